/*
 * Base type for StrategyExprs tree nodes, which carry no annotations: getAnnoNames is empty and
 * getAnno throws for every name. Attribute counts and names come from static tables sized by Init
 * and shared by all instances. Copying and origin updates default to returning the node itself. A
 * nested wrapper lets an already decorated node be used as a StrategyExprs value, passing
 * decoration and structural queries through to it.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStrategyExprs extends Node implements common.Tracked {
	/**
	 * Both counts come from Init and size the arrays below, bounding the indexes the accessors
	 * accept.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExprs;
	/**
	 * Static and shared by every StrategyExprs instance; getNameOfInhAttr and getNameOfSynAttr
	 * return slot index as stored.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NStrategyExprs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	protected NStrategyExprs(final boolean isUnique) {
		super(isUnique);
	}
	public final String[] getAnnoNames() {
		// Returns an empty array, matching getAnno, which recognises no name.
		return new String[]{};
	}
	public final Object getAnno(final String name) {
		// Throws SilverInternalError for every name, because this type has no annotations.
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
	public static final RTTIManager.Nonterminalton<NStrategyExprs> nonterminalton = new Nonterminalton();
	/**
	 * A copy of this term with this term as its origin; the productions that do not track
	 * origins are their own copy.
	 */
	public NStrategyExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores oi and returns this unchanged.
	 */
	public NStrategyExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * Forwards to an already decorated node. decorate and read-only structural queries go to ref,
	 * and each direct-decoration hook throws SilverInternalError.
	 */
	public static final class DecorationSiteWrapper extends NStrategyExprs {
		private DecoratedNode ref;
		/**
		 * Drops origin and keeps only ref.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NStrategyExprs duplicate(final common.Node redex, final common.ConsCell notes) {
			// Delegates, so the copy comes from the wrapped node rather than the wrapper.
			return ((NStrategyExprs) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NStrategyExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NStrategyExprs) ref.getNode()).updateOriginInfo(oi);
		}

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Marks the wrapper unique; there are no annotations to copy from the wrapped node.
			super(true);
			this.ref = ref;
		}
		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Returns ref's decoration for the given parent and inherited attributes instead of
			// decorating the wrapper.
			return ref.decorate(parent, inheritedAttributes);
		}
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardInheritedAttributes, final boolean blankDecorate) {
			return ref.decorate(parent, inheritedAttributes, forwardInheritedAttributes, blankDecorate);
		}
		/**
		 * Type, name, children and production all describe the wrapped node, so the wrapper
		 * reports them as if it were that node.
		 */
		@Override public final TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public final Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Local attributes, forwarding and synthesized lookups below all throw, because decorate
		 * never sends the wrapper down those paths.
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
	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NStrategyExprs> {
		/**
		 * Fully qualified name used by the runtime type manager.
		 */
		public final String getName() {
			return "silver:compiler:extension:strategyattr:StrategyExprs";
		}
	}
}
