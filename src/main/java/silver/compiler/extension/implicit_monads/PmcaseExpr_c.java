/*
 * Defines the case_any expression node over six children: keywords, the expressions es, an
 * optional bar and the match rules ml. Its lazy locals form a chain: a fresh name per expression
 * in es, a single-rule case per rule in ml, each wrapped in a lambda over the names, rewritten,
 * applied to the names, wrapped in the monad's return unless its type already matches the expected
 * monad, and folded with the monad's plus. PmcaseBindsApps then combines that fold with es and the
 * names to give monadRewritten. The node forwards to an error expression and adds an merrors entry
 * when the expected monad is not MonadPlus.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NExprs;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.Afst;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgenInt;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.Pzip;
import silver.langutil.PerrFromOrigin;

/**
 * Node for one case_any expression. The per-production tables below are static and shared by every
 * instance. Each instance adds only its six child slots to the origin and uniqueness flag it
 * passes to the superclass.
 */
public final class PmcaseExpr_c extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, isChildDecorable and the attribute equations:
   * i_es is 1 and i_ml is 4. The keyword constants keep the odd names that childNames also lists,
   * while the matching fields and constructor parameters use caseKw, ofKw and endKw, so the two
   * naming schemes must be kept aligned by position.
   */
  public static final int i__G_5 = 0;
public static final int i_es = 1;
public static final int i__G_3 = 2;
public static final int i_vbar = 3;
public static final int i_ml = 4;
public static final int i__G_0 = 5;
  /**
   * Names reported per child position, in the same order as the index constants. Reification
   * errors quote these same names, so renaming a child means changing this array and the strings
   * in reify together.
   */
  public static final String[] childNames = new String[]{
    "_G_5",
    "es",
    "_G_3",
    "vbar",
    "ml",
    "_G_0"
  };
  /**
   * Nonterminal type per child. The keyword and bar positions hold null because those children are
   * terminals, which matches isChildDecorable returning false for positions 0, 2, 3 and 5.
   */
  public static final String[] childTypes = new String[]{
    null,
    "silver:compiler:definition:core:Exprs",
    null,
    null,
    "silver:compiler:extension:patternmatching:MRuleList",
    null
  };
  
  
  /**
   * Number of local attributes of this production, read from Init. It sizes every per-local table
   * below, and occurs_local holds the names that getNameOfLocalAttr returns by index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * Synthesized equations indexed by attribute number. Every slot is null until
   * initProductionAttributeDefinitions fills it, and getSynthesized returns the slot unchanged,
   * null included.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row of inherited equations per child position, but only rows 1 (es) and 4 (ml) are
   * allocated, each sized to that child's inherited attribute count. Rows 0, 2, 3 and 5 stay null,
   * so getChildInheritedAttributes returns null for terminal children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {childInheritedAttributes[1] = new Lazy[NExprs.num_inh_attrs];
  childInheritedAttributes[4] = new Lazy[NMRuleList.num_inh_attrs];

  }
  /**
   * Per-local tables sized by num_local_attrs. Within this class only localAttributes receives
   * equations, so the decorable, dec-site, local-inherited and forward tables keep their default
   * false or null entries as far as this code goes.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each slot holds either a finished value or a pending thunk. The typed getters force and cache
   * a slot; getChildLazy, evalUndecorate and updateOriginInfo pass slots on as stored, and
   * duplicate does so for the keyword and bar slots.
   */
  private Object child_caseKw;
