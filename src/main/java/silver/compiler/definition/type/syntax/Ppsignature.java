/*
 * Represents a signature node with three children: a SignatureLHS subtree, a CCEQ_t token and a
 * TypeExprs subtree. The typed getters resolve each stored child on first use and cache the
 * result. Static tables sized from NSignature's counts and Init supply the attribute slots the
 * runtime reads by index. Two children, l and list, are decorable, so both get inherited-attribute
 * rows, are undecorated through the context and are deep-copied by duplicate, while the middle
 * token is shared. Nodes come from the constructors, from the Prodleton's reify over an AST, or
 * from the Factory's positional array.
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
 * A signature with input types and no named parameters.
 */
public final class Ppsignature extends NSignature {
	/**
	 * Child indices 0, 1 and 2 must match the order of childNames, childTypes, the constructor
	 * parameters and every switch below.
	 */
	public static final int i_l = 0;
	public static final int i__G_1 = 1;
	public static final int i_list = 2;
	public static final String[] childNames = new String[]{"l", "_G_1", "list"};
	/**
	 * The middle token child has a null type entry; the two nonterminal children carry their type
	 * names.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:SignatureLHS", null, "silver:compiler:definition:type:syntax:TypeExprs"};
	/**
	 * Every per-local array below is sized from this Init count, so they all share one index
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_psignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
	/**
	 * Holds one row per child; only the rows for the two decorable children are allocated, and the
	 * token row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal,
		// SignatureLHS or TypeExprs.
		childInheritedAttributes[i_l] = new Lazy[NSignatureLHS.num_inh_attrs];
		childInheritedAttributes[i_list] = new Lazy[NTypeExprs.num_inh_attrs];
	}
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either a ready value or something Util.demand resolves; its getter replaces
	 * it with the resolved value.
	 */
	private Object child_l;
	private Object child__G_1;
	private Object child_list;

	/**
	 * Primary constructor; the three below delegate here with a null origin and/or
	 * isUniqueInvocation false.
	 */
	public Ppsignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c__G_1, final Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child__G_1 = c__G_1;
		this.child_list = c_list;
	}
	public Ppsignature(final NOriginInfo origin, final Object c_l, final Object c__G_1, final Object c_list) {
		this(origin, false, c_l, c__G_1, c_list);
	}
	public Ppsignature(final boolean isUniqueInvocation, final Object c_l, final Object c__G_1, final Object c_list) {
		this(null, isUniqueInvocation, c_l, c__G_1, c_list);
	}
	public Ppsignature(final Object c_l, final Object c__G_1, final Object c_list) {
		this((NOriginInfo) null, c_l, c__G_1, c_list);
	}
	public final NSignatureLHS getChild_l() {
		// Resolves the stored child and writes it back, so later calls return the same object
		// without demanding again.
		final NSignatureLHS result = (NSignatureLHS) Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	public final silver.compiler.definition.core.TCCEQ_t getChild__G_1() {
		final silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	public final NTypeExprs getChild_list() {
		final NTypeExprs result = (NTypeExprs) Util.demand(this.child_list);
		this.child_list = result;
		return result;
	}
	/**
	 * Copies the node with the same origin and children and an empty annotation set. A null array
	 * returns this unchanged, and only a length-0 array is accepted by the assertion. The copy is
	 * not unique.
	 */
	public final Ppsignature updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Ppsignature(origin, child_l, child__G_1, child_list);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_l: return "l";
			case i__G_1: return "_G_1";
			case i_list: return "list";
			default: return null;
		}
	}
	/**
	 * This must agree with the allocated childInheritedAttributes rows: true for l and list, false
	 * for the token and for out-of-range indices.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_l: return true;
			case i__G_1: return false;
			case i_list: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_l: return getChild_l();
			case i__G_1: return getChild__G_1();
			case i_list: return getChild_list();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_l: return child_l;
			case i__G_1: return child__G_1;
			case i_list: return child_list;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Both decorable children are taken from the context's undecorated lazies, and the CCEQ_t
	 * token is reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new Ppsignature(this.origin, context.childUndecoratedLazy(i_l), child__G_1, context.childUndecoratedLazy(i_list)); }
	public boolean hasForward() { return false; }
	/**
	 * Unreachable while hasForward returns false; it raises an internal error instead of building
	 * a forward.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:psignature erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:psignature"; }
	/**
	 * The copy's origin points at this node, and at the redex too when one is passed, with the
	 * notes attached. l and list are deep-copied with no redex, the token is shared and isUnique
	 * is kept.
	 */
	public NSignature duplicate(final Node redex, final ConsCell notes) {
		return new Ppsignature((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_l().duplicate(null, notes), child__G_1, getChild_list().duplicate(null, notes));
	}
	/**
	 * Replaces only the origin info and keeps the children and uniqueness.
	 */
	public NSignature updateOriginInfo(final NOriginInfo oi) {
		return new Ppsignature(oi, isUnique, child_l, child__G_1, child_list);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<Ppsignature> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Ppsignature> {
		/**
		 * Validates the requested type, the child count and the annotations first, then reifies
		 * the children in index order.
		 */
		public Ppsignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
			// The check fails only when resultType cannot unify with Signature; requesting a
			// TypeExpr, for example, throws.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:psignature AST.");
			// For example, 4 child ASTs give "expected 3 child(ren), but got 4."
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:type:syntax:psignature expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty name list matches; otherwise the error reports the names received.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:psignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_l = null;
			try {
				// Each child is reified against its declared type. A SilverException is rethrown
				// as a ChildReifyTraceException naming the production, the child, the child count
				// and the index.
				c_l = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[i_l]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "l", 3, i_l, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "_G_1", 3, i__G_1, e);
			}
			Object c_list = null;
			try {
				c_list = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[i_list]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "list", 3, i_list, e);
			}
			// The origin records that the node came from reifying origAST with these rules.
			return new Ppsignature(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c__G_1, c_list);
		}
		/**
		 * Uses children by position 0 to 2, ignores annos and attaches no origin.
		 */
		public Ppsignature constructDirect(final Object[] children, final Object[] annos) {
			return new Ppsignature(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:psignature"; }
		public RTTIManager.Nonterminalton<NSignature> getNonterminalton() { return NSignature.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:Signature ::= silver:compiler:definition:type:syntax:SignatureLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Ppsignature> getProdleton() { return prodleton; }
	public static final NodeFactory<NSignature> factory = new Factory();
	public static final class Factory extends NodeFactory<NSignature> {
		public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the caller's context and always builds a non-unique node.
			return new Ppsignature(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * A curried type: a 3-argument function type applied to SignatureLHS, CCEQ_t and TypeExprs
		 * in order, and then to the result Signature.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:psignature"; }
	}
}
