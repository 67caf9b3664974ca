/*
 * Acts as the abstract runtime base for TransformStmt tree nodes; subclasses implement updateAnnos
 * and production logic, and this class serves attribute counts, names, transparent-occurs info and
 * default synthesized values from class-wide static tables. The tables get their lengths from Init
 * during class initialization and start with null slots. DecorationSiteWrapper makes an already
 * decorated node usable as an NTransformStmt by sending decorate and structural queries to that
 * node and throwing on all decoration internals. The Nonterminalton singleton gives the
 * nonterminal's qualified name for RTTIManager.
 */
package silver.compiler.extension.nanopass;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;

public abstract class NTransformStmt extends common.Node {

  protected NTransformStmt(boolean isTemp) {
    super(isTemp);
  }
  /**
   * Returns a newly allocated empty array, so callers may modify it without affecting other calls.
   */
  public final String[] getAnnoNames() {
    return new String[]{
    };
  }

  // This nonterminal has no annotations, so every lookup is an error
  public final Object getAnno(String name) {
    // Thrown for any name, including one that is null or empty, since no annotation is ever
    // matched.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Subclasses must return a new node of this nonterminal type carrying the updated annotation
   * values.
   */
  @Override
  public abstract NTransformStmt updateAnnos(Object[] dst_anno_vec);

  // Generated information
  public static final int num_inh_attrs = Init.count_inh__ON__TransformStmt;
  /**
   * Sizes for the attribute tables below; taken from Init, and declared first so the arrays can
   * use them during static initialization.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__TransformStmt;
  /**
   * Slot att holds the name of inherited attribute att, read by getNameOfInhAttr; unassigned slots
   * stay null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Same length and indexing as occurs_syn, giving per-attribute transparent-occurs info read by
   * getTransOccurs.
   */
  public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  public final common.TransOccursInfo getTransOccurs(final int att) {
    return occurs_trans[att];
  }
  /**
   * Static table lookup: every TransformStmt node, of any production, gets the same default for a
   * given att.
   */
  public final common.Lazy getDefaultSynthesized(final int att) {
    return defaultSynthesizedAttributes[att];
  }
  public final String getNameOfSynAttr(final int att) {
    return occurs_syn[att];
  }

  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  /**
   * With, say, three inherited attributes, valid att values are 0, 1 and 2; 3 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfInhAttr(final int att) {
    return occurs_inh[att];
  }

  public static final class DecorationSiteWrapper extends NTransformStmt {
    // The actual decorated node
    private common.DecoratedNode ref;
    /**
     * super(true) flags the wrapper as temporary to common.Node.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * Rejects annotation updates outright; a wrapper has no annotation slots to rebuild.
     */
    @Override
    public final NTransformStmt.DecorationSiteWrapper updateAnnos(Object[] dst_anno_vec) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }
    
    /**
     * Returns ref's decoration under the new parent and inherited attributes, not a decoration of
     * the wrapper itself.
     */
    @Override
    public final DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes, final common.Lazy siteDecorated) {
      return ref.decorate(parent, inheritedAttributes, siteDecorated);
    }
    /**
     * Overload for decoration as a forward; the forward parent and prodFwrd flag go to ref as
     * given.
     */
    public final DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes, final common.DecoratedNode fwrdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inheritedAttributes, fwrdParent, prodFwrd);
    }
    
    // Delegate everything to the wrapped node
    @Override
    public final common.TypeRep getType() { return ref.getNode().getType(); }
    @Override
    public final java.lang.String getName() { return ref.getNode().getName(); }
    /**
     * Structural queries resolve through ref.getNode(), so results match the undecorated node
     * behind the decoration.
     */
    @Override
    public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override
    public final java.lang.String getNameOfChild(final int child) { return ref.getNode().getNameOfChild(child); }
    @Override
    public final boolean isChildDecorable(final int child) { return ref.getNode().isChildDecorable(child); }
    @Override
    public final java.lang.Object getChild(final int child) { return ref.getNode().getChild(child); }
    @Override
    public final java.lang.Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }
    @Override
    public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

    /**
     * Every direct-decoration hook below throws SilverInternalError; this keeps any evaluation
     * from running on the wrapper instead of ref.
     */
    public final Lazy getChildDecSite(int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getChildInheritedAttributes(final int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean isLocalDecorable(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final java.lang.String getNameOfLocalAttr(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy getLocal(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy getLocalDecSite(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean getLocalIsForward(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getLocalInheritedAttributes(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * Forward and undecorate evaluation also throw, so the wrapper cannot be forwarded or
     * undecorated directly.
     */
    public final Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy getSynthesized(final int att) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  public final static RTTIManager.Nonterminalton<NTransformStmt> nonterminalton = new Nonterminalton();

  public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NTransformStmt> {
    public String getName() {
      // Colon-separated grammar path followed by TransformStmt.
      return "silver:compiler:extension:nanopass:TransformStmt";
    }
  }
}
