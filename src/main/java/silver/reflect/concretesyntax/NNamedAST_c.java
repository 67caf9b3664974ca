/*
 * Supplies the abstract base for NamedAST_c terms. Each instance holds an origin, and class-wide
 * static tables give the attribute counts, attribute names and default synthesized values.
 * Subclasses provide duplicate and updateOriginInfo, typed to return NamedAST_c.
 * DecorationSiteWrapper lets an already decorated node fill a NamedAST_c position: decoration and
 * reflective queries reach that node, and duplication and direct decoration hooks throw. A shared
 * Nonterminalton gives the qualified nonterminal name.
 */
package silver.reflect.concretesyntax;

import common.Node;
import common.exceptions.SilverInternalError;

/**
 * Base for every production of nonterminal NamedAST_c. Its nodes are tracked: each keeps the origin it
 * came from.
 */
public abstract class NNamedAST_c extends Node implements common.Tracked {
	/**
	 * Both counts are copied from Init at class initialization. The tables below are allocated at
	 * exactly these lengths.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NamedAST_c;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedAST_c;
	/**
	 * Nothing here assigns entries, so all start and stay null unless set elsewhere.
	 * getNameOfInhAttr and getNameOfSynAttr throw ArrayIndexOutOfBoundsException once the index
	 * reaches the count.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Where this term came from, for origin tracking; null when unknown.
	 */
	public final silver.core.NOriginInfo origin;

	/**
	 * Node receives unique unchanged. origin may be null, which is what the wrapper supplies.
	 */
	protected NNamedAST_c(final silver.core.NOriginInfo origin, final boolean unique) {
		super(unique);
		this.origin = origin;
	}
	@Override
	public final silver.core.NOriginInfo getOrigin() {
		return origin;
	}
	@Override
	public abstract NNamedAST_c duplicate(Node redex, common.ConsCell notes);
	@Override
	public abstract NNamedAST_c updateOriginInfo(silver.core.NOriginInfo oi);
	/**
	 * NamedAST_c declares no annotations: the returned array is always new and empty, and getAnno
	 * throws whatever name it is given.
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
	 * Example: if num_syn_attrs is 2, index 1 returns the second slot, possibly null, while index
	 * 2 or a negative index throws ArrayIndexOutOfBoundsException.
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
	 * Lets a DecoratedNode be handed around as a NamedAST_c term. Its origin is null and it is
	 * built as unique.
	 */
	public static final class DecorationSiteWrapper extends NNamedAST_c {
		/**
		 * Set once in the constructor and read by every delegating method.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode r){
			super(null, true);
			ref = r;
		}
		/**
		 * Decoration requests go to ref unchanged, so the caller receives ref's decorated result
		 * rather than a new decoration of the wrapper.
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
		 * Type, name, children and prodleton come from the node under ref. Reflection thus
		 * describes the wrapped production.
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
		 * No term of its own exists to duplicate or to attach origin information to, so these
		 * throw.
		 */
		@Override
		public NNamedAST_c duplicate(final Node redex, final common.ConsCell notes) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public NNamedAST_c updateOriginInfo(final silver.core.NOriginInfo oi) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * All hooks below belong to decorating the wrapper directly. decorate delegates instead,
		 * so each is expected never to run and throws if it does.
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
	 * One instance per class, created at initialization. getName gives the colon-separated
	 * qualified nonterminal name.
	 */
	public static final common.RTTIManager.Nonterminalton<NNamedAST_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNamedAST_c>{
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:NamedAST_c";
		}
	}

}
