/*
 * Implements one kind of expression node: a reference to a lambda parameter, with a single child
 * `q` that holds an already decorated QName. All of its attribute equations live in static arrays
 * indexed by attribute key and shared by every instance. Those arrays are filled once by
 * `initProductionAttributeDefinitions`, while each instance stores only its child and origin
 * information. The equations make `unparse` come from `q`, start `errors` at an empty list, start
 * `freeVars` as the set holding `q`'s name, and read `typerep` from the type scheme that `q`'s
 * lookup yields. Both substitutions pass through unchanged. The production never forwards.
 * `Factory` builds nodes from runtime calls, and `Prodleton` builds them from a reified AST after
 * checking its shape.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlambdaParamReference extends NExpr 
	{
  /**
   * Index of child `q`. It is the key used by every child switch below and by
   * `childInheritedAttributes`.
   */
  public static final int i_q = 0;
  public final static String[] childNames = new String[] {"q"};
  public final static String[] childTypes = new String[] {null};
  /**
   * Sized from the counter kept in this grammar's Init class, so each per-local array below has
   * exactly one slot per local declared on this production.
   */
  public final static int num_local_attrs = silver.compiler.modification.lambda_fn.Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamReference;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for synthesized attributes, indexed by the Expr attribute keys and shared by all
   * instances. The slots are filled in `initProductionAttributeDefinitions`, and a slot still null
   * there has no equation on this production.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public final static boolean[] localDecorable = new boolean[PlambdaParamReference.num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[PlambdaParamReference.num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[PlambdaParamReference.num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[PlambdaParamReference.num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[PlambdaParamReference.num_local_attrs];
  public final static int[] childInhContextTypeVars = new int[]{-1};
  public final static int[] localInhContextTypeVars = new int[PlambdaParamReference.num_local_attrs];
static {
// Gives child `q` a table with one slot per inherited attribute of QName, so equations supplied to
// that child can be stored by attribute key.
childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}
	/**
	 * Holds either an unevaluated child or the decorated QName itself. After `getChild_q` runs, it
	 * holds the forced result.
	 */
	private Object child_q;
  /**
   * The shorter constructors chain into this one, defaulting the origin to null and
   * `isUniqueInvocation` to false.
   */
  public PlambdaParamReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {super(origin, isUniqueInvocation);this.child_q = c_q;}
  public PlambdaParamReference(final NOriginInfo origin, final Object c_q) {this(origin, false, c_q);}
  public PlambdaParamReference(final boolean isUniqueInvocation, final Object c_q) {this(null, isUniqueInvocation, c_q);}
  public PlambdaParamReference(final Object c_q) {this(null, c_q);}
  public final DecoratedNode getChild_q() {
    // Forces the child and writes the result back into the field, so later calls do not evaluate
    // it again.
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }
  /**
   * The production declares no annotations, so the only accepted input is null, which returns this
   * node unchanged, or an empty array, which rebuilds the node with the same origin and child. It
   * may only be called on a non-unique node.
   */
  public final PlambdaParamReference updateAnnos(final Object[] annotations) {
    assert !isUnique;
    if(annotations == null) return this;
    assert annotations.length == 0;
    return new silver.compiler.modification.lambda_fn.PlambdaParamReference(origin, child_q);
  }
  public String getNameOfChild(final int i) {
    switch(i) {
    case i_q: return "q"; 
    default: return null;
    } 
  }
  public boolean isChildDecorable(final int i) {
    switch(i) {
    // The single child is a decorated QName, so it reports as decorable; any other index does not
    // exist.
    case i_q: return true; 
    default: return false;
    } 
  }
  public Object getChild(final int i) {
    switch(i) {
    case i_q: return getChild_q();
    default: return null;
    } 
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_q: return child_q;
    default: return null;
    } 
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    } 
  }
  public final int getNumberOfChildren() { return 1; }
  public Lazy getSynthesized(final int attrKey) { return synthesizedAttributes[attrKey]; }
  public Lazy[] getLocalInheritedAttributes(final int prodKey) { return localInheritedAttributes[prodKey]; }
  public Lazy[] getChildInheritedAttributes(final int childKey) { return childInheritedAttributes[childKey]; }
  /**
   * Produces the undecorated tree by asking the node that forwarded to this one, as reached
   * through the decorated context.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return context.getForwardParent().undecorate(); }
  public boolean hasForward() { return false; }
  /**
   * `hasForward` returns false, so the runtime should never ask this production for a forward
   * tree; if it does, an internal error is raised.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:modification:lambda_fn:lambdaParamReference" + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int attrKey) { return localIsForward[attrKey]; }
  public boolean isLocalDecorable(final int attrKey) { return localDecorable[attrKey]; }
  public Lazy getLocal(final int attrKey) { return localAttributes[attrKey]; }
  public Lazy getLocalDecSite(final int attrKey) { return localDecSites[attrKey]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:lambda_fn:lambdaParamReference"; }
  /**
   * Copies the node with new origin information. When a forward tree is given, the origin records
   * both this node and that redex; otherwise it records only this node. The copy keeps the
   * uniqueness flag and shares the same child.
   */
  public NExpr duplicate(final common.Node forwardTree, final common.ConsCell forwardAuthor) {
    final NOriginInfo oi;
    if(forwardTree != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardTree, forwardAuthor, true, forwardAuthor, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forwardAuthor, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlambdaParamReference(oi, isUnique, child_q);
  }
  /**
   * Rebuilds the node with the supplied origin and the same uniqueness flag and child, leaving the
   * receiver untouched.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PlambdaParamReference(oi, isUnique, child_q);
  }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
  /**
   * Installs every equation of this production into the shared static tables. It must run before
   * any instance's attributes are demanded.
   */
  static void initProductionAttributeDefinitions() { { PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // `unparse` is taken directly from the QName child, so the reference prints exactly as the
    // name it holds.
    return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
  }
  public final silver.core.NLocation getSourceLocation() {
    try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(186), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(186), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(5697), java.lang.Integer.valueOf(5721));
    } finally {
    }
  }
};
}
// Creates the `errors` collection object only when the slot is still empty, so a collection
// already placed there is reused rather than replaced.
if(PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
    PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}
{
final CollectionAttribute ca = (CollectionAttribute)(PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]);
// The base of `errors` is the empty element of the list monoid, meaning no errors of its own;
// contributions to the collection are added on top of this base.
ca.setBase(new Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
    }
    public final silver.core.NLocation getSourceLocation() {
      try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(187), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(187), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(5724), java.lang.Integer.valueOf(5741));
    } finally {
    }
  }
});
}
// As with `errors`, the `freeVars` collection object is created only if the slot is still empty.
if(PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
    PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
}
{
final CollectionAttribute ca = (CollectionAttribute)(PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]);
ca.setBase(new Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The base free-variable set is a string tree set built from a one-element list holding the
      // child's `name`. For example, a reference to parameter `x` starts with `{x}`.
      return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
    }
    public final silver.core.NLocation getSourceLocation() {
      try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(188), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(188), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(5744), java.lang.Integer.valueOf(5782));
    } finally {
    }
  }
});
}
PlambdaParamReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The type comes from the child's `lookupValue`, then that lookup's `typeScheme` (a PolyType).
    // The scheme is decorated with no inherited attributes and no parent, and its `monoType` is
    // read. Each step goes through `attrAccessCopy` with a fresh origin context for this node.
    return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)((common.Decorable)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)((new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, (Lazy[])null, (Lazy)null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))));
  }
  public final silver.core.NLocation getSourceLocation() {
    try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(190), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(190), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(5788), java.lang.Integer.valueOf(5836));
    } finally {
    }
  }
};
PlambdaParamReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // No type constraints are added here, so the outgoing substitution is the incoming `downSubst`
    // unchanged.
    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
  }
  public final silver.core.NLocation getSourceLocation() {
    try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(192), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(192), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(5840), java.lang.Integer.valueOf(5891));
    } finally {
    }
  }
};
PlambdaParamReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The second substitution chain also passes through untouched.
    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
  }
  public final silver.core.NLocation getSourceLocation() {
    try {
// Reports the same source span as the `upSubst` equation above.
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(192), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(192), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(5840), java.lang.Integer.valueOf(5891));
    } finally {
    }
  }
};
}
  public final static class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      // Builds a node from a runtime invocation: `c[0]` is the child, and the annotation array `a`
      // is ignored because the production has none. The origin comes from the calling context, and
      // the node is marked as a unique invocation.
      return new silver.compiler.modification.lambda_fn.PlambdaParamReference(originCtx.makeNewConstructionOrigin(true), true, c[0]);
    }
    public final AppTypeRep getType()  {
      // Describes a one-argument function from a Decorated QName to Expr; the empty name array
      // means it takes no annotations.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:modification:lambda_fn:lambdaParamReference"; }
  }
