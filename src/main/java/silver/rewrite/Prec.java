/*
 * Models the rec strategy node, whose single child ctr is a function value from Strategy to
 * Strategy rather than a tree node. The node forwards by applying ctr to its own undecorated form,
 * so the strategy ctr builds can refer back to this rec node and recur. The child is stored lazily
 * and cast to a NodeFactory on first access. Pretty-printing shows "rec(", the native string form
 * of the function, then ")". Construction through constructors, Factory or Prodleton works as for
 * other Strategy productions, with the child reified or typed as a function.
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
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PnativeToString;

public final class Prec extends silver.rewrite.NStrategy {
public static final int i_ctr = 0;
/**
 * The only child is a function value and not a nonterminal, so its type entry is null.
 */
public static final String[] childTypes = {null};
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rec;
public final static String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static void initProductionAttributeDefinitions() {
// pp yields cat(cat(text("rec("), shown), text(")")), where shown is the Document pp of a text
// holding the native string of ctr.
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("rec(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// childAsIsLazy is used because the child is a function and is never decorated. The string is
// computed only when the inner Thunk is forced.
return PnativeToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
}
})) }, null);
}
})), new Ptext(false, new common.StringCatter(")")));
}
};
}
public Prec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ctr) {
super(origin, isUniqueInvocation);
child_ctr = c_ctr;
}
private Object child_ctr;
public Prec(final silver.core.NOriginInfo origin, final Object c_ctr) {
this(origin, false, c_ctr);
}
public Prec(final boolean isUniqueInvocation, final Object c_ctr) {
this(null, isUniqueInvocation, c_ctr);
}
public Prec(final Object c_ctr) {
this(null, c_ctr);
}
public final NodeFactory<silver.rewrite.NStrategy> getChild_ctr() {
// The demanded child is cast to a NodeFactory producing NStrategy and cached, so later calls skip
// forcing.
NodeFactory<silver.rewrite.NStrategy> result = ((NodeFactory<silver.rewrite.NStrategy>)(common.Util.demand(child_ctr)));
child_ctr = result;
return result;
}
public final Object getChild(final int index) {
switch (index) {
case 0: return getChild_ctr();
default: return null;
}
}
public final Object getChildLazy(final int index) {
switch (index) {
case 0: return child_ctr;
default: return null;
}
}
public final Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 1; }
public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public final common.Node evalUndecorate(final common.DecoratedNode context) {
// The child is a function value with nothing decorated to strip, so the node already is its own
// undecorated form.
return this;
}
public final boolean hasForward() { return true; }
// Forwards to ctr applied to this strategy itself.
public final common.Node evalForward(final common.DecoratedNode context) {
// The undecorated node is the sole argument to ctr. If ctr builds choice(s, x), the forward is
// choice(s, thisRec), and reaching x re-enters rec. The result is cast to NStrategy before being
// linked to this node by duplicateForForwarding.
return ((common.Node)(((NStrategy)(((NodeFactory)(context.childAsIs(0))).invoke(new OriginContext(context.getNode(), null), new Object[] { ((silver.rewrite.NStrategy)(context.undecorate())) }, null))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 168, 14, 168, 22, 4236, 4244)")));
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() {
return "silver:rewrite:rec";
}
/**
 * The origin is built as in other Strategy duplicates, but the function child is passed along as
 * is rather than duplicated.
 */
public final silver.rewrite.NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
final silver.core.NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, ((common.Node)(redex)), notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);}
return new Prec(oi, child_ctr);
}
public final silver.rewrite.NStrategy updateOriginInfo(final silver.core.NOriginInfo oi) {
// Only the origin changes, and the child reference is shared.
return new Prec(oi, child_ctr);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:rewrite:Strategy");
}
public static final RTTIManager.Prodleton<Prec> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Prec> {
/**
 * Validation matches the other Strategy productions. The only difference is that the child AST is
 * reified as a function value.
 */
public final Prec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
if (!(TypeRep.unify(resultType, givenType))) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rec AST.");
}
if (childASTs.length != 1) {
throw new SilverError("Production silver:rewrite:rec expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {  };
if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
throw new SilverError("Production silver:rewrite:rec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
final Object c_ctr;
{
Object c_ctr_tmp = null;
try {
// The expected child type is a one-argument function from Strategy to Strategy, matching the
// child's declared type.
c_ctr_tmp = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), childASTs[0]);
} catch (SilverException e) {
// Reification errors in the function child are wrapped with the production name and child name
// ctr.
throw new ChildReifyTraceException("silver:rewrite:rec", "ctr", 1, 0, e);
}
c_ctr = c_ctr_tmp;
}
return new Prec(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ctr);
}
/**
 * Uses children[0] as the function child. annos are ignored and no origin is set.
 */
public final Prec constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_ctr = children[counter];
counter++;
counter = 0;
return new Prec(c_ctr);
}
public final String getName() {
return "silver:rewrite:rec";
}
public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
return NStrategy.nonterminalton;
}
public final String getTypeUnparse() {
return "top::Strategy ::= ctr::(Strategy ::= Strategy) ";
}
public final int getChildCount() {
return 1;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return Prec.occurs_inh;
}
public final String[] getChildTypes() {
return Prec.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
return Prec.childInheritedAttributes;
}
}
public final RTTIManager.Prodleton<Prec> getProdleton() {
return prodleton;
}
public final static NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
/**
 * children[0] must be the Strategy-to-Strategy function, because getChild_ctr later casts it to
 * NodeFactory.
 */
public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Prec(originCtx.makeNewConstructionOrigin(true), children[0]);
}
public final AppTypeRep getType() {
// The factory's type takes one (Strategy ::= Strategy) function and returns a Strategy.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"))), new BaseTypeRep("silver:rewrite:Strategy"));
}
public final String toString() { return "silver:rewrite:rec"; }
}
}
