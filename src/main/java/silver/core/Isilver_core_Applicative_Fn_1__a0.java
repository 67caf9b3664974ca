/*
 * Implements Applicative for one-argument functions, where pure(x) yields a function that ignores
 * its argument and returns x. getMember_pure produces an outer NodeFactory that takes x and
 * returns an inner NodeFactory closing over the outer args array. The Apply superclass comes from
 * the matching one-argument Apply instance.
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

public class Isilver_core_Applicative_Fn_1__a0 implements CApplicative {
	final static DecoratedNode context = TopNode.singleton;
	@Override
	public final CApply getSuper_silver_core_Apply() {
			// Builds a new one-argument Apply instance on each call.
			return new Isilver_core_Apply_Fn_1__a0();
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
				// innerArgs is never read; args[0] is the value given to pure, demanded each time
				// the returned function runs. Example: pure(7) applied to any argument yields 7.
				return
				Util.demandIndex(args, 0);
			}
			@Override
			public final TypeRep getType() {
				TypeRep t2 = new VarTypeRep();
				TypeRep t3 = new VarTypeRep();
				// Describes the returned constant function as taking exactly one argument.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b3205")), new BaseTypeRep("b3322"));
			}
			@Override
			public final String toString() {
				return "lambda at " + "silver:core:Function.sv" + ":" + "35" + ":" + "19";
			}
		};
	}
			@Override
			public final TypeRep getType() {
				TypeRep t1 = new VarTypeRep();
				TypeRep t2 = new VarTypeRep();
				// Type of pure: t1 -> (t2 -> t1), so the produced function returns the same type
				// as the value pure was given.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), t1), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), t2), t1));
			}
			@Override
			public final String toString() {
				return "lambda at " + "silver:core:Function.sv" + ":" + "35" + ":" + "9";
			}
		};
			}
		}
