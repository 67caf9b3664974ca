/*
 * Appends strings: append demands both arguments as StringCatter values and joins them in a new
 * StringCatter, left text before right.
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
 * Strings appended.
 */
public class Isilver_core_Semigroup_String implements CSemigroup {

	@Override
	public NodeFactory<StringCatter> getMember_append() {
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments must be StringCatter values once demanded, since the casts reject
				// any other type; appending "ab" and "c" gives "abc".
				return new StringCatter((StringCatter)Util.demandIndex(args, 0), (StringCatter)Util.demandIndex(args, 1));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}

			@Override
			public final String toString() {
				return "silver:core:append";
			}
		};
	}
}
