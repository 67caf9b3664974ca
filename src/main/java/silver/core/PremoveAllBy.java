/*
 * Filters a list against a second list. invoke walks xs in order, asks PcontainsBy about each
 * element with the comparison f and the list ys, and keeps only the elements for which that call
 * is false. The kept elements are collected in an ArrayList and turned back into a list. Factory
 * passes f, ys and xs positionally.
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
 * The second list without the elements that f finds equal to one of the first.
 */
public final class PremoveAllBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object ys, final Object xs) {
		try {
			// ys is forced once, before the loop, and the same cell is reused for every test.
			final ConsCell remove = ((ConsCell)Util.demand(ys));
			final java.util.ArrayList<Object> kept = new java.util.ArrayList<Object>();
			// The whole spine of xs is walked, so an endless list never returns; an empty xs
			// yields an empty result.
			for (ConsCell c = ((ConsCell)Util.demand(xs)); !c.nil(); c = c.tail()) {
				// The element is passed unevaluated, so forcing it is left to PcontainsBy and f.
				if (!PcontainsBy.invoke(originCtx, f, c.headLazy(), remove)) {
					// Kept elements are stored forced, and their order from xs is preserved, e.g.
					// keeping the first and third of [p, q, r] gives [p, r].
					kept.add(c.head());
				}
			}
			// Any exception from f or PcontainsBy is wrapped as a TraceException by the handler
			// below.
			return ConsCell.fromIterable(kept);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:removeAllBy", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PremoveAllBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// The type is (a, a) -> Boolean, then [a], then [a], giving [a], with one type
			// variable shared by all three lists.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:removeAllBy";
		}
	}
}
