/*
 * Builds the list of every pair of an element with each element that comes after it. Each head is
 * paired with every element of its tail, and the result is concatenated with the recursive result
 * on that tail; for example [1,2,3] gives [(1,2),(1,3),(2,3)], and an empty or one-element list
 * gives []. Duplicates are paired like any other values, so [a,a] gives [(a,a)]. The static invoke
 * wraps the argument in a one-child node, decorates it, and runs a nil/cons pattern match on the
 * child. Factory exposes the same call with the type [a] -> [Pair a a].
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
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Ppair;

/**
 * Holds the single list argument so that invoke can decorate it and read it back as child 0.
 */
public final class PallPairs extends FunctionNode {
  public static final int i_a = 0;
  public static final int num_local_attrs =
    Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_allPairs;
  public static final String[]   occurs_local   = new String[num_local_attrs];
  public static final Lazy[][]   childInheritedAttributes = new Lazy[1][];

  public static final Lazy[]     localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][]   localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[]      childInhContextTypeVars = new int[]{-1};
  public static final int[]      localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a thunk for the list or, once getChild_a has run, the forced ConsCell.
   */
  private Object childA;
  public PallPairs(final Object __A) {
    super();
    this.childA = __A;
  }
  /**
   * Forces the list once and caches it in childA, so repeated reads do not re-evaluate the
   * argument.
   */
  public final ConsCell getChild_a() {
    final ConsCell result = (ConsCell)Util.demand(childA);
    childA = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case i_a: return getChild_a();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_a: return this.childA;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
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
  public   String   getName()      { return "silver:compiler:extension:abella_compilation:abella:allPairs"; }

  /**
   * Each nested thunk is evaluated as soon as it is built, so the match runs during this call;
   * only the two operands of the append stay lazy until the list is consumed.
   */
  public static   ConsCell   invoke(final OriginContext originCtx, final Object v_a)    {
    try {
      final DecoratedNode context = new PallPairs(v_a).decorate(originCtx);
      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
        // Reads child 0 as stored instead of through decoration, giving the raw list to match on.
        final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) context.childAsIs(0);
        }
        });
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:38:5\n")));
          }
          });

          return new PatternLazy<ConsCell ,ConsCell>() {
            public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
              final ConsCell scrutinee = scrutineeIter;

              // In the nonempty case, head and tail are bound as thunks, so an element is forced
              // only when a pair actually uses it.
              if(! scrutineeIter.nil()) {
                {
                  final Thunk<Object> scrutineeX = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return scrutinee.head();
                  }
                  });
                  final Thunk<ConsCell> scrutineeRest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return scrutinee.tail();
                  }
                  });

                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return matchFail.eval();
                    }
                    });

                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return matchFail2.eval();
                      }
                      });

                      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return scrutineeRest.eval();
                        }
                        });

                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          final Thunk<Object> x = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return scrutineeX.eval();
                          }
                          });

                          // map(pair(x, _), rest) ++ allPairs(rest)
                          return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
                            originCtx,
                            new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            // Maps over the tail with pair partially applied: invokePartial with
                            // index 0 fixes the first argument to x, so each tail element y
                            // becomes pair(x, y) in tail order.
                            public final Object eval() {
                              return new Isilver_core_Functor_List().getMember_map().invoke(
                                originCtx,
                                new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return Ppair.factory.invokePartial(
                                      new int[]{0},
                                      new Object[]{x}
                                    );
                                  }
                                }),

                                rest},
                                null);


                            }
                            }),

                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            // The recursion on the tail sits inside a thunk, so it runs only when
                            // append reaches that part of the result; forcing the whole output
                            // recurses once per element of the list.
                            public final Object eval() {
                              return PallPairs.invoke(originCtx, rest);

                            }
                            })},
                            null
                          );

                        }
                        }).eval();
                      }
                      }).eval();

                    }
                    }).eval();

                  }
                  }).eval();
                }
              }
              // The empty list has no pairs, which also ends the recursion started on the tail.
              if(scrutinee.nil()) {
                return ConsCell.nil;
              }
              return matchFail.eval();

            }
          }.eval(context, (ConsCell) matchExpr.eval());

        }
        }).eval();
      }
      }).eval();

    } catch (final Throwable t) {
      // Any Throwable raised while evaluating, including the pattern-match error, is rethrown as a
      // TraceException naming allPairs.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:allPairs", t);
    }
  }
  public final static class Factory extends NodeFactory<ConsCell> {

    public Factory() {}
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the list argument; the named-argument array is ignored since the function
      // takes none.
      return PallPairs.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // The same type variable is used for the list element and for both pair components, so both
      // sides of each pair have the element type.
      final VarTypeRep freshTypeVar = new VarTypeRep(); // a
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar), freshTypeVar)));
    }
    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:allPairs"; }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
}
