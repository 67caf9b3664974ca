/*
 * Builds and checks an inherited-attribute edge assertion inside a production body, with five
 * children: a left-hand side, an attribute name, a label string, a target expression and a list
 * flag. The node answers the errors attribute itself and forwards everything else to a local
 * "assert" statement. That local is an edgeAssertionBoth node built from a one-argument lambda
 * which turns an expression into a contains-append statement on the left-hand side. Inherited
 * equations pass env, sgEnv, grammarName, config and the type of the left-hand side down to the
 * children. initProductionAttributeDefinitions must run before any instance is decorated, because
 * the static equation tables stay empty until it fills them.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PlhsDefLHS;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.compiler.modification.list.PfullList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Tree node for one edge assertion statement. Children are held lazily, and the per-production
 * attribute tables below are static, so every instance shares the same equations.
 */
@SuppressWarnings("unused")
public final class PedgeAssertionInh extends NProductionStmt {
  /**
   * Child positions. Every switch, every childInheritedAttributes row and every context.child*
   * call below uses these same indices.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_lab = 2;
  public static final int i_tgt = 3;
  public static final int i_lst = 4;
  /**
   * Child names in index order. getChildNames exposes this array to reflection; getNameOfChild
   * repeats the same names in its own switch.
   */
  public static final String[] childNames = {
    "dl",
    "attr",
    "lab",
    "tgt",
    "lst",
  };
  /**
   * Declared nonterminal type of each child, in index order. lab and lst hold a plain string and a
   * boolean, so they have no nonterminal type and their entries are null.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:core:DefLHS",
    "silver:compiler:definition:core:QNameAttrOccur",
    null,
    "silver:compiler:definition:core:Expr",
    null,
  };
  /**
   * Number of local attribute slots, taken from the shared Init count. Every local table below is
   * sized by it, so the slot constants used later must lie below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh;
  /**
   * Local attribute names by slot index; getNameOfLocalAttr reads from here.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations, indexed by ProductionStmt attribute number. In this class only the
   * errors slot is filled, in initProductionAttributeDefinitions; any other slot left null has no
   * equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row of inherited equations per child. Only the decorable children 0, 1 and 3 get a row in
   * the static block; rows 2 and 4 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  /**
   * Per-local flags and equation tables, all indexed by the local slot numbers from Init.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, sized for every ProductionStmt inherited
   * attribute; no entries are set in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the five children, meaning no child takes its inherited context from a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1,
    -1,
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Size each decorable child's row by the inherited-attribute count of its nonterminal. This
    // must happen before initProductionAttributeDefinitions writes into these rows.
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
   * The matching getter replaces it with the demanded value, so the thunk is evaluated at most
   * once through the getter.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_lab;
  private Object child_tgt;
  private Object child_lst;

  /**
   * Main constructor. It stores the children without evaluating them; origin and the uniqueness
   * flag go to the parent.
   */
  public PedgeAssertionInh(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_lab, final Object c_tgt, final Object c_lst) {
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_lab = c_lab;
    this.child_tgt = c_tgt;
    this.child_lst = c_lst;
  }

  /**
   * Not a unique invocation; otherwise identical to the main constructor.
   */
  public PedgeAssertionInh(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_lab, final Object c_tgt, final Object c_lst) {
    this(origin, false, c_dl, c_attr, c_lab, c_tgt, c_lst);
  }

