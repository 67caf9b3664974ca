/*
 * Defines the abstract base for NtName tree nodes, which carry a location annotation plus origin
 * tracking. Static tables sized from Init counts answer the runtime's attribute count, name and
 * default lookups. Construction takes either a location or origin info, and subclasses provide
 * three copy operations that return an NNtName. DecorationSiteWrapper represents an already
 * decorated node by sending decoration, structural reads and those copy operations to it, while
 * each evaluation hook it overrides throws. The nonterminalton static supplies the nonterminal's
 * name to runtime type information.
 */
package silver.compiler.definition.flow.syntax;

import common.Node;

public abstract class NNtName extends Node implements silver.core.Alocation, common.Tracked {
	/**
	 * Counts read from Init set the table lengths below; every NtName node shares the tables, so a
	 * slot index refers to the same attribute across subclasses.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NtName;
	public static final int num_syn_attrs = Init.count_syn__ON__NtName;
	/**
	 * getNameOfInhAttr and getNameOfSynAttr return entry i for slot i; entries begin as null, and
	 * nothing in this class writes them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Per-slot default equations for synthesized attributes; a slot without a default reads as
	 * null from getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	/**
	 * Object-typed so it can hold the value passed in, and later the NLocation the getter forces
	 * and stores.
	 */
	protected Object anno_silver_core_location;
	
	protected NNtName(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Origin record used for tracking; null on nodes made through the location constructor.
	 */
	protected silver.core.NOriginInfo origin;
	/**
	 * Delegates with a null location, then records origin, so such a node holds no location value
	 * of its own at first.
	 */
	protected NNtName(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
	public final silver.core.NOriginInfo getOrigin() { return origin; }
	/**
	 * Subclasses return a new NNtName from each of these; the wrapper forwards all three to the
	 * wrapped node.
	 */
	public abstract NNtName duplicate(common.Node redex, common.ConsCell notes);
	public abstract NNtName updateOriginInfo(silver.core.NOriginInfo oi);
	public abstract NNtName updateAnnos(Object[] annos);
	
	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		// The first call forces the value and writes it back, so this object does not force the
		// original again; a non-NLocation result throws ClassCastException.
		final silver.core.NLocation result = (silver.core.NLocation) (common.Util.demand(anno_silver_core_location));
		anno_silver_core_location = result;
		return result;
	}
	
	@Override
	public final String[] getAnnoNames() {
		// Returns a fresh array each time so no caller can change a shared copy; the name must
		// match the one getAnno checks.
		return new String[] { "silver:core:location" };
	}
	
	@Override
	public final Object getAnno(final String name) {
		// Any name other than the location annotation throws SilverInternalError, and a null name
		// throws NullPointerException from equals.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		// Indices are not checked: with 4 synthesized attributes, index 4 throws
		// ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[index];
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
	
	// Stands in for an already decorated node; decoration requests go to that node.
	public static final class DecorationSiteWrapper extends NNtName {
		/**
		 * Every delegating method reads this node; it is set only by the constructor.
		 */
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Requires the wrapped node to be an NNtName, or the cast throws; its location is
			// forced here and copied in, and isUnique is passed as true.
			super(true, ((NNtName) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * The wrapped node performs the copy, so the result is built from ref's node, not from
		 * this wrapper.
		 */
		public NNtName duplicate(final common.Node redex, final common.ConsCell notes) { return ((NNtName) ref.getNode()).duplicate(redex, notes); }
		public NNtName updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NNtName) ref.getNode()).updateOriginInfo(oi); }
		public NNtName updateAnnos(final Object[] annos) { return ((NNtName) ref.getNode()).updateAnnos(annos); }
		
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited) {
			// Both overloads pass their arguments unchanged to ref and return whatever it gives
			// back.
			return ref.decorate(parent, inherited); 
		}
		
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.DecoratedNode fwdInheritedAttrs, final boolean isFwd) {
			return ref.decorate(parent, inherited, fwdInheritedAttrs, isFwd); 
		}
		
		@Override
		public common.TypeRep getType() {
			// Type, name, children and prodleton come from the wrapped node, so the wrapper
			// reports that production's shape.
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
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		
		@Override
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}
		
		@Override
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		@Override
		public boolean hasForward() {
			// Each remaining hook throws SilverInternalError: the wrapper has no forward,
			// synthesized, child or local equations, and decoration is supposed to reach ref
			// through decorate.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Node evalForward(common.DecoratedNode dn) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Node evalUndecorate(common.DecoratedNode dn) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy getSynthesized(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy getChildDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
	}
	
	/**
	 * Single runtime type description for NtName, built when the class is initialised.
	 */
	public static final common.RTTIManager.Nonterminalton<NNtName> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNtName> {
		@Override
		public String getName() {
			// Colon-separated, fully qualified name of the nonterminal, reported by runtime type
			// information.
			return "silver:compiler:definition:flow:syntax:NtName";
		}
		
	}
}
