/*
 * Declares the abstract base for every runtime node of the MRuleList nonterminal. Each node holds
 * a location annotation that is demanded on first read and then cached. Attribute counts and names
 * come from static arrays sized by Init counters, and these arrays are shared by every subclass
 * instance. Subclasses must implement duplicate and updateOriginInfo. The nested
 * DecorationSiteWrapper wraps an existing DecoratedNode: it passes decoration and structural
 * queries through to it and rejects the direct-decoration accessors with SilverInternalError. A
 * single Nonterminalton exposes the nonterminal's qualified name.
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

public abstract class NMRuleList extends Node implements Alocation, common.Tracked {
  /**
   * These Init counts fix the size of every static table in this class. If a count is zero, its
   * array is empty and any index lookup throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__MRuleList;
  public static final int num_syn_attrs = Init.count_syn__ON__MRuleList;

  /**
   * Starts with every slot null. getNameOfInhAttr performs no check, so an unfilled slot comes
   * back as null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Returned slot by slot by getDefaultSynthesized. Each slot is null until something stores a
   * Lazy there, and the table is common to all MRuleList nodes.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * A static list shared by the whole nonterminal, initially empty.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

  /**
   * May hold an unevaluated value or an NLocation. After the first read through the getter, it
   * always holds the NLocation.
   */
  protected Object anno_silver_core_location;
  /**
   * Sets only origin and uniqueness, and the location field is left null.
   */
  protected NMRuleList(final silver.core.NOriginInfo origin, final boolean isUnique) {
  	super(origin, isUnique);
  }

  /**
   * Keeps the location unforced, so any cost of computing it is paid only when the annotation is
   * first read.
   */
  protected NMRuleList(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);

    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Demands the stored value, casts it to NLocation and overwrites the field, so repeated reads
   * skip the demand. A non-NLocation value throws ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {final NLocation result = (NLocation)Util.demand(this.anno_silver_core_location); this.anno_silver_core_location = result; return result;}
  /**
   * Allocates a fresh array per call holding the single supported annotation name.
   */
  public final String[] getAnnoNames() {return new String[]{"silver:core:location"};}
  /**
   * Only the exact string "silver:core:location" is accepted. Any other name, for example "loc",
   * throws SilverInternalError reading "Invalid annotation loc", and a null name throws
   * NullPointerException.
   */
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) return getAnno_silver_core_location();
    else throw new SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * No bounds check is made: index 0 up to num_syn_attrs minus 1 returns that slot, and anything
   * else throws ArrayIndexOutOfBoundsException.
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
   * Each concrete MRuleList node returns its own copy. The wrapper forwards this call to the node
   * it references.
   */
  public abstract NMRuleList duplicate(common.Node redex, common.ConsCell notes);

  public abstract NMRuleList updateOriginInfo(silver.core.NOriginInfo oi);

  /**
   * Stands in for an MRuleList node that is already decorated. Every call that concerns the node's
   * identity or its decoration is answered by the wrapped DecoratedNode.
   */
  public final static class DecorationSiteWrapper extends NMRuleList {
    /**
     * Discards the origin argument and behaves like the single-argument constructor.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    @Override
    public NMRuleList duplicate(final common.Node redex, final common.ConsCell notes) {
    	// Casts the wrapped node to MRuleList and asks it for the copy, so the wrapper itself is
    	// never duplicated.
    	return ((NMRuleList) ref.getNode()).duplicate(redex, notes);
    }

    @Override
    public NMRuleList updateOriginInfo(final silver.core.NOriginInfo oi) {
    	return ((NMRuleList) ref.getNode()).updateOriginInfo(oi);
    }

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Marks the wrapper unique and copies the wrapped node's location, forcing it at this point.
      // The cast throws ClassCastException if ref wraps a node of another type.
      super(true, ((NMRuleList)ref.getNode()).getAnno_silver_core_location());

      this.ref = ref;
    }
    private DecoratedNode ref;
    /**
     * Decoration goes straight to ref with the caller's context and inherited attributes. The
     * four-argument overload does the same with the forward node and flag.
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
     * From here on, every accessor belongs to decorating this node itself. Since decoration always
     * goes through ref, each of them throws SilverInternalError if called.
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
   * Supplies the nonterminal's fully qualified, colon-separated name.
   */
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NMRuleList> {
    @Override public final String getName() {return "silver:compiler:extension:patternmatching:MRuleList";}
  }
  /**
   * One shared instance, created when the class loads.
   */
  public final static RTTIManager.Nonterminalton<NMRuleList> nonterminalton = new Nonterminalton();
}
