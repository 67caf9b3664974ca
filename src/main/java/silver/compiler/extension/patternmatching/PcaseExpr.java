/*
 * Implements the abstract case-expression node of the pattern-matching extension: it holds the
 * scrutinee expressions, the match rules, a completeness flag, a fallback expression and a result
 * type, and it always rewrites itself by forwarding. Equations registered in
 * initProductionAttributeDefinitions compute unparse text, free variables and the completeness and
 * overlap diagnostics, plus a chain of locals: a fresh name per scrutinee, a reference expression
 * per name, the compiled match over those references, and finally let-bindings wrapped around the
 * compiled match, which evalForward hands on. Children stay as lazy values until a getter demands
 * and caches them. Prodleton rebuilds the node from a reflected AST and Factory builds it from a
 * child array.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.analysis.warnings.flow.PmwdaWrnFromOrigin;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgenInt;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppartition;
import silver.core.Pzip;
import silver.langutil.CAerrors;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Only failExpr and retType are decorable children; es, ml and complete are kept undecorated, and
 * the equations decorate list elements on demand with this node as parent.
 */
public final class PcaseExpr extends NExpr {

  
  /**
   * Child indexes; this order must agree with childNames, the constructor parameters, every switch
   * below and the order of AST children read by Prodleton.reify.
   */
  public final static int i_es = 0;
  public final static int i_ml = 1;
  public final static int i_complete = 2;
  public final static int i_failExpr = 3;
  public final static int i_retType = 4;

  /**
   * Type names are given only for the two decorable children; the three undecorated children have
   * null entries.
   */
  public final static String[] childNames = {"es","ml","complete","failExpr","retType"};
  public final static String[] childTypes = {null,null,null,"silver:compiler:definition:core:Expr","silver:compiler:definition:type:Type"};
  /**
   * Every local-attribute table below is sized by this count, so a local index from Init must be
   * below it.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr;
  
  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static, filled once by initProductionAttributeDefinitions and shared by every
   * instance; each is indexed by attribute index, and slots with no equation stay null.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; only the slots of the decorable children failExpr and retType are
   * allocated in the static block, the other three stay null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[5][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry of -1 for each of the five children.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Each child field holds either an unevaluated value or its demanded result; the getters below
   * replace the former with the latter.
   */
  private Object child_es;
  private Object child_ml;
  private Object child_complete;
  private Object child_failExpr;
  private Object child_retType;

  /**
   * Demands the child, casts it and stores the result back, so later calls and getChildLazy see
   * the evaluated list instead of re-running the thunk; a non-list value fails at the cast.
   */
  public final ConsCell getChild_es() {
    ConsCell result = (ConsCell) Util.demand(child_es);
    child_es = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern as getChild_es, here for the match-rule list.
   */
  public final ConsCell getChild_ml() {
    ConsCell result = (ConsCell) Util.demand(child_ml);
    child_ml = result;
    return result;
  }
  /**
   * Demands and caches the completeness flag; the error equations read it to decide whether to
   * warn.
   */
  public final Boolean getChild_complete() {
    Boolean result = (Boolean) Util.demand(child_complete);
    child_complete = result;
    return result;
  }
  /**
   * Demands and caches the fallback expression, which is a decorable child.
   */
  public final NExpr getChild_failExpr() {
    NExpr result = (NExpr) Util.demand(child_failExpr);
    child_failExpr = result;
    return result;
  }
  /**
   * Demands and caches the result type, which is a decorable child.
   */
  public final NType getChild_retType() {
    NType result = (NType) Util.demand(child_retType);
    child_retType = result;
    return result;
  }

  /**
   * Stores the children without evaluating them; the origin and uniqueness flag go to the NExpr
   * superclass.
   */
  public PcaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType) {
    super(origin, isUniqueInvocation);
    this.child_es = c_es;
    this.child_ml = c_ml;
    this.child_complete = c_complete;
    this.child_failExpr = c_failExpr;
    this.child_retType = c_retType;
  }
  /**
   * Convenience constructors chain down to the main one, defaulting isUniqueInvocation to false
   * and the origin to null.
   */
  public PcaseExpr(final NOriginInfo origin, final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType) {
    this(origin, false, c_es, c_ml, c_complete, c_failExpr, c_retType);
  }
  public PcaseExpr(final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType) {
    this(null, isUniqueInvocation, c_es, c_ml, c_complete, c_failExpr, c_retType);
  }
  public PcaseExpr(final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType) {
    this(null, c_es, c_ml, c_complete, c_failExpr, c_retType);
  }

