/*
 * Gives LexerClassModifiers tree nodes their common base: static tables of attribute names and
 * default synthesized attributes sized from Init, plus a location annotation that is forced and
 * cached on first read. Subclasses provide duplicate and updateOriginInfo, and the final accessors
 * here serve counts and names from the shared tables. The nested DecorationSiteWrapper lets an
 * already-decorated node be placed where a child is expected, forwarding decoration and structural
 * queries and throwing SilverInternalError for the rest. A static nonterminalton reports the
 * nonterminal's name at run time.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLexerClassModifiers extends common.Node implements Alocation, common.Tracked {
  /**
   * Both counts are fixed from Init at class load and determine the length of every table below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LexerClassModifiers;
  public static final int num_syn_attrs = Init.count_syn__ON__LexerClassModifiers;
  /**
   * Attribute names indexed by number; allocated here at full length with no entries written by
   * this class.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Per-index default Lazy for synthesized attributes, returned without copying by
   * getDefaultSynthesized.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Class-wide static list; nothing in this class reads or modifies it.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * For subclasses tracking origin info; it leaves anno_silver_core_location unassigned.
   */
  protected NLexerClassModifiers(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Keeps the location as an Object so an unforced value can be passed; it is forced later by the
   * getter.
   */
  protected NLexerClassModifiers(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  /**
   * Demands the stored value, casts it to NLocation and writes it back in place of the original,
   * so only the first call does the forcing; a value of another type throws ClassCastException.
   */
  @Override public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Allocates a new one-element array on each call, so no caller can change another's result.
   */
  @Override public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
  /**
   * Exact match on silver:core:location routes to the caching getter; anything else throws
   * SilverInternalError with the bad name, and null throws NullPointerException.
   */
  @Override public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    else { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  }

  /**
   * These accessors index the static tables directly, so any index below 0 or at least the count
   * throws ArrayIndexOutOfBoundsException; with num_inh_attrs of 0, getNameOfInhAttr(0) already
   * throws.
   */
  @Override public final int getNumberOfSynAttrs() { return NLexerClassModifiers.num_syn_attrs; }
  @Override public final common.Lazy getDefaultSynthesized(final int index) { return NLexerClassModifiers.defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(final int index) { return NLexerClassModifiers.occurs_syn[index]; }
  @Override public final int getNumberOfInhAttrs() { return NLexerClassModifiers.num_inh_attrs; }
  @Override public final String getNameOfInhAttr(final int index) { return NLexerClassModifiers.occurs_inh[index]; }

  /**
   * Concrete productions return a copy typed as LexerClassModifiers; in the wrapper this passes
   * through to the wrapped node.
   */
  public abstract NLexerClassModifiers duplicate(common.Node redex, common.ConsCell notes);

  public abstract NLexerClassModifiers updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an already-decorated node at a decoration site, delegating
   * decoration and structural queries to it; it must never be decorated directly.
   */
  public static final class DecorationSiteWrapper extends NLexerClassModifiers {
    /**
     * The decorated node this wrapper represents; all delegation goes through it.
     */
    private common.DecoratedNode ref;
    
    /**
     * Drops origin and defers to the one-argument constructor, which reads the location from ref.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NLexerClassModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NLexerClassModifiers) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NLexerClassModifiers updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NLexerClassModifiers) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Casts ref.getNode() to NLexerClassModifiers to copy its location at construction, so a node
     * of another nonterminal fails with ClassCastException; isUnique is always true.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NLexerClassModifiers)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    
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
    public Object getChild(int child) {
      return ref.getNode().getChild(child);
    }
    
    @Override
    public Object getChildLazy(int child) {
      return ref.getNode().getChildLazy(child);
    }
    
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    /**
     * The per-production methods from here on all throw SilverInternalError, because a wrapper has
     * no children, locals or forward of its own; decorating it is only valid through the decorate
     * overrides, which delegate to ref.
     */
    @Override public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  @Override public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  /**
   * Shared runtime-type singleton for LexerClassModifiers.
   */
  public static final common.RTTIManager.Nonterminalton<NLexerClassModifiers> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClassModifiers> {
    /**
     * Returns the nonterminal's fully qualified, colon-separated name.
     */
    public String getName() { return "silver:compiler:modification:copper:LexerClassModifiers"; }
  }}
