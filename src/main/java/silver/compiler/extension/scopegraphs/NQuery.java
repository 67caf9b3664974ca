/*
 * Defines the abstract base for Query tree nodes. Static tables of inherited and synthesized
 * attribute names and default synthesized values are sized from counts in Init, shared by all
 * instances, and read through final accessors. DecorationSiteWrapper wraps an already decorated
 * node. It forwards decorate to that node and type, name, child and prodleton queries to its
 * undecorated node, and every other query throws. A singleton Nonterminalton supplies the
 * nonterminal's qualified name.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.Node;
import common.exceptions.SilverInternalError;

@SuppressWarnings("unused")
public abstract class NQuery extends common.Node {

	/**
	 * Evaluated at class initialization; the static arrays below take their lengths from these
	 * counts then, and those lengths stay fixed.
	 */
	public static final int num_inh_attrs = silver.compiler.extension.scopegraphs.Init.count_inh__ON__Query;
	public static final int num_syn_attrs = silver.compiler.extension.scopegraphs.Init.count_syn__ON__Query;

	protected NQuery(final boolean ___uniqueDecoratedAccess) {
		super(___uniqueDecoratedAccess);
	}

	/**
	 * Query nodes carry no annotations; a new empty array is built on each call.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * No annotation names exist, so any name passed in produces a SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * One slot per attribute key, shared across all Query nodes; slots start null, and an index
	 * outside the count throws ArrayIndexOutOfBoundsException in the getters below.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * Returns whatever default is stored for the key, null if none has been set.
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

	public static final class DecorationSiteWrapper extends NQuery {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Calls the Node constructor with the unique-decorated-access flag set to true.
			super(true);
			this.ref = ref;
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Re-decoration is handled by the wrapped decorated node with the supplied parent and
			// inherited attributes, not by this wrapper.
			return this.ref.decorate(parent, inheritedAttributes);
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inheritedAttributes, final common.DecoratedNode forwardParent, final boolean hasForward) {
			return this.ref.decorate(parent, inheritedAttributes, forwardParent, hasForward);
		}

		@Override
		public common.TypeRep getType() {
			// Delegates to the wrapped node's undecorated form, so the reported type and, in the
			// getters below, name and children are those of the wrapped production.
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
			// This query and every later attribute, local, forward and undecorate query throw,
			// since the wrapper is never decorated directly.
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
	 * Shared descriptor; its getName returns the fully qualified Query nonterminal name.
	 */
	public static final common.RTTIManager.Nonterminalton<NQuery> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NQuery> {

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:Query";
		}

	}

}
