/*
 * Declares the abstract node class for a nonterminal-modifier nonterminal with per-type static
 * attribute tables sized from Init counts and a location annotation held unresolved until first
 * read. Attribute names and default synthesized entries are looked up by unchecked index, and
 * getAnno serves only the location name. A nested wrapper copies an existing decorated node's
 * location and forwards decoration and the type, name, child and production queries to that node.
 * It raises an internal error for any query that would mean decorating the wrapper directly.
 * duplicate and updateOriginInfo return the node itself, and a static Nonterminalton holds the
 * qualified name.
 */
package silver.compiler.definition.core;

public abstract class NNonterminalModifier extends common.Node implements silver.core.Alocation, common.Tracked {
  /**
   * These two counts size the arrays below; a zero count gives an empty array, so every index
   * lookup on it throws.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NonterminalModifier, num_syn_attrs = Init.count_syn__ON__NonterminalModifier;
  /**
   * All slots are null at creation, and the getters hand back slot contents unchanged.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Keeping the location as Object allows an unresolved value, which the annotation getter demands
   * later.
   */
  protected NNonterminalModifier(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  protected Object anno_silver_core_location;
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Demanding and casting throws ClassCastException if the result is not a location.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    // Overwriting the field with the resolved location lets later calls skip the original object.
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Each call allocates a new array, so modifications by one caller are not seen by another.
   */
  public final String[] getAnnoNames() {
    return new String[]{
    		"silver:core:location"};
  }
  public final Object getAnno(final String name) {
    // Case-sensitive, exact comparison; a null name throws NullPointerException, and any other
    // unknown name throws SilverInternalError.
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
   * There are no bounds checks, so i outside 0..num_syn_attrs-1 throws, and an empty slot returns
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
  public static final class DecorationSiteWrapper extends NNonterminalModifier {
  
    private common.DecoratedNode ref;
    
    /**
     * The origin parameter has no effect; this only forwards ref.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // ref's node must be a nonterminal-modifier node or the cast fails; its location is forced
      // and stored, with isUnique set to true.
      super(true, ((NNonterminalModifier)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      // Returns ref's own decoration for this parent and these inherited attributes; this wrapper
      // never becomes the decorated node.
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forwardParent, boolean allowForwardLookups) {
      return ref.decorate(parent, inh, forwardParent, allowForwardLookups);
    }
    @Override
    public common.TypeRep getType() {
      // Each structural getter re-reads ref.getNode(), so results follow the wrapped node.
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
      // These accessors serve only direct decoration, which never happens here because decorate
      // goes to ref, so each throws SilverInternalError.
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
	 * A static list shared by all nodes of this nonterminal, beginning empty.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NNonterminalModifier(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NNonterminalModifier duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * No origin info is recorded; the call returns this, as duplicate does.
	 */
	public NNonterminalModifier updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * One instance shared by the class, created at class initialization.
   */
  public static final common.RTTIManager.Nonterminalton<NNonterminalModifier> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNonterminalModifier> {
    public String getName() {
      return "silver:compiler:definition:core:NonterminalModifier";
    }
  }

}
