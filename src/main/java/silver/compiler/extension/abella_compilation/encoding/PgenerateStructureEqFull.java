/*
 * Produces the Abella type declarations of the structural equality predicates, one line per name
 * in the input list. Each name is first converted by nameToNonterminal. The converted name is
 * wrapped in a nameAbellaType node to obtain the predicate name, and it also appears twice in the
 * predicate's signature. invoke matches the list: for a cons cell it builds one "Type" line and
 * appends the result of calling itself recursively on the tail. For the empty list it returns "".
 * For example, with names x and y, where N(x) is the converted name and E(x) the predicate name,
 * the output is "Type E(x)   N(x) -> N(x) -> prop.\nType E(y)   N(y) -> N(y) -> prop.\n".
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.FunctionNode;

import silver.compiler.extension.abella_compilation.abella.PnameToNonterminal;
import silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName;
import silver.core.Isilver_core_Semigroup_String;

/**
 * Declares the type of the structural equality predicate for each nonterminal in the list, one per line.
 */
public final class PgenerateStructureEqFull extends FunctionNode {
  /**
   * Size of the local attribute tables, taken from the package's Init class.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqFull;
  public static final java.lang.String[] occurs_local = new java.lang.String [PgenerateStructureEqFull.num_local_attrs];
  /**
   * The single child, the list of names, is at index 0.
   */
  public static final int i_nonterminals = 0;
  /**
   * One slot, for the single child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PgenerateStructureEqFull.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgenerateStructureEqFull.num_local_attrs][];
  /**
   * The only child has no inherited-attribute context type variable, marked by -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PgenerateStructureEqFull.num_local_attrs];
  /**
   * Holds the raw argument until getChild_nonterminals forces it and stores the resulting list in
   * its place.
   */
  private Object nonterminals;
  /**
   * Keeps the argument unevaluated; nothing is forced during construction.
   */
  public PgenerateStructureEqFull(final Object nonterminals) {
    super();
    this.nonterminals = nonterminals;
  }
  
