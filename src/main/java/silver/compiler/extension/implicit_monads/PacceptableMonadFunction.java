/*
 * Returns true only when the argument is a reference to the function named silver:core:alt. The
 * argument is forced to a decorated node and matched in two steps: the node must be a function
 * reference, and its first child must be a qualified-name identifier whose synthesized name equals
 * that string. At both steps a node of another kind is replaced by its forward, so a forwarding
 * expression can still match. Any other input gives false.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PfunctionReference;
import silver.compiler.definition.core.PqNameId;
import silver.core.Perror;

public final class PacceptableMonadFunction {

/**
 * Util.demand forces expr before the cast, so an argument passed lazily is evaluated here.
 */
public static Boolean invoke(final OriginContext originCtx, Object expr) {
  final DecoratedNode context = TopNode.singleton;
  try { return
// Case expressions
new Thunk<Boolean>(() -> {
Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(() -> (DecoratedNode)Util.demand(expr));
return new Thunk<Boolean>(() -> {
Thunk<Boolean> matchFail = new Thunk<Boolean>(() -> new Thunk<Boolean>(() -> {
new Thunk<Boolean>(() -> (Boolean)Util.<Boolean>uncheckedCast(Perror.<Object>invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:81:2\n"))));
return false;
}).eval());
// The loop replaces scrutineeIter with its forward until the node is a function reference or has
// nothing left to forward to.
return new PatternLazy<DecoratedNode, Boolean>() { public Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter){while (true) {
DecoratedNode scrutinee = scrutineeIter;
if (scrutineeIter.getNode() instanceof PfunctionReference){
Thunk<DecoratedNode> childRef = new Thunk(() -> ((DecoratedNode)scrutinee.childDecorated(0)));
return new Thunk<Boolean>(() -> {
Thunk<Boolean> matchFailInner = new Thunk<Boolean>(() -> matchFail.eval());
return new PatternLazy<DecoratedNode, Boolean>() { public Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter){while (true) {
DecoratedNode scrutinee = scrutineeIter;
// Same forward-following loop on the reference's first child. A child that never becomes a name
// identifier falls back to the outer failure case, which yields false.
if (scrutineeIter.getNode() instanceof PqNameId){
Thunk<DecoratedNode> nameChild = new Thunk(() -> ((DecoratedNode)scrutinee.childDecorated(0)));
return new Thunk<Boolean>(() -> {
new Thunk(() -> matchFailInner.eval());
return new Thunk<Boolean>(() -> {
Thunk<DecoratedNode> nameNode = new Thunk(() -> ((DecoratedNode)nameChild.eval()));
// Compares the string forms of the name and the literal. A name of silver:core:alt gives true, and
// any other string, such as alt, gives false.
return Boolean.valueOf(((StringCatter)((DecoratedNode)nameNode.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)).toString().equals(new StringCatter("silver:core:alt").toString()));}).eval();}).eval();}
if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; }
return matchFailInner.eval(); } } }.eval(context, childRef.eval());}).eval();}
if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; }
// Reached only when no node in the forward chain is a function reference. The result is then
// false.
return matchFail.eval(); } } }.eval(context, matchExpr.eval());}).eval();}).eval();
} catch (Throwable t) {
	// Wraps any failure, including one raised while forcing expr, with the function's full name so
	// that traces show where it happened.
	throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:acceptableMonadFunction", t);
}
}
public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends 
    NodeFactory<Boolean> {
public Factory() {}

@Override
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // Only children[0] is used, and named arguments are ignored.
  return PacceptableMonadFunction.invoke(
    originCtx,
    children[0]);
}

@Override
public final AppTypeRep getType() {
  // A one-argument function type taking a decorated Expr and returning Boolean.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("Boolean"));
}

@Override
public final String toString() {
  return "silver:compiler:extension:implicit_monads:acceptableMonadFunction";
}


}

}
