/*
 * Converts a function that expects five arguments together into five nested single-argument
 * factories applied one after another. Invoking the outer method only builds the first stage; each
 * stage invocation records its argument array and returns the next stage, reaching one level
 * deeper. The fifth stage gathers all five arrays, wraps the first element of each in a thunk and
 * applies the wrapped function to them in the order they were supplied. Because both the function
 * and its arguments stay unevaluated until then, an argument the function never demands is never
 * computed. Factory connects this to the runtime's generic factory calls and supplies the type
 * used to check them.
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
import common.exceptions.TraceException;

public final class Pcurry5 {

/**
 * var_f is captured unevaluated and demanded only inside the fifth stage, so each full application
 * re-demands it at that point.
 */
public static  NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object var_f)  {
final DecoratedNode context = TopNode.singleton;
// Exceptions thrown while creating the first stage get the curry5 message. Later stage invocations
// run outside this try, and their failures are not wrapped by it.
try {
// Stage one of five: keeps arg1. Each call produces a distinct continuation, so one partial
// application can be completed in several ways.
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>()/*lambda at silver:core:Function.sv:17:2*/ {
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] arg1, final Object[] namedNotApplicable)  {
// Stage two: keeps arg2.
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>()/*lambda at silver:core:Function.sv:17:11*/ {
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] arg2, final Object[] namedNotApplicable)  {
// Stage three: keeps arg3, with arg1 and arg2 still held by the enclosing stages.
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>()/*lambda at silver:core:Function.sv:17:20*/ {
public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] arg3, final Object[] namedNotApplicable)  {
// Stage four: keeps arg4 and returns the last stage.
return new NodeFactory<NodeFactory<? extends Object>>()/*lambda at silver:core:Function.sv:17:29*/ {
public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] arg4, final Object[] namedNotApplicable)  {
// Stage five: the only stage whose invoke does real work. Its own originCtx is the one passed on
// to the wrapped function.
return new NodeFactory<Object>()/*lambda at silver:core:Function.sv:17:38*/ {
public final Object invoke(final OriginContext originCtx, final Object[] arg5, final Object[] namedNotApplicable)  {
// Builds a five-element array in capture order, arg1 through arg5, each element a thunk over index
// 0 of its array, and passes null for named arguments. Example: applying the stages to a, b, c, d,
// e in turn calls f(a, b, c, d, e); if f forces only a and e, the thunks for b, c and d are never
// evaluated.
return ((NodeFactory<? extends Object>)Util.demand(var_f)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg1, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg2, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg3, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg4, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg5, 0); } })}, null);
}
// The last stage's type has a single function layer, one argument to the result. Each outer
// stage's getType adds one more layer, up to five for the first stage.
public final TypeRep getType() {
final VarTypeRep typeVar37 = new VarTypeRep();
final VarTypeRep typeVar38 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b37")), new BaseTypeRep("b38"));
}

public final String toString() {
return "lambda at silver:core:Function.sv:17:38";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar36 = new VarTypeRep();
final VarTypeRep typeVar37 = new VarTypeRep();
final VarTypeRep typeVar38 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b36")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b37")), new BaseTypeRep("b38")));
}

public final String toString() {
return "lambda at silver:core:Function.sv:17:29";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar35 = new VarTypeRep();
final VarTypeRep typeVar36 = new VarTypeRep();
final VarTypeRep typeVar37 = new VarTypeRep();
final VarTypeRep typeVar38 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b35")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b36")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b37")), new BaseTypeRep("b38"))));
}

public final String toString() {
return "lambda at silver:core:Function.sv:17:20";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar34 = new VarTypeRep();
final VarTypeRep typeVar35 = new VarTypeRep();
final VarTypeRep typeVar36 = new VarTypeRep();
final VarTypeRep typeVar37 = new VarTypeRep();
final VarTypeRep typeVar38 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b34")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b35")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b36")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b37")), new BaseTypeRep("b38")))));
}

public final String toString() {
return "lambda at silver:core:Function.sv:17:11";
}
};
}
// Type of the first stage: five nested single-argument function layers, one for each argument
// still to be supplied.
public final TypeRep getType() {
final VarTypeRep typeVar33 = new VarTypeRep();
final VarTypeRep typeVar34 = new VarTypeRep();
final VarTypeRep typeVar35 = new VarTypeRep();
final VarTypeRep typeVar36 = new VarTypeRep();
final VarTypeRep typeVar37 = new VarTypeRep();
final VarTypeRep typeVar38 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b33")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b34")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b35")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b36")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b37")), new BaseTypeRep("b38"))))));
}

public final String toString() {
return "lambda at silver:core:Function.sv:17:2";
}
};
} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:core:curry5", t);}
}

/**
 * Shared instance through which the runtime calls curry5 generically.
 */
public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> factory = new Factory();
public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> {
public Factory() { super(); }

/**
 * Passes only children[0] on as the function. More children are ignored, and an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)  {
return Pcurry5.invoke(originCtx, children[0]);
}

/**
 * Fresh type variables are created on every call. The signature takes a five-parameter function
 * over typeVar33 to typeVar37, with result typeVar38, to the chain typeVar33 -> typeVar34 ->
 * typeVar35 -> typeVar36 -> typeVar37 -> typeVar38, tying the curried form to the same variables
 * in the same order.
 */
public final AppTypeRep getType() {
final VarTypeRep typeVar33 = new VarTypeRep();
final VarTypeRep typeVar34 = new VarTypeRep();
final VarTypeRep typeVar35 = new VarTypeRep();
final VarTypeRep typeVar36 = new VarTypeRep();
final VarTypeRep typeVar37 = new VarTypeRep();
final VarTypeRep typeVar38 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), typeVar33), typeVar34), typeVar35), typeVar36), typeVar37), typeVar38)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar33), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar34), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar35), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar36), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar37), typeVar38))))));
}

public final String toString() {
return "silver:core:curry5";
}
}
}
