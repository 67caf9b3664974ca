/*
 * Generates a declaration that, for each label in labs, declares a synthesized collection
 * attribute whose type is a list of decorated scopes and whose collection operator is ++. The
 * entry point first builds a one-argument factory that produces a single such declaration. It then
 * folds the label list with foldrLastElem: each earlier label's declaration is joined to the rest
 * with appendAGDcl, and the final label gives a plain declaration. Almost every child is wrapped
 * in a Thunk, so tokens and subtrees are built only when the resulting tree is inspected. Token
 * locations come from the ambient origin's parsed location when it has one, otherwise from fixed
 * positions.
 */
package silver.compiler.extension.scopegraphs;

public final class PscopeSyns {
  
  /**
   * Shared factory instance, so callers can apply this function to an argument array instead of
   * calling invoke directly.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    public Factory() {}
    /**
     * Unpacks the positional children in the order sg, attr, labs and forwards them without
     * forcing, so each may still be a thunk; named arguments are ignored.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return silver.compiler.extension.scopegraphs.PscopeSyns.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Describes the curried function type String -> String -> [String] -> AGDcl, which matches the
     * three positional children unpacked by invoke.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
          new common.AppTypeRep(
              new common.FunctionTypeRep(3, new String[]{}),
              new common.BaseTypeRep("String")),
          new common.BaseTypeRep("String")),
          new common.AppTypeRep(
              new common.BaseTypeRep("[]"), 
              new common.BaseTypeRep("String"))),
          new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:scopeSyns";
    }
  }
  
  /**
   * sg, attr and labs may be thunks and are forced only inside the nested thunks that need them:
   * sg when the list element type is built, attr when a declaration's name is built.
   */
  public static silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object sg, final Object attr, final Object labs) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // This outer thunk is evaluated immediately at the end of the expression, so the call to the
      // fold runs inside the try below.
      return (silver.compiler.definition.core.NAGDcl)(new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
        public final silver.compiler.definition.core.NAGDcl eval() {
          // Builds one synthesized collection attribute declaration for a single label
          final common.Thunk<common.NodeFactory<silver.compiler.definition.core.NAGDcl>> oneSyn =
            new common.Thunk<common.NodeFactory<silver.compiler.definition.core.NAGDcl>>(new common.Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NAGDcl>>() {
              // Returns a fresh anonymous factory; both fold callbacks fetch it through
              // oneSyn.eval() instead of building their own.
              public final common.NodeFactory<silver.compiler.definition.core.NAGDcl> eval() {
                return new common.NodeFactory<silver.compiler.definition.core.NAGDcl>() {
                  // oneArgs holds exactly one element, the label; the assembled node corresponds
                  // to "synthesized attribute NAME :: [Decorated Scope with SG] with ++;" with no
                  // type parameters, because botlNone is passed.
                  public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] oneArgs, final Object[] namedNotApplicable) {
                    return new silver.compiler.modification.collection.PcollectionAttributeDclSyn(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // fromMaybe returns the ambient origin's parsed location when one exists
                        // and otherwise this fixed Ploc; every keyword and punctuation token below
                        // repeats this pattern with its own fixed position.
                        return new silver.compiler.definition.core.TSynthesized_kwd(new common.StringCatter("synthesized"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 126, 8, 126, 19, 3805, 3816), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 126, 20, 126, 29, 3817, 3826), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The declared name comes from PnScopeAttr applied to attr and the current
                        // label, so each declaration's name depends on both.
                        return silver.compiler.extension.scopegraphs.PnScopeAttr.invoke(originCtx, attr, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Forces oneArgs[0], the label that the calling fold callback wrapped
                            // in a thunk.
                            return common.Util.demandIndex(oneArgs, 0);
                          }
                        }));
                      }
                    }), new silver.compiler.definition.type.syntax.PbotlNone(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 127, 38, 127, 40, 3866, 3868), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    }), new silver.compiler.modification.list.PlistTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The attribute type is a list: the scope type from PscopeTypeExpr placed
                        // between "[" and "]" tokens.
                        return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 127, 40, 127, 41, 3868, 3869), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // sg is passed on unforced; PscopeTypeExpr demands it as a string only
                        // when it builds its identifier token.
                        return silver.compiler.extension.scopegraphs.PscopeTypeExpr.invoke(originCtx, sg);
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 127, 69, 127, 70, 3897, 3898), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The "with" keyword and the ++ operator that follows make this a
                        // collection attribute whose contributions are combined with ++.
                        return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 128, 8, 128, 12, 3907, 3911), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    }), new silver.compiler.modification.collection.PplusplusOperator(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.compiler.definition.core.TPlusPlus_t(new common.StringCatter("++"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 128, 13, 128, 15, 3912, 3914), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 128, 15, 128, 16, 3914, 3915), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        })))));
                      }
                    }));
                  }
                  
                  // Type String -> AGDcl: one label in, one declaration out, matching the
                  // single-element argument array it reads.
                  public final common.TypeRep getType() {
                    return new common.AppTypeRep(
                        new common.AppTypeRep(
                            new common.FunctionTypeRep(1, new String[]{}),
                            new common.BaseTypeRep("String")),
                        new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
                  }
                  public final String toString() {
                    return "lambda at silver:compiler:extension:scopegraphs:Util.sv:124:33";
                  }
                };
              }
            });
          // Appends one declaration per label; the last label is declared on its own
          return ((silver.compiler.definition.core.NAGDcl)common.Util.<silver.compiler.definition.core.NAGDcl>uncheckedCast(silver.core.PfoldrLastElem.invoke(originCtx, new common.NodeFactory<silver.compiler.definition.core.NAGDcl>() {
            public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] foldArgs, final Object[] namedNotApplicable) {
              // foldArgs[0] is the current label and foldArgs[1] is the declaration already built
              // for the labels after it; both stay lazy until appendAGDcl's children are demanded.
              return new silver.compiler.definition.core.PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Calls the shared factory with a one-element array wrapping the label thunk,
                  // plus null for named arguments, matching what oneSyn's invoke reads.
                  return ((common.NodeFactory)oneSyn.eval()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return common.Util.demandIndex(foldArgs, 0);
                      }
                    })}, null);}
                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return common.Util.demandIndex(foldArgs, 1);
                    }
                  }));
                }
              
              // Type String -> AGDcl -> AGDcl: a label and the accumulated declaration in, the
              // combined declaration out.
              public final common.TypeRep getType() {
                return new common.AppTypeRep(
                    new common.AppTypeRep(
                        new common.AppTypeRep(
                            new common.FunctionTypeRep(2, new String[]{}),
                            new common.BaseTypeRep("String")),
                        new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")),
                    new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
              }
              public final String toString() {
                return "lambda at silver:compiler:extension:scopegraphs:Util.sv:132:6";
              }
            }, new common.NodeFactory<silver.compiler.definition.core.NAGDcl>() {
                // Receives only the final label and returns its declaration directly, with no
                // appendAGDcl wrapper, so the chain ends without an empty trailing element.
                public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] lastArgs, final Object[] namedNotApplicable) {
                  return (silver.compiler.definition.core.NAGDcl)((common.NodeFactory)oneSyn.eval()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return common.Util.demandIndex(lastArgs, 0);
                        }
                      })}, null);
                  }
                public final common.TypeRep getType() {
                  return new common.AppTypeRep(
                      new common.AppTypeRep(
                          new common.FunctionTypeRep(1, new String[]{}),
                          new common.BaseTypeRep("String")),
                      new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
                }
                public final String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:Util.sv:133:6";
                }
              }, labs)));
            }
          }).eval());
        }
      catch (Throwable t) {
          // Only failures raised while this call runs, including the fold, are wrapped with the
          // function name; thunks forced later, such as the token builders, run outside this try.
          throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:scopeSyns", t);}
      }
}
