/*
 * Defines the abstract node type for the InstanceBodyItem nonterminal, annotated with a single
 * source location. Static arrays sized from Init's counts hold the attribute names and default
 * synthesized values for all instances, and the instance getters read them by index. The location
 * field first holds whatever a constructor received; the first call to its getter resolves it to
 * an NLocation and overwrites the field with the result. DecorationSiteWrapper lets an already
 * decorated node appear as an InstanceBodyItem: it forwards decoration and shape queries and
 * rejects equation lookups with SilverInternalError.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NLocation;

@SuppressWarnings({"all"})
public abstract class NInstanceBodyItem extends common.Node implements silver.core.Alocation, common.Tracked {
	// These values size the static arrays below. The count getters return them, and the name and
	// default getters throw ArrayIndexOutOfBoundsException for an index outside them.
	public static final int num_inh_attrs = Init.count_inh__ON__InstanceBodyItem;
	public static final int num_syn_attrs = Init.count_syn__ON__InstanceBodyItem;
	// Each slot starts null, so getNameOfInhAttr and getNameOfSynAttr yield null for an index
	// nothing has filled.
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	// getDefaultSynthesized returns the slot unchanged, so an index with no stored default gives
	// null.
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	// The location is stored unresolved; getAnno_silver_core_location does the resolution on first
	// use.
	protected NInstanceBodyItem(final boolean isUnique, final Object silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = silver_core_location;
	}

	// Pseudo-Unique constructor
	public static final class DecorationSiteWrapper extends NInstanceBodyItem {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// This throws ClassCastException unless the wrapped node is an NInstanceBodyItem; its
			// location is resolved and cached on that node by this read.
			super(true, ((NInstanceBodyItem)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both decorate overloads hand the call and all arguments straight to the wrapped node, so
		 * no decoration state is built on the wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		public final common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public final String getName() {
			return ref.getNode().getName();
		}
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public final Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		public final Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * The wrapper answers none of the per-production queries from here to its end; each
		 * throws, since its decorate overrides route decoration to the wrapped node.
		 */
		public common.Lazy getChildDecSite(final int child) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(final int index) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs(){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(final common.DecoratedNode callSite) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(final common.DecoratedNode callSite) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getSynthesized(final int index) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	// Holds either the unresolved constructor argument or the NLocation cached by the first read.
	protected Object anno_silver_core_location;

	@SuppressWarnings("unchecked")
	public final NLocation getAnno_silver_core_location() {
		// If Util.demand yields something other than an NLocation, the cast throws
		// ClassCastException; otherwise the result replaces the field, so resolution happens once.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	// The name must equal "silver:core:location" exactly; any other string throws
	// SilverInternalError, and null fails inside equals with NullPointerException.
	public final Object getAnno(final String s) {
		if(s.equals("silver:core:location"))  { return getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	// A single static list is shared by all InstanceBodyItem nodes and starts empty.
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NInstanceBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NInstanceBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	// The origin info argument is not used; the receiver comes back unchanged.
	public NInstanceBodyItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final common.RTTIManager.Nonterminalton<NInstanceBodyItem> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInstanceBodyItem> {@SuppressWarnings("unchecked")
	public String getName() {
				return "silver:compiler:definition:core:InstanceBodyItem";
			}
		}
}
