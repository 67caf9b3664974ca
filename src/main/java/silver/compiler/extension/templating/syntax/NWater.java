/*
 * Abstract base for Water nodes. It supplies the location annotation, attribute metadata arrays
 * sized from the Water counts in Init, and a runtime type singleton. Subclasses pass the location
 * in through the protected constructor, and it is resolved and cached on first read. The nested
 * DecorationSiteWrapper lets an existing decorated Water node appear wherever a Water value is
 * expected: decoration and structure queries go to that node, and the remaining node hooks throw
 * SilverInternalError.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NWater extends common.Node implements silver.core.Alocation {
  /**
   * Forces the stored value with demand and replaces the field with the cast NLocation, so the
   * original object is no longer referenced after the first call. A result that is not an
   * NLocation throws ClassCastException.
   */
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }


  /**
   * These constants decide the sizes of occurs_inh, occurs_syn and defaultSynthesizedAttributes,
   * so they must hold their final values before this class initializes.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Water;
  public static final int num_syn_attrs = Init.count_syn__ON__Water;


  /**
   * Reports the qualified nonterminal name for runtime type queries; one instance is shared
   * through the nonterminalton field.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NWater> {
    public Nonterminalton() { super(); }
    public String getName() { return "silver:compiler:extension:templating:syntax:Water"; }
  }

  public static final common.RTTIManager.Nonterminalton<NWater> nonterminalton = new Nonterminalton();
  
  /**
   * Looked up by position through the final getters further down; an empty slot yields null and a
   * position outside the count throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


  /**
   * Starts as the constructor argument and holds the demanded NLocation after the first annotation
   * read.
   */
  protected Object anno_silver_core_location;

  protected NWater(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
	/**
	 * No location is stored on this path, so the field stays null.
	 */
	protected NWater(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

  /**
   * The constructor casts ref's node to NWater, throwing ClassCastException for any other type,
   * and reuses its location with isUnique set to true. Both decorate overloads pass every argument
   * to ref unchanged, so this object itself is never decorated.
   */
  public static final class DecorationSiteWrapper extends NWater {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NWater)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
  
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
  
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes, final common.DecoratedNode forwardContext, final boolean blankForward) {
      return ref.decorate(context, inheritedAttributes, forwardContext, blankForward);
    }
  
    public common.TypeRep getType() { return ref.getNode().getType(); }
    public String getName() { return ref.getNode().getName(); }
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(final int i) { return ref.getNode().getChild(i); }
    public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
  
    /**
     * Reaching any of these would mean this node was decorated directly rather than through ref,
     * so each one fails with SilverInternalError.
     */
    public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  
    public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  public final int getNumberOfSynAttrs() { return NWater.num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return NWater.num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Each call allocates a new single-entry array.
   */
  public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

  public final Object getAnno(final String name) {
    // Matching is by exact string equality; a null name throws NullPointerException, and any other
    // name throws SilverInternalError with that name in the message.
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }

    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  
}
