/*
 * Defines the abstract base for LabelRegex tree nodes. Inherited and synthesized attribute counts
 * taken from Init size static tables of attribute names and default synthesized values, which
 * every instance reads through final accessors. The nested DecorationSiteWrapper stands in for an
 * already decorated node. It passes decoration to that node and structural queries to its
 * undecorated node, and throws on every other query. A single Nonterminalton carries the
 * nonterminal's full name for runtime type information.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.Node;
import common.exceptions.SilverInternalError;

@SuppressWarnings("unused")
public abstract class NLabelRegex extends common.Node {

	/**
	 * Read once when the class initializes; the arrays below are sized from these values at that
	 * moment, and an array's length cannot change afterwards.
	 */
	public static final int num_inh_attrs = silver.compiler.extension.scopegraphs.Init.count_inh__ON__LabelRegex;
	public static final int num_syn_attrs = silver.compiler.extension.scopegraphs.Init.count_syn__ON__LabelRegex;

	protected NLabelRegex(final boolean ___uniqueDecoratedAccess) {
		super(___uniqueDecoratedAccess);
	}

	/**
	 * No annotations occur on this nonterminal; each call allocates a new empty array.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * With no annotation names defined, every lookup throws SilverInternalError naming the
	 * requested annotation.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Shared by every LabelRegex node and indexed by attribute key; entries start null, and the
	 * accessors below return whatever is stored, so a key at or beyond the count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * Yields the default for a synthesized attribute key, or null when nothing has been stored in
	 * that slot.
	 */
	public final Lazy getDefaultSynthesized(final int key) {
		return defaultSynthesizedAttributes[key];
	}
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}

	/**
	 * Proxy around an existing DecoratedNode: decorate calls go to that decorated node, while
	 * type, name, children and prodleton come from its undecorated node via getNode().
	 */
	public static final class DecorationSiteWrapper extends NLabelRegex {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Passes true as the unique-decorated-access flag to the Node constructor.
			super(true);
			this.ref = ref;
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Decoration is delegated to the wrapped decorated node with the new parent and
			// inherited attributes, so the wrapper itself is never decorated.
			return this.ref.decorate(parent, inheritedAttributes);
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inheritedAttributes, final common.DecoratedNode forwardParent, final boolean hasForward) {
			return this.ref.decorate(parent, inheritedAttributes, forwardParent, hasForward);
		}

		@Override
		public common.TypeRep getType() {
			// Reads through ref.getNode(), so the wrapper reports the wrapped production's type
			// rather than anything of its own; name and child getters below work the same way.
			return this.ref.getNode().getType();
		}

		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(final int i) {
			return this.ref.getNode().getChild(i);
		}

		@Override
		public Object getChildLazy(final int i) {
			return this.ref.getNode().getChildLazy(i);
		}

		@Override
		public Lazy getChildDecSite(final int key) {
			// Attribute, local and forward queries all throw, because the wrapper is never the
			// node being decorated; only decorate and the structural getters are usable.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(final common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(final common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Single shared descriptor whose getName gives the fully qualified LabelRegex nonterminal
	 * name.
	 */
	public static final common.RTTIManager.Nonterminalton<NLabelRegex> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLabelRegex> {

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:LabelRegex";
		}

	}

}
