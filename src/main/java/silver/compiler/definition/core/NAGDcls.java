/*
 * Gives AGDcls nodes their shared base: it keeps the location annotation and exposes static
 * attribute-name and default-synthesized tables whose sizes come from Init. The first call to
 * getAnno_silver_core_location demands the stored location and caches the NLocation in the same
 * field. DecorationSiteWrapper lets an already decorated AGDcls appear where a plain node is
 * expected. Its decorate calls and type or child queries reach the wrapped DecoratedNode, while
 * every per-node evaluation hook throws SilverInternalError.
 */
package silver.compiler.definition.core;

public abstract  class NAGDcls extends common.Node implements silver.core.Alocation, common.Tracked {
	
	protected Object anno_silver_core_location;
	
	/**
	 * initMap goes straight to common.Node, and the location is stored without being evaluated;
	 * demanding it is left to the getter.
	 */
	protected  NAGDcls(final boolean initMap, final Object anno_silver_core_location) {
		super(initMap);
this.anno_silver_core_location = anno_silver_core_location;
	}
	public final silver.core.NLocation getAnno_silver_core_location() {
	// Demanding and casting happen on each call. Because the next statement stores the result,
	// every call after the first passes an NLocation, rather than the original argument, into
	// demand.
	final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
	this.anno_silver_core_location = result;
	return result;
	}
	
	public final String[] getAnnoNames() {
	// A new one-element array is built on each call, so changes a caller makes to it reach no
	// other caller; its entry is the only name getAnno accepts.
	return new String[] {"silver:core:location"};
	}
	public final Object getAnno(final String s) {
	// Any name other than the exact qualified string, such as "location" alone, raises
	// SilverInternalError.
	if (s.equals("silver:core:location")) { return this.getAnno_silver_core_location(); } else { throw new common.exceptions.SilverInternalError("Invalid annotation " + s); }
	}
	
	
	public static final int num_inh_attrs   = Init.count_inh__ON__AGDcls  ;
	public static final int num_syn_attrs   = Init.count_syn__ON__AGDcls  ;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Indexed like occurs_syn; getDefaultSynthesized returns null for a slot that holds no Lazy,
	 * and throws ArrayIndexOutOfBoundsException for an index of num_syn_attrs or above.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public final int getNumberOfSynAttrs()    { return num_syn_attrs;	  }
	public final common.Lazy getDefaultSynthesized(final int att) { return defaultSynthesizedAttributes[att]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	
	public final int getNumberOfInhAttrs()                { return num_inh_attrs;	 }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * The location field stays null when a node is built through this origin-aware constructor.
	 */
	protected NAGDcls(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NAGDcls duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The given origin info is ignored and the same node returned, in line with duplicate.
	 */
	public NAGDcls updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final common.RTTIManager.Nonterminalton<NAGDcls> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAGDcls> {
		public final String getName() { return "silver:compiler:definition:core:AGDcls"; }
	}
	
	public static final class DecorationSiteWrapper extends NAGDcls {
		private common.DecoratedNode ref;
		/**
		 * The origin argument is dropped; this behaves exactly like the one-argument constructor.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode n) {
			this(n);
		}

		public DecorationSiteWrapper(final common.DecoratedNode n) {
			// Casting n.getNode() to NAGDcls throws for a node of another nonterminal; its
			// location is demanded here, at wrapping time.
			super(true, ((NAGDcls)n.getNode()).getAnno_silver_core_location());
			ref = n;
		}
		
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited) {
			// Decorating the wrapper decorates ref, and the resulting tree is ref's, not this
			// object's.
			return ref.decorate(parent, inherited);
		}
		
		public common.DecoratedNode decorate
			(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.DecoratedNode forwardTree,
			 final boolean forwardInhs) {
			
			return ref.decorate(parent, inherited, forwardTree, forwardInhs);
		}
		
		/**
		 * Type, name, children and prodleton come from the wrapped node's undecorated node, so
		 * they describe the real production rather than the wrapper.
		 */
		@Override
		public common.TypeRep getType()                            { return ref.getNode().getType(); }
		public       String   getName    ()                        { return ref.getNode().getName();  }
    
		public int    getNumberOfChildren()                     { return ref.getNode().getNumberOfChildren();   }
		public Object getChild            (final int c)         { return ref.getNode().getChild(c);             }
		public Object getChildLazy        (final int c)         { return ref.getNode().getChildLazy(c);         }
		
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		
		// ====== Error-catching methods =======
		
		// decorated children
		
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Attribute evaluation on a decorated node would call these hooks; because decoration is
		 * redirected to ref, each one throws rather than answering.
		 */
		public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		// locals
		
		public int getNumberOfLocalAttrs()                  { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal                 (final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite          (final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean     getLocalIsForward        (final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		// forwards
		
		public boolean hasForward()                                  
			{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final common.DecoratedNode caller)           
			{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(final common.DecoratedNode caller)        
			{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes(){ 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		// synthesized
		
		public common.Lazy getSynthesized(final int key) {
			// Synthesized values have to be read through the DecoratedNode that decorate returns,
			// not through this wrapper.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
	}
	
}
