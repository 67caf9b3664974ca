/*
 * Computes the first pattern of a match rule's pattern list, for a Silver function with one child
 * of type MatchRule and a result of type Pattern. The static invoke method wraps its argument as
 * the only child of a new node, decorates that node, and pattern-matches the decorated child
 * against three match-rule productions. Each of the three takes child 0, the pattern list, and
 * hands it to PextractHeadPatternFromPatternList, whose result is returned unchanged. A child of
 * any other production is followed along its forward chain, and a chain that ends without a match
 * calls silver.core.Perror.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PmatchRuleWhenMatches_c;
import silver.compiler.extension.patternmatching.PmatchRuleWhen_c;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TMatches_kwd;
import silver.compiler.extension.patternmatching.TWhen_kwd;

/**
 * Runtime node for the function: it holds the single argument as a child so that decoration and
 * the match can reach it as a decorated tree, while the Factory nested at the end lets callers
 * apply the function by its type.
 */
public final class PextractHeadPatternFromMatchRule extends FunctionNode {
/**
 * Index of the only child, the match rule; invoke uses it for childDecorated, and each child
 * accessor below switches on it.
 */
public static final int i_mRule = 0;
/**
 * The local attribute count comes from the package Init, and it sizes every per-local array below,
 * so those arrays must agree with that count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_extractHeadPatternFromMatchRule;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child, and there is exactly one child; the static block fills row i_mRule with a
 * slot for each inherited attribute of MatchRule.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, matching the single child; the entry is -1.
 */
public static final int[] childInhContextTypeVars = new int[]{ -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Sizes the child's inherited-attribute table from NMatchRule.num_inh_attrs, so the row is as
  // long as the attribute count the MatchRule nonterminal declares.
  childInheritedAttributes[i_mRule] = new Lazy[NMatchRule.num_inh_attrs];
}
/**
 * Holds either the argument exactly as passed in, which may be a Lazy, or the forced NMatchRule
 * once getChild_mRule has run; getChildLazy returns whichever is held at that moment.
 */
private Object child_mRule;
/**
 * Stores the argument without evaluating it; nothing is forced until the child is requested.
 */
public PextractHeadPatternFromMatchRule(final Object e_mRule) {
  child_mRule = e_mRule;
}
/**
 * Forces the stored child through Util.demand and casts it to NMatchRule, so a value of another
 * type fails here with a ClassCastException.
 */
public final NMatchRule getChild_mRule() {
  final NMatchRule rc = (NMatchRule) Util.demand(child_mRule);
  child_mRule = rc;  // Replace the Lazy with a decorable child Object.
  return rc;
}
/**
 * Only index i_mRule reports a decorable child; every other index returns false.
 */
@Override public boolean isChildDecorable(final int i) {
  switch (i) {
  case i_mRule: return true;
  default: return false;
  }
}
/**
 * Returns the forced child for i_mRule and null for any other index, so a caller that passes an
 * unknown index gets null rather than an exception.
 */
@Override public Object getChild(final int i) {
  switch (i) {
  case i_mRule: return getChild_mRule();
  default: return null;
  }
}
/**
 * Unlike getChild, this returns the field as it stands, which is the unforced Lazy if
 * getChild_mRule has not yet been called.
 */
@Override public Object getChildLazy(final int i) {
  switch (i) {
  case i_mRule: return child_mRule;
  default: return null;
  }
}
/**
 * No child has a decoration site, so every index, i_mRule included, yields null.
 */
@Override public Lazy getChildDecSite(final int i) {
  switch (i) {
  default: return null;
  }
}
/**
 * Fixed at one, agreeing with i_mRule and with the one-row childInheritedAttributes table.
 */
@Override public final int getNumberOfChildren() {return 1;}
/**
 * Each local accessor indexes a static array directly, so an index at or past num_local_attrs
 * throws ArrayIndexOutOfBoundsException.
 */
@Override public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
@Override public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
@Override public boolean isLocalDecorable(final int i) {
  return localDecorable[i];
}
@Override public Lazy getLocal(final int i) {
  return localAttributes[i];
}
@Override public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}
@Override public final int getNumberOfLocalAttrs() {return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
/**
 * The fully qualified Silver name; invoke's error wrapper and Factory.toString repeat the same
 * string.
 */
@Override public String getName() {
  return "silver:compiler:extension:convenienceaspects:extractHeadPatternFromMatchRule";
}
/**
 * Entry point: decorates a fresh node for e_mRule, runs the match on its decorated child, and
 * returns the Pattern found; any Throwable raised along the way is rethrown wrapped in a
 * TraceException.
 */
public static NPattern invoke(final common.OriginContext originCtx, final Object e_mRule) {
  try {
    // The node is decorated once here, and the match reads the child through this decorated
    // context so that the rule's own children come back decorated too.
    final DecoratedNode context = new PextractHeadPatternFromMatchRule(e_mRule).decorate(originCtx);
  // Every Thunk built in this method is evaluated with .eval() as soon as it is built, so the
  // nesting only scopes the local bindings and the whole result is computed before invoke returns.
  return (NPattern) new common.Thunk(
    new common.Thunk.Evaluable<NPattern>(){
      public final NPattern eval(){
        // Defers fetching the decorated match rule; it is forced only when passed as the scrutinee
        // to the PatternLazy below.
        final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            return context.childDecorated(i_mRule);
          }
        });

        return (NPattern) new common.Thunk(
          new common.Thunk.Evaluable<NPattern>(){
            public final NPattern eval(){
              // Last-resort failure: evaluating it calls silver.core.Perror with a message naming
              // the failed match, and the result is cast to NPattern.
              final Thunk<NPattern> matchFail1 = new Thunk(new Thunk.Evaluable<NPattern>() {
                public final NPattern eval() {
                  return (NPattern) Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:387:9\n")));
                }
              });
              // The matcher takes the decorated match rule as scrutineeIter and returns from the
              // first constructor test that succeeds.
              return new PatternLazy<DecoratedNode, NPattern>() {
                public final NPattern eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                  // The loop advances only through the forward step at the bottom, so it stops
                  // either on a matching production or on a node that has no forward.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    // The match tests the concrete production class of the undecorated node, not
                    // the nonterminal type.
                    common.Node scrutineeNode = scrutinee.getNode();
                    // The when-matches form has seven children: nonterminals at even positions 0,
                    // 2, 4 and 6, read with childDecorated, and terminal keywords at 1, 3 and 5,
                    // read with childAsIs.
                    if (scrutineeNode instanceof PmatchRuleWhenMatches_c) {
                      // Child 0 is the rule's pattern list, and the branch's result is computed
                      // from this binding.
                      final Thunk<DecoratedNode> ps1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TWhen_kwd>() {
                        public final TWhen_kwd eval() {
                          return (TWhen_kwd) scrutinee.childAsIs(1);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(2);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TMatches_kwd>() {
                        public final TMatches_kwd eval() {
                          return (TMatches_kwd) scrutinee.childAsIs(3);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(4);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TArrow_kwd>() {
                        public final TArrow_kwd eval() {
                          return (TArrow_kwd) scrutinee.childAsIs(5);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(6);
                        }
                      });
                      // Each level adds a failure thunk that only defers to the one before it, so
                      // any failure reached in this branch ends at matchFail1 and its Perror call.
                      return (NPattern) new common.Thunk(
                        new common.Thunk.Evaluable<NPattern>(){
                          public final NPattern eval(){
                            final Thunk<NPattern> matchFail2 = new Thunk(new Thunk.Evaluable<NPattern>() {
                              public final NPattern eval() {
                                return (NPattern) matchFail1.eval();
                              }
                            });
                            return (NPattern) new common.Thunk(
                              new common.Thunk.Evaluable<NPattern>(){
                                public final NPattern eval(){
                                  final Thunk<NPattern> matchFail3 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                    public final NPattern eval() {
                                      return (NPattern) matchFail2.eval();
                                    }
                                  });
                                  return (NPattern) new common.Thunk(
                                    new common.Thunk.Evaluable<NPattern>(){
                                      public final NPattern eval(){
                                        final Thunk<NPattern> matchFail4 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                          public final NPattern eval() {
                                            return (NPattern) matchFail3.eval();
                                          }
                                        });
                                        return (NPattern) new common.Thunk(
                                          new common.Thunk.Evaluable<NPattern>(){
                                            public final NPattern eval(){
                                              final Thunk<NPattern> matchFail5 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                                public final NPattern eval() {
                                                  return (NPattern) matchFail4.eval();
                                                }
                                              });
                                              return (NPattern) new common.Thunk(
                                                new common.Thunk.Evaluable<NPattern>(){
                                                  public final NPattern eval(){
                                                    final Thunk<NPattern> matchFail6 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                                      public final NPattern eval() {
                                                        return (NPattern) matchFail5.eval();
                                                      }
                                                    });
                                                    return (NPattern) new common.Thunk(
                                                      new common.Thunk.Evaluable<NPattern>(){
                                                        public final NPattern eval(){
                                                          final Thunk<NPattern> matchFail7 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                                            public final NPattern eval() {
                                                              return (NPattern) matchFail6.eval();
                                                            }
                                                          });
                                                          return (NPattern) new common.Thunk(
                                                            new common.Thunk.Evaluable<NPattern>(){
                                                              public final NPattern eval(){
                                                                new Thunk(new Thunk.Evaluable<NPattern>() {
                                                                    public final NPattern eval() {
                                                                      return (NPattern) matchFail7.eval();
                                                                    }
                                                                  });
                                                                return (NPattern) new common.Thunk(
                                                                  new common.Thunk.Evaluable<NPattern>(){
                                                                    public final NPattern eval(){
                                                                      // Rebinds the pattern list under a new name; forcing
                                                                      // list1 forces ps1, which decorates child 0 of the
                                                                      // scrutinee.
                                                                      final Thunk<DecoratedNode> list1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode) ps1.eval();
                                                                        }
                                                                      });
                                                                      // Passes the list's undecorated form, obtained
                                                                      // through Thunk.transformUndecorate, to
                                                                      // PextractHeadPatternFromPatternList, whose NPattern
                                                                      // becomes the result of invoke.
                                                                      return PextractHeadPatternFromPatternList.invoke(originCtx, common.Thunk.transformUndecorate(list1, originCtx));
                                                                    }
                                                                  }).eval();
                                                              }
                                                            }).eval();
                                                        }
                                                      }).eval();
                                                  }
                                                }).eval();
                                            }
                                          }).eval();
                                      }
                                    }).eval();
                                }
                              }).eval();
                          }
                        }).eval();
                    }
                    // The when form has five children: nonterminals at 0, 2 and 4 and keywords at
                    // 1 and 3, with the pattern list again at 0.
                    if (scrutineeNode instanceof PmatchRuleWhen_c) {
                      // Binds child 0 the same way as ps1; the branch's result is computed from
                      // this list.
                      final Thunk<DecoratedNode> ps2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TWhen_kwd>() {
                        public final TWhen_kwd eval() {
                          return (TWhen_kwd) scrutinee.childAsIs(1);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(2);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TArrow_kwd>() {
                        public final TArrow_kwd eval() {
                          return (TArrow_kwd) scrutinee.childAsIs(3);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(4);
                        }
                      });
                      // The failure thunks matchFail8 to matchFail11 form the same kind of chain,
                      // each one deferring to the previous and ending at matchFail1.
                      return (NPattern) new common.Thunk(
                        new common.Thunk.Evaluable<NPattern>(){
                          public final NPattern eval(){
                            final Thunk<NPattern> matchFail8 = new Thunk(new Thunk.Evaluable<NPattern>() {
                              public final NPattern eval() {
                                return (NPattern) matchFail1.eval();
                              }
                            });
                            return (NPattern) new common.Thunk(
                              new common.Thunk.Evaluable<NPattern>(){
                                public final NPattern eval(){
                                  final Thunk<NPattern> matchFail9 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                    public final NPattern eval() {
                                      return (NPattern) matchFail8.eval();
                                    }
                                  });
                                  return (NPattern) new common.Thunk(
                                    new common.Thunk.Evaluable<NPattern>(){
                                      public final NPattern eval(){
                                        final Thunk<NPattern> matchFail10 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                          public final NPattern eval() {
                                            return (NPattern) matchFail9.eval();
                                          }
                                        });
                                        return (NPattern) new common.Thunk(
                                          new common.Thunk.Evaluable<NPattern>(){
                                            public final NPattern eval(){
                                              final Thunk<NPattern> matchFail11 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                                public final NPattern eval() {
                                                  return (NPattern) matchFail10.eval();
                                                }
                                              });
                                              return (NPattern) new common.Thunk(
                                                new common.Thunk.Evaluable<NPattern>(){
                                                  public final NPattern eval(){
                                                    new Thunk(new Thunk.Evaluable<NPattern>() {
                                                        public final NPattern eval() {
                                                          return (NPattern) matchFail11.eval();
                                                        }
                                                      });
                                                    return (NPattern) new common.Thunk(
                                                      new common.Thunk.Evaluable<NPattern>(){
                                                        public final NPattern eval(){
                                                          final Thunk<DecoratedNode> list2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) ps2.eval();
                                                            }
                                                          });
                                                          // Same delegation as the first branch: the head
                                                          // pattern comes from
                                                          // PextractHeadPatternFromPatternList applied to the
                                                          // undecorated pattern list.
                                                          return PextractHeadPatternFromPatternList.invoke(originCtx, common.Thunk.transformUndecorate(list2, originCtx));
                                                        }
                                                      }).eval();
                                                  }
                                                }).eval();
                                            }
                                          }).eval();
                                      }
                                    }).eval();
                                }
                              }).eval();
                          }
                        }).eval();
                    }
                    // The plain form has three children: the pattern list at 0, the arrow keyword
                    // at 1 and a nonterminal at 2.
                    if (scrutineeNode instanceof PmatchRule_c) {
                      // Child 0 is the pattern list in all three forms, which is why each branch
                      // ends in the same delegation.
                      final Thunk<DecoratedNode> ps3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TArrow_kwd>() {
                        public final TArrow_kwd eval() {
                          return (TArrow_kwd) scrutinee.childAsIs(1);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(2);
                        }
                      });
                      // This branch has a shorter failure chain, matchFail12 and matchFail13,
                      // which likewise ends at matchFail1.
                      return (NPattern) new common.Thunk(
                        new common.Thunk.Evaluable<NPattern>(){
                          public final NPattern eval(){
                            final Thunk<NPattern> matchFail12 = new Thunk(new Thunk.Evaluable<NPattern>() {
                              public final NPattern eval() {
                                return (NPattern) matchFail1.eval();
                              }
                            });
                            return (NPattern) new common.Thunk(
                              new common.Thunk.Evaluable<NPattern>(){
                                public final NPattern eval(){
                                  final Thunk<NPattern> matchFail13 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                    public final NPattern eval() {
                                      return (NPattern) matchFail12.eval();
                                    }
                                  });
                                  return (NPattern) new common.Thunk(
                                    new common.Thunk.Evaluable<NPattern>(){
                                      public final NPattern eval(){
                                        new Thunk(new Thunk.Evaluable<NPattern>() {
                                            public final NPattern eval() {
                                              return (NPattern) matchFail13.eval();
                                            }
                                          });
                                        return (NPattern) new common.Thunk(
                                          new common.Thunk.Evaluable<NPattern>(){
                                            public final NPattern eval(){
                                              final Thunk<DecoratedNode> list3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) ps3.eval();
                                                }
                                              });
                                              // Returns the head pattern of this rule's list,
                                              // computed exactly as in the other two branches.
                                              return PextractHeadPatternFromPatternList.invoke(originCtx, common.Thunk.transformUndecorate(list3, originCtx));
                                            }
                                          }).eval();
                                      }
                                    }).eval();
                                }
                              }).eval();
                          }
                        }).eval();
                    }
                    // Reached only when none of the three production tests matched. For example, a
                    // rule built by a production that forwards to the plain form fails all three
                    // tests on the first pass, moves to its forward here, and matches PmatchRule_c
                    // on the second pass; a node with no forward ends the search with the Perror
                    // failure.
                    if (!scrutineeIter.getNode().hasForward()) return (NPattern) matchFail1.eval();
                    else scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, (DecoratedNode)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Wraps any Throwable, including the Perror failure and cast errors, with the function's
      // name, so a nested failure reports each function it passed through.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractHeadPatternFromMatchRule", t);
    }
  }
/**
 * Lets the runtime call this function from an argument array and report its type without referring
 * to this class by name.
 */
public static final class Factory extends NodeFactory<NPattern> {
  /**
   * Uses only children[0]; the annotations array is ignored, and a shorter children array throws
   * ArrayIndexOutOfBoundsException.
   */
  public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PextractHeadPatternFromMatchRule.invoke(originCtx, children[0]);
  }
  /**
   * Builds the type by applying a one-argument function constructor first to MatchRule and then to
   * Pattern, which gives MatchRule to Pattern and matches the parameter and result of invoke.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
                                                             }),
                                         new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")),
                          new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
  }
  /**
   * Returns the same qualified name as getName, so a factory prints as the function it applies.
   */
  public final String toString() {
    return "silver:compiler:extension:convenienceaspects:extractHeadPatternFromMatchRule";
  }
}
/**
 * Shared instance through which callers apply the function as a value; it holds no state, so one
 * instance serves every call.
 */
public static final NodeFactory<NPattern> factory = new Factory();
}
