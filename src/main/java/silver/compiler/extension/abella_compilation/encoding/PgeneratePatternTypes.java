/*
 * Builds one block of declaration text from a list in three sections, separated by blank lines.
 * The first section has a "Kind ... type." line for the pattern type of each element. The second
 * gives each element's variable-pattern name its pattern type, and the third gives each element's
 * pmvr constructor name an arrow type. The static invoke decorates a fresh node holding the list
 * as its one child, then builds nested lazy thunks that map a lambda over the list (read from a
 * local of that node), implode the results and stitch the sections together with the String
 * semigroup append. Every AbellaType built along the way is decorated with that node as parent and
 * then unparsed.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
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

import silver.compiler.extension.abella_compilation.abella.ParrowAbellaType;
import silver.compiler.extension.abella_compilation.abella.PpatternType;
import silver.compiler.extension.abella_compilation.abella.PpmvrConstructorName;
import silver.compiler.extension.abella_compilation.abella.PvarPatternName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pimplode;

/**
 * Function node with a single child; invoke makes one instance per call and decorates it so the
 * lazily evaluated pieces have a parent context and can read the list local.
 */
public final class PgeneratePatternTypes extends FunctionNode {
  /**
   * Index of the sole child, used by the getChild and getChildLazy switches;
   * childInheritedAttributes has length 1 to match it.
   */
  public static final int i_nonterminals = 0;
  /**
   * Count of local attributes taken from the Init registry; it sizes the three local arrays below,
   * so their lengths always agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternTypes;
  /**
   * Local names indexed by local number, read by getNameOfLocalAttr; static, so shared by every
   * instance.
   */
  public static final String[] occurs_local = new String[PgeneratePatternTypes.num_local_attrs];
  /**
   * One slot per child for the inherited attribute equations given to that child; static and
   * shared across instances.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Equations of the locals indexed by local number; the lambdas in invoke read the list through
   * one of these locals via localAsIsLazy.
   */
  public static final Lazy[] localAttributes = new Lazy[PgeneratePatternTypes.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgeneratePatternTypes.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[PgeneratePatternTypes.num_local_attrs];
  /**
   * Holds the argument as passed until getChild_nonterminals first runs, then the forced list; it
   * is not final because of that overwrite.
   */
  private Object nonterminals;
  /**
   * Stores the argument without forcing it, so a thunk stays unevaluated until the child is
   * demanded.
   */
  public PgeneratePatternTypes(final Object c_nonterminals) {
    super();
    this.nonterminals = c_nonterminals;
  }
  /**
   * Forces the stored value with Util.demand and casts it to ConsCell; a value that is not a list
   * fails here with ClassCastException.
   */
  public final ConsCell getChild_nonterminals() {
    final ConsCell result = (ConsCell)Util.demand(this.nonterminals);
    // Writes the forced list back so later calls and getChildLazy see the evaluated value and the
    // thunk is never demanded twice.
    this.nonterminals = result;
    return result;
  }
  /**
   * Returns the forced child for index 0; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_nonterminals: return this.getChild_nonterminals();
    default: return null;
    }
  }
  /**
   * Like getChild but returns the stored object unforced: a thunk before the first demand, the
   * list afterwards.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_nonterminals: return this.nonterminals;
    default: return null;
    }
  }
  /**
   * Fixed at one, matching the single index i_nonterminals.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Plain lookup in the shared static table with no bounds check; a key outside 0 to
   * num_local_attrs minus 1 throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Only key 0 is valid, since the table has one slot; any other key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Returns the shared equation for the given local; the same bounds rule as the other local
   * tables applies.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Index must be below num_local_attrs; the entry is whatever the shared occurs_local table
   * holds.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Fully qualified function name; the same text appears in the TraceException message and in
   * Factory.toString.
   */
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generatePatternTypes";
  }
  // Emits a "Kind" line per pattern type, then "Type" lines for the variable-pattern
  // names and for the pmvr constructors.
  public static StringCatter invoke(final OriginContext originCtx, final Object c_nonterminals) {
    // For a list [a, b] the result is the Kind lines of a and b, then a newline, then the
    // variable-pattern Type lines of a and b, then a newline, then the pmvr constructor Type lines
    // of a and b. Each line already ends in a newline, so the extra newline leaves one empty line
    // between sections. For an empty list each implode yields an empty string and the whole result
    // is just two newlines.
    try {
      // The decorated node is the parent for every AbellaType decorated later and the holder of
      // the local each map reads; the thunks capture it, so it must exist before any of them runs.
      final DecoratedNode context = (new PgeneratePatternTypes(c_nonterminals)).decorate(originCtx);
      // Top-level append: the left operand is the Kind section, the right is everything after it;
      // both are thunks, so a section is built only when append demands it.
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Implodes with an empty separator, so the mapped lines are concatenated directly; each
          // already carries its own trailing newline.
          return Pimplode.invoke(
              originCtx,
              new StringCatter(""),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Maps the Kind lambda over the list; the list argument is the local fetched
                  // lazily from the decorated node, not the raw child field.
                  return new Isilver_core_Functor_List().getMember_map().invoke(
                      originCtx,
                      new Object[]{new NodeFactory<StringCatter>() {
                        // For one element, args[0] demanded through Util.demandIndex, yields "Kind
                        // " + unparse(patternType(element)) + "   type.\n".
                        public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(
                              originCtx,
                              new Object[]{new StringCatter("Kind "), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                      originCtx,
                                      new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // PpatternType makes a new AbellaType from the element,
                                          // which is decorated with the function node as parent
                                          // and no inherited attributes before its unparse
                                          // attribute is read. This runs per element and per
                                          // section; nothing is shared with the later sections.
                                          return ((Decorable)PpatternType.invoke(
                                              originCtx,
                                              Util.demandIndex(args, 0)
                                          )).decorate(
                                              context,
                                              (Lazy[])null
                                          ).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                        }
                                      }), new StringCatter("   type.\n")
                                      },
                                      null
                                  );
                                }
                              })
                              },
                              null
                          );
                        }
                        // Reports the lambda as a one-argument function from AbellaType to String.
                        public final TypeRep getType() {
                          return new AppTypeRep(
                              new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
                              new BaseTypeRep("String")
                          );
                        }
                        // Fixed label for this lambda, shown when the function value is printed.
                        public final String toString() {
                          return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:481:12";
                        }
                      }, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_477_2_nt_nonterminals__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternTypes)
                      },
                      null
                  );
                }
              })
          );
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
        // Right operand of the top-level append: a newline followed by the two Type sections,
        // which gives the blank line after the Kind section.
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(
              originCtx,
              new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Joins the variable-pattern section with the rest; the right operand starts
                  // with another newline, which separates it from the pmvr section.
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
                      originCtx,
                      new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Same empty-separator implode as the Kind section, over the
                          // variable-pattern lines.
                          return Pimplode.invoke(
                              originCtx,
                              new StringCatter(""),
                              new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new Isilver_core_Functor_List().getMember_map().invoke(
                                      originCtx,
                                      new Object[]{new NodeFactory<StringCatter>() {
                                        // For one element yields "Type " +
                                        // varPatternName(unparse(element)) + "   " +
                                        // unparse(patternType(element)) + ".\n". The name is built
                                        // from the element's own unparsed text; the type comes
                                        // from its pattern type.
                                        public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                          return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(
                                              originCtx,
                                              new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                      originCtx,
                                                      new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // PvarPatternName gets a thunk, so the element is
                                                          // decorated and unparsed only when the name function
                                                          // demands its argument.
                                                          return PvarPatternName.invoke(
                                                              originCtx,
                                                              new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // Here the element itself is cast to Decorable and
                                                                  // decorated with the function node as parent; an
                                                                  // element that is not Decorable fails with
                                                                  // ClassCastException when demanded.
                                                                  return ((Decorable)Util.demandIndex(args, 0)).decorate(
                                                                      context,
                                                                      (Lazy[])null
                                                                  ).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                }
                                                              })
                                                          );
                                                        }
                                                      }), new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Three spaces separate the name from its type, the
                                                          // same spacing the other sections use.
                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                              originCtx,
                                                              new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                      originCtx,
                                                                      new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          // Same pattern-type computation as the Kind lambda,
                                                                          // repeated independently rather than reused.
                                                                          return ((Decorable)PpatternType.invoke(
                                                                              originCtx,
                                                                              Util.demandIndex(args, 0)
                                                                          )).decorate(
                                                                              context,
                                                                              (Lazy[])null
                                                                          ).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                        }
                                                                      }), new StringCatter(".\n")
                                                                      },
                                                                      null
                                                                  );
                                                                }
                                                              })
                                                              },
                                                              null
                                                          );
                                                        }
                                                      })
                                                      },
                                                      null
                                                  );
                                                }
                                              })
                                              },
                                              null
                                          );
                                        }
                                        // Same AbellaType to String function type as the Kind
                                        // lambda.
                                        public final TypeRep getType() {
                                          return new AppTypeRep(
                                              new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
                                              new BaseTypeRep("String")
                                          );
                                        }
                                        // Fixed label for this lambda, shown when the function
                                        // value is printed.
                                        public final String toString() {
                                          return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:485:12";
                                        }
                                      }, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_477_2_nt_nonterminals__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternTypes)
                                      },
                                      null
                                  );
                                }
                              })
                          );
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        // Builds the last section: a newline, then the pmvr constructor lines.
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(
                              originCtx,
                              new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return Pimplode.invoke(
                                      originCtx,
                                      new StringCatter(""),
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new Isilver_core_Functor_List().getMember_map().invoke(
                                              originCtx,
                                              new Object[]{new NodeFactory<StringCatter>() {
                                                // For one element yields "Type " +
                                                // pmvrConstructorName(unparse(element)) + "   " +
                                                // unparse(arrow type) + ".\n". The arrow runs from
                                                // the element to the node tree type and then to the
                                                // pmvr type.
                                                public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                                  return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                      originCtx,
                                                      new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                              originCtx,
                                                              new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // Like PvarPatternName above, receives a thunk of
                                                                  // the element's unparsed text, not the text itself.
                                                                  return PpmvrConstructorName.invoke(
                                                                      originCtx,
                                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return ((Decorable)Util.demandIndex(args, 0)).decorate(
                                                                              context,
                                                                              (Lazy[])null
                                                                          ).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                        }
                                                                      })
                                                                  );
                                                                }
                                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                      originCtx,
                                                                      new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                              originCtx,
                                                                              new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  // Builds a right-nested arrow: the outer arrow goes
                                                                                  // from the element to an inner arrow, which goes
                                                                                  // from global_nodeTreeType to global_pmvrTy. Only
                                                                                  // the outer node is decorated and unparsed here; the
                                                                                  // inner one is passed as a thunk and built only when
                                                                                  // the outer node demands it.
                                                                                  return ((Decorable)new ParrowAbellaType(
                                                                                      Util.demandIndex(args, 0),
                                                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          // Both operands are the same globals from the abella
                                                                                          // Init class for every element; only the outer
                                                                                          // arrow's first operand varies.
                                                                                          return new ParrowAbellaType(
                                                                                              silver.compiler.extension.abella_compilation.abella.Init.global_nodeTreeType,
                                                                                              silver.compiler.extension.abella_compilation.abella.Init.global_pmvrTy
                                                                                          );
                                                                                        }
                                                                                      })
                                                                                  )).decorate(
                                                                                      context,
                                                                                      (Lazy[])null
                                                                                  ).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                                }
                                                                              }), new StringCatter(".\n")
                                                                              },
                                                                              null
                                                                          );
                                                                        }
                                                                      })
                                                                      },
                                                                      null
                                                                  );
                                                                }
                                                              })
                                                              },
                                                              null
                                                          );
                                                        }
                                                      })
                                                      },
                                                      null
                                                  );
                                                }
                                                // Same AbellaType to String function type as the
                                                // other two lambdas.
                                                public final TypeRep getType() {
                                                  return new AppTypeRep(
                                                      new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
                                                      new BaseTypeRep("String")
                                                  );
                                                }
                                                // Fixed label for this lambda, shown when the
                                                // function value is printed.
                                                public final String toString() {
                                                  return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:490:12";
                                                }
                                              }, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_477_2_nt_nonterminals__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternTypes)
                                              },
                                              null
                                          );
                                        }
                                      })
                                  );
                                }
                              })
                              },
                              null
                          );
                        }
                      })
                      },
                      null
                  );
                }
              })
              },
              null
          );
        }
      })}, null);
    } catch (final Throwable t) {
      // Any Throwable raised inside the try is wrapped with the function name, keeping the thrown
      // one as its cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generatePatternTypes", t);
    }
  }
  /**
   * Single shared instance for calling this function through the generic NodeFactory interface.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    /**
     * Passes children[0] unchanged, possibly still a thunk; named arguments are ignored, and an
     * empty children array throws ArrayIndexOutOfBoundsException.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgeneratePatternTypes.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Declared type: a one-argument function from a list of String to String.
      return new AppTypeRep(
          new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),
          new BaseTypeRep("String")
      );
    }
    public final String toString() {
      // Returns the same fully qualified name as getName.
      return "silver:compiler:extension:abella_compilation:encoding:generatePatternTypes";
    }
  }
}
