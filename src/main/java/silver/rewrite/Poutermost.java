/*
 * Models the outermost strategy node, which has one child strategy s, stored lazily and forced on
 * first use. It pretty-prints itself as "outermost(" plus the child's pp plus ")". All other
 * behaviour comes from forwarding to a repeat node wrapped around a onceTopDown node built over
 * the undecorated child. Nodes are built in three ways: directly by constructor, through Factory
 * when the production is used as a function value, or through Prodleton when rebuilding from an
 * AST, which checks type, arity and annotations first. The static Lazy tables are shared by every
 * instance, and initProductionAttributeDefinitions installs the pp equation into
 * synthesizedAttributes.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Poutermost extends silver.rewrite.NStrategy {
/**
 * Index of the single child s, the same index getChild, getChildLazy and the context calls use.
 */
public static final int i_s = 0;
/**
 * One entry per child naming its nonterminal type, returned by Prodleton.getChildTypes for runtime
 * type information.
 */
public static final String[] childTypes = {"silver:rewrite:Strategy"};
/**
 * Count of local attributes taken from Init; it sizes every per-local table below, so those tables
 * stay the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_outermost;
public final static String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
/**
 * One row per child, holding inherited-attribute equations for that child; the row is allocated in
 * the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// The child's row gets one slot per inherited attribute of Strategy, so equations can be stored by
// attribute index.
childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
}
static void initProductionAttributeDefinitions() {
// The pp equation builds cat(cat(text("outermost("), childPp), text(")")); for a child whose pp is
// "id" the result reads outermost(id).
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The child's document sits inside a Thunk, so the child is decorated and printed only when this
// part of the document is actually demanded.
return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("outermost(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The pp member of the Show instance for decorated values is invoked on the decorated child, with
// an origin context pointing at this node.
return ((NodeFactory)(Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0) }, null);
}
})), new Ptext(false, new common.StringCatter(")")));
}
};
}
/**
 * The child is kept exactly as given, possibly an unevaluated thunk; forcing waits until
 * getChild_s.
 */
public Poutermost(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
super(origin, isUniqueInvocation);
child_s = c_s;
}
/**
 * Holds either the unforced child or, once getChild_s has run, the demanded NStrategy itself.
 */
private Object child_s;
public Poutermost(final silver.core.NOriginInfo origin, final Object c_s) {
this(origin, false, c_s);
}
public Poutermost(final boolean isUniqueInvocation, final Object c_s) {
this(null, isUniqueInvocation, c_s);
}
public Poutermost(final Object c_s) {
this(null, c_s);
}
public final silver.rewrite.NStrategy getChild_s() {
// Demanding the stored value and writing it back means later calls skip the evaluation and reuse
// the same child object.
silver.rewrite.NStrategy result = ((silver.rewrite.NStrategy)(common.Util.demand(child_s)));
child_s = result;
return result;
}
public final Object getChild(final int index) {
switch (index) {
case 0: return getChild_s();
default: return null;
}
}
/**
 * Returns the stored child without forcing it, unlike getChild.
 */
public final Object getChildLazy(final int index) {
switch (index) {
case 0: return child_s;
default: return null;
}
}
/**
 * No child has a declaration site here, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 1; }
public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds a node with the same origin whose child is the child's undecorated form, still supplied
 * lazily.
 */
public final common.Node evalUndecorate(final common.DecoratedNode context) {
return new Poutermost(origin, context.childUndecoratedLazy(0));
}
public final boolean hasForward() { return true; }
// Forwards to repeat(onceTopDown(s)).
public final common.Node evalForward(final common.DecoratedNode context) {
// Both new nodes take construction origins made from this node's context, and the child passes
// through transformUndecorate. duplicateForForwarding then links the result to this node, with a
// source-location string.
return ((common.Node)(new Prepeat(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PonceTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 287, 14, 287, 36, 6673, 6695)")));
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() {
return "silver:rewrite:outermost";
}
/**
 * With a redex, the new origin records both this node and the redex. Without one, it records only
 * this node.
 */
public final silver.rewrite.NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
final silver.core.NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, ((common.Node)(redex)), notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);}
// This forces the child and duplicates it recursively with no redex, so the copy shares no child
// node with the original.
return new Poutermost(oi, getChild_s().duplicate(null, notes));
}
public final silver.rewrite.NStrategy updateOriginInfo(final silver.core.NOriginInfo oi) {
// Keeps the child reference as it is, forced or not, and changes only the origin.
return new Poutermost(oi, child_s);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:rewrite:Strategy");
}
public static final RTTIManager.Prodleton<Poutermost> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Poutermost> {
/**
 * Checks that the requested type unifies with Strategy, that there is exactly one child AST and
 * that there are no annotations, then reifies the child as a Strategy.
 */
public final Poutermost reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
if (!(TypeRep.unify(resultType, givenType))) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:outermost AST.");
}
if (childASTs.length != 1) {
throw new SilverError("Production silver:rewrite:outermost expected 1 child(ren), but got " + childASTs.length + ".");
}
// The expected list is empty, so any annotation name at all makes Arrays.equals fail, and the
// error reports it.
final String[] expectedAnnotationNames = new String[] {  };
if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
throw new SilverError("Production silver:rewrite:outermost expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
final Object c_s;
{
Object c_s_tmp = null;
try {
c_s_tmp = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:rewrite:outermost", "s", 1, 0, e);
}
c_s = c_s_tmp;
}
// The origin marks the node as coming from reification of origAST under the given rules.
return new Poutermost(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
}
/**
 * Takes children[0] as the child, ignores annos, and gives the node no origin.
 */
public final Poutermost constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_s = children[counter];
counter++;
counter = 0;
return new Poutermost(c_s);
}
public final String getName() {
return "silver:rewrite:outermost";
}
public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
return NStrategy.nonterminalton;
}
public final String getTypeUnparse() {
return "top::Strategy ::= s::Strategy ";
}
public final int getChildCount() {
return 1;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return Poutermost.occurs_inh;
}
public final String[] getChildTypes() {
return Poutermost.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
return Poutermost.childInheritedAttributes;
}
}
public final RTTIManager.Prodleton<Poutermost> getProdleton() {
return prodleton;
}
public final static NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
/**
 * The origin is made from the caller's origin context. children[0] becomes the child, and
 * annotations are not read.
 */
public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Poutermost(originCtx.makeNewConstructionOrigin(true), children[0]);
}
public final AppTypeRep getType() {
// Describes a one-argument function from Strategy to Strategy.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
}
public final String toString() { return "silver:rewrite:outermost"; }
}
}
