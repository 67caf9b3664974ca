/*
 * Represents the Silver expression form written as '@' followed by an inner Expr, as a tree node
 * with two children: a DecSite_t value at index 0 and the inner Expr at index 1. Each child is
 * held as a possibly unevaluated object, forced on first read and then cached in its field.
 * Attribute equations live in static tables indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills those tables with the unparse and typerep equations and
 * with isRoot for the inner child. The nested Prodleton rebuilds nodes from ASTs or raw child
 * arrays, and Factory builds them from an origin context.
 */
package silver.compiler.definition.core;

public final class PdecorationSiteExpr extends NExpr  {
	/**
	 * These indices select the switch cases below and index childNames, childTypes,
	 * childInheritedAttributes and childInhContextTypeVars, so all of these must keep the same
	 * order: _G_1 at 0, e at 1.
	 */
	public static final int i__G_1 = 0;
	public static final int i_e = 1;
public static final String childNames[] = new String[]{"_G_1","e"};
/**
 * Only the e child carries a named type here, while the _G_1 slot holds null.
 */
public static final String childTypes[] = new String[]{null,"silver:compiler:definition:core:Expr"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorationSiteExpr;
public static final String[] occurs_local = new String[PdecorationSiteExpr.num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * Only row 1, for child e, gets an inherited-attribute array, so getChildInheritedAttributes(0)
 * returns null, which matches isChildDecorable(0) being false.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[PdecorationSiteExpr.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PdecorationSiteExpr.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PdecorationSiteExpr.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdecorationSiteExpr.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PdecorationSiteExpr.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[PdecorationSiteExpr.num_local_attrs];
	/**
	 * Each of these fields starts as whatever the caller passed, possibly a thunk, and its getter
	 * overwrites it with the forced value.
	 */
	private Object childG1;
	private Object childE;
/**
 * Every other constructor delegates here; the two children are stored unforced.
 */
public PdecorationSiteExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object childG1, final Object childE) {
super(origin, isUniqueInvocation);
this.childG1 = childG1;
this.childE = childE;
}
/**
 * A null origin and isUniqueInvocation of false are the defaults the shorter constructors pass on.
 */
public PdecorationSiteExpr(final silver.core.NOriginInfo origin, final Object childG1, final Object childE) {
this(origin, false, childG1, childE);
}
public PdecorationSiteExpr(final boolean isUniqueInvocation, final Object childG1, final Object childE) {
this(null, isUniqueInvocation, childG1, childE);
}
public PdecorationSiteExpr(final Object childG1, final Object childE) {
this(null, childG1, childE);
}
/**
 * The value goes through Util.demand, is cast, and is written back to the field, so later calls
 * skip forcing and getChildLazy then returns the forced value. A cast failure surfaces here, not
 * at construction.
 */
public final TDecSite_t getChild__G_1() {
	final TDecSite_t _lazy_child = (TDecSite_t)common.Util.demand(this.childG1);
	this.childG1 = _lazy_child;
	return _lazy_child;
}
public final NExpr getChild_e() {
	final NExpr _lazy_child = (NExpr)common.Util.demand(this.childE);
	this.childE = _lazy_child;
	return _lazy_child;
}
/**
 * Only child e may be decorated; the DecSite_t child and unknown indices report false.
 */
@Override
public boolean isChildDecorable(final int i) {
switch (i) {
case i__G_1: return false;
case i_e: return true;
default: return false;
}
}
@Override
public Object getChild(final int i) {
switch (i) {
case i__G_1: return this.getChild__G_1();
case i_e: return this.getChild_e();
default: return null;
}
}
@Override
public Object getChildLazy(final int i) {
switch (i) {
case i__G_1: return this.childG1;
case i_e: return this.childE;
default: return null;
}
}
/**
 * This production gives no child a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
switch (i) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 2;
}
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * The _G_1 child is reused as stored, while e is replaced by the context's undecorated form of
 * that child; the origin is carried over unchanged.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PdecorationSiteExpr(this.origin, this.childG1, context.childUndecoratedLazy(i_e));
}
@Override
public boolean hasForward() {
return false;
}
/**
 * hasForward is false, so reaching this method means a caller ignored that answer.
 */
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:decorationSiteExpr erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int index) {
return localIsForward[index];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:definition:core:decorationSiteExpr";
}
@Override
public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
final silver.core.NOriginInfo oi;
if (redex != null) { 
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); 
} else { 
oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
} 
return new PdecorationSiteExpr(oi, this.isUnique, this.childG1, this.getChild_e().duplicate(null, notes)); 
}
@Override
public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
// This is a shallow copy that swaps only the origin, leaving both children unforced.
return new PdecorationSiteExpr(oi, this.isUnique, this.childG1, this.childE); 
}
@Override
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }
public static final class Prodleton extends common.RTTIManager.Prodleton<PdecorationSiteExpr> {
@Override
public PdecorationSiteExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// The length check runs only when Java assertions are enabled.
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
// Unification fails when the requested result type cannot be Expr, for example when a different
// nonterminal was requested.
if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorationSiteExpr AST.");
if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorationSiteExpr expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] {  };
// This production takes no annotations, so any nonempty annotationNames array is rejected.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorationSiteExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

