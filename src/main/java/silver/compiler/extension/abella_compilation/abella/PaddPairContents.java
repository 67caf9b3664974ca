/*
 * Represents one link in a comma-separated sequence of terms inside a pair: a node holding a head
 * term t and the rest of the contents, each stored as given and forced on first access. Its
 * unparse text is set once, in shared static tables, by initProductionAttributeDefinitions and
 * found by index through getSynthesized. That text is always the head's unparse, then ", ", then
 * the rest's unparse. The nested Factory and Prodleton build nodes from a positional children
 * array or by reifying an AST after checking the result type, child count and annotations.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PaddPairContents extends NPairContents  {
/**
 * Child slot indices shared by getChild, getChildLazy and the childInheritedAttributes rows: t is
 * slot 0 and rest is slot 1.
 */
public static final int i_t = 0;
public static final int i_rest = 1;
public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:PairContents"};
/**
 * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes and
 * localInhContextTypeVars, keeping them the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_addPairContents;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPairContents.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NPairContents.num_syn_attrs];
/**
 * One row per child, sized in the static block by the inherited-attribute count of that child's
 * nonterminal, Term for row 0 and PairContents for row 1.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NPairContents.num_inh_attrs];
}
/**
 * Holds the constructor's value until getChild_t demands it, then the demanded NTerm; getChildLazy
 * returns whichever is stored at the time.
 */
private Object child_t;
private Object child_rest;
public PaddPairContents(final NOriginInfo origin, final Object c_t, final Object c_rest) {
child_t = c_t;
child_rest = c_rest;
}
public PaddPairContents(final Object c_t, final Object c_rest) {
this(null, c_t, c_rest);
}
public final NTerm getChild_t() {
// Writing the demanded result back means later calls and getChildLazy get the finished node
// without demanding it again.
final NTerm result = (NTerm)Util.demand(child_t);
child_t = result;
return result;
}
public final NPairContents getChild_rest() {
final NPairContents result = (NPairContents)Util.demand(child_rest);
child_rest = result;
return result;
}
/**
 * Index 0 gives the forced head and 1 the forced rest; other indices yield null.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_t();
case 1: return getChild_rest();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_t;
case 1: return child_rest;
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
/**
 * The index is an Init slot number into a static table, so every node of this production shares
 * one set of definitions.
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
@Override
public boolean hasForward() {
return false;
}
/**
 * hasForward returns false, so this is reached only if a caller ignores that answer; it always
 * throws.
 */
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:addPairContents erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) {
return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
/**
 * Fills the unparse slot of the shared table; until this runs that slot holds no definition from
 * this class.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_PairContents] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The head's unparse is a lazy child reference and the separator plus rest sits in a Thunk, so
// neither is computed before append needs it.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Unlike the list version, there is no empty-string test: ", " is always placed before the rest.
// Example: head "x" with rest "y" gives "x, y"; with a rest that unparses to "", it gives "x, ".
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_PairContents)}, null);
}
})}, null);
}
};
}
public String getName() {
return "silver:compiler:extension:abella_compilation:abella:addPairContents";
}
/**
 * Forces both children and unifies each runtime type with the declared child type, Term for t and
 * PairContents for rest. Any SilverException is rethrown as a TraceException naming the child.
 * When both pass, the PairContents base type is returned.
 */
@Override
public final  TypeRep getType() {
try {
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t()))) {
throw new SilverInternalError("Unification failed.");
}
}
catch(final SilverException e) {
throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:addPairContents'", e);
}
try {
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents"), Reflection.getType(getChild_rest()))) {
throw new SilverInternalError("Unification failed.");
}
}
catch(final SilverException e) {
throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abella:addPairContents'", e);
}
return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents");
}
/**
 * Creates nodes from positional children, children[0] as t and children[1] as rest; types are
 * checked only when getType runs.
 */
public static final class Factory extends NodeFactory<NPairContents> {
public final NPairContents invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PaddPairContents(children[0], children[1]);
}
public final  AppTypeRep getType() {
// Curried type Term -> PairContents -> PairContents, built by applying a two-argument function
// constructor to each type in turn.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:abella:addPairContents";
}
}
public static final RTTIManager.Prodleton<PaddPairContents> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PaddPairContents> {
/**
 * Rejects the AST unless the requested type unifies with PairContents, there are exactly two child
 * ASTs and there are no annotations, in that order. It then reifies t before rest, wrapping each
 * failure with the child's name, the count 2 and the child's index.
 */
public PaddPairContents reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:addPairContents AST.");
}
if(childASTs.length != 2) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:addPairContents expected 2 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[]{};
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:addPairContents expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_t = null;
Object c_rest;
try {
c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
c_rest = null;
}
catch(final SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:addPairContents", "t", 2, 0, e);
}
try {
c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents"), childASTs[1]);
}
catch(final SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:addPairContents", "rest", 2, 1, e);
}
return new PaddPairContents(c_t, c_rest);
}
/**
 * Reads children[0] as t and children[1] as rest, so at least two entries are required.
 */
public PaddPairContents constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_t = children[counter];
counter++;
final Object c_rest = children[counter];
counter++;
counter = 0;
return new PaddPairContents(c_t, c_rest);
}
public String getName() {
return "silver:compiler:extension:abella_compilation:abella:addPairContents";
}
public RTTIManager.Nonterminalton<NPairContents> getNonterminalton() {
return NPairContents.nonterminalton;
}
public String getTypeUnparse() {
return "top::PairContents ::= t::Term rest::PairContents ";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
/**
 * occurs_inh is not declared in this class, so it resolves through the NPairContents superclass.
 */
public String[] getOccursInh() {
return PaddPairContents.occurs_inh;
}
public String[] getChildTypes() {
return PaddPairContents.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return PaddPairContents.childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PaddPairContents> getProdleton() {
return prodleton;
}
/**
 * One shared factory instance; each invoke call creates a new node.
 */
public static final NodeFactory<NPairContents> factory = new Factory();
}
