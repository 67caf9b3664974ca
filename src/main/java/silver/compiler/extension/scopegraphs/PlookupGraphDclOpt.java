/*
 * Turns the list lookup of scope-graph declarations into an optional result. It runs the list
 * lookup lazily and yields nothing when the list is empty. Otherwise it yields just the first
 * element, and any further matches are dropped. The head is wrapped in a thunk, so it is computed
 * only when the contents of the Just are used.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.Phead;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;

public final class PlookupGraphDclOpt {


public static NMaybe invoke(final OriginContext originCtx, Object fnName, Object sgEnv) {


DecoratedNode context = TopNode.singleton;
try {
return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {

  public final NMaybe eval() {
    final Thunk<ConsCell> res = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    // Delegates to PlookupGraphDcl with the same name and environment; the lookup runs when Pnull
    // first demands res.
    return (ConsCell) PlookupGraphDcl.invoke(originCtx, fnName, sgEnv);
  }
});
    // res is passed to both Pnull and Phead. Phead is reached only on the non-empty branch, so it
    // is never applied to an empty list here.
    return Pnull.invoke(originCtx, res).booleanValue() ? Pnothing.singleton : new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return Util.uncheckedCast(Phead.invoke(originCtx,res));
  }
}));
  }
}).eval();
} catch (Throwable $e) {
// Any failure in the lookup or in list inspection is rethrown with this function's name.
throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:lookupGraphDclOpt", $e);
}
}
public static final NodeFactory<NMaybe> factory = new Factory();
public static final class Factory extends NodeFactory<NMaybe> {
/**
 * Children are the name first and the environment second, as for PlookupGraphDcl.
 */
public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return PlookupGraphDclOpt.invoke(originCtx, children[0], children[1]);
}
/**
 * Type: (String, SGEnv) -> Maybe ScopeGraphDclInfo.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")));
}
public final String toString() {
  return "silver:compiler:extension:scopegraphs:lookupGraphDclOpt";
}
}
}
