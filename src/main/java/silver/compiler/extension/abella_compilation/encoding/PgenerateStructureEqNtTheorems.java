/*
 * Generates Abella theorem text for a list of nonterminal names and joins the blocks in list
 * order. The static invoke wraps both argument lists in a node, decorates it, and matches on the
 * nonterminal list. An empty list yields the empty string. A cons cell converts its head name into
 * an Abella type, then emits three fixed theorems (equal, symm, wpd) and one expansion theorem per
 * component; a right fold over the component list builds the component theorems. A recursive call
 * with the same component list handles the tail, so every nonterminal gets the same set of
 * component theorems. Every piece is joined with the String semigroup append over thunks, and the
 * Factory reaches the same function with positional children.
 */
package silver.compiler.extension.abella_compilation.encoding;

/**
 * Function node for the two-argument function. An instance holds its two arguments as possibly
 * unevaluated values until getChild forces them. The static arrays describe the function's local
 * attributes to the runtime.
 */
public final class PgenerateStructureEqNtTheorems extends common.FunctionNode {
  /**
   * Child index of the nonterminal name list, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_nonterminals = 0;
  /**
   * Child index of the component list, matching case 1; the body reads this child only through
   * childAsIsLazy(1).
   */
  public static final int i_components = 1;
  /**
   * The generated Init class supplies the local attribute count, which sizes occurs_local,
   * localAttributes, localInheritedAttributes and localInhContextTypeVars below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqNtTheorems;
  /**
   * Names of the local attributes, indexed like localAttributes and returned by
   * getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PgenerateStructureEqNtTheorems.num_local_attrs];
  /**
   * One slot per child (two in all), left unfilled here; getChildInheritedAttributes indexes into
   * it with the child key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * Per-local-attribute slots, sized by num_local_attrs and read by getLocal.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PgenerateStructureEqNtTheorems.num_local_attrs];
  /**
   * Per local attribute, the inherited-attribute array returned by getLocalInheritedAttributes.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgenerateStructureEqNtTheorems.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PgenerateStructureEqNtTheorems.num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, after getChild_nonterminals has run, the
   * forced ConsCell that replaced it.
   */
  private Object nonterminals;
  /**
   * Holds the component list, lazy or forced. getChild_components caches the forced cell here the
   * same way.
   */
  private Object components;
  /**
   * Stores both arguments without forcing them, so an unevaluated list is only computed once the
   * body matches on it or a getter demands it.
   */
  public PgenerateStructureEqNtTheorems(final Object nonterminals, final Object components) {
    super();
    this.nonterminals = nonterminals;
    this.components = components;

  }
  /**
   * Returns the nonterminal list as a ConsCell, forcing it on the first call.
   */
  public final common.ConsCell getChild_nonterminals() {
    // demand forces the stored value if it is still lazy. The next line writes the result back, so
    // later calls skip the forcing and return the same cell.
    common.ConsCell result = (common.ConsCell) common.Util.demand(nonterminals);
    nonterminals = result;
    return result;
  }
  /**
   * Applies the same force-and-cache steps as getChild_nonterminals, here to the component list.
   */
  public final common.ConsCell getChild_components() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(components);
    components = result;
    return result;
  }
  /**
   * Indexes 0 and 1 return the forced lists. Any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: {
        return getChild_nonterminals();
      } case 1: {
        return getChild_components();
      } default: {
        return null;
      }
    }
  }
  /**
   * Uses the same index scheme as getChild but returns the stored value unforced, which may be a
   * thunk or an already forced list.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: {
        return nonterminals;
      } case 1: {
        return components;
      } default: {
        return null;
      }
    }
  }
  /**
   * Fixed at two, matching the nonterminals and components slots.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The key is a local attribute index below num_local_attrs; a key outside that range throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * The index must be below num_local_attrs, the length of occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Returns the fully qualified function name, the same string used in the TraceException message
   * and in Factory.toString.
   */
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqNtTheorems";
  }
  /**
   * Entry point, returning the concatenated theorem text for every nonterminal. Both arguments may
   * be thunks; nothing is forced until the match and the appends need it. Any Throwable raised
   * while building the result is wrapped in a TraceException that names this function, including
   * the error from a failed pattern match.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object nonterminals, final Object components) {
    try {
      // Builds a fresh node per call, so each recursive call on the tail has its own decorated
      // context holding its own two children.
      final PgenerateStructureEqNtTheorems context = new PgenerateStructureEqNtTheorems(nonterminals, components);
      // Decoration provides the childAsIs and childAsIsLazy access that the body uses; the body
      // reads both arguments only through decoratedContext, never through the fields directly.
      final common.DecoratedNode decoratedContext = context.decorate(originCtx);
      // The outermost thunk is built here and forced at the end of the try block, so all the
      // nested work runs inside this call's catch.
      final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
        @Override
        public final common.StringCatter eval() {
          // The nonterminal list is the scrutinee. The cast expects a ConsCell, the list type that
          // Factory.getType declares for this child.
          final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              return (common.ConsCell)decoratedContext.childAsIs(0);
            }
          });
          final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
            @Override
            public final common.StringCatter eval() {
              // Raised when the list matches neither the cons nor the nil pattern
              final common.Thunk<common.StringCatter> matchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                @Override
                public final common.StringCatter eval() {
                  // Reached only through matchFail. The message passed to Perror carries the
                  // source position of the match, so the failure can be located.
                  return (common.StringCatter)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1109:5\n")));
                }
              });
              // PatternLazy receives the decorated context and the forced list through the eval
              // call that closes this block. It returns the text for the whole remaining list.
              return new common.PatternLazy<common.ConsCell, common.StringCatter>() {
                // scrutineeIter and scrutinee refer to the same cell; the closures below capture
                // scrutinee.
                public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                  common.ConsCell scrutinee = scrutineeIter;
                  // Cons case: head and tail are bound lazily as nt and rest. Nothing beyond the
                  // head cell is forced until the theorem text or the recursive call asks for it.
                  if (!scrutineeIter.nil()) {
                    final common.Thunk<common.StringCatter> nt = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      @Override
                      public final common.StringCatter eval() {
                        // Each element is cast to StringCatter because it is a nonterminal name
                        // string.
                        return (common.StringCatter)scrutinee.head();
                      }
                    });
                    final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        // rest is the remainder of the list, later passed on to the recursive call
                        // through tail.
                        return scrutinee.tail();
                      }
                    });
                    // From here down, each nested thunk binds one more name (consMatchFail,
                    // innerMatchFail, tail, ntCopy, ntTy). The return statement that closes each
                    // one evaluates it at once, so the text is built in the same call that matched
                    // the cons cell.
                    final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      @Override
                      public final common.StringCatter eval() {
                        final common.Thunk<common.StringCatter> consMatchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          @Override
                          public final common.StringCatter eval() {
                            // Forwards to the outer matchFail, so a failure raised from this
                            // branch reports the same source position as the top-level match.
                            return (common.StringCatter)matchFail.eval();
                          }
                        });
                        final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          @Override
                          public final common.StringCatter eval() {
                            final common.Thunk<common.StringCatter> innerMatchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                              @Override
                              public final common.StringCatter eval() {
                                // Forwards one level further out, to consMatchFail and from there
                                // to matchFail.
                                return (common.StringCatter)consMatchFail.eval();
                              }
                            });
                            final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                              @Override
                              public final common.StringCatter eval() {
                                final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  @Override
                                  public final common.ConsCell eval() {
                                    // tail forwards to rest. It is the list of remaining names
                                    // that the recursive call at the end of the block processes.
                                    return (common.ConsCell)rest.eval();
                                  }
                                });
                                final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  @Override
                                  public final common.StringCatter eval() {
                                    final common.Thunk<common.StringCatter> ntCopy = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      @Override
                                      public final common.StringCatter eval() {
                                        // ntCopy forwards to nt, the current nonterminal name, and
                                        // feeds the type conversion below.
                                        return (common.StringCatter)nt.eval();
                                      }
                                    });
                                    final common.Thunk<common.StringCatter> expr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      @Override
                                      public final common.StringCatter eval() {
                                        final common.Thunk<silver.compiler.extension.abella_compilation.abella.NAbellaType> ntTy = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NAbellaType>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NAbellaType>() {
                                          @Override
                                          public final silver.compiler.extension.abella_compilation.abella.NAbellaType eval() {
                                            // Converts the name into an Abella type. Every theorem
                                            // in this block derives its names from this one ntTy
                                            // thunk, including the component theorems inside the
                                            // fold.
                                            return silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType.invoke(originCtx, ntCopy);
                                          }
                                        });
                                        // Equality, symmetry and well-formedness theorems for this nonterminal
                                        return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("Theorem "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // The structure-equality relation name for the type,
                                            // called E in the comments below. The first theorem is
                                            // named by E, the separator, and then equal.
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // Init.global_name_sep, called S below, joins the relation
                                        // name to a theorem suffix. The same separator is used for
                                        // equal, symm, wpd and every component name.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("equal"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // With E and S as above, the first theorem reads "Theorem
                                        // E S equal : forall T1 T2," (written with no spaces
                                        // between E, S and equal), then a newline, three spaces
                                        // and the body.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" : forall T1 T2,\n   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // The equal theorem's body is "E T1 T2 -> T1 = T2."
                                        // followed by a newline.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T1 T2 -> T1 = T2.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // Each theorem statement is followed by a "skip." line;
                                        // this holds for all three fixed theorems and for every
                                        // component theorem.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("skip.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("Theorem "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // The second theorem uses the suffix symm and the same
                                        // "forall T1 T2" binder and indentation as the equal
                                        // theorem.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("symm"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" : forall T1 T2,\n   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // The symm body spans two indented lines, "E T1 T2 ->" and
                                        // then "E T2 T1.", with the arguments swapped in the
                                        // conclusion.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T1 T2 ->\n   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T2 T1.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("skip.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("Theorem "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // The third theorem uses the suffix wpd and its own bound
                                        // names T and NTr instead of T1 and T2.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("wpd"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" : forall T NTr,\n   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // PwpdTypeName supplies a second type-derived name,
                                            // called W here, so the body reads "W T NTr -> E T T."
                                            // on one indented line.
                                            return silver.compiler.extension.abella_compilation.abella.PwpdTypeName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T NTr -> "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T T.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // After the wpd theorem's "skip." line, what remains is
                                        // the component theorems followed by the text for the rest
                                        // of the nonterminal list.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("skip.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                        // Two pieces remain: the fold result, then the recursive
                                        // call. Appending them in that order puts this
                                        // nonterminal's whole block before the next one's.
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // One expansion theorem per component, folded over the component list
                                            return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<common.StringCatter>() {
                                              @Override
                                              public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
                                                return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("Theorem "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    // PstructureEqExpansionTheorem computes this
                                                    // theorem's name from the type and the component,
                                                    // rather than from E and S.
                                                    return silver.compiler.extension.abella_compilation.abella.PstructureEqExpansionTheorem.invoke(originCtx, ntTy, common.Util.demandIndex(args, 0));
                                                  }
                                                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" : forall T1 T2,\n   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                                  }
                                                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                // The hypothesis names the relation formed from E, S
                                                // and the component. Folding c1, for example, gives
                                                // "E S c1 T1 T2 ->" with no spaces between E, S and
                                                // c1.
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { common.Util.demandIndex(args, 0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T1 T2 ->\n   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName.invoke(originCtx, ntTy);
                                                  }
                                                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                // The conclusion is the plain relation "E T1 T2.",
                                                // with the arguments in the same order as the
                                                // hypothesis.
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" T1 T2.\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                // The fold accumulator is appended last, so each
                                                // component's theorem is followed by the theorems of
                                                // the later components.
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("skip.\n"), common.Util.demandIndex(args, 1) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                                }
                                                }) }, null);
                                              }

                                              @Override
                                              public final common.TypeRep getType() {
                                                // Declares the lambda's type as String -> String ->
                                                // String: the component name, the accumulated text,
                                                // then the result.
                                                return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
                                              }

                                              @Override
                                              public final String toString() {
                                                // Printed form of the lambda, naming the source
                                                // position where it is defined.
                                                return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1127:15";
                                              }
                                            }, new common.StringCatter(""), decoratedContext.childAsIsLazy(1)));
                                          }
                                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // Recursive call on the tail, passing
                                            // childAsIsLazy(1), the component list exactly as it
                                            // was received, so every nonterminal is paired with
                                            // the same components. The recursion depth equals the
                                            // length of the nonterminal list. For example,
                                            // nonterminals [A, B] with components [c1, c2] yield
                                            // A's equal, symm, wpd, c1 and c2 theorems, then B's:
                                            // ten theorems in total.
                                            return silver.compiler.extension.abella_compilation.encoding.PgenerateStructureEqNtTheorems.invoke(originCtx, tail, decoratedContext.childAsIsLazy(1));
                                          }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                        }
                                        }) }, null);
                                      }
                                    });
                                    // Each of these returns evaluates its thunk immediately. The
                                    // nesting only keeps the names bound above in scope for the
                                    // text-building code.
                                    return (common.StringCatter) expr.eval();
                                  }
                                });
                                return (common.StringCatter) expr.eval();
                              }
                            });
                            return (common.StringCatter) expr.eval();
                          }
                        });
                        return (common.StringCatter) expr.eval();
                      }
                    });
                    return (common.StringCatter) expr.eval();
                  }
                  // The empty list ends the recursion with the empty string, so an empty
                  // nonterminal list yields an empty result whatever the component list holds.
                  if (scrutinee.nil()) {
                    return new common.StringCatter("");
                  }
                  return (common.StringCatter)matchFail.eval();
                }
              }.eval(decoratedContext, (common.ConsCell)matchExpr.eval());
            }
          });
          // Forces the match thunk, which runs the PatternLazy eval on the decorated context and
          // the forced list.
          return (common.StringCatter) expr.eval();
        }
      });
      // Forces the outermost thunk inside the try, so invoke returns a StringCatter rather than a
      // thunk, and failures inside the nested evaluation reach the catch below.
      return (common.StringCatter) expr.eval();
    } catch (final Throwable t) {
      // Wrapping keeps the original Throwable as the cause and adds this function's name. Each
      // recursive invoke call has its own catch.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateStructureEqNtTheorems", t);
    }
  }
  /**
   * Shared instance of the Factory below, which calls invoke with positional arguments.
   */
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() {
      super();
    }
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the nonterminal list and children[1] the component list, the same order as
      // invoke's parameters. The named-argument array is not read.
      return PgenerateStructureEqNtTheorems.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Declares the type [String] -> [String] -> String: the types of nonterminals, components
      // and the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
    }
    /**
     * Returns the same qualified name as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqNtTheorems";
    }
  }
}
