/*
 * Folds a list of lists from the right using union under an Eq dictionary. The first list is
 * unioned with the union of the rest, and that remainder is passed as a thunk, so it is built only
 * when union demands it. getFactory fixes the dictionary and returns a one-argument function
 * value.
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
 * The union of a list of lists, in order.
 */
public final class Punions {
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object ls) {
		try {
			final ConsCell c = ((ConsCell)Util.demand(ls));
			// An empty outer list gives nil. For [a, b] the result is union(a, union(b, nil)), and
			// each inner union stays unevaluated until union needs it.
			return c.nil() ? ConsCell.nil : Punion.invoke(originCtx, d_silver_core_Eq_a0, c.headLazy(), new Thunk<Object>(() -> Punions.invoke(originCtx, d_silver_core_Eq_a0, c.tail())));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unions", t);
		}
	}

	public static NodeFactory<ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		private final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Punions.invoke(originCtx, d_silver_core_Eq_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// Encodes [[a]] -> [a], where one type variable is shared by the inner lists and the
			// result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), tv_a))), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:unions";
		}
	}
}
