/*
 * Forms the abstract base for a node kind carrying one location annotation, with attribute names
 * and synthesized defaults held in static arrays whose lengths come from Init counts. The location
 * getter forces a possibly pending value on first use and keeps the resulting NLocation in the
 * same field. The indexed getters read straight from the shared arrays, so callers must stay
 * within the counts. The nested wrapper forwards decoration and child queries to an existing
 * decorated node and throws on any query that needs this kind's own production.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NAspectRHSElem extends Node implements Alocation, common.Tracked  {
	/**
	 * These two counts bound every index accepted by the attribute getters, since the arrays below
	 * are created with exactly these lengths.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AspectRHSElem;
	public static final int num_syn_attrs = Init.count_syn__ON__AspectRHSElem;

	/**
	 * Each slot holds null until assigned, and the arrays are common to the class and all its
	 * subclasses.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Any slot never filled makes getDefaultSynthesized answer null for that index.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Replaced by the forced NLocation the first time the getter runs.
	 */
	protected Object anno_silver_core_location;
	protected NAspectRHSElem(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		// After Util.demand forces the value, storing it back means only the first call does the
		// forcing; a stored value that does not force to an NLocation fails the cast with
		// ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		// A new array per call, with the single annotation name getAnno recognises.
		return new String[] { "silver:core:location" };
	}
	public final Object getAnno(String name) {
		// Exact match only; every other name, including null via equals, raises an exception.
		if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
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
	
	/** Dummy wrapper node class.
	 *  Decoration and node queries are delegated to the wrapped decorated node.
	 */
	public static final class DecorationSiteWrapper extends NAspectRHSElem {
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			// The origin is ignored and the bare-reference constructor does all the work.
			this(ref);
		}

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be of this kind for the cast to hold, and its location is
			// forced as the wrapper is built.
			super(true, ((NAspectRHSElem)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Decoration is delegated, with all arguments of both overloads forwarded unchanged to
			// the wrapped decorated node.
			return ref.decorate(parent, inhs);
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
	
		@Override
		public TypeRep getType() {
			// Type, name, children and prodleton are read from the wrapped node on each call
			// rather than copied.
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
		public Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
	
		public Lazy getChildDecSite(final int child) {
			// From here on every method throws SilverInternalError, since the wrapper cannot
			// answer production-level queries.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	
		@Override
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
	
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	/**
	 * Shared and mutable across the whole kind.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NAspectRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NAspectRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
		// No copy is made; the arguments do not affect the returned object.
		return this;
	}

	public NAspectRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The origin info is dropped and this same node is returned.
		return this;
	}

	/**
	 * Sole static descriptor for the kind, named with colon-separated qualifiers.
	 */
	public static final RTTIManager.Nonterminalton<NAspectRHSElem> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAspectRHSElem> {
		public String getName() { return "silver:compiler:definition:core:AspectRHSElem"; }
	};
}
