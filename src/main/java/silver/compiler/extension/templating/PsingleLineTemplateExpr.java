/*
 * Represents one Expr tree node with two children, a keyword token and a single-line template
 * string, and gets all of its meaning by forwarding. Children are stored as possibly unforced
 * objects, and the typed getters force and cache them on first access. When the node is decorated,
 * evalForward demands child t's stringTemplate attribute, and the Expr it builds answers every
 * attribute this node does not define itself. The nested Prodleton rebuilds nodes from reflected
 * ASTs, and Factory builds them from an argument array.
 */
package silver.compiler.extension.templating;

import common.Lazy;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsingleLineTemplateExpr extends silver.compiler.definition.core.NExpr {
/**
 * Child positions: getChild, getChildLazy and isChildDecorable use these same 0 and 1 indexes, and
 * childNames and childTypes are ordered to match.
 */
public static final int i__G_1 = 0;
public static final int i_t = 1;
public static final String[] childNames = {"_G_1", "t"};

/**
 * Entry 0 is null and entry 1 names the template string nonterminal, so code reading this array
 * must allow a null entry.
 */
public static final String[] childTypes = {null, "silver:compiler:extension:templating:syntax:SingleLineTemplateString"};

/**
 * The local attribute count comes from Init, and each per-local array below is sized by it;
 * occurs_local holds the local names by index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_singleLineTemplateExpr;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * Only child t, at index 1, gets a slot array sized to its nonterminal's inherited attributes;
 * index 0 stays null because the token child is never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 static {
childInheritedAttributes[1] = new Lazy[silver.compiler.extension.templating.syntax.NSingleLineTemplateString.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds either a thunk or the forced value; the matching getter overwrites the thunk
 * with the value after the first demand.
 */
private Object child__G_1;
private Object child_t;
/**
 * No attribute equations are registered here, so this class leaves the static tables above
 * unfilled.
 */
static void initProductionAttributeDefinitions() {
}


/**
 * Main constructor; the other three supply a null origin, false for isUniqueInvocation, or both,
 * and then delegate here.
 */
public PsingleLineTemplateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
super(origin, isUniqueInvocation);
child__G_1 = c__G_1;
child_t = c_t;
}
public PsingleLineTemplateExpr(final NOriginInfo origin, final Object c__G_1, final Object c_t) {
this(origin, false, c__G_1, c_t);
}
public PsingleLineTemplateExpr(final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
this(null, isUniqueInvocation, c__G_1, c_t);
}
public PsingleLineTemplateExpr(final Object c__G_1, final Object c_t) {
this(null, c__G_1, c_t);
}

/**
 * Forces the stored child through common.Util.demand, casts it to the keyword token type and
 * writes the result back so later calls skip the demand; a value of another type fails the cast
 * with ClassCastException.
 */
public final silver.compiler.extension.templating.TSLTemplate_kwd getChild__G_1() {
silver.compiler.extension.templating.TSLTemplate_kwd result = (silver.compiler.extension.templating.TSLTemplate_kwd) common.Util.demand(child__G_1);
child__G_1 = result;
return result;
}
public final silver.compiler.extension.templating.syntax.NSingleLineTemplateString getChild_t() {
silver.compiler.extension.templating.syntax.NSingleLineTemplateString result = (silver.compiler.extension.templating.syntax.NSingleLineTemplateString) common.Util.demand(child_t);
child_t = result;
return result;
}

/**
 * Only child t is decorated; the token at index 0 and any out-of-range index report false.
 */
public boolean isChildDecorable(final int index) {
switch(index) {
case 0:
return false;
case 1:
return true;
default:
return false;
}
}


/**
 * Forced access by index; any index other than 0 or 1 yields null rather than an exception.
 */
public Object getChild(final int index) {
switch(index) {
case 0:
return getChild__G_1();
case 1:
return getChild_t();
default:
return null;
}
}
/**
 * Returns the stored object without forcing it, so it may still be a thunk if no getter has run
 * yet.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return child__G_1;
case 1:
return child_t;
default:
return null;
}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch(index) {
default:
return null;
}
}

public final int getNumberOfChildren() {
return 2;
}


/**
 * These lookups index the shared static arrays directly, and a key outside their size throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}


/**
 * Builds an undecorated copy that keeps the current origin, reuses the token as stored, and takes
 * child t lazily as the context's undecorated form of child 1.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PsingleLineTemplateExpr(origin,
child__G_1,
context.childUndecoratedLazy(1));
}

/**
 * Returns true, so attributes without their own equation are read from the node that evalForward
 * builds.
 */
