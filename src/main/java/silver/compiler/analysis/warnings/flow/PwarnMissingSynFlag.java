/*
 * Builds a CmdArgs node that wraps one further CmdArgs value, rest, and forwards to it, adding one
 * synthesized equation that sets warnMissingSyn to true. A node can be built through the
 * constructors, through the Factory when the production is used as a function value, or through
 * the Prodleton when it is reconstructed from an AST. Every path keeps rest unevaluated until it
 * is asked for. On decoration, the forward is made from the decorated rest child, and rest's
 * decoration site is that forward. The shared static tables receive their equation only when
 * initProductionAttributeDefinitions is called.
 */
package silver.compiler.analysis.warnings.flow;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

@SuppressWarnings("unused")
public final class PwarnMissingSynFlag extends NCmdArgs {
/**
 * Position of the sole child; all per-child switches and arrays below use it as their key.
 */
public static final int i_rest = 0;
public static final String[] childNames = {"rest"};
public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
/**
 * Local attribute count is taken from the Init tables and sizes every local array below, so with
 * zero locals those arrays are empty.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnMissingSynFlag;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations common to all instances, one slot per NCmdArgs attribute; slots are null
 * until initProductionAttributeDefinitions sets them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
/**
 * One row per child; the static block sizes rest's row to the inherited attribute count of
 * NCmdArgs.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static { childInheritedAttributes[i_rest] = new Lazy[NCmdArgs.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited equations passed to the forward, one slot per NCmdArgs inherited attribute.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars  = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds rest as given, possibly still unevaluated, until getChild_rest replaces it with the
 * demanded NCmdArgs.
 */
private Object child_rest;
/**
 * origin is not kept; only isUniqueInvocation is handed to the superclass.
 */
public PwarnMissingSynFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
	super(isUniqueInvocation);
	this.child_rest = rest;
}
/**
 * The remaining constructors fill in a null origin and a false uniqueness flag.
 */
public PwarnMissingSynFlag(final NOriginInfo origin, final Object rest) {
	this(origin, false, rest);
}
public PwarnMissingSynFlag(final boolean isUniqueInvocation, final Object rest) {
	this(null, isUniqueInvocation, rest);
}
public PwarnMissingSynFlag(final Object rest) {
	this(null, false, rest);
}
/**
 * Demands the stored value and caches it back into the field, so repeated calls skip the demand; a
 * non-NCmdArgs value fails the cast here.
 */
public final NCmdArgs getChild_rest() {
	final NCmdArgs tmpn = (NCmdArgs)Util.demand(child_rest);
	child_rest = tmpn;
	return tmpn;
}
/**
 * With null annos the node is returned unchanged. Otherwise the array must be empty, since this
 * production declares no annotations, and a fresh node with the same rest is returned. Unique
 * nodes are rejected by the assertion.
 */
@Override
public final PwarnMissingSynFlag updateAnnos(final Object[] annos) {
	assert (!isUnique);
	final PwarnMissingSynFlag result;
	if (annos == null) return this;
	assert (annos.length == 0);
	result = new PwarnMissingSynFlag(child_rest);
	return result;
}
/**
 * Returns null for any index but i_rest.
 */
@Override
public final String getNameOfChild(final int childIndex) {
	switch(childIndex) {
	case i_rest:
		return "rest";
	default: return null;
	}
}
@Override
public final boolean isChildDecorable(final int childIndex) {
	switch (childIndex) {
	case i_rest:
		return true;
	default: return false;
	}
}
@Override
public final Object getChild(final int childIndex) {
	switch(childIndex) {
	case i_rest:
		return getChild_rest();
	default: return null;
	}
}
/**
 * Returns rest without demanding it, unlike getChild, so an unevaluated child is handed back
 * unchanged.
 */
@Override
public final Object getChildLazy(final int childIndex) {
	switch(childIndex) {
	case i_rest:
		return child_rest;
	default: return null;
	}
}
/**
 * rest is decorated at this node's forward instead of at a site of its own; any other index gets
 * null.
 */
@Override
public final Lazy getChildDecSite(final int childIndex) {
	switch(childIndex) {
	case i_rest:
		return new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				return (context.forward());
			}
		};
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
@Override
public final Lazy getSynthesized(final int synIndex) {
	return synthesizedAttributes[synIndex];
}
@Override
public final Lazy[] getLocalInheritedAttributes(final int childIndex) {
	return localInheritedAttributes[childIndex];
}
@Override
public final Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}
/**
 * Builds a new undecorated node from rest's undecorated lazy value, leaving behind all decoration
 * state.
 */
