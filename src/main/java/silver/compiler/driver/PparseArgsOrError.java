/*
 * Runs argument parsing and unwraps its Either result, so callers get the decorated parsed
 * arguments directly or an error. invoke builds a chain of thunks that are evaluated at once: the
 * first calls PparseArgs, and a pattern match then inspects that result. A Left carries message
 * text, which is prefixed with "Failed to parse args: " and passed to Perror. A Right yields its
 * decorated value unchanged. Any other node falls to a shared pattern-match-failure result, and
 * every throwable is wrapped in a TraceException that names the function.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Holds no state; all behaviour is in the static invoke.
 */
public final class PparseArgsOrError {
  public PparseArgsOrError() {
    super();
    
  }
  public static common.DecoratedNode invoke(common.OriginContext originCtx, Object c_args) {
    // Top-level context, used because no node is decorated here; it is handed to the pattern match
    // as its context argument.
    final DecoratedNode context = TopNode.singleton;
    try {
      // Each thunk in this chain is built and evaluated immediately, so the whole body runs inside
      // the try and any error it raises is wrapped.
      return common.Util.<common.DecoratedNode>uncheckedCast(new common.Thunk<common.DecoratedNode>(
        new common.Thunk.Evaluable<common.DecoratedNode>() {
          public final common.DecoratedNode eval() {
            // Parsing is deferred until the match forces this thunk as its scrutinee.
            final common.Thunk<NEither> matchExpr = new common.Thunk<NEither>(
              new common.Thunk.Evaluable<NEither>() {
                public final NEither eval() {
                  return PparseArgs.invoke(originCtx, c_args);
                }
              });
            return common.Util.<common.DecoratedNode>uncheckedCast(new common.Thunk<common.DecoratedNode>(
              new common.Thunk.Evaluable<common.DecoratedNode>() {
                public final common.DecoratedNode eval() {
                  // Result used when the scrutinee is neither Left nor Right; it reports the
                  // pattern location through Perror and is forced only on that path.
                  final common.Thunk<common.DecoratedNode> matchFail = new common.Thunk<common.DecoratedNode>(
                    new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        return common.Util.<common.DecoratedNode>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:Command.sv:196:2\n")));
                      }
                    });
                  // The anonymous matcher is created and applied once, receiving the top-level
                  // context and the forced parse result.
                  return new common.PatternLazy<NEither, common.DecoratedNode>() {
                    public final common.DecoratedNode eval(final common.DecoratedNode context, final NEither scrutineeIter) {

                      final NEither scrutineeNode = scrutineeIter;
                      // On Left, the payload is the error message text built by PparseArgs.
                      if(scrutineeNode instanceof Pleft) {
                        final common.Thunk<common.StringCatter> pvMsg = new common.Thunk<common.StringCatter>(
                          new common.Thunk.Evaluable<common.StringCatter>() {
                            public final common.StringCatter eval() {
                              // Reads the Left payload lazily; the cast expects a StringCatter.
                              return common.Util.<common.StringCatter>uncheckedCast(((Pleft)scrutineeNode).getChild_value());
                            }
                          });
                        return common.Util.<common.DecoratedNode>uncheckedCast(new common.Thunk<common.DecoratedNode>(
                          new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              new common.Thunk<common.DecoratedNode>(
                                new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return common.Util.<common.DecoratedNode>uncheckedCast(matchFail.eval());
                                  }
                                });
                              return common.Util.<common.DecoratedNode>uncheckedCast(new common.Thunk<common.DecoratedNode>(
                                new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    // Binds the pattern variable to msg, so the message is read
                                    // only when the error text is built.
                                    final common.Thunk<common.StringCatter> msg = new common.Thunk<common.StringCatter>(
                                      new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          return common.Util.<common.StringCatter>uncheckedCast(pvMsg.eval());
                                        }
                                      });
                                    // Example: a Left holding "unknown option -x" reaches Perror
                                    // as "Failed to parse args: unknown option -x". The append is
                                    // itself a thunk, so the text is joined only when Perror
                                    // demands it.
                                    return common.Util.<common.DecoratedNode>uncheckedCast(Perror.invoke(originCtx, new common.Thunk<Object>(
                                      new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Failed to parse args: "), msg}, null);
                                        }
                                      })));
                                  }
                                }).eval());
                            }
                          }).eval());
                      } else

                      if(scrutineeNode instanceof Pright) {
                        // On Right, the payload is already the decorated parsed arguments.
                        final common.Thunk<common.DecoratedNode> pvA = new common.Thunk<common.DecoratedNode>(
                          new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              return common.Util.<common.DecoratedNode>uncheckedCast(((Pright)scrutineeNode).getChild_value());
                            }
                          });
                        return common.Util.<common.DecoratedNode>uncheckedCast(new common.Thunk<common.DecoratedNode>(
                          new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              new common.Thunk<common.DecoratedNode>(
                                new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return common.Util.<common.DecoratedNode>uncheckedCast(matchFail.eval());
                                  }
                                });
                              return common.Util.<common.DecoratedNode>uncheckedCast(new common.Thunk<common.DecoratedNode>(
                                new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    final common.Thunk<common.DecoratedNode> a = new common.Thunk<common.DecoratedNode>(
                                      new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        public final common.DecoratedNode eval() {
                                          return common.Util.<common.DecoratedNode>uncheckedCast(pvA.eval());
                                        }
                                      });
                                    // Forcing a demands pvA, which reads the Right child; the
                                    // value is returned without further decoration.
                                    return common.Util.<common.DecoratedNode>uncheckedCast(a.eval());
                                  }
                                }).eval());
                            }
                          }).eval());
                      } else {
                        // Any other Either node ends with the pattern-match failure.
                        return common.Util.<common.DecoratedNode>uncheckedCast(matchFail.eval());
                      }
                    
                    }
                  }.eval(context, matchExpr.eval());
                }
              }).eval());
          }
        }).eval());
    } catch (final Throwable t) {
      // Wraps any throwable from parsing, from the match or from Perror with this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:driver:parseArgsOrError", t);
    }
  }

  public static final common.NodeFactory<common.DecoratedNode> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.DecoratedNode> {
    public Factory() {}

    @Override
    public final common.DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Uses only the first child, the argument list.
      return PparseArgsOrError.invoke(originCtx, children[0]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // A one-argument function from a list of String to decorated CmdArgs; the Either is gone
      // from the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs")));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:driver:parseArgsOrError";
    }
  }
}
