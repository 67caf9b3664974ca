/*
 * Apply instance for lists: ap applies every function of the first list to every value of the
 * second, function by function. It is built from flatMap, the list functor's map and a monoid over
 * the list plus instance. The functor superclass is the list functor.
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
 * Every function of a list applied to every value of another, in order.
 */
public class Isilver_core_Apply_List implements CApply {

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_List();
	}

	@Override
	public NodeFactory<Object> getMember_ap() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// map is partly applied with the value list at position 1, leaving the function
				// slot open; flatMap calls that on each function of args[0] and appends the
				// results. Example: [f, g] ap [1, 2] gives [f(1), f(2), g(1), g(2)], and an empty
				// list on either side gives an empty list.
				return PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Isilver_core_Functor_List().getMember_map().invokePartial(new int[] {1}, new Object[] {args[1]}), args[0]);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:ap";
			}
		};
	}
}
