/*
 * Builds a Deque from a front list, a rear list kept reversed, and their counts, balancing the two
 * sides when needed. The counts ln and rn are taken as the lengths of the lists. If neither count
 * exceeds three times the other plus one, the lists are wrapped unchanged and left unforced.
 * Otherwise the longer list is copied into an array, split, and rebuilt as two new cons lists. The
 * order of the deque's contents is kept.
 */
package silver.util.deque;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayList;

/**
 * A deque of the given front and rear, rebalanced when one side has more than three times as many
 * elements as the other, plus one: then the longer side keeps half and its far half goes, in
 * reverse, after the elements of the shorter side.
 */
public final class Pcheck {
	public static NDeque invoke(final OriginContext originCtx, final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
		try {
			final int ln = ((Integer) Util.demand(c_ln)).intValue();
			final int rn = ((Integer) Util.demand(c_rn)).intValue();
			// Example: ln 4 and rn 1 pass, since 4 is at most 3*1+1, while ln 5 and rn 1 fail and
			// are rebalanced.
			if (ln <= 3 * rn + 1 && rn <= 3 * ln + 1) {
				return new Pdeque(false, ln, c_l, rn, c_r);
			}
			final boolean frontLong = ln > rn;
			// The extra 1 rounds the kept half up when the front is longer. Example: with ln 5, rn
			// 0 and front [a,b,c,d,e], keep is (5+0+1)/2 = 3.
			final int keep = (ln + rn + (frontLong ? 1 : 0)) / 2;
			final ArrayList<Object> longer = new ArrayList<Object>();
			for (ConsCell c = (ConsCell) Util.demand(frontLong ? c_l : c_r); !c.nil(); c = c.tail()) {
				longer.add(c.head());
			}
			ConsCell kept = ConsCell.nil;
			// Requires the longer list to have at least keep elements. Example: front [a,b,c,d,e]
			// keeps [a,b,c].
			for (int i = keep - 1; i >= 0; i--) {
				kept = new ConsCell(longer.get(i), kept);
			}
			ConsCell moved = (ConsCell) Util.demand(frontLong ? c_r : c_l);
			final ArrayList<Object> shorter = new ArrayList<Object>();
			for (ConsCell c = moved; !c.nil(); c = c.tail()) {
				shorter.add(c.head());
			}
			moved = ConsCell.nil;
			// Consing from index keep upward reverses the far part. Example: d then e gives [e,d],
			// the rear view of a front that ended "d, e".
			for (int i = keep; i < longer.size(); i++) {
				moved = new ConsCell(longer.get(i), moved);
			}
			// The shorter list's elements are prepended in their own order, so they come before
			// the reversed far part. Example: front [x] with rear [e,d,c,b,a] (ln 1, rn 5) keeps
			// [e,d] and moves [x,a,b,c].
			for (int i = shorter.size() - 1; i >= 0; i--) {
				moved = new ConsCell(shorter.get(i), moved);
			}
			// The moved side's count is whatever is not kept. In the examples this gives
			// (3,[a,b,c],2,[e,d]) and (4,[x,a,b,c],2,[e,d]).
			final int other = ln + rn - keep;
			return frontLong ? new Pdeque(false, keep, kept, other, moved) : new Pdeque(false, other, moved, keep, kept);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:deque:check", t);
		}
	}
	public static final NodeFactory<NDeque> factory = new Factory();
	public static final class Factory extends NodeFactory<NDeque> {
		@Override
		public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pcheck.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:deque:check";
		}
	}
}
