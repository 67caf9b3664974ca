/*
 * Declares the abstract runtime node for one nonterminal, keeping attribute counts, attribute
 * names and default synthesized values in static tables that every instance shares and reads by
 * index. A location annotation is held in a field that starts as whatever the constructor got,
 * possibly a thunk, and is replaced by its evaluated NLocation on first read. The nested wrapper
 * stands in for a node that is already decorated, sending decoration and structural queries to it
 * and throwing on the remaining decoration queries. duplicate and updateOriginInfo return the
 * receiver, and a static nonterminalton names the type.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;

import silver.core.NLocation;

/**
 * Table sizes come from Init counts fixed when the class loads; the index getters read the arrays
 * directly, so callers must keep indices below num_syn_attrs or num_inh_attrs.
 */
public abstract class NProductionSignature extends common.Node implements silver.core.Alocation, common.Tracked {



	// Number of Inherited Attributes
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionSignature;

	// Array of inh attribute names
	public static final String[] occurs_inh = new String[num_inh_attrs];

	// Number of Synthesized Attributes
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionSignature;

	// Array of syn attr names
	public static final String[] occurs_syn = new String[num_syn_attrs];

	// Array of syn attr default values
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];


	// Constructor
	protected NProductionSignature(final boolean isUnique, final Object a1_silver_core_location) {
		super(isUnique);
		// No evaluation happens here; a lazy location stays unevaluated until the getter below
		// runs.
		anno_silver_core_location = a1_silver_core_location;
	}

	// Annotations
	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// The first call runs demand on the stored value and caches the NLocation back in the
		// field, so subsequent calls return the same object without recomputation; a non-NLocation
		// result throws ClassCastException.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() { return new String[] { "silver:core:location",  }; }
	public final Object getAnno(final String name) {
		// Matches only silver:core:location; every other name throws SilverInternalError, and null
		// throws NullPointerException.
		if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}


	// Number of Synthesized Attributes
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	// Number of Inherited Attributes
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	// Name of an inh attr
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	// Decoration-Site Wrappers
	public static final class DecorationSiteWrapper extends NProductionSignature {

		private DecoratedNode ref;

		/**
		 * The origin parameter goes unused; the wrapper is built from ref exactly as by the
		 * one-argument constructor.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(DecoratedNode ref) {
			// ref must wrap a node of this nonterminal or the cast throws ClassCastException;
			// reading its location here forces that annotation before the wrapper exists.
			super(true, ((NProductionSignature)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Decoration is delegated to ref, so the wrapper never produces a DecoratedNode of its
			// own.
			return ref.decorate(parent, inheritedAttributes);
		}
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent, boolean shouldDecorateRHS) {
			return ref.decorate(parent, inheritedAttributes, forwardParent, shouldDecorateRHS);
		}

		/**
		 * Structural queries all read ref's node, so type, name, children and production match the
		 * wrapped node exactly.
		 */
		@Override
		public final common.TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public final String getName() {
			return ref.getNode().getName();
		}

		@Override
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public final Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public final Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		@Override
		public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * Each table query below throws SilverInternalError: the wrapper owns no child, local,
		 * forward or synthesized tables, since its decoration is carried out by ref.
		 */
		public final Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Node evalUndecorate(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	// The nonterminalton
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Passes origin info to the superclass and leaves anno_silver_core_location unassigned.
	 */
	protected NProductionSignature(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NProductionSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores oi; the node is returned as is.
	 */
	public NProductionSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * One shared instance for the whole nonterminal, created when the class loads.
	 */
	public static final RTTIManager.Nonterminalton<NProductionSignature> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionSignature> {
		public String getName() { return "silver:compiler:definition:core:ProductionSignature"; }
	}
}
