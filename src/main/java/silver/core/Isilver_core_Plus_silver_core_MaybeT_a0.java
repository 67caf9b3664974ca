/*
 * Makes MaybeT over an inner monad a Plus; the inner dictionary taken at construction feeds both
 * the Alt parent and empty.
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
 * MaybeT values, with the one that gives nothing.
 */
public class Isilver_core_Plus_silver_core_MaybeT_a0 implements CPlus {
	private final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Plus_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CAlt getSuper_silver_core_Alt() {
		return new Isilver_core_Alt_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public Object getMember_empty() {
		// The empty value wraps a thunk that, once demanded, applies the inner applicative's pure
		// to nothing, so the inner computation yields nothing; it runs under the global origin
		// context.
		return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {new Pnothing(false)}, null)));
	}
}
