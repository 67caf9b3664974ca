/*
 * Implements the applicative "ap" combination for five-argument functions that share the same five
 * inputs. getMember_ap returns a curried factory: its first call takes f and g, and its second
 * takes five arguments. It passes those arguments lazily to f, and passes them again to g, whose
 * result is the single argument for the function f returned. getType gives the matching
 * polymorphic signature, and getSuper_silver_core_Functor ties this instance to the five-argument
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

public class Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4 extends Object implements CApply {

public Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4() {
	super();
}

static final DecoratedNode context = TopNode.singleton;
/**
 * Each call builds a new Functor instance object.
 */
public final CFunctor getSuper_silver_core_Functor() { return new Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4(); }
/**
 * The outer invoke only captures params (f at index 0, g at index 1), so nothing is evaluated
 * until the five arguments arrive.
 */
public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap() {
	return new NodeFactory<NodeFactory<? extends Object>>() { public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
		return new NodeFactory<Object>() { public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The five argument thunks each read one index of args, so an argument is demanded
			// only if f uses it. Example: f(a,b,c,d,e) returns x -> x*e and g(a,b,c,d,e) returns
			// a+b. Calling with (1,2,3,4,5) gives (1+2)*5 = 15.
			return ((NodeFactory)((NodeFactory)Util.demandIndex(params, 0)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 0);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 1);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 2);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 3);
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 4);
			}})}, null)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				// g receives its own five thunks over the same args array, so both functions see
				// identical inputs.
				return ((NodeFactory)Util.demandIndex(params, 1)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 0);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 1);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 2);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 3);
				}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 4);
				}})}, null);
			}})}, null);
		}
		// Reports the inner lambda's type as a five-argument function over fixed base types.
		public final TypeRep getType() {
		new VarTypeRep();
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
		new AppTypeRep(
		new FunctionTypeRep(5, new String[]{}),
			new BaseTypeRep("b249")),
			new BaseTypeRep("b250")),
			new BaseTypeRep("b251")),
			new BaseTypeRep("b252")),
			new BaseTypeRep("b253")),
			new BaseTypeRep("b3618"));
		}
		public final String toString() { return "lambda at silver:core:Function.sv:72:63"; }
		
		};
	}
	// Types ap as (Fn5 a0..a4 (x -> y), Fn5 a0..a4 x) -> Fn5 a0..a4 y. The five shared VarTypeReps
	// make f, g and the result agree on argument types, while 3617 and 3618 connect f's returned
	// function to g's result type and the final result type.
	public final TypeRep getType() {
	final VarTypeRep freshTypeVar_249 = new VarTypeRep();
	final VarTypeRep freshTypeVar_250 = new VarTypeRep();
	final VarTypeRep freshTypeVar_251 = new VarTypeRep();
	final VarTypeRep freshTypeVar_252 = new VarTypeRep();
	final VarTypeRep freshTypeVar_253 = new VarTypeRep();
	final VarTypeRep freshTypeVar_3617 = new VarTypeRep();
	final VarTypeRep freshTypeVar_3618 = new VarTypeRep();
	return new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(2, new String[]{}),
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(5, new String[]{}),
		freshTypeVar_249),
		freshTypeVar_250),
		freshTypeVar_251),
		freshTypeVar_252),
		freshTypeVar_253),
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(1, new String[]{}),
		freshTypeVar_3617),
		freshTypeVar_3618))),
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(5, new String[]{}),
		freshTypeVar_249),
		freshTypeVar_250),
		freshTypeVar_251),
		freshTypeVar_252),
		freshTypeVar_253),
		freshTypeVar_3617)),
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
		new FunctionTypeRep(5, new String[]{}),
		freshTypeVar_249),
		freshTypeVar_250),
		freshTypeVar_251),
		freshTypeVar_252),
		freshTypeVar_253),
		freshTypeVar_3618));
	}
	// Labels this factory with its source position for debugging output.
	public final String toString() { return "lambda at silver:core:Function.sv:72:7"; }
	
	};
}

}
