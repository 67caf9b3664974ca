/*
 * Represents one flow-definition node with four children (two strings, a VertexType and a list of
 * strings) and supplies two synthesized attributes for it. Children are stored as possibly
 * unevaluated objects. The typed getters force each child through Util.demand and cache the forced
 * value back in its field, while getChildLazy returns whatever is currently stored. Attribute
 * tables are static arrays shared by every instance and indexed by Init constants;
 * initProductionAttributeDefinitions fills the synthesized slots and must run before those
 * attributes are demanded. Prodleton rebuilds the node from an AST, checking the type of each
 * child, and Factory builds it from a plain four-element array.
 */
package silver.compiler.definition.flow.ast;

import java.util.Arrays;

@SuppressWarnings ( { "unchecked" , "unused" , "cast" , "rawtypes" } ) public  final class PlocalDecSiteEq extends NFlowDef
 {
// Child positions used by getChild, getChildLazy and the decorated-context calls below, such as
// childAsIsLazy(0), childAsIsLazy(1), childDecorated(2) and childAsIsLazy(3).
public static final int i_prod = 0;
public static final int i_fName = 1;
public static final int i_decSite = 2;
public static final int i_attrs = 3;
// Only index 2 names a nonterminal type; the two String children and the list child have null
// entries.
public static final String[] childTypes = {null,null,"silver:compiler:definition:flow:ast:VertexType",null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localDecSiteEq;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFlowDef.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
// One slot per child, but only the VertexType child at index 2 gets an inherited-attribute array,
// in the static block below. getChildInheritedAttributes therefore returns null for keys 0, 1 and
// 3.
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static { childInheritedAttributes[2] = new common.Lazy[NVertexType.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
// Every one of the four children has -1 here.
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
// Each child field first holds the object passed to the constructor, which may be a thunk, and is
// overwritten with the forced value the first time its getter runs.
private Object child_prod;
private Object child_fName;
private Object child_decSite;
private Object child_attrs;
public PlocalDecSiteEq(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_decSite, final Object c_attrs) {
// The origin argument is accepted but not stored.
super(isUniqueInvocation);
this.child_prod = c_prod;
this.child_fName = c_fName;
this.child_decSite = c_decSite;
this.child_attrs = c_attrs;
}
public PlocalDecSiteEq(final silver.core.NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_decSite, final Object c_attrs) {
this(origin, false, c_prod, c_fName, c_decSite, c_attrs);
}
public PlocalDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_decSite, final Object c_attrs) {
this(null, isUniqueInvocation, c_prod, c_fName, c_decSite, c_attrs);
}
// Shortest form: passes a null origin and false for isUniqueInvocation through the constructors
// above.
public PlocalDecSiteEq(final Object c_prod, final Object c_fName, final Object c_decSite, final Object c_attrs) {
this(null, c_prod, c_fName, c_decSite, c_attrs);
}
public final common.StringCatter getChild_prod() {
// Forcing and writing the result back means later calls return the cached value without
// re-evaluating. If the forced value is not a StringCatter, the cast throws ClassCastException.
common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prod);
child_prod = result;
return result;
}

public final common.StringCatter getChild_fName() {
common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fName);
child_fName = result;
return result;
}

public final silver.compiler.definition.flow.ast.NVertexType getChild_decSite() {
silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_decSite);
child_decSite = result;
return result;
}

public final common.ConsCell getChild_attrs() {
common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_attrs);
child_attrs = result;
return result;
}

// Forces the requested child. Indexes outside 0–3 give null rather than an exception.
@Override public Object getChild(final int i) {
switch(i) {
case 0: {
return this.getChild_prod();
}
case 1: {
return this.getChild_fName();
}
case 2: {
return this.getChild_decSite();
}
case 3: {
return this.getChild_attrs();
}
default: {
return null;
}
}

}
// Returns the stored object without forcing it, so the result is either a thunk or an already
// forced value, depending on whether a getter has run.
@Override public Object getChildLazy(final int i) {
switch(i) {
case 0: {
return this.child_prod;
}
case 1: {
return this.child_fName;
}
case 2: {
return this.child_decSite;
}
case 3: {
return this.child_attrs;
}
default: {
return null;
}
}

}
@Override public final int getNumberOfChildren() {
return 4;
}
// The arrays are static, so every instance shares the same attribute definitions; the index is an
// Init constant.
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

// Copies the stored children unchanged, except decSite, which is taken from the context's
// undecorated view of child 2, the only child with an inherited-attribute array. The copy has no
// origin, and isUniqueInvocation is false.
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new silver.compiler.definition.flow.ast.PlocalDecSiteEq(child_prod, child_fName, context.childUndecoratedLazy(2), child_attrs);
}
// With false here, evalForward is not expected to be reached; it throws if it is called.
@Override public boolean hasForward() {
return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:localDecSiteEq erroneously claimed to forward");

}

public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int attrNum) {
return occurs_local[attrNum];
}

@Override public java.lang.String getName() {
return "silver:compiler:definition:flow:ast:localDecSiteEq";
}

// Checks the children in order by forcing each one and unifying its runtime type with the declared
// type: String, String, VertexType, then list of String. A failed unification, or any other
// SilverException, is wrapped in a TraceException that names the child. Forcing also caches each
// child in its field. On success the result is always the FlowDef base type.
@Override public final common.TypeRep getType() {
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_prod()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 'prod' of production 'silver:compiler:definition:flow:ast:localDecSiteEq'", e);
}
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_fName()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 'fName' of production 'silver:compiler:definition:flow:ast:localDecSiteEq'", e);
}
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), common.Reflection.getType(getChild_decSite()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 'decSite' of production 'silver:compiler:definition:flow:ast:localDecSiteEq'", e);
}
try {
// Declared type is the list constructor [] applied to String.
if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), common.Reflection.getType(getChild_attrs()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 'attrs' of production 'silver:compiler:definition:flow:ast:localDecSiteEq'", e);
}
return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
}