private Object child_es;
private Object child_ofKw;
private Object child_vbar;
private Object child_ml;
private Object child_endKw;
  
  /**
   * Shared singletons: prodleton answers reflection and reification queries, and factory builds a
   * node from an argument array when the production is invoked as a function.
   */
  public static final RTTIManager.Prodleton<PmcaseExpr_c> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  
  /**
   * Primary constructor that the other three delegate to. Children are stored exactly as given,
   * thunk or value, so nothing about them is evaluated or checked at construction time.
   */
  public PmcaseExpr_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_caseKw, final Object c_es, final Object c_ofKw, final Object c_vbar, final Object c_ml, final Object c_endKw) {
    super(origin, isUniqueInvocation);
    
    
    
    child_caseKw = c_caseKw;
    child_es = c_es;
    child_ofKw = c_ofKw;
    child_vbar = c_vbar;
    child_ml = c_ml;
    child_endKw = c_endKw;
  }
  /**
   * Convenience overloads: this one fixes isUniqueInvocation to false, the next passes a null
   * origin, and the last does both by delegating through this one.
   */
  public PmcaseExpr_c(final NOriginInfo origin, final Object c_caseKw, final Object c_es, final Object c_ofKw, final Object c_vbar, final Object c_ml, final Object c_endKw) {
    this(origin, false, c_caseKw, c_es, c_ofKw, c_vbar, c_ml, c_endKw);
  }
  public PmcaseExpr_c(final boolean isUniqueInvocation, final Object c_caseKw, final Object c_es, final Object c_ofKw, final Object c_vbar, final Object c_ml, final Object c_endKw) {
    this(null, isUniqueInvocation, c_caseKw, c_es, c_ofKw, c_vbar, c_ml, c_endKw);
  }
  public PmcaseExpr_c(final Object c_caseKw, final Object c_es, final Object c_ofKw, final Object c_vbar, final Object c_ml, final Object c_endKw) {
    this(null, c_caseKw, c_es, c_ofKw, c_vbar, c_ml, c_endKw);
  }
  
/**
 * Each typed getter forces its slot through Util.demand, casts it to the child type and writes the
 * result back. Later reads of the field, getChildLazy included, then return that value. A slot
 * holding an object of another type fails here with a ClassCastException.
 */
final public TMCase_kwd getChild__G_5() {
    TMCase_kwd result = (TMCase_kwd) Util.demand(child_caseKw);
    child_caseKw = result;
    return result;
  }
  
/**
 * es holds the expressions being matched. Its rawExprs feed newNames, monadInExprs and applied,
 * and its unparse feeds the printed form.
 */
final public NExprs getChild_es() {
    NExprs result = (NExprs) Util.demand(child_es);
    child_es = result;
    return result;
  }
  
final public TOf_kwd getChild__G_3() {
    TOf_kwd result = (TOf_kwd) Util.demand(child_ofKw);
    child_ofKw = result;
    return result;
  }
  
final public TOpt_Vbar_t getChild_vbar() {
    TOpt_Vbar_t result = (TOpt_Vbar_t) Util.demand(child_vbar);
    child_vbar = result;
    return result;
  }
  
/**
 * ml supplies matchRuleList, patternTypeList, mUpSubst and unparse to the equations below, and
 * receives the inherited values set in rows of childInheritedAttributes[4].
 */
final public NMRuleList getChild_ml() {
    NMRuleList result = (NMRuleList) Util.demand(child_ml);
    child_ml = result;
    return result;
  }
  
