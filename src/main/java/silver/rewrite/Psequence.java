/*
 * Implements a rewrite strategy node that runs two child strategies, s1 and s2, one after the
 * other. The node's inherited term is copied down to s1. s2's term is fromJust of s1's result. The
 * node's own result comes from binding s1's Maybe result so that s2's result is returned.
 * Attribute equations live in static Lazy tables that every instance shares;
 * initProductionAttributeDefinitions fills them. Prodleton rebuilds a node from reflected ASTs,
 * and Factory builds one from an argument array.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.langutil.pp.NDocument;

public final class Psequence extends NStrategy {
/**
 * Child indexes s1 = 0 and s2 = 1 select the rows of childInheritedAttributes and the cases in
 * getChild and getChildLazy; childTypes lists the same two children in the same order.
 */
public static final int i_s1 = 0;public static final int i_s2 = 1;public static final String[] childTypes= {"silver:rewrite:Strategy","silver:rewrite:Strategy"};public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_sequence;
public static final String [] occurs_local = new String[num_local_attrs];
/**
 * These static tables are sized from attribute counts taken from NStrategy and Init. Their slots
 * stay null until initProductionAttributeDefinitions assigns them, so that method must run before
 * any node is evaluated.
 */
public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final common.Lazy [] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy [][] childInheritedAttributes = new common.Lazy[2][];
static {
// Each child gets its own row sized to the inherited attribute count; only the term slot of each
// row is filled below.
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
}
public static final common.Lazy [] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy [][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child is typed Object because it may hold either an undemanded value or an evaluated
 * strategy; the typed getters replace the field with the demanded value.
 */
private Object child_s1;
private Object child_s2;
/**
 * The origin argument is passed on to the superclass along with the two children.
 */
public Psequence(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
super(origin, false);
child_s1 = c_s1;
child_s2 = c_s2;
}
/**
 * Used by reify, constructDirect and Factory; no origin is passed to the superclass here.
 */
public Psequence(final Object c_s1, final Object c_s2) {
super();
child_s1 = c_s1;
child_s2 = c_s2;
}
public Psequence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
super(origin, isUniqueInvocation);
child_s1 = c_s1;
child_s2 = c_s2;
}
public final NStrategy getChild_s1() {
// The assignment stores the demanded value back into the field, so later calls reuse it instead of
// demanding again.
return (NStrategy) (child_s1 = common.Util.demand(child_s1));
}
public final NStrategy getChild_s2() {
return (NStrategy) (child_s2 = common.Util.demand(child_s2));
}
@Override
public Object getChild(final int index) {
// Index 0 returns s1 and index 1 returns s2, both forced; any other index yields null rather than
// an exception.
switch (index) {
case i_s1: return getChild_s1();
case i_s2: return getChild_s2();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
// Returns the stored child without demanding it, so an unevaluated child stays unevaluated.
case i_s1: return child_s1;
case i_s2: return child_s2;
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 2;
}
@Override
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
@Override
public boolean hasForward() {
// Because this is false, the forward and forward-inherited tables are not expected to be used, and
// evalForward throws if it is reached.
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:rewrite:sequence erroneously claimed to forward");
}
@Override
public common.Lazy getForwardInheritedAttributes(final int index) {
return forwardInheritedAttributes[index];
}
@Override
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:rewrite:sequence";
}
public final common.TypeRep getType() {
// Demands both children and unifies each child's runtime type with Strategy. A failure is wrapped
// in a TraceException that names the child, so s1 is checked before s2.
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:Strategy"), common.Reflection.getType(this.getChild_s1()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 's1' of production 'silver:rewrite:sequence'", e);
}
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:Strategy"), common.Reflection.getType(this.getChild_s2()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 's2' of production 'silver:rewrite:sequence'", e);
}
return new common.BaseTypeRep("silver:rewrite:Strategy");
}
static void initProductionAttributeDefinitions() {
// Every piece of the document is wrapped in a Thunk, so a child's pp is built only when that piece
// is demanded. For example, children that print as a and b give (a <* b).
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 {
// Renders as "(" s1 " <* " s2 ")"
return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
 return new silver.langutil.pp.Ptext(new common.StringCatter("("));
}}), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// snippet: application of function
 final NDocument result = (NDocument)(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_Strategy) }, null);
 return result;
}}));
}}), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
 return new silver.langutil.pp.Ptext(new common.StringCatter(" <* "));
}}), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// snippet: application of function
 final NDocument result = (NDocument)(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_Strategy) }, null);
 return result;
}}));
}}), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
 return new silver.langutil.pp.Ptext(new common.StringCatter(")"));
}}));
}}));
}
}
};
// s1 rewrites the same term this node received; attrAccessCopy gives it a copy of the inherited
// term with this node's undecorated form as context.
childInheritedAttributes[0][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 {
// snippet: copy
 final Object node = context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy);
 final NAST result = (NAST) new common.OriginContext(context.undecorate(), null).attrAccessCopy((common.Tracked) node);
 return result;
}
}
};
childInheritedAttributes[1][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 {
// snippet: copy
 final Object node = ((NMaybe) context.childDecorated(0).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
 final NAST result = (NAST) new common.OriginContext(context.undecorate(), null).attrAccessCopy((common.Tracked) node);
 return result;
}
}
};
synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 {
// snippet: application of function
// s2 already runs on s1's result term, so the bound value itself is not needed
 final NMaybe result = (NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_result__ON__silver_rewrite_Strategy), new common.NodeFactory<NMaybe>() { public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
 final Object bound = args[0];
 return (NMaybe) context.childDecorated(1).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
}
// Reports the function's type as AST to Maybe AST, which matches the single bound argument.
public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:AST")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:AST"))); }
public final String toString() { return "lambda at silver:rewrite:Strategy.sv:41:31"; }
}}, null);
 return result;
}
}
};
}
/**
 * Rebuilds a sequence node from reflected ASTs, checking the shape of the input before any child
 * is reified.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<Psequence> {
@Override
public Psequence reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
// Checks run in order: the expected result type must unify with Strategy, there must be exactly
// two children, and the annotation name list must be empty.
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:sequence AST.");
}
if (childASTs.length != 2) {
throw new common.exceptions.SilverError("Production silver:rewrite:sequence expected 2 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[]{  };
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:rewrite:sequence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_s1 = null;
try {
// Each child is reified as a Strategy with the same rules. A failure is rethrown with the
// production name, the child name, the arity 2 and the child index, so a bad s2 reports index 1.
c_s1 = (common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]));
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:rewrite:sequence", "s1", 2, 0, e);
}
Object c_s2 = null;
try {
c_s2 = (common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]));
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:rewrite:sequence", "s2", 2, 1, e);
}
// The node is built without origin information, using the origin-free constructor.
return new Psequence(c_s1, c_s2);
}
@Override
public Psequence constructDirect(final Object[] children, final Object[] annos) {
// Children are read positionally, 0 as s1 and 1 as s2, and annos is ignored because the production
// has no annotations. The counter reset at the end has no further effect.
int counter = 0;
final Object c_s1 = children[counter];
counter++;
final Object c_s2 = children[counter];
counter++;
counter = 0;
return new Psequence(c_s1, c_s2);
}
public final String getName() {
return "silver:rewrite:sequence";
}
public final common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
return NStrategy.nonterminalton;
}
public final String getTypeUnparse() {
return "top::Strategy ::= s1::Strategy s2::Strategy ";
}
public final int getChildCount() {
return (2);
}
public final int getAnnoCount() {
return (0);
}
public final String[] getOccursInh() {
return occurs_inh;
}
public final String[] getChildTypes() {
return childTypes;
}
public final common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
/**
 * Returns the single static Prodleton that all sequence nodes share.
 */
public final common.RTTIManager.Prodleton<Psequence> getProdleton() {
return prodleton;
}

public static final common.RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();

public static final common.NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends common.NodeFactory<NStrategy> {
@Override
public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Ignores originCtx and annotations and builds a node from the first two array entries, which may
// still be unevaluated.
return new Psequence(children[0], children[1]);
}
/**
 * Describes the constructor as a two-argument function from two Strategy values to a Strategy.
 */
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")); }
public final String toString() { return "silver:rewrite:sequence"; }
}

}
