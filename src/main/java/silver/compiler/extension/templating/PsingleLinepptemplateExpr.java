/*
 * Defines a second Expr node with the same two-child layout, a keyword token and a single-line
 * template string, whose meaning again comes wholly from its forward. Unlike the production that
 * goes through Pfoldr1, this one forwards to the result of passing child t's ppTemplate attribute
 * through Preflect and then Ptranslate. Children are kept as possibly unforced objects and are
 * cached once the typed getters force them. Prodleton reconstructs nodes from reflected ASTs after
 * strict shape checks, and Factory constructs them from a child array.
 */
package silver.compiler.extension.templating;

import common.Lazy;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsingleLinepptemplateExpr extends silver.compiler.definition.core.NExpr {
/**
 * Child positions shared by getChild, getChildLazy and isChildDecorable; childNames and childTypes
 * follow the same order.
 */
public static final int i__G_1 = 0;
public static final int i_t = 1;
public static final String[] childNames = {"_G_1", "t"};

/**
 * The token slot has a null type name, and only child t records its nonterminal, so readers of
 * this array must allow null.
 */
public static final String[] childTypes = {null, "silver:compiler:extension:templating:syntax:SingleLineTemplateString"};

/**
 * Init supplies the local attribute count, and every per-local array below is sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_singleLinepptemplateExpr;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * A slot array exists only for child t at index 1, sized to its inherited attribute count; the
 * undecorated token at index 0 has none.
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
 * Either a thunk or an already forced value; the getters replace a thunk with its value the first
 * time they run.
 */
private Object child__G_1;
private Object child_t;
/**
 * Registers no equations, so the static attribute tables above stay as allocated.
 */
static void initProductionAttributeDefinitions() {
}


/**
 * The three shorter constructors default the origin to null, isUniqueInvocation to false, or both,
 * and delegate to this one.
 */
public PsingleLinepptemplateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
super(origin, isUniqueInvocation);
child__G_1 = c__G_1;
child_t = c_t;
}
public PsingleLinepptemplateExpr(final NOriginInfo origin, final Object c__G_1, final Object c_t) {
this(origin, false, c__G_1, c_t);
}
public PsingleLinepptemplateExpr(final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
this(null, isUniqueInvocation, c__G_1, c_t);
}
public PsingleLinepptemplateExpr(final Object c__G_1, final Object c_t) {
this(null, c__G_1, c_t);
}

/**
 * Demands the stored child, casts it to the SLPPTemplate keyword token type and stores the forced
 * result back, so repeat calls cost only the cast; a wrongly typed child throws
 * ClassCastException.
 */
public final silver.compiler.extension.templating.TSLPPTemplate_kwd getChild__G_1() {
silver.compiler.extension.templating.TSLPPTemplate_kwd result = (silver.compiler.extension.templating.TSLPPTemplate_kwd) common.Util.demand(child__G_1);
child__G_1 = result;
return result;
}
public final silver.compiler.extension.templating.syntax.NSingleLineTemplateString getChild_t() {
silver.compiler.extension.templating.syntax.NSingleLineTemplateString result = (silver.compiler.extension.templating.syntax.NSingleLineTemplateString) common.Util.demand(child_t);
child_t = result;
return result;
}

/**
 * Reports child t as decorable and everything else, including out-of-range indexes, as not.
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
 * Index 0 or 1 returns the forced child, and any other index returns null.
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
 * Gives back the raw stored object, which is still a thunk if neither getter has forced it.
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
 * There are no decoration sites for children, so the result is null for all indexes.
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
 * Each of these reads the shared static array at the given key, so an out-of-range key raises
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
 * The undecorated copy keeps this origin and the stored token, and takes child t lazily from the
 * context as the undecorated form of child 1.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PsingleLinepptemplateExpr(origin,
child__G_1,
context.childUndecoratedLazy(1));
}

/**
 * The node always forwards, so attributes it does not define are answered by the evalForward
 * result.
 */
