/*
 * Defines the abstract runtime node type for the DclCommentLines nonterminal, with per-nonterminal
 * attribute tables shared by all its productions and a single location annotation. Concrete
 * productions extend it and supply duplicate and updateOriginInfo. The final getters here answer
 * attribute counts and names from static arrays sized by Init counters. The location is stored
 * unevaluated, forced on first read and written back. The nested DecorationSiteWrapper lets an
 * already decorated node stand where a plain node is expected, and Nonterminalton reports the
 * qualified nonterminal name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NDclCommentLines extends Node implements Alocation, common.Tracked {

  public static final int num_inh_attrs = Init.count_inh__ON__DclCommentLines;
  public static final int num_syn_attrs = Init.count_syn__ON__DclCommentLines;

  /**
   * Allocated empty here; getNameOfInhAttr returns whatever sits at an index, which is null until
   * a name is stored there.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final String[] occurs_syn = new String[num_syn_attrs];

  // Default values for Synthesized attributes, if no equation is given
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * Typed Object so it can hold either the NLocation itself or an unevaluated value that
   * Util.demand turns into one.
   */
  protected Object anno_silver_core_location;
  /**
   * This constructor leaves the location field null.
   */
  protected NDclCommentLines(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Stores the location without demanding it, so computing it is deferred until it is first read.
   */
  protected NDclCommentLines(
final boolean isUnique, Object a_silver_core_location ) {
    super(isUnique);
    
    
    anno_silver_core_location = a_silver_core_location;
    
  }

  
  /**
   * The cast throws ClassCastException if the demanded value is not an NLocation; writing it back
   * means the original lazy value is evaluated only once.
   */
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Force the lazy annotation once and cache the result
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  
  /**
   * A new one-element array is built on each call, so a caller changing it affects no other
   * caller.
   */
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  
  /**
   * Only the qualified location name is accepted; any other name throws SilverInternalError, and a
   * null name throws NullPointerException from equals.
   */
  public final Object getAnno(String name) {
    if(name.equals("silver:core:location")) {
      return ((Object)this.getAnno_silver_core_location());
    } else {
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }
  }
  

  
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  
  /**
   * An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException; a slot with no
   * default stored returns null.
   */
  public final common.Lazy getDefaultSynthesized(int index) {
    return defaultSynthesizedAttributes[index];
  }
  
  public final String getNameOfSynAttr(int index) {
    return occurs_syn[index];
  }
  
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  
  public final String getNameOfInhAttr(int index) {
    return occurs_inh[index];
  }
  
  public abstract NDclCommentLines duplicate(common.Node redex, common.ConsCell notes);

  public abstract NDclCommentLines updateOriginInfo(silver.core.NOriginInfo oi);

  public static final class DecorationSiteWrapper extends NDclCommentLines {
  
    private DecoratedNode ref;
  
    /**
     * Delegates to the single-argument constructor, so the location comes from the wrapped node
     * and origin is not kept.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    /**
     * Returns the wrapped node's own copy, an ordinary production node rather than a new wrapper.
     */
    @Override
    public NDclCommentLines duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NDclCommentLines) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NDclCommentLines updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NDclCommentLines) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Forces the wrapped node's location at construction; the cast throws ClassCastException if n
     * holds a node of another nonterminal.
     */
    public DecorationSiteWrapper(final DecoratedNode n) {
      super(true, ((NDclCommentLines) n.getNode()).getAnno_silver_core_location());
      ref = n;
    }
  
    /**
     * Decoration goes to ref, so callers get the existing decoration's answer for this parent and
     * these inherited attributes, not a fresh decoration of the wrapper.
     */
    @Override
    public DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    public DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, DecoratedNode fwd, boolean fwrd) {
      return ref.decorate(parent, inhs, fwd, fwrd);
    }
  
    /**
     * This getter and the ones after it read through to the wrapped node, so type, name, children
     * and prodleton match it.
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
  
    /**
     * This hook and every one after it throw SilverInternalError; decorate hands all decoration to
     * ref, so the wrapper has no locals, forward or equations of its own to supply.
     */
    public Lazy getChildDecSite(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Lazy[] getChildInheritedAttributes(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public String getNameOfLocalAttr(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Lazy getLocal(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Lazy getLocalDecSite(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public boolean getLocalIsForward(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Lazy[] getLocalInheritedAttributes(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Node evalForward(final common.DecoratedNode context) {
       throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Node evalUndecorate(final common.DecoratedNode context) {
       throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public Lazy getSynthesized(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
  }
  
  public static final common.RTTIManager.Nonterminalton<NDclCommentLines> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDclCommentLines> {

    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:DclCommentLines";
    }
  
  }
  
  
}
