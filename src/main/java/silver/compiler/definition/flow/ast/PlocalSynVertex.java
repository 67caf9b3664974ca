/*
 * Models a flow vertex made of two string children, fName and attrName, as a node of the
 * FlowVertex nonterminal. Each child is stored as a possibly lazy value and forced on its first
 * typed access, then cached in place. The attribute tables are static, so all instances share
 * them, and the index-based getters read them. Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, while Factory builds one straight from an
 * argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlocalSynVertex extends NFlowVertex {
public static final int i_fName = 0;
public static final int i_attrName = 1;
public static final String[] childNames = {
"fName", 
"attrName", 
};
public static final String[] childTypes = {
null, 
null, 
};
/**
 * The local-attribute count comes from Init and sizes every local table below. If it is zero, the
 * tables are empty and any key passed to the local getters throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localSynVertex;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = 
new Lazy[num_syn_attrs];
/**
 * There is one row per child, indexed by child position, and the rows are left null here.
 */
public static final Lazy[][] childInheritedAttributes = 
new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the raw, possibly lazy value given to the constructor until getChild_fName replaces it
 * with the demanded StringCatter.
 */
private Object child_fName;
private Object child_attrName;
public PlocalSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
super();
this.child_fName = c_fName;
this.child_attrName = c_attrName;

}
public PlocalSynVertex(final NOriginInfo origin, final Object c_fName, final Object c_attrName) {
this(origin, false, c_fName, c_attrName);
}
public PlocalSynVertex(final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
this(null, isUniqueInvocation, c_fName, c_attrName);
}
public PlocalSynVertex(final Object c_fName, final Object c_attrName) {
this(null, c_fName, c_attrName);
}
public final StringCatter getChild_fName() {
// Util.demand forces the stored value, and writing the result back means later calls skip
// evaluation. After that, getChildLazy also returns the forced value rather than the original.
final StringCatter result = (StringCatter)Util.demand(child_fName);
child_fName = result;
return result;
}
public final StringCatter getChild_attrName() {
final StringCatter result = (StringCatter)Util.demand(child_attrName);
child_attrName = result;
return result;
}
/**
 * Neither child is decorable, and an index out of range also yields false rather than throwing.
 */
public boolean isChildDecorable(final int index) {
switch (index) {
case 0:
return false;
case 1:
return false;
default:
return false;
}
}
/**
 * Indexes 0 and 1 match i_fName and i_attrName, and any other index returns null instead of
 * failing.
 */
public Object getChild(final int index) {
switch (index) {
case 0:
return this.getChild_fName();
case 1:
return this.getChild_attrName();
default:
return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0:
return child_fName;
case 1:
return child_attrName;
default:
return null;
}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
/**
 * The index is not bounds-checked, so a value outside the synthesized table throws.
 */
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:definition:flow:ast:localSynVertex";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
}
static void initProductionAttributeDefinitions() {}
public static final RTTIManager.Prodleton<PlocalSynVertex> prodleton =
new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlocalSynVertex> {
public Prodleton() { 
}
/**
 * Validation runs in a fixed order before any child is touched. First the requested type must
 * unify with FlowVertex, so asking for String throws a SilverError naming both types. Next,
 * exactly 2 child ASTs are required. Last, the annotation names must equal the empty array, so any
 * annotation is rejected.
 */
@Override public PlocalSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
if (!TypeRep.unify(resultType, givenType))
  throw new SilverError("reify is constructing "+resultType.toString()+", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localSynVertex AST.");

if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:flow:ast:localSynVertex expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] {};

if(!Arrays.equals(annotationNames, expectedAnnotationNames))
  throw new SilverError("Production silver:compiler:definition:flow:ast:localSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

Object c_fName = null;
Object c_attrName = null;
try {
// Each child is reified as a String. A failure is rewrapped with the production name, the child
// name, the child count 2 and the child's position, so the trace shows which child broke.
c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localSynVertex", "fName", 2, 0, e);}
try {
c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localSynVertex", "attrName", 2, 1, e);}
return new PlocalSynVertex(c_fName, c_attrName);
}
/**
 * Reads children by position: entry 0 becomes fName and entry 1 becomes attrName. The array needs
 * at least two entries, and annos is not read.
 */
public PlocalSynVertex constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_fName = children[counter];
counter++;
final Object c_attrName = children[counter];
counter++;

counter = 0;

return new PlocalSynVertex(c_fName, c_attrName);
}
public String getName() {
return "silver:compiler:definition:flow:ast:localSynVertex";
}
public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
return NFlowVertex.nonterminalton;
}
/**
 * This string must describe the same curried shape that Factory.getType builds: two String
 * arguments producing a FlowVertex.
 */
public String getTypeUnparse() {
return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return occurs_inh;
}
public String[] getChildNames() {
return childNames;
}
public String[] getChildTypes() {
return childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
@Override public RTTIManager.Prodleton<PlocalSynVertex> getProdleton() {
return prodleton;
}
public static final NodeFactory<NFlowVertex> factory = new Factory();
public static final class Factory extends NodeFactory<NFlowVertex> {
public Factory() {
}
@Override public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Takes children[0] as fName and children[1] as attrName, passing false for isUniqueInvocation.
return new PlocalSynVertex(false, children[0], children[1]);
}
@Override public final AppTypeRep getType() {
// Built inside out: a two-argument function type is applied to String, then to String, and finally
// to FlowVertex as the result, matching getTypeUnparse.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
}
@Override public final String toString() { return "silver:compiler:definition:flow:ast:localSynVertex"; }
}
}
