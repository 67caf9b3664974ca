/*
 * Sorts a list with a caller-supplied lte function. The list is copied to an array, sorted in
 * place by a top-down merge sort that uses one scratch array of equal length, and rebuilt as a
 * list. Each comparison calls lte through its NodeFactory with two arguments and casts the
 * demanded result to Boolean, so a non-Boolean result fails the cast.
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
 * A list ordered by lte (whether the first may come before the second); equal elements keep their order.
 */
public final class PsortBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object l) {
		try {
			final Object[] items = ((ConsCell)Util.demand(l)).toArray();
			final Object[] scratch = new Object[items.length];
			mergeSort(originCtx, (NodeFactory<?>)Util.demand(f), items, scratch, 0, items.length);
			return ConsCell.fromArray(items);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sortBy", t);
		}
	}

	private static void mergeSort(final OriginContext originCtx, final NodeFactory<?> lte, final Object[] items, final Object[] scratch, final int from, final int to) {
		// Ranges of zero or one element are already sorted; this also makes an empty list return
		// at once.
		if (to - from < 2) {
			return;
		}
		// The unsigned shift still halves the sum correctly if from plus to overflows int.
		final int mid = (from + to) >>> 1;
		mergeSort(originCtx, lte, items, scratch, from, mid);
		mergeSort(originCtx, lte, items, scratch, mid, to);
		int i = from, j = mid, k = from;
		while (i < mid && j < to) {
			// Taking the left item whenever lte holds keeps equal items in input order. Example
			// with numeric lte on [3,1,2]: [1,2] merges with [3]; lte(3,1) and lte(3,2) are false,
			// so 1 and 2 go first, then 3, giving [1,2,3].
			scratch[k++] = (Boolean)Util.demand(lte.invoke(originCtx, new Object[] {items[i], items[j]}, null)) ? items[i++] : items[j++];
		}
		while (i < mid) {
			scratch[k++] = items[i++];
		}
		while (j < to) {
			scratch[k++] = items[j++];
		}
		// Only the range from to to is copied back, so one scratch array serves every recursion
		// level.
		System.arraycopy(scratch, from, items, from, to - from);
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsortBy.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:sortBy";
		}
	}
}
