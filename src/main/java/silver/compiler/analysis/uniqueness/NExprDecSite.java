/*
 * Defines the abstract node type for the ExprDecSite nonterminal, which every production of that
 * nonterminal extends, together with a wrapper and a runtime type descriptor. The static attribute
 * tables are sized from counts held in Init and are shared by all productions, so the per-node
 * lookup methods here only index into them. DecorationSiteWrapper lets an already decorated node
 * stand in as an ExprDecSite: decoration and structural queries are passed through to that node,
 * and every other node hook throws. The nonterminalton gives runtime type information the
 * nonterminal's name and its inherited-attribute names.
 */
package silver.compiler.analysis.uniqueness;

import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NExprDecSite extends common.Node {
public static final int num_inh_attrs = 0 + silver.compiler.analysis.uniqueness.Init.count_inh__ON__ExprDecSite;
/**
 * One name slot per inherited attribute; getNameOfInhAttr reads it by key, so a key outside
 * 0..num_inh_attrs-1 throws ArrayIndexOutOfBoundsException.
 */
public static final String occurs_inh[] = new String[num_inh_attrs];
public static final int num_syn_attrs = 0 + silver.compiler.analysis.uniqueness.Init.count_syn__ON__ExprDecSite;
public static final String occurs_syn[] = new String[num_syn_attrs];
/**
 * Shared default equations for synthesized attributes, indexed by attribute key; a slot never
 * assigned makes getDefaultSynthesized return null for that key.
 */
public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];

protected NExprDecSite(final boolean _unique) {
  super(_unique);
}
  public final int getNumberOfInhAttrs() {return num_inh_attrs;}
  public final int getNumberOfSynAttrs() {return num_syn_attrs;}
  public final common.Lazy getDefaultSynthesized(final int key) {return defaultSynthesizedAttributes[key];}
  public final String getNameOfInhAttr(final int key) {return occurs_inh[key];}
  public final String getNameOfSynAttr(final int key) {return occurs_syn[key];}

  /**
   * The nonterminal declares no annotations, so the name list is empty and any name passed to
   * getAnno is rejected with an internal error.
   */
  public final String[] getAnnoNames() {return new String[0];}
  public final Object getAnno(final String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  // Decoration site wrapper class
  public static final class DecorationSiteWrapper extends silver.compiler.analysis.uniqueness.NExprDecSite {
    /**
     * The decorated node being wrapped; each delegating method below reaches the wrapped
     * production through ref.getNode().
     */
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode dn) {
      // The wrapper is always built as unique, whatever the wrapped node was.
      super(true);
      this.ref = dn;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs) {
      // Decorating the wrapper re-decorates ref with the new parent context and inherited
      // attributes, so the wrapper object itself never becomes the decorated node.
      return ref.decorate(context, inhs);
    }

    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode forwardContext, final boolean childIsForward) {
      return ref.decorate(context, inhs, forwardContext, childIsForward);
    }

    @Override
    public common.TypeRep getType() {
        // Type, name, children and prodleton all come from the wrapped node, so runtime inspection
        // sees the wrapped production rather than the wrapper class.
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
    public Object getChild(int i) {
        // getChild returns the wrapped node's forced child, while getChildLazy below returns its
        // stored, possibly unevaluated, value.
        return ref.getNode().getChild(i);
    }

    @Override
    public Object getChildLazy(int i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    // Wrapper objects are never decorated directly
    public common.Lazy[] getChildInheritedAttributes(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public String getNameOfLocalAttr(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public common.Lazy getLocal(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public common.Lazy[] getLocalInheritedAttributes(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
    public common.Lazy getSynthesized(int i) {
      // Synthesized attributes must be read from the DecoratedNode that decorate returns, since
      // asking the wrapper throws.
      throw new SilverInternalError("Decoration site wrapper node should never be driectly decorated!");
    }
  }

  /**
   * Single shared descriptor for the nonterminal; getOccursInh hands out the occurs_inh array
   * itself.
   */
  public static final RTTIManager.Nonterminalton<NExprDecSite> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprDecSite> {
    public String getName() { return "silver:compiler:analysis:uniqueness:ExprDecSite"; }
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
