/*
 * Maps a function over a RandomGen by wrapping both in a PmapRandomGen node. getType states that
 * the generator's value type changes from a to b.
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
 * A function applied to a random value.
 */
public class Isilver_core_Functor_silver_core_RandomGen implements CFunctor {

	@Override
	public NodeFactory<NRandomGen> getMember_map() {
		return new NodeFactory<NRandomGen>() {
			@Override
			public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The function (args[0]) and the generator (args[1]) are stored unevaluated, so
				// nothing random is drawn when map is called.
				return new PmapRandomGen(args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				// tv_a is shared by the function's input and the source generator, and tv_b by the
				// function's output and the resulting generator.
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
