/*
 * Base type for every ExprInhs tree node, holding static attribute counts and name tables that all
 * instances share and that the per-node accessors read by index. Every node has exactly one
 * annotation, silver:core:location, kept as a possibly pending value and evaluated on first
 * access. DecorationSiteWrapper wraps a node that is already decorated so it can appear where an
 * undecorated ExprInhs is expected. It sends decoration and structural queries to that node and
 * throws on each method direct decoration would need.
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

public abstract class NExprInhs extends Node implements Alocation, common.Tracked
{
  /**
   * The counts size the three arrays below; an index outside zero to count minus one given to an
   * accessor throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ExprInhs;
  public static final int num_syn_attrs = Init.count_syn__ON__ExprInhs;
  /**
   * The arrays are created with null slots and nothing in this class assigns them, so name lookups
   * yield null until other code stores names.
   */
  public static final String[] occurs_inh = new String[NExprInhs.num_inh_attrs];
  public static final String[] occurs_syn = new String[NExprInhs.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExprInhs.num_syn_attrs];
  

/**
 * The location is accepted as an Object so a pending computation can be passed without forcing it.
 */
protected NExprInhs(final boolean isUnique, final Object a_silver_core_location)  {
	super(isUnique);
	this.anno_silver_core_location = a_silver_core_location;
}

/**
 * The stored value is demanded, cast to NLocation and saved back, so only the first call does the
 * evaluation; a value of another type throws ClassCastException.
 */
public final NLocation getAnno_silver_core_location() { 	NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
	anno_silver_core_location = result;
	return result; }
protected Object anno_silver_core_location;

/**
 * Each call returns a new array, so changes by one caller are never seen by another.
 */
public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

public final Object getAnno(final String name)
{
	// Only silver:core:location is recognised; other names throw SilverInternalError, and null
	// throws NullPointerException from equals.
	if (name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
	else { throw new SilverInternalError("Invalid annotation " + name); }
}

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int attrIndex) { return occurs_syn[attrIndex]; }

public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int attrIndex) { return occurs_inh[attrIndex]; }

public static final class DecorationSiteWrapper extends NExprInhs
{
    private DecoratedNode ref; //decorated ExprInhs node
    
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final DecoratedNode ref)
    {
        // The wrapper is marked unique and takes the wrapped node's location, forcing it
        // immediately; the cast requires that node to be an NExprInhs.
        super(true, ((NExprInhs)ref.getNode()).getAnno_silver_core_location());
        this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes)
    {
        // Decoration is delegated to the wrapped DecoratedNode, so its existing decoration is
        // reused rather than a new one built for the wrapper.
        return ref.decorate(context, inheritedAttributes);
    }
    
    public DecoratedNode decorate(
		final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode synthesized, final boolean fwrd)
    {
        return ref.decorate(context, inheritedAttributes, synthesized, fwrd);
    }
    
    public TypeRep getType()
    {
        // The type, name, children and production data come from the wrapped node's undecorated
        // form, so the wrapper mirrors its shape.
        return ref.getNode().getType();
    }
    
    public String getName()
    {
        return ref.getNode().getName();
    }
    
    public int getNumberOfChildren()
    {
        return ref.getNode().getNumberOfChildren();
    }
    
    public Object getChild(final int index)
    {
        return ref.getNode().getChild(index);
    }
    
    public Object getChildLazy(final int index)
    {
        return ref.getNode().getChildLazy(index);
    }

    public RTTIManager.Prodleton<? extends Node> getProdleton()
    {
        return ref.getNode().getProdleton();
    }
    
    public Lazy getChildDecSite(final int index)
    {
        // Each method from here down is needed only when the wrapper itself is decorated directly;
        // all throw SilverInternalError so that path fails immediately.
        throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy[] getChildInheritedAttributes(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public int getNumberOfLocalAttrs()
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy getLocal(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
    
    public Lazy getLocalDecSite(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public boolean getLocalIsForward(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy[] getLocalInheritedAttributes(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public boolean hasForward()
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Node evalForward(final DecoratedNode context)
    {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Node evalUndecorate(final DecoratedNode context)
    {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy[] getForwardInheritedAttributes()
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy getSynthesized(final int index)
    { 
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
}

	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Records origin and uniqueness only; the location field keeps its default null.
	 */
	protected NExprInhs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NExprInhs duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The argument is discarded and this node is returned unchanged, as duplicate does.
	 */
	public NExprInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

public static final RTTIManager.Nonterminalton<NExprInhs> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprInhs> { public String getName() { return "silver:compiler:definition:core:ExprInhs"; } }
  
}
