/*
 * Base class for nodes of the nonterminal named silver:compiler:modification:copper:TermList.
 * Unlike the abstract versions, duplicate and updateOriginInfo here by default return the node
 * itself. Static tables of attribute counts, names and default equations are shared by every node
 * and read by index. The location annotation may be stored unforced and is forced on first read.
 * DecorationSiteWrapper forwards decoration, reflection, duplicate and updateOriginInfo to one
 * existing DecoratedNode, and rejects direct attribute evaluation.
 */
package silver.compiler.modification.copper;

import common.Node;

@SuppressWarnings("unused")
public abstract class NTermList extends common.Node implements silver.core.Alocation, common.Tracked {
	/**
	 * Both counts come from Init when the class is initialized and are the same for every
	 * instance.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TermList;
	public static final int num_syn_attrs = Init.count_syn__ON__TermList;
	/**
	 * These name arrays are shared by all TermList nodes; valid indexes run from 0 to count minus
	 * one.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * An unset slot is null, which is what getDefaultSynthesized then returns.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single static list shared by all TermList nodes, not one per node.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Holds either an unforced value or the NLocation; reading it through the getter stores the
	 * forced form.
	 */
	protected Object anno_silver_core_location;
	/**
	 * No location is stored by this constructor, so the field remains null.
	 */
	protected NTermList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * Keeps the location unforced, so evaluating it is deferred to the first read.
	 */
	protected NTermList(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * common.Util.demand forces the field, and writing the result back means the next call skips
	 * forcing; a non-NLocation value throws ClassCastException on the cast.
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
	 * Only the exact string silver:core:location is accepted; any other string throws
	 * SilverInternalError, and null throws NullPointerException.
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
	/**
	 * An index equal to or above num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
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
	 * A copy of this term with this term as its origin; the productions that do not track
	 * origins are their own copy.
	 */
	public NTermList duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Gives back this same node without recording oi.
	 */
	public NTermList updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final class DecorationSiteWrapper extends NTermList {
		private common.DecoratedNode ref;
		/**
		 * The origin is ignored, and the location is taken from ref's node.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NTermList duplicate(final common.Node redex, final common.ConsCell notes) {
			return ((NTermList) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NTermList updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NTermList) ref.getNode()).updateOriginInfo(oi);
		}

		/**
		 * Reads, and so forces, the wrapped node's location; a wrapped node that is not a
		 * NTermList makes the cast throw ClassCastException.
		 */
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true, ((NTermList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Returns ref's own decoration for the given inherited attributes, so no new decoration is
		 * built around the wrapper.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes) {
			return ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes, common.DecoratedNode forwardInh, boolean transItems) {
			return ref.decorate(context, inheritedAttributes, forwardInh, transItems);
		}
		/**
		 * These structural queries report the wrapped node's type, name, children and prodleton.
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
		 * Every hook from here down throws SilverInternalError, because decoration is always sent
		 * to ref.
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
	 * A shared singleton that reports this nonterminal's full name for run-time type checks.
	 */
	public static final common.RTTIManager.Nonterminalton<NTermList> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTermList> {
		public java.lang.String getName() { return "silver:compiler:modification:copper:TermList"; }
	}
}
