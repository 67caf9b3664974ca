/*
 * Abstract base for tree nodes of the LexerClasses nonterminal. Each node carries one annotation,
 * location, and the class holds static per-type tables that attribute evaluation indexes by
 * number. Counts from Init size the name arrays and the default synthesized-attribute array, and
 * the instance accessors read those shared tables. Subclasses supply duplicate and
 * updateOriginInfo. The nested DecorationSiteWrapper stands in for an already decorated node by
 * forwarding to it.
 */
package silver.compiler.modification.copper;

import common.Node;

public abstract class NLexerClasses extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Read from Init when the class loads. It fixes the length of occurs_inh, so inherited attribute
   * indexes run from 0 to this value minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LexerClasses;
  /**
   * Sizes both occurs_syn and defaultSynthesizedAttributes, so the two arrays share one index
   * range.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__LexerClasses;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Typed Object because it may hold the value as passed in, possibly unevaluated, or the
   * NLocation that the getter stores back.
   */
  protected Object anno_silver_core_location;
  /**
   * Leaves the location field null; only the other constructor sets it.
   */
  protected NLexerClasses(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  protected NLexerClasses(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Demands the stored value, casts it to NLocation and writes it back, so later calls start from
   * the evaluated result. A value of any other type fails with ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  /**
   * A null name throws NullPointerException from s.equals. Any name other than the location key
   * throws SilverInternalError.
   */
  public final Object getAnno(final String s) {
    if(s.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  public abstract NLexerClasses duplicate(common.Node redex, common.ConsCell notes);

  public abstract NLexerClasses updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Lets an already decorated node stand where an undecorated one is expected. Decoration and
   * structure queries go to ref, while direct attribute, local or forward evaluation throws.
   */
  public final static class DecorationSiteWrapper extends NLexerClasses {
    private common.DecoratedNode ref;
    /**
     * The origin argument is ignored; construction matches the single-argument form.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NLexerClasses duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NLexerClasses) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NLexerClasses updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NLexerClasses) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Reads the wrapped node's location eagerly, so it is demanded when the wrapper is built. A
     * wrapped node that is not an NLexerClasses throws ClassCastException here.
     */
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true, ((silver.compiler.modification.copper.NLexerClasses)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Returns ref's decoration rather than decorating this wrapper with attributes of its own.
     */
    public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
    public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes, final common.DecoratedNode forwardInheritedAttributesContext, final boolean forwardLevel) {
      return ref.decorate(context, inheritedAttributes, forwardInheritedAttributesContext, forwardLevel);
    }
    public final common.TypeRep getType()  { return ref.getNode().getType(); }
    public final String getName() { return ref.getNode().getName(); }
    public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public final Object getChild(final int index) { return ref.getNode().getChild(index); }
    public final Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
    public final common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    public final common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  public final int getNumberOfSynAttrs() { return NLexerClasses.num_syn_attrs; }
  /**
   * Shared by all nodes of this type. Slots start null, and getDefaultSynthesized reads them by
   * attribute index.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NLexerClasses.num_syn_attrs];
  /**
   * Static and shared across instances; java.util.LinkedList is not synchronized.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  public final common.Lazy getDefaultSynthesized(final int attr) { return NLexerClasses.defaultSynthesizedAttributes[attr]; }
  public final String getNameOfSynAttr(final int attr) { return NLexerClasses.occurs_syn[attr]; }
  public final int getNumberOfInhAttrs() { return NLexerClasses.num_inh_attrs; }
  public final String getNameOfInhAttr(final int attr) { return NLexerClasses.occurs_inh[attr]; }
  public static final common.RTTIManager.Nonterminalton<NLexerClasses> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClasses> {
    public final String getName() { return "silver:compiler:modification:copper:LexerClasses"; }
  }

}
