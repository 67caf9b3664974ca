/*
 * Builds the abstract node class for a list-of-names nonterminal, giving it static inherited and
 * synthesized attribute tables sized from Init counts and one location annotation, which is
 * resolved lazily and then cached in place. Index getters read those tables without checks, and
 * getAnno answers only for the location name. A nested wrapper copies the location out of a
 * decorated node and sends decoration and structural queries to it. Queries that assume the
 * wrapper is decorated directly throw an internal error. Origin updates and duplication return the
 * same node, and a static Nonterminalton names the nonterminal.
 */
package silver.compiler.definition.core;

public abstract class NNameList extends common.Node implements silver.core.Alocation, common.Tracked {
  /**
   * Both values come from Init and give the array lengths below; zero yields an empty array that
   * rejects every index.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NameList, num_syn_attrs = Init.count_syn__ON__NameList;
  /**
   * Entries begin as null and are returned as is by the name getters.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The location parameter may be an unevaluated object; it stays that way until
   * getAnno_silver_core_location demands it.
   */
  protected NNameList(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  protected Object anno_silver_core_location;
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // The cast throws ClassCastException when the demanded value is not a location.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    // Caching the resolved location in the field means later calls demand it instead of the
    // original object.
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Because a new array is made per call, changing the result cannot alter what later calls see.
   */
  public final String[] getAnnoNames() {
    return new String[]{
    		"silver:core:location"};
  }
  public final Object getAnno(final String name) {
    // The name comparison is exact and case-sensitive; a null name triggers NullPointerException
    // before the else branch.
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
   * The caller must keep i within 0..num_syn_attrs-1; an unfilled slot comes back as null.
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
  public static final class DecorationSiteWrapper extends NNameList {
  
    private common.DecoratedNode ref;
    
    /**
     * The origin is discarded, and construction continues with ref alone.
     */
    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
    	this(ref);
    }

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Fails with ClassCastException unless ref wraps a name-list node; that node's location is
      // forced and reused here.
      super(true, ((NNameList)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
      // The wrapper is not decorated; ref performs the decoration and its result is returned.
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forwardParent, boolean allowForwardLookups) {
      return ref.decorate(parent, inh, forwardParent, allowForwardLookups);
    }
    @Override
    public common.TypeRep getType() {
      // Like the other structural getters here, this asks ref.getNode() on every call and returns
      // its answer.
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
      // With decoration sent to ref, these child, local, forward and synthesized accessors should
      // not be reached, and each throws SilverInternalError.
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
	 * A single static list, empty at start, common to all name-list nodes.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NNameList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NNameList duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The supplied origin info is discarded, and this node is returned, as in duplicate.
	 */
	public NNameList updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  /**
   * Created once when the class initializes and shared thereafter.
   */
  public static final common.RTTIManager.Nonterminalton<NNameList> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNameList> {
    public String getName() {
      return "silver:compiler:definition:core:NameList";
    }
  }

}
