/*
 * Represents one node of the RandomGen nonterminal that pairs a RandomGen<a> child with a function
 * child of type a to RandomGen<b>; the node itself is typed RandomGen<b>. Both children are held
 * as received until a getter demands them, and each getter caches the demanded value in place. The
 * node never forwards. Its attribute tables are static arrays shared by every instance. The nested
 * Prodleton rebuilds nodes from ASTs or raw child arrays, checking types and arity on the AST
 * path, and the nested Factory builds them from a child array and reports the production's curried
 * function type.
 */
package silver.core;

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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PbindRandomGen extends NRandomGen {
/**
 * Child slot indexes: the generator child _G_1 sits at position 0 and the function child _G_0 at
 * position 1, so the names and the positions run in opposite order.
 */
public static final int i__G_1 = 0;
public static final int i__G_0 = 1;
/**
 * One entry per child, and both entries are null.
 */
public static final String[] childTypes = {
null,
null};
public static final int num_local_attrs = Init.count_local__ON__silver_core_bindRandomGen;
public static final String[] occurs_local = new String[PbindRandomGen.num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NRandomGen.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NRandomGen.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	// Only child 0, the RandomGen child, gets an inherited-attribute array sized to NRandomGen's
	// inherited attributes; slot 1, for the function child, stays null.
	childInheritedAttributes[0] = new Lazy[NRandomGen.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[PbindRandomGen.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PbindRandomGen.num_local_attrs][];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[PbindRandomGen.num_local_attrs];
/**
 * Each child field holds whatever the constructor received, possibly a lazy value, until a getter
 * demands it and overwrites the field with the result.
 */
private Object child__G_1;
private Object child__G_0;
/**
 * The origin argument is not stored, so both constructors produce the same node.
 */
public PbindRandomGen(final NOriginInfo origin, Object c__G_1, Object c__G_0) {
this.child__G_1 = c__G_1;
this.child__G_0 = c__G_0;
}
public PbindRandomGen(Object c__G_1, Object c__G_0) {
this(null, c__G_1, c__G_0);
}
public final NRandomGen getChild__G_1() {
// Writing the demanded value back means later calls and getChildLazy see the evaluated RandomGen
// rather than the original lazy value; a child of another type fails here with ClassCastException.
NRandomGen tmp = (NRandomGen) Util.demand(this.child__G_1);
this.child__G_1 = (NRandomGen) tmp;
return (NRandomGen) this.child__G_1;
}
public final NodeFactory<NRandomGen> getChild__G_0() {
NodeFactory<NRandomGen> tmp = (NodeFactory<NRandomGen>) Util.demand(this.child__G_0);
this.child__G_0 = (NodeFactory<NRandomGen>) tmp;
return (NodeFactory<NRandomGen>) this.child__G_0;
}
/**
 * Indexes other than 0 and 1 return null rather than throwing.
 */
public Object getChild(int index) {
switch (index) {
case i__G_1:
return this.getChild__G_1();
case i__G_0:
return this.getChild__G_0();
default:
return null;
}
}
/**
 * Returns the stored field without demanding it, so the result is a lazy value or an evaluated
 * child depending on whether a getter has already run.
 */
public Object getChildLazy(int index) {
switch (index) {
case i__G_1:
return this.child__G_1;
case i__G_0:
return this.child__G_0;
default:
return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
/**
 * Reads the shared static table; an index outside the array's bounds throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
@Override
public boolean hasForward() {
return false;
}
/**
 * Reached only if a caller ignores hasForward returning false, so it reports an internal error
 * instead of building a forward.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:core:bindRandomGen erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(int index) {
return forwardInheritedAttributes[index];
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public Lazy getLocal(int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return PbindRandomGen.num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
return PbindRandomGen.occurs_local[index];
}
public String getName() {
return "silver:core:bindRandomGen";
}
/**
 * Infers the concrete node type by unifying each demanded child's runtime type with fresh
 * variables a and b. The first unification has to come first because it binds a, which the second
 * then checks against the function's argument. For example, a child 0 of RandomGen<Integer> binds
 * a to Integer, a function child of type Integer to RandomGen<String> then binds b to String, and
 * the result is RandomGen<String>. A failed unification throws SilverInternalError, and any
 * SilverException from either step is rethrown as a TraceException naming the child.
 */
public final TypeRep getType() {
final VarTypeRep freshTypeVar1 = new VarTypeRep();
final VarTypeRep freshTypeVar2 = new VarTypeRep();
try {
if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar1), Reflection.getType(this.getChild__G_1()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_1' of production 'silver:core:bindRandomGen'", e);
}
try {
if (!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), freshTypeVar1), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar2)), Reflection.getType(this.getChild__G_0()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:bindRandomGen'", e);
}
return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar2);
}
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PbindRandomGen> prodleton = new PbindRandomGen.Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PbindRandomGen> {
public Prodleton() {}
public String getName() {
return "silver:core:bindRandomGen";
}
/**
 * Checks in order that the requested result type unifies with RandomGen<b>, that exactly two child
 * ASTs are given and that no annotations are given. It then reifies child 0 as RandomGen<a> and
 * child 1 as a function from a to RandomGen<b>. The shared fresh variables link the caller's
 * expected type and the two children's expected types.
 */
public PbindRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Only checked when Java assertions are enabled.
assert(annotationNames.length == annotationASTs.length);
final VarTypeRep freshTypeVar1 = new VarTypeRep();
final VarTypeRep freshTypeVar2 = new VarTypeRep();
TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar2);
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:bindRandomGen AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production silver:core:bindRandomGen expected 2 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = (String[]) new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:core:bindRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c__G_1 = null;
Object c__G_0;
try {
c__G_1 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar1), childASTs[0]);
c__G_0 = null;
} catch (SilverException e) {
// The failure carries the production name, the child name, the child count and the position 0.
throw new ChildReifyTraceException("silver:core:bindRandomGen", "_G_1", 2, 0, e);
}
try {
c__G_0 = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), freshTypeVar1), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar2)), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:core:bindRandomGen", "_G_0", 2, 1, e);
}
return new PbindRandomGen(c__G_1, c__G_0);
}
/**
 * Takes children positionally, children[0] as the generator and children[1] as the function; annos
 * is not read and no type checks are made.
 */
