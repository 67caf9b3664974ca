/*
 * Implements the applicative "ap" combination for four-argument functions, where each function
 * reads the same four inputs. getMember_ap yields a curried factory: the first call takes two
 * functions, f and g, and the second takes the four shared arguments. It calls f on those
 * arguments, then applies f's result to g's result on the same arguments. getType describes that
 * signature for the runtime, and getSuper_silver_core_Functor links this instance to the matching
 * Functor instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Apply_Fn_4__a0_a1_a2_a3 extends Object implements CApply {

public Isilver_core_Apply_Fn_4__a0_a1_a2_a3() {
	super();
}

static final DecoratedNode context = TopNode.singleton;
/**
 * A new Functor instance object is created on every call rather than cached.
 */
public final CFunctor getSuper_silver_core_Functor() { return new Isilver_core_Functor_Fn_4__a0_a1_a2_a3(); }
/**
 * params[0] is f and params[1] is g. Neither is forced until the inner factory is invoked with the
 * four arguments.
 */
public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap() {
	return new NodeFactory<NodeFactory<? extends Object>>() { public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
		return new NodeFactory<Object>() { public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// f gets four thunks reading args[0..3], and its result is cast to a NodeFactory and
			// invoked with one argument. For example, if f(a,b,c,d) returns x -> a+x and
			// g(a,b,c,d) returns d, then calling with (1,2,3,4) gives 1+4 = 5.
			return ((NodeFactory)((NodeFactory)Util.demandIndex(params, 0)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 0);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 1);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 2);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 3);
			}})}, null)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((NodeFactory)Util.demandIndex(params, 1)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 0);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 1);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 2);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 3);
				}})}, null);
			}})}, null);
		}
		// Reports the inner lambda's type as a four-argument function type built from fixed base
		// types.
		public final TypeRep getType() {
		new VarTypeRep();
		new VarTypeRep();
		new VarTypeRep();
		new VarTypeRep();
		new VarTypeRep();
		return new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new FunctionTypeRep(4, new String[]{}),
			new BaseTypeRep("b211")),
			new BaseTypeRep("b212")),
			new BaseTypeRep("b213")),
			new BaseTypeRep("b214")),
			new BaseTypeRep("b3519"));
		}
		public final String toString() { return "lambda at silver:core:Function.sv:62:59"; }
		
		};
	}
	// Types ap as (Fn4 a0..a3 (x -> y), Fn4 a0..a3 x) -> Fn4 a0..a3 y. Reusing the same four
	// VarTypeReps in all three places forces f, g and the result to share argument types, while
	// 3518 and 3519 link f's result to g's result and to the final result.
	public final TypeRep getType() {
	final VarTypeRep freshTypeVar_211 = new VarTypeRep();
	final VarTypeRep freshTypeVar_212 = new VarTypeRep();
	final VarTypeRep freshTypeVar_213 = new VarTypeRep();
	final VarTypeRep freshTypeVar_214 = new VarTypeRep();
	final VarTypeRep freshTypeVar_3518 = new VarTypeRep();
	final VarTypeRep freshTypeVar_3519 = new VarTypeRep();
	return new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(2, new String[]{}),
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(4, new String[]{}),
		freshTypeVar_211),
		freshTypeVar_212),
		freshTypeVar_213),
		freshTypeVar_214),
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(1, new String[]{}),
		freshTypeVar_3518),
		freshTypeVar_3519))),
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(4, new String[]{}),
		freshTypeVar_211),
		freshTypeVar_212),
		freshTypeVar_213),
		freshTypeVar_214),
		freshTypeVar_3518)),
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(4, new String[]{}),
		freshTypeVar_211),
		freshTypeVar_212),
		freshTypeVar_213),
		freshTypeVar_214),
		freshTypeVar_3519));
	}
	public final String toString() { return "lambda at silver:core:Function.sv:62:7"; }
	
	};
}

}