final public TEnd_kwd getChild__G_0() {
    TEnd_kwd result = (TEnd_kwd) Util.demand(child_endKw);
    child_endKw = result;
    return result;
  }
  
  
  /**
   * Only positions 1 and 4, es and ml, are decorable nonterminals. The keyword and bar children
   * are terminals, and an index outside 0 to 5 also returns false rather than throwing.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      case 4: return true;
      case 5: return false;
      default: return false;
    }
  }
  
  /**
   * Forces the requested child through its typed getter, so the slot is cached afterwards. An
   * index outside 0 to 5 yields null instead of an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_5();
      case 1: return getChild_es();
      case 2: return getChild__G_3();
      case 3: return getChild_vbar();
      case 4: return getChild_ml();
      case 5: return getChild__G_0();
      default: return null;
    }
    
  }
  
  /**
   * Returns the raw slot without forcing it, so the caller may receive a pending thunk. Unlike
   * getChild, it never replaces the stored slot.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_caseKw;
      case 1: return child_es;
      case 2: return child_ofKw;
      case 3: return child_vbar;
      case 4: return child_ml;
      case 5: return child_endKw;
      default: return null;
    }
    
  }
  
  /**
   * No child of this production has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  
  }
  
  /**
   * Fixed at six, matching the child tables, childNames and the valid index range of getChild.
   */
  public final int getNumberOfChildren() {
    return 6;
  }
  
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  /**
   * Both accessors return the stored row as is; for any local and for the terminal child positions
   * that row is null.
   */
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Rebuilds an undecorated copy under the same origin. es and ml come from the decorated
   * context's undecorated forms, while the keyword and bar slots are reused as stored because
   * terminals are never decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PmcaseExpr_c(origin,
      child_caseKw,
      context.childUndecoratedLazy(1),
      child_ofKw,
      child_vbar,
      context.childUndecoratedLazy(4),
      child_endKw
    );
  }
  
  /**
   * Always true, so the runtime consults evalForward for this node.
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * The forward is an error expression holding a one-element list whose only element is a thunk
   * that calls PerrFromOrigin with the message "Can only use case_any in implicit equations". The
   * error node is then duplicated for forwarding against the context node with a fixed label
   * string.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Can only use case_any in implicit equations"));
}
}), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Case.sv:462:14");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
  }
  
  /**
   * Copies this node and its two nonterminal children so the copy carries new origin information;
   * the terminal children are shared, not copied. Calling getChild_es and getChild_ml here forces
   * those two slots first.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex; without one, only this
    // node. In both cases the notes are attached and the SET_AT_NEW_OIT type is used.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The children are duplicated with a null redex, so only the top copy records the redex. The
    // uniqueness flag carries over unchanged.
    return new PmcaseExpr_c(oi,
       this.isUnique,
       this.child_caseKw,
       this.getChild_es().duplicate(null, notes),
       this.child_ofKw,
       this.child_vbar,
       this.getChild_ml().duplicate(null, notes),
       this.child_endKw
    );
  }
  
  /**
   * Swaps only the origin information. All six slots are passed as stored, so pending thunks stay
   * unevaluated and the children are shared with this node rather than duplicated.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PmcaseExpr_c(oi,
       this.isUnique,
       this.child_caseKw,
       this.child_es,
       this.child_ofKw,
       this.child_vbar,
       this.child_ml,
       this.child_endKw
    );
  }
  
  /**
   * The node's type is always the Expr nonterminal, built as a new BaseTypeRep on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Fills the static equation tables for this production; until it runs, the synthesized and local
   * slots stay null and the rows for es and ml stay empty. The equations only capture lazies, so
   * the order of assignment here does not fix the order of evaluation. Demand does that:
   * monadRewritten needs applied, which needs mplused, then typecheckedCaseExprs,
   * appliedCaseExprs, rewrittenCaseExprs, caseExprs, nameExprs and finally newNames.
   */
  static void initProductionAttributeDefinitions() {
    // silver:compiler:extension:implicit_monads:mcaseExpr_c silver:langutil:unparse
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("case_any "), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of "), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new StringCatter(" end")}, null);
}
})}, null);
}
})}, null);
}
})}, null);
      }
      
      // Every Lazy in this method carries such a getSourceLocation; it only reports where the
      // equation is defined for diagnostics and has no effect on the value computed.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 371, 16, 371, 75, 16870, 16929);
      }
    };
    // config, grammarName, frame and env are passed unchanged from this Expr to both es (row 1)
    // and ml (row 4). Each equation reads the parent's inherited value, so both children see
    // exactly the environment the case_any node received.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 372, 2, 372, 44, 16933, 16975);
      }
    };
    
    // merrors is a collection attribute. Whichever of setBase or addPiece runs first creates the
    // CAmerrors instance in this slot, and the other finds it non-null and reuses it, so the empty
    // base and the piece below meet in one collection.
    if((synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]) == null) {((Object[])((synthesizedAttributes)))[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);}
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 374, 17, 374, 19, 16994, 16996);
      }
    });
    
    // Same guard as before setBase, so this addPiece works whichever of the two blocks runs first.
    if((synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]) == null) {((Object[])((synthesizedAttributes)))[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);}
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The piece is empty when the expected monad is a MonadPlus instance. Otherwise it holds
        // one error from PerrFromOrigin whose text is the notMonadPlus local. With the empty base,
        // this node's own equations contribute at most that single entry to merrors.
        return ((Boolean)context.localAsIs(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_386_8_isMonadPlus_instance__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_387_8_notMonadPlus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
}
}), ConsCell.nil);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 375, 17, 375, 88, 17015, 17086);
      }
    });childInheritedAttributes[4][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
      // Only ml also receives mDownSubst, copied from this node; es gets no monadic substitution
      // from this production.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 377, 18, 377, 32, 17107, 17121);
      }
    };
    // monadInExprs hands the raw expressions of es, ml's mUpSubst and this node's env, frame,
    // grammarName, compiledGrammars, config, flowEnv and expectedMonad to PmonadicallyUsedExpr,
    // with false as the final argument.
    localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_378_8_monadInExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PmonadicallyUsedExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), false);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 379, 8, 381, 53, 17163, 17374);}  };
