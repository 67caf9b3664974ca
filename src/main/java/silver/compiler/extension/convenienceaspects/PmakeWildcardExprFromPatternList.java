/*
 * Defines a function node over three children (a pattern list, an aspect left-hand side that
 * arrives already decorated, and an expression) that builds a new expression from the first
 * pattern in the list. The static invoke decorates a fresh instance of this class and uses it as
 * the context from which the children are fetched. It then matches the decorated pattern list and
 * its head pattern, following forwards whenever a node fits no case. When no case matches at the
 * end of a forward chain, the result is an error expression. The child accessors, the index-based
 * overrides and the attribute tables expose the same three children by position 0, 1 and 2, and
 * Factory adapts invoke to an argument array and reports the function's type.
 */
package silver.compiler.extension.convenienceaspects;

/**
 * Instances act as the decorated context inside invoke, giving the match code positional access to
 * the children. They hold no state apart from the three child slots and the shared static tables.
 */
public final class PmakeWildcardExprFromPatternList extends common.FunctionNode {

  /**
   * Position of the pattern list child, the same position used by getChild, getChildLazy,
   * isChildDecorable and childDecorated(0) in invoke.
   */
  public static final int i_patList = 0;

  /**
   * Position of the aspect left-hand side. It is already decorated when passed in, so
   * isChildDecorable reports false for it and invoke hands it on through childAsIsLazy(1).
   */
  public static final int i_aspectLHS = 1;

  /**
   * Position of the expression child from which the result is built; both match branches read it
   * at index 2.
   */
  public static final int i_e = 2;

  /**
   * Shared size of every local-attribute table below, taken from the count defined in Init so that
   * all these arrays have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardExprFromPatternList;

  /**
   * Local attribute names by index, read back by getNameOfLocalAttr; the static block in this
   * class fills none of the entries.
   */
  public static final String [] occurs_local = new String [num_local_attrs];

  /**
   * Inherited-attribute tables, one per child position. The static block allocates slots 0 and 2,
   * while slot 1 stays null because the aspect left-hand side is never decorated by this node.
   */
  public static final common.Lazy [][] childInheritedAttributes = new common.Lazy [3][];

  /**
   * Per-local flags returned by isLocalDecorable; like any Java boolean array, every entry starts
   * as false.
   */
  public static final boolean [] localDecorable = new boolean [num_local_attrs];

  /**
   * Per-local lazy values returned by getLocal, indexed by the same numbers as occurs_local.
   */
  public static final common.Lazy [] localAttributes = new common.Lazy [num_local_attrs];

  /**
   * Per-local decoration sites returned by getLocalDecSite, sized by the same local count.
   */
  public static final common.Lazy [] localDecSites = new common.Lazy [num_local_attrs];

  /**
   * Per-local inherited-attribute tables returned by getLocalInheritedAttributes. The inner arrays
   * are not allocated here, so every entry starts as null.
   */
  public static final common.Lazy [][] localInheritedAttributes =
      new common.Lazy [num_local_attrs][];

  /**
   * Has exactly one entry per child, in step with getNumberOfChildren returning 3.
   */
  public static final int [] childInhContextTypeVars = {-1, -1, -1};

  /**
   * Sized by the local count, with every entry left at Java's default of zero.
   */
  public static final int [] localInhContextTypeVars =
      new int [num_local_attrs];

  static {
    
    
    // Sized by the number of inherited attributes that the pattern list type declares, so indexing
    // by that type's attribute numbers stays in range.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
    // Sized the same way for the expression type. No table is allocated for child 1, in line with
    // isChildDecorable(1) returning false.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Starts as whatever the caller passed, which may be an unevaluated thunk, and is replaced by
   * the forced value on the first getChild_patList call.
   */
  private Object child_patList;

  private Object child_aspectLHS;

  private Object child_e;

  /**
   * Only stores the three arguments; nothing is forced until a getter or the decoration in invoke
   * asks for a child.
   */
  public PmakeWildcardExprFromPatternList(final Object child_patList, final Object child_aspectLHS, final Object child_e) {
    super();
    this.child_patList = child_patList;
    this.child_aspectLHS = child_aspectLHS;
    this.child_e = child_e;
  }

  public final silver.compiler.extension.patternmatching.NPatternList getChild_patList() {
    // demand forces the stored value, and the cast requires it to be a pattern list node.
    silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) common.Util.demand(this.child_patList);
    // Writing the forced value back means getChildLazy(0) afterwards returns that value instead of
    // the original argument.
    this.child_patList = result;
    return result;
  }

