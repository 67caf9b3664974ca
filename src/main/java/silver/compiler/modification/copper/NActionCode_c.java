/*
 * Defines the shared runtime base for ActionCode_c tree nodes: attribute tables in static fields,
 * one location annotation resolved lazily, and a nested wrapper that lets an already-decorated
 * node be reused where a child node is expected. Concrete production subclasses supply duplicate
 * and updateOriginInfo, while the final accessors answer attribute counts and names from the
 * static arrays, so every subclass reads one shared table. The wrapper forwards decoration and
 * structural queries to its DecoratedNode and refuses the per-production queries that only a
 * directly decorated node would need. A static nonterminalton reports the nonterminal's name for
 * runtime type lookups.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NActionCode_c extends common.Node implements Alocation, common.Tracked {
  /**
   * Counts come from Init; the name arrays and the default table below are sized from them when
   * the class loads, so valid indexes run from 0 to count minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ActionCode_c;
  public static final int num_syn_attrs = Init.count_syn__ON__ActionCode_c;
  /**
   * Shared by all instances: slot i holds the name returned by getNameOfInhAttr(i); this class
   * allocates the array but fills no slot itself.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One default Lazy per synthesized attribute, indexed like occurs_syn and handed out unchanged
   * by getDefaultSynthesized.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Static list shared by every node of this nonterminal; nothing in this class reads it or adds
   * to it.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * Used by subclasses that carry origin info; this constructor leaves anno_silver_core_location
   * unassigned.
   */
  protected NActionCode_c(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * The location is stored as a plain Object so it can be passed unforced; it is resolved only on
   * the first read through getAnno_silver_core_location.
   */
  protected NActionCode_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  /**
   * Forces the stored value with common.Util.demand, casts it to NLocation and writes the result
   * back, so later calls demand an already-forced NLocation instead of re-evaluating; a stored
   * value of any other type fails here with ClassCastException.
   */
  @Override public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A new one-element array is built on every call, so a caller can change it without affecting
   * the node.
   */
  @Override public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
  /**
   * Only the exact string silver:core:location is accepted and goes through the caching getter;
   * any other name throws SilverInternalError, and a null name throws NullPointerException from
   * equals.
   */
  @Override public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    else { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  }

  /**
   * These final accessors index the static tables directly, so an index outside 0..count-1 throws
   * ArrayIndexOutOfBoundsException; with zero synthesized attributes, for example,
   * getDefaultSynthesized(0) throws.
   */
  @Override public final int getNumberOfSynAttrs() { return NActionCode_c.num_syn_attrs; }
  @Override public final common.Lazy getDefaultSynthesized(final int index) { return NActionCode_c.defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(final int index) { return NActionCode_c.occurs_syn[index]; }
  @Override public final int getNumberOfInhAttrs() { return NActionCode_c.num_inh_attrs; }
  @Override public final String getNameOfInhAttr(final int index) { return NActionCode_c.occurs_inh[index]; }

  /**
   * Each production subclass returns a copy typed as this nonterminal; the wrapper below delegates
   * it to the wrapped node.
   */
  public abstract NActionCode_c duplicate(common.Node redex, common.ConsCell notes);

  public abstract NActionCode_c updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an already-decorated node at a decoration site, delegating
   * decoration and structural queries to it; it must never be decorated directly.
   */
  public static final class DecorationSiteWrapper extends NActionCode_c {
    /**
     * The decorated node that every forwarded call goes to; assigned once in the constructor.
     */
    private common.DecoratedNode ref;
    
    /**
     * The origin argument is never read: the call chains to the one-argument constructor, so the
     * location comes from the wrapped node.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    /**
     * Copies the wrapped undecorated node rather than the wrapper, so the result is that node's
     * own production type, not another wrapper.
     */
    @Override
    public NActionCode_c duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NActionCode_c) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NActionCode_c updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NActionCode_c) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Fetches the location eagerly by casting ref.getNode() to NActionCode_c, so ref must hold a
     * node of this nonterminal or construction fails with ClassCastException; isUnique is passed
     * as true.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NActionCode_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    
    @Override
    public common.TypeRep getType() {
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
    public Object getChild(int child) {
      return ref.getNode().getChild(child);
    }
    
    @Override
    public Object getChildLazy(int child) {
      return ref.getNode().getChildLazy(child);
    }
    
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    /**
     * Each remaining per-production query throws SilverInternalError, since answering it would
     * mean decorating the wrapper itself; all decoration has to go through the two decorate
     * overrides above.
     */
    @Override public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  /**
   * Single shared instance carrying runtime type information for this nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NActionCode_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NActionCode_c> {
    /**
     * Returns the fully qualified nonterminal name, segments separated by colons.
     */
    public String getName() { return "silver:compiler:modification:copper:ActionCode_c"; }
  }}