// mplus is an expression built by PmonadPlus from the origin context alone. mplused places it at
// the head of every combining application it builds.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_383_21_mplus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PmonadPlus.invoke(new OriginContext(context.getNode(), null));
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 383, 35, 383, 46, 17412, 17423);}  };

// mzero, built by PmonadZero from the origin context alone, is one shared expression handed to
// every single-rule case in caseExprs.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_384_21_mzero__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PmonadZero.invoke(new OriginContext(context.getNode(), null));
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 384, 35, 384, 46, 17460, 17471);}  };

// Asks PisMonadPlus whether the inherited expectedMonad is a MonadPlus instance under env. The
// merrors piece reads the result with localAsIs and unboxes it as a Boolean.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_386_8_isMonadPlus_instance__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PisMonadPlus.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 386, 40, 386, 79, 17514, 17553);}  };

// Error text: the expected monad rendered by PmonadToString, followed by " is not an instance of
// MonadPlus and cannot be used with case_any". Both halves are thunks, so the monad is rendered
// only when the message itself is demanded, which happens only in the failing case of the merrors
// piece.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_387_8_notMonadPlus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PmonadToString.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" is not an instance of "), new StringCatter("MonadPlus and cannot be used with case_any")}, null);
}
})}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 388, 8, 389, 52, 17594, 17711);}  };

// One name per expression of es. The lambda ignores its argument and appends a number from
// PgenInt, turned into a string, to the prefix "__sv_mcase_var_". If PgenInt returns 7 and then 8,
// two expressions give __sv_mcase_var_7 and __sv_mcase_var_8. The list therefore has as many names
// as es has raw expressions.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_392_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<StringCatter>() {
public final StringCatter invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
// The numeric suffix is passed to append as a thunk, so PgenInt is called when append demands that
// thunk.
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("__sv_mcase_var_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PgenInt.invoke(originCtx);
}
})}, null);
}
})}, null);
}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("String"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:392:33";}
}, context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs)}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 392, 29, 392, 99, 17850, 17920);}  };

// params zips newNames with ml's patternTypeList by position, so names [n1, n2] and types [t1, t2]
// give [(n1, t1), (n2, t2)]. These pairs become the parameters of each lambda built in
// rewrittenCaseExprs.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_393_8_params__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pzip.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_392_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_patternTypeList__ON__silver_compiler_extension_patternmatching_MRuleList));
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 393, 38, 393, 71, 17960, 17993);}  };

// nameExprs turns each fresh name into a variable reference, a baseExpr over a qName of that name,
// keeping the order of newNames. The same list serves as the scrutinee list of every single-rule
// case and as the argument list applied to every rewritten lambda.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_394_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
// The name is read from lambdaArgs[0] only when the qName thunk is demanded.
return new PbaseExpr(originCtx.makeNewConstructionOrigin(true),  false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 0);
}
}));
}
}));
}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:core:Expr"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:394:32";}
}, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_392_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 394, 28, 395, 41, 18023, 18102);}  };

// caseExprs builds one case expression per rule in ml's matchRuleList. Each matches the shared
// nameExprs against a list holding only that rule and passes mzero and this node's mtyperep as its
// last two arguments. Three rules therefore give three separate case expressions, all over the
// same fresh variables.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_398_8_caseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
// context here is the enclosing node's decorated context captured by the lambda, so every case
// reads the same nameExprs, mzero and mtyperep locals.
return new PcaseExpr(originCtx.makeNewConstructionOrigin(true),  false, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_394_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 0);
}
}), ConsCell.nil), false, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_384_21_mzero__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), context.contextSynthesizedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")),new BaseTypeRep("silver:compiler:definition:core:Expr"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:399:12";}
}, context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList)}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 399, 8, 401, 29, 18224, 18350);}  };

