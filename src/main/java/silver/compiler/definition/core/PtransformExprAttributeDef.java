/*
 * Defines a production-statement node with five children (dl, attr, e, prod, transE) that does its
 * work by forwarding rather than by its own equations. When the forward is demanded, evalForward
 * invokes the factory held in child prod with the decorated dl and attr and a delayed, decorated
 * transE, then tags the result as a forward of this node. Child e is stored, duplicated and
 * reified, but it is not passed to the forwarded production. The attribute tables are static, so
 * every instance shares them. Instances come from the constructors, from the shared Factory, or
 * from Prodleton, which rebuilds them from an AST or a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtransformExprAttributeDef extends NProductionStmt {
  /**
   * Child indices, in the same order as childNames, the constructor parameters and the reified AST
   * children; evalForward reads children through them.
   */
  public static final int i_dl = 0;

  public static final int i_attr = 1;

  public static final int i_e = 2;

  public static final int i_prod = 3;

  public static final int i_transE = 4;

  public static final String[] childNames = { "dl", "attr", "e", "prod", "transE" };

  /**
   * Only e and transE have a type name here; the other three entries are null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };

  /**
   * Every per-local array below is sized by this count and indexed by local attribute position.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transformExprAttributeDef;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static, so all instances share one table of synthesized-attribute equations; getSynthesized
   * indexes straight into it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One slot per child; the static block fills slots 0, 1, 2 and 4, sized by each child's
   * nonterminal, and leaves slot 3 (prod) null, matching isChildDecorable(3) returning false.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each of the five children gets -1 here.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are stored as given, possibly as unevaluated thunks; the getters force them on first
   * use.
   */
  public PtransformExprAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e, final Object c_prod, final Object c_transE) {
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
    this.child_prod = c_prod;
    this.child_transE = c_transE;
  }

  /**
   * The shorter overloads default isUniqueInvocation to false and the origin to null.
   */
  public PtransformExprAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e, final Object c_prod, final Object c_transE) {
    this(origin, false, c_dl, c_attr, c_e, c_prod, c_transE);
  }

  public PtransformExprAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e, final Object c_prod, final Object c_transE) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e, c_prod, c_transE);
  }

  public PtransformExprAttributeDef(final Object c_dl, final Object c_attr, final Object c_e, final Object c_prod, final Object c_transE) {
    this(null, c_dl, c_attr, c_e, c_prod, c_transE);
  }

  private Object child_dl;

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip evaluation;
   * the cast matches dl being a decorated DefLHS in reify and Factory.getType.
   */
  public final DecoratedNode getChild_dl() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_dl);
    this.child_dl = result;

    return result;
  }

  private Object child_attr;

  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_attr);
    this.child_attr = result;

    return result;
  }

  private Object child_e;

  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = result;

    return result;
  }

  private Object child_prod;

  /**
   * Child prod is not a tree node but a factory; evalForward invokes it to build the forward.
   */
  public final NodeFactory<NProductionStmt> getChild_prod() {
    final NodeFactory<NProductionStmt> result = (NodeFactory<NProductionStmt>) Util.demand(this.child_prod);
    this.child_prod = result;

    return result;
  }

  private Object child_transE;

  public final NExpr getChild_transE() {
    final NExpr result = (NExpr) Util.demand(this.child_transE);
    this.child_transE = result;

    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Every child except prod (index 3) can be decorated; any index outside 0 to 4 also gives
    // false.
    switch(i) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return true;
    case 3:
      return false;
    case 4:
      return true;
    default:
      return false;

    }
  }

  @Override
  public Object getChild(final int i) {
    // Unlike getChildLazy, this forces the child and caches it through the getter.
    switch(i) {
    case 0:
      return this.getChild_dl();
    case 1:
      return this.getChild_attr();
    case 2:
      return this.getChild_e();
    case 3:
      return this.getChild_prod();
    case 4:
      return this.getChild_transE();
    default:
      return null;

    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored value without forcing it, so it may still be a thunk.
    switch(i) {
    case 0:
      return this.child_dl;
    case 1:
      return this.child_attr;
    case 2:
      return this.child_e;
    case 3:
      return this.child_prod;
    case 4:
      return this.child_transE;
    default:
      return null;

    }
  }

  /**
   * Points each child's decoration site at the matching child of the forward. For example, index 4
   * (transE) maps to forward child 2, because transE is the third argument evalForward passes to
   * prod; e and prod return null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    case 0:
      return (context) -> context.forward().childDecorated(0);
    case 1:
      return (context) -> context.forward().childDecorated(1);
    case 4:
      return (context) -> context.forward().childDecorated(2);
    default:
      return null;

    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  // Undecorate method

  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating yields the forward parent's undecorated node rather than one rebuilt from this
    // node's children.
    return context.getForwardParent().undecorate();
  }

  // Forward production and invocation

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Takes prod with childAsIs (it is not decorated) and invokes it with three children: lazily
   * decorated dl, lazily decorated attr, and a thunk for transE. The result is cast to
   * NProductionStmt and duplicated for forwarding with this node as the forwarding parent and a
   * source-location string.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) ((NProductionStmt) ((NodeFactory) context.childAsIs(i_prod)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Runs only when the forwarded production demands its third child; it then decorates
        // transE here and wraps it with a fresh construction origin.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_transE));
      }
    }) }, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:406:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:transformExprAttributeDef";
  }

  /**
   * A non-null redex records both this node and the redex in the new origin; otherwise only this
   * node is recorded. Children e and transE are forced and deep-duplicated, while dl, attr and
   * prod are reused as stored, possibly still unevaluated.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtransformExprAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes), this.child_prod, this.getChild_transE().duplicate(null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Keeps every stored child unchanged, including any unevaluated thunk, and swaps only the
    // origin information.
    return new PtransformExprAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e, this.child_prod, this.child_transE);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  static void initProductionAttributeDefinitions() {

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PtransformExprAttributeDef> {
    /**
     * Checks run in order: result type, child count, annotations. Each child is then reified in
     * index order, so the first failing child decides the thrown error.
     */
    public PtransformExprAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");

      // Unification failure means the caller asked for a type other than ProductionStmt.
      if (!TypeRep.unify((resultType), (givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transformExprAttributeDef AST.");
      }

      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:definition:core:transformExprAttributeDef expected 5 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // Since the expected list is empty, any annotation name at all makes the arrays unequal and
      // throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:transformExprAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_dl = null;
      try {
        // Wraps any failure with the production name, the child name, the child count 5 and the
        // child index, so the trace shows which child failed.
        c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch(final SilverException silver_reify_exception) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "dl", 5, 0, silver_reify_exception);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(final SilverException silver_reify_exception) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "attr", 5, 1, silver_reify_exception);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(final SilverException silver_reify_exception) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "e", 5, 2, silver_reify_exception);
      }
      Object c_prod = null;
      try {
        // Child prod is reified at type AttributeDef rather than as a ProductionStmt factory.
        c_prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AttributeDef"), childASTs[3]);
      } catch(final SilverException silver_reify_exception) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "prod", 5, 3, silver_reify_exception);
      }
      Object c_transE = null;
      try {
        c_transE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch(final SilverException silver_reify_exception) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "transE", 5, 4, silver_reify_exception);
      }

      // The origin records the source AST and marks the node as built by reification.
      return new PtransformExprAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e, c_prod, c_transE);
    }

    /**
     * Reads the first five entries of children in index order; annos is ignored, and an array
     * shorter than five throws ArrayIndexOutOfBoundsException. The node gets a null origin and
     * isUniqueInvocation false.
     */
    public PtransformExprAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_dl = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_prod = children[counter];
      counter++;
      final Object c_transE = children[counter];
      counter++;

      counter = 0;

      return new PtransformExprAttributeDef(c_dl, c_attr, c_e, c_prod, c_transE);
    }

    public String getName() {
      return "silver:compiler:definition:core:transformExprAttributeDef";
    }

    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // The @ marks dl and attr as decorated children, matching the DecoratedTypeRep used for them
      // in reify and in Factory.getType.
      return "top::ProductionStmt ::= " + "@dl::DefLHS " + "@attr::QNameAttrOccur " + "e::Expr " + "prod::AttributeDef " + "transE::Expr " + "";
    }

    public int getChildCount() {
      return 5;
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

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PtransformExprAttributeDef> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PtransformExprAttributeDef> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only the first five entries of children and ignores annotations; the origin comes
      // from the caller's origin context.
      return new PtransformExprAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds a five-argument function type with no named parameters and applies it to each
      // parameter type in child order (decorated DefLHS, decorated QNameAttrOccur, Expr,
      // AttributeDef, Expr), ending with the ProductionStmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:AttributeDef")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:transformExprAttributeDef";
    }
  }

  /**
   * Shared factory instance; invoking it builds a new node on each call.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

}
