/*
 * Defines the shared runtime base for nodes of the FlowSpecInh nonterminal. Productions extend it
 * to share per-type attribute tables, a lazily demanded location annotation and origin tracking.
 * The node is built either from a location, possibly still unevaluated, or from an origin, in
 * which case the location stays null. The static name and default tables come from Init counts and
 * are read by slot index. DecorationSiteWrapper wraps an already-decorated node: decoration,
 * duplication and structural queries reach that node, and all other decoration entry points throw.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NFlowSpecInh extends Node implements Alocation, common.Tracked {
  /**
   * Init provides the count. It sizes occurs_inh, and getNumberOfInhAttrs returns it unchanged for
   * every FlowSpecInh node.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__FlowSpecInh;
  public static final int num_syn_attrs = Init.count_syn__ON__FlowSpecInh;
  /**
   * Slot-indexed attribute names. Unset entries read as null, and slots must lie in 0 to count -
   * 1.
   */
  public static final String[] occurs_inh = new String[NFlowSpecInh.num_inh_attrs];
  public static final String[] occurs_syn = new String[NFlowSpecInh.num_syn_attrs];
  /**
   * A per-slot default for synthesized attributes, shared by all nodes of this type; a null entry
   * means none is stored.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NFlowSpecInh.num_syn_attrs];
  /**
   * Declared Object because it starts as whatever the constructor receives and is replaced by the
   * demanded NLocation.
   */
  protected Object anno_silver_core_location; // NLocation

  protected NFlowSpecInh(final boolean isUnique, final Object location) {
    super(isUnique);
    this.anno_silver_core_location = location;
  }

/**
 * Set only by the origin constructor; the location-based constructor leaves it null.
 */
protected silver.core.NOriginInfo origin;
/**
 * The location passed on to the other constructor is null, so this path records the origin and no
 * location.
 */
protected NFlowSpecInh(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
public final silver.core.NOriginInfo getOrigin() { return origin; }
/**
 * Abstract, so each production decides how to copy itself given the redex node and notes.
 */
public abstract NFlowSpecInh duplicate(common.Node redex, common.ConsCell notes);
public abstract NFlowSpecInh updateOriginInfo(silver.core.NOriginInfo oi);

  // demands the location once and keeps the result in place of the thunk
  @Override public final NLocation getAnno_silver_core_location() {
    // A value that is not an NLocation makes this cast throw, and the field is not overwritten in
    // that case.
    NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  
  /**
   * Allocated per call, with silver:core:location as its only entry.
   */
  public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  
  public final Object getAnno(String annoName) {
    // Any name other than this exact string goes to SilverInternalError. A null name fails
    // earlier, in equals.
    if (annoName.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    throw new SilverInternalError("Invalid annotation " + annoName);
  }
  public final int getNumberOfSynAttrs() { return NFlowSpecInh.num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index) { return NFlowSpecInh.defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return NFlowSpecInh.occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return NFlowSpecInh.num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return NFlowSpecInh.occurs_inh[index]; }

  public static final class DecorationSiteWrapper extends NFlowSpecInh {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The cast requires a FlowSpecInh node inside ref. The wrapped location is demanded at once
      // and handed to the base constructor with isUnique true.
      super(true, ((NFlowSpecInh)ref.getNode()).getAnno_silver_core_location()); // NLocation
      this.ref = ref;
    }
	/**
	 * The copy is made by the wrapped node, so the result is never a DecorationSiteWrapper.
	 */
	public NFlowSpecInh duplicate(final common.Node redex, final common.ConsCell notes) { return ((NFlowSpecInh) ref.getNode()).duplicate(redex, notes); }
	/**
	 * Origin updates are also made on the wrapped node, and the wrapper itself is left unchanged.
	 */
	public NFlowSpecInh updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NFlowSpecInh) ref.getNode()).updateOriginInfo(oi); }

    /**
     * Decorating the wrapper decorates the DecoratedNode it holds, using the given context and
     * inherited attributes.
     */
    @Override public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh) { return ref.decorate(context, inh); }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inhs, final DecoratedNode forwardInheritedAttributes, final boolean synthesizedPassedDown) { return ref.decorate(context, inhs, forwardInheritedAttributes, synthesizedPassedDown); }

    /**
     * Metadata is fetched through ref.getNode() on each call rather than being cached in the
     * wrapper.
     */
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int index) { return ref.getNode().getChild(index); }
    @Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    @Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
  
    // none of these should ever be called: a decoration site wrapper node is never decorated directly
    public Lazy getChildDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }
  public static final RTTIManager.Nonterminalton<NFlowSpecInh> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFlowSpecInh> {
    /**
     * Returns the colon-separated FlowSpecInh name for runtime type lookup.
     */
    public String getName() { return "silver:compiler:definition:flow:syntax:FlowSpecInh"; }
  }

}
