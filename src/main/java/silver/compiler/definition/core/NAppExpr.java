/*
 * Defines the abstract base for AppExpr tree nodes. It holds attribute tables sized from counts in
 * Init, plus a location annotation that is stored unevaluated and resolved on first read. The
 * accessors answer attribute counts and names by indexing into those tables. The nested
 * DecorationSiteWrapper stands in for an already decorated node, forwarding decoration and
 * structural queries to it and throwing on every query that direct decoration would make. The
 * origin methods return the receiver unchanged, and a static Nonterminalton reports the qualified
 * nonterminal name.
 */
package silver.compiler.definition.core;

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
 * Represents the abstract nonterminal AppExpr.
 */
public abstract class NAppExpr extends Node implements Alocation, common.Tracked {
  
  // Count of Inherited Attributes
  public static final int num_inh_attrs = silver.compiler.definition.core.Init.count_inh__ON__AppExpr;
  
  // Count of Syntesized Attributes
  public static final int num_syn_attrs = silver.compiler.definition.core.Init.count_syn__ON__AppExpr;
  
  // Names of inherited attributes
  public static final String[] occurs_inh = new String[num_inh_attrs];
  
  // Names of synthesized attributes
  public static final String[] occurs_syn = new String[num_syn_attrs];
  
  // Default values for synthesized attributes
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Stores the location as given, without evaluating it, so a lazily computed location is forced
   * only when getAnno_silver_core_location is first called.
   */
  protected NAppExpr(final boolean isUnique, final Object location) {
    super(isUnique);
  
    anno_silver_core_location = location;
  }
  
  /**
   * Holds either the unevaluated location from the constructor or, after the first read, the
   * resolved NLocation; the origin constructor leaves it null.
   */
  protected Object anno_silver_core_location;
  
  public final NLocation getAnno_silver_core_location() {
    // Demands the stored value and casts it; a value that does not resolve to an NLocation fails
    // here with a ClassCastException.
    final NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    // Caches the resolved value in the field, so later reads hand demand an NLocation instead of
    // the original unevaluated value.
    anno_silver_core_location = result;
    return result;
  }
  
  
  /**
   * Builds a new one-element array on each call, so a caller that changes it affects no one else.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  
  public final Object getAnno(final String name) {
    // Only the fully qualified name matches; a null name throws NullPointerException from equals,
    // and any other string reaches the SilverInternalError below.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * Indexes straight into the shared static table, so an index outside 0 to num_syn_attrs minus
   * one throws ArrayIndexOutOfBoundsException, and a slot never assigned returns null.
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
   * Lets a DecoratedNode sit where an undecorated AppExpr is expected: decorate and structural
   * queries go to the wrapped decoration, while the per-decoration methods below throw
   * SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NAppExpr {
    private DecoratedNode ref;
    
    /**
     * The origin argument is ignored; this behaves exactly like the single-argument constructor.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Marks the wrapper unique and copies the wrapped node's location, forcing it now; the cast
      // throws ClassCastException if the decorated node is not an AppExpr.
      super(true, ((NAppExpr) ref.getNode()).getAnno_silver_core_location());
      
      this.ref = ref;
    }
      
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      // Returns whatever the wrapped decoration yields for these inherited attributes rather than
      // decorating this object afresh.
      return ref.decorate(parent, inhs);
    }
  
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    
    public final TypeRep getType() {
      // Type, name, children and prodleton all come from the wrapped node, so the wrapper reports
      // the same production it stands for.
      return ref.getNode().getType();
    }
    
    public final String getName() {
      return ref.getNode().getName();
    }
    
    public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public final Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }
    public final Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }
    
    public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    public final Lazy getChildDecSite(final int child) {
      // This method and every one after it throw, because decoration reaches the wrapper only
      // through decorate, which hands the work to ref.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public final boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public final Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
	/**
	 * A single mutable static list, shared by every instance and subclass, with no
	 * synchronization.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Unlike the location constructor, this one never assigns anno_silver_core_location.
	 */
	protected NAppExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NAppExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Ignores the new origin and returns the receiver, just as duplicate does.
	 */
	public NAppExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * Shared instance through which the runtime obtains this nonterminal's qualified name.
   */
  public static final RTTIManager.Nonterminalton<NAppExpr> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAppExpr> {
    public String getName() {
      return "silver:compiler:definition:core:AppExpr";
    }
  }
}
