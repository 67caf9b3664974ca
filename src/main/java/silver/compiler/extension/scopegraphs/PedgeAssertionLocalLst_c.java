/*
 * Holds one parse-tree node for a production statement with seven children. Only the Name at index
 * 0 and the Expr at index 5 are decorable nonterminals; the other five are terminals. The node
 * defines no attribute equations of its own: evalForward rewrites it into a PedgeAssertionLocal
 * built from child a, the lexeme of terminal lab and the expression tgt. Children are stored as
 * possibly lazy objects, and each typed getter writes back the value Util.demand returns. The
 * nested Prodleton and Factory let the runtime rebuild the node, either from reified ASTs with
 * arity, type and annotation checks, or directly from a seven-element children array.
 */
package silver.compiler.extension.scopegraphs;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PedgeAssertionLocalLst_c extends NProductionStmt {

  /**
   * The local-attribute count comes from Init, and every per-local table below is sized by it, so
   * a key passed to the local accessors must lie in 0..num_local_attrs-1.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocalLst_c;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child, indexed like the i_ constants. Only rows 0 and 5 are allocated in the
   * static block; the five terminal rows stay null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[7][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, seven in all, and every entry is -1.
   */
  public final static int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The order here matches the i_ constants, getNameOfChild and the constructor argument order, so
   * all four must change together.
   */
  public static final String[] childNames = {
    "a",
    "_G_5",
    "_G_4",
    "lab",
    "_G_2",
    "tgt",
    "_G_0"
  };

  /**
   * The null entries are exactly the five terminal children (indices 1, 2, 3, 4 and 6); only the
   * Name and Expr children carry a type string.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:core:Name",
    null, // "silver:compiler:extension:scopegraphs:EdgeLeftLst_t"
    null, // "silver:compiler:extension:scopegraphs:SGRegexBacktick_t"
    null, // "silver:compiler:definition:core:IdLower_t"
    null, // "silver:compiler:extension:scopegraphs:EdgeRightLst_t"
    "silver:compiler:definition:core:Expr",
    null // "silver:compiler:definition:core:Semi_t"
  };

  public static final int i_a = 0;
  public static final int i__G_5 = 1;
  public static final int i__G_4 = 2;
  public static final int i_lab = 3;
  public static final int i__G_2 = 4;
  public static final int i_tgt = 5;
  public static final int i__G_0 = 6;
  /**
   * Each child field starts as whatever object the caller passed, which may be unforced, until the
   * matching getter overwrites it with the demanded value.
   */
  private Object child_a;
  private Object child_edgeLeftLst;
  private Object child_regex;
  private Object child_lab;
  private Object child_edgeRightLst;
  private Object child_tgt;
  private Object child_semi;

  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, Name for a
    // and Expr for tgt.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and/or isUnique
   * to false.
   */
  public PedgeAssertionLocalLst_c(final NOriginInfo origin, final boolean isUnique, final Object a, final Object edgeLeftLst, final Object regex, final Object lab, final Object edgeRightLst, final Object tgt, final Object semi) {
    super(origin, isUnique);
    this.child_a = a;
    this.child_edgeLeftLst = edgeLeftLst;
    this.child_regex = regex;
    this.child_lab = lab;
    this.child_edgeRightLst = edgeRightLst;
    this.child_tgt = tgt;
    this.child_semi = semi;
  }
  public PedgeAssertionLocalLst_c(final NOriginInfo origin, final Object a, final Object edgeLeftLst, final Object regex, final Object lab, final Object edgeRightLst, final Object tgt, final Object semi) {
    this(origin, false, a, edgeLeftLst, regex, lab, edgeRightLst, tgt, semi);
  }
  public PedgeAssertionLocalLst_c(final boolean isUnique, final Object a, final Object edgeLeftLst, final Object regex, final Object lab, final Object edgeRightLst, final Object tgt, final Object semi) {
    this(null, isUnique, a, edgeLeftLst, regex, lab, edgeRightLst, tgt, semi);
  }
  public PedgeAssertionLocalLst_c(final Object a, final Object edgeLeftLst, final Object regex, final Object lab, final Object edgeRightLst, final Object tgt, final Object semi) {
    this(null, a, edgeLeftLst, regex, lab, edgeRightLst, tgt, semi);
  }

  /**
   * Every getter follows this pattern: demand the stored object, cast it, and store the result
   * back so later calls and getChildLazy return the demanded value. A value of the wrong type
   * fails the cast with ClassCastException.
   */
  public final NName getChild_a() {
    final NName forced = (NName) Util.demand(this.child_a);
    this.child_a = forced;
    return forced;
  }
  public final TEdgeLeftLst_t getChild__G_5() {
    final TEdgeLeftLst_t forced = (TEdgeLeftLst_t) Util.demand(this.child_edgeLeftLst);
    this.child_edgeLeftLst = forced;
    return forced;
  }
  public final TSGRegexBacktick_t getChild__G_4() {
    final TSGRegexBacktick_t forced = (TSGRegexBacktick_t) Util.demand(this.child_regex);
    this.child_regex = forced;
    return forced;
  }
  public final TIdLower_t getChild_lab() {
    final TIdLower_t forced = (TIdLower_t) Util.demand(this.child_lab);
    this.child_lab = forced;
    return forced;
  }
  public final TEdgeRightLst_t getChild__G_2() {
    final TEdgeRightLst_t forced = (TEdgeRightLst_t) Util.demand(this.child_edgeRightLst);
    this.child_edgeRightLst = forced;
    return forced;
  }
  public final NExpr getChild_tgt() {
    final NExpr forced = (NExpr) Util.demand(this.child_tgt);
    this.child_tgt = forced;
    return forced;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t forced = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = forced;
    return forced;
  }

  @Override
  public final PedgeAssertionLocalLst_c updateAnnos(final Object[] annos) {
    // A null annos returns this same node. Otherwise the node takes no annotations, so only an
    // empty array is expected. The copy is built through the constructor without isUnique, so the
    // returned node has isUnique false.
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PedgeAssertionLocalLst_c(this.origin, this.child_a, this.child_edgeLeftLst, this.child_regex, this.child_lab, this.child_edgeRightLst, this.child_tgt, this.child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Indices 0 to 6 map to the same names as childNames; any other index yields null rather than
    // throwing.
    switch (index) {
    case 0:
      return "a";
    case 1:
      return "_G_5";
    case 2:
      return "_G_4";
    case 3:
      return "lab";
    case 4:
      return "_G_2";
    case 5:
      return "tgt";
    case 6:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only indices 0 (Name) and 5 (Expr) return true; every terminal child and any out-of-range
    // index return false.
    switch (index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return false;
    case 4:
      return false;
    case 5:
      return true;
    case 6:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_a();
    case 1:
      return this.getChild__G_5();
    case 2:
      return this.getChild__G_4();
    case 3:
      return this.getChild_lab();
    case 4:
      return this.getChild__G_2();
    case 5:
      return this.getChild_tgt();
    case 6:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_a;
    case 1:
      return this.child_edgeLeftLst;
    case 2:
      return this.child_regex;
    case 3:
      return this.child_lab;
    case 4:
      return this.child_edgeRightLst;
    case 5:
      return this.child_tgt;
    case 6:
      return this.child_semi;
    default:
      return null;
    }
  }

  /**
   * The switch has only a default branch, so every index gets null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * These accessors read static tables shared by all instances of the production; an out-of-range
   * index throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index){
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // The two decorable children are replaced by the context's undecorated lazy values for i_a and
    // i_tgt. The five terminal children are passed through as the same references.
    return new PedgeAssertionLocalLst_c(this.origin, context.childUndecoratedLazy(i_a), /* copy reference field */ this.child_edgeLeftLst, /* copy reference field */ this.child_regex, /* copy reference field */ this.child_lab, /* copy reference field */ this.child_edgeRightLst, context.childUndecoratedLazy(i_tgt), /* copy reference field */ this.child_semi);
  }

  @Override
  public boolean hasForward(){
    return true;
  }

  public Node evalForward(final DecoratedNode context){
    // Builds the forward tree. Child a is undecorated under a new OriginContext and wrapped in a
    // PqNameId. Child lab is read as-is and only its lexeme string is passed on. Child tgt is
    // undecorated the same way, and the final argument is true. Each constructed node gets an
    // origin pointing back to context's node. duplicateForForwarding then copies the result
    // against this node with the given string tag.
    return (Node)(new silver.compiler.extension.scopegraphs.PedgeAssertionLocal((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), false, new silver.compiler.definition.core.PqNameId((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), false, common.Thunk.<silver.compiler.definition.core.NName>transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null))), ((TIdLower_t)context.childAsIs(i_lab)).lexeme, common.Thunk.<silver.compiler.definition.core.NExpr>transformUndecorate(context.childDecoratedLazy(i_tgt), new OriginContext(context.getNode(), null)), true)).duplicateForForwarding(context.getNode(), "Concrete.sv:136:14");
  }

  /**
   * Like the other table accessors below, this returns the static array itself, so any write
   * through it affects every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key){
    return localDecorable[key];
  }

  public Lazy getLocal(final int key){
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c";
  }

  /**
   * A single shared instance, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PedgeAssertionLocalLst_c> prodleton = new Prodleton();

  /**
   * Runtime type information for this production, used to reify the node from AST values and to
   * construct it from a raw children array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PedgeAssertionLocalLst_c> {

    @Override
    @SuppressWarnings("unchecked")
    public PedgeAssertionLocalLst_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Callers must pass parallel annotation name and AST arrays.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested type must unify with ProductionStmt. For example, a request for Expr is
      // rejected here before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c AST.");
      }
      // Exactly seven child ASTs are required; a call with six fails here with a message naming
      // both counts.
      if (childASTs.length != 7) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c expected 7 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so annotationNames must be an empty array; any
      // name at all is rejected.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified strictly in index order 0 to 6, each against its declared type. A
      // SilverException from child i is rethrown as ChildReifyTraceException carrying the
      // production name, that child's name, the count 7 and i. For example, a bad Expr at index 5
      // reports "tgt" with index 5.
      Object c_a = null;
      Object c_edgeLeftLst;
      try {
        c_a = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
        // we delayed setting c_edgeLeftLst = null to here, to avoid "value is always null/not definitely assigned" when it wasn't really
        c_edgeLeftLst = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "a", 7, 0, e);
      }
      Object c_regex;
      try {
        c_edgeLeftLst = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeftLst_t"), childASTs[1]);
        // we delayed setting c_regex = null to here, to avoid "value is always null/not definitely assigned" when it wasn't really
        c_regex = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "_G_5", 7, 1, e);
      }
      Object c_lab;
      try {
        c_regex = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[2]);
        // we delayed setting c_lab = null to here, to avoid "value is always null/not definitely assigned" when it wasn't really
        c_lab = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "_G_4", 7, 2, e);
      }
      Object c_edgeRightLst;
      try {
        c_lab = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[3]);
        // we delayed setting c_edgeRightLst = null to here, to avoid "value is always null/not definitely assigned" when it wasn't really
        c_edgeRightLst = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "lab", 7, 3, e);
      }
      Object c_tgt;
      try {
        c_edgeRightLst = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRightLst_t"), childASTs[4]);
        // we delayed setting c_tgt = null to here, to avoid "value is always null/not definitely assigned" when it wasn't really
        c_tgt = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "_G_2", 7, 4, e);
      }
      Object c_semi;
      try {
        c_tgt = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
        // we delayed setting c_semi = null to here, to avoid "value is always null/not definitely assigned" when it wasn't really
        c_semi = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "tgt", 7, 5, e);
      }
      try {
        c_semi = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c", "_G_0", 7, 6, e);
      }
      // The origin records the source AST and rules, tagged with SET_FROM_REIFICATION_OIT to mark
      // that the node came from reification.
      return new PedgeAssertionLocalLst_c((new PoriginOriginInfo(origAST, true, rules, (OriginsUtil.SET_FROM_REIFICATION_OIT))), c_a, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
    }

    @Override
    public PedgeAssertionLocalLst_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 6 positionally with no type check; an array shorter than seven throws
      // ArrayIndexOutOfBoundsException. The annos argument is not read. The resulting node has a
      // null origin and isUnique false.
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c_edgeLeftLst = children[counter];
      counter++;
      final Object c_regex = children[counter];
      counter++;
      final Object c_lab = children[counter];
      counter++;
      final Object c_edgeRightLst = children[counter];
      counter++;
      final Object c_tgt = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PedgeAssertionLocalLst_c(c_a, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c";
    }

    /**
     * The node belongs to the ProductionStmt nonterminal, so this returns that nonterminal's
     * shared descriptor.
     */
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    /**
     * Gives the production's signature as text: the seven child types in order, with
     * ProductionStmt as the result.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Name silver:compiler:extension:scopegraphs:EdgeLeftLst_t silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:IdLower_t silver:compiler:extension:scopegraphs:EdgeRightLst_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    /**
     * These counts (seven children, zero annotations) agree with the arity and annotation checks
     * in reify.
     */
    public int getChildCount() {
      return 7;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the occurs_inh table reached through NProductionStmt, not a table of this
     * production.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Returns the same static per-child table the node instances use, with rows 0 and 5 allocated.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PedgeAssertionLocalLst_c> getProdleton() {
    return prodleton;
  }

  public final static NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {

    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx and isUnique is false. The children array must hold at
      // least seven entries, mapped positionally like constructDirect.
      return new PedgeAssertionLocalLst_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final AppTypeRep getType() {
      // This is a curried function type. A seven-argument function type with no named parameters
      // is applied, innermost first, to the seven child types in order and then to ProductionStmt.
      // That makes eight AppTypeRep layers in all.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeftLst_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRightLst_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      // Returns the same full production name as getName.
      return "silver:compiler:extension:scopegraphs:edgeAssertionLocalLst_c";
    }
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The two nonterminal children are recursively duplicated with a null redex. The terminal
    // children and the isUnique flag are shared by reference. Calling the getters here also forces
    // and caches a and tgt on this node.
    return new PedgeAssertionLocalLst_c((NOriginInfo) o, /* copy reference field */ this.isUnique, this.getChild_a().duplicate(null, notes), /* copy reference field */ this.child_edgeLeftLst, /* copy reference field */ this.child_regex, /* copy reference field */ this.child_lab, /* copy reference field */ this.child_edgeRightLst, this.getChild_tgt().duplicate(null, notes), /* copy reference field */ this.child_semi);
  }
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PedgeAssertionLocalLst_c(oi, /* copy reference field */ this.isUnique, /* copy reference field */ this.child_a, /* copy reference field */ this.child_edgeLeftLst, /* copy reference field */ this.child_regex, /* copy reference field */ this.child_lab, /* copy reference field */ this.child_edgeRightLst, /* copy reference field */ this.child_tgt, /* copy reference field */ this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports the same base type, ProductionStmt, matching the result type checked
    // in reify.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs nothing into the static attribute tables, so their slots keep their default null
   * values.
   */
  static void initProductionAttributeDefinitions() {
  }
}
