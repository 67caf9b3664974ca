/*
 * Defines a childless, non-forwarding production of the GrammarDcl nonterminal. Its only behaviour
 * is two synthesized attributes: unparse, which yields an empty string, and declaredName, which is
 * copied from the inherited grammarName. Attribute definitions live in static arrays indexed by
 * Init constants, so every instance shares them, and the per-instance getters only index into
 * those arrays. initProductionAttributeDefinitions fills the synthesized table. Prodleton rebuilds
 * the node from a reified AST, and Factory builds it from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnoGrammarDcl extends NGrammarDcl {
public static final String[] childNames = new String[]{
};

public static final String[] childTypes = new String[]{
};

/**
 * Sizes every per-local table below, so they all accept exactly the same index range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_noGrammarDcl;

public static final String[] occurs_local = new String[PnoGrammarDcl.num_local_attrs];

/**
 * Sized for all synthesized attributes of GrammarDcl, but only two slots are filled by
 * initProductionAttributeDefinitions. Any other index reads as null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NGrammarDcl.num_syn_attrs];
/**
 * Zero rows because the production has no children, so getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException for any index.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

public static final boolean[] localDecorable = new boolean[PnoGrammarDcl.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PnoGrammarDcl.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PnoGrammarDcl.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PnoGrammarDcl.num_local_attrs][];
/**
 * Sized for the nonterminal's inherited attributes even though hasForward is false, so nothing
 * here is ever used by a forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NGrammarDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PnoGrammarDcl.num_local_attrs];

public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[PnoGrammarDcl.num_local_attrs];

public PnoGrammarDcl(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(origin, isUniqueInvocation);
}
public PnoGrammarDcl(final NOriginInfo origin) {
	this(origin, false);
}
public PnoGrammarDcl(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}
public PnoGrammarDcl() {
	this(null);
}
/**
 * Uniqueness must be false on entry. A null array means there is nothing to change, so the same
 * node is returned. Otherwise the array must be empty, since the production declares no
 * annotations, and a fresh node is built with the same origin and a false uniqueness flag.
 */
@Override
public final PnoGrammarDcl updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if(annos == null) {
		return this;
	}

	assert(annos.length == 0);

	return new PnoGrammarDcl(origin);
}

@Override
public String getNameOfChild(final int i) {
	// No index matches a case, so every child query yields null, false or no site, consistent with
	// getNumberOfChildren returning 0.
	switch (i) {
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int i) {
	switch (i) {
	default: return false;
	}
}

@Override
public Object getChild(final int i) {
	switch (i) {
	default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch (i) {
	default: return null;
	}
}

public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 0;
}

/**
 * Indexed by the Init attribute constants. Because the table is static, all instances return the
 * same Lazy, which evaluates against whatever DecoratedNode it is given.
 */
public Lazy getSynthesized(final int i) {
	return PnoGrammarDcl.synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
	return PnoGrammarDcl.localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return PnoGrammarDcl.childInheritedAttributes[i];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}

@Override
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward returning false, so it reports an internal error
 * instead of producing a forward.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:noGrammarDcl erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return PnoGrammarDcl.forwardInheritedAttributes;
}


public boolean getLocalIsForward(final int i) {
	return PnoGrammarDcl.localIsForward[i];
}

public boolean isLocalDecorable(final int i) {
	return PnoGrammarDcl.localDecorable[i];
}

public Lazy getLocal(final int i) {
	return PnoGrammarDcl.localAttributes[i];
}

public Lazy getLocalDecSite(final int i) {
	return PnoGrammarDcl.localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() {
	return PnoGrammarDcl.num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return PnoGrammarDcl.occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:definition:core:noGrammarDcl";
}

/**
 * Builds origin info that points back at this node, adding the redex when one is given and
 * carrying the notes. The duplicate keeps this node's uniqueness flag.
 */
@Override
public NGrammarDcl duplicate(final Node redex, final ConsCell notes) {
final Object o;
if(redex != null) {
o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
}
	return new PnoGrammarDcl((NOriginInfo)o, isUnique);
}

/**
 * Only the origin changes. The new node keeps the uniqueness flag, and with no children there is
 * nothing else to copy.
 */
@Override
public NGrammarDcl updateOriginInfo(final NOriginInfo o) {
	return new PnoGrammarDcl(o, isUnique);
}

@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:GrammarDcl");
}

/**
 * Until this runs, the unparse and declaredName slots of synthesizedAttributes are null, so it
 * must complete before either attribute is demanded on any instance.
 */
static void initProductionAttributeDefinitions() {

// With no children there is no text to emit, so unparse is the empty string.
PnoGrammarDcl.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter("");
	}
	// Reports where in the grammar source this attribute equation was written, for error messages.
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/File.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(2002), java.lang.Integer.valueOf(2019));
	}
}; // end of synthesized
// declaredName is not computed locally. It is read from the grammarName inherited attribute, so it
// depends on the parent supplying grammarName on the decorated node.
PnoGrammarDcl.synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return (context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_GrammarDcl));
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/File.sv"), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(2022), java.lang.Integer.valueOf(2057));
	}
}; // end of declaredName

} // end of initProductionAttributeDefinitions

@Override
public RTTIManager.Prodleton<PnoGrammarDcl> getProdleton() {
	return prodleton;
}

/**
 * A single shared Prodleton that getProdleton hands out for every instance.
 */
public final static RTTIManager.Prodleton<PnoGrammarDcl> prodleton = new PnoGrammarDcl.Prodleton();

public final static class Prodleton extends RTTIManager.Prodleton<PnoGrammarDcl> {

	@Override
	public PnoGrammarDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:GrammarDcl");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:noGrammarDcl AST.");
		}

		if (childASTs.length != 0) {
			throw new SilverError("Production silver:compiler:definition:core:noGrammarDcl expected 0 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[]{};

		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:core:noGrammarDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		return new PnoGrammarDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	}

	@Override
	public PnoGrammarDcl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		counter = 0;
		return new PnoGrammarDcl();
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:noGrammarDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NGrammarDcl> getNonterminalton() {
		return NGrammarDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:GrammarDcl ::= )";
	}

	@Override
	public int getChildCount() {
		// childTypes is empty, so this is 0, matching getNumberOfChildren.
		return PnoGrammarDcl.childTypes.length;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return PnoGrammarDcl.occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return PnoGrammarDcl.childNames;
	}

	@Override
	public String[] getChildTypes() {
		return PnoGrammarDcl.childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PnoGrammarDcl.childInheritedAttributes;
	}

}

/**
 * Shared factory instance used to construct this production as a function value.
 */
public static final NodeFactory<NGrammarDcl> factory = new PnoGrammarDcl.Factory();

public static final class Factory extends NodeFactory<NGrammarDcl> {

	@Override
	public final NGrammarDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Any children or annotations passed in are ignored. The origin comes from originCtx, and
		// the node is marked not unique.
		return new PnoGrammarDcl(originCtx.makeNewConstructionOrigin(true), false);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a function of zero parameters returning GrammarDcl, matching the nullary
		// production.
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{
}), new BaseTypeRep("silver:compiler:definition:core:GrammarDcl"));
	}

	@Override
	public final String toString() { return "silver:compiler:definition:core:noGrammarDcl"; }
}
}
