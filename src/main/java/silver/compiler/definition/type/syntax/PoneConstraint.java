/*
 * Represents a constraint list holding exactly one `Constraint` child, `h`. The child is stored as
 * a plain `Object` that may still be unevaluated; `getChild_h` forces it and caches the result,
 * while `getChildLazy`, `updateAnnos` and `updateOriginInfo` pass it on unforced. Both synthesized
 * equations delegate to the decorated child's attribute of the same name. `Prodleton.reify`
 * reifies the single child AST before building the node, and `Factory` and `constructDirect` take
 * the child from index 0 of their arrays.
 */
package silver.compiler.definition.type.syntax;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PoneConstraint extends NConstraintList
{
  /**
   * This index is shared by `childNames`, `childInheritedAttributes`, the child switches and
   * `childDecorated`, so all of them must agree on slot 0.
   */
  public static final int i_h = 0;

  public static final String[] childNames = {
    "h"
  };

  public static final String[] childTypes = {
    "silver:compiler:definition:type:syntax:Constraint"
  };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_oneConstraint;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintList.num_syn_attrs];

  /**
   * There is one row per child. The row for `h` is sized by the `Constraint` nonterminal's
   * inherited-attribute count, because it holds equations for that child. Nothing in this class
   * fills its entries.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_h] = new Lazy[NConstraint.num_inh_attrs]; }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstraintList.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * This field holds either a pending lazy value or the evaluated `Constraint`. After the first
   * call to `getChild_h`, it always holds the evaluated value.
   */
  private Object child_h;
  public PoneConstraint(final NOriginInfo origin, boolean isUnique, final Object child_h) {
    super(origin, isUnique);
    this.child_h = child_h;
  }

  public PoneConstraint(final NOriginInfo origin, final Object child_h) {
    this(origin, false, child_h);
  }

  public PoneConstraint(boolean isUnique, final Object child_h) {
    this(null, isUnique, child_h);
  }

  public PoneConstraint(final Object child_h) {
    this(null, child_h);
  }

  public final NConstraint getChild_h() {
    // `demand` evaluates the value if it is still lazy, and the assignment caches the result so
    // later calls skip evaluation. The cast requires the forced value to be an `NConstraint`.
    return (NConstraint)(child_h = common.Util.demand(child_h));
  }

  @Override
  public final PoneConstraint updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;

    // The copy reuses the possibly unforced child and drops `isUnique`, because it goes through
    // the non-unique constructor.
    return new PoneConstraint(origin, child_h);
  }

  @Override
  public String getNameOfChild(int i) {
    switch(i) {
    case 0: return "h";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
    // Marking `h` as decorable lets a decorated list decorate its child, which both synthesized
    // equations rely on through `childDecorated`.
    case 0: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
    case 0: return this.getChild_h();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch(i) {
    // Unlike `getChild`, this returns the stored value without forcing it, so it may hand back a
    // pending lazy value.
    case 0: return child_h;
    default: return null;
    }
  }

  public common.Lazy getChildDecSite(int i) {
    switch(i) {
    // The child has no separate decoration site, so both branches return null.
    case 0: return null;
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public common.Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }

  public common.Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }

  public common.Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

  /**
   * The copy is rebuilt from the context's undecorated child at index 0 and keeps this node's
   * origin, with `isUnique` false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PoneConstraint(origin, context.childUndecoratedLazy(0));
  }

  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:oneConstraint erroneously claimed to forward");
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
    return "silver:compiler:definition:type:syntax:oneConstraint";
  }

  @Override
  public NConstraintList duplicate(common.Node redex, common.ConsCell transformRules) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, transformRules, true, transformRules, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, transformRules, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced and then duplicated with a null redex, so the child's copy gets plain
    // origin info even when this node's copy records a redex. `transformRules` is passed down
    // unchanged.
    return new PoneConstraint(oi, isUnique, getChild_h().duplicate(null, transformRules));
  }

  @Override
  public NConstraintList updateOriginInfo(final NOriginInfo oi) {
    // The child is shared as stored, without being forced or copied.
    return new PoneConstraint(oi, isUnique, child_h);
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"); }

  /**
   * Each equation reads from the decorated child at `i_h`, so evaluating either attribute
   * decorates and evaluates `h`. The list's unparse is exactly the child's unparse, with nothing
   * added.
   */
  static void initProductionAttributeDefinitions() {
    PoneConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(PoneConstraint.i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 27, 2, 27, 26, 1232, 1256);
        }
      };
    // The list's contexts are exactly the child's contexts, which are passed through unchanged.
    PoneConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(PoneConstraint.i_h).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 28, 2, 28, 28, 1259, 1285);
        }
      };
  }

  public static final common.RTTIManager.Prodleton<PoneConstraint> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PoneConstraint> {
    @Override
    public PoneConstraint reify(final NAST origAST, final common.ConsCell transformRules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep actualType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
      if (!common.TypeRep.unify(resultType, actualType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + actualType.toString() + " production silver:compiler:definition:type:syntax:oneConstraint AST.");
      // The production takes exactly one child. For example, an AST with two children fails here
      // with "expected 1 child(ren), but got 2".
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:oneConstraint expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {
};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:oneConstraint expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      int i = i_h;
      Object child_h = null;
      try {
        // The child AST is reified as a `Constraint` with the same transform rules. A type
        // mismatch inside it surfaces as a `SilverException`.
        child_h = common.Reflection.reify(transformRules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"), childASTs[i]);
      } catch (common.exceptions.SilverException e) {
        // The failure is rewrapped with the production name, the child name, the child count and
        // the child index, so the error trace shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:oneConstraint", "h", 1, i_h, e);
      }
      // The node's origin points at the source AST, is flagged as coming from reification, and is
      // built around the already reified child.
      final PoneConstraint result = new PoneConstraint(new silver.core.PoriginOriginInfo(origAST, true, transformRules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_h);

      return result;
    }

    @Override
    public PoneConstraint constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      // The array must have at least one element. The annotations are not read, and the node gets
      // a null origin with `isUnique` false.
      final Object child_h = children[i];  i++;
      i = 0;
      return new PoneConstraint(child_h);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:oneConstraint";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
      return NConstraintList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:definition:type:syntax:Constraint)";
    }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PoneConstraint.occurs_inh; }

    @Override
    public String[] getChildNames() { return PoneConstraint.childNames; }

    @Override
    public String[] getChildTypes() { return PoneConstraint.childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PoneConstraint.childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PoneConstraint> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NConstraintList> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NConstraintList> {
    @Override
    public final NConstraintList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The child is taken from index 0 without being forced. The origin comes from the
      // construction context, and the annotations are not read.
      return new PoneConstraint(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A one-parameter function type is applied to `Constraint`, and that application is applied
      // to `ConstraintList`. This gives the shape `ConstraintList ::= Constraint` shown by
      // `getTypeUnparse`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
  }), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:syntax:oneConstraint";
    }
  }
}
