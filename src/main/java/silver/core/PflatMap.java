/*
 * Maps f over a Silver list and combines the results with the append of a Monoid dictionary, using
 * mempty for the empty list. The dictionary is passed explicitly, and Factory binds one dictionary
 * so that the function can be called with positional children.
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
 * Applies f to each element of a list and combines the results in order.
 */
public final class PflatMap {
	public static Object invoke(final OriginContext originCtx, final CMonoid d_silver_core_Monoid_a0, final Object f, final Object l) {
		try {
			final ConsCell c = ((ConsCell)Util.demand(l));
			// An empty list gives the forced mempty. Otherwise the result is append(f(head),
			// flatMap(f, tail)), a right fold in which both arguments are thunks, so append
			// decides whether the rest is ever computed. With the list monoid, flatMap of \x ->
			// [x,x] over [1,2] is [1,1] ++ ([2,2] ++ []) = [1,1,2,2].
			return c.nil() ? Util.demand(d_silver_core_Monoid_a0.getMember_mempty()) : d_silver_core_Monoid_a0.getSuper_silver_core_Semigroup().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {c.headLazy()}, null)), new Thunk<Object>(() -> PflatMap.invoke(originCtx, d_silver_core_Monoid_a0, f, c.tail()))}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:flatMap", t);
		}
	}

	/**
	 * Each call builds a new Factory bound to the given dictionary, and the factory's invoke
	 * always uses that dictionary.
	 */
	public static NodeFactory<Object> getFactory(final CMonoid d_silver_core_Monoid_a0) {
		return new Factory(d_silver_core_Monoid_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CMonoid d_silver_core_Monoid_a0;

		public Factory(final CMonoid d_silver_core_Monoid_a0) {
			this.d_silver_core_Monoid_a0 = d_silver_core_Monoid_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PflatMap.invoke(originCtx, d_silver_core_Monoid_a0, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}

		@Override
		public final String toString() {
			return "silver:core:flatMap";
		}
	}
}
