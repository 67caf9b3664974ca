/*
 * Defines the runtime node for a Silver production that builds a QNames2 from two QNameWithTL
 * children separated by a comma token. Children are held as unevaluated objects and forced on
 * first access; all instances share static tables of attribute equations, child names and
 * inherited-attribute slots. initProductionAttributeDefinitions must fill synthesizedAttributes
 * before any instance is decorated; it defines an unparse string and a two-element qnames list.
 * Instances come from the constructors, from the Factory given an origin context, or from the
 * Prodleton, which rebuilds a node from an AST after checking its type, arity and annotations.
 */
package silver.compiler.extension.convenience;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PqNames2Two extends NQNames2 {

/**
 * Child indices; they match the order of childNames, childTypes and the constructor arguments, and
 * every switch below dispatches on them.
 */
public static final int i_id1 = 0;
public static final int i__G_1 = 1;
public static final int i_id2 = 2;

public static final String[] childNames = {"id1","_G_1","id2"};
/**
 * The comma child's type entry is null, and isChildDecorable reports it as not decorable, unlike
 * the two QNameWithTL children.
 */
public static final String[] childTypes = {"silver:compiler:extension:convenience:QNameWithTL",null,"silver:compiler:extension:convenience:QNameWithTL"};

/**
 * Sized from a count kept in Init, so occurs_local and the other per-local arrays all have the
 * same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNames2Two;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One slot per synthesized attribute of QNames2. Only the slots assigned in
 * initProductionAttributeDefinitions get equations; the rest stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NQNames2.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Sized for every inherited attribute of QNames2, but this production never forwards, so nothing
 * here is read through evalForward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNames2.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// synthesized_attributes initialized via initProductionAttributeDefinitions()

childInheritedAttributes[PqNames2Two.i_id1] = new Lazy[NQNameWithTL.num_inh_attrs];
// Only the two decorable children get arrays for inherited equations; index i__G_1 stays null
// because the comma is never decorated.
childInheritedAttributes[PqNames2Two.i_id2] = new Lazy[NQNameWithTL.num_inh_attrs];

}

/**
 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten with
 * the forced value by its getter.
 */
private Object childId1;
private Object childG1;
private Object childId2;

public PqNames2Two(final NOriginInfo origin, boolean isUnique, final Object id1, final Object g1, final Object id2) {
super(origin, isUnique);
this.childId1 = id1;
this.childG1 = g1;
this.childId2 = id2;
}
public PqNames2Two(final NOriginInfo origin, final Object id1, final Object g1, final Object id2) {
this(origin, false, id1, g1, id2);

}

public PqNames2Two(boolean isUnique, final Object id1, final Object g1, final Object id2) {
this(null, isUnique, id1, g1, id2);
}

public PqNames2Two(final Object id1, final Object g1, final Object id2) {
this(null, id1, g1, id2);
}

/**
 * Forces the child through Util.demand and caches the result in the field, so later calls skip
 * re-evaluation; the cast fails if the child is not a QNameWithTL.
 */
public final NQNameWithTL getChild_id1() {
NQNameWithTL result = (NQNameWithTL)Util.demand(this.childId1);
this.childId1 = result;
return result;
}

public final TComma_t getChild__G_1() {
TComma_t result = (TComma_t)Util.demand(this.childG1);
this.childG1 = result;
return result;
}

public final NQNameWithTL getChild_id2() {
NQNameWithTL result = (NQNameWithTL)Util.demand(this.childId2);
this.childId2 = result;
return result;
}

/**
 * Only valid on non-unique nodes. A null array means no change and returns this; otherwise the
 * array must be empty, since this production has no annotations, and a fresh node with the same
 * children and origin is returned.
 */
public final PqNames2Two updateAnnos(final Object[] annos) {
assert(!isUnique);
if(annos == null) {
return this;
}
assert(annos.length == 0);
return new PqNames2Two(origin, childId1, childG1, childId2);
}

public String getNameOfChild(final int index) {
switch(index)
{
case PqNames2Two.i_id1: return "id1";
case PqNames2Two.i__G_1: return "_G_1";
case PqNames2Two.i_id2: return "id2";
}
return null;
}

public boolean isChildDecorable(final int index) {
switch(index)
{
case PqNames2Two.i_id1: return true;
case PqNames2Two.i__G_1: return false;
case PqNames2Two.i_id2: return true;
}
return false;
}

/**
 * Unlike getChildLazy, this forces the child and caches it. An index outside 0..2 gives null
 * rather than an error.
 */
public Object getChild(final int index) {
switch(index)
{
case PqNames2Two.i_id1: return getChild_id1();
case PqNames2Two.i__G_1: return getChild__G_1();
case PqNames2Two.i_id2: return getChild_id2();
}
return null;
}

/**
 * Returns the stored child without forcing it; it is a thunk or the cached value, depending on
 * whether a getter ran first.
 */
public Object getChildLazy(final int index) {
switch(index)
{
case PqNames2Two.i_id1: return childId1;
case PqNames2Two.i__G_1: return childG1;
case PqNames2Two.i_id2: return childId2;
}
return null;
}

/**
 * The switch has no cases, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index)
{
}
return null;
}

public final int getNumberOfChildren() {
return 3;
}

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
 * Rebuilds a plain node from a decorated one: the two nonterminal children come back undecorated
 * from the context, while the comma token is reused as is because it was never decorated.
 */
public Node evalUndecorate(DecoratedNode context) {
return new PqNames2Two(origin, context.childUndecoratedLazy(PqNames2Two.i_id1), childG1, context.childUndecoratedLazy(PqNames2Two.i_id2));
}

public boolean hasForward() {
return false;
}

/**
 * Reaching this means hasForward was ignored, because this production never forwards.
 */
public Node evalForward(DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:convenience:qNames2Two erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return localIsForward[key];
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
return "silver:compiler:extension:convenience:qNames2Two";
}

/**
 * Copies the node with new origin info that links back to this node, and to the redex when one is
 * given. The two QNameWithTL children are duplicated recursively with a null redex and the same
 * notes; the comma token is shared, not copied.
 */
@Override
public NQNames2 duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if (redex != null) {
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new PqNames2Two(oi, isUnique, getChild_id1().duplicate(null, notes), childG1, getChild_id2().duplicate(null, notes));
}

/**
 * Keeps the same children, forced or not, and the same uniqueness, changing only the origin.
 */
@Override
public NQNames2 updateOriginInfo(NOriginInfo oi) {
return new PqNames2Two(oi, isUnique, childId1, childG1, childId2);
}

@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2");
}

