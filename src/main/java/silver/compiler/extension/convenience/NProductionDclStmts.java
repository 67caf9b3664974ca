/*
 * Implements the abstract runtime node for the ProductionDclStmts nonterminal. It keeps a location
 * annotation that is demanded on first access and cached, and answers attribute-metadata queries
 * from static tables whose sizes come from Init. DecorationSiteWrapper stands in for an already
 * decorated node: both decorate overloads go to the wrapped DecoratedNode, and type and child
 * queries read its undecorated node. Its evaluation hooks throw SilverInternalError. The static
 * nonterminalton provides the type's qualified name to the runtime type system.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Node;

@SuppressWarnings({"unchecked", "unused", "cast"})
public abstract class NProductionDclStmts extends common.Node implements silver.core.Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__ProductionDclStmts;
  public static final int num_syn_attrs = Init.count_syn__ON__ProductionDclStmts;
  // Attribute names by slot, each array sized by its count; indexing past that count in the name
  // getters throws ArrayIndexOutOfBoundsException.
  public static final String[] occurs_inh = new String[NProductionDclStmts.num_inh_attrs];
  public static final String[] occurs_syn = new String[NProductionDclStmts.num_syn_attrs];
  // Stores the default synthesized Lazy for each slot, and getDefaultSynthesized returns null
  // where none was set.
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NProductionDclStmts.num_syn_attrs];
  // Kept as Object because it first holds the raw constructor value and later the resolved
  // NLocation.
  protected Object anno_silver_core_location;
  protected NProductionDclStmts(boolean isUnique, final Object location) {
    super(isUnique);
    this.anno_silver_core_location = location;
  }
	// Sets only origin and uniqueness; the location field stays null until the getter demands it.
	protected NProductionDclStmts(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
  // Demands the stored value, casts it to NLocation and overwrites the field with it, so the
  // original value is resolved only once. A non-NLocation result throws ClassCastException.
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  // Allocates a new single-entry array per call, naming the only annotation getAnno recognises.
  @Override
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  // Exact string match: other names throw SilverInternalError, and a null name throws
  // NullPointerException.
  @Override
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  // The values come from static tables, so they are the same for all instances of the nonterminal.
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
  // Wraps a DecoratedNode whose node must be a ProductionDclStmts; the constructor's cast throws
  // ClassCastException if it is not.
  public static final class DecorationSiteWrapper extends NProductionDclStmts {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Resolves and copies the wrapped node's location at construction, with isUnique set to
      // true.
      super(true, ((NProductionDclStmts)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Decorating the wrapper redirects to ref with the given parent and inherited attributes, so
     * the result is ref's decoration.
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
     * Structural and reflective queries through getProdleton are answered by ref's undecorated
     * node.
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
     * Each hook below this point belongs to evaluating a decorated node's own children, locals,
     * forward and synthesized attributes. Because decorate delegates to ref, none applies to the
     * wrapper, and each throws SilverInternalError.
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
  // Gives the runtime its colon-separated, fully qualified nonterminal name.
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProductionDclStmts> {
    public String getName() {
      return "silver:compiler:extension:convenience:ProductionDclStmts";
    }
  }
  // A single descriptor instance, created when the class is initialised and shared.
  public final static common.RTTIManager.Nonterminalton<NProductionDclStmts> nonterminalton = new NProductionDclStmts.Nonterminalton();
}
