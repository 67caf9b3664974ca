/*
 * Models a function signature that has no constraint list, with three children: a FunctionLHS, a
 * CCEQ_t token and a ProductionRHS. Each child is held lazily and forced on first access by its
 * getter. The node always forwards: evalForward builds a PfunctionSignature with an empty
 * constraint list and a made-up "=>" token, and passes in this node's decorated lhs and rhs.
 * getChildDecSite points those two children at the matching forward slots. Attribute equations
 * live in static tables, which initProductionAttributeDefinitions must fill before decoration;
 * Prodleton and Factory build instances for reflection and generic construction.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfunctionSignatureNoCL extends NFunctionSignature {

/**
 * Child indices; the order lhs, _G_1, rhs must agree with childNames, childTypes, the constructor
 * arguments and every switch below.
 */
public static final int i_lhs = 0;
public static final int i__G_1 = 1;
public static final int i_rhs = 2;
public static final String[] childNames = { "lhs", "_G_1", "rhs" };
/**
 * The token child has a null type name here, and it is also the one child that isChildDecorable
 * rejects.
 */
public static final String[] childTypes = { "silver:compiler:definition:core:FunctionLHS", null, "silver:compiler:definition:core:ProductionRHS" };


/**
 * The other three constructors delegate here, defaulting the origin to null and the unique flag to
 * false.
 */
public PfunctionSignatureNoCL(final NOriginInfo __origin, final boolean __unique, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	super(__origin, __unique);
	child_lhs = c_lhs;
	child__G_1 = c__G_1;
	child_rhs = c_rhs;
}

public PfunctionSignatureNoCL(final NOriginInfo __origin, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this(__origin, false, c_lhs, c__G_1, c_rhs);
}

public PfunctionSignatureNoCL(final boolean __unique, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this(null, __unique, c_lhs, c__G_1, c_rhs);
}

public PfunctionSignatureNoCL(final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this(null, c_lhs, c__G_1, c_rhs);
}

/**
 * Holds either the unevaluated child or its forced value; the getter writes the demanded result
 * back, so later reads skip the demand step.
 */
private Object child_lhs;

public final NFunctionLHS getChild_lhs() {
	final NFunctionLHS result = (NFunctionLHS) common.Util.demand(child_lhs);
	child_lhs = result;
	return result;
}

private Object child__G_1;

/**
 * Same force-and-cache pattern as the lhs; this token child is never decorated.
 */
public final TCCEQ_t getChild__G_1() {
	final TCCEQ_t result = (TCCEQ_t) common.Util.demand(child__G_1);
	child__G_1 = result;
	return result;
}

private Object child_rhs;

public final NProductionRHS getChild_rhs() {
	final NProductionRHS result = (NProductionRHS) common.Util.demand(child_rhs);
	child_rhs = result;
	return result;
}

@Override
public final PfunctionSignatureNoCL updateAnnos(final Object[] annos) {
	// A unique node may not be re-annotated. A null array returns this node unchanged; otherwise
	// the array must be empty, since this production takes no annotations, and a copy is returned
	// with the same unforced children.
	assert !isUnique;
	if (annos == null) return this;
	assert annos.length == 0;
	return new PfunctionSignatureNoCL(origin, child_lhs, child__G_1, child_rhs);
}

