/*
 * Declares the abstract node type for DclCommentBlocks trees. Each node stores one location
 * annotation, and the attribute counts, attribute names, default synthesized values and decorator
 * list are static and shared by every node of the type. DecorationSiteWrapper wraps a node that is
 * already decorated and passes copying, structural queries and decoration to it, while the
 * direct-decoration members throw. Nonterminalton names the type for runtime type lookups.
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
 * Exposes its one annotation by name through getAnnoNames and getAnno, and attribute metadata
 * through the static tables.
 */
public abstract class NDclCommentBlocks extends Node implements Alocation, common.Tracked {

  /**
   * No location is stored here; the field stays null.
   */
  protected NDclCommentBlocks(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Holds the location object unresolved until the getter first asks for it.
   */
  protected NDclCommentBlocks(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  /**
   * Loaded from Init when the class initialises, these counts give the length of each table below.
   * An index at or beyond a count passed to the accessors at the end throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__DclCommentBlocks;
  public static final int num_syn_attrs = Init.count_syn__ON__DclCommentBlocks;
  /**
   * Every slot is null at first, and the name accessors return the entry held at the index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Shared statically, so all DclCommentBlocks nodes use the same list.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  // Annotation: silver:core:location
  protected Object anno_silver_core_location;
  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand resolves the stored object to the location; a result other than an NLocation
    // makes the cast throw ClassCastException.
    NLocation undecorated = (NLocation) Util.demand(anno_silver_core_location);
    // The field then holds the resolved NLocation, so subsequent calls begin from it rather than
    // from what the constructor stored.
    anno_silver_core_location = undecorated;
    return undecorated;
  }

  @Override
  public final String[] getAnnoNames()
  {
    // A fresh array is built for every call, so changing it cannot affect other callers.
    return new String[] {
      "silver:core:location",
    };
  }
  @Override
  public final Object getAnno(final String key)
  {
    // equals on a null key throws NullPointerException. Keys other than the single listed name
    // reach the SilverInternalError below, which reports the key.
    if (key.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + key);
  }


  public abstract NDclCommentBlocks duplicate(common.Node redex, common.ConsCell notes);

  public abstract NDclCommentBlocks updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Allows an already decorated DclCommentBlocks node to be used where an undecorated one is
   * expected. Decoration returns the existing decoration, and the constructor marks the wrapper
   * unique.
   */
  public static final class DecorationSiteWrapper extends NDclCommentBlocks {

    private DecoratedNode ref;
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	// Forwards to the DecoratedNode constructor, so both ways of building the wrapper give the
    	// same result.
    	this(ref);
    }

    @Override
    public NDclCommentBlocks duplicate(final common.Node redex, final common.ConsCell notes) {
    	// Yields the wrapped node's duplicate rather than another wrapper; the cast fails if that
    	// node is not an NDclCommentBlocks.
    	return ((NDclCommentBlocks) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NDclCommentBlocks updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NDclCommentBlocks) ref.getNode()).updateOriginInfo(oi);
    }

    public DecorationSiteWrapper(final DecoratedNode son) {
      // Since super must run first in Java, the location is pulled from son before ref is set,
      // forcing the wrapped node's location during construction.
      super(true, ((NDclCommentBlocks) son.getNode()).getAnno_silver_core_location());
      this.ref = son;
    }

    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Decoration is handed to the wrapped decorated node and its result returned, so the
      // throwing members below stay off this path.
      return ref.decorate(parent, inheritedAttributes);
    }
    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardNode, final boolean thisIsForwardChild) {
      return ref.decorate(parent, inheritedAttributes, forwardNode, thisIsForwardChild);
    }
    /**
     * These answers are taken from the wrapped node, so the wrapper reports its children, type,
     * name and prodleton.
     */
    @Override public final int getNumberOfChildren()           { return ref.getNode().getNumberOfChildren(); }
    @Override public final Object getChild(final int index)            { return ref.getNode().getChild(index); }
    @Override public final Object getChildLazy(final int index)        { return ref.getNode().getChildLazy(index); }
    @Override public final TypeRep getType()                   { return ref.getNode().getType(); }
    @Override public final String getName()                    { return ref.getNode().getName(); }
    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton();}
    /**
     * Every member from here is used only when the node is decorated directly, which the decorate
     * overrides sidestep. Each one throws SilverInternalError if called.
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
   * Served from the static tables, so all DclCommentBlocks nodes, wrappers included, return the
   * same counts and names.
   */
  public final int getNumberOfSynAttrs()         { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index)  { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index)     { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs()         { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index)     { return occurs_inh[index]; }
  // Node type: silver:compiler:extension:doc:core:doclang:DclCommentBlocks

  public static final RTTIManager.Nonterminalton<NDclCommentBlocks> nonterminalton = new Nonterminalton();

  /**
   * One instance lives in the static nonterminalton field; getName returns the fully qualified
   * nonterminal name.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDclCommentBlocks>
  {
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:DclCommentBlocks";
    }
  }

}
