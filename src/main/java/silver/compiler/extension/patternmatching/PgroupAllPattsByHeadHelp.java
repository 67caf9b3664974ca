/*
 * Splits a list of pattern rows into two lists according to whether each row's first pattern has
 * the same sort key as the first pattern of a given row. invoke walks the rows recursively from
 * the back: it first partitions the tail, then puts the current row at the front of either the
 * matching group (first of the pair) or the remainder (second), so both lists keep the rows'
 * original order. Example: with item's head key K and rows [a(K), b(J), c(K)], the result is
 * pair([a, c], [b]). Factory exposes the same function to generic callers through a two-child
 * array and also reports its type and name.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Ppair;

/**
 * function groupAllPattsByHeadHelp
 * Function: (Pair<[[Decorated Pattern]] [[Decorated Pattern]]> ::= [Decorated Pattern] [[Decorated Pattern]])
 */
public final class PgroupAllPattsByHeadHelp {

public static NPair invoke(final OriginContext originCtx, Object c_item, Object c_rest) {
  // The top-level node serves as the context handed to both PatternLazy matches below, since the
  // function has no decorated parent.
  final DecoratedNode context = TopNode.singleton;
  try {
    // Each Thunk wrapper that is followed by .eval() is built and forced at once, so invoke
    // returns a finished NPair rather than a deferred one.
    return      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
        public final NPair eval() {
          // c_rest is declared as Object, so it goes through Util.demand and is then cast to a
          // list before it is matched.
          final Thunk<ConsCell> restExpr =           new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return (ConsCell)Util.demand(c_rest);
              }
            });
          return          new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
              public final NPair eval() {
                final Thunk<NPair> matchFail1 =                 new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                    public final NPair eval() {
                      // This is the error result for when the outer list match finds no case;
                      // matchFail2 and matchFail3 only delegate to it.
                      return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:657:2\n")));
                    }
                  });
                return new PatternLazy<ConsCell, NPair>() {
                  public final NPair eval(DecoratedNode context, ConsCell scrutineeIter) {
                    final ConsCell scrutinee = scrutineeIter;
                    // This is the cons case: the row list has a head row h and a remaining list r.
                    if (!scrutinee.nil()) {
                      // head and tail are only read through later thunks, so a cell's parts are
                      // fetched when a step actually needs them.
                      final Thunk<ConsCell> head =                       new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)scrutinee.head();
                          }
                        });
                      final Thunk<ConsCell> tail =                       new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)scrutinee.tail();
                          }
                        });
                      return        new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                          public final NPair eval() {
                            final Thunk<NPair> matchFail2 =                             new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                public final NPair eval() {
                                  return (NPair)matchFail1.eval();
                                }
                              });
                            return      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                public final NPair eval() {
                                  final Thunk<NPair> matchFail3 =                                   new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                      public final NPair eval() {
                                        return (NPair)matchFail2.eval();
                                      }
                                    });
                                  return     new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                      public final NPair eval() {
                                        final Thunk<ConsCell> r =                                         new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell)tail.eval();
                                            }
                                          });
                                        return     new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                            public final NPair eval() {
                                              final Thunk<ConsCell> h =                                               new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell)head.eval();
                                                  }
                                                });
                                              return     new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                  public final NPair eval() {
                                                    final Thunk<NPair> m =                                                     new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                        public final NPair eval() {
                                                          // The recursive call partitions r with the same
                                                          // item, so the recursion depth equals the number of
                                                          // rows. Each level adds its own chain of nested eval
                                                          // frames, and an error deep down is wrapped once
                                                          // more at every level by the catch below.
                                                          return (NPair)PgroupAllPattsByHeadHelp.invoke(originCtx, c_item, r);
                                                        }
                                                      });
                                                    return     new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                        public final NPair eval() {
                                                          final Thunk<NPair> matchFail4 =                                                           new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                              public final NPair eval() {
                                                                // This is the error result for when the recursive
                                                                // result is not a Ppair; matchFail6 and matchFail7
                                                                // only delegate to it.
                                                                return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:657:2\n")));
                                                              }
                                                            });
                                                          return new PatternLazy<NPair, NPair>() {
                                                            public final NPair eval(DecoratedNode context, NPair scrutineeIter) {
                                                              // Only a Ppair destructures into grp and rst; any
                                                              // other NPair drops to matchFail4 below.
                                                              if (scrutineeIter instanceof Ppair) {
                                                                return      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                                    public final NPair eval() {
                                                                      final Thunk<NPair> matchFail6 =                                                                       new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                                          public final NPair eval() {
                                                                            return (NPair)matchFail4.eval();
                                                                          }
                                                                        });
                                                                      return      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                                          public final NPair eval() {
                                                                            final Thunk<NPair> matchFail7 =                                                                             new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                                                public final NPair eval() {
                                                                                  return (NPair)matchFail6.eval();
                                                                                }
                                                                              });
                                                                            return      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                                                public final NPair eval() {
                                                                                  final Thunk<ConsCell> rst =                                                                                   new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                      public final ConsCell eval() {
                                                                                        // rst is the second component of the recursive
                                                                                        // result, holding the rows of r whose head key
                                                                                        // differs from item's.
                                                                                        return (ConsCell)Util.uncheckedCast(((Asnd)m.eval()).getAnno_silver_core_snd());
                                                                                      }
                                                                                    });
                                                                                  return      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                                                      public final NPair eval() {
                                                                                        final Thunk<ConsCell> grp =                                                                                         new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                            public final ConsCell eval() {
                                                                                              // grp is the first component of the recursive
                                                                                              // result, holding the rows of r whose head key
                                                                                              // equals item's. It reads the same thunk m as rst,
                                                                                              // so both halves come from one recursive partition.
                                                                                              return (ConsCell)Util.uncheckedCast(((Afst)m.eval()).getAnno_silver_core_fst());
                                                                                            }
                                                                                          });
                                                                                        // h joins the group when its head pattern has the same sort key as item's head
                                                                                        return (NPair)((((StringCatter)((DecoratedNode)Util.uncheckedCast(Phead.invoke(originCtx, c_item))).synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString().equals(((StringCatter)((DecoratedNode)Util.uncheckedCast(Phead.invoke(originCtx, h))).synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString())) ? new Ppair(false, new ConsCell(h, grp), rst) : /* otherwise */ new Ppair(false, grp, new ConsCell(h, rst)));
                                                                                      }
                                                                                    }).eval();
                                                                                }
                                                                              }).eval();
                                                                          }
                                                                        }).eval();
                                                                    }
                                                                  }).eval();
                                                              }
                                                              // This is reached only when the recursive result
                                                              // fails the Ppair test above.
                                                              return (NPair)matchFail4.eval();
                                                            }
                                                          }.eval(context, (NPair)m.eval());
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
                    // In the base case an empty list yields a pair of two empty lists. The head of
                    // item is never examined on this path, so item's contents do not matter when
                    // there are no rows.
                    if (scrutinee.nil()) {
                      return new Ppair(false, ConsCell.nil, ConsCell.nil);
                    }
                    // This is the fall-through after both the non-empty and empty tests, returning
                    // the outer match's error result.
                    return (NPair)matchFail1.eval();
                  }
                }.eval(context, (ConsCell)restExpr.eval());
              }
            }).eval();
        }
      }).eval();
  } catch (Throwable t) {
    // Any Throwable from the whole evaluation, including the pattern-match error results above, is
    // rethrown wrapped in a TraceException naming this function.
    throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:groupAllPattsByHeadHelp", t);
  }
}

  /**
   * function groupAllPattsByHeadHelp
   */
  public static final NodeFactory<NPair> factory = new Factory();

  /**
   * function groupAllPattsByHeadHelp
   */
public static final class Factory extends NodeFactory<NPair> {
    /**
     * children[0] is the single row item and children[1] is the list of rows to partition. The
     * named-argument array is ignored because the function takes none.
     */
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgroupAllPattsByHeadHelp.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // This builds the curried function type: a two-argument function applied first to [Decorated
      // Pattern], then to [[Decorated Pattern]], yielding a Pair of two [[Decorated Pattern]]
      // lists.
      return (new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))))));
    }
    /**
     * toString returns the fully qualified function name, the same name used in the TraceException
     * message.
     */
    public final String toString() {
      return "silver:compiler:extension:patternmatching:groupAllPattsByHeadHelp";
 }}

}
