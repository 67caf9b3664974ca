/*
 * Defines the bottomUp strategy production, which holds one child strategy expression plus genName
 * and location annotations and gets its meaning only by forwarding. evalForward rebuilds it as a
 * recursive combinator: a fresh name is bound to a sequence that first runs an all-children
 * traversal of a reference to that name and then runs the child strategy, so the child runs after
 * every subterm has been handled. The fresh name comes from the local attribute defined in
 * initProductionAttributeDefinitions, which writes into tables the static block allocates.
 * Prodleton and Factory rebuild the node from reflected ASTs or from plain argument arrays.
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
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.Pnew;

public final class PbottomUp extends NStrategyExpr {
  /**
   * Index of the sole child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * The local-attribute count and slot indexes come from Init, so every per-local array here is
   * sized from this value and indexed by Init constants.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_bottomUp;
  public static final String[] occurs_local = new String[PbottomUp.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes;
  /**
   * Tables indexed by attribute number and sized in the static block; this class writes no entries
   * into the synthesized or forward-inherited tables.
   */
  public static final Lazy[] synthesizedAttributes;
  public static final Lazy[][] childInheritedAttributes;
  public static final Lazy[] localAttributes;
  public static final Lazy[][] localInheritedAttributes;
  /**
   * One entry per child; -1 marks that the child's inherited context uses no type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PbottomUp.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after the first getChild_s call, the forced
   * StrategyExpr.
   */
  private Object child_s;
  /**
   * Forces the child through Util.demand and writes the result back into child_s, so later calls
   * return the stored node without evaluating the thunk again.
   */
  public final NStrategyExpr getChild_s() {
    NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
    child_s = result;
    return result;
  }
  /**
   * Only index 0 exists; any other index yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_s();
    default: return null;
    }
  }
  /**
   * Returns the child as stored, without forcing it, so a caller can pass it on lazily.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_s;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int i) { return PbottomUp.synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(final int i) { return PbottomUp.localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(final int i) { return PbottomUp.childInheritedAttributes[i]; }
  public boolean hasForward() {
    return true;
  }
  /**
   * The forward is rec(name, sequence(all(ref name), s)). The rec binder and the name reference
   * both read the same recVarName local slot, so they agree on one generated name; computing the
   * two separately could make the reference miss the binder. Generated names of the nested nodes
   * derive from this node's genName: "_fst_all_arg" for the reference, "_fst" for the
   * all-traversal, and the plain genName (appended with an empty string) for the sequence and the
   * rec. For genName "g" the nodes get "g_fst_all_arg", "g_fst", "g" and "g". Every part is
   * wrapped in a Thunk, so nothing is built until demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PrecComb(
        new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Builds the binder name of the rec combinator from the local recVarName.
        return PmakeName.invoke(new OriginContext(context.undecorate(), null),
          context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_57_2_recVarName__ON__silver_compiler_extension_strategyattr_bottomUp),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Each Ploc is a fixed span in StrategyUtils.sv used as the location annotation of a
              // generated node, not the location where this production was written.
              return new Ploc(new StringCatter("StrategyUtils.sv"),
                Integer.valueOf(60),
                Integer.valueOf(10),
                Integer.valueOf(60),
                Integer.valueOf(27),
                Integer.valueOf(1563),
                Integer.valueOf(1580));
            }
          }));
      }
    }),
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Psequence(
            new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The all-traversal applies the recursive reference to every child of the current
            // term, which makes the strategy work from the leaves upward.
            return new PallTraversal(
                new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new PnameRef(
                    new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Qualified-name form of the same recVarName, so this reference points back to
                    // the enclosing rec binder.
                    return PmakeQName.invoke(new OriginContext(context.undecorate(), null),
                      context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_57_2_recVarName__ON__silver_compiler_extension_strategyattr_bottomUp),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new Ploc(new StringCatter("StrategyUtils.sv"),
                            Integer.valueOf(60),
                            Integer.valueOf(35),
                            Integer.valueOf(60),
                            Integer.valueOf(61),
                            Integer.valueOf(1588),
                            Integer.valueOf(1614));
                        }
                      }));
                  }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
                      new Object[]{
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Pnew on the context yields the undecorated node, whose genName
                          // annotation is the prefix of every generated name.
                          return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                        }
                      }),
                      new StringCatter("_fst_all_arg")}, null);
                  }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Ploc(new StringCatter("StrategyUtils.sv"),
                      Integer.valueOf(60),
                      Integer.valueOf(35),
                      Integer.valueOf(60),
                      Integer.valueOf(61),
                      Integer.valueOf(1588),
                      Integer.valueOf(1614));
                  }
                }));
              }
            }),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
                  new Object[]{
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                    }
                  }),
                  new StringCatter("_fst")}, null);
              }
            }),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Ploc(new StringCatter("StrategyUtils.sv"),
                  Integer.valueOf(60),
                  Integer.valueOf(31),
                  Integer.valueOf(60),
                  Integer.valueOf(62),
                  Integer.valueOf(1584),
                  Integer.valueOf(1615));
              }
            }));
          }
        }),
        Thunk.transformUndecorate(context.childDecoratedLazy(0)),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
              new Object[]{
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                }
              }),
              new StringCatter("")}, null);
          }
        }),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Ploc(new StringCatter("StrategyUtils.sv"),
              Integer.valueOf(60),
              Integer.valueOf(31),
              Integer.valueOf(60),
              Integer.valueOf(82),
              Integer.valueOf(1584),
              Integer.valueOf(1635));
          }
        }));
      }
    }),
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
          new Object[]{
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          }),
          new StringCatter("")}, null);
      }
    }),
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Ploc(new StringCatter("StrategyUtils.sv"),
          Integer.valueOf(60),
          Integer.valueOf(6),
          Integer.valueOf(60),
          Integer.valueOf(82),
          Integer.valueOf(1559),
          Integer.valueOf(1635));
      }
    }));
  }

  public Lazy getForwardInheritedAttributes(int i) { return PbottomUp.forwardInheritedAttributes[i]; }

  /**
   * Returns the shared definition for local slot i; the only slot this class fills is recVarName.
   */
  public Lazy getLocal(int i) { return PbottomUp.localAttributes[i]; }

  public final int getNumberOfLocalAttrs() {
    return PbottomUp.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PbottomUp.occurs_local[i];
  }
  /**
   * Builds nodes from generic argument arrays: children[0] is the child strategy, annotations[0]
   * the genName and annotations[1] the location, the same order reify checks for annotation names.
   */
  public static final class Factory extends common.NodeFactory<NStrategyExpr> {
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbottomUp(children[0], annotations[0], annotations[1]);
    }
    /**
     * Curried type of the production: applied in turn to the child StrategyExpr, the String
     * genName and the Location, it yields a StrategyExpr; the FunctionTypeRep carries the two
     * annotation names.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1, new String[]{"genName","location"}),
              new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
            new BaseTypeRep("String")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:bottomUp";
    }
  }
  public PbottomUp(final NOriginInfo origin, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) {
    super(anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
    this.child_s = child_s;
  }
  /**
   * Convenience constructor that passes a null origin to the full constructor.
   */
  public PbottomUp(final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) {
    this(null, child_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
  }
  public String getName() { return "silver:compiler:extension:strategyattr:bottomUp"; }
  /**
   * Checks that the forced child unifies with StrategyExpr before reporting the production's type;
   * a SilverException from unification or from forcing the child is rethrown as a TraceException
   * naming child 's'.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(this.getChild_s()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException seNested) {
      throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:bottomUp'", seNested);
    }
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  static {
    // Allocates the attribute tables at class load; initProductionAttributeDefinitions fills an
    // entry later, and because it is a static method of this class, class initialization runs this
    // block before it.
    forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
    synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
    childInheritedAttributes = new Lazy[1][];
    localAttributes = new Lazy[PbottomUp.num_local_attrs];
    localInheritedAttributes = new Lazy[PbottomUp.num_local_attrs][];
    // The single child gets its own inherited-attribute table, sized for every StrategyExpr
    // inherited attribute.
    PbottomUp.childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
  }
  static void initProductionAttributeDefinitions() {
    // recVarName is "bottomUp_" followed by the decimal text of the integer returned by genInt; a
    // result of 42, for example, gives "bottomUp_42".
    PbottomUp.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_57_2_recVarName__ON__silver_compiler_extension_strategyattr_bottomUp] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
          new Object[]{
          new StringCatter("bottomUp_"),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null),
                new Object[]{
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgenInt.invoke(new OriginContext(context.undecorate(), null));
                  }
                })}, null);
            }
          })}, null);
      }
    };
  }

  public RTTIManager.Prodleton<PbottomUp> getProdleton() { return PbottomUp.prodleton; }
  /**
   * Single reflection descriptor, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PbottomUp> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbottomUp> {
    /**
     * Rebuilds a node from reflected ASTs after three checks, each raising SilverError: the
     * requested type must unify with StrategyExpr, there must be exactly one child AST, and the
     * annotation names must equal genName then location in that order, since Arrays.equals
     * compares position by position. A failure while reifying the child or an annotation is
     * wrapped in a trace exception naming that child or annotation.
     */
    public PbottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int annoIndex_silver_compiler_extension_strategyattr_genName = 0;
      final int annoIndex_silver_core_location = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:bottomUp AST."); }
      if(childASTs.length != 1) { throw new SilverError("Production silver:compiler:extension:strategyattr:bottomUp expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + "."); }
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName","silver:core:location"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:bottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_s = null;
      Object anno_silver_compiler_extension_strategyattr_genName = null;
      try {
        // The child is reified against StrategyExpr, then genName against String and location
        // against Location, matching the production signature.
        child_s = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
        anno_silver_compiler_extension_strategyattr_genName = null;
      } catch(SilverException seNested) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:bottomUp", "s", 1, 0, seNested);
      }
      Object anno_silver_core_location = null;
      try {
        anno_silver_compiler_extension_strategyattr_genName = (Object) Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        anno_silver_core_location = null;
      } catch(SilverException seNested) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:bottomUp", "silver:compiler:extension:strategyattr:genName", seNested);
      }
      try {
        anno_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(SilverException seNested) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:bottomUp", "silver:core:location", seNested);
      }
      return new PbottomUp(child_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
    }
    /**
     * Reads children and annos as separate arrays; counter goes back to 0 between them because
     * annotation positions restart at zero, with genName at 0 and location at 1.
     */
    public PbottomUp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_s = children[counter];
      counter++;
      counter = 0;
      final Object anno_silver_compiler_extension_strategyattr_genName = annos[counter];
      counter++;
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new PbottomUp(child_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
    }
    public String getName() { return "silver:compiler:extension:strategyattr:bottomUp"; }
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return PbottomUp.occurs_inh; }
    public String[] getChildTypes() { return PbottomUp.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PbottomUp.childInheritedAttributes; }
  }
  /**
   * Single Factory instance for building this production from argument arrays.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
