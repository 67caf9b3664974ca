/*
 * Gives the abstract node class for one nonterminal its shared static attribute tables, sized by
 * counts read from Init, and a single location annotation that is stored unresolved and resolved
 * on first read. The index getters read those tables directly, and getAnno accepts only the
 * location name. A nested wrapper subclass copies the location from an existing decorated node. It
 * sends decoration and structural queries to that node, and it throws on queries that only apply
 * when the wrapper itself is being decorated. The origin methods hand back the node itself, and a
 * static Nonterminalton reports the qualified name.
 */
package silver.compiler.definition.core;

public abstract class NNTDeclQualifiers extends common.Node implements silver.core.Alocation, common.Tracked {
  /**
   * Both counts size the arrays below; a count of zero gives an empty array, and then every index
   * getter on it throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NTDeclQualifiers, num_syn_attrs = Init.count_syn__ON__NTDeclQualifiers;
  /**
   * Every slot starts null; the name getters return whatever the slot holds, null included.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The location is kept as a plain Object so it can hold something not yet demanded;
   * getAnno_silver_core_location resolves it.
   */
  protected NNTDeclQualifiers(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  protected Object anno_silver_core_location;
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // The demanded value is cast to a location, and anything else fails with ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    // Replacing the stored object with the resolved location means later reads demand that
    // location rather than the original object.
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A new array is built on each call, so editing the returned array does not affect later
   * callers.
   */
  public final String[] getAnnoNames() {
    return new String[]{
    		"silver:core:location"};
  }
  public final Object getAnno(final String name) {
    // The match is exact and case-sensitive; a null name throws NullPointerException here rather
    // than the internal error below.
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
   * There is no bounds check, so i must lie in 0..num_syn_attrs-1, and the slot returned may be
   * null.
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
  public static final class DecorationSiteWrapper extends NNTDeclQualifiers {
  
    private common.DecoratedNode ref;
    
    /**
     * The origin argument is dropped, and only ref reaches the other constructor.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Casts the wrapped node to this nonterminal type and forces its location so the wrapper
      // carries the same one; a node of another type fails the cast.
      super(true, ((NNTDeclQualifiers)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      // The result is ref's decoration under the given parent and inherited attributes, not a
      // decoration of this wrapper.
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forwardParent, boolean allowForwardLookups) {
      return ref.decorate(parent, inh, forwardParent, allowForwardLookups);
    }
    @Override
    public common.TypeRep getType() {
      // This and the following structural queries read through ref.getNode() on every call, so
      // they report the wrapped node's data.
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
      // Child, local, forward and synthesized accessors belong to direct decoration, which the
      // decorate overrides route to ref instead, so each of them throws.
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
	 * One static list per nonterminal type, starting empty and shared by every instance and
	 * subclass.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NNTDeclQualifiers(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NNTDeclQualifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The origin info passed in is ignored, and the same node comes back, matching duplicate
	 * above.
	 */
	public NNTDeclQualifiers updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * A single shared instance, created when this class is initialized.
   */
  public static final common.RTTIManager.Nonterminalton<NNTDeclQualifiers> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNTDeclQualifiers> {
    public String getName() {
      return "silver:compiler:definition:core:NTDeclQualifiers";
    }
  }

}
