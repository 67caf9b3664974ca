/*
 * Builds one text block of theorem statements, each followed by "skip.\n", for every name in a
 * list of nonterminal names, with one set of component theorems per name. The static invoke
 * decorates a node holding the two list arguments and pattern-matches on the first list. For a
 * non-empty list it resolves the head name to an NAbellaType once. From that type it emits an
 * equality theorem, a symmetry theorem and a wpd theorem. A foldr over the components list adds
 * one expansion theorem per component, and a recursive call handles the tail of the names list.
 * The recursion ends with the empty string when the names list is nil, and any Throwable raised
 * along the way is rethrown wrapped in a TraceException naming this function.
 */
package silver.compiler.extension.abella_compilation;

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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;
import silver.core.Pfoldr;

/**
 * Function node with two list children. Callers normally use the static invoke or the shared
 * factory instead of building instances directly, because invoke is what decorates the node and
 * runs the body.
 */
public final class PgenerateStructureEqNtTheorems extends FunctionNode {
    /**
     * Child positions used by getChild and getChildLazy: 0 is the list of nonterminal names that
     * is matched on, 1 is the components list that is passed through unchanged to the fold and to
     * every recursive call.
     */
    public final static int i_nonterminals = 0, i_components = 1;

    /**
     * Both children are cons lists, which matches the list-of-String parameter types reported by
     * the factory's getType.
     */
    public final static Class<?>[] childTypes = {ConsCell.class, ConsCell.class};

    /**
     * Array sizes below come from a count kept in Init for this function. The arrays are shared by
     * every instance, because getLocal and related methods index these static arrays and not
     * per-object state.
     */
    public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqNtTheorems;
    public final static String[] occurs_local = new String[num_local_attrs];
    /**
     * Holds two slots, one per child, and getChildInheritedAttributes indexes it by child number,
     * so the key passed there must be 0 or 1.
     */
    public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
    public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
    public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds either the value passed to the constructor, which may still be an unevaluated thunk, or
 * the forced value once the getter has run.
 */
private Object child_nonterminals;
/**
 * Util.demand forces the stored object and the result is written back into the field, so later
 * calls see the already-forced list. The cast to ConsCell fails if the argument was not a list.
 */
public final ConsCell getChild_nonterminals() {
  return (ConsCell) (child_nonterminals = Util.demand(child_nonterminals));
}
/**
 * Same lazy-then-cached storage as the first child, here for the components list.
 */
private Object child_components;
public final ConsCell getChild_components() {
  return (ConsCell) (child_components = Util.demand(child_components));
}

/**
 * Stores the arguments as given without forcing them, so building a node costs nothing until a
 * child is actually read.
 */
public PgenerateStructureEqNtTheorems(final Object c_nonterminals, final Object c_components) {
  super();
  this.child_nonterminals = c_nonterminals;
  this.child_components = c_components;
}