public PbindRandomGen constructDirect(Object[] children, Object[] annos) {
int counter = 0;
Object c__G_1 = children[counter];
counter += 1;
Object c__G_0 = children[counter];
counter += 1;
counter = 0;
return new PbindRandomGen(c__G_1, c__G_0);
}
public RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() {
return NRandomGen.nonterminalton;
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PbindRandomGen.occurs_inh;
}
public String getTypeUnparse() {
return "top::RandomGen<b> ::= RandomGen<a> (RandomGen<b> ::= a) ";
}
public String[] getChildTypes() {
return childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PbindRandomGen> getProdleton() {
return PbindRandomGen.prodleton;
}
public static final NodeFactory<NRandomGen> factory = new Factory();
public static final class Factory extends NodeFactory<NRandomGen> {
public Factory() {}
/**
 * originCtx and annotations are ignored; children must hold the generator first and then the
 * function.
 */
public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PbindRandomGen(children[0], children[1]);
}
public final AppTypeRep getType() {
final VarTypeRep freshTypeVar1 = new VarTypeRep();
final VarTypeRep freshTypeVar2 = new VarTypeRep();
// Curried two-argument function type that takes RandomGen<a>, then a function from a to
// RandomGen<b>, and gives RandomGen<b>; each call makes new fresh variables.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar1)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), freshTypeVar1), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar2))), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar2));
}
public final String toString() {
return "silver:core:bindRandomGen";
}
}
}
