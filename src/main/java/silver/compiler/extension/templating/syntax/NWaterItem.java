/*
 * Abstract base for WaterItem nodes. It stores a location annotation that is demanded and cached
 * on first access, and keeps static per-type arrays of attribute names and default synthesized
 * attributes, sized from Init's WaterItem counts. Unlike the other bases, it adds a one-argument
 * constructor that builds non-unique nodes, and it overrides duplicate and updateOriginInfo to
 * return the receiver unchanged. DecorationSiteWrapper reuses an already decorated WaterItem by
 * forwarding decoration and structural queries to it, and it throws SilverInternalError from every
 * other node hook.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NWaterItem extends common.Node implements silver.core.Alocation {
  /**
   * Passes the stored object to demand, casts the result to NLocation, and saves it back in the
   * field, so later reads skip straight to the resolved location. A wrong type throws
   * ClassCastException.
   */
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }


  /**
   * Fixed when the class initializes, and used as the lengths of the arrays below and as the
   * values returned by getNumberOfInhAttrs and getNumberOfSynAttrs.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__WaterItem;
  public static final int num_syn_attrs = Init.count_syn__ON__WaterItem;


  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NWaterItem> {
    public Nonterminalton() { super(); }
    public String getName() { return "silver:compiler:extension:templating:syntax:WaterItem"; }
  }

  public static final common.RTTIManager.Nonterminalton<NWaterItem> nonterminalton = new Nonterminalton();
  
  /**
   * Attribute positions index these arrays directly. A position not yet filled returns null, and
   * one at or beyond the count throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


  /**
   * Holds the constructor's argument until the first location read, then holds the demanded
   * NLocation.
   */
  protected Object anno_silver_core_location;

  protected NWaterItem(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
	/**
	 * Delegates with isUnique false, so nodes built this way are never marked unique.
	 */
	protected NWaterItem(final Object location) {
		this(false, location);
	}
	/**
	 * This path stores no location, so the field remains null.
	 */
	protected NWaterItem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * Returns this node itself, ignoring redex and notes, so the result is the same object rather
	 * than a copy.
	 */
	public NWaterItem duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores oi and returns this node, so the origin information of the receiver is not altered.
	 */
	public NWaterItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * Takes its location from the referenced node, casting it to NWaterItem first, so a node of
   * another type throws ClassCastException; isUnique is true. Both decorate overloads hand their
   * arguments straight to ref.
   */
  public static final class DecorationSiteWrapper extends NWaterItem {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NWaterItem)ref.getNode()).getAnno_silver_core_location());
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
     * Every hook from here on throws SilverInternalError, because a decoration request on this
     * object is redirected to ref and should never reach these.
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

  public final int getNumberOfSynAttrs() { return NWaterItem.num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return NWaterItem.num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

  /**
   * Only silver:core:location is recognized, by equals on the given name. A null name throws
   * NullPointerException, and any other name throws SilverInternalError.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }

    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  
}
