/*
 * Appends one-argument functions pointwise using the semigroup of their results, given at
 * construction: appending f and g gives a function that, for an input x, appends f(x) and g(x).
 * The outer NodeFactory takes the two functions and returns the combined function, which does the
 * work only when it is itself invoked.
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
 * Functions appended: the results of both appended.
 */
public class Isilver_core_Semigroup_Fn_1__a0_a1 implements CSemigroup {
	private final CSemigroup d_silver_core_Semigroup_a1;

	public Isilver_core_Semigroup_Fn_1__a0_a1(final CSemigroup d_silver_core_Semigroup_a1) {
		this.d_silver_core_Semigroup_a1 = d_silver_core_Semigroup_a1;
	}

	@Override
	public NodeFactory<NodeFactory<?>> getMember_append() {
		return new NodeFactory<NodeFactory<?>>() {
			@Override
			public final NodeFactory<?> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The functions are kept as they arrive, possibly pending, and are demanded only
				// inside the thunks built when the result is called.
				final Object f = args[0];
				final Object g = args[1];
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] xs, final Object[] namedArgs) {
						// Each side is a thunk around one application to the shared input xs[0],
						// so the result semigroup decides when, or whether, either function runs;
						// its append result is demanded before return.
						return Util.demand(d_silver_core_Semigroup_a1.getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {xs[0]}, null)), new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(g)).invoke(originCtx, new Object[] {xs[0]}, null))}, null));
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new VarTypeRep());
					}

					@Override
					public final String toString() {
						return "silver:core:append";
					}
				};
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:append";
			}
		};
	}
}
