/*
 * Acts as the abstract base of all ForwardLHSExpr tree nodes, keeping static tables of inherited
 * and synthesized attribute names sized by Init counts and one location annotation per node that
 * is resolved lazily and cached on first read. DecorationSiteWrapper lets an already decorated
 * node act as a ForwardLHSExpr, delegating decoration and structure queries to it while every
 * other decoration hook throws. Nonterminalton gives the nonterminal's run-time name.
 */
package silver.compiler.definition.core;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NForwardLHSExpr extends common.Node implements Alocation, common.Tracked {
  /**
   * The Init counts fix the sizes of the three arrays below, so valid indices run from 0 to count
   * minus one and others throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ForwardLHSExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__ForwardLHSExpr;
  /**
   * Slots hold null until a name is assigned, and the name getters return that null unchanged.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds either the value passed in at construction or, once the getter has run, the NLocation it
   * resolved to.
   */
  protected Object anno_silver_core_location;
  protected NForwardLHSExpr(final boolean isUnique, Object anno_silver_core_location__pardecls__) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location__pardecls__;
  }
  public final NLocation getAnno_silver_core_location() {
    // Writing the cast result back lets later calls return the NLocation without calling demand
    // again; a wrong type throws ClassCastException.
    NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  public final Object getAnno(String name) {
    // Calling with null throws NullPointerException here; any other unknown name gets the internal
    // error below.
    if(name.equals("silver:core:location"))
      return getAnno_silver_core_location();
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
  /**
   * Wraps an already decorated node so it can fill a ForwardLHSExpr slot, forwarding decoration
   * and structure queries and throwing on all hooks of a fresh decoration.
   */
  public static final class DecorationSiteWrapper extends NForwardLHSExpr {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref__pardecls__) {
    	// The origin is not used.
    	this(ref__pardecls__);
    }

    public DecorationSiteWrapper(common.DecoratedNode ref__pardecls__) {
      // The cast throws ClassCastException unless the wrapped node is a ForwardLHSExpr; its
      // location is read once here, and isUnique is always true.
      super(true, ((NForwardLHSExpr) ref__pardecls__.getNode()).getAnno_silver_core_location());
      this.ref = ref__pardecls__;
    }
    /**
     * Delegates to the wrapped reference, so the wrapper is never decorated as a node of its own.
     */
    public common.DecoratedNode decorate(common.DecoratedNode context__pardecl__, common.Lazy[] inh__pardecl__) { return ref.decorate(context__pardecl__, inh__pardecl__); }
    public common.DecoratedNode decorate(common.DecoratedNode context__pardecl__, common.Lazy[] inh__pardecl__, common.DecoratedNode forwardInhTree__pardecl__, boolean fresh__pardecl__) { return ref.decorate(context__pardecl__, inh__pardecl__, forwardInhTree__pardecl__, fresh__pardecl__); }
    /**
     * These queries read the wrapped node each time instead of keeping copies.
     */
    public common.TypeRep getType() { return ref.getNode().getType(); }
    public String getName() { return ref.getNode().getName(); }
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(int index) { return ref.getNode().getChild(index); }
    public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * This and all later methods throw SilverInternalError, because only direct decoration of the
     * wrapper would need them.
     */
    public common.Lazy getChildDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NForwardLHSExpr> {
    public String getName() { return "silver:compiler:definition:core:ForwardLHSExpr"; }
  }
	/**
	 * Shared by all ForwardLHSExpr nodes and empty until something is added.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NForwardLHSExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NForwardLHSExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// The redex and notes are ignored.
		return this;
	}

	/**
	 * Ignores oi and returns this node as it is.
	 */
	public NForwardLHSExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  public static final common.RTTIManager.Nonterminalton<NForwardLHSExpr> nonterminalton = new Nonterminalton();
}
