/*
 * Represents a StrategyExpr_c tree node with six children in the order someDownUp keyword, "(",
 * s1, ",", s2, ")", and defines what the node computes. The node yields an unparse string and an
 * ast built as a PsomeDownUp from both strategy children, and passes each strategy child a
 * givenGenName extended with its own suffix. The equations live in static tables keyed by
 * attribute index; initProductionAttributeDefinitions fills them once, and every instance shares
 * them, so an instance stores only its six child values. Prodleton rebuilds nodes from reflected
 * ASTs or raw arrays, and Factory builds them from positional arguments.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0 extends NStrategyExpr_c  {
  /**
   * Child slot indices follow the grammar order: keyword, "(", s1, ",", s2, ")". The _G_ suffix
   * counts down while the slot counts up, so _G_5 is slot 0 and _G_0 is slot 5.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_s1 = 2;
  public static final int i__G_2 = 3;
  public static final int i_s2 = 4;
  public static final int i__G_0 = 5;
  /**
   * Both arrays are indexed by the slot constants above. A null entry in childTypes sits at each
   * of the four token slots, which isChildDecorable also reports as not decorable.
   */
  public static final String[] childNames = {"_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0"};
  public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  /**
   * The count comes from Init, and every per-local array below is sized from it, so all key
   * lookups into those arrays must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and keyed by synthesized-attribute index. This file fills only the
   * unparse and ast slots, so getSynthesized returns null for any other in-range index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child slot. Rows stay null for the token slots and are allocated only for slots 2
   * and 4 in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // These rows must exist before initProductionAttributeDefinitions writes the givenGenName
    // equations into them. Without them, those writes would throw NullPointerException.
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * Each field first holds whatever the constructor received, possibly an unevaluated thunk. The
   * matching getter replaces it with the demanded value the first time it runs.
   */
  private Object childSomeDownUp;
  private Object childLParen;
  private Object childS1;
  private Object childComma;
  private Object childS2;
  private Object childRParen;

  public final TSomeDownUp_t getChild__G_5() {
    // Util.demand forces the stored value, and writing the result back means later calls start
    // from the already forced object instead of the thunk. The same pattern repeats in each getter
    // below.
    TSomeDownUp_t result = (TSomeDownUp_t) Util.demand(childSomeDownUp);
    childSomeDownUp = result;
    return result;
  }

  public final TLParen_t getChild__G_4() {
    TLParen_t result = (TLParen_t) Util.demand(childLParen);
    childLParen = result;
    return result;
  }

  public final NStrategyExpr_c getChild_s1() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(childS1);
    childS1 = result;
    return result;
  }

  public final TComma_t getChild__G_2() {
    TComma_t result = (TComma_t) Util.demand(childComma);
    childComma = result;
    return result;
  }

  public final NStrategyExpr_c getChild_s2() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(childS2);
    childS2 = result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(childRParen);
    childRParen = result;
    return result;
  }

  /**
   * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
   * false. Children are stored as given and not forced.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cSomeDownUp, final Object cLParen, final Object cS1, final Object cComma, final Object cS2, final Object cRParen) {
    super(origin, isUniqueInvocation);
    this.childSomeDownUp = cSomeDownUp;
    this.childLParen = cLParen;
    this.childS1 = cS1;
    this.childComma = cComma;
    this.childS2 = cS2;
    this.childRParen = cRParen;
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(final NOriginInfo origin, final Object cSomeDownUp, final Object cLParen, final Object cS1, final Object cComma, final Object cS2, final Object cRParen) {
    this(origin, false, cSomeDownUp, cLParen, cS1, cComma, cS2, cRParen);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(final boolean isUniqueInvocation, final Object cSomeDownUp, final Object cLParen, final Object cS1, final Object cComma, final Object cS2, final Object cRParen) {
    this((NOriginInfo) null, isUniqueInvocation, cSomeDownUp, cLParen, cS1, cComma, cS2, cRParen);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(final Object cSomeDownUp, final Object cLParen, final Object cS1, final Object cComma, final Object cS2, final Object cRParen) {
    this((NOriginInfo) null, cSomeDownUp, cLParen, cS1, cComma, cS2, cRParen);
  }

  /**
   * Only the two StrategyExpr_c children, at slots 2 and 4, can be decorated with inherited
   * attributes. The token slots and any out-of-range index return false.
   */
  public boolean isChildDecorable(int index) {
    // check for inherited attributes
    switch (index) {
      case 0:  {
        return false;
      }
      case 1:  {
        return false;
      }
      case 2:  {
        return true;
      }
      case 3:  {
        return false;
      }
      case 4:  {
        return true;
      }
      case 5:  {
        return false;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Forces the child through its typed getter, so the cached field is updated as a side effect. An
   * unknown index yields null rather than an exception.
   */
  public Object getChild(int index) {
    switch (index) {
      case i__G_5:  {
        return getChild__G_5();
      }
      case i__G_4:  {
        return getChild__G_4();
      }
      case i_s1:  {
        return getChild_s1();
      }
      case i__G_2:  {
        return getChild__G_2();
      }
      case i_s2:  {
        return getChild_s2();
      }
      case i__G_0:  {
        return getChild__G_0();
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Returns the raw field without forcing it. The result may be a thunk or an already demanded
   * value, depending on whether the typed getter has run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0:  {
        return this.childSomeDownUp;
      }
      case 1:  {
        return this.childLParen;
      }
      case 2:  {
        return this.childS1;
      }
      case 3:  {
        return this.childComma;
      }
      case 4:  {
        return this.childS2;
      }
      case 5:  {
        return this.childRParen;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * There is no bounds check: an index at or above NStrategyExpr_c.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  /**
   * The key is a child slot. Keys 0, 1, 3 and 5 return null because their rows are never
   * allocated.
   */
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy. The origin and token children are reused as stored, while slots 2
   * and 4 come from the decorated context's undecorated views of those children. isUnique is not
   * passed on, so the copy gets the false default of the delegating constructor.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(this.origin, this.childSomeDownUp, this.childLParen, context.childUndecoratedLazy(2), this.childComma, context.childUndecoratedLazy(4), this.childRParen);
  }

  /**
   * Because this returns false, evalForward is not expected to be called, and calling it raises
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0 erroneously claimed to forward");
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

  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0";
  }

  /**
   * The new origin info records this node as origin, and with a non-null redex it also records the
   * redex together with the notes. Both strategy children are forced and deep-duplicated with a
   * null redex and the same notes, while the four token children are shared as stored.
   */
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(oi, this.isUnique, this.childSomeDownUp, this.childLParen, this.getChild_s1().duplicate(null, notes), this.childComma, this.getChild_s2().duplicate(null, notes), this.childRParen);
  }

  /**
   * Only the origin info changes. Children are passed unforced, so any pending thunks stay pending
   * in the copy.
   */
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(oi, this.isUnique, this.childSomeDownUp, this.childLParen, this.childS1, this.childComma, this.childS2, this.childRParen);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  static void initProductionAttributeDefinitions() {
    // Both children are decorated and their unparse values demanded as soon as this equation runs,
    // because they are passed straight to StringCatter constructors. For example, children
    // unparsing to "id" and "fail" produce "someDownUp(id, fail)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      //attribute unparse occurs on StrategyExpr_c
      OriginContext originCtx = context.originCtx;
      {
        return new StringCatter(new StringCatter("someDownUp("), new StringCatter(((StringCatter)(context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)(context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new StringCatter(")")))));
      }
    }

    // Reports the span in the grammar source file where this equation is defined.
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(175), Integer.valueOf(16), Integer.valueOf(175), Integer.valueOf(59), Integer.valueOf(5762), Integer.valueOf(5805));
    }
    };
    // Builds a PsomeDownUp with a fresh construction origin taken from this node. The children's
    // ast values and this node's inherited givenGenName are passed as lazy references, so none of
    // them is evaluated until the new node demands it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      //attribute ast occurs on StrategyExpr_c
      OriginContext originCtx = context.originCtx;
      {
        return new PsomeDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
    }

    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(176), Integer.valueOf(12), Integer.valueOf(176), Integer.valueOf(64), Integer.valueOf(5819), Integer.valueOf(5871));
    }
    };
    // The name for s1 is this node's givenGenName joined with "_someDownUp_arg1" through the
    // String semigroup append. For example, a parent name "foo" becomes "foo_someDownUp_arg1", and
    // the different suffix for s2 keeps the two children's names distinct.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      //inherited attribute givenGenName on child s1
      OriginContext originCtx = context.originCtx;
      {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someDownUp_arg1")}, null);
      }
    }

    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(177), Integer.valueOf(20), Integer.valueOf(177), Integer.valueOf(58), Integer.valueOf(5893), Integer.valueOf(5931));
    }
    };
    // Same rule for s2 with the suffix "_someDownUp_arg2", so a parent name "foo" gives
    // "foo_someDownUp_arg2".
    childInheritedAttributes[4][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      //inherited attribute givenGenName on child s2
      OriginContext originCtx = context.originCtx;
      {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someDownUp_arg2")}, null);
      }
    }

    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(178), Integer.valueOf(20), Integer.valueOf(178), Integer.valueOf(58), Integer.valueOf(5953), Integer.valueOf(5991));
    }
    };
  }

  /**
   * Every instance returns the same static Prodleton.
   */
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0> prodleton = new Prodleton();

  /**
   * Runtime description of this production: its name, signature, child names and types, and its
   * shared inherited-equation table. It also offers two ways to rebuild a node, from an AST or
   * from a raw array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0> {
    public Prodleton() { }

    /**
     * Checks run before any child is reified: the result type must unify with StrategyExpr_c,
     * there must be exactly 6 child ASTs, and there must be no annotations. Children are then
     * reified in slot order against their declared types, and the first failure is wrapped in
     * ChildReifyTraceException naming that child and its slot. The new node's origin points at
     * origAST with reification as the origin kind.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check only runs when the JVM has assertions enabled; otherwise mismatched
      // arrays pass through to the annotation-name comparison.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0" + " AST.");
      if (childASTs.length != 6)
      throw new SilverError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0" + " expected 6 child(ren), but got " + childASTs.length + ".");
      // The expected list is empty, so any supplied annotation name makes Arrays.equals fail and
      // raises a SilverError.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object cSomeDownUp = null;
      Object cLParen = null;
      Object cS1 = null;
      Object cComma = null;
      Object cS2 = null;
      Object cRParen = null;
      //Reify the inferred tree object for the child signature element component cSomeDownUp
      try {
        cSomeDownUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:SomeDownUp_t"), childASTs[i__G_5]);
      } catch (SilverException exn) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0", "_G_5", 6, i__G_5, exn);
      }
      //Reify the inferred tree object for the child signature element component cLParen
      try {
        cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_4]);
      } catch (SilverException exn) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0", "_G_4", 6, i__G_4, exn);
      }
      //Reify the inferred tree object for the child signature element component cS1
      try {
        cS1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s1]);
      } catch (SilverException exn) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0", "s1", 6, i_s1, exn);
      }
      //Reify the inferred tree object for the child signature element component cComma
      try {
        cComma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_2]);
      } catch (SilverException exn) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0", "_G_2", 6, i__G_2, exn);
      }
      //Reify the inferred tree object for the child signature element component cS2
      try {
        cS2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s2]);
      } catch (SilverException exn) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0", "s2", 6, i_s2, exn);
      }
      //Reify the inferred tree object for the child signature element component cRParen
      try {
        cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_0]);
      } catch (SilverException exn) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0", "_G_0", 6, i__G_0, exn);
      }
      // The four-argument PoriginOriginInfo makes origAST the recorded origin, so later origin
      // tracking leads back to the AST this node was reified from.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cSomeDownUp, cLParen, cS1, cComma, cS2, cRParen);
    }

    /**
     * Reads the six children positionally in grammar order; an array shorter than six throws
     * ArrayIndexOutOfBoundsException. annos is ignored, and the delegating constructor leaves
     * origin null and isUniqueInvocation false.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cSomeDownUp = children[counter++];
      final Object cLParen = children[counter++];
      final Object cS1 = children[counter++];
      final Object cComma = children[counter++];
      final Object cS2 = children[counter++];
      final Object cRParen = children[counter++];
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(cSomeDownUp, cLParen, cS1, cComma, cS2, cRParen);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    /**
     * The textual signature matches the child order of the slot constants and the curried type
     * built in Factory.getType.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    /**
     * Matches childNames, childTypes and the length check in reify; all of them must change
     * together if the signature changes.
     */
    public int getChildCount() {
      return 6;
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
   * A shared Factory instance, typed as a NodeFactory of the nonterminal so callers can build this
   * production without naming the class.
   */
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    public Factory() {}

    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds a curried function type: a six-parameter FunctionTypeRep is applied to each child
      // type in slot order and then to StrategyExpr_c. This mirrors the signature text returned by
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeDownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_173_0";
    }
  }

}
