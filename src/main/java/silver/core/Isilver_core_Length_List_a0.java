/*
 * Counts the elements of a list for the length member: the returned NodeFactory demands its single
 * argument as a ConsCell and hands the count to that cell's own length method.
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
 * The length of a list.
 */
public class Isilver_core_Length_List_a0 implements CLength {

	@Override
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((ConsCell)Util.demandIndex(args, 0)).length();
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				// One fresh type variable stands for the element type, so the type reads as a list
				// of any element to Integer.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Integer"));
			}

			@Override
			public final String toString() {
				return "silver:core:length";
			}
		};
	}
}
