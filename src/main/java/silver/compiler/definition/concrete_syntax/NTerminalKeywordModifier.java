/*
 * Provides the abstract runtime base for trees of the TerminalKeywordModifier nonterminal.
 * Concrete productions extend it, inherit a lazily forced location annotation and optional origin
 * info, and must supply their own duplicate, origin-update and annotation-update methods.
 * Per-nonterminal attribute tables are static arrays sized from counts in Init, and the final
 * accessors at the bottom expose them by index to the generic node machinery. The nested
 * DecorationSiteWrapper stands in for an already decorated node, passing structural queries and
 * decoration on to it while refusing the per-node decoration hooks. A single Nonterminalton
 * instance reports the nonterminal's qualified name.
 */
package silver.compiler.definition.concrete_syntax;

import common.Lazy;
import common.Node;

public abstract class NTerminalKeywordModifier extends common.Node implements silver.core.Alocation, common.Tracked {
  public static final int num_inh_attrs = Init.count_inh__ON__TerminalKeywordModifier;
  public static final int num_syn_attrs = Init.count_syn__ON__TerminalKeywordModifier;
  /**
   * Slot i holds the name of the i-th inherited attribute and getNameOfInhAttr reads it back, so
   * the length is always num_inh_attrs.
   */
  public static final String[] occurs_inh = new String [num_inh_attrs];
  public static final String[] occurs_syn = new String [num_syn_attrs];
  /**
   * Indexed like occurs_syn; getDefaultSynthesized returns a slot as it stands, which is null for
   * any slot never assigned.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
  /**
   * Holds either an unforced value or, once getAnno_silver_core_location has run, the forced
   * NLocation written back by that method.
   */
  protected Object anno_silver_core_location;
  protected NTerminalKeywordModifier(final boolean isUnique, final Object a_silver_core_location) {
  super(isUnique);
  this.anno_silver_core_location = a_silver_core_location;
  }

protected silver.core.NOriginInfo origin;
/**
 * Chains to the main constructor with a null location and then records the origin, so a node built
 * this way carries no location value.
 */
protected NTerminalKeywordModifier(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
public final silver.core.NOriginInfo getOrigin() { return origin; }
public abstract NTerminalKeywordModifier duplicate(common.Node redex, common.ConsCell notes);
public abstract NTerminalKeywordModifier updateOriginInfo(silver.core.NOriginInfo oi);
public abstract NTerminalKeywordModifier updateAnnos(Object[] annos);
  public final silver.core.NLocation getAnno_silver_core_location() {
  // Forcing through common.Util.demand and storing the result back means later calls find the
  // NLocation already in the field; the cast throws ClassCastException if the demanded value is
  // not an NLocation.
  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
  this.anno_silver_core_location = result;
  return result;
  }
  public final String[] getAnnoNames() {
  return new String[]{"silver:core:location"};
  }
  /**
   * Only the single name listed by getAnnoNames is accepted: getAnno("silver:core:location")
   * returns the location, while getAnno("x") throws SilverInternalError with the message "Invalid
   * annotation x".
   */
  public final Object getAnno(final String name) {
  if (name.equals("silver:core:location")) return this.getAnno_silver_core_location();
  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  /**
   * Lets a DecoratedNode sit where an undecorated NTerminalKeywordModifier is expected; the
   * wrapped node must belong to this nonterminal, or the cast in the constructor throws
   * ClassCastException.
   */
  public static final class DecorationSiteWrapper extends NTerminalKeywordModifier {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Marked unique, and the wrapped node's location is forced and copied now, so annotation
      // reads on the wrapper never go through ref.
      super(true, ((NTerminalKeywordModifier) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
	/**
	 * Duplication, origin update and annotation update run on the wrapped node and return its
	 * result rather than a new wrapper.
	 */
	public NTerminalKeywordModifier duplicate(final common.Node redex, final common.ConsCell notes) { return ((NTerminalKeywordModifier) ref.getNode()).duplicate(redex, notes); }
	public NTerminalKeywordModifier updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NTerminalKeywordModifier) ref.getNode()).updateOriginInfo(oi); }
	public NTerminalKeywordModifier updateAnnos(final Object[] annos) { return ((NTerminalKeywordModifier) ref.getNode()).updateAnnos(annos); }
    /**
     * Decorating the wrapper hands the parent and inherited attributes to the wrapped decorated
     * node instead of building a fresh decoration of this object.
     */
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forward, boolean noforward) {
      return ref.decorate(parent, inh, forward, noforward);
    }
    /**
     * Type, name, children and prodleton queries are answered by the wrapped node, so the wrapper
     * looks structurally identical to it.
     */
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
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * The child, local, forward and synthesized-attribute hooks all throw SilverInternalError,
     * because a wrapper is to be decorated only through the decorate overrides above, which hand
     * off to ref.
     */
    public Lazy getChildDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  public static final common.RTTIManager.Nonterminalton<NTerminalKeywordModifier> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTerminalKeywordModifier> {
  /**
   * Returns the fully qualified nonterminal name used for runtime type information.
   */
  @Override
  public String getName() {return "silver:compiler:definition:concrete_syntax:TerminalKeywordModifier";}
  }
  public final int getNumberOfSynAttrs() {
  return num_syn_attrs;
  }
  /**
   * An index outside 0 to num_syn_attrs - 1 throws ArrayIndexOutOfBoundsException; with zero
   * synthesized attributes every index throws.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
  return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
  return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() {
  return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int index) {
  return occurs_inh[index];
  }
  
}
