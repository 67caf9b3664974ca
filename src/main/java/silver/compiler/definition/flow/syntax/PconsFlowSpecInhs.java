/*
 * Defines the node for a flow-specification inherited-attribute list that has a head, a comma
 * token and a tail list. The three children are held lazily, and the typed getters force them and
 * cache the forced value in place. Attribute tables are static arrays shared by every node of this
 * production, and per-node code only indexes into them. The Prodleton rebuilds nodes from
 * reflected ASTs, and the Factory builds them from a call with a fresh construction origin.
 */
package silver.compiler.definition.flow.syntax;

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
 * An inherited attribute followed by more, in a flow specification.
 */
public final class PconsFlowSpecInhs extends NFlowSpecInhs {
	/**
	 * Child indices used by every switch below and by reification. The comma sits at 1, between
	 * head and tail.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = new String[]{"h", "_G_1", "t"};
	/**
	 * The comma's entry is null, matching isChildDecorable returning false for it.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:flow:syntax:FlowSpecInh", null, "silver:compiler:definition:flow:syntax:FlowSpecInhs"};
	/**
	 * Local-attribute count for this production. Every local table below is sized by it, so an
	 * index passed to the local getters must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_consFlowSpecInhs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are indexed by attribute numbers of NFlowSpecInhs and are static, so each entry
	 * holds for all nodes of this production rather than one node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowSpecInhs.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowSpecInhs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Only the two decorable children get inherited-attribute slots, each sized for its own
		// nonterminal. Index 1 stays null because the comma is never decorated.
		childInheritedAttributes[i_h] = new Lazy[NFlowSpecInh.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NFlowSpecInhs.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_h;
	private Object child__G_1;
	private Object child_t;

	/**
	 * All other constructors funnel here. The children may be thunks or forced values, because the
	 * getters demand them on use.
	 */
	public PconsFlowSpecInhs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	public PconsFlowSpecInhs(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}
	public PconsFlowSpecInhs(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}
	public PconsFlowSpecInhs(final Object c_h, final Object c__G_1, final Object c_t) {
		this((NOriginInfo) null, c_h, c__G_1, c_t);
	}
	/**
	 * Overwriting the stored thunk with the forced result means later calls, and getChildLazy, see
	 * the node without forcing it again.
	 */
	public final NFlowSpecInh getChild_h() {
		final NFlowSpecInh result = (NFlowSpecInh) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	public final NFlowSpecInhs getChild_t() {
		final NFlowSpecInhs result = (NFlowSpecInhs) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * The production has no annotations. A null array returns this node unchanged; otherwise only
	 * an empty array is expected, and a copy is made with the same origin and children but without
	 * the uniqueness flag.
	 */
	public final PconsFlowSpecInhs updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PconsFlowSpecInhs(origin, child_h, child__G_1, child_t);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_h: return "h";
			case i__G_1: return "_G_1";
			case i_t: return "t";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_h: return true;
			case i__G_1: return false;
			case i_t: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_h: return getChild_h();
			case i__G_1: return getChild__G_1();
			case i_t: return getChild_t();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_h: return child_h;
			case i__G_1: return child__G_1;
			case i_t: return child_t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this is null for every index.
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
	 * The head and tail are taken back undecorated from the context, while the comma is passed
	 * through as it is because it was never decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PconsFlowSpecInhs(this.origin, context.childUndecoratedLazy(i_h), child__G_1, context.childUndecoratedLazy(i_t)); }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:syntax:consFlowSpecInhs erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:syntax:consFlowSpecInhs"; }
	/**
	 * Head and tail are copied recursively with no redex, and the comma is kept. The new origin
	 * records this node, and also the redex when one is given.
	 */
	public NFlowSpecInhs duplicate(final Node redex, final ConsCell notes) {
		return new PconsFlowSpecInhs((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_h().duplicate(null, notes), child__G_1, getChild_t().duplicate(null, notes));
	}
	/**
	 * Only the origin changes; the children, even unforced thunks, are shared with this node.
	 */
	public NFlowSpecInhs updateOriginInfo(final NOriginInfo oi) {
		return new PconsFlowSpecInhs(oi, isUnique, child_h, child__G_1, child_t);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PconsFlowSpecInhs> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsFlowSpecInhs> {
		/**
		 * The checks run in order: the requested type must unify with FlowSpecInhs, there must be
		 * exactly three child ASTs, and there must be no annotations. Each child is then reified
		 * against its declared type. A child failure is rewrapped with the child's name and index,
		 * so the error shows where in the AST it arose.
		 */
		public PconsFlowSpecInhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:consFlowSpecInhs AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:flow:syntax:consFlowSpecInhs expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:syntax:consFlowSpecInhs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"), childASTs[i_h]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:consFlowSpecInhs", "h", 3, i_h, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:consFlowSpecInhs", "_G_1", 3, i__G_1, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:consFlowSpecInhs", "t", 3, i_t, e);
			}
			// The origin marks the node as built by reification of origAST under the given rules.
			return new PconsFlowSpecInhs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
		}
		/**
		 * Annotations are ignored because the production declares none.
		 */
		public PconsFlowSpecInhs constructDirect(final Object[] children, final Object[] annos) {
			return new PconsFlowSpecInhs(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:flow:syntax:consFlowSpecInhs"; }
		public RTTIManager.Nonterminalton<NFlowSpecInhs> getNonterminalton() { return NFlowSpecInhs.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:syntax:FlowSpecInhs ::= silver:compiler:definition:flow:syntax:FlowSpecInh silver:compiler:definition:core:Comma_t silver:compiler:definition:flow:syntax:FlowSpecInhs)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PconsFlowSpecInhs> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowSpecInhs> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowSpecInhs> {
		public final NFlowSpecInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike the plain constructors, the origin comes from the calling context, and the
			// node is never marked unique.
			return new PconsFlowSpecInhs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")); }
		public final String toString() { return "silver:compiler:definition:flow:syntax:consFlowSpecInhs"; }
	}
}
