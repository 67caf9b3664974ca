/*
 * Shared base for every Exprs tree node, with static attribute counts and name arrays that every
 * instance uses and the accessor methods index into. A node's sole annotation,
 * silver:core:location, can be held unevaluated and is forced and stored back on first read.
 * DecorationSiteWrapper places an already decorated Exprs node where an undecorated one is wanted.
 * It relays decoration and structural queries to that node and throws from each hook that
 * decorating the wrapper directly would reach.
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

public abstract class NExprs extends Node implements Alocation, common.Tracked
{
  /**
   * The arrays below are sized from these counts, so an accessor index outside zero to count minus
   * one throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Exprs;
  public static final int num_syn_attrs = Init.count_syn__ON__Exprs;
  /**
   * Entries start null and nothing here assigns them, so name lookups give null until other code
   * stores names.
   */
  public static final String[] occurs_inh = new String[NExprs.num_inh_attrs];
  public static final String[] occurs_syn = new String[NExprs.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExprs.num_syn_attrs];
  

/**
 * The location is typed Object so that a not-yet-computed value can be stored without evaluating
 * it.
 */
protected NExprs(final boolean isUnique, final Object a_silver_core_location)  {
	super(isUnique);
	this.anno_silver_core_location = a_silver_core_location;
}

/**
 * The stored value is demanded, cast to NLocation and saved in place, so evaluation happens once;
 * a value of any other type throws ClassCastException.
 */
public final NLocation getAnno_silver_core_location() { 	NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
	anno_silver_core_location = result;
	return result; }
protected Object anno_silver_core_location;

/**
 * A new array is returned each time, so callers cannot change what others receive.
 */
public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

public final Object getAnno(final String name)
{
	// Names other than silver:core:location throw SilverInternalError; a null name throws
	// NullPointerException from equals.
	if (name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
	else { throw new SilverInternalError("Invalid annotation " + name); }
}

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int attrIndex) { return occurs_syn[attrIndex]; }

public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int attrIndex) { return occurs_inh[attrIndex]; }

public static final class DecorationSiteWrapper extends NExprs
{
    private DecoratedNode ref; //decorated Exprs node
    
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final DecoratedNode ref)
    {
        // Sets the wrapper as unique and forces the wrapped node's location at construction; the
        // cast needs that node to be an NExprs.
        super(true, ((NExprs)ref.getNode()).getAnno_silver_core_location());
        this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes)
    {
        // Delegates to the wrapped DecoratedNode and returns its result, reusing the existing
        // decoration.
        return ref.decorate(context, inheritedAttributes);
    }
    
    public DecoratedNode decorate(
		final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode synthesized, final boolean fwrd)
    {
        return ref.decorate(context, inheritedAttributes, synthesized, fwrd);
    }
    
    public TypeRep getType()
    {
        // The type, name, children and production data are taken from the wrapped node's
        // undecorated form, so the wrapper reports that node's shape.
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
        // This and every following hook apply only to decorating the wrapper itself; each throws
        // SilverInternalError so such a path ends immediately.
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
	 * Stores origin and uniqueness; the location field is left null.
	 */
	protected NExprs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores the new origin info and returns this node, the same as duplicate.
	 */
	public NExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

public static final RTTIManager.Nonterminalton<NExprs> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprs> { public String getName() { return "silver:compiler:definition:core:Exprs"; } }
  
}