public  boolean hasForward() {
return true;
}
/**
 * Calls Pfoldr1 with an origin context rooted at this node, a thunk yielding PstringAppendCall's
 * factory, and child 1's stringTemplate attribute taken lazily. The result is cast to NExpr and
 * duplicated for forwarding against this node, tagged with a source location label. Because the
 * attribute is lazy, child t is decorated only when Pfoldr1 demands it.
 */
public  common.Node evalForward(final common.DecoratedNode context) {
return (common.Node) ((silver.compiler.definition.core.NExpr) common.Util.uncheckedCast(silver.core.Pfoldr1.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
      return PstringAppendCall.factory;
}        }), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_templating_stringTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString)))).duplicateForForwarding(context.getNode(), "StringTemplating.sv:32:14");
}


public  common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

public common.Lazy getLocal(final int key) {
return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}


public String getName() {
return "silver:compiler:extension:templating:singleLineTemplateExpr";
}

/**
 * Copies the node with new origin info: with a redex, the origin records both this node and the
 * redex, otherwise only this node, and the notes go into either form. The token is shared as
 * stored, while child t is forced and duplicated in turn with a null redex.
 */
public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
return new PsingleLineTemplateExpr(
redex != null ? (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) :  (NOriginInfo) new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT),
this.isUnique,
child__G_1,
getChild_t().duplicate(null, notes));
}
/**
 * Only the origin changes; both children are passed through unforced, so a pending thunk stays
 * pending.
 */
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
return new PsingleLineTemplateExpr(oi, this.isUnique,
child__G_1,
child_t);
}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

/**
 * Runtime type information used when reflection rebuilds this production from an AST.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PsingleLineTemplateExpr> {

/**
 * Checks in order that the requested type unifies with Expr, that exactly two child ASTs are
 * present and that no annotations are given, throwing SilverError at the first mismatch. Each
 * child is then reified against its expected type, and a failure is rethrown as
 * ChildReifyTraceException naming the child and its position out of 2, for example "t" at index 1.
 */
public PsingleLineTemplateExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
if (!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:singleLineTemplateExpr AST.");
if (childASTs.length != 2)
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:singleLineTemplateExpr expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[0];
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:singleLineTemplateExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c__G_1 = null;
Object c_t = null;
try {
c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:SLTemplate_kwd"), childASTs[0]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:singleLineTemplateExpr", "_G_1", 2, 0, e);
}
try {
c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString"), childASTs[1]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:singleLineTemplateExpr", "t", 2, 1, e);
}
// The origin points back to the source AST and is marked as set from reification.
return new PsingleLineTemplateExpr(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
c__G_1,
c_t);
}
/**
 * Takes the two children by position from the array and ignores annos, since the production has
 * none; the new node gets a null origin.
 */
public PsingleLineTemplateExpr constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c__G_1 = children[counter];
counter ++;
final Object c_t = children[counter];
counter ++;
counter = 0;
return new PsingleLineTemplateExpr( c__G_1,c_t);
}
public String getName() {
return "silver:compiler:extension:templating:singleLineTemplateExpr";
}
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:SLTemplate_kwd silver:compiler:extension:templating:syntax:SingleLineTemplateString)";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PsingleLineTemplateExpr.occurs_inh;
}
public String[] getChildNames() {
return PsingleLineTemplateExpr.childNames;
}
public String[] getChildTypes() {
return PsingleLineTemplateExpr.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return PsingleLineTemplateExpr.childInheritedAttributes;
}
}
public common.RTTIManager.Prodleton<PsingleLineTemplateExpr> getProdleton() {
return prodleton;
}

public static final common.RTTIManager.Prodleton<PsingleLineTemplateExpr> prodleton = new Prodleton();



/**
 * Shared factory instance, used wherever this production is passed as a function value.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

/**
 * Reads children[0] and children[1] without checking the array length, and builds a node with a
 * fresh construction origin and isUniqueInvocation false; annotations are ignored.
 */
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PsingleLineTemplateExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Encodes the production type as a two-argument function from the token type and the template
// string type to Expr.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:templating:SLTemplate_kwd")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {
return "silver:compiler:extension:templating:singleLineTemplateExpr";
}

}
}
