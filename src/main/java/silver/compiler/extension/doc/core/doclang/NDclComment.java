/*
 * Provides the abstract node type for DclComment trees. Every node holds a single location
 * annotation, and the attribute counts, names, default synthesized values and decorator list are
 * static, so all nodes of the type share them. DecorationSiteWrapper wraps a node that has already
 * been decorated and sends copying, structural queries and decoration to it; the members meant for
 * direct decoration throw instead. Nonterminalton reports the qualified type name for runtime type
 * lookups.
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
 * Abstract nonterminal: silver:compiler:extension:doc:core:doclang:DclComment
 */
public abstract class NDclComment extends Node implements Alocation, common.Tracked {

  /**
   * This path does not touch the location field, which stays null.
   */
  protected NDclComment(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * The location object is kept unevaluated here and is only resolved when the getter is first
   * called.
   */
  protected NDclComment(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  /**
   * Both counts are read from Init at class load and fix the length of each static table below. An
   * index outside 0 to count minus 1 given to the accessors at the end throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__DclComment;
  public static final int num_syn_attrs = Init.count_syn__ON__DclComment;
  /**
   * Entries start null, and the name accessors return exactly what sits at the given index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Static, so all DclComment nodes see one shared list.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  // Annotation: silver:core:location
  protected Object anno_silver_core_location;
  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand produces the location from whatever object was stored; a result that is not an
    // NLocation makes the cast throw ClassCastException.
    NLocation undecorated = (NLocation) Util.demand(anno_silver_core_location);
    // Replacing the field with the resolved value means later calls begin from the NLocation
    // instead of the object first stored.
    anno_silver_core_location = undecorated;
    return undecorated;
  }

  @Override
  public final String[] getAnnoNames()
  {
    // Each call returns a freshly built array, so changes made by one caller are not seen by
    // another.
    return new String[] {
      "silver:core:location",
    };
  }
  @Override
  public final Object getAnno(final String key)
  {
    // key.equals throws NullPointerException for a null key. Names other than the single one from
    // getAnnoNames fall through to the SilverInternalError below, which includes the key.
    if (key.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + key);
  }


  public abstract NDclComment duplicate(common.Node redex, common.ConsCell notes);

  public abstract NDclComment updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an already decorated DclComment where an undecorated one is required. Decoration
   * yields that existing decoration, and the constructor passes true for unique.
   */
  public static final class DecorationSiteWrapper extends NDclComment {

    private DecoratedNode ref;
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	// Hands off to the DecoratedNode constructor, so both constructors leave the wrapper in
    	// the same state.
    	this(ref);
    }

    @Override
    public NDclComment duplicate(final common.Node redex, final common.ConsCell notes) {
    	// Returns the wrapped node's own copy, not a wrapper around it. The cast fails if the
    	// wrapped node is not an NDclComment.
    	return ((NDclComment) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NDclComment updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NDclComment) ref.getNode()).updateOriginInfo(oi);
    }

    public DecorationSiteWrapper(final DecoratedNode son) {
      // The super call must come first in Java, so the location is taken from son before ref is
      // stored. This forces the wrapped node's location as the wrapper is built.
      super(true, ((NDclComment) son.getNode()).getAnno_silver_core_location());
      this.ref = son;
    }

    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Decoration goes to the wrapped decorated node, and its result is returned as is. This
      // keeps the throwing members below off this path.
      return ref.decorate(parent, inheritedAttributes);
    }
    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardNode, final boolean thisIsForwardChild) {
      return ref.decorate(parent, inheritedAttributes, forwardNode, thisIsForwardChild);
    }
    /**
     * These structural queries read the wrapped node, so the wrapper matches it in children, type,
     * name and prodleton.
     */
    @Override public final int getNumberOfChildren()           { return ref.getNode().getNumberOfChildren(); }
    @Override public final Object getChild(final int index)            { return ref.getNode().getChild(index); }
    @Override public final Object getChildLazy(final int index)        { return ref.getNode().getChildLazy(index); }
    @Override public final TypeRep getType()                   { return ref.getNode().getType(); }
    @Override public final String getName()                    { return ref.getNode().getName(); }
    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton();}
    /**
     * Each remaining member serves only direct decoration of this node, which the decorate
     * overrides avoid. Calling any of them throws SilverInternalError.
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
   * Answers come from the static tables, so wrappers and ordinary nodes of this type report
   * identical counts and names.
   */
  public final int getNumberOfSynAttrs()         { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index)  { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index)     { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs()         { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index)     { return occurs_inh[index]; }
  // Node type: silver:compiler:extension:doc:core:doclang:DclComment

  public static final RTTIManager.Nonterminalton<NDclComment> nonterminalton = new Nonterminalton();

  /**
   * Its single instance is stored in the static nonterminalton field, and getName returns the
   * fully qualified nonterminal name.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDclComment>
  {
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:DclComment";
    }
  }

}
