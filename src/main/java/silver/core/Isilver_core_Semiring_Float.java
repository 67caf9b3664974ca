/*
 * Gives floats their semiring: zero and one are boxed float constants, and add and mul are
 * two-argument NodeFactory members that demand and unbox both arguments before the float
 * operation. Each getter builds its NodeFactory anew on every call.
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
 * Float addition and multiplication.
 */
public class Isilver_core_Semiring_Float implements CSemiring {

	@Override
	public Object getMember_zero() {
		// Autoboxed to a Float, the identity used with add.
		return 0.0f;
	}

	@Override
	public Object getMember_one() {
		// Autoboxed to a Float, the identity used with mul.
		return 1.0f;
	}

	@Override
	public NodeFactory<Float> getMember_add() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// IEEE float addition: 2.5 plus 0.5 is 3.0, and sums past the float range become
				// infinity.
				return (Float)Util.demandIndex(args, 0) + (Float)Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}

			@Override
			public final String toString() {
				return "silver:core:add";
			}
		};
	}

	@Override
	public NodeFactory<Float> getMember_mul() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float product: 1.5 times 4.0 is 6.0, and zero times infinity gives NaN.
				return (Float)Util.demandIndex(args, 0) * (Float)Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}

			@Override
			public final String toString() {
				return "silver:core:mul";
			}
		};
	}
}
