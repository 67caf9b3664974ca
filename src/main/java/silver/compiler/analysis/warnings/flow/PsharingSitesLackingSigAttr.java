/*
 * Computes, for a given production and signature name, the share sites that have no inherited
 * equation for a given attribute. The flow-environment lookup produces the share-site list lazily.
 * silver.core.Pfilter then keeps each (String, VertexType) pair for which the negated
 * vertexHasInhEq check is true. That check takes both pair components, the attribute name and the
 * flow environment; the real environment is used only by the lookup. Any failure is rethrown
 * wrapped with the function's name.
 */
package silver.compiler.analysis.warnings.flow;

public final class PsharingSitesLackingSigAttr {

  /**
   * The five parameters follow the order in which Factory.invoke reads its children array, so
   * reordering them here needs the same change there.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_prodName, final Object c_sigName, final Object c_attrName, final Object c_flowEnv, final Object c_realEnv) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {

        // args[0] is the pair under test. Its fst and snd are each read inside their own Thunk, so
        // the pair is only demanded when vertexHasInhEq forces that argument. The result is the
        // Boolean negation, so a site is kept exactly when it lacks an equation.
        public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          return ((Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not()).
            invoke(originCtx,
              new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return silver.compiler.definition.flow.env.PvertexHasInhEq.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return ((silver.core.Afst)(common.Util.<Object>demandIndex(args, 0))).getAnno_silver_core_fst();
                  }

                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return ((silver.core.Asnd)(common.Util.<Object>demandIndex(args, 0))).getAnno_silver_core_snd();
                  }

                }), c_attrName, c_flowEnv);
              }

            })},
              null));
        }

        // The predicate's type reads Pair<String, VertexType> -> Boolean, the element type of the
        // list being filtered.
        public final common.TypeRep getType() {
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new common.BaseTypeRep("Boolean"));
        }

        public final String toString() {
          return "lambda at silver:compiler:analysis:warnings:flow:Inh.sv:882:4";
        }

      }, new common.Thunk(new common.Thunk.Evaluable<Object>() {

        public final Object eval() {
          // The list argument is wrapped in a Thunk, so the share-site lookup runs only when
          // filter demands the list.
          return silver.compiler.definition.flow.env.PlookupAllSigShareSites.invoke(originCtx, c_prodName, c_sigName, c_flowEnv, c_realEnv);
        }

      }));
    } catch (final Throwable t) {
      // Any Throwable is wrapped in a TraceException that names this function and keeps the
      // original as its cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:sharingSitesLackingSigAttr", t);
    }
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.ConsCell> {

    public Factory() {
      super();
    }

    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least five entries, where indexes 0 to 4 map to prodName, sigName,
      // attrName, flowEnv and realEnv; annotations are not read.
      return PsharingSitesLackingSigAttr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }

    public final common.AppTypeRep getType() {
      // The curried type reads String -> String -> String -> FlowEnv -> Env -> [Pair<String,
      // VertexType>].
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))));
    }

    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:sharingSitesLackingSigAttr";
    }

  }
}
