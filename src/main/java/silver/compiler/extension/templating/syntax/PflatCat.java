/*
 * Joins two pretty-printer documents into one. When both resolve to text nodes, the result is a
 * single text node whose string is the two strings appended; otherwise it is a cat node over the
 * two unchanged inputs. The static invoke does the work through nested lazy thunks: it decorates
 * the first document and follows its forward chain until it meets a text node or runs out of
 * forwards, then does the same for the second. A miss on either side falls back to the cat node,
 * and the nested Factory lets the runtime call the function through a positional children array.
 */
package silver.compiler.extension.templating.syntax;

public final class PflatCat {
/**
 * Shared factory instance, used wherever this function is passed as a value rather than called
 * directly.
 */
public final static common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
  public Factory() {}

  
  // superclass method
  public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Children are positional: index 0 is the first document and index 1 the second. The
    // named-argument array is not read.
    return PflatCat.invoke(originCtx, children[0], children[1]);
  }
  
  public final common.AppTypeRep getType() {
    // Curried type built innermost-out: a two-argument function applied to Document, then to
    // Document, yielding Document.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
  }
  
  public final String toString() {
    return "silver:compiler:extension:templating:syntax:flatCat";
  }
}

// invoke method
public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object d1, final Object d2) {
  // Both arguments are decorated against this root context with no inherited attributes supplied.
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
      public final silver.langutil.pp.NDocument eval() {
        // d1 is demanded only when the first match forces this thunk, so a lazy argument stays
        // unevaluated until the match starts.
        final common.Thunk<silver.langutil.pp.NDocument> matchExpr1 = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval() {
            return (silver.langutil.pp.NDocument)(common.Util.<Object>demand(d1));
        }});
        return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval() {
            final common.Thunk<silver.langutil.pp.NDocument> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval() {
                return (silver.langutil.pp.NDocument)(common.Util.<Object>demand(d2));
            }});
            return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval() {
                // Shared fallback for every failed match. It builds a cat node from the original
                // d1 and d2, so neither document is dropped when the two cannot be merged into one
                // text.
                final common.Thunk<silver.langutil.pp.NDocument> failAll = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                  public final silver.langutil.pp.NDocument eval() {
                    return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                      public final silver.langutil.pp.NDocument eval() {
                        final common.Thunk<silver.langutil.pp.NDocument> failPerror = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                          public final silver.langutil.pp.NDocument eval() {
                            return (silver.langutil.pp.NDocument)(common.Util.<silver.langutil.pp.NDocument>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:templating:syntax:Templating.sv:228:2\n"))));
                          }});
                        return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                          public final silver.langutil.pp.NDocument eval() {
                            new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                              public final silver.langutil.pp.NDocument eval() {
                                return failPerror.eval();
                            }});
                            // The leading false is the same uniqueness flag passed when the merged
                            // Ptext is built below.
                            return new silver.langutil.pp.Pcat(false, d1, d2);
                        }}).eval());
                    }}).eval());
                }});
                // First match: loops over the decorated first document and, one step at a time,
                // its forwards.
                return new common.PatternLazy<common.DecoratedNode, silver.langutil.pp.NDocument>() {
                  public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    while (true) {
                      common.DecoratedNode scrutinee = scrutineeIter;
                      common.Node scrutineeNode = scrutinee.getNode();
                      // Only a text node matches; child 0 is its string, read as-is inside a thunk
                      // so it is not forced yet.
                      if (scrutineeNode instanceof silver.langutil.pp.Ptext) {
                        final common.Thunk<common.StringCatter> s1Raw = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return (common.StringCatter)(scrutinee.childAsIs(0));
                        }});
                        return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                          public final silver.langutil.pp.NDocument eval() {
                            // failSecond and failInner both chain back to failAll, so a miss on
                            // either document yields the same cat fallback.
                            final common.Thunk<silver.langutil.pp.NDocument> failSecond = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                              public final silver.langutil.pp.NDocument eval() {
                                return failAll.eval();
                            }});
                            return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                              public final silver.langutil.pp.NDocument eval() {
                                final common.Thunk<silver.langutil.pp.NDocument> failInner = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                  public final silver.langutil.pp.NDocument eval() {
                                    return failSecond.eval();
                                }});
                                // Second match, with the same loop shape, applied to d2 only after
                                // the first document has already matched as text.
                                return new common.PatternLazy<common.DecoratedNode, silver.langutil.pp.NDocument>() {
                                  public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                    while (true) {
                                      common.DecoratedNode scrutinee = scrutineeIter;
                                      common.Node scrutineeNode = scrutinee.getNode();
                                      if (scrutineeNode instanceof silver.langutil.pp.Ptext) {
                                        final common.Thunk<common.StringCatter> s2Raw = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            return (common.StringCatter)(scrutinee.childAsIs(0));
                                        }});
                                        return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                          public final silver.langutil.pp.NDocument eval() {
                                            new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                              public final silver.langutil.pp.NDocument eval() {
                                                return failInner.eval();
                                            }});
                                            return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                              public final silver.langutil.pp.NDocument eval() {
                                                final common.Thunk<common.StringCatter> s2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                                  public final common.StringCatter eval() {
                                                    return s2Raw.eval();
                                                }});
                                                return (silver.langutil.pp.NDocument)(new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                                  public final silver.langutil.pp.NDocument eval() {
                                                    final common.Thunk<common.StringCatter> s1 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        return s1Raw.eval();
                                                    }});
                                                    // Example: text "ab" and text "cd" give text "abcd".
                                                    // The append goes through the String semigroup
                                                    // instance inside a thunk, so the concatenation is
                                                    // deferred until the new node's string is demanded.
                                                    return new silver.langutil.pp.Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{s1, s2}, null);
                                                    }}));
                                                }}).eval());
                                            }}).eval());
                                        }}).eval());
                                      }
                                      // A non-text node with no forward ends the search on the
                                      // second document and takes the cat fallback.
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return failInner.eval();
                                      }
                                      // Follows the forward, so a production that forwards to a
                                      // text node still counts as text here.
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, (((common.Decorable)(matchExpr2.eval())).decorate(context, (common.Lazy[])null, (common.Lazy)null)));
                            }}).eval());
                        }}).eval());
                      }
                      // Same rule for the first document: with no forward left, the second
                      // document is never decorated or matched.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return failAll.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (((common.Decorable)(matchExpr1.eval())).decorate(context, (common.Lazy[])null, (common.Lazy)null)));
            }}).eval());
        }}).eval());
    }}).eval());
  } catch (Throwable e) {
    // Any throwable, including one raised while demanding either argument, is wrapped with the
    // function name so the trace shows where it happened.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:templating:syntax:flatCat", e);
  }
}

}
