/*
 * Defines the runtime base for Regex tree nodes: static tables of inherited and synthesized
 * attribute names, transparency info and default synthesized values, sized from counts in Init and
 * shared by all Regex nodes. Subclasses supply the children and updateAnnos, and the base serves
 * attribute lookups from those tables. A nested wrapper represents a node decorated elsewhere by
 * forwarding decoration and inspection to it, and a Nonterminalton reports the type name for
 * runtime type info.
 */
package silver.compiler.extension.scopegraphs;

/**	Nonterminal Regex
*/
public abstract class NRegex extends common.Node {

	// Count inherited and synthesized attributes and define storage for them.
	public static final int num_inh_attrs = silver.compiler.extension.scopegraphs.Init.count_inh__ON__Regex;
	/**
	 * Both counts are fixed when the class initializes, so every array below has a fixed length
	 * and valid indices run from 0 to count minus one.
	 */
	public static final int num_syn_attrs = silver.compiler.extension.scopegraphs.Init.count_syn__ON__Regex;
	/**
	 * Arrays start with null entries, and the index getters below do no bounds checks of their
	 * own, so a bad index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	/**
	 * One slot per synthesized attribute; getDefaultSynthesized hands back the slot as is, null
	 * when nothing has been stored.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NRegex(final boolean unique) {
		super(unique);
	}

	/**
	 * Regex has no annotations: the name list is empty and getAnno throws SilverInternalError for
	 * every name.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Subclasses narrow the return type to NRegex so results stay usable as Regex nodes.
	 */
	public abstract NRegex updateAnnos(final Object[] anno_values);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }

	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**	Node wrapper around an existing decoration site; decoration and inspection are delegated to the referenced node.
	*/
	public static final class DecorationSiteWrapper extends NRegex {
		/**
		 * The decorated node that receives every delegated call from this wrapper.
		 */
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Always constructed with the unique flag set to true.
			super(true);
			this.ref = ref;
		}

		public DecorationSiteWrapper updateAnnos(final Object[] anno_values) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * Both decorate overloads forward their arguments unchanged to ref, so the result is that
		 * node's own decoration.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] new_inheriteds, final common.Lazy localdecsite) {
			return ref.decorate(context, new_inheriteds, localdecsite);
		}

		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] new_inheriteds, final common.DecoratedNode forward_to_assign, final boolean needomit) {
			return ref.decorate(context, new_inheriteds, forward_to_assign, needomit);
		}

		/**
		 * Inspection calls go to ref's undecorated node, so type, name, children and prodleton all
		 * come from that node.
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
		 * Every method from here on that direct decoration would need throws SilverInternalError,
		 * as updateAnnos does; only the forwarding decorate overloads above may be used.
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
		 * Synthesized attributes cannot be read from the wrapper; use the DecoratedNode returned
		 * by decorate.
		 */
		public common.Lazy getSynthesized(final int attrIndex) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Shared runtime type descriptor for Regex.
	 */
	public static final common.RTTIManager.Nonterminalton<NRegex> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegex> {
		public String getName() {
			// Qualified name that runtime type info reports for Regex.
			return "silver:compiler:extension:scopegraphs:Regex";
		}

	}

}
