/*
 * Abstract base for all ExprLHSExpr tree nodes, with static attribute counts and name arrays
 * shared across instances and read by index through the accessor methods. The single annotation,
 * silver:core:location, may be stored unevaluated and is forced and cached the first time it is
 * read. DecorationSiteWrapper lets a node that has already been decorated fill a slot expecting an
 * undecorated ExprLHSExpr. It forwards decoration and structure queries to the wrapped node and
 * throws from every direct-decoration hook.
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

public abstract class NExprLHSExpr extends Node implements Alocation, common.Tracked
{
  /**
   * The arrays below take their lengths from these counts, so accessor indexes must lie from zero
   * to count minus one or ArrayIndexOutOfBoundsException is thrown.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ExprLHSExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__ExprLHSExpr;
  /**
   * Slots start as null and this class never writes them, so a name lookup returns null until
   * other code fills the entry.
   */
  public static final String[] occurs_inh = new String[NExprLHSExpr.num_inh_attrs];
  public static final String[] occurs_syn = new String[NExprLHSExpr.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExprLHSExpr.num_syn_attrs];
  

/**
 * Taking an Object lets the caller hand over a location that has not been computed yet; no
 * evaluation happens in the constructor.
 */
protected NExprLHSExpr(final boolean isUnique, final Object a_silver_core_location)  {
	super(isUnique);
	this.anno_silver_core_location = a_silver_core_location;
}

/**
 * Util.demand produces the value, the cast checks that it is an NLocation, and writing it back
 * means repeat calls skip evaluation; a wrong type throws ClassCastException.
 */
public final NLocation getAnno_silver_core_location() { 	NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
	anno_silver_core_location = result;
	return result; }
protected Object anno_silver_core_location;

/**
 * A fresh array per call keeps one caller's edits from reaching another.
 */
public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

public final Object getAnno(final String name)
{
	// Unknown names throw SilverInternalError, and a null name throws NullPointerException from
	// equals.
	if (name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
	else { throw new SilverInternalError("Invalid annotation " + name); }
}

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int attrIndex) { return occurs_syn[attrIndex]; }

public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int attrIndex) { return occurs_inh[attrIndex]; }

public static final class DecorationSiteWrapper extends NExprLHSExpr
{
    private DecoratedNode ref; //decorated ExprLHSExpr node
    
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final DecoratedNode ref)
    {
        // Uniqueness is set and the wrapped node's location is forced right away; the wrapped node
        // must be an NExprLHSExpr or the cast throws ClassCastException.
        super(true, ((NExprLHSExpr)ref.getNode()).getAnno_silver_core_location());
        this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes)
    {
        // Hands decoration to the wrapped DecoratedNode and returns its result, so no new
        // decoration of the wrapper is built.
        return ref.decorate(context, inheritedAttributes);
    }
    
    public DecoratedNode decorate(
		final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode synthesized, final boolean fwrd)
    {
        return ref.decorate(context, inheritedAttributes, synthesized, fwrd);
    }
    
    public TypeRep getType()
    {
        // Structural information is read from the wrapped node's undecorated form, so the wrapper
        // answers exactly as that node would.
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
        // This hook and all those after it serve only direct decoration of the wrapper; they throw
        // SilverInternalError so that any such path stops at once.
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
	 * Only origin and uniqueness are stored; the location field remains null.
	 */
	protected NExprLHSExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NExprLHSExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The origin info passed in is dropped and this same node is returned, just as duplicate
	 * returns it.
	 */
	public NExprLHSExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

public static final RTTIManager.Nonterminalton<NExprLHSExpr> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprLHSExpr> { public String getName() { return "silver:compiler:definition:core:ExprLHSExpr"; } }
  
}
