/*
 * Implements the Apply instance for the EitherT transformer over a monad whose dictionary is
 * supplied when the instance is built, so that ap combines a wrapped function computation with a
 * wrapped argument computation. ap returns a new EitherT node whose child is a lazy thunk. When
 * that thunk is forced, it binds the function side's run result and matches the Either it yields;
 * on Right, it binds the argument side's run result and matches again. A Left from either side is
 * passed on through the monad's pure, and only two Rights produce pure(Right(f x)). The functor
 * superclass is derived from the same monad dictionary.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Every monadic step goes through the single dictionary held in the field below, so one instance
 * serves exactly one underlying monad.
 */
public class Isilver_core_Apply_silver_core_EitherT_a0_a1
        implements CApply
{

  /**
   * M1 is the dictionary for the wrapped monad. It is stored as given with no null check, and a
   * null would fail only later, when ap or getSuper_silver_core_Functor first walks it.
   */
  public Isilver_core_Apply_silver_core_EitherT_a0_a1(
      final CMonad M1)
  {
    super();
    this.d_silver_core_Monad_a1 = M1;
  }
  // top-level decorated node used as the pattern-match context
  static final DecoratedNode context = common.TopNode.singleton;
  /**
   * The underlying monad's dictionary. ap uses its Bind superclass for sequencing and its
   * Applicative superclass for pure, and getSuper_silver_core_Functor reaches its Functor through
   * Bind and then Apply.
   */
  public final CMonad d_silver_core_Monad_a1;


  /**
   * Builds a new EitherT functor on each call, handing it the wrapped monad's Functor reached by
   * the chain Monad to Bind to Apply to Functor. Changing that chain would give map a different
   * underlying functor from the one ap sequences with.
   */
  public final CFunctor getSuper_silver_core_Functor()
  {
    return new Isilver_core_Functor_silver_core_EitherT_a0_a1(
            this.d_silver_core_Monad_a1.getSuper_silver_core_Bind().
                getSuper_silver_core_Apply().
                getSuper_silver_core_Functor());
  }

  /**
   * Instance member apply
   */
  public NodeFactory<NEitherT> getMember_ap() {
    // ap takes two positional arguments: index 0 is an EitherT wrapping a function, and index 1 is
    // an EitherT wrapping the value. Neither argument is forced here; each is demanded only when
    // the enclosing thunk runs.
    return new NodeFactory<NEitherT>() {
      @SuppressWarnings("unchecked")
      public final NEitherT invoke(final OriginContext originCtx,
          final Object[] lambdaArgs, final Object[] namedArgs) {
        // Building the result does no monadic work. The whole computation sits in the thunk given
        // as the child, so the binds below run only when that child is demanded.
        return new PeitherT(false, new Thunk<Object>(
            new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Calls the monad's bind with two arguments: a thunk yielding the function side's
                // run value, and a continuation that receives the Either inside it. Named
                // arguments are passed as null.
                return
              ((NodeFactory<Object>)common.Util.uncheckedCast(d_silver_core_Monad_a1.
                getSuper_silver_core_Bind().getMember_bind())).
                    invoke(originCtx, new Object[] {
                        new Thunk<Object>(
                            new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // Forces argument 0 and reads its run synthesized attribute, which
                                // is the monadic value holding an Either of error or function.
                                // attrAccessCopyPoly is applied to the attribute before it is
                                // returned.
                                return originCtx.attrAccessCopyPoly(
                                    ((NEitherT)common.Util.demandIndex(
                                        lambdaArgs, 0)).synthesized(
                                            Init.silver_core_run__ON__silver_core_EitherT));
                              }
                            }),
                        new NodeFactory<Object>() {
                          // The continuation given to the first bind. innerArgs[0] is the Either
                          // produced by the function-side computation, and the continuation yields
                          // a thunk that is evaluated straight away.
                          @SuppressWarnings("unchecked")
                          public final Object invoke(
                              final OriginContext originCtx,
                              final Object[] innerArgs,
                              final Object[] namedArgs) {
                            return new Thunk<Object>(
                                new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The scrutinee is kept behind a thunk and is forced only when it
                                // is passed to the pattern matcher below.
                                final Thunk<NEither> matchExpr = new Thunk<NEither>(
                                    new common.Thunk.Evaluable<NEither>() {
                                  public final NEither eval() {
                                    return (NEither)common.Util.demandIndex(
                                        innerArgs, 0);
                                  }
                                });
                                return new Thunk<Object>(
                                    new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Failure result for the match, built lazily. It is evaluated
                                    // only when the scrutinee is neither a Left nor a Right node,
                                    // and it raises an error carrying the fixed message.
                                    final Thunk<Object> matchFail =
                                        new Thunk<Object>(
                                            new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return
                                            Perror.invoke(
                                                originCtx,
                                                new common.StringCatter(
                                                    "Error: pattern match failed at silver:core:Either.sv:132:6\n"));
                                      }
                                    });
                                    // Matches the scrutinee by testing its runtime class, first
                                    // against Pleft and then against Pright. It is called with the
                                    // class's top-level context node and the forced scrutinee.
                                    return new PatternLazy<NEither, Object>(){
                                      public final Object eval(
                                          final DecoratedNode context,
                                          final NEither scrutineeIter) {
                                        final NEither scrutineeNode =
                                            scrutineeIter;

                                        // Left from the function side short-circuits the whole ap.
                                        // The argument side is never demanded and no second bind
                                        // is issued; for example, Left e becomes pure(Left e).
                                        if (scrutineeNode instanceof Pleft) {
                                          // the unboxed value for the pattern var
                                          final Thunk<Object> leftValue =
                                              new Thunk<Object>(
                                              new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return
                                                ((Pleft)scrutineeNode).getChild_value();
                                            }
                                          });
                                          return new Thunk<Object>(
                                              new Thunk.Evaluable<Object>(){
                                            public final Object eval() {
                                              new Thunk<Object>(
                                                  new Thunk.Evaluable<Object>(){
                                                public final Object eval() {
                                                  return matchFail.eval();
                                                }});
                                              // Builds and immediately evaluates the branch body.
                                              // The returned value is therefore the monad's pure
                                              // result itself, not a thunk around it.
                                              return new Thunk<Object>(
                                                  new Thunk.Evaluable<Object>(){
                                                public final Object eval() {
                                                  final Thunk<Object> resultValue =
                                                      new Thunk<Object>(
                                                      new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return leftValue.eval();
                                                    }
                                                  });
                                                  // Wraps the error in a new Left and lifts it with
                                                  // the monad's pure. The scrutinee is not returned as
                                                  // is because the result's right type changes from
                                                  // the function type to its result type.
                                                  return
                                                      ((NodeFactory<Object>)common.Util.uncheckedCast(
                                                          d_silver_core_Monad_a1.
                                                          getSuper_silver_core_Applicative().
                                                          getMember_pure())).
                                                          invoke(
                                                              originCtx,
                                                              new Object[] {
                                                                  new Pleft(
                                                                      false,
                                                                      resultValue)},
                                                              null);
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // Right from the function side: its child is the function
                                        // to apply. Sequencing now moves on to the argument side
                                        // through a second bind.
                                        if (scrutineeNode instanceof Pright) {
                                          // the unboxed value for the pattern var
                                          final Thunk<NodeFactory<? extends Object>>
                                              rightFn =
                                              new Thunk<NodeFactory<? extends Object>>(
                                              new common.Thunk.Evaluable<NodeFactory<? extends Object>>() {
                                            public final NodeFactory<? extends Object> eval() {
                                              // The Right child is cast unchecked to a
                                              // NodeFactory. A child that is not a function would
                                              // fail only when fn is later evaluated and invoked.
                                              return
                                                (NodeFactory<? extends Object>)
                                                common.Util.uncheckedCast(
                                                    ((Pright)scrutineeNode).getChild_value());
                                            }
                                          });
                                          return new Thunk<Object>(
                                              new common.Thunk.Evaluable<Object>(){
                                            public final Object eval() {
                                              new Thunk<Object>(
                                                  new Thunk.Evaluable<Object>(){
                                                public final Object eval() {
                                                  return matchFail.eval();
                                                }});
                                              return new Thunk<Object>(
                                                  new Thunk.Evaluable<Object>(){
                                                public final Object eval() {
                                                  // This thunk around rightFn is what the innermost
                                                  // Right case evaluates to reach the function, so the
                                                  // function value is forced only if both sides
                                                  // succeed.
                                                  final Thunk<NodeFactory<? extends Object>>
                                                      fn =
                                                      new Thunk<NodeFactory<? extends Object>>(
                                                      new common.Thunk.Evaluable<NodeFactory<? extends Object>>() {
                                                    public final NodeFactory<? extends Object> eval() {
                                                      return rightFn.eval();
                                                    }
                                                  });
                                                  // Second bind. Its first argument is the argument
                                                  // side's run value, and its continuation matches
                                                  // that result. This nests inside the first bind, so
                                                  // the function side is always sequenced before the
                                                  // argument side.
                                                  return
                                                    ((NodeFactory<Object>)common.Util.uncheckedCast(
                                                      d_silver_core_Monad_a1.
                                                      getSuper_silver_core_Bind().
                                                         getMember_bind())).
                                                        invoke(
                                                          originCtx,
                                                          new Object[] {
                                                            new Thunk<Object>(
                                                              new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // The only place argument 1 is demanded. Its run
                                                              // attribute is read just as for argument 0, and this
                                                              // happens only after the function side has produced
                                                              // a Right.
                                                              return originCtx.attrAccessCopyPoly(
                                                                  ((NEitherT)common.Util.demandIndex(
                                                                      lambdaArgs, 1)).synthesized(
                                                                          Init.silver_core_run__ON__silver_core_EitherT));
                                                            }
                                                          }),
                                                            new NodeFactory<Object>() {
                                                              @SuppressWarnings("unchecked")
                                                              public final Object invoke(
                                                                  final OriginContext originCtx,
                                                                  final Object[] innerArgs2,
                                                                  final Object[] namedArgs) {
                                                                // Continuation for the second bind. innerArgs2[0] is
                                                                // the Either produced by the argument-side
                                                                // computation, and it is matched in the same way as
                                                                // in the outer continuation.
                                                                return new Thunk<Object>(
                                                                    new common.Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    final Thunk<NEither> matchExpr2 = new Thunk<NEither>(
                                                                        new common.Thunk.Evaluable<NEither>() {
                                                                      public final NEither eval() {
                                                                        return (NEither)common.Util.demandIndex(
                                                                            innerArgs2, 0);
                                                                      }
                                                                    });
                                                                    return new Thunk<Object>(
                                                                        new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // Failure result for the inner match. Like the outer
                                                                        // one, it raises the error only when the scrutinee
                                                                        // is neither a Left nor a Right.
                                                                        final Thunk<Object> matchFail2 =
                                                                            new Thunk<Object>(
                                                                                new common.Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return
                                                                                    Perror.invoke(
                                                                                        originCtx,
                                                                                        new common.StringCatter(
                                                                                            "Error: pattern match failed at silver:core:Either.sv:132:6\n"));
                                                                              }
                                                                            });
                                                                        // Inner match on the argument side's Either. The
                                                                        // function value captured in fn is still unforced at
                                                                        // this point.
                                                                        return new PatternLazy<NEither, Object>(){
                                                                          public final Object eval(
                                                                              final DecoratedNode context,
                                                                              final NEither scrutineeIter) {
                                                                            final NEither scrutineeNode =
                                                                                scrutineeIter;

                                                                            // Left from the argument side: the function is
                                                                            // discarded without being evaluated. For example,
                                                                            // with a Right f first and Left x second, the result
                                                                            // is pure(Left x).
                                                                            if (scrutineeNode instanceof Pleft) {
                                                                              // the unboxed value for the pattern var
                                                                              final Thunk<Object> leftValue2 =
                                                                                  new Thunk<Object>(
                                                                                  new common.Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return
                                                                                    ((Pleft)scrutineeNode).getChild_value();
                                                                                }
                                                                              });
                                                                              return new Thunk<Object>(
                                                                                  new Thunk.Evaluable<Object>(){
                                                                                public final Object eval() {
                                                                                  new Thunk<Object>(
                                                                                      new Thunk.Evaluable<Object>(){
                                                                                    public final Object eval() {
                                                                                      return matchFail2.eval();
                                                                                    }});
                                                                                  return new Thunk<Object>(
                                                                                      new Thunk.Evaluable<Object>(){
                                                                                    public final Object eval() {
                                                                                      final Thunk<Object> resultValue2 =
                                                                                          new Thunk<Object>(
                                                                                          new common.Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return leftValue2.eval();
                                                                                        }
                                                                                      });
                                                                                      // Re-lifts the argument side's error through pure
                                                                                      // inside a fresh Left, the same way as the outer
                                                                                      // Left case.
                                                                                      return
                                                                                          ((NodeFactory<Object>)common.Util.uncheckedCast(
                                                                                              d_silver_core_Monad_a1.
                                                                                                getSuper_silver_core_Applicative().
                                                                                                getMember_pure())).
                                                                                                  invoke(
                                                                                                      originCtx,
                                                                                                      new Object[] {
                                                                                                          new Pleft(
                                                                                                              false,
                                                                                                              resultValue2)},
                                                                                                      null);
                                                                                    }
                                                                                  }).eval();
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                            // Both sides succeeded. rightValue holds the
                                                                            // argument, still unforced, and the result will be a
                                                                            // Right holding f applied to it.
                                                                            if (scrutineeNode instanceof Pright) {
                                                                              // the unboxed value for the pattern var
                                                                              final Thunk<Object> rightValue =
                                                                                  new Thunk<Object>(
                                                                                  new common.Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return
                                                                                    ((Pright)scrutineeNode).getChild_value();
                                                                                }
                                                                              });
                                                                              return new Thunk<Object>(
                                                                                  new Thunk.Evaluable<Object>(){
                                                                                public final Object eval() {
                                                                                  new Thunk<Object>(
                                                                                      new Thunk.Evaluable<Object>(){
                                                                                    public final Object eval() {
                                                                                      return matchFail2.eval();
                                                                                    }});
                                                                                  return new Thunk<Object>(
                                                                                      new Thunk.Evaluable<Object>(){
                                                                                    public final Object eval() {
                                                                                      final Thunk<Object> rightCopy =
                                                                                          new Thunk<Object>(
                                                                                          new common.Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return rightValue.eval();
                                                                                        }
                                                                                      });
                                                                                      // Returns pure(Right(t)), where t is a thunk, so the
                                                                                      // function is not called until the Right's child is
                                                                                      // demanded. For example, with f as add-one and an
                                                                                      // argument of 4, demanding that child gives 5.
                                                                                      return
                                                                                          ((NodeFactory<Object>)common.Util.uncheckedCast(
                                                                                              d_silver_core_Monad_a1.
                                                                                                getSuper_silver_core_Applicative().
                                                                                                getMember_pure())).
                                                                                                  invoke(
                                                                                                      originCtx,
                                                                                                      new Object[] {
                                                                                                          new Pright(
                                                                                                              false,
                                                                                                              new Thunk<Object>(
                                                                                                                  new common.Thunk.Evaluable<Object>() {
                                                                                                                public final Object eval() {
                                                                                                                  // Applies the function as a one-argument factory
                                                                                                                  // call, passing the argument thunk unforced and null
                                                                                                                  // for the named arguments.
                                                                                                                  return
                                                                                                                      fn.eval().
                                                                                                                          invoke(
                                                                                                                              originCtx,
                                                                                                                              new Object[] {
                                                                                                                                  rightCopy},
                                                                                                                              null);
                                                                                                                }
                                                                                                              }))},
                                                                                                      null);
                                                                                    }
                                                                                  }).eval();
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                            // Reached when the inner scrutinee matched neither
                                                                            // branch, and it raises the inner match error.
                                                                            return matchFail2.eval();
                                                                          }
                                                                        }.eval(context,
                                                                            matchExpr2.eval());
                                                                      }
                                                                    }).
                                                                        eval();
                                                                  }
                                                                }).eval();
                                                              }


                                                              // Reports this continuation's type as a one-argument
                                                              // function. Its parameter is an Either of the named
                                                              // error base type and a value type, and its result
                                                              // is a named base type applied to an Either. These
                                                              // names are fixed base types, not fresh variables,
                                                              // unlike in ap's getType.
                                                              public final TypeRep getType() {
                                                                new VarTypeRep();
                                                                new VarTypeRep();
                                                                new VarTypeRep();
                                                                new VarTypeRep();
                                                                return new AppTypeRep(
                                                                    new AppTypeRep(
                                                                        new FunctionTypeRep(1, new String[0]),
                                                                        new AppTypeRep(
                                                                            new AppTypeRep(
                                                                                new BaseTypeRep("silver:core:Either"),
                                                                                new BaseTypeRep("b2163")),
                                                                            new BaseTypeRep("b4446"))),
                                                                    new AppTypeRep(
                                                                        new BaseTypeRep("b2164"),
                                                                        new AppTypeRep(
                                                                            new AppTypeRep(
                                                                                new BaseTypeRep("silver:core:Either"),
                                                                                new BaseTypeRep("b2163")),
                                                                            new BaseTypeRep("b4447"))));
                                                              }


                                                              // A fixed label naming the source lambda. It is what
                                                              // the factory shows when printed.
                                                              public final String toString() {
                                                                return "lambda at silver:core:Either.sv:132:6";
                                                              }
                                                            }}, null);
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // Reached when the outer scrutinee matched neither branch,
                                        // and it raises the outer match error.
                                        return matchFail.eval();
                                      }
                                    }.eval(context,
                                        matchExpr.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }


                          // Type of the outer continuation: a one-argument function from an Either
                          // whose right side is a one-argument function type to the named base
                          // type applied to an Either holding that function's result type.
                          public final TypeRep getType() {
                            new VarTypeRep();
                            new VarTypeRep();
                            new VarTypeRep();
                            new VarTypeRep();
                            return new AppTypeRep(
                                new AppTypeRep(
                                    new FunctionTypeRep(1, new String[0]),
                                    new AppTypeRep(
                                        new AppTypeRep(
                                            new BaseTypeRep("silver:core:Either"),
                                            new BaseTypeRep("b2163")),
                                        new AppTypeRep(
                                            new AppTypeRep(
                                                new FunctionTypeRep(1, new String[0]),
                                                new BaseTypeRep("b4446")),
                                            new BaseTypeRep("b4447")))),
                                new AppTypeRep(
                                    new BaseTypeRep("b2164"),
                                    new AppTypeRep(
                                        new AppTypeRep(
                                            new BaseTypeRep("silver:core:Either"),
                                            new BaseTypeRep("b2163")),
                                        new BaseTypeRep("b4447"))));
                          }


                          // A fixed label naming the source lambda for the outer continuation.
                          public final String toString() {
                            return "lambda at silver:core:Either.sv:131:6";
                          }
                        }}, null);
              }
            }));
      }


      // A new set of four type variables is created on each call, so separate uses of ap do not
      // share variables. The same variable is reused wherever the structure needs the types to
      // agree.
      public final TypeRep getType() {
        final TypeRep freshTypeVar_2163 = new VarTypeRep();
        final TypeRep freshTypeVar_2164 = new VarTypeRep();
        final TypeRep freshTypeVar_4446 = new VarTypeRep();
        final TypeRep freshTypeVar_4447 = new VarTypeRep();

        // Builds a two-argument function type. The arguments are EitherT e m (a -> b) and EitherT
        // e m a, and the result is EitherT e m b, where e, m, a and b are the four fresh
        // variables.
        return new AppTypeRep(
            new AppTypeRep(
                new AppTypeRep(new FunctionTypeRep(2, new String[0]),
                    new AppTypeRep(
                        new AppTypeRep(
                            new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),
                                freshTypeVar_2163),
                            freshTypeVar_2164),
                        new AppTypeRep(
                            new AppTypeRep(
                                new FunctionTypeRep(1, new String[0]),
                                freshTypeVar_4446),
                            freshTypeVar_4447))),
                new AppTypeRep(
                    new AppTypeRep(
                        new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),
                            freshTypeVar_2163),
                        freshTypeVar_2164),
                    freshTypeVar_4446)),
            new AppTypeRep(
                new AppTypeRep(
                    new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),
                        freshTypeVar_2163),
                    freshTypeVar_2164),
                freshTypeVar_4447));
      }


      // A fixed label naming the ap lambda, used when the factory is printed.
      public final String toString() {
        return "lambda at silver:core:Either.sv:129:7";
      }
    };
  }

}
