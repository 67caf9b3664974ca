/*
 * Maps over IO by reusing bind. The action runs first, and the continuation lifts the function's
 * result back into IO with pure, so this instance needs no IO handling of its own.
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
 * A function applied to the value of an action.
 */
public class Isilver_core_Functor_silver_core_IO implements CFunctor {

	@Override
	public NodeFactory<NIO> getMember_map() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[1] is the action and args[0] the function, and Pcompose builds pure after f
				// as the continuation. Example: an action producing 3, mapped with x -> x + 1,
				// becomes an action producing 4.
				return (NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {args[1], Pcompose.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO().getMember_pure(), args[0])}, null);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				// The action and the result share IO but have separate value types, tv_a for the
				// input and tv_b for the output.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
