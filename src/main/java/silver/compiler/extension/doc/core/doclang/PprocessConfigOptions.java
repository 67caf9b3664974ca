/*
 * Folds a list of (String, ConfigValue) pairs into accumulated error strings and DocConfigSetting
 * values, handling one list element per recursive step. invoke decorates a fresh
 * PprocessConfigOptions node holding the three children and matches on the args list. For a
 * non-empty list it checks the node's local err attribute: when err is non-empty its strings are
 * prepended to alreadyErrs, otherwise the local boundConf list is prepended to conf; either way
 * invoke recurses on the tail. An empty list ends the recursion by returning a pair of the
 * accumulated errors and settings, and Factory exposes the same call through NodeFactory with
 * positional children.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

public final class PprocessConfigOptions extends FunctionNode {
  /**
   * Child indices follow the parameter order of the constructor and invoke; getChild, getChildLazy
   * and the Factory's children array all rely on 0, 1 and 2 meaning alreadyErrs, args and conf.
   */
  public final static int i_alreadyErrs = 0;
  public final static int i_args = 1;
  public final static int i_conf = 2;

  /**
   * The local attribute count is read from Init and sizes every per-local array below, so any
   * index passed to the local accessors must be below it or the array access throws.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions;
  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds one slot per child; inner arrays are null until assigned, so getChildInheritedAttributes
   * returns null for a child with no entry.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];

  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];

  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds one entry per child, each set to -1.
   */
  public final static int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds the value as passed in at first, and the forced ConsCell once its
   * getter has run.
   */
  private Object child_alreadyErrs;

  private Object child_args;

  private Object child_conf;

  public PprocessConfigOptions(final Object c_alreadyErrs, final Object c_args, final Object c_conf) {
    super();
    this.child_alreadyErrs = c_alreadyErrs;
    this.child_args = c_args;
    this.child_conf = c_conf;
  }

  /**
   * Util.demand forces the stored value and the result is written back to the field, so later
   * calls reuse it instead of forcing again; the args and conf getters follow the same pattern.
   */
  public final ConsCell getChild_alreadyErrs() {
    ConsCell tmp = (ConsCell) Util.demand(child_alreadyErrs);
    child_alreadyErrs = tmp;
    return tmp;
  }

  public final ConsCell getChild_args() {
    ConsCell tmp = (ConsCell) Util.demand(child_args);
    child_args = tmp;
    return tmp;
  }

  public final ConsCell getChild_conf() {
    ConsCell tmp = (ConsCell) Util.demand(child_conf);
    child_conf = tmp;
    return tmp;
  }

  /**
   * Every index, known or not, reports a non-decorable child.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_alreadyErrs: return false;
      case i_args: return false;
      case i_conf: return false;
      default: return false;
    }
  }


  /**
   * Goes through the getters, so the child is forced and cached; an index outside 0 to 2 gives
   * null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_alreadyErrs: return getChild_alreadyErrs();
      case i_args: return getChild_args();
      case i_conf: return getChild_conf();
      default: return null;
    }
  }

  /**
   * Returns the field as stored, which is still the original argument unless a getter has already
   * replaced it with the forced ConsCell.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_alreadyErrs: return child_alreadyErrs;
      case i_args: return child_args;
      case i_conf: return child_conf;
      default: return null;
    }
  }

  /**
   * No index has a decoration site, so the result is always null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 3; }

  /**
   * The index is not range-checked here; a value outside the array throws
   * ArrayIndexOutOfBoundsException, and the same holds for the other static-array accessors below.
   */
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return PprocessConfigOptions.localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return PprocessConfigOptions.childInheritedAttributes[index];
  }

  public boolean isLocalDecorable(final int index) {
    return PprocessConfigOptions.localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return PprocessConfigOptions.localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return PprocessConfigOptions.localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:processConfigOptions";
  }


  /**
   * Each call builds and decorates its own node, so every recursion step has a context whose
   * children and locals belong to that step's arguments. Each list element adds nested invoke
   * frames, so Java stack depth grows with the length of args.
   */
  public static NPair invoke(final OriginContext originCtx, final Object c_alreadyErrs, final Object c_args, final Object c_conf) {
    try {
      DecoratedNode context = new PprocessConfigOptions(c_alreadyErrs, c_args, c_conf).decorate(originCtx);
      return (NPair) new Thunk<NPair>(
          new Thunk.Evaluable<NPair>() {
            public final NPair eval() {
              // Reads the args child as is from the decorated node; it is evaluated once, at the
              // end, to supply the scrutinee of the pattern match.
              Thunk<ConsCell> matchExpr = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (ConsCell) context.childAsIs(PprocessConfigOptions.i_args);
                }
              } );
              return (NPair) new Thunk<NPair>(
                  new Thunk.Evaluable<NPair>() {
                    public final NPair eval() {
                      // Fallback that raises a Perror carrying the pattern-match location text
                      // when no list case produces a result.
                      Thunk<NPair> matchFail = new Thunk<NPair>( new Thunk.Evaluable<NPair>() {
                        public final NPair eval() {
                          return (NPair)Util.<NPair>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:171:11\n")));
                        }
                      } );
                      return new PatternLazy<ConsCell, NPair>() {
                        public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                          ConsCell scrutinee = scrutineeIter;
                          // non-empty list: split into head and rest
                          if (!(scrutinee.nil())) {
                            final ConsCell scrutinee_1_1 = scrutineeIter;
                            new Thunk(new Thunk.Evaluable<NPair>() {
                              public final NPair eval() {
                                return (NPair)scrutinee_1_1.head();
                              }

                            });
                            final ConsCell scrutinee_1_2 = scrutineeIter;
                            // The tail thunk is shared by both recursive branches below, so either
                            // branch reads the rest of the list through the same thunk.
                            Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)scrutinee_1_2.tail();
                              }

                            });
                            return (NPair) new Thunk<NPair>(
                                new Thunk.Evaluable<NPair>() {
                                  public final NPair eval() {
                                    Thunk<NPair> matchRest_1 = new Thunk<NPair>( new Thunk.Evaluable<NPair>() {
                                      public final NPair eval() {
                                        return (NPair) matchFail.eval();
                                      }
                                    } );
                                    return (NPair) new Thunk<NPair>(
                                        new Thunk.Evaluable<NPair>() {
                                          public final NPair eval() {
                                            new Thunk<NPair>( new Thunk.Evaluable<NPair>() {
                                              public final NPair eval() {
                                                return (NPair) matchRest_1.eval();
                                              }
                                            } );
                                            return ((Boolean) new Thunk<Boolean>(
                                                new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        return (ConsCell) rest.eval();
                                                      }
                                                    } );
                                                    // Chooses the branch by whether the local err list
                                                    // has a nonzero length. length comes from the List
                                                    // instance of the Length type class and is called
                                                    // through its NodeFactory with the lazy local as the
                                                    // only argument.
                                                    return Util.<Integer>uncheckedCast(((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object [] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_141_10_err__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions) }, null)) != 0;
                                                  }

                                                }
                                            ).eval()) ?
                                                (NPair) new Thunk<NPair>(
                                                  new Thunk.Evaluable<NPair>() {
                                                    public final NPair eval() {
                                                      // Error branch: recurses on the tail with err
                                                      // appended in front of alreadyErrs and conf
                                                      // unchanged, so boundConf is not added for this
                                                      // element. Example: err ["e2"] with alreadyErrs
                                                      // ["e1"] passes ["e2", "e1"] to the next step.
                                                      return PprocessConfigOptions.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // append comes from the Semigroup instance built
                                                          // over the List Alt instance, and its argument
                                                          // order, err then alreadyErrs, puts the newer errors
                                                          // first.
                                                          return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object [] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_141_10_err__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions), context.childAsIsLazy(PprocessConfigOptions.i_alreadyErrs) }, null);
                                                        }

                                                      } ), new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell) rest.eval();
                                                        }
                                                      } ), context.childAsIsLazy(PprocessConfigOptions.i_conf));
                                                    }

                                                  }
                                                ).eval() :
                                                (NPair) new Thunk<NPair>(
                                                  new Thunk.Evaluable<NPair>() {
                                                    public final NPair eval() {
                                                      // No-error branch: alreadyErrs passes through
                                                      // unchanged and boundConf is prepended to conf
                                                      // before recursing on the tail. Because each step
                                                      // prepends, later elements end up ahead of earlier
                                                      // ones: steps yielding [s1] then [s2] with conf []
                                                      // finish as [s2, s1].
                                                      return PprocessConfigOptions.invoke(originCtx, context.childAsIsLazy(PprocessConfigOptions.i_alreadyErrs), new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell) rest.eval();
                                                        }
                                                      } ), new Thunk<Object>( new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object [] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_156_10_boundConf__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions), context.childAsIsLazy(PprocessConfigOptions.i_conf) }, null);
                                                        }

                                                      } ));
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
                          // An empty args list ends the recursion; the pair is built from this
                          // step's alreadyErrs and conf children, which by then hold everything
                          // accumulated by the earlier steps.
                          if (scrutinee.nil()) {
                            return new Ppair(false, context.childAsIsLazy(PprocessConfigOptions.i_alreadyErrs), context.childAsIsLazy(PprocessConfigOptions.i_conf));
                            }
                          return matchFail.eval();
                        }
                      }.eval(context, matchExpr.eval());
                    }
                  }
              ).eval();
            }
          }
      ).eval();
    } catch(Throwable t) {
      // Wraps any Throwable, including a Perror failure, in a TraceException naming this function;
      // since each recursive invoke has its own try, a failure deep in the list gets one wrapper
      // per level.
      throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:processConfigOptions", t);
    }
  }

  /**
   * Shared factory instance used when this function is called through NodeFactory.
   */
  public static final NodeFactory<NPair> factory = new Factory();

  public static final class Factory extends NodeFactory<NPair> {
    public Factory() { super(); }
    /**
     * Maps children positions 0, 1 and 2 to alreadyErrs, args and conf; annotations are ignored,
     * and an array shorter than three throws.
     */
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PprocessConfigOptions.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Describes the type [String] -> [Pair<String, ConfigValue>] -> [DocConfigSetting] ->
     * Pair<[String], [DocConfigSetting]>, built by applying a three-argument function type to each
     * parameter type and then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))));
    }
    /**
     * Returns the same qualified name as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:processConfigOptions";
    }
  }
}
