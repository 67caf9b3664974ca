/*
 * Implements Applicative for two-argument functions, where pure(x) yields a function of two
 * arguments that ignores both and returns x. The outer NodeFactory from getMember_pure takes x,
 * and the inner NodeFactory it returns captures the outer args array and reads x from it on every
 * call. The Apply superclass comes from the matching two-argument Apply instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Applicative_Fn_2__a0_a1 implements CApplicative {
	final static DecoratedNode context = TopNode.singleton;
	@Override
	public final CApply getSuper_silver_core_Apply() {
			// Builds a new two-argument Apply instance on each call.
			return new Isilver_core_Apply_Fn_2__a0_a1();
	}
	@Override
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_pure() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
				@Override
				public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return
			new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
				// Both inner arguments are ignored and args[0] from the enclosing pure call is
				// returned. Example: pure(x) applied to (a, b) yields x, and any other pair gives
				// the same x.
				return
				Util.demandIndex(args, 0);
			}
			@Override
			public final TypeRep getType() {
				TypeRep t2 = new VarTypeRep();
				TypeRep t3 = new VarTypeRep();
				TypeRep t4 = new VarTypeRep();
				// Describes the returned constant function as taking exactly two arguments.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("b3202")), new BaseTypeRep("b3203")), new BaseTypeRep("b3383"));
			}
			@Override
			public final String toString() {
				return "lambda at " + "silver:core:Function.sv" + ":" + "45" + ":" + "19";
			}
		};
	}
			@Override
			public final TypeRep getType() {
				TypeRep t1 = new VarTypeRep();
				TypeRep t2 = new VarTypeRep();
				TypeRep t3 = new VarTypeRep();
				// Type of pure: t1 -> ((t2, t3) -> t1), so the two-argument result returns the
				// type of the value given to pure.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), t1), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), t2), t3), t1));
			}
			@Override
			public final String toString() {
				return "lambda at " + "silver:core:Function.sv" + ":" + "45" + ":" + "9";
			}
		};
			}
		}
