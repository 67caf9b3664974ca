/*
 * Implements filterMap: applies a function returning a Maybe to each element of a cons list. The
 * contents of every just result are kept and nothing results are dropped, so the output may be
 * shorter and of a different element type. invoke decorates a PfilterMap node for its two
 * arguments, then hands the list and a per-element lambda to flatMap with the list Monoid
 * instance, which joins the one-element or empty lists the lambda returns.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfilterMap extends FunctionNode {
  /**
   * Arguments are kept as given and forced lazily by the accessors.
   */
  public PfilterMap(final Object c_f, final Object c_lst) {
    super();
    this.child_f = c_f;
    this.child_lst = c_lst;
  }
  public static final int i_f = 0;
  /**
   * Forces child_f, casts it to a factory producing Maybe and caches the forced value in the
   * field.
   */
  public final NodeFactory<NMaybe> getChild_f() {
    final Object undc = Util.demand(child_f);
    final NodeFactory<NMaybe> dc = (NodeFactory<NMaybe>)undc;
    child_f = dc;
    return dc;
  }
  private Object child_f;
  public static final int i_lst = 1;
  /**
   * Forces and caches the list child the same way.
   */
  public final ConsCell getChild_lst() {
    final Object undc = Util.demand(child_lst);
    final ConsCell dc = (ConsCell)undc;
    child_lst = dc;
    return dc;
  }
  private Object child_lst;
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
   * Local-attribute tables are sized from Init and shared by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_filterMap;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfilterMap.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfilterMap.childInheritedAttributes[key];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int key) {
    return PfilterMap.localAttributes[key];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PfilterMap.occurs_local[index];
  }

  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public String getName() {
    return "silver:core:filterMap";
  }

  /**
   * For f = x -> if x > 0 then just(x * 2) else nothing and lst = [1, -1, 3], the lambda yields
   * [2], [] and [6], and flatMap joins them into [2, 6]; the flatMap result is cast to ConsCell to
   * match the list instance passed in.
   */
  public static ConsCell invoke(final OriginContext context, final Object c_f, final Object c_lst) {
    try {
    final DecoratedNode context2 = (new PfilterMap(c_f, c_lst)).decorate(context);
    return (ConsCell)Util.uncheckedCast((PflatMap.invoke(context, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), (new NodeFactory<ConsCell>() {
      public final ConsCell invoke(final OriginContext context, final Object[] args, final Object[] namedArgs) {
        return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // Calls f, child 0, on the element, which is passed as a thunk over args[0] so it
                // is forced only if f uses it.
                return (NMaybe)((NodeFactory<?>)context2.childAsIs(0)).invoke(context, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Util.demandIndex((args), 0);
                  }
                })}, null);
              }
            });
            return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)Util.uncheckedCast(Perror.invoke(context,new StringCatter("Error: pattern match failed at silver:core List.sv:78:13\n")));
                  }
                });
                // Matches on the node behind the decorated Maybe; a value that is neither just nor
                // nothing is followed through its forwards until one matches, and one with no
                // forward raises the match error.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context3, DecoratedNode e) {
                    while(true) {
                      final DecoratedNode scrutinee = e;
                      final Node scrutineeNode = scrutinee.getNode();
                      if(scrutineeNode instanceof Pjust) {
                        // The just payload is read lazily from child 0 of the decorated value.
                        final Thunk<Object> justValue = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return scrutinee.childAsIs(0);
                          }
                        });
                        return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)matchFail.eval();
                              }
                            });
                            return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<Object> y = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return justValue.eval();
                                  }
                                });
                                // Wraps the payload in a one-element list so flatMap can append
                                // it.
                                return Pcons.invoke((context),y,ConsCell.nil);
                              }
                            }).eval());
                          }
                        }).eval());
                      } else
                      if(scrutineeNode instanceof Pnothing) {
                        // Nothing contributes an empty list, so the element is dropped.
                        return ConsCell.nil;
                      } else
                      if(!e.getNode().hasForward()) {
                        return (ConsCell)matchFail.eval();
                      } else {
                        // Replaces the scrutinee with its forward and loops to test it again.
                        e = e.forward();
                      }
                    }
                  }
                }.eval(context2, (DecoratedNode)((NMaybe)matchExpr.eval()).decorate(context2, (Lazy[])null));
              }
            }).eval());
          }
        }).eval());
      }
      // Type of the per-element lambda: from b376 to a list of b377.
      public final TypeRep getType() {
        new VarTypeRep();
        new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b376")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b377")));
      }
      public final String toString() {
        return "lambda at silver:core:List.sv:78:4";
      }
    }), context2.childAsIsLazy(1))));
    } catch (Throwable t) {
    // Wraps any failure with the function's name for the trace.
    throw new TraceException("" + "" + "Error while evaluating function " + "silver:core:filterMap", t);
    }
  }
  /**
   * Shared factory: there is no dictionary to bind, so one instance serves all calls.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {
      super();
    }
    /**
     * args[0] is the function and args[1] is the list.
     */
    public final ConsCell invoke(final OriginContext context, final Object[] args, final Object[] namedNotApplicable) {
      return PfilterMap.invoke(context, args[0],args[1]);
    }
    /**
     * Type is (a -> Maybe b, [a]) -> [b], with freshTypeVar_376 as a and freshTypeVar_377 as b.
     */
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_376 = new VarTypeRep();
      final VarTypeRep freshTypeVar_377 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_376), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_377))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_376)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_377));
    }
    public final String toString() {
      return "silver:core:filterMap";
    }
  }
}
