/*
 * Holds the slot counts, slot names and default synthesized equations shared by every Grammar
 * node, and serves the attribute queries of the base Node from them. All static tables are
 * class-wide, sized from Init counts, and start with null entries. DecorationSiteWrapper wraps a
 * DecoratedNode so that a Grammar already decorated can be placed where a child is expected. It
 * hands decoration back to that node, answers type, name and child queries from its undecorated
 * node, and throws for everything else.
 */
package silver.compiler.definition.core;

/**
 * Base of every production of Grammar: the files of one grammar.
 */
public abstract class NGrammar extends common.Node {
	/**
	 * Bounds the index accepted by getNameOfInhAttr and sizes occurs_inh.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Grammar;
	public static final int num_syn_attrs = Init.count_syn__ON__Grammar;
	/**
	 * A slot whose name was never assigned reads as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shared by all Grammar productions; a slot without a default yields null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();


	protected NGrammar(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * Chained by the wrapper, which passes true and gets a null origin.
	 */
	protected NGrammar(final boolean isUnique) {
		this(null, isUnique);
	}

	public final String[] getAnnoNames() {
		// Grammar takes no annotations, so a fresh empty array is returned.
		return new String[] {};
	}

	public final Object getAnno(final String name) {
		// Any name throws, since the list of valid names is empty.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * An out-of-range index throws ArrayIndexOutOfBoundsException; nothing here checks it first.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Single instance that reports this nonterminal's name at runtime.
	 */
	public static final common.RTTIManager.Nonterminalton<NGrammar> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NGrammar> {
		public final String getName() { return "silver:compiler:definition:core:Grammar"; }
	}

	/**
	 * Stands in for an already decorated Grammar, so that decorating it again reuses that node.
	 */
	public static final class DecorationSiteWrapper extends NGrammar {
		/**
		 * Target of every forwarded call; set once in the constructor.
		 */
		private final common.DecoratedNode ref;

		/**
		 * Ignores origin; super(true) leaves the wrapper without one.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited) {
			// The wrapped node does the decorating, so its existing decoration is reused rather
			// than this wrapper being decorated.
			return ref.decorate(parent, inherited);
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.DecoratedNode forwardTree, final boolean forwardInhs) {
			return ref.decorate(parent, inherited, forwardTree, forwardInhs);
		}

		/**
		 * Each of these asks the undecorated node behind ref, so the wrapper looks like the
		 * wrapped production from outside.
		 */
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Shared error for the queries below. They only make sense on a node being decorated, and
		 * decorate never reaches this wrapper itself.
		 */
		private static common.exceptions.SilverInternalError wrapped() {
			return new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public common.Lazy getChildDecSite(final int i) { throw wrapped(); }
		@Override public common.Lazy[] getChildInheritedAttributes(final int i) { throw wrapped(); }
		@Override public int getNumberOfLocalAttrs() { throw wrapped(); }
		@Override public String getNameOfLocalAttr(final int i) { throw wrapped(); }
		@Override public common.Lazy getLocal(final int i) { throw wrapped(); }
		@Override public common.Lazy getLocalDecSite(final int i) { throw wrapped(); }
		@Override public boolean getLocalIsForward(final int i) { throw wrapped(); }
		@Override public common.Lazy[] getLocalInheritedAttributes(final int i) { throw wrapped(); }
		@Override public boolean hasForward() { throw wrapped(); }
		@Override public common.Node evalForward(final common.DecoratedNode caller) { throw wrapped(); }
		@Override public common.Node evalUndecorate(final common.DecoratedNode caller) { throw wrapped(); }
		@Override public common.Lazy[] getForwardInheritedAttributes() { throw wrapped(); }
		/**
		 * Synthesized attributes have to be read from ref's decorated node, so asking the wrapper
		 * throws.
		 */
		@Override public common.Lazy getSynthesized(final int key) { throw wrapped(); }
	}
}
