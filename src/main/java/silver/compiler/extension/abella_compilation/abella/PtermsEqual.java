/*
 * Decides whether two Term values are structurally equal, as a runtime function node with two
 * children. invoke decorates a fresh node, lazily decorates each child, and matches the first
 * child against five constructor classes: PapplicationTerm, PconsTerm, PnameTerm, PnilTerm and
 * PvarTerm. Each branch then matches the second child against the same class. Children are
 * compared by recursive calls to invoke or by the String and Integer equality instances; argument
 * lists are compared by length and then by a foldr over zipped pairs. A term that fails a test is
 * retried through its forward chain, and when no forward is left the shared fallback gives the
 * result.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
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
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Ppair;
import silver.core.PzipWith;

/**
 * A function node with the two operands as its children, so the runtime can decorate them and hand
 * out decorated children to the matching code in invoke. The only per-instance state is the two
 * child slots; every attribute table is static and shared by all instances.
 */
public final class PtermsEqual extends FunctionNode {

/**
 * Child slot indices. tm1 is child 0 and tm2 is child 1, matching the cases in getChild and
 * getChildLazy and the childDecorated(0) and childDecorated(1) calls in invoke.
 */
public static final int i_tm1 = 0;
public static final int i_tm2 = 1;
/**
 * The number of local attributes is read from Init when the class loads, and the three local
 * tables below are sized from it, so they follow any change there without edits here.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_termsEqual;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Holds one inherited-attribute array per child, indexed by i_tm1 and i_tm2. The static block
 * below sizes each array.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds one entry per child, both set to -1; the array length must stay equal to the child count
 * of 2.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Both arrays are sized by NTerm.num_inh_attrs because both children are Terms. Nothing here fills
// their entries, so this function supplies no inherited attribute to either child.
childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
}

/**
 * Each child field first holds whatever the caller passed, which may be an unevaluated Thunk. Its
 * getter replaces it with the demanded NTerm.
 */
private Object child_tm1;
private Object child_tm2;

/**
 * Stores both operands without evaluating them. Nothing is demanded until a getter or the
 * decoration in invoke asks for a child.
 */
public PtermsEqual(final Object c_tm1, final Object c_tm2) {
  super();
  this.child_tm1 = c_tm1;
  this.child_tm2 = c_tm2;
}
/**
 * Util.demand forces a possibly lazy child. Writing the result back into child_tm1 means later
 * calls find an NTerm and skip the forcing. The cast throws ClassCastException if the demanded
 * value is not an NTerm.
 */
public final NTerm getChild_tm1() {
  NTerm undecorated;
  undecorated = (NTerm) Util.demand(child_tm1);
  child_tm1 = undecorated;
  return undecorated;
}
/**
 * Performs the same demand, cast and write-back as getChild_tm1, for the second operand.
 */
public final NTerm getChild_tm2() {
  NTerm undecorated;
  undecorated = (NTerm) Util.demand(child_tm2);
  child_tm2 = undecorated;
  return undecorated;
}
/**
 * Indexes 0 and 1 return the demanded children. Any other index yields null rather than throwing.
 */
public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_tm1();
  case 1: return getChild_tm2();
  default: return null;
  }
}
/**
 * Returns the stored field without demanding it. The result may be a Thunk before the matching
 * getter has run, and the NTerm afterwards.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_tm1;
  case 1: return child_tm2;
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}
/**
 * Reads the shared static tables directly, so an index of num_local_attrs or more throws
 * ArrayIndexOutOfBoundsException, and so does a child index other than 0 or 1 in
 * getChildInheritedAttributes.
 */
