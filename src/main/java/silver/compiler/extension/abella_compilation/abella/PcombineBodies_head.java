/*
 * Prefixes each body of one group onto every body of every later group, producing the
 * concatenations that combineBodies needs for a single group. invoke decorates a node holding both
 * lazy arguments and matches on the first, the current group. For a body h followed by more bodies
 * t, it folds right over the later groups, mapping each body y of each group to h ++ y and
 * appending those lists in group order. It then appends a recursive call on t with the same later
 * groups. An empty current group yields nil, and failures are rethrown as a TraceException naming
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
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfoldr;

/**
 * Function node with two children: the current group of bodies at index 0 and the list of later
 * groups at index 1.
 */
public final class PcombineBodies_head extends FunctionNode {

  public static final int i_current = 0;
  public static final int i_rest = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_combineBodies_head;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the unevaluated current group until getChild_current forces it, and the forced list
   * afterwards.
   */
  private Object child_current;
  /**
   * Forces the child and caches the result in the field, so the argument is evaluated at most once
   * through this getter.
   */
  public final ConsCell getChild_current() {
    ConsCell result = (ConsCell) Util.demand(child_current);
    child_current = result;
    return result;
  }

  /**
   * Holds the later groups lazily until getChild_rest forces it, and the forced list afterwards.
   */
  private Object child_rest;
  /**
   * Same force-and-cache pattern as getChild_current, for the later groups.
   */
  public final ConsCell getChild_rest() {
    ConsCell result = (ConsCell) Util.demand(child_rest);
    child_rest = result;
    return result;
  }

  
  /**
   * Stores both arguments unevaluated.
   */
  public PcombineBodies_head(final Object c_current, final Object c_rest) {
    super();
    this.child_current = c_current;
    this.child_rest = c_rest;
  }
  /**
   * Index 0 yields the forced current group, index 1 the forced later groups, and any other index
   * null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_current();
    case 1:
      return getChild_rest();
    default:
      return null;
    }
  }
  /**
   * Returns the stored values without forcing them.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_current;
    case 1:
      return child_rest;
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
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
    return "silver:compiler:extension:abella_compilation:abella:combineBodies_head";
  }
  /**
   * Example: current=[A,B] and rest=[[C],[D,E]]. For A the fold gives [A++C] ++ ([A++D, A++E] ++
   * []) = [A++C, A++D, A++E]. The recursive call for B gives [B++C, B++D, B++E], then [] for the
   * empty tail. The result has 6 entries: the length of current times the total number of bodies
   * across rest. If rest is empty the fold yields nil at every step, so the result is [].
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_current, final Object c_rest) {
    try {
      // The match reads the current group through context.childAsIs(0), while the later groups are
      // passed on through childAsIsLazy(1) without forcing.
      final DecoratedNode context = (DecoratedNode) new PcombineBodies_head(c_current, c_rest).decorate(originCtx);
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
                  return (ConsCell) /* Perror */Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:63:5\n")));
                }
              });
              return new PatternLazy<ConsCell,ConsCell>(){
                public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // Cons case: the head body and the remaining bodies are wrapped in thunks and
                  // read only when needed.
                  if (!scrutineeIter.nil()) {
                    final Thunk<ConsCell> headSrc = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) scrutinee.head();
                      }
                    });
                    final Thunk<ConsCell> tailSrc = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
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
                                final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) tailSrc.eval();
                                  }
                                });
                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> head = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell) headSrc.eval();
                                      }
                                    });
                                    // The fold output for this body is placed before the results
                                    // for the remaining bodies, so the output follows the order of
                                    // current first.
                                    return (ConsCell) ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // The fold starts from nil and puts each group's mapped
                                        // list in front of the accumulator, so the output keeps
                                        // the left-to-right order of the later groups.
                                        return (ConsCell) /* Pfoldr */Util.<ConsCell>uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<ConsCell>() {
                                                            // Fold step: args2[0] is one later group and is
                                                            // demanded, while args2[1] is the accumulated result
                                                            // and is passed on as is.
                                                            public final ConsCell invoke(final OriginContext originCtx2, final Object[] args2, final Object[] annotations2) {
                                                              /* lambda at silver:compiler:extension:abella_compilation:abella Util.sv:66:13 */
                                                              return (ConsCell) ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx2, new Object[] { /* Isilver_core_Functor_List */new Isilver_core_Functor_List().getMember_map().invoke(originCtx2, new Object[] { new NodeFactory<ConsCell>() {
                                                                                  // For one later body y taken from args3[0], returns
                                                                                  // head ++ y, so the current body's Metaterms come
                                                                                  // before the later body's.
                                                                                  public final ConsCell invoke(final OriginContext originCtx3, final Object[] args3, final Object[] annotations3) {
                                                                                    /* lambda at silver:compiler:extension:abella_compilation:abella Util.sv:67:19 */
                                                                                    return (ConsCell) ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx3, new Object[] { head, Util.demandIndex(args3, 0)}, null);
                                                                                  }
                                                                                  // Describes the inner lambda as a function from a
                                                                                  // list of Metaterm to a list of Metaterm.
                                                                                  public final common.TypeRep getType() {
                                                                                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
                                                                                    }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
                                                                                  }
                                                                                  public final String toString() {
                                                                                    return "lambda at silver:compiler:extension:abella_compilation:abella:Util.sv:67:19";
                                                                                  }
                                                                                }, Util.demandIndex(args2, 0)}, null), args2[1]}, null);
                                                            }
                                                            // Describes the fold step: it takes a group and an
                                                            // accumulator, both lists of lists of Metaterm, and
                                                            // returns the same type.
                                                            public final common.TypeRep getType() {
                                                              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
                                                              }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))));
                                                            }
                                                            public final String toString() {
                                                              return "lambda at silver:compiler:extension:abella_compilation:abella:Util.sv:66:13";
                                                            }
                                                          }, ConsCell.nil, context.childAsIsLazy(1)));
                                      }
                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // Recurses on the rest of the current group with the same
                                        // later groups, still lazy, so every body in current is
                                        // paired with the same later groups.
                                        return (ConsCell) PcombineBodies_head.invoke(originCtx, tail, context.childAsIsLazy(1));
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
                  // An empty current group ends the recursion with nil, and this branch never
                  // reads the later groups.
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
      // Wraps any throwable so traces name this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:combineBodies_head", t);
    }
  }
  /**
   * Shared factory for calling this function through the generic NodeFactory interface.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    /**
     * Passes both children on unforced; annotations are ignored.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PcombineBodies_head.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Describes a two-argument function: a list of lists of Metaterm and a list of lists of lists
     * of Metaterm, giving a list of lists of Metaterm.
     */
    public final common.AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
      }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:combineBodies_head";
    }
  }
}
