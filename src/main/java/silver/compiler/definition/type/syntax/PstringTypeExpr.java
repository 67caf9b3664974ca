/*
 * Represents a type expression node with a single child, a String_tkwd token, and no decorable
 * children. Its getter resolves the stored child on first use and caches it. Because nothing needs
 * decorating, undecorating returns the node itself, and duplicate shares the token while giving
 * the copy new origin info. Static tables sized from NTypeExpr's counts and Init provide the
 * attribute slots the runtime indexes. The Prodleton rebuilds the node from a one-child AST, and
 * the Factory builds it from a one-element children array.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The type String.
 */
public final class PstringTypeExpr extends NTypeExpr {
	/**
	 * The only child index; childNames, childTypes and the switches all use position 0.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[]{"_G_0"};
	/**
	 * A null entry because the single child is a token rather than a nonterminal.
	 */
	public static final String[] childTypes = new String[]{null};
	/**
	 * All per-local arrays below are sized from this Init count and share its index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_stringTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * Has a single row that stays null, since the token child is not decorable and takes no
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the one child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a ready token or something Util.demand resolves; getChild__G_0 replaces it with
	 * the resolved value.
	 */
	private Object child__G_0;

	/**
	 * Primary constructor; the origin-less and uniqueness-less variants delegate here with null or
	 * false.
	 */
	public PstringTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public PstringTypeExpr(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}
	public PstringTypeExpr(final boolean isUniqueInvocation, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}
	public PstringTypeExpr(final Object c__G_0) {
		this((NOriginInfo) null, c__G_0);
	}
	/**
	 * Passes a location value to the superclass instead of origin info.
	 */
	public PstringTypeExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
	}
	public PstringTypeExpr(final Object c__G_0, final Object a_silver_core_location) {
		this(false, c__G_0, a_silver_core_location);
	}
	public final TString_tkwd getChild__G_0() {
		// Resolves the child once and caches it in the field for later calls.
		final TString_tkwd result = (TString_tkwd) Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	/**
	 * Returns this for a null array. Otherwise it asserts that the array is empty, since there are
	 * no annotations, and copies the node with the same origin and child, not marked unique.
	 */
	public final PstringTypeExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PstringTypeExpr(origin, child__G_0);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Every index reports false, because the only child is a token.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i__G_0: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_0: return child__G_0;
			default: return null;
		}
	}
	/**
	 * No decoration sites exist, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * With no decorable child, the node is already in undecorated form, so it returns itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * hasForward is always false, so this only raises an internal error.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:stringTypeExpr erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:stringTypeExpr"; }
	/**
	 * The copy takes this node (and the redex, when given) as its origin with the notes attached;
	 * the token child is shared and isUnique is kept.
	 */
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		return new PstringTypeExpr((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child__G_0);
	}
	/**
	 * Replaces the origin info and keeps the child and uniqueness.
	 */
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PstringTypeExpr(oi, isUnique, child__G_0);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PstringTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PstringTypeExpr> {
		/**
		 * Checks the requested type, exactly one child AST and no annotations before reifying the
		 * token.
		 */
		public PstringTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// This fails only when resultType cannot unify with TypeExpr; for example, a request
			// for a Signature throws.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:stringTypeExpr AST.");
			// For example, an empty childASTs array throws "expected 1 child(ren), but got 0."
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:type:syntax:stringTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Any annotation name makes the comparison with the empty list fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:stringTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// The child is reified as String_tkwd, and a failure is wrapped with the
				// production name, child name, count 1 and index 0.
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:String_tkwd"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:stringTypeExpr", "_G_0", 1, i__G_0, e);
			}
			// The origin marks the node as reified from origAST under these rules.
			return new PstringTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0);
		}
		public PstringTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0], ignores annos and attaches no origin.
			return new PstringTypeExpr(children[0]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:stringTypeExpr"; }
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:String_tkwd)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PstringTypeExpr> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the caller's context and never marks the node unique.
			return new PstringTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * A curried type: a 1-argument function type applied to String_tkwd and then to the result
		 * type TypeExpr.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:String_tkwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:stringTypeExpr"; }
	}
}
