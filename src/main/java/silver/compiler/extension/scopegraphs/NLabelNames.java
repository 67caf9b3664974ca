/*
 * Defines the runtime base for LabelNames tree nodes: static per-nonterminal tables of attribute
 * names, transparency info and default synthesized values, sized from counts held in Init and
 * shared by every node of this type. Concrete subclasses supply children and updateAnnos, while
 * the base answers attribute lookups from the shared tables. A nested wrapper stands in for a node
 * already decorated elsewhere, forwarding decoration and structural queries to it, and a
 * Nonterminalton gives the type's name to runtime type info.
 */
package silver.compiler.extension.scopegraphs;

/**	Nonterminal LabelNames
*/
public abstract class NLabelNames extends common.Node {

	// Count inherited and synthesized attributes and define storage for them.
	public static final int num_inh_attrs = silver.compiler.extension.scopegraphs.Init.count_inh__ON__LabelNames;
	/**
	 * The counts are read once at class initialization, so the arrays below have fixed lengths;
	 * valid attribute indices run from 0 to the count minus one.
	 */
	public static final int num_syn_attrs = silver.compiler.extension.scopegraphs.Init.count_syn__ON__LabelNames;
	/**
	 * Each array starts with null entries; the getters below index into them directly, so an
	 * out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	/**
	 * Indexed by synthesized attribute; getDefaultSynthesized returns the entry as stored, which
	 * is null wherever no default has been put in.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NLabelNames(final boolean unique) {
		super(unique);
	}

	/**
	 * LabelNames carries no annotations, so the name list is always empty and getAnno below throws
	 * for any name.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Each concrete subclass returns its own node type here, so callers keep the LabelNames static
	 * type.
	 */
	public abstract NLabelNames updateAnnos(final Object[] anno_values);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }

	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**	Node wrapper around an existing decoration site; decoration and inspection are delegated to the referenced node.
	*/
	public static final class DecorationSiteWrapper extends NLabelNames {
		/**
		 * The already-decorated node this wrapper stands for; every delegating method goes through
		 * it.
		 */
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The wrapper is always built with the unique flag set.
			super(true);
			this.ref = ref;
		}

		public DecorationSiteWrapper updateAnnos(final Object[] anno_values) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * Both decorate overloads hand the call to the referenced node, so decorating the wrapper
		 * yields whatever that node's decorate returns.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] new_inheriteds, final common.Lazy localdecsite) {
			return ref.decorate(context, new_inheriteds, localdecsite);
		}

		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] new_inheriteds, final common.DecoratedNode forward_to_assign, final boolean needomit) {
			return ref.decorate(context, new_inheriteds, forward_to_assign, needomit);
		}

		/**
		 * Structural queries read from the undecorated node behind ref, so type, name, children
		 * and prodleton match that node.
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
		 * From here down, every method needed to decorate this object itself throws
		 * SilverInternalError, as does updateAnnos; the wrapper must only be decorated through the
		 * overloads above.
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
		 * Asking the wrapper itself for a synthesized attribute throws; values come from the
		 * DecoratedNode that decorate returns.
		 */
		public common.Lazy getSynthesized(final int attrIndex) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Single shared runtime type descriptor for LabelNames.
	 */
	public static final common.RTTIManager.Nonterminalton<NLabelNames> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLabelNames> {
		public String getName() {
			// Fully qualified, colon-separated name reported for this nonterminal by runtime type
			// info.
			return "silver:compiler:extension:scopegraphs:LabelNames";
		}

	}

}
