/*
 * Orders floats with Float.compare, whose total order places -0.0 below 0.0 and NaN above every
 * other value and equal to itself. compare returns the sign of that result as -1, 0 or 1, lte
 * checks it against zero, and the Eq parent is a fresh float equality instance.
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
 * The order of floats.
 */
public class Isilver_core_Ord_Float implements COrd {

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_Float();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// signum folds the comparison to a sign; 2.5 against 1.0 gives 1, and NaN against
				// 1.0 also gives 1.
				return Integer.signum(Float.compare((Float)Util.demandIndex(args, 0), (Float)Util.demandIndex(args, 1)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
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
				// Uses the same order as compare, so 0.0 lte -0.0 is false while -0.0 lte 0.0 is
				// true.
				return Float.compare((Float)Util.demandIndex(args, 0), (Float)Util.demandIndex(args, 1)) <= 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:lte";
			}
		};
	}
}
