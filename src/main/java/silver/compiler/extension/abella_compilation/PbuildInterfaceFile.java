/*
 * Builds the text of one grammar's interface as an Either value. The five inputs are wrapped in a
 * function node, and that node is decorated. Its grammarInformation local is then pattern-matched:
 * a left is passed on as a new left holding the same string. A right is replaced by a right whose
 * string joins the grammar name, ". ", and the order, definition and theorem strings read from
 * locals of the same decorated node. Children are forced on demand and cached back into their
 * fields, while the attribute tables are static and shared by every instance; a node matching
 * neither case is retried on its forwarded trees before the match fails with an error.
 */
package silver.compiler.extension.abella_compilation;

import common.PatternLazy;

public final class PbuildInterfaceFile extends common.FunctionNode {
  /**
   * Child indices used by getChild, getChildLazy and the factory's children array; they follow the
   * constructor's argument order, so changing one order means changing all of them together.
   */
  public static final int i_grammarName = 0;
  public static final int i_compiledGrammars = 1;
  public static final int i_moduleNames = 2;
  public static final int i_generateLocation = 3;
  public static final int i_grammarSource = 4;
  /**
   * Count of local attributes, taken from Init; it sizes the three local tables below and is what
   * getNumberOfLocalAttrs reports.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile;
  /**
   * These tables are static and indexed by local attribute number, so all instances share them;
   * getNameOfLocalAttr, getLocal and getLocalInheritedAttributes index them directly, with only
   * the array's own bounds check.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, five in all; getChildInheritedAttributes indexes it directly, so an index
   * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars =
    new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk,
   * and is overwritten with the forced value the first time its getChild_ accessor runs.
   */
  private Object grammarName;
  private Object compiledGrammars;
  private Object moduleNames;
  private Object generateLocation;
  private Object grammarSource;
  /**
   * Stores the arguments without forcing them, so no input is evaluated until an accessor or the
   * decorated node asks for it.
   */
  public PbuildInterfaceFile(final Object c_grammarName, final Object c_compiledGrammars, final Object c_moduleNames, final Object c_generateLocation, final Object c_grammarSource) {
    super();
    this.grammarName = c_grammarName;
    this.compiledGrammars = c_compiledGrammars;
    this.moduleNames = c_moduleNames;
    this.generateLocation = c_generateLocation;
    this.grammarSource = c_grammarSource;
  }

