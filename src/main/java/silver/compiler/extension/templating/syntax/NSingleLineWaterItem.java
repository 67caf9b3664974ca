/*
 * Base for syntax-tree nodes of the SingleLineWaterItem nonterminal that carry a source location.
 * Its static tables fix the attribute counts and the name or default equation for each slot, which
 * the instance getters read back. One constructor takes a location and the other takes origin
 * info. duplicate and updateOriginInfo both return the same instance, and DecorationSiteWrapper
 * reuses an existing decoration.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NSingleLineWaterItem extends common.Node implements silver.core.Alocation {
	/**
	 * Both counts come from Init; they bound every slot index accepted below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SingleLineWaterItem;
	public static final int num_syn_attrs = Init.count_syn__ON__SingleLineWaterItem;
	/**
	 * Entries begin as null; final fixes the array references only, not their contents.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default equation per synthesized slot; an unset slot gives null from getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	protected Object anno_silver_core_location;
	protected NSingleLineWaterItem(final boolean isUnique, Object __location) {
		super(isUnique);
		this.anno_silver_core_location = __location;
	}
	/**
	 * Passes origin info up to Node and assigns no location, so anno_silver_core_location keeps
	 * its default null here.
	 */
	protected NSingleLineWaterItem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
	public final silver.core.NLocation getAnno_silver_core_location() {
		// The cast throws ClassCastException if the demanded value is not an NLocation, leaving
		// the field untouched.
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		// cache the demanded value so it is evaluated only once
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Builds a fresh one-element array on each call, so callers may alter it without affecting
	 * later calls.
	 */
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	/**
	 * Any name but silver:core:location raises SilverInternalError; a null name throws
	 * NullPointerException.
	 */
	public final Object getAnno(String name) {
		if (name.equals("silver:core:location"))
			return this.getAnno_silver_core_location();
		else
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
	/**
	 * Returns this instead of a copy, ignoring redex and notes, so the result is the same object
	 * as the receiver.
	 */
	public NSingleLineWaterItem duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Also returns this unchanged: the given origin info is not used.
	 */
	public NSingleLineWaterItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * Presents an already decorated node as a SingleLineWaterItem, sending decoration back to it.
	 */
	public static final class DecorationSiteWrapper extends NSingleLineWaterItem {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Casts the wrapped node, throwing if it is another type, and resolves its location
			// eagerly to pass up with isUnique true.
			super(true, ( (NSingleLineWaterItem)ref.getNode() ).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration is delegated unchanged to ref, in both overloads.
		 */
		public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) { return this.ref.decorate(parent, inhs); }
		public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return this.ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		/**
		 * Type, name, child and prodleton queries mirror the wrapped node.
		 */
		public final common.TypeRep getType() { return this.ref.getNode().getType(); }
		public final String getName() { return this.ref.getNode().getName(); }
		public final int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		public final Object getChild(final int child) { return this.ref.getNode().getChild(child); }
		public final Object getChildLazy(final int child) { return this.ref.getNode().getChildLazy(child); }
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return this.ref.getNode().getProdleton(); }
		/**
		 * The wrapper is never decorated directly, so each of these members throws
		 * SilverInternalError.
		 */
		public final common.Lazy getChildDecSite(final int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	/**
	 * One shared runtime descriptor instance for the SingleLineWaterItem type.
	 */
	public static final common.RTTIManager.Nonterminalton<NSingleLineWaterItem> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSingleLineWaterItem> {
		public String getName() { return "silver:compiler:extension:templating:syntax:SingleLineWaterItem"; }
	}
}
