/*
 * Folds a Maybe into a single value. invoke stores a default, a one-argument function and a Maybe
 * as the three children of a decorated function node, then pattern-matches the Maybe. A just value
 * yields the function applied to its payload, and a nothing value yields the default. Any other
 * node is followed along its forward chain until one of those two matches, or until the chain
 * ends, which raises a runtime error. Every thunk built in invoke is evaluated before it returns,
 * so the match runs at call time, while the payload reaches the function as an unforced thunk.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmapOrElse extends FunctionNode {
  public static final int i_ifNothing = 0;
  public static final int i_ifJust = 1;
  public static final int i_value = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mapOrElse;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the Maybe child (index 2) gets an inherited-attribute array, sized to NMaybe's
    // inherited attribute count. The default and function children keep null entries.
    childInheritedAttributes[2] = new Lazy[NMaybe.num_inh_attrs]; 
  }

  /**
   * Fields start as the raw arguments and are replaced by their demanded values the first time the
   * matching getter runs.
   */
  private Object /* Object */ child_ifNothing;
  private Object /* NodeFactory<? extends Object> */ child_ifJust;
  private Object /* NMaybe */ child_value;

  public PmapOrElse(final Object c_ifNothing, final Object c_ifJust, final Object c_value) {
    super();
    this.child_ifNothing = c_ifNothing;

    this.child_ifJust = c_ifJust;

    this.child_value = c_value;
  }

  public final Object getChild_ifNothing() {
    child_ifNothing = Util.demand(child_ifNothing);
    return child_ifNothing;
  }

  public final NodeFactory<? extends Object> getChild_ifJust() {
    child_ifJust = Util.demand(child_ifJust);
    return (NodeFactory<? extends Object>) child_ifJust;
  }

  public final NMaybe getChild_value() {
    child_value = Util.demand(child_value);
    return (NMaybe) child_value;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_ifNothing:
      return getChild_ifNothing();
    case i_ifJust:
      return getChild_ifJust();
    case i_value:
      return getChild_value();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ifNothing:
      return child_ifNothing;
    case i_ifJust:
      return child_ifJust;
    case i_value:
      return child_value;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:core:mapOrElse";
  }

  /**
   * For example, with a default of 0, a function f and just(5), the result is whatever f returns
   * for a thunk of 5; with nothing() the result is the default child. Errors raised during the
   * match, including the pattern-failure error, are wrapped by the catch below.
   */
  public static Object invoke(final OriginContext originCtx, final Object e1, final Object e2, final Object e3) {
    try {
      final PmapOrElse c = new PmapOrElse(e1, e2, e3);
      final DecoratedNode context = c.decorate(originCtx);
      return new Thunk(new Thunk.Evaluable() {

        @Override
        public final Object eval() {
          final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable() {

            @Override
            public final DecoratedNode eval() {
              // Decorates the Maybe child only when the match starts. That happens immediately,
              // through the eval call that closes the enclosing block.
              return context.childDecorated(2);
            }
          });
          return new Thunk(new Thunk.Evaluable() {

            @Override
            public final Object eval() {
              // Built lazily, so the error is raised only when no pattern matches and no forward
              // remains.
              final Thunk<Object> matchFail = new Thunk(new Thunk.Evaluable() {

                @Override
                public final Object eval() {
                  return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Maybe.sv:204:4\n"));
                }
              });
              return (new PatternLazy<DecoratedNode, Object>() {
    
                @Override
                public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Each pass tests the current node. Falling through all three tests means the
                  // node forwards, so the loop moves to its forward and tries again. The loop ends
                  // only on a match or on a node without a forward.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = (Node) scrutinee.undecorate();
                    if(scrutineeNode instanceof Pjust) {
    
                      // Reads the first child of the node matched in this pass, not of the
                      // original value. A match found after following forwards therefore uses the
                      // forwarded node's payload.
                      final Thunk<Object> justValue = new Thunk(new Thunk.Evaluable() {
              
                        @Override
                        public final Object eval() {
                          return scrutinee.childAsIs(0);
                        }
                      });
                      return new Thunk(new Thunk.Evaluable() {
              
                        @Override
                        public final Object eval() {
                          // A second thunk around justValue is passed as the function's sole
                          // argument, so the payload is not read unless the function demands it.
                          final Thunk<Object> x = new Thunk(new Thunk.Evaluable() {
              
                            @Override
                            public final Object eval() {
                              return justValue.eval();
                            }
                          });
                          // Child 1 is the function, taken as stored and invoked with one argument
                          // and no annotations. Its return value becomes the result of the whole
                          // match.
                          return ((NodeFactory<? extends Object>)context.childAsIs(1)).invoke(originCtx, new Object[]{x}, null);
                        }
                      }).eval();
                    }
                    else
                      if(scrutineeNode instanceof Pnothing) {
                        // A nothing value returns the default child, and the function is never
                        // invoked.
                        return context.childAsIs(0);
                      }
                      else
                        if(!scrutineeIter.undecorate().hasForward()) {
                          return matchFail.eval();
                        }
                    // No pattern matched here; retry on the forward
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }).eval(context, (DecoratedNode) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch(final Throwable t) {
      // Any throwable from decoration or matching is rethrown here with the function's name
      // attached.
      throw new TraceException("Error while evaluating function silver:core:mapOrElse", t);
    }
  }

  public static final class Factory extends NodeFactory<Object> {

    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PmapOrElse.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      VarTypeRep tv_21e2b0 = new VarTypeRep();
      VarTypeRep tv_2c4ac2 = new VarTypeRep();
    
      // Three-argument function type: a default of type b, a function from a to b, and Maybe<a>,
      // producing b. The two type variables are shared across positions, so unifying one position
      // constrains the others.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), tv_2c4ac2), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_21e2b0), tv_2c4ac2)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_21e2b0)), tv_2c4ac2);
    }

    @Override
    public final String toString() {
      return "silver:core:mapOrElse";
    }
  }
  public static final NodeFactory<Object> factory = new Factory();

}
