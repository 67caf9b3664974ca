/*
 * Applicative instance for State: pure builds a PpureState node holding its argument, and the
 * apply superclass is the State apply instance. The member type is a -> State s a, with the state
 * type left open.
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
 * A value, leaving the state as it is.
 */
public class Isilver_core_Applicative_silver_core_State_a0 implements CApplicative {

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_State_a0();
	}

	@Override
	public NodeFactory<NState> getMember_pure() {
		return new NodeFactory<NState>() {
			@Override
			public final NState invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] goes into PpureState without being demanded; the state type tv_s built
				// below is fresh and appears only in the result.
				return new PpureState(false, args[0]);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_s = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a));
			}

			@Override
			public final String toString() {
				return "silver:core:pure";
			}
		};
	}
}
