/*
 * Represents the case of optional bracketed type arguments in which no arguments are given: a node
 * with no children and no annotations. Every per-child query falls through to its switch default,
 * so names and children come back null and nothing is decorable. With nothing below it,
 * evalUndecorate returns the node itself and duplicate only builds new origin info. Instances come
 * from the constructors, from Factory for generated calls, or from Prodleton when reifying an AST
 * that must have zero children.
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
 * No type arguments.
 */
public final class PbotlNone extends NBracketedOptTypeExprs {
	/**
	 * Empty because the production has no children; Prodleton hands these arrays out through
	 * getChildNames and getChildTypes.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Every local-attribute table below is sized by this count, so any index into them must stay
	 * below num_local_attrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlNone;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NBracketedOptTypeExprs.num_syn_attrs];
	/**
	 * Zero rows: with no children there is nothing to allocate, so any index passed to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Empty, again because there are no children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor; the three that follow only default origin to null, isUniqueInvocation
	 * to false, or both.
	 */
	public PbotlNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PbotlNone(final NOriginInfo origin) {
		this(origin, false);
	}
	public PbotlNone(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PbotlNone() {
		this((NOriginInfo) null);
	}
	/**
	 * Location variant: passes isUniqueInvocation and the location value to the superclass and no
	 * origin.
	 */
	public PbotlNone(final boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PbotlNone(final Object a_silver_core_location) {
		this(false, a_silver_core_location);
	}
	/**
	 * Null annos returns this same instance; a non-null array must be empty, and it still yields a
	 * fresh node with the same origin whose isUnique is false, not this.
	 */
	public final PbotlNone updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PbotlNone(origin);
	}
	/**
	 * With no children, every index returns null.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Nothing is decorable, so every index returns false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			default: return false;
		}
	}
	/**
	 * Both child accessors return null for every index, since there is no child to force or hand
	 * back.
	 */
	public Object getChild(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * No children means no decoration sites, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Agrees with Prodleton.getChildCount and with the zero-length childInheritedAttributes.
	 */
	public final int getNumberOfChildren() { return 0; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Returns this unchanged, since there is no child whose decoration state would need stripping.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if hasForward were to report true, which it never does here; a call signals an
	 * internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:botlNone erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:botlNone"; }
	/**
	 * The copy differs only in its origin, which records this node and, when non-null, the redex;
	 * isUnique is carried over.
	 */
	public NBracketedOptTypeExprs duplicate(final Node redex, final ConsCell notes) {
		return new PbotlNone((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique);
	}
	public NBracketedOptTypeExprs updateOriginInfo(final NOriginInfo oi) {
		// Only the origin is replaced; the isUnique flag is kept.
		return new PbotlNone(oi, isUnique);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"); }
	/**
	 * Empty: this production installs no attribute definitions at this step.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PbotlNone> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PbotlNone> {
		/**
		 * Checks run in order: the result type must unify with BracketedOptTypeExprs, there must
		 * be no child ASTs, and there must be no annotations. Example: one child AST fails with
		 * "expected 0 child(ren), but got 1." Since no child is reified, ChildReifyTraceException
		 * cannot come from here.
		 */
		public PbotlNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:botlNone AST.");
			if (childASTs.length != 0) throw new SilverError("Production silver:compiler:definition:type:syntax:botlNone expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:botlNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// The origin points back at the AST being reified and carries the rules passed in.
			return new PbotlNone(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		public PbotlNone constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored; the node gets a null origin.
			return new PbotlNone((NOriginInfo) null);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:botlNone"; }
		public RTTIManager.Nonterminalton<NBracketedOptTypeExprs> getNonterminalton() { return NBracketedOptTypeExprs.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:BracketedOptTypeExprs ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PbotlNone> getProdleton() { return prodleton; }
	public static final NodeFactory<NBracketedOptTypeExprs> factory = new Factory();
	public static final class Factory extends NodeFactory<NBracketedOptTypeExprs> {
		public final NBracketedOptTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, the node is never built as unique here,
			// and both arrays are ignored.
			return new PbotlNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		/**
		 * A 0-argument function type applied directly to the result type BracketedOptTypeExprs,
		 * with no argument types in between.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:botlNone"; }
	}
}
