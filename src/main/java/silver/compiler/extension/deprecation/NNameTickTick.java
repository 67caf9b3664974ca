/*
 * Abstract base for all nodes of the NameTickTick nonterminal. It keeps static attribute tables,
 * sized from Init counts and shared by every subclass, and the runtime reads attribute counts and
 * names from them. It stores the silver:core:location annotation and resolves it the first time it
 * is asked for. A nested wrapper presents an existing DecoratedNode as an undecorated
 * NNameTickTick, and a single nonterminalton object gives the runtime the type's qualified name.
 */
package silver.compiler.extension.deprecation;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract
class NNameTickTick extends Node implements Alocation {
	/**
	 * These Init counts fix the length of each static array here, so valid indexes run from zero
	 * to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NameTickTick;
	public static final int num_syn_attrs = Init.count_syn__ON__NameTickTick;
	/**
	 * Entries start as null; the name getters simply return the current entry.
	 */
	public static final String[] occurs_inh = new String [num_inh_attrs];
	public static final String[] occurs_syn = new String [num_syn_attrs];

	/**
	 * Holds one default per synthesized attribute, at the same index as its name in occurs_syn.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy [num_syn_attrs];

	/**
	 * Kept as Object so it may hold either an NLocation or a value still to be resolved by
	 * Util.demand.
	 */
	protected
	Object anno_silver_core_location; 

	protected NNameTickTick(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * With this constructor the annotation field stays null.
	 */
	protected NNameTickTick(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Storing the demanded result overwrites the original value, so every later call works on
		// the resolved NLocation.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}


	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only the exact string silver:core:location is accepted; other names raise
		// SilverInternalError, and null causes NullPointerException.
		if(name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return NNameTickTick.num_syn_attrs;
	}

	/**
	 * An out-of-range index is not caught here and surfaces as ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return NNameTickTick.defaultSynthesizedAttributes[i];
	}

	public final String getNameOfSynAttr(final int i) {
		return NNameTickTick.occurs_syn[i];
	}

	public final int getNumberOfInhAttrs() {
		return NNameTickTick.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int i) {
		return NNameTickTick.occurs_inh[i];
	}

	/**
	 * INTERNAL USE ONLY.
	 * 
	 * Stands in for an already decorated node: decorating it delegates to that
	 * decoration, and the structural queries are forwarded to its undecorated node.
	 * 
	 */
	public final static class DecorationSiteWrapper extends NNameTickTick {
		/**
		 * Assigned only by the constructor and used by every delegating method.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode _ref) {
			// The wrapped node's location is fetched immediately; a node of another nonterminal
			// fails the cast with ClassCastException, and the wrapper is always built unique.
			super(true, ((NNameTickTick)_ref.getNode()).getAnno_silver_core_location());
			ref = _ref;
		}
		
		/**
		 * Decoration is handed to ref, so the caller gets that existing decoration rather than one
		 * built from this wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs,
				final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		/**
		 * Type, name, production and child queries all read ref's undecorated node, so the wrapper
		 * mirrors it.
		 */
		public TypeRep getType() {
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
		
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		public Lazy getChildDecSite(final int i) {
			// This and each following hook throw SilverInternalError, since decoration is
			// delegated to ref and never reaches them.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public String getNameOfLocalAttr(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy getLocal(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy getLocalDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public boolean getLocalIsForward(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy[] getLocalInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy getSynthesized(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Shared descriptor instance the runtime uses for this nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NNameTickTick> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNameTickTick> {

		public final String getName() {
			// Qualified name with colon separators, matching the annotation naming style.
			return "silver:compiler:extension:deprecation:NameTickTick";
		}

	}

}
