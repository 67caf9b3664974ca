/*
 * Returns Util.demand of its argument, so any delayed argument is evaluated at this call. Errors
 * raised by that evaluation are wrapped in a TraceException naming id. Factory forwards the single
 * child.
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
 * Its argument.
 */
public final class Pid {
	public static Object invoke(final OriginContext originCtx, final Object x) {
		try {
			return Util.demand(x);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:id", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pid.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// Argument and result share the one type variable tv_a, giving a -> a.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:id";
		}
	}
}
