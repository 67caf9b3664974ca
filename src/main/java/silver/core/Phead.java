/*
 * Returns the first element of a list. The argument is demanded, cast to ConsCell, and its head is
 * taken, with no empty-list check here. Any failure from an empty or non-list argument is rethrown
 * as a TraceException naming head, with the original as its cause. Factory forwards its single
 * child, and getType declares [a] -> a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The first element of a list; an error for an empty one.
 */
public final class Phead {
	public static Object invoke(final OriginContext originCtx, final Object l) {
		try {
			return ((ConsCell)Util.demand(l)).head();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:head", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Phead.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:head";
		}
	}
}
