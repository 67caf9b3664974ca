/*
 * Represents a childless ImportStmts node, one that takes no children and no annotations and does
 * not forward, whose only attribute defined here, unparse, yields an empty string. Nodes are built
 * in three ways: directly through the constructors, through Factory.invoke with an OriginContext,
 * or through Prodleton.reify and constructDirect for runtime reflection. Origin information
 * travels with each instance and is replaced, never mutated, by duplicate and updateOriginInfo.
 * The static attribute tables are shared by every instance, and initProductionAttributeDefinitions
 * must run before unparse can be read through getSynthesized.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings ( { "unchecked", "unused" } )
public final class PnilImportStmts extends NImportStmts {
  public static final String[] childNames = new String[] { 
  };

  public static final String[] childTypes = new String[] {  };

  // Every per-local array below uses this length, so a local key that is valid in one of them is
  // valid in all of them.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilImportStmts;

  public static final String[] occurs_local = new String[num_local_attrs];

  // Sized by the inherited num_syn_attrs, but only the unparse slot is assigned in this file, so
  // getSynthesized returns null for any other index.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  // Has zero length because there are no children, so getChildInheritedAttributes throws
  // ArrayIndexOutOfBoundsException for any key.
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // The other three constructors all delegate here, defaulting origin to null and
  // isUniqueInvocation to false.
  public PnilImportStmts(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PnilImportStmts(final NOriginInfo origin) {
    this(origin, false);
  }

  public PnilImportStmts(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PnilImportStmts() {
    this(null);
  }

  @Override
  public final PnilImportStmts updateAnnos(final Object[] annos) {
    // Annotations may not be rewritten on a unique node; this check only fires when assertions are
    // enabled.
    assert !isUnique;
    // A null array means nothing to change, so the same instance is returned instead of a copy.
    if (annos == null) { return this; }
    assert annos.length == 0;
    // The copy keeps the origin but drops uniqueness, because it calls the single-argument
    // constructor.
    return new PnilImportStmts(origin);
  }

  @Override
  public final String getNameOfChild(final int index) {
    // Only the default branch exists because the production has no children, so every index yields
    // null; the accessors below follow the same pattern.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // With no children there is nothing to undecorate, so the node itself is the undecorated form.
    return this;
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that result.
    throw new SilverInternalError("Production silver:compiler:definition:core:nilImportStmts erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:core:nilImportStmts";
  }

  @Override
  public final NImportStmts duplicate(final common.Node redex, final common.ConsCell notes) {
    // When a redex is given, the new origin records both this node and the redex with the same
    // notes; otherwise only this node is recorded. The isUnique flag is carried over in both
    // cases.
    NOriginInfo o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilImportStmts(o, isUnique);
  }

  @Override
  public final NImportStmts updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Only the origin is swapped; the copy keeps this node's uniqueness.
    return new PnilImportStmts(oi, isUnique);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts");
  }

  static void initProductionAttributeDefinitions() {
    // Until this assignment runs, the unparse slot holds null and getSynthesized returns null for
    // it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The origin context is read but not used, because the result is a constant.
        final OriginContext originCtx = context.originCtx;
        
        return new StringCatter("");
      }

      public final NLocation getSourceLocation() {
        // Gives a fixed position in the defining grammar source for this equation, independent of
        // the node being decorated.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(146), Integer.valueOf(2), Integer.valueOf(146), Integer.valueOf(19), Integer.valueOf(6323), Integer.valueOf(6340));
      }
    };
  }

  public static final RTTIManager.Prodleton<PnilImportStmts> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnilImportStmts> {
    @Override
    public PnilImportStmts reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks are made in this order: result type, then child count, then annotation names. For
      // example, a single child AST fails with "expected 0 child(ren), but got 1."
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilImportStmts AST.");
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nilImportStmts expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // Arrays.equals on an empty expected array passes only when no annotation names are given at
      // all.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nilImportStmts expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin points at the source AST and the rules, marked as coming from reification.
      return new PnilImportStmts(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PnilImportStmts constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      // The children and annotations arrays are not read; a plain node with a null origin is
      // returned.
      return new PnilImportStmts();
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:nilImportStmts";
    }

    @Override
    public RTTIManager.Nonterminalton<NImportStmts> getNonterminalton() {
      return NImportStmts.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ImportStmts ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns occurs_inh, which is inherited from NImportStmts because this class does not declare
     * it.
     */
    public final String[] getOccursInh() { return PnilImportStmts.occurs_inh; }

    @Override
    public final String[] getChildNames() { return PnilImportStmts.childNames; }

    @Override
    public final String[] getChildTypes() { return PnilImportStmts.childTypes; }

    @Override
    public final Lazy[][] getChildInheritedAttributes() { return PnilImportStmts.childInheritedAttributes; }

  }

  @Override
  public final RTTIManager.Prodleton<PnilImportStmts> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NImportStmts> factory = new Factory();

  public static final class Factory extends NodeFactory<NImportStmts> {
    @Override
    public final NImportStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored; the origin is derived from the calling context, and
      // the node is never marked unique.
      return new PnilImportStmts(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a zero-argument constructor function whose result type is ImportStmts.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}),
      new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nilImportStmts";
    }
  }
}
