/*
 * Defines the abstract node type for ConfigValue trees. Each instance carries one location
 * annotation, while attribute counts, attribute names, default synthesized values and decorators
 * live in static tables shared by all instances. The nested DecorationSiteWrapper stands in for a
 * node that is already decorated: copying, structural queries and decoration all go to that node,
 * and the members used only for direct decoration throw. The Nonterminalton supplies the type's
 * qualified name to runtime type lookups.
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
 * Abstract nonterminal: silver:compiler:extension:doc:core:doclang:ConfigValue
 */
public abstract class NConfigValue extends Node implements Alocation, common.Tracked {

  /**
   * Leaves the location field null; only the other constructor fills it.
   */
  protected NConfigValue(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Stores the location object as given, without forcing or checking it; the first call to the
   * getter does that.
   */
  protected NConfigValue(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  /**
   * Init supplies these counts when the class loads, and they size the four tables below. The
   * accessors near the end index into those tables, so an index at or past the count throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ConfigValue;
  public static final int num_syn_attrs = Init.count_syn__ON__ConfigValue;
  /**
   * Both name tables start with every entry null; the name getters return whatever has been stored
   * at the index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One list is shared by every ConfigValue node rather than kept per instance.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  // Annotation: silver:core:location
  protected Object anno_silver_core_location;
  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand yields the value the field stands for; if that value is not an NLocation, the
    // cast throws ClassCastException.
    NLocation undecorated = (NLocation) Util.demand(anno_silver_core_location);
    // Writing the result back means later calls start from the NLocation itself rather than from
    // the object passed to the constructor.
    anno_silver_core_location = undecorated;
    return undecorated;
  }

  @Override
  public final String[] getAnnoNames()
  {
    // A new one-element array is built on every call, so a caller that changes it affects no other
    // caller.
    return new String[] {
      "silver:core:location",
    };
  }
  @Override
  public final Object getAnno(final String key)
  {
    // A null key throws NullPointerException here. Any key other than the one getAnnoNames lists
    // reaches the throw below, with the key in its message.
    if (key.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + key);
  }


  public abstract NConfigValue duplicate(common.Node redex, common.ConsCell notes);

  public abstract NConfigValue updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Lets an already decorated node appear where an undecorated ConfigValue is expected. Decorating
   * the wrapper returns the existing decoration, and its constructor marks it unique.
   */
  public static final class DecorationSiteWrapper extends NConfigValue {

    private DecoratedNode ref;
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	// Chains to the DecoratedNode constructor, so the wrapper ends in the same state whichever
    	// constructor is used.
    	this(ref);
    }

    @Override
    public NConfigValue duplicate(final common.Node redex, final common.ConsCell notes) {
    	// The copy comes from the wrapped node, so the result is that node's own duplicate, not a
    	// new wrapper. A wrapped node that is not an NConfigValue fails the cast.
    	return ((NConfigValue) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NConfigValue updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NConfigValue) ref.getNode()).updateOriginInfo(oi);
    }

    public DecorationSiteWrapper(final DecoratedNode son) {
      // Java requires super to run first, so the location is read from son before ref is set.
      // Reading it here forces the wrapped node's location during construction.
      super(true, ((NConfigValue) son.getNode()).getAnno_silver_core_location());
      this.ref = son;
    }

    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Returns the result of decorating the wrapped node with these arguments rather than
      // decorating this wrapper. That is why the throwing members below are not reached on this
      // path.
      return ref.decorate(parent, inheritedAttributes);
    }
    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardNode, final boolean thisIsForwardChild) {
      return ref.decorate(parent, inheritedAttributes, forwardNode, thisIsForwardChild);
    }
    /**
     * Child count, children, type, name and prodleton all come from the wrapped node, so the
     * wrapper reports the same shape as the node it holds.
     */
    @Override public final int getNumberOfChildren()           { return ref.getNode().getNumberOfChildren(); }
    @Override public final Object getChild(final int index)            { return ref.getNode().getChild(index); }
    @Override public final Object getChildLazy(final int index)        { return ref.getNode().getChildLazy(index); }
    @Override public final TypeRep getType()                   { return ref.getNode().getType(); }
    @Override public final String getName()                    { return ref.getNode().getName(); }
    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton();}
    /**
     * From here on, each member serves only direct decoration of this node, which decorate above
     * bypasses. Reaching any of them throws SilverInternalError.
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
   * These read the static tables, so every ConfigValue node, wrappers included, reports the same
   * counts and names.
   */
  public final int getNumberOfSynAttrs()         { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index)  { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index)     { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs()         { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index)     { return occurs_inh[index]; }
  // Node type: silver:compiler:extension:doc:core:doclang:ConfigValue

  public static final RTTIManager.Nonterminalton<NConfigValue> nonterminalton = new Nonterminalton();

  /**
   * A single shared instance sits in the nonterminalton field; getName gives the fully qualified
   * nonterminal name.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConfigValue>
  {
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:ConfigValue";
    }
  }

}
