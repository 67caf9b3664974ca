/*
 * Tests whether a Silver type value is built by the decorated-type production and returns a
 * Boolean. invoke wraps the given child in a function node and decorates it. It then demands child
 * 0 and checks that child's production against PdecoratedType, following forwards until one
 * matches or none remain. A match yields true, and anything else reaches the fail branch, which
 * yields false. The static Factory lets the runtime call the same function through a generic
 * children array, and the static tables describe the single child and the local attribute slots
 * the decoration machinery reads.
 */
package silver.compiler.extension.implicit_monads;

import common.FunctionNode;

public final class PisDecorated extends FunctionNode {
  public static final int i_ty = 0;
  /**
   * The count comes from Init, so occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars all share this length, and any index passed to the local getters below
   * must stay under it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_isDecorated;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Holds a single entry, -1, for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  
  /**
   * The child is stored as given and may still be unevaluated; it is only demanded when
   * getChild_ty or getChild runs.
   */
  public PisDecorated(final Object c_ty) {
    child_ty = c_ty;
  }
  
  private Object child_ty;
  public final silver.compiler.definition.type.NType getChild_ty() {
    // Writes the demanded value back into the field, so later calls reuse it instead of demanding
    // again.
    return (silver.compiler.definition.type.NType)(child_ty = common.Util.demand(child_ty));
  }
  
  
  /**
   * Any index other than 0 returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_ty();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so before getChild_ty has run this may still be
   * the unevaluated form.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_ty;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "silver:compiler:extension:implicit_monads:isDecorated";
  }
  
  public static Boolean invoke(final common.OriginContext originCtx, final Object c_ty) {
    try {
      // The node is decorated once up front, so that both the match and the fail branch read child
      // 0 through the same decorated context.
      final common.DecoratedNode context = new PisDecorated(c_ty).decorate(originCtx);
      return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // Built lazily and evaluated only when the loop below ends without a match; evaluating
          // it returns false.
          final common.Thunk<Boolean> fail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      return ((Boolean)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Util.sv:78:9\n")));
                    }
                  });
                  return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        public final common.DecoratedNode eval() {
                          return context.childDecorated(0);
                        }
                      });
                      // Only false reaches the caller; neither thunk built in this branch is
                      // evaluated.
                      return false;
                    }
                  }).eval();
                }
              }).eval();
            }
          });
          return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              final common.Thunk<common.DecoratedNode> currMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                public final common.DecoratedNode eval() {
                  return context.childDecorated(0);
                }
              });
              // The decorated child is passed in as the first scrutinee, and scrutineeIter is then
              // replaced by each forward in turn.
              return new common.PatternLazy<common.DecoratedNode, Boolean>() {
                public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                  // Follow forwards until a production matches or none is left
                  for(;;) {
                    final common.DecoratedNode scrutinee = scrutineeIter;
                    final common.Node scrutineeNode = scrutinee.undecorate();
                    // On a match the two children of the decorated-type production are wrapped but
                    // never forced, so the result depends only on which production built the node,
                    // and true is returned at once.
                    if (scrutineeNode instanceof silver.compiler.definition.type.PdecoratedType) {
                      final common.Thunk<common.DecoratedNode> pv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        public final common.DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        public final common.DecoratedNode eval() {
                          return scrutinee.childDecorated(1);
                        }
                      });
                      return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              return pv.eval();
                            }
                          });
                          return true;
                        }
                      }).eval();
                    }
                    // Suppose a type's production forwards to the decorated-type production. The
                    // first pass fails the instanceof test, the forward is taken, and the second
                    // pass matches and returns true. A node that neither matches nor forwards
                    // breaks out to the fail branch.
                    if (scrutineeIter.undecorate().hasForward()) {
                      scrutineeIter = scrutineeIter.forward();
                      continue;
                    }
                    break;
                  }
                  return fail.eval();
                }
              }.eval(context, currMatch.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Any throwable raised during evaluation, including one from demanding the child, is
      // rethrown wrapped with this function's name.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:implicit_monads:isDecorated", t);
    }
  }
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used, and the annotations array is ignored.
      return PisDecorated.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function of one parameter from Type to Boolean.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:isDecorated";
    }
  }
  public static final common.NodeFactory<? extends Boolean> factory = new Factory();
}