public final static class Prodleton extends RTTIManager.Prodleton<PlambdaParamReference> {
  public PlambdaParamReference reify(final NAST origTree, ConsCell consedTraceRules,
    final TypeRep rt, final NAST[] cs, final String[] annoNames, final NAST[] annos) {
    assert annoNames.length == annos.length;
    final TypeRep t = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // Fails early if the requested type does not unify with Expr. This check comes before any
    // child is reified.
    if(!TypeRep.unify(rt, t))
      throw new SilverError("reify is constructing " + rt.toString() + ", but found " + t.toString() + " production silver:compiler:modification:lambda_fn:lambdaParamReference AST.");
    // Exactly one child is required. For example, an AST with two children fails with the message
    // "expected 1 child(ren), but got 2."
    if (cs.length != 1)
      throw new SilverError("Production " + "silver:compiler:modification:lambda_fn:lambdaParamReference" + " expected " + 1 + " child(ren), but got " + cs.length + ".");
    final String[] expectedAnnoNames = new String[]{};
    // Any annotation name is rejected, since the expected list is empty.
    if(!Arrays.equals(annoNames, expectedAnnoNames))
      throw new SilverError("Production " + "silver:compiler:modification:lambda_fn:lambdaParamReference" + " expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
Object c_q = null;
try {
// The child is rebuilt as a Decorated QName. A failure there is rewrapped with the production
// name, the child name `q`, the child count 1 and the index 0, so the trace points at the failing
// child.
c_q = Reflection.reify(consedTraceRules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), cs[0]);
 } catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamReference", "q", 1, 0, e);
 }
    // The new node's origin records the reified tree and the trace rules, and marks it as coming
    // from reification.
    return new PlambdaParamReference(new PoriginOriginInfo(origTree, java.lang.Boolean.valueOf(true), consedTraceRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
  }
  public PlambdaParamReference constructDirect(final Object[] args, final Object[] annos) {
    int counter = 0;
    // Takes the single child from `args[0]`. The annotation array is not read because this
    // production has none.
    final Object c_q = args[counter++];
    counter = 0;
    return new PlambdaParamReference(c_q);
  }
  public String getName() { return "silver:compiler:modification:lambda_fn:lambdaParamReference"; }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PlambdaParamReference.occurs_inh; }
  public String[] getChildNames() { return PlambdaParamReference.childNames; }
  public String[] getChildTypes() { return PlambdaParamReference.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PlambdaParamReference.childInheritedAttributes; }
}
  /**
   * One shared prodleton and one shared factory serve every instance of this production.
   */
  public final static RTTIManager.Prodleton<PlambdaParamReference> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PlambdaParamReference> getProdleton() { return prodleton; }
  public final static NodeFactory<NExpr> factory = new Factory();
}
