/*
 * Defines the shared base for StrategyExpr tree nodes. It holds the genName and location
 * annotations and answers attribute-count and attribute-name queries from static tables whose
 * lengths come from Init. Annotation values may arrive unevaluated; each getter passes the stored
 * value through Util.demand, casts it, and writes the result back into the same field. All
 * instances share one set of tables, so index arguments must lie between zero and the matching
 * count minus one. A nested wrapper subclass stands in for a node that has already been decorated.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NStrategyExpr extends Node implements AgenName, Alocation, common.Tracked {
	/**
	 * Both counts are read from Init and fix the lengths of the arrays below, so they bound every
	 * index the accessors accept.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;
	/**
	 * These arrays are static, so one table is shared by every StrategyExpr instance;
	 * getNameOfInhAttr and getNameOfSynAttr read slot index directly and throw
	 * ArrayIndexOutOfBoundsException outside that range.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Typed Object so it can hold a value still to be demanded; after the first getter call it
	 * holds the StringCatter itself.
	 */
	protected Object anno_silver_compiler_extension_strategyattr_genName;
	public final StringCatter getAnno_silver_compiler_extension_strategyattr_genName() {
		// The cast throws ClassCastException if the demanded value is not a StringCatter. Storing
		// the result back means later calls pass an already evaluated value to Util.demand.
		StringCatter result = (StringCatter) Util.demand(anno_silver_compiler_extension_strategyattr_genName);
		anno_silver_compiler_extension_strategyattr_genName = result;
		return result;
	}
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Leaves both annotation fields null.
	 */
	protected NStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	protected NStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object genName) {
		super(origin, isUnique);
		anno_silver_compiler_extension_strategyattr_genName = genName;
	}

	/**
	 * Chains with isUnique false; both annotation arguments are stored as given, without being
	 * demanded.
	 */
	protected NStrategyExpr(final Object genName, final Object location) {
		this(false, genName, location);
	}

	protected NStrategyExpr(final boolean isUnique, final Object genName, final Object location) {
		super(isUnique);
		anno_silver_compiler_extension_strategyattr_genName = genName;
		anno_silver_core_location = location;
	}
	public final String[] getAnnoNames() {
		// Returns a fresh array on every call, with the same full names, in the same order, that
		// getAnno accepts.
		return new String[]{"silver:compiler:extension:strategyattr:genName","silver:core:location"};
	}
	/**
	 * Names are matched with String.equals, so a null name throws NullPointerException, and any
	 * unlisted name throws SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:extension:strategyattr:genName")) return getAnno_silver_compiler_extension_strategyattr_genName();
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
	public static final RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new Nonterminalton();
	/**
	 * A copy of this term with this term as its origin; the productions that do not track
	 * origins are their own copy.
	 */
	public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores oi and returns the same node.
	 */
	public NStrategyExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * Stands in for a node that has already been decorated. Read-only queries and decorate go to
	 * ref, while each hook for decorating the wrapper as a node of its own throws
	 * SilverInternalError.
	 */
	public static final class DecorationSiteWrapper extends NStrategyExpr {
		private DecoratedNode ref;
		/**
		 * The origin argument is dropped; only ref is kept.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
			// Returns the wrapped node's copy, not a copy of the wrapper.
			return ((NStrategyExpr) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NStrategyExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NStrategyExpr) ref.getNode()).updateOriginInfo(oi);
		}

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Passes isUnique true and copies both annotations from the wrapped node, forcing them
			// through their getters at construction time.
			super(true,((NStrategyExpr) ref.getNode()).getAnno_silver_compiler_extension_strategyattr_genName(),((NStrategyExpr) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Decorating the wrapper returns ref's decoration under the given parent and inherited
			// attributes, so the wrapper is never decorated itself.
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
		 * This method and the throwing ones after it enforce that the wrapper is reached only
		 * through decorate, which bypasses them.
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
	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NStrategyExpr> {
		/**
		 * Fully qualified nonterminal name reported for runtime type lookups.
		 */
		public final String getName() {
			return "silver:compiler:extension:strategyattr:StrategyExpr";
		}
	}
}
