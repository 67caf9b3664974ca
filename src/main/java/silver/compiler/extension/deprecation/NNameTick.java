/*
 * Abstract base for every node of the NameTick nonterminal in this runtime. The static tables it
 * holds, sized from Init counts, are shared by all subclasses and answer the runtime's
 * attribute-count and attribute-name queries. It stores the silver:core:location annotation and
 * resolves it on first request. The nested wrapper lets an already decorated node be passed where
 * an undecorated NNameTick is expected, and the nonterminalton supplies one shared type descriptor
 * carrying the qualified name.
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
class NNameTick extends Node implements Alocation {
	/**
	 * Both counts come from Init and size every static table below, so any index given to the
	 * getters must lie in 0 to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NameTick;
	public static final int num_syn_attrs = Init.count_syn__ON__NameTick;
	/**
	 * Allocated here with null entries; the name getters return whatever entry is present at call
	 * time.
	 */
	public static final String[] occurs_inh = new String [num_inh_attrs];
	public static final String[] occurs_syn = new String [num_syn_attrs];

	/**
	 * One slot per synthesized attribute, indexed in parallel with occurs_syn.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy [num_syn_attrs];

	/**
	 * Typed Object so a constructor can take either a finished NLocation or a value that
	 * Util.demand must still resolve.
	 */
	protected
	Object anno_silver_core_location; 

	protected NNameTick(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * This constructor leaves the annotation field null.
	 */
	protected NNameTick(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Writing the result back replaces the stored value with the resolved NLocation, so later
		// calls hand demand an already resolved value.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}


	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only this exact string matches; any other name raises SilverInternalError, and a null
		// name fails in equals with NullPointerException.
		if(name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return NNameTick.num_syn_attrs;
	}

	/**
	 * There is no check beyond the array's own, so an index outside 0 to num_syn_attrs minus one
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return NNameTick.defaultSynthesizedAttributes[i];
	}

	public final String getNameOfSynAttr(final int i) {
		return NNameTick.occurs_syn[i];
	}

	public final int getNumberOfInhAttrs() {
		return NNameTick.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int i) {
		return NNameTick.occurs_inh[i];
	}

	/**
	 * INTERNAL USE ONLY.
	 * 
	 * Stands in for an already decorated node: decorating it delegates to that
	 * decoration, and the structural queries are forwarded to its undecorated node.
	 * 
	 */
	public final static class DecorationSiteWrapper extends NNameTick {
		/**
		 * Set once in the constructor; every forwarding method below reads through it.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode _ref) {
			// The location is read eagerly from the wrapped node, so the cast throws
			// ClassCastException if that node is not an NNameTick; the unique flag is always true.
			super(true, ((NNameTick)_ref.getNode()).getAnno_silver_core_location());
			ref = _ref;
		}
		
		/**
		 * The result comes from the existing decoration in ref, not from this wrapper's own
		 * attribute tables.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs,
				final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		/**
		 * Structural queries go to ref's undecorated node, so the wrapper reports that node's
		 * type, production and children.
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
			// This hook and every one after it throw, because decorate never routes through this
			// object.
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
	 * Single shared instance used as this nonterminal's runtime descriptor.
	 */
	public static final RTTIManager.Nonterminalton<NNameTick> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNameTick> {

		public final String getName() {
			// Colon-separated qualified name, the same format as the annotation names above.
			return "silver:compiler:extension:deprecation:NameTick";
		}

	}

}
