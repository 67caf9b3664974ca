/*
 * Implements list append for ASTs values as a lazily evaluated function node. invoke decorates a
 * node holding both lists and then walks the first one. A cons cell is rebuilt with its head and a
 * tail thunk that calls invoke again on the remaining cells and the unchanged second list. Nil
 * returns the second list. Any other constructor is followed through its forwards until one of
 * these matches, or else an error value is returned. Factory exposes the same call through an
 * untyped children array and describes its type as ASTs -> ASTs -> ASTs.
 */
package silver.reflect;

import common.DecoratedNode;
import common.FunctionNode;
import common.Node;
import common.OriginContext;
import common.Thunk;

import silver.core.NASTs;

public final class PappendASTs extends FunctionNode {

/**
 * Child positions used by getChild and getChildLazy: a is the list being walked and b is the list
 * placed after it.
 */
public static final int i_a = 0;
public static final int i_b = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_appendASTs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One inherited-attribute slot array per child, each sized by the static block to the inherited
   * attributes of ASTs; getChildInheritedAttributes indexes it by child position, so a key outside
   * 0..1 throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new common.Lazy[NASTs.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NASTs.num_inh_attrs];
  }

  private Object child_a;
  /**
   * Stores the demanded value back into the field, so later calls and getChildLazy see that value
   * rather than the original argument.
   */
  public final NASTs getChild_a() {
    return (NASTs)(child_a = common.Util.demand(child_a));
  }
  private Object child_b;
  public final NASTs getChild_b() {
    return (NASTs)(child_b = common.Util.demand(child_b));
  }

  public PappendASTs(final Object c_a, final Object c_b) {
    super();
    this.child_a = c_a;
    this.child_b = c_b;
  }

  @Override
  public Object getChild(final int index) {
    // Indices other than 0 and 1 yield null rather than throwing.
    switch(index) {
      case 0: return getChild_a();
      case 1: return getChild_b();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as stored, without calling demand on it.
    switch(index) {
      case 0: return child_a;
      case 1: return child_b;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:reflect:appendASTs";
  }

  public static NASTs invoke(final OriginContext originCtx, final Object c_a, final Object c_b) {
    try {
    // Decorating wraps both arguments so the match below can read child 0 decorated and child 1
    // lazily through context.
    final DecoratedNode context = new PappendASTs(c_a, c_b).decorate(originCtx);

    // Match on the first list: cons rebuilds it with the appended tail, nil yields the second list.
    return new common.Thunk<NASTs>(
      new common.Thunk.Evaluable<NASTs>() {

        public final NASTs eval() {
          // The scrutinee is child 0, the first list, decorated only when the match asks for it.
          final common.Thunk<DecoratedNode> currMatch = new common.Thunk(
            new common.Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return context.childDecorated(0);
              }
            });
          return new common.PatternLazy<DecoratedNode, NASTs>() {
            public final NASTs eval(final DecoratedNode context, final DecoratedNode s) {
              DecoratedNode scrutineeIter = s;
              // Loops only when the scrutinee forwards: each pass replaces it with its forward and
              // retries the cons and nil cases.
              while(true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.undecorate();
                // Example: with a = cons(x, nil) and b = L, this branch returns cons(x, t). When t
                // is evaluated it calls invoke(nil, L), which takes the nil branch and yields L,
                // so the result is cons(x, L).
                if(scrutineeNode instanceof silver.core.PconsAST)
                {
                  final common.Thunk<DecoratedNode> hThunk = new common.Thunk<DecoratedNode>(
                    new common.Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(0);
                      }
                    });
                  final common.Thunk<DecoratedNode> tThunk = new common.Thunk<DecoratedNode>(
                    new common.Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(1);
                      }
                    });
                  return 
                    new common.Thunk<NASTs>(
                      new common.Thunk.Evaluable<NASTs>() {

                        public final NASTs eval() {
                          final common.Thunk<DecoratedNode> tail = new common.Thunk(
                            new common.Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return (DecoratedNode)(tThunk.eval());
                              }
                            });
                          return 
                            new common.Thunk<NASTs>(
                              new common.Thunk.Evaluable<NASTs>() {

                                public final NASTs eval() {
                                  final common.Thunk<DecoratedNode> head = new common.Thunk(
                                    new common.Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        return (DecoratedNode)(hThunk.eval());
                                      }
                                    });
                                  // The recursive call sits inside a Thunk, so the rest of the
                                  // result is built only as its tails are demanded, one invoke per
                                  // demanded cell.
                                  return new silver.core.PconsAST(originCtx.makeNewConstructionOrigin(true), Thunk.transformUndecorate(
                                    head), new Thunk(
                                    new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // Child 1 is passed lazily and undecorated, so b is
                                        // carried unchanged to the end of a.
                                        return PappendASTs.invoke(originCtx, (Object)Thunk.transformUndecorate(tail), (Object)Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                                      }
                                    }));
                                }
                              }).eval();
                        }
                      }).eval();
                  
                }
                else if(scrutineeNode instanceof silver.core.PnilAST)
                {
                  // An empty first list makes the result b's undecorated node.
                  return 
                    (NASTs)context.childDecorated(1).undecorate();
                }
                else
                  {
                  // A node that is neither cons nor nil and has no forward ends the match with
                  // whatever Perror returns for the pattern-match-failure message.
                  if(scrutineeIter.undecorate().hasForward())
                    scrutineeIter = scrutineeIter.forward();
                  else
                    return 
                      (NASTs)silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:reflect AST.sv:132:4\n")));
                }
              }
            }
          }.eval(context, currMatch.eval());
        }
      }).eval();

    } catch (Throwable __TRACE_EXCEPTION) {
      // Any failure during evaluation is rewrapped with the function name, so traces show which
      // function it happened in.
      throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:appendASTs", __TRACE_EXCEPTION);
    }
  }

  /**
   * Adapts invoke to the generic factory interface: children[0] and children[1] become a and b,
   * and annotations are ignored.
   */
  public static final class Factory extends common.NodeFactory<NASTs> {
    @Override
    public final NASTs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PappendASTs.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A two-argument function type is applied in turn to each ASTs argument type and then to the
      // ASTs result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:ASTs"));
    }

    @Override
    public final String toString() {
      return "silver:reflect:appendASTs";
    }
  }

  public static final common.NodeFactory<? extends NASTs> factory = new Factory();
}
