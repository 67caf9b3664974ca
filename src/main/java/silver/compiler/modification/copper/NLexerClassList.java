/*
 * Provides the abstract base that every LexerClassList tree node extends, keeping attribute-name
 * tables and default synthesized attributes in static arrays sized from counts in Init. Each
 * instance holds one annotation, its location, stored as an Object and forced to an NLocation on
 * first read, then cached. Subclasses implement duplicate and updateOriginInfo; the nested
 * DecorationSiteWrapper stands in for an already-decorated node, passing decoration and structural
 * queries to it and throwing on per-production queries. A static nonterminalton supplies the
 * nonterminal's qualified name.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLexerClassList extends common.Node implements Alocation, common.Tracked {
  /**
   * Inherited and synthesized counts from Init fix the length of every static table in this class
   * at class load.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LexerClassList;
  public static final int num_syn_attrs = Init.count_syn__ON__LexerClassList;
  /**
   * Slot i of each name array is what getNameOfInhAttr(i) or getNameOfSynAttr(i) returns; this
   * class only allocates the arrays.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Default synthesized Lazy per attribute index, shared by all subclasses and returned as is by
   * getDefaultSynthesized.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Static and shared across every LexerClassList node; no code in this class touches it.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * Origin-tracking constructor for subclasses; it does not assign the location field.
   */
  protected NLexerClassList(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Accepts the location unforced as an Object; forcing is deferred to the first
   * getAnno_silver_core_location call.
   */
  protected NLexerClassList(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  /**
   * Demands the stored value, casts it to NLocation and overwrites the field with the result, so
   * the forcing work happens on the first call and later calls get the cached NLocation back.
   */
  @Override public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Returns a fresh array per call listing the one annotation name, so callers cannot alter a
   * shared copy.
   */
  @Override public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
  /**
   * Matches the name exactly against silver:core:location; every other string raises
   * SilverInternalError naming it, and null raises NullPointerException.
   */
  @Override public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    else { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  }

  /**
   * All five accessors read static arrays by index, so an index at or beyond the count throws
   * ArrayIndexOutOfBoundsException, and a negative one does too.
   */
  @Override public final int getNumberOfSynAttrs() { return NLexerClassList.num_syn_attrs; }
  @Override public final common.Lazy getDefaultSynthesized(final int index) { return NLexerClassList.defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(final int index) { return NLexerClassList.occurs_syn[index]; }
  @Override public final int getNumberOfInhAttrs() { return NLexerClassList.num_inh_attrs; }
  @Override public final String getNameOfInhAttr(final int index) { return NLexerClassList.occurs_inh[index]; }

  /**
   * Implemented per production to return a copy typed LexerClassList; the wrapper forwards it to
   * the node it wraps.
   */
  public abstract NLexerClassList duplicate(common.Node redex, common.ConsCell notes);

  public abstract NLexerClassList updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an already-decorated node at a decoration site, delegating
   * decoration and structural queries to it; it must never be decorated directly.
   */
  public static final class DecorationSiteWrapper extends NLexerClassList {
    /**
     * Target of all forwarding; set only by the one-argument constructor.
     */
    private common.DecoratedNode ref;
    
    /**
     * Ignores origin and chains to the one-argument constructor, which takes the location from
     * ref's node.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    /**
     * Duplicates the node inside ref, so the copy is a plain production node and not a wrapper.
     */
    @Override
    public NLexerClassList duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NLexerClassList) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NLexerClassList updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NLexerClassList) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Casts ref.getNode() to NLexerClassList to read its location right away; a node of another
     * nonterminal causes ClassCastException here, and the node is marked unique by passing true.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NLexerClassList)ref.getNode()).getAnno_silver_core_location());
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
     * Every remaining per-production method throws SilverInternalError because a wrapper has no
     * children, locals or forward of its own to decorate; only the decorate overrides may be used
     * to decorate it.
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
   * Shared runtime-type singleton for this nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NLexerClassList> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClassList> {
    /**
     * Colon-separated qualified name of the nonterminal.
     */
    public String getName() { return "silver:compiler:modification:copper:LexerClassList"; }
  }}
