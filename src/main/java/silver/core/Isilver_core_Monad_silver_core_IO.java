/*
 * Builds the IO monad dictionary from its two parents; each getter returns a fresh applicative or
 * bind instance for IO, and nothing is kept between calls.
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
 * IO as a monad.
 */
public class Isilver_core_Monad_silver_core_IO implements CMonad {

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_IO();
	}

	@Override
	public final CBind getSuper_silver_core_Bind() {
		return new Isilver_core_Bind_silver_core_IO();
	}
}
