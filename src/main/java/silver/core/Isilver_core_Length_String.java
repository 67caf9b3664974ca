/*
 * Measures strings for the length member through a one-argument NodeFactory that yields an
 * Integer.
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
 * The length of a string.
 */
public class Isilver_core_Length_String implements CLength {

	@Override
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The demanded argument is turned into text with toString before counting, so any
				// string form works; the count is Java String length in UTF-16 code units, so a
				// character outside the basic plane adds 2.
				return Util.demandIndex(args, 0).toString().length();
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}

			@Override
			public final String toString() {
				return "silver:core:length";
			}
		};
	}
}
