/*
 * Resolves the inherited equation for an attribute by finding the decoration sites of a vertex in
 * a production and handing them, unevaluated, together with the attribute name and flow
 * environment to resolveDecSiteInhEq; Factory exposes the same call as a five-argument function
 * value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Thunk;
import common.TopNode;

import silver.compiler.definition.flow.ast.NDecSiteTree;

public final class PresolveInhEq {

  /**
   * findDecSites is wrapped in a thunk starting from two empty lists, so it runs only if
   * resolveDecSiteInhEq forces it; any Throwable raised during this call is rethrown as a
   * TraceException naming resolveInhEq.
   */
  public static NDecSiteTree invoke(final common.OriginContext originCtx, final Object prodName, final Object vt, final Object attrName, final Object flowEnv, final Object realEnv) {
    DecoratedNode context = TopNode.singleton;
    try {
      return (NDecSiteTree) PresolveDecSiteInhEq.invoke(originCtx,attrName,(new Thunk<Object>((new Thunk.Evaluable<Object>() {
         @Override
         public final Object eval() {
             return PfindDecSites.invoke(originCtx,
            prodName,vt,
            common.ConsCell.nil,
            common.ConsCell.nil,flowEnv,realEnv);
         }
     }))),flowEnv);
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:resolveInhEq", t);
    }
  }
  public static final common.NodeFactory<NDecSiteTree> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDecSiteTree> {
    public Factory() {}
    @Override
    public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, @SuppressWarnings("MismatchedReadAndWriteOfArray") final Object[] namedNotApplicable) {
      // Arguments are taken by position: production name, vertex type, attribute name, flow
      // environment and environment.
      return PresolveInhEq.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type String -> VertexType -> String -> FlowEnv -> Env -> DecSiteTree, matching the
      // argument order of invoke.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new FunctionTypeRep(5, new String[]{
                  }),
                  new BaseTypeRep("String")
                ),
                new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")
              ),
              new BaseTypeRep("String")
            ),
            new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")
          ),
          new BaseTypeRep("silver:compiler:definition:env:Env")
        ),
        new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")
      );
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:resolveInhEq";
    }
  }
}
