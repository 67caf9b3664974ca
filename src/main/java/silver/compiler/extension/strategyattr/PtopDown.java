/*
 * Defines a tree node kind with one strategy-expression child, s, and two annotations, a generated
 * name string and a location, whose attributes come from a replacement tree it forwards to. That
 * forward tree is a PrecComb whose name comes from a local "topDown_<n>" value and whose body is a
 * Psequence of the child s followed by a PallTraversal of a PnameRef built from the same local
 * value. Attribute tables are static arrays shared by every instance and indexed by constants from
 * Init, and the local's equation exists only after initProductionAttributeDefinitions has run.
 * Instances come from the constructors, from Factory.invoke, or from Prodleton.reify and
 * constructDirect when rebuilding a node from an AST or from plain arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtopDown extends NStrategyExpr  {
  /**
   * Index of the only child; evalForward passes it to childDecoratedLazy to reach s in the
   * decorated context.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr", };
  /**
   * Size of every local-attribute table below, taken from Init; the slot index of the recVarName
   * local also comes from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_topDown;
  /**
   * Local attribute names by slot, read by getNameOfLocalAttr; the array starts with null entries
   * and nothing in this class writes to it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so shared by all instances; getForwardInheritedAttributes returns entries by index and
   * yields null for any slot with no stored equation.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Shared synthesized-attribute equations returned by getSynthesized; this class stores none, so
   * lookups rely on what is put here from outside or on the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so the outer length of 1 matches getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static { 
    // Row 0 belongs to child s and has one slot per inherited attribute of the nonterminal.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }
  /**
   * Local-attribute equations by slot; initProductionAttributeDefinitions fills the recVarName
   * slot.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated child passed to a constructor or, once getChild_s has run, the
   * forced NStrategyExpr.
   */
  private Object child_s;

  /**
   * Both constructors hand the annotations to the superclass and store the child without forcing
   * it.
   */
  public PtopDown(final NOriginInfo origin, final Object ch_s, final Object an_genName, final Object an_location) {
    super(an_genName, an_location);
    this.child_s = ch_s;
  }
  public PtopDown(final Object ch_s, final Object an_genName, final Object an_location) {
    super(an_genName, an_location);
    this.child_s = ch_s;
  }
  public final NStrategyExpr getChild_s() {
    // Util.demand forces the stored value; the cast throws ClassCastException if it does not yield
    // an NStrategyExpr.
    final NStrategyExpr f = (NStrategyExpr) Util.demand(child_s);
    // Caching the forced node in place means later calls and getChildLazy see the node instead of
    // re-evaluating the original value.
    child_s = f;
    return f;
  }
  public Object getChild(final int i) {
    // Only index 0 is a child; any other index returns null instead of throwing.
    switch(i) {
    case 0: return this.getChild_s();
    default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    // Returns the stored value without forcing it, so before getChild_s runs the caller may
    // receive an unevaluated value.
    case 0: return child_s;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public boolean hasForward() {
    // Returning true makes attribute lookups that are not defined here go to the tree built by
    // evalForward.
    return true;
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  /**
   * Installs the recVarName equation into the shared static localAttributes table; it must run
   * before any decorated instance demands that local, including through the localAsIsLazy reads
   * inside evalForward, and running it again overwrites the same slot.
   */
  static void initProductionAttributeDefinitions() {
    // recVarName: "topDown_" followed by a freshly generated integer
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_67_2_recVarName__ON__silver_compiler_extension_strategyattr_topDown] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The value is the String semigroup append of the literal and a thunk, and the thunk
        // converts PgenInt's result with the Integer toString member, so PgenInt is called only
        // once the string itself is demanded; if PgenInt gave 7, the result would be "topDown_7".
        return
          new silver.core.Isilver_core_Semigroup_String().
          getMember_append().
          invoke(
            new common.OriginContext(
              context.undecorate(), 
              null), 
            new Object[]{
              new common.StringCatter("topDown_"), 
              new common.Thunk(
              new common.Thunk.Evaluable() {
                public final Object eval() {
                  return
                    new silver.core.Isilver_core_ConvertiblePrim_Integer().
                    getMember_toString().
                    invoke(
                      new common.OriginContext(
                        context.undecorate(), 
                        null), 
                      new Object[]{
                        new common.Thunk(
                        new common.Thunk.Evaluable() {
                          public final Object eval() {
                            return
                              silver.core.PgenInt.invoke(
                                new common.OriginContext(
                                  context.undecorate(), 
                                  null));
                          } // end eval()
                        })}, 
                      null);
                } // end eval()
              })}, 
            null);
      }
    };
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * Every constructor argument is a Thunk closing over the same decorated context, so neither the
   * child nor the recVarName local is evaluated until the forward tree demands that part.
   */
  public Node evalForward(final DecoratedNode context) {
// init forward
    return 
      new silver.compiler.extension.strategyattr.PrecComb(
      new common.Thunk(
      new common.Thunk.Evaluable() {
        // First PrecComb argument: a Name built by makeName from the recVarName local, taken
        // through localAsIsLazy.
        public final Object eval() {
          return
            silver.compiler.metatranslation.PmakeName.invoke(
              new common.OriginContext(
                context.undecorate(), 
                null), 
              context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_67_2_recVarName__ON__silver_compiler_extension_strategyattr_topDown), 
              new common.Thunk(
              new common.Thunk.Evaluable() {
                public final Object eval() {
                  return
                    new silver.core.Ploc(
                      new common.StringCatter("StrategyUtils.sv"), 
                      Integer.valueOf(70), 
                      Integer.valueOf(10), 
                      Integer.valueOf(70), 
                      Integer.valueOf(27), 
                      Integer.valueOf(1841), 
                      Integer.valueOf(1858));
                } // end eval()
              }));
        } // end eval()
      }), 
      new common.Thunk(
      new common.Thunk.Evaluable() {
        // Second PrecComb argument, a Psequence whose first part is child s, passed through
        // transformUndecorate so the new tree gets the undecorated child rather than the decorated
        // one from this context.
        public final Object eval() {
          return
            new silver.compiler.extension.strategyattr.Psequence(
              common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.strategyattr.PtopDown.i_s)), 
              new common.Thunk(
              new common.Thunk.Evaluable() {
                public final Object eval() {
                  return
                    new silver.compiler.extension.strategyattr.PallTraversal(
                      new common.Thunk(
                      new common.Thunk.Evaluable() {
                        // PnameRef is built by makeQName from the same recVarName local as the
                        // Name in the first PrecComb argument, so both carry the same generated
                        // string.
                        public final Object eval() {
                          return
                            new silver.compiler.extension.strategyattr.PnameRef(
                              new common.Thunk(
                              new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return
                                    silver.compiler.metatranslation.PmakeQName.invoke(
                                      new common.OriginContext(
                                        context.undecorate(), 
                                        null), 
                                      context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_67_2_recVarName__ON__silver_compiler_extension_strategyattr_topDown), 
                                      new common.Thunk(
                                      new common.Thunk.Evaluable() {
                                        public final Object eval() {
                                          return
                                            new silver.core.Ploc(
                                              new common.StringCatter("StrategyUtils.sv"), 
                                              Integer.valueOf(70), 
                                              Integer.valueOf(55), 
                                              Integer.valueOf(70), 
                                              Integer.valueOf(81), 
                                              Integer.valueOf(1886), 
                                              Integer.valueOf(1912));
                                        } // end eval()
                                      }));
                                } // end eval()
                              }), 
                              new common.Thunk(
                              new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return
                                    new silver.core.Isilver_core_Semigroup_String().
                                    getMember_append().
                                    invoke(
                                      new common.OriginContext(
                                        context.undecorate(), 
                                        null), 
                                      new Object[]{
                                        new common.Thunk(
                                        new common.Thunk.Evaluable() {
                                          // genName is read by calling Pnew on this context,
                                          // casting the resulting node to AgenName and taking its
                                          // genName annotation; with genName "g" the append below
                                          // gives "g_snd_all_arg".
                                          public final Object eval() {
                                            return
                                              ((silver.compiler.extension.strategyattr.AgenName)
                                                (common.Util.<silver.compiler.extension.strategyattr.AgenName>
                                                 uncheckedCast(
                                                 silver.core.Pnew.invoke(
                                                   new common.OriginContext(
                                                     context.undecorate(), 
                                                     null), 
                                                   context)))).
                                              getAnno_silver_compiler_extension_strategyattr_genName();
                                          } // end eval()
                                        }) , 
                                        new common.StringCatter("_snd_all_arg")}, 
                                      null);
                                } // end eval()
                              }), 
                              new common.Thunk(
                              new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return
                                    new silver.core.Ploc(
                                      new common.StringCatter("StrategyUtils.sv"), 
                                      Integer.valueOf(70), 
                                      Integer.valueOf(55), 
                                      Integer.valueOf(70), 
                                      Integer.valueOf(81), 
                                      Integer.valueOf(1886), 
                                      Integer.valueOf(1912));
                                } // end eval()
                              }));
                        } // end eval()
                      }), 
                      new common.Thunk(
                      new common.Thunk.Evaluable() {
                        // The PallTraversal's own genName is this node's genName plus "_snd"; with
                        // genName "g" that is "g_snd".
                        public final Object eval() {
                          return
                            new silver.core.Isilver_core_Semigroup_String().
                            getMember_append().
                            invoke(
                              new common.OriginContext(
                                context.undecorate(), 
                                null), 
                              new Object[]{
                                new common.Thunk(
                                new common.Thunk.Evaluable() {
                                  public final Object eval() {
                                    return
                                      ((silver.compiler.extension.strategyattr.AgenName)
                                        (common.Util.<silver.compiler.extension.strategyattr.AgenName>
                                         uncheckedCast(
                                         silver.core.Pnew.invoke(
                                           new common.OriginContext(
                                             context.undecorate(), 
                                             null), 
                                           context)))).
                                      getAnno_silver_compiler_extension_strategyattr_genName();
                                  } // end eval()
                                }) , 
                                new common.StringCatter("_snd")}, 
                              null);
                        } // end eval()
                      }), 
                      new common.Thunk(
                      new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return
                            new silver.core.Ploc(
                              new common.StringCatter("StrategyUtils.sv"), 
                              Integer.valueOf(70), 
                              Integer.valueOf(51), 
                              Integer.valueOf(70), 
                              Integer.valueOf(82), 
                              Integer.valueOf(1882), 
                              Integer.valueOf(1913));
                        } // end eval()
                      }));
                } // end eval()
              }), 
              new common.Thunk(
              new common.Thunk.Evaluable() {
                // The Psequence's genName is built by the same Pnew lookup of this node's genName
                // followed by an append.
                public final Object eval() {
                  return
                    new silver.core.Isilver_core_Semigroup_String().
                    getMember_append().
                    invoke(
                      new common.OriginContext(
                        context.undecorate(), 
                        null), 
                      new Object[]{
                        new common.Thunk(
                        new common.Thunk.Evaluable() {
                          public final Object eval() {
                            return
                              ((silver.compiler.extension.strategyattr.AgenName)
                                (common.Util.<silver.compiler.extension.strategyattr.AgenName>
                                 uncheckedCast(
                                 silver.core.Pnew.invoke(
                                   new common.OriginContext(
                                     context.undecorate(), 
                                     null), 
                                   context)))).
                              getAnno_silver_compiler_extension_strategyattr_genName();
                          } // end eval()
                        }) , 
                        new common.StringCatter("")}, 
                      null);
                } // end eval()
              }), 
              new common.Thunk(
              new common.Thunk.Evaluable() {
                public final Object eval() {
                  return
                    new silver.core.Ploc(
                      new common.StringCatter("StrategyUtils.sv"), 
                      Integer.valueOf(70), 
                      Integer.valueOf(31), 
                      Integer.valueOf(70), 
                      Integer.valueOf(82), 
                      Integer.valueOf(1862), 
                      Integer.valueOf(1913));
                } // end eval()
              }));
        } // end eval()
      }), 
      new common.Thunk(
      new common.Thunk.Evaluable() {
        // The PrecComb's genName is built from this node's genName by the same lookup and append
        // used for the Psequence.
        public final Object eval() {
          return
            new silver.core.Isilver_core_Semigroup_String().
            getMember_append().
            invoke(
              new common.OriginContext(
                context.undecorate(), 
                null), 
              new Object[]{
                new common.Thunk(
                new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return
                      ((silver.compiler.extension.strategyattr.AgenName)
                        (common.Util.<silver.compiler.extension.strategyattr.AgenName>
                         uncheckedCast(
                         silver.core.Pnew.invoke(
                           new common.OriginContext(
                             context.undecorate(), 
                             null), 
                           context)))).
                      getAnno_silver_compiler_extension_strategyattr_genName();
                  } // end eval()
                }) , 
                new common.StringCatter("")}, 
              null);
        } // end eval()
      }), 
      new common.Thunk(
      new common.Thunk.Evaluable() {
        // Location of the whole forward tree; each nested Ploc above likewise gives a fixed
        // position in StrategyUtils.sv for the part it annotates.
        public final Object eval() {
          return
            new silver.core.Ploc(
              new common.StringCatter("StrategyUtils.sv"), 
              Integer.valueOf(70), 
              Integer.valueOf(6), 
              Integer.valueOf(70), 
              Integer.valueOf(82), 
              Integer.valueOf(1837), 
              Integer.valueOf(1913));
        } // end eval()
      }));
  }
  /**
   * Same fully qualified name as Prodleton.getName and Factory.toString.
   */
  public final String getName() {
    return "silver:compiler:extension:strategyattr:topDown";
  }
  public final TypeRep getType() {
    // Forces child s through getChild_s and requires its runtime type to unify with StrategyExpr;
    // the result is the same base type whenever no exception is thrown.
    try {
      if(!TypeRep.unify(
        new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), 
        common.Reflection.getType(this.getChild_s())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      // Any SilverException raised while checking, including the internal error from a failed
      // unification, is rethrown wrapped with the child and production names.
      throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:topDown'" ,e);
    }
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Reflection descriptor: reify rebuilds a node from an AST, constructDirect from positional
   * arrays, and the single shared instance is the static prodleton field.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtopDown> {
    public String getName() {
      return "silver:compiler:extension:strategyattr:topDown";
    }
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      // Two annotations, matching requiredAnnotations in reify and the two annotation slots read
      // by constructDirect and Factory.invoke.
      return 2;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this resolves to a static field of a
      // supertype.
      return PtopDown.occurs_inh;
    }
    public String[] getChildTypes() {
      return PtopDown.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PtopDown.childInheritedAttributes;
    }

    /**
     * Checks run in order (result type, child count, annotation names), then the child and the two
     * annotations are reified; the first failure throws and no node is built.
     */
    public PtopDown reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      int c = 0;
      int a = 0;

      // Access the AST's real type
      final common.TypeRep trueType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Rejects the request when the caller's expected type does not unify with StrategyExpr,
      // before any child is looked at.
      if (!TypeRep.unify(resultType, trueType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + trueType.toString() + " production silver:compiler:extension:strategyattr:topDown AST."); }

      // Blow up on missing/too many children
      if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:extension:strategyattr:topDown expected 1 child(ren), but got " + childASTs.length + "."); }
      String[] requiredAnnotations = {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
      // Arrays.equals compares both length and order, so the names must be exactly genName then
      // location; a reversed order or an extra annotation fails.
      if (!Arrays.equals(annotationNames, requiredAnnotations)) {
        throw new SilverError(
          "Production silver:compiler:extension:strategyattr:topDown expected " + Util.namesToString(requiredAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."
        );
      }

      final Object ch_s;
      Object an_genName;
      Object an_location;

      try {
        // The counters walk the arrays in order: after the checks above, c reads index 0, and a
        // later reads 0 for genName and 1 for location.
        ch_s =common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[c++]);
        an_genName =null;
      } catch (final SilverException e) {
        // Wraps the failure with the production and child name s so the error shows which part
        // could not be rebuilt.
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:topDown", "s", 1, 0, e);
      }

      try {
        // genName is reified as a plain String.
        an_genName =common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[a++]);
        an_location =null;
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:topDown", "silver:compiler:extension:strategyattr:genName", e);
      }

      try {
        // location is reified as a silver:core:Location.
        an_location =common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[a++]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:topDown", "silver:core:location", e);
      }

      return new PtopDown(ch_s, an_genName, an_location);
    }

    /**
     * Performs no count or type checks: arrays with fewer than one child or two annotations throw
     * ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    public PtopDown constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;
      int a = 0;

      final Object ch_s = children[c++];
      final Object an_genName = annotations[a++];
      final Object an_location = annotations[a++];
      return new PtopDown(ch_s, an_genName, an_location);
    }

  }
  public RTTIManager.Prodleton<PtopDown> getProdleton() {
    return prodleton;
  }
  /**
   * Single descriptor instance shared by all nodes of this production and returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<PtopDown> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect: children[0] is s, annotations[0] is
      // genName and annotations[1] is location.
      return new PtopDown(children[0], annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // A function type with one positional parameter and the named parameters genName and
      // location, applied in turn to the child type, the two annotation types and the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }

    public final String toString() {
      return "silver:compiler:extension:strategyattr:topDown";
    }    }
  /**
   * Shared factory instance used to build nodes of this production from positional arrays.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
