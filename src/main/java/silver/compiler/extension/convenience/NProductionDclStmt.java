/*
 * Supplies the abstract runtime node for the ProductionDclStmt nonterminal. It sets the location
 * annotation through its single constructor, resolves it on the first read and caches the result.
 * Static tables sized by Init's attribute counts answer name and default-attribute queries by
 * index. DecorationSiteWrapper passes an existing DecoratedNode off as a ProductionDclStmt: it
 * redirects decoration and structural queries to that node and refuses every attribute-evaluation
 * hook with SilverInternalError. The static nonterminalton carries the qualified type name.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Node;

@SuppressWarnings({"unchecked", "unused", "cast"})
public abstract class NProductionDclStmt extends common.Node implements silver.core.Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__ProductionDclStmt;
  public static final int num_syn_attrs = Init.count_syn__ON__ProductionDclStmt;
  // Name tables indexed by attribute slot. Their lengths equal the counts, so a bad index in the
  // name getters throws ArrayIndexOutOfBoundsException.
  public static final String[] occurs_inh = new String[NProductionDclStmt.num_inh_attrs];
  public static final String[] occurs_syn = new String[NProductionDclStmt.num_syn_attrs];
  // Holds default synthesized Lazy values by slot; unset slots are null.
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NProductionDclStmt.num_syn_attrs];
  // Starts as whatever the constructor was given and becomes the demanded NLocation after the
  // first getter call.
  protected Object anno_silver_core_location;
  // The only constructor here, so each instance is created with a location value, which may still
  // be unresolved.
  protected NProductionDclStmt(boolean isUnique, final Object location) {
    super(isUnique);
    this.anno_silver_core_location = location;
  }
  // The getter demands the field, casts it to NLocation, and caches that result back into the
  // field so later reads skip re-resolving the original value. A wrong type throws
  // ClassCastException.
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  // Each call allocates a new one-element array, which lists the single name accepted by getAnno.
  @Override
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  // A name other than silver:core:location raises SilverInternalError; a null name raises
  // NullPointerException from equals.
  @Override
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  // These getters read static per-type tables, so every instance gives the same answers.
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
	// Yields this instance itself, ignoring both arguments, so no copy is produced.
	public NProductionDclStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

  // The constructor's cast requires ref.getNode() to be a ProductionDclStmt, otherwise it throws
  // ClassCastException.
  public static final class DecorationSiteWrapper extends NProductionDclStmt {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Reads the wrapped node's location now, which forces its resolution, and marks the wrapper
      // unique by passing true.
      super(true, ((NProductionDclStmt)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Decoration is passed straight to ref, so the wrapper never builds its own DecoratedNode.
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
     * Reflective accessors through getProdleton return the values of ref's undecorated node.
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
     * From here every hook used while evaluating a node's children, locals, forward and
     * synthesized attributes throws SilverInternalError. Since decoration goes to ref, hitting any
     * of them means the wrapper was decorated directly.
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
  // Runtime descriptor whose getName returns the fully qualified nonterminal name with colon
  // separators.
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProductionDclStmt> {
    public String getName() {
      return "silver:compiler:extension:convenience:ProductionDclStmt";
    }
  }
  // A shared singleton descriptor, built once at class load.
  public final static common.RTTIManager.Nonterminalton<NProductionDclStmt> nonterminalton = new NProductionDclStmt.Nonterminalton();
}
