/*
 * Declares the abstract base for every runtime node of the MatchRule nonterminal. The base stores
 * one lazily demanded location annotation and serves attribute counts, names and default
 * synthesized slots from static tables sized by Init. Concrete subclasses provide duplicate and
 * updateOriginInfo. DecorationSiteWrapper lets an existing DecoratedNode be used as a MatchRule
 * node: it forwards decoration, type, name, child and prodleton queries to that node and throws
 * SilverInternalError from every accessor used only when decorating directly. The static
 * Nonterminalton instance reports the nonterminal's qualified name.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NMatchRule extends Node implements Alocation, common.Tracked {
  /**
   * Read from Init when the class loads. These counts size the arrays below and bound the valid
   * indices to 0 through count minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__MatchRule;
  public static final int num_syn_attrs = Init.count_syn__ON__MatchRule;

  /**
   * Each slot starts null. The name lookup returns the raw entry, so an empty slot is reported as
   * null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Each slot starts null and is shared by every MatchRule node. getDefaultSynthesized hands back
   * the slot as stored.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One list common to the whole nonterminal, empty at class load.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * Holds a pending value until the getter forces it, and the NLocation afterwards.
   */
  protected Object anno_silver_core_location;
  /**
   * Records origin and uniqueness only, and no location is stored here.
   */
  protected NMatchRule(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Saves the location without evaluating it, deferring any work until the annotation is
   * requested.
   */
  protected NMatchRule(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);

    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Calls Util.demand on the stored value, casts the result to NLocation and saves it back. The
   * first call does the evaluation, and later calls reuse it. A wrong type throws
   * ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {final NLocation result = (NLocation)Util.demand(this.anno_silver_core_location); this.anno_silver_core_location = result; return result;}
  /**
   * Builds a new array on every call, listing the one annotation this node carries.
   */
  public final String[] getAnnoNames() {return new String[]{"silver:core:location"};}
  /**
   * Uses String.equals, so only the exact name "silver:core:location" succeeds. Passing "position"
   * throws SilverInternalError with the message "Invalid annotation position", and passing null
   * throws NullPointerException.
   */
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) return getAnno_silver_core_location();
    else throw new SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * Performs a plain array access, so an index outside the table throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Implemented by each concrete MatchRule node. The wrapper defers it to the node it wraps.
   */
  public abstract NMatchRule duplicate(common.Node redex, common.ConsCell notes);

  public abstract NMatchRule updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Wraps a decorated MatchRule node so that decoration and structural queries reach that node
   * rather than the wrapper.
   */
  public final static class DecorationSiteWrapper extends NMatchRule {
    /**
     * Ignores the origin argument and delegates to the constructor that takes only the decorated
     * node.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NMatchRule duplicate(final common.Node redex, final common.ConsCell notes) {
    	// Returns the wrapped node's duplicate, never a new wrapper.
    	return ((NMatchRule) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NMatchRule updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NMatchRule) ref.getNode()).updateOriginInfo(oi);
    }

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Sets isUnique to true and takes the location from the wrapped node, forcing that node's
      // annotation during construction. If ref holds something other than a MatchRule, the cast
      // throws ClassCastException.
      super(true, ((NMatchRule)ref.getNode()).getAnno_silver_core_location());

      this.ref = ref;
    }
    private DecoratedNode ref;
    /**
     * Redirects decoration to ref with the same context and inherited attributes, and the wider
     * overload also passes the forward node and flag through.
     */
    @Override public final DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh) {return ref.decorate(context, inh);}
    public final DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh, final DecoratedNode fwrd, final boolean depFwdAcc) {return ref.decorate(context, inh, fwrd, depFwdAcc);}
    public final TypeRep getType() {return ref.getNode().getType();}
    public final String getName() {return ref.getNode().getName();}
    public final int getNumberOfChildren() {return ref.getNode().getNumberOfChildren();}
    public final Object getChild(final int i) {return ref.getNode().getChild(i);}
    public final Object getChildLazy(final int i) {return ref.getNode().getChildLazy(i);}
    public final RTTIManager.Prodleton<? extends Node> getProdleton() {return ref.getNode().getProdleton();}
    /**
     * The direct-decoration accessors from here down have no meaning for a wrapper whose
     * decoration is always delegated, so each one throws SilverInternalError.
     */
    public final Lazy getChildDecSite(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Lazy[] getChildInheritedAttributes(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final int getNumberOfLocalAttrs() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final String getNameOfLocalAttr(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Lazy getLocal(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Lazy getLocalDecSite(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final boolean getLocalIsForward(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Lazy[] getLocalInheritedAttributes(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final boolean hasForward() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Node evalForward(final DecoratedNode context) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Node evalUndecorate(final DecoratedNode context) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Lazy[] getForwardInheritedAttributes() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public final Lazy getSynthesized(final int index) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
  }
  /**
   * Returns the colon-separated qualified name of the MatchRule nonterminal.
   */
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NMatchRule> {
    @Override public final String getName() {return "silver:compiler:extension:patternmatching:MatchRule";}
  }
  /**
   * The only Nonterminalton instance this class creates, held statically.
   */
  public final static RTTIManager.Nonterminalton<NMatchRule> nonterminalton = new Nonterminalton();
}
