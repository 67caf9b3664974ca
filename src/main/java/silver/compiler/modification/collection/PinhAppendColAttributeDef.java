/*
 * Models a production statement that appends an expression to an attribute on a left-hand side,
 * unparsed as a tab, the left-hand side, a dot, the attribute, " <- ", the expression and a
 * semicolon. The three children are held lazily and replaced by their values when first demanded.
 * Every attribute equation sits in static Lazy tables that all instances share, and
 * initProductionAttributeDefinitions must fill them before any node is evaluated. Context flows
 * from the statement down to the expression, type substitutions thread through the expression and
 * a local type check and back up, and a type mismatch adds an error. Prodleton rebuilds nodes from
 * an AST; Factory builds them from child arrays.
 */
package silver.compiler.modification.collection;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has no forward, so every attribute this statement defines must have an equation in the static
 * tables below or come from the parent through evalUndecorate.
 */
public final class PinhAppendColAttributeDef extends NProductionStmt {
  /**
   * Child indices used by getChild, getChildLazy, getNameOfChild and the childInheritedAttributes
   * table; they must stay in step with the switch statements below.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  /**
   * Same order and names as getNameOfChild returns for indices 0 to 2.
   */
  public static final String[] childNames = { "dl", "attr", "e" };
  /**
   * The first two entries are null, and getTypeUnparse shows those two children as Decorated
   * types; only the expression child is listed by its plain nonterminal name.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };
  /**
   * Count of local attributes on this production, read from Init; it sizes all the per-local
   * arrays below, so they all share the local indices Init defines.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs, a count not declared in this class; slots with no equation here stay
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child; the inner arrays are allocated in the static block,
   * each sized by its child's nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = (common.Lazy[][])new common.Lazy[3][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * -1 for each of the three children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    
    // Each inner array is sized by the inherited-attribute count of that child's nonterminal, so
    // the indices used in initProductionAttributeDefinitions must be valid for DefLHS,
    // QNameAttrOccur and Expr in turn.
    childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
    
    childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
    
  }
  
  /**
   * Single shared instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PinhAppendColAttributeDef> prodleton = new Prodleton();
  
  /**
   * Shared factory used to build this production from an array of children.
   */
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();
  
  /**
   * Each child field first holds whatever the constructor got, which may be an unevaluated thunk,
   * and is overwritten with the demanded value by its getter.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;
  /**
   * Primary constructor; the other three overloads fill in a null origin and/or a uniqueInvocation
   * of false before calling it.
   */
  public PinhAppendColAttributeDef(final NOriginInfo _origin, final boolean _uniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    super(_origin, _uniqueInvocation);
    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;
  }
  
  /**
   * Defaults uniqueInvocation to false.
   */
  public PinhAppendColAttributeDef(final NOriginInfo _origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(_origin, false, c_dl, c_attr, c_e);
  }
  
