/*
 * Lazily returns the longest prefix of a list whose neighbouring elements all satisfy a
 * two-argument predicate, plus the element that ends it. invoke makes one comparison per step and
 * builds the rest of the result as a thunk that calls invoke again on the tail. Elements past the
 * stopping point are never examined. The Factory exposes the function as a value.
 */
package silver.compiler.extension.treegen;

public final class PtakeWhile2 {
// Keeps elements while f holds for each adjacent pair; the first element of the failing pair is kept as well.
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object f, final Object l) {
final common.DecoratedNode context;
// No attributes are decorated here, so the shared top node suffices as context.
context = common.TopNode.singleton;
try {
// Cases in order: an empty list gives nil; a single-element list is returned unchanged, since no
// pair remains to test; otherwise f(head, second) decides. Traced with f as less-than on
// [1,2,3,2,5]: 1<2 keeps 1, 2<3 keeps 2, 3<2 fails and yields [3], so the result is [1,2,3]. The
// recursive call sits in a thunk, so the list is walked only as far as the result is read.
return (silver.core.Pnull.invoke(originCtx, l)).booleanValue()?common.ConsCell.nil:((silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Ptail.invoke(originCtx, l);} } ))).booleanValue()?(common.ConsCell)common.Util.demand(l):((java.lang.Boolean) ((common.NodeFactory<java.lang.Boolean>)common.Util.<common.NodeFactory<java.lang.Boolean>>demand(f)).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Phead.invoke(originCtx, l);} } ), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Phead.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Ptail.invoke(originCtx, l);} } ));} } )}, null)).booleanValue()?new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Phead.invoke(originCtx, l);} } ), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.compiler.extension.treegen.PtakeWhile2.invoke(originCtx, f, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Ptail.invoke(originCtx, l);} } ));} } )):new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Phead.invoke(originCtx, l);} } ), common.ConsCell.nil));
}catch(final Throwable ex) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:takeWhile2", ex);
}
}
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() {
}
@Override
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Passes the predicate and then the list; annotations are ignored.
return silver.compiler.extension.treegen.PtakeWhile2.invoke(originCtx, children[0], children[1]);
}
@Override
public final common.AppTypeRep getType() {
final common.VarTypeRep a = new common.VarTypeRep();
// The type reads as (a, a) -> Boolean, then [a], giving [a], with the single type variable a
// shared across all three positions.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), a), new common.BaseTypeRep("Boolean"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a));
}
@Override
public final String toString() {
return "silver:compiler:extension:treegen:takeWhile2";
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
}
