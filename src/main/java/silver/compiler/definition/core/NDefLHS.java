/*
 * Abstract parent of DefLHS nodes, tying the type's attribute tables to each node's location
 * annotation. Init supplies the inherited and synthesized counts, which size the static name and
 * default tables that every instance exposes through its getters. The location begins as whatever
 * object the constructor received and becomes the NLocation returned by Util.demand once read.
 * DecorationSiteWrapper lets a DefLHS that is already decorated be reused, sending decoration and
 * structure queries through to it, and the Nonterminalton instance names the type.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

@SuppressWarnings("unused")
public abstract class NDefLHS extends Node implements silver.core.Alocation, common.Tracked {

	///////////////////////////////////////
	// Attributes
	///////////////////////////////////////
	public static final int num_inh_attrs = Init.count_inh__ON__DefLHS;
	/**
	 * The arrays that follow are sized from these two counts; any index passed to the lookup
	 * getters must be below the matching count.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__DefLHS;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Entries start as null and are returned unchanged, so a missing default or name reads as
	 * null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/////////////////////////////////////////
	// Annotations
	/////////////////////////////////////////
	protected Object anno_silver_core_location;

	protected NDefLHS(final boolean isUnique, final Object location) {
		super(isUnique);
		this.anno_silver_core_location = location;
	}

	public final silver.core.NLocation getAnno_silver_core_location() {
		// The demanded value replaces the stored object, so later reads start from an NLocation;
		// if it is some other type, ClassCastException is thrown and the field keeps its old
		// value.
		final Object result = Util.demand(anno_silver_core_location);
		anno_silver_core_location = (silver.core.NLocation)result;
		return (silver.core.NLocation)result;
	}

	/**
	 * Each call builds its own one-element array.
	 */
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// The name must equal silver:core:location exactly; everything else throws
		// SilverInternalError, and null throws NullPointerException.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	

	// Synthesized attributes

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * The index is used directly, so values outside the table throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(int def) { return defaultSynthesizedAttributes[def]; }
	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

	// Inherited attributes

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Wrapper that puts an already decorated DefLHS where a plain DefLHS is expected, delegating
	 * decoration and structure queries to it.
	 */
	public static final class DecorationSiteWrapper extends NDefLHS {
		private common.DecoratedNode ref;

		/**
		 * Drops the origin and delegates to the other constructor.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// A wrapped node that is not an NDefLHS makes this cast throw; its location is
			// demanded at once and copied, and the wrapper is always unique.
			super(true, ((NDefLHS)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
        
		/**
		 * Returns ref's decoration, so attributes come from that node and not from the wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode context, final Lazy[] inheritedAttributes) {
		    return ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final Lazy[] inheritedAttributes, final common.DecoratedNode origContext, final boolean prodFwrd) {
		    return ref.decorate(context, inheritedAttributes, origContext, prodFwrd);
		}
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}

		/**
		 * The wrapped node decides the child count and which indexes are valid.
		 */
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		// the wrapper itself is never decorated: child, local, forward and attribute access all error

        public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public Lazy getSynthesized(final int attributeIndex) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> {
		public String getName() { return "silver:compiler:definition:core:DefLHS"; }

	}


	/**
	 * Shared, initially empty list for all DefLHS nodes; LinkedList has no synchronisation, so
	 * concurrent updates need outside locking.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * The location field stays null with this constructor.
	 */
	protected NDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores the origin info and returns this node itself.
	 */
	public NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NDefLHS> nonterminalton = new Nonterminalton();
}
