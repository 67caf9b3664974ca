/*
 * Abstract runtime base for the DoBinding nonterminal, whose subclasses are its productions. This
 * class answers attribute-table queries from static arrays sized by counts in Init, and it
 * declares no annotations. The nested DecorationSiteWrapper lets an already decorated node stand
 * where a fresh DoBinding is expected: decoration and structural queries go to the wrapped node,
 * and every hook that decorating the wrapper itself would need throws. The Nonterminalton supplies
 * the nonterminal's full name to runtime type lookups.
 */
package silver.compiler.extension.do_notation;

public abstract class NDoBinding extends common.Node {
	/**
	 * These counts fix the size of the arrays below, so an index at or past a count makes the
	 * getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DoBinding;
	public static final int num_syn_attrs = Init.count_syn__ON__DoBinding;
	/**
	 * Both arrays are created holding nulls, and the getters return a slot exactly as it is
	 * stored, so a name reads as null until something stores it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * This holds the per-attribute fallback for synthesized attributes, read by index through
	 * getDefaultSynthesized; a slot with nothing stored in it returns null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NDoBinding(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	public final String[] getAnnoNames() {
		return new String[]{};
	}

	/**
	 * Always throws, since the annotation list above is empty and no name can match.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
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

	/**
	 * Returns the same node, so a duplicate shares it and the redex and notes are not recorded
	 * here unless a production overrides this.
	 */
	public NDoBinding duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Likewise ignores the new origin info and returns the node unchanged.
	 */
	public NDoBinding updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final class DecorationSiteWrapper extends NDoBinding {
		private final common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The wrapper has no origin of its own and is marked unique.
			super(null, true);
			this.ref = ref;
		}
		public DecorationSiteWrapper(final Object origin, final common.DecoratedNode ref) {
			// The origin argument is dropped.
			this(ref);
		}

		/**
		 * Decorating the wrapper decorates the wrapped node under the new parent and inherited
		 * attributes, and returns what that call returns.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		public Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		public common.Lazy getChildDecSite(final int i) {
			// The wrapper passes decorate on, so reaching this or any hook below means something
			// tried to decorate the wrapper itself, and that is reported as an internal error.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int i) {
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
		public common.Lazy getSynthesized(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final common.RTTIManager.Nonterminalton<NDoBinding> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDoBinding> {
		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:DoBinding";
		}
	}
}
