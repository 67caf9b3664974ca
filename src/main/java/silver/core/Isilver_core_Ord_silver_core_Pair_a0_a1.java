/*
 * Orders pairs lexicographically with two component orders given at construction, one for first
 * elements and one for second. compare consults the second order only on a tie in the first, lte
 * tests compare against zero, and the Eq parent joins the Eq parents of both component orders.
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
 * The order of pairs: by the first, then by the second.
 */
public class Isilver_core_Ord_silver_core_Pair_a0_a1 implements COrd {
	/**
	 * Used for fst values, and decides the result unless they tie.
	 */
	private final COrd d_silver_core_Ord_a0;
	/**
	 * Used for snd values, consulted only on a tie in fst.
	 */
	private final COrd d_silver_core_Ord_a1;

	public Isilver_core_Ord_silver_core_Pair_a0_a1(final COrd d_silver_core_Ord_a0, final COrd d_silver_core_Ord_a1) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		this.d_silver_core_Ord_a1 = d_silver_core_Ord_a1;
	}

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_silver_core_Pair_a0_a1(d_silver_core_Ord_a0.getSuper_silver_core_Eq(), d_silver_core_Ord_a1.getSuper_silver_core_Eq());
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NPair l = (NPair)Util.demandIndex(args, 0);
				final NPair r = (NPair)Util.demandIndex(args, 1);
				// Annotations are passed as stored, and the first comparison is demanded at once
				// since its sign picks the path.
				final int c = (Integer)Util.demand(d_silver_core_Ord_a0.getMember_compare().invoke(originCtx, new Object[] {l.getAnno_silver_core_fst(), r.getAnno_silver_core_fst()}, null));
				// With (1, 5) against (2, 0) the first order gives -1, which is returned without
				// comparing 5 and 0; with (1, 5) against (1, 3) it gives 0, so whatever the second
				// order returns for 5 against 3 is used.
				return c != 0 ? c : (Integer)Util.demand(d_silver_core_Ord_a1.getMember_compare().invoke(originCtx, new Object[] {l.getAnno_silver_core_snd(), r.getAnno_silver_core_snd()}, null));
			}

			@Override
			public final TypeRep getType() {
				// Two separate type variables for the components, each shared by both arguments so
				// the pairs must match in both positions.
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new BaseTypeRep("Integer"));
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
				return (Integer)getMember_compare().invoke(originCtx, args, null) <= 0;
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:lte";
			}
		};
	}
}
