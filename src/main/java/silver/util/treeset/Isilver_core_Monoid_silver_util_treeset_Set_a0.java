/*
 * Monoid instance for sets that needs the element Ord only for mempty. getMember_mempty builds an
 * empty set ordered by that Ord's compare. The append comes through
 * getSuper_silver_core_Semigroup, which needs no Ord.
 */
package silver.util.treeset;

import common.DecoratedNode;
import common.TopNode;
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

import silver.core.CMonoid;
import silver.core.COrd;
import silver.core.CSemigroup;

/**
 * Monoid instance for Set, given the Ord of the elements: mempty is the empty set, append is union.
 */
public class Isilver_core_Monoid_silver_util_treeset_Set_a0 implements CMonoid {

	static final DecoratedNode context = TopNode.singleton;
	public final COrd d_silver_core_Ord_a0;

	public Isilver_core_Monoid_silver_util_treeset_Set_a0(final COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}

	@Override
	public CSemigroup getSuper_silver_core_Semigroup() {
		// A new Semigroup is made on each call; it takes no arguments, so every copy behaves the
		// same.
		return new Isilver_core_Semigroup_silver_util_treeset_Set_a0();
	}

	@Override
	public Object getMember_mempty() {
		return RawTreeSet.empty(d_silver_core_Ord_a0.getMember_compare());
	}
}
