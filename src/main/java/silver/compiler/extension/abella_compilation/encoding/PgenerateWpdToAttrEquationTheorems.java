/*
 * Builds, as one string, a batch of Abella theorem declarations, one for each tuple in three lists
 * held as locals of this function. invoke wraps its four arguments in a node of this class and
 * decorates it, so that the locals attrInfos, fwdInfos and locals can be read from the resulting
 * context. Two foldr passes then render each tuple into a 'Theorem' header, a fixed statement
 * shape and a 'skip.' line, passing the text built from later tuples along as the accumulator. The
 * first pass covers attrInfos followed by fwdInfos, the second covers locals, and the two results
 * are appended in that order.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName;
import silver.compiler.extension.abella_compilation.abella.PwpdTypeName;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pfoldr;

/**
 * Function node with four positional children, whose invoke evaluates the function body against a
 * decorated instance of itself. The static arrays describe the node's inherited attributes and
 * locals to the runtime, while the per-instance fields hold the children, which may still be
 * unevaluated.
 */
public final class PgenerateWpdToAttrEquationTheorems extends FunctionNode {
  /**
   * Child index constants; they must agree with the case numbers in getChild and getChildLazy,
   * with the argument order of the constructor, and with the child count of 4 returned by
   * getNumberOfChildren.
   */
  public static final int i_attrOccurrences = 0;
  public static final int i_localAttrs = 1;
  public static final int i_new_nonterminals = 2;
  public static final int i_env = 3;
  /**
   * Number of locals, taken from Init; occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars are all sized from it, so any local index from Init must be below this
   * value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdToAttrEquationTheorems;
  /**
   * Local names indexed by local number, read back by getNameOfLocalAttr; the array is created
   * here with one slot per local, and this file does not fill it.
   */
  public static final String[] occurs_local = new String[PgenerateWpdToAttrEquationTheorems.num_local_attrs];
  /**
   * One slot per child for inherited-attribute equations, returned as-is by
   * getChildInheritedAttributes; the inner arrays are not allocated in this file, so a slot can be
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  /**
   * Per-local equations shared by every instance of the class, since the array is static; getLocal
   * returns the entry at the requested index without a bounds check beyond Java's own.
   */
  public static final Lazy[] localAttributes = new Lazy[PgenerateWpdToAttrEquationTheorems.num_local_attrs];
  /**
   * Inherited-attribute equations for each local, with inner arrays left unallocated here;
   * getLocalInheritedAttributes returns whatever the slot holds.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateWpdToAttrEquationTheorems.num_local_attrs][];
  /**
   * One entry for each of the four children, all set to -1; the array length has to match
   * getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  /**
   * Created with one zeroed int per local; this file writes no values into it.
   */
  public static final int[] localInhContextTypeVars = new int[PgenerateWpdToAttrEquationTheorems.num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * replaced by the forced value the first time its getter runs. For that reason these fields are
   * not final.
   */
  private Object child_attrOccurrences;
  private Object child_localAttrs;
  private Object child_new_nonterminals;
  private Object child_env;

  /**
   * Stores the four arguments without forcing them, so creating the node costs nothing until a
   * getter or the decorated context asks for a child.
   */
  public PgenerateWpdToAttrEquationTheorems(final Object c_attrOccurrences, final Object c_localAttrs, final Object c_new_nonterminals, final Object c_env) {
    child_attrOccurrences = c_attrOccurrences;
    child_localAttrs = c_localAttrs;
    child_new_nonterminals = c_new_nonterminals;
    child_env = c_env;
  }

  /**
   * Forces the first child and casts it to ConsCell, so the argument must evaluate to a list cell
   * or the cast fails with ClassCastException.
   */
  public final ConsCell getChild_attrOccurrences() {
    // Util.demand turns a possibly lazy value into its result; the value is then cast to the
    // child's declared runtime type.
    ConsCell undecorated_child = (ConsCell) Util.demand(child_attrOccurrences);
    // Writes the forced value back over the field, so later calls and getChildLazy see the
    // evaluated list rather than re-running the thunk.
    child_attrOccurrences = undecorated_child;
    return undecorated_child;
  }

  /**
   * Forces the second child as a ConsCell and caches it in its field, following the same
   * demand-then-store pattern as getChild_attrOccurrences.
   */
  public final ConsCell getChild_localAttrs() {
    ConsCell undecorated_child = (ConsCell) Util.demand(child_localAttrs);
    child_localAttrs = undecorated_child;
    return undecorated_child;
  }

  /**
   * Forces the third child as a ConsCell and caches it; per the factory's type this is a list of
   * strings.
   */
  public final ConsCell getChild_new_nonterminals() {
    ConsCell undecorated_child = (ConsCell) Util.demand(child_new_nonterminals);
    child_new_nonterminals = undecorated_child;
    return undecorated_child;
  }

  /**
   * Forces the fourth child, which must already be a DecoratedNode (the factory's type gives a
   * decorated Env), and caches it.
   */
  public final DecoratedNode getChild_env() {
    DecoratedNode undecorated_child = (DecoratedNode) Util.demand(child_env);
    child_env = undecorated_child;
    return undecorated_child;
  }

  /**
   * Returns the forced value of the child at the given index by delegating to the typed getters,
   * so reading a child through this method also caches it in its field.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_attrOccurrences();
      case 1: return getChild_localAttrs();
      case 2: return getChild_new_nonterminals();
      case 3: return getChild_env();
      // Indexes outside 0 to 3 give null rather than an exception.
      default: return null;
    }
  }

  /**
   * Returns the child field as stored, forcing nothing: before the typed getter has run this can
   * be the original thunk, and afterwards it is the cached value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_attrOccurrences;
      case 1: return child_localAttrs;
      case 2: return child_new_nonterminals;
      case 3: return child_env;
      default: return null;
    }
  }

  /**
   * Fixed at four, matching the four child fields, the index constants and the length of
   * childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Looks up the shared static table by local index, so every instance returns the same array for
   * the same local.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int attr) {
    return localInheritedAttributes[attr];
  }

  /**
   * Returns the inherited-attribute array for one child from the static table; an index of 4 or
   * more throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Gives the runtime the equation for a local by index from the static localAttributes table.
   */
  @Override
  public Lazy getLocal(final int local) {
    return localAttributes[local];
  }

  /**
   * Reports the local count taken from Init, which is also the length of the local tables.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Maps a local index to its entry in occurs_local.
   */
  @Override
  public final String getNameOfLocalAttr(final int local) {
    return occurs_local[local];
  }

  /**
   * Fully qualified name of the function, the same text used in the TraceException message and in
   * Factory.toString.
   */
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateWpdToAttrEquationTheorems";
  }

