/*
 * Apply instance for three-argument functions: ap takes f of type (a0, a1, a2) -> (a -> b) and g
 * of type (a0, a1, a2) -> a and returns a function of three arguments giving f(x, y, z)(g(x, y,
 * z)). The functor superclass is the matching three-argument function functor. ap itself only
 * builds a new NodeFactory closing over f and g.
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
 * Functions of 3 arguments applied to functions of the same arguments, by argument.
 */
public class Isilver_core_Apply_Fn_3__a0_a1_a2 implements CApply {

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_Fn_3__a0_a1_a2();
	}

	@Override
	public NodeFactory<NodeFactory<?>> getMember_ap() {
		return new NodeFactory<NodeFactory<?>>() {
			@Override
			public final NodeFactory<?> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// f and g are captured as given; neither is demanded until the returned function
				// is invoked.
				final Object f = args[0];
				final Object g = args[1];
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] xs, final Object[] namedArgs) {
						// f is demanded and called on all three arguments, its result demanded as
						// a factory and called with a Thunk of g on the same three, and that
						// result demanded. Example: f = (x, y, z) -> w -> w - x and g = (x, y, z)
						// -> x + y + z at 1, 2, 3 give 6 - 1 = 5.
						return Util.demand(((NodeFactory<?>)Util.demand(((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {xs[0], xs[1], xs[2]}, null))).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(g)).invoke(originCtx, new Object[] {xs[0], xs[1], xs[2]}, null))}, null));
					}

					@Override
					public final TypeRep getType() {
						// The returned function's type uses fresh variables, not linked to the
						// variables of the outer type built below.
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
					}

					@Override
					public final String toString() {
						return "silver:core:ap";
					}
				};
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a0 = new VarTypeRep();
				final TypeRep tv_a1 = new VarTypeRep();
				final TypeRep tv_a2 = new VarTypeRep();
				final TypeRep tv_a = new VarTypeRep();
				final TypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), tv_a0), tv_a1), tv_a2), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), tv_a0), tv_a1), tv_a2), tv_a)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), tv_a0), tv_a1), tv_a2), tv_b));
			}

			@Override
			public final String toString() {
				return "silver:core:ap";
			}
		};
	}
}
