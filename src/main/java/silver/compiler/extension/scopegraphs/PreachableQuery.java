/*
 * reachableQuery returns the list of decorated scopes that Presolve produces for a regex, a datum
 * predicate and a start scope. It reorders its arguments into the predicate, regex, nothing, scope
 * order that Presolve takes, always passing the nothing value in the third position. Any throwable
 * is rethrown as a TraceException naming reachableQuery.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.VarTypeRep;

import silver.core.Pnothing;

public final class PreachableQuery {
public PreachableQuery() {
  super();
}
public static ConsCell invoke(final OriginContext originCtx, final Object regex, final Object predicate, final Object scope) {
final common.DecoratedNode context = common.TopNode.singleton;
try {
    // The argument order differs from this function's own order: predicate comes before regex, and
    // Pnothing.singleton fills the third argument.
    return Presolve.invoke(originCtx, predicate, regex, Pnothing.singleton, scope);
} catch (Throwable __t) {
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:reachableQuery", __t);
}
}
public static final class Factory extends NodeFactory<ConsCell>  {
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return silver.compiler.extension.scopegraphs.PreachableQuery.invoke(
        originCtx,
      children[0], children[1], children[2]);
  }
  /**
   * Declared type: Regex of a fresh type variable, a Datum -> Boolean predicate and a decorated
   * Scope, giving a list of decorated Scopes; getType creates a new variable each time it is
   * called.
   */
  public final AppTypeRep getType() {
    final VarTypeRep ty_2 = new VarTypeRep();
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), ty_2)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new BaseTypeRep("Boolean"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:scopegraphs:reachableQuery"; }
}
public static final NodeFactory<ConsCell> factory = new Factory();
}
