/*
 * Implements the Apply instance for MaybeT over any monad that is supplied as a dictionary, so
 * that ap combines a MaybeT holding a function with a MaybeT holding a value. The ap factory wraps
 * a lazy computation in a new maybeT node. That computation runs the first argument's run
 * attribute through the monad's bind and matches the Maybe it yields. Only on just does it run the
 * second argument the same way and return pure(just(f(x))); a nothing at either step
 * short-circuits to pure(nothing). Every monad operation comes from the one dictionary given to
 * the constructor, and every decoration uses the shared top-level context.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Apply_silver_core_MaybeT_a0 implements CApply {
  /**
   * Shared top-level decoration context. The MaybeT arguments and the matched Maybe values are all
   * decorated against it with no inherited attributes.
   */
  static final DecoratedNode context = TopNode.singleton;

  /**
   * Dictionary for the wrapped monad. bind comes from its Bind superclass and pure from its
   * Applicative superclass, and the Functor superclass is reached through Bind and then Apply.
   */
  public final CMonad d_silver_core_Monad_a0;

  /**
   * Stores the dictionary as given. Every member reads it only when it is called or when its
   * thunks are evaluated.
   */
  public Isilver_core_Apply_silver_core_MaybeT_a0(CMonad d_silver_core_Monad_a0) {
    this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
  }

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    // Derives the MaybeT Functor from the wrapped monad's own Functor, reached through Bind and
    // then Apply. A new instance is built on each call rather than kept.
    return new Isilver_core_Functor_silver_core_MaybeT_a0(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor());
  }

  @Override
  public NodeFactory<NMaybeT> getMember_ap() {
    // Each call builds a fresh factory. ap's arguments arrive by position: args[0] is the MaybeT
    // holding the function and args[1] is the MaybeT holding the value, as the type from getType
    // shows.
    return new NodeFactory<NMaybeT>() {

      @Override
      public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Nothing runs when the node is built, because the maybeT node holds a thunk. The bind
        // chain below is built only when that child is forced, so neither argument is decorated
        // before then.
        return new PmaybeT(false, new Thunk(new Evaluable<Object>() {
          @Override
          public final Object eval() {

            // Outer step, bind(run(args[0]), lambda). The monad sequences the first computation
            // and hands its Maybe result to the lambda defined below.
            return ((Object)((NodeFactory<Object>)Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {
              @Override
              public final Object eval() {

                // Decorates the function-holding MaybeT at the top context with no inherited
                // attributes and reads its run attribute, which is the wrapped monadic value.
                return originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy [])null).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));
              };
            }
            ), new NodeFactory<Object>() {

              @Override
              public final Object invoke(final OriginContext originCtx, final Object[] maybeArgs, final Object[] namedArgs) {
                // The lambda wraps its body in thunks but forces them at once, so the match
                // happens as soon as bind calls it with the Maybe in maybeArgs[0].
                return new Thunk(new Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The scrutinee is read lazily and is forced only when it is decorated for the
                    // pattern at the end of this block.
                    final Thunk<NMaybe> matchExpr = new Thunk(new Evaluable<NMaybe>() {
                      @Override
                      public final NMaybe eval() {

                        return (NMaybe)Util.<NMaybe>demandIndex(maybeArgs, 0);
                      };
                    }
                    );

                    return new Thunk(new Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Forced only if the scrutinee is neither just nor nothing once every
                        // forward has been followed. It reports the source location of the outer
                        // match.
                        final Thunk<Object> matchFail = new Thunk(new Evaluable<Object>() {
                          @Override
                          public final Object eval() {

                            return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Maybe.sv:110:6\n"));
                          };
                        }
                        );

                        return new PatternLazy<DecoratedNode,Object>() {
                          @Override
                          public final Object eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Follow forwards until a constructor matches or none is left
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              // In the just(f) case, pvF reads child 0 as a function factory, so
                              // the function stays unevaluated until it is applied.
                              if (scrutineeNode instanceof Pjust) {
                                final Thunk<NodeFactory<? extends Object>> pvF = new Thunk(new Evaluable<NodeFactory<? extends Object>>() {
                                  @Override
                                  public final NodeFactory<? extends Object> eval() {

                                    // Child 0 is taken as it is, not decorated, and cast to a
                                    // NodeFactory, because this Maybe holds a function.
                                    return (NodeFactory)scrutinee.childAsIs(0);
                                  };
                                }
                                );

                                return new Thunk(new Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    new Thunk(new Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {

                                        return matchFail.eval();
                                      };
                                    }
                                    );

                                    return new Thunk(new Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        final Thunk<NodeFactory<? extends Object>> f = new Thunk(new Evaluable<NodeFactory<? extends Object>>() {
                                          @Override
                                          public final NodeFactory<? extends Object> eval() {

                                            return (NodeFactory)pvF.eval();
                                          };
                                        }
                                        );

                                        // Inner step, bind(run(args[1]), lambda). It is reached
                                        // only in the just branch, so when the first result is
                                        // nothing the second computation is never decorated or
                                        // sequenced.
                                        return ((Object)((NodeFactory<Object>)Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {

                                            // Same run extraction as for args[0], but applied to
                                            // the value-holding MaybeT.
                                            return originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy [])null).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));
                                          };
                                        }
                                        ), new NodeFactory<Object>() {

                                          @Override
                                          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                                            return new Thunk(new Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                final Thunk<NMaybe> innerMatchExpr = new Thunk(new Evaluable<NMaybe>() {
                                                  @Override
                                                  public final NMaybe eval() {

                                                    // innerArgs[0] is the Maybe produced by the second
                                                    // computation. As in the outer match, it is
                                                    // decorated and matched as soon as bind calls this
                                                    // lambda.
                                                    return (NMaybe)Util.<NMaybe>demandIndex(innerArgs, 0);
                                                  };
                                                }
                                                );

                                                return new Thunk(new Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    // Forced only for an inner scrutinee that matches no
                                                    // constructor after its forward chain ends. It
                                                    // reports the location of the inner match.
                                                    final Thunk<Object> innerMatchFail = new Thunk(new Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {

                                                        return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Maybe.sv:114:10\n"));
                                                      };
                                                    }
                                                    );

                                                    return new PatternLazy<DecoratedNode,Object>() {
                                                      @Override
                                                      public final Object eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                        // Follow forwards until a constructor matches or none is left
                                                        while (true) {
                                                          final DecoratedNode scrutinee = scrutineeIter;
                                                          Node scrutineeNode = scrutinee.getNode();
                                                          // With just(x), both values are present and the
                                                          // result is pure(just(f(x))). For example, run
                                                          // results just(g) and just(3) make this lambda
                                                          // return pure(just(g(3))).
                                                          if (scrutineeNode instanceof Pjust) {
                                                            final Thunk<Object> pvX = new Thunk(new Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {

                                                                // Child 0 is the argument value. It is kept
                                                                // undecorated and lazy, so it reaches f unforced.
                                                                return scrutinee.childAsIs(0);
                                                              };
                                                            }
                                                            );

                                                            return new Thunk(new Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                new Thunk(new Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {

                                                                    return innerMatchFail.eval();
                                                                  };
                                                                }
                                                                );

                                                                return new Thunk(new Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    final Thunk<Object> x = new Thunk(new Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {

                                                                        return pvX.eval();
                                                                      };
                                                                    }
                                                                    );

                                                                    // pure lifts the Maybe into the monad. The just node
                                                                    // itself is created lazily inside the argument
                                                                    // thunk.
                                                                    return ((Object)((NodeFactory<Object>)Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {

                                                                        return new Pjust(false, new Thunk(new Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {

                                                                            // f is applied only when the just's child is
                                                                            // demanded, with x passed as a thunk and no named
                                                                            // arguments. As a result, an error raised by f
                                                                            // surfaces only when that child is read.
                                                                            return ((NodeFactory)f.eval()).invoke(originCtx, new Object[] {x}, null);
                                                                          };
                                                                        }
                                                                        ));
                                                                      };
                                                                    }
                                                                    )}, null));
                                                                  };
                                                                }
                                                                ).eval();
                                                              };
                                                            }
                                                            ).eval();
                                                          }
                                                          // The second computation yielded nothing, so the
                                                          // function is dropped and the result is
                                                          // pure(nothing).
                                                          if (scrutineeNode instanceof Pnothing) {
                                                            return ((Object)((NodeFactory<Object>)Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {

                                                                return new Pnothing(false);
                                                              };
                                                            }
                                                            )}, null));
                                                          }
                                                          // Neither constructor matched. If the node forwards,
                                                          // the match is retried on the forwarded tree; a node
                                                          // with no forward ends the loop with the inner match
                                                          // error.
                                                          if (!scrutineeIter.getNode().hasForward()) return innerMatchFail.eval();
                                                          else {
                                                            scrutineeIter = scrutineeIter.forward();
                                                            continue;
                                                          }
                                                        }
                                                      }
                                                    }
                                                    .eval(context, ((NMaybe)innerMatchExpr.eval()).decorate(context,(Lazy [])null));
                                                  };
                                                }
                                                ).eval();
                                              };
                                            }
                                            ).eval();
                                          }

                                          // Type of the inner lambda: Maybe of the input type,
                                          // mapped to the monad applied to Maybe of the output
                                          // type. It uses the same type names as the outer lambda.
                                          @Override
                                          public final TypeRep getType() {
                                            new VarTypeRep();
                                            new VarTypeRep();
                                            new VarTypeRep();
                                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b68393"))), new AppTypeRep(new BaseTypeRep("b301"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b68394"))));
                                          }

                                          // Gives the source location label of the inner lambda
                                          // when the factory is printed.
                                          @Override
                                          public final String toString() {
                                            return "lambda at silver:core:Maybe.sv:113:10";
                                          }
                                        }}, null));
                                      };
                                    }
                                    ).eval();
                                  };
                                }
                                ).eval();
                              }
                              // The first computation yielded nothing, so the result is
                              // pure(nothing) at once. args[1] is never run, and its effects in
                              // the monad do not happen.
                              if (scrutineeNode instanceof Pnothing) {
                                return ((Object)((NodeFactory<Object>)Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {

                                    return new Pnothing(false);
                                  };
                                }
                                )}, null));
                              }
                              // Same forward-following fallback as the inner match, but it reports
                              // the outer location on failure.
                              if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
                              else {
                                scrutineeIter = scrutineeIter.forward();
                                continue;
                              }
                            }
                          }
                        }
                        .eval(context, ((NMaybe)matchExpr.eval()).decorate(context,(Lazy [])null));
                      };
                    }
                    ).eval();
                  };
                }
                ).eval();
              }

              // Type of the outer lambda: Maybe of a one-argument function from the input type to
              // the output type, mapped to the monad applied to Maybe of the output type.
              @Override
              public final TypeRep getType() {
                new VarTypeRep();
                new VarTypeRep();
                new VarTypeRep();
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b68393")), new BaseTypeRep("b68394")))), new AppTypeRep(new BaseTypeRep("b301"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b68394"))));
              }

              @Override
              public final String toString() {
                return "lambda at silver:core:Maybe.sv:109:6";
              }
            }}, null));
          };
        }
        ));
      }

      // Builds ap's type from three fresh type variables on each call, one for the monad and one
      // each for the input and output. Each variable is reused wherever it occurs, so the monad
      // variable is the same in both arguments and in the result.
      @Override
      public final TypeRep getType() {
        final TypeRep freshTypeVar_301 = new VarTypeRep();
        final TypeRep freshTypeVar_68393 = new VarTypeRep();
        final TypeRep freshTypeVar_68394 = new VarTypeRep();
        // Reads as a two-argument function: MaybeT m (a -> b), then MaybeT m a, giving MaybeT m b.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), freshTypeVar_301), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_68393), freshTypeVar_68394))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), freshTypeVar_301), freshTypeVar_68393)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), freshTypeVar_301), freshTypeVar_68394));
      }

      @Override
      public final String toString() {
        return "lambda at silver:core:Maybe.sv:107:7";
      }
    }
    ;
  }
}