  /**
   * Forced access. Index 0 or 1 demands and caches the child, and any other index yields null
   * rather than throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_nonterminals();
      case 1: return this.getChild_components();
      default: return null;
    }
  }
  
  /**
   * Unforced access that returns whatever the field currently holds. Before the forcing getter
   * runs this is the raw constructor argument, and afterwards it is the cached list.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_nonterminals;
    case 1: return this.child_components;
    default: return null;
    }
  }
  
  /**
   * Fixed at two, matching the length of childTypes and the two cases handled in getChild.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared static table. A key outside the range 0 to num_local_attrs minus 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PgenerateStructureEqNtTheorems.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PgenerateStructureEqNtTheorems.childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PgenerateStructureEqNtTheorems.localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads the name slot from occurs_local. The array is created with num_local_attrs entries and
   * nothing in this class fills it, so callers may get null.
   */
  @Override
  public final String getNameOfLocalAttr(final int localIndex) {
    return occurs_local[localIndex];
  }

/**
 * Fully qualified name used to identify this function, also repeated in the TraceException message
 * and in the factory's toString.
 */
public String getName() { return "silver:compiler:extension:abella_compilation:generateStructureEqNtTheorems"; }

/**
 * Entry point that evaluates the function for a names list and a components list, either of which
 * may be a thunk. The result is the concatenation, in list order, of each name's theorem block,
 * ending with an empty string for the nil tail. For example, names [a, b] with components [c1, c2]
 * give three fixed theorems plus two component theorems for a, then the same for b, for ten
 * theorems in total.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object c_nonterminals, final Object c_components) {
  // create a *local* variable for storing the decorated version of the current node.
  DecoratedNode context; 
  try {
    // Decoration gives the context from which childAsIs and childAsIsLazy read the arguments. It
    // happens inside the try, so a failure here is also wrapped with the function name.
    context = new PgenerateStructureEqNtTheorems(c_nonterminals, c_components).decorate(originCtx);
  
  // The outer thunk is built and evaluated at once. It only groups the match logic and does not
  // delay the work past this call.
  return (StringCatter) (new Thunk(new Thunk.Evaluable() {
    @Override
    public final StringCatter eval() {
      // Reads the names list through the decorated context, so the match target is child 0 as a
      // list.
      Thunk<ConsCell> currMatch = new Thunk(new Thunk.Evaluable() {
        @Override
        public final ConsCell eval() {
          return (ConsCell) (context.childAsIs(0));
        }
      });
      
      // Pattern-match object evaluated immediately with the current context and the forced names
      // list. Its eval returns the cons-case result, the nil-case empty string, or the failure
      // error.
      return (new PatternLazy<ConsCell, StringCatter>() {
        @Override
        public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
          // Binds the matched list to the local name that the head and tail thunks read.
          ConsCell scrutinee = scrutineeIter;
          // Cons case: a non-empty list is split lazily into its head (the nonterminal name) and
          // its tail (the names still to process).
          if (!scrutineeIter.nil()) {
            // The head is only read when the type lookup below needs it.
            final Thunk<StringCatter> nonterminalThunk = new Thunk(new Thunk.Evaluable() {
              @Override
              public final StringCatter eval() {
                return (StringCatter) (scrutinee.head());
              }
            });
            // The tail is only read when the recursive call at the end of the block needs it.
            final Thunk<ConsCell> restThunk = new Thunk(new Thunk.Evaluable() {
              @Override
              public final ConsCell eval() {
                return (ConsCell) (scrutinee.tail());
              }
            });
            // These nested thunks are each evaluated right away. They stand for the pattern's
            // variable bindings (rest, then nt, then ntTy), each one built from the previous.
            return (StringCatter) new Thunk(new Thunk.Evaluable() {
              @Override
              public final StringCatter eval() {
                // Binds the tail under the name used by the recursive call, which is why the
                // recursion receives this thunk rather than scrutinee.tail() directly.
                final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell) (restThunk.eval());
                  }
                });
                return (StringCatter) new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final StringCatter eval() {
                    // Binds the head name that is passed to the name-to-type lookup.
                    final Thunk<StringCatter> nt = new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final StringCatter eval() {
                        return (StringCatter) (nonterminalThunk.eval());
                      }
                    });
                    return (StringCatter) new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final StringCatter eval() {
                        // Every theorem for this name is generated from this one NAbellaType. The
                        // thunk is passed as-is to every helper that needs the type, so the lookup
                        // is only triggered when a helper asks for it.
                        final Thunk<NAbellaType> ntTy = new Thunk(new Thunk.Evaluable() {
                          @Override
                          public final NAbellaType eval() {
                            // Converts the nonterminal name string into the type consumed by
                            // PtypeToStructureEqName, PwpdTypeName and
                            // PstructureEqExpansionTheorem.
                            return (PnameToNonterminalType.invoke(originCtx, nt));
                          }
                        });
                        // Start of a right-nested chain of String appends. Each right operand is a
                        // thunk, so the text is built left to right and later pieces are computed
                        // only when append demands them. The first theorem produced reads, with SE
                        // standing for the structure-equality name, "Theorem SE__equal : forall T1
                        // T2,\n   SE T1 T2 -> T1 = T2.\n".
                        return (StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable() {
                          @Override
                          public final Object eval() {
                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                // The structure-equality name is recomputed by a fresh call at
                                // every place it appears in the text, all from the same ntTy
                                // thunk.
                                return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                              }
                            }), new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                // The suffix "__equal" is appended straight after the name, with
                                // no separator, to form the theorem's label.
                                return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__equal"), new Thunk(new Thunk.Evaluable() {
                                  @Override
                                  public final Object eval() {
                                    return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : forall T1 T2,\n   "), new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                          @Override
                                          public final Object eval() {
                                            return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                          }
                                        }), new Thunk(new Thunk.Evaluable() {
                                          @Override
                                          public final Object eval() {
                                            // Ends the equality statement. The proof body for
                                            // every theorem in this function is the single line
                                            // "skip.\n".
                                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T1 T2 -> T1 = T2.\n"), new Thunk(new Thunk.Evaluable() {
                                              @Override
                                              public final Object eval() {
                                                return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("skip.\n"), new Thunk(new Thunk.Evaluable() {
                                                  @Override
                                                  public final Object eval() {
                                                    // Second theorem, the symmetry one, producing
                                                    // "Theorem SE__symm : forall T1 T2,\n   SE T1 T2
                                                    // ->\n   SE T2 T1.\n", where the premise and
                                                    // conclusion use the same relation with the
                                                    // arguments swapped.
                                                    return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable() {
                                                      @Override
                                                      public final Object eval() {
                                                        return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                          @Override
                                                          public final Object eval() {
                                                            return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                                          }
                                                        }), new Thunk(new Thunk.Evaluable() {
                                                          @Override
                                                          public final Object eval() {
                                                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__symm"), new Thunk(new Thunk.Evaluable() {
                                                              @Override
                                                              public final Object eval() {
                                                                return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : forall T1 T2,\n   "), new Thunk(new Thunk.Evaluable() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                                                      }
                                                                    }), new Thunk(new Thunk.Evaluable() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T1 T2 ->\n   "), new Thunk(new Thunk.Evaluable() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                                                              }
                                                                            }), new Thunk(new Thunk.Evaluable() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                // The swapped argument order T2 T1 is what makes
                                                                                // this the symmetry statement rather than a copy of
                                                                                // the premise.
                                                                                return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T2 T1.\n"), new Thunk(new Thunk.Evaluable() {
                                                                                  @Override
                                                                                  public final Object eval() {
                                                                                    return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("skip.\n"), new Thunk(new Thunk.Evaluable() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // Third theorem, which links the wpd relation to
                                                                                        // reflexive structure equality: "Theorem SE__wpd :
                                                                                        // forall T NTr,\n   W T NTr -> SE T T.\n", where W
                                                                                        // is the name returned by PwpdTypeName.
                                                                                        return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable() {
                                                                                          @Override
                                                                                          public final Object eval() {
                                                                                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                                                                              }
                                                                                            }), new Thunk(new Thunk.Evaluable() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__wpd"), new Thunk(new Thunk.Evaluable() {
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : forall T NTr,\n   "), new Thunk(new Thunk.Evaluable() {
                                                                                                      @Override
                                                                                                      public final Object eval() {
                                                                                                        return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                                                                          @Override
                                                                                                          public final Object eval() {
                                                                                                            // The premise uses the wpd relation name for the
                                                                                                            // type, not the structure-equality name, and it
                                                                                                            // takes two arguments, T and NTr.
                                                                                                            return (PwpdTypeName.invoke(originCtx, ntTy));
                                                                                                          }
                                                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                                                          @Override
                                                                                                          public final Object eval() {
                                                                                                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T NTr -> "), new Thunk(new Thunk.Evaluable() {
                                                                                                              @Override
                                                                                                              public final Object eval() {
                                                                                                                return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                                                                                  @Override
                                                                                                                  public final Object eval() {
                                                                                                                    return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                                                                                                  }
                                                                                                                }), new Thunk(new Thunk.Evaluable() {
                                                                                                                  @Override
                                                                                                                  public final Object eval() {
                                                                                                                    // The conclusion repeats T in both positions, so the
                                                                                                                    // statement ends " T T." before its skip line.
                                                                                                                    return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T T.\n"), new Thunk(new Thunk.Evaluable() {
                                                                                                                      @Override
                                                                                                                      public final Object eval() {
                                                                                                                        return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("skip.\n"), new Thunk(new Thunk.Evaluable() {
                                                                                                                          @Override
                                                                                                                          public final Object eval() {
                                                                                                                            // After the three fixed theorems come the component
                                                                                                                            // theorems from the fold, followed by the result of
                                                                                                                            // the recursive call for the remaining names.
                                                                                                                            return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                                                                                                              @Override
                                                                                                                              public final Object eval() {
                                                                                                                                // Right fold over the components list with "" as the
                                                                                                                                // start value. Each component's theorem is placed
                                                                                                                                // before the text of the components after it, so the
                                                                                                                                // output keeps list order, and an empty components
                                                                                                                                // list adds nothing for this name.
                                                                                                                                return ((StringCatter)Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
// Fold step. children[0] is the current component name and children[1] is the text already folded
// from the later components. Both may be thunks and are forced with Util.demand where they are
// used.
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
  final Object component = children[0];
  final Object remaining = children[1];
  // Each component theorem has the shape "Theorem X : forall T1 T2,\n   SE__comp T1 T2 ->\n   SE
  // T1 T2.\nskip.\n", where X is the label from PstructureEqExpansionTheorem for this type and
  // component. For component c1 the premise relation is SE__c1.
  return (StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
      return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // The theorem label is built by a separate helper from the type and the forced component
          // string, rather than by the inline "__" joining used in the premise below.
          return (PstructureEqExpansionTheorem.invoke(originCtx, ntTy, ((StringCatter)Util.demand(component))));
        }
      }), new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : forall T1 T2,\n   "), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                }
              }), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  // Joins the structure-equality name and the component with "__" to name the
                  // premise relation, so the component string is spliced in verbatim.
                  return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__"), new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {((StringCatter)Util.demand(component)), new Thunk(new Thunk.Evaluable() {
                        @Override
                        public final Object eval() {
                          return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T1 T2 ->\n   "), new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                  return (PtypeToStructureEqName.invoke(originCtx, ntTy));
                                }
                              }), new Thunk(new Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                  return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T1 T2.\n"), new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      // The fold's accumulated text is appended last, after this
                                      // component's skip line, which places the theorems for later
                                      // components after this one.
                                      return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("skip.\n"), ((StringCatter)Util.demand(remaining))}, null));
                                    }
                                  })}, null));
                                }
                              })}, null));
                            }
                          })}, null));
                        }
                      })}, null));
                    }
                  })}, null));
                }
              })}, null));
            }
          })}, null));
        }
      })}, null));
    }
  })}, null));
}

  // Type of the fold step as a function value: it takes two Strings and returns a String, matching
  // the component and accumulator arguments.
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
  }
  // Names the source location of the lambda, for use in runtime messages.
  public final String toString() {
    return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:755:15";
  }
}, new StringCatter(""), context.childAsIsLazy(1)));
                                                                                                                              }
                                                                                                                            }), new Thunk(new Thunk.Evaluable() {
                                                                                                                              @Override
                                                                                                                              public final Object eval() {
                                                                                                                                // Recursive call on the tail of the names list with
                                                                                                                                // the same components. Its result is appended after
                                                                                                                                // this name's theorems, and the recursion stops at
                                                                                                                                // the nil case, which returns "".
                                                                                                                                return (PgenerateStructureEqNtTheorems.invoke(originCtx, rest, context.childAsIsLazy(1)));
                                                                                                                              }
                                                                                                                            })}, null));
                                                                                                                          }
                                                                                                                        })}, null));
                                                                                                                      }
                                                                                                                    })}, null));
                                                                                                                  }
                                                                                                                })}, null));
                                                                                                              }
                                                                                                            })}, null));
                                                                                                          }
                                                                                                        })}, null));
                                                                                                      }
                                                                                                    })}, null));
                                                                                                  }
                                                                                                })}, null));
                                                                                              }
                                                                                            })}, null));
                                                                                          }
                                                                                        })}, null));
                                                                                      }
                                                                                    })}, null));
                                                                                  }
                                                                                })}, null));
                                                                              }
                                                                            })}, null));
                                                                          }
                                                                        })}, null));
                                                                      }
                                                                    })}, null));
                                                                  }
                                                                })}, null));
                                                              }
                                                            })}, null));
                                                          }
                                                        })}, null));
                                                      }
                                                    })}, null));
                                                  }
                                                })}, null));
                                              }
                                            })}, null));
                                          }
                                        })}, null));
                                      }
                                    })}, null));
                                  }
                                })}, null));
                              }
                            })}, null));
                          }
                        })}, null));
                      }
                    }).eval();
                  }
                }).eval();
              }
            }).eval();
          }
          // Nil case, reached once every name has been consumed or when the names list was empty
          // from the start. It contributes nothing to the text.
          if (scrutinee.nil()) {
            return new StringCatter("");
          }
          return (StringCatter) (Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:737:5\n")));
        }
      }).eval(context, (ConsCell) currMatch.eval());
    }
  }).eval());
  } catch (Throwable t) {
    // Any failure during decoration or evaluation, including errors from the helper functions or
    // the pattern-match error, is rethrown with this function's name, and the original Throwable
    // is kept as the cause.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateStructureEqNtTheorems", t);
  }
}

/**
 * Shared factory instance that lets this function be passed around and called as a value, for
 * example by other generated code.
 */
public static final NodeFactory<? extends StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
  /**
   * Forwards the first two children positionally to the static invoke. The annotations array is
   * not read.
   */
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PgenerateStructureEqNtTheorems.invoke(originCtx, children[0], children[1]);
  }

  public final AppTypeRep getType() {
    // Reports the function type as list of String, then list of String, returning String, in the
    // same order as the children.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
  }
  /**
   * Returns the same fully qualified name as getName, so the factory and its node report one
   * identity.
   */
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:generateStructureEqNtTheorems";
  }
}
}