public Lazy[] getLocalInheritedAttributes(int i) {
  return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(int i) {
  return childInheritedAttributes[i];
}
/**
 * Returns the shared static entry for local attribute i, indexed from 0 to num_local_attrs - 1.
 */
public Lazy getLocal(final int i) {
  return localAttributes[i];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
/**
 * Returns a name from occurs_local, which holds null for any entry that nothing has assigned.
 */
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
/**
 * The fully qualified function name. The same string appears in Factory.toString and in the
 * TraceException message of invoke.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:abella:termsEqual";
}

  /**
   * Evaluates termsEqual on two possibly lazy Term operands and returns the Boolean result. For
   * example, nilTerm against nilTerm returns true without decorating any grandchild. nilTerm
   * against a nameTerm that has no forward reaches fallback through fail11 and gives false. Any
   * exception raised during evaluation, including one from a recursive call, is caught and
   * rethrown wrapped in a TraceException that names this function.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object c_tm1, final Object c_tm2) {
    try {
      // Decorating a new node over the two operands gives the context whose childDecorated calls
      // supply the decorated Terms matched below.
      final DecoratedNode context = new PtermsEqual(c_tm1, c_tm2).decorate(originCtx);
      // The nested Thunks, each built and evaluated at once, only scope the local bindings, so the
      // steps run in the order they are written.
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // The first operand is decorated only when the outer match starts, at the end of this
          // chain.
          final Thunk<DecoratedNode> first = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return (DecoratedNode) context.childDecorated(0);
            }
          });
          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // The second operand is decorated only inside a branch's inner match. If the first
              // term matches none of the five classes, the result comes from fallback and tm2 is
              // never decorated.
              final Thunk<DecoratedNode> second = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.childDecorated(1);
                }
              });
              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  // Terms of different shapes compare as not equal
                  final Thunk<Boolean> fallback = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    // Every branch shares fallback. Each branch's failure thunks delegate down a
                    // chain that ends here, so a mismatch in any branch reaches this value.
                    public final Boolean eval() {
                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          final Thunk<Boolean> perrorFallback = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:188:5\n")));
                            }
                          });
                          // The value that fallback produces is computed here.
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) perrorFallback.eval();
                                }
                              });
                              // fallback yields false. A term pair of different shapes therefore
                              // returns false instead of raising an error.
                              return false;
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  });
                  // Outer match on the decorated first operand. The loop tests the class of the
                  // undecorated node. If none of the five classes match, it moves to the node's
                  // forward and tests again, and it stops at the first node that matches or at one
                  // with no forward.
                  return new PatternLazy<DecoratedNode, Boolean>() {
                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        // The constructor class is tested on the undecorated node, while the
                        // bindings below read children from the decorated scrutinee.
                        final Node scrutineeNode = (Node) scrutinee.undecorate();
                        // Application terms. f1 and args1 are bound lazily to the decorated
                        // children 0 and 1 of the first term, and the second term must also be an
                        // application term.
                        if (scrutineeNode instanceof PapplicationTerm) {
                          final Thunk<DecoratedNode> f1Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(0);
                            }
                          });
                          final Thunk<DecoratedNode> args1Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(1);
                            }
                          });
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              // fail1 through fail4 form a chain that ends at fallback. Whichever
                              // of them is evaluated, the outcome is the same as evaluating
                              // fallback.
                              final Thunk<Boolean> fail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) fallback.eval();
                                }
                              });
                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> fail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return (Boolean) fail1.eval();
                                    }
                                  });
                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final Thunk<Boolean> fail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return (Boolean) fail2.eval();
                                        }
                                      });
                                      // Inner match on the decorated second operand. It uses the
                                      // same forward-following loop as the outer match but tests
                                      // only for PapplicationTerm.
                                      return new PatternLazy<DecoratedNode, Boolean>() {
                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = (Node) scrutinee.undecorate();
                                            if (scrutineeNode instanceof PapplicationTerm) {
                                              // f2 and args2 are bound lazily to the second term's
                                              // decorated children, mirroring f1 and args1, and
                                              // are evaluated only when the comparison below reads
                                              // them.
                                              final Thunk<DecoratedNode> f2Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) scrutinee.childDecorated(0);
                                                }
                                              });
                                              final Thunk<DecoratedNode> args2Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) scrutinee.childDecorated(1);
                                                }
                                              });
                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final Thunk<Boolean> fail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return (Boolean) fail3.eval();
                                                    }
                                                  });
                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          return (Boolean) fail4.eval();
                                                        }
                                                      });
                                                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          // This and the following thunks re-expose the four
                                                          // bindings under the names the comparison uses. Each
                                                          // thunk only evaluates its binding when it is
                                                          // demanded.
                                                          final Thunk<DecoratedNode> args2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) args2Binding.eval();
                                                            }
                                                          });
                                                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            public final Boolean eval() {
                                                              final Thunk<DecoratedNode> f2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) f2Binding.eval();
                                                                }
                                                              });
                                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  final Thunk<DecoratedNode> args1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                    public final DecoratedNode eval() {
                                                                      return (DecoratedNode) args1Binding.eval();
                                                                    }
                                                                  });
                                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      final Thunk<DecoratedNode> f1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode) f1Binding.eval();
                                                                        }
                                                                      });
                                                                      // Three conditions are joined by Java's
                                                                      // short-circuit &&. The heads f1 and f2 must be
                                                                      // equal by a recursive call. The argList attributes
                                                                      // of args1 and args2 must have equal lengths,
                                                                      // checked with the Integer equality instance. Every
                                                                      // zipped pair must also be equal. For example, f(a,
                                                                      // b) against f(a) has equal heads but lengths 2 and
                                                                      // 1, so false is returned and the zip and foldr are
                                                                      // never evaluated. transformUndecorate passes
                                                                      // undecorated Terms, which the recursive invoke
                                                                      // decorates again.
                                                                      return PtermsEqual.invoke(originCtx, Thunk.transformUndecorate(f1), Thunk.transformUndecorate(f2)) && ((Boolean) (new Isilver_core_Eq_Integer()).getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return (Object) ((NodeFactory) Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // argList is a synthesized attribute of the
                                                                              // decorated TermList child. It is read here for the
                                                                              // length, and again for the zip if the lengths
                                                                              // agree.
                                                                              return (Object) ((DecoratedNode) args1.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
                                                                            }
                                                                          })}, null);
                                                                        }
                                                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return (Object) ((NodeFactory) Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return (Object) ((DecoratedNode) args2.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
                                                                            }
                                                                          })}, null);
                                                                        }
                                                                      })}, null)) && ((Boolean) Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<Boolean>() {
                                                                        // The folding function for foldr, whose initial
                                                                        // value is true. pairArgs[0] is a Pair of
                                                                        // corresponding arguments, and pairArgs[1] is the
                                                                        // result already folded from the rest of the list.
                                                                        // The accumulator is demanded first, so once a later
                                                                        // pair is unequal this pair is never compared. For
                                                                        // example, [a, b] against [a, c] gives the pairs (a,
                                                                        // a) and (b, c). The fold over (b, c) yields false,
                                                                        // so the step for (a, a) also returns false without
                                                                        // comparing a with a.
                                                                        public final Boolean invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
                                                                          return (Boolean) Util.demandIndex(pairArgs, 1) && PtermsEqual.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // The Pair is decorated with this function's context
                                                                              // and no inherited attributes, once here to read fst
                                                                              // and once more below to read snd, and the two
                                                                              // components go to a recursive comparison.
                                                                              return (Object) ((Decorable) Util.demandIndex(pairArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                            }
                                                                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return (Object) ((Decorable) Util.demandIndex(pairArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                            }
                                                                          }));
                                                                        }
                                                                        // The runtime type of the lambda, a two-argument
                                                                        // function from a Pair of Term and Term and a
                                                                        // Boolean to a Boolean. It must agree with how
                                                                        // invoke reads pairArgs[0] and pairArgs[1].
                                                                        public final TypeRep getType() {
                                                                          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
                                                                        }
                                                                        public final String toString() {
                                                                          return "lambda at silver:compiler:extension:abella_compilation:abella:Util.sv:194:13";
                                                                        }
                                                                      }, true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          // The folded list is zipWith applied with the Pair
                                                                          // factory to both argList values, which gives one
                                                                          // Pair per position. Only lists whose lengths
                                                                          // already matched above reach this point.
                                                                          return (Object) PzipWith.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return (Object) Ppair.factory;
                                                                            }
                                                                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return (Object) ((DecoratedNode) args1.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
                                                                            }
                                                                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return (Object) ((DecoratedNode) args2.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
                                                                            }
                                                                          }));
                                                                        }
                                                                      }))));
                                                                    }
                                                                  }).eval();
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // The second term is not an application term and has
                                            // no forward left, so the result comes from fail3,
                                            // which leads to fallback.
                                            if (!scrutineeIter.undecorate().hasForward()) {
                                              return (Boolean) fail3.eval();
                                            }
                                            // The forward of the second term is tested again for
                                            // PapplicationTerm on the next pass of the loop.
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, (DecoratedNode) second.eval());
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Cons terms. t11 and t12 are the decorated children 0 and 1 of the first
                        // term, and the second term must also be a PconsTerm. As in the
                        // application branch, fail5 through fail8 chain down to fallback.
                        if (scrutineeNode instanceof PconsTerm) {
                          final Thunk<DecoratedNode> t11Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(0);
                            }
                          });
                          final Thunk<DecoratedNode> t12Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(1);
                            }
                          });
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<Boolean> fail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) fallback.eval();
                                }
                              });
                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> fail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return (Boolean) fail5.eval();
                                    }
                                  });
                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final Thunk<Boolean> fail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return (Boolean) fail6.eval();
                                        }
                                      });
                                      // Inner match for the cons branch. It follows the second
                                      // term's forward chain looking only for PconsTerm.
                                      return new PatternLazy<DecoratedNode, Boolean>() {
                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = (Node) scrutinee.undecorate();
                                            if (scrutineeNode instanceof PconsTerm) {
                                              final Thunk<DecoratedNode> t21Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) scrutinee.childDecorated(0);
                                                }
                                              });
                                              final Thunk<DecoratedNode> t22Binding = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) scrutinee.childDecorated(1);
                                                }
                                              });
                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final Thunk<Boolean> fail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return (Boolean) fail7.eval();
                                                    }
                                                  });
                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          return (Boolean) fail8.eval();
                                                        }
                                                      });
                                                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          final Thunk<DecoratedNode> t22 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) t22Binding.eval();
                                                            }
                                                          });
                                                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            public final Boolean eval() {
                                                              final Thunk<DecoratedNode> t21 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) t21Binding.eval();
                                                                }
                                                              });
                                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  final Thunk<DecoratedNode> t12 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                    public final DecoratedNode eval() {
                                                                      return (DecoratedNode) t12Binding.eval();
                                                                    }
                                                                  });
                                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      final Thunk<DecoratedNode> t11 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode) t11Binding.eval();
                                                                        }
                                                                      });
                                                                      // Both child pairs must be equal, head with head and
                                                                      // tail with tail, and && skips the tails when the
                                                                      // heads differ. For example, cons(a, nil) against
                                                                      // cons(a, cons(b, nil)) finds a equal to a. It then
                                                                      // compares nil with a cons term, which falls through
                                                                      // to fallback, so the result is false.
                                                                      return PtermsEqual.invoke(originCtx, Thunk.transformUndecorate(t11), Thunk.transformUndecorate(t21)) && PtermsEqual.invoke(originCtx, Thunk.transformUndecorate(t12), Thunk.transformUndecorate(t22));
                                                                    }
                                                                  }).eval();
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // No PconsTerm appears in the second term's forward
                                            // chain, so fail7 leads to fallback.
                                            if (!scrutineeIter.undecorate().hasForward()) {
                                              return (Boolean) fail7.eval();
                                            }
                                            // The loop moves to the second term's forward and
                                            // tests it again for PconsTerm.
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, (DecoratedNode) second.eval());
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Name terms. Child 0 is a StringCatter that is read as is with childAsIs
                        // rather than decorated, and it is bound lazily.
                        if (scrutineeNode instanceof PnameTerm) {
                          final Thunk<StringCatter> s1Binding = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return (StringCatter) scrutinee.childAsIs(0);
                            }
                          });
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<Boolean> fail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) fallback.eval();
                                }
                              });
                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> fail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return (Boolean) fail9.eval();
                                    }
                                  });
                                  return new PatternLazy<DecoratedNode, Boolean>() {
                                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                      while (true) {
                                        final DecoratedNode scrutinee = scrutineeIter;
                                        final Node scrutineeNode = (Node) scrutinee.undecorate();
                                        // The second term must also be a name term. Its string is
                                        // bound lazily in the same way as the first term's string.
                                        if (scrutineeNode instanceof PnameTerm) {
                                          final Thunk<StringCatter> s2Binding = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) scrutinee.childAsIs(0);
                                            }
                                          });
                                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return (Boolean) fail10.eval();
                                                }
                                              });
                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final Thunk<StringCatter> s2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) s2Binding.eval();
                                                    }
                                                  });
                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      final Thunk<StringCatter> s1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          return (StringCatter) s1Binding.eval();
                                                        }
                                                      });
                                                      // The result comes from the String equality instance
                                                      // over both lazy strings. For example, names "f" and
                                                      // "f" give true, while "f" and "g" give false.
                                                      return (Boolean) (((Isilver_core_Eq_String)(new Isilver_core_Eq_String())).getMember_eq().invoke(originCtx, new Object[] {s1,
                                                        s2}, null));
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // The second term is not a name term and has no further
                                        // forward, so the result comes from fail10 and from there
                                        // fallback.
                                        if (!scrutineeIter.undecorate().hasForward()) {
                                          return (Boolean) fail10.eval();
                                        }
                                        // The loop retries with the forward of the second term,
                                        // looking for PnameTerm again.
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, (DecoratedNode) second.eval());
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Nil terms have no children to bind, so whether the second term is also
                        // nil decides the comparison alone.
                        if (scrutineeNode instanceof PnilTerm) {
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<Boolean> fail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) fallback.eval();
                                }
                              });
                              return new PatternLazy<DecoratedNode, Boolean>() {
                                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                  while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    final Node scrutineeNode = (Node) scrutinee.undecorate();
                                    // Two nil terms are equal without any further comparison.
                                    if (scrutineeNode instanceof PnilTerm) {
                                      return (boolean) true;
                                    }
                                    // A second term that is not nil and has no forward gives the
                                    // fallback result through fail11.
                                    if (!scrutineeIter.undecorate().hasForward()) {
                                      return (Boolean) fail11.eval();
                                    }
                                    // The loop moves to the forward of the second term and checks
                                    // it for PnilTerm again.
                                    scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }.eval(context, (DecoratedNode) second.eval());
                            }
                          }).eval();
                        }
                        // Variable terms carry a StringCatter at child 0 and an Integer at child
                        // 1. Both are read as is with childAsIs and bound lazily.
                        if (scrutineeNode instanceof PvarTerm) {
                          final Thunk<StringCatter> s1Binding = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return (StringCatter) scrutinee.childAsIs(0);
                            }
                          });
                          final Thunk<Integer> i1Binding = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                            public final Integer eval() {
                              return (Integer) scrutinee.childAsIs(1);
                            }
                          });
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<Boolean> fail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) fallback.eval();
                                }
                              });
                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> fail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return (Boolean) fail12.eval();
                                    }
                                  });
                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final Thunk<Boolean> fail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return (Boolean) fail13.eval();
                                        }
                                      });
                                      return new PatternLazy<DecoratedNode, Boolean>() {
                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = (Node) scrutinee.undecorate();
                                            // The second term must also be a variable term. Its
                                            // string and integer are bound in the same way as the
                                            // first term's.
                                            if (scrutineeNode instanceof PvarTerm) {
                                              final Thunk<StringCatter> s2Binding = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter) scrutinee.childAsIs(0);
                                                }
                                              });
                                              final Thunk<Integer> i2Binding = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                public final Integer eval() {
                                                  return (Integer) scrutinee.childAsIs(1);
                                                }
                                              });
                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final Thunk<Boolean> fail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return (Boolean) fail14.eval();
                                                    }
                                                  });
                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          return (Boolean) fail15.eval();
                                                        }
                                                      });
                                                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          final Thunk<Integer> i2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                            public final Integer eval() {
                                                              return (Integer) i2Binding.eval();
                                                            }
                                                          });
                                                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            public final Boolean eval() {
                                                              final Thunk<StringCatter> s2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                public final StringCatter eval() {
                                                                  return (StringCatter) s2Binding.eval();
                                                                }
                                                              });
                                                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  final Thunk<Integer> i1 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                                    public final Integer eval() {
                                                                      return (Integer) i1Binding.eval();
                                                                    }
                                                                  });
                                                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      final Thunk<StringCatter> s1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                        public final StringCatter eval() {
                                                                          return (StringCatter) s1Binding.eval();
                                                                        }
                                                                      });
                                                                      // Both the name and the number must agree. The
                                                                      // String test runs first, and && skips the Integer
                                                                      // test when the names differ. For example, var("x",
                                                                      // 1) against var("x", 2) passes the name test but
                                                                      // fails 1 == 2, so false is returned.
                                                                      return (Boolean) (((Isilver_core_Eq_String)(new Isilver_core_Eq_String())).getMember_eq().invoke(originCtx, new Object[] {s1,
                                                                        s2}, null)) && ((Boolean) (((Isilver_core_Eq_Integer)(new Isilver_core_Eq_Integer())).getMember_eq().invoke(originCtx, new Object[] {i1,
                                                                          i2}, null)));
                                                                    }
                                                                  }).eval();
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // Neither the second term nor anything in its forward
                                            // chain is a variable term, so fail14 leads to
                                            // fallback.
                                            if (!scrutineeIter.undecorate().hasForward()) {
                                              return (Boolean) fail14.eval();
                                            }
                                            // The loop moves to the second term's forward and
                                            // tests it again for PvarTerm.
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, (DecoratedNode) second.eval());
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // The first term matched none of the five classes and has no forward, so
                        // the fallback result is returned directly and the second operand is never
                        // decorated.
                        if (!scrutineeIter.undecorate().hasForward()) {
                          return (Boolean) fallback.eval();
                        }
                        // The loop continues with the forward of the current first term, which is
                        // tested against all five classes again on the next pass.
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context, (DecoratedNode) first.eval());
                }
              }).eval();
            }
          }).eval();
        }
      }).eval();
    } catch (java.lang.Throwable __my_e) {
      // Because every recursive invoke has its own catch, an error raised deep in a comparison
      // gains one TraceException layer for each level of nesting as it propagates outward.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:termsEqual", __my_e);
    }
  }

  /**
   * A shared Factory instance for callers that need termsEqual as a function value rather than a
   * direct call.
   */
  public static final NodeFactory<Boolean> factory = new Factory();

  /**
   * An adapter that exposes invoke through NodeFactory, so termsEqual can be passed to functions
   * such as foldr or applied generically.
   */
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() {
      super();
    }
    /**
     * Passes exactly the first two positional children, unevaluated, to invoke and ignores named
     * arguments. An array shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PtermsEqual.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Reports the function type Term to Term to Boolean, built as nested applications onto a
     * two-argument function type with no named parameters.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("Boolean"));
    }
    /**
     * Returns the same qualified name as getName of the node class.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:termsEqual";
    }
  }

}
