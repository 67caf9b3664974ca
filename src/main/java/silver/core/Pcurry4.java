/*
 * Curries a four-argument function: the result accepts one argument per call through four nested
 * single-argument factories. Each stage closes over the argument array of its own call together
 * with those of the outer stages. The fourth call applies the wrapped function to all four values,
 * each deferred in a thunk that reads the first element of its array. Nothing is evaluated while
 * the chain is being built; the function value and the arguments are forced only by that final
 * application. The Factory class exposes this to the runtime's generic calling path and reports
 * the polymorphic signature.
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

public final class Pcurry4 {

/**
 * Returns the first stage right away, without demanding var_f. A bad function value therefore
 * fails only when the fourth stage is invoked, not here.
 */
public static  NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object var_f)  {
final DecoratedNode context = TopNode.singleton;
// Only building the first stage runs inside this try, so the curry4 error message is attached only
// to failures during that construction, not to failures in later stage calls.
try {
// First stage: captures arg1. Every call makes a new second stage, so partial applications can be
// reused and branched independently.
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>()/*lambda at silver:core:Function.sv:14:2*/ {
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] arg1, final Object[] namedNotApplicable)  {
// Second stage: captures arg2, while arg1 is still reachable from the enclosing stage.
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>()/*lambda at silver:core:Function.sv:14:11*/ {
public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] arg2, final Object[] namedNotApplicable)  {
// Third stage: captures arg3 and returns the final stage.
return new NodeFactory<NodeFactory<? extends Object>>()/*lambda at silver:core:Function.sv:14:20*/ {
public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] arg3, final Object[] namedNotApplicable)  {
// Final stage. The originCtx of this call is the one forwarded to the wrapped function; the
// contexts given to the earlier stages are not used.
return new NodeFactory<Object>()/*lambda at silver:core:Function.sv:14:29*/ {
public final Object invoke(final OriginContext originCtx, final Object[] arg4, final Object[] namedNotApplicable)  {
// Argument order is preserved: arg1 to arg4 become positions 0 to 3 of the call, named arguments
// are null, and each thunk forces index 0 of its array only on demand. Example: stage1(w),
// stage2(x), stage3(y), stage4(z) yields f(w, x, y, z).
return ((NodeFactory<? extends Object>)Util.demand(var_f)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg1, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg2, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg3, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg4, 0); } })}, null);
}
public final TypeRep getType() {
final VarTypeRep typeVar31 = new VarTypeRep();
final VarTypeRep typeVar32 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b31")), new BaseTypeRep("b32"));
}

public final String toString() {
return "lambda at silver:core:Function.sv:14:29";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar30 = new VarTypeRep();
final VarTypeRep typeVar31 = new VarTypeRep();
final VarTypeRep typeVar32 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b30")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b31")), new BaseTypeRep("b32")));
}

public final String toString() {
return "lambda at silver:core:Function.sv:14:20";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar29 = new VarTypeRep();
final VarTypeRep typeVar30 = new VarTypeRep();
final VarTypeRep typeVar31 = new VarTypeRep();
final VarTypeRep typeVar32 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b29")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b30")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b31")), new BaseTypeRep("b32"))));
}

public final String toString() {
return "lambda at silver:core:Function.sv:14:11";
}
};
}
// Adds one single-argument function layer for each argument still to come: four layers here, three
// for the second stage, two for the third and one for the last.
public final TypeRep getType() {
final VarTypeRep typeVar28 = new VarTypeRep();
final VarTypeRep typeVar29 = new VarTypeRep();
final VarTypeRep typeVar30 = new VarTypeRep();
final VarTypeRep typeVar31 = new VarTypeRep();
final VarTypeRep typeVar32 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b28")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b29")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b30")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b31")), new BaseTypeRep("b32")))));
}

public final String toString() {
return "lambda at silver:core:Function.sv:14:2";
}
};
} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:core:curry4", t);}
}

/**
 * Shared instance through which the runtime calls curry4 generically.
 */
public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> factory = new Factory();
public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> {
public Factory() { super(); }

/**
 * Reads the function from children[0] only. Extra children are ignored, and an empty array throws
 * ArrayIndexOutOfBoundsException before any stage exists.
 */
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)  {
return Pcurry4.invoke(originCtx, children[0]);
}

/**
 * Builds new type variables on every call. The signature maps a four-parameter function (typeVar28
 * to typeVar31 to typeVar32) to the nested chain typeVar28 -> typeVar29 -> typeVar30 -> typeVar31
 * -> typeVar32 over the same variables, so the curried form keeps the parameter order.
 */
public final AppTypeRep getType() {
final VarTypeRep typeVar28 = new VarTypeRep();
final VarTypeRep typeVar29 = new VarTypeRep();
final VarTypeRep typeVar30 = new VarTypeRep();
final VarTypeRep typeVar31 = new VarTypeRep();
final VarTypeRep typeVar32 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), typeVar28), typeVar29), typeVar30), typeVar31), typeVar32)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar28), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar29), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar30), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar31), typeVar32)))));
}

public final String toString() {
return "silver:core:curry4";
}
}
}
