/*
 * Represents a parsed SubMetaterm_c made of three Term_c children separated by a '>=' token and an
 * '=' token, and computes its ast attribute as a PgreaterEqMetaterm built from the three terms'
 * own ast values. Each instance keeps its five children as plain Objects that may still be
 * unevaluated, and the getChild accessors force and cache them on first use. Attribute definitions
 * live in static arrays shared by every instance, and initProductionAttributeDefinitions fills
 * them. The nested Prodleton rebuilds nodes from a generic AST or an array of children for
 * reflection, and Factory builds them from a children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PgreaterEqMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 extends NSubMetaterm_c {
/**
 * Child positions: terms sit at 0, 2 and 4, and tokens sit at 1 ('>=') and 3 ('='). The same order
 * is used by getChild, getChildLazy, childTypes, reify and constructDirect, so it must change in
 * all of them together.
 */
public static final int i_t1 = 0;
public static final int i__G_3 = 1;
public static final int i_t2 = 2;
public static final int i__G_1 = 3;
public static final int i_t3 = 4;
/**
 * The null entries at 1 and 3 line up with the two token children, which have no nonterminal type
 * name here, unlike the Term_c entries.
 */
public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
/**
 * Taken from the Init counter for this production, and used to size occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars, so all four share one index range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0;
public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
/**
 * Only slots 0, 2 and 4 get inherited-attribute arrays, because only the Term_c children take
 * inherited attributes. Slots 1 and 3 stay null, so getChildInheritedAttributes(1) returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];static {
childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.num_local_attrs][];
/**
 * One entry per child, all -1, matching the five positions above.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.num_local_attrs];
/**
 * A child field may hold an unevaluated value until its getter forces it. After that the field
 * holds the forced result.
 */
private Object child_t1;
private Object child__G_3;
private Object child_t2;
private Object child__G_1;
private Object child_t3;
/**
 * The origin argument is accepted but not stored, so nodes built through either constructor carry
 * the same state.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0(final NOriginInfo origin, final Object c_t1, final Object c__G_3, final Object c_t2, final Object c__G_1, final Object c_t3) {
child_t1 = c_t1;
child__G_3 = c__G_3;
child_t2 = c_t2;
child__G_1 = c__G_1;
child_t3 = c_t3;
}
/**
 * Used by reify, constructDirect and Factory, all of which pass no origin.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0(final Object c_t1, final Object c__G_3, final Object c_t2, final Object c__G_1, final Object c_t3) {

this(null, c_t1, c__G_3, c_t2, c__G_1, c_t3);
}
/**
 * Util.demand evaluates the stored value, and writing it back means later calls skip evaluation.
 * The cast fails with ClassCastException if the value is not an NTerm_c.
 */
public final NTerm_c getChild_t1() {
NTerm_c result = (NTerm_c)Util.demand(child_t1);
child_t1 = result;
return result;
}
public final TGreaterEq_t getChild__G_3() {
TGreaterEq_t result = (TGreaterEq_t)Util.demand(child__G_3);
child__G_3 = result;
return result;
}
public final NTerm_c getChild_t2() {
NTerm_c result = (NTerm_c)Util.demand(child_t2);
child_t2 = result;
return result;
}
public final TEq_t getChild__G_1() {
TEq_t result = (TEq_t)Util.demand(child__G_1);
child__G_1 = result;
return result;
}
public final NTerm_c getChild_t3() {
NTerm_c result = (NTerm_c)Util.demand(child_t3);
child_t3 = result;
return result;
}
/**
 * Forces the child at the given position, e.g. index 3 yields the '=' token. Any index outside 0
 * to 4 returns null rather than throwing.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_t1();
case 1: return getChild__G_3();
case 2: return getChild_t2();
case 3: return getChild__G_1();
case 4: return getChild_t3();
default: return null;
}
}
 /**
  * Returns the stored value without forcing it. This is the raw input until a getter has run, and
  * the forced node afterwards.
  */
 public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_t1;
case 1: return child__G_3;
case 2: return child_t2;
case 3: return child__G_1;
case 4: return child_t3;
default: return null;
}
}
public final int getNumberOfChildren() {
return 5;
}
/**
 * Reads the shared static table, whose entries stay null until initProductionAttributeDefinitions
 * has run. An index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
/**
 * Because this returns false, callers are not expected to call evalForward, which only throws.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) {
return forwardInheritedAttributes[index];
}
/**
 * Local attribute tables are indexed by the key range sized from num_local_attrs.
 */
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
 return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0"; 
}
/**
 * Forces each child in turn and unifies its runtime type with the declared type. Any
 * SilverException is wrapped in a TraceException naming that child. For example, if t2 fails, t1
 * and _G_3 have already been forced and checked, and the message names 't2'. On success it returns
 * plain SubMetaterm_c, since no child type carries a variable.
 */
