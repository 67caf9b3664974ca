/*
 * Represents a pretty-printer Document node that holds a single Expr child, with the runtime
 * plumbing to build, inspect, undecorate and reify it. The child is stored as a possibly-unforced
 * value. getChild_e forces it at most once and caches the result back into the field. The
 * per-production attribute tables are static arrays, sized from Init and NDocument counts and
 * shared by all instances. The node reports having a forward, but evalForward only calls Perror
 * with "No forward", so it carries no translation of its own. New instances come from the
 * constructors, Prodleton.reify, Prodleton.constructDirect or Factory.invoke.
 */
package silver.compiler.extension.templating;

import common.DecoratedNode;
import common.OriginContext;

import silver.compiler.definition.core.NExpr;
import silver.core.Perror;
import silver.langutil.pp.NDocument;

public final class PantiquoteDoc extends NDocument {
/**
 * Position of the Expr child. It must agree with childNames, childTypes and the index switches
 * below, and evalUndecorate uses it to fetch the undecorated child.
 */
public static final int i_e = 0;
public static final String[] childNames = {"e"};
public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_antiquoteDoc;
public static final String[] occurs_local = new String[PantiquoteDoc.num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocument.num_syn_attrs];
/**
 * One slot per child. The static block fills slot 0 with an array sized for Expr's inherited
 * attributes.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[PantiquoteDoc.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PantiquoteDoc.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PantiquoteDoc.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PantiquoteDoc.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocument.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PantiquoteDoc.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[PantiquoteDoc.num_local_attrs];
static {
childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
}
static void initProductionAttributeDefinitions() {
}

private Object child_e;
/**
 * The origin argument is neither passed to the superclass nor stored; only the uniqueness flag
 * reaches NDocument.
 */
public PantiquoteDoc(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
super(isUniqueInvocation);
this.child_e = c_e;
}
public PantiquoteDoc(final silver.core.NOriginInfo origin, final Object c_e) {
this(origin, false, c_e);
}
public PantiquoteDoc(final boolean isUniqueInvocation, final Object c_e) {
this(null, isUniqueInvocation, c_e);
}
public PantiquoteDoc(final Object c_e) {
this(null, c_e);
}
public final NExpr getChild_e() {
// demand forces the child if it is still unevaluated. Writing the result back means later calls
// return the cached Expr without evaluating it again.
final NExpr result = (NExpr)common.Util.demand(child_e);
child_e = result;
return result;
}
@Override
public final boolean isChildDecorable(final int index) {
switch(index) {
// The Expr at index 0 is the only decorable child. Any other index, including out-of-range ones,
// reports false.
case 0: return true;
default: return false;
}
}
@Override
public final java.lang.Object getChild(final int index) {
switch(index) {
case 0: return getChild_e();
default: return null;
}
}
@Override
public final java.lang.Object getChildLazy(final int index) {
switch(index) {
// Returns the stored value as is, without forcing it, unlike getChild which goes through
// getChild_e.
case 0: return this.child_e;
default: return null;
}
}
@Override
public final common.Lazy getChildDecSite(int index) {
// No child has a decoration site, so every index yields null.
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() { return 1; }
public final common.Lazy getSynthesized(final int index) {
return PantiquoteDoc.synthesizedAttributes[index];
}
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
return PantiquoteDoc.localInheritedAttributes[key];
}
public final common.Lazy[] getChildInheritedAttributes(final int key) {
return PantiquoteDoc.childInheritedAttributes[key];
}
public final common.Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node from the child's undecorated form, taken lazily from the decorated context.
// Through the one-argument constructor the rebuilt node has no origin and is not unique.
return new PantiquoteDoc(context.childUndecoratedLazy(i_e));
}
@Override
public final boolean hasForward() { return true; }
@Override
public final common.Node evalForward(final DecoratedNode context) {
// The forward is whatever Perror returns for the message "No forward", cast to Node. It is only
// computed when the forward is demanded, using an origin context built from the decorated node.
return (common.Node)common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (java.lang.String)null), new common.StringCatter("No forward")));
}
public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }
public final boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public final common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public final java.lang.String getName() {
return "silver:compiler:extension:templating:antiquoteDoc";
}
@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:langutil:pp:Document");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteDoc> {
@Override
public final String getName() {
return "silver:compiler:extension:templating:antiquoteDoc";
}
@Override
public final int getChildCount() { return 1; }
@Override
public final int getAnnoCount() { return 0; }
@Override
public final String getTypeUnparse() {
return "(silver:langutil:pp:Document ::= silver:compiler:definition:core:Expr)";
}
@Override
public final String[] getOccursInh() {
return PantiquoteDoc.occurs_inh;
}
@Override
public final String[] getChildNames() {
return PantiquoteDoc.childNames;
}
@Override
public final String[] getChildTypes() {
return PantiquoteDoc.childTypes;
}
@Override
public final common.Lazy[][] getChildInheritedAttributes() {
return PantiquoteDoc.childInheritedAttributes;
}
public PantiquoteDoc reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
// Rejects the request when the wanted result type does not unify with Document, for example when
// asked to build an Expr.
if(!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:antiquoteDoc AST.");
// Exactly one child AST is accepted. Two would fail with "expected 1 child(ren), but got 2.".
if(childASTs.length != 1)
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:antiquoteDoc expected 1 child(ren), but got " + childASTs.length + ".");
String[] expectedAnnotationNames = {};
// This production has no annotations, so any non-empty name array is rejected.
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:antiquoteDoc expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c_e = null;
// A failure while reifying the child is rewrapped with the production name, child name "e", child
// count 1 and index 0, so the trace shows which child broke.
try { c_e = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:antiquoteDoc", "e", 1, 0, e); }
return new PantiquoteDoc(c_e);
}
public PantiquoteDoc constructDirect(Object[] children, Object[] annos) {
// Reads the children in declaration order. The counter is then reset for annotations, but there
// are none, so annos is never read.
int counter = 0;
Object c_e = children[counter];
counter++;
counter = 0;
return new PantiquoteDoc(c_e);
}
@Override
public final common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
return NDocument.nonterminalton;
}
}
public static final common.RTTIManager.Prodleton<PantiquoteDoc> prodleton = new Prodleton();
public final common.RTTIManager.Prodleton<PantiquoteDoc> getProdleton() {
return PantiquoteDoc.prodleton;
}
public static final class Factory extends common.NodeFactory<NDocument> {
public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Ignores both the origin context and the annotations, and always builds a non-unique node from
// the first child.
return new PantiquoteDoc(false, children[0]);
}
public final common.AppTypeRep getType() {
// Encodes Expr -> Document: a one-argument FunctionTypeRep with no named parameters, applied to
// Expr and then to the Document result.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:langutil:pp:Document"));
}
public final String toString() {
return "silver:compiler:extension:templating:antiquoteDoc";
}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
}