@Override
public final Node evalUndecorate(final DecoratedNode context) {
	return new silver.compiler.analysis.warnings.flow.PwarnMissingSynFlag(context.childUndecoratedLazy(i_rest));
}
@Override
public final boolean hasForward() {
	return true;
}
/**
 * Wraps the decorated rest child as a Node to serve as the forward, so the forward shares rest's
 * decoration.
 */
@Override
public final Node evalForward(final DecoratedNode context) {
	return new DecorationSiteWrapper(context.childDecorated(i_rest));
}
@Override
public final Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public final boolean getLocalIsForward(final int localIndex) {
	return localIsForward[localIndex];
}
@Override
public final boolean isLocalDecorable(final int localIndex) {
	return localDecorable[localIndex];
}
@Override
public final Lazy getLocal(final int localIndex) {
	return localAttributes[localIndex];
}
@Override
public final Lazy getLocalDecSite(final int localIndex) {
	return localDecSites[localIndex];
}
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int attrIndex) {
	return occurs_local[attrIndex];
}

@Override
public final String getName() {
	return "silver:compiler:analysis:warnings:flow:warnMissingSynFlag";
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
}

/**
 * Shared reflection descriptor handed out by getProdleton.
 */
public static final RTTIManager.Prodleton<PwarnMissingSynFlag> prodleton = new Prodleton();
@Override
public final RTTIManager.Prodleton<PwarnMissingSynFlag> getProdleton() {
	return prodleton;
}
/**
 * Supplies reflective construction and metadata for this production to RTTIManager.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PwarnMissingSynFlag> {
	/**
	 * Checks run in order. The result type must unify with CmdArgs, the child AST count must be 1,
	 * and the annotation names must be empty; for example, a call with zero child ASTs throws
	 * "expected 1 child(ren), but got 0.". Only then is the child reified as CmdArgs, with any
	 * SilverException rewrapped in a ChildReifyTraceException that names this production and the
	 * rest child.
	 */
	@Override
	public final PwarnMissingSynFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:warnMissingSynFlag AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:analysis:warnings:flow:warnMissingSynFlag expected 1 child(ren), but got " + childASTs.length +  ".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:analysis:warnings:flow:warnMissingSynFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object rest = null;
		try {
			rest = (Object)Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnMissingSynFlag", "rest", 1, 0, e); }
		return new PwarnMissingSynFlag(rest);
	}
	/**
	 * Reads rest from children[0]; annos is not consulted, and the counter ends back at zero.
	 */
	@Override
	public final PwarnMissingSynFlag constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object rest = children[counter];
		counter++;
		counter = 0;
		return new PwarnMissingSynFlag(rest);
	}
	@Override
	public final String getName() {
		return "silver:compiler:analysis:warnings:flow:warnMissingSynFlag";
	}
	@Override
	public final RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
		return NCmdArgs.nonterminalton;
	}
	@Override
	public final String getTypeUnparse() {
		return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
	}
	@Override
	public final int getChildCount() {
		return 1;
	}
	@Override
	public final int getAnnoCount() {
		return 0;
	}
	@Override
	public final String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public final String[] getChildNames() {
		return childNames;
	}
	@Override
	public final String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * Function-value entry point: invoke makes a non-unique node from children[0], disregarding
 * originCtx and annotations.
 */
public static final class Factory extends NodeFactory<NCmdArgs> {
	@Override
	public final NCmdArgs invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
		final NCmdArgs result = new PwarnMissingSynFlag(false, children[0]);
		return result;
	}
	/**
	 * Encodes (CmdArgs ::= CmdArgs), as in getTypeUnparse, by applying a one-parameter function
	 * type to the parameter type and then to the result type.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:analysis:warnings:flow:warnMissingSynFlag";
	}
}
public static final NodeFactory<NCmdArgs> factory = new Factory();
/**
 * Fills the shared synthesized table with this production's single equation. It has to run before
 * the attribute is requested on any such node, since getSynthesized otherwise returns null for
 * that slot.
 */
static void initProductionAttributeDefinitions() {
	{
		final Lazy[] pDotSyns = PwarnMissingSynFlag.synthesizedAttributes;
		// warnMissingSyn is the constant true on every node of this production.
		pDotSyns[Init.silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return true;
			}
			// Grammar source span reported as the definition site of this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MissingSynEq.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(28), Integer.valueOf(283), Integer.valueOf(309));
			}
		};
	}
}
}
