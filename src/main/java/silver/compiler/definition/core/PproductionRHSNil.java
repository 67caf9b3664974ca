/*
 * Models the empty right-hand side of a production signature as a node with no children, no
 * annotations and no forward. Its synthesized attribute table is shared by every instance and is
 * filled by initProductionAttributeDefinitions; until that runs, the slots are null. Once filled,
 * the node gives an empty unparse string, an empty input element list and an element count of
 * zero. Instances come from the constructors, from the Factory during generic invocation, and from
 * Prodleton reification of an AST. duplicate and updateOriginInfo also build new instances,
 * copying the node with fresh origin information.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionRHSNil extends NProductionRHS {

  /**
   * Every local-attribute array below has this length, so any key passed to the local accessors
   * must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSNil;
  public PproductionRHSNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PproductionRHSNil(final NOriginInfo origin) {
    this(origin, false);
  }

  public PproductionRHSNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PproductionRHSNil() {
    this((NOriginInfo)null);
  }

  /**
   * With no annotation array the node itself is returned. Otherwise the array must be empty, since
   * this production declares no annotations. In that case a new non-unique node with the same
   * origin is built.
   */
  public final PproductionRHSNil updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PproductionRHSNil(origin);
  }

  public static final String[] childNames = new String[]{};
  public static final String[] childTypes = new String[]{};
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute numbers from Init. Only three slots are
   * assigned, all in initProductionAttributeDefinitions, and the others stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionRHS.num_syn_attrs];
  /**
   * Empty because there are no children, so getChildInheritedAttributes fails for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionRHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * With no children, each child accessor falls through its empty switch and returns null or false
   * for any index.
   */
  public String getNameOfChild(int index) {
    switch (index) {
    }
    return null;
  }
  public boolean isChildDecorable(int index) {
    switch (index) {
    }
    return false;
  }
  public Object getChild(int index) {
    switch (index) {
    }
    return null;
  }
  public Object getChildLazy(int index) {
    switch (index) {
    }
    return null;
  }
  public Lazy getChildDecSite(int index) {
    switch (index) {
    }
    return null;
  }
  /**
   * Kept at zero to match the empty childNames, childTypes and childInheritedAttributes arrays.
   */
  public final int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Undecorating gives back this same node, as there are no children whose decoration would need
   * removing.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Reporting no forward means evalForward is not expected to be reached; it throws an internal
   * error if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:productionRHSNil erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:core:productionRHSNil";
  }
  /**
   * The copy's origin info points back to this node. It also records the redex and the follow-on
   * list when a redex is given, and otherwise records only the follow-on list. The uniqueness flag
   * is carried over unchanged.
   */
  public NProductionRHS duplicate(Node redex, ConsCell fnnc) {
    NOriginInfo dupedOriginInfo;
    {
      if (redex != null) {
        dupedOriginInfo = new PoriginAndRedexOriginInfo(this, redex, fnnc, true, fnnc, OriginsUtil.SET_AT_NEW_OIT);
      } else {
        dupedOriginInfo = new PoriginOriginInfo(this, true, fnnc, OriginsUtil.SET_AT_NEW_OIT);
      }
    }
    return new PproductionRHSNil(dupedOriginInfo, isUnique);
  }
  /**
   * Builds a copy that differs only in its origin info, keeping the uniqueness flag.
   */
  public NProductionRHS updateOriginInfo(NOriginInfo oi) {
    return new PproductionRHSNil(oi, isUnique);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
  }
  /**
   * Each equation below is a Lazy that returns a constant whatever the decoration context. Each
   * also reports the spec source position of its equation through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse of an empty right-hand side is the empty string.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("");
}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 192, 2, 192, 19, 7410, 7427);}
    };

    // There are no input elements, so the environment receives the empty list.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 194, 2, 194, 25, 7431, 7454);}
    };

    // The count is boxed because eval returns Object; a signature with this right-hand side
    // therefore has zero elements.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(0);
}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 195, 2, 195, 23, 7457, 7478);}
    };

}
  /**
   * One shared instance, returned by getProdleton for runtime type queries and reification.
   */
  public static final RTTIManager.Prodleton<PproductionRHSNil> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionRHSNil> {
    /**
     * Checks run in order: the requested result type must unify with ProductionRHS, there must be
     * zero child ASTs, and the annotation names must equal the empty array. The first mismatch
     * throws a SilverError. For example, passing one child AST fails with "expected 0 child(ren),
     * but got 1."
     */
    public PproductionRHSNil reify(NAST origAST, ConsCell fnnc, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSNil AST.");
      } if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:core:productionRHSNil expected 0 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:productionRHSNil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin records the AST the node was reified from and marks it as set by reification.
      return new PproductionRHSNil(new PoriginOriginInfo(origAST, true, fnnc, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    /**
     * Both arrays are ignored, and the node is built without origin info; the empty switch has no
     * cases to run.
     */
    public PproductionRHSNil constructDirect(Object[] children, Object[] annotations) {
      switch(0) {
        default: break;
      }

      return new PproductionRHSNil();
    }
    public String getName() {
      return "silver:compiler:definition:core:productionRHSNil";
    }
    public RTTIManager.Nonterminalton<NProductionRHS> getNonterminalton() {
      return NProductionRHS.nonterminalton;
    }
    /**
     * Written as a production type with nothing after the arrow, matching getChildCount and
     * getAnnoCount of zero.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionRHS ::= )";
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
  public RTTIManager.Prodleton<PproductionRHSNil> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NProductionRHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionRHS> {
    /**
     * Children and annotations are ignored, and the origin comes from the caller's context as a
     * new construction origin. The result is always non-unique.
     */
    public final NProductionRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PproductionRHSNil(originCtx.makeNewConstructionOrigin(true), false);
    }
    public final AppTypeRep getType() {
      // A function type of zero parameters returning ProductionRHS, consistent with the
      // Prodleton's type unparse.
      return new AppTypeRep(new FunctionTypeRep(0,new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
    }
    public final String toString() { return "silver:compiler:definition:core:productionRHSNil"; }
  }

}
