/*
 * Represents one parsed strategy expression of the shape `someDownUp ( s1 , s2 )`: a keyword
 * token, parentheses, a comma and two nested strategy expressions. The six children are held as
 * unevaluated thunks or values, and each typed getter forces and caches its child on first use.
 * Static per-production tables map attribute indices to lazy equations and are shared by every
 * instance. `initProductionAttributeDefinitions` fills those tables with the unparse and ast
 * equations and with the `givenGenName` each nested expression inherits. The `Factory`, the
 * `Prodleton` (reify and `constructDirect`), `duplicate`, `updateOriginInfo` and `evalUndecorate`
 * all rebuild nodes through the same primary constructor.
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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node class for this single production, whose children are indexed 0 to 5 in source order; the
 * two decorable nonterminal children sit at indices 2 and 4.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 extends NStrategyExpr_c {
  // Child indices match the order of the constructor parameters, `childNames` and every switch
  // below, so reordering any one of them breaks the others.
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_s1 = 2;
  public static final int i__G_2 = 3;
  public static final int i_s2 = 4;
  public static final int i__G_0 = 5;
  // Terminal children have a null type entry, and only the two `StrategyExpr_c` children carry a
  // nonterminal type name.
  public static final String[] childNames = new String[] {"_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0"};
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  // The local-attribute count is read from `Init`, and all of the per-local arrays below are sized
  // by it.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Indexed by synthesized-attribute number; any slot that `initProductionAttributeDefinitions`
  // does not fill stays null.
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  // One row per child, but only rows 2 and 4 (s1 and s2) get arrays, since only those children
  // receive inherited attributes; the terminal rows stay null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static { childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs]; }
  static { childInheritedAttributes[4] = new Lazy[NStrategyExpr_c.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // A value of -1 for each of the six children, meaning no child has an inherited-context type
  // variable.
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Holds either a thunk or an already computed token until the getter below forces it.
  private Object child_someDownUp;
  public final TSomeDownUp_t getChild__G_5() {
    // `Util.demand` evaluates the stored object if it is still pending, and writing the result
    // back means later calls skip that evaluation.
    TSomeDownUp_t result = (TSomeDownUp_t) Util.demand(child_someDownUp);
    child_someDownUp = result;
    return result;
  }
  private Object child_lParen;
  public final TLParen_t getChild__G_4() {
    TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  private Object child_s1;
  public final NStrategyExpr_c getChild_s1() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s1);
    child_s1 = result;
    return result;
  }
  private Object child_comma;
  public final TComma_t getChild__G_2() {
    TComma_t result = (TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  private Object child_s2;
  public final NStrategyExpr_c getChild_s2() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s2);
    child_s2 = result;
    return result;
  }
  private Object child_rParen;
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  // Primary constructor that every other construction path in this class goes through; the
  // children are stored as given and are not forced here.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_someDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
    super(origin, isUniqueInvocation);
    child_someDownUp = c_someDownUp;
    child_lParen = c_lParen;
    child_s1 = c_s1;
    child_comma = c_comma;
    child_s2 = c_s2;
    child_rParen = c_rParen;
  }
  // Convenience overload that marks the node as not unique.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final NOriginInfo origin, final Object c_someDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
    this(origin, false, c_someDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
  }
  // Convenience overload that leaves the origin null.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final boolean isUniqueInvocation, final Object c_someDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
    this(null, isUniqueInvocation, c_someDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
  }
  // Builds a non-unique node with a null origin; `constructDirect` uses it.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final Object c_someDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
    this(null, c_someDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 updateAnnos(final Object[] newAnnos) {
    // Annotation updates are only asserted for non-unique nodes.
    assert !this.isUnique;
    // If there is nothing to update, don't make a new copy.
    if (null == newAnnos)
      return this;
    // The production has no annotations, so the only allowed array is an empty one; the copy
    // reuses the children as they stand, without forcing them.
    assert newAnnos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(origin, child_someDownUp, child_lParen, child_s1, child_comma, child_s2, child_rParen);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "_G_5";
      case 1: return "_G_4";
      case 2: return "s1";
      case 3: return "_G_2";
      case 4: return "s2";
      case 5: return "_G_0";
      default: return null;
    }
  }
  // Only s1 and s2 are nonterminals that can be decorated; the keyword and punctuation tokens
  // cannot.
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return false;
      default: return false;
    }
  }
  // Forces the child through its typed getter, so a pending thunk is evaluated and cached.
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild__G_5();
      case 1: return this.getChild__G_4();
      case 2: return this.getChild_s1();
      case 3: return this.getChild__G_2();
      case 4: return this.getChild_s2();
      case 5: return this.getChild__G_0();
      default: return null;
    }
  }
  // Returns the raw stored field, which may still be an unevaluated thunk.
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_someDownUp;
      case 1: return child_lParen;
      case 2: return child_s1;
      case 3: return child_comma;
      case 4: return child_s2;
      case 5: return child_rParen;
      default: return null;
    }
  }
  // No child has a decoration site, so this returns null for every index.
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {return 6; }
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  // Rebuilds the node from the undecorated forms of s1 and s2 taken from the decoration context,
  // while the three tokens and the keyword are carried over unchanged.
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(this.origin, this.child_someDownUp, this.child_lParen, context.childUndecoratedLazy(i_s1), this.child_comma, context.childUndecoratedLazy(i_s2), this.child_rParen); // new prod
  }
  // The production does not forward, so `evalForward` below only throws.
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 erroneously claimed to forward");
  }
  // The forward table is never filled by this class, because the node has no forward.
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  // Factory that builds the node from a positional child array, for generic construction by type.
  public final static class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads `children[0]` through `children[5]` in source order and ignores `annotations`; the
      // origin is a fresh construction origin from the caller's context.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a six-argument function applied in turn to `SomeDownUp_t`, `LParen_t`,
      // `StrategyExpr_c`, `Comma_t`, `StrategyExpr_c` and `RParen_t`, with `StrategyExpr_c` as the
      // final result.
      return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeDownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0";
    }
  }
  public final static NodeFactory<NStrategyExpr_c> factory = new Factory();
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0";
  }
  // Copies the node with origin info that points back at this node, and copies s1 and s2 deeply.
  @Override
  public final NStrategyExpr_c duplicate(final Node anno, final ConsCell annoRefs) {
    final NOriginInfo oi;
    // A non-null `anno` records it as the redex alongside the origin; otherwise the info holds the
    // plain origin only.
    if (anno != null)
      oi = new PoriginAndRedexOriginInfo(this, anno, annoRefs, true, annoRefs, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, annoRefs, OriginsUtil.SET_AT_NEW_OIT);
    // s1 and s2 are forced and recursively duplicated with no redex, while the token children are
    // shared as they stand.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(oi, isUnique, this.child_someDownUp, this.child_lParen, ((NStrategyExpr_c) this.getChild_s1()).duplicate(null, annoRefs), this.child_comma, ((NStrategyExpr_c) this.getChild_s2()).duplicate(null, annoRefs), this.child_rParen);
  }
  // Swaps only the origin info; the children are passed on as stored, without forcing or copying.
  @Override
  public final NStrategyExpr_c updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(newOriginInfo, isUnique, this.child_someDownUp, this.child_lParen, this.child_s1, this.child_comma, this.child_s2, this.child_rParen);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  // Runtime type information for the production, used to rebuild it from an AST and to construct
  // it directly.
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks in order that the result type unifies with `StrategyExpr_c`, that there are exactly
      // 6 child ASTs and that there are no annotations, then reifies each child against its
      // declared type.
      assert annotationNames.length == annotationASTs.length;
      // Establish the new production's type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // Ensure the type can be constructed
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 AST.");
      // Ensure enough children
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 expected 6 child(ren), but got " + childASTs.length + ".");
      // Ensure no annotations are given
      final String[] expectedAnnotationNames = new String[0];
      // Comparison with an empty array, so any annotation name at all makes this fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Deserialize child 0: _G_5
      Object c_someDownUp = null;
      // A failure while reifying a child is rethrown with the production name, the child name, the
      // total child count 6 and the child's index, so the error points at the exact child.
      try {
        c_someDownUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:SomeDownUp_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_5", 6, 0, e);
      }
      // Deserialize child 1: _G_4
      Object c_lParen = null;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_4", 6, 1, e);
      }
      // Deserialize child 2: s1
      Object c_s1 = null;
      try {
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "s1", 6, 2, e);
      }
      // Deserialize child 3: _G_2
      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_2", 6, 3, e);
      }
      // Deserialize child 4: s2
      Object c_s2 = null;
      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "s2", 6, 4, e);
      }
      // Deserialize child 5: _G_0
      Object c_rParen = null;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_0", 6, 5, e);
      }
      // Construct the new production
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_someDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
    }
    /**
     * Takes the first six entries of `originalChildren` in source order, ignores
     * `originalAnnotations` and builds a node with no origin.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 constructDirect(final Object[] originalChildren, final Object[] originalAnnotations) {
      int i = 0;
      Object c_someDownUp = originalChildren[i];
      ++i;
      Object c_lParen = originalChildren[i];
      ++i;
      Object c_s1 = originalChildren[i];
      ++i;
      Object c_comma = originalChildren[i];
      ++i;
      Object c_s2 = originalChildren[i];
      ++i;
      Object c_rParen = originalChildren[i];
      ++i;

      i = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(c_someDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    /**
     * Signature as text: the result type on the left, then the six child types in source order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    /**
     * Both counts must agree with the constructor: 6 children and no annotations.
     */
    @Override
    public int getChildCount() {
      return 6;
    }
    @Override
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

  };
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0> getProdleton(){
    return this.prodleton;
  }

  // Assigned once in the static block at the end of the class.
  public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0> prodleton;
  // Unparse equation, which joins the keyword text and the unparses of both nested expressions.
  private final static class MkLazy__ON__silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c implements Lazy {
    public MkLazy__ON__silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c() {
      }
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Reads the unparse synthesized by the decorated s1 and s2 and casts each one to
      // `StringCatter`; for example, if s1 unparses to `a` and s2 to `b`, the result is
      // `someDownUp(a, b)`.
      return new StringCatter(new StringCatter("someDownUp("), new StringCatter((StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
     
    }
    /**
     * Source position of the equation, reported when evaluating it fails.
     */
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),/*line=*/Integer.valueOf(204), /*column=*/Integer.valueOf(2), /*endLine=*/Integer.valueOf(204), /*endColumn=*/Integer.valueOf(60), /*startOffset=*/Integer.valueOf(6964), /*endOffset=*/Integer.valueOf(7022));
    }
  }
  // Ast equation, which turns this concrete node into an abstract `PsomeDownUp` node.
  private final static class MkLazy__ON__silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c implements Lazy {
    public MkLazy__ON__silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c() {
      }
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The origin is a new construction origin rooted at this node. The ast of s1 and of s2, and
      // this node's inherited `givenGenName`, are passed as lazy values, so none of them is
      // computed until `PsomeDownUp` asks for it.
      return new PsomeDownUp(/*origin*/new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), /*duplicated*/false, /*s1.ast*/context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), /*s2.ast*/context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), /*__ON__silver:compiler:extension:strategyattr:givenGenName*/context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
     
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),/*line=*/Integer.valueOf(205), /*column=*/Integer.valueOf(2), /*endLine=*/Integer.valueOf(205), /*endColumn=*/Integer.valueOf(65), /*startOffset=*/Integer.valueOf(7025), /*endOffset=*/Integer.valueOf(7088));
    }
  }
  // `givenGenName` given to s1, derived from the name this node inherits.
  private final static class MkLazy__ON__silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c implements Lazy {
    public MkLazy__ON__silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c() {
      }
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Appends `_someDownUp_arg1` to the inherited name through the string semigroup; for
      // example, an inherited name `foo` gives `foo_someDownUp_arg1`.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(/*origin*/new OriginContext(context.getNode(),null), /*Args*/new Object[] {/*__ON__silver:compiler:extension:strategyattr:givenGenName*/context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someDownUp_arg1")}, null);
     
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),/*line=*/Integer.valueOf(206), /*column=*/Integer.valueOf(2), /*endLine=*/Integer.valueOf(206), /*endColumn=*/Integer.valueOf(59), /*startOffset=*/Integer.valueOf(7091), /*endOffset=*/Integer.valueOf(7148));
    }
  }
  // `givenGenName` given to s2; the `_arg2` suffix keeps it distinct from the name given to s1.
  private final static class MkLazy__ON__silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c__NT_1 implements Lazy {
    public MkLazy__ON__silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c__NT_1() {
      }
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // For example, an inherited name `foo` gives `foo_someDownUp_arg2` here, against
      // `foo_someDownUp_arg1` for s1.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(/*origin*/new OriginContext(context.getNode(),null), /*Args*/new Object[] {/*__ON__silver:compiler:extension:strategyattr:givenGenName*/context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someDownUp_arg2")}, null);
     
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),/*line=*/Integer.valueOf(207), /*column=*/Integer.valueOf(2), /*endLine=*/Integer.valueOf(207), /*endColumn=*/Integer.valueOf(59), /*startOffset=*/Integer.valueOf(7151), /*endOffset=*/Integer.valueOf(7208));
    }
  }
  // Installs the equations in the static tables shared by every instance; until it runs,
  // `getSynthesized` and the child inherited rows return null for these attributes.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new MkLazy__ON__silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c();
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new MkLazy__ON__silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c();
    // Row 2 is s1 and row 4 is s2, matching `i_s1` and `i_s2`; each row gets its own equation so
    // that the two children get different suffixes.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new MkLazy__ON__silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c();
    childInheritedAttributes[4][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new MkLazy__ON__silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c__NT_1();
  }
  static {
    // Creates the single `Prodleton` that `getProdleton` returns for every node of this
    // production.
    prodleton = new Prodleton();
  }
}
