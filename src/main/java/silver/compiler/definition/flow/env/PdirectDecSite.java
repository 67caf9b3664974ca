/*
 * Represents a DecSite value built from a production name and a VertexType, and supplies the one
 * synthesized attribute this class defines, decSitePP, as a phrase naming the vertex and the
 * production. Children are held as possibly unevaluated objects. The typed getters force a child
 * on first access and overwrite its field with the result. The per-production attribute tables are
 * static and shared by every instance, and initProductionAttributeDefinitions fills the decSitePP
 * slot, so getSynthesized yields null for that index until it has run. The nested Prodleton
 * rebuilds instances from AST form with type, arity and annotation checks, while Factory builds
 * them from a raw children array.
 */
package silver.compiler.definition.flow.env;

public final class PdirectDecSite extends NDecSite {
/**
 * Indices 0 and 1 match the order of childNames and childTypes and the cases of the getChild
 * switches.
 */
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final String[] childNames = { "prodName","vt" };
/**
 * Parallel to childNames; the prodName slot holds null rather than a type name, while the vt slot
 * names the VertexType nonterminal.
 */
public static final String[] childTypes = { null,"silver:compiler:definition:flow:ast:VertexType" };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_directDecSite;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by num_syn_attrs and indexed by attribute numbers; entries stay null except those written
 * in initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, -1 for both children.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Stores only the two children as given, unforced, so a thunk passed here is evaluated only when a
 * getter or getChild asks for it; the three overloads below funnel here with a null origin and a
 * false flag where those are not supplied.
 */
public PdirectDecSite(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_prodName, final Object child_vt) {
this.child_prodName = child_prodName;
this.child_vt = child_vt;
}
public PdirectDecSite(final silver.core.NOriginInfo origin, final Object child_prodName, final Object child_vt) {
this(origin, false, child_prodName, child_vt);
}
public PdirectDecSite(final boolean isUniqueInvocation, final Object child_prodName, final Object child_vt) {
this(null, isUniqueInvocation, child_prodName, child_vt);
}
public PdirectDecSite(final Object child_prodName, final Object child_vt) {
this(null, child_prodName, child_vt);
}
private Object child_prodName;
// Forces the lazy child and caches the evaluated value.
public final common.StringCatter getChild_prodName() {
final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prodName);
child_prodName = result;
return result;
}
private Object child_vt;
/**
 * Same force-and-cache pattern as getChild_prodName; the cast throws ClassCastException if the
 * demanded value is not an NVertexType.
 */
public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_vt);
child_vt = result;
return result;
}
/**
 * Neither child is marked decorable, so every index, valid or not, yields false.
 */
public boolean isChildDecorable(final int i) { switch(i) {
case 0: return false;
case 1: return false;
default: return false;
}}
/**
 * Forces the child through its getter; an out-of-range index returns null rather than throwing.
 */
public Object getChild(final int i) { switch(i) {
case 0: return this.getChild_prodName();
case 1: return this.getChild_vt();
default: return null;
}}
/**
 * Returns the stored field without forcing it, which after a getter call is the cached evaluated
 * value rather than the original thunk.
 */
public Object getChildLazy(final int i) { switch(i) {
case 0: return child_prodName;
case 1: return child_vt;
default: return null;
}}
/**
 * No child has a decoration site, so this is null for every index.
 */
public common.Lazy getChildDecSite(final int i) { switch(i) {
default: return null;
}}
public final int getNumberOfChildren() { return 2; }
/**
 * Reads the shared static table directly, so an index outside 0 to num_syn_attrs - 1 throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
public common.Lazy getLocal(final int i) { return localAttributes[i]; }
public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
public String getName() { return "silver:compiler:definition:flow:env:directDecSite"; }
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSite"); }
/**
 * Must run before any instance is asked for decSitePP; it installs one Lazy into the static table,
 * shared by all instances and replacing any earlier entry at that index.
 */
static void initProductionAttributeDefinitions() {
// decSitePP: the vertex's pretty print followed by " of production " and the production name
synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSite] = new common.Lazy() {
// Example: if the vertex's vertexPP is "X" and prodName is "p", the inner StringCatter joins " of
// production " with "p" and the outer one prefixes "X", giving "X of production p".
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new common.StringCatter(((common.StringCatter) ((silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(1)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType)), new common.StringCatter(new common.StringCatter(" of production "), ((common.StringCatter) context.childAsIs(0))));
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv", ((java.lang.Integer) 48), ((java.lang.Integer) 18), ((java.lang.Integer) 48), ((java.lang.Integer) 61), ((java.lang.Integer) 1410), ((java.lang.Integer) 1453)); }
};
}
public static final common.RTTIManager.Prodleton<PdirectDecSite> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PdirectDecSite> {
/**
 * Checks run in order: the requested result type must unify with DecSite, there must be exactly
 * two child ASTs, and the annotation list must be empty; only then are the children reified,
 * prodName as String and vt as VertexType.
 */
public PdirectDecSite reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
Object prodName = null;
Object vt = null;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSite");
if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:directDecSite AST."); }
if(childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:directDecSite expected 2 child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = new String[] {};
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:directDecSite expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
try {
prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
} catch(final common.exceptions.SilverException s) {
// A child reification failure is rewrapped with the production name, the child name, the child
// count 2 and the child index, so the trace shows which child failed.
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:directDecSite", "prodName", 2, 0, s);
}
try {
vt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
} catch(final common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:directDecSite", "vt", 2, 1, s);
}
return new PdirectDecSite(prodName, vt);
}
/**
 * Reads children positionally at 0 and 1 and ignores annos; no length check is made, so a shorter
 * array throws ArrayIndexOutOfBoundsException.
 */
public PdirectDecSite constructDirect(final Object[] children, final Object[] annos) {
int i = 0;
final Object prodName = children[i];
i++;
final Object vt = children[i];
i++;
i = 0;
return new PdirectDecSite(prodName, vt);
}
public String getName() { return "silver:compiler:definition:flow:env:directDecSite"; }
public common.RTTIManager.Nonterminalton<NDecSite> getNonterminalton() { return NDecSite.nonterminalton; }
public String getTypeUnparse() { return "top::DecSite ::= prodName::String vt::VertexType "; }
public int getChildCount() { return 2; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
} public common.RTTIManager.Prodleton<PdirectDecSite> getProdleton() { return prodleton; }
public static final common.NodeFactory<NDecSite> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDecSite> {
/**
 * Like constructDirect, builds from children[0] and children[1] without checking the length, and
 * ignores the origin context and the annotations.
 */
public final NDecSite invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PdirectDecSite(children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Encodes String -> VertexType -> DecSite: a two-argument function type applied to each argument
// type in order, then to the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSite"));
}
public final String toString() { return "silver:compiler:definition:flow:env:directDecSite"; }
}}
