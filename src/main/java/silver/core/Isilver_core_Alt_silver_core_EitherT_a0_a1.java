/*
 * Implements Alt for EitherT over an inner monad whose dictionary is given to the constructor. alt
 * takes two EitherT values and builds a new one whose run computation binds the first value's run
 * result in the inner monad. A Left result makes it run the second value instead, while a Right
 * result is put back with the inner monad's pure. The Functor superclass is derived from the same
 * inner monad. All of this work sits inside a thunk, so neither argument is decorated until the
 * resulting EitherT's child is demanded.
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
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Alt_silver_core_EitherT_a0_a1 implements CAlt {
  /**
   * Static decoration context used when decorating the arguments and the matched Either.
   */
  final static DecoratedNode context = TopNode.singleton;
  /**
   * Inner monad dictionary: its Bind supplies bind, its Applicative supplies pure, and its Functor
   * feeds getSuper_silver_core_Functor.
   */
  public final CMonad d_silver_core_Monad_a1;
  public Isilver_core_Alt_silver_core_EitherT_a0_a1(final CMonad d_silver_core_Monad_a1) {
    this.d_silver_core_Monad_a1 = d_silver_core_Monad_a1;
  }
  public final CFunctor getSuper_silver_core_Functor() {
    // Follows the inner monad's Bind, Apply and Functor superclasses to the Functor wrapped by the
    // EitherT Functor instance; a new instance is built on every call.
    return new Isilver_core_Functor_silver_core_EitherT_a0_a1(d_silver_core_Monad_a1.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor());
  }
  /**
   * Each call returns a new two-argument NodeFactory, where args[0] and args[1] are the two
   * EitherT values.
   */
  public NodeFactory<NEitherT> getMember_alt() {
    return new NodeFactory<NEitherT>() {
      public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The run child is a thunk, so the bind below runs only when that child is demanded.
        return new PeitherT(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // bind's first argument is the run attribute of args[0], read after decorating it. Its
            // second argument is the continuation below, which is invoked with the inner Either as
            // bindArgs[0].
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Monad_a1.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(args, 0)).decorate(Isilver_core_Alt_silver_core_EitherT_a0_a1.context, (Lazy[])null).synthesized(Init.silver_core_run__ON__silver_core_EitherT));
              }
            }), new NodeFactory<Object>() {
              // Continuation that pattern-matches the Either produced by the first computation and
              // picks what the bound computation yields.
              public final Object invoke(final OriginContext originCtx, final Object[] bindArgs, final Object[] namedArgs) {
                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // matchExpr only casts bindArgs[0] to NEither; it is evaluated when the match
                    // below decorates it.
                    final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
                      public final NEither eval() {
                        return (NEither)Util.demandIndex(bindArgs, 0);
                      }
                    });
                    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Either.sv:178:6\n"));
                          }
                        });
                        // Tries Pleft and Pright on the decorated Either. Any other node is
                        // followed through its forwards until one matches, and a node with no
                        // forward ends in the pattern-match error from matchFail.
                        return (Object)new PatternLazy<DecoratedNode,Object>() {
                          public final Object eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                            while(true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              if (scrutineeNode instanceof Pleft) {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return scrutinee.childAsIs(0);
                                  }
                                });
                                // Left: run the second computation instead.
                                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return matchFail.eval();
                                      }
                                    });
                                    // Decorates args[1] and reads its run, so the second argument
                                    // is touched only here, after the first produced Left. A Left
                                    // first result therefore yields the second computation
                                    // unchanged.
                                    return originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_run__ON__silver_core_EitherT));
                                  }
                                }).eval();
                              } else if (scrutineeNode instanceof Pright) {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return scrutinee.childAsIs(0);
                                  }
                                });
                                // Right: keep the first result.
                                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return matchFail.eval();
                                      }
                                    });
                                    // pure receives the whole matched Either, not its child, so a
                                    // Right first result is returned as that same Right inside the
                                    // inner monad, and args[1] is never decorated.
                                    return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Monad_a1.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return Util.demandIndex(bindArgs, 0);
                                      }
                                    })}, null);
                                  }
                                }).eval();
                              } else {
                                if(!scrutineeIter.getNode().hasForward()) return matchFail.eval();
                                scrutineeIter = scrutineeIter.forward();
                                continue;
                              }
                            }
                          }
                        }.eval(Isilver_core_Alt_silver_core_EitherT_a0_a1.context, ((NEither)matchExpr.eval()).decorate(Isilver_core_Alt_silver_core_EitherT_a0_a1.context, (Lazy[])null));
                      }
                    }).eval();
                  }
                }).eval();
              }

              public final TypeRep getType() {
                new VarTypeRep();
                new VarTypeRep();
                new VarTypeRep();
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("b654")), new BaseTypeRep("b69559"))), new AppTypeRep(new BaseTypeRep("b652"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("b654")), new BaseTypeRep("b69559"))));
              }

              public final String toString() {
                return "lambda at silver:core:Either.sv:177:6";
              }
            }}, null);
          }
        }));
      }

      public final TypeRep getType() {
        final VarTypeRep errorType = new VarTypeRep();
        final VarTypeRep monadType = new VarTypeRep();
        final VarTypeRep valueType = new VarTypeRep();
        // Fresh variables are shared across both parameters and the result, so alt takes two
        // EitherT values with the same error, monad and value types and returns that same type.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), errorType), monadType), valueType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), errorType), monadType), valueType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), errorType), monadType), valueType));
      }

      public final String toString() {
        return "lambda at silver:core:Either.sv:175:8";
      }
    };
  }
}
