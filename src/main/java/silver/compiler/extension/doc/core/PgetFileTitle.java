/*
 * Finds the page title in a list of documentation settings. It walks the list from the head and
 * returns the value of the first PtitleConfig it meets, or the fallback when the list runs out.
 * Each head that is not a title sends the search to the tail through a recursive call to invoke,
 * so a list of n settings can nest up to n calls. Factory gives callers that pass arguments as an
 * array access to the same function.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

/**
 * A plain holder for a static function, with no instances and no node state.
 */
public final class PgetFileTitle {

/**
 * For example, settings [other, title "Guide", title "Extra"] with fallback "Doc" return "Guide",
 * because the first title found wins, and [] returns "Doc". Neither argument is forced until it is
 * needed, and the fallback is forced only on an empty list.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object c_args, final Object c_fallback) {
  // No decorated parent is needed, so the shared top node serves as the context for the pattern
  // matches.
  final DecoratedNode context = TopNode.singleton;
  try {
    return (StringCatter)(new Thunk(
      new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
          // The list argument may be a thunk; it is forced only when the match below evaluates
          // matchExpr.
          final Thunk<ConsCell> matchExpr = (new Thunk(
            new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return (ConsCell)Util.demand(c_args);
              }
            }));

          return (StringCatter)(new Thunk(
            new Thunk.Evaluable<StringCatter>() {
              public final StringCatter eval() {
                // raised when no pattern matches
                final Thunk<StringCatter> pmatchFailure0 = new Thunk(
                new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    // Raises a runtime error through Perror with the match-location message, which
                    // ends the evaluation.
                    return (StringCatter)(Util.<StringCatter> uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:48:2\n"))));
                  }
                });

                return (new PatternLazy<ConsCell, StringCatter>() {
                  // The scrutinee is the forced list, and nil() chooses between the cons branch
                  // above and the empty-list branch below.
                  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutinee0) {
                    final ConsCell scrutinee = scrutinee0;

                    // In the cons case, head and tail are wrapped in thunks so that only the part
                    // actually used is read.
                    if (!scrutinee0.nil()) {
                      final Thunk<NDocConfigSetting> headThunk = (new Thunk(
                        new Thunk.Evaluable<NDocConfigSetting>() {
                          public final NDocConfigSetting eval() {
                            return (NDocConfigSetting)scrutinee.head();
                          }
                        }));
                      final Thunk<ConsCell> tailThunk = (new Thunk(
                        new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return scrutinee.tail();
                          }
                        }));

                      return (StringCatter)(new Thunk(
                        new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            // head is not a title setting: search the rest of the list
                            final Thunk<StringCatter> pmatchFailure1 = new Thunk(
                            new Thunk.Evaluable<StringCatter>() {
                              // Runs when the head is not a title setting; the nested thunks
                              // unwind to the recursive call on the tail.
                              public final StringCatter eval() {
                                return (StringCatter)(new Thunk(
                                  new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      final Thunk<StringCatter> pmatchFailure2 = new Thunk(
                                      new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter)pmatchFailure0.eval();
                                        }
                                      });
                                      return (StringCatter)(new Thunk(
                                        new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            new Thunk(
                                              new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter)pmatchFailure2.eval();
                                                }
                                              });
                                            return (StringCatter)(new Thunk(
                                              new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  final Thunk<ConsCell> rest = (new Thunk(
                                                    new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        return (ConsCell)tailThunk.eval();
                                                      }
                                                    }));
                                                  // Recurses on the tail with the same fallback. Each
                                                  // level has its own try, so an error deep in the
                                                  // list is wrapped in one TraceException per level.
                                                  return PgetFileTitle.invoke(originCtx, rest, c_fallback);
                                                }
                                              })).eval();
                                          }
                                        })).eval();
                                    }
                                  })).eval();
                              }
                            });

                            // An inner match on the head setting in which only the PtitleConfig
                            // constructor matches; any other setting falls through to
                            // pmatchFailure1.
                            return (new PatternLazy<NDocConfigSetting, StringCatter>() {
                              public final StringCatter eval(final DecoratedNode context, final NDocConfigSetting scrutinee1) {
                                final NDocConfigSetting scrutineeNode = scrutinee1;

                                if (scrutineeNode instanceof PtitleConfig) {
                                  final Thunk<StringCatter> titleValue = (new Thunk(
                                    new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        // The v child of the title setting becomes the result,
                                        // returned unchanged.
                                        return ((PtitleConfig)scrutineeNode).getChild_v();
                                      }
                                    }));

                                  return (StringCatter)(new Thunk(
                                    new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        final Thunk<StringCatter> pmatchFailure3 = new Thunk(
                                        new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter)pmatchFailure1.eval();
                                          }
                                        });
                                        return (StringCatter)(new Thunk(
                                          new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              new Thunk(
                                                new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    return (StringCatter)pmatchFailure3.eval();
                                                  }
                                                });
                                              return (StringCatter)(new Thunk(
                                                new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    final Thunk<StringCatter> title = (new Thunk(
                                                      new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          return (StringCatter)titleValue.eval();
                                                        }
                                                      }));
                                                    // Evaluates the bound title and returns it, so the
                                                    // search stops here without visiting the rest of the
                                                    // list.
                                                    return (StringCatter)title.eval();
                                                  }
                                                })).eval();
                                            }
                                          })).eval();
                                      }
                                    })).eval();
                                }
                                // Reached for any head that is not a title setting.
                                return (StringCatter)pmatchFailure1.eval();
                              }
                            }).eval(context, (NDocConfigSetting)headThunk.eval());
                          }
                        })).eval();
                    }

                    // In the nil case the fallback is demanded only here, so a fallback thunk that
                    // would fail does no harm whenever a title is found.
                    if (scrutinee0.nil()) {
                      return (StringCatter)Util.demand(c_fallback);
                    }
                    return (StringCatter)pmatchFailure0.eval();
                  }
                }).eval(context, (ConsCell)matchExpr.eval());
              }
            })).eval();
        }
      })).eval();
  } catch (final Throwable t) {
    // Wraps any failure, including the pattern-match error, with this function's name.
    throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFileTitle", t);
  }
}

  /**
   * A shared factory for calling getFileTitle with an argument array.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {

    public Factory() { super(); }

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the settings list and children[1] is the fallback string.
      return PgetFileTitle.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type that takes a list of DocConfigSetting and a String fallback, and returns
      // String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep ("[]"), new BaseTypeRep ("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep ("String")), new BaseTypeRep ("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:getFileTitle";
    }
  }

}