public static final class Factory extends NodeFactory<NQNames2> {

@Override
public final NQNames2 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children arrive positionally: 0 is id1, 1 is the comma, 2 is id2. The node is always created
// non-unique, and any annotations are ignored.
return new PqNames2Two(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
}

@Override
public final common.AppTypeRep getType() {
// Curried function type of arity 3, applied in turn to QNameWithTL, Comma_t and QNameWithTL, with
// QNames2 as the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2"));
}

public final String toString() {
return "silver:compiler:extension:convenience:qNames2Two";
}
}

/**
 * Installs the two synthesized-attribute equations into the shared table; it must run before any
 * decorated node asks for unparse or qnames.
 */
static void initProductionAttributeDefinitions() {
//silver:compiler:extension:convenience:qNames2Two:silver_langutil:unparse
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2] = new Lazy() {
@Override

public final Object eval(final DecoratedNode context) {
final OriginContext originCtx=context.originCtx;
// Builds unparse as id1's unparse appended to a thunk that appends ", " and id2's unparse. For
// children that unparse to "a" and "b" the result is "a, b". The right-hand side stays lazy until
// the append forces it.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PqNames2Two.i_id1, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(PqNames2Two.i_id2, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL)}, null);
}
})}, null);
}

public final NLocation getSourceLocation() {
// Points at the Silver source span of this equation, used to report where an error in it arose.
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(52), Integer.valueOf(865), Integer.valueOf(915));
}
};

//silver:compiler:extension:convenience:qNames2Two:silver_compiler_extension_convenience_qnames
synthesizedAttributes[Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2] = new Lazy() {
@Override

public final Object eval(final DecoratedNode context) {
final OriginContext originCtx=context.originCtx;
// Builds the qnames list from the two decorated children, each turned back into an undecorated
// node, in the order id1 then id2; the comma is not part of the list.
return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(PqNames2Two.i_id1), new OriginContext(context.getNode(), null)), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(PqNames2Two.i_id2), new OriginContext(context.getNode(), null)), ConsCell.nil));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(28), Integer.valueOf(918), Integer.valueOf(944));
}
};




}

public static final class Prodleton extends RTTIManager.Prodleton<PqNames2Two> {
/**
 * Each check throws a SilverError before any child is reified, so a wrong type, arity or
 * annotation set is reported without partial work.
 */
public PqNames2Two reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames2");
// Unify may bind type variables in resultType, so a generic expected type is accepted when it can
// match QNames2.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNames2Two AST.");
}
if(childASTs.length != 3) {
throw new SilverError("Production silver:compiler:extension:convenience:qNames2Two expected 3 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = (String[])(new String[]{}) ;
// No annotations are expected, so any non-empty annotationNames array fails this equality test.
if(!Arrays.equals(annotationNames,expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:convenience:qNames2Two expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
final Object child_id1;
try {
// A failure while reifying a child is rethrown with the production name, child name, child count
// and index, so the trace says which subtree was bad.
child_id1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[0]);
} catch (SilverException reifyTraceException) {
throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNames2Two", "id1", 3, 0, reifyTraceException);
}
final Object child__G_1;
try {
child__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
} catch (SilverException reifyTraceException) {
throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNames2Two", "_G_1", 3, 1, reifyTraceException);
}
final Object child_id2;
try {
child_id2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[2]);
} catch (SilverException reifyTraceException) {
throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNames2Two", "id2", 3, 2, reifyTraceException);
}
// The origin records that the node came from reification of origAST, and keeps the rules list with
// it.
return new PqNames2Two(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_id1, child__G_1, child_id2);
}

/**
 * Takes the children positionally and builds a node with no origin; annos is not read.
 */
public PqNames2Two constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object child_id1 = children[counter];
counter += 1;
Object child__G_1 = children[counter];
counter += 1;
Object child_id2 = children[counter];
counter += 1;
{
// Resetting counter has no effect on the result.
counter = 0;
return new PqNames2Two(child_id1,child__G_1,child_id2);

}
}

public String getName() {
return "silver:compiler:extension:convenience:qNames2Two";
}

public RTTIManager.Nonterminalton<NQNames2> getNonterminalton() {
return NQNames2.nonterminalton;
}

public String getTypeUnparse() {
return "(silver:compiler:extension:convenience:QNames2 ::= silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Comma_t silver:compiler:extension:convenience:QNameWithTL)";
}

public int getChildCount() {
return 3;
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

public RTTIManager.Prodleton<PqNames2Two> getProdleton() {
return prodleton;
}

/**
 * Single shared instances used for reflection and for generic construction of this production.
 */
public static final RTTIManager.Prodleton<PqNames2Two> prodleton = new Prodleton();

public static final NodeFactory<NQNames2> factory = new Factory();
}
