/*
 * Represents the arrow kind from k1 to k2 as a Kind node with two child kinds. The children are
 * stored possibly unevaluated, and the getters force and cache them. The static tables hold this
 * production's attribute equations and are sized by the counts in Init. A node can be built in
 * several ways: directly, through the Factory with a construction origin, by copying in duplicate
 * or updateOriginInfo, by evalUndecorate, or by reify, which checks an AST's type, arity and
 * annotations before reifying each child as a Kind.
 */
package silver.compiler.definition.type;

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
 * The kind of type constructors from k1 to k2.
 */
public final class ParrowKind extends NKind {
	/**
	 * These child indices are shared by the switches, the inherited-attribute table, reify and the
	 * Factory. They must stay in step with the order of childNames and childTypes.
	 */
	public static final int i_k1 = 0;
	public static final int i_k2 = 1;
	public static final String[] childNames = new String[]{"k1", "k2"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Kind", "silver:compiler:definition:type:Kind"};
	/**
	 * The local attribute count comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_arrowKind;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds the synthesized equations for this production, indexed by the same numbers as NKind's
	 * synthesized attributes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NKind.num_syn_attrs];
	/**
	 * One inherited-attribute array per child. The static block creates each array with a slot for
	 * every Kind inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NKind.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_k1] = new Lazy[NKind.num_inh_attrs];
		childInheritedAttributes[i_k2] = new Lazy[NKind.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or an already forced Kind. getChild_k1 swaps in the forced value.
	 */
	private Object child_k1;
	private Object child_k2;

	/**
	 * The full constructor. The three shorter ones default origin to null and isUniqueInvocation
	 * to false.
	 */
	public ParrowKind(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_k1, final Object c_k2) {
		super(origin, isUniqueInvocation);
		this.child_k1 = c_k1;
		this.child_k2 = c_k2;
	}
	public ParrowKind(final NOriginInfo origin, final Object c_k1, final Object c_k2) {
		this(origin, false, c_k1, c_k2);
	}
	public ParrowKind(final boolean isUniqueInvocation, final Object c_k1, final Object c_k2) {
		this(null, isUniqueInvocation, c_k1, c_k2);
	}
	public ParrowKind(final Object c_k1, final Object c_k2) {
		this((NOriginInfo) null, c_k1, c_k2);
	}
	public final NKind getChild_k1() {
		// Forces the child and caches it, so later getChild calls and duplicate see the evaluated
		// Kind without forcing again.
		final NKind result = (NKind) Util.demand(this.child_k1);
		this.child_k1 = result;
		return result;
	}
	public final NKind getChild_k2() {
		final NKind result = (NKind) Util.demand(this.child_k2);
		this.child_k2 = result;
		return result;
	}
	/**
	 * Asserts the node is not unique. A null annos array returns this node. arrowKind has no
	 * annotations, so any other array must be empty, and a copy is made with the same origin and
	 * the still-unforced children.
	 */
	public final ParrowKind updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new ParrowKind(origin, child_k1, child_k2);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_k1: return "k1";
			case i_k2: return "k2";
			default: return null;
		}
	}
	/**
	 * Both children are Kinds and may be decorated. Any other index reports false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_k1: return true;
			case i_k2: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_k1: return getChild_k1();
			case i_k2: return getChild_k2();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, unlike getChild, which forces and caches.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_k1: return child_k1;
			case i_k2: return child_k2;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rebuilds arrowKind from the decorated node's undecorated children, keeping this node's
	 * origin. The children are passed lazily.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new ParrowKind(this.origin, context.childUndecoratedLazy(i_k1), context.childUndecoratedLazy(i_k2)); }
	public boolean hasForward() { return false; }
	/**
	 * arrowKind never forwards: hasForward is false, so reaching evalForward is an internal error.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:arrowKind erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:arrowKind"; }
	/**
	 * Builds a copy whose origin points back at this node, plus the redex and notes when a redex
	 * is given. Both children are forced and duplicated with a null redex, so only the top node
	 * records the redex. For example, duplicating arrowKind(a, b) with redex r gives a new top
	 * node whose origin names it and r, while a and b get origins naming only themselves and the
	 * notes.
	 */
	public NKind duplicate(final Node redex, final ConsCell notes) {
		return new ParrowKind((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_k1().duplicate(null, notes), getChild_k2().duplicate(null, notes));
	}
	/**
	 * Keeps the children as stored, forced or not, and only replaces the origin info and carries
	 * over isUnique.
	 */
	public NKind updateOriginInfo(final NOriginInfo oi) {
		return new ParrowKind(oi, isUnique, child_k1, child_k2);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Kind"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<ParrowKind> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<ParrowKind> {
		/**
		 * Rebuilds an arrowKind from a generic AST. The checks run in order: the requested type
		 * must unify with Kind, there must be exactly two children, and there must be no
		 * annotations. Only then is each child reified as a Kind.
		 */
		public ParrowKind reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Kind");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:arrowKind AST.");
			// For example, an AST with three children fails here, before any child is reified.
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:arrowKind expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:arrowKind expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_k1 = null;
			// A failure in a child is rethrown with the production name, the child name, the arity
			// and the index, so the trace shows which child went wrong.
			try {
				c_k1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[i_k1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "k1", 2, i_k1, e);
			}
			Object c_k2 = null;
			try {
				c_k2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[i_k2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "k2", 2, i_k2, e);
			}
			// The new node's origin records the source AST and the rules, marked as set during
			// reification.
			return new ParrowKind(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_k1, c_k2);
		}
		/**
		 * Builds positionally, with children[0] as k1 and children[1] as k2 and a null origin.
		 * annos is not read.
		 */
		public ParrowKind constructDirect(final Object[] children, final Object[] annos) {
			return new ParrowKind(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:arrowKind"; }
		public RTTIManager.Nonterminalton<NKind> getNonterminalton() { return NKind.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Kind ::= silver:compiler:definition:type:Kind silver:compiler:definition:type:Kind)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<ParrowKind> getProdleton() { return prodleton; }
	public static final NodeFactory<NKind> factory = new Factory();
	public static final class Factory extends NodeFactory<NKind> {
		/**
		 * The origin comes from the caller's context, and the node is always non-unique.
		 */
		public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new ParrowKind(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Encodes Kind ::= Kind Kind as a two-argument function type applied to each child type in
		 * turn and then to the result type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); }
		public final String toString() { return "silver:compiler:definition:type:arrowKind"; }
	}
}
