/*
 * Defines the abstract runtime node type for the OptionalAction nonterminal, with a lazily
 * resolved location annotation and attribute metadata held in static tables. The attribute counts
 * come from Init and size those tables, which the index-based getters read. DecorationSiteWrapper
 * lets an already decorated node be passed as an OptionalAction value. Its decorate calls are
 * redirected to the wrapped DecoratedNode and its structural queries go to that node's undecorated
 * form, while its attribute-evaluation hooks throw. The static nonterminalton singleton supplies
 * the nonterminal's qualified name for runtime type information.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Node;

@SuppressWarnings({"unchecked", "unused", "cast"})
public abstract class NOptionalAction extends common.Node implements silver.core.Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__OptionalAction;
  public static final int num_syn_attrs = Init.count_syn__ON__OptionalAction;
  // Attribute names are indexed by slot and each array is created with its matching count. An
  // index at or beyond that count makes getNameOfInhAttr or getNameOfSynAttr throw
  // ArrayIndexOutOfBoundsException.
  public static final String[] occurs_inh = new String[NOptionalAction.num_inh_attrs];
  public static final String[] occurs_syn = new String[NOptionalAction.num_syn_attrs];
  // Holds one Lazy per synthesized slot, returned by getDefaultSynthesized; a slot that was never
  // assigned yields null.
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NOptionalAction.num_syn_attrs];
  // Typed Object so it can hold either the value passed to the constructor, which may still need
  // demanding, or the NLocation the getter caches back into it.
  protected Object anno_silver_core_location;
  protected NOptionalAction(boolean isUnique, final Object location) {
    super(isUnique);
    this.anno_silver_core_location = location;
  }
	// The origin-based constructor leaves the location field null, so the location getter would
	// later pass null to common.Util.demand.
	protected NOptionalAction(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
  // Resolves the stored value with common.Util.demand, casts it to NLocation and writes it back.
  // Later calls therefore demand an already resolved NLocation rather than the original value; a
  // result that is not an NLocation throws ClassCastException.
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  // Builds a fresh one-element array on every call, so a caller that changes it affects nothing
  // else; the single name is the only one getAnno accepts.
  @Override
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  // Only the exact string silver:core:location matches; any other name throws SilverInternalError,
  // and a null name throws NullPointerException from equals.
  @Override
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  // These metadata getters read the static tables, so their answers depend only on the nonterminal
  // type and never on the particular node.
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return this.defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return this.occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return this.occurs_inh[index];
  }
	// Returns the same instance rather than a copy; redex and notes are ignored at this level.
	public NOptionalAction duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	// Returns this unchanged, ignoring oi.
	public NOptionalAction updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  // The constructor needs ref.getNode() to be an OptionalAction, otherwise the cast throws
  // ClassCastException.
  public static final class DecorationSiteWrapper extends NOptionalAction {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Passes true as isUnique and forces the wrapped node's location at construction, so the
      // wrapper's field starts out holding a resolved NLocation.
      super(true, ((NOptionalAction)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Decorating the wrapper decorates ref with the new parent and inherited attributes, and the
     * returned DecoratedNode comes from ref.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inhs) {
      return this.ref.decorate(parent, inhs);
    }
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    /**
     * These reflective queries, through getProdleton, read ref's undecorated node, so type, name,
     * children and production match the wrapped tree.
     */
    @Override
    public common.TypeRep getType() {
      return this.ref.getNode().getType();
    }
    @Override
    public String getName() {
      return this.ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(final int child) {
      return this.ref.getNode().getChild(child);
    }
    @Override
    public Object getChildLazy(final int child) {
      return this.ref.getNode().getChildLazy(child);
    }
    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }
    /**
     * The remaining hooks serve children, locals, forwarding and synthesized attributes during
     * evaluation. Because decorate hands off to ref, the wrapper is not the node being evaluated,
     * and each hook throws SilverInternalError if reached.
     */
    @Override
    public common.Lazy getChildDecSite(final int child) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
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
    public Node evalForward(final DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(final DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  // This runtime type descriptor reports the colon-separated, fully qualified nonterminal name.
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NOptionalAction> {
    public String getName() {
      return "silver:compiler:extension:convenience:OptionalAction";
    }
  }
  // A single shared descriptor, created once when the class is initialised.
  public final static common.RTTIManager.Nonterminalton<NOptionalAction> nonterminalton = new NOptionalAction.Nonterminalton();
}