  public final common.DecoratedNode getChild_aspectLHS() {
    // The cast requires the argument to evaluate to a decorated node, matching the decorated
    // ConvAspectLHS type in Factory.getType. Any other value fails here with a ClassCastException.
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_aspectLHS);
    this.child_aspectLHS = result;
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_e() {
    // Forces and caches the expression child in the same way, so later reads see the evaluated
    // NExpr.
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  /**
   * Children 0 and 2 report true and child 1 reports false, matching the table slots allocated in
   * the static block; any index outside 0 to 2 reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: {
        return true;
      }
      case 1: {
        return false;
      }
      case 2: {
        return true;
      }
      default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child through its typed getter and so also caches it. An
   * index outside 0 to 2 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: {
        return this.getChild_patList();
      }
      case 1: {
        return this.getChild_aspectLHS();
      }
      case 2: {
        return this.getChild_e();
      }
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it: the caller's original argument before the
   * matching getter has run, and the forced value after it has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: {
        return this.child_patList;
      }
      case 1: {
        return this.child_aspectLHS;
      }
      case 2: {
        return this.child_e;
      }
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index, including 0 to 2, yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // A key outside 0 to num_local_attrs minus 1 throws ArrayIndexOutOfBoundsException. A valid
    // key returns the entry as it stands, which is null unless it has been assigned.
    return this.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Key 1 yields null because no table is allocated for the aspect left-hand side. Keys 0 and 2
    // yield the arrays created in the static block.
    return this.childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    // Reads the static flag array through this, so every instance sees the same values.
    return this.localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    // Returns the shared lazy entry for the key without evaluating it.
    return this.localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    // Returns the shared decoration-site entry, which is null unless it has been assigned.
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    // Reads the static count through this, so the value is the same for every instance.
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    // Same bounds as the other local tables: a valid index returns the stored name, which is null
    // unless it has been assigned.
    return this.occurs_local[index];
  }

  @Override
  public String getName() {
    // The same qualified name appears in the TraceException message in invoke and in
    // Factory.toString.
    return "silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList";
  }

  // Looks at the first pattern of the list: a variable pattern binds the aspect LHS to that name
  // around the expression, a wildcard pattern yields a copy of the expression unchanged.
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object child_patList, final Object child_aspectLHS, final Object child_e) {
    // All the work below runs inside this try, so an error raised while matching or while building
    // the result is rethrown as a TraceException that names this function.
    try {
      // Decorating a fresh instance gives the match code a context from which children can be
      // fetched either decorated (childDecorated) or as given (childAsIsLazy).
      common.DecoratedNode context = (new PmakeWildcardExprFromPatternList(child_patList, child_aspectLHS, child_e)).decorate(originCtx);
      // Each Thunk built around an Evaluable and evaluated at once just runs its body a single
      // time, so this nesting delays nothing and the caller receives an NExpr value.
      return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
        public final silver.compiler.definition.core.NExpr eval() {
          // Defers fetching the decorated pattern list; this thunk is forced once, as the first
          // scrutinee at the bottom of the outer match.
          final common.Thunk<common.DecoratedNode> context_thunk = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
            public final common.DecoratedNode eval() {
              return context.childDecorated(0);
            }
          });
          return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
            public final silver.compiler.definition.core.NExpr eval() {
              // Shared failure result for the whole match: every inner failure path ends by
              // evaluating this thunk, directly or through a chain of other failure thunks.
              final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_thunk_10 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                public final silver.compiler.definition.core.NExpr eval() {
                  return (silver.compiler.definition.core.NExpr)
                      new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                        public final silver.compiler.definition.core.NExpr eval() {
                          new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              return (silver.compiler.definition.core.NExpr)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:175:9\n")));
                            }
                          });
                          // The failure result is an ordinary return value: an error expression
                          // node with a fresh construction origin and an empty list, which the
                          // caller receives in place of a built expression.
                          return new silver.compiler.definition.core.PerrorExpr(originCtx.makeNewConstructionOrigin(true), false, common.ConsCell.nil);
                        }
                      }).eval();
                }
              });
              // Outer match on the decorated pattern list. It first tests for the production with
              // a head, a comma and a remaining list, then for the single-element production, and
              // otherwise retries on the forward.
              return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NExpr>() {
                public final silver.compiler.definition.core.NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutinee_decorated) {
                  // Each pass either returns or moves one step along the forward chain. The loop
                  // therefore ends when a case matches or when it reaches a node that has no
                  // forward.
                  while(true) {
                    final common.DecoratedNode scrutinee = scrutinee_decorated;
                    final common.Node scrutinee_node = scrutinee.getNode();
                    // For a list of the form head, comma, rest, only the head decides the result.
                    // For patterns x, _ the result is built from x alone, and the rest of the list
                    // is not examined.
                    if(scrutinee_node instanceof silver.compiler.extension.patternmatching.PpatternList_more) {
                      final common.Thunk<common.DecoratedNode> left = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        public final common.DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      final common.Thunk<silver.compiler.definition.core.TComma_t> location = new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
                        public final silver.compiler.definition.core.TComma_t eval() {
                          return (silver.compiler.definition.core.TComma_t)scrutinee.childAsIs(1);
                        }
                      });
                      final common.Thunk<common.DecoratedNode> remaining = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        public final common.DecoratedNode eval() {
                          return scrutinee.childDecorated(2);
                        }
                      });
                      return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                        public final silver.compiler.definition.core.NExpr eval() {
                          // When the head pattern fits neither case, control falls through this
                          // thunk to the shared error result.
                          final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_thunk_2 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              return (silver.compiler.definition.core.NExpr)matchFail_thunk_10.eval();
                            }
                          });
                          // Inner match on the head pattern. The context parameter receives this
                          // function's decorated node, so context below still refers to the
                          // function's children and not to the pattern's.
                          return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval(common.DecoratedNode context, common.DecoratedNode scrutinee_decorated) {
                              while(true) {
                                final common.DecoratedNode scrutinee = scrutinee_decorated;
                                final common.Node scrutinee_node = scrutinee.getNode();
                                // A variable pattern: its name child is fetched decorated, and is
                                // later turned back into an undecorated node for the let
                                // construction.
                                if(scrutinee_node instanceof silver.compiler.extension.patternmatching.PvarPattern) {
                                  final common.Thunk<common.DecoratedNode> varName = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                    public final common.DecoratedNode eval() {
                                      return scrutinee.childDecorated(0);
                                    }
                                  });
                                  return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_result_7 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          return (silver.compiler.definition.core.NExpr)matchFail_thunk_2.eval();
                                        }
                                      });
                                      return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_thunk_0 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                            public final silver.compiler.definition.core.NExpr eval() {
                                              return (silver.compiler.definition.core.NExpr)matchFail_result_7.eval();
                                            }
                                          });
                                          return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                            public final silver.compiler.definition.core.NExpr eval() {
                                              new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                                public final silver.compiler.definition.core.NExpr eval() {
                                                  return (silver.compiler.definition.core.NExpr)matchFail_thunk_0.eval();
                                                }
                                              });
                                              return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                                public final silver.compiler.definition.core.NExpr eval() {
                                                  // Re-wraps the variable's name so that
                                                  // transformUndecorate can lazily turn the decorated
                                                  // name into a plain node.
                                                  final common.Thunk<common.DecoratedNode> name = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                    public final common.DecoratedNode eval() {
                                                      return (common.DecoratedNode)varName.eval();
                                                    }
                                                  });
                                                  // The arguments are the undecorated variable name,
                                                  // the aspect left-hand side exactly as received, and
                                                  // the undecorated expression from child 2. All three
                                                  // are passed lazily, so they are forced only if the
                                                  // let construction asks for them.
                                                  return PmakeLetExprForTopRenaming.invoke(originCtx, (Object)common.Thunk.transformUndecorate(name, originCtx), (Object)context.childAsIsLazy(1), (Object)common.Thunk.transformUndecorate(context.childDecoratedLazy(2), originCtx));
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                // A wildcard pattern: the result depends on child 2 alone, and
                                // neither the aspect left-hand side nor the pattern's own child is
                                // used.
                                if(scrutinee_node instanceof silver.compiler.extension.patternmatching.PwildcPattern) {
                                  final common.Thunk<silver.compiler.definition.core.TUnderScore_t> wc = new common.Thunk<silver.compiler.definition.core.TUnderScore_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TUnderScore_t>() {
                                    public final silver.compiler.definition.core.TUnderScore_t eval() {
                                      return (silver.compiler.definition.core.TUnderScore_t)scrutinee.childAsIs(0);
                                    }
                                  });
                                  return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_result_6 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          return (silver.compiler.definition.core.NExpr)matchFail_thunk_2.eval();
                                        }
                                      });
                                      return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_thunk_0 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                            public final silver.compiler.definition.core.NExpr eval() {
                                              return (silver.compiler.definition.core.NExpr)matchFail_result_6.eval();
                                            }
                                          });
                                          return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                            public final silver.compiler.definition.core.NExpr eval() {
                                              new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                                public final silver.compiler.definition.core.NExpr eval() {
                                                  return (silver.compiler.definition.core.NExpr)matchFail_thunk_0.eval();
                                                }
                                              });
                                              // The expression child is decorated, undecorated
                                              // again and passed through duplicate with the
                                              // current origin context, so the returned value is
                                              // whatever duplicate yields. The cast to Tracked
                                              // requires the undecorated node to implement that
                                              // interface.
                                              return (silver.compiler.definition.core.NExpr)((common.Tracked)context.childDecorated(2).undecorate()).duplicate(originCtx);
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                // Neither a variable nor a wildcard. If the head pattern node
                                // forwards, the loop retries on its forward, so a pattern form
                                // that forwards to one of these two is still handled; otherwise
                                // the shared failure result is returned.
                                if(!scrutinee_decorated.getNode().hasForward()) {
                                  return (silver.compiler.definition.core.NExpr)matchFail_thunk_2.eval();
                                }
                                // Replacing the scrutinee moves one step along the forward chain
                                // before the two tests run again.
                                scrutinee_decorated = scrutinee_decorated.forward();
                                continue;
                              }
                            }
                          }.eval(context, (common.DecoratedNode)left.eval());
                        }
                      }).eval();
                    }
                    // A single-element list is handled like the head of a longer list, with the
                    // same two cases and the same results. For example, a list holding only _
                    // yields a duplicate of the expression.
                    if(scrutinee_node instanceof silver.compiler.extension.patternmatching.PpatternList_one) {
                      final common.Thunk<common.DecoratedNode> single = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        public final common.DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                        public final silver.compiler.definition.core.NExpr eval() {
                          // Failure of the single pattern reaches the same shared error result as
                          // every other failure path.
                          final common.Thunk<silver.compiler.definition.core.NExpr> matchFail_thunk_28 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              return (silver.compiler.definition.core.NExpr)matchFail_thunk_10.eval();
                            }
                          });
                          // Passing the outer context keeps childAsIsLazy(1) and
                          // childDecoratedLazy(2) pointed at this function's own children.
                          return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutinee_decorated) {
                              while(true) {
                                final common.DecoratedNode scrutinee = scrutinee_decorated;
                                final common.Node scrutinee_node = scrutinee.getNode();
                                if(scrutinee_node instanceof silver.compiler.extension.patternmatching.PvarPattern) {
                                  final common.Thunk<common.DecoratedNode> varName2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                    public final common.DecoratedNode eval() {
                                      return scrutinee.childDecorated(0);
                                    }
                                  });
                                  return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          return (silver.compiler.definition.core.NExpr)matchFail_thunk_28.eval();
                                        }
                                      });
                                      return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          final common.Thunk<common.DecoratedNode> name2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                            public final common.DecoratedNode eval() {
                                              return (common.DecoratedNode)varName2.eval();
                                            }
                                          });
                                          // Same call as in the multi-element branch, made here
                                          // with the single pattern's variable name.
                                          return PmakeLetExprForTopRenaming.invoke(originCtx, (Object)common.Thunk.transformUndecorate(name2, originCtx), (Object)context.childAsIsLazy(1), (Object)common.Thunk.transformUndecorate(context.childDecoratedLazy(2), originCtx));
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                if(scrutinee_node instanceof silver.compiler.extension.patternmatching.PwildcPattern) {
                                  final common.Thunk<silver.compiler.definition.core.TUnderScore_t> wc2 = new common.Thunk<silver.compiler.definition.core.TUnderScore_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TUnderScore_t>() {
                                    public final silver.compiler.definition.core.TUnderScore_t eval() {
                                      return (silver.compiler.definition.core.TUnderScore_t)scrutinee.childAsIs(0);
                                    }
                                  });
                                  return new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          return (silver.compiler.definition.core.NExpr)matchFail_thunk_28.eval();
                                        }
                                      });
                                      // Same result as the wildcard branch above: the expression
                                      // child is undecorated and then passed through duplicate
                                      // with the current origin context.
                                      return (silver.compiler.definition.core.NExpr)((common.Tracked)context.childDecorated(2).undecorate()).duplicate(originCtx);
                                    }
                                  }).eval();
                                }
                                // A single pattern that is neither form is retried on its forward
                                // when one exists. Otherwise the match ends in the error result.
                                if(!scrutinee_decorated.getNode().hasForward()) {
                                  return (silver.compiler.definition.core.NExpr)matchFail_thunk_28.eval();
                                }
                                scrutinee_decorated = scrutinee_decorated.forward();
                                continue;
                              }
                            }
                          }.eval(context, (common.DecoratedNode)single.eval());
                        }
                      }).eval();
                    }
                    // The pattern list node has neither form, so its forward is matched instead if
                    // there is one. For example, a list production that forwards to the
                    // single-element production is handled on the second pass.
                    if(!scrutinee_decorated.getNode().hasForward()) {
                      return (silver.compiler.definition.core.NExpr)matchFail_thunk_10.eval();
                    }
                    scrutinee_decorated = scrutinee_decorated.forward();
                    continue;
                  }
                }
              }.eval(context, (common.DecoratedNode)context_thunk.eval());
            }
          }).eval();
        }
      }).eval();
    }
    catch (Throwable t) {
      // The original throwable is kept as the cause, so the underlying error stays visible beneath
      // this function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList", t);
    }
  }

  /**
   * Shared factory instance through which code that holds only a NodeFactory can call this
   * function.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

    public Factory() {
      super();
    }

    /**
     * Children are read by position, 0, 1 and 2, into patList, aspectLHS and e, and the
     * annotations array is not read. An array with fewer than three elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      return PmakeWildcardExprFromPatternList.invoke(context, children[0], children[1], children[2]);
    }

    public final common.AppTypeRep getType() {
      // The type is built by applying a three-argument function type to PatternList, then
      // decorated ConvAspectLHS, then Expr, with the last Expr as the result. This order must
      // match the parameter order of invoke.
      return (common.AppTypeRep)new common.AppTypeRep((common.AppTypeRep)new common.AppTypeRep((common.AppTypeRep)new common.AppTypeRep((common.AppTypeRep)new common.AppTypeRep((common.FunctionTypeRep)new common.FunctionTypeRep(3, new String[] {
}), (common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), (common.TypeRep)new common.DecoratedTypeRep((common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Expr")), (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      // Returns the same qualified name as getName, so a printed factory identifies the function
      // it calls.
      return "silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList";
    }

  }
}
