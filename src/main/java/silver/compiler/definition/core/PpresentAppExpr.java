/*
 * Models an AppExpr tree node that wraps exactly one Expr child and defines its attributes in
 * terms of that child. Static tables indexed by Init attribute numbers are shared by every
 * instance; they are filled once by initProductionAttributeDefinitions, and a DecoratedNode
 * evaluates their lazies on demand. The child is held as a thunk or node and is forced on first
 * access. It passes the child's unparse upward, reports isPartial false and no missing typereps,
 * and adds the child to the rawExprs and exprs collections. Prodleton rebuilds nodes from ASTs,
 * and Factory builds them from a child array.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.RTTIManager;

import silver.core.NLocation;

public final class PpresentAppExpr extends NAppExpr {

	/**
	 * Index 0 is the position that getChild, getNameOfChild and context.childDecorated(0) all use
	 * for this single child.
	 */
	public static final int i_e = 0;
  public static final String[] childNames = {"e"};

  public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};

  /**
   * Sizes every local table below, so each local index must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_presentAppExpr;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances: getSynthesized reads slots by Init attribute index, and slots this
   * class never sets stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One row per child, and row 0 is only allocated in the static block, so it exists before isRoot
   * is written into it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized by Expr's inherited attribute count because the row holds lazies that are evaluated
    // for the Expr child.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

  }
  
  // Child values; may be Thunks or Nodes.
  private Object child_e;
  /**
   * Util.demand evaluates a thunk if needed, and the result is stored back into child_e, so later
   * calls skip the evaluation; the cast fails if the value is not an NExpr.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr tmpchild_e = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = tmpchild_e;
    return tmpchild_e;
  }


  /**
   * child_e may be an unevaluated thunk or a node; nothing is forced during construction.
   */
  public PpresentAppExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object child_e) {
    super(origin, isUnique);
		this.child_e = child_e;
  }
  /**
   * The shorter constructors only fill in defaults, isUnique false and origin null, and delegate
   * here.
   */
  public PpresentAppExpr(final silver.core.NOriginInfo origin, final Object child_e) {
    this(origin, false, child_e);
  }
  public PpresentAppExpr(final boolean isUnique, final Object child_e) {
    this(null, isUnique, child_e);
  }
  public PpresentAppExpr(final Object child_e) {
    this(null, child_e);
  }
  @Override
  public final PpresentAppExpr updateAnnos(final Object[] namedNotIntN) {
    assert !isUnique;
    if (namedNotIntN == null) {
      return this;
    }
    assert namedNotIntN.length == 0;
    return new PpresentAppExpr(origin, child_e);
  }
  @Override
  public final String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "e";
    default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return true;
    default: return false;
    }
  }

  /**
   * Forces the child through getChild_e, while getChildLazy below returns the stored value without
   * evaluating it.
   */
  @Override
  public final Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_e();
    default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_e;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so this returns null for every index.
   */
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }
  @Override
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PpresentAppExpr(origin, context.childUndecoratedLazy(0));
  }

  @Override
  public final boolean hasForward() { return false; }
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:presentAppExpr erroneously claimed to forward");
  }
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  @Override
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  @Override
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override
  public final String getName() { return "silver:compiler:definition:core:presentAppExpr"; }

  @Override
  public final silver.compiler.definition.core.NAppExpr duplicate(final common.Node redex, final common.ConsCell forwardNotes) {
    final java.lang.Object oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(
      	this, 
      	redex,
        forwardNotes, 
        true,
        forwardNotes, 
        common.OriginsUtil.SET_AT_NEW_OIT
      );
    } else {
      oi = new silver.core.PoriginOriginInfo(
      	this, 
        true, 
        forwardNotes, 
        common.OriginsUtil.SET_AT_NEW_OIT
      );
    }
    return new PpresentAppExpr(
      (silver.core.NOriginInfo) oi, 
      isUnique, 
      getChild_e().duplicate(null, forwardNotes)
    );
  }
  @Override
  public final silver.compiler.definition.core.NAppExpr updateOriginInfo(final silver.core.NOriginInfo newOI) {
    return new PpresentAppExpr(newOI, isUnique, child_e);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
  }

  /**
   * Must run before any node of this production is decorated, since each slot is read during
   * attribute evaluation.
   */
  static void initProductionAttributeDefinitions() {

  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1102, 2, 1102, 26, 34149, 34173); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // unparse on AppExpr is the child's Expr unparse, unchanged.
      return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
    }
  };

  synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1104, 2, 1104, 24, 34179, 34201); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The value is the constant false, whatever the child is.
      return false;
    }
  };

  synthesizedAttributes[Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1105, 2, 1105, 27, 34204, 34229); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // Always the empty list.
      return common.ConsCell.nil;
    }
  };

  // The collection object may already exist in this slot, so it is only created when null; setBase
  // then sets this node's own base value without replacing the object.
  if (null == synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr]) {
    synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr);
  }
  ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr]).setBase(new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1107, 2, 1107, 23, 34235, 34256); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // A one-element list holding the child's undecorated form, built under a new origin context
      // naming this node.
      return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
    }
  });

  if (null == synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr]) {
    synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr);
  }
  ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr]).setBase(new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1108, 2, 1108, 19, 34259, 34276); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // Unlike rawExprs, this holds the child still decorated, as a lazy reference.
      return new common.ConsCell(context.childDecoratedLazy(0), common.ConsCell.nil);
    }
  });

  synthesizedAttributes[Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1109, 2, 1109, 43, 34279, 34320); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // A one-element list holding this node's inherited appExprIndex, read lazily from the
      // context.
      return new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr), common.ConsCell.nil);
    }
  };

  // The child is told it is not a root expression.
  childInheritedAttributes[0][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1111, 2, 1111, 19, 34324, 34341); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return false;
    }
  };


  }

  // Runtime type information, used for reflection
  public static final RTTIManager.Prodleton<silver.compiler.definition.core.PpresentAppExpr> prodleton = new Prodleton();

  /**
   * Reflection support: reconstructs nodes from ASTs and reports this production's signature,
   * names and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.core.PpresentAppExpr> {

    public silver.compiler.definition.core.PpresentAppExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks run in order: result type, child count, annotation names; only then is the child
      // reified.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AppExpr");

      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:presentAppExpr AST.");

      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:presentAppExpr expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {
          
      };
      // The expected list is empty, so Arrays.equals rejects any annotation name at all.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:presentAppExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      

      // The new origin records the source AST and rules and marks the node as coming from
      // reification.
      silver.core.NOriginInfo newOrigin = new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);

      Object _child_e = null;

      try {
        _child_e = common.Reflection.<silver.compiler.definition.core.NExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name and its position, index 0 of
        // 1 child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:presentAppExpr", "e", 1, 0, e);
      }

      return new silver.compiler.definition.core.PpresentAppExpr(newOrigin, _child_e);
    }

    /**
     * Takes the single child from children[0], ignores annotations, and builds the node with a
     * null origin.
     */
    public silver.compiler.definition.core.PpresentAppExpr constructDirect(Object[] children, Object[] annotations) {
      int index = 0;

      final Object tmp_child_e = children[index++];

      index = 0;

      final silver.compiler.definition.core.PpresentAppExpr result = new silver.compiler.definition.core.PpresentAppExpr(tmp_child_e);
      return result;
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:presentAppExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAppExpr> getNonterminalton() {
      return silver.compiler.definition.core.NAppExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AppExpr ::= silver:compiler:definition:core:Expr)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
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
  public RTTIManager.Prodleton<silver.compiler.definition.core.PpresentAppExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NAppExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAppExpr> {
    public Factory() {}

    @Override
    public final silver.compiler.definition.core.NAppExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the node gets a fresh construction origin from originCtx and is
      // never unique.
      return new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from Expr to AppExpr.
      return 
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(
              1,
              new String[]{}
            ),
            new common.BaseTypeRep("silver:compiler:definition:core:Expr")
          ),
          new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")
        );
    }

    @Override
    public final String toString() { return "silver:compiler:definition:core:presentAppExpr"; }
  }
}
