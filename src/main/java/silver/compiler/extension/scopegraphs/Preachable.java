/*
 * Implements the function `reachable` by calling `Presolve.invoke` with `Pnothing.singleton`
 * placed between the regex argument and the scope argument, and returns its list unchanged. Any
 * `Throwable` raised inside is wrapped in a `TraceException` that names `reachable`. `Factory`
 * exposes the same call to callers that pass arguments as an array, and gives its type: a
 * predicate on Datum, a Regex over a type variable, and a decorated Scope, mapped to a list of
 * decorated Scopes.
 */
package silver.compiler.extension.scopegraphs;

import common.ConsCell;
import common.TopNode;

import silver.core.Pnothing;

public final class Preachable {

  public static final common.ConsCell invoke(final common.OriginContext originCtx, final Object  c_p, final Object  c_r, final Object  c_s) {

    common.DecoratedNode context = TopNode.singleton;
    try{

  // Arguments go in the order p, r, nothing, s, so `Presolve`'s third argument is always the
  // nothing value.
  return silver.compiler.extension.scopegraphs.Presolve.invoke(originCtx, c_p, c_r, Pnothing.singleton, c_s)
    ;
  } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:reachable", t);
  }}

  public static final common.NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() {}

    public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are positional: 0 is p, 1 is r, 2 is s.
      return silver.compiler.extension.scopegraphs.Preachable.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final common.AppTypeRep getType() {

      // A fresh type variable is made on each call, so separate `getType` results never share it.
      common.VarTypeRep ty1 = new common.VarTypeRep();


      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new common.BaseTypeRep("Boolean"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), ty1)), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
    }

    public final java.lang.String toString() {
      return "silver:compiler:extension:scopegraphs:reachable";
    }

  }

}