final Object childG1;
// A failure reifying a child is rewrapped with the production name, the child's name, the child
// count 2 and the child's index, so errors point to the right child.
try { childG1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[i__G_1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorationSiteExpr", "_G_1", 2, i__G_1, e); }
final Object childE;
try { childE = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorationSiteExpr", "e", 2, i_e, e); }
// The origin marks the node as built by reification from origAST under the given rules.
return new PdecorationSiteExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childG1, childE); 
}
@Override
public PdecorationSiteExpr constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object __con_child_0 = children[counter++];
Object __con_child_1 = children[counter++];
counter = 0;
return new PdecorationSiteExpr(__con_child_0, __con_child_1); 
}
public String getName() {
return "silver:compiler:definition:core:decorationSiteExpr";
}
public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
public String getTypeUnparse() {
// This signature lists only the '@' token and e, so the _G_1 child does not appear in it.
return "top::Expr ::= '@' e::Expr ";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PdecorationSiteExpr.occurs_inh;
}
public String[] getChildNames() {
return PdecorationSiteExpr.childNames;
}
public String[] getChildTypes() {
return PdecorationSiteExpr.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return PdecorationSiteExpr.childInheritedAttributes;
}
}
@Override
public common.RTTIManager.Prodleton<PdecorationSiteExpr> getProdleton() {
return prodleton;
}
public static final common.RTTIManager.Prodleton<PdecorationSiteExpr> prodleton = new Prodleton();
/**
 * This must run before any node of this production is decorated, because the tables start filled
 * with nulls and lookups would otherwise return null equations.
 */
static void initProductionAttributeDefinitions() {
// Unparse prefixes the decorated child's unparse with "@"; if e unparses to "x", the result is
// "@x".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
return new common.StringCatter(new common.StringCatter("@"), (common.StringCatter)(context.childDecorated(i_e)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
}

	// This gives the location in the grammar source where the equation is defined, for use in
	// error reports.
	public silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(731), Integer.valueOf(16), Integer.valueOf(731), Integer.valueOf(32), Integer.valueOf(24440), Integer.valueOf(24456));
	}
};
// The child's typerep is copied through attrAccessCopy and decorated under this node's context
// with a null inherited-attribute array. That copy is then cast again, and its decoratedType is
// read.
synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
// the child's typerep, decorated, yields its decoratedType
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)(context.childDecorated(i_e)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type));
}

	public silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(733), Integer.valueOf(16), Integer.valueOf(733), Integer.valueOf(39), Integer.valueOf(24475), Integer.valueOf(24498));
	}
};
// Child e is never treated as a root expression under '@', so its isRoot is the constant false.
childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
return false;
}

	public silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(734), Integer.valueOf(13), Integer.valueOf(734), Integer.valueOf(18), Integer.valueOf(24513), Integer.valueOf(24518));
	}
};
}
/**
 * This is the shared factory instance exposed for building these nodes as a function value.
 */
public static final common.NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<NExpr> {
@Override
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The origin is created from originCtx as a new construction. Only children[0] and children[1] are
// used, and annotations are ignored.
return new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]); 
}
@Override
public final common.AppTypeRep getType() {
// The nested applications build a two-argument function type taking DecSite_t and then Expr, and
// returning Expr.
final common.AppTypeRep res = new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:DecSite_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
return res;
}
@Override
public final String toString() {
return "silver:compiler:definition:core:decorationSiteExpr";
}
}
}
