/*
 * Supplies the abstract node class for a name nonterminal with static attribute tables, sized by
 * counts from Init, and one location annotation that is stored as an unresolved object and cached
 * once read. Lookups by index go straight to those tables, and getAnno recognizes just the
 * location name. The nested wrapper takes its location from a decorated node and forwards
 * decoration, type, name, child and production queries there. It throws an internal error for
 * every query tied to decorating the wrapper itself. duplicate and updateOriginInfo return this,
 * and a static Nonterminalton gives the qualified name.
 */
package silver.compiler.definition.core;

public abstract class NName extends common.Node implements silver.core.Alocation, common.Tracked {
  /**
   * These counts fix the lengths of the three arrays; a zero count leaves an array empty, so any
   * index into it throws.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Name, num_syn_attrs = Init.count_syn__ON__Name;
  /**
   * The array starts with only null entries, and getNameOfInhAttr or getNameOfSynAttr return them
   * unchanged.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Storing the location as Object lets a not yet demanded value sit here until the getter
   * resolves it.
   */
  protected NName(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  protected Object anno_silver_core_location;
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // If the demanded value is not a location, the cast throws ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    // The resolved location overwrites the stored object, so the next read demands the location
    // itself.
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A fresh array is returned each time, so a caller's changes stay local.
   */
  public final String[] getAnnoNames() {
    return new String[]{
    		"silver:core:location"};
  }
  public final Object getAnno(final String name) {
    // Only this exact string is accepted; any other name raises SilverInternalError, and a null
    // name raises NullPointerException first.
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    } else {
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }
  }
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * The index is unchecked: values outside 0..num_syn_attrs-1 throw, and a slot that was never
   * filled yields null.
   */
  public final common.Lazy getDefaultSynthesized(final int i) {
    return defaultSynthesizedAttributes[i];
  }
  public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }
  // Stands in for an already decorated node; all decoration requests are delegated to it.
  public static final class DecorationSiteWrapper extends NName {
  
    private common.DecoratedNode ref;
    
    /**
     * Ignores origin and defers to the ref-only constructor.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // The cast requires ref's node to be a name node; its location is forced and copied, and
      // true is passed as isUnique.
      super(true, ((NName)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      // Delegating means the caller gets back whatever ref.decorate produces for this parent and
      // these inherited attributes.
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forwardParent, boolean allowForwardLookups) {
      return ref.decorate(parent, inh, forwardParent, allowForwardLookups);
    }
    @Override
    public common.TypeRep getType() {
      // Reads through ref.getNode() each time instead of caching, so the answer tracks the wrapped
      // node.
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
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    public common.Lazy getChildDecSite(int i) {
      // Decoration goes to ref, so this wrapper should never serve child, local, forward or
      // synthesized lookups; each such accessor throws SilverInternalError.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getChildInheritedAttributes(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocal(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocalDecSite(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getLocalInheritedAttributes(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Node evalForward(common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Node evalUndecorate(common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getSynthesized(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
	/**
	 * A static, initially empty list shared across all name nodes.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NName duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * oi is not used; the node is returned unchanged, just as duplicate does.
	 */
	public NName updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * One shared Nonterminalton, built during class initialization.
   */
  public static final common.RTTIManager.Nonterminalton<NName> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NName> {
    public String getName() {
      return "silver:compiler:definition:core:Name";
    }
  }

}
