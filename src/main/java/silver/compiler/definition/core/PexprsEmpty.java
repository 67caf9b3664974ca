/*
 * Builds and describes the empty case of the Exprs tree, a production with no children, no
 * annotations and no forward. Its static arrays are shared by every instance and are indexed by
 * keys from Init. initProductionAttributeDefinitions fills the synthesized table: unparse becomes
 * the empty string, and the exprs and rawExprs collection attributes get an empty-list base.
 * Instances come from the constructors, from Factory.invoke with an origin context, from duplicate
 * and updateOriginInfo, which copy or replace origin info, or from Prodleton.reify after it checks
 * the type, child count and annotation names.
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

@SuppressWarnings({"unchecked", "unused"})
public final class PexprsEmpty extends NExprs {
public static final String[] childNames = {
};
public static final String[] childTypes = {
};
// The local-attribute count from Init sizes every per-local table below, so each valid key is
// below num_local_attrs.
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsEmpty;
public static final String[] occurs_local = new String[num_local_attrs];
// Slots stay null until initProductionAttributeDefinitions assigns them, so getSynthesized returns
// null for any attribute this production does not define.
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
// The outer array has length zero because there are no children, so getChildInheritedAttributes
// throws ArrayIndexOutOfBoundsException for every key.
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public final PexprsEmpty updateAnnos(final Object[] anns) {
	// With null anns the node is returned unchanged; otherwise a fresh node keeps the same origin,
	// and the assertion requires the array to be empty because the production has no annotations.
	assert !isUnique;

	if (anns == null) {
		return this;
	}

	assert anns.length == 0;
	return new PexprsEmpty(origin);
}

// The other constructors delegate here: a null origin and isUnique false are the defaults.
public PexprsEmpty(final NOriginInfo origin, final boolean isUnique) {
	super(origin, isUnique);
}

public PexprsEmpty(final NOriginInfo origin) {
	this(origin, false);
}

public PexprsEmpty(final boolean isUnique) {
	this(null, isUnique);
}

public PexprsEmpty() {
	this(null);
}


// With no children, every index falls to the default, so these child accessors return null, or
// false for decorability.
public String getNameOfChild(final int index) {
	switch (index) {
	default: return null;
	}
}

public boolean isChildDecorable(final int index) {
	switch (index) {
	default: return false;
	}
}

public final Object getChild(final int index) {
	switch (index) {
	default: return null;
	}
}

public final Object getChildLazy(final int index) {
	switch (index) {
	default: return null;
	}
}

public final Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 0;
}

@Override
public final Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public final Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public final Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

// Undecorating yields this node itself, because there are no decorated children to strip.
public final Node evalUndecorate(final DecoratedNode context) {
	return this;
}

public final boolean hasForward() {
	return false;
}

public final Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so callers that check it first never reach this throw.
	throw new SilverInternalError("Production silver:compiler:definition:core:exprsEmpty erroneously claimed to forward");
}

public final Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public final boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public final Lazy getLocal(final int key) {
	return localAttributes[key];
}

public final Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override public String getName() { return "silver:compiler:definition:core:exprsEmpty"; }
// When a redex is given, the new origin records both this node and the redex, with notes passed in
// two places. Otherwise it records only this node. Both branches keep isUnique.
@Override public NExprs duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PexprsEmpty(oi, isUnique);
}

@Override
public NExprs updateOriginInfo(final NOriginInfo oi) {
	// A new node is built instead of mutating this one, so the existing node keeps its origin.
	return new PexprsEmpty(oi, isUnique);
}

@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Exprs"); }


// This must run before any decoration reads attributes, since it is the only code here that fills
// synthesizedAttributes.
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] =
			new Lazy() { public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
	return new StringCatter("");
} public final NLocation getSourceLocation() {
// The source location attached to this definition, used to report where the attribute equation
// comes from.
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1017), Integer.valueOf(2), Integer.valueOf(1017), Integer.valueOf(19), Integer.valueOf(31336), Integer.valueOf(31353));
}
};

// The collection attribute is created only when the slot is still empty, so an existing object
// keeps its other contributions. setBase then makes nil, the empty list, the starting value that
// contributions are combined with.
if (synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null) {
	synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
return ConsCell.nil;
} public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1019), Integer.valueOf(2), Integer.valueOf(1019), Integer.valueOf(18), Integer.valueOf(31359), Integer.valueOf(31375));
}
});
// Same pattern as exprs: create the collection object if absent, then give it an empty-list base.
if (synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null) {
	synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
return ConsCell.nil;
} public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1020), Integer.valueOf(2), Integer.valueOf(1020), Integer.valueOf(21), Integer.valueOf(31378), Integer.valueOf(31397));
}
});
}


public static final RTTIManager.Prodleton<PexprsEmpty> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PexprsEmpty> {
	public PexprsEmpty reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
	) {
		// Each annotation name must pair with exactly one AST. The checks below give up with
		// SilverError at the first mismatch.
		assert annotationNames.length == annotationASTs.length;

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Exprs");
		// Unification lets a resultType that is still a type variable bind to Exprs. Any other
		// concrete type fails and throws.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprsEmpty AST.");
		}
		if (childASTs.length != 0) {
			throw new SilverError("Production silver:compiler:definition:core:exprsEmpty expected 0 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {
		};
		// The expected list is empty, so only an empty annotationNames array passes. For example,
		// one name "x" fails and the message shows both lists.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:core:exprsEmpty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// The reified node's origin points at the source AST and the rules, flagged as set from
		// reification.
		return new PexprsEmpty(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	}
	/**
	 * Arguments are ignored because the production takes no children or annotations.
	 */
	public PexprsEmpty constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		return new PexprsEmpty();
	}
	public String getName() { return "silver:compiler:definition:core:exprsEmpty"; }
	public RTTIManager.Nonterminalton<NExprs> getNonterminalton() { return NExprs.nonterminalton; }
	public String getTypeUnparse() { return "(silver:compiler:definition:core:Exprs ::= )"; }
	public int getChildCount() { return 0; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PexprsEmpty.occurs_inh; }
	public String[] getChildNames() { return PexprsEmpty.childNames; }
	public String[] getChildTypes() { return PexprsEmpty.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return PexprsEmpty.childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PexprsEmpty> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExprs> factory = new Factory();

public static final class Factory extends NodeFactory<NExprs> {
	@Override
	public final NExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children and annotations are ignored. The origin comes from the context as a new
		// construction, and the node is never unique.
		return new PexprsEmpty(originCtx.makeNewConstructionOrigin(true), false);
	}
	@Override
	public final AppTypeRep getType() {
		// The factory's type is a zero-argument function whose result is Exprs.
		return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:exprsEmpty";
	}
}
}
