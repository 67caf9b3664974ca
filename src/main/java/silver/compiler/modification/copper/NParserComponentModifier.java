/*
 * Abstract base for tree nodes of the ParserComponentModifier nonterminal. Each node holds a
 * location annotation that is evaluated and cached on first read. Static arrays sized from Init
 * counts map attribute indexes to names and to default synthesized attributes, and every node
 * reads them through its final accessors. Subclasses provide duplicate and updateOriginInfo.
 * DecorationSiteWrapper lets an existing decoration be reused by delegating to it.
 */
package silver.compiler.modification.copper;

import common.Node;

public abstract class NParserComponentModifier extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * From Init; bounds occurs_inh and the indexes getNameOfInhAttr accepts.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ParserComponentModifier;
  /**
   * From Init; bounds occurs_syn, defaultSynthesizedAttributes and the indexes their accessors
   * accept.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__ParserComponentModifier;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Object-typed so that an unevaluated argument and the later cached NLocation can share one
   * field.
   */
  protected Object anno_silver_core_location;
  /**
   * The location is not set by this path and stays null.
   */
  protected NParserComponentModifier(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  protected NParserComponentModifier(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Calls common.Util.demand on the field, casts the result and caches it back, so the cast is
   * checked on every call. A non-NLocation value throws ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  /**
   * Exact string match on the one annotation key. Unknown keys throw SilverInternalError, and a
   * null key throws NullPointerException before the comparison.
   */
  public final Object getAnno(final String s) {
    if(s.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  /**
   * Implementations return the same nonterminal type; the wrapper below passes both abstract
   * operations through to the wrapped node.
   */
  public abstract NParserComponentModifier duplicate(common.Node redex, common.ConsCell notes);

  public abstract NParserComponentModifier updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Wraps a DecoratedNode so it can sit in a tree as a plain node. Decorating it returns ref's
   * decoration, and structural queries read ref's node. Direct attribute, local or forward access
   * throws SilverInternalError.
   */
  public final static class DecorationSiteWrapper extends NParserComponentModifier {
    private common.DecoratedNode ref;
    /**
     * Ignores origin and delegates, so the wrapper keeps no origin of its own.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NParserComponentModifier duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NParserComponentModifier) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NParserComponentModifier updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NParserComponentModifier) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Passes true for isUnique and copies the wrapped node's location, which forces it to be
     * demanded now. A wrapped node of another type throws ClassCastException.
     */
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true, ((silver.compiler.modification.copper.NParserComponentModifier)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Both decorate overloads delegate unchanged, so the caller receives ref's result, not a new
     * decoration of this node.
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
    /**
     * Throws because a wrapper never carries equations of its own; decoration must go through ref.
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

  public final int getNumberOfSynAttrs() { return NParserComponentModifier.num_syn_attrs; }
  /**
   * Shared per type. Entries start null, and getDefaultSynthesized returns the entry at the given
   * attribute index.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NParserComponentModifier.num_syn_attrs];
  /**
   * One static list for all instances; java.util.LinkedList is not synchronized, so concurrent
   * writers would need outside locking.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  public final common.Lazy getDefaultSynthesized(final int attr) { return NParserComponentModifier.defaultSynthesizedAttributes[attr]; }
  /**
   * Reads occurs_syn directly; indexes past num_syn_attrs minus one throw
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfSynAttr(final int attr) { return NParserComponentModifier.occurs_syn[attr]; }
  public final int getNumberOfInhAttrs() { return NParserComponentModifier.num_inh_attrs; }
  public final String getNameOfInhAttr(final int attr) { return NParserComponentModifier.occurs_inh[attr]; }
  public static final common.RTTIManager.Nonterminalton<NParserComponentModifier> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserComponentModifier> {
    public final String getName() { return "silver:compiler:modification:copper:ParserComponentModifier"; }
  }

}
