/*
 * Abstract base for tree nodes of the ParserComponent nonterminal. It pairs a single location
 * annotation with static tables of attribute names and default synthesized attributes, whose sizes
 * come from Init counts. Instance accessors answer attribute-count and name queries by indexing
 * those shared tables. Concrete subclasses must implement duplicate and updateOriginInfo.
 * DecorationSiteWrapper wraps an existing DecoratedNode and forwards decoration and structural
 * queries to it.
 */
package silver.compiler.modification.copper;

import common.Node;

public abstract class NParserComponent extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Fixed from Init at class load and used as the length of occurs_inh; getNumberOfInhAttrs
   * reports this same value.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ParserComponent;
  public static final int num_syn_attrs = Init.count_syn__ON__ParserComponent;
  /**
   * Slots begin as null, and getNameOfInhAttr returns them as stored.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Holds either the constructor argument, which may still need evaluation, or the NLocation
   * cached by the getter after its first call.
   */
  protected Object anno_silver_core_location;
  protected NParserComponent(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Stores the location as given without evaluating it; evaluation waits until
   * getAnno_silver_core_location is called.
   */
  protected NParserComponent(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * After the first call, the field holds the demanded and cast NLocation, so the stored form
   * changes from the original argument to the result.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Builds a new one-element array on every call, so a caller that edits it does not affect other
   * callers.
   */
  public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  /**
   * Only the location key is recognised. Any other string raises SilverInternalError, and a null
   * string raises NullPointerException.
   */
  public final Object getAnno(final String s) {
    if(s.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  public abstract NParserComponent duplicate(common.Node redex, common.ConsCell notes);

  public abstract NParserComponent updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Proxy for a decorated ParserComponent. Its decorate calls and its child, name, type and
   * prodleton queries go to ref, and every method tied to evaluating its own equations throws
   * SilverInternalError.
   */
  public final static class DecorationSiteWrapper extends NParserComponent {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NParserComponent duplicate(final common.Node redex, final common.ConsCell notes) {
    	// Casts the wrapped node back to NParserComponent, so the copy comes from that node rather
    	// than from this wrapper.
    	return ((NParserComponent) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NParserComponent updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NParserComponent) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Always marks itself unique. It demands the wrapped node's location during construction, and
     * throws ClassCastException if that node is not an NParserComponent.
     */
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true, ((silver.compiler.modification.copper.NParserComponent)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
    public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes, final common.DecoratedNode forwardInheritedAttributesContext, final boolean forwardLevel) {
      return ref.decorate(context, inheritedAttributes, forwardInheritedAttributesContext, forwardLevel);
    }
    /**
     * Each query reaches the wrapped node afresh, so the wrapper reports that node's current
     * shape.
     */
    public final common.TypeRep getType()  { return ref.getNode().getType(); }
    public final String getName() { return ref.getNode().getName(); }
    public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public final Object getChild(final int index) { return ref.getNode().getChild(index); }
    public final Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
    public final common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * The wrapper has no child sites, locals, forward or synthesized equations of its own, so
     * these accessors fail instead of returning empty values.
     */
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

  public final int getNumberOfSynAttrs() { return NParserComponent.num_syn_attrs; }
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NParserComponent.num_syn_attrs];
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * An index outside 0 to num_syn_attrs minus one throws ArrayIndexOutOfBoundsException. An index
   * in range may still yield null.
   */
  public final common.Lazy getDefaultSynthesized(final int attr) { return NParserComponent.defaultSynthesizedAttributes[attr]; }
  public final String getNameOfSynAttr(final int attr) { return NParserComponent.occurs_syn[attr]; }
  public final int getNumberOfInhAttrs() { return NParserComponent.num_inh_attrs; }
  public final String getNameOfInhAttr(final int attr) { return NParserComponent.occurs_inh[attr]; }
  /**
   * Single shared instance; its getName gives the fully qualified nonterminal name.
   */
  public static final common.RTTIManager.Nonterminalton<NParserComponent> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserComponent> {
    public final String getName() { return "silver:compiler:modification:copper:ParserComponent"; }
  }

}