@Override
public String getNameOfChild(final int childIndex) {
	switch(childIndex) {
	case 0:
		return "lhs";
	case 1:
		return "_G_1";
	case 2:
		return "rhs";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int childIndex) {
	// Only the nonterminal children at 0 and 2 can be decorated; the token and any out-of-range
	// index give false.
	switch(childIndex) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	// Forces the child through its getter, so the cached value replaces any thunk.
	switch(index) {
	case 0:
		return getChild_lhs();
	case 1:
		return getChild__G_1();
	case 2:
		return getChild_rhs();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the raw field, which may still be unevaluated, and does not cache anything.
	switch(index) {
	case 0:
		return child_lhs;
	case 1:
		return child__G_1;
	case 2:
		return child_rhs;
	default:
		return null;
	}
}

// Decoration sites are the corresponding children of the forward's functionSignature
public Lazy getChildDecSite(final int index) {
	// The forward's arguments run constraint list (0), "=>" token (1), lhs (2), token (3), rhs
	// (4). So this node's child 0 maps to forward child 2 and child 2 maps to forward child 4. The
	// token has no site and gets null.
	switch(index) {
	case 0:
		return (context) -> context.forward().childDecorated(2);
	case 2:
		return (context) -> context.forward().childDecorated(4);
	default:
		return null;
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
	// Replaces lhs and rhs with their undecorated forms from the context, but passes the token
	// field through as it stands.
	return new PfunctionSignatureNoCL(origin, context.childUndecoratedLazy(i_lhs), child__G_1, context.childUndecoratedLazy(i_rhs));
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Builds the forward as a unique PfunctionSignature. It inserts PnilConstraint as the empty
 * constraint list and a new "=>" token. The lhs and rhs are wrapped decorated children, and the
 * token child is passed lazily. The result goes through duplicateForForwarding with this node, so
 * its origin records where it came from.
 */
public Node evalForward(final DecoratedNode context) {
	return ((Node)(new silver.compiler.definition.core.PfunctionSignature(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.type.syntax.PnilConstraint(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		// The "=>" token's location comes from the ambient origin's parsed location; when that
		// Maybe is empty, fromMaybe falls back to bogusLoc.
		return (silver.compiler.definition.core.TCtxArrow_t)(new silver.compiler.definition.core.TCtxArrow_t(new common.StringCatter("=>"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
	}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}})))));
	}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		// Wraps the already decorated lhs from this context, so the forward's lhs slot is backed
		// by this node's decoration. The rhs wrapper below does the same.
		return (silver.compiler.definition.core.NFunctionLHS.DecorationSiteWrapper)(new silver.compiler.definition.core.NFunctionLHS.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_lhs)));
	}}), context.childAsIsLazy(i__G_1), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return (silver.compiler.definition.core.NProductionRHS.DecorationSiteWrapper)(new silver.compiler.definition.core.NProductionRHS.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_rhs)));
	}}))).duplicateForForwarding(context.getNode(), "FunctionDcl.sv:85:14"));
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
	return "silver:compiler:definition:core:functionSignatureNoCL";
}

@Override
public NFunctionSignature duplicate(final Node __redex, final common.ConsCell __notes) {
	// With a redex, the new origin records both this node and the redex; without one, it records
	// only this node. Either way the given notes are attached.
	final NOriginInfo o =
		(__redex != null) ?
		new PoriginAndRedexOriginInfo(this, __redex, __notes, true, __notes, common.OriginsUtil.SET_AT_NEW_OIT) :
		new PoriginOriginInfo(this, true, __notes, common.OriginsUtil.SET_AT_NEW_OIT);
	// Deep-duplicates lhs and rhs without a redex, which forces both; the token child is shared
	// unchanged.
	return new PfunctionSignatureNoCL(o, isUnique, getChild_lhs().duplicate(null, __notes), child__G_1, getChild_rhs().duplicate(null, __notes));
}

@Override
public NFunctionSignature updateOriginInfo(final NOriginInfo oi) {
	// Only the origin changes; the children are copied unforced and the unique flag is kept.
	return new PfunctionSignatureNoCL(oi, isUnique, child_lhs, child__G_1, child_rhs);
}

/**
 * All local-attribute tables below are sized by this count from Init.
 */
public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionSignatureNoCL;

public final static String[] occurs_local = new String[num_local_attrs];

public final static Lazy[] synthesizedAttributes = new Lazy[NFunctionSignature.num_syn_attrs];

