/*
 * Tests two String values for equality through one field-free factory. Its invoke demands both
 * arguments and compares their text, and its getType reports String, String to Boolean.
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
 * Equality of strings.
 */
public class Isilver_core_Eq_String implements CEq {

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both sides go through toString, so the characters themselves are compared
				// whatever string-like object holds them. The test is case-sensitive, so "Abc" and
				// "abc" are unequal.
				return Util.demandIndex(args, 0).toString().equals(Util.demandIndex(args, 1).toString());
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:eq";
			}
		};
	}
}
