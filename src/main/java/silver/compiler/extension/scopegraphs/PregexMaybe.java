/*
 * Defines the regexMaybe node of the scope-graph Regex nonterminal. It is a regex with one child,
 * `sub`, that defines no attributes of its own and instead forwards to an alternation of the
 * epsilon regex and that child. The child is stored lazily, and the first demand caches the
 * evaluated node in place. Its type is Regex<a> for the same a as the child, enforced by
 * unification both in getType and during reification. The nested Prodleton rebuilds nodes from
 * ASTs or raw child arrays, while Factory lets the production be applied as a function value.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.FunctionTypeRep;

@SuppressWarnings("all")
public final class PregexMaybe extends NRegex {
public static final int i_sub = 0;
public static final String[] childNames = new String[]{"sub"};
public static final String[] childTypes = new String[]{null
};
/**
 * Sizes every per-local table below, so all of them share one length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexMaybe;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Holds one row per child, and only index 0 (sub) exists; that row holds the inherited-attribute
 * slots supplied to the child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds one entry per child, index-aligned with childNames and childTypes.
 */
public static final int[] childInhContextTypeVars = new int[]{-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Every other constructor delegates here with defaults (null origin, non-unique). The child is
 * stored exactly as given, possibly an unevaluated thunk, and is only forced by getChild_sub.
 */
public PregexMaybe(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_sub) {
super(isUnique);
this.child_sub = c_sub;
}
public PregexMaybe(final silver.core.NOriginInfo origin, final Object c_sub) {
this(origin, false, c_sub);
}
public PregexMaybe(final boolean isUnique, final Object c_sub) {
this(null, isUnique, c_sub);
}
public PregexMaybe(final Object c_sub) {
this(null, c_sub);
}
private Object child_sub;
/**
 * Forces the stored child with Util.demand and writes the result back into child_sub, so later
 * calls and getChildLazy see the evaluated node instead of re-running a thunk. A value that is not
 * an NRegex fails here with a ClassCastException.
 */
public final silver.compiler.extension.scopegraphs.NRegex getChild_sub() {
final silver.compiler.extension.scopegraphs.NRegex tmp = (silver.compiler.extension.scopegraphs.NRegex) common.Util.demand(child_sub);
child_sub = tmp;
return tmp;
}
@Override
public final PregexMaybe updateAnnos(final Object[] newAnnos) {
// Annotation updates are only valid on non-unique nodes. This production has no annotations, so
// null returns the same node, while any other array must be empty and yields a fresh node sharing
// the same child.
assert(!isUnique);
if (newAnnos == null) { return this; }
assert(newAnnos.length == 0);
return new PregexMaybe(this.child_sub);
}
@Override
public String getNameOfChild(final int i) {
switch(i) {
case 0: return "sub";
default: return null;
}
}
@Override
public boolean isChildDecorable(final int i) {
switch(i) {
case 0: return true;
default: return false;
}
}
@Override
public Object getChild(final int i) {
switch(i) {
case 0: return this.getChild_sub();
default: return null;
}
}
@Override
public Object getChildLazy(final int i) {
switch(i) {
case 0: return this.child_sub;
default: return null;
}
}
/**
 * No child has a decoration site, so every index, including 0, returns null.
 */
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int c) {
return childInheritedAttributes[c];
}
/**
 * Rebuilds a plain node from the context's undecorated form of the sub child rather than reusing
 * this instance.
 */
public common.Node evalUndecorate(common.DecoratedNode originalContext) {
return new PregexMaybe(originalContext.childUndecoratedLazy(i_sub));
}
@Override
public boolean hasForward() { return true; }
// A maybe-regex forwards to the alternative of epsilon and the sub-regex.
public common.Node evalForward(final common.DecoratedNode context) {
// The epsilon side is the shared singleton. The sub side is the child's decorated-lazy value from
// this context, passed through Thunk.transformUndecorate so the alternation receives it in
// undecorated form.
return new PregexOr(false
	, PregexEpsilon.singleton
	, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_sub))
);
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public common.Lazy getLocal( final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
@Override
public String getName() { return "silver:compiler:extension:scopegraphs:regexMaybe"; }
@Override
public final common.TypeRep getType() {
// A fresh type variable is unified with the child's runtime type, so the result carries the
// child's argument: a child of type Regex<T> makes this node Regex<T>. A failed unification
// throws, and SilverExceptions from the block are rethrown as a TraceException naming child sub
// and this production.
final common.VarTypeRep alpha = new common.VarTypeRep();
try{
final boolean success = common.TypeRep.unify(new common.AppTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), alpha
			), common.Reflection.getType(this.getChild_sub()));
if (!success) throw new common.exceptions.SilverInternalError("Unification failed.");
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.TraceException(
"While constructing type of child 'sub' of production 'silver:compiler:extension:scopegraphs:regexMaybe'", e);
}
return new common.AppTypeRep(
			new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), alpha
		);
}
static void initProductionAttributeDefinitions() {
}


public static final class Prodleton extends common.RTTIManager.Prodleton<PregexMaybe> {
public Prodleton() {}
/**
 * Checks three things in order: that the requested result type unifies with Regex<a>, that exactly
 * one child AST is given, and that no annotation names are present. The first mismatch throws a
 * SilverError. The child is then reified at Regex<a> with the same a, so its type must agree with
 * the result type; a failure there is wrapped with the production name, child name sub, child
 * count 1 and index 0.
 */
public PregexMaybe reify(final silver.core.NAST origAST, final common.ConsCell anns, final common.TypeRep resultType, final silver.core.NAST[] children, final String[] annoNames, final silver.core.NAST[] annoValues) {{
assert(annoNames.length == annoValues.length);
final common.VarTypeRep alpha = new common.VarTypeRep();
final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), alpha);
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexMaybe AST.");
}

if (children.length != 1) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexMaybe expected 1 child(ren), but got " + children.length + ".");
}
final String[] expectedAnnoNames = new String[]{
};
if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexMaybe expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none")+ ".");
}
Object n0 = null;

try {
n0 = common.Reflection.reify(anns,
	new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), alpha)
	, children[0]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexMaybe", "sub", 1, 0, e);
}
return new PregexMaybe(n0);
}}
/**
 * Takes children[0] as the sub child with no type checks; anno is never read because the
 * production has no annotations.
 */
public PregexMaybe constructDirect(final Object[] children, final Object[] anno) {{
int counter = 0;
final Object n0 = children[counter];
counter++;

counter = 0;
return new PregexMaybe(n0);
}}
public String getName() { return "silver:compiler:extension:scopegraphs:regexMaybe"; }
public common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
/**
 * The child and the result share the type parameter i.
 */
public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Regex<i>)"; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final common.RTTIManager.Prodleton<PregexMaybe> prodleton = new Prodleton();
@Override
public common.RTTIManager.Prodleton<PregexMaybe> getProdleton() {
return prodleton;
}
public static final class Factory extends common.NodeFactory<NRegex> {
/**
 * Always builds a non-unique node from children[0]; originCtx and annotations are not used.
 */
public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PregexMaybe(false, children[0]);
}
public final AppTypeRep getType() {
// Describes a one-argument function from Regex<a> to Regex<a>, with the same fresh variable on
// both sides.
final common.VarTypeRep alpha = new common.VarTypeRep();
return new common.AppTypeRep(new common.AppTypeRep(
		new FunctionTypeRep(1, new String[0]), new common.AppTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), alpha
			)), new common.AppTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), alpha
			));
}
public final String toString() {
return "silver:compiler:extension:scopegraphs:regexMaybe";
}
}
public static final common.NodeFactory<NRegex> factory = new Factory();
}
