/*
 * Provides the abstract runtime node type for the LambdaRHSElem nonterminal. Its static tables,
 * sized from Init counts, back the attribute-name and default-synthesized getters, and a single
 * location annotation is forced and cached on its first read. The nested DecorationSiteWrapper
 * lets a node that is already decorated take the place of an undecorated one: decoration and
 * structural queries are forwarded, and the direct-decoration hooks throw. A static Nonterminalton
 * supplies the nonterminal's qualified name.
 */
package silver.compiler.modification.lambda_fn;

public abstract class NLambdaRHSElem extends common.Node implements silver.core.Alocation {

  /**
   * Init provides both counts, so valid indexes for the getters below run from 0 to count-1;
   * anything outside that range throws ArrayIndexOutOfBoundsException from the array access.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHSElem;
  public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;
  /**
   * Allocated here with every entry null, and the getters return entries as stored without
   * checking them.
   */
  public static final String[] occurs_inh = new String[NLambdaRHSElem.num_inh_attrs];
  public static final String[] occurs_syn = new String[NLambdaRHSElem.num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NLambdaRHSElem.num_syn_attrs];



  /**
   * Keeps the location value as passed, possibly unevaluated, until getAnno_silver_core_location
   * forces it.
   */
  protected NLambdaRHSElem(final boolean initProductions, final Object var_anno_silver_core_location) {
    super(initProductions);
    this.anno_silver_core_location = var_anno_silver_core_location;
  }
	/**
	 * The location field is not assigned on this path and stays null.
	 */
	protected NLambdaRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
  public final String getNameOfInhAttr(final int index) {
    return NLambdaRHSElem.occurs_inh[index];
  }
  public final int getNumberOfInhAttrs() {
    return NLambdaRHSElem.num_inh_attrs;
  }
  public final String getNameOfSynAttr(final int index) {
    return NLambdaRHSElem.occurs_syn[index];
  }
  public final int getNumberOfSynAttrs() {
    return NLambdaRHSElem.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NLambdaRHSElem.defaultSynthesizedAttributes[index];
  }

/**
 * Starts as the constructor argument and is replaced by the resolved NLocation after the first
 * getter call.
 */
protected Object anno_silver_core_location;
  /**
   * Runs the stored value through common.Util.demand, casts it to NLocation and stores the cast
   * result back into the field. A value of another type fails with ClassCastException, and
   * repeated calls receive the cached location.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation res = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = res;
    return res;
  }

  public final String[] getAnnoNames() {
    // A fresh array is made per call, so callers cannot alter the node's annotation list through
    // it.
    String[] res = new String[1];
    res[0] = "silver:core:location";
    return res;
  }

  public final Object getAnno(final String annoName) {
    // Matches only silver:core:location by exact string equality; every other name results in
    // SilverInternalError.
    if (annoName.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + annoName);
  }

	/**
	 * Returns this very object, ignoring both arguments, so no duplicate is created.
	 */
	public NLambdaRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Returns this unchanged without storing oi.
	 */
	public NLambdaRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

/**
 * Stands in for an undecorated NLambdaRHSElem while actually holding a DecoratedNode. The decorate
 * methods delegate to that node, and structural queries read its undecorated node.
 */
public static final class DecorationSiteWrapper extends NLambdaRHSElem {
  private common.DecoratedNode ref;

  public DecorationSiteWrapper(final common.DecoratedNode r) {
    // Reads the location from the wrapped node's undecorated form; the cast throws
    // ClassCastException if that node is not an NLambdaRHSElem.
    super(true, ((NLambdaRHSElem)r.getNode()).getAnno_silver_core_location());
    ref = r;
  }
  public final common.DecoratedNode decorate(final common.DecoratedNode ctx, final common.Lazy[] inh) {
    // Delegates with the same ctx and inh, returning the held node's decoration instead of
    // decorating the wrapper.
    return ref.decorate(ctx, inh);
  }
  public final common.DecoratedNode decorate(final common.DecoratedNode ctx, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean okForward) {
    // The forwarding variant passes forward and okForward through unchanged as well.
    return ref.decorate(ctx, inh, forward, okForward);
  }

  public final common.TypeRep getType() {
    // These structural accessors all read from ref.getNode(), so callers see the wrapped node's
    // type, name, children and prodleton.
    return ref.getNode().getType();
  }


  public final String getName() {
    return ref.getNode().getName();
  }

  public final int getNumberOfChildren() {
    return ref.getNode().getNumberOfChildren();
  }

  public final Object getChild(final int i) {
    return ref.getNode().getChild(i);
  }

  public final Object getChildLazy(final int i) {
    return ref.getNode().getChildLazy(i);
  }

  public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
    return ref.getNode().getProdleton();
  }

  // Decoration site wrapper nodes should never be decorated directly!

  @Override
  public common.Lazy getChildDecSite(final int i) {
    // Every override from here through getSynthesized throws SilverInternalError without
    // condition, so decoration has to go through the decorate methods instead.
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  @Override
  public int getNumberOfLocalAttrs() {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public String getNameOfLocalAttr(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  @Override
  public common.Lazy getLocal(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public boolean getLocalIsForward(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public boolean hasForward() {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode ctx) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode ctx) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
  @Override
  public common.Lazy getSynthesized(final int i) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

}

  public static final common.RTTIManager.Nonterminalton<NLambdaRHSElem> nonterminalton;

  static {
    // Built once during class initialisation and shared through the static final field.
    nonterminalton = new Nonterminalton();
  }

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLambdaRHSElem> {
    public final String getName() {
      // Gives the nonterminal's full colon-separated qualified name.
      return "silver:compiler:modification:lambda_fn:LambdaRHSElem";
    }
  }

}
