/*
 * Sets out the abstract node type for DclCommentBlock trees. A node holds one location annotation,
 * while per-type data (attribute counts, attribute names, default synthesized values and
 * decorators) is kept in static tables shared across all nodes. DecorationSiteWrapper holds an
 * already decorated node and routes copying, structural queries and decoration to it; members that
 * exist only for direct decoration throw. Nonterminalton exposes the qualified type name to
 * runtime type lookups.
 */
package silver.compiler.extension.doc.core.doclang;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

/** 
 * Abstract nonterminal: silver:compiler:extension:doc:core:doclang:DclCommentBlock
 */
public abstract class NDclCommentBlock extends Node implements Alocation, common.Tracked {

  /**
   * The location field is not assigned on this path and so remains null.
   */
  protected NDclCommentBlock(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Keeps the location object exactly as passed; it is resolved lazily by the getter.
   */
  protected NDclCommentBlock(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  /**
   * Init provides these two counts at class load, and they set the size of every table below. An
   * index not below the matching count makes the accessors at the end throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__DclCommentBlock;
  public static final int num_syn_attrs = Init.count_syn__ON__DclCommentBlock;
  /**
   * The tables begin filled with null, and the name accessors return the stored entry at each
   * index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * A single static list, held in common by every DclCommentBlock node.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  // Annotation: silver:core:location
  protected Object anno_silver_core_location;
  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand turns the stored object into the location value; anything other than an
    // NLocation makes the cast throw ClassCastException.
    NLocation undecorated = (NLocation) Util.demand(anno_silver_core_location);
    // Storing the resolved NLocation back means each later call starts from it instead of from the
    // constructor's object.
    anno_silver_core_location = undecorated;
    return undecorated;
  }

  @Override
  public final String[] getAnnoNames()
  {
    // A new one-element array is made per call, so callers cannot alter each other's copy.
    return new String[] {
      "silver:core:location",
    };
  }
  @Override
  public final Object getAnno(final String key)
  {
    // A null key causes NullPointerException at equals. Every other key that does not match falls
    // through to the SilverInternalError below, naming the key.
    if (key.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + key);
  }


  public abstract NDclCommentBlock duplicate(common.Node redex, common.ConsCell notes);

  public abstract NDclCommentBlock updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Used where an undecorated DclCommentBlock is expected but a decorated one already exists.
   * Decorating it returns that existing decoration; the constructor passes true for unique.
   */
  public static final class DecorationSiteWrapper extends NDclCommentBlock {

    private DecoratedNode ref;
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	// Defers to the DecoratedNode constructor, so the wrapper is in the same state either way
    	// it is built.
    	this(ref);
    }

    @Override
    public NDclCommentBlock duplicate(final common.Node redex, final common.ConsCell notes) {
    	// The result is the wrapped node's duplicate, not a fresh wrapper. A wrapped node that is
    	// not an NDclCommentBlock fails the cast.
    	return ((NDclCommentBlock) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NDclCommentBlock updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NDclCommentBlock) ref.getNode()).updateOriginInfo(oi);
    }

    public DecorationSiteWrapper(final DecoratedNode son) {
      // Java runs super first, so the location has to be fetched from son before ref is assigned.
      // Doing so forces the wrapped node's location while the wrapper is being built.
      super(true, ((NDclCommentBlock) son.getNode()).getAnno_silver_core_location());
      this.ref = son;
    }

    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Decorating the wrapper returns whatever the wrapped decorated node gives for these
      // arguments. Because of this, the throwing members below are never needed along this path.
      return ref.decorate(parent, inheritedAttributes);
    }
    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardNode, final boolean thisIsForwardChild) {
      return ref.decorate(parent, inheritedAttributes, forwardNode, thisIsForwardChild);
    }
    /**
     * Each of these structural answers is read from the wrapped node, giving the wrapper the same
     * children, type, name and prodleton.
     */
    @Override public final int getNumberOfChildren()           { return ref.getNode().getNumberOfChildren(); }
    @Override public final Object getChild(final int index)            { return ref.getNode().getChild(index); }
    @Override public final Object getChildLazy(final int index)        { return ref.getNode().getChildLazy(index); }
    @Override public final TypeRep getType()                   { return ref.getNode().getType(); }
    @Override public final String getName()                    { return ref.getNode().getName(); }
    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton();}
    /**
     * The remaining members are needed only when this node is decorated directly, which the
     * decorate overrides prevent. Any call to them throws SilverInternalError.
     */
    @Override public final Lazy getChildDecSite(final int childIndex)  { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Lazy[] getChildInheritedAttributes(final int childIndex)  { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final int getNumberOfLocalAttrs()           { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final String getNameOfLocalAttr(final int index)     { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Lazy getLocal(final int index)  { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Lazy getLocalDecSite(final int index)  { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final boolean getLocalIsForward(final int index)  { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Lazy[] getLocalInheritedAttributes(final int index)  { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final boolean hasForward()                { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Node evalForward(final DecoratedNode context)    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public final Lazy getSynthesized(final int index)           { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }

  /**
   * Backed by the static tables, so every DclCommentBlock node, wrapper or not, gives the same
   * counts and names.
   */
  public final int getNumberOfSynAttrs()         { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index)  { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index)     { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs()         { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index)     { return occurs_inh[index]; }
  // Node type: silver:compiler:extension:doc:core:doclang:DclCommentBlock

  public static final RTTIManager.Nonterminalton<NDclCommentBlock> nonterminalton = new Nonterminalton();

  /**
   * Kept as one instance in the nonterminalton field; getName yields the fully qualified
   * nonterminal name.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDclCommentBlock>
  {
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:DclCommentBlock";
    }
  }

}
