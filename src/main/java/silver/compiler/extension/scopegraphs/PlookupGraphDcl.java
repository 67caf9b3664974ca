/*
 * Finds the scope-graph declarations bound to a name in a scope-graph environment and returns them
 * as a list. The environment is decorated with no inherited attributes under the top-level
 * context, and its scopeGraphsTree synthesized attribute is read. That tree is handed to the
 * shared env-tree search together with the name. Both the decoration and the attribute read sit
 * inside a thunk, so they happen only when the search demands the tree.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PsearchEnvTree;

public final class PlookupGraphDcl {


public static ConsCell invoke(final OriginContext originCtx, Object fnName, Object sgEnv) {


DecoratedNode context = TopNode.singleton;
try {
// The result is whatever list the tree search returns; it may be empty when the name is not bound.
return PsearchEnvTree.invoke(originCtx, fnName, new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // sgEnv is forced and decorated with null inherited-attribute arrays, so only synthesized
    // attributes that need no inherited input can be read from it.
    return ((Decorable)Util.demand(sgEnv)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_scopegraphs_scopeGraphsTree__ON__silver_compiler_extension_scopegraphs_SGEnv);
  }
}));
} catch (Throwable $e) {
// Wraps any failure, from decoration or from the search, with this function's name.
throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:lookupGraphDcl", $e);
}
}
public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // Children are the name first and the environment second.
  return PlookupGraphDcl.invoke(originCtx, children[0], children[1]);
}
/**
 * Type: (String, SGEnv) -> [ScopeGraphDclInfo].
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")));
}
public final String toString() {
  return "silver:compiler:extension:scopegraphs:lookupGraphDcl";
}
}
}
