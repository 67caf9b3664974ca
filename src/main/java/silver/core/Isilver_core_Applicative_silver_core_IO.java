/*
 * Applicative instance for IO whose pure builds an action that returns its argument and passes the
 * incoming token on unchanged. The apply superclass is the IO apply instance, and the member type
 * is a -> IO a.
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
 * A value as an action with no effects.
 */
public class Isilver_core_Applicative_silver_core_IO implements CApplicative {

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_IO();
	}

	@Override
	public NodeFactory<NIO> getMember_pure() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Nothing runs when pure is called; each run calls the lambda with the current
				// token, which goes back out as received beside args[0], so the value is never
				// demanded here.
				return PstateIO.of("silver:core:pure", token -> new Pioval(false, token, args[0]));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
			}

			@Override
			public final String toString() {
				return "silver:core:pure";
			}
		};
	}
}