// rewrittenCaseExprs wraps each case from caseExprs in a lambda over params through
// PbuildMultiLambda, decorates that lambda under this node and keeps its monadRewritten. The
// decoration step is required because monadRewritten is a synthesized attribute and can only be
// read from a decorated node.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_403_8_rewrittenCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
DecoratedNode decoratedLambda;

// Each lambda is decorated with context as parent and fourteen inherited attributes. The index
// array and the Lazy array pair up by position, so adding, removing or reordering an entry in one
// array without the other would give an attribute the wrong equation.
decoratedLambda = ((Decorable)(silver.compiler.extension.implicit_monads.PbuildMultiLambda.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_393_8_params__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 0);
}
})))).decorate(context, Util.populateInh(num_inh_attrs,new int[]{silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr}, new Lazy[]{new Lazy() {
      // The first seven entries copy mDownSubst, frame, grammarName, compiledGrammars, config, env
      // and flowEnv from this node's own inherited values.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 406, 31, 406, 45, 18577, 18591);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 407, 26, 407, 35, 18619, 18628);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 408, 32, 408, 47, 18662, 18677);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 409, 37, 409, 57, 18716, 18736);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 410, 27, 410, 37, 18765, 18775);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 411, 24, 411, 31, 18801, 18808);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 412, 28, 412, 39, 18838, 18849);
      }
    }, new Lazy() {
      // The eighth and ninth entries, downSubst and finalSubst, both receive this node's
      // mDownSubst rather than its own downSubst and finalSubst, so the lambda is typed under the
      // monadic substitution.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 413, 30, 413, 44, 18881, 18895);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 414, 31, 414, 45, 18928, 18942);
      }
    }, new Lazy() {
      // expectedMonad is the only entry in this array passed through originCtx.attrAccessCopy
      // before being handed on.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return originCtx.attrAccessCopy((NType)context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 415, 34, 415, 51, 18978, 18995);
      }
    }, new Lazy() {
      // decSiteVertexInfo and appDecSiteVertexInfo are set to nothing and alwaysDecorated to
      // false, unlike the other entries, which are all read from this node.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 416, 38, 416, 47, 19035, 19044);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 417, 36, 417, 41, 19082, 19087);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 418, 41, 418, 50, 19130, 19139);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 419, 27, 419, 37, 19168, 19178);
      }
    }}), (Lazy)null);
// The lambda's monadRewritten is read, passed through attrAccessCopy and returned as this element
// of the list.
return (NExpr)originCtx.attrAccessCopy((NExpr)decoratedLambda.synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:404:13";}
}, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_398_8_caseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 404, 9, 421, 23, 18472, 19238);}  };

// appliedCaseExprs applies each rewritten lambda to nameExprs with PbuildApplication. With names
// n1 and n2, a rewritten lambda f becomes the application f(n1, n2), so each case again sees the
// fresh variables as its inputs.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_423_8_appliedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
// lambdaArgs[0] is the rewritten lambda; it is read only when this thunk is demanded.
return PbuildApplication.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 0);
}
}), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_394_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:424:12";}
}, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_403_8_rewrittenCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 424, 8, 425, 31, 19379, 19459);}  };

// typecheckedCaseExprs decorates each applied expression just far enough to read its typerep. It
// keeps the expression when that type is a monad matching expectedMonad, and otherwise wraps it in
// an application of PmonadReturn, before mplused combines the results.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_427_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
// The body is wrapped in a Thunk and evaluated immediately with eval, so the element is computed
// when the lambda runs.
return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// ty stays a thunk: decoration and the typerep read happen when PisMonad first demands it, and the
// same ty object is handed on to PmonadsMatch.
Thunk<NType> ty = new Thunk<NType>(new Thunk.Evaluable<NType>() {
public final NType eval() {
// This decoration supplies eleven inherited attributes, again paired by position with the Lazy
// array. Unlike rewrittenCaseExprs, decSiteVertexInfo and appDecSiteVertexInfo are inherited from
// this node, and mDownSubst, expectedMonad and alwaysDecorated are not supplied at all.
return (NType)originCtx.attrAccessCopy((NType)((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, Util.populateInh(num_inh_attrs,new int[]{silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr}, new Lazy[]{new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 430, 40, 430, 51, 19701, 19712);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 430, 59, 430, 66, 19720, 19727);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 430, 75, 430, 85, 19736, 19746);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 431, 47, 431, 67, 19795, 19815);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 431, 81, 431, 96, 19829, 19844);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 432, 36, 432, 45, 19882, 19891);
      }
    }, new Lazy() {
      // downSubst and finalSubst again both take this node's mDownSubst, as in rewrittenCaseExprs.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 432, 57, 432, 71, 19903, 19917);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 432, 84, 432, 98, 19930, 19944);
      }
    }, new Lazy() {
      // decSiteVertexInfo and appDecSiteVertexInfo here come from this node's inherited values
      // instead of being nothing.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 433, 50, 433, 71, 19996, 20017);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 434, 53, 434, 77, 20072, 20096);
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 434, 86, 434, 96, 20105, 20115);
      }
    }}), (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
    }
  });

