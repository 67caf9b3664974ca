/*
 * Represents the empty list of inherited attributes in a flow specification, as the childless
 * FlowSpecInhs production. Its only synthesized equation is installed by
 * initProductionAttributeDefinitions into the static synthesizedAttributes table shared by all
 * instances, and it makes unparse the empty string. Nodes are built through the constructors,
 * through Factory, or through Prodleton during reification, which rejects any child or annotation.
 * The node never forwards and undecorates to itself.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilFlowSpecInhs extends NFlowSpecInhs {
  /**
   * Empty because the production has no children.
   */
  public static final String[] childNames = new String[] {
    };
  public static final String[] childTypes = new String[] {
    };
  /**
   * The local attribute count from Init sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_nilFlowSpecInhs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance; only the unparse slot is filled by
   * initProductionAttributeDefinitions, so other indexes yield null from getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero-length outer array, so getChildInheritedAttributes throws for every index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Empty because there are no children to describe.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * isNew is handed to the superclass; there is no child to store.
   */
  public PnilFlowSpecInhs(final NOriginInfo origin, final boolean isNew) {
    super(origin, isNew);
  }

  public PnilFlowSpecInhs(final NOriginInfo origin) {
    super(origin, false);
  }

  /**
   * Same as the full constructor with no origin information.
   */
  public PnilFlowSpecInhs(final boolean isNew) {
    super(null, isNew);
  }

  public PnilFlowSpecInhs() {
    super(null, false);
  }

  /**
   * With no annotations on this production, a null array returns this node itself, and otherwise
   * the array must be empty and a new node with the same origin is built. The node must not be
   * unique.
   */
  public final PnilFlowSpecInhs updateAnnos(final Object[] copyFrom) {
    assert !isUnique;
    if (copyFrom == null) return this;
    assert copyFrom.length == 0;
    return new PnilFlowSpecInhs(origin);
  }

  /**
   * With no children, every index falls to the default and returns null.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  /**
   * Always false, since there is no child to decorate.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      default:
        return false;
    }
  }

  public Object getChild(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public Object getChildLazy(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  /**
   * Always null, since there are no child decoration sites.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Throws ArrayIndexOutOfBoundsException for an index outside the synthesized attribute range.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Returning false tells callers not to call evalForward, which throws if reached.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:flow:syntax:nilFlowSpecInhs";
  }

  /**
   * With a redex, the new origin records both this node and the redex; otherwise it records only
   * this node. forwardCons and SET_AT_NEW_OIT are passed on in both cases, and the uniqueness flag
   * is kept.
   */
  public NFlowSpecInhs duplicate(final Node redex, final common.ConsCell forwardCons) {
    Object newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, forwardCons, true, forwardCons, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      newOrigin = new PoriginOriginInfo(this, true, forwardCons, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilFlowSpecInhs((NOriginInfo)newOrigin, isUnique);
  }

  /**
   * Keeps the uniqueness flag and swaps only the origin.
   */
  public NFlowSpecInhs updateOriginInfo(final NOriginInfo oi) {
    return new PnilFlowSpecInhs(oi, isUnique);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs");
  }

  public static final common.RTTIManager.Prodleton<PnilFlowSpecInhs> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilFlowSpecInhs> {
    /**
     * Checks in order that resultType unifies with FlowSpecInhs, that no child ASTs are given and
     * that no annotations are given. For example, one child AST fails with "expected 0 child(ren),
     * but got 1." before a node is built.
     */
    public PnilFlowSpecInhs reify(final NAST origAST, final common.ConsCell forwardCons, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep expectedType = new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs");
      if (!common.TypeRep.unify(resultType, expectedType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType.toString() + " production silver:compiler:definition:flow:syntax:nilFlowSpecInhs AST.");
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:nilFlowSpecInhs expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:nilFlowSpecInhs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin marks the node as rebuilt from origAST by reification.
      return new PnilFlowSpecInhs(new PoriginOriginInfo(origAST, true, forwardCons, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    /**
     * Neither array is read, since the production has no children or annotations.
     */
    public PnilFlowSpecInhs constructDirect(final Object[] childArray, final Object[] annotationArray) {
      int i = 0;
      i = 0;
      return new PnilFlowSpecInhs();
    }

    public String getName() {
      return "silver:compiler:definition:flow:syntax:nilFlowSpecInhs";
    }

    public common.RTTIManager.Nonterminalton<NFlowSpecInhs> getNonterminalton() {
      return NFlowSpecInhs.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:FlowSpecInhs ::= )";
    }

    public int getChildCount() {
      return 0;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PnilFlowSpecInhs> getProdleton() {
    return PnilFlowSpecInhs.prodleton;
  }

  public static final NodeFactory<NFlowSpecInhs> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowSpecInhs> {
    /**
     * Builds a non-unique node with a fresh construction origin; children and annotations are not
     * read.
     */
    public final NFlowSpecInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnilFlowSpecInhs(originCtx.makeNewConstructionOrigin(true), false);
    }

    public final common.AppTypeRep getType() {
      // Describes the production as a zero-argument function producing FlowSpecInhs.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:syntax:nilFlowSpecInhs";
    }
  }

  /**
   * Must run before getSynthesized is used on any instance, or the unparse slot stays null;
   * getSourceLocation reports the recorded grammar position of the equation.
   */
  static void initProductionAttributeDefinitions() {
    // An empty list unparses to the empty string.
    PnilFlowSpecInhs.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(166), Integer.valueOf(2), Integer.valueOf(166), Integer.valueOf(19), Integer.valueOf(5760), Integer.valueOf(5777));
      }
    };
  }

}
