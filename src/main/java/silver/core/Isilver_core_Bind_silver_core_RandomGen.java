/*
 * Supplies bind for RandomGen values. getMember_bind returns a factory whose invoke builds a
 * PbindRandomGen node from the generator and the continuation. Its getType describes the
 * polymorphic signature, and getSuper_silver_core_Apply links this instance to the Apply instance
 * for the same type.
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
 * A random value, then the random computation that f chooses by it.
 */
public class Isilver_core_Bind_silver_core_RandomGen implements CBind {

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_RandomGen();
	}

	@Override
	public NodeFactory<NRandomGen> getMember_bind() {
		return new NodeFactory<NRandomGen>() {
			@Override
			public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are stored exactly as they arrive, without being forced: args[0]
				// is the generator and args[1] the function that picks the next generator. Named
				// arguments are ignored.
				return new PbindRandomGen(args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				// Each variable is built once and reused, so the a of the generator is the same
				// variable as the function's input, and b ties the function's output to the
				// result.
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:bind";
			}
		};
	}
}