  /**
   * Defaults the origin to null.
   */
  public PinhAppendColAttributeDef(final boolean _uniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, _uniqueInvocation, c_dl, c_attr, c_e);
  }
  
  /**
   * Defaults both the origin and uniqueInvocation, as constructDirect relies on.
   */
  public PinhAppendColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }
  
  public final common.DecoratedNode getChild_dl() {
    // demand forces the stored value; writing it back means later calls return the cached node
    // instead of forcing again.
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  
  public final common.DecoratedNode getChild_attr() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  
  /**
   * Unlike the other two getters this one casts to an undecorated NExpr, matching the plain Expr
   * child type in childTypes.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  
  @Override
  public final PinhAppendColAttributeDef updateAnnos(final Object[] anns) {
    // Ensure that this not called on uniques:
    assert !isUnique;
    
    // A null annotation array means nothing changes, so the same instance is returned.
    if (anns == null) return this;
    // The production declares no annotations, so only an empty array is expected; the copy shares
    // all three children unforced.
    assert anns.length == 0;
    return new PinhAppendColAttributeDef(origin, child_dl, child_attr, child_e);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "dl";
      case 1: return "attr";
      case 2: return "e";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    // All three children report decorable; any other index is not.
    switch(i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    // Forces the child through its getter and caches it, in contrast to getChildLazy.
    switch(i) {
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored field without forcing it, which may be an unevaluated thunk.
    switch(i) {
      case 0: return child_dl;
      case 1: return child_attr;
      case 2: return child_e;
      default: return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int i) {
    // No child has a decoration site here, so every index yields null.
    switch(i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override
  public common.Lazy getSynthesized(final int i) {
    // Reads the shared table by attribute index; a null result means this production has no
    // equation for that attribute.
    return synthesizedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Undecorating this statement yields the undecorated parent reached through the context, not a
    // node rebuilt from the children.
    return context.getForwardParent().undecorate();
    
  }
  
  @Override
  public boolean hasForward() {
    // Must agree with evalForward, which throws if it is ever reached.
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:inhAppendColAttributeDef erroneously claimed to forward");
    
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array; this class never writes into it.
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:modification:collection:inhAppendColAttributeDef";
  }
  
  @Override
  public NProductionStmt duplicate(final common.Node _rhs, final common.ConsCell _notes) {
    return new PinhAppendColAttributeDef((_rhs != null ? new PoriginAndRedexOriginInfo(this, _rhs, _notes, true, _notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, _notes, common.OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_dl, child_attr, getChild_e().duplicate(null, _notes));
  }
  
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo _oi) {
    // Keeps the children and the uniqueness flag and swaps only the origin information.
    return new PinhAppendColAttributeDef(_oi, isUnique, child_dl, child_attr, child_e);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  
  
  /**
   * Fills the static equation tables; until it runs, the slots read by getSynthesized, getLocal
   * and the inherited getters are null.
   */
  static void initProductionAttributeDefinitions() {{
  // Unparse is built as a right-nested chain of string appends, with each tail in a thunk so it is
  // computed only when appended. For example, if dl unparses to top, attr to env and e to x, the
  // result is a tab followed by top.env <- x;.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
      new common.StringCatter("\t"),
      new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
        new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          new common.StringCatter("."),
          new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
            new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              new common.StringCatter(" <- "),
              new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                new common.StringCatter(";")}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);
}
// Source location reported for the unparse equation.
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 363, 2, 363, 88, 12942, 13028); }
};
// The expression receives the statement's config unchanged; the next several entries copy
// grammarName, compiledGrammars, frame, env and downSubst2 the same way.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
}
// These six entries all report the same source location.
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// Passes the grammar name through to the expression.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// Passes compiledGrammars through to the expression.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// Passes the frame through to the expression.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// Passes the environment through to the expression.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// downSubst2 goes into the expression unchanged, and upSubst2 below comes straight back out of it,
// so this second substitution thread skips the local type check.
childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// The statement's upSubst2 is exactly the expression's upSubst2.
synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// The expression gets the statement's final substitution, the same one given to the local type
// check.
childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// Passes origin rules through to the expression.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 364, 2, 364, 109, 13031, 13138); }
};
// The errors collection is created only if still empty, so whichever of the two error equations
// runs first creates it and the second does not overwrite what the first added.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt ] == null) {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
}
((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt ]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 366, 2, 366, 25, 13142, 13165); }
});
// The local type check resolves types using the statement's final substitution.
localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef ][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 368, 42, 368, 80, 13209, 13247); }
};
// The main substitution enters the expression from the statement.
childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 370, 2, 370, 54, 13251, 13303); }
};
// The type check starts from the substitution the expression produced, so the order is statement
// down, then expression, then check, then statement up in the next equation.
localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef ][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 370, 2, 370, 54, 13251, 13303); }
};
// The statement's upSubst is the one coming out of the local type check, so the check's
// unification is visible to later statements.
synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 370, 2, 370, 54, 13251, 13303); }
};
// The expression is told it is not a root expression.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return false;
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 372, 2, 372, 19, 13307, 13324); }
};
// The local check compares the attribute's type (left side) with the expression's type (right
// side); leftpp and rightpp in the error message print these two in that order.
localAttributes[Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef ] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 374, 2, 374, 45, 13328, 13371); }
};
// Same create-if-empty guard as above, needed because this equation may be the first to touch the
// errors collection.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt ] == null) {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
}
((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt ]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return (((Boolean)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
    new common.StringCatter("Attribute "),
    new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
      context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur),
      new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        new common.StringCatter(" has type "),
        new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}}),
          new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new common.StringCatter(" but the expression being assigned to it has type "),
            new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}}));}}),common.ConsCell.nil) : common.ConsCell.nil);
}
// Source location reported for the type-error piece.
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 375, 2, 378, 12, 13374, 13597); }
});
}}
  
  /**
   * Runtime type information used to rebuild this production from an AST and to describe its
   * shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinhAppendColAttributeDef> {
    
    /**
     * Checks the requested result type, the child count and the annotations before reifying any
     * child, so a malformed AST fails early with a message naming this production.
     */
    public PinhAppendColAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Fails when the requested result type cannot unify with ProductionStmt.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:inhAppendColAttributeDef AST.");
      // Exactly three child ASTs are required; two or four is an error.
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:inhAppendColAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so an AST carrying any annotation is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:inhAppendColAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      
      Object c_dl = null;
      // dl and attr are reified as decorated types and e as a plain Expr; a failure in any child
      // is rethrown with the production name, child name, child count and child index.
      try {
        c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:inhAppendColAttributeDef", "dl", 3, 0, e);
      }
      Object c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:inhAppendColAttributeDef", "attr", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:inhAppendColAttributeDef", "e", 3, 2, e);
      }
      
      // The rebuilt node records the AST and rules as its origin, marked as coming from
      // reification.
      return new PinhAppendColAttributeDef(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }
    
    /**
     * Takes the children in dl, attr, e order and ignores _annos, since the production has none;
     * the node gets no origin and is not marked unique.
     */
    public PinhAppendColAttributeDef constructDirect(final Object[] _children, final Object[] _annos) {
      int counter = 0;
      final Object c_dl = _children[counter];
      counter++;
      final Object c_attr = _children[counter];
      counter++;
      final Object c_e = _children[counter];
      counter++;
      counter = 0;
      
      final PinhAppendColAttributeDef result = new PinhAppendColAttributeDef(c_dl, c_attr, c_e);
      
      return result;
    }
    
    @Override
    public String getName() {
      return "silver:compiler:modification:collection:inhAppendColAttributeDef";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      // The nonterminal this production belongs to.
      return NProductionStmt.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Type signature as text; the two Decorated children match the null entries in childTypes.
      return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
    }
    
    @Override
    public int getChildCount() {
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    @Override
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class.
      return occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
    
  }
  
  @Override
  public common.RTTIManager.Prodleton<PinhAppendColAttributeDef> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builds nodes from child arrays passed in at run time.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
  
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the node gets an origin from the calling context and is marked as
      // a unique invocation.
      return new PinhAppendColAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
      // A three-argument function type, curried one argument at a time: decorated DefLHS,
      // decorated QNameAttrOccur and Expr, returning ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {

                }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
  
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:inhAppendColAttributeDef";
    }
  }
  
  
}
