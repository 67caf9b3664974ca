/*
 * Implements the Apply instance for plain Either, where ap takes an Either holding a function and
 * an Either holding an argument. The first argument is matched as soon as ap is invoked. A Left is
 * rebuilt as a new Left holding the same lazy value, while a Right hands its function and the
 * still-unforced second argument to the Either functor's map. The instance holds no state, so
 * getSuper_silver_core_Functor builds a new functor on each call.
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

public class Isilver_core_Apply_silver_core_Either_a0
        implements CApply
{

  /**
   * Takes no dictionaries because the Either instance depends on no other instance.
   */
  public Isilver_core_Apply_silver_core_Either_a0()
  {
    super();
  }
  // top-level decorated node used as the pattern-match context
  static final DecoratedNode context = common.TopNode.singleton;


  /**
   * Returns a new Either functor on each call. ap's Right case builds its own functor the same
   * way.
   */
  public final CFunctor getSuper_silver_core_Functor()
  {
    return new Isilver_core_Functor_silver_core_Either_a0();
  }

  /**
   * Instance member apply
   */
  public NodeFactory<NEither> getMember_ap() {
    // ap over Either: index 0 is the Either that may hold the function, and index 1 is the Either
    // that may hold the argument.
    return new NodeFactory<NEither>() {
      @SuppressWarnings("unchecked")
      public final NEither invoke(final OriginContext originCtx,
          final Object[] lambdaArgs, final Object[] namedArgs) {
        // The thunk is evaluated at once, so invoke returns the matched result rather than a
        // deferred one. Only the values inside the result stay lazy.
        return (NEither) new Thunk<NEither>(
            new common.Thunk.Evaluable<NEither>() {
          public final NEither eval() {
                final Thunk<NEither> matchExpr = new Thunk<NEither>(
                    new common.Thunk.Evaluable<NEither>() {
                  public final NEither eval() {
                    // Forces the first argument, which is needed to choose a branch.
                    return (NEither)common.Util.demandIndex(
                        lambdaArgs, 0);
                  }
                });
                return (NEither) new Thunk<NEither>(
                    new common.Thunk.Evaluable<NEither>() {
                  public final NEither eval() {
                    // Raises the fixed match error. It is evaluated only if the scrutinee is
                    // neither a Pleft nor a Pright.
                    final Thunk<NEither> matchFail =
                        new Thunk<NEither>(
                            new common.Thunk.Evaluable<NEither>() {
                      @SuppressWarnings("unchecked")
                      public final NEither eval() {
                        return (NEither)
                            common.Util.uncheckedCast(
                        Perror.invoke(
                                originCtx,
                                new common.StringCatter(
                                    "Error: pattern match failed at silver:core:Either.sv:56:4\n")));
                      }
                    });
                    return new PatternLazy<NEither, NEither>(){
                      public final NEither eval(
                          final DecoratedNode context,
                          final NEither scrutineeIter) {
                        final NEither scrutineeNode =
                            scrutineeIter;

                        // Left short-circuits: the second argument is never demanded. For example,
                        // ap(Left e, Right 3) gives Left e.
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
                          return (NEither) new Thunk<NEither>(
                              new Thunk.Evaluable<NEither>(){
                            public final NEither eval() {
                              new Thunk<NEither>(
                                  new Thunk.Evaluable<NEither>(){
                                public final NEither eval() {
                                  return (NEither)matchFail.eval();
                                }});
                              return (NEither) new Thunk<NEither>(
                                  new Thunk.Evaluable<NEither>(){
                                public final NEither eval() {
                                  final Thunk<Object> leftCopy =
                                      new Thunk<Object>(
                                      new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return leftValue.eval();
                                    }
                                  });
                                  // A fresh Left is built around the same value rather than
                                  // returning the scrutinee, because the right type of the result
                                  // differs from that of the input.
                                  return new Pleft(
                                      false,
                                          leftCopy);
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Right: its child is cast unchecked to a NodeFactory and is forced only
                        // when fn is evaluated.
                        if (scrutineeNode instanceof Pright) {
                          // the unboxed value for the pattern var
                          final Thunk<NodeFactory<? extends Object>>
                              rightFn =
                              new Thunk<NodeFactory<? extends Object>>(
                              new common.Thunk.Evaluable<NodeFactory<? extends Object>>() {
                            public final NodeFactory<? extends Object> eval() {
                              return
                                (NodeFactory<? extends Object>)
                                common.Util.uncheckedCast(
                                ((Pright)scrutineeNode).getChild_value());
                            }
                          });
                          return (NEither) new Thunk<NEither>(
                              new common.Thunk.Evaluable<NEither>(){
                            public final NEither eval() {
                              new Thunk<NEither>(
                                  new Thunk.Evaluable<NEither>(){
                                public final NEither eval() {
                                  return (NEither)matchFail.eval();
                                }});
                              return (NEither) new Thunk<NEither>(
                                  new Thunk.Evaluable<NEither>(){
                                public final NEither eval() {
                                  final Thunk<NodeFactory<? extends Object>>
                                      fn =
                                      new Thunk<NodeFactory<? extends Object>>(
                                      new common.Thunk.Evaluable<NodeFactory<? extends Object>>() {
                                    public final NodeFactory<? extends Object> eval() {
                                      return (NodeFactory<? extends Object>)rightFn.eval();
                                    }
                                  });
                                  // Delegates to the Either functor's map with the function thunk
                                  // and the argument. For example, ap(Right f, Right 4) becomes
                                  // map(f, Right 4), which gives Right(f 4).
                                  return (NEither)
                                      ((NodeFactory<NEither>)
                                          common.Util.uncheckedCast(
                                      new Isilver_core_Functor_silver_core_Either_a0().
                                         getMember_map())).
                                            invoke(
                                              originCtx,
                                              new Object[] {
                                                fn,
                                                  new Thunk<Object>(
                                                      new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // The second argument is handed to map as an
                                                      // unforced thunk. Whether it is ever evaluated
                                                      // depends on map.
                                                      return common.Util.demandIndex(
                                                          lambdaArgs, 1);
                                                    }
                                                  })},
                                                  null);
                                }
                              }).eval();
                            }
                          }).eval();
        }
        // Reached when the scrutinee matched neither branch, and it raises the match error.
        return (NEither) matchFail.eval();
      }
    }.eval(context,
        matchExpr.eval());
  }
}).eval();
          }
        }).eval();
  }


  // Gives ap the type (Either e (a -> b), Either e a) -> Either e b, using three type variables
  // that are created fresh on each call.
  public final TypeRep getType() {

    final TypeRep freshTypeVar_2018 = new VarTypeRep();
    final TypeRep freshTypeVar_4326 = new VarTypeRep();
    final TypeRep freshTypeVar_4327 = new VarTypeRep();

    return new AppTypeRep(
    new AppTypeRep(
        new AppTypeRep(new FunctionTypeRep(2, new String[0]),
            new AppTypeRep(
                new AppTypeRep(new BaseTypeRep("silver:core:Either"),
                    freshTypeVar_2018),
                new AppTypeRep(
                    new AppTypeRep(
                        new FunctionTypeRep(1, new String[0]),
                        freshTypeVar_4326),
                    freshTypeVar_4327))),
        new AppTypeRep(
            new AppTypeRep(new BaseTypeRep("silver:core:Either"),
                freshTypeVar_2018),
            freshTypeVar_4326)),
    new AppTypeRep(
        new AppTypeRep(new BaseTypeRep("silver:core:Either"),
            freshTypeVar_2018),
        freshTypeVar_4327));
  }


  // A fixed label naming the ap lambda, shown when the factory is printed.
  public final String toString() {
    return "lambda at silver:core:Either.sv:55:7";
  }
    };
  }

}
