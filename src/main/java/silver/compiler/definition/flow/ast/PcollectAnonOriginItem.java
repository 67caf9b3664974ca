/*
 * Folds one flow definition into an accumulated list of (name, location) pairs. When the
 * definition is a PanonEq whose field name does not start with "__scrutinee", a pair of that name
 * and its location is prepended to the rest; in every other case the rest comes back unchanged.
 * The body is a chain of nested thunks that invoke forces at once, so the only real work is
 * forcing the first argument, testing its class and, for a match, reading two of its children. Any
 * failure is rethrown wrapped with the function's qualified name, and a static factory lets the
 * runtime call the function with a two-element argument array.
 */
package silver.compiler.definition.flow.ast;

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

import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ppair;
import silver.core.PstartsWith;

public final class PcollectAnonOriginItem {

  /**
   * c_f and c_rest may be thunks or forced values. c_f must yield an NFlowDef or the cast below
   * fails, and c_rest must yield a ConsCell. The result is computed eagerly because the item thunk
   * is evaluated before invoke returns.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_rest) {
    // The match runs against the shared top node, so no decoration context from the caller is
    // involved.
    final DecoratedNode context = TopNode.singleton;
    try {
      final Thunk<ConsCell> item = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        @SuppressWarnings("unchecked")
        public final ConsCell eval() {
          // Wrapping the scrutinee keeps c_f unforced until the PatternLazy below is applied,
          // which happens immediately.
          final Thunk<NFlowDef> matchExpr = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
            public final NFlowDef eval() {
              return (NFlowDef)Util.demand(c_f);
            }
          });
          // Failure continuation for the whole match: its result is the forced rest list, so a
          // definition that does not match contributes nothing and raises no error.
          Thunk<ConsCell> matchfail0 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @SuppressWarnings("unchecked")
            public final ConsCell eval() {
              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @SuppressWarnings("unchecked")
                    public final ConsCell eval() {
                      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:Flow.sv:494:2\n")));
                    }
                  });
                  return (ConsCell)Util.demand(c_rest);
                }
              }).eval();
            }
          });
          // The PatternLazy receives the forced scrutinee. The PanonEq branch always returns from
          // inside, so control reaches the final fallback only for other subclasses.
          return new PatternLazy<NFlowDef, ConsCell>() {
            public final ConsCell eval(final DecoratedNode context, final NFlowDef patternIter) {
              final NFlowDef patternVar0 = patternIter;
              // Child accessors are wrapped in thunks, so of this node's children only the field
              // name and the location are actually read.
              if(patternVar0 instanceof PanonEq) {
                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                  @SuppressWarnings("unchecked")
                  public final StringCatter eval() {
                    return ((PanonEq)patternVar0).getChild_prod();
                  }
                });
                final Thunk<StringCatter> patternVar6 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                  @SuppressWarnings("unchecked")
                  public final StringCatter eval() {
                    return ((PanonEq)patternVar0).getChild_fName();
                  }
                });
                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                  @SuppressWarnings("unchecked")
                  public final StringCatter eval() {
                    return ((PanonEq)patternVar0).getChild_typeName();
                  }
                });
                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @SuppressWarnings("unchecked")
                  public final Boolean eval() {
                    return ((PanonEq)patternVar0).getChild_isNT();
                  }
                });
                final Thunk<NLocation> patternVar9 = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
                  @SuppressWarnings("unchecked")
                  public final NLocation eval() {
                    return ((PanonEq)patternVar0).getChild_loc();
                  }
                });
                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @SuppressWarnings("unchecked")
                  public final ConsCell eval() {
                    return ((PanonEq)patternVar0).getChild_deps();
                  }
                });
                // Each nested clause falls back to the enclosing failure continuation.
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @SuppressWarnings("unchecked")
                  public final ConsCell eval() {
                    Thunk<ConsCell> matchfail1 = matchfail0;
                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        Thunk<ConsCell> matchfail2 = matchfail1;
                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @SuppressWarnings("unchecked")
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchfail3 = matchfail2;
                            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchfail4 = matchfail3;
                                return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @SuppressWarnings("unchecked")
                                  public final ConsCell eval() {
                                    Thunk<ConsCell> matchfail5 = matchfail4;
                                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        Thunk<ConsCell> matchfail6 = matchfail5;
                                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          @SuppressWarnings("unchecked")
                                          public final ConsCell eval() {
                                            Thunk<ConsCell> matchfail7 = matchfail6;
                                            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                Thunk<ConsCell> matchfail8 = matchfail7;
                                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @SuppressWarnings("unchecked")
                                                  public final ConsCell eval() {
                                                    return (ConsCell)matchfail8.eval();
                                                  }
                                                });
                                                // The location stays lazy and is read only if a pair
                                                // is built.
                                                Thunk<NLocation> nloc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
                                                  public final NLocation eval() {
                                                    return (NLocation)patternVar9.eval();
                                                  }
                                                });
                                                return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @SuppressWarnings("unchecked")
                                                  public final ConsCell eval() {
                                                    // The same name thunk is passed to the prefix test
                                                    // and, when the entry is kept, into the pair.
                                                    Thunk<StringCatter> nfName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        return (StringCatter)patternVar6.eval();
                                                      }
                                                    });
                                                    // Example: a field name "__scrutinee12" has the
                                                    // prefix and is dropped, so the rest is returned as
                                                    // is; a name "x" does not, so (x, loc) is consed
                                                    // onto the rest.
                                                    if(PstartsWith.invoke(originCtx, new StringCatter("__scrutinee"), nfName).booleanValue()) {
                                                      return (ConsCell)Util.demand(c_rest);
                                                    } else {
                                                      // Here the rest is passed lazily as the tail, while
                                                      // the dropped branch forces it. The pair's name and
                                                      // location remain thunks.
                                                      return (ConsCell)new ConsCell(new Ppair(false, nfName, nloc), c_rest);
                                                    }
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
                }).eval();
              }
              // Reached only when the scrutinee is not a PanonEq.
              return (ConsCell) matchfail0.eval();
            }
          }.eval(context, (NFlowDef) matchExpr.eval());
        }
      });
      // Forcing the item here means invoke returns a ConsCell or throws; it never returns a thunk.
      return (ConsCell) item.eval();
    } catch (Throwable t) {
      // Any Throwable, including errors raised while forcing c_f or c_rest, is rewrapped with this
      // function's name for the evaluation trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:ast:collectAnonOriginItem", t);
    }
  }

  /**
   * Shared factory instance for calling the function through the generic NodeFactory interface.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // Expects two positional arguments: args[0] is the flow definition and args[1] the rest
      // list. Named arguments are ignored.
      return PcollectAnonOriginItem.invoke(originCtx, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      // Runtime type of the function: it takes a FlowDef and a list of Pair(String, Location) and
      // returns a list of the same pair type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:collectAnonOriginItem";
    }
  }

}