  /**
   * Evaluates the function: a node holding the four arguments is decorated to obtain a context,
   * and the result is the String semigroup's append of two lazily built strings. The first string
   * is the attribute and forward theorems; the second is the local-attribute theorems.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences, final Object c_localAttrs, final Object c_new_nonterminals, final Object c_env) {
    // Everything built or evaluated inside this block that throws is caught and rethrown wrapped
    // in a TraceException carrying the function name.
    try {
      // Decoration must come first because both thunks below read locals through this context, and
      // the lambdas use it as the parent when decorating each tuple to read its fst and snd.
      final DecoratedNode context = (new PgenerateWpdToAttrEquationTheorems(c_attrOccurrences, c_localAttrs, c_new_nonterminals, c_env)).decorate(originCtx);
      // Append places the first thunk's text before the second's, so every attribute and forward
      // theorem comes before every local-attribute theorem.
      return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
        // theorems for attribute and forward equations
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Right fold with seed "" over attrInfos followed by fwdInfos. For a list [a, b, c],
            // the result is text(a) + text(b) + text(c) + "", because each call puts its own text
            // in front of the accumulated text for the later elements; an empty list yields the
            // seed.
            return Util.uncheckedCast(Pfoldr.invoke(originCtx,
            (new NodeFactory<StringCatter>() {
              @Override
              public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Renders one tuple (args[0]) of shape (String, (String, (AbellaType,
                // AbellaType))) and appends args[1], the text already built for the elements after
                // it. The pieces, in order, are "Theorem $wpd", the separator, "to", the
                // separator, the inner string, the separator, the unparsed second type, the
                // statement and "skip.". Each piece sits in its own thunk and is joined with a
                // nested two-argument append.
                return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                  new StringCatter("Theorem $wpd"),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // global_name_sep is placed between each part of the theorem name, so the
                      // name reads "$wpd", sep, "to", sep, the inner string, sep, the type text.
                      return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                        silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                              new StringCatter("to"),
                              new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  // The separator before the inner string belongs to the name, so
                                  // the name stays one token with no spaces.
                                  return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                    silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // Joins the inner string with the rest of the name and the
                                        // statement that follows.
                                        return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // Projects snd then fst: for the tuple ("X", ("Y",
                                              // (T1, T2))) this yields "Y". Each projection
                                              // decorates the Pair with the function's context and
                                              // no inherited attributes before reading the
                                              // synthesized fst or snd.
                                              return ((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                .decorate(context, (Lazy[]) null)
                                                .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                .decorate(context, (Lazy[]) null)
                                                .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                            }
                                          }),
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // The separator here divides the inner string from
                                              // the type text at the end of the theorem name.
                                              return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // Takes snd three times to reach the second
                                                          // AbellaType (T2 in ("X", ("Y", (T1, T2)))) and
                                                          // reads its unparse attribute, so the printed form
                                                          // of T2 ends the theorem name.
                                                          return ((Decorable)((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                        }
                                                      }),
                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // The statement quantifies Tree and NodeTree, then
                                                          // starts a new indented line for the first
                                                          // hypothesis.
                                                          return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                            new StringCatter(" : forall Tree NodeTree,\n   "),
                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // The first hypothesis is headed by the name that
                                                                      // PwpdTypeName derives from T2, applied to Tree and
                                                                      // NodeTree.
                                                                      return (PwpdTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            // Same three-step snd path as the unparse above, but
                                                                            // this time it passes the AbellaType value itself,
                                                                            // not its text, to PwpdTypeName, so both refer to
                                                                            // T2.
                                                                            return ((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                                              .decorate(context, (Lazy[]) null)
                                                                              .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                              .decorate(context, (Lazy[]) null)
                                                                              .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                              .decorate(context, (Lazy[]) null)
                                                                              .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                          }
                                                                        })));
                                                                    }
                                                                  }),
                                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // Ends the first hypothesis with an implication
                                                                      // arrow, then indents the conclusion on the next
                                                                      // line.
                                                                      return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                        new StringCatter(" Tree NodeTree ->\n   "),
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                              new Thunk(new Thunk.Evaluable<Object>() {
                                                                                @Override
                                                                                public final Object eval() {
                                                                                  // The conclusion is headed by the tuple's outer
                                                                                  // string, "X" in ("X", ("Y", (T1, T2))), read with a
                                                                                  // single fst projection.
                                                                                  return ((Decorable)Util.demandIndex(args, 0))
                                                                                    .decorate(context, (Lazy[]) null)
                                                                                    .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                }
                                                                              }),
                                                                              new Thunk(new Thunk.Evaluable<Object>() {
                                                                                @Override
                                                                                public final Object eval() {
                                                                                  // The conclusion's arguments end with a period and
                                                                                  // newline, which closes the theorem statement.
                                                                                  return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                    new StringCatter(" Tree Tree NodeTree.\n"),
                                                                                    new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // Each theorem is followed by the single proof line
                                                                                        // "skip."; args[1] goes last so the text of later
                                                                                        // list elements follows this theorem.
                                                                                        return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                          new StringCatter("skip.\n"),
                                                                                          Util.demandIndex(args, 1)
                                                                                        }, null);
                                                                                      }
                                                                                    })
                                                                                  }, null);
                                                                                }
                                                                              })
                                                                            }, null);
                                                                          }
                                                                        })
                                                                      }, null);
                                                                    }
                                                                  })
                                                                }, null);
                                                              }
                                                            })
                                                          }, null);
                                                        }
                                                      })
                                                    }, null);
                                                  }
                                                })
                                              }, null);
                                            }
                                          })
                                        }, null);
                                      }
                                    })
                                  }, null);
                                }
                              })
                            }, null);
                          }
                        })
                      }, null);
                    }
                  })
                }, null);
              }
              // Declared type of the lambda: a two-argument function from a (String, (String,
              // (AbellaType, AbellaType))) tuple and a String accumulator to String.
              @Override
              public final TypeRep getType() {
                // The nested AppTypeRep encodes the Pair shape that the projections in the lambda
                // assume; changing the tuple layout means updating both this type and the fst/snd
                // chains.
                return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
              }
              // Returns a fixed label naming where the lambda is defined, not a rendering of its
              // contents.
              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1081:11";
              }
            }), new StringCatter(""), new Thunk(new Thunk.Evaluable<Object>() {
              // The list to fold is computed in its own thunk, so attrInfos and fwdInfos are only
              // evaluated when foldr asks for the list.
              @Override
              public final Object eval() {
                // List append through the Semigroup instance built on Alt_List, putting every
                // attrInfos element before every fwdInfos element. localAsIsLazy hands over the
                // locals from the context without forcing them.
                return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object[] {
                  context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1056_2_attrInfos__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdToAttrEquationTheorems),
                  context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1066_2_fwdInfos__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdToAttrEquationTheorems)
                }, null);
              }
            })));
          }
        }),
        // theorems for local attribute equations
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Second right fold with seed "", over the locals list, giving local theorems in list
            // order; if the list is empty this part is the empty string.
            return Util.uncheckedCast(Pfoldr.invoke(originCtx,
            (new NodeFactory<StringCatter>() {
              @Override
              public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Renders one tuple of shape (String, (String, (String, (AbellaType,
                // AbellaType)))) and appends args[1]. The name gains "_local_" and the third
                // string, and the statement gains a structure-equality hypothesis over Tree and
                // Tree' before the wpd hypothesis.
                return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                  new StringCatter("Theorem $wpd"),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                        silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                              new StringCatter("to"),
                              new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                    silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // snd then fst gives the second string: for ("X",
                                              // ("Y", ("L", (T1, T2)))) this is "Y".
                                              return ((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                .decorate(context, (Lazy[]) null)
                                                .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                .decorate(context, (Lazy[]) null)
                                                .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                            }
                                          }),
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // "_local_" goes straight after the second string
                                              // with no separator, so the name reads "$wpd", sep,
                                              // "to", sep, "Y_local_L", sep, type text.
                                              return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                new StringCatter("_local_"),
                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // Two snd steps then fst reach the third string, "L"
                                                          // in ("X", ("Y", ("L", (T1, T2)))).
                                                          return ((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                            .decorate(context, (Lazy[]) null)
                                                            .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                        }
                                                      }),
                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // The separator divides the local's string from the
                                                          // unparsed type at the end of the name.
                                                          return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                            silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // Four snd steps reach the last AbellaType (T2 in
                                                                      // the example tuple), whose unparse text ends the
                                                                      // theorem name.
                                                                      return ((Decorable)((Decorable)((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                                        .decorate(context, (Lazy[]) null)
                                                                        .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                        .decorate(context, (Lazy[]) null)
                                                                        .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                        .decorate(context, (Lazy[]) null)
                                                                        .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                        .decorate(context, (Lazy[]) null)
                                                                        .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                        .decorate(context, (Lazy[]) null)
                                                                        .synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                    }
                                                                  }),
                                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // Unlike the first pass, the statement quantifies
                                                                      // over Tree, Tree' and NodeTree.
                                                                      return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                        new StringCatter(" : forall Tree Tree' NodeTree,"),
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                              new StringCatter("\n   "),
                                                                              new Thunk(new Thunk.Evaluable<Object>() {
                                                                                @Override
                                                                                public final Object eval() {
                                                                                  return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                    new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // The first hypothesis uses the name
                                                                                        // PtypeToStructureEqName builds from T2, applied to
                                                                                        // Tree and Tree'.
                                                                                        return (PtypeToStructureEqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                            @Override
                                                                                            public final Object eval() {
                                                                                              // Same four-step snd path as the unparse above, so
                                                                                              // the structure-equality name and the theorem name
                                                                                              // both come from T2.
                                                                                              return ((Decorable)((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                                                                .decorate(context, (Lazy[]) null)
                                                                                                .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                                                .decorate(context, (Lazy[]) null)
                                                                                                .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                                                .decorate(context, (Lazy[]) null)
                                                                                                .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                                                .decorate(context, (Lazy[]) null)
                                                                                                .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                                            }
                                                                                          })));
                                                                                      }
                                                                                    }),
                                                                                    new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // After the structure-equality hypothesis comes an
                                                                                        // implication arrow and a new indented line for the
                                                                                        // wpd hypothesis.
                                                                                        return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                          new StringCatter(" Tree Tree' ->\n   "),
                                                                                          new Thunk(new Thunk.Evaluable<Object>() {
                                                                                            @Override
                                                                                            public final Object eval() {
                                                                                              return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    // The second hypothesis uses PwpdTypeName on the
                                                                                                    // same T2, reached by the same four snd projections.
                                                                                                    return (PwpdTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return ((Decorable)((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0))
                                                                                                            .decorate(context, (Lazy[]) null)
                                                                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                                                            .decorate(context, (Lazy[]) null)
                                                                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                                                            .decorate(context, (Lazy[]) null)
                                                                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
                                                                                                            .decorate(context, (Lazy[]) null)
                                                                                                            .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                                                        }
                                                                                                      })));
                                                                                                  }
                                                                                                }),
                                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    // The wpd hypothesis applies to Tree and NodeTree;
                                                                                                    // its arrow leads to the conclusion line.
                                                                                                    return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                                      new StringCatter(" Tree NodeTree ->\n   "),
                                                                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                              @Override
                                                                                                              public final Object eval() {
                                                                                                                // The conclusion is headed by the outer string, "X"
                                                                                                                // in ("X", ("Y", ("L", (T1, T2)))), read with one
                                                                                                                // fst.
                                                                                                                return ((Decorable)Util.demandIndex(args, 0))
                                                                                                                  .decorate(context, (Lazy[]) null)
                                                                                                                  .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                              }
                                                                                                            }),
                                                                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                              @Override
                                                                                                              public final Object eval() {
                                                                                                                // The conclusion's arguments are Tree, Tree' and
                                                                                                                // NodeTree, and the period closes the statement.
                                                                                                                return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                                                  new StringCatter(" Tree Tree' NodeTree.\n"),
                                                                                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                    @Override
                                                                                                                    public final Object eval() {
                                                                                                                      // As in the first pass, "skip." is the whole proof,
                                                                                                                      // and the accumulated text for later locals follows
                                                                                                                      // it.
                                                                                                                      return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {
                                                                                                                        new StringCatter("skip.\n"),
                                                                                                                        Util.demandIndex(args, 1)
                                                                                                                      }, null);
                                                                                                                    }
                                                                                                                  })
                                                                                                                }, null);
                                                                                                              }
                                                                                                            })
                                                                                                          }, null);
                                                                                                        }
                                                                                                      })
                                                                                                    }, null);
                                                                                                  }
                                                                                                })
                                                                                              }, null);
                                                                                            }
                                                                                          })
                                                                                        }, null);
                                                                                      }
                                                                                    })
                                                                                  }, null);
                                                                                }
                                                                              })
                                                                            }, null);
                                                                          }
                                                                        })
                                                                      }, null);
                                                                    }
                                                                  })
                                                                }, null);
                                                              }
                                                            })
                                                          }, null);
                                                        }
                                                      })
                                                    }, null);
                                                  }
                                                })
                                              }, null);
                                            }
                                          })
                                        }, null);
                                      }
                                    })
                                  }, null);
                                }
                              })
                            }, null);
                          }
                        })
                      }, null);
                    }
                  })
                }, null);
              }
              // Declared type of the second lambda: a (String, (String, (String, (AbellaType,
              // AbellaType)))) tuple and a String accumulator to String.
              @Override
              public final TypeRep getType() {
                // This type has one more nested Pair level than the first lambda's, matching the
                // extra snd step used for every AbellaType in the second pass.
                return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
              }
              // Fixed label naming where the second lambda is defined.
              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1091:11";
              }
            }), new StringCatter(""),
            context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1073_2_locals__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdToAttrEquationTheorems)));
          }
        })
      }, null);
    } catch (final Throwable t) {
      // The original Throwable is kept as the cause, so the inner error is still visible beneath
      // the function name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdToAttrEquationTheorems", t);
    }
  }
  /**
   * Single shared factory through which the runtime calls the function generically rather than
   * through the static invoke.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  /**
   * Adapts the runtime's array-based calling convention to the static invoke.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}
    /**
     * Annotations are ignored; children must hold at least four entries in child-index order, or
     * indexing throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Passes the children through unforced, so laziness is kept all the way to the node's
        // getters.
        return PgenerateWpdToAttrEquationTheorems.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    /**
     * Signature of the function: two lists of (String, [(String, AbellaType)]) pairs, a list of
     * String and a decorated Env, returning String.
     */
    @Override
    public final AppTypeRep getType() {
        // Argument order in this type matches the child indexes 0 to 3 and the four parameters of
        // invoke.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("String"));
    }

    /**
     * Returns the same qualified name as getName.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateWpdToAttrEquationTheorems";
    }
  }

}
