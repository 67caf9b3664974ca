/*
 * Models the concrete-syntax node for an if/then/else strategy expression. It has six children:
 * three keyword terminals and three StrategyExpr_c subtrees for the condition, the then-branch and
 * the else-branch. Children are stored as possibly unevaluated objects, and the getChild accessors
 * force and cache them. Static attribute tables, filled by initProductionAttributeDefinitions,
 * give the unparse and ast synthesized attributes and pass a derived givenGenName to each of the
 * three strategy children; the runtime finds these by index through getSynthesized and
 * getChildInheritedAttributes. Prodleton rebuilds a node from an AST or from a flat child array,
 * Factory builds one under an origin context, and the node never forwards.
 */
package silver.compiler.extension.strategyattr;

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

import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 extends NStrategyExpr_c {
  /**
   * Child slot indices: keyword terminals sit at even positions 0, 2, 4 and strategy subtrees at
   * odd positions 1, 3, 5. Every switch and table below relies on this ordering.
   */
  public static final int i__G_5 = 0;
  public static final int i_s1 = 1;
  public static final int i__G_3 = 2;
  public static final int i_s2 = 3;
  public static final int i__G_1 = 4;
  public static final int i_s3 = 5;
  public static final String[] childNames = {"_G_5","s1","_G_3","s2","_G_1","s3"};
  /**
   * A null entry marks a terminal slot; the non-null entries line up with the slots that
   * isChildDecorable reports as decorable.
   */
  public static final String[] childTypes = {null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null,"silver:compiler:extension:strategyattr:StrategyExpr_c"};
  /**
   * The count of local attributes comes from Init, and every per-local table below is sized from
   * it, so all of them share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute slot numbers
   * from Init. A slot stays null unless initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * Has one row per child, but only the decorable rows 1, 3 and 5 are allocated in the static
   * block. Rows 0, 2 and 4 stay null, so terminal children receive no inherited equations from
   * this table.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute but never filled here, which is consistent with hasForward
   * returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child slot holds -1 here, so no child takes an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Rows are sized by the nonterminal's inherited-attribute count, so each can be indexed
    // directly by an Init inherited slot number.
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[num_inh_attrs];
  }
  /**
   * Each child field first holds whatever was passed in, possibly an unevaluated thunk. The
   * matching getChild accessor overwrites it with the forced value.
   */
  private Object childIfKwd;
  private Object childCond;
  private Object childThenKwd;
  private Object childThen;
  private Object childElseKwd;
  private Object childElse;
  /**
   * Runtime type-information handle for this production; getProdleton returns it so reflection can
   * reify and construct nodes by name.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  /**
   * Main constructor. The order of the parameters must match the slot indices above, because
   * getChild, getChildLazy and the factories all use that order.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ifKwd, final Object cond, final Object thenKwd, final Object then, final Object elseKwd, final Object _else) {
    super(origin, isUniqueInvocation);
    this.childIfKwd = ifKwd;
    this.childCond = cond;
    this.childThenKwd = thenKwd;
    this.childThen = then;
    this.childElseKwd = elseKwd;
    this.childElse = _else;
  }
  /**
   * Convenience overloads: a missing origin becomes null and a missing uniqueness flag becomes
   * false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final NOriginInfo origin, final Object ifKwd, final Object cond, final Object thenKwd, final Object then, final Object elseKwd, final Object _else) { this(origin, false, ifKwd, cond, thenKwd, then, elseKwd, _else); }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final boolean isUniqueInvocation, final Object ifKwd, final Object cond, final Object thenKwd, final Object then, final Object elseKwd, final Object _else) { this(null, isUniqueInvocation, ifKwd, cond, thenKwd, then, elseKwd, _else); }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final Object ifKwd, final Object cond, final Object thenKwd, final Object then, final Object elseKwd, final Object _else) { this(null, ifKwd, cond, thenKwd, then, elseKwd, _else); }
  public final TIf_kwd getChild__G_5() {
    // Util.demand forces a thunk, or passes an evaluated value through. Storing the result back
    // means later calls skip evaluation, and the cast throws ClassCastException if the child has
    // the wrong runtime type.
    final TIf_kwd result = (TIf_kwd)Util.demand(this.childIfKwd);
    this.childIfKwd = result;
    return result;
  }
  public final NStrategyExpr_c getChild_s1() {
    final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.childCond);
    this.childCond = result;
    return result;
  }
  public final TThen_kwd getChild__G_3() {
    final TThen_kwd result = (TThen_kwd)Util.demand(this.childThenKwd);
    this.childThenKwd = result;
    return result;
  }
  public final NStrategyExpr_c getChild_s2() {
    final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.childThen);
    this.childThen = result;
    return result;
  }
  public final TElse_kwd getChild__G_1() {
    final TElse_kwd result = (TElse_kwd)Util.demand(this.childElseKwd);
    this.childElseKwd = result;
    return result;
  }
  public final NStrategyExpr_c getChild_s3() {
    final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.childElse);
    this.childElse = result;
    return result;
  }
  /**
   * Returns this node unchanged when annos is null. Otherwise the array must be empty, since the
   * production declares no annotations, and a fresh copy is returned through the constructor that
   * defaults isUnique to false. Both assertions are checked only when assertions are enabled.
   */
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(this.origin, this.childIfKwd, this.childCond, this.childThenKwd, this.childThen, this.childElseKwd, this.childElse);
  }
  @Override
  public String getNameOfChild(final int index) {
    // Returns null for any index outside 0 to 5.
    switch(index) {
      case 0: return "_G_5";
      case 1: return "s1";
      case 2: return "_G_3";
      case 3: return "s2";
      case 4: return "_G_1";
      case 5: return "s3";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the StrategyExpr_c children are decorable. Keyword terminals and out-of-range indices
    // return false.
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      case 5: return true;
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the requested child through its accessor, which has the side effect of caching the
    // value in the child field.
    switch(index) {
      case 0: return this.getChild__G_5();
      case 1: return this.getChild_s1();
      case 2: return this.getChild__G_3();
      case 3: return this.getChild_s2();
      case 4: return this.getChild__G_1();
      case 5: return this.getChild_s3();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored object without forcing it, so it may hand back an
    // unevaluated thunk.
    switch(index) {
      case 0: return this.childIfKwd;
      case 1: return this.childCond;
      case 2: return this.childThenKwd;
      case 3: return this.childThen;
      case 4: return this.childElseKwd;
      case 5: return this.childElse;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null: no child has a decoration site.
    switch(index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Index must be a valid synthesized slot or the array access throws. A valid slot with no
    // equation returns null.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return (Lazy[])localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return (Lazy[])childInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy. Terminal children are reused as stored, and each strategy child
   * is replaced by the undecorated form the decoration context holds for slots 1, 3 and 5.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(this.origin, this.childIfKwd, context.childUndecoratedLazy(1), this.childThenKwd, context.childUndecoratedLazy(3), this.childElseKwd, context.childUndecoratedLazy(5));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if some caller ignores hasForward; it fails loudly instead of returning a node.
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Local-attribute accessors index the shared static tables by the Init local key; a key must be
   * below num_local_attrs.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; } 
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; } 
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0";
  }
  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) { o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
    else { o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0((NOriginInfo)o, isUnique, this.childIfKwd, this.getChild_s1().duplicate(null,notes), this.childThenKwd, this.getChild_s2().duplicate(null,notes), this.childElseKwd, this.getChild_s3().duplicate(null,notes));
  }
  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(oi, isUnique, this.childIfKwd, this.childCond, this.childThenKwd, this.childThen, this.childElseKwd, this.childElse);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  /**
   * Fills the static equation tables. Until it runs, getSynthesized returns null for these slots
   * and the child rows hold no givenGenName equation, so it must run before any node of this
   * production is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins the children's unparse strings with keyword text. For example, children that
    // unparse to "a", "b" and "c" give "if a then b else c".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("if "), new StringCatter(((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(new StringCatter(" then "), new StringCatter(((StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(new StringCatter(" else "), ((StringCatter)context.childDecorated(5).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)))))));
      }
      // Records the source span of this equation in its grammar file, used for error reporting.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 58, 2, 58, 74, 1942, 2014);
      }
    };
    // ast builds an if-then-else combinator node from each child's ast attribute. The three child
    // asts and this node's own givenGenName are passed lazily, so none of them is computed until
    // the combinator demands it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The construction origin is derived from this node, so the resulting tree is traced back
        // to this concrete-syntax node.
        return new PifThenElseComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 59, 2, 59, 77, 2017, 2092);
      }
    };
    // The condition child's givenGenName is the parent's value with "_cond" appended by the String
    // semigroup append. For example, "foo" becomes "foo_cond", and a nested condition under that
    // becomes "foo_cond_cond".
    childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_cond")}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 60, 2, 60, 48, 2095, 2141);
      }
    };
    // Same derivation for the then-branch: a parent value of "foo" becomes "foo_then". Distinct
    // suffixes keep the three children's names apart.
    childInheritedAttributes[3][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_then")}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 61, 2, 61, 48, 2144, 2190);
      }
    };
    // Else-branch suffix: a parent value of "foo" becomes "foo_else".
    childInheritedAttributes[5][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_else")}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 62, 2, 62, 48, 2193, 2239);
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0> {
    /**
     * Checks in order that the requested result type unifies with StrategyExpr_c, that exactly six
     * child ASTs are given and that there are no annotations. It then reifies each child against
     * its expected type, terminal or nonterminal, in slot order.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 AST.");
        }
      }
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 expected 6 child(ren), but got " + childASTs.length + ".");
      }
      {
        // The expected annotation list is empty, so any supplied annotation name makes
        // Arrays.equals fail, and only an empty array passes.
        final String[] expectedAnnotationNames = new String[] { };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      final Object ifKwd;
      try {
        ifKwd = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]));
      } catch (SilverException e) {
        // Wraps any reification failure with the production name, child name, child count and slot
        // index, so a deep failure reports which child went wrong.
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", "_G_5", 6, 0, e);
      }
      final Object cond;
      try {
        cond = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[1]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", "s1", 6, 1, e);
      }
      final Object thenKwd;
      try {
        thenKwd = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", "_G_3", 6, 2, e);
      }
      final Object then;
      try {
        then = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[3]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", "s2", 6, 3, e);
      }
      final Object elseKwd;
      try {
        elseKwd = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[4]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", "_G_1", 6, 4, e);
      }
      final Object _else;
      try {
        _else = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[5]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", "s3", 6, 5, e);
      }
      // The origin marks the node as set from reification of the original AST under the given
      // rules.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ifKwd, cond, thenKwd, then, elseKwd, _else);
    }
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads the six children in slot order; children must hold at least six entries or the array
      // access throws. annos is ignored, which fits the production's lack of annotations.
      int counter = 0;
      final Object ifKwd = children[counter];
      counter++;
      final Object cond = children[counter];
      counter++;
      final Object thenKwd = children[counter];
      counter++;
      final Object then = children[counter];
      counter++;
      final Object elseKwd = children[counter];
      counter++;
      final Object _else = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(ifKwd, cond, thenKwd, then, elseKwd, _else);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0";
    }
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text in Silver's production form: the result type on the left of ::= and the six
      // child types in slot order on the right.
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:definition:core:If_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Then_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Else_kwd silver:compiler:extension:strategyattr:StrategyExpr_c)";
    }
    /**
     * These counts must agree with childNames, childTypes and the length check in reify.
     */
    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.occurs_inh;
    }
    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.childNames;
    }
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0";
    }
  }
}
