/*
 * Represents an empty AGDcl node, which has no children and no annotations and whose unparse
 * attribute is the empty string. The attribute equations live in static tables that all instances
 * share, indexed by slot numbers from Init. initProductionAttributeDefinitions fills the only
 * equation, so it must run before that slot is evaluated; until then getSynthesized returns null.
 * Nodes are built in three ways: directly, through Factory.invoke with a fresh construction
 * origin, or through Prodleton.reify after it checks the AST's type, child count and annotations.
 * duplicate and updateOriginInfo make a copy with a new origin and keep isUnique.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PemptyAGDcl extends NAGDcl {

  /**
   * Both arrays are empty because the production has no children, and Prodleton reports them as
   * such.
   */
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];

  /**
   * The count comes from Init and sizes every per-local table below; occurs_local maps a local
   * slot to its name for getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyAGDcl;
  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Indexed by Init's synthesized-attribute slots and sized by the inherited num_syn_attrs; only
   * the unparse slot is assigned, so every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * Zero-length because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute even though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PemptyAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PemptyAGDcl(final NOriginInfo origin) {
    this(origin, false);
  }

  // Construct with an empty origin
  public PemptyAGDcl(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PemptyAGDcl() {
    this((NOriginInfo)null);
  }

  /**
   * Asserts the node is not unique. A null array returns this same instance; otherwise the array
   * must be empty and a fresh node with the same origin is built, with isUnique false.
   */
  @Override
  public final PemptyAGDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null)
      return this;

    assert annos.length == 0;
    return new PemptyAGDcl(origin);
  }

  /**
   * Each child accessor falls through to default for every index, giving null or false, since no
   * child exists.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0; }

  /**
   * Returns null for any slot that has no equation here.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  /**
   * Returns the node itself, as there are no children to undecorate.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode originCtx) { return this; }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward is false, so callers should never reach this; if they do, it throws an internal
   * error.
   */
  @Override
  public Node evalForward(final DecoratedNode originCtx) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:emptyAGDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  @Override
  public Lazy getLocal(final int i) { return localAttributes[i]; }

  @Override
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  @Override
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}

  @Override
  public final String getNameOfLocalAttr(final int i){ return occurs_local[i];}

  @Override
  public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }

  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. Either way the copy keeps isUnique.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final common.ConsCell originNotes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, originNotes, true, originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new silver.core.PoriginOriginInfo(this, true, originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PemptyAGDcl(newOrigin, isUnique);
  }

  public NAGDcl updateOriginInfo(final NOriginInfo newOrigin)
  {
    return new PemptyAGDcl(newOrigin, isUnique);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Assigns the unparse equation, which returns a new empty StringCatter whatever the context.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }

      @Override
      public final NLocation getSourceLocation() {
        // Reports where the equation is written in the grammar source file AGDcl.sv.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 45, 2, 45, 19, 1387, 1404);
      }
    };
  }

  /**
   * The single shared reflection descriptor, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PemptyAGDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PemptyAGDcl> {
    public Prodleton() {}

    /**
     * Rejects the AST unless resultType unifies with AGDcl, childASTs is empty and annotationNames
     * equals the empty array. For example, one child AST gives "expected 0 child(ren), but got
     * 1.".
     */
    @Override
    public PemptyAGDcl reify(final silver.core.NAST origAST, final common.ConsCell origNotes, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyAGDcl AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:core:emptyAGDcl expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String [0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:emptyAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin records the source AST and notes and is marked as set by reification.
      return new PemptyAGDcl(new silver.core.PoriginOriginInfo(origAST, true, origNotes, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PemptyAGDcl constructDirect(final Object[] children, final Object[] annos) {
      // Ignores both arrays and builds a node with a null origin.
      return new PemptyAGDcl();
    }

    public String getName() {
      return "silver:compiler:definition:core:emptyAGDcl";
    }

    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= )";
    }

    public int getChildCount() { return 0; }

    public int getAnnoCount() { return 0; }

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
  @Override
  public common.RTTIManager.Prodleton<PemptyAGDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored; the origin comes from originCtx and the node is
      // never unique.
      return new PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is a function of zero arguments whose result is AGDcl.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:core:emptyAGDcl"; }
  }
}
