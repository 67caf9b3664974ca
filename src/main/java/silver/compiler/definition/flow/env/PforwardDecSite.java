/*
 * Represents the DecSite value with no children, whose decSitePP attribute is the fixed text "via
 * forwarding". Every child accessor returns null or false for any index, and all child tables are
 * empty because the production has zero children. As in PdirectDecSite, the attribute definition
 * lives in a static table shared by all instances and is installed by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds instances from AST form, and
 * Factory builds them from an argument array.
 */
package silver.compiler.definition.flow.env;

public final class PforwardDecSite extends NDecSite {
public static final String[] childNames = new String[] {};
public static final String[] childTypes = new String[] {};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_forwardDecSite;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
 * index.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {  };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Keeps no state; the three overloads below pass null for the origin and false for the flag where
 * those are not supplied.
 */
public PforwardDecSite(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
}
public PforwardDecSite(final silver.core.NOriginInfo origin) {
this(origin, false);
}
public PforwardDecSite(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}
public PforwardDecSite() {
this(null);
}
/**
 * With no children, every index takes the default branch in this and the next three switches.
 */
public boolean isChildDecorable(final int i) { switch(i) {
default: return false;
}}
public Object getChild(final int i) { switch(i) {
default: return null;
}}
public Object getChildLazy(final int i) { switch(i) {
default: return null;
}}
public common.Lazy getChildDecSite(final int i) { switch(i) {
default: return null;
}}
public final int getNumberOfChildren() { return 0; }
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
public String getName() { return "silver:compiler:definition:flow:env:forwardDecSite"; }
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSite"); }
/**
 * Registers a constant-string definition of decSitePP that reads no child or context value, so
 * every forwardDecSite node yields the same text.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSite] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new common.StringCatter("via forwarding");
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv", ((java.lang.Integer) 54), ((java.lang.Integer) 18), ((java.lang.Integer) 54), ((java.lang.Integer) 34), ((java.lang.Integer) 1522), ((java.lang.Integer) 1538)); }
};
}
public static final common.RTTIManager.Prodleton<PforwardDecSite> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PforwardDecSite> {
/**
 * Rejects, in this order, a result type that does not unify with DecSite, any child AST, and any
 * annotation; only if all three checks pass does it return a fresh instance.
 */
public PforwardDecSite reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSite");
if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:forwardDecSite AST."); }
if(childASTs.length != 0) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:forwardDecSite expected 0 child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = new String[] {};
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:forwardDecSite expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
return new PforwardDecSite();
}
/**
 * Ignores both arrays, so extra children or annotations pass without error here, unlike in reify.
 */
public PforwardDecSite constructDirect(final Object[] children, final Object[] annos) {
int i = 0;
i = 0;
return new PforwardDecSite();
}
public String getName() { return "silver:compiler:definition:flow:env:forwardDecSite"; }
public common.RTTIManager.Nonterminalton<NDecSite> getNonterminalton() { return NDecSite.nonterminalton; }
public String getTypeUnparse() { return "top::DecSite ::= "; }
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
} public common.RTTIManager.Prodleton<PforwardDecSite> getProdleton() { return prodleton; }
public static final common.NodeFactory<NDecSite> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDecSite> {
/**
 * Ignores the origin context, the children and the annotations, always returning a new childless
 * node.
 */
public final NDecSite invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PforwardDecSite();
}
public final common.AppTypeRep getType() {
// A zero-argument function type applied only to the result type DecSite, matching the empty child
// list in getTypeUnparse.
return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSite"));
}
public final String toString() { return "silver:compiler:definition:flow:env:forwardDecSite"; }
}}
