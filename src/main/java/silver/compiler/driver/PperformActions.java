/*
 * Runs a compilation action and turns its outcome into an IO that yields an integer status. invoke
 * forces the input as an EitherT and reads its run attribute, giving an IO of Either. It binds
 * that IO to a lambda through the IO Bind instance. The lambda matches the Either. On Left it
 * prints the error's message with Peprintln and maps the result to the error's code. On Right it
 * hands the compilation's postOps attribute to PrunAll. Any other node reaches a
 * pattern-match-failure result, and throwables raised while building the IO are wrapped in a
 * TraceException.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.TypeRep;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NCompilation;
import silver.compiler.driver.util.PrunAll;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.NEither;
import silver.core.NEitherT;
import silver.core.NIO;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Holds no state; the work is done by the static invoke.
 */
public final class PperformActions {
  public PperformActions() {
    super();
    
  }
  public static NIO invoke(common.OriginContext originCtx, Object c_unit) {
    // Top-level context, passed to the pattern match because no node is decorated here.
    final DecoratedNode context = TopNode.singleton;
    try {
      // Bind chains the two steps: the Either produced by the run action becomes lambdaArgs[0] of
      // the lambda below, so the match depends on that action's result.
      return (NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new common.Thunk<Object>(
          new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Forces the argument and casts it to EitherT before reading run; an argument of
              // another type fails the cast and is wrapped below.
              return (((NEitherT)common.Util.demand(c_unit))).synthesized(silver.core.Init.silver_core_run__ON__silver_core_EitherT);
            }
          }), new common.NodeFactory<NIO>() {
            // Continuation passed to bind; lambdaArgs holds one element, the Either from the run
            // action.
            public final NIO invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
              return (NIO) new common.Thunk<NIO>(
                new common.Thunk.Evaluable<NIO>() {
                  public final NIO eval() {
                    final common.Thunk<NEither> matchExpr = new common.Thunk<NEither>(
                      new common.Thunk.Evaluable<NEither>() {
                        public final NEither eval() {
                          // demandIndex forces element 0, so the Either is evaluated only when the
                          // match needs it.
                          return (NEither) common.Util.demandIndex(lambdaArgs, 0);
                        }
                      });
                    return (NIO) new common.Thunk<NIO>(
                      new common.Thunk.Evaluable<NIO>() {
                        public final NIO eval() {
                          // Result for a scrutinee that is neither Left nor Right; it reports the
                          // pattern location through Perror and is forced only on that path.
                          final common.Thunk<NIO> matchFail = new common.Thunk<NIO>(
                            new common.Thunk.Evaluable<NIO>() {
                              public final NIO eval() {
                                return common.Util.<NIO>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:BuildProcess.sv:35:4\n")));
                              }
                            });
                          return new common.PatternLazy<NEither, NIO>() {
                            public final NIO eval(final common.DecoratedNode context, final NEither scrutineeIter) {

                              final NEither scrutineeNode = scrutineeIter;
                              // On Left, the payload is a RunError whose errMsg and code
                              // annotations are read below.
                              if(scrutineeNode instanceof Pleft) {
                                final common.Thunk<NRunError> pvRe = new common.Thunk<NRunError>(
                                  new common.Thunk.Evaluable<NRunError>() {
                                    public final NRunError eval() {
                                      return common.Util.<NRunError>uncheckedCast(((Pleft)scrutineeNode).getChild_value());
                                    }
                                  });
                                return (NIO) new common.Thunk<NIO>(
                                  new common.Thunk.Evaluable<NIO>() {
                                    public final NIO eval() {
                                      new common.Thunk<NIO>(
                                        new common.Thunk.Evaluable<NIO>() {
                                          public final NIO eval() {
                                            return common.Util.<NIO>uncheckedCast(matchFail.eval());
                                          }
                                        });
                                      return (NIO) new common.Thunk<NIO>(
                                        new common.Thunk.Evaluable<NIO>() {
                                          public final NIO eval() {
                                            final common.Thunk<NRunError> re = new common.Thunk<NRunError>(
                                              new common.Thunk.Evaluable<NRunError>() {
                                                public final NRunError eval() {
                                                  return common.Util.<NRunError>uncheckedCast(pvRe.eval());
                                                }
                                              });
                                            // map keeps the print action and replaces its Unit
                                            // result with the error's code. Example: a RunError
                                            // with errMsg "build failed" and code 1 prints "build
                                            // failed", and the resulting IO yields 1.
                                            return (NIO) new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<Integer>() {
                                              public final Integer invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                                                // Ignores its Unit argument and returns the code;
                                                // the RunError must also be an Acode or the cast
                                                // throws.
                                                return ((Acode)re.eval()).getAnno_silver_compiler_driver_code();
                                              }
                                            
                                              public final TypeRep getType() {
                                                // Unit to Integer, matching the value it discards
                                                // and the code it returns.
                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
                                              }
                                            
                                              public final String toString() {
                                                // Label used when this lambda is printed, for
                                                // example in traces.
                                                return "lambda at silver:compiler:driver:BuildProcess.sv:35:4";
                                              }
                                            }, new common.Thunk<Object>(
                                              new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return Peprintln.invoke(originCtx, new common.Thunk<Object>(
                                                    new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // The errMsg annotation is read only when Peprintln
                                                        // demands its argument; the value must be an AerrMsg
                                                        // for the cast to hold.
                                                        return ((AerrMsg)re.eval()).getAnno_silver_compiler_driver_errMsg();
                                                      }
                                                    }));
                                                }
                                              })}, null);
                                          }
                                        }).eval();
                                    }
                                  }).eval();
                              } else

                              if(scrutineeNode instanceof Pright) {
                                // On Right, the payload is the Compilation whose post-operations
                                // are run.
                                final common.Thunk<NCompilation> pvComp = new common.Thunk<NCompilation>(
                                  new common.Thunk.Evaluable<NCompilation>() {
                                    public final NCompilation eval() {
                                      return common.Util.<NCompilation>uncheckedCast(((Pright)scrutineeNode).getChild_value());
                                    }
                                  });
                                return (NIO) new common.Thunk<NIO>(
                                  new common.Thunk.Evaluable<NIO>() {
                                    public final NIO eval() {
                                      new common.Thunk<NIO>(
                                        new common.Thunk.Evaluable<NIO>() {
                                          public final NIO eval() {
                                            return common.Util.<NIO>uncheckedCast(matchFail.eval());
                                          }
                                        });
                                      return (NIO) new common.Thunk<NIO>(
                                        new common.Thunk.Evaluable<NIO>() {
                                          public final NIO eval() {
                                            final common.Thunk<NCompilation> comp = new common.Thunk<NCompilation>(
                                              new common.Thunk.Evaluable<NCompilation>() {
                                                public final NCompilation eval() {
                                                  return common.Util.<NCompilation>uncheckedCast(pvComp.eval());
                                                }
                                              });
                                            // PrunAll receives the postOps attribute lazily, and
                                            // its IO becomes the whole result, so the integer it
                                            // yields is the returned status.
                                            return PrunAll.invoke(originCtx, new common.Thunk<Object>(
                                              new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return (((NCompilation)comp.eval())).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
                                                }
                                              }));
                                          }
                                        }).eval();
                                    }
                                  }).eval();
                              } else {
                                // Any other Either node ends with the pattern-match failure.
                                return common.Util.<NIO>uncheckedCast(matchFail.eval());
                              }
                            
                            }
                          }.eval(context, matchExpr.eval());
                        }
                      }).eval();
                  }
                }).eval();
            }
          
            public final TypeRep getType() {
              // Either RunError Compilation to IO Integer, the shape bind expects for its
              // continuation.
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
            }
          
            public final String toString() {
              return "lambda at silver:compiler:driver:BuildProcess.sv:34:4";
            }
          }}, null);
    } catch (final Throwable t) {
      // Wraps throwables raised while setting up the bind; errors inside deferred thunks or the
      // lambda appear when those are forced and may come later.
      throw new TraceException("Error while evaluating function silver:compiler:driver:performActions", t);
    }
  }

  public static final common.NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NIO> {
    public Factory() {}

    @Override
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Uses only children[0], the EitherT action.
      return PperformActions.invoke(originCtx, children[0]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // A one-argument function from EitherT RunError IO Compilation to IO Integer.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:driver:performActions";
    }
  }
}
