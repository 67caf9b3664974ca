/*
 * Computes the stitch points contributed by subterm-decoration equations: given a list of FlowDef
 * values, it keeps only the PsubtermDecEq entries and turns each one into a single
 * PtileStitchPoint built from that equation's termProd and parent children. The work is a flatMap
 * over the list with an anonymous NodeFactory as the per-element function, and that function
 * returns a one-element list for a match and an empty list otherwise. Every intermediate value is
 * wrapped in a Thunk, so the equation's children are read only when they are demanded. The nested
 * Factory exposes the same function as a first-class value.
 */
package silver.compiler.definition.flow.driver;

// Stitch points for SubtermDecEq
public final class PsubtermDecSiteStitchPoints {

/**
 * Takes the FlowDef list as an untyped Object and returns the concatenation of the per-element
 * results. For example, [subtermDecEq with termProd t and parent v, any other FlowDef] yields
 * [tileStitchPoint(false, t, v)].
 */
public static common.ConsCell invoke(final common.OriginContext originCtx, Object defs)  {
    // The top-level node stands in as the decoration context, because this function has no
    // enclosing tree node to pass to the pattern matcher.
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // PflatMap applies the lambda below to each element of defs and joins the resulting lists
      // using the list monoid built from the Plus instance for List, so elements that yield nil
      // simply disappear from the output.
      return ((common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast((silver.core.PflatMap.invoke(originCtx,(new silver.core.Isilver_core_Monoid_a0_a1((new silver.core.Isilver_core_Plus_List()))), (new common.NodeFactory<common.ConsCell>() {
                // Per-element function: lambdaArgs[0] holds the FlowDef being examined, and
                // namedArgs is not used.
                public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        @Override
                        public final common.ConsCell eval() {
                          // The scrutinee is held in a thunk so that the list element is read only
                          // when the match below actually runs.
                          final common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {
                                public final silver.compiler.definition.flow.ast.NFlowDef eval() {
                                  // demandIndex forces argument 0, which may itself be lazy,
                                  // before casting it to NFlowDef.
                                  return ((silver.compiler.definition.flow.ast.NFlowDef)(common.Util.demandIndex(lambdaArgs, 0)));
                                }
                              });
                          return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  // Fallback result for an element that is not a PsubtermDecEq. It
                                  // evaluates to the empty list, so such defs contribute nothing
                                  // to the output.
                                  final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                          return ((common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(originCtx,(new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:626:4\n")))))));
                          
                          }
                          }
                          );
                          return common.ConsCell.nil;
                          }
                          }).eval()));
                          
                          }
                          }
                          );
                        // The anonymous PatternLazy is created and immediately evaluated with the
                        // shared context and the forced scrutinee, and its result is this
                        // element's list.
                        return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, common.ConsCell>() {
                              @Override
                              public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowDef scrutineeIter) {
                                final silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutineeIter;
                                // This type test is the only matching case, and every other
                                // NFlowDef falls through to matchFail1 at the end of eval.
                                if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermDecEq) {
                                  new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          return ((silver.compiler.definition.flow.ast.PsubtermDecEq)scrutineeNode).getChild_prod();
                                        }
                                      });
                                  // The parent vertex is read lazily from the matched equation. It
                                  // becomes the stitch point's parent once it is demanded.
                                  final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> parentSource = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
                                        public final silver.compiler.definition.flow.ast.NVertexType eval() {
                                          return ((silver.compiler.definition.flow.ast.PsubtermDecEq)scrutineeNode).getChild_parent();
                                        }
                                      });
                                  // The termProd child, a string, is likewise read lazily and
                                  // later becomes the stitch point's production name.
                                  final common.Thunk<common.StringCatter> termProdNameSource = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          return ((silver.compiler.definition.flow.ast.PsubtermDecEq)scrutineeNode).getChild_termProd();
                                        }
                                      });
                                  return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        @Override
                                        public final common.ConsCell eval() {
                                          // matchFail2, matchFail3 and matchFail4 each simply
                                          // delegate to the previous failure thunk, so they all
                                          // resolve to matchFail1 and its empty list. Because the
                                          // match cannot fail after the type test, none of them
                                          // affects the result here.
                                          final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                public final common.ConsCell eval() {
                                                  return ((common.ConsCell)(matchFail1.eval()));
                                                }
                                              });
                                          return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                @Override
                                                public final common.ConsCell eval() {
                                                  final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        public final common.ConsCell eval() {
                                                          return ((common.ConsCell)(matchFail2.eval()));
                                                        }
                                                      });
                                                  return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        @Override
                                                        public final common.ConsCell eval() {
                                                          final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                public final common.ConsCell eval() {
                                                                  return ((common.ConsCell)(matchFail3.eval()));
                                                                }
                                                              });
                                                          return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                @Override
                                                                public final common.ConsCell eval() {
                                                                  new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                  public final common.ConsCell eval() {
                                                                  return ((common.ConsCell)(matchFail4.eval()));
                                                                  
                                                                  }
                                                                  });
                                                                  return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                        @Override
                                                                        public final common.ConsCell eval() {
                                                                          // A second thunk layer over termProdNameSource, so
                                                                          // forcing termProdName forces the child getter only
                                                                          // at that point.
                                                                          final common.Thunk<common.StringCatter> termProdName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                                                public final common.StringCatter eval() {
                                                                                  return ((common.StringCatter)termProdNameSource.eval());
                                                                                }
                                                                              });
                                                                          return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                @Override
                                                                                public final common.ConsCell eval() {
                                                                                  // The same pattern applies to parent, which defers
                                                                                  // the getChild_parent call until the vertex is
                                                                                  // needed.
                                                                                  final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> parent = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
                                                                                        public final silver.compiler.definition.flow.ast.NVertexType eval() {
                                                                                          return ((silver.compiler.definition.flow.ast.NVertexType)parentSource.eval());
                                                                                        }
                                                                                      });
                                                                                  // Builds the single-element result list. The stitch
                                                                                  // point receives false as its first argument and the
                                                                                  // two thunks rather than their values, so the
                                                                                  // equation's children are not read here.
                                                                                  return (new common.ConsCell((new silver.compiler.definition.flow.driver.PtileStitchPoint(false, termProdName, parent)), ((common.ConsCell)(common.ConsCell.nil))));
                                                                                
                                                                                }
                                                                                }).eval()));
                                                                        
                                                                        }
                                                                        }).eval()));
                                                                
                                                                }
                                                                }).eval()));
                                                        
                                                        }
                                                        }).eval()));
                                                
                                                }
                                                }).eval()));
                                        
                                        }
                                        }).eval()));
                                
                                }
                                // Reached for every non-PsubtermDecEq element, returning the empty
                                // list described for matchFail1.
                                return ((common.ConsCell)(matchFail1.eval()));
                              }
                            }.eval(context, matchExpr.eval());
                          
                          }
                          }).eval()));
                        
                        }
                        }).eval()));
                
                }
                
                // Runtime type of the lambda: a one-argument function from FlowDef to a list of
                // StitchPoint.
                public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
                }
                
                public final String toString() {
                  // This label is what shows up when the lambda is printed, for example in trace
                  // output, and it points back to the source location of the lambda.
                  return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:625:10";
                }
              }), defs)))));
    
    } catch (Throwable t) {
      // Any Throwable raised while building the result is wrapped with the function's qualified
      // name, so a failure deep in the flatMap or the pattern match can be traced to this
      // function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:subtermDecSiteStitchPoints", t);
    }
  }

  /**
   * Shared singleton, so callers can pass the function as a value without creating new Factory
   * instances.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    /**
     * Unpacks the positional arguments and forwards children[0], the FlowDef list, to the static
     * invoke. Named arguments are ignored because the function declares none.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PsubtermDecSiteStitchPoints.invoke(originCtx, children[0]);
    }
    
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
    }
    
    public final String toString() {
      return "silver:compiler:definition:flow:driver:subtermDecSiteStitchPoints";
    }
  }
  
  
}
