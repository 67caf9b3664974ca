/*
 * Represents the expression `decorate e with {}` as a node with five children: the decorate
 * keyword, the expression e, the with keyword and two braces. Each child is stored lazily, and
 * only e is decorated. The node forwards to a PdecorateExprWith node that gets the same tokens,
 * e's decorated form wrapped as a decoration site, and an empty PexprInhsEmpty list of inherited
 * attributes. Attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills them in. Prodleton rebuilds nodes from an AST by
 * reflection, and Factory builds them from positional child arrays.
 */
package silver.compiler.definition.core;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdecorateExprWithEmpty extends NExpr {
  /**
   * Child indices match the order used by childNames, childTypes, getChild, evalForward and the
   * childASTs array in reify: decorate keyword 0, e 1, with keyword 2, left brace 3, right brace
   * 4.
   */
  public static final int i__G_4 = 0;
  public static final int i_e = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = {"_G_4", "e", "_G_2", "_G_1", "_G_0"};
  /**
   * Only e, at index 1, has a nonterminal type name here; the four token children carry null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null, null, null};
  /**
   * Every local-attribute table below is sized by this count from Init, so keys passed to getLocal
   * and the related accessors must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorateExprWithEmpty;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by attribute key; a slot stays null unless
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, but the static block allocates only row 1, for e, because e is the only
   * decorable child; the token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdecorateExprWithEmpty.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PdecorateExprWithEmpty.num_local_attrs];  static {
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Each child field starts as whatever the constructor received, which may be a thunk; the typed
   * getters overwrite it with the value returned by Util.demand.
   */
  private Object child_decorateKwd;
  private Object child_e;
  private Object child_withKwd;
  private Object child_lCurly;
  private Object child_rCurly;
  /**
   * Main constructor; the other three chain into it, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PdecorateExprWithEmpty(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
    super(origin, isUniqueInvocation);
    this.child_decorateKwd = cDecorateKwd;
    this.child_e = c_e;
    this.child_withKwd = cWithKwd;
    this.child_lCurly = cLCurly;
    this.child_rCurly = cRCurly;
  }
  public PdecorateExprWithEmpty(final NOriginInfo origin, final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
    this(origin, false, cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
  }
  public PdecorateExprWithEmpty(final boolean isUniqueInvocation, final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
    this(null, isUniqueInvocation, cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
  }
  public PdecorateExprWithEmpty(final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
    this(null, cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
  }
  public final TDecorate_kwd getChild__G_4() {
    // Writing the demanded value back means later calls pass Util.demand the stored result, not
    // the original object; the cast throws ClassCastException if the child is not a decorate
    // keyword token.
    final TDecorate_kwd result = (TDecorate_kwd)Util.demand(this.child_decorateKwd);
    this.child_decorateKwd = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final TWith_kwd getChild__G_2() {
    final TWith_kwd result = (TWith_kwd)Util.demand(this.child_withKwd);
    this.child_withKwd = result;
    return result;
  }
  public final TLCurly_t getChild__G_1() {
    final TLCurly_t result = (TLCurly_t)Util.demand(this.child_lCurly);
    this.child_lCurly = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(this.child_rCurly);
    this.child_rCurly = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case PdecorateExprWithEmpty.i__G_4:
        return false;
      case PdecorateExprWithEmpty.i_e:
        return true;
      case PdecorateExprWithEmpty.i__G_2:
        return false;
      case PdecorateExprWithEmpty.i__G_1:
        return false;
      case PdecorateExprWithEmpty.i__G_0:
        return false;
    }
    return false;
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case PdecorateExprWithEmpty.i__G_4:
        return this.getChild__G_4();
      case PdecorateExprWithEmpty.i_e:
        return this.getChild_e();
      case PdecorateExprWithEmpty.i__G_2:
        return this.getChild__G_2();
      case PdecorateExprWithEmpty.i__G_1:
        return this.getChild__G_1();
      case PdecorateExprWithEmpty.i__G_0:
        return this.getChild__G_0();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case PdecorateExprWithEmpty.i__G_4:
        return this.child_decorateKwd;
      case PdecorateExprWithEmpty.i_e:
        return this.child_e;
      case PdecorateExprWithEmpty.i__G_2:
        return this.child_withKwd;
      case PdecorateExprWithEmpty.i__G_1:
        return this.child_lCurly;
      case PdecorateExprWithEmpty.i__G_0:
        return this.child_rCurly;
    }
    return null;
  }
  /**
   * Only e has a decoration site. It is the forwarded node's decorated child at index 1, the slot
   * where evalForward puts the wrapper around this node's decorated e. Every other index gives
   * null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      case PdecorateExprWithEmpty.i_e:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(PdecorateExprWithEmpty.i_e);
          }
        };
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * The key must be below NExpr.num_syn_attrs; the result is null for any attribute this
   * production does not define.
   */
  public Lazy getSynthesized(final int key) {
      return PdecorateExprWithEmpty.synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PdecorateExprWithEmpty.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PdecorateExprWithEmpty.childInheritedAttributes[key];
  }
  /**
   * Builds a copy with the same origin and token children, taking e lazily in its undecorated form
   * from the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdecorateExprWithEmpty(this.origin, this.child_decorateKwd, context.childUndecoratedLazy(i_e), this.child_withKwd, this.child_lCurly, this.child_rCurly);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Argument order for PdecorateExprWith is: unique flag true, decorate keyword, e, with keyword,
   * left brace, the empty inherited list, right brace. So PexprInhsEmpty goes between the braces,
   * which is why child 4 comes after it. Tokens are passed as-is and lazily. The e slot is a
   * Thunk, so the DecorationSiteWrapper around context.childDecorated(1) is built only when
   * demanded. duplicateForForwarding links the result back to this node with a grammar position
   * label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)(new PdecorateExprWith((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new NExpr.DecorationSiteWrapper(
            (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(1));
        }
      }),
      context.childAsIsLazy(2),
      context.childAsIsLazy(3),
      (new PexprInhsEmpty((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)),
      context.childAsIsLazy(4))).duplicateForForwarding(context.getNode(),"Expr.sv:662:14");
  }
  /**
   * These accessors return rows of the shared static tables by key; an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PdecorateExprWithEmpty.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PdecorateExprWithEmpty.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PdecorateExprWithEmpty.localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return PdecorateExprWithEmpty.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PdecorateExprWithEmpty.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PdecorateExprWithEmpty.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:decorateExprWithEmpty";
  }
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdecorateExprWithEmpty(oi, isUnique, this.child_decorateKwd, this.getChild_e().duplicate(null, notes), this.child_withKwd, this.child_lCurly, this.child_rCurly);
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PdecorateExprWithEmpty(oi, isUnique, this.child_decorateKwd, this.child_e, this.child_withKwd, this.child_lCurly, this.child_rCurly);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Assigns only the unparse slot. Until this runs, getSynthesized returns null for that key.
   */
  static void initProductionAttributeDefinitions() {
    PdecorateExprWithEmpty.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // If e unparses to "x", the inner append gives "x with {}" and the outer gives "decorate x
        // with {}". The inner append is held in a Thunk, so e's unparse is demanded only when the
        // outer append needs its right operand.
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("decorate "), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(" with {}")}, null);
          }
        })}, null);
      }
      // Gives the grammar source position of this unparse definition as a Ploc value.
      public final NLocation getSourceLocation() {
    return (new Ploc((new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv")), (Integer.valueOf(660)), (Integer.valueOf(16)), (Integer.valueOf(660)), (Integer.valueOf(54)), (Integer.valueOf(22597)), (Integer.valueOf(22635))));
      }
    };
  }
  /**
   * Reflection metadata and reification for this production; one shared instance is held in
   * prodleton.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdecorateExprWithEmpty> {
    @Override
    public PdecorateExprWithEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assert runs only when assertions are enabled; otherwise mismatched lengths reach the
      // Arrays.equals check.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorateExprWithEmpty AST.");
      }
      // For example, an AST with 4 children fails here with "expected 5 child(ren), but got 4."
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:definition:core:decorateExprWithEmpty expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation fails. A single name "a" would give an error
      // ending "but got" followed by Util.namesToString of that one name.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:decorateExprWithEmpty expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object cDecorateKwd = null;
      Object c_e = null;
      Object cWithKwd = null;
      Object cLCurly = null;
      Object cRCurly = null;
      try {
        cDecorateKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_4", 5, 0, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "e", 5, 1, e);
      }
      try {
        cWithKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_2", 5, 2, e);
      }
      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_1", 5, 3, e);
      }
      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_0", 5, 4, e);
      }
      return new PdecorateExprWithEmpty(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
    }
    @Override
    public PdecorateExprWithEmpty constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cDecorateKwd = children[counter];
      ++counter;
      final Object c_e = children[counter];
      ++counter;
      final Object cWithKwd = children[counter];
      ++counter;
      final Object cLCurly = children[counter];
      ++counter;
      final Object cRCurly = children[counter];
      ++counter;
      counter = 0;
      return new PdecorateExprWithEmpty(cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
    }
    public String getName() {
      return "silver:compiler:definition:core:decorateExprWithEmpty";
    }
    /**
     * All productions of Expr share the same Nonterminalton, NExpr.nonterminalton.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text for display; the quoted tokens match children 0, 2, 3 and 4.
      return "top::Expr ::= 'decorate' e::Expr 'with' '{' '}' ";
    }
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PdecorateExprWithEmpty.occurs_inh;
    }
    public String[] getChildNames() {
      return PdecorateExprWithEmpty.childNames;
    }
    public String[] getChildTypes() {
      return PdecorateExprWithEmpty.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PdecorateExprWithEmpty.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PdecorateExprWithEmpty> getProdleton() {
    return PdecorateExprWithEmpty.prodleton;
  }
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PdecorateExprWithEmpty> prodleton = new PdecorateExprWithEmpty.Prodleton();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children by position 0..4 and ignores annotations. The origin comes from
      // originCtx.makeNewConstructionOrigin(true).
      return new PdecorateExprWithEmpty(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: a 5-argument FunctionTypeRep applied in turn to Decorate_kwd, Expr,
      // With_kwd, LCurly_t and RCurly_t, then to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:decorateExprWithEmpty";
    }
  }
  /**
   * Shared factory instance, used where this production is called as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
