/*
 * Base class for nodes of the nonterminal named silver:compiler:modification:copper:TermPrecs.
 * Every node shares the static attribute tables: counts from Init, name arrays, default
 * synthesized equations and a decorator list. The location annotation is kept as an unforced value
 * until it is first read, and the forced NLocation is cached. Subclasses provide duplicate and
 * updateOriginInfo. DecorationSiteWrapper sends decorate calls and structural questions to a
 * DecoratedNode that already exists, and throws on direct attribute evaluation.
 */
package silver.compiler.modification.copper;

import common.Node;

@SuppressWarnings("unused")
public abstract class NTermPrecs extends common.Node implements silver.core.Alocation, common.Tracked {
	/**
	 * Counts are taken from Init during class initialization and are shared by all nodes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TermPrecs;
	public static final int num_syn_attrs = Init.count_syn__ON__TermPrecs;
	/**
	 * Arrays indexed from 0 to the matching count minus one; larger indexes throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Unset entries are null, and that null is returned to callers of getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Either an unforced value or an NLocation; the getter swaps in the forced form.
	 */
	protected Object anno_silver_core_location;
	/**
	 * Leaves the location field null.
	 */
	protected NTermPrecs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * The location is stored unforced and evaluated only when first read.
	 */
	protected NTermPrecs(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Runs the stored value through common.Util.demand and caches the result back in the field, so
	 * forcing happens once; a non-NLocation value throws ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final java.lang.String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	/**
	 * Accepts only the exact name silver:core:location; other names throw SilverInternalError, and
	 * null throws NullPointerException.
	 */
	public final java.lang.Object getAnno(java.lang.String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return this.num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(int index) {
		return this.defaultSynthesizedAttributes[index];
	}
	public final java.lang.String getNameOfSynAttr(int index) {
		return this.occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return this.num_inh_attrs;
	}
	public final java.lang.String getNameOfInhAttr(int index) {
		return this.occurs_inh[index];
	}

	/**
	 * Each concrete production must implement both of these, returning this nonterminal's type.
	 */
	public abstract NTermPrecs duplicate(common.Node redex, common.ConsCell notes);

	public abstract NTermPrecs updateOriginInfo(silver.core.NOriginInfo oi);

	public static final class DecorationSiteWrapper extends NTermPrecs {
		private common.DecoratedNode ref;
		/**
		 * The origin is not used; the location comes from the wrapped node.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NTermPrecs duplicate(final common.Node redex, final common.ConsCell notes) {
			return ((NTermPrecs) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NTermPrecs updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NTermPrecs) ref.getNode()).updateOriginInfo(oi);
		}

		/**
		 * Reads, and thereby forces, the wrapped node's location; ref.getNode() must be a
		 * NTermPrecs, or the cast throws ClassCastException.
		 */
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true, ((NTermPrecs)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * The wrapper is never decorated itself; ref's existing decoration is returned for these
		 * inherited attributes.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes) {
			return ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes, common.DecoratedNode forwardInh, boolean transItems) {
			return ref.decorate(context, inheritedAttributes, forwardInh, transItems);
		}
		/**
		 * Structural queries answer with the wrapped node's type, name, children and prodleton.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public java.lang.String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public java.lang.Object getChild(int i) { return ref.getNode().getChild(i); }
		public java.lang.Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Because decoration goes to ref, reaching any of these hooks throws SilverInternalError.
		 */
		public common.Lazy getChildDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public java.lang.String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getSynthesized(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	/**
	 * A singleton that names this nonterminal for run-time type checks.
	 */
	public static final common.RTTIManager.Nonterminalton<NTermPrecs> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTermPrecs> {
		public java.lang.String getName() { return "silver:compiler:modification:copper:TermPrecs"; }
	}
}
