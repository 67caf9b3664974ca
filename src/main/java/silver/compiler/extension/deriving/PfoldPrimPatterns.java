/*
 * Turns a list of primitive patterns into a right-nested PrimPatterns chain. Each element except
 * the last becomes a consPattern, joined to the fold of the remaining elements by a '|' separator
 * token. The last element becomes a onePattern. The match is built from lazy thunks, so heads and
 * tails are forced only when the result is built, and the recursive fold of the tail is itself
 * deferred inside the consPattern child. An empty list is reported through the error function
 * instead of producing a node, and the Factory exposes the same function through the NodeFactory
 * interface.
 */
package silver.compiler.extension.deriving;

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

import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.NPrimPatterns;
import silver.compiler.modification.primitivepattern.PconsPattern;
import silver.compiler.modification.primitivepattern.PonePattern;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PfoldPrimPatterns {
/**
 * ps may be an unevaluated thunk and is demanded once when the outer match forces matchExpr. Any
 * Throwable raised while evaluating inside this call is rewrapped in a TraceException that names
 * the function.
 */
public static NPrimPatterns invoke(final OriginContext originCtx,final Object ps) {
DecoratedNode context = TopNode.singleton;
try {
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval()
{
return (ConsCell) Util.demand(ps);
}});

return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {
final Thunk<NPrimPatterns> matchFail = new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval()
{
// Final fall-through of the list match, raised through the error function with the source position
// of the match.
return (NPrimPatterns)Util.<NPrimPatterns >uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving:Derive.sv:286:2\n")));
}});
return new PatternLazy<ConsCell, NPrimPatterns>() {
public final NPrimPatterns eval(final DecoratedNode context,ConsCell scrutineeIter) {
// Non-empty case: the head and tail are bound lazily, and the tail is then matched a second time
// to choose between the single-element shape and the multi-element shape.
final ConsCell scrutinee = scrutineeIter;if (!scrutineeIter.nil()) {
final Thunk<NPrimPattern> first = new Thunk(new Thunk.Evaluable<NPrimPattern>(){public final NPrimPattern eval()
{
return (NPrimPattern)scrutinee.head();
}});
final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval()
{
return scrutinee.tail();
}});
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {
final Thunk<NPrimPatterns> matchFail1 = new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval()
{
return (NPrimPatterns)matchFail.eval();
}});
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {
// matchFail2 is the multi-element branch and runs only when the inner match below finds the tail
// non-empty. For [a, b, c] it builds consPattern(a, |, fold([b, c])), and that fold in turn yields
// consPattern(b, |, onePattern(c)).
final Thunk<NPrimPatterns> matchFail2 = new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval()
{
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {
new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval()
{
return (NPrimPatterns)matchFail1.eval();
}});
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {
final Thunk<ConsCell> t = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval()
{
return (ConsCell)rest.eval();
}});
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval() {
final Thunk<NPrimPattern> h = new Thunk(new Thunk.Evaluable<NPrimPattern>(){public final NPrimPattern eval()
{
return (NPrimPattern)first.eval();
}});
// The separator token gets a location from fromMaybe. It uses the location of the ambient parsed
// origin when there is one and falls back to bogusLoc otherwise; both are evaluated lazily.
return new PconsPattern(originCtx.makeNewConstructionOrigin(true),false,h,new Thunk(new Thunk.Evaluable<Object>(){public final Object eval()
{
return new TVbar_kwd(new StringCatter("|"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>(){public final Object eval()
{
return PbogusLoc.invoke(originCtx);
}}),new Thunk(new Thunk.Evaluable<Object>(){public final Object eval()
{
return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
}}))));
}}),new Thunk(new Thunk.Evaluable<Object>(){public final Object eval()
{
// The recursion on the tail is wrapped in a thunk, so the rest of the chain is folded only when
// this child is demanded.
return PfoldPrimPatterns.invoke(originCtx,t);
}}));
}}).eval();
}}).eval();
}}).eval();
}});
return new PatternLazy<ConsCell, NPrimPatterns>() {
public final NPrimPatterns eval(final DecoratedNode context,ConsCell scrutineeIter) {
// An empty tail means this element is the last one, so the result is a onePattern of the head;
// this is also the case that ends every multi-element chain.
final ConsCell scrutinee = scrutineeIter;if (scrutinee.nil()) {
return (NPrimPatterns) new Thunk(new Thunk.Evaluable<NPrimPatterns>(){public final NPrimPatterns eval()
{
final Thunk<NPrimPattern> p = new Thunk(new Thunk.Evaluable<NPrimPattern>(){public final NPrimPattern eval()
{
return (NPrimPattern)first.eval();
}});
return new PonePattern(originCtx.makeNewConstructionOrigin(true),false,p); }}).eval();
}return (NPrimPatterns) matchFail2.eval();
}
}.eval(context,(ConsCell)rest.eval());
}
}).eval();
}
}).eval();
}if (scrutinee.nil()) {
// An empty input list raises an error here instead of yielding an empty PrimPatterns, so callers
// must pass at least one pattern.
return (NPrimPatterns)Util.<NPrimPatterns >uncheckedCast(Perror.invoke(originCtx,new StringCatter("empty patterns"))); }return (NPrimPatterns) matchFail.eval();
}
}.eval(context,(ConsCell)matchExpr.eval());
}
}).eval();
}}).eval();
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:compiler:extension:deriving:foldPrimPatterns" , t);
}
}
/**
 * Shared instance that lets the function be called through the NodeFactory interface.
 */
public static final NodeFactory<NPrimPatterns> factory = new Factory();

public static final class Factory extends NodeFactory<NPrimPatterns> {
public Factory() {}
public final NPrimPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only the first child is used: it is the pattern list, passed on unevaluated, and named arguments
// are ignored.
return PfoldPrimPatterns.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
// Runtime type of the function: one positional argument of type list of PrimPattern, no named
// parameters, and a PrimPatterns result.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"))), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
}
public final String toString() {
return "silver:compiler:extension:deriving:foldPrimPatterns";
}
}
}
