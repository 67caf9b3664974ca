/*
 * Computes every concatenation of one body from a group with one body from any later group. The
 * input is a list of groups, each group a list of bodies, and each body a list of Metaterm. invoke
 * decorates a node that holds the lazy argument, then matches on it. For a non-empty list it
 * appends combineBodies_head(first group, remaining groups) to a recursive call on the remaining
 * groups, and for an empty list it returns nil. Results are ordered by the earlier group, then by
 * the later group, then by the later body, and any failure is rethrown as a TraceException naming
 * this function.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;

/**
 * Function node whose only child is the list of groups, held lazily until something demands it.
 */
public final class PcombineBodies extends FunctionNode {

  public static final int i_bodies = 0;
  /**
   * The local attribute count comes from Init, and the per-local arrays below are all sized by it
   * and indexed by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_combineBodies;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized 1 to match the single child reported by getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Has one entry, matching the single child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated argument given to the constructor or, once getChild_bodies has
   * run, the forced ConsCell.
   */
  private Object child_bodies;
  /**
   * Forces the child with Util.demand and writes the result back into the field, so later calls
   * and getChildLazy get the evaluated list instead of evaluating it again.
   */
  public final ConsCell getChild_bodies() {
    ConsCell result = (ConsCell) Util.demand(child_bodies);
    child_bodies = result;
    return result;
  }

  
  /**
   * Stores the argument without evaluating it, so evaluation waits until the child is demanded.
   */
  public PcombineBodies(final Object c_bodies) {
    super();
    this.child_bodies = c_bodies;
  }
  /**
   * Index 0 yields the forced list, and any other index yields null because this node has one
   * child.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_bodies();
    default:
      return null;
    }
  }
  /**
   * Returns the stored value without forcing it: a pending value before getChild runs, the cached
   * list after.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_bodies;
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:combineBodies";
  }
  /**
   * Example with groups [[A],[B,C]], where A, B and C are bodies. The first step gives
   * combineBodies_head([A], [[B,C]]) = [A++B, A++C]. The recursive call on [[B,C]] gives
   * combineBodies_head([B,C], []) = [] appended to combineBodies([]) = [], so the result is [A++B,
   * A++C]. A single group or an empty list yields [].
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_bodies) {
    try {
      // Decorating wraps the argument so the match below can read it through context.childAsIs(0).
      final DecoratedNode context = (DecoratedNode) new PcombineBodies(c_bodies).decorate(originCtx);
      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
                return (ConsCell) context.childAsIs(0);
            }
          });
          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Raises the pattern-match error, but only when the final fallback return evaluates
              // it.
              final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (ConsCell) /* Perror */Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:52:5\n")));
                }
              });
              return new PatternLazy<ConsCell,ConsCell>(){
                public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // Cons case: the head and tail are wrapped in thunks, so neither is read until
                  // the append needs it.
                  if (!scrutineeIter.nil()) {
                    final Thunk<ConsCell> headSrc = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) scrutinee.head();
                      }
                    });
                    final Thunk<ConsCell> restSrc = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) matchFail.eval();
                          }
                        });
                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailInner2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) matchFailInner.eval();
                              }
                            });
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) restSrc.eval();
                                  }
                                });
                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> head = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell) headSrc.eval();
                                      }
                                    });
                                    // Appends through the list Semigroup instance. The first
                                    // operand pairs the head group with all later groups, and the
                                    // second recurses on the tail, so each group is paired only
                                    // with groups after it and never with itself or an earlier
                                    // one.
                                    return (ConsCell) ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return (ConsCell) PcombineBodies_head.invoke(originCtx, head, rest);
                                      }
                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return (ConsCell) PcombineBodies.invoke(originCtx, rest);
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
                  }
                  // An empty list ends the recursion with nil.
                  if (scrutinee.nil()) {
                    return ConsCell.nil;
                  }
                  return (ConsCell) matchFail.eval();
                }
              }.eval(context, matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Wraps any throwable, including a raised pattern-match error, so traces name this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:combineBodies", t);
    }
  }
  /**
   * Shared factory for calling this function through the generic NodeFactory interface.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    /**
     * Passes children[0] on unforced; annotations are ignored.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PcombineBodies.invoke(originCtx, children[0]);
    }
    /**
     * Describes a one-argument function from a list of lists of lists of Metaterm to a list of
     * lists of Metaterm.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
      }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:combineBodies";
    }
  }
}
