/*
 * Maps a function over the value inside a MaybeT, in its inner monad. The inner monad's Functor
 * instance is fixed at construction. It maps Maybe's own map, with the function fixed, over the
 * computation that the MaybeT's run attribute gives. Every step waits in a thunk until the new
 * MaybeT's contents are demanded.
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
 * A function applied to the value of a MaybeT, in its monad.
 */
public class Isilver_core_Functor_silver_core_MaybeT_a0 implements CFunctor {
	/**
	 * Functor instance of the inner monad m, used to reach the Maybe values that run produces.
	 */
	private final CFunctor d_silver_core_Functor_a0;

	public Isilver_core_Functor_silver_core_MaybeT_a0(final CFunctor d_silver_core_Functor_a0) {
		this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
	}

	@Override
	public NodeFactory<NMaybeT> getMember_map() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The outer thunk delays everything, and invokePartial fills position 0 of Maybe's
				// map with args[0], giving a one-argument function of a Maybe. args[1] is
				// decorated and its run read only once the inner map needs it. Example: a run
				// yielding just(2), mapped with x -> x * 3, becomes one yielding just(6), while
				// one yielding nothing still yields nothing.
				return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Functor_a0.getMember_map().invoke(originCtx, new Object[] {new Isilver_core_Functor_silver_core_Maybe().getMember_map().invokePartial(new int[] {0}, new Object[] {args[0]}), new Thunk<Object>(() -> ((NMaybeT)Util.demand(args[1])).decorate(common.TopNode.singleton, (common.Lazy[])null).synthesized(Init.silver_core_run__ON__silver_core_MaybeT))}, null)));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_m = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				// tv_m stays fixed, so only the wrapped value's type changes, from tv_a to tv_b.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
