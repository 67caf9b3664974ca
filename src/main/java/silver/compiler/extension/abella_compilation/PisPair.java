/*
 * Decides whether a type tree denotes the pair type and returns a Boolean. The static invoke wraps
 * the argument in a one-child function node, decorates it, and pattern-matches the decorated
 * child. A nonterminal type answers by comparing its name with "silver:core:Pair". A decorated
 * type and an nt-or-decorated type each recurse on their first child. Any other shape is followed
 * through its forwards until one of these matches, and a tree with no forward yields false.
 * Factory exposes the same function to generic callers through an argument array. The static
 * arrays hold the attribute slots shared by every instance.
 */
package silver.compiler.extension.abella_compilation;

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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PntOrDecType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Perror;

public final class PisPair extends FunctionNode {
  public static final int i_ty = 0;
  public static final Class<?>[] childTypes = {NType.class};
  
  /**
   * The count of local attributes comes from the Init table. occurs_local and both local attribute
   * arrays are sized by it, so the three stay in step and any key below this count is a valid
   * index into each.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_isPair;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * There is one row per child, indexed by the child constants such as i_ty.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    // The child's row is sized to the inherited attributes NType declares, so decorating the child
    // inside invoke has a slot for each of them.
    childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * Holds either the value the caller passed, possibly a thunk, or, after the first getChild_ty
   * call, the demanded NType, because the getter writes the forced value back.
   */
  private Object child_ty;
  public final NType getChild_ty() {
    return (NType) (child_ty = Util.demand(child_ty));
  }

  public PisPair(final Object ty) {
    this.child_ty = ty;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_ty:
      return getChild_ty();
    default:
      // Only index 0 is a child, so any other index yields null rather than throwing.
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ty:
      // Returns the stored value without forcing it, so this may still be an unevaluated thunk.
      return child_ty;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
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
  public final String getNameOfLocalAttr(final int childIndex) {
    return occurs_local[childIndex];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:isPair";
  }

  public static Boolean invoke(final OriginContext originCtx, final Object ty) {
    try {
      // Decorating the wrapper node gives the match below a DecoratedNode whose child 0 is the
      // decorated argument.
      final DecoratedNode context = new PisPair(ty).decorate(originCtx);
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // The scrutinee is the argument as decorated under the context, taken as child 0.
              Thunk<DecoratedNode> currMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return context.childDecorated(0);
                }
              });
              return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // Try each pattern, following forwards until one matches
                while(true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.undecorate();
                  // A decorated type answers the same as the type it wraps. The recursive call
                  // undecorates child 0 and asks again, so a decorated type around nonterminal
                  // "silver:core:Pair" yields true.
                  if (scrutineeNode instanceof PdecoratedType) {
                    final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(0);
                      }
                    });
                    final Thunk<DecoratedNode> pvWith = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(1);
                      }
                    });
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return pvT.eval();
                          }
                        });
                        return PisPair.invoke(originCtx, Thunk.transformUndecorate(t));
                      }
                    }).eval();
                  }
                  // Only this branch produces a final answer. Child 0 is the nonterminal's full
                  // name, compared by the String Eq instance. The answer depends only on that
                  // name, so a Pair with any type arguments matches.
                  if (scrutineeNode instanceof PnonterminalType) {
                    final Thunk<StringCatter> pvFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return (StringCatter)scrutinee.childAsIs(0);
                      }
                    });
                    final Thunk<ConsCell> pvSubTys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)scrutinee.childAsIs(1);
                      }
                    });
                    final Thunk<Boolean> pvIsTerminal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean)scrutinee.childAsIs(2);
                      }
                    });
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        Thunk<StringCatter> fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return pvFn.eval();
                          }
                        });
                        // The comparison is exact string equality, so a name that differs in any
                        // character gives false.
                        return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {fn, new StringCatter("silver:core:Pair")}, null);
                      }
                    }).eval();
                  }
                  // Like the decorated case, this shape defers to its first child by recursion.
                  // Nested wrappers are peeled one level per call until a nonterminal or an
                  // unmatched tree is reached.
                  if (scrutineeNode instanceof PntOrDecType) {
                    final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(0);
                      }
                    });
                    final Thunk<DecoratedNode> pvWith = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(1);
                      }
                    });
                    final Thunk<DecoratedNode> pvUppers = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(2);
                      }
                    });
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return pvT.eval();
                          }
                        });
                        return PisPair.invoke(originCtx, Thunk.transformUndecorate(t));
                      }
                    }).eval();
                  }
                  // A tree that matched none of the shapes and has no forward ends the search with
                  // false.
                  if(!scrutineeIter.undecorate().hasForward()) {
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new Thunk<>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Types.sv:245:5\n"));
                          }
                        });
                        return (boolean)false;
                      }
                    }).eval();
                  }
                  // Advancing to the forward lets a shape defined by forwarding be judged by the
                  // tree it forwards to.
                  scrutineeIter = scrutineeIter.forward();
                }
              }}.eval(context, currMatch.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Any failure during evaluation, including one raised inside the recursive calls, is
      // rethrown wrapped with this function's name, so a nested failure carries one wrapper per
      // level.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:isPair", t);
    }
  }

  public static final NodeFactory<? extends Boolean> factory = new Factory();
  public static final class Factory extends NodeFactory<Boolean> {
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the type argument, and annotations are ignored.
      return PisPair.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes the function as taking one Type and returning Boolean.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:isPair";
    }
  }
}
