/*
 * Represents the concrete-syntax form onceBottomUp ( s ) as a StrategyExpr_c tree node with four
 * children: the keyword token, the left parenthesis, the inner strategy expression and the right
 * parenthesis. Children are stored as possibly unevaluated values and forced on first access by
 * the typed getters. Only the inner expression at index 2 is decorable and receives inherited
 * attributes. The static tables filled by initProductionAttributeDefinitions supply three
 * equations: unparse re-wraps the child's text, ast builds a PonceBottomUp node, and givenGenName
 * is extended for the child. Prodleton and Factory offer reflective and function-style
 * construction, while duplicate and updateOriginInfo return fresh instances instead of mutating
 * this one.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 extends NStrategyExpr_c {
  /**
   * These child indices follow the constructor's argument order (keyword 0, left paren 1, inner
   * expression 2, right paren 3), and every switch below relies on the same numbering.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3","_G_2","s","_G_0"};
  /**
   * Only the decorable inner expression carries a nonterminal type name here; terminal children
   * have null entries.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
  /**
   * The local-attribute count comes from Init, and every per-local table below is sized by it, so
   * they all index consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0  ;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * The outer array has one slot per child, but only slot 2 gets an inner table in the static
   * block. getChildInheritedAttributes for 0, 1 or 3 therefore returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static {
    childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * Every child gets -1 here, including the inner expression.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};

  /**
   * Children are taken as plain Objects so that callers may pass either built values or lazy
   * thunks; nothing is forced during construction.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    super(origin, isUniqueInvocation);
    this.child_onceBottomUp = c_onceBottomUp;
    this.child_lParen = c_lParen;
    this.child_s = c_s;
    this.child_rParen = c_rParen;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(final NOriginInfo origin, final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(origin, false, c_onceBottomUp, c_lParen, c_s, c_rParen);
  }
  /**
   * Delegates with a null origin, for construction that records no origin information.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(final boolean isUniqueInvocation, final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(null, isUniqueInvocation, c_onceBottomUp, c_lParen, c_s, c_rParen);
  }
  /**
   * Delegates with both a null origin and isUniqueInvocation false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(null, c_onceBottomUp, c_lParen, c_s, c_rParen);
  }

  private Object child_onceBottomUp;
  /**
   * common.Util.demand forces the stored value if it is still lazy. Writing the result back to the
   * field means later calls skip re-evaluation, and a value of the wrong type fails here with a
   * ClassCastException.
   */
  public final TOnceBottomUp_t getChild__G_3() {
    final TOnceBottomUp_t undecorated = (TOnceBottomUp_t) common.Util.demand(this.child_onceBottomUp);
    child_onceBottomUp = undecorated;
    return undecorated;
  }

  private Object child_lParen;
  /**
   * Forces and caches the left-parenthesis token in the same way as the keyword getter.
   */
  public final TLParen_t getChild__G_2() {
    final TLParen_t undecorated = (TLParen_t) common.Util.demand(this.child_lParen);
    child_lParen = undecorated;
    return undecorated;
  }

  private Object child_s;
  /**
   * Forces and caches the inner expression. The result is the undecorated node; decorated access
   * goes through the DecoratedNode context instead.
   */
  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c undecorated = (NStrategyExpr_c) common.Util.demand(this.child_s);
    child_s = undecorated;
    return undecorated;
  }

  private Object child_rParen;
  /**
   * Forces and caches the right-parenthesis token in the same way as the other getters.
   */
  public final TRParen_t getChild__G_0() {
    final TRParen_t undecorated = (TRParen_t) common.Util.demand(this.child_rParen);
    child_rParen = undecorated;
    return undecorated;
  }

  /**
   * Only index 2 is decorable, which matches the single inner inherited-attribute table allocated
   * for that child. Out-of-range indices also return false.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0:
      return false;
      case 1:
      return false;
      case 2:
      return true;
      case 3:
      return false;
      default:
      return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child through its typed getter, so the value is evaluated
   * and cached. Indices outside 0 to 3 yield null.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0:
      return this.getChild__G_3();
      case 1:
      return this.getChild__G_2();
      case 2:
      return this.getChild_s();
      case 3:
      return this.getChild__G_0();
      default:
      return null;
    }
  }

  /**
   * Returns the raw stored value without forcing it, so the result may still be an unevaluated
   * thunk.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
      return this.child_onceBottomUp;
      case 1:
      return this.child_lParen;
      case 2:
      return this.child_s;
      case 3:
      return this.child_rParen;
      default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch(i) {
      default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Entries are shared by all instances and stay null until initProductionAttributeDefinitions has
   * assigned them.
   */
  public common.Lazy getSynthesized(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.childInheritedAttributes[i];
  }

  /**
   * Keeps the origin and the three token children as they are, but replaces the inner expression
   * with the undecorated lazy value taken from the decorated context.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(this.origin, this.child_onceBottomUp, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Since hasForward returns false, reaching this method means the runtime treated this node as
   * forwarding, and it reports that as an internal error.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 erroneously claimed to forward");
  }

  /**
   * Sized by the nonterminal's inherited-attribute count; this production fills no entries in it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  public common.Lazy[] getForwardInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.forwardInheritedAttributes; }
  /**
   * All the local-attribute tables below are static and sized by num_local_attrs, and the getters
   * index them directly.
   */
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public boolean getLocalIsForward(int i) { return localIsForward[i]; }
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public boolean isLocalDecorable(int i) { return localDecorable[i]; }

  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public common.Lazy getLocal(int i) { return localAttributes[i]; }

  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public common.Lazy getLocalDecSite(int i) { return localDecSites[i]; }

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.occurs_local[i];
  }

  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  public final String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0";
  }

  /**
   * With a redex, the new origin records both this node and the redex; otherwise it records only
   * this node. Either way the notes are attached and the inner expression is duplicated
   * recursively, while the token children are reused as stored.
   */
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(newOrigin, this.isUnique, this.child_onceBottomUp, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
  }

  /**
   * Builds a new node that differs only in its origin; children are passed through unforced and
   * uniqueness is kept.
   */
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(oi, this.isUnique, this.child_onceBottomUp, this.child_lParen, this.child_s, this.child_rParen);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  /**
   * Runtime type information used to name, count, construct and reify this production
   * reflectively.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0> {
    public Prodleton() {
      super();
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr_c> getNonterminalton() {
      return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.occurs_inh;
    }
    /**
     * Takes children positionally in constructor order, advancing counter once per child. The
     * annotations argument is ignored, and the result is built without origin information.
     */
    public silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_onceBottomUp = children[counter];
      counter = counter + 1;
      final Object c_lParen = children[counter];
      counter = counter + 1;
      final Object c_s = children[counter];
      counter = counter + 1;
      final Object c_rParen = children[counter];
      counter = counter + 1;
      counter = 0;
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(c_onceBottomUp, c_lParen, c_s, c_rParen);
    }
    /**
     * Validation happens in a fixed order before any child is built: result type, then child
     * count, then annotations. For example, three child ASTs fail with the message "expected 4
     * child(ren), but got 3."
     */
    public silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String annotationNames[], final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String expectedAnnotationNames[] = {
      };
      // The expected list is empty, so Arrays.equals passes only when no annotation names were
      // supplied.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_onceBottomUp;
      try {
        c_onceBottomUp = null;
        // Each child is reified against its declared type. A failure is rethrown with the child's
        // name, the total child count and its index, so errors point to the exact position.
        c_onceBottomUp = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0", "_G_3", 4, 0, e);
      }
      Object c_lParen;
      try {
        c_lParen = null;
        c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0", "_G_2", 4, 1, e);
      }
      Object c_s;
      try {
        c_s = null;
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0", "s", 4, 2, e);
      }
      Object c_rParen;
      try {
        c_rParen = null;
        c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0", "_G_0", 4, 3, e);
      }
      // The reified node's origin records the source AST and the rules that were passed in.
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_onceBottomUp, c_lParen, c_s, c_rParen);
    }
    public String[] getChildNames() {
      return silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.childNames;
    }
    public String[] getChildTypes() {
      return silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0.childInheritedAttributes;
    }
  }
  public static final Prodleton prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0> getProdleton() { return prodleton; }

  public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> {
    public Factory() { super(); }
    /**
     * The origin comes from the caller's context, uniqueness is always false, children are taken
     * by position 0 to 3, and annotations are ignored.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    /**
     * A curried function type: a four-argument function type applied in turn to the four child
     * types and then to the result type StrategyExpr_c.
     */
    public final AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {
      }), new BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_180_0";
    }
  }

  /**
   * This must run before any attribute of this production is demanded, since it fills the shared
   * static tables that the getters read.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse result is a nested concatenation of "onceBottomUp(", the inner child's unparse,
    // and ")". For example, a child that unparses as "fail" gives "onceBottomUp(fail)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childDecorated(2) decorates the inner expression, so its inherited attributes come from
        // childInheritedAttributes[2].
        return new common.StringCatter(new common.StringCatter("onceBottomUp("), new common.StringCatter((common.StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(182), Integer.valueOf(16), Integer.valueOf(182), Integer.valueOf(45), Integer.valueOf(6056), Integer.valueOf(6085));
      }
    };
    // The abstract tree node PonceBottomUp receives the child's ast and this node's inherited
    // givenGenName, both lazily, so neither is evaluated until the new node needs it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A fresh OriginContext built from the current node gives the constructed node an origin
        // pointing back to this concrete-syntax node.
        return new silver.compiler.extension.strategyattr.PonceBottomUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(183), Integer.valueOf(12), Integer.valueOf(183), Integer.valueOf(57), Integer.valueOf(6099), Integer.valueOf(6144));
      }
    };

    // The inner expression inherits this node's givenGenName with "_onceBottomUp_arg" appended
    // through the String Semigroup append. For example, a parent name "s1" gives the child
    // "s1_onceBottomUp_arg", which keeps names distinct at each level of nesting.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_onceBottomUp_arg")}, null);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(184), Integer.valueOf(19), Integer.valueOf(184), Integer.valueOf(58), Integer.valueOf(6165), Integer.valueOf(6204));
      }
    };
  }

}
