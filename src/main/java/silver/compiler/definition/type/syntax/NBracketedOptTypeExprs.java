/*
 * Provides the common base for all BracketedOptTypeExprs tree nodes: attribute counts and name
 * tables, the single location annotation, origin tracking, and a wrapper for already decorated
 * nodes. Attribute and annotation queries are answered from static per-nonterminal arrays that
 * every instance shares, while concrete subclasses supply duplicate and updateOriginInfo.
 * DecorationSiteWrapper passes decoration and structural queries to a referenced DecoratedNode,
 * and every hook used to decorate a node directly throws. The nonterminalton instance reports the
 * nonterminal's qualified name.
 */
package silver.compiler.definition.type.syntax;

public abstract class NBracketedOptTypeExprs extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * The counts come from Init, and the three arrays below are allocated with that many null slots
   * and indexed by attribute number, so any index at or past the count throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__BracketedOptTypeExprs;
  public static final int num_syn_attrs = Init.count_syn__ON__BracketedOptTypeExprs;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One Lazy slot per synthesized attribute, read by getDefaultSynthesized; a slot nothing has
   * filled returns null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * The location is stored as given, not yet passed through Util.demand; that happens on the first
   * getAnno_silver_core_location call.
   */
  protected NBracketedOptTypeExprs(final boolean unique, final Object _anno_silver_core_location) {
    super(unique);
    anno_silver_core_location = _anno_silver_core_location;
  }

protected silver.core.NOriginInfo origin;
/**
 * Chains to the main constructor with a null location, then sets origin, so nodes built this way
 * start with no location value.
 */
protected NBracketedOptTypeExprs(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
public final silver.core.NOriginInfo getOrigin() { return origin; }
public abstract NBracketedOptTypeExprs duplicate(common.Node redex, common.ConsCell notes);
public abstract NBracketedOptTypeExprs updateOriginInfo(silver.core.NOriginInfo oi);

  protected Object anno_silver_core_location;
  /**
   * The demanded result overwrites the stored object, so later calls demand the NLocation itself
   * instead of the original value; the cast throws ClassCastException if the demanded value is not
   * an NLocation.
   */
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    // A new array is built on each call, so a caller that changes it affects no other node.
    return new String[] { "silver:core:location" };
  }
  @Override
  public final Object getAnno(final String name) {
    // Only the exact string silver:core:location matches; for example getAnno("location") throws
    // SilverInternalError, and a null name throws NullPointerException from equals.
    if(name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    } else throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NBracketedOptTypeExprs.defaultSynthesizedAttributes[index];
  }

  @Override
  public final String getNameOfSynAttr(final int index) {
    return NBracketedOptTypeExprs.occurs_syn[index];
  }

  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  @Override
  public final String getNameOfInhAttr(final int index) {
    return NBracketedOptTypeExprs.occurs_inh[index];
  }

  /**
   * Lets a DecoratedNode be used as a BracketedOptTypeExprs node: decoration and structure come
   * from the referenced node, and this node's own decoration hooks are not meant to be reached.
   */
  public static final class DecorationSiteWrapper extends NBracketedOptTypeExprs {
    /**
     * As the constructor below; these terms record no origin, so origin is dropped.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
      this(ref);
    }

    public DecorationSiteWrapper(common.DecoratedNode _ref) {
      // Marked unique, and the wrapped node's location is read now rather than later; if ref's
      // node is not a BracketedOptTypeExprs the cast throws ClassCastException.
      super(true, ((NBracketedOptTypeExprs) _ref.getNode()).getAnno_silver_core_location());
      ref = _ref;
    }
	/**
	 * Returns whatever the wrapped node's own duplicate or updateOriginInfo returns, not a new
	 * wrapper around it.
	 */
	public NBracketedOptTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) { return ((NBracketedOptTypeExprs) ref.getNode()).duplicate(redex, notes); }
	public NBracketedOptTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NBracketedOptTypeExprs) ref.getNode()).updateOriginInfo(oi); }

    private common.DecoratedNode ref;

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode _context, final common.Lazy[] _inh) {
      // Both decorate overloads pass their arguments to ref unchanged and return its result, so
      // the wrapper's own children and locals are never consulted.
      return ref.decorate(_context, _inh);
    }

    public common.DecoratedNode decorate(final common.DecoratedNode _context, final common.Lazy[] _inh, final common.DecoratedNode forwardInhDec, final boolean inhSetComplete) {
      return ref.decorate(_context, _inh, forwardInhDec, inhSetComplete);
    }

    @Override
    public common.TypeRep getType() {
      // Type, name, children and prodleton all come from ref's node, so the wrapper reports the
      // same production as the node it wraps.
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
    public Object getChild(final int i) {
      return ref.getNode().getChild(i);
    }

    @Override
    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    public common.Lazy getChildDecSite(final int i) {
      // This and every hook below serve decoration of this node itself; since decorate goes
      // through ref instead, reaching any of them throws SilverInternalError.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getChildInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getLocal(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getLocalDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getLocalInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalForward(final common.DecoratedNode _context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalUndecorate(final common.DecoratedNode _context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Single shared instance through which the runtime obtains the nonterminal's colon-separated
   * qualified name.
   */
  public static final common.RTTIManager.Nonterminalton<NBracketedOptTypeExprs> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NBracketedOptTypeExprs> {
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:BracketedOptTypeExprs";
    }
  }

}
