/*
 * Represents one syntax-tree node for a unique reference type, holding four children in fixed
 * order: a UniqueDecorated keyword token, a TypeExpr t, a With keyword token and a TypeExpr i.
 * Children may be stored as unevaluated thunks, and each typed getter forces its child and caches
 * the result back in the field. Static tables indexed by child or local-attribute number are
 * shared by every instance and handed to the runtime through the getSynthesized,
 * getChildInheritedAttributes and related accessors. The Prodleton rebuilds a node from a
 * reflective AST after checking its type, child count and annotations, while the Factory builds
 * one from an argument array.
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
 * A unique reference type written UniqueDecorated t with i.
 */
public final class PuniqueRefTypeExpr extends NTypeExpr {
	/**
	 * Child indices: they fix positions in childNames, childTypes, childInheritedAttributes, the
	 * switch methods and every constructor's argument order, so all of these must change together.
	 */
	public static final int i__G_0 = 0;
	public static final int i_t = 1;
	public static final int i__G_2 = 2;
	public static final int i_i = 3;
	public static final String[] childNames = new String[]{"_G_0", "t", "_G_2", "i"};
	/**
	 * The terminal children have a null type entry; only t and i name a nonterminal type.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * The local attribute count from Init sizes every per-local table below; nothing in this class
	 * writes those tables, and initProductionAttributeDefinitions is empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_uniqueRefTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; getSynthesized returns the slot for
	 * an index as stored, null if unset.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * Outer index is the child index; the static block gives an inner array only to t and i, so
	 * the entries for the keyword children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_i] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field may first hold an unevaluated thunk; its getter replaces it with the forced
	 * value.
	 */
	private Object child__G_0;
	private Object child_t;
	private Object child__G_2;
	private Object child_i;

	/**
	 * Main origin-tracking constructor; the other origin constructors delegate here with
	 * isUniqueInvocation false, a null origin, or both.
	 */
	public PuniqueRefTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_t, final Object c__G_2, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_t = c_t;
		this.child__G_2 = c__G_2;
		this.child_i = c_i;
	}
	public PuniqueRefTypeExpr(final NOriginInfo origin, final Object c__G_0, final Object c_t, final Object c__G_2, final Object c_i) {
		this(origin, false, c__G_0, c_t, c__G_2, c_i);
	}
	public PuniqueRefTypeExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object c_t, final Object c__G_2, final Object c_i) {
		this(null, isUniqueInvocation, c__G_0, c_t, c__G_2, c_i);
	}
	public PuniqueRefTypeExpr(final Object c__G_0, final Object c_t, final Object c__G_2, final Object c_i) {
		this((NOriginInfo) null, c__G_0, c_t, c__G_2, c_i);
	}
	/**
	 * Location-based constructor: the location goes to the superclass in place of origin
	 * information.
	 */
	public PuniqueRefTypeExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object c_t, final Object c__G_2, final Object c_i, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_t = c_t;
		this.child__G_2 = c__G_2;
		this.child_i = c_i;
	}
	public PuniqueRefTypeExpr(final Object c__G_0, final Object c_t, final Object c__G_2, final Object c_i, final Object a_silver_core_location) {
		this(false, c__G_0, c_t, c__G_2, c_i, a_silver_core_location);
	}
	/**
	 * Util.demand forces a thunk, and storing the result back means later calls skip the demand; a
	 * child that is not a TUniqueDecorated_tkwd fails the cast with ClassCastException.
	 */
	public final TUniqueDecorated_tkwd getChild__G_0() {
		final TUniqueDecorated_tkwd result = (TUniqueDecorated_tkwd) Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	public final NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	public final silver.compiler.definition.core.TWith_kwd getChild__G_2() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}
	public final NTypeExpr getChild_i() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}
	/**
	 * A null annotation array returns this node itself; otherwise the array must be empty and a
	 * new node is built with the same origin and the children as stored, forced or not.
	 */
	public final PuniqueRefTypeExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PuniqueRefTypeExpr(origin, child__G_0, child_t, child__G_2, child_i);
	}
	/**
	 * Indices outside 0 to 3 return null instead of throwing.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_0: return "_G_0";
			case i_t: return "t";
			case i__G_2: return "_G_2";
			case i_i: return "i";
			default: return null;
		}
	}
	/**
	 * Only the TypeExpr children t and i can be decorated; the keyword tokens cannot.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i__G_0: return false;
			case i_t: return true;
			case i__G_2: return false;
			case i_i: return true;
			default: return false;
		}
	}
	/**
	 * Forces and caches the child through its getter, whereas getChildLazy returns the stored
	 * field without forcing it.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i__G_0: return getChild__G_0();
			case i_t: return getChild_t();
			case i__G_2: return getChild__G_2();
			case i_i: return getChild_i();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_0: return child__G_0;
			case i_t: return child_t;
			case i__G_2: return child__G_2;
			case i_i: return child_i;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 4; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Keyword children are reused as stored, while t and i come from context.childUndecoratedLazy,
	 * so the new node takes its TypeExpr children from the decorated context.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PuniqueRefTypeExpr(this.origin, child__G_0, context.childUndecoratedLazy(i_t), child__G_2, context.childUndecoratedLazy(i_i)); }
	public boolean hasForward() { return false; }
	/**
	 * This production never forwards, as hasForward reports, so calling this only throws an
	 * internal error.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:uniqueRefTypeExpr erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:uniqueRefTypeExpr"; }
	/**
	 * New origin information points at this node and also records redex when one is given; t and i
	 * are forced and deep-copied through duplicate with a null redex, while the keyword children
	 * are shared unforced.
	 */
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		return new PuniqueRefTypeExpr((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child__G_0, getChild_t().duplicate(null, notes), child__G_2, getChild_i().duplicate(null, notes));
	}
	/**
	 * Keeps the children as stored and the isUnique flag, replacing only the origin information.
	 */
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PuniqueRefTypeExpr(oi, isUnique, child__G_0, child_t, child__G_2, child_i);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PuniqueRefTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PuniqueRefTypeExpr> {
		/**
		 * Checks run in order: the requested result type must unify with TypeExpr, there must be
		 * exactly 4 child ASTs, and the annotation names must be empty; any failure throws
		 * SilverError before a child is reified.
		 */
		public PuniqueRefTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:uniqueRefTypeExpr AST.");
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefTypeExpr expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its declared type, and a failure is wrapped with the
			// production name, child name, child count and index; a bad With keyword AST, for
			// example, is reported as child _G_2 at index 2 of 4.
			Object c__G_0 = null;
			try {
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExpr", "_G_0", 4, i__G_0, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExpr", "t", 4, i_t, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[i__G_2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExpr", "_G_2", 4, i__G_2, e);
			}
			Object c_i = null;
			try {
				c_i = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExpr", "i", 4, i_i, e);
			}
			// The origin records the source AST and rules, marked as set from reification.
			return new PuniqueRefTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_t, c__G_2, c_i);
		}
		public PuniqueRefTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken by position in index order, and annos is ignored.
			return new PuniqueRefTypeExpr(children[0], children[1], children[2], children[3]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:uniqueRefTypeExpr"; }
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:UniqueDecorated_tkwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:type:syntax:TypeExpr)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PuniqueRefTypeExpr> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the construction context; the node is never a unique invocation
			// here, and annotations are ignored.
			return new PuniqueRefTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Curried type: a 4-ary function type applied in turn to the four child types in index
		 * order, then to the TypeExpr result, matching getTypeUnparse.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:uniqueRefTypeExpr"; }
	}
}
