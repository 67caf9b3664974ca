/*
 * Alternative instance for MaybeT, parameterised by an inner monad dictionary given at
 * construction. It adds no members; each getter builds a new applicative or plus instance for
 * MaybeT over that same inner monad.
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
 * MaybeT as an alternative.
 */
public class Isilver_core_Alternative_silver_core_MaybeT_a0 implements CAlternative {
	/**
	 * Inner monad dictionary, handed on unchanged to both superclass dictionaries the getters
	 * build.
	 */
	private final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Alternative_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public final CPlus getSuper_silver_core_Plus() {
		return new Isilver_core_Plus_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}
}
