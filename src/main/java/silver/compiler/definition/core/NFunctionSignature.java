/*
 * Defines the abstract runtime node type for FunctionSignature trees, giving its subclasses shared
 * attribute metadata and a lazily read location annotation. The static arrays are sized from Init
 * counts and indexed by the same integers the attribute getters receive. This class only reads
 * them, so their entries stay null until something else fills them. The nested wrapper lets an
 * already decorated node stand in where a FunctionSignature is expected. Decoration and structural
 * queries on the wrapper go to the wrapped node, and every other node hook throws. The
 * nonterminalton is the single named descriptor for this type.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NFunctionSignature extends Node implements Alocation, common.Tracked {
  /**
   * These counts fix the lengths of the arrays below, so any index passed to the attribute getters
   * must lie in 0..count-1 or the lookup throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__FunctionSignature;
  public static final int num_syn_attrs = Init.count_syn__ON__FunctionSignature;
  /**
   * Every slot starts null and nothing here writes to it, so getNameOfInhAttr and getNameOfSynAttr
   * return whatever was stored at that index, or null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Holds one slot per synthesized attribute, read by getDefaultSynthesized; a null slot is
   * returned as is.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Keeps the location argument exactly as given, typed Object, and leaves evaluating it to
   * getAnno_silver_core_location.
   */
  protected NFunctionSignature(final boolean _unique, final Object a_silver_core_location) {
    super(_unique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  /**
   * Holds the raw constructor argument until the first read, and the demanded NLocation after it.
   */
  protected Object anno_silver_core_location;
  /**
   * Demands the stored value, casts it to NLocation (ClassCastException otherwise) and writes it
   * back; on a second call Util.demand receives the cached NLocation rather than the original
   * argument.
   */
  @Override public final NLocation getAnno_silver_core_location() { final NLocation result = (NLocation) Util.demand(this.anno_silver_core_location); this.anno_silver_core_location = result; return result; }
  /**
   * Builds a new one-element array on each call, naming the only annotation getAnno accepts.
   */
  @Override public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
  /**
   * The name must match exactly: any other string, such as "location", throws SilverInternalError,
   * and a null name throws NullPointerException from equals.
   */
  @Override public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override public final int getNumberOfSynAttrs() { return NFunctionSignature.num_syn_attrs; }
  /**
   * There is no bounds check beyond Java's own, so with zero synthesized attributes even index 0
   * throws.
   */
  @Override public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  @Override public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }
  @Override public final int getNumberOfInhAttrs() { return NFunctionSignature.num_inh_attrs; }
  @Override public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }

  /**
   * Only decorate and the structural queries (type, name, children, prodleton) work; each
   * per-production hook needed to decorate this node itself throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NFunctionSignature {
    private DecoratedNode ref;
    /**
     * The origin argument is ignored, and construction is identical to the single-argument form.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    /**
     * ref.getNode() must be an NFunctionSignature or the cast fails, and its location is forced
     * here, so a failing location fails construction; the unique flag passed up is always true.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true, ((NFunctionSignature)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Decorates the wrapped DecoratedNode with this parent and these inherited attributes and
     * returns ref's result, not a decoration of the wrapper.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs){
      return ref.decorate(parent, inhs);
    }
    /**
     * The forwarding parent and prodFwrd flag also pass through unchanged.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd){
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    /**
     * Type, name, children and prodleton are read from ref's undecorated node, so the wrapper
     * reports the same shape as the node it wraps.
     */
    @Override
    public TypeRep getType() {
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
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * This and each following hook throw, so reaching any of them means the wrapper itself, not
     * ref, was being decorated.
     */
    @Override
    public Lazy getChildDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getChildInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalForward(final DecoratedNode decorated) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(final DecoratedNode decorated) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

	/**
	 * One static mutable list shared by every FunctionSignature node; this class neither adds to
	 * it nor reads it.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Passes origin info and uniqueness straight to Node's two-argument constructor.
	 */
	protected NFunctionSignature(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NFunctionSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		// Both redex and notes are unused; the caller receives this same instance.
		return this;
	}

	/**
	 * The origin info is discarded and the same node returned, as duplicate does.
	 */
	public NFunctionSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * A single shared descriptor instance for the whole nonterminal type.
   */
  public static final RTTIManager.Nonterminalton<NFunctionSignature> nonterminalton = new Nonterminalton();

  /**
   * getName returns the colon-separated qualified name that identifies this nonterminal at
   * runtime.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFunctionSignature> {
    @Override
    public String getName() { return "silver:compiler:definition:core:FunctionSignature"; }
  }
}
