/*
 * Defines the tree node for a production statement whose only child is a list of messages; it adds
 * that list to the errors collection and renders it inside a block comment for unparse. Instances
 * come from the constructors, from Factory.invoke, or through the Prodleton's reify (which checks
 * an AST) and constructDirect. The child is kept lazily and, once getChild_e demands it, replaced
 * by its value. All attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must fill the unparse and errors slots before getSynthesized
 * reads them. The production never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

@SuppressWarnings("unused")
public final class PerrorProductionStmt extends NProductionStmt {
/**
 * Index of the sole child; getChild, getChildLazy and the attribute equations all use 0 for it.
 */
public static final int i_e = 0;
public static final String[] childNames = {"e"};
public static final String[] childTypes = {null};

/**
 * Every local-attribute table below is sized by this count from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorProductionStmt;
public static final String[] occurs_local = new String[PerrorProductionStmt.num_local_attrs];

/**
 * Shared by all instances; a slot reads as null until initProductionAttributeDefinitions assigns
 * it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

/**
 * One row for the single child; this file assigns no row, so getChildInheritedAttributes(0) yields
 * whatever other code has stored there, null by default.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final boolean[] localDecorable = new boolean[PerrorProductionStmt.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PerrorProductionStmt.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PerrorProductionStmt.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PerrorProductionStmt.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[PerrorProductionStmt.num_local_attrs];

/**
 * One entry for the one child, set to -1.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[PerrorProductionStmt.num_local_attrs];
/**
 * Holds either the value as passed in or, after getChild_e has run, the demanded ConsCell.
 */
private Object child_e;
/**
 * The other three constructors delegate here, defaulting the origin to null and uniqueness to
 * false.
 */
public PerrorProductionStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e) {
super(origin, isUniqueInvocation);
this.child_e = e;}
public PerrorProductionStmt(final NOriginInfo origin, final Object e) {
this(origin, false, e);
}
public PerrorProductionStmt(final boolean isUniqueInvocation, final Object e) {
this(null, isUniqueInvocation, e);}
public PerrorProductionStmt(final Object e) {
this(null, e);}
public final ConsCell getChild_e() {
	// The cast throws ClassCastException if the demanded value is not a ConsCell; storing it back
	// means later calls demand an already evaluated value.
	final ConsCell result = (ConsCell)Util.demand(child_e);
	child_e = result; // keep the demanded value
	return result;
}
@Override
public final PerrorProductionStmt updateAnnos(final Object[] annos) {
	// A null array returns this node unchanged; otherwise the array must be empty, since the
	// production has no annotations, and the copy is built with uniqueness false.
	assert !(isUnique);
	if(annos == null) { return this; }
	assert annos.length == 0;
	return new PerrorProductionStmt(origin, child_e);
}
@Override
public String getNameOfChild(final int index) {switch(index) {
case 0: return "e";
default: return null;
}}
@Override
public boolean isChildDecorable(final int index) {switch(index) {
// The child is never decorable at any index, and getChildDecSite returns null for every index.
case 0: return false;
default: return false;
}}
@Override
public Object getChild(final int index) {switch(index) {
// getChild forces the child, while getChildLazy returns the stored field, which may still be
// unevaluated.
case 0: return getChild_e();
default: return null;
}}
@Override
public Object getChildLazy(final int index) {switch(index) {
case 0: return child_e;
default: return null;
}}
public Lazy getChildDecSite(final int index) {switch(index) {
default: return null;
}}
@Override
public final int getNumberOfChildren() {
	return 1;}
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
 * The node carries no decoration-specific state, so undecorating yields the node itself.
 */
public Node evalUndecorate(final DecoratedNode context) {
return this;}
@Override
public boolean hasForward() { return false; }
/**
 * Since this returns false, callers should never reach evalForward; if one does, it throws
 * SilverInternalError.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:errorProductionStmt erroneously claimed to forward");
}
@Override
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
public String getName() { return "silver:compiler:definition:core:errorProductionStmt"; }
@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(null != redex) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PerrorProductionStmt(oi, isUnique, child_e);
}
@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PerrorProductionStmt(oi, isUnique, child_e);
}
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); } 
 
/**
 * Writes into the static synthesizedAttributes table, so it must run once before any instance's
 * unparse or errors attribute is evaluated.
 */
