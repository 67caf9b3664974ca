/*
 * Defines the abstract runtime node type for the QNames2 nonterminal, which concrete subclasses
 * extend for shared attribute metadata. Init supplies the attribute counts that size the static
 * name and default tables, and the final getters index those tables directly with no range check
 * of their own. Base versions of duplicate and updateOriginInfo hand back the receiver.
 * DecorationSiteWrapper routes decoration and structural queries to a node that is already
 * decorated and throws on attribute hooks. The nonterminalton instance reports the nonterminal's
 * qualified name.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NQNames2 extends common.Node
      {

	/**
	 * Inherited-attribute count taken from Init at class initialization; indexes into occurs_inh
	 * must stay below it.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__QNames2;
	/**
	 * Synthesized-attribute count from Init, shared as the length of occurs_syn and
	 * defaultSynthesizedAttributes.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__QNames2;
	/**
	 * Names per attribute index, shared by all instances and null until assigned.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Per-index default equations for synthesized attributes; getDefaultSynthesized returns the
	 * slot as is, including null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NQNames2(final boolean isUnique) {
		super(isUnique);
		
	}
	/**
	 * Passes the origin information and the isUnique flag to Node.
	 */
	protected NQNames2(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
	
	/**
	 * QNames2 carries no annotations: the name list is empty and getAnno throws for any name.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[]{
			
		};
	}
	
	@Override
	public final Object getAnno(final String attr) {
		// Every requested name ends here; the message carries that name.
		throw new SilverInternalError("Invalid annotation "+attr);
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	@Override
	public final Lazy getDefaultSynthesized(final int att) {
		// Direct array access: an att outside 0..num_syn_attrs-1 throws
		// ArrayIndexOutOfBoundsException.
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
	 * The base version shares this instance instead of copying it, ignoring redex and notes.
	 */
	public NQNames2 duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The base version returns this node as is; because the method is not final, subclasses can
	 * override it to attach oi.
	 */
	public NQNames2 updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * Presents an already decorated node as an undecorated NQNames2; every structural answer comes
	 * from ref.getNode() at call time.
	 */
	public static final class DecorationSiteWrapper extends NQNames2 {
	    private DecoratedNode ref;
	    
	    public DecorationSiteWrapper(final DecoratedNode n) {
	      // A wrapper is always built with isUnique set to true.
	      super(true);
	      ref = n;
	    }
	    
	    /**
	     * Decoration goes to ref with the new parent and inherited attributes, so the caller gets
	     * ref's decorated result, not a decoration of the wrapper.
	     */
	    @Override
	    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
	      return ref.decorate(parent, inh);
	    }
	    
	    /**
	     * The forwarding overload hands prntFwd and isFromFwdEq to ref unchanged.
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
	    
	    @Override
	    public Object getChild(final int i) {
	      // Children are read from the wrapped node on each call, so indexes follow its child
	      // count, e.g. 0 up to getNumberOfChildren()-1.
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
	     * This and each hook after it throw SilverInternalError: the wrapper passes decoration to
	     * ref, so its own attribute machinery must never be reached.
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
	 * Shared runtime descriptor for QNames2, built once when the class initializes.
	 */
	public static final RTTIManager.Nonterminalton<NQNames2> nonterminalton =
	new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNames2> {
	    public Nonterminalton() {
	    }
	
	    @Override
	    public String getName() {
	      // Colon-separated, fully qualified name of the nonterminal.
	      return "silver:compiler:extension:convenience:QNames2";
	    }
	  }
}
