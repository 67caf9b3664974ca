/*
 * Returns the first pattern of a pattern list, wrapped as a function node so its single
 * PatternList argument can be decorated like a child. invoke builds a node around the argument,
 * decorates it, and then runs up to three matchers in turn over the decorated child. Each matcher
 * falls to the next through a fail thunk. A more or one node yields its undecorated, duplicated
 * head child, a snoc node recurses on its left child, and a nil node or unmatched input ends in a
 * Perror call. The static arrays and overrides expose the one child and the local attribute tables
 * that decoration reads through DecoratedNode.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PpatternList_snoc;
import silver.core.Perror;

/**
 * Each instance holds only the lazy argument, and all attribute tables are static and shared by
 * every call, so instances are cheap and are created once per invoke.
 */
public final class PextractHeadPatternFromPatternList extends FunctionNode {
  /**
   * Index of the only child, used by getChild, getChildLazy, isChildDecorable and by invoke when
   * it asks the decorated context for the child.
   */
  public static final int i_pList = 0;

  /**
   * The local-attribute count comes from the shared Init table, and every per-local array below is
   * sized by it, so an index at or beyond this count throws ArrayIndexOutOfBoundsException in the
   * getters.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_extractHeadPatternFromPatternList;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
  static {
    // Only slot 0 is filled, sized for PatternList's inherited attributes, so
    // getChildInheritedAttributes works just for childID 0.
    childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either an unevaluated value or, after the first getChild_pList, the forced NPatternList,
   * because that getter overwrites it.
   */
  private Object child_pList;

  public PextractHeadPatternFromPatternList(final Object c_pList) {
    super();
    this.child_pList = c_pList;
  }