// The expression is kept only if PisMonad says ty is a monad under env and the fst of
// PmonadsMatch, comparing ty with expectedMonad under mDownSubst, is true. The && skips
// PmonadsMatch when the first test fails. Any other case, including a non-monadic type, wraps the
// expression in a one-argument application of PmonadReturn.
return PisMonad.invoke(originCtx, ty,context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue() && ((Boolean)(((Afst)(PmonadsMatch.invoke(originCtx, ty,context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr),context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)))).getAnno_silver_core_fst())).booleanValue() ? (NExpr)Util.demandIndex(lambdaArgs, 0) : PbuildApplication.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// PmonadReturn takes only the origin context; its result is the function placed in front of the
// expression.
return PmonadReturn.invoke(originCtx);
}
}), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 0);
}
}), ConsCell.nil));
}
}).eval();

}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:428:12";}
}, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_423_8_appliedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 428, 8, 441, 29, 19599, 20400);}  };

// mplused left-folds the checked cases with mplus: the head seeds the fold and the tail is folded
// in, so [a, b, c] becomes mplus(mplus(a, b), c) and a single case is returned unchanged. With no
// match rules there is no head to seed the fold.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_443_21_mplused__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)Util.<Object>uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx,final Object[] lambdaArgs,final Object[] namedArgs) {
// Each step builds a plain application node, mplus ( acc , next ), by hand from tokens and an
// argument list. lambdaArgs[0] is the accumulated expression and lambdaArgs[1] the next case.
return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),  false, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_383_21_mplus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Each token takes the parsed location of the ambient origin when there is one, and otherwise the
// fixed fallback Ploc passed to fromMaybe. The comma and closing parenthesis below use the same
// rule.
return new TLParen_t(new StringCatter("("), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), 446, 25, 446, 26, 20590, 20591), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true),  false));
}
}))));
}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true),  false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),  false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),  false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 0);
}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), 446, 37, 446, 38, 20602, 20603), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true),  false));
}
}))));
}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),  false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Util.demandIndex(lambdaArgs, 1);
}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), 446, 53, 446, 54, 20618, 20619), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true),  false));
}
}))));
}
}));
}
@Override
public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));}
@Override
public final String toString(){return "lambda at silver:compiler:extension:implicit_monads:Case.sv:444:10";}
}, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Head and tail both read the same typecheckedCaseExprs local through localAsIsLazy, each inside
// its own thunk handed to the fold.
return Util.<Object>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_427_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return Ptail.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_427_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
}
})));
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 444, 4, 448, 65, 20505, 20699);}  };

// applied hands the raw expressions of es, newNames, mplused, ml's mUpSubst and this node's env,
// frame, grammarName, compiledGrammars, config, flowEnv, expectedMonad and isRoot to
// PmcaseBindsApps.
localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_450_21_applied__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PmcaseBindsApps.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_392_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_443_21_mplused__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr));
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 451, 4, 454, 49, 20843, 21074);}  };

    // monadRewritten returns the applied local as is, so demanding it drives the whole chain of
    // locals.
    synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localAsIs(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_450_21_applied__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c);
      } public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 456, 23, 456, 30, 21100, 21107);}  };

// mUpSubst is ml's mUpSubst passed straight up; es contributes nothing to it here.
synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_ml).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList);
      } 
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 457, 17, 457, 28, 21126, 21137);}  };

