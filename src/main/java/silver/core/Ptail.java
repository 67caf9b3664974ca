/*
 * Returns a list without its first cell through invoke, and offers the same operation as a
 * NodeFactory so it can be passed as a function value with a polymorphic list type.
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
 * A list without its first element; an error for an empty one.
 */
public final class Ptail {
	public static ConsCell invoke(final OriginContext originCtx, final Object l) {
		try {
			// The argument may still be unevaluated, so it is demanded first and then the tail of
			// that cell is returned as it is.
			return ((ConsCell)Util.demand(l)).tail();
		} catch (final Throwable t) {
			// Any failure, such as a bad cast or an empty list, is rethrown wrapped so that the
			// trace names this function.
			throw new TraceException("Error while evaluating function silver:core:tail", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Ptail.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// Builds the type [a] -> [a], where one shared type variable links the element type of
			// the argument to that of the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:tail";
		}
	}
}