public  boolean hasForward() {
return true;
}
/**
 * The thunk calls Preflect on child 1's ppTemplate attribute, and that thunk is handed to
 * Ptranslate, so the reflection runs only when Ptranslate demands it. Ptranslate's result is then
 * duplicated for forwarding against this node with a source location label.
 */
public  common.Node evalForward(final common.DecoratedNode context) {
return (common.Node)
        silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
  return silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString));
}        }))
        .duplicateForForwarding(context.getNode(), "StringTemplating.sv:75:14");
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
return "silver:compiler:extension:templating:singleLinepptemplateExpr";
}

/**
 * Builds a copy whose origin names this node plus the redex when one is given, or this node alone
 * when the redex is null, with the notes attached either way. The token is reused as stored, while
 * child t is forced and duplicated with no redex.
 */
public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
return new PsingleLinepptemplateExpr(
redex != null ? (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) :  (NOriginInfo) new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT),
this.isUnique,
child__G_1,
getChild_t().duplicate(null, notes));
}
/**
 * Swaps in the given origin and keeps uniqueness; the children are passed on without being forced.
 */
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
return new PsingleLinepptemplateExpr(oi, this.isUnique,
child__G_1,
child_t);
}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

/**
 * Reflection metadata and constructors for this production, reached through the static prodleton
 * field.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PsingleLinepptemplateExpr> {

/**
 * Rejects, with SilverError, a result type that does not unify with Expr, a child count other than
 * 2, or any annotation, in that order. Each child is then reified against its expected type, and a
 * SilverException is wrapped in ChildReifyTraceException naming the child and its position, for
 * example "_G_1" at 0 of 2.
 */
public PsingleLinepptemplateExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
if (!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:singleLinepptemplateExpr AST.");
if (childASTs.length != 2)
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:singleLinepptemplateExpr expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[0];
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:singleLinepptemplateExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c__G_1 = null;
Object c_t = null;
try {
c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:SLPPTemplate_kwd"), childASTs[0]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:singleLinepptemplateExpr", "_G_1", 2, 0, e);
}
try {
c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString"), childASTs[1]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:singleLinepptemplateExpr", "t", 2, 1, e);
}
// Marks the origin as coming from reification of origAST.
return new PsingleLinepptemplateExpr(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
c__G_1,
c_t);
}
/**
 * Reads the two children positionally, leaves annos unused because the production has none, and
 * builds the node with a null origin.
 */
public PsingleLinepptemplateExpr constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c__G_1 = children[counter];
counter ++;
final Object c_t = children[counter];
counter ++;
counter = 0;
return new PsingleLinepptemplateExpr( c__G_1,c_t);
}
public String getName() {
return "silver:compiler:extension:templating:singleLinepptemplateExpr";
}
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:SLPPTemplate_kwd silver:compiler:extension:templating:syntax:SingleLineTemplateString)";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PsingleLinepptemplateExpr.occurs_inh;
}
public String[] getChildNames() {
return PsingleLinepptemplateExpr.childNames;
}
public String[] getChildTypes() {
return PsingleLinepptemplateExpr.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return PsingleLinepptemplateExpr.childInheritedAttributes;
}
}
public common.RTTIManager.Prodleton<PsingleLinepptemplateExpr> getProdleton() {
return prodleton;
}

public static final common.RTTIManager.Prodleton<PsingleLinepptemplateExpr> prodleton = new Prodleton();



/**
 * Single shared factory used when this production is passed around as a function value.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

/**
 * Uses children[0] and children[1] with no length check, a new construction origin and
 * isUniqueInvocation false; annotations are not read.
 */
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PsingleLinepptemplateExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Describes the production as a two-argument function from the SLPPTemplate keyword type and the
// template string type to Expr.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:templating:SLPPTemplate_kwd")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {
return "silver:compiler:extension:templating:singleLinepptemplateExpr";
}

}
}
