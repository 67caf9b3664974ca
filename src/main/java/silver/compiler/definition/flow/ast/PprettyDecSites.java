/*
 * Renders a flow-analysis decoration-site tree as indented, multi-line text. invoke puts one tab
 * per nest level first, then takes the first case that applies. If the tree has more than one
 * alternative, it prints "any of" and each alternative one level deeper. If it has more than one
 * requirement, it prints "all of" and each requirement one level deeper. Otherwise it matches a
 * dependency-site node, following forwards, and anything else prints through its decSitePP
 * attribute. The same deeper rendering runs inside a dependency site. factory exposes invoke as a
 * partially applicable function value, which the list maps use for the deeper lines.
 */
package silver.compiler.definition.flow.ast;

/**
 * Holds no state; every entry point is static, and the shared factory field is the only value kept
 * between calls.
 */
public final class PprettyDecSites { 
  /**
   * nest is a lazily supplied Integer tab depth, and d is a lazily supplied undecorated
   * DecSiteTree. Example: with nest 1 and three alternatives, the result is a tab, then "any of"
   * and a newline, then three lines each rendered at nest 2 and joined by newlines. A tree with
   * zero or one alternative and zero or one requirement skips both list forms and goes to the
   * pattern match.
   */
  public static common.StringCatter invoke(common.OriginContext originCtx, final Object nest, final Object d) {
    // The tree is decorated at the top node with no inherited attributes, so only synthesized
    // attributes such as decSiteAlts, decSiteReqs and decSitePP are read from it.
    final common.DecoratedNode context = common.TopNode.singleton;
    // Any failure while building the string is rethrown as a TraceException naming this function,
    // so nested recursive failures stack up a readable trace.
    try {
      // The outer append joins the tab prefix to the body; both arguments are thunks, so neither
      // is computed until the concatenation demands it.
      return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The prefix repeats a single tab nest times, so nest 0 gives an empty prefix.
          return silver.core.Preplicate.invoke(originCtx, nest, new common.StringCatter("\t")); }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The alternatives check uses a strict greater-than-one test: a single alternative is
          // not printed as "any of", and the tree falls through to the requirements check.
          return (((Integer)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Each use of d decorates it again from the top node, here to read decSiteAlts.
              return ((common.Decorable)common.Util.demand(d)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
          })}, null)).intValue() > 1) ? new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("any of\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Partially applying factory with only position 0 fixes nest to nest+1 and
                      // leaves d open, giving a one-argument function the list map can apply to
                      // each alternative.
                      return factory.invokePartial(new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Each child line is one tab deeper than this tree. The arithmetic
                          // happens only when a child is rendered, and it is redone for each
                          // partial application.
                          return (int)((Integer)common.Util.demand(nest)) + 1; }
                      })}); }
                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The list being mapped is the same decSiteAlts list whose length was just
                      // tested, so at least two lines are produced and joined with newlines.
                      return ((common.Decorable)common.Util.demand(d)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                  })}, null); }
              })); }
          })}, null) : (((Integer)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // This check is reached only when there are at most one alternative, and it switches
              // to the requirements list; more than one requirement gives the "all of" form.
              return ((common.Decorable)common.Util.demand(d)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
          })}, null)).intValue() > 1) ? (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("all of\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return factory.invokePartial(new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return (int)((Integer)common.Util.demand(nest)) + 1; }
                      })}); }
                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Requirements are rendered like the alternatives: one tab deeper, one per
                      // line, joined with newlines and no trailing newline.
                      return ((common.Decorable)common.Util.demand(d)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                  })}, null); }
              })); }
          })}, null) : (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
            @Override
            public final common.StringCatter eval() {
              // Match d against a dependency site; anything else falls back to its decSitePP
              final common.Thunk<silver.compiler.definition.flow.ast.NDecSiteTree> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NDecSiteTree>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NDecSiteTree>() {
                @Override
                public final silver.compiler.definition.flow.ast.NDecSiteTree eval() {
                  return ((silver.compiler.definition.flow.ast.NDecSiteTree)common.Util.demand(d)); }
              });
              // This last branch covers trees with at most one alternative and at most one
              // requirement, and its result is the text after the tab prefix.
              return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                @Override
                public final common.StringCatter eval() {
                  // matchFail is the fallback result for any tree that is not a dependency site,
                  // even after following forwards. It returns d's own decSitePP rendering instead
                  // of raising an error.
                  final common.Thunk<common.StringCatter> matchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                    @Override
                    public final common.StringCatter eval() {
                      return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                        @Override
                        public final common.StringCatter eval() {
                          new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                            @Override
                            public final common.StringCatter eval() {
                              return (common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:DecSiteTree.sv:149:4\n"))); }
                          });
                          return (common.StringCatter)((common.Decorable)common.Util.demand(d)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                      }).eval(); }
                  });
                  // The scrutinee is d, decorated fresh from the top node, so the pattern sees its
                  // node and can follow its forward chain.
                  return new common.PatternLazy<common.DecoratedNode,common.StringCatter>() {
                    @Override
                    public final common.StringCatter eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      // The loop tests the current node and, on a mismatch, steps to its forward
                      // before testing again. A production that forwards to a dependency site is
                      // therefore matched the same way as one built directly.
                      while(true) {
                        final common.DecoratedNode scrutinee = scrutineeIter;
                        final common.Node scrutineeNode = scrutinee.getNode();
                        // Only the dependency-site production is matched; every other production
                        // either forwards or reaches matchFail.
                        if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PdepAttrDec) {
                          final common.Thunk<common.StringCatter> attrName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                            @Override
                            public final common.StringCatter eval() {
                              // Child 0 of the dependency site is the attribute name, taken
                              // without decoration because it is a plain string.
                              return (common.StringCatter)scrutinee.childAsIs(0); }
                          });
                          final common.Thunk<common.DecoratedNode> childD = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              // Child 1 is the tree that the dependency is supplied to, taken
                              // decorated so that its synthesized lists can be read below.
                              return scrutinee.childDecorated(1); }
                          });
                          return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                            @Override
                            public final common.StringCatter eval() {
                              final common.Thunk<common.StringCatter> matchFailRef = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                @Override
                                public final common.StringCatter eval() {
                                  return (common.StringCatter)matchFail.eval(); }
                              });
                              return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                @Override
                                public final common.StringCatter eval() {
                                  new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                    @Override
                                    public final common.StringCatter eval() {
                                      return (common.StringCatter)matchFailRef.eval(); }
                                  });
                                  return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                    @Override
                                    public final common.StringCatter eval() {
                                      // This local d shadows the parameter. From here on, d means
                                      // the decorated inner tree of the dependency site, not the
                                      // tree passed to invoke.
                                      final common.Thunk<common.DecoratedNode> d = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        @Override
                                        public final common.DecoratedNode eval() {
                                          return (common.DecoratedNode)childD.eval(); }
                                      });
                                      return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                        @Override
                                        public final common.StringCatter eval() {
                                          final common.Thunk<common.StringCatter> attrNameLocal = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                            @Override
                                            public final common.StringCatter eval() {
                                              return (common.StringCatter)attrName.eval(); }
                                          });
                                          // The dependency line starts with the attribute name and
                                          // then attaches the inner tree's rendering to the same
                                          // line, using the same alternatives-then-requirements
                                          // order as the outer levels.
                                          return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // For an attribute named foo, this part reads
                                              // "dependency foo supplied to". The leading spaces
                                              // in the following pieces keep the text after "to"
                                              // separated.
                                              return new common.StringCatter(new common.StringCatter("dependency "), new common.StringCatter((common.StringCatter)attrNameLocal.eval(), new common.StringCatter(" supplied to"))); }
                                          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // Example: if the inner tree has three alternatives,
                                              // the line ends " any of" and is followed by three
                                              // newline-separated lines at nest+1.
                                              return (((Integer)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return ((common.DecoratedNode)d.eval()).synthesized(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                                              })}, null)).intValue() > 1) ? new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" any of\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // As in the outer branches, the inner tree's
                                                          // alternatives are rendered one tab deeper than the
                                                          // current nest.
                                                          return factory.invokePartial(new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              return (int)((Integer)common.Util.demand(nest)) + 1; }
                                                          })}); }
                                                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          return ((common.DecoratedNode)d.eval()).synthesized(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                                                      })}, null); }
                                                  })); }
                                              })}, null) : (((Integer)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                // Reached when the inner tree has at most one
                                                // alternative; more than one requirement gives " all
                                                // of" followed by the requirement lines at nest+1.
                                                @Override
                                                public final Object eval() {
                                                  return ((common.DecoratedNode)d.eval()).synthesized(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                                              })}, null)).intValue() > 1) ? (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" all of\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          return factory.invokePartial(new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              return (int)((Integer)common.Util.demand(nest)) + 1; }
                                                          })}); }
                                                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // Each requirement of the inner tree is rendered by
                                                          // a full recursive call, so any depth of nested
                                                          // dependency sites is printed.
                                                          return ((common.DecoratedNode)d.eval()).synthesized(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree); }
                                                      })}, null); }
                                                  })); }
                                              })}, null) : (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // When the inner tree has no list form, the
                                                  // recursion keeps the same nest, not nest+1, so its
                                                  // output starts with that many tabs after the single
                                                  // space. invoke casts its argument to Decorable and
                                                  // decorates it itself, so the decorated child goes
                                                  // through transformUndecorate instead of being
                                                  // passed as is.
                                                  return PprettyDecSites.invoke(originCtx, nest, common.Thunk.transformUndecorate(d)); }
                                              })}, null);
                                            }
                                          })}, null); }
                                      }).eval(); }
                                  }).eval(); }
                              }).eval(); }
                          }).eval(); }
                        // When a node neither matches nor forwards, the search ends and the
                        // decSitePP fallback is used.
                        if(!scrutineeIter.getNode().hasForward()) {
                          return (common.StringCatter)matchFail.eval(); }
                        // Following the forward replaces the scrutinee with the forwarded-to tree,
                        // and the loop repeats the match on it.
                        scrutineeIter = scrutineeIter.forward(); }
                    } }.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
                }
              }).eval(); }
          }).eval(); }
      })}, null); 
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:ast:prettyDecSites", t); }
  }
  
  /**
   * A single shared factory instance, used by invoke itself to build the partially applied
   * renderer for child lines.
   */
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  /**
   * Adapts invoke to the generic function-value interface, so the function can be passed around,
   * partially applied and mapped over lists.
   */
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    
    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: index 0 is the nest depth and index 1 is the tree. Named
      // arguments are not used.
      return PprettyDecSites.invoke(originCtx, children[0], children[1]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // The type rep describes a two-argument function taking Integer and DecSiteTree and
      // returning String, built by applying the function constructor to each type in turn.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("String"));
    }
    
    @Override
    public final String toString() {
      // Returns the fully qualified function name, which is the same name used in the trace
      // message when evaluation fails.
      return "silver:compiler:definition:flow:ast:prettyDecSites";
    }
  }
}
