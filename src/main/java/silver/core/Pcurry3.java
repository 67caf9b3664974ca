/*
 * Turns a function that takes three arguments at once into a chain of three single-argument
 * factories, so callers can supply the arguments one call at a time. Each stage keeps the argument
 * array it receives and returns the next stage. Only the third stage calls the wrapped function,
 * passing the first element of each kept array, in order, as a lazy thunk. The nested Factory
 * class lets the runtime call this through the generic factory interface: it reads the function
 * from its first child and describes the whole signature as a type.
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

public final class Pcurry3 {

/**
 * Builds and returns only the first stage. var_f is not demanded here but when the third stage
 * runs, so a failing function value shows up at that point.
 */
public static  NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object var_f)  {
final DecoratedNode context = TopNode.singleton;
// The catch covers only the construction of the first stage. Errors raised later, when a stage is
// invoked, happen after this method has returned and are not wrapped with the curry3 message.
try {
// First stage: keeps arg1 and returns a fresh second stage. Calling it again gives a separate
// chain that shares the same var_f.
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>()/*lambda at silver:core:Function.sv:11:60*/ {
public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] arg1, final Object[] namedNotApplicable)  {
return new NodeFactory<NodeFactory<? extends Object>>()/*lambda at silver:core:Function.sv:11:69*/ {
public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] arg2, final Object[] namedNotApplicable)  {
// Third stage. Its invoke completes the application, so the origin context passed to this last
// call, not to the earlier ones, is the one handed to the wrapped function.
return new NodeFactory<Object>()/*lambda at silver:core:Function.sv:11:78*/ {
public final Object invoke(final OriginContext originCtx, final Object[] arg3, final Object[] namedNotApplicable)  {
// Each thunk reads index 0 of its array only when the wrapped function demands that argument, so
// an argument the function never uses is never evaluated. For example, stage1(a), then stage2(b),
// then stage3(c) ends as f(a, b, c) with null named arguments.
return ((NodeFactory<? extends Object>)Util.demand(var_f)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg1, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg2, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return  Util.demandIndex(arg3, 0); } })}, null);
}
public final TypeRep getType() {
final VarTypeRep typeVar26 = new VarTypeRep();
final VarTypeRep typeVar27 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b26")), new BaseTypeRep("b27"));
}

public final String toString() {
return "lambda at silver:core:Function.sv:11:78";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar25 = new VarTypeRep();
final VarTypeRep typeVar26 = new VarTypeRep();
final VarTypeRep typeVar27 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b25")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b26")), new BaseTypeRep("b27")));
}

public final String toString() {
return "lambda at silver:core:Function.sv:11:69";
}
};
}
public final TypeRep getType() {
final VarTypeRep typeVar24 = new VarTypeRep();
final VarTypeRep typeVar25 = new VarTypeRep();
final VarTypeRep typeVar26 = new VarTypeRep();
final VarTypeRep typeVar27 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b24")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b25")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b26")), new BaseTypeRep("b27"))));
}

public final String toString() {
return "lambda at silver:core:Function.sv:11:60";
}
};
} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:core:curry3", t);}
}

/**
 * Shared instance through which the runtime calls curry3 generically.
 */
public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> factory = new Factory();
public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> {
public Factory() { super(); }

/**
 * Takes the function from children[0] and ignores any further elements. An empty array throws
 * ArrayIndexOutOfBoundsException.
 */
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)  {
return Pcurry3.invoke(originCtx, children[0]);
}

/**
 * Creates new VarTypeRep objects on every call. The result is a one-argument function from a
 * three-parameter function over typeVar24 to typeVar26, with result typeVar27, to the curried
 * chain typeVar24 -> typeVar25 -> typeVar26 -> typeVar27 built from the same variables.
 */
public final AppTypeRep getType() {
final VarTypeRep typeVar24 = new VarTypeRep();
final VarTypeRep typeVar25 = new VarTypeRep();
final VarTypeRep typeVar26 = new VarTypeRep();
final VarTypeRep typeVar27 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), typeVar24), typeVar25), typeVar26), typeVar27)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar24), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar25), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), typeVar26), typeVar27))));
}

public final String toString() {
return "silver:core:curry3";
}
}
}
