/*
 * Implements filterM for any applicative. It walks a cons list and applies a predicate that
 * returns a Boolean inside the applicative to each element. From the elements whose result is true
 * it rebuilds a list, and the whole result is wrapped in that applicative. invoke builds and
 * decorates a PfilterM node holding the predicate, the list and the Applicative dictionary, then
 * matches the list as empty or cons. The cons case combines map over the predicate's result with
 * ap against a recursive call on the tail, and the empty case returns pure of the empty list.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfilterM extends FunctionNode {
  /**
   * Children are stored as given, possibly as unevaluated thunks; the accessors below force them
   * on first use.
   */
  public PfilterM(final CApplicative op__Aa_Mm, final Object c_f, final Object c_lst) {
    super();
    this.child_f = c_f;
    this.child_lst = c_lst;
    this.d_silver_core_Applicative_a0 = op__Aa_Mm;
  }
  /**
   * Index of the predicate child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_f = 0;
  /**
   * Forces child_f with Util.demand, casts it to a NodeFactory and writes the forced value back,
   * so later calls skip the demand step; a child of another type fails here with a
   * ClassCastException.
   */
  public final NodeFactory<? extends Object> getChild_f() {
    final Object undc = Util.demand(child_f);
    final NodeFactory<? extends Object> dc = (NodeFactory<? extends Object>)undc;
    child_f = dc;
    return dc;
  }
  private Object child_f;
  public static final int i_lst = 1;
  /**
   * Same force-and-cache pattern as getChild_f, applied to the list argument.
   */
  public final ConsCell getChild_lst() {
    final Object undc = Util.demand(child_lst);
    final ConsCell dc = (ConsCell)undc;
    child_lst = dc;
    return dc;
  }
  private Object child_lst;
  /**
   * Applicative dictionary for this call; the match code reaches pure, map (through Apply's
   * Functor super) and ap through it, and passes it unchanged to the recursive call on the tail.
   */
  public final CApplicative d_silver_core_Applicative_a0;
  /**
   * Returns the forced child for index 0 or 1 and null for any other index.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_f();
      case 1: return getChild_lst();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_f;
      case 1: return child_lst;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Local-attribute tables are sized from a count kept in Init; every instance reads the same
   * static arrays through the getters below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_filterM;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child for the inherited attributes supplied to that child, indexed by i_f and
   * i_lst.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfilterM.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfilterM.childInheritedAttributes[key];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int key) {
    return PfilterM.localAttributes[key];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PfilterM.occurs_local[index];
  }

  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public String getName() {
    return "silver:core:filterM";
  }

  /**
   * Each nested thunk is created and evaluated at once, so the result is whatever the pattern
   * match returns. The list is read back through the decorated node's child 1 rather than from
   * c_lst, and later steps likewise reach f and the dictionary through context3.
   */
  public static Object invoke(final OriginContext context, final CApplicative op__Aa_Mm, final Object c_f, final Object c_lst) {
    try {
    final DecoratedNode context2 = (new PfilterM(op__Aa_Mm, c_f, c_lst)).decorate(context);
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Reads child 1 as-is; the cast fails if the list argument is not a ConsCell.
        final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return (ConsCell)context2.childAsIs(1);
          }
        });
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Raised when neither list case applies; the message carries the source position of
            // the match.
            final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Perror.invoke(context,new StringCatter("Error: pattern match failed at silver:core List.sv:188:4\n"));
              }
            });
            return new PatternLazy<ConsCell, Object>() {
              public final Object eval(final DecoratedNode context3, ConsCell e) {
                // Every branch of the body returns, so the loop runs once per call.
                while(true) {
                  final ConsCell scrutinee = e;
                  if(!e.nil()) {
                    // Head and tail are wrapped in thunks so neither is taken from the cell until
                    // the branch below needs it.
                    final Thunk<Object> headValue = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return scrutinee.head();
                      }
                    });
                    final Thunk<ConsCell> tailValue = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        final Thunk<Object> matchFailInner = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return matchFail.eval();
                          }
                        });
                        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return matchFailInner.eval();
                              }
                            });
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)tailValue.eval();
                                  }
                                });
                                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    final Thunk<Object> head = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return headValue.eval();
                                      }
                                    });
                                    // Builds ap(map(g, f(head)), filterM(f, tail)), where g turns
                                    // the Boolean for head into a list transformer. For example,
                                    // with f = x -> pure(x > 1) on [1, 2], the tail gives
                                    // pure([2]); head 1 gives false, so g keeps the filtered tail
                                    // unchanged and the result is pure([2]).
                                    return ((NodeFactory<?>)Util.uncheckedCast(((PfilterM)context3.getNode()).d_silver_core_Applicative_a0.getSuper_silver_core_Apply().getMember_ap())).invoke(context, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((NodeFactory<?>)Util.uncheckedCast(((PfilterM)context3.getNode()).d_silver_core_Applicative_a0.getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map())).invoke(context, new Object[]{(new NodeFactory<NodeFactory<ConsCell>>() {
                                          // Curried lambda in which outerArgs[0] is the
                                          // predicate's Boolean for head and innerArgs[0] is the
                                          // already-filtered tail; true prepends head, false
                                          // returns the tail unchanged.
                                          public final NodeFactory<ConsCell> invoke(final OriginContext context, final Object[] outerArgs, final Object[] namedArgs) {
                                            return new NodeFactory<ConsCell>() {
                                              public final ConsCell invoke(final OriginContext context, final Object[] innerArgs, final Object[] namedArgs) {
                                                return ((Boolean)Util.demandIndex((outerArgs), 0)).booleanValue() ? Pcons.invoke((context),head,new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return Util.demandIndex((innerArgs), 0);
                                                  }
                                                })) : (ConsCell)Util.demandIndex((innerArgs), 0);
                                              }
                                              // Describes the inner function as taking one list of
                                              // b399 and returning a list of b399.
                                              public final TypeRep getType() {
                                                new VarTypeRep();
                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b399"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b399")));
                                              }
                                              public final String toString() {
                                                return "lambda at silver:core:List.sv:191:8";
                                              }
                                            };
                                          }
                                          // Type of the outer lambda: from Boolean to the
                                          // list-to-list function above.
                                          public final TypeRep getType() {
                                            new VarTypeRep();
                                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b399"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b399"))));
                                          }
                                          public final String toString() {
                                            return "lambda at silver:core:List.sv:191:8";
                                          }
                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {

                                            // Applies the predicate, child 0, to head, giving the
                                            // applicative value that map rewrites.
                                            return ((NodeFactory<?>)context3.childAsIs(0)).invoke(context, new Object[]{head}, null);
                                          }
                                        })}, null);
                                      }
                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {

                                        // Recursive call on the tail, passing the predicate child
                                        // unforced; because it sits in a thunk, the recursion runs
                                        // only when ap demands its second argument.
                                        return PfilterM.invoke(context, ((PfilterM)context3.getNode()).d_silver_core_Applicative_a0,context3.childAsIsLazy(0),rest);
                                      }
                                    })}, null);
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  } else
                  if(e.nil()) {
                    // Empty list: the result is pure applied to the empty list, which ends the
                    // recursion.
                    return ((NodeFactory<?>)Util.uncheckedCast(((PfilterM)context3.getNode()).d_silver_core_Applicative_a0.getMember_pure())).invoke(context, new Object[]{ConsCell.nil}, null);
                  } else {
                    return matchFail.eval();
                  }
                }
              }
            }.eval(context2, (ConsCell)matchExpr.eval());
          }
        }).eval();
      }
    }).eval();
    } catch (Throwable t) {
    // Any failure during evaluation, the match error included, is rethrown wrapped with the
    // function's name so the trace shows where it arose.
    throw new TraceException("" + "" + "Error while evaluating function " + "silver:core:filterM", t);
    }
  }
  /**
   * Each call makes a new Factory bound to the given dictionary rather than sharing one static
   * instance.
   */
  public static final NodeFactory<? extends Object> getFactory(final CApplicative op__Aa_Mm) {
    return new Factory(op__Aa_Mm);
  }
  public static final class Factory extends NodeFactory<Object> {
    public Factory(final CApplicative op__Aa_Mm) {
      super();
      this.d_silver_core_Applicative_a0 = op__Aa_Mm;
    }
    public final CApplicative d_silver_core_Applicative_a0;
    /**
     * Takes the predicate from args[0] and the list from args[1]; named arguments are ignored.
     */
    public final Object invoke(final OriginContext context, final Object[] args, final Object[] namedNotApplicable) {
      return PfilterM.invoke(context, d_silver_core_Applicative_a0,args[0],args[1]);
    }
    /**
     * Type is (a -> m Boolean, [a]) -> m [a], with freshTypeVar_399 as the element type a and
     * freshTypeVar_398 as the applicative m; new variables are made on each call.
     */
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_399 = new VarTypeRep();
      final VarTypeRep freshTypeVar_398 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_399), new AppTypeRep(freshTypeVar_398, new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_399)), new AppTypeRep(freshTypeVar_398, new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_399)));
    }
    public final String toString() {
      return "silver:core:filterM";
    }
  }
}
