/*
 * Provides the common base for all ModuleName nodes. It holds per-nonterminal attribute tables,
 * one location annotation, and a wrapper that redirects decoration to an existing DecoratedNode.
 * Subclasses pass the location in a form that may still be deferred; getAnno_silver_core_location
 * evaluates it once and stores the result back. Attribute names and default synthesized values
 * live in static arrays sized from the Init counts and are read by index.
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

public abstract class NModuleName extends Node implements Alocation, common.Tracked  {
	/**
	 * The two counts set the array lengths below, so valid attribute indexes run from 0 to count
	 * minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleName;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleName;
	/**
	 * Each slot is null until assigned, and the getNameOf accessors return it as stored.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Lets an already decorated ModuleName appear where an undecorated node is expected;
	 * decorating it re-decorates the referenced DecoratedNode.
	 */
	public static final class DecorationSiteWrapper extends NModuleName {
		private DecoratedNode ref;

		/**
		 * Ignores origin and delegates to the single-argument constructor.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		/**
		 * Forces the wrapped node's location immediately; ref must hold a ModuleName node or the
		 * cast throws ClassCastException.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true, ((NModuleName) ref.getNode()).getAnno_silver_core_location());

			this.ref = ref;
		}

		/**
		 * Decoration is forwarded to ref with the same parent, inherited attributes and forwarding
		 * arguments, so no new decoration of the wrapper is created.
		 */
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) { return ref.decorate(parent, inh); }
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwrd, boolean usedByProdFwrd) { return ref.decorate(parent, inh, fwrd, usedByProdFwrd); }


		/**
		 * Structural queries read the wrapped node, so type, name and children match the original
		 * exactly.
		 */
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(int i) { return ref.getNode().getChild(i); }
		public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }


		/**
		 * From here on, every query that would only arise from decorating the wrapper itself
		 * throws SilverInternalError.
		 */
		public Lazy getChildDecSite(int i) { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public Lazy[] getChildInheritedAttributes(int child) { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public int getNumberOfLocalAttrs() { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public String getNameOfLocalAttr(int i) { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public Lazy getLocal(int i)  { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public Lazy getLocalDecSite(int i) { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public boolean getLocalIsForward(int i) { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
		public Lazy[] getLocalInheritedAttributes(int i) { 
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
		public Lazy[] getForwardInheritedAttributes(){
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}

		public Lazy getSynthesized(int i) { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
		}
	}

	
	protected Object anno_silver_core_location;

	/**
	 * Stores the location unevaluated and passes unique to Node.
	 */
	protected NModuleName (boolean unique, Object anno_silver_core_location) {
		super(unique);
		this.anno_silver_core_location = anno_silver_core_location;
	}




	/**
	 * Demands the stored value and casts it; a value that is not an NLocation throws
	 * ClassCastException.
	 */
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);

		// Caching the forced value avoids evaluating a deferred location twice.
		anno_silver_core_location = result;
		return result;
	}
	



	// Annotations
	@Override
	public final String[] getAnnoNames() {
		// A new array is built per call, holding the one annotation name this nonterminal
		// supports.
		return new String[] {"silver:core:location"};
	}

	@Override
	public final Object getAnno(String name) {
		// Only the exact location key is accepted; anything else raises SilverInternalError, and
		// null raises NullPointerException.
		if (name.equals("silver:core:location"))
			return this.getAnno_silver_core_location();
		else
			throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * The index is not checked, so one outside the array throws ArrayIndexOutOfBoundsException; an
	 * unset entry returns null.
	 */
	public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }

	public final String getNameOfSynAttr(int attrIndex) {
		return occurs_syn[attrIndex];
	}
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(int attrIndex) {
		return occurs_inh[attrIndex];
	}
	/**
	 * Static, so one list serves every ModuleName node; it begins empty.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Hands origin to Node without setting anno_silver_core_location, which stays null.
	 */
	protected NModuleName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NModuleName duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Discards oi and returns the same node, matching duplicate.
	 */
	public NModuleName updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * A shared singleton that gives RTTIManager the fully qualified name of this nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NModuleName> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NModuleName> {
		public final String getName() { return "silver:compiler:definition:core:ModuleName"; }
	}
}
