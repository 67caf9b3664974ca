/*
 * Turns any type with a Plus instance into a monoid: append comes from a semigroup built on the
 * Plus dictionary's Alt parent, and mempty is that dictionary's own empty value, so both rest on
 * the one dictionary given at construction.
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
 * Values of a Plus appended by alt, with its empty value.
 */
public class Isilver_core_Monoid_a0_a1 implements CMonoid {
	private final CPlus d_silver_core_Plus_a0;

	public Isilver_core_Monoid_a0_a1(final CPlus d_silver_core_Plus_a0) {
		this.d_silver_core_Plus_a0 = d_silver_core_Plus_a0;
	}

	@Override
	public final CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_a0_a1(d_silver_core_Plus_a0.getSuper_silver_core_Alt());
	}

	@Override
	public Object getMember_mempty() {
		return d_silver_core_Plus_a0.getMember_empty();
	}
}
