/*
 * Maps a list of decorated attribute occurrences to a list of error messages, one per element, in
 * the same order. Each message is attached to its occurrence through errFromOrigin. The message is
 * built with the String semigroup append. For example, an occurrence whose name is foo gives
 * "Attributes accessed in restricted equations must be restricted; foo is not". An empty input
 * gives an empty list. The factory exposes the function to callers that pass arguments in an
 * array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;
import silver.langutil.PerrFromOrigin;

public final class PbuildExplicitAttrErrors {

/**
 * list holds decorated QNameAttrOccur nodes. The result is a cons list built lazily, one cell at a
 * time.
 */
public static ConsCell invoke(final OriginContext originCtx, Object list) {
  final DecoratedNode context = TopNode.singleton;
  try { return
// Case expressions
new Thunk<ConsCell>(() -> {
// Only the outer cell is forced here; the elements and the rest of the list stay unevaluated.
Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(() -> (ConsCell)Util.demand(list));
return new Thunk<ConsCell>(() -> {
Thunk<ConsCell> matchFail = new Thunk<ConsCell>(() -> (ConsCell)Util.<ConsCell>uncheckedCast(Perror.<Object>invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:174:2\n"))));
return new PatternLazy<ConsCell, ConsCell>() { public ConsCell eval(DecoratedNode context, ConsCell scrutineeIter){
ConsCell scrutinee = scrutineeIter;
// Non-empty case: head is one attribute occurrence, and tail is handled by the recursive call
// below.
if(!scrutineeIter.nil()) { return new Thunk<ConsCell>(() -> {
Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(() -> matchFail.eval());
return new Thunk<ConsCell>(() -> {
new Thunk<ConsCell>(() -> matchFailInner.eval());
Thunk<DecoratedNode> headThunk = new Thunk<DecoratedNode>(() -> (DecoratedNode)scrutinee.head());
Thunk<ConsCell> tailThunk = new Thunk<ConsCell>(() -> scrutinee.tail());
return new Thunk<ConsCell>(() -> {
Thunk<ConsCell> tail = new Thunk<ConsCell>(() -> (ConsCell)tailThunk.eval());
return new Thunk<ConsCell>(() -> {
Thunk<DecoratedNode> attr = new Thunk<DecoratedNode>(() -> (DecoratedNode)headThunk.eval());
// Builds a new cons cell whose head and tail are both thunks. Neither the message nor the rest of
// the list is computed until something reads it. The name text is concatenated first with " is
// not", and the fixed prefix is then placed in front.
return new Thunk<ConsCell>(() -> ((ConsCell)new ConsCell(new Thunk<Object>(() -> PerrFromOrigin.invoke(originCtx, attr, new Thunk<Object>(() -> new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Attributes accessed in restricted equations must be restricted; "), new Thunk<Object>(() -> new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(() -> ((DecoratedNode)attr.eval()).<Object>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(" is not")}, null))}, null)))), new Thunk<Object>(() -> PbuildExplicitAttrErrors.invoke(originCtx, tail))))).eval();}).eval();}).eval();}).eval();}).eval(); }
if (scrutinee.nil()) {
 // The empty input maps to the shared empty list, which ends the recursion.
 return ConsCell.nil;
}
return matchFail.<ConsCell>eval(); } }.eval(context, matchExpr.eval());}).eval();}).eval();
} catch (Throwable t) {
	// Failures are rethrown tagged with the function's full name.
	throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildExplicitAttrErrors", t);
}
}
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends 
    NodeFactory<ConsCell> {
public Factory() {}

@Override
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // Uses only children[0]; named arguments are ignored.
  return PbuildExplicitAttrErrors.invoke(
    originCtx,
    children[0]);
}

@Override
public final AppTypeRep getType() {
  // A one-argument function type from a list of decorated QNameAttrOccur to a list of Message.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
}

@Override
public final String toString() {
  return "silver:compiler:extension:implicit_monads:buildExplicitAttrErrors";
}


}

}
