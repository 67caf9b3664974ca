/*
 * Maps an Abella type to its pattern form. A functor type is rebuilt as a functor type whose two
 * parts are each mapped recursively. Every other type becomes a name type whose name is the
 * original type's unparse followed by "_$Pattern". invoke decorates a fresh node, takes the
 * decorated child as the scrutinee and tests it against the functor case, following the forward
 * chain while the test fails. When the chain ends without a match, the fallback thunk matchFail
 * supplies the name type. Results are assembled from thunks, so the recursive calls on the parts
 * run only when those parts are forced.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PpatternType extends FunctionNode {

	public static final int i_ty = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_patternType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[localAttributes.length][];

	static {
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[localAttributes.length];

// Semantic value children portion
	private Object child_ty;
/**
 * Forces the type child and caches it back in the field; a value that is not an NAbellaType fails
 * the cast.
 */
public final NAbellaType getChild_ty() {
		NAbellaType result = (NAbellaType)Util.demand(child_ty);
		child_ty = result;
		return result;
	}

  /**
   * Index 0 gives the forced type child; any other index gives null.
   */
  public Object getChild(final int index) {
    switch (index) {
          case 0: return getChild_ty();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
          case 0: return child_ty;
      default: return null;
    }
  }

// End of semantic value children portion

        public final int getNumberOfChildren() {
                return 1;
        }

        public Lazy[] getLocalInheritedAttributes(final int key) {
                return localInheritedAttributes[key];
        }

        public Lazy[] getChildInheritedAttributes(final int key) {
                return childInheritedAttributes[key];
        }

  /**
   * Stores the type child unforced; it is decorated only when matching begins.
   */
  public PpatternType(final Object c_ty) {
    super();
    this.child_ty = c_ty;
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
    return "silver:compiler:extension:abella_compilation:abella:patternType";
  }

  /**
   * Returns the pattern form of the given type. For example, a functor type of X and Y becomes a
   * functor type of patternType(X) and patternType(Y), while a non-functor type whose unparse is
   * "nat" becomes a name type built from "nat_$Pattern".
   */
  public static NAbellaType invoke(final OriginContext originCtx, final Object c_ty) {
    try {
    	DecoratedNode context = new PpatternType(c_ty).decorate(originCtx);
      return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
        public final NAbellaType eval() {
          // The scrutinee is the decorated child, computed lazily and forced once when matching
          // starts.
          Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return context.childDecorated(0);
            }
          });
          return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
            public final NAbellaType eval() {
              // Fallback for a type that matched no case; it builds a name type from the child's
              // unparse plus the suffix.
              Thunk<NAbellaType> matchFail = new Thunk(new Thunk.Evaluable<NAbellaType>() {
                public final NAbellaType eval() {
                  return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
                    public final NAbellaType eval() {
                      new Thunk(new Thunk.Evaluable<NAbellaType>() {
                        @SuppressWarnings("unchecked")
                        public final NAbellaType eval() {
                          return Util.<NAbellaType>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella NameTranslation.sv:310:5\n")));
                        }
                      });
                      return new PnameAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
                        @SuppressWarnings("unchecked")
                        public final Object eval() {
                          // The unparse comes from the original child decorated under this
                          // function's context, not from any forward reached during matching, so
                          // the suffix is added to the type as given.
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new StringCatter("_$Pattern")}, null);
                        }
                      }));
                    }
                  }).eval();
                }
              });
              // Pattern evaluator that receives the decorated scrutinee and walks it and its
              // forwards in a loop.
              return new PatternLazy<DecoratedNode, NAbellaType>() {
                public final NAbellaType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.undecorate();
                    
                    // Tests the class of the undecorated node, so only a node that is itself a
                    // functor type matches; a node that forwards to one is caught on a later loop
                    // pass.
                    if (scrutineeNode instanceof PfunctorAbellaType) {
                      // The two parts are taken from the node that matched, which may be a forward
                      // target rather than the original child, and are decorated only if their
                      // thunks are forced.
                      Thunk<DecoratedNode> ftyPv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      Thunk<DecoratedNode> atyPv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(1);
                        }
                      });
                      return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
                        public final NAbellaType eval() {
                          Thunk<NAbellaType> matchFailInner = new Thunk(new Thunk.Evaluable<NAbellaType>() {
                            public final NAbellaType eval() {
                              return matchFail.eval();
                            }
                          });
                          return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
                            public final NAbellaType eval() {
                              new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                public final NAbellaType eval() {
                                  return matchFailInner.eval();
                                }
                              });
                              return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                public final NAbellaType eval() {
                                  Thunk<DecoratedNode> aty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      return atyPv.eval();
                                    }
                                  });
                                  return (NAbellaType)new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                    public final NAbellaType eval() {
                                      Thunk<DecoratedNode> fty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                        public final DecoratedNode eval() {
                                          return ftyPv.eval();
                                        }
                                      });
                                      // Each part is undecorated and passed lazily into a
                                      // recursive call, so the recursion goes down one functor
                                      // level per call and ends at non-functor parts. Nothing is
                                      // computed until the new functor type's children are forced.
                                      return new PfunctorAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
                                        @SuppressWarnings("unchecked")
                                        public final Object eval() {
                                          return PpatternType.invoke(originCtx, Thunk.transformUndecorate(fty));
                                        }
                                      }), new Thunk(new Thunk.Evaluable<Object>() {
                                        @SuppressWarnings("unchecked")
                                        public final Object eval() {
                                          return PpatternType.invoke(originCtx, Thunk.transformUndecorate(aty));
                                        }
                                      }));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // With no forward left, no case can match and the fallback is used; otherwise
                    // the loop retries the test on the forwarded node.
                    if (!scrutineeIter.undecorate().hasForward()) return (NAbellaType)matchFail.eval();
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Any failure on this path is rewrapped so the trace names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:patternType", t);
    }
  }

  public static final NodeFactory<NAbellaType> factory = new Factory();

  public static final class Factory extends NodeFactory<NAbellaType> {

    public Factory() {
      super();
    }

    public final NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] as the type; the named arguments are ignored.
      return PpatternType.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // Type of a one-argument function from AbellaType to AbellaType.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:patternType";
    }
  }
}
