/*
 * Maps a function over a Maybe. A just gets the function applied lazily to its contents, and
 * anything else yields nothing.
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
 * A function applied inside a just.
 */
public class Isilver_core_Functor_silver_core_Maybe implements CFunctor {

	@Override
	public NodeFactory<? extends Object> getMember_map() {
		return new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the Maybe is evaluated here, to learn its constructor; the function stays
				// unforced.
				final NMaybe m = (NMaybe)Util.demandIndex(args, 1);
				// A just(x) becomes just of a thunk for f(x), while any other constructor gives a
				// fresh nothing rather than the input object. Example: f = x -> x + 1 turns
				// just(1) into just(2) and turns nothing into nothing without ever forcing f.
				return m instanceof Pjust ? new Pjust(false, new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(args[0])).invoke(originCtx, new Object[] {((Pjust)m).getChildLazy(0)}, null))) : new Pnothing(false);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
