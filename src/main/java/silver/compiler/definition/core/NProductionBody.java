/*
 * Provides the abstract base for ProductionBody nodes, giving static attribute tables sized by
 * Init counts and indexed getters over them. Each node's location annotation is stored untyped and
 * forced into an NLocation, then cached, on first read. DecorationSiteWrapper lets an already
 * decorated node be reused, forwarding decoration and structural queries to it while throwing
 * SilverInternalError for forward, local, inherited-set and synthesized queries. duplicate and
 * updateOriginInfo return this without change.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionBody
		extends common.Node implements Alocation, common.Tracked {


	public static final int num_inh_attrs = Init.count_inh__ON__ProductionBody;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionBody;
	/**
	 * Sized by the Init counts and holding only null entries at allocation; getNameOfInhAttr and
	 * getNameOfSynAttr read them by index, so the index must lie in 0 to count-1.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	/**
	 * The location parameter may be an NLocation or a deferred value; it stays as given until
	 * getAnno_silver_core_location forces it.
	 */
	protected NProductionBody(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Wraps an existing decoration so decorating this node reuses ref's decoration instead of
	 * producing a second one.
	 */
	public static final class DecorationSiteWrapper extends NProductionBody {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// ref's node has to be a ProductionBody, otherwise the cast throws ClassCastException;
			// the location is forced at once, and the wrapper is always marked unique.
			super(true, ((NProductionBody)ref.getNode()).getAnno_silver_core_location());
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
			// Reaching this, or any method below that throws the same error, means the wrapper was
			// decorated itself; such state exists only on the wrapped node.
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
		// The deferred location is evaluated once; the cached NLocation written back is what later
		// reads see.
		final NLocation result = (NLocation) common.Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		// Accepts exactly the one name from getAnnoNames; anything else throws
		// SilverInternalError.
		if(name.equals("silver:core:location")) return this.getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}


	/**
	 * One static list for the whole ProductionBody nonterminal, shared by all its nodes.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * No location is stored by this constructor, so the field is null.
	 */
	protected NProductionBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NProductionBody duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public NProductionBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NProductionBody> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionBody>
	{
		public String getName() { return "silver:compiler:definition:core:ProductionBody"; }


	}
	/**
	 * All five getters read class-level tables, so every ProductionBody node gives the same
	 * answers.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs;}
	public final common.Lazy getDefaultSynthesized(final int i) {return defaultSynthesizedAttributes[i];}
	public final String getNameOfSynAttr(int i) {return occurs_syn[i];}
	public final int getNumberOfInhAttrs() {return num_inh_attrs;}
	public final String getNameOfInhAttr(int i) {return occurs_inh[i];}
}
