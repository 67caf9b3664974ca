/*
 * Abstract base for every template string body item node. It gives each one a lazily resolved
 * location annotation, a per-type table of attribute names and defaults, and a runtime type
 * singleton. The counts taken from Init size those tables when the class is first initialized, and
 * the final getters answer attribute queries by indexing them. DecorationSiteWrapper stands in for
 * a node that is already decorated: it passes decoration and structural queries to that node and
 * rejects every internal evaluation hook. Annotation lookup by name accepts only
 * silver:core:location and goes through the same caching getter.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NTemplateStringBodyItem extends common.Node implements silver.core.Alocation {
  /**
   * Demands the stored value, casts it to NLocation, and writes it back into the field, so later
   * calls hand demand the evaluated location rather than the original object. A value that is not
   * an NLocation raises ClassCastException.
   */
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }


  /**
   * Read once, when this class is initialized, to fix the lengths of the three static arrays
   * below. Every index passed to the attribute getters must therefore fall in 0 to count minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TemplateStringBodyItem;
  public static final int num_syn_attrs = Init.count_syn__ON__TemplateStringBodyItem;


  /**
   * Its only behaviour here is to report the fully qualified nonterminal name; the single shared
   * instance is kept in nonterminalton.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateStringBodyItem> {
    public Nonterminalton() { super(); }
    public String getName() { return "silver:compiler:extension:templating:syntax:TemplateStringBodyItem"; }
  }

  public static final common.RTTIManager.Nonterminalton<NTemplateStringBodyItem> nonterminalton = new Nonterminalton();
  
  /**
   * Indexed by attribute number and read directly by getNameOfInhAttr, getNameOfSynAttr and
   * getDefaultSynthesized. Entries not yet assigned are null, and an index at or past the count
   * raises ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


  /**
   * Holds whatever the constructor received until getAnno_silver_core_location replaces it with
   * the demanded NLocation.
   */
  protected Object anno_silver_core_location;

  protected NTemplateStringBodyItem(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
	/**
	 * This origin-based constructor leaves the location field null, unlike the constructor above.
	 */
	protected NTemplateStringBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

  /**
   * Marked unique and copies the location of the referenced node, and both decorate overloads
   * delegate to ref, so decoration happens on the original node. The constructor throws
   * ClassCastException if ref does not hold a TemplateStringBodyItem node.
   */
  public static final class DecorationSiteWrapper extends NTemplateStringBodyItem {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NTemplateStringBodyItem)ref.getNode()).getAnno_silver_core_location());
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
     * Because decoration is redirected to ref, these node-internal hooks are not expected to be
     * reached, and each one throws SilverInternalError instead of answering.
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

  public final int getNumberOfSynAttrs() { return NTemplateStringBodyItem.num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return NTemplateStringBodyItem.num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Builds a new one-element array on every call, so a caller that changes it does not affect
   * other callers.
   */
  public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

  public final Object getAnno(final String name) {
    // A null name throws NullPointerException here; any other name falls through to
    // SilverInternalError.
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }

    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  
}