  /**
   * No origin information; the child arguments are passed through unchanged.
   */
  public PedgeAssertionInh(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_lab, final Object c_tgt, final Object c_lst) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_lab, c_tgt, c_lst);
  }

  /**
   * Neither origin nor uniqueness: the constructor used by constructDirect.
   */
  public PedgeAssertionInh(final Object c_dl, final Object c_attr, final Object c_lab, final Object c_tgt, final Object c_lst) {
    this(null, c_dl, c_attr, c_lab, c_tgt, c_lst);
  }

  /**
   * Demands the dl child and writes the result back into the field. Later reads, and getChildLazy,
   * then see the evaluated node rather than the thunk.
   */
  public final NDefLHS getChild_dl() {
    final NDefLHS result = (NDefLHS)Util.demand(this.child_dl);
    this.child_dl = result;
    return result;
  }

  public final NQNameAttrOccur getChild_attr() {
    final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }

  /**
   * lab is stored as a StringCatter, the string representation the runtime uses; it is demanded
   * and cached like the other children.
   */
  public final StringCatter getChild_lab() {
    final StringCatter result = (StringCatter)Util.demand(this.child_lab);
    this.child_lab = result;
    return result;
  }

  public final NExpr getChild_tgt() {
    final NExpr result = (NExpr)Util.demand(this.child_tgt);
    this.child_tgt = result;
    return result;
  }

  /**
   * lst is a boxed Boolean. The assert lambda reads it to decide whether the pushed value gets
   * wrapped in a one-element list.
   */
  public final Boolean getChild_lst() {
    final Boolean result = (Boolean)Util.demand(this.child_lst);
    this.child_lst = result;
    return result;
  }

  /**
   * This production declares no annotations. A null array therefore returns the same node, and any
   * other array must be empty; in that case a copy is built that keeps the origin but loses the
   * uniqueness flag, because the five-argument constructor defaults it to false.
   */
  public final PedgeAssertionInh updateAnnos(final Object[] annos) {
    // Calling this on a uniquely referenced node breaks the assertion when assertions are enabled.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PedgeAssertionInh(this.origin, this.child_dl, this.child_attr, this.child_lab, this.child_tgt, this.child_lst);
  }

  /**
   * Maps a child index to its name, following the i_* constants; an out-of-range index gives null.
   */
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "dl";
      case 1:
        return "attr";
      case 2:
        return "lab";
      case 3:
        return "tgt";
      case 4:
        return "lst";
      default:
        return null;
    }
  }

  /**
   * Only dl, attr and tgt are tree nodes that can be decorated. lab and lst are plain values and
   * never receive inherited attributes.
   */
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return false;
      default:
        return false;
    }
  }

  /**
   * Forces the child through its getter, so the cached value replaces any thunk as a side effect.
   */
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_dl();
      case 1:
        return this.getChild_attr();
      case 2:
        return this.getChild_lab();
      case 3:
        return this.getChild_tgt();
      case 4:
        return this.getChild_lst();
      default:
        return null;
    }
  }

  /**
   * Returns the stored field without forcing it. Before the first getter call this may be a thunk;
   * afterwards it is the evaluated value.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_dl;
      case 1:
        return this.child_attr;
      case 2:
        return this.child_lab;
      case 3:
        return this.child_tgt;
      case 4:
        return this.child_lst;
      default:
        return null;
    }
  }

  /**
   * No child of this production has a separate decoration site, so every index gives null.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Fixed at five, matching childNames and the constructor arity.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Looks up the shared static equation table. A slot without an equation in this class returns
   * null.
   */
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

  /**
   * Rebuilds the node from the undecorated forms of the three decorable children. lab and lst are
   * reused as they are, because they were never decorated.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PedgeAssertionInh(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_lab, context.childUndecoratedLazy(3), this.child_lst);
  }

  /**
   * This production always forwards; evalForward supplies the forward tree.
   */
  @Override
  public final boolean hasForward() {
    return true;
  }

  /**
   * The forward is the decorated assert local wrapped as a decoration site. Then
   * duplicateForForwarding marks it as the forward of this node, so origins trace back here.
   * Because localDecSites maps the assert local to context.forward(), the local and the forward
   * share one decoration rather than being decorated twice.
   */
  @Override
  public final Node evalForward(final DecoratedNode context) {
    return (Node)new NProductionStmt.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_31_8_assert__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh)).duplicateForForwarding(context.getNode(), "EdgeAssert.sv:38:14");
  }

  /**
   * Returns the static table of inherited equations for the forward tree.
   */
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads the flag for a local slot from the shared per-slot table.
   */
  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Local equations are looked up by slot in the shared table filled by
   * initProductionAttributeDefinitions.
   */
  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Only the assert slot gets a decoration-site function in initProductionAttributeDefinitions;
   * the other entries are left null there.
   */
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

  /**
   * Every instance returns the one shared Prodleton, used for runtime type information and
   * reflection.
   */
  @SuppressWarnings("unchecked")
  public final RTTIManager.Prodleton<PedgeAssertionInh> getProdleton() {
    return prodleton;
  }

  @SuppressWarnings("unchecked")
  public static final RTTIManager.Prodleton<PedgeAssertionInh> prodleton = new Prodleton();

  /**
   * Reflection support: it turns a generic AST value back into this production, builds instances
   * from raw child arrays and reports the production's shape.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PedgeAssertionInh> {
    /**
     * Validation runs in a fixed order: annotation arrays, result type, child count, annotation
     * names. Each child is then reified against its declared type, in index order. The first
     * failure stops reification with a SilverError or a ChildReifyTraceException.
     */
    @Override
    public final PedgeAssertionInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt. For example, asking for an Expr
      // fails here before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionInh AST.");
      }
      // An AST with four or six children is rejected, because the constructor needs exactly five.
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionInh expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list means any annotation name at all causes the error below.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_dl = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, the child name, the total child count and the child index, so the error
        // shows which child failed.
        c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh", "dl", 5, 0, e);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh", "attr", 5, 1, e);
      }
      Object c_lab = null;
      try {
        // lab is reified as a String and lst as a Boolean; these are the only non-nonterminal
        // children.
        c_lab = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh", "lab", 5, 2, e);
      }
      Object c_tgt = null;
      try {
        c_tgt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh", "tgt", 5, 3, e);
      }
      Object c_lst = null;
      try {
        c_lst = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh", "lst", 5, 4, e);
      }
      // The origin records the source AST and is flagged as set by reification.
      final NOriginInfo origin = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PedgeAssertionInh(origin, c_dl, c_attr, c_lab, c_tgt, c_lst);
    }

    /**
     * @return An instance of the node this prodleton manages, with children set to the values given.
     */
    @Override
    public final PedgeAssertionInh constructDirect(final Object[] children, final Object[] annotations) {
      // Expects at least five children, in order dl, attr, lab, tgt, lst, with no annotations. It
      // builds the node without origin information.
      int counter = 0;
      final Object c_dl = children[counter++];
      final Object c_attr = children[counter++];
      final Object c_lab = children[counter++];
      final Object c_tgt = children[counter++];
      final Object c_lst = children[counter++];
      counter = 0;
      return new PedgeAssertionInh(c_dl, c_attr, c_lab, c_tgt, c_lst);
    }

    /**
     * The full production name, matching the name used in the reify error messages.
     */
    @Override
    public final String getName() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionInh";
    }

    /**
     * Links the production to the ProductionStmt nonterminal metadata.
     */
    @Override
    public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * The production's type as a function from the five child types to ProductionStmt, in child
     * order.
     */
    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:QNameAttrOccur String silver:compiler:definition:core:Expr Boolean)";
    }

    /**
     * Agrees with getNumberOfChildren and the length check in reify.
     */
    @Override
    public final int getChildCount() {
      return 5;
    }

    /**
     * No annotations, consistent with the empty expected list in reify.
     */
    @Override
    public final int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the inherited-occurrence name list available to this class.
     */
    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Exposes the same per-child inherited equation table that the instance methods use.
     */
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Shared factory, so the production can be passed around and invoked as a function value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Takes the five children positionally in declaration order and marks the node as not unique.
     * The origin comes from the caller's origin context.
     */
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PedgeAssertionInh(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    /**
     * Curried type: five nested applications over a five-argument function type, from DefLHS
     * through Boolean, with ProductionStmt as the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionInh";
    }
  }

  /**
   * The same qualified name that the Prodleton and the factory report.
   */
  @Override
  public final String getName() {
    return "silver:compiler:extension:scopegraphs:edgeAssertionInh";
  }

  /**
   * Copies the node with fresh origin information. The notes are attached to the origin and passed
   * down to each decorable child's duplicate. lab and lst are shared as-is, because they are not
   * tree nodes.
   */
  @Override
  public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces dl, attr and tgt in order to duplicate them, but keeps the uniqueness flag of this
    // node.
    return new PedgeAssertionInh(oi, this.isUnique, this.getChild_dl().duplicate(null, notes), this.getChild_attr().duplicate(null, notes), this.child_lab, this.getChild_tgt().duplicate(null, notes), this.child_lst);
  }

  /**
   * Swaps only the origin information; the children, possibly still unevaluated, are carried over
   * without being forced.
   */
  @Override
  public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PedgeAssertionInh(oi, this.isUnique, this.child_dl, this.child_attr, this.child_lab, this.child_tgt, this.child_lst);
  }

  /**
   * Every instance reports the plain ProductionStmt type.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the static equation tables: inherited equations for the children, the two locals, the
   * decoration site of the assert local and the base of the errors collection. It must run after
   * the static block has allocated the child rows and before any node is decorated. Running it
   * twice would replace the non-collection equations and reset the errors base.
   */
  static void initProductionAttributeDefinitions() {
    // dl sees the same env the enclosing statement received.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      // Points error reporting at the grammar-file span of this equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)24), Integer.valueOf((int)2), Integer.valueOf((int)24), Integer.valueOf((int)23), Integer.valueOf((int)612), Integer.valueOf((int)633));
      }
    };
    // attr is looked up in the same env as the statement.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)24), Integer.valueOf((int)2), Integer.valueOf((int)24), Integer.valueOf((int)23), Integer.valueOf((int)612), Integer.valueOf((int)633));
      }
    };
    // The target expression gets both the ordinary env and the scope-graph sgEnv, each copied
    // unchanged from the enclosing statement.
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)24), Integer.valueOf((int)2), Integer.valueOf((int)24), Integer.valueOf((int)23), Integer.valueOf((int)612), Integer.valueOf((int)633));
      }
    };
    // sgEnv exists only for the Expr child here; dl and attr are not given one by this production.
    childInheritedAttributes[3][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)24), Integer.valueOf((int)2), Integer.valueOf((int)24), Integer.valueOf((int)23), Integer.valueOf((int)612), Integer.valueOf((int)633));
      }
    };
    // defLHSattr on dl is a freshly decorated attribute reference rather than a value copied from
    // the parent. Its name is attr's name, an underscore and the label. For example, attr named s
    // with label LEX gives the name s_LEX.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The reference node is built lazily. Its name thunk, and hence attr's name synthesis, is
        // evaluated only when something demands it.
        return ((Decorable)new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public Object eval() {
            return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                // The name is built with two string appends: first "_" and lab are joined, then
                // attr's name is prefixed to the result.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_"), context.childAsIsLazy(2)}, null);
                  }
                })}, null);
              }
            }));
          }
        }))).decorate(context, Util.populateInh(NQNameAttrOccur.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur, silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur, silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur, silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur}, new Lazy[] {new Lazy() {
          // The reference's attrFor is the type of the left-hand side, the same value given to the
          // attr child below, so both references resolve against one type.
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(0 /* dl */).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
          }

          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)27), Integer.valueOf((int)24), Integer.valueOf((int)27), Integer.valueOf((int)45), Integer.valueOf((int)733), Integer.valueOf((int)754));
          }
        }, new Lazy() {
          // grammarName, env and config come straight from the enclosing statement, so the
          // reference resolves in the same context as attr.
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
          }

          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)27), Integer.valueOf((int)46), Integer.valueOf((int)27), Integer.valueOf((int)76), Integer.valueOf((int)755), Integer.valueOf((int)785));
          }
        }, new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
          }

          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)28), Integer.valueOf((int)24), Integer.valueOf((int)28), Integer.valueOf((int)38), Integer.valueOf((int)810), Integer.valueOf((int)824));
          }
        }, new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
          }

          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)28), Integer.valueOf((int)39), Integer.valueOf((int)28), Integer.valueOf((int)59), Integer.valueOf((int)825), Integer.valueOf((int)845));
          }
        }}), (Lazy)null);
      }

      // The span of the whole defLHSattr equation in the grammar file.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)26), Integer.valueOf((int)2), Integer.valueOf((int)28), Integer.valueOf((int)61), Integer.valueOf((int)637), Integer.valueOf((int)847));
      }
    };
    // attr is checked against the type of the left-hand side. This reads dl's typerep synthesis,
    // so it makes dl evaluate first.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(0 /* dl */).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)29), Integer.valueOf((int)2), Integer.valueOf((int)29), Integer.valueOf((int)28), Integer.valueOf((int)850), Integer.valueOf((int)876));
      }
    };
    // The assert local is decorated as this node's forward. Demanding it returns context.forward()
    // instead of a second, independent decoration.
    localDecSites[Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_31_8_assert__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh] = /* ProductionStmt ::= DefLHS QNameAttrOccur String Expr Boolean */ (final DecoratedNode context) -> {
      return context.forward();
    };
    // The assert local is an edgeAssertionBoth node. It receives a lambda from an expression to a
    // statement, attr's type, the label, the target in undecorated form, and the list flag.
    localAttributes[Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_31_8_assert__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The result gets a new construction origin tied to this node, and is not unique.
        return new PedgeAssertionBoth(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new NodeFactory<NProductionStmt>() {
          @Override
          public final NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
            // The lambda builds a contains-append statement. Its left-hand side is a concrete
            // DefLHS named after dl, its attribute comes from qnScopeAttr applied to attr's name
            // and lab, and the appended value is derived from the lambda's single argument.
            return new PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                // The DefLHS name is read lazily from dl's name synthesis, so dl is only forced
                // when the built statement is examined.
                return PqName.invoke(originCtx, context.childDecoratedSynthesizedLazy(0 /* dl */, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS));
              }
            })), new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                // Each token built here uses the parsed location of the ambient origin when one
                // exists, and otherwise falls back to a fixed location in the grammar file.
                return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("EdgeAssert.sv"), Integer.valueOf((int)33), Integer.valueOf((int)50), Integer.valueOf((int)33), Integer.valueOf((int)51), Integer.valueOf((int)996), Integer.valueOf((int)997)), new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                // The attribute name is computed by qnScopeAttr from attr's name and the label,
                // both passed lazily.
                return PqnScopeAttr.invoke(originCtx, context.childDecoratedSynthesizedLazy(1 /* attr */, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), context.childAsIsLazy(2 /* lab */));
              }
            })), new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                return new TContains_t(new StringCatter("<-"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("EdgeAssert.sv"), Integer.valueOf((int)33), Integer.valueOf((int)87), Integer.valueOf((int)33), Integer.valueOf((int)89), Integer.valueOf((int)1033), Integer.valueOf((int)1035)), new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                // With lst false, the argument is wrapped as a single-element list literal [e];
                // with lst true, the argument is used directly, as an expression assumed to be a
                // list already. For example, lst false and argument x gives dl.attr <- [x].
                return !((Boolean)context.childAsIs(4 /* lst */)) ? new PfullList(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    return new TLSqr_t(new StringCatter("["), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("EdgeAssert.sv"), Integer.valueOf((int)34), Integer.valueOf((int)39), Integer.valueOf((int)34), Integer.valueOf((int)40), Integer.valueOf((int)1076), Integer.valueOf((int)1077)), new Thunk(new Thunk.Evaluable<Object>() {
                      public Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    // Index 0 is the lambda's only argument, the expression passed in by
                    // edgeAssertionBoth.
                    return Util.demandIndex(lambdaArgs, 0);
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    return new TRSqr_t(new StringCatter("]"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("EdgeAssert.sv"), Integer.valueOf((int)34), Integer.valueOf((int)48), Integer.valueOf((int)34), Integer.valueOf((int)49), Integer.valueOf((int)1085), Integer.valueOf((int)1086)), new Thunk(new Thunk.Evaluable<Object>() {
                      public Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })) : (NExpr)Util.demandIndex(lambdaArgs, 0);
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("EdgeAssert.sv"), Integer.valueOf((int)34), Integer.valueOf((int)58), Integer.valueOf((int)34), Integer.valueOf((int)59), Integer.valueOf((int)1095), Integer.valueOf((int)1096)), new Thunk(new Thunk.Evaluable<Object>() {
                  public Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }));
          }

          // The lambda's type: one Expr argument producing a ProductionStmt.
          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
          }

          // Gives the lambda a readable name carrying its grammar-file position, for diagnostics.
          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:scopegraphs:EdgeAssert.sv:32:4";
          }
        }, context.childDecoratedSynthesizedLazy(1 /* attr */, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childAsIsLazy(2 /* lab */), Thunk.transformUndecorate(context.childDecoratedLazy(3 /* tgt */), new OriginContext(context.getNode(), null)), context.childAsIsLazy(4 /* lst */));
      }

      // The grammar-file span of the assert local's equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)31), Integer.valueOf((int)2), Integer.valueOf((int)36), Integer.valueOf((int)4), Integer.valueOf((int)880), Integer.valueOf((int)1136));
      }
    };
    // lhsErrs checks that the left-hand side can carry an edge. Without a full signature in the
    // frame, it yields a single error. With one, dl must be an lhsDefLHS, possibly reached through
    // forwarding; in that case dl's own errors are returned, and otherwise a single error naming
    // the expected form.
    localAttributes[Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_40_8_lhsErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The frame is decorated with no inherited attributes just to read hasFullSignature. A
        // false value takes the first branch.
        return !((Boolean)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_hasFullSignature__ON__silver_compiler_definition_core_BlockContext)) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public Object eval() {
            // The error is placed at the origin of dl, so it points to the left-hand side in the
            // source.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0 /* dl */), new StringCatter("Edge LHS in function context must be a reference to a locally defined scope"));
          }
        }), ConsCell.nil) : (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
          public ConsCell eval() {
            // The scrutinee thunk evaluates the decorated dl child only when the match runs.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public DecoratedNode eval() {
                return context.childDecorated(0 /* dl */);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public ConsCell eval() {
                // The fallback result for every pattern failure: a one-element list holding the
                // "Edge LHS must be ..." error.
                final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public ConsCell eval() {
                    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public ConsCell eval() {
                            return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:EdgeAssert.sv:44:6\n")));
                          }
                        });
                        return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                          public Object eval() {
                            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0 /* dl */), new Thunk(new Thunk.Evaluable<Object>() {
                              public Object eval() {
                                // The message is built from three parts: a fixed prefix, the
                                // output element's name, and a fixed suffix.
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Edge LHS must be "), new Thunk(new Thunk.Evaluable<Object>() {
                                  public Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                      public Object eval() {
                                        // Reads the signature from the frame, takes its output
                                        // element, decorates that element and reads its name. So
                                        // the message names the production's left-hand side.
                                        return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                      }
                                    }), new StringCatter(".s for some scope attribute s, or a reference to a locally declared scope")}, null);
                                  }
                                })}, null);
                              }
                            }));
                          }
                        }), ConsCell.nil);
                      }
                    }).eval();
                  }
                });
                // Runs the match on the decorated dl child, with matchFail as the result when
                // nothing matches.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  @Override
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // The loop lets a forwarding scrutinee be tried again as its forward.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // An lhsDefLHS is accepted. The errors are then whatever dl itself reports.
                      if (scrutineeNode instanceof PlhsDefLHS) {
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        // The branch result is dl's own errors synthesis, so an accepted left-hand
                        // side adds no errors of its own here.
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public ConsCell eval() {
                                return (ConsCell)matchFail.eval();
                              }
                            });
                            return (ConsCell)context.childDecorated(0 /* dl */).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
                          }
                        }).eval();
                      } else if (scrutineeIter.getNode().hasForward()) {
                        // A non-matching node that forwards is replaced by its forward and tested
                        // again. The loop ends at an lhsDefLHS or at a node with no forward.
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      } else {
                        // A node that neither matches nor forwards yields the "Edge LHS must be"
                        // error.
                        return (ConsCell)matchFail.eval();
                      }
                    }
                  }
                }.eval(context, (DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      // The span of the lhsErrs equation in the grammar file.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)40), Integer.valueOf((int)2), Integer.valueOf((int)48), Integer.valueOf((int)10), Integer.valueOf((int)1164), Integer.valueOf((int)1620));
      }
    };
    // errors is a collection attribute. A CAerrors holder is created only if none exists yet, so
    // an existing holder for this slot is kept instead of replaced.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final /* Decorated */ DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base value of errors: lhsErrs, then attr's errors, then the assert local's errors,
        // joined by two list appends. The inner append is passed as a thunk, so attr's and
        // assert's errors are only evaluated when that part is needed.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_40_8_lhsErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh), new Thunk(new Thunk.Evaluable<Object>() {
          public Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1 /* attr */, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() {
              public Object eval() {
                // The assert local is decorated through its decoration site, which is the forward,
                // so these errors come from the same decorated tree the forward uses.
                return context.localDecorated(Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_31_8_assert__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
              }
            })}, null);
          }
        })}, null);
      }

      // The span of the errors equation in the grammar file.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf((int)50), Integer.valueOf((int)2), Integer.valueOf((int)50), Integer.valueOf((int)56), Integer.valueOf((int)1624), Integer.valueOf((int)1678));
      }
    });
  }
}
