/*
 * Monad bind for IO: runs one action, passes its value to a function that picks the next action,
 * and runs that next action with the token the first one returned. Effects thus happen strictly in
 * order. The apply superclass is the IO apply instance.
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
 * An action, then the action that f chooses by its value, after its effects.
 */
public class Isilver_core_Bind_silver_core_IO implements CBind {

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_IO();
	}

	@Override
	public NodeFactory<NIO> getMember_bind() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Nothing runs when bind is called; both steps run only when the returned action
				// is itself run with a token.
				return PstateIO.of("silver:core:bind", token -> {
					// The first action runs with the incoming token, giving an ioval that carries
					// both its value and the next token.
					final Pioval first = PstateIO.run(args[0], token);
					// args[1] is demanded and applied inside a Thunk to the first value, left
					// lazy, and the action it returns runs with the first step's token, so its
					// effects come after the first action's.
					return PstateIO.run(new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(args[1])).invoke(originCtx, new Object[] {first.getChildLazy(Pioval.i_iovalue)}, null)), first.getChildLazy(Pioval.i_io));
				});
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:bind";
			}
		};
	}
}
