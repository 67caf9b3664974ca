/*
 * Makes strings a monoid: appending comes from a new string semigroup instance per call, and the
 * identity is a StringCatter over empty text, created anew each time mempty is read.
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
 * Strings appended, with the empty string.
 */
public class Isilver_core_Monoid_String implements CMonoid {

	@Override
	public final CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_String();
	}

	@Override
	public Object getMember_mempty() {
		return new StringCatter("");
	}
}
