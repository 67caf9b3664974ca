/*
 * Looks up a string key in a list of pairs and returns the second half of the first pair whose
 * first half equals the key, wrapped in a Maybe, or nothing when no pair matches. The static
 * invoke decorates a fresh node holding the two children, then walks the list through nested
 * thunks. An empty list gives Pnothing. A non-empty one decorates its head pair and compares that
 * pair's first element with the key using string equality. It then either returns Pjust of the
 * second element or calls invoke again on the tail.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class PfindAssociated extends FunctionNode {
  /**
   * Child indices used by getChild, getChildLazy and context.childAsIs; the key is child 0 and the
   * list of pairs is child 1.
   */
  public final static int i_key = 0;
  public final static int i_container = 1;

  /**
   * Sizes every local attribute table below; it is read from Init once, when the class loads.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_findAssociated;

  public final static String[] occurs_local = new String[num_local_attrs];

  // Attribute table support, auto-generated
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, matching the two child indices above.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child is held either as passed to the constructor, possibly unevaluated, or as the value
   * already forced by its getter.
   */
  private Object child_key;
  private Object child_container;

  public PfindAssociated(final Object c_key, final Object c_container) {

    this.child_key = c_key;
    this.child_container = c_container;
  }

  public final StringCatter getChild_key() {
    // Forcing and writing the result back memoizes the child, so later calls return the same
    // StringCatter without evaluating it again; a value of another type throws ClassCastException
    // at the cast.
    StringCatter tmp = (StringCatter) Util.demand(this.child_key);
    child_key = tmp;
    return tmp;
  }

  public final ConsCell getChild_container() {
    ConsCell tmp = (ConsCell) Util.demand(this.child_container);
    child_container = tmp;
    return tmp;
  }

  /**
   * Indices other than 0 and 1 return null rather than throwing; getChildLazy below does the same
   * without forcing anything.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_key();
      case 1: return getChild_container();
      default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_key;
      case 1: return child_container;
      default: return null;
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

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:findAssociated";
  }

  /**
   * Decorates a fresh node with the children as given, so the key and the list stay unevaluated
   * until the match needs them. Each thunk built below is forced at once, so the result is
   * complete before invoke returns. Any Throwable raised on the way, including a pattern-match
   * error, is rethrown wrapped in a TraceException naming this function.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object c_key, final Object c_container) {
    try {
      final DecoratedNode context = new PfindAssociated(c_key, c_container).decorate(originCtx);
      return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
        public final NMaybe eval() {
          final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // The list is read as-is from child 1: it is forced here but not decorated.
              return (ConsCell)context.childAsIs(1);
            }
          });
          return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              // Shared failure path that raises an error through Perror; each nested match level
              // hands its own failure up to this thunk.
              final Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  return (NMaybe)Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:7:9\n")));
                }
              });
              return new PatternLazy<ConsCell,NMaybe>() {
                public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // Cons case: head and tail go into separate thunks, so the tail is touched only
                  // when the key differs from the head's first element.
                  if ((!scrutineeIter.nil())) {
                    final Thunk<NPair> pairTmp = new Thunk(new Thunk.Evaluable<NPair>() {
                      public final NPair eval() {
                        return (NPair)scrutinee.head();
                      }
                    });
                    final Thunk<ConsCell> tl = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<NMaybe> headMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe)matchFail.eval();
                          }
                        });
                        return new PatternLazy<DecoratedNode,NMaybe>() {
                          // Matches the decorated head pair. When the node is not a Ppair itself,
                          // the loop follows its forward chain until it reaches a Ppair or the
                          // chain ends.
                          public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter2) {
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter2;
                              final Node scrutineeNode = scrutinee.undecorate();
                              if (scrutineeNode instanceof Ppair) {
                                final Thunk<StringCatter> pairA = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    // First pair element, compared with the key below.
                                    return (StringCatter)scrutinee.childAsIs(0);
                                  }
                                });
                                final Thunk<Object> pairB = new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return scrutinee.childAsIs(1);
                                  }
                                });
                                return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    final Thunk<NMaybe> pairMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return (NMaybe)headMatchFail.eval();
                                      }
                                    });
                                    return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        final Thunk<NMaybe> bodyMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                          public final NMaybe eval() {
                                            return (NMaybe)pairMatchFail.eval();
                                          }
                                        });
                                        return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                                          public final NMaybe eval() {
                                            // Fallback thunk, created but never used
                                            new Thunk(new Thunk.Evaluable<NMaybe>() {
                                              public final NMaybe eval() {
                                                return (NMaybe)bodyMatchFail.eval();
                                              }
                                            });
                                            return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {
                                              final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                return (ConsCell)tl.eval();
                                              }});
                                              return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {
                                                final Thunk<Object> b = new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
                                                  return pairB.eval();
                                                }});
                                                return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {
                                                  final Thunk<StringCatter> a = new Thunk(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                    return (StringCatter)pairA.eval();
                                                  }});
                                                  // Compares the key, passed lazily from child 0, with
                                                  // the pair's first element through the String Eq
                                                  // instance. A match returns Pjust wrapping the thunk
                                                  // for the second element, so that value stays
                                                  // unevaluated; otherwise invoke recurses on the
                                                  // tail, and with duplicate keys the first pair wins.
                                                  // Example: key "b" with [("a",1),("b",2),("b",3)]
                                                  // compares "a" (false), recurses, compares "b"
                                                  // (true) and returns just(2). Each recursion adds
                                                  // Java stack frames, so stack depth grows with the
                                                  // position of the match.
                                                  return ((Boolean)(new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.childAsIsLazy(0), a}, null))).booleanValue() ? new Pjust(b) : PfindAssociated.invoke(originCtx, context.childAsIsLazy(0), rest);
                                                }}).eval();
                                              }}).eval();
                                            }}).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // With no forward left, the head never became a pair, so the match
                              // fails through the shared error.
                              if (!scrutineeIter2.undecorate().hasForward()) {
                                return (NMaybe)headMatchFail.eval();
                              }
                              scrutineeIter2 = scrutineeIter2.forward();
                            }
                          }
                        }.eval(context, ((NPair)pairTmp.eval()).decorate(context, (Lazy[])null));
                      }
                    }).eval();
                  }
                  // An empty list ends the search with nothing; this is also the result once
                  // recursion runs past the last pair.
                  if (scrutinee.nil()) {
                    return (NMaybe)new Pnothing();
                  }
                  // Reached only if the list reports itself as neither non-empty nor empty.
                  return (NMaybe)matchFail.eval();
                }
              }.eval(context, (ConsCell)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:findAssociated", t);
    }
  }

  /**
   * Lets findAssociated be called as a function value; children[0] is the key and children[1] is
   * the list.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybe> {
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PfindAssociated.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // The same fresh type variable stands for both the pair's second component and the Maybe
      // payload. This gives String -> [Pair<String, a>] -> Maybe<a>, so a caller's element type
      // unifies with the result type.
      VarTypeRep freshTypeVar = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), freshTypeVar))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:findAssociated";
    }
  }
}
