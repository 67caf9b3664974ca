/*
 * Implements map for five-argument functions: map(f, g) yields a function of five arguments that
 * applies g to them and f to that result. The outer invoke just captures f and g. The inner invoke
 * does the composition on every call and demands f's result before returning it.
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
 * Functions of 5 arguments, their results mapped.
 */
public class Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4 implements CFunctor {

	@Override
	public NodeFactory<NodeFactory<?>> getMember_map() {
		return new NodeFactory<NodeFactory<?>>() {
			@Override
			public final NodeFactory<?> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// f receives g's result; g takes the five arguments. Both are kept as given,
				// without being forced.
				final Object f = args[0];
				final Object g = args[1];
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] xs, final Object[] namedArgs) {
						// The Thunk delays g and the reads of xs[0] through xs[4] until f forces
						// its argument, so too few arguments fail only then. Example: g = (a, b,
						// c, d, e) -> a + b + c + d + e and f = y -> y / 3 on 1 to 5 give 15 / 3 =
						// 5.
						return Util.demand(((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(g)).invoke(originCtx, new Object[] {xs[0], xs[1], xs[2], xs[3], xs[4]}, null))}, null));
					}

					@Override
					public final TypeRep getType() {
						// The reported five-argument type uses six fresh variables, so it does not
						// reflect what f and g actually take or return.
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
					}

					@Override
					public final String toString() {
						return "silver:core:map";
					}
				};
			}

			@Override
			public final TypeRep getType() {
				// tv_a0 to tv_a4 are the shared parameter types of g and the result, tv_a passes
				// from g to f, and tv_b is the final result type.
				final TypeRep tv_a0 = new VarTypeRep();
				final TypeRep tv_a1 = new VarTypeRep();
				final TypeRep tv_a2 = new VarTypeRep();
				final TypeRep tv_a3 = new VarTypeRep();
				final TypeRep tv_a4 = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), tv_a0), tv_a1), tv_a2), tv_a3), tv_a4), tv_a)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), tv_a0), tv_a1), tv_a2), tv_a3), tv_a4), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}
}
