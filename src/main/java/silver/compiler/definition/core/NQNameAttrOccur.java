/*
 * Abstract base for every QNameAttrOccur node. It holds the attribute tables for this nonterminal,
 * a location annotation forced on first demand, and a wrapper that stands in for a node decorated
 * elsewhere. Static tables are sized once at class initialization from the counts in Init and are
 * shared by all subclasses through index-based accessors. DecorationSiteWrapper passes decorate
 * calls and plain node accessors through to its wrapped DecoratedNode, while every decorated-node
 * query on it throws. duplicate and updateOriginInfo return the receiver unchanged.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NQNameAttrOccur extends Node implements Alocation, common.Tracked {

	// ----------------------- Language Metadata ---------------------
	public static final int num_inh_attrs;
	public static final int num_syn_attrs;
	/**
	 * Names occupy indexes 0 to count-1, all null at creation; being final, the arrays never
	 * change length.
	 */
	public static final String[] occurs_inh;
	public static final String[] occurs_syn;
	/**
	 * One default Lazy per synthesized attribute, aligned with occurs_syn; an empty slot reads as
	 * null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes;
	static {
		// The counts come from Init a single time, during class initialization, and fix the
		// lengths of all three arrays.
		num_inh_attrs = silver.compiler.definition.core.Init.count_inh__ON__QNameAttrOccur;
		occurs_inh = new String[num_inh_attrs];
		num_syn_attrs = silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur;
		occurs_syn = new String[num_syn_attrs];
		defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	}

	// ----------------------- Annotations ---------------------------
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// The demand result is cast and stored back in the field, so later calls pass the
		// NLocation itself; a result that is not an NLocation throws ClassCastException.
		NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	// ----------------------- Accessor Metadata ---------------------
	public final String[] getAnnoNames() {
		// A fresh array per call, so mutating it has no effect on other callers.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Exact match on silver:core:location only; a null name throws NullPointerException from
		// equals.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Unchecked indexing: values outside 0 to num_syn_attrs-1 throw
	 * ArrayIndexOutOfBoundsException, and an unfilled slot gives null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// ----------------------- Constructors --------------------------
	protected NQNameAttrOccur(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		// Stores the location as given; evaluation waits until getAnno_silver_core_location first
		// asks for it.
		this.anno_silver_core_location = a_silver_core_location;
	}

	// ----------------------- Wrapper -------------------------------
	public static final class DecorationSiteWrapper extends NQNameAttrOccur {
		/**
		 * Target of all forwarding in the wrapper; set once when the wrapper is built.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			// The origin is thrown away before delegating, so the wrapper holds no origin.
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast requires ref to wrap a QNameAttrOccur node, else ClassCastException; the
			// wrapped location is forced at once, and the wrapper is flagged unique.
			super(true, ((NQNameAttrOccur)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs) {
			// Decoration is redirected to ref, so the DecoratedNode returned belongs to ref rather
			// than to a decoration of this wrapper.
			return ref.decorate(context, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode modAttrTree, final boolean isModTreeSpine) {
			return ref.decorate(context, inhs, modAttrTree, isModTreeSpine);
		}

		// ----------------------- Node -------------------------------
		public common.TypeRep getType() { return ref.getNode().getType(); }
		/**
		 * Each accessor fetches ref.getNode() on every call and returns the wrapped node's type,
		 * name, children or prodleton.
		 */
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int childIndex) { return ref.getNode().getChild(childIndex); }
		public Object getChildLazy(final int childIndex) { return ref.getNode().getChildLazy(childIndex); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		// ----------------------- Decorated Node ---------------------
		public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Every one of these queries throws SilverInternalError; because decorate forwards to ref,
		 * the wrapper is never itself the node being decorated.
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
		 * Synthesized values come from the DecoratedNode that decorate returns, not from the
		 * wrapper.
		 */
		public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	// ============================================================
	// nonterminalton
	// ============================================================
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Passes origin to Node and leaves the location field null, since no location is given on this
	 * path.
	 */
	protected NQNameAttrOccur(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NQNameAttrOccur duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The supplied origin is ignored; the same node comes back with its origin unchanged.
	 */
	public NQNameAttrOccur updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * A single shared instance; getName returns the colon-separated qualified nonterminal name.
	 */
	public static final common.RTTIManager.Nonterminalton<NQNameAttrOccur> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NQNameAttrOccur> {
		public String getName() {
			return "silver:compiler:definition:core:QNameAttrOccur";
		}
	}
}
