/*
 * Defines an Expr node made from a keyword token and a TemplateString, whose meaning comes
 * entirely from its forward. When the forward is demanded, the TemplateString child is decorated
 * and its ppTemplate synthesized attribute is passed lazily through Preflect.invoke and then
 * Ptranslate.invoke. The resulting node is then duplicated for forwarding. Children are held as
 * possibly-unforced values that the accessors force once and cache. The constructors pass an
 * origin to NExpr, and Factory, reify, duplicate and updateOriginInfo each attach an origin record
 * of their own.
 */
package silver.compiler.extension.templating;

import common.DecoratedNode;
import common.OriginContext;
import common.OriginsUtil;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.templating.syntax.NTemplateString;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.util.Preflect;

public final class PpptemplateExpr extends NExpr {
/**
 * Index 0 is the keyword token and index 1 is the TemplateString. These positions drive every
 * switch, every per-child array and the order of constructor arguments below.
 */
public static final int i__G_1 = 0;
public static final int i_t = 1;
public static final String[] childNames = {"_G_1","t"};
/**
 * The keyword child has no entry here, although getTypeUnparse and reify name its type as
 * PPTemplate_kwd.
 */
public static final String[] childTypes = {null,"silver:compiler:extension:templating:syntax:TemplateString"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_pptemplateExpr;
public static final String[] occurs_local = new String[PpptemplateExpr.num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[PpptemplateExpr.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PpptemplateExpr.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PpptemplateExpr.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PpptemplateExpr.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PpptemplateExpr.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[PpptemplateExpr.num_local_attrs];
static {
// Only slot 1 gets an inherited-attribute array. Slot 0 stays null, which matches isChildDecorable
// reporting the keyword as not decorable.
childInheritedAttributes[1] = new common.Lazy[NTemplateString.num_inh_attrs];
}
static void initProductionAttributeDefinitions() {
}

private Object child__G_1;
private Object child_t;
public PpptemplateExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
// Unlike antiquoteDoc, this production passes the origin on to the superclass, so it is kept.
super(origin, isUniqueInvocation);
this.child__G_1 = c__G_1;
this.child_t = c_t;
}
public PpptemplateExpr(final silver.core.NOriginInfo origin, final Object c__G_1, final Object c_t) {
this(origin, false, c__G_1, c_t);
}
public PpptemplateExpr(final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
this(null, isUniqueInvocation, c__G_1, c_t);
}
public PpptemplateExpr(final Object c__G_1, final Object c_t) {
this(null, c__G_1, c_t);
}
public final TPPTemplate_kwd getChild__G_1() {
// Forces the keyword child once and caches it in the field, like getChild_t below.
final TPPTemplate_kwd result = (TPPTemplate_kwd)common.Util.demand(child__G_1);
child__G_1 = result;
return result;
}
public final NTemplateString getChild_t() {
final NTemplateString result = (NTemplateString)common.Util.demand(child_t);
child_t = result;
return result;
}
@Override
public final boolean isChildDecorable(final int index) {
switch(index) {
// Only the TemplateString is decorable. The keyword token at index 0 and any out-of-range index
// report false.
case 1: return true;
default: return false;
}
}
@Override
public final java.lang.Object getChild(final int index) {
switch(index) {
case 0: return getChild__G_1();
case 1: return getChild_t();
default: return null;
}
}
@Override
public final java.lang.Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child__G_1;
case 1: return this.child_t;
default: return null;
}
}
@Override
public final common.Lazy getChildDecSite(int index) {
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() { return 2; }
public final common.Lazy getSynthesized(final int index) {
return PpptemplateExpr.synthesizedAttributes[index];
}
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
return PpptemplateExpr.localInheritedAttributes[key];
}
public final common.Lazy[] getChildInheritedAttributes(final int key) {
return PpptemplateExpr.childInheritedAttributes[key];
}
public final common.Node evalUndecorate(final DecoratedNode context) {
// Keeps the current origin and the keyword value exactly as stored, and takes the TemplateString
// in undecorated form, lazily, from the context.
return new PpptemplateExpr(origin, child__G_1, context.childUndecoratedLazy(i_t));
}
@Override
public final boolean hasForward() { return true; }
@Override
public final common.Node evalForward(final DecoratedNode context) {
// Ptranslate receives a thunk, so the TemplateString is decorated and its ppTemplate attribute
// read only when Ptranslate forces that argument. Both calls get an origin context built from the
// decorated node. The result is then duplicated for forwarding with that node and a fixed
// source-location label.
return (common.Node)Ptranslate.invoke(new OriginContext(context.getNode(), (java.lang.String)null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
public final java.lang.Object eval() {
return Preflect.invoke(new OriginContext(context.getNode(), (java.lang.String)null), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_TemplateString)
);
}})
)
.duplicateForForwarding(context.getNode(), "StringTemplating.sv:68:14");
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
return "silver:compiler:extension:templating:pptemplateExpr";
}
@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PpptemplateExpr> {
@Override
public final String getName() {
return "silver:compiler:extension:templating:pptemplateExpr";
}
@Override
public final int getChildCount() { return 2; }
@Override
public final int getAnnoCount() { return 0; }
@Override
public final String getTypeUnparse() {
return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:PPTemplate_kwd silver:compiler:extension:templating:syntax:TemplateString)";
}
@Override
public final String[] getOccursInh() {
return PpptemplateExpr.occurs_inh;
}
@Override
public final String[] getChildNames() {
return PpptemplateExpr.childNames;
}
@Override
public final String[] getChildTypes() {
return PpptemplateExpr.childTypes;
}
@Override
public final common.Lazy[][] getChildInheritedAttributes() {
return PpptemplateExpr.childInheritedAttributes;
}
public PpptemplateExpr reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
// Rejects the request when the wanted result type does not unify with Expr.
if(!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:pptemplateExpr AST.");
// Exactly two child ASTs are accepted. Three would fail with "expected 2 child(ren), but got 3.".
if(childASTs.length != 2)
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:pptemplateExpr expected 2 child(ren), but got " + childASTs.length + ".");
String[] expectedAnnotationNames = {};
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:pptemplateExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c__G_1 = null;
Object c_t = null;
// Each child is reified against its declared type. A failure is rewrapped with the child's name,
// the child count 2 and its index (0 for _G_1, 1 for t).
try { c__G_1 = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:PPTemplate_kwd"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:pptemplateExpr", "_G_1", 2, 0, e); }
try { c_t = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString"), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:pptemplateExpr", "t", 2, 1, e); }
// Unlike the factory, the origin here records the source AST and the rules, and is marked as set
// from reification.
return new PpptemplateExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_t);
}
public PpptemplateExpr constructDirect(Object[] children, Object[] annos) {
// Takes the keyword and then the TemplateString in order. The reset counter would index
// annotations, but there are none, and the node gets no origin.
int counter = 0;
Object c__G_1 = children[counter];
counter++;
Object c_t = children[counter];
counter++;
counter = 0;
return new PpptemplateExpr(c__G_1, c_t);
}
@Override
public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
}
public static final common.RTTIManager.Prodleton<PpptemplateExpr> prodleton = new Prodleton();
public final common.RTTIManager.Prodleton<PpptemplateExpr> getProdleton() {
return PpptemplateExpr.prodleton;
}
public static final class Factory extends common.NodeFactory<NExpr> {
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The origin is built from the caller's origin context. The node is always non-unique, and the
// annotations are ignored.
return new PpptemplateExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Encodes the curried type keyword -> TemplateString -> Expr: a two-argument FunctionTypeRep
// applied to PPTemplate_kwd, then to TemplateString, then to the Expr result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:templating:PPTemplate_kwd")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {
return "silver:compiler:extension:templating:pptemplateExpr";
}
}
public static final common.NodeFactory<NExpr> factory = new Factory();
@Override
public final NExpr duplicate(common.Node redex, common.ConsCell newNotes) {
// A non-null redex selects the origin form that records both this node and the redex; otherwise
// only this node is recorded, with the same notes either way. The keyword is shared as stored. The
// TemplateString is forced and duplicated itself, with no redex and the same notes.
return new PpptemplateExpr(((redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, newNotes, true, newNotes, OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, newNotes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.child__G_1, this.getChild_t().duplicate((common.Node)null, newNotes));
}
@Override
public final NExpr updateOriginInfo(NOriginInfo originInfo) {
// Only the origin changes. Both children are reused as stored, possibly still unforced, and the
// uniqueness flag is kept.
return new PpptemplateExpr(originInfo, this.isUnique, this.child__G_1, this.child_t);
}
}
