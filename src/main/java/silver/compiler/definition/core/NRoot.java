/*
 * Provides the runtime base for nodes of the Root nonterminal: it holds a location annotation that
 * is stored unevaluated and forced on first read, and it answers attribute-count and
 * attribute-name queries from static tables sized by Init. Because the class is abstract,
 * subclasses supply the per-production behaviour, while DecorationSiteWrapper stands in for an
 * already decorated node, passing decoration and structural queries on to it and rejecting the
 * rest. The static tables, the decorators list and the nonterminalton instance are shared by every
 * Root node.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

@SuppressWarnings("unused")
public abstract class NRoot extends Node implements Alocation, common.Tracked {
  protected NRoot(final boolean shareable, final Object annotation_silver_core_location) {
    super(shareable);

    // The value is kept as given; it is forced only when getAnno_silver_core_location is first
    // called.
    this.anno_silver_core_location = annotation_silver_core_location;
  }

  protected Object anno_silver_core_location;

  public final NLocation getAnno_silver_core_location() {
    // Util.demand forces the stored value, and writing the result back into the field means later
    // reads reuse the forced location instead of evaluating it again.
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    // A new one-element array is built on each call, so a caller that changes it affects no other
    // caller.
    return new String[] { "silver:core:location" };
  }

  public final Object getAnno(final String name) {
    // Only the exact name is matched; a null name throws NullPointerException from equals, and any
    // other string ends in SilverInternalError.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * These two counts fix the sizes of the three tables below and are what getNumberOfInhAttrs and
   * getNumberOfSynAttrs return.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Root;
  public static final int num_syn_attrs = Init.count_syn__ON__Root;
  /**
   * Java fills new arrays with null, so a name lookup returns null for a slot not yet stored and
   * throws ArrayIndexOutOfBoundsException outside 0 to count minus one.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Wraps a DecoratedNode: decorate calls go to it, type, name, child and prodleton queries go to
   * its undecorated node, and every query about locals, inherited or synthesized attributes and
   * forwarding throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NRoot {
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	// The origin is discarded, so this builds the same wrapper as the one-argument
    	// constructor.
    	this(ref);
    }

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node must be an NRoot or the cast fails; its location is forced here so the
      // wrapper reports the same location, and true marks the wrapper shareable.
      super(true, ((NRoot)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    private DecoratedNode ref;

    @Override
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      // Decoration is handed entirely to the wrapped node with the caller's parent and inherited
      // attributes, so the wrapper keeps no decoration state of its own.
      return ref.decorate(parent, inh);
    }

    @Override
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh,
      final DecoratedNode fwd, final boolean reflect) {
      return ref.decorate(parent, inh, fwd, reflect);
    }

    @Override
    public final TypeRep getType() {
      return ref.getNode().getType();
    }

    @Override
    public final String getName() {
      return ref.getNode().getName();
    }

    @Override
    public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public final Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }

    @Override
    public final Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }

    @Override
    public final Lazy getChildDecSite(final int index) {
      // Since decorate never decorates the wrapper itself, there is no wrapper state to answer
      // from, and each of these queries throws instead.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      // Reporting the wrapped node's production keeps runtime type checks pointed at the original
      // production.
      return ref.getNode().getProdleton();
    }
  }

  // Nonterminalton that uniquely represents NRoot
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRoot> {
    @Override
    public String getName() {
      // Fully qualified nonterminal name reported at run time.
      return "silver:compiler:definition:core:Root";
    }
  }
	/**
	 * Static and mutable, so anything added here is seen by every later user of the list.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Origin-tracking constructor; it leaves the location annotation field null.
	 */
	protected NRoot(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NRoot duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The origin info is ignored and the same node is returned, so no new node is created.
	 */
	public NRoot updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * The one shared Nonterminalton instance for Root.
   */
  public static final RTTIManager.Nonterminalton<NRoot> nonterminalton = new Nonterminalton();

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  @Override
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

  @Override
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  @Override
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

}
