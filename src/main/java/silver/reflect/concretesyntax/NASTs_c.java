/*
 * Provides the abstract base for ASTs_c terms: it stores an origin per instance and answers
 * attribute counts, names and default synthesized values from static tables shared across
 * subclasses. duplicate and updateOriginInfo are left abstract and narrowed to return ASTs_c.
 * DecorationSiteWrapper lets an already decorated node occupy an ASTs_c position. Decoration and
 * structural queries go to that node, and the remaining hooks throw. One shared Nonterminalton
 * reports the qualified nonterminal name.
 */
package silver.reflect.concretesyntax;

import common.Node;
import common.exceptions.SilverInternalError;

/**
 * Its instances are tracked terms, and getOrigin returns the origin fixed at construction.
 */
public abstract class NASTs_c extends Node implements common.Tracked {
	/**
	 * Taken from Init at class initialization, these counts fix the length of each table below and
	 * so the range of valid indexes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ASTs_c;
	public static final int num_syn_attrs = Init.count_syn__ON__ASTs_c;
	/**
	 * No line in this class writes these tables, so each entry stays null unless set from outside.
	 * An index equal to or above the count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Where this term came from, for origin tracking; null when unknown.
	 */
	public final silver.core.NOriginInfo origin;

	/**
	 * A null origin is allowed; DecorationSiteWrapper passes one. unique is forwarded to Node.
	 */
	protected NASTs_c(final silver.core.NOriginInfo origin, final boolean unique) {
		super(unique);
		this.origin = origin;
	}
	@Override
	public final silver.core.NOriginInfo getOrigin() {
		return origin;
	}
	@Override
	public abstract NASTs_c duplicate(Node redex, common.ConsCell notes);
	@Override
	public abstract NASTs_c updateOriginInfo(silver.core.NOriginInfo oi);
	/**
	 * The empty literal yields a new zero-length array per call, and getAnno rejects every name,
	 * since ASTs_c has no annotations.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[] {
			
		};
	}
	@Override
	public final Object getAnno(final String index) {			throw new SilverInternalError("Invalid annotation " + index);
	}
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * If num_syn_attrs were 0, every index, 0 included, would throw
	 * ArrayIndexOutOfBoundsException. Otherwise a stored slot is returned as is, null included.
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
	 * Adapts a DecoratedNode so it can be passed as an ASTs_c term. It is constructed with no
	 * origin and with unique set to true.
	 */
	public static final class DecorationSiteWrapper extends NASTs_c {
		/**
		 * Assigned only in the constructor; every delegating method below dereferences it.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode r){
			super(null, true);
			ref = r;
		}
		/**
		 * Decoration goes to ref with the caller's parent, inherited attributes and forwarding
		 * arguments. The wrapper itself is never decorated.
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
		 * Structural information is read from ref.getNode(), so callers see the wrapped
		 * production's type, name, children and prodleton.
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
		 * There is no own term to copy or re-originate, so both methods raise SilverInternalError.
		 */
		@Override
		public NASTs_c duplicate(final Node redex, final common.ConsCell notes) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public NASTs_c updateOriginInfo(final silver.core.NOriginInfo oi) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * Each hook from here on would only be called while decorating this wrapper directly,
		 * which decorate avoids by delegating, so all of them throw.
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
	 * A single instance, created at class initialization, that names the nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NASTs_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NASTs_c>{
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:ASTs_c";
		}
	}

}