static void initProductionAttributeDefinitions() {
{
// Syn: silver:langutil:unparse on: silver:compiler:definition:core:ProductionStmt 
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = 
new Lazy() { //silver:compiler:definition:core:errorProductionStmt silver:langutil:unparse
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = (OriginContext) context.originCtx;
// Concatenates "{- Errors:\n", the messagesToString rendering of child 0 taken lazily as-is, and "
// -}".
return
(new StringCatter(new StringCatter("{- Errors:\n"),new StringCatter(PmessagesToString.invoke(new OriginContext((Node)context.getNode(), null), context.childAsIsLazy(0)),new StringCatter(" -}"))));
}
public final NLocation getSourceLocation() { return new Ploc(
new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(57),
Integer.valueOf(4185), Integer.valueOf(4240)
);}
};
}
{
// Syn: silver:langutil:errors on: silver:compiler:definition:core:ProductionStmt 
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
// The collection is created only when the slot is empty, so a CAerrors placed there earlier is
// kept and this production's piece is appended to it.
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);}
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])
.addPiece(new Lazy() { //silver:compiler:definition:core:errorProductionStmt silver:langutil:errors
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = (OriginContext) context.originCtx;
// The piece contributed to errors is the child message list itself, undecorated.
return context.childAsIs(0);
}
public final NLocation getSourceLocation() { return new Ploc(
new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(18),
Integer.valueOf(4243), Integer.valueOf(4259)
);}
});
}
}

/**
 * A single shared Prodleton supplies runtime type information and builds instances from ASTs.
 */
public static final RTTIManager.Prodleton<PerrorProductionStmt> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PerrorProductionStmt> {
@Override
public PerrorProductionStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert(annotationNames.length == annotationASTs.length);
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	// Reify first unifies the requested type with ProductionStmt, then requires exactly one child
	// AST and an empty annotation list, throwing SilverError on any mismatch.
	if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorProductionStmt AST."); }
	if(! (childASTs.length == 1)) { throw new SilverError("Production silver:compiler:definition:core:errorProductionStmt expected 1 child(ren), but got " + childASTs.length + "."); }
	final String[] expectedAnnotationNames = new String[] {};
	if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:core:errorProductionStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
	// The child is reified as a list of silver:langutil:Message; a failure is rewrapped with the
	// production name, child name "e", child count 1 and index 0.
	Object e = null; try { e = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), (childASTs[0])); } catch(SilverException silEx) { throw new ChildReifyTraceException("silver:compiler:definition:core:errorProductionStmt", "e", 1, 0, silEx); }
	// The origin records the source AST and the rules, marked as set from reification.
	return new PerrorProductionStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), e);
}
@Override
public PerrorProductionStmt constructDirect(final Object[] children, final Object[] annos) {
	// Takes children[0] as the child without checking it, ignores annos, and builds a non-unique
	// node with no origin.
	int counter = 0;
	final Object e = (children[counter]);
	counter++;
	counter = 0;

	return new PerrorProductionStmt(e);
}
@Override
public String getName() { return "silver:compiler:definition:core:errorProductionStmt"; }
@Override
public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
/**
 * Written as the production's type: one list-of-Message argument producing a ProductionStmt.
 */
@Override
public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= [silver:langutil:Message])"; }
@Override
public int getChildCount() { return 1; }
@Override
public int getAnnoCount() { return 0; }
@Override
public String[] getOccursInh() { return occurs_inh; }
@Override
public String[] getChildNames() { return childNames; }
@Override
public String[] getChildTypes() { return childTypes; }
@Override
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<PerrorProductionStmt> getProdleton() { return prodleton; }
public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context's new construction origin; the annotations
		// array is ignored and uniqueness is false.
		return new PerrorProductionStmt(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes a one-argument function type from [silver:langutil:Message] to ProductionStmt,
		// matching getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:core:errorProductionStmt"; }
}
}
