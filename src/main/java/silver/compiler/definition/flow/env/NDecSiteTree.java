/*
 * Defines the abstract node type for DecSiteTree values, which every production of this tree
 * extends. The type holds static tables shared by all its productions: inherited and synthesized
 * attribute counts taken from `Init`, name arrays sized by those counts, and default synthesized
 * equations, and it answers the count and name queries from them. A nested wrapper subclass lets
 * an already decorated node stand where a DecSiteTree is expected by forwarding decoration and
 * structural queries to it. A single nonterminalton supplies the runtime type name.
 */
package silver.compiler.definition.flow.env;

import common.Lazy;
import common.Node;
import common.RTTIManager;

public abstract class NDecSiteTree extends common.Node {

  /**
   * The two counts fix the length of every per-attribute array below, so an attribute index is
   * valid only in [0, count).
   */
  public static final int num_inh_attrs = Init.count_inh__ON__DecSiteTree;
  public static final int num_syn_attrs = Init.count_syn__ON__DecSiteTree;
  /**
   * Indexed by attribute index; `getNameOfInhAttr` and `getNameOfSynAttr` read entries directly,
   * so an entry that was never stored comes back as null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  
  /**
   * Holds one default equation slot per synthesized attribute, shared by every production of this
   * nonterminal and read through `getDefaultSynthesized`.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NDecSiteTree(final boolean isUnique) { super(isUnique); }

  
/**
 * DecSiteTree nodes carry no annotations, so a new empty array is returned on each call.
 */
public final String[] getAnnoNames() {
return new String[0];
}

/**
 * With no annotations, any name, including null, ends in an internal error.
 */
public final Object getAnno(final String anno) {
throw new common.exceptions.SilverInternalError("Invalid annotation " + anno);
}
  

  
  
  
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * An index outside [0, num_syn_attrs) throws `ArrayIndexOutOfBoundsException` rather than
   * returning null.
   */
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

  /**
   * Adapts an existing `DecoratedNode` to this type. Decoration goes to `ref`, and the type, name,
   * child and prodleton queries go to `ref.getNode()`. Every member that would be needed to
   * decorate the wrapper itself throws.
   */
  public static final class DecorationSiteWrapper extends NDecSiteTree {
  	private common.DecoratedNode ref;
  	
  	public DecorationSiteWrapper(common.DecoratedNode ref) {
  		// Wrappers are always created with the uniqueness flag set.
  		super(true);
  		this.ref = ref;
  	}
  	
   /* 
    * Duplicated interface method definitions
    */
  	@Override
  	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.Lazy decSite) {
  		// The returned decoration belongs to the wrapped node, so attribute evaluation runs with
  		// that node's production and never reaches the wrapper's throwing members.
  		return ref.decorate(parent, inh, decSite);
  	}
    
	  public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode fwdInhDecSite, boolean fwdInheritedSupplied) {
		  return ref.decorate(parent, inh, fwdInhDecSite, fwdInheritedSupplied);
	  }
  
	  public common.TypeRep getType() {
	    // These queries describe the undecorated node behind `ref`, so the wrapper reports the
	    // wrapped production's type and children as its own.
	    return ref.getNode().getType();
    }
	  
	  public String getName() {
	    return ref.getNode().getName();
    }
	  
	  public int getNumberOfChildren() {
	    return ref.getNode().getNumberOfChildren();
    }
	  public boolean isChildDecorable(final int index) {
	    return ref.getNode().isChildDecorable(index);
    }
	  public Object getChild(final int index) {
	    return ref.getNode().getChild(index);
    }
	  public Object getChildLazy(final int index) {
	    return ref.getNode().getChildLazy(index);
    }
	  
	  public RTTIManager.Prodleton<? extends Node> getProdleton() {
	  	return ref.getNode().getProdleton();
	  }
	  
	  /* 
	   * Unsupported/unused definitions
	   */
    public Lazy getChildDecSite(final int index) {
    	// This member and the ones below are the per-node tables consulted when a node is
    	// decorated directly. Because the wrapper hands decoration to `ref`, reaching any of them
    	// means it was misused.
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(final int key) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public int getNumberOfLocalAttrs() {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public boolean isLocalDecorable(final int index) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int index) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(final int index) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(final int index) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int index) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public boolean hasForward() {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Node evalForward(final common.DecoratedNode context) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(final common.DecoratedNode context) {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes() {
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    /*
     * Synthesized attribute access
     */
    public common.Lazy getSynthesized(final int index) {
    	// Synthesized values must be read from the node that `decorate` returns, not from the
    	// wrapper.
    	throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
	}
  
  /**
   * Runtime type descriptor whose name is the fully qualified nonterminal name.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDecSiteTree> {
    public String getName() {
      return "silver:compiler:definition:flow:env:DecSiteTree";
    }
  }
  
  /**
   * One shared descriptor, which productions return from `getNonterminalton`.
   */
  public static final RTTIManager.Nonterminalton<NDecSiteTree> nonterminalton = new Nonterminalton();
}