public static final common.RTTIManager.Prodleton<PlocalDecSiteEq> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalDecSiteEq> {
/**
 * Checks in order: the requested result type must unify with FlowDef, there must be exactly four
 * child ASTs, and there must be no annotations. Each child is then reified against its declared
 * type. A failure is wrapped in a ChildReifyTraceException carrying the production name, child
 * name, child count 4 and the child's index.
 */
@Override public PlocalDecSiteEq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// This check runs only when Java assertions are enabled.
assert annotationNames.length == annotationASTs.length;
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localDecSiteEq AST.");
}
if (childASTs.length != 4) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localDecSiteEq expected 4 child(ren), but got " + childASTs.length + ".");
	}

String[] expectedAnnotationNames = new String[] {
};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localDecSiteEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_prod;
Object c_fName;
Object c_decSite;
Object c_attrs;
c_prod = null;
try {
c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localDecSiteEq", "prod", 4, 0, e);
}
c_fName = null;
try {
c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localDecSiteEq", "fName", 4, 1, e);
}
c_decSite = null;
try {
c_decSite = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localDecSiteEq", "decSite", 4, 2, e);
}
c_attrs = null;
try {
c_attrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[3]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localDecSiteEq", "attrs", 4, 3, e);
}
// Built with a null origin and isUniqueInvocation false.
return new silver.compiler.definition.flow.ast.PlocalDecSiteEq(c_prod, c_fName, c_decSite, c_attrs);
}
/**
 * Reads children positionally from 0 to 3 and ignores annos. Elements past index 3 are ignored; an
 * array shorter than four throws ArrayIndexOutOfBoundsException.
 */
@Override public PlocalDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_prod = children[counter];
counter++;
Object c_fName = children[counter];
counter++;
Object c_decSite = children[counter];
counter++;
Object c_attrs = children[counter];
counter++;
counter = 0;
return new silver.compiler.definition.flow.ast.PlocalDecSiteEq(c_prod, c_fName, c_decSite, c_attrs);
}
public String getName() {
return "silver:compiler:definition:flow:ast:localDecSiteEq";
}

public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton;
}

public String getTypeUnparse() {
// Human-readable signature: a FlowDef built from prod, fName, decSite and attrs.
return "top::FlowDef ::= prod::String fName::String decSite::VertexType attrs::[String] ";
}

public int getChildCount() {
return 4;
}

public int getAnnoCount() {
return 0;
}

public String[] getOccursInh() {
return occurs_inh;
}

public String[] getChildTypes() {
return childTypes;
}

public common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}

}

@Override public common.RTTIManager.Prodleton<PlocalDecSiteEq> getProdleton() {
return prodleton;
}
public static final common.NodeFactory<NFlowDef> factory = new Factory();

public static final class Factory extends common.NodeFactory<NFlowDef> {
/**
 * Neither originCtx nor annotations is used; children are taken by position.
 */
@Override public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PlocalDecSiteEq(children[0], children[1], children[2], children[3]);
}

@Override public final common.AppTypeRep getType() {
// Curried form: a four-argument function type applied in turn to String, String, VertexType and
// [String], with FlowDef as the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
}
@Override public final String toString() {
	return "silver:compiler:definition:flow:ast:localDecSiteEq";
}

}

// prodGraphContribs is a collection attribute created only when its slot is empty, so an existing
// instance is kept and this production sets its base value. The flowEdges slot is assigned
// unconditionally and replaces any earlier entry.
static void initProductionAttributeDefinitions() {
if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}
final common.CollectionAttribute cv = (common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef];
cv.setBase(new common.Lazy() {
@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// The base value is a one-element list holding a pair of child 0 (prod, passed unforced) and this
// node undecorated. For example, prod "p" gives [("p", node)].
return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
return new silver.core.Ppair(false, context.childAsIsLazy(0), (silver.compiler.definition.flow.ast.NFlowDef) context.undecorate());
}
}), common.ConsCell.nil);
}
});
// Maps a lambda over attrs (child 3). For each attribute name a, it yields a pair whose first part
// is a localInhVertex built from fName and a, and whose second part is the decSite child's
// inhVertex function applied to a. attrs ["x","y"] gives two pairs, and an empty attrs gives an
// empty list.
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
new common.NodeFactory<silver.core.NPair>() {
@Override
public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
// Both halves of the pair are thunks, so neither vertex is built until it is demanded.
return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
return new silver.compiler.definition.flow.ast.PlocalInhVertex(false, context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
return common.Util.<Object> demandIndex(lambdaArgs, 0);
}
}));
}
}) , new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
// Decorates child 2, reads its inhVertex synthesized attribute, casts it to NodeFactory and
// invokes it with the single lambda argument, the attribute name.
return ((common.NodeFactory) context.childDecorated(2).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {
new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
return common.Util.<Object> demandIndex(lambdaArgs, 0);
}
})
}, null);
}
}) );
}
public final String toString() {
	return "lambda at silver:compiler:definition:flow:ast:Flow.sv:380:22";
}

@Override
public final common.TypeRep getType() {
// Lambda type: one String argument returning Pair of FlowVertex and FlowVertex.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
}
}
, context.childAsIsLazy(3) }, null);
}
};
}
}
