/*
 * Applicative instance for MaybeT over an inner monad supplied at construction. pure wraps its
 * argument as Pjust, lifts that with the inner monad's own pure, and stores the result in a
 * PmaybeT. The apply superclass shares the same inner monad dictionary.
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
 * A value put in a MaybeT: just it, in its monad.
 */
public class Isilver_core_Applicative_silver_core_MaybeT_a0 implements CApplicative {
	/**
	 * Inner monad dictionary; its applicative superclass gives the pure that lifts the just value.
	 */
	private final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Applicative_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public NodeFactory<NMaybeT> getMember_pure() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The inner pure call sits in a Thunk, so it runs only when that child is
				// demanded; args[0] goes into Pjust undemanded. Example: pure(7) holds a thunk of
				// the inner pure(just(7)).
				return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {new Pjust(false, args[0])}, null)));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_m = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a));
			}

			@Override
			public final String toString() {
				return "silver:core:pure";
			}
		};
	}
}
