/*
 * Provides the abstract runtime base for trees of the TerminalModifier nonterminal. Unlike an
 * abstract-only base, it gives default duplicate, origin-update and annotation-update methods that
 * return the node itself, and adds a constructor that takes just a location. The location
 * annotation is stored unforced and demanded once on first read. Static name arrays and a default
 * synthesized-attribute table are sized from Init counts and served by index through the final
 * accessors. DecorationSiteWrapper lets an already decorated node occupy the place of an
 * undecorated one by passing queries and decoration on to it, and Nonterminalton reports the
 * qualified nonterminal name.
 */
package silver.compiler.definition.concrete_syntax;

import common.Lazy;
import common.Node;

public abstract class NTerminalModifier extends common.Node implements silver.core.Alocation, common.Tracked {
  public static final int num_inh_attrs = Init.count_inh__ON__TerminalModifier;
  public static final int num_syn_attrs = Init.count_syn__ON__TerminalModifier;
  /**
   * Slot i names the i-th inherited attribute; getNameOfInhAttr reads it, so valid indexes run
   * from 0 to num_inh_attrs - 1.
   */
  public static final String[] occurs_inh = new String [num_inh_attrs];
  public static final String[] occurs_syn = new String [num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
  /**
   * A single list of common.Decorator objects shared by every instance of this nonterminal; it
   * starts empty.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
  /**
   * Holds either the unforced location or, after the first getAnno_silver_core_location call, the
   * NLocation that call wrote back.
   */
  protected Object anno_silver_core_location;
  protected NTerminalModifier(final boolean isUnique, final Object a_silver_core_location) {
  super(isUnique);
  this.anno_silver_core_location = a_silver_core_location;
  }

protected silver.core.NOriginInfo origin;
/**
 * Passes a null location to the main constructor and then sets the origin, so such a node has no
 * location value.
 */
protected NTerminalModifier(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
/**
 * Builds a non-unique node whose location loc stays unforced until it is first read.
 */
protected NTerminalModifier(final Object loc) { this(false, loc); }
public final silver.core.NOriginInfo getOrigin() { return origin; }
/**
 * These defaults return the same instance unchanged: notes, the new origin and annos are all
 * ignored, so a production that does not override them shares one object across duplicates and
 * updates.
 */
public NTerminalModifier duplicate(final common.Node redex, final common.ConsCell notes) { return this; }
public NTerminalModifier updateOriginInfo(final silver.core.NOriginInfo oi) { return this; }
public NTerminalModifier updateAnnos(final Object[] annos) { return this; }
  public final silver.core.NLocation getAnno_silver_core_location() {
  // Forcing through common.Util.demand and storing the result lets later calls skip the demand; a
  // value that is not an NLocation makes the cast throw ClassCastException.
  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
  this.anno_silver_core_location = result;
  return result;
  }
  public final String[] getAnnoNames() {
  return new String[]{"silver:core:location"};
  }
  /**
   * getAnno("silver:core:location") returns the forced location, and any other name, such as "x",
   * throws SilverInternalError reading "Invalid annotation x".
   */
  public final Object getAnno(final String name) {
  if (name.equals("silver:core:location")) return this.getAnno_silver_core_location();
  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  /**
   * Stands in for a DecoratedNode whose node must be a NTerminalModifier, or the constructor's
   * cast throws ClassCastException.
   */
  public static final class DecorationSiteWrapper extends NTerminalModifier {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Unique, and the wrapped node's location is forced and copied at construction, so later
      // annotation reads stay on the wrapper.
      super(true, ((NTerminalModifier) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
	/**
	 * duplicate and updateOriginInfo delegate to the wrapped node; updateAnnos is not overridden,
	 * so on a wrapper the base version applies and returns the wrapper itself.
	 */
	public NTerminalModifier duplicate(final common.Node redex, final common.ConsCell notes) { return ((NTerminalModifier) ref.getNode()).duplicate(redex, notes); }
	public NTerminalModifier updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NTerminalModifier) ref.getNode()).updateOriginInfo(oi); }
    /**
     * Decoration is handed to the wrapped decorated node with the given parent and inherited
     * attributes, rather than decorating this object afresh.
     */
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forward, boolean noforward) {
      return ref.decorate(parent, inh, forward, noforward);
    }
    /**
     * Structural queries go to the wrapped node so the wrapper reports the same type, name,
     * children and prodleton.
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
     * Every per-node decoration hook below throws SilverInternalError, because the wrapper is
     * decorated only through the decorate overrides that hand off to ref.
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
  public static final common.RTTIManager.Nonterminalton<NTerminalModifier> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTerminalModifier> {
  /**
   * Returns the fully qualified nonterminal name for runtime type information.
   */
  @Override
  public String getName() {return "silver:compiler:definition:concrete_syntax:TerminalModifier";}
  }
  public final int getNumberOfSynAttrs() {
  return num_syn_attrs;
  }
  /**
   * Indexes outside 0 to num_syn_attrs - 1 throw ArrayIndexOutOfBoundsException, and every index
   * throws when num_syn_attrs is zero.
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
