/*
 * Runtime base for ContextOriginInfoSource tree nodes: it holds attribute counts and per-index
 * attribute-name tables shared by every production, and it reports that the nonterminal has no
 * annotations. DecorationSiteWrapper lets an already decorated node stand where an undecorated
 * child is expected. It forwards decoration to that node and answers structural queries from its
 * undecorated form. A static Nonterminalton names the nonterminal for the runtime type registry.
 */
package silver.compiler.definition.origins;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NContextOriginInfoSource extends common.Node {
	
	/**
	 * The counts come from Init and fix the length of the arrays below; any index given to the
	 * getters must lie in 0..count-1 or the array access throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ContextOriginInfoSource;
	public static final int num_syn_attrs = Init.count_syn__ON__ContextOriginInfoSource;
	/**
	 * Slots start as null and are shared by all instances, so getNameOfInhAttr and
	 * getNameOfSynAttr return null for any index that has not been filled.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn; getDefaultSynthesized returns the entry at the same index, or null
	 * where nothing was stored.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NContextOriginInfoSource(final boolean unique) { super(unique); }
	/**
	 * A fresh empty array on each call; since no name can match, getAnno throws for every name it
	 * is given.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(String name) { throw new SilverInternalError("Invalid annotation " + name); }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
	@Override public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }

	/**
	 * Stands in for an already decorated node: both decorate overloads pass their arguments to
	 * ref, so the result is whatever ref.decorate returns, not a decoration built from the
	 * wrapper's own equations.
	 */
	public static final class DecorationSiteWrapper extends NContextOriginInfoSource {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Passes unique = true to Node; ref is not null-checked, so a null ref fails with
			// NullPointerException on first use.
			super(true);
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
			return ref.decorate(parent, inheritedAttributes);
		}

		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode localParent, boolean childIsForward) {
			return ref.decorate(parent, inheritedAttributes, localParent, childIsForward);
		}

		/**
		 * Structural queries read the undecorated node behind ref, so type, name, children and
		 * prodleton match the wrapped tree.
		 */
		@Override
		public TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}

		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * From here to the end of the class, each method that would evaluate this node's own
		 * children, locals, forward or synthesized attributes throws SilverInternalError, because
		 * the wrapper has no equations of its own; it must only be reached through decorate.
		 */
		@Override
		public Lazy getChildDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
	}

	/**
	 * Single shared descriptor for the runtime type registry; getName returns the colon-separated
	 * qualified nonterminal name.
	 */
	public static final RTTIManager.Nonterminalton<NContextOriginInfoSource> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NContextOriginInfoSource> {
		@Override public String getName() { return "silver:compiler:definition:origins:ContextOriginInfoSource"; }
	}
}
