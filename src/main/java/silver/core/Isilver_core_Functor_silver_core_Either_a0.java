/*
 * Maps a function over an Either. A right gets the function applied lazily to its value, and every
 * other constructor is returned untouched.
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
 * A function applied inside a right.
 */
public class Isilver_core_Functor_silver_core_Either_a0 implements CFunctor {

	@Override
	public NodeFactory<NEither> getMember_map() {
		return new NodeFactory<NEither>() {
			@Override
			public final NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The Either must be evaluated to see its constructor, but the function in args[0]
				// is not forced here.
				final NEither e = (NEither)Util.demandIndex(args, 1);
				// The new right holds a thunk of f applied to the old child's lazy value, so
				// neither the child nor f runs until demanded; f = x -> x * 10 on right(2) gives
				// right(20). Anything other than a Pright is returned as the very same object.
				return e instanceof Pright ? new Pright(false, new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(args[0])).invoke(originCtx, new Object[] {((Pright)e).getChildLazy(0)}, null))) : e;
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_e = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
