/*
 * Base type for every ExprInh tree node, with static attribute tables that all instances share and
 * that the accessor methods index into. Each node carries one annotation, silver:core:location,
 * which is stored possibly unevaluated and forced on first read. DecorationSiteWrapper lets an
 * already decorated node stand in for an undecorated one. It passes decoration and structure
 * queries through to that node and throws on every hook that direct decoration would use.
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

public abstract class NExprInh extends Node implements Alocation, common.Tracked
{
  /**
   * These counts fix the sizes of the arrays below, so the index-taking accessors accept only zero
   * to count minus one and otherwise throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ExprInh;
  public static final int num_syn_attrs = Init.count_syn__ON__ExprInh;
  /**
   * The name arrays start with null entries; this class never fills them, so lookups return null
   * until other code stores names.
   */
  public static final String[] occurs_inh = new String[NExprInh.num_inh_attrs];
  public static final String[] occurs_syn = new String[NExprInh.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExprInh.num_syn_attrs];
  

/**
 * The location arrives as a plain Object, either finished or still to be computed; nothing is
 * evaluated here.
 */
protected NExprInh(final boolean isUnique, final Object a_silver_core_location)  {
	super(isUnique);
	this.anno_silver_core_location = a_silver_core_location;
}

/**
 * Util.demand yields the value, which is cast to NLocation and written back into the field, so
 * later calls skip re-evaluation; a result that is not an NLocation throws ClassCastException.
 */
public final NLocation getAnno_silver_core_location() { 	NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
	anno_silver_core_location = result;
	return result; }
protected Object anno_silver_core_location;

/**
 * The array is built fresh on each call, so callers may alter it without affecting later callers.
 */
public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

public final Object getAnno(final String name)
{
	// Any name other than silver:core:location throws SilverInternalError; a null name throws
	// NullPointerException from equals.
	if (name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
	else { throw new SilverInternalError("Invalid annotation " + name); }
}

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int attrIndex) { return occurs_syn[attrIndex]; }

public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int attrIndex) { return occurs_inh[attrIndex]; }

public static final class DecorationSiteWrapper extends NExprInh
{
    private DecoratedNode ref; //decorated ExprInh node
    
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final DecoratedNode ref)
    {
        // Marks the wrapper unique and forces the wrapped node's location now; if the wrapped node
        // is not an NExprInh, the cast throws ClassCastException.
        super(true, ((NExprInh)ref.getNode()).getAnno_silver_core_location());
        this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes)
    {
        // Returns whatever the wrapped DecoratedNode gives, reusing its decoration instead of
        // decorating this wrapper.
        return ref.decorate(context, inheritedAttributes);
    }
    
    public DecoratedNode decorate(
		final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode synthesized, final boolean fwrd)
    {
        return ref.decorate(context, inheritedAttributes, synthesized, fwrd);
    }
    
    public TypeRep getType()
    {
        // Structural queries answer from the wrapped node's undecorated form, so the wrapper
        // reports the same type, name and children.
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
        // This hook and every one below belong to direct decoration of the wrapper; each throws
        // SilverInternalError, so such a path stops at once.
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
	 * Sets only origin and uniqueness; the location field stays null.
	 */
	protected NExprInh(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NExprInh duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public NExprInh updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The given origin info is ignored and the same node is returned, as in duplicate.
		return this;
	}

public static final RTTIManager.Nonterminalton<NExprInh> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprInh> { public String getName() { return "silver:compiler:definition:core:ExprInh"; } }
  
}
