/*
 * Base type for StrategyExpr_c tree nodes. It carries only the location annotation and reports its
 * inherited and synthesized attribute tables through final accessors. The tables are static arrays
 * whose lengths come from Init and are shared by every instance, and indexes must fall between
 * zero and the count minus one. Copying and origin updates are abstract here, so each concrete
 * subclass defines its own. A nested wrapper forwards queries and decoration to an already
 * decorated node and refuses every direct-decoration hook.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NStrategyExpr_c extends Node implements Alocation, common.Tracked {
	/**
	 * These counts set the lengths of the tables below; an index at or past a count makes the
	 * matching accessor throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr_c;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr_c;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed in step with occurs_syn, one default entry per synthesized attribute slot.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Holds either a value still to be demanded or, after the first getter call, the NLocation it
	 * evaluated to.
	 */
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// Util.demand runs on every call; once the field holds the evaluated NLocation, later
		// calls pass that value instead of the original. A result that is not an NLocation fails
		// the cast.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Leaves the location field null.
	 */
	protected NStrategyExpr_c(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * Stores location as given, without forcing it.
	 */
	protected NStrategyExpr_c(final boolean isUnique, final Object location) {
		super(isUnique);
		anno_silver_core_location = location;
	}
	public final String[] getAnnoNames() {
		// Returns a new array on each call, listing the one name that getAnno accepts.
		return new String[]{"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		// A null name throws NullPointerException from equals, and any other name throws
		// SilverInternalError.
		if (name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final Lazy getDefaultSynthesized(final int index) {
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
	public static final RTTIManager.Nonterminalton<NStrategyExpr_c> nonterminalton = new Nonterminalton();
	/**
	 * Abstract, so every concrete subclass must supply its own copy; the wrapper below forwards to
	 * its wrapped node.
	 */
	public abstract NStrategyExpr_c duplicate(common.Node redex, common.ConsCell notes);

	public abstract NStrategyExpr_c updateOriginInfo(silver.core.NOriginInfo oi);

	/**
	 * Wraps an already decorated node so it can stand where a StrategyExpr_c node is expected.
	 * Structural queries and decoration pass through to ref; every other decoration hook throws.
	 */
	public static final class DecorationSiteWrapper extends NStrategyExpr_c {
		private DecoratedNode ref;
		/**
		 * The origin is ignored.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
			return ((NStrategyExpr_c) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NStrategyExpr_c updateOriginInfo(final silver.core.NOriginInfo oi) {
			// Returns the wrapped node's result rather than a modified wrapper.
			return ((NStrategyExpr_c) ref.getNode()).updateOriginInfo(oi);
		}

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Marks the wrapper unique and copies the wrapped node's location, forcing it now
			// rather than on first use.
			super(true,((NStrategyExpr_c) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Hands decoration to ref, so the caller receives the referenced decoration and not a
			// fresh one built from this wrapper.
			return ref.decorate(parent, inheritedAttributes);
		}
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardInheritedAttributes, final boolean blankDecorate) {
			return ref.decorate(parent, inheritedAttributes, forwardInheritedAttributes, blankDecorate);
		}
		@Override public final TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public final Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Reached only if the wrapper is decorated directly, which decorate above avoids by
		 * delegating to ref.
		 */
		public final Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

		public final Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

		public final int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Node evalForward(final DecoratedNode decorated) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Node evalUndecorate(final DecoratedNode decorated) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NStrategyExpr_c> {
		/**
		 * Nonterminal name reported for runtime type information.
		 */
		public final String getName() {
			return "silver:compiler:extension:strategyattr:StrategyExpr_c";
		}
	}
}
