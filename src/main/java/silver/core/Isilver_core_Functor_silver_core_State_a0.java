/*
 * Maps over a State computation by reusing bind. The computation runs, and its value passes
 * through the function and then PpureState to become the final computation.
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
 * A function applied to the value of a state computation.
 */
public class Isilver_core_Functor_silver_core_State_a0 implements CFunctor {

	@Override
	public NodeFactory<NState> getMember_map() {
		return new NodeFactory<NState>() {
			@Override
			public final NState invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[1] is the state computation and args[0] the function, and Pcompose builds
				// PpureState after f as the continuation. Example: a computation yielding 3,
				// mapped with x -> x * 2, becomes one yielding 6.
				return new PbindState(false, args[1], Pcompose.invoke(originCtx, PpureState.factory, args[0]));
			}

			@Override
			public final TypeRep getType() {
				// tv_s marks the state type, which is the same in input and output; only the value
				// type moves from tv_a to tv_b.
				final TypeRep tv_s = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
