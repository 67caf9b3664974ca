/*
 * Orders lists lexicographically using the element order given at construction: compare walks both
 * lists together, stops at the first pair of elements that differ, and otherwise settles on length
 * once one list runs out. lte reuses compare, and the Eq parent is list equality built from the
 * element order's Eq parent.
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

/**
 * The order of lists: element by element, a list before its longer ones.
 */
public class Isilver_core_Ord_List_a0 implements COrd {
	private final COrd d_silver_core_Ord_a0;

	public Isilver_core_Ord_List_a0(final COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_List_a0(d_silver_core_Ord_a0.getSuper_silver_core_Eq());
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				ConsCell l = (ConsCell)Util.demandIndex(args, 0);
				ConsCell r = (ConsCell)Util.demandIndex(args, 1);
				// Both cursors advance together and heads go to the element compare lazily, so
				// elements after the first difference are never reached.
				for (; !l.nil() && !r.nil(); l = l.tail(), r = r.tail()) {
					final int c = (Integer)Util.demand(d_silver_core_Ord_a0.getMember_compare().invoke(originCtx, new Object[] {l.headLazy(), r.headLazy()}, null));
					if (c != 0) {
						// The element result is returned as is, without folding it to a sign.
						return c;
					}
				}
				// Here at least one list is exhausted: [1] against [1, 2] gives -1, [1, 2] against
				// [1] gives 1, and equal lists give 0.
				return l.nil() ? (r.nil() ? 0 : -1) : 1;
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Integer"));
			}

			@Override
			public final String toString() {
				return "silver:core:compare";
			}
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_lte() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// A list is lte another when its first differing element compares at or below
				// zero, or when it is a prefix of the other.
				return (Integer)getMember_compare().invoke(originCtx, args, null) <= 0;
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:lte";
			}
		};
	}
}
