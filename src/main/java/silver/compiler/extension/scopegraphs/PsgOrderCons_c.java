/*
 * Represents one link of a comma-separated order list: a single order item h, the comma token
 * after it, and the rest of the list t. Children are stored as possibly unresolved values and are
 * resolved on first access through the typed getters, which keep the resolved result. The one
 * attribute equation, installed by initProductionAttributeDefinitions, makes ords the
 * concatenation of h's ords and t's ords. The nested Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, and Factory builds one from a children array in
 * the order h, comma, t.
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

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PsgOrderCons_c extends NSGOrder  {
/**
 * Child positions shared by getChild, getChildLazy, evalUndecorate and the attribute equation: 0
 * is h, 2 is t, and 1 is the comma token.
 */
public static final int i_h = 0;
public static final int i__G_1 = 1;
public static final int i_t = 2;
public static final String[] childNames = {"h", "_G_1", "t"};
/**
 * The comma child has no nonterminal type name, so its entry is null.
 */
public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGOrderOne", null, "silver:compiler:extension:scopegraphs:SGOrder"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderCons_c;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Indexed by child position, and only the decorable children 0 and 2 get an array in the static
 * block, so entry 1 stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
		childInheritedAttributes[0] = new Lazy[NSGOrderOne.num_inh_attrs];
		// Sized by SGOrder's inherited-attribute count, which this class inherits from NSGOrder,
		// because child t is itself an SGOrder.
		childInheritedAttributes[2] = new Lazy[PsgOrderCons_c.num_inh_attrs];
}
public PsgOrderCons_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {super(isUniqueInvocation);child_h = c_h;child__G_1 = c__G_1;child_t = c_t;
}
/**
 * Fixes uniqueness to false, and the three-child constructor without a flag chains here, so a node
 * built without a flag is never unique.
 */
public PsgOrderCons_c(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
	this(origin, false, c_h, c__G_1, c_t);
}
public PsgOrderCons_c(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c__G_1, c_t);
}
public PsgOrderCons_c(final Object c_h, final Object c__G_1, final Object c_t) {
	this(null, c_h, c__G_1, c_t);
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
private Object child__G_1;
public final TComma_t getChild__G_1() {
	final TComma_t undecChild = (TComma_t)Util.demand(child__G_1);
	child__G_1 = undecChild;
	return undecChild;
}
private Object child_t;
public final NSGOrder getChild_t() {
	final NSGOrder undecChild = (NSGOrder)Util.demand(child_t);
	child_t = undecChild;
	return undecChild;
}
@Override
public final PsgOrderCons_c updateAnnos(final Object[] annos) {
	// Copying is only allowed for non-unique nodes, and a null array means no change, so the node
	// itself is returned.
	assert !isUnique;
	if (null == annos) { return this; }
	// The production declares no annotations, so any non-null array must be empty; the copy shares
	// the same stored children and is non-unique.
	assert annos.length == 0;
	return new PsgOrderCons_c(child_h, child__G_1, child_t);
}
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0 : return "h";
	case 1 : return "_G_1";
	case 2 : return "t";
	default : return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0 : return true;
	case 1 : return false;
	case 2 : return true;
	default : return false;
	}
}
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0 : return getChild_h();
	case 1 : return getChild__G_1();
	case 2 : return getChild_t();
	default : return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0 : return child_h;
	case 1 : return child__G_1;
	case 2 : return child_t;
	default : return null;
	}
}
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index gives null.
	switch (index) {
	default : return null;
	}
}
@Override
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
public Node evalUndecorate(final DecoratedNode context) {
	// Children 0 and 2 are taken back undecorated from the decorated context, and the comma, which
	// is never decorated, is reused as stored.
	return new PsgOrderCons_c(context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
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
	return "silver:compiler:extension:scopegraphs:sgOrderCons_c";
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
		// Child 0 supplies its SGOrderOne ords and child 2 its SGOrder ords; for h.ords = [a] and
		// t.ords = [b, c] the result is [a, b, c].
		final OriginContext originCtx = context.originCtx;
		// ords = h.ords ++ t.ords, via the list Semigroup instance
		return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrderOne), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder)}, null);}

	// Gives the position of this equation in the grammar source file.
	public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(30), Integer.valueOf(3010), Integer.valueOf(3038));}
};; // end attr 'silver_compiler_extension_scopegraphs_ords' 
}


