/*
 * Defines the abstract base for RegExpr tree nodes, which carry a source-location annotation and
 * can record origin information. The location is held as an unevaluated Object until first read,
 * then replaced by its NLocation. Concrete subclasses must supply duplicate, updateOriginInfo and
 * updateAnnos. The nested wrapper satisfies all three by calling them on the decorated node it
 * wraps, and it also passes decoration and structural queries to that node, while the remaining
 * per-decoration queries throw. Static tables sized from Init give every RegExpr node the same
 * attribute names and defaults.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NRegExpr extends Node implements Alocation, common.Tracked {		
	/**
	 * The Init counts fix the table sizes when the class loads; the name slots are not filled
	 * anywhere in this class.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RegExpr; 
	public static final int num_syn_attrs = Init.count_syn__ON__RegExpr; 
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One default per synthesized attribute, shared by all RegExpr nodes and read by index without
	 * an explicit range check.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	

	/**
	 * Either the constructor's possibly pending value or the NLocation that the getter stored
	 * back.
	 */
	protected Object anno_silver_core_location;
	
	protected NRegExpr(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	protected silver.core.NOriginInfo origin;
	/**
	 * Records origin but passes null as the location, so nodes built this way start without a
	 * location value.
	 */
	protected NRegExpr(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
	public final silver.core.NOriginInfo getOrigin() { return origin; }
	/**
	 * Abstract here, unlike ProductionModifier, whose base versions return the node itself; each
	 * concrete RegExpr must decide how to copy itself and how to attach new origin or annotations.
	 */
	public abstract NRegExpr duplicate(common.Node redex, common.ConsCell notes);
	public abstract NRegExpr updateOriginInfo(silver.core.NOriginInfo oi);
	public abstract NRegExpr updateAnnos(Object[] annos);
	
	
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Evaluates with Util.demand and writes back, so the pending value is replaced after the
		// first read.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		// Returns a fresh array each time, listing the single annotation name that getAnno
		// accepts.
		return new String[] {"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		// Only the exact qualified name resolves; any other name throws SilverInternalError, and
		// null throws NullPointerException.
		if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		else { throw new SilverInternalError("Invalid annotation " + name); }
	}


	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final Lazy getDefaultSynthesized(final int i) {
		// i must be below num_syn_attrs, otherwise the array read throws
		// ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[i];
	}

	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}

	
	/**
	 * Lets an already decorated RegExpr stand where an undecorated one is expected, reusing ref's
	 * decoration instead of building a new one.
	 */
	public static final class DecorationSiteWrapper extends NRegExpr {
		private DecoratedNode ref;
		/**
		 * As the constructor below; these terms record no origin, so origin is dropped.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final DecoratedNode ref) {
			// Chains to the single-argument constructor, so the origin argument is never stored.
			this(ref);
		}

		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Reading the wrapped node's location here forces that annotation; if ref's node is
			// not a RegExpr, the cast throws ClassCastException.
			super(true, ((NRegExpr)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * All three tracked-node operations run on the wrapped node and return its result, so a
		 * caller gets a RegExpr derived from that node, not a wrapper.
		 */
		public NRegExpr duplicate(final common.Node redex, final common.ConsCell notes) { return ((NRegExpr) ref.getNode()).duplicate(redex, notes); }
		public NRegExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NRegExpr) ref.getNode()).updateOriginInfo(oi); }
		public NRegExpr updateAnnos(final Object[] annos) { return ((NRegExpr) ref.getNode()).updateAnnos(annos); }
		
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Both decorate overloads pass their arguments to ref unchanged.
			return ref.decorate(parent, inhs);
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs,
				final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		@Override
		public TypeRep getType() {
			// Type, name, children and production are those of the wrapped node.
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
		public Object getChild(final int n) {
			return ref.getNode().getChild(n);
		}
		
		@Override
		public Object getChildLazy(final int n) {
			return ref.getNode().getChildLazy(n);
		}
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		// ** The remainder don't make sense. We should never call decorate on this wrapper.
		public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode dnt) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode dnt) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}


	/**
	 * One shared descriptor for runtime type information, named by the class below.
	 */
	public static final RTTIManager.Nonterminalton<NRegExpr> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRegExpr> {
		public String getName() { return "silver:compiler:definition:concrete_syntax:RegExpr"; }
	}


}