/**
 * Has one row per child. The static block fills only the lhs and rhs rows, so the token's row
 * stays null, matching isChildDecorable.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[3][];

static {
	childInheritedAttributes[i_lhs] = new Lazy[NFunctionLHS.num_inh_attrs];
	childInheritedAttributes[i_rhs] = new Lazy[NProductionRHS.num_inh_attrs];
}

public final static boolean[] localDecorable = new boolean[num_local_attrs];

public final static Lazy[] localAttributes = new Lazy[num_local_attrs];

public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public final static Lazy[] forwardInheritedAttributes = new Lazy[NFunctionSignature.num_inh_attrs];

public final static boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Holds -1 for each of the three children.
 */
public final static int[] childInhContextTypeVars = { -1, -1, -1 };

public final static int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
}

static void initProductionAttributeDefinitions() {
	// The unparse equation concatenates the lhs unparse, " ::= " and the rhs unparse, and leaves
	// out the token. For example, lhs "f::Integer" and rhs "x::Integer" give "f::Integer ::=
	// x::Integer". Until this method runs the slot is null.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionLHS), new common.StringCatter(new common.StringCatter(" ::= "), (common.StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS)));
	}public final NLocation getSourceLocation() {
		// Points the equation at its source span in the grammar file.
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(53), Integer.valueOf(3154), Integer.valueOf(3205));
	}
	};
}

public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionSignatureNoCL> {
	@Override
	public PfunctionSignatureNoCL reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
	if (!common.TypeRep.unify(resultType, givenType)) {
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
	}
	if (childASTs.length != 3) {
		throw new common.exceptions.SilverError("Production " + getName() + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[]{  };
	if (!java.util.Arrays.equals(annotationNames,expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}
		Object c_lhs = null;
		Object c__G_1 = null;
		Object c_rhs = null;
	
	try {
		c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:FunctionLHS"), childASTs[0]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException(getName(), "lhs", 3, 0, e);
	}
	try {
		c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException(getName(), "_G_1", 3, 1, e);
	}
	try {
		c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[2]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException(getName(), "rhs", 3, 2, e);
	}
		// Marks the new node's origin as set by reification from the original AST.
		return new PfunctionSignatureNoCL(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs, c__G_1, c_rhs);
	}

	@Override
	public PfunctionSignatureNoCL constructDirect(final Object[] children, final Object[] annotations) {
		int cI = 0;
		Object c_lhs = children[cI++];
		Object c__G_1 = children[cI++];
		Object c_rhs = children[cI++];
		cI = 0;
		return new PfunctionSignatureNoCL(c_lhs, c__G_1, c_rhs);
	}

	public String getName() {
		return "silver:compiler:definition:core:functionSignatureNoCL";
	}
	
	public common.RTTIManager.Nonterminalton<NFunctionSignature> getNonterminalton() {
		return NFunctionSignature.nonterminalton;
	}

	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:FunctionSignature ::= silver:compiler:definition:core:FunctionLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:core:ProductionRHS)";
	}
	
	public int getChildCount() {
		return 3;
	}

	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return PfunctionSignatureNoCL.occurs_inh;
	}

	public String[] getChildNames() {
		return PfunctionSignatureNoCL.childNames;
	}

	public String[] getChildTypes() {
		return PfunctionSignatureNoCL.childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return PfunctionSignatureNoCL.childInheritedAttributes;
	}

}

public static final common.RTTIManager.Prodleton<PfunctionSignatureNoCL> prodleton = new Prodleton();

@Override
public common.RTTIManager.Prodleton<PfunctionSignatureNoCL> getProdleton() {
	return prodleton;
}

public static final common.NodeFactory<NFunctionSignature> factory = new Factory();

public static final class Factory extends common.NodeFactory<NFunctionSignature> {
	@Override
	public final NFunctionSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node whose origin comes from the calling context, with children
		// taken positionally.
		return new PfunctionSignatureNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	
	@Override
	public final AppTypeRep getType() {
		// Curried function type: a 3-argument function applied in turn to FunctionLHS, CCEQ_t and
		// ProductionRHS, yielding FunctionSignature.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:FunctionLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new BaseTypeRep("silver:compiler:definition:core:FunctionSignature"));
	}
	
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:functionSignatureNoCL";
	}
}

}
