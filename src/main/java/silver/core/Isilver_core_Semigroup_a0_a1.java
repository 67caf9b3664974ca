/*
 * Makes any type with an Alt instance a semigroup: append hands its argument array unchanged to
 * the alt member of the Alt dictionary given at construction and returns that result after
 * Util.demand.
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
 * Values of an Alt appended by alt.
 */
public class Isilver_core_Semigroup_a0_a1 implements CSemigroup {
	private final CAlt d_silver_core_Alt_a0;

	public Isilver_core_Semigroup_a0_a1(final CAlt d_silver_core_Alt_a0) {
		this.d_silver_core_Alt_a0 = d_silver_core_Alt_a0;
	}

	@Override
	public NodeFactory<Object> getMember_append() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Arguments are passed on as received, without demanding them here, so their
				// evaluation is left to alt.
				return Util.demand(d_silver_core_Alt_a0.getMember_alt().invoke(originCtx, args, null));
			}

			@Override
			public final TypeRep getType() {
				// tv_f is the type constructor and tv_a its argument, shared by both inputs and
				// the output.
				final TypeRep tv_f = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_a));
			}

			@Override
			public final String toString() {
				return "silver:core:append";
			}
		};
	}
}