  /**
   * The production declares no annotations, so a non-null array must be empty; the copy keeps the
   * current origin and the children as they are, evaluated or not.
   */
  public final PcaseExpr updateAnnos(final Object[] annos) {
    assert !isUnique; // Ensure we never try to rewrite unique nodes.
    if (annos == null) { return this; }
    assert annos.length == 0;
  
    return new PcaseExpr(origin, child_es, child_ml, child_complete, child_failExpr, child_retType);
  }

  /**
   * Maps a child index to its name; any index outside 0 to 4 falls through to null.
   */
  public String getNameOfChild(int index) {
    switch (index) {
    case i_es: return "es";
    case i_ml: return "ml";
    case i_complete: return "complete";
    case i_failExpr: return "failExpr";
    case i_retType: return "retType";
    }
    return null;
  }

  /**
   * Reports true only for failExpr and retType, matching the two allocated entries of
   * childInheritedAttributes.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
    case i_es: return false;
    case i_ml: return false;
    case i_complete: return false;
    case i_failExpr: return true;
    case i_retType: return true;
    }
    return false;
  }
  /**
   * Forces the child through its getter, so calling this also caches the value; unknown indexes
   * give null.
   */
  public Object getChild(int index) {
    switch (index) {
    case i_es: return getChild_es();
    case i_ml: return getChild_ml();
    case i_complete: return getChild_complete();
    case i_failExpr: return getChild_failExpr();
    case i_retType: return getChild_retType();
    }
    return null;
  }
  /**
   * Returns the stored field without forcing it, which may be a thunk or an already cached value.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case i_es: return child_es;
    case i_ml: return child_ml;
    case i_complete: return child_complete;
    case i_failExpr: return child_failExpr;
    case i_retType: return child_retType;
    }
    return null;
  }
  /**
   * The switch has no cases, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Reads the shared static table; an entry is null unless an equation was registered for that
   * attribute.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Keeps the three undecorated children as stored and replaces failExpr and retType, indexes 3
   * and 4, with lazily undecorated versions taken from the decorated context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcaseExpr(origin, this.child_es, this.child_ml, this.child_complete, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
  }

  /**
   * Always true, so the runtime always consults evalForward for attributes without a local
   * equation.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Reads the fwdResult local, the let-wrapped compiled match, and duplicates it for forwarding
   * with this node as the redex, so the forward tree records where it came from.
   */
  public Node evalForward(final DecoratedNode context) {
    
    return (Node)((NExpr)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_171_21_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr)).duplicateForForwarding(context.getNode(), "Case.sv:175:14");

  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
  	return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
  	return localDecSites[key];
  }

  /**
   * Returns the static count, so every instance reports the same number of locals.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:patternmatching:caseExpr";
  }

  /**
   * With a redex the new origin records both this node and the redex, otherwise only this node;
   * only the decorable children are duplicated recursively, the other three are shared as they
   * are.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo dupOrigin = redex != null ? 
      new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
      new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PcaseExpr(dupOrigin, this.isUnique, this.child_es, this.child_ml, this.child_complete, this.getChild_failExpr().duplicate(null, notes), this.getChild_retType().duplicate(null, notes));
  }

  /**
   * Builds a copy with the given origin and uniqueness flag while keeping all five children
   * unevaluated.
   */
  public NExpr updateOriginInfo(final NOriginInfo origin) {
    return new PcaseExpr(origin, this.isUnique, this.child_es, this.child_ml, this.child_complete, this.child_failExpr, this.child_retType);
  }

  /**
   * The node's runtime type is always the Expr nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static {
    // Allocates inherited-attribute slots only for failExpr and retType, sized by the
    // inherited-attribute counts of Expr and Type.
    childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NType.num_inh_attrs];
  }


  /**
   * Fills the static tables; it must run before any instance is decorated, because getSynthesized,
   * getLocal and getChildInheritedAttributes read what it stores. The locals depend on each other
   * in order: conditionlessRules feeds conditionlessPatterns, which feeds
   * completenessCounterExample; names feeds nameExprs, which feeds compiledCase, which with names
   * feeds fwdResult.
   */
  static void initProductionAttributeDefinitions() {
    // Builds the text "(case " + es joined by ", " + " of " + rule texts joined by " | " + " | _
    // -> " + failExpr text + " end :: " + pretty-printed retType + ")". For scrutinees x and y,
    // one rule text r and fallback text f with type Integer the result is "(case x, y of r | _ ->
    // f end :: Integer)".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("(case "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
                  // Each scrutinee is decorated with this node's context as parent and no
                  // inherited attributes before its unparse is read, since es is not a decorable
                  // child.
                  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return (StringCatter) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr); }
                  public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String")); }
                  public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:103:34"; }
                }, context.childAsIsLazy(0)}, null);
            } }));
          } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(" | "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                  return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
                      // Each match rule is decorated the same way before its own unparse attribute
                      // is read.
                      public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return (StringCatter) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule); }
                      public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep("String")); }
                      public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:104:23"; }
                    }, context.childAsIsLazy(1)}, null);
                } }));
              } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" | _ -> "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                  // The fallback is a decorable child, so its unparse comes from the decorated
                  // child at index 3.
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" end :: "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                        // The result type is undecorated from child 4 before prettyType renders
                        // it.
                        return PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null)));
                      } }), new StringCatter(")")}, null);
                    } })}, null);
                  } })}, null);
                } })}, null);
              } })}, null);
            } })}, null);
          } })}, null);
        } })}, null);
      }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              102, 2, 105, 46, 4157, 4359);
          }
        };

    // failExpr receives the same frame this node received, unchanged.
    childInheritedAttributes[i_failExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
        }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              106, 2, 106, 18, 4362, 4378);
          }
        };

    // The freeVars collection object is created only if absent, then this production's base value
    // is set on it.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr); }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Concatenates a list of string sets into one set: the free variables of each scrutinee,
        // then those of each match rule, then a one-element list holding failExpr's free
        // variables. With es free in {a}, rules free in {b} and failExpr free in {a} the result is
        // {a, b}.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              // getFreeVars is partially applied to this node's frame, so every scrutinee is
              // evaluated in the same frame.
              return PgetFreeVars.getFactory(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).invokePartial(new int[] {0}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)});
            } }), context.childAsIsLazy(0)}, null);
          } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                // The match rules use the AbstractMatchRule versions of frame and freeVars, but
                // are given this Expr node's frame.
                return PgetFreeVars.getFactory(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule).invokePartial(new int[] {0}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)});
              } }), context.childAsIsLazy(1)}, null);
            } }), new ConsCell(context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), ConsCell.nil)}, null);
          } })}, null);
        } })}, null);
        }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              107, 2, 107, 122, 4381, 4501);
          }
        });

    // Partitions the rules by hasCondition and keeps the second component, the rules whose
    // hasCondition is false; for rules [p1 when c, p2] the result is [p2].
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_118_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each rule is decorated with this node as parent before hasCondition is read, since ml is
        // an undecorated list.
        return (Util.<Object>uncheckedCast(((Asnd)Ppartition.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
                public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                  return ((Boolean)(((Decorable)(Util.demandIndex(children, 0))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)));
                }
                public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep("Boolean")); }
                public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:119:18"; }
              }, context.childAsIsLazy(1))).getAnno_silver_core_snd()));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              118, 2, 119, 43, 4916, 5007);
          }
        };

    // Maps each conditionless rule to the pattern list stored as child 0 of its matchRule form;
    // these lists are what the completeness check inspects.
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_120_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
                public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                  // matchFail raises a runtime error when a rule neither is nor forwards to a
                  // matchRule.
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<NAbstractMatchRule> ruleExpr = new Thunk<NAbstractMatchRule>(new Thunk.Evaluable<NAbstractMatchRule>() { public final NAbstractMatchRule eval() { return (NAbstractMatchRule)Util.demandIndex(children, 0); } }); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:122:14\n"))); } }); return new PatternLazy<DecoratedNode, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Starting from the decorated rule, the loop follows forwards until it
                            // reaches a matchRule node.
                            while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode(); 
                            if (scrutineeNode instanceof PmatchRule) {
                              // Child 0 of the matchRule is the pattern list that becomes this
                              // rule's result.
                              final Thunk<ConsCell> plstValue = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(0); } });
                              new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)scrutinee.childAsIs(1); } });
                              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(2); } });
                              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); } }); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> nextFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)outerFail.eval(); } }); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)nextFail.eval(); } }); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> plst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)plstValue.eval(); } }); return (ConsCell)plst.eval(); } }).eval(); } }).eval(); } }).eval(); } }).eval(); } 
                              // A node that is not a matchRule and has no forward ends the search
                              // with the runtime error.
                              if (!scrutineeIter.getNode().hasForward()) { return (ConsCell)matchFail.eval(); }
                              else { scrutineeIter = scrutineeIter.forward(); }
                            }
                          }}.eval(context, ((Decorable)(ruleExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
                    } }).eval(); } }).eval();
                }
                public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))); }
                public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:121:12"; }
              }, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_118_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr)}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              120, 2, 124, 39, 5010, 5210);
          }
        };

    // Runs the completeness check on the conditionless pattern lists using this node's env and
    // flowEnv; the result is a Maybe whose just case carries one unmatched example.
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_125_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PcheckCompleteness.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_120_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              125, 2, 126, 71, 5213, 5337);
          }
        };

    // Each of the three addPiece calls first creates the errors collection if absent, so any of
    // them may be the first to run.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr); }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When the counter-example is not a just value, matchFail produces an empty list, so this
        // piece contributes no messages.
        return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<NMaybe> counterExample = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_125_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr); } }); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:129:6\n"))); }}); return ConsCell.nil; } }).eval(); } }); return new PatternLazy<NMaybe, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                            final NMaybe scrutineeNode = scrutineeIter; 
                            if (scrutineeNode instanceof Pjust) {
                              final Thunk<ConsCell> lstValue = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.<Object>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
                              // The warning is produced only when the complete flag is true; with
                              // the flag false innerFail gives the empty list even if a
                              // counter-example exists.
                              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); } }); return (((Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)lstValue.eval(); } }); return (((Boolean)context.childAsIs(2))); } })).eval()) ? (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> lst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)lstValue.eval(); } }); return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PmwdaWrnFromOrigin.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("This pattern-matching is not exhaustive.  Here is an example of a "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("case that is not matched:  "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                    return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                      // The unmatched example is rendered by decorating and
                                      // unparsing each of its patterns and joining them with ", ",
                                      // so two scrutinees might give text such as "a, b".
                                      return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return ((StringCatter)(((Decorable)(Util.demandIndex(children, 0))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))); } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("String")); } public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:129:6"; } }, lst}, null);
                                    } }));
                                  } })}, null);
                                } })}, null);
                              } })); } }), ConsCell.nil); } }).eval() : (ConsCell)innerFail.eval()); } }).eval();
                            }
                            else {
                              // A nothing result means no unmatched case was found, and the piece
                              // adds no messages.
                              return (ConsCell)matchFail.eval();
                            }
                          }}.eval(context, (NMaybe)counterExample.eval());
                    }
                }).eval(); } }).eval();
        }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              128, 2, 135, 10, 5341, 5668);
          }
        });

    // Warns when the complete flag is true, there is at least one rule, and no rule is free of a
    // condition; for two rules that both have conditions, the length test 0 == 0 holds and 2 > 0
    // holds, so the warning is added. An empty rule list adds nothing here.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr); }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((((Boolean)context.childAsIs(2))) && ((((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_118_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr)}, null)) == 0)) && ((((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1)}, null)) > 0))) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PmwdaWrnFromOrigin.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, context, new StringCatter("This pattern-matching is not exhaustive because it only has conditional rules")); } }), ConsCell.nil) : ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              138, 2, 142, 14, 5729, 5960);
          }
        });

    // Overlap diagnostics come from checkOverlappingPatterns applied to the raw scrutinee list and
    // rule list.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr); }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PcheckOverlappingPatterns.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              153, 2, 153, 49, 6301, 6348);
          }
        });

    // Produces one name per scrutinee, "__match_expr_" followed by the decimal text of genInt;
    // each name is computed lazily, so the integer is drawn when that name is first demanded.
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_165_8_names__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
                public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                  // The list has exactly as many names as es has expressions, which keeps the
                  // later zip with es aligned element for element.
                  return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__match_expr_"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgenInt.invoke(originCtx); } })}, null); } })}, null);
                }
                public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String")); }
                public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:166:12"; }
              }, context.childAsIsLazy(0)}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              165, 2, 166, 68, 6702, 6794);
          }
        };

    // Wraps each generated name in a qualified-name reference expression, one per scrutinee, in
    // the same order as names.
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_167_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
                public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                  return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(children, 0); } })); } }));
                }
                public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
                public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:168:12"; }
              }, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_165_8_names__ON__silver_compiler_extension_patternmatching_caseExpr)}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              167, 2, 168, 54, 6797, 6877);
          }
        };

    // Compiles the rules against the name references rather than the original scrutinees, passing
    // undecorated copies of failExpr and retType and this node's env.
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_169_21_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PcompileCaseExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_167_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              169, 2, 170, 69, 6880, 6989);
          }
        };

    // Folds from the right over the pairs of names and scrutinees, starting from compiledCase, so
    // the first scrutinee becomes the outermost let. For names [n1, n2] and es [e1, e2] the result
    // is makeLet(n1, t1, e1, makeLet(n2, t2, e2, compiledCase)), where t1 and t2 are fresh types.
    localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_171_21_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
                public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                  // Each step binds the pair's name to its expression with a fresh type variable,
                  // and wraps the accumulated expression passed as the second argument.
                  return PmakeLet.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Util.<Object>uncheckedCast(((Afst)Util.demandIndex(children, 0)).getAnno_silver_core_fst())); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfreshType.invoke(originCtx); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(children, 0)).getAnno_silver_core_snd())); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(children, 1); } }));
                }
                public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
                public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:172:10"; }
              }, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_169_21_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pzip.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_165_8_names__ON__silver_compiler_extension_patternmatching_caseExpr), context.childAsIsLazy(0)); } }))));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
              171, 2, 174, 40, 6992, 7163);
          }
        };

  }

  /**
   * Runtime type information for this production, used to rebuild instances from reflected ASTs
   * and to describe its children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PcaseExpr> {
    
    /**
     * Rejects input before building anything: the result type must unify with Expr, there must be
     * exactly five child ASTs and no annotations; each child is then reified against its declared
     * type.
     */
    public PcaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
    
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    
      // Unification may bind type variables in resultType, so a polymorphic request is accepted
      // while a different nonterminal is rejected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr AST.");
      }
    
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected 5 child(ren), but got " + childASTs.length + ".");
      }


      // The production takes no annotations, so any non-empty name array fails this comparison.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }


      // A reification failure in a child is rethrown with the production name, child name, child
      // count and child index, so the error says which child failed.
      Object c_es = null;
      try{ c_es = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]); } 
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "es", 5, 0, e);
      }

    

      // ml is reified as a list of AbstractMatchRule values.
      Object c_ml = null;
      try{ c_ml = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), childASTs[1]); } 
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "ml", 5, 1, e);
      }

    

      // complete is reified as a plain Boolean.
      Object c_complete = null;
      try{ c_complete = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]); } 
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "complete", 5, 2, e);
      }

    

      Object c_failExpr = null;
      try{ c_failExpr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]); } 
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "failExpr", 5, 3, e);
      }

    

      Object c_retType = null;
      try{ c_retType = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]); } 
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "retType", 5, 4, e);
      }

    
    
      // The rebuilt node's origin points at the source AST and the rules, marked as set by
      // reification.
      return new PcaseExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_es, c_ml, c_complete, c_failExpr, c_retType);
    }

    /**
     * Takes the five children positionally in the order es, ml, complete, failExpr, retType; the
     * annotation array is not read, and the node gets no origin.
     */
    public PcaseExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      Object c_es = children[counter];
      counter++;

      Object c_ml = children[counter];
      counter++;

      Object c_complete = children[counter];
      counter++;

      Object c_failExpr = children[counter];
      counter++;

      Object c_retType = children[counter];
      counter++;
    
      counter = 0;
    
      return new PcaseExpr(c_es, c_ml, c_complete, c_failExpr, c_retType);
    }
  
    /**
     * The name, nonterminal and type string describe the production as a function of five children
     * returning Expr.
     */
    public String getName() { return "silver:compiler:extension:patternmatching:caseExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= [silver:compiler:definition:core:Expr] [silver:compiler:extension:patternmatching:AbstractMatchRule] Boolean silver:compiler:definition:core:Expr silver:compiler:definition:type:Type)"; }

    /**
     * Five children and no annotations, consistent with reify and constructDirect.
     */
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PcaseExpr.occurs_inh; }
    public String[] getChildNames() { return PcaseExpr.childNames; }
    public String[] getChildTypes() { return PcaseExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PcaseExpr.childInheritedAttributes; }

  }
  /**
   * Single shared Prodleton returned by getProdleton on every instance.
   */
  public static final RTTIManager.Prodleton<PcaseExpr> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PcaseExpr> getProdleton() { return prodleton; }

  /**
   * Shared factory used wherever the production is applied as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    /**
     * Builds a non-unique node whose origin comes from the calling context, taking the five
     * children by position without evaluating them.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcaseExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    public final AppTypeRep getType() {
      // Curried type of the production: a five-argument function from the list of Expr, list of
      // AbstractMatchRule, Boolean, Expr and Type to Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:caseExpr"; }

  }

}
