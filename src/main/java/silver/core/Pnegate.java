/*
 * Negates a value through a Ring dictionary: invoke calls the dictionary's negate member on the
 * argument and demands the result. The Factory captures one dictionary so that negation can be
 * passed around as a one-argument function value.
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
 * The negation of a number of a ring.
 */
public final class Pnegate {
	public static Object invoke(final OriginContext originCtx, final CRing d_silver_core_Ring_a0, final Object x) {
		try {
			// Any Throwable, including one raised while demanding the result, is rethrown wrapped
			// with the function's name so a trace shows where evaluation failed.
			return Util.demand(d_silver_core_Ring_a0.getMember_negate().invoke(originCtx, new Object[] {x}, null));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:negate", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CRing d_silver_core_Ring_a0) {
		return new Factory(d_silver_core_Ring_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CRing d_silver_core_Ring_a0;

		public Factory(final CRing d_silver_core_Ring_a0) {
			this.d_silver_core_Ring_a0 = d_silver_core_Ring_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first element is used; any further children are ignored.
			return Pnegate.invoke(originCtx, d_silver_core_Ring_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// One fresh type variable serves as both the argument and the result, giving the type
			// a -> a.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:negate";
		}
	}
}
