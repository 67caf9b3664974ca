/*
 * Supplies the abstract base for ProductionLHS nodes, with Init-sized static tables naming the
 * occurring attributes and getters that index into them. The location annotation is held as an
 * Object until first read, when it is forced to an NLocation and cached. DecorationSiteWrapper
 * stands in for an already decorated ProductionLHS, routing decoration and structural queries to
 * it and throwing SilverInternalError for forward, local, inherited-set and synthesized queries.
 * Copying and origin updates keep the same instance.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionLHS
		extends common.Node implements Alocation, common.Tracked {


	public static final int num_inh_attrs = Init.count_inh__ON__ProductionLHS;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionLHS;
	/**
	 * Lengths come from the Init counts and every slot is null at allocation; an out-of-range
	 * index passed to the name getters throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	/**
	 * Keeps the location untyped so a deferred value stays unevaluated until the annotation is
	 * first read.
	 */
	protected NProductionLHS(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Reuses ref's decoration wherever an undecorated ProductionLHS is expected, instead of
	 * decorating a fresh copy.
	 */
	public static final class DecorationSiteWrapper extends NProductionLHS {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Throws ClassCastException unless ref's node is a ProductionLHS; the location is
			// forced here, and the wrapper is always unique.
			super(true, ((NProductionLHS)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited) {
			return this.ref.decorate(context, inherited);
		}

		public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode overrideContext, final boolean localContext) {
			return this.ref.decorate(context, inherited, overrideContext, localContext);
		}

		public final common.Node evalForward(final common.DecoratedNode dn) {
			// Per-decoration queries like this one throw, because only the wrapped node has
			// forwards, locals and attribute slots.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Node evalUndecorate(final common.DecoratedNode dn) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public final String getName() {
			return this.ref.getNode().getName();
		}

		@Override
		public final Object getChild(final int index) {
			return this.ref.getNode().getChild(index);
		}

		@Override
		public final Object getChildLazy(final int index) {
			return this.ref.getNode().getChildLazy(index);
		}

		public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		public final String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final TypeRep getType() {
			return this.ref.getNode().getType();
		}
	}

	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Evaluates the deferred location and caches it in the field, so the computation happens
		// only on the first read.
		final NLocation result = (NLocation) common.Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		// Only the one name from getAnnoNames is recognised; others throw SilverInternalError.
		if(name.equals("silver:core:location")) return this.getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}


	/**
	 * Static, so one decorator list serves every ProductionLHS node.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * This constructor assigns no location, leaving the field null.
	 */
	protected NProductionLHS(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NProductionLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public NProductionLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NProductionLHS> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionLHS>
	{
		public String getName() { return "silver:compiler:definition:core:ProductionLHS"; }


	}
	/**
	 * The answers come from class-level tables, identical for every ProductionLHS node.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs;}
	public final common.Lazy getDefaultSynthesized(final int i) {return defaultSynthesizedAttributes[i];}
	public final String getNameOfSynAttr(int i) {return occurs_syn[i];}
	public final int getNumberOfInhAttrs() {return num_inh_attrs;}
	public final String getNameOfInhAttr(int i) {return occurs_inh[i];}
}
