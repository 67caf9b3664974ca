/*
 * Abstract base for every ProductionStmts node. It holds the attribute tables for this
 * nonterminal, the location annotation that is forced on first use, and a wrapper that stands in
 * for a node already decorated elsewhere. The static tables are sized once, when the class is
 * initialized, from the counts in Init, and all subclasses share them through index-based
 * accessors. DecorationSiteWrapper sends both decorate calls and the plain node accessors to the
 * DecoratedNode it wraps, and every decorated-node query on the wrapper throws. Copying and origin
 * updates hand back the same object.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionStmts extends Node implements Alocation, common.Tracked {

	// ----------------------- Language Metadata ---------------------
	public static final int num_inh_attrs;
	public static final int num_syn_attrs;
	/**
	 * Name slots are indexed 0 to count-1. Each array starts with every slot null, and because the
	 * fields are final the length never changes.
	 */
	public static final String[] occurs_inh;
	public static final String[] occurs_syn;
	/**
	 * One default per synthesized attribute, indexed like occurs_syn; a slot reads as null until a
	 * Lazy is stored there.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes;
	static {
		// The counts are read from Init exactly once, at class initialization, so each array
		// length equals the count seen at that moment.
		num_inh_attrs = silver.compiler.definition.core.Init.count_inh__ON__ProductionStmts;
		occurs_inh = new String[num_inh_attrs];
		num_syn_attrs = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts;
		occurs_syn = new String[num_syn_attrs];
		defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	}

	// ----------------------- Annotations ---------------------------
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// Whatever demand returns is cast and written back into the field, so later calls pass the
		// NLocation itself instead of the value given to the constructor; a non-NLocation result
		// fails here with ClassCastException.
		NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	// ----------------------- Accessor Metadata ---------------------
	public final String[] getAnnoNames() {
		// Builds a new array on every call, so a caller that changes it does not affect any other
		// caller.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only the exact string silver:core:location matches; a null name throws
		// NullPointerException from equals before the error branch is reached.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * No bounds check: an index outside 0 to num_syn_attrs-1 throws
	 * ArrayIndexOutOfBoundsException, and a slot never filled yields null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// ----------------------- Constructors --------------------------
	protected NProductionStmts(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		// The location is stored as passed, without being evaluated; it is first forced when
		// getAnno_silver_core_location runs.
		this.anno_silver_core_location = a_silver_core_location;
	}

	// ----------------------- Wrapper -------------------------------
	public static final class DecorationSiteWrapper extends NProductionStmts {
		/**
		 * The decorated node that every forwarding method reads; set once by the constructor.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			// The origin argument is dropped, so the wrapper keeps no origin of its own.
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast requires ref to hold a ProductionStmts node, else ClassCastException; the
			// wrapped node's location is forced now, at construction, and the wrapper is marked
			// unique.
			super(true, ((NProductionStmts)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs) {
			// Decorating the wrapper decorates ref instead, so the returned DecoratedNode comes
			// from ref, not from a decoration of this object.
			return ref.decorate(context, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode modAttrTree, final boolean isModTreeSpine) {
			return ref.decorate(context, inhs, modAttrTree, isModTreeSpine);
		}

		// ----------------------- Node -------------------------------
		public common.TypeRep getType() { return ref.getNode().getType(); }
		/**
		 * Each accessor calls ref.getNode() afresh and returns that node's answer, so type, name,
		 * children and prodleton match the wrapped node.
		 */
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int childIndex) { return ref.getNode().getChild(childIndex); }
		public Object getChildLazy(final int childIndex) { return ref.getNode().getChildLazy(childIndex); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		// ----------------------- Decorated Node ---------------------
		public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * These queries always throw SilverInternalError; because decorate hands the work to ref,
		 * the wrapper is not meant to be the node under decoration.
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
		 * Synthesized values must therefore be read from the DecoratedNode that decorate returns,
		 * never from the wrapper.
		 */
		public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	// ============================================================
	// nonterminalton
	// ============================================================
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Passes origin to Node and leaves the location field null, so a location is set only through
	 * the other constructor.
	 */
	protected NProductionStmts(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NProductionStmts duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The given origin is ignored and no new node is built, so the node's origin stays as it was
	 * constructed.
	 */
	public NProductionStmts updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * A single shared instance whose getName gives the colon-separated qualified nonterminal name.
	 */
	public static final common.RTTIManager.Nonterminalton<NProductionStmts> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProductionStmts> {
		public String getName() {
			return "silver:compiler:definition:core:ProductionStmts";
		}
	}
}
