/*
 * Provides the abstract base node for the OptionalName nonterminal, storing a location annotation
 * that is resolved on first read and exposing attribute names and defaults through static tables.
 * The sizes of those tables come from the attribute counts in Init. The nested
 * DecorationSiteWrapper lets a decorated node be used as an OptionalName: decoration is forwarded
 * to that DecoratedNode, type and child queries go to its underlying node, and
 * attribute-evaluation hooks raise SilverInternalError. The nonterminalton singleton identifies
 * the type by name at runtime.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Node;

@SuppressWarnings({"unchecked", "unused", "cast"})
public abstract class NOptionalName extends common.Node implements silver.core.Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__OptionalName;
  public static final int num_syn_attrs = Init.count_syn__ON__OptionalName;
  // Slot-indexed attribute names, sized by the counts above. The name getters index them directly,
  // so an out-of-range index throws ArrayIndexOutOfBoundsException.
  public static final String[] occurs_inh = new String[NOptionalName.num_inh_attrs];
  public static final String[] occurs_syn = new String[NOptionalName.num_syn_attrs];
  // Holds the default Lazy for each synthesized slot; getDefaultSynthesized returns null for any
  // slot left unset.
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NOptionalName.num_syn_attrs];
  // Typed Object so it can hold the constructor's unresolved value before the getter replaces it
  // with the demanded NLocation.
  protected Object anno_silver_core_location;
  protected NOptionalName(boolean isUnique, final Object location) {
    super(isUnique);
    this.anno_silver_core_location = location;
  }
	// This constructor sets only the origin and uniqueness, leaving the location field null for
	// the getter to demand.
	protected NOptionalName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
  // The getter demands the stored value, casts it to NLocation and stores the result over the
  // field, so the resolution work is paid once. A non-NLocation result fails with
  // ClassCastException.
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  // A new array is returned on each call so callers cannot alter shared state; it names the one
  // annotation getAnno understands.
  @Override
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  // Compares the exact annotation name; anything other than silver:core:location throws
  // SilverInternalError, and null throws NullPointerException.
  @Override
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  // The counts and name lookups come from static state and are identical for every instance of
  // this nonterminal.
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
	// Hands back the same instance, ignoring redex and notes at this level, so no copy is made.
	public NOptionalName duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	// Likewise returns this without using oi.
	public NOptionalName updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

  // Requires ref to wrap an OptionalName; the constructor cast throws ClassCastException
  // otherwise.
  public static final class DecorationSiteWrapper extends NOptionalName {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The location is read from the wrapped node immediately and stored already resolved;
      // isUnique is fixed to true.
      super(true, ((NOptionalName)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Both decorate overloads delegate to ref with the caller's arguments, so the decorated result
     * is ref's.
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
     * Type, name, children and prodleton come from ref's undecorated node, so inspection sees the
     * wrapped tree.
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
     * The attribute-evaluation hooks from here to the end throw SilverInternalError. Decoration is
     * passed to ref, so the wrapper should never itself be the node whose children, locals,
     * forward or synthesized attributes get evaluated.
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
  // Describes the nonterminal at runtime by returning its fully qualified, colon-separated name.
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NOptionalName> {
    public String getName() {
      return "silver:compiler:extension:convenience:OptionalName";
    }
  }
  // The one descriptor instance, created at class initialisation and shared by all users.
  public final static common.RTTIManager.Nonterminalton<NOptionalName> nonterminalton = new NOptionalName.Nonterminalton();
}