  public final common.StringCatter getChild_grammarName() {
    // demand yields the evaluated value, and writing it back to the field lets later calls skip
    // evaluation; a value of another type fails here with ClassCastException.
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.grammarName);
    this.grammarName = result;
    return result;
  }

  public final java.util.TreeMap<Object, common.ConsCell> getChild_compiledGrammars() {
    // The cast checks only the map class, not its key and value types, so a wrongly typed entry
    // only fails later, where it is used.
    java.util.TreeMap<Object, common.ConsCell> result = (java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(this.compiledGrammars);
    this.compiledGrammars = result;
    return result;
  }

  public final common.ConsCell getChild_moduleNames() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(this.moduleNames);
    this.moduleNames = result;
    return result;
  }

  public final common.StringCatter getChild_generateLocation() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.generateLocation);
    this.generateLocation = result;
    return result;
  }

  public final common.StringCatter getChild_grammarSource() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.grammarSource);
    this.grammarSource = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    // Forces and caches the child, unlike getChildLazy; an index outside 0 to 4 returns null
    // rather than throwing.
    switch (i) {
      case 0: return this.getChild_grammarName();
      case 1: return this.getChild_compiledGrammars();
      case 2: return this.getChild_moduleNames();
      case 3: return this.getChild_generateLocation();
      case 4: return this.getChild_grammarSource();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the field as stored: a thunk before the matching accessor has run, and the forced
    // value after it.
    switch (i) {
      case 0: return this.grammarName;
      case 1: return this.compiledGrammars;
      case 2: return this.moduleNames;
      case 3: return this.generateLocation;
      case 4: return this.grammarSource;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int k) {
    return PbuildInterfaceFile.localInheritedAttributes[k];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int k) {
    return PbuildInterfaceFile.childInheritedAttributes[k];
  }

  @SuppressWarnings("unchecked")
  @Override
  public common.Lazy getLocal(final int index) {
    return PbuildInterfaceFile.localAttributes[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PbuildInterfaceFile.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PbuildInterfaceFile.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:buildInterfaceFile";
  }

  public static silver.core.NEither invoke(final common.OriginContext originCtx, Object grammarName, Object compiledGrammars, Object moduleNames, Object generateLocation, Object grammarSource) {
    try {
      // Decorating the fresh node gives the context whose children and locals the match reads.
      // Each wrapping thunk is evaluated at once, so the Either node exists before invoke returns,
      // though the string inside it can still be a thunk.
      final common.DecoratedNode context = (new PbuildInterfaceFile(grammarName, compiledGrammars, moduleNames, generateLocation, grammarSource)).decorate(originCtx);
      return (new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
        @Override
        public final silver.core.NEither eval() {
          final common.Thunk<common.DecoratedNode> matchExpr = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
            @Override
            public final common.DecoratedNode eval() {
              // The scrutinee is the decorated grammarInformation local; its undecorated node
              // decides between the left and right cases.
              return ((common.DecoratedNode)(context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile)));
            }
          }));
          return (new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
            @Override
            public final silver.core.NEither eval() {
              final common.Thunk<silver.core.NEither> matchFail = (new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                @Override
                public final silver.core.NEither eval() {
                  // Evaluated only when no case matches the scrutinee or any tree it forwards to;
                  // it calls Perror with a message giving the source position of the match.
                  return ((silver.core.NEither)(common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:136:5\n")))));
                }
              }));
              return (new PatternLazy<common.DecoratedNode, silver.core.NEither>() {
                @Override
                public final silver.core.NEither eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                  // Loops so that a node matching neither case can be retried on its forward; each
                  // pass tests the undecorated form of the current tree.
                  while (true) {
                    common.DecoratedNode scrutinee = scrutineeIter;
                    common.Node scrutineeNode = scrutinee.undecorate();

                    {
                      // Left case: the string is read from child 0 of the scrutinee without
                      // decoration, then rewrapped unchanged in a new left.
                      if (scrutineeNode instanceof silver.core.Pleft) {
                        final common.Thunk<common.StringCatter> leftValue = (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          @Override
                          public final common.StringCatter eval() {
                            return ((common.StringCatter)(scrutinee.childAsIs(0)));
                          }
                        }));
                        return ((new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                          @Override
                          public final silver.core.NEither eval() {
                            new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                              @Override
                              public final silver.core.NEither eval() {
                                return matchFail.eval();
                              }
                            });
                            return ((new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                              @Override
                              public final silver.core.NEither eval() {
                                final common.Thunk<common.StringCatter> x = (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  @Override
                                  public final common.StringCatter eval() {
                                    return ((common.StringCatter)(leftValue.eval()));
                                  }
                                }));
                                return new silver.core.Pleft(x);
                              }
                            })).eval());
                          }
                        })).eval());
                      }
                      // Right case: the resulting string is assembled from child 0 and three
                      // locals of this call's own decorated node.
                      if (scrutineeNode instanceof silver.core.Pright) {
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            return ((common.ConsCell)(scrutinee.childAsIs(0)));
                          }
                        });
                        return ((new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                          @Override
                          public final silver.core.NEither eval() {
                            new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                              @Override
                              public final silver.core.NEither eval() {
                                return matchFail.eval();
                              }
                            });
                            return (new silver.core.Pright(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // The appends nest to the right, giving grammarName + ". " +
                                // order_string + definition_string + theorem_string; for example,
                                // a name "g" with locals "O", "D" and "T" yields "g. ODT".
                                return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(". "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_100_2_order_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_122_2_definition_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_133_2_theorem_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile)}, null);
                                          }
                                        })}, null);
                                      }
                                    })}, null);
                                  }
                                })}, null);
                              }
                            })));
                          }
                        })).eval());
                      }
                    }

                    // no case matched here: retry on the forwarded tree, if any
                    if (!scrutineeIter.undecorate().hasForward()) {
                      // No forward remains, so the failure thunk is forced and the match ends with
                      // the pattern-match error.
                      return (silver.core.NEither)matchFail.eval();
                    }
                    // Moves to the forwarded tree and repeats both case tests on it.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }).eval(context, (common.DecoratedNode)(matchExpr.eval()));
            }
          })).eval();
        }
      })).eval();
    } catch (Throwable t)  {
      // Any failure, including a failed cast or the pattern-match error, is wrapped with this
      // function's name so the trace shows where it arose.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:buildInterfaceFile", t);
    }
  }

  /**
   * Single shared factory that lets callers apply the function through the generic NodeFactory
   * interface.
   */
  public static final common.NodeFactory<silver.core.NEither> factory = (new Factory());

  public static final class Factory extends common.NodeFactory<silver.core.NEither> {
    public Factory() {
      super();
    }

    @Override
    public final silver.core.NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are passed by position, in i_ index order, and annotations are ignored.
      return PbuildInterfaceFile.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the type as String, a Map from String to a decorated RootSpec, a list of String,
      // String and String, returning an Either of String and String; the arguments are applied one
      // AppTypeRep at a time, innermost first.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:buildInterfaceFile";
    }
  }
}
