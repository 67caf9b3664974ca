/*
 * Alt instance for lists: choosing between two lists concatenates them, and the functor superclass
 * is the list functor. Each call to getMember_alt builds a new factory whose type is [a] -> [a] ->
 * [a], named silver:core:alt.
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
import common.AppendCell;

/**
 * Lists chosen between by appending them.
 */
public class Isilver_core_Alt_List implements CAlt {

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_List();
	}

	@Override
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are handed to AppendCell.append without being demanded here, left
				// list first: [1, 2] alt [3] gives [1, 2, 3], and an empty left list gives the
				// right one.
				return AppendCell.append(args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
			}

			@Override
			public final String toString() {
				return "silver:core:alt";
			}
		};
	}
}
