/*
 * Turns a list of expressions into an application argument list in reverse order. Each cons cell
 * becomes a snoc node that appends the head after the result of recursing on the tail, so the
 * first list element ends up last. For example, [a, b, c] gives snoc(snoc(snoc(empty, c), b), a),
 * which reads c, b, a. The empty list becomes an empty argument list. The factory lets callers
 * pass the list in an argument array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PbuildApplicationReverseArgs {

/**
 * args is a lazy list of Expr nodes. The recursion on the tail sits inside a thunk, so deeper snoc
 * levels are built only when something reads them.
 */
public static NAppExprs invoke(final OriginContext originCtx, Object args) {
  final DecoratedNode context = TopNode.singleton;
  try { return
// Case expressions
new Thunk<NAppExprs>(() -> {
// Forcing args here yields only the outermost cons cell; the elements stay unevaluated.
Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(() -> (ConsCell)Util.demand(args));
return new Thunk<NAppExprs>(() -> {
Thunk<NAppExprs> matchFail = new Thunk<NAppExprs>(() -> (NAppExprs)Util.<NAppExprs>uncheckedCast(Perror.<Object>invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:167:2\n"))));
return new PatternLazy<ConsCell, NAppExprs>() { public NAppExprs eval(DecoratedNode context, ConsCell scrutineeIter){
ConsCell scrutinee = scrutineeIter;
// Non-empty case: the head and tail are read lazily from the cell and passed on without being
// forced.
if(!scrutineeIter.nil()) { return new Thunk<NAppExprs>(() -> {
Thunk<NAppExprs> matchFailInner = new Thunk<NAppExprs>(() -> matchFail.eval());
return new Thunk<NAppExprs>(() -> {
new Thunk<NAppExprs>(() -> matchFailInner.eval());
Thunk<NExpr> headThunk = new Thunk<NExpr>(() -> (NExpr)scrutinee.head());
Thunk<ConsCell> tailThunk = new Thunk<ConsCell>(() -> scrutinee.tail());
return new Thunk<NAppExprs>(() -> {
Thunk<ConsCell> tail = new Thunk<ConsCell>(() -> (ConsCell)tailThunk.eval());
return new Thunk<NAppExprs>(() -> {
Thunk<NExpr> head = new Thunk<NExpr>(() -> (NExpr)headThunk.eval());
// The comma token's location comes from the ambient origin's parsed location when there is one.
// Otherwise fromMaybe falls back to bogusLoc. The head is wrapped as a present argument, and the
// rest of the list is built by a recursive call on tail.
return new Thunk<NAppExprs>(() -> ((NAppExprs)new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(() -> PbuildApplicationReverseArgs.invoke(originCtx, tail)), new Thunk<Object>(() -> new TComma_t(new StringCatter(","), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.<Object>invoke(originCtx, new Thunk<Object>(() -> PbogusLoc.invoke(originCtx)), new Thunk<Object>(() -> PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false))))))), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, head)))).eval();}).eval();}).eval();}).eval();}).eval(); }
// Base case of the recursion. A one-element list [c] reaches this after one step and yields
// snoc(empty, c).
if (scrutinee.nil()) {
 return new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
}
return matchFail.<NAppExprs>eval(); } }.eval(context, matchExpr.eval());}).eval();}).eval();
} catch (Throwable t) {
	// Any error raised during the match or construction is rethrown with the function's full name
	// attached.
	throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildApplicationReverseArgs", t);
}
}
public static final NodeFactory<NAppExprs> factory = new Factory();

public static final class Factory extends 
    NodeFactory<NAppExprs> {
public Factory() {}

@Override
public final NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // Adapts the array form: children[0] is the list, and named arguments are ignored.
  return PbuildApplicationReverseArgs.invoke(
    originCtx,
    children[0]);
}

@Override
public final AppTypeRep getType() {
  // A one-argument function type from a list of Expr to AppExprs.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:AppExprs"));
}

@Override
public final String toString() {
  return "silver:compiler:extension:implicit_monads:buildApplicationReverseArgs";
}


}

}
