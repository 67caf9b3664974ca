/*
 * Builds a lazy list: each result cell holds one thunk for f applied to the two heads and another
 * for the recursive call on the tails, so elements and the rest of the list are computed only when
 * read. For example, zipping [1,2,3] with [a,b] gives [f(1,a), f(2,b)], and the third element of
 * the first list is never paired.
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
 * Combines the elements of two lists pairwise with f, as far as the shorter goes.
 */
public final class PzipWith {
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object l1, final Object l2) {
		try {
			final ConsCell c1 = ((ConsCell)Util.demand(l1));
			// When l1 is empty, l2 is never forced, so a failing or endless second list goes
			// unevaluated.
			final ConsCell c2 = c1.nil() ? ConsCell.nil : ((ConsCell)Util.demand(l2));
			// f receives both heads as lazy values and a null annotation array; the tails are
			// taken only when the second thunk runs.
			return c2.nil() ? ConsCell.nil : new ConsCell(new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {c1.headLazy(), c2.headLazy()}, null)), new Thunk<Object>(() -> PzipWith.invoke(originCtx, f, c1.tail(), c2.tail())));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zipWith", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PzipWith.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Fresh type variables on each call tie f's two argument types and its result type to
			// the element types of the three lists.
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_c));
		}

		@Override
		public final String toString() {
			return "silver:core:zipWith";
		}
	}
}
