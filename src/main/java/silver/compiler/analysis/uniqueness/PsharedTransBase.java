/*
 * Finds, for a production and a flow vertex, the nearest shared-reference site behind a chain of
 * translation-attribute vertices. It checks that the vertex is a translation-attribute vertex and
 * takes the vertex it is built on, then asks the flow environment for shared references to that
 * inner vertex in the production. If the environment lists any, the result is a just holding the
 * inner vertex and the first listed site. If it lists none, the function calls itself on the inner
 * vertex and walks one nesting level deeper. The factory exposes the same function to generic
 * callers that pass arguments as an array.
 */
package silver.compiler.analysis.uniqueness;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.core.NMaybe;

/**
 * Holds one static entry point plus a factory; there is no instance state, and each call computes
 * its result from its arguments alone.
 */
public final class PsharedTransBase {
  /**
   * The arguments arrive as Objects that may be thunks: vt is forced with Util.demand before
   * matching, while prod and env are passed on to the lookup and the recursive call as they are.
   */
  public static NMaybe invoke(final common.OriginContext originCtx, final Object prod, final Object vt, final Object env) {
    // Matching runs against the top node, so no attribute context is available to the case bodies.
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
        // Wrapping vt in a thunk defers the demand until the pattern match actually needs the
        // scrutinee value.
        final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> vtExpr = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
            public final silver.compiler.definition.flow.ast.NVertexType eval() {
              return (silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(vt);
            }
          });
        return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
        public final NMaybe eval() {
          // Any vertex that is not a translation attribute vertex yields nothing
          final common.Thunk<NMaybe> fail1 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
          public final NMaybe eval() {
            return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:Expr.sv:106:2\n")));
              }
            });
              return silver.core.Pnothing.singleton;
            }
          }).eval();
          }
        });
          return new common.PatternLazy<NVertexType, NMaybe>() {
            public final NMaybe eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
              final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
              // Only this constructor leads to a lookup. Taking the outer vertex v, a
              // translation-attribute vertex on the child vertex u, execution continues here with
              // u as the vertex to inspect.
              if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
                // The inner vertex is read lazily from the matched node, and everything below
                // refers to it through this thunk.
                final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> childV = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
                    public final silver.compiler.definition.flow.ast.NVertexType eval() {
                      return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)scrutineeNode).getChild_v();
                    }
                  });
                new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                    public final common.StringCatter eval() {
                      return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)scrutineeNode).getChild_transAttr();
                    }
                  });
                return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  final common.Thunk<NMaybe> fail5 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)fail1.eval();
                  }
                });
                  return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      return (NMaybe)fail5.eval();
                    }
                  });
                    return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> vertex = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
                          public final silver.compiler.definition.flow.ast.NVertexType eval() {
                            return (silver.compiler.definition.flow.ast.NVertexType)childV.eval();
                          }
                        });
                      {
                        return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            // The lookup receives the inner-vertex thunk, not the outer vt, so
                            // shared references are sought on the vertex the translation attribute
                            // is attached to.
                            final common.Thunk<common.ConsCell> lookup = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  return silver.compiler.definition.flow.env.PlookupSharedRefs.invoke(originCtx, prod, vertex, env);
                                }
                              });
                            return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              final common.Thunk<NMaybe> fail7 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:Expr.sv:106:2\n")));
                              }
                            });
                              // Cons-list match on the lookup result, where only the empty or
                              // non-empty shape of the list decides the branch.
                              return new common.PatternLazy<common.ConsCell, NMaybe>() {
                                public final NMaybe eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                                  final common.ConsCell scrutinee = scrutineeIter;
                                  // With a non-empty list, only the head is used; later sites in
                                  // the list do not affect the result.
                                  if(!scrutineeIter.nil()) {
                                    // The head is cast to NSharedRefSite lazily, so a wrongly
                                    // typed element would fail only when the site is actually
                                    // demanded.
                                    final common.Thunk<NSharedRefSite> site = new common.Thunk<NSharedRefSite>(new common.Thunk.Evaluable<NSharedRefSite>() {
                                        public final NSharedRefSite eval() {
                                          return (NSharedRefSite)scrutinee.head();
                                        }
                                      });
                                    new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          return scrutinee.tail();
                                        }
                                      });
                                    return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval() {
                                      final common.Thunk<NMaybe> fail8 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return (NMaybe)fail7.eval();
                                      }
                                    });
                                      return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                                        public final NMaybe eval() {
                                          return (NMaybe)fail8.eval();
                                        }
                                      });
                                        return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                                        public final NMaybe eval() {
                                          final common.Thunk<NSharedRefSite> firstSite = new common.Thunk<NSharedRefSite>(new common.Thunk.Evaluable<NSharedRefSite>() {
                                              public final NSharedRefSite eval() {
                                                return (NSharedRefSite)site.eval();
                                              }
                                            });
                                          // Builds just(pair(vertex, site)) from the unevaluated
                                          // thunks, so the inner vertex and the head site are
                                          // computed only when a consumer reads the pair's
                                          // components. With v = trans(u) and a lookup on u that
                                          // yields [s1, s2], the result is just(pair(u, s1)).
                                          return new silver.core.Pjust(false, new silver.core.Ppair(false, vertex, firstSite));
                                        }
                                      }).eval();
                                      }
                                    }).eval();
                                    }
                                  }).eval();
                                  }
                                  // No shared references here: continue with the vertex the translation attribute is on
                                  if(scrutinee.nil()) {
                                    // Each recursion moves one level into the nested vertex. With
                                    // v = trans(trans(w)), a first lookup on trans(w) that returns
                                    // an empty list leads to a call on trans(w), which then looks
                                    // up w. If w is not a translation-attribute vertex, that call
                                    // returns nothing.
                                    return silver.compiler.analysis.uniqueness.PsharedTransBase.invoke(originCtx, prod, vertex, env);
                                  }
                                  return (NMaybe)fail7.eval();
                                }
                              }.eval(context, (common.ConsCell)lookup.eval());
                            }
                          }).eval();
                          }
                        }).eval();
                      }
                    }
                  }).eval();
                  }
                }).eval();
                }
              }).eval();
              }
              return (NMaybe)fail1.eval();
            }
          }.eval(context, (silver.compiler.definition.flow.ast.NVertexType)vtExpr.eval());
        }
      }).eval();
      }
    }).eval();

    } catch (final Throwable __cause__) {
        // Any exception or error raised while evaluating, including one from the lookup or from a
        // deeper recursive call, is wrapped with this function's name. Nested calls therefore
        // build a chain of causes, one per level.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:sharedTransBase", __cause__);
    }
  }
  /**
   * Shared instance that lets generic code call the function through the NodeFactory interface.
   */
  public static final common.NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NMaybe> {

    public Factory() {}
    /**
     * Reads positional children in the fixed order production, vertex and environment, and ignores
     * the named-argument array. A call needs at least three children, or the array access throws.
     */
    public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return silver.compiler.analysis.uniqueness.PsharedTransBase.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Describes the curried type String -> VertexType -> FlowEnv -> Maybe<Pair<VertexType,
     * SharedRefSite>>. The arity of 3 with no named parameters matches the three positional
     * children read in invoke.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
    }
    /**
     * Gives the fully qualified function name, the same one used in the wrapped error trace.
     */
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:sharedTransBase";
    }
  }
}