// mtyperep is built by PmonadOfType from the inherited expectedMonad and a fresh type from
// PfreshType. caseExprs passes this same attribute to every single-rule case it builds.
synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PmonadOfType.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return PfreshType.invoke(new OriginContext(context.getNode(), null));
}
}));
      } 
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/Case.sv"), 458, 17, 458, 60, 21156, 21199);}  };

  }

  /**
   * Reflection support: rebuilds this production from AST values and answers shape queries such as
   * child names, types and counts.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PmcaseExpr_c> {
    public PmcaseExpr_c reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // annotationNames and annotationASTs must have equal lengths; this is only checked when Java
      // assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      // Types
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr, and exactly six child ASTs are required;
      // either failure throws a SilverError naming the production.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:mcaseExpr_c AST.");
      }
      
      // Children
      /* Child checks */
      if(childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:mcaseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
      }
      
      
      // Annotations, inherited or synthesized
      /* Anno: checks */
      String[] expectedAnnotationNames = new String[] {
        
      };
      // This production takes no annotations, so any non-empty annotationNames fails with a
      // message listing the expected and received names.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:mcaseExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      // Children are reified in order, each against its expected type. A failure in child i is
      // rethrown as ChildReifyTraceException carrying the production name, that child's name, the
      // count 6 and the index i, so the first bad child stops the whole reification.
      Object c_caseKw = null;
      try {
        c_caseKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:MCase_kwd"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_5", 6, 0, e);
            }
      Object c_es = null;
      try {
        c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "es", 6, 1, e);
            }
      Object c_ofKw = null;
      try {
        c_ofKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_3", 6, 2, e);
            }
      Object c_vbar = null;
      try {
        c_vbar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "vbar", 6, 3, e);
            }
      Object c_ml = null;
      try {
        c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "ml", 6, 4, e);
            }
      Object c_endKw = null;
      try {
        c_endKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_0", 6, 5, e);
            }
      
      // The new node's origin records the source AST and the rules with the
      // SET_FROM_REIFICATION_OIT type.
      return new PmcaseExpr_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_caseKw, c_es, c_ofKw, c_vbar, c_ml, c_endKw);
    }
  
    /**
     * Builds a node from a positional array in constructor order: caseKw, es, ofKw, vbar, ml,
     * endKw. annos is ignored, matching getAnnoCount returning 0, and the node gets a null origin.
     * The array must hold at least six entries or indexing throws.
     */
    public PmcaseExpr_c constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_caseKw = children[counter];
      counter++;
      Object c_es = children[counter];
      counter++;
      Object c_ofKw = children[counter];
      counter++;
      Object c_vbar = children[counter];
      counter++;
      Object c_ml = children[counter];
      counter++;
      Object c_endKw = children[counter];
      counter++;
  
      
      counter = 0;
      return new PmcaseExpr_c(c_caseKw, c_es, c_ofKw, c_vbar, c_ml, c_endKw);
    }
    
    public String getName() {
      return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text for the production, listing the keywords and typed children in child order.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= \'case_any\' es::Exprs \'of\' vbar::Opt_Vbar_t ml::MRuleList \'end\' ";
    }
        public int getChildCount() {
      return 6;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PmcaseExpr_c.occurs_inh;
    }
        public String[] getChildNames() {
      return PmcaseExpr_c.childNames;
    }
    public String[] getChildTypes() {
      return PmcaseExpr_c.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PmcaseExpr_c.childInheritedAttributes;
    }
  }
  
  /**
   * Returns the shared prodleton, the same object for every node of this production.
   */
  public RTTIManager.Prodleton<PmcaseExpr_c> getProdleton() {
    return prodleton;
  }
  
  /**
   * Factory used when the production is invoked as a function: it takes the six children
   * positionally and ignores annotations.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the node receives a fresh construction origin from the caller's
      // origin context.
      return new PmcaseExpr_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    /**
     * Function type of six arguments in child order, from the case_any keyword to the end keyword,
     * returning Expr.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]),new BaseTypeRep("silver:compiler:extension:implicit_monads:MCase_kwd")),new BaseTypeRep("silver:compiler:definition:core:Exprs")),new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")),new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")),new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")),new BaseTypeRep("silver:compiler:definition:core:End_kwd")),new BaseTypeRep("silver:compiler:definition:core:Expr")); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:mcaseExpr_c"; }
  }
}
