/*
 * Represents the last element of an order list: a single order item h, with no separator and no
 * tail. Its ords attribute is h's ords passed through unchanged, which gives the cons form the end
 * of the list it appends onto. As in the cons form, h is stored unresolved and resolved on first
 * access. The Prodleton rebuilds a node from an AST after checking its type, child count and
 * annotations, and Factory builds one from a one-element children array.
 */
package silver.compiler.extension.scopegraphs;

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

public final class PsgOrderLast_c extends NSGOrder  {
/**
 * The only child position; the attribute equation and evalUndecorate both read child 0.
 */
public static final int i_h = 0;
public static final String[] childNames = {"h"};
public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGOrderOne"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderLast_c;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot for the single child, which the static block fills because h is decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
		// Sized by SGOrderOne's inherited-attribute count, since h is an SGOrderOne and not an
		// SGOrder.
		childInheritedAttributes[0] = new Lazy[NSGOrderOne.num_inh_attrs];
}
/**
 * The uniqueness flag goes to the superclass, and each constructor with fewer arguments chains
 * here, with false when no flag is given.
 */
public PsgOrderLast_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {super(isUniqueInvocation);child_h = c_h;
}
public PsgOrderLast_c(final NOriginInfo origin, final Object c_h) {
	this(origin, false, c_h);
}
public PsgOrderLast_c(final boolean isUniqueInvocation, final Object c_h) {
	this(null, isUniqueInvocation, c_h);
}
public PsgOrderLast_c(final Object c_h) {
	this(null, c_h);
}
private Object child_h;
/**
 * Writes the resolved child back into the field, so later calls and getChildLazy return it without
 * resolving it again.
 */
public final NSGOrderOne getChild_h() {
	final NSGOrderOne undecChild = (NSGOrderOne)Util.demand(child_h);
	child_h = undecChild;
	return undecChild;
}
@Override
public final PsgOrderLast_c updateAnnos(final Object[] annos) {
	// Copying is only allowed for non-unique nodes, and a null array means no change, so the node
	// itself is returned.
	assert !isUnique;
	if (null == annos) { return this; }
	// The production declares no annotations, so any non-null array must be empty; the copy shares
	// the stored child and is non-unique.
	assert annos.length == 0;
	return new PsgOrderLast_c(child_h);
}
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0 : return "h";
	default : return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	// h is the only child and is decorable, and any other index is false.
	case 0 : return true;
	default : return false;
	}
}
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0 : return getChild_h();
	default : return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	// Unlike getChild, this returns the stored value as it is, without resolving it.
	case 0 : return child_h;
	default : return null;
	}
}
public Lazy getChildDecSite(final int index) {
	// The child has no decoration site, so every index gives null.
	switch (index) {
	default : return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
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
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the undecorated form of child 0 taken from the decorated context.
	return new PsgOrderLast_c(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	// Reached only if hasForward returned true, which it never does for this production.
	throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:sgOrderLast_c";
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
}
static void initProductionAttributeDefinitions() {
// This slot stays null until this method runs, so it must run before ords is demanded on a node of
// this production.
synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder] = new Lazy() {
	@Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// No append is needed because there is no tail; for h.ords = [a] this node's ords is [a],
		// and a cons node above it appends its own head's ords in front.
		return context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrderOne);}

	// Gives the position of this equation in the grammar source file.
	public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(20), Integer.valueOf(3111), Integer.valueOf(3129));}
};; // end attr 'silver_compiler_extension_scopegraphs_ords' 
}


public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderLast_c> {
public Prodleton() {super();}
@Override
public final PsgOrderLast_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
	// Fails when the requested result type cannot be unified with SGOrder, before the child is
	// looked at.
	if (!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
	}
	// For example, an AST with 2 children is rejected with "expected 1 child(ren), but got 2."
	if (childASTs.length != 1) {
	throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[] {};
	// Only an empty annotation list passes, since the production has none.
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	final Object c_h;
	// Child 0
	try {
	// A failure is rethrown with the child name h, the count 1 and index 0, so the path to the bad
	// subtree is kept.
	c_h = Reflection.<NSGOrderOne>reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"), childASTs[0]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException(getName(), "h", 1, 0, e);
	}
	return new PsgOrderLast_c(c_h);
}
/**
 * Reads only children[0] as h, without a type check, and annos is not read.
 */
@Override
public final PsgOrderLast_c constructDirect(final Object[] children, final Object[] annos) {
	// Sequence counter for assigning children
	int counter = 0;
	// Assigning child `h` of type `silver:compiler:extension:scopegraphs:SGOrderOne`
	final Object c_h = children[counter];
	counter++;
	counter = 0;
	return new PsgOrderLast_c(c_h);
}
public final String getName() {
	return "silver:compiler:extension:scopegraphs:sgOrderLast_c";
}
public final RTTIManager.Nonterminalton<NSGOrder> getNonterminalton() {
	return NSGOrder.nonterminalton;
}
public final String getTypeUnparse() {
	return "(silver:compiler:extension:scopegraphs:SGOrder ::= silver:compiler:extension:scopegraphs:SGOrderOne)";
}
public final int getChildCount() {
	return 1;
}
public final int getAnnoCount() {
	return 0;
}
public final String[] getOccursInh() {
	// occurs_inh is inherited from NSGOrder, so this lists SGOrder's inherited attributes.
	return PsgOrderLast_c.occurs_inh;
}
public final String[] getChildNames() {
	return PsgOrderLast_c.childNames;
}
public final String[] getChildTypes() {
	return PsgOrderLast_c.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
	return PsgOrderLast_c.childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<PsgOrderLast_c> getProdleton() {
	return prodleton;
}
public static final RTTIManager.Prodleton<PsgOrderLast_c> prodleton = new Prodleton();
public static final NodeFactory<NSGOrder> factory = new Factory();
public static final class Factory extends NodeFactory<NSGOrder> {
@Override
public final NSGOrder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Uses children[0] as h and always builds a non-unique node.
	return new PsgOrderLast_c(false, children[0]);
}
@Override
public final AppTypeRep getType() {
	// Curried type SGOrderOne -> SGOrder, built from a 1-argument function type with no named
	// parameters.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"));
}
@Override
public final String toString() {
	return "silver:compiler:extension:scopegraphs:sgOrderLast_c";
}
}
}
