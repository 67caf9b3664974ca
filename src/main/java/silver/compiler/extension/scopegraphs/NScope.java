/*
 * Defines the abstract base for Scope tree nodes. Attribute counts from Init size static tables of
 * inherited and synthesized attribute names and synthesized defaults, which all instances share
 * and read through final accessors. DecorationSiteWrapper represents an already decorated node. It
 * routes decorate to that node and structural queries to its undecorated node, and rejects every
 * other query with SilverInternalError. A single Nonterminalton exposes the nonterminal's
 * qualified name.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.Node;
import common.exceptions.SilverInternalError;

@SuppressWarnings("unused")
public abstract class NScope extends common.Node {

	/**
	 * Read when the class initializes; the static arrays below are allocated from these values
	 * then, so their lengths are fixed from that point.
	 */
	public static final int num_inh_attrs = silver.compiler.extension.scopegraphs.Init.count_inh__ON__Scope;
	public static final int num_syn_attrs = silver.compiler.extension.scopegraphs.Init.count_syn__ON__Scope;

	protected NScope(final boolean ___uniqueDecoratedAccess) {
		super(___uniqueDecoratedAccess);
	}

	/**
	 * No annotations occur on Scope; every call returns a newly created empty array.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * Since no annotation names are defined, any lookup raises SilverInternalError naming the
	 * requested annotation.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Static and shared by all Scope nodes, indexed by attribute key; slots begin null, and keys
	 * at or past the count throw ArrayIndexOutOfBoundsException through the accessors below.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * Yields the stored default for the synthesized key, or null when the slot was never set.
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
	 * Wraps an existing DecoratedNode: decorate is handed to it, while type, name, children and
	 * prodleton come from its undecorated node via getNode().
	 */
	public static final class DecorationSiteWrapper extends NScope {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Sets the unique-decorated-access flag to true in the Node constructor.
			super(true);
			this.ref = ref;
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// The wrapped decorated node performs the decoration with the given parent and
			// inherited attributes; the wrapper only passes the call along.
			return this.ref.decorate(parent, inheritedAttributes);
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inheritedAttributes, final common.DecoratedNode forwardParent, final boolean hasForward) {
			return this.ref.decorate(parent, inheritedAttributes, forwardParent, hasForward);
		}

		@Override
		public common.TypeRep getType() {
			// Reads from the wrapped node's undecorated form, so type, and in the getters below
			// name and children, match the wrapped production.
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
			// Throws, as do all later attribute, local, forward and undecorate queries, because
			// this wrapper is never the directly decorated node.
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
	 * Shared descriptor whose getName returns the fully qualified Scope nonterminal name.
	 */
	public static final common.RTTIManager.Nonterminalton<NScope> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NScope> {

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:Scope";
		}

	}

}