  /**
   * Forces the argument, checks that it is a cons list, and caches it so later calls skip the
   * demand.
   */
  public final common.ConsCell getChild_nonterminals() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(nonterminals);
    nonterminals = result;
    return result;
  }
  
  /**
   * Only index 0 is valid; any other index returns null.
   */
  public java.lang.Object getChild(final int index) {
    switch(index) {
      
      case 0: return getChild_nonterminals();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored field as it is, either still unforced or already replaced by the forced
   * list.
   */
  public java.lang.Object getChildLazy(final int index) {
    switch(index) {
      
      case 0: return nonterminals;
      default:
        return null;
    }
  }
  
  /**
   * Fixed at one, matching the constructor's single argument.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Reads from a static table shared by every instance of this function.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Returns the local attribute definition at the given index from the static table.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Fully qualified name, also used in the TraceException message and in Factory.toString.
   */
  public java.lang.String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqFull";
  }
  
  /**
   * Decorates a fresh node, pattern-matches its list child, and returns the generated
   * declarations; a Throwable thrown inside the try is wrapped in a TraceException.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object nonterminals) {
    final common.DecoratedNode context;
    try {
      {
        // The match below reads the list through this decorated context, so decoration must come
        // before it.
        context = new PgenerateStructureEqFull(nonterminals).decorate(originCtx);
        return (common.StringCatter)new common.Thunk<common.StringCatter>(
          new common.Thunk.Evaluable<common.StringCatter>() {
            public final common.StringCatter eval() {
              // The scrutinee is the list child read as-is from the context, and it is forced only
              // when the pattern is evaluated.
              final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(
                new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return ((common.ConsCell)context.childAsIs(i_nonterminals));
                  }
                }
              );
              return (common.StringCatter)new common.Thunk<common.StringCatter>(
                new common.Thunk.Evaluable<common.StringCatter>() {
                  public final common.StringCatter eval() {
                    // Fallback that raises an error naming the pattern's source position.
                    final common.Thunk<common.StringCatter> matchFail = new common.Thunk<common.StringCatter>(
                      new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          return (common.StringCatter)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:142:5\n")));
                        }
                      }
                    );
                    // The pattern checks for a cons cell first and for nil second, so a non-empty
                    // list never reaches the nil case.
                    return new common.PatternLazy<common.ConsCell, common.StringCatter>() {
                      public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                        final common.ConsCell scrutinee = scrutineeIter;
                        // Cons case: the head and the tail are bound lazily, so the tail is read
                        // only when the recursive call needs it.
                        if (!(scrutineeIter.nil())) {
                          // The head of the list, the raw name before conversion by
                          // nameToNonterminal.
                          final common.Thunk<common.StringCatter> nt = new common.Thunk<common.StringCatter>(
                            new common.Thunk.Evaluable<common.StringCatter>() {
                              public final common.StringCatter eval() {
                                return ((common.StringCatter)scrutinee.head());
                              }
                            }
                          );
                          // The tail of the list, which becomes the argument of the recursive call
                          // at the end of the line.
                          final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(
                            new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (scrutinee.tail());
                              }
                            }
                          );
                          return (common.StringCatter)new common.Thunk<common.StringCatter>(
                            new common.Thunk.Evaluable<common.StringCatter>() {
                              public final common.StringCatter eval() {
                                // Fallback for this branch, which delegates to the outer
                                // matchFail.
                                final common.Thunk<common.StringCatter> matchFailInner = new common.Thunk<common.StringCatter>(
                                  new common.Thunk.Evaluable<common.StringCatter>() {
                                    public final common.StringCatter eval() {
                                      return (common.StringCatter)matchFail.eval();
                                    }
                                  }
                                );
                                return (common.StringCatter)new common.Thunk<common.StringCatter>(
                                  new common.Thunk.Evaluable<common.StringCatter>() {
                                    public final common.StringCatter eval() {
                                      new common.Thunk<common.StringCatter>(
                                        new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            return (common.StringCatter)matchFailInner.eval();
                                          }
                                        }
                                      );
                                      return (common.StringCatter)new common.Thunk<common.StringCatter>(
                                        new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            // Binds the tail to the name the recursive call uses.
                                            final common.Thunk<common.ConsCell> tailList = new common.Thunk<common.ConsCell>(
                                              new common.Thunk.Evaluable<common.ConsCell>() {
                                                public final common.ConsCell eval() {
                                                  return (common.ConsCell)rest.eval();
                                                }
                                              }
                                            );
                                            return (common.StringCatter)new common.Thunk<common.StringCatter>(
                                              new common.Thunk.Evaluable<common.StringCatter>() {
                                                public final common.StringCatter eval() {
                                                  // Rebinds the head under the name that the
                                                  // conversion below reads.
                                                  final common.Thunk<common.StringCatter> ntValue = new common.Thunk<common.StringCatter>(
                                                    new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        return (common.StringCatter)nt.eval();
                                                      }
                                                    }
                                                  );
                                                  return (common.StringCatter)new common.Thunk<common.StringCatter>(
                                                    new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        // The converted name is built once here and
                                                        // referenced three times: once inside the predicate
                                                        // name and twice in the signature.
                                                        final common.Thunk<common.StringCatter> ntName = new common.Thunk<common.StringCatter>(
                                                          new common.Thunk.Evaluable<common.StringCatter>() {
                                                            public final common.StringCatter eval() {
                                                              return PnameToNonterminal.invoke(originCtx, ntValue);
                                                            }
                                                          }
                                                        );
                                                        // Each line starts with "Type ", followed by the
                                                        // predicate name.
                                                        return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter("Type "), new common.Thunk(
                                                          new common.Thunk.Evaluable<java.lang.Object>() {
                                                            public final java.lang.Object eval() {
                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.Thunk(
                                                                new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  public final java.lang.Object eval() {
                                                                    // The predicate name is derived from a
                                                                    // nameAbellaType node built around the converted
                                                                    // name, not from the raw list element.
                                                                    return PtypeToStructureEqName.invoke(originCtx, new common.Thunk<silver.compiler.extension.abella_compilation.abella.PnameAbellaType>(
                                                                      new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.PnameAbellaType>() {
                                                                        public final silver.compiler.extension.abella_compilation.abella.PnameAbellaType eval() {
                                                                          return (new silver.compiler.extension.abella_compilation.abella.PnameAbellaType(ntName));
                                                                        }
                                                                      }
                                                                    ));
                                                                  }
                                                                }
                                                              ), new common.Thunk(
                                                                new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  public final java.lang.Object eval() {
                                                                    // Three spaces separate the predicate name from its
                                                                    // signature.
                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter("   "), new common.Thunk(
                                                                      new common.Thunk.Evaluable<java.lang.Object>() {
                                                                        public final java.lang.Object eval() {
                                                                          // The signature repeats the converted name as both
                                                                          // argument types, giving "N -> N -> prop.".
                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{ntName, new common.Thunk(
                                                                            new common.Thunk.Evaluable<java.lang.Object>() {
                                                                              public final java.lang.Object eval() {
                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter(" -> "), new common.Thunk(
                                                                                  new common.Thunk.Evaluable<java.lang.Object>() {
                                                                                    public final java.lang.Object eval() {
                                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{ntName, new common.Thunk(
                                                                                        new common.Thunk.Evaluable<java.lang.Object>() {
                                                                                          public final java.lang.Object eval() {
                                                                                            // Each declaration ends in a newline, so the text
                                                                                            // for a list of n names ends with exactly n
                                                                                            // newlines.
                                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter(" -> prop.\n"), new common.Thunk(
                                                                                              new common.Thunk.Evaluable<java.lang.Object>() {
                                                                                                public final java.lang.Object eval() {
                                                                                                  // The recursion on the tail builds a new node each
                                                                                                  // time, so the call depth grows with the length of
                                                                                                  // the list.
                                                                                                  return PgenerateStructureEqFull.invoke(originCtx, tailList);
                                                                                                }
                                                                                              }
                                                                                            )}, null);
                                                                                          }
                                                                                        }
                                                                                      )}, null);
                                                                                    }
                                                                                  }
                                                                                )}, null);
                                                                              }
                                                                            }
                                                                          )}, null);
                                                                        }
                                                                      }
                                                                    )}, null);
                                                                  }
                                                                }
                                                              )}, null);
                                                            }
                                                          }
                                                        )}, null);
                                                      }
                                                    }
                                                  ).eval();
                                                }
                                              }
                                            ).eval();
                                          }
                                        }
                                      ).eval();
                                    }
                                  }
                                ).eval();
                              }
                            }
                          ).eval();
                        }
                        // Nil case: the empty list yields the empty string, which ends the
                        // recursion and also gives "" for an empty input.
                        if (scrutinee.nil()) {
                          return new common.StringCatter("");
                        }
                        return (common.StringCatter)matchFail.eval();
                      }
                    }.eval(context, (common.ConsCell)(matchExpr.eval()));
                  }
                }
              ).eval();
            }
          }
        ).eval();
      }
    } catch (final java.lang.Throwable t) {
      // Wraps a failure with this function's name; nested recursive calls wrap theirs in turn.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateStructureEqFull", t);
    }
  }
  
  /**
   * Shared factory instance used when this function is passed around as a value.
   */
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  @SuppressWarnings({"unchecked", "unused", "cast"})
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() {}
    
    public final common.StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
      // Positional call with the list as children[0]; named arguments are ignored.
      return PgenerateStructureEqFull.invoke(originCtx, children[0]);
    }
    
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from a list of String to String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String []{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqFull";
    }
  }
  
}
