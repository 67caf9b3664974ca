/*
 * Produces a reference type-expression node whose base is the nominal type Scope and whose second
 * nominal type is named by the string sg; PscopeSyns uses it as the element type of its list
 * attributes. Every token is created lazily inside a thunk. A token's location is the ambient
 * origin's parsed location when one exists. Otherwise the literal tokens fall back to fixed
 * positions and the sg identifier falls back to a bogus location.
 */
package silver.compiler.extension.scopegraphs;

public final class PscopeTypeExpr {
  
  /**
   * Shared factory instance, so this function can be applied to an argument array.
   */
  public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
    public Factory() {}
    /**
     * Takes one positional child, sg, and forwards it unforced; named arguments are ignored.
     */
    public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return silver.compiler.extension.scopegraphs.PscopeTypeExpr.invoke(originCtx, children[0]);
    }
    /**
     * Describes the function type String -> TypeExpr.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
          new common.AppTypeRep(
              new common.FunctionTypeRep(1, new String[]{}),
              new common.BaseTypeRep("String")),
          new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:scopeTypeExpr";
    }
  }
  
  /**
   * sg is not forced here; it must evaluate to a StringCatter by the time the final identifier
   * token is built, because it is cast directly to one.
   */
  public static silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object sg) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // Builds the type expression: Decorated Scope with <sg>
      return new silver.compiler.definition.type.syntax.PrefTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.type.syntax.TDecorated_tkwd(new common.StringCatter("Decorated"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 18, 4, 18, 13, 336, 345), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      })))));
          }
        }), new silver.compiler.definition.type.syntax.PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The base type name is the literal Scope, written as an upper-case identifier
                // token; only the name after "with" comes from the caller.
                return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Scope"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 18, 14, 18, 19, 346, 351), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
              }
            }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 18, 20, 18, 24, 352, 356), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      })))));
            }
          }), new silver.compiler.definition.type.syntax.PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // This token has no fixed source position of its own, so PbogusLoc supplies the
                  // default when the ambient origin has no parsed location; if sg is not a string,
                  // the cast fails when this thunk is forced.
                  return new silver.compiler.definition.core.TIdUpper_t((common.StringCatter)common.Util.demand(sg), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return silver.core.PbogusLoc.invoke(originCtx);
                              }
                            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            })))));
                }
              }))));
        }
      catch (Throwable t) {
          // Only errors raised while the outer PrefTypeExpr is constructed are wrapped with this
          // function's name; the token thunks run later, outside this try.
          throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:scopeTypeExpr", t);}
      }
}
