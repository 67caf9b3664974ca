/*
 * Gives floats subtraction on top of the float semiring, a fresh instance of which is the Semiring
 * parent; sub is a two-argument NodeFactory typed Float to Float to Float.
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
 * Float subtraction.
 */
public class Isilver_core_Ring_Float implements CRing {

	@Override
	public final CSemiring getSuper_silver_core_Semiring() {
		return new Isilver_core_Semiring_Float();
	}

	@Override
	public NodeFactory<Float> getMember_sub() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are demanded and unboxed, and IEEE rules apply: 1.5 minus 0.25 is
				// 1.25, and an overflow gives an infinity rather than an error.
				return (Float)Util.demandIndex(args, 0) - (Float)Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}

			@Override
			public final String toString() {
				return "silver:core:sub";
			}
		};
	}
}
