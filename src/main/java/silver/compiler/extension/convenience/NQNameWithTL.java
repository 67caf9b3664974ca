/*
 * Defines the abstract runtime node type for the QNameWithTL nonterminal and gives every concrete
 * subclass one shared set of attribute tables. Attribute counts come from Init constants and fix
 * the sizes of the static name and default tables, which the final getters index directly.
 * DecorationSiteWrapper stands in for a node that is already decorated. It forwards decoration and
 * structural queries to that node, while attribute-evaluation hooks throw. The single
 * nonterminalton instance reports the nonterminal's fully qualified name.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NQNameWithTL extends common.Node
      {

	/**
	 * Number of inherited attributes, read from Init when this class initializes; it fixes the
	 * length of occurs_inh, so valid indexes run from 0 to num_inh_attrs-1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__QNameWithTL;
	/**
	 * Number of synthesized attributes, read from Init; it sizes both occurs_syn and
	 * defaultSynthesizedAttributes, so the two tables share one index range.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__QNameWithTL;
	/**
	 * Attribute names by index, shared by all instances; the array starts with null entries, so a
	 * getter returns null for any slot that was never assigned.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default equation per synthesized attribute index, returned as is by getDefaultSynthesized; a
	 * null slot means no default is stored at that index.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Only subclasses can construct this type; isUnique is passed straight through to Node.
	 */
	protected NQNameWithTL(final boolean isUnique) {
		super(isUnique);
		
	}
	
	/**
	 * The nonterminal has no annotations, so a new empty array is returned on each call and
	 * getAnno rejects every name.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[]{
			
		};
	}
	
	/**
	 * No name is valid here, so every call throws, and the message includes the requested name.
	 */
	@Override
	public final Object getAnno(final String attr) {
		throw new SilverInternalError("Invalid annotation "+attr);
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	/**
	 * Plain array lookup: an att outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException,
	 * not SilverInternalError.
	 */
	@Override
	public final Lazy getDefaultSynthesized(final int att) {
		return defaultSynthesizedAttributes[att];
	}
	
	@Override
	public final String getNameOfSynAttr(final int att) {
		return occurs_syn[att];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	
	@Override
	public final String getNameOfInhAttr(final int att) {
		return occurs_inh[att];
	}

	
	/**
	 * Returns this same instance rather than a copy and ignores redex and notes; the method is not
	 * final, so subclasses can replace it.
	 */
	public NQNameWithTL duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Lets an already decorated node appear where an undecorated NQNameWithTL is expected; the
	 * structural getters read through ref.getNode(), so they always describe the wrapped tree.
	 */
	public static final class DecorationSiteWrapper extends NQNameWithTL {
	    private DecoratedNode ref;
	    
	    public DecorationSiteWrapper(final DecoratedNode n) {
	      // Passes true for isUnique whatever the wrapped node is.
	      super(true);
	      ref = n;
	    }
	    
	    /**
	     * Decorating the wrapper decorates ref with the new parent and inherited attributes, so
	     * the returned node comes from ref and not from this object.
	     */
	    @Override
	    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
	      return ref.decorate(parent, inh);
	    }
	    
	    /**
	     * The forwarding variant passes prntFwd and isFromFwdEq to ref unchanged.
	     */
	    @Override
	    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh,
	                                  final DecoratedNode prntFwd, final boolean isFromFwdEq) {
	      return ref.decorate(parent, inh, prntFwd, isFromFwdEq);
	    }
	    
	    @Override
	    public TypeRep getType() {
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
	    
	    /**
	     * Each call asks ref.getNode() again, so getChild(0) is the wrapped node's first child at
	     * the time of the call.
	     */
	    @Override
	    public Object getChild(final int i) {
	      return ref.getNode().getChild(i);
	    }
	    
	    @Override
	    public Object getChildLazy(final int i) {
	      return ref.getNode().getChildLazy(i);
	    }
	    
	    @Override
	    public RTTIManager.Prodleton<? extends Node> getProdleton() {
	      return ref.getNode().getProdleton();
	    }

	    /**
	     * This and the following hooks all throw SilverInternalError. Decoration goes through ref,
	     * so reaching one of them means the wrapper itself was evaluated as a decorated node.
	     */
	    @Override public Lazy getChildDecSite(int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Lazy[] getChildInheritedAttributes(int att) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public int getNumberOfLocalAttrs() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public String getNameOfLocalAttr(int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Lazy getLocal(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Lazy getLocalDecSite(int use) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public boolean getLocalIsForward(int att) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Lazy[] getLocalInheritedAttributes(int att) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Node evalForward(final DecoratedNode dn) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override public Lazy getSynthesized(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	  }

	/**
	 * Shared runtime type descriptor, created once when the class initializes.
	 */
	public static final RTTIManager.Nonterminalton<NQNameWithTL> nonterminalton =
	new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNameWithTL> {
	    public Nonterminalton() {
	    }
	
	    /**
	     * Colon-separated, fully qualified nonterminal name; it is the only member this descriptor
	     * overrides.
	     */
	    @Override
	    public String getName() {
	      return "silver:compiler:extension:convenience:QNameWithTL";
	    }
	  }
}
