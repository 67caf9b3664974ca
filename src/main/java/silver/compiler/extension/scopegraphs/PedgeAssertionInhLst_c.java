/*
 * Represents one production-statement node with nine children and, on evaluation, forwards to a
 * PedgeAssertionInh node built from four of those children plus a fixed true flag. Children are
 * stored as possibly unevaluated objects and forced on first access by the typed getters, which
 * cache the forced value back into the field. Only slots 0, 2 and 7 are decorable and get
 * inherited-attribute tables; the other six children are only carried along when the node is
 * copied, undecorated or given a new origin. The nested Prodleton and Factory let the runtime
 * build instances from a reified AST, from a child array, or through a function-typed factory.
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

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PedgeAssertionInhLst_c extends NProductionStmt {
  /**
   * Slot indexes for the nine-child layout; the order must match childNames, childTypes, the
   * constructor parameters and every switch below.
   */
  public static final int i_dl = 0;
  public static final int i__G_7 = 1;
  public static final int i_attr = 2;
  public static final int i__G_5 = 3;
  public static final int i__G_4 = 4;
  public static final int i_lab = 5;
  public static final int i__G_2 = 6;
  public static final int i_tgt = 7;
  public static final int i__G_0 = 8;
  /**
   * Parallel to the index constants: entry k names slot k. In childTypes only slots 0, 2 and 7
   * carry a type name, and the six other entries are null, one per non-decorable slot.
   */
  public static final String[] childNames = {"dl","_G_7","attr","_G_5","_G_4","lab","_G_2","tgt","_G_0"};
  public static final String[] childTypes = {"silver:compiler:definition:core:DefLHS",null,"silver:compiler:definition:core:QNameAttrOccur",null,null,null,null,"silver:compiler:definition:core:Expr",null};
  /**
   * Local-attribute tables are sized from a count kept in Init and are static, so all instances of
   * this production share them; the per-key accessors below index them with no bounds checks of
   * their own.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionInhLst_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child slot; only the three decorable slots get a row, filled in the static block
   * below, and the other rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal: slot 0
    // follows NDefLHS, slot 2 follows NQNameAttrOccur and slot 7 follows NExpr.
    childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_tgt] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field holds either a ready child or a value still to be forced; the matching typed getter
   * replaces it with the forced result.
   */
  private Object child_dl;
  private Object child_dot;
  private Object child_attr;
  private Object child_edgeLeftLst;
  private Object child_regex;
  private Object child_lab;
  private Object child_edgeRightLst;
  private Object child_tgt;
  private Object child_semi;

  /**
   * Main constructor; the other three supply a null origin and/or false for isUniqueInvocation and
   * delegate here. Children are stored without being forced.
   */
  public PedgeAssertionInhLst_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeftLst, final Object c_regex, final Object c_lab, final Object c_edgeRightLst, final Object c_tgt, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_dot = c_dot;
    this.child_attr = c_attr;
    this.child_edgeLeftLst = c_edgeLeftLst;
    this.child_regex = c_regex;
    this.child_lab = c_lab;
    this.child_edgeRightLst = c_edgeRightLst;
    this.child_tgt = c_tgt;
    this.child_semi = c_semi;
  }

  public PedgeAssertionInhLst_c(final NOriginInfo origin, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeftLst, final Object c_regex, final Object c_lab, final Object c_edgeRightLst, final Object c_tgt, final Object c_semi) {
    this(origin, false, c_dl, c_dot, c_attr, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
  }

  public PedgeAssertionInhLst_c(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeftLst, final Object c_regex, final Object c_lab, final Object c_edgeRightLst, final Object c_tgt, final Object c_semi) {
    this(null, isUniqueInvocation, c_dl, c_dot, c_attr, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
  }

  public PedgeAssertionInhLst_c(final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeftLst, final Object c_regex, final Object c_lab, final Object c_edgeRightLst, final Object c_tgt, final Object c_semi) {
    this(null, c_dl, c_dot, c_attr, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
  }


  /**
   * Forces the stored child via Util.demand, casts it to the slot type and writes it back, so
   * later calls and getChildLazy see the evaluated value instead of forcing again. A child of the
   * wrong type surfaces here as a ClassCastException, not at construction.
   */
  public final NDefLHS getChild_dl() {
    NDefLHS result = (NDefLHS) Util.demand(this.child_dl);
    this.child_dl = result;
    return result;
  }

  /**
   * Slot 1 is named _G_7 in the tables but stored in child_dot; the getter names follow the
   * tables, the field names do not.
   */
  public final TDot_t getChild__G_7() {
    TDot_t result = (TDot_t) Util.demand(this.child_dot);
    this.child_dot = result;
    return result;
  }

  public final NQNameAttrOccur getChild_attr() {
    NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }

  public final TEdgeLeftLst_t getChild__G_5() {
    TEdgeLeftLst_t result = (TEdgeLeftLst_t) Util.demand(this.child_edgeLeftLst);
    this.child_edgeLeftLst = result;
    return result;
  }

  public final TSGRegexBacktick_t getChild__G_4() {
    TSGRegexBacktick_t result = (TSGRegexBacktick_t) Util.demand(this.child_regex);
    this.child_regex = result;
    return result;
  }

  public final TIdLower_t getChild_lab() {
    TIdLower_t result = (TIdLower_t) Util.demand(this.child_lab);
    this.child_lab = result;
    return result;
  }

  public final TEdgeRightLst_t getChild__G_2() {
    TEdgeRightLst_t result = (TEdgeRightLst_t) Util.demand(this.child_edgeRightLst);
    this.child_edgeRightLst = result;
    return result;
  }

  public final NExpr getChild_tgt() {
    NExpr result = (NExpr) Util.demand(this.child_tgt);
    this.child_tgt = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }
  /**
   * Accepts only an empty annotation array, since the production declares none. A null array
   * returns this node itself; otherwise a copy with the same origin and children is made through
   * the constructor that sets isUniqueInvocation to false.
   */
  @Override
  public final PedgeAssertionInhLst_c updateAnnos(Object[] annos) {
    // Must not be called on a unique node; this and the length check below only fire when
    // assertions are enabled.
    assert(!isUnique);
    if (annos == null) {
      return this;
    } else {
    assert(annos.length == 0);

    return new PedgeAssertionInhLst_c(this.origin, this.child_dl, this.child_dot, this.child_attr, this.child_edgeLeftLst, this.child_regex, this.child_lab, this.child_edgeRightLst, this.child_tgt, this.child_semi);
    }
  }

  @Override
  public String getNameOfChild(int index) {
    // Returns the names in childNames order; any index outside 0 to 8 yields null instead of
    // throwing.
    switch (index) {
    case 0:
      return "dl";
    case 1:
      return "_G_7";
    case 2:
      return "attr";
    case 3:
      return "_G_5";
    case 4:
      return "_G_4";
    case 5:
      return "lab";
    case 6:
      return "_G_2";
    case 7:
      return "tgt";
    case 8:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    // True exactly for slots 0, 2 and 7, the slots that have inherited-attribute rows; negative or
    // out-of-range indexes give false.
    switch (index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    case 4:
      return false;
    case 5:
      return false;
    case 6:
      return false;
    case 7:
      return true;
    case 8:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(int index) {
    // Goes through the typed getters, so each call forces the child and caches it in its field;
    // getChildLazy instead returns the field unforced.
    switch (index) {
    case 0:
      return this.getChild_dl();
    case 1:
      return this.getChild__G_7();
    case 2:
      return this.getChild_attr();
    case 3:
      return this.getChild__G_5();
    case 4:
      return this.getChild__G_4();
    case 5:
      return this.getChild_lab();
    case 6:
      return this.getChild__G_2();
    case 7:
      return this.getChild_tgt();
    case 8:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    // Returns whatever the field holds now: an unforced value before the first typed-getter call,
    // the forced child after it.
    switch (index) {
    case 0:
      return this.child_dl;
    case 1:
      return this.child_dot;
    case 2:
      return this.child_attr;
    case 3:
      return this.child_edgeLeftLst;
    case 4:
      return this.child_regex;
    case 5:
      return this.child_lab;
    case 6:
      return this.child_edgeRightLst;
    case 7:
      return this.child_tgt;
    case 8:
      return this.child_semi;
    default:
      return null;
    }
  }

  /**
   * The switch has no cases, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at nine; must agree with the constructor arity, getChildCount and the switches above.
    return 9;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // Reads the shared static table; an index at or past num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a copy whose three decorable children are taken from the decorated context in
   * undecorated form, while the six other children are reused from this node's fields. The origin
   * stays the same.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PedgeAssertionInhLst_c(this.origin,
    context.childUndecoratedLazy(i_dl),
    this.child_dot,
    context.childUndecoratedLazy(i_attr),
    this.child_edgeLeftLst,
    this.child_regex,
    this.child_lab,
    this.child_edgeRightLst,
    context.childUndecoratedLazy(i_tgt),
    this.child_semi);
  }

  @Override
  public boolean hasForward() {
    // Every instance forwards; evalForward builds the forward.
    return true;
  }

  /**
   * Builds the forward as a PedgeAssertionInh. Children dl, attr and tgt come from the context as
   * decorated lazies and are undecorated through Thunk.transformUndecorate, each with its own
   * OriginContext for this node. Only the lexeme string of lab is passed, and the last argument is
   * fixed to true. The dot, both edge lists, the regex and the semicolon children are not passed
   * on. The result then goes through duplicateForForwarding with this node and a location label.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return ((Node)new PedgeAssertionInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
    Thunk.transformUndecorate(context.childDecoratedLazy(i_dl), new OriginContext(context.getNode(), null)),
    Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null)),
    ((TIdLower_t)context.childAsIs(i_lab)).lexeme,
    Thunk.transformUndecorate(context.childDecoratedLazy(i_tgt), new OriginContext(context.getNode(), null)),
    Boolean.valueOf(true)).duplicateForForwarding(context.getNode(), "Concrete.sv:140:14"));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Shared static table of forward inherited attributes, sized by num_inh_attrs.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Same static-table lookup as getLocal, but for decoration sites.
   */
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * The index is a local-attribute key below num_local_attrs; slots that Init never filled are
   * null.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c";
  }

  /**
   * Builds a copy in which the three decorable children are duplicated recursively with no redex
   * and the same notes, while the six others are shared with this node. Fetching those three
   * through their getters forces them first. The copy keeps isUnique.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    Object newDupOriginInfo;
    if(redex != null) {
      // We have a redex, so we should be wrapped inside it.
      newDupOriginInfo = new PoriginAndRedexOriginInfo(this,redex,notes,true,notes,OriginsUtil.SET_AT_NEW_OIT);
    } else {
      // Without a redex, the origin info points only at this node.
      newDupOriginInfo = new PoriginOriginInfo(this,true,notes,OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PedgeAssertionInhLst_c((NOriginInfo) newDupOriginInfo, this.isUnique, this.getChild_dl().duplicate(null, notes), this.child_dot, this.getChild_attr().duplicate(null, notes), this.child_edgeLeftLst, this.child_regex, this.child_lab, this.child_edgeRightLst, this.getChild_tgt().duplicate(null, notes), this.child_semi);
  }

  /**
   * Same children, still unforced, and same isUnique; only the origin changes.
   */
  @Override
  public NProductionStmt updateOriginInfo(NOriginInfo oi) {
    return new PedgeAssertionInhLst_c(oi, this.isUnique, this.child_dl, this.child_dot, this.child_attr, this.child_edgeLeftLst, this.child_regex, this.child_lab, this.child_edgeRightLst, this.child_tgt, this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    // The type is fixed, with no type variables, so each call builds the same base type.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Empty, so this production adds nothing to the static attribute tables during initialization.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PedgeAssertionInhLst_c> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PedgeAssertionInhLst_c> {
    public Prodleton() {
      super();
    }

    /**
     * Rebuilds a node from an AST. The requested result type must unify with ProductionStmt,
     * exactly nine child ASTs are required, and the annotation names must be empty. Each child is
     * then reified against its expected type in slot order. A failure in child 5, for example, is
     * rethrown as a ChildReifyTraceException that names lab, the count 9 and index 5, so the error
     * says which child broke. The first failing child stops the rest.
     */
    @Override
    public PedgeAssertionInhLst_c reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise a length mismatch goes on to the name
      // comparison below.
      assert( annotationNames.length == annotationASTs.length );
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c AST.");
      }
      if (childASTs.length != 9) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c expected 9 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {  };
      // Comparing with an empty array means that even a single annotation name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_dl = null;
      try {
        c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[ 0 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "dl", 9, 0, e);
      }
      Object c_dot = null;
      try {
        c_dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[ 1 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "_G_7", 9, 1, e);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[ 2 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "attr", 9, 2, e);
      }
      Object c_edgeLeftLst = null;
      try {
        c_edgeLeftLst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeftLst_t"), childASTs[ 3 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "_G_5", 9, 3, e);
      }
      Object c_regex = null;
      try {
        c_regex = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[ 4 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "_G_4", 9, 4, e);
      }
      Object c_lab = null;
      try {
        c_lab = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[ 5 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "lab", 9, 5, e);
      }
      Object c_edgeRightLst = null;
      try {
        c_edgeRightLst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRightLst_t"), childASTs[ 6 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "_G_2", 9, 6, e);
      }
      Object c_tgt = null;
      try {
        c_tgt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[ 7 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "tgt", 9, 7, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[ 8 ]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c", "_G_0", 9, 8, e);
      }
      // The origin records that the node came from reification of origAST under rules.
      return new PedgeAssertionInhLst_c(new PoriginOriginInfo(origAST,true,rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_dot, c_attr, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
    }

    /**
     * Reads children 0 to 8 in order and ignores annos. The array must hold at least nine entries,
     * or indexing throws. The node gets a null origin and is not unique.
     */
    @Override
    public PedgeAssertionInhLst_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      Object c_dl = children[counter];
      counter++;

      Object c_dot = children[counter];
      counter++;

      Object c_attr = children[counter];
      counter++;

      Object c_edgeLeftLst = children[counter];
      counter++;

      Object c_regex = children[counter];
      counter++;

      Object c_lab = children[counter];
      counter++;

      Object c_edgeRightLst = children[counter];
      counter++;

      Object c_tgt = children[counter];
      counter++;

      Object c_semi = children[counter];
      counter++;
      counter = 0;

      return new PedgeAssertionInhLst_c(c_dl, c_dot, c_attr, c_edgeLeftLst, c_regex, c_lab, c_edgeRightLst, c_tgt, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c";
    }
    /**
     * Links the production to the ProductionStmt nonterminal it builds.
     */
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Must list the same nine child types, in slot order, that reify and Factory.getType use.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:extension:scopegraphs:EdgeLeftLst_t silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:IdLower_t silver:compiler:extension:scopegraphs:EdgeRightLst_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must equal getNumberOfChildren and the nine checked by reify.
     */
    @Override
    public int getChildCount() {
      return 9;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames () {
      return childNames;
    }

    @Override
    public String[] getChildTypes () {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes () {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PedgeAssertionInhLst_c> getProdleton() {
    return prodleton;
  }

  /**
   * One shared factory for building this production through a generic NodeFactory call.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {
      super();
    }

    /**
     * Takes the children by position from the array, ignores annotations, and builds a non-unique
     * node whose origin comes from originCtx.
     */
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PedgeAssertionInhLst_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
    }

    /**
     * Builds the curried function type one application at a time. FunctionTypeRep(9, no named
     * parameters) is applied first to DefLHS, then to Dot_t and the other children in slot order,
     * and the outermost application supplies ProductionStmt as the result. That gives ten
     * AppTypeRep layers: nine children plus the result type.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeftLst_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRightLst_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    /**
     * Same production name as getName, used as the factory's string form.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionInhLst_c";
    }

  }

}
