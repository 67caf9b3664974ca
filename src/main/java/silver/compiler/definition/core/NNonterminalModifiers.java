/*
 * Declares the abstract base for NonterminalModifiers nodes, holding static attribute tables whose
 * sizes come from Init and whose contents the trailing getters expose by index. The location
 * annotation is kept as an Object and turned into a cached NLocation on first access.
 * DecorationSiteWrapper wraps an already decorated node, passing decoration and structural queries
 * through to it while any forward, local, inherited-set or synthesized query throws
 * SilverInternalError. duplicate and updateOriginInfo both hand back the receiver unchanged.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNonterminalModifiers
		extends common.Node implements Alocation, common.Tracked {


	public static final int num_inh_attrs = Init.count_inh__ON__NonterminalModifiers;
	public static final int num_syn_attrs = Init.count_syn__ON__NonterminalModifiers;
	/**
	 * The name tables take their lengths from the Init counts and start filled with null; an index
	 * at or above the count throws ArrayIndexOutOfBoundsException in the getters that read them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	/**
	 * Accepts the location as a plain Object so a deferred value can be passed and left
	 * unevaluated until the annotation is first read.
	 */
	protected NNonterminalModifiers(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Placed where an undecorated NonterminalModifiers is expected, it makes decoration go back to
	 * ref's existing decoration rather than start a new one.
	 */
	public static final class DecorationSiteWrapper extends NNonterminalModifiers {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			// The origin argument is dropped; the wrapper gets the same state as with ref alone.
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// ref's node must be a NonterminalModifiers or the cast throws ClassCastException; its
			// location is forced during construction, and isUnique is always true.
			super(true, ((NNonterminalModifiers)ref.getNode()).getAnno_silver_core_location());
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
			// Throws like every per-decoration query here, because forwards, locals and attribute
			// slots belong to the wrapped node, not to the wrapper.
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
		// demand forces a deferred location; caching the result in the field keeps the computation
		// from running again on later reads.
		final NLocation result = (NLocation) common.Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		// Any name other than the one returned by getAnnoNames throws SilverInternalError.
		if(name.equals("silver:core:location")) return this.getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}


	/**
	 * Static and shared across all NonterminalModifiers nodes; a decorator added here applies to
	 * every one of them.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * The location field is left unassigned by this constructor and remains null.
	 */
	protected NNonterminalModifiers(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NNonterminalModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public NNonterminalModifiers updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NNonterminalModifiers> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNonterminalModifiers>
	{
		public String getName() { return "silver:compiler:definition:core:NonterminalModifiers"; }


	}
	/**
	 * Counts and names come from static state, so every instance of this nonterminal answers
	 * identically.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs;}
	public final common.Lazy getDefaultSynthesized(final int i) {return defaultSynthesizedAttributes[i];}
	public final String getNameOfSynAttr(int i) {return occurs_syn[i];}
	public final int getNumberOfInhAttrs() {return num_inh_attrs;}
	public final String getNameOfInhAttr(int i) {return occurs_inh[i];}
}