public final TypeRep getType() {
try{
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
throw new SilverInternalError("Unification failed.");
}
}catch(SilverException e ) {
throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0'", e);
}
try{
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:GreaterEq_t"), Reflection.getType(getChild__G_3()))) {
throw new SilverInternalError("Unification failed.");
}
}catch(SilverException e ) {
throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0'", e);
}
try{
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
throw new SilverInternalError("Unification failed.");
}
}catch(SilverException e ) {
throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0'", e);
}
try{
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) {
throw new SilverInternalError("Unification failed.");
}
}catch(SilverException e ) {
throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0'", e);
}
try{
if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) {
throw new SilverInternalError("Unification failed.");
}
}catch(SilverException e ) {
throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0'", e);
}
return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
}
/**
 * Runtime description of this production used for reflection, which supplies names, child counts
 * and types, and ways to rebuild a node.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0> {
public String getName() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0";
}public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
           return NSubMetaterm_c.nonterminalton;
}public String getTypeUnparse() {
// Human-readable signature that shows the two tokens between the three terms.
return " => top::SubMetaterm_c ::= t1::Term_c '>=' t2::Term_c '=' t3::Term_c ";
}public int getChildCount() {
return 5;
}public int getAnnoCount() {
return 0;
}public String[] getOccursInh() {
// occurs_inh is not declared in this class, so the reference resolves to an inherited static
// field.
return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.occurs_inh;
}public String[] getChildTypes() {
 return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.childTypes;
}public Lazy[][] getChildInheritedAttributes() {
 return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.childInheritedAttributes;
}public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " +  resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 AST.");
}
if(childASTs.length != 5) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 expected 5 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = {
};
if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
}
// Each following null assignment inside a try only satisfies Java definite assignment. The real
// value of that variable is set in the next try block, and the catch blocks always throw.
Object c_t1 = null;
Object c__G_3;
try {
c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
c__G_3 = null;
}catch(SilverException e) {
// The wrapper records the production, child name, total child count 5 and failing index, here 0,
// so reify errors point at the exact child.
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0", "t1", 5, 0, e);
}
Object c_t2;
try {
c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:GreaterEq_t"), childASTs[1]);
c_t2 = null;
}catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0", "_G_3", 5, 1, e);
}
Object c__G_1;
try {
c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
c__G_1 = null;
}catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0", "t2", 5, 2, e);
}
Object c_t3;
try {
c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
c_t3 = null;
}catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0", "_G_1", 5, 3, e);
}
try {
c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
}catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0", "t3", 5, 4, e);
}
// Children reified here are already values, so the getters later find nothing left to evaluate.
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0(c_t1, c__G_3, c_t2, c__G_1, c_t3);
}
 /**
  * Reads exactly five entries in child order and ignores annos. A children array shorter than five
  * throws ArrayIndexOutOfBoundsException, while extra entries are ignored.
  */
 public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_t1 = children[counter];
counter++;
Object c__G_3 = children[counter];
counter++;
Object c_t2 = children[counter];
counter++;
Object c__G_1 = children[counter];
counter++;
Object c_t3 = children[counter];
counter++;
counter = 0;
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0(c_t1, c__G_3, c_t2, c__G_1, c_t3);
}
}public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0> getProdleton() {
return prodleton;
}
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0> prodleton = new Prodleton();
/**
 * Builds nodes from a flat children array in the fixed child order. originCtx and annotations are
 * not used.
 */
public final static class Factory extends NodeFactory<NSubMetaterm_c> {
public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0(children[0], children[1], children[2], children[3], children[4]);
}
/**
 * Curried function type: a five-argument FunctionTypeRep with no named parameters, applied to
 * Term_c, GreaterEq_t, Term_c, Eq_t and Term_c in child order, and then to the result type
 * SubMetaterm_c as the last application.
 */
public final AppTypeRep getType() {
 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{
}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:GreaterEq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
 }
/**
 * Prints the production's full name, the same string returned by getName.
 */
public final String toString() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0";
}
}public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
/**
 * Must run before any decorated instance demands ast, or getSynthesized returns null for that
 * slot. The definition builds a PgreaterEqMetaterm from the ast attribute of the three term
 * children, at positions 0, 2 and 4. Each is passed as a lazy child reference, so a term's ast is
 * computed only when the PgreaterEqMetaterm needs it. The two token children play no part in the
 * result.
 */
static void initProductionAttributeDefinitions() { synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return 
new PgreaterEqMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
, context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
)
;
}};
}
}
