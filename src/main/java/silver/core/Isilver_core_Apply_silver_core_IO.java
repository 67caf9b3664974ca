/*
 * Apply instance for IO: ap runs the action giving a function, then maps that function over the
 * action giving its argument. It is built from the IO bind and IO functor instances, and the
 * functor superclass is the IO functor.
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
 * An action giving a function, then one giving its argument: the function applied, after both.
 */
public class Isilver_core_Apply_silver_core_IO implements CApply {

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_silver_core_IO();
	}

	@Override
	public NodeFactory<NIO> getMember_ap() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Bind on the function action, whose continuation is map partly applied with the
				// value action at position 1, so the function bound from args[0] fills the open
				// slot. The function action's effects therefore happen before the value action's.
				return (NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {args[0], new Isilver_core_Functor_silver_core_IO().getMember_map().invokePartial(new int[] {1}, new Object[] {args[1]})}, null);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:ap";
			}
		};
	}
}
