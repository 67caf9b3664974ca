/*
 * Provides the abstract base for AST_c terms: each instance keeps an origin, while attribute
 * counts, attribute names and default synthesized values come from static tables shared by every
 * subclass. Subclasses must implement duplicate and updateOriginInfo, and both return AST_c so
 * callers keep the narrower type. DecorationSiteWrapper puts an already decorated node into an
 * AST_c slot. It forwards decoration and structural queries to that node and throws on every other
 * hook. A single Nonterminalton instance reports the nonterminal's qualified name.
 */
package silver.reflect.concretesyntax;

import common.Node;
import common.exceptions.SilverInternalError;

/**
 * Base for every production of nonterminal AST_c. Its nodes are tracked: each keeps the origin it
 * came from.
 */
public abstract class NAST_c extends Node implements common.Tracked {
	/**
	 * These counts are read from Init once, when the class initializes. They size the three tables
	 * below and bound every valid index.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AST_c;
	public static final int num_syn_attrs = Init.count_syn__ON__AST_c;
	/**
	 * Every entry starts null and this class never stores into either table. A name lookup yields
	 * null for any slot left unset, and an index at or past the count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Where this term came from, for origin tracking; null when unknown.
	 */
	public final silver.core.NOriginInfo origin;

	/**
	 * origin may be null, as the wrapper below passes. unique goes unchanged to Node.
	 */
	protected NAST_c(final silver.core.NOriginInfo origin, final boolean unique) {
		super(unique);
		this.origin = origin;
	}
	@Override
	public final silver.core.NOriginInfo getOrigin() {
		return origin;
	}
	@Override
	public abstract NAST_c duplicate(Node redex, common.ConsCell notes);
	@Override
	public abstract NAST_c updateOriginInfo(silver.core.NOriginInfo oi);
	/**
	 * No annotation occurs on this nonterminal: each call returns a fresh empty array, and getAnno
	 * throws for any name.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[0];
	}
	@Override
	public final Object getAnno(final String index) {
		throw new SilverInternalError("Invalid annotation " + index);
	}
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * Example: with num_syn_attrs at 3, indexes 0 to 2 return their slot, which may be null, and
	 * index 3 throws ArrayIndexOutOfBoundsException rather than SilverInternalError.
	 */
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/**
	 * Wraps an existing DecoratedNode so it can be used where an AST_c term is expected. It
	 * carries a null origin and is built with unique set to true.
	 */
	public static final class DecorationSiteWrapper extends NAST_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode r){
			super(null, true);
			ref = r;
		}
		/**
		 * Both decorate overloads pass the caller's arguments straight to ref. The result is
		 * whatever ref.decorate returns, not a decoration of the wrapper itself.
		 */
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
			return ref.decorate(parent, inh);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forwardParent, boolean anyProductionForwards) {
			return ref.decorate(parent, inh, forwardParent, anyProductionForwards);
		}
		/**
		 * Reflective queries read the undecorated node behind ref. Type, name, children and
		 * prodleton therefore describe the wrapped production, not the wrapper.
		 */
		@Override
		public common.TypeRep getType() {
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
		public Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
		/**
		 * The wrapper has no term of its own, so copying it or giving it new origin information
		 * throws.
		 */
		@Override
		public NAST_c duplicate(final Node redex, final common.ConsCell notes) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public NAST_c updateOriginInfo(final silver.core.NOriginInfo oi) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * decorate hands off to ref, so none of these per-production hooks is meant to run on the
		 * wrapper, and each one throws.
		 */
		@Override
		public common.Lazy getChildDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Built once at class initialization and shared by all callers.
	 */
	public static final common.RTTIManager.Nonterminalton<NAST_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAST_c>{
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:AST_c";
		}
	}

}
