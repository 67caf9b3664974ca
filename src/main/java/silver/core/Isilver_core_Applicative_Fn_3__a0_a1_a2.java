/*
 * Implements Applicative for three-argument functions, where pure(x) yields a function of three
 * arguments that discards them and returns x. getMember_pure hands out an outer NodeFactory taking
 * x, which returns an inner NodeFactory that closes over the outer args array. The Apply
 * superclass is the matching three-argument Apply instance, created anew on each request.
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

public class Isilver_core_Applicative_Fn_3__a0_a1_a2 implements CApplicative {
	final static DecoratedNode context = TopNode.singleton;
	@Override
	public final CApply getSuper_silver_core_Apply() {
			// Builds a new three-argument Apply instance on each call.
			return new Isilver_core_Apply_Fn_3__a0_a1_a2();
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
				// All three inner arguments are ignored and args[0] from the enclosing pure call
				// is returned. Example: pure("s") applied to (1, 2, 3) yields "s", and any other
				// triple gives the same value.
				return
				Util.demandIndex(args, 0);
			}
			@Override
			public final TypeRep getType() {
				TypeRep t2 = new VarTypeRep();
				TypeRep t3 = new VarTypeRep();
				TypeRep t4 = new VarTypeRep();
				TypeRep t5 = new VarTypeRep();
				// Describes the returned constant function as taking exactly three arguments.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("b3198")), new BaseTypeRep("b3199")), new BaseTypeRep("b3200")), new BaseTypeRep("b3465"));
			}
			@Override
			public final String toString() {
				return "lambda at " + "silver:core:Function.sv" + ":" + "55" + ":" + "19";
			}
		};
	}
			@Override
			public final TypeRep getType() {
				TypeRep t1 = new VarTypeRep();
				TypeRep t2 = new VarTypeRep();
				TypeRep t3 = new VarTypeRep();
				TypeRep t4 = new VarTypeRep();
				// Type of pure: t1 -> ((t2, t3, t4) -> t1), so the three-argument result returns
				// the type of the value given to pure.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), t1), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), t2), t3), t4), t1));
			}
			@Override
			public final String toString() {
				return "lambda at " + "silver:core:Function.sv" + ":" + "55" + ":" + "9";
			}
		};
			}
		}
