/*
 * Runs a function that returns an applicative value over each element of a list, and gathers the
 * results into one list inside that applicative. The dictionary supplies pure for the empty case.
 * Its Apply superclass supplies lift2, which joins the result for the head with the traversal of
 * the tail. getFactory fixes a dictionary and returns a two-argument function value.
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
 * f applied to each element of a list in an Applicative, in order: the list of the results.
 */
public final class PtraverseA {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object f, final Object l) {
		try {
			final ConsCell c = (ConsCell)Util.demand(l);
			if (c.nil()) {
				// An empty list gives pure applied to nil, so traversing [] yields pure([]).
				return Util.demand(d_silver_core_Applicative_a0.getMember_pure().invoke(originCtx, new Object[] {ConsCell.nil}, null));
			}
			// Both f on the head and the recursive call on the tail are passed as thunks and
			// combined by lift2 with cons. For [x, y] this builds lift2(cons, f x, lift2(cons, f
			// y, pure [])), which keeps the order of the elements.
			return Plift2.invoke(originCtx, d_silver_core_Applicative_a0.getSuper_silver_core_Apply(), Pcons.factory, new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {c.headLazy()}, null)), new Thunk<Object>(() -> PtraverseA.invoke(originCtx, d_silver_core_Applicative_a0, f, c.tail())));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:traverseA", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CApplicative d_silver_core_Applicative_a0) {
		return new Factory(d_silver_core_Applicative_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CApplicative d_silver_core_Applicative_a0;

		public Factory(final CApplicative d_silver_core_Applicative_a0) {
			this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtraverseA.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_f = new VarTypeRep();
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			// Encodes (a -> f b) -> [a] -> f [b]. Here f is a type variable applied both to b and
			// to the list type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(tv_f, tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(tv_f, new AppTypeRep(new BaseTypeRep("[]"), tv_b)));
		}

		@Override
		public final String toString() {
			return "silver:core:traverseA";
		}
	}
}
