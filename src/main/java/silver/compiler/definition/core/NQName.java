/*
 * Abstract base for every QName node. It carries the attribute tables for this nonterminal, a
 * location annotation that is forced lazily, and a wrapper over an already decorated node. Static
 * tables are sized once at class initialization from the counts in Init and shared by all
 * subclasses, which read them through index-based accessors. DecorationSiteWrapper forwards
 * decoration and plain node queries to its wrapped DecoratedNode and throws on every
 * decorated-node query. Besides the unique and origin constructors, a one-argument constructor
 * builds non-unique nodes, and copying or origin updates return the same object.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NQName extends Node implements Alocation, common.Tracked {

	// ----------------------- Language Metadata ---------------------
	public static final int num_inh_attrs;
	public static final int num_syn_attrs;
	/**
	 * Slots cover indexes 0 to count-1, all null at creation; the final fields keep these arrays
	 * at a fixed length.
	 */
	public static final String[] occurs_inh;
	public static final String[] occurs_syn;
	/**
	 * Defaults per synthesized attribute, indexed in step with occurs_syn; unset slots stay null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes;
	static {
		// Read once from Init when the class initializes; the array lengths follow whatever counts
		// are present then.
		num_inh_attrs = silver.compiler.definition.core.Init.count_inh__ON__QName;
		occurs_inh = new String[num_inh_attrs];
		num_syn_attrs = silver.compiler.definition.core.Init.count_syn__ON__QName;
		occurs_syn = new String[num_syn_attrs];
		defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	}

	// ----------------------- Annotations ---------------------------
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// The demanded value is cast and saved back, so the next call passes the NLocation rather
		// than the constructor's original argument; a value of another type raises
		// ClassCastException.
		NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	// ----------------------- Accessor Metadata ---------------------
	public final String[] getAnnoNames() {
		// A new array each time, so changes made by one caller stay with that caller.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Matches only the exact name silver:core:location; a null name makes equals throw
		// NullPointerException first.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexes the shared table directly: an out-of-range index throws
	 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// ----------------------- Constructors --------------------------
	protected NQName(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		// The location is kept unevaluated until getAnno_silver_core_location first demands it.
		this.anno_silver_core_location = a_silver_core_location;
	}

	// ----------------------- Wrapper -------------------------------
	public static final class DecorationSiteWrapper extends NQName {
		/**
		 * The DecoratedNode to which decoration and node queries are forwarded; assigned once in
		 * the constructor.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			// Discards the origin and delegates, so no origin is attached to the wrapper.
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// ref must hold a QName node or the cast throws ClassCastException; its location is
			// forced immediately, and the wrapper is created as unique.
			super(true, ((NQName)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs) {
			// The call goes to ref, so the result is ref's decoration rather than a decoration of
			// the wrapper.
			return ref.decorate(context, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode modAttrTree, final boolean isModTreeSpine) {
			return ref.decorate(context, inhs, modAttrTree, isModTreeSpine);
		}

		// ----------------------- Node -------------------------------
		public common.TypeRep getType() { return ref.getNode().getType(); }
		/**
		 * Each call re-reads ref.getNode(), so the wrapper reports the wrapped node's type, name,
		 * children and prodleton.
		 */
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int childIndex) { return ref.getNode().getChild(childIndex); }
		public Object getChildLazy(final int childIndex) { return ref.getNode().getChildLazy(childIndex); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		// ----------------------- Decorated Node ---------------------
		public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Every decorated-node query throws SilverInternalError, since decorate passes the work to
		 * ref and the wrapper itself is never the decorated node.
		 */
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

		/**
		 * Synthesized attributes are read from the DecoratedNode that decorate returns, not from
		 * this wrapper.
		 */
		public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	// ============================================================
	// nonterminalton
	// ============================================================
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NQName(final Object location) {
		// Builds a non-unique node: isUnique is false and the location is stored without being
		// forced.
		this(false, location);
	}

	protected NQName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		// Hands origin to Node; the location field is left null because this path receives no
		// location.
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NQName duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores oi and returns the same node, so origin information is not replaced.
	 */
	public NQName updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * The one shared instance; getName yields the colon-separated qualified name of the
	 * nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NQName> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NQName> {
		public String getName() {
			return "silver:compiler:definition:core:QName";
		}
	}
}
