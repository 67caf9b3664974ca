/*
 * Runtime base for Context tree nodes that carry origin tracking: each instance stores an origin,
 * and the static arrays give attribute counts and names shared by every production. duplicate,
 * updateOriginInfo and updateAnnos return the node unchanged unless a production overrides them.
 * DecorationSiteWrapper wraps a decorated node and forwards decoration, structure queries,
 * duplicate and updateOriginInfo to it; every direct-evaluation query on the wrapper throws. A
 * static Nonterminalton names the nonterminal for the runtime registry.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NContext extends common.Node implements common.Tracked {
	
	/**
	 * Fix the array lengths below; getter indexes outside 0..count-1 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Context;
	public static final int num_syn_attrs = Init.count_syn__ON__Context;
	/**
	 * Null until filled, and shared across all Context productions, so a name lookup at an
	 * unfilled index returns null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Returned by getOrigin; the constructors without an origin argument store null here.
	 */
	protected final silver.core.NOriginInfo origin;
	protected NContext(final boolean unique) { this(null, unique); }
	protected NContext(final silver.core.NOriginInfo origin, final boolean unique) { super(unique); this.origin = origin; }
	/**
	 * Same as NContext(null, false): no origin, and unique = false.
	 */
	protected NContext() { this(null, false); }
	public final silver.core.NOriginInfo getOrigin() { return origin; }
	/**
	 * Default returns this unchanged, so a production that does not override it keeps its identity
	 * and its stored origin across duplicate, origin and annotation updates.
	 */
	public NContext duplicate(final Node redex, final common.ConsCell notes) { return this; }
	public NContext updateOriginInfo(final silver.core.NOriginInfo oi) { return this; }
	public NContext updateAnnos(final Object[] annos) { return this; }
	/**
	 * No annotations: a new empty array each call, and getAnno throws for any name.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(String name) { throw new SilverInternalError("Invalid annotation " + name); }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
	@Override public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }

	/**
	 * Lets an already decorated Context appear where a node is expected; decorate calls go to ref
	 * instead of evaluating equations on the wrapper.
	 */
	public static final class DecorationSiteWrapper extends NContext {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// super(true) chains to NContext(null, true); because getOrigin is final, a wrapper
			// reports a null origin rather than the wrapped node's origin.
			super(true);
			this.ref = ref;
		}

		/**
		 * Delegates to the wrapped node; the cast throws ClassCastException if ref holds something
		 * other than an NContext. updateAnnos is not overridden, so on a wrapper it returns the
		 * wrapper itself through the base default.
		 */
		@Override
		public NContext duplicate(Node redex, common.ConsCell notes) { return ((NContext) ref.getNode()).duplicate(redex, notes); }

		@Override
		public NContext updateOriginInfo(silver.core.NOriginInfo oi) { return ((NContext) ref.getNode()).updateOriginInfo(oi); }

		/**
		 * The result is whatever ref.decorate gives for this parent and these inherited
		 * attributes.
		 */
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
			return ref.decorate(parent, inheritedAttributes);
		}

		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode localParent, boolean childIsForward) {
			return ref.decorate(parent, inheritedAttributes, localParent, childIsForward);
		}

		/**
		 * Type, name, children and prodleton are read from ref's undecorated node, so they match
		 * the wrapped tree.
		 */
		@Override
		public TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}

		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * This method and each one after it in the class throws SilverInternalError: the wrapper
		 * has no children, locals, forward or synthesized equations to evaluate, and only decorate
		 * may be used on it.
		 */
		@Override
		public Lazy getChildDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
	}

	/**
	 * Shared descriptor for the runtime type registry; getName returns the colon-separated
	 * qualified nonterminal name.
	 */
	public static final RTTIManager.Nonterminalton<NContext> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NContext> {
		@Override public String getName() { return "silver:compiler:definition:type:Context"; }
	}
}
