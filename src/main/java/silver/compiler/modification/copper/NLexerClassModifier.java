/*
 * Supplies the abstract base class shared by all LexerClassModifier tree nodes, with static
 * attribute tables sized from Init and a single location annotation forced lazily on first access.
 * Final accessors read counts, names and default synthesized attributes from those tables, leaving
 * subclasses to implement only duplicate and updateOriginInfo. DecorationSiteWrapper lets an
 * existing DecoratedNode sit where a child node is expected: decoration and structural queries
 * pass to that node, while the per-production queries throw SilverInternalError. The nested
 * Nonterminalton gives the nonterminal's qualified name for runtime type information.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLexerClassModifier extends common.Node implements Alocation, common.Tracked {
  /**
   * Counts read from Init when the class loads; they size every static array here and bound the
   * valid indexes of the accessors below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LexerClassModifier;
  public static final int num_syn_attrs = Init.count_syn__ON__LexerClassModifier;
  /**
   * Name tables indexed by attribute number; this class creates them at the right length but
   * writes no entries.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Holds a default Lazy per synthesized attribute index, returned directly by
   * getDefaultSynthesized.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One static list for the whole nonterminal; this class neither reads nor adds to it.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * Constructor for subclasses carrying origin info; the location field is not set here.
   */
  protected NLexerClassModifier(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Stores the location without forcing it; the field's Object type allows either an NLocation or
   * an unforced value.
   */
  protected NLexerClassModifier(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  /**
   * The first call demands and casts the stored value, then replaces the field with the NLocation
   * it got, so every later call works on that NLocation; a non-NLocation result throws
   * ClassCastException.
   */
  @Override public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Builds a new single-entry array each time rather than sharing one, so modifying the result is
   * harmless.
   */
  @Override public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
  /**
   * Only silver:core:location resolves, via the caching getter; any other name throws
   * SilverInternalError and a null name throws NullPointerException.
   */
  @Override public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    else { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  }

  /**
   * Index-based accessors over the static tables; with num_syn_attrs of 2, for example, indexes 0
   * and 1 work and 2 throws ArrayIndexOutOfBoundsException.
   */
  @Override public final int getNumberOfSynAttrs() { return NLexerClassModifier.num_syn_attrs; }
  @Override public final common.Lazy getDefaultSynthesized(final int index) { return NLexerClassModifier.defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(final int index) { return NLexerClassModifier.occurs_syn[index]; }
  @Override public final int getNumberOfInhAttrs() { return NLexerClassModifier.num_inh_attrs; }
  @Override public final String getNameOfInhAttr(final int index) { return NLexerClassModifier.occurs_inh[index]; }

  /**
   * Each concrete production returns a copy of itself as a LexerClassModifier; the wrapper
   * delegates to the wrapped node.
   */
  public abstract NLexerClassModifier duplicate(common.Node redex, common.ConsCell notes);

  public abstract NLexerClassModifier updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an already-decorated node at a decoration site, delegating
   * decoration and structural queries to it; it must never be decorated directly.
   */
  public static final class DecorationSiteWrapper extends NLexerClassModifier {
    /**
     * The wrapped decorated node; every forwarding method reads it.
     */
    private common.DecoratedNode ref;
    
    /**
     * The origin parameter is unused; construction delegates to the one-argument constructor, so
     * location still comes from ref.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NLexerClassModifier duplicate(final common.Node redex, final common.ConsCell notes) {
    	return ((NLexerClassModifier) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NLexerClassModifier updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NLexerClassModifier) ref.getNode()).updateOriginInfo(oi);
    }

    /**
     * Reads the wrapped node's location eagerly through a cast to NLexerClassModifier, failing
     * with ClassCastException if ref holds another nonterminal; isUnique is fixed to true.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NLexerClassModifier)ref.getNode()).getAnno_silver_core_location());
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
     * All the per-production queries that follow throw SilverInternalError, since only a directly
     * decorated node would ask them; decoration must use the decorate overrides, which hand off to
     * ref.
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
   * Static runtime-type singleton for LexerClassModifier.
   */
  public static final common.RTTIManager.Nonterminalton<NLexerClassModifier> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClassModifier> {
    /**
     * Gives the full colon-separated nonterminal name.
     */
    public String getName() { return "silver:compiler:modification:copper:LexerClassModifier"; }
  }}
