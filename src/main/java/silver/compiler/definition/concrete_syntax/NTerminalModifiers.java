/*
 * Provides the abstract runtime base for trees of the TerminalModifiers nonterminal. Each concrete
 * production extends it, carries a location annotation that is forced on first read and cached,
 * and may carry origin info. Each production must define its own duplicate, origin-update and
 * annotation-update methods. Attribute names and default synthesized attributes live in static
 * arrays whose sizes come from Init, and the final accessors hand them to the generic runtime by
 * index. DecorationSiteWrapper wraps an already decorated node so it can be placed as a child,
 * passing decoration and structure queries through to it.
 */
package silver.compiler.definition.concrete_syntax;

import common.Lazy;
import common.Node;

public abstract class NTerminalModifiers extends common.Node implements silver.core.Alocation, common.Tracked {
  public static final int num_inh_attrs = Init.count_inh__ON__TerminalModifiers;
  public static final int num_syn_attrs = Init.count_syn__ON__TerminalModifiers;
  /**
   * Entry i is the name of the i-th inherited attribute, returned by getNameOfInhAttr(i).
   */
  public static final String[] occurs_inh = new String [num_inh_attrs];
  public static final String[] occurs_syn = new String [num_syn_attrs];
  /**
   * Read slot by slot through getDefaultSynthesized; an unassigned slot comes back as null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
  /**
   * Starts as whatever the constructor received and is replaced by the forced NLocation on the
   * first getAnno_silver_core_location call.
   */
  protected Object anno_silver_core_location;
  protected NTerminalModifiers(final boolean isUnique, final Object a_silver_core_location) {
  super(isUnique);
  this.anno_silver_core_location = a_silver_core_location;
  }

protected silver.core.NOriginInfo origin;
/**
 * Uses a null location, then stores the origin; nodes made this way have no location to force.
 */
protected NTerminalModifiers(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
public final silver.core.NOriginInfo getOrigin() { return origin; }
public abstract NTerminalModifiers duplicate(common.Node redex, common.ConsCell notes);
public abstract NTerminalModifiers updateOriginInfo(silver.core.NOriginInfo oi);
public abstract NTerminalModifiers updateAnnos(Object[] annos);
  public final silver.core.NLocation getAnno_silver_core_location() {
  // The demanded value is written back so the field holds an NLocation from then on; if it is not
  // one, the cast throws ClassCastException.
  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
  this.anno_silver_core_location = result;
  return result;
  }
  public final String[] getAnnoNames() {
  return new String[]{"silver:core:location"};
  }
  /**
   * Accepts exactly "silver:core:location", the one name from getAnnoNames; any other name, for
   * example "y", throws SilverInternalError with "Invalid annotation y".
   */
  public final Object getAnno(final String name) {
  if (name.equals("silver:core:location")) return this.getAnno_silver_core_location();
  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  /**
   * Puts a DecoratedNode of this nonterminal where an undecorated NTerminalModifiers is expected;
   * a node of another type makes the constructor's cast throw ClassCastException.
   */
  public static final class DecorationSiteWrapper extends NTerminalModifiers {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Unique, with the wrapped node's location forced and copied immediately, so the wrapper
      // answers annotation reads itself.
      super(true, ((NTerminalModifiers) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
	/**
	 * All three update methods run on the wrapped node and return that node's result, not a
	 * wrapper.
	 */
	public NTerminalModifiers duplicate(final common.Node redex, final common.ConsCell notes) { return ((NTerminalModifiers) ref.getNode()).duplicate(redex, notes); }
	public NTerminalModifiers updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NTerminalModifiers) ref.getNode()).updateOriginInfo(oi); }
	public NTerminalModifiers updateAnnos(final Object[] annos) { return ((NTerminalModifiers) ref.getNode()).updateAnnos(annos); }
    /**
     * Decorating the wrapper passes the parent and inherited attributes to the existing decorated
     * node instead of decorating this object from scratch.
     */
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forward, boolean noforward) {
      return ref.decorate(parent, inh, forward, noforward);
    }
    /**
     * Type, name, child and prodleton queries come from the wrapped node, making the wrapper
     * indistinguishable from it structurally.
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
     * Each decoration hook from here on throws SilverInternalError, since a wrapper may be
     * decorated only through the decorate overrides that delegate to ref.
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
  public static final common.RTTIManager.Nonterminalton<NTerminalModifiers> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTerminalModifiers> {
  /**
   * Returns the qualified nonterminal name used for runtime type information.
   */
  @Override
  public String getName() {return "silver:compiler:definition:concrete_syntax:TerminalModifiers";}
  }
  public final int getNumberOfSynAttrs() {
  return num_syn_attrs;
  }
  /**
   * Valid indexes run from 0 to num_syn_attrs - 1; any other index throws
   * ArrayIndexOutOfBoundsException.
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
