/*
 * Abstract base for ClassBodyItem nodes, holding the type's attribute tables and each node's
 * location annotation. The attribute counts come from Init at class initialisation and fix the
 * sizes of the name and default tables, which every instance reads through its getters. The
 * location is stored untyped and swapped for the NLocation returned by Util.demand the first time
 * it is read. An already decorated ClassBodyItem can be reused through DecorationSiteWrapper,
 * which passes decoration and structure queries through to it, while the shared Nonterminalton
 * names the type.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

@SuppressWarnings("unused")
public abstract class NClassBodyItem extends Node implements silver.core.Alocation, common.Tracked {

	///////////////////////////////////////
	// Attributes
	///////////////////////////////////////
	public static final int num_inh_attrs = Init.count_inh__ON__ClassBodyItem;
	/**
	 * These counts size the arrays declared next, so a valid attribute index for this type runs
	 * from zero to the count minus one.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__ClassBodyItem;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots are null until set, and the getters hand back each slot unchanged, so an unset default
	 * or name comes back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/////////////////////////////////////////
	// Annotations
	/////////////////////////////////////////
	protected Object anno_silver_core_location;

	protected NClassBodyItem(final boolean isUnique, final Object location) {
		super(isUnique);
		this.anno_silver_core_location = location;
	}

	public final silver.core.NLocation getAnno_silver_core_location() {
		// After the first call the field holds the cast NLocation, so later calls pass that value
		// to Util.demand; a non-NLocation result throws ClassCastException before the field is
		// overwritten.
		final Object result = Util.demand(anno_silver_core_location);
		anno_silver_core_location = (silver.core.NLocation)result;
		return (silver.core.NLocation)result;
	}

	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only the exact string silver:core:location is accepted; other names throw
		// SilverInternalError and a null name throws NullPointerException.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	

	// Synthesized attributes

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * No bounds check is made, so an index outside the table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(int def) { return defaultSynthesizedAttributes[def]; }
	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

	// Inherited attributes

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Lets a DecoratedNode fill a ClassBodyItem slot; decoration goes to the wrapped DecoratedNode
	 * and structure queries to its underlying node.
	 */
	public static final class DecorationSiteWrapper extends NClassBodyItem {
		private common.DecoratedNode ref;

		/**
		 * The origin is ignored; this simply delegates to the single-argument constructor.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Casting the wrapped node to NClassBodyItem fails for any other type; demanding its
			// location here gives the wrapper the same location, and uniqueness is always true.
			super(true, ((NClassBodyItem)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
        
		/**
		 * The result is whatever ref.decorate returns, so attribute values must be read from it
		 * rather than from the wrapper.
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
		 * Child count and children come from the wrapped node, so an index valid there is valid
		 * here.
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
	

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<silver.compiler.definition.core.NClassBodyItem> {
		public String getName() { return "silver:compiler:definition:core:ClassBodyItem"; }

	}


	/**
	 * One list shared by every ClassBodyItem node, empty when the class loads; LinkedList is
	 * unsynchronised, so concurrent changes need outside locking.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Unlike the location constructor, this leaves the location field null.
	 */
	protected NClassBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NClassBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The given origin info is dropped and this same node is returned.
	 */
	public NClassBodyItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NClassBodyItem> nonterminalton = new Nonterminalton();
}
