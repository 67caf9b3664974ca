/*
 * Abstract base for tree nodes of the ParserComponentModifiers nonterminal. It stores a location
 * annotation that is demanded lazily and cached once read. It also keeps static tables, sized from
 * Init attribute counts, that give attribute names and default synthesized attributes by index.
 * Concrete subclasses implement duplicate and updateOriginInfo. DecorationSiteWrapper reuses an
 * existing decoration and refuses direct attribute evaluation.
 */
package silver.compiler.modification.copper;

import common.Node;

public abstract class NParserComponentModifiers extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Loaded from Init at class initialisation. occurs_inh has exactly this many slots, so valid
   * indexes are 0 to this value minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ParserComponentModifiers;
  /**
   * The synthesized count sizes occurs_syn and defaultSynthesizedAttributes, and
   * getNumberOfSynAttrs returns it.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__ParserComponentModifiers;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * May first hold an unevaluated location. The getter replaces it with the demanded NLocation,
   * and the two-argument constructor is the only constructor that assigns it.
   */
  protected Object anno_silver_core_location;
  /**
   * Leaves the location unset (null), unlike the other constructor.
   */
  protected NParserComponentModifiers(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  protected NParserComponentModifiers(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * The result of common.Util.demand is cast to NLocation and written back, so the field holds the
   * evaluated value for later calls. Any other type throws ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Returns a newly built array each time, naming the single annotation getAnno accepts.
   */
  public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  /**
   * A null argument throws NullPointerException, and any name but the location key throws
   * SilverInternalError.
   */
  public final Object getAnno(final String s) {
    if(s.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  public abstract NParserComponentModifiers duplicate(common.Node redex, common.ConsCell notes);

  public abstract NParserComponentModifiers updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an already decorated ParserComponentModifiers. Decoration and structure queries
   * are forwarded to ref, while every accessor for locals, forwards, child sites or synthesized
   * attributes throws SilverInternalError.
   */
  public final static class DecorationSiteWrapper extends NParserComponentModifiers {
    private common.DecoratedNode ref;
    /**
     * The origin parameter is unused; the wrapper is built exactly as by the one-argument
     * constructor.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NParserComponentModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
    	// Duplicates the wrapped node, after casting it to NParserComponentModifiers, rather than
    	// this wrapper.
    	return ((NParserComponentModifiers) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NParserComponentModifiers updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NParserComponentModifiers) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Demands the wrapped node's location immediately and marks the wrapper unique. The cast
     * throws ClassCastException if the wrapped node has another type.
     */
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true, ((silver.compiler.modification.copper.NParserComponentModifiers)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Gives back ref's decoration instead of decorating this wrapper with new inherited
     * attributes.
     */
    public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
    public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes, final common.DecoratedNode forwardInheritedAttributesContext, final boolean forwardLevel) {
      return ref.decorate(context, inheritedAttributes, forwardInheritedAttributesContext, forwardLevel);
    }
    /**
     * Answers come from the wrapped node on each call, so they reflect that node rather than the
     * wrapper.
     */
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

  public final int getNumberOfSynAttrs() { return NParserComponentModifiers.num_syn_attrs; }
  /**
   * Shared across all instances of the type. Entries are null until assigned, and
   * getDefaultSynthesized returns them by index.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NParserComponentModifiers.num_syn_attrs];
  /**
   * Static list shared by every node of this type; java.util.LinkedList is not synchronized.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  public final common.Lazy getDefaultSynthesized(final int attr) { return NParserComponentModifiers.defaultSynthesizedAttributes[attr]; }
  public final String getNameOfSynAttr(final int attr) { return NParserComponentModifiers.occurs_syn[attr]; }
  /**
   * Returns the Init count that also fixes the bounds for getNameOfInhAttr.
   */
  public final int getNumberOfInhAttrs() { return NParserComponentModifiers.num_inh_attrs; }
  public final String getNameOfInhAttr(final int attr) { return NParserComponentModifiers.occurs_inh[attr]; }
  /**
   * Single shared instance whose getName returns the fully qualified nonterminal name.
   */
  public static final common.RTTIManager.Nonterminalton<NParserComponentModifiers> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserComponentModifiers> {
    public final String getName() { return "silver:compiler:modification:copper:ParserComponentModifiers"; }
  }

}