  public final NPatternList getChild_pList(
      ) {
    // Util.demand forces the stored value, and storing the result back means later calls and
    // getChildLazy return the forced list without demanding again.
    final NPatternList result = (NPatternList) Util.demand(this.child_pList);
    this.child_pList = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch(childIndex) {
    // Marking the child decorable is what lets invoke call context.childDecorated(i_pList) and
    // match on decorated nodes.
    case i_pList: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_pList: return getChild_pList();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the raw field, which may still be unevaluated unless getChild_pList has already run.
    case i_pList: return this.child_pList;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, including i_pList, gives null.
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int lhsID) {
    // Looked up directly by lhsID, with no bounds check beyond the array's own.
    return localInheritedAttributes[lhsID];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childID) {
    return childInheritedAttributes[childID];
  }

  @Override
  public boolean isLocalDecorable(final int lhsID) {
    return localDecorable[lhsID];
  }

  @Override
  public Lazy getLocal(final int index) {
    // Entries are read from the shared static table, so any equation placed there applies to every
    // instance.
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:extractHeadPatternFromPatternList";
  }

  // Tries patternList_more/patternList_one, then patternList_snoc, then patternList_nil.
  public static NPattern invoke(final OriginContext originCtx, final Object c_pList) {
    try {
      // Decoration happens before any matching, and every matcher works on context's decorated
      // child rather than on c_pList itself.
      final DecoratedNode context = new PextractHeadPatternFromPatternList(c_pList).decorate(originCtx);
      return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
        public final NPattern eval() {
          // This thunk is the scrutinee source for all three matchers, and each one forces it to
          // start its scan from the decorated list.
          final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
          public final DecoratedNode eval() {
            return (DecoratedNode) context.childDecorated(i_pList);
            
          }
        });
          return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
            public final NPattern eval() {
              // fail1 is what the first matcher falls back to, and forcing it starts the snoc
              // matcher, whose own fallback is fail2.
              final Thunk<NPattern> fail1 = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                public final NPattern eval() {
                  return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                    public final NPattern eval() {
                      // fail2 runs the nil matcher, which is reached only when neither the first
                      // matcher nor the snoc matcher accepted the node or anything it forwards to.
                      final Thunk<NPattern> fail2 = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                        public final NPattern eval() {
                          return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                            public final NPattern eval() {
                              // fail3 is the last fallback, reached when the list is none of the
                              // four handled shapes, and it reports a failed match through Perror.
                              final Thunk<NPattern> fail3 = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                public final NPattern eval() {
                                  return (NPattern) Util.<NPattern>uncheckedCast(
                                      Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:369:9\n")));
                                }
                              });
                              return new PatternLazy<DecoratedNode, NPattern>() {
  @Override
                                public final NPattern eval(
                                    final DecoratedNode context,
                                    DecoratedNode scrutineeIter) {
                                  // Each matcher loops over the node and its forwards, so a
                                  // production that forwards to nil is still treated as nil.
                                  while(true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    final Node scrutineeNode = scrutinee.getNode();
                                    if(scrutineeNode instanceof PpatternList_nil) {
                                      return (NPattern) Util.<NPattern>uncheckedCast(
                                          Perror.invoke(originCtx, new StringCatter("No head pattern in patternList_nil()")));
                                      
                                    }
                                    // When the current node matches nothing and has no forward,
                                    // the scan stops and control passes to the next fail thunk
                                    // instead of looping again.
                                    if(!scrutineeIter.getNode().hasForward()) {
                                      return (NPattern) fail3.eval();
                                    }
                                    scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }.eval(context, (DecoratedNode) matchExpr.eval());
                            }
                          }).eval();
                        }
                      });
                      return new PatternLazy<DecoratedNode, NPattern>() {
  @Override
                        public final NPattern eval(
                            final DecoratedNode context,
                            DecoratedNode scrutineeIter) {
                          while(true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            // Here the head sits in the left child of snoc, so this case does not
                            // return a pattern directly but recurses on child 0.
                            if(scrutineeNode instanceof PpatternList_snoc) {
                              final Thunk<DecoratedNode> ps = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                                public final DecoratedNode eval() {
                                  return (DecoratedNode) scrutinee.childDecorated(0);
                                  
                                }
                              });
                              new Thunk(new Thunk.Evaluable<TComma_t>() {
  @Override
                                public final TComma_t eval() {
                                  return (TComma_t) scrutinee.childAsIs(1);
                                  
                                }
                              });
                              new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                                public final DecoratedNode eval() {
                                  return (DecoratedNode) scrutinee.childDecorated(2);
                                  
                                }
                              });
                              return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                public final NPattern eval() {
                                  // failA and failB only chain back to fail2, so a failure inside
                                  // the snoc case falls through to the nil matcher.
                                  final Thunk<NPattern> failA = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                    public final NPattern eval() {
                                      return (NPattern) fail2.eval();
                                    }
                                  });
                                  return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                    public final NPattern eval() {
                                      final Thunk<NPattern> failB = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                        public final NPattern eval() {
                                          return (NPattern) failA.eval();
                                        }
                                      });
                                      return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                        public final NPattern eval() {
                                          new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                            public final NPattern eval() {
                                              return (NPattern) failB.eval();
                                            }
                                          });
                                          return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                            public final NPattern eval() {
                                              // tail just re-reads ps, so the recursion receives
                                              // the decorated left child, still unforced.
                                              final Thunk<DecoratedNode> tail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) ps.eval();
                                                  
                                                }
                                              });
                                              // Recursion goes through invoke, so the left list is
                                              // decorated again and all matchers run on it.
                                              // Example: for snoc(snoc(one(p1), ',', p2), ',', p3)
                                              // with no forwards, the outer call takes the snoc
                                              // path, recurses on snoc(one(p1), ',', p2), recurses
                                              // again on one(p1), and returns p1.
                                              return (NPattern) PextractHeadPatternFromPatternList.invoke(originCtx, 
                                                  Thunk.<DecoratedNode>transformUndecorate(tail, originCtx));
                                              
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // A snoc scan that ends without a match falls to fail2, the nil
                            // matcher.
                            if(!scrutineeIter.getNode().hasForward()) {
                              return (NPattern) fail2.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, (DecoratedNode) matchExpr.eval());
                    }
                  }).eval();
                }
              });
              // The first matcher accepts more and one, so for these two shapes the snoc and nil
              // matchers are never run.
              return new PatternLazy<DecoratedNode, NPattern>() {
  @Override
                public final NPattern eval(
                    final DecoratedNode context,
                    DecoratedNode scrutineeIter) {
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // For more, child 0 is the head pattern and child 2 is the rest of the list,
                    // and only child 0 affects the result.
                    if(scrutineeNode instanceof PpatternList_more) {
                      // The head is decorated only if the thunk is forced, which happens just
                      // before the copy.
                      final Thunk<DecoratedNode> patHeadMore = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                        public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.childDecorated(0);
                          
                        }
                      });
                      new Thunk(new Thunk.Evaluable<TComma_t>() {
  @Override
                        public final TComma_t eval() {
                          return (TComma_t) scrutinee.childAsIs(1);
                          
                        }
                      });
                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                        public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.childDecorated(2);
                          
                        }
                      });
                      return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                        public final NPattern eval() {
                          final Thunk<NPattern> failC = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                            public final NPattern eval() {
                              return (NPattern) fail1.eval();
                            }
                          });
                          return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                            public final NPattern eval() {
                              final Thunk<NPattern> failD = new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                public final NPattern eval() {
                                  return (NPattern) failC.eval();
                                }
                              });
                              return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                public final NPattern eval() {
                                  new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                    public final NPattern eval() {
                                      return (NPattern) failD.eval();
                                    }
                                  });
                                  return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                                    public final NPattern eval() {
                                      final Thunk<DecoratedNode> patHeadMoreCopy = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                                        public final DecoratedNode eval() {
                                          return (DecoratedNode) patHeadMore.eval();
                                        }
                                      });
                                      // The head is undecorated and then passed to duplicate with
                                      // originCtx, so the Pattern returned is built from the bare
                                      // tree, not from its decorated form.
                                      return (NPattern)((Tracked) patHeadMoreCopy.eval().undecorate()).duplicate(originCtx);
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // For one, the single child is both head and whole list, and it is returned
                    // the same way as the more head.
                    if(scrutineeNode instanceof PpatternList_one) {
                      final Thunk<DecoratedNode> patHeadOne = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                        public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.childDecorated(0);
                          
                        }
                      });
                      return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                        public final NPattern eval() {
                          new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                            public final NPattern eval() {
                              return (NPattern) fail1.eval();
                            }
                          });
                          return (NPattern) new Thunk(new Thunk.Evaluable<NPattern>() {
  @Override
                            public final NPattern eval() {
                              final Thunk<DecoratedNode> patHeadOneCopy = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
                                public final DecoratedNode eval() {
                                  return (DecoratedNode) patHeadOne.eval();
                                }
                              });
                              // This mirrors the more case, undecorating patHeadOne and then
                              // calling duplicate with the caller's originCtx.
                              return (NPattern)((Tracked) patHeadOneCopy.eval().undecorate()).duplicate(originCtx);
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // If neither more nor one is found on this node or any forward, fail1 hands
                    // the list to the snoc matcher.
                    if(!scrutineeIter.getNode().hasForward()) {
                      return (NPattern) fail1.eval();
                    }
                    // The loop goes on with the forwarded node, rebinding scrutinee, so the
                    // instanceof checks apply to the forward's production.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    }
    catch(Throwable t) {
      // Any Throwable raised while decorating or matching, including one from a recursive call, is
      // wrapped with this function's name, so nested snoc recursion yields nested trace entries.
      throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractHeadPatternFromPatternList", t);
    }
  }

  /**
   * The factory lets callers invoke this function through the generic NodeFactory interface with
   * an array of children.
   */
  public static final class Factory extends NodeFactory<NPattern> {
    public Factory() { super(); }
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read, and annotations are ignored, so callers must put the list in
      // slot 0.
      return PextractHeadPatternFromPatternList.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is built as nested applications, first of a one-argument function type to
      // PatternList and then of that result to Pattern.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:convenienceaspects:extractHeadPatternFromPatternList"; }
  }

  /**
   * A single shared factory instance, since Factory holds no state.
   */
  public static final NodeFactory<NPattern> factory = new Factory();
}
