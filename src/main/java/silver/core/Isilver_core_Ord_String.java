/*
 * Orders strings by String.compareTo on their text, taken through toString so any string form
 * compares. compare reduces the result to -1, 0 or 1, lte tests the same raw result against zero,
 * and the Eq parent is a fresh string equality instance.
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
 * The order of strings.
 */
public class Isilver_core_Ord_String implements COrd {

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_String();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// compareTo compares UTF-16 code units and then lengths; "a" against "c" gives -2,
				// folded to -1, and "abc" against "ab" gives 1.
				return Integer.signum(Util.demandIndex(args, 0).toString().compareTo(Util.demandIndex(args, 1).toString()));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}

			@Override
			public final String toString() {
				return "silver:core:compare";
			}
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_lte() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// No signum is needed here because only the sign is tested, so this always agrees
				// with compare.
				return Util.demandIndex(args, 0).toString().compareTo(Util.demandIndex(args, 1).toString()) <= 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:lte";
			}
		};
	}
}
