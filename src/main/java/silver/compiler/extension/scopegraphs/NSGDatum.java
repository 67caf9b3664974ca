/*
 * Defines the runtime base for SGDatum tree nodes: static tables holding attribute names,
 * transparency info and default synthesized values, sized from counts in Init and shared across
 * every SGDatum node. Concrete subclasses provide children and updateAnnos, and the base answers
 * attribute queries from those tables. A nested wrapper lets an already-decorated node stand in as
 * an SGDatum by forwarding decoration and structural queries to it, and a Nonterminalton names the
 * type for runtime type info.
 */
package silver.compiler.extension.scopegraphs;

/**	Nonterminal SGDatum
*/
public abstract class NSGDatum extends common.Node {

	// Count inherited and synthesized attributes and define storage for them.
	public static final int num_inh_attrs = silver.compiler.extension.scopegraphs.Init.count_inh__ON__SGDatum;
	/**
	 * These counts are taken once at class initialization and fix the array lengths below, so
	 * attribute indices must lie between 0 and count minus one.
	 */
	public static final int num_syn_attrs = silver.compiler.extension.scopegraphs.Init.count_syn__ON__SGDatum;
	/**
	 * Entries are null until set; the getters read them by index with no checks of their own, so
	 * an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	/**
	 * Default values per synthesized attribute; getDefaultSynthesized returns the stored slot,
	 * null when none has been stored.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NSGDatum(final boolean unique) {
		super(unique);
	}

	/**
	 * SGDatum declares no annotations, so this list is empty and getAnno throws for every
	 * requested name.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Concrete subclasses return their own node type here, keeping the SGDatum static type for
	 * callers.
	 */
	public abstract NSGDatum updateAnnos(final Object[] anno_values);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }

	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**	Node wrapper around an existing decoration site; decoration and inspection are delegated to the referenced node.
	*/
	public static final class DecorationSiteWrapper extends NSGDatum {
		/**
		 * The decorated node that this wrapper delegates decoration and inspection to.
		 */
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The unique flag is always true for a wrapper.
			super(true);
			this.ref = ref;
		}

		public DecorationSiteWrapper updateAnnos(final Object[] anno_values) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * Each decorate overload passes all its arguments straight to ref, so the caller receives
		 * that node's decoration.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] new_inheriteds, final common.Lazy localdecsite) {
			return ref.decorate(context, new_inheriteds, localdecsite);
		}

		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] new_inheriteds, final common.DecoratedNode forward_to_assign, final boolean needomit) {
			return ref.decorate(context, new_inheriteds, forward_to_assign, needomit);
		}

		/**
		 * Structural answers come from ref's undecorated node, so this wrapper reports that node's
		 * type, name, children and prodleton.
		 */
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}

		public String getName() {
			return ref.getNode().getName();
		}

		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		public String getNameOfChild(final int index) {
			return ref.getNode().getNameOfChild(index);
		}

		public boolean isChildDecorable(final int index) {
			return ref.getNode().isChildDecorable(index);
		}

		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}

		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * All methods from here on belong to directly decorating this object and each throws
		 * SilverInternalError, as updateAnnos does; decoration must go through the overloads
		 * above.
		 */
		public common.Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean isLocalDecorable(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * A synthesized attribute asked of the wrapper throws; read it from the DecoratedNode that
		 * decorate returns.
		 */
		public common.Lazy getSynthesized(final int attrIndex) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Shared runtime type descriptor for SGDatum.
	 */
	public static final common.RTTIManager.Nonterminalton<NSGDatum> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSGDatum> {
		public String getName() {
			// Qualified name that runtime type info reports for SGDatum.
			return "silver:compiler:extension:scopegraphs:SGDatum";
		}

	}

}
