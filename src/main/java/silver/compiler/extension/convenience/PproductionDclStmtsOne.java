/*
 * Models a production declaration statement list made of exactly one ProductionDclStmt child. Its
 * static tables hold the attribute equations, and their entries stay null until
 * initProductionAttributeDefinitions fills them. The runtime then reads them through
 * getSynthesized and getChildInheritedAttributes. Unparse is copied from the child. For proddcls,
 * the child is decorated at the parent's own proddcls translation, and the parent's proddcls wraps
 * the child's translation. The child is held lazily and cached once forced. Prodleton rebuilds the
 * node from an AST during reification, and Factory builds it from a children array.
 */
package silver.compiler.extension.convenience;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionDclStmtsOne extends NProductionDclStmts {
  /**
   * Index of the only child, used with childDecorated and the per-child tables.
   */
  public static final int i_s = 0;

  public static final String[] childNames = {"s"};
  public static final String[] childTypes = {"silver:compiler:extension:convenience:ProductionDclStmt"};

  /**
   * Sizes every per-local table below, so all of them share the same index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_productionDclStmtsOne;

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, and this production has one child; the row is allocated in the static
   * block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The row is indexed by inherited attributes of the child's nonterminal, so its size comes
    // from NProductionDclStmt, not from this nonterminal.
    childInheritedAttributes[0] = new Lazy[NProductionDclStmt.num_inh_attrs];
  }

  static void initProductionAttributeDefinitions() {
    // Unparse for the list is exactly the child statement's unparse, with no text added.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Productions.sv"), 37, 2, 37, 26, 1204, 1228);
      }
    };

    // The child's proddcls decoration site is the parent's own proddcls translation, so the child
    // is decorated with whatever inherited attributes the parent's proddcls receives.
    childInheritedAttributes[0][Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.translation(Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts, Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_inhs, Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_dec_site);
      }
    };

    // Translates the decorated child's proddcls and wraps it in a DecorationSiteWrapper, whose
    // construction origin is a fresh OriginContext built from this node.
    synthesizedAttributes[Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s).translation(Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt, Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_inhs, Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Productions.sv"), 38, 2, 38, 29, 1231, 1258);
      }
    };
  }

  /**
   * Holds either an unevaluated thunk or the forced child; getChild_s replaces the thunk with its
   * value.
   */
  private Object child_s;

  public PproductionDclStmtsOne(final NOriginInfo origin, final boolean isUnique, final Object child_s) {
    super(origin, isUnique);
    this.child_s = child_s;
  }

  public PproductionDclStmtsOne(final NOriginInfo origin, final Object child_s) {
    this(origin, false, child_s);
  }

  public PproductionDclStmtsOne(final boolean isUnique, final Object child_s) {
    this(null, isUnique, child_s);
  }

  public PproductionDclStmtsOne(final Object child_s) {
    this(null, child_s);
  }

  /**
   * Forces the child through Util.demand and stores the result back, so later calls and
   * getChildLazy see the evaluated node.
   */
  public final NProductionDclStmt getChild_s() {
    final NProductionDclStmt result = (NProductionDclStmt)Util.demand(child_s);
    child_s = result;
    return result;
  }

  /**
   * No annotations exist. A null array returns this node unchanged; otherwise the array must be
   * empty, and a copy with the same origin and child is returned with isUnique false.
   */
  public final PproductionDclStmtsOne updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) {
      return this;
    }
    assert annos.length == 0;

    return new PproductionDclStmtsOne(origin, child_s);
  }

  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "s";
      default: return null;
    }
  }

  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }

  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_s();
      default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_s;
      default: return null;
    }
  }

  /**
   * No child has a decoration site of its own, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node around the child's lazy undecorated form and keeps the current origin.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PproductionDclStmtsOne(origin, context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so reaching this method means a caller ignored that and an internal
   * error is thrown.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenience:productionDclStmtsOne erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() { return "silver:compiler:extension:convenience:productionDclStmtsOne"; }

  /**
   * The copy's origin points back to this node. When a redex is given it is recorded too, and
   * isUnique is carried over.
   */
  public NProductionDclStmts duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // The child is duplicated with a null redex, so only the top copy records the redex, while all
    // copies share the notes.
    final PproductionDclStmtsOne node = new PproductionDclStmtsOne(newOrigin, isUnique, getChild_s().duplicate(null, notes));
    return node;
  }

  /**
   * Reuses the stored child as is, forced or not, and changes only the origin.
   */
  public NProductionDclStmts updateOriginInfo(final NOriginInfo oi) {
    return new PproductionDclStmtsOne(oi, isUnique, child_s);
  }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmts"); }

  public static final RTTIManager.Prodleton<PproductionDclStmtsOne> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PproductionDclStmtsOne> {
    public PproductionDclStmtsOne reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmts");
      // The requested result type must unify with ProductionDclStmts, or reification fails before
      // any child is built.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:productionDclStmtsOne AST.");
      }
      // Exactly one child AST is accepted, matching the single s child.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:convenience:productionDclStmtsOne expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Nothing may be passed as an annotation: any annotation name makes the arrays differ and
      // raises an error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:productionDclStmtsOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object wrapperChild_s = null;
      // A child failure is rethrown as a ChildReifyTraceException naming this production, the
      // child s, the child count 1 and index 0, which keeps the failing path traceable.
      try {
        wrapperChild_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmt"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:productionDclStmtsOne", "s", 1, 0, e);
      }
      // The origin records the source AST and the rules, and is marked as coming from reification.
      return new PproductionDclStmtsOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), wrapperChild_s);
    }

    /**
     * Takes children[0] as the only child and ignores annos because the production has none. The
     * node gets a null origin, and counter is only bookkeeping.
     */
    public PproductionDclStmtsOne constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter];
      counter++;
      counter = 0;
      return new PproductionDclStmtsOne(c_s);
    }

    public String getName() { return "silver:compiler:extension:convenience:productionDclStmtsOne"; }

    public RTTIManager.Nonterminalton<NProductionDclStmts> getNonterminalton() { return NProductionDclStmts.nonterminalton; }

    public String getTypeUnparse() { return "(silver:compiler:extension:convenience:ProductionDclStmts ::= silver:compiler:extension:convenience:ProductionDclStmt)"; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PproductionDclStmtsOne> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionDclStmts> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionDclStmts> {
    public final NProductionDclStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is a new construction origin from the caller's context, and the node is never
      // unique.
      return new PproductionDclStmtsOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    /**
     * Builds the type ProductionDclStmt to ProductionDclStmts: a one-parameter function type with
     * an empty name list, applied first to the argument type and then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmt")), new BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmts"));
    }

    public final String toString() { return "silver:compiler:extension:convenience:productionDclStmtsOne"; }
  }
}