/**
 * Runtime description of this production, used to rebuild nodes from AST values and to report its
 * name, signature and child layout.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderCons_c> {
public Prodleton() {super();}
@Override
public final PsgOrderCons_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
	// Fails when the requested result type cannot be unified with SGOrder, before any child is
	// looked at.
	if (!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
	}
	// For example, an AST with 2 children is rejected with "expected 3 child(ren), but got 2."
	if (childASTs.length != 3) {
	throw new SilverError("Production " + getName() + " expected 3 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[] {};
	// Only an empty annotation list passes, since the production has none.
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_h = null;
	Object c__G_1 = null;
	Object c_t = null;
	// Child 0
	try {
	// Each child is reified against its declared type, and a failure is rethrown with the child's
	// name, the count 3 and its index, so the path to the bad subtree is kept.
	c_h = Reflection.<NSGOrderOne>reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"), childASTs[0]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException(getName(), "h", 3, 0, e);
	}
	// Child 1
	try {
	c__G_1 = Reflection.<TComma_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException(getName(), "_G_1", 3, 1, e);
	}
	// Child 2
	try {
	c_t = Reflection.<NSGOrder>reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"), childASTs[2]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException(getName(), "t", 3, 2, e);
	}
	return new PsgOrderCons_c(c_h, c__G_1, c_t);
}
/**
 * Takes children strictly in the order h, comma, t, without type checks; annos is not read,
 * matching the annotation count of zero.
 */
@Override
public final PsgOrderCons_c constructDirect(final Object[] children, final Object[] annos) {
	// Sequence counter for assigning children
	int counter = 0;
	// Assigning child `h` of type `silver:compiler:extension:scopegraphs:SGOrderOne`
	final Object c_h = children[counter];
	counter++;
	// Assigning child `_G_1` of type `silver:compiler:definition:core:Comma_t`
	final Object c__G_1 = children[counter];
	counter++;
	// Assigning child `t` of type `silver:compiler:extension:scopegraphs:SGOrder`
	final Object c_t = children[counter];
	counter++;
	counter = 0;
	return new PsgOrderCons_c(c_h, c__G_1, c_t);
}
public final String getName() {
	return "silver:compiler:extension:scopegraphs:sgOrderCons_c";
}
public final RTTIManager.Nonterminalton<NSGOrder> getNonterminalton() {
	return NSGOrder.nonterminalton;
}
public final String getTypeUnparse() {
	return "(silver:compiler:extension:scopegraphs:SGOrder ::= silver:compiler:extension:scopegraphs:SGOrderOne silver:compiler:definition:core:Comma_t silver:compiler:extension:scopegraphs:SGOrder)";
}
public final int getChildCount() {
	return 3;
}
public final int getAnnoCount() {
	return 0;
}
/**
 * occurs_inh is inherited from NSGOrder, so this lists SGOrder's inherited attributes.
 */
public final String[] getOccursInh() {
	return PsgOrderCons_c.occurs_inh;
}
public final String[] getChildNames() {
	return PsgOrderCons_c.childNames;
}
public final String[] getChildTypes() {
	return PsgOrderCons_c.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
	return PsgOrderCons_c.childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<PsgOrderCons_c> getProdleton() {
	return prodleton;
}
public static final RTTIManager.Prodleton<PsgOrderCons_c> prodleton = new Prodleton();
public static final NodeFactory<NSGOrder> factory = new Factory();
public static final class Factory extends NodeFactory<NSGOrder> {
@Override
public final NSGOrder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Expects children in the order h, comma, t and always builds a non-unique node.
	return new PsgOrderCons_c(false, children[0], children[1], children[2]);
}
@Override
public final AppTypeRep getType() {
	// Curried type SGOrderOne -> Comma_t -> SGOrder -> SGOrder, built by applying a 3-argument
	// function type with no named parameters to each child type in turn and then to the result
	// type.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"));
}
@Override
public final String toString() {
	return "silver:compiler:extension:scopegraphs:sgOrderCons_c";
}
}
}
