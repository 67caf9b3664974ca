/*
 * Represents an empty constraint list as a tree node with no children, no annotations and no
 * forward. Static tables sized from `Init` counts hold this production's attribute equations.
 * `initProductionAttributeDefinitions` fills the unparse slot and the contexts slot, so a
 * decorated instance yields an empty string and an empty list. `Prodleton` rebuilds instances from
 * a reflected AST after checking its type, child count and annotation names, and `Factory` builds
 * them from an origin context. `duplicate` and `updateOriginInfo` copy the node with new origin
 * information, because there is no child state to carry over.
 */
package silver.compiler.definition.type.syntax;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilConstraint extends NConstraintList
{
  public static final String[] childNames = {
  };

  public static final String[] childTypes = {
  };

  /**
   * Every per-local array below is sized by this count, so the local-attribute indices taken from
   * `Init` line up across all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_nilConstraint;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the synthesized-attribute ids of the list nonterminal. A slot stays null until
   * `initProductionAttributeDefinitions` runs, and this class fills only two of them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintList.num_syn_attrs];

  /**
   * This array has zero length because the production has no children, so
   * `getChildInheritedAttributes` fails on every index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Nothing in this class writes to these entries. Since `hasForward` is false, they are not
   * consulted for forwarding here.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstraintList.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * All other constructors funnel into this one. A constructor that takes no `isUnique` passes
   * false, and one that takes no origin passes null.
   */
  public PnilConstraint(final NOriginInfo origin, boolean isUnique) {
    super(origin, isUnique);
  }

  public PnilConstraint(final NOriginInfo origin) {
    this(origin, false);
  }

  public PnilConstraint(boolean isUnique) {
    this(null, isUnique);
  }

  public PnilConstraint() {
    this(null);
  }

  @Override
  public final PnilConstraint updateAnnos(final Object[] annos) {
    // The caller must not hand in a unique node. A null array means there are no annotations to
    // apply, so the same instance is returned.
    assert !isUnique;
    if (annos == null)
      return this;
    // No annotations exist, so any non-null array must be empty. The copy goes through the
    // origin-only constructor and therefore always has `isUnique` false.
    assert annos.length == 0;

    return new PnilConstraint(origin);
  }

  @Override
  public String getNameOfChild(int i) {
    // There are no children, so every index falls through to the default.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch(i) {
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 0; }

  public common.Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }

  public common.Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }

  public common.Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

  /**
   * The node has no decorated children to strip, so the node itself is already its undecorated
   * form.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  /**
   * Because this returns false, `evalForward` is reached only if a caller ignores this flag, and
   * it then raises an internal error.
   */
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:nilConstraint erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(int i) { return localIsForward[i]; }

  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  public common.Lazy getLocal(final int i) { return localAttributes[i]; }

  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:nilConstraint";
  }

  /**
   * A non-null redex selects origin info that records both this node and the redex. Otherwise the
   * origin info records only this node. Both kinds mark the copy as set at a new construction, and
   * the copy keeps this node's `isUnique`.
   */
  @Override
  public NConstraintList duplicate(common.Node redex, common.ConsCell transformRules) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, transformRules, true, transformRules, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, transformRules, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilConstraint(oi, isUnique);
  }

  @Override
  public NConstraintList updateOriginInfo(final NOriginInfo oi) {
    return new PnilConstraint(oi, isUnique);
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"); }

  /**
   * This must run before any instance is decorated, or the two slots stay null. Unparse evaluates
   * to an empty string and contexts evaluates to the empty cons list, regardless of the context.
   */
  static void initProductionAttributeDefinitions() {
    PnilConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new common.StringCatter("");
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 33, 2, 33, 19, 1350, 1367);
        }
      };
    PnilConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 34, 2, 34, 20, 1370, 1388);
        }
      };
  }

  /**
   * This is the shared instance that `getProdleton` returns for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PnilConstraint> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilConstraint> {
    @Override
    public PnilConstraint reify(final NAST origAST, final common.ConsCell transformRules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and their ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep actualType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
      // If the requested result type cannot unify with `ConstraintList`, the call fails with an
      // error that names both types.
      if (!common.TypeRep.unify(resultType, actualType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + actualType.toString() + " production silver:compiler:definition:type:syntax:nilConstraint AST.");
      // The empty list takes no children. For example, an AST with one child fails here with
      // "expected 0 child(ren), but got 1".
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:nilConstraint expected 0 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {
};
      // The expected name list is empty, so `Arrays.equals` passes only when no annotation names
      // are given at all. Any extra name raises an error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:nilConstraint expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // The origin points at the source AST and is flagged as coming from reification rather than
      // from direct construction.
      final PnilConstraint result = new PnilConstraint(new silver.core.PoriginOriginInfo(origAST, true, transformRules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));

      return result;
    }

    @Override
    public PnilConstraint constructDirect(final Object[] children, final Object[] annotations) {
      // The result is a node with a null origin and `isUnique` false, whatever the two arrays
      // hold.
      int i = 0;
      i = 0;
      return new PnilConstraint();
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:nilConstraint";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
      return NConstraintList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:ConstraintList ::= )";
    }

    @Override
    public int getChildCount() { return 0; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PnilConstraint.occurs_inh; }

    @Override
    public String[] getChildNames() { return PnilConstraint.childNames; }

    @Override
    public String[] getChildTypes() { return PnilConstraint.childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PnilConstraint.childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PnilConstraint> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NConstraintList> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NConstraintList> {
    @Override
    public final NConstraintList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the construction context. Neither argument array is read, because
      // the production has no children or annotations.
      return new PnilConstraint(originCtx.makeNewConstructionOrigin(true));
    }

    @Override
    public final common.AppTypeRep getType() {
      // This is a zero-parameter function type whose result is `ConstraintList`, which matches
      // `getTypeUnparse`.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
  }), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:syntax:nilConstraint";
    }
  }
}
