/*
 * Builds the monad dictionary for MaybeT over some inner monad: the inner monad's dictionary is
 * taken at construction and handed to each new applicative and bind instance, so both parents work
 * over the same inner monad.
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
 * MaybeT as a monad.
 */
public class Isilver_core_Monad_silver_core_MaybeT_a0 implements CMonad {
	/**
	 * Inner monad dictionary, fixed at construction.
	 */
	private final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Monad_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public final CBind getSuper_silver_core_Bind() {
		return new Isilver_core_Bind_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}
}
