/*
 * Base class for nodes of the ChildNameList nonterminal. Each node carries a single location
 * annotation, kept as a thunk until its getter forces it. Static tables sized from Init hold the
 * inherited and synthesized attribute names and the default equations, and are shared across all
 * subclasses. DecorationSiteWrapper wraps a node that is already decorated: it takes that node's
 * location, passes decoration and structural queries on to it, and throws from each method that
 * decorating the wrapper directly would need. Nonterminalton exposes the nonterminal's qualified
 * name to runtime type information.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NChildNameList extends Node implements Alocation, common.Tracked {
	/**
	 * The counts are read from Init once at class load, and each array below gets that fixed
	 * length with null entries.
	 */
	public static final int num_inh_attrs = silver.compiler.extension.autoattr.Init.count_inh__ON__ChildNameList;
	public static final int num_syn_attrs = silver.compiler.extension.autoattr.Init.count_syn__ON__ChildNameList;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized-attribute number; getDefaultSynthesized returns whatever slot is
	 * stored there, null if it was never set.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One static decorator list for all ChildNameList nodes, initially empty.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
	/**
	 * The origin-based constructor does not set the location field, so it stays null.
	 */
	protected NChildNameList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * Used by DecorationSiteWrapper, which passes in the location already read from the wrapped
	 * node.
	 */
	protected NChildNameList(final boolean isUnique, final Object location) {
		super(isUnique);
		this.anno_silver_core_location = location;
	}
	/**
	 * Either an unforced thunk or the forced NLocation; the getter overwrites it with the forced
	 * value.
	 */
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		final NLocation result = (NLocation) Util
				.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	@Override
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	@Override
	public final Lazy getDefaultSynthesized(final int key) {
		return defaultSynthesizedAttributes[key];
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
	 * Subclasses return a ChildNameList node, so a duplicate keeps this nonterminal's type.
	 */
	public abstract NChildNameList duplicate(common.Node redex, common.ConsCell notes);

	public abstract NChildNameList updateOriginInfo(silver.core.NOriginInfo oi);

	public static final class DecorationSiteWrapper extends NChildNameList {
		/**
		 * Drops the origin argument and relies on the wrapped node for its origin.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NChildNameList duplicate(final common.Node redex, final common.ConsCell notes) {
			return ((NChildNameList) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NChildNameList updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NChildNameList) ref.getNode()).updateOriginInfo(oi);
		}

		/**
		 * The location getter runs here, so the wrapped node's location is forced when the wrapper
		 * is built; the wrapper is flagged unique.
		 */
		public DecorationSiteWrapper(final DecoratedNode nr) {
			super(
					true,
					((NChildNameList) nr.getNode())
							.getAnno_silver_core_location());
			this.ref = nr;
		}
		/**
		 * Target of every delegated call below.
		 */
		private DecoratedNode ref;
		/**
		 * Decoration is sent to the wrapped decorated node with the caller's context and inherited
		 * attributes, rather than decorating the wrapper itself.
		 */
		public DecoratedNode decorate(final DecoratedNode context,
				final Lazy[] inh) {
			return ref.decorate(context, inh);
		}
		public DecoratedNode decorate(final DecoratedNode context,
				final Lazy[] inh, final DecoratedNode fwrdContext,
				final boolean alwaysAllow) {
			return ref.decorate(context, inh, fwrdContext, alwaysAllow);
		}
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Everything from here on is needed only when decorating this node directly, which the
		 * wrapper rules out, so each method throws SilverInternalError.
		 */
		public Lazy getChildDecSite(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}
	}
	/**
	 * Single instance that names this nonterminal for runtime type queries.
	 */
	public static final RTTIManager.Nonterminalton<NChildNameList> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends
			RTTIManager.Nonterminalton<NChildNameList> {
		public String getName() {
			return "silver:compiler:extension:autoattr:ChildNameList";
		}
	}
}
