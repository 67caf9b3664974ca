/*
 * Represents one step of a do-block of the form `n::t <- e; rest` as a tree node with seven
 * children (a name, a double-colon token, a type, an arrow token, an expression, a semicolon and
 * the remaining body) plus a location annotation. Children are stored unevaluated and forced on
 * first access, with the forced value cached in place. Attribute equations live in static Lazy
 * tables shared by every instance; initProductionAttributeDefinitions fills them, and the node's
 * getters look them up by index. The `transform` equation either defers to the applicative
 * transform or builds a call to `silver:core:bind` with `e` and a lambda over `rest`. Prodleton
 * rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them from child and
 * annotation arrays.
 */
package silver.compiler.extension.do_notation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.Pcontains;

/**
 * Sequence steps thread through `rest`: most synthesized attributes here combine this step's `n`,
 * `t` or `e` with the same attribute taken from child 6.
 */
public final class PbindExprDoBody extends NDoBody {
  /**
   * Child positions used by getChild, getChildLazy and childInheritedAttributes; positions 1, 3
   * and 5 hold the token children.
   */
  public static final int i_n = 0;
  public static final int i__G_5 = 1;
  public static final int i_t = 2;
  public static final int i__G_3 = 3;
  public static final int i_e = 4;
  public static final int i__G_1 = 5;
  public static final int i_rest = 6;

  /**
   * Nonterminal type names per child position; token positions 1, 3 and 5 are null, so only
   * entries 0, 2, 4 and 6 name a type.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:extension:do_notation:DoBody"};

  /**
   * Size of the local attribute tables, taken from the Init count for this production, so it must
   * agree with the Init index used for the `cont` local below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindExprDoBody;
  /**
   * Names of local attributes, indexed like localAttributes and read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PbindExprDoBody.num_local_attrs];

  /**
   * These tables are static, so one set of equations serves every instance; an entry stays null
   * until an equation is stored at that index.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBody.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
  /**
   * One row per child; the static block allocates rows only for the nonterminal children 0, 2, 4
   * and 6, so token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final Lazy[] localAttributes = new Lazy[PbindExprDoBody.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PbindExprDoBody.num_local_attrs][];

  /**
   * Holds -1 for each of the seven children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PbindExprDoBody.num_local_attrs];

  public static final RTTIManager.Prodleton<PbindExprDoBody> prodleton;
  public static final NodeFactory<NDoBody> factory;

    static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal so its Init
    // indices fit.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NDoBody.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Each child field first holds whatever was passed in (possibly a thunk); the matching getter
   * overwrites it with the forced value.
   */
  private Object child_n;
  private Object child_dcolon;
  private Object child_t;
  private Object child_arrow;
  private Object child_e;
  private Object child_semi;
  private Object child_rest;

  /**
   * Children are kept exactly as given and not evaluated here; the location annotation is passed
   * to the NDoBody constructor.
   */
  public PbindExprDoBody(final NOriginInfo origin, final Object c_n, final Object c_dcolon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi, final Object c_rest, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_n = c_n;
    this.child_dcolon = c_dcolon;
    this.child_t = c_t;
    this.child_arrow = c_arrow;
    this.child_e = c_e;
    this.child_semi = c_semi;
    this.child_rest = c_rest;
  }

  /**
   * Convenience form that passes a null origin to the main constructor.
   */
  public PbindExprDoBody(final Object c_n, final Object c_dcolon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi, final Object c_rest, final Object a_silver_core_location) {
    this(null, c_n, c_dcolon, c_t, c_arrow, c_e, c_semi, c_rest, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip re-evaluation;
   * a child of the wrong type fails at the cast.
   */
  public final NName getChild_n() {
    NName result = (NName) Util.demand(this.child_n);
    this.child_n = (Object) result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_n, for the double-colon token at position 1.
   */
  public final TDoDoubleColon_t getChild__G_5() {
    TDoDoubleColon_t result = (TDoDoubleColon_t) Util.demand(this.child_dcolon);
    this.child_dcolon = (Object) result;
    return result;
  }

  public final NTypeExpr getChild_t() {
    NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
    this.child_t = (Object) result;
    return result;
  }

  public final TLArrow_t getChild__G_3() {
    TLArrow_t result = (TLArrow_t) Util.demand(this.child_arrow);
    this.child_arrow = (Object) result;
    return result;
  }

  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = (Object) result;
    return result;
  }

  public final TSemi_t getChild__G_1() {
    TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = (Object) result;
    return result;
  }

  public final NDoBody getChild_rest() {
    NDoBody result = (NDoBody) Util.demand(this.child_rest);
    this.child_rest = (Object) result;
    return result;
  }

  /**
   * Maps a position to its forcing getter, so the returned child is always evaluated; any index
   * outside 0 to 6 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_n();
      case 1: return getChild__G_5();
      case 2: return getChild_t();
      case 3: return getChild__G_3();
      case 4: return getChild_e();
      case 5: return getChild__G_1();
      case 6: return getChild_rest();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so the result is a thunk or an evaluated child
   * depending on whether a getter already ran.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_n;
      case 1: return this.child_dcolon;
      case 2: return this.child_t;
      case 3: return this.child_arrow;
      case 4: return this.child_e;
      case 5: return this.child_semi;
      case 6: return this.child_rest;
      default: return null;
    }
  }

  /**
   * Matches the seven entries of childTypes and the seven cases in getChild.
   */
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * The index comes from an Init constant for a DoBody attribute; the lookup returns null if no
   * equation was stored there.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * This production defines its attributes directly, so evalForward is not expected to run and
   * throws if it does.
   */
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode d) {
    throw new SilverInternalError("Production silver:compiler:extension:do_notation:bindExprDoBody erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public String getName() { return "silver:compiler:extension:do_notation:bindExprDoBody"; }


  /**
   * Forces every child and unifies its runtime type with the expected base type, in child order; a
   * mismatch raises SilverInternalError, and any SilverException is wrapped in a TraceException
   * naming the child. Because all children are forced, an error inside any child surfaces here.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_n()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'n' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), Reflection.getType(getChild__G_5()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(getChild_t()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), Reflection.getType(getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(getChild_e()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    try {
      if(!TypeRep.unify((TypeRep)new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), Reflection.getType(getChild_rest()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:do_notation:bindExprDoBody'", e);
    }

    // The node's own type is always the plain DoBody type, once all children have passed.
    return (TypeRep)new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
  }

  /**
   * Stores every equation for this production into the static tables; until it runs,
   * getSynthesized and getLocal return null for these indices.
   */
  static void initProductionAttributeDefinitions() {
	  // unparse concatenates the children's unparses with fixed separators: with `n` = `x`, `t` =
	  // `Integer` and `e` = `f()`, the result is `x::Integer <- f(); ` followed by the unparse of
	  // `rest`.
	  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter("::"), new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(" <- "), new StringCatter((StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter("; "), (StringCatter) context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody)))))));
  }};


	  // bindingFreeVars merges the free variables of `e` with the bindingFreeVars of `rest` using
	  // the Set semigroup append; the name `n` is not removed from the result.
	  synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody)}, null);
  }};


	  // isApplicative holds only when `n` is absent from rest's bindingFreeVars and `rest` is
	  // itself applicative. The `&&` short-circuits, so rest's isApplicative is not demanded once
	  // `n` is found. For `x::Integer <- a; y::Integer <- b(x); ...` the rest mentions `x`, so
	  // this step is not applicative.
	  synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return (Object)((!(Pcontains.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody)))) && ((boolean)((Boolean)context.childDecorated(6).synthesized(Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody))));
  }};


	  // bindings prepends an `n::t` right-hand-side element to rest's bindings, so entries appear
	  // in source order. The children are undecorated copies, and the `::` token gets a bogus
	  // location because it has no source position.
	  synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return (Object)(Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new PproductionRHSElem((Object)(Thunk.transformUndecorate(context.childDecoratedLazy(0))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new TColonColon_t(new StringCatter("::"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
      }}), (Object)(Thunk.transformUndecorate(context.childDecoratedLazy(2))));
    }}), (Object)((context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_do_notation_bindings__ON__silver_compiler_extension_do_notation_DoBody)))));
  }};


	  // exprs prepends the undecorated `e` to rest's exprs, keeping the same order as bindings so
	  // the two lists line up entry by entry.
	  synthesizedAttributes[Init.silver_compiler_extension_do_notation_exprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return (Object)(Pcons.invoke(new OriginContext(context.undecorate(), null), (Object)(Thunk.transformUndecorate(context.childDecoratedLazy(4))), (Object)((context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_do_notation_exprs__ON__silver_compiler_extension_do_notation_DoBody)))));
  }};


	  // result passes through unchanged from `rest`; this step adds nothing to it.
	  synthesizedAttributes[Init.silver_compiler_extension_do_notation_result__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return (Object)context.childDecorated(6).synthesized(Init.silver_compiler_extension_do_notation_result__ON__silver_compiler_extension_do_notation_DoBody);
  }};


	  // The local `cont` builds a lambda with exactly one parameter, `n::t` (a single element
	  // ended by an empty RHS), whose body is the transform of `rest`.
	  localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_50_2_cont__ON__silver_compiler_extension_do_notation_bindExprDoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new Plambdap(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new PproductionRHSCons(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new PproductionRHSElem((Object)(Thunk.transformUndecorate(context.childDecoratedLazy(0))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new TColonColon_t(new StringCatter("::"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
        }}), (Object)(Thunk.transformUndecorate(context.childDecoratedLazy(2))));
      }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new PproductionRHSNil();
      }}));
    }}), (Object)(context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody)));
  }};


	  // transform picks between two outputs using this node's own isApplicative: if true, it
	  // returns the applicativeTransform attribute; otherwise it builds `silver:core:bind(e,
	  // cont)`. For example, `x::Integer <- getX(); rest` becomes `bind(getX(), \x::Integer ->
	  // <rest transform>)`.
	  synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return (Object)(((Boolean)context.synthesized(Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue()?((Object)(context.synthesized(Init.silver_compiler_extension_do_notation_applicativeTransform__ON__silver_compiler_extension_do_notation_DoBody))):(PmkStrFunctionInvocation.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The call is given this node's location, read from the node that Pnew rebuilds from the
      // decorated context.
      return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
    }}), (StringCatter)(new StringCatter("silver:core:bind")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The argument list is built lazily, with the undecorated `e` as the first argument.
      return (Object)(Pcons.invoke(new OriginContext(context.undecorate(), null), (Object)(Thunk.transformUndecorate(context.childDecoratedLazy(4))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // The decorated `cont` local, undecorated again, is the second and last argument;
        // ConsCell.nil ends the two-element list.
        return (Object)(Pcons.invoke(new OriginContext(context.undecorate(), null), (Object)(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_50_2_cont__ON__silver_compiler_extension_do_notation_bindExprDoBody))), ConsCell.nil));
      }})));
    }}))));
  }};

  }

  /**
   * Builds this production reflectively from a generic AST, checking shape before reifying each
   * child.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PbindExprDoBody> {
    /**
     * Checks in order that the requested type unifies with DoBody, that there are exactly seven
     * child ASTs, and that the annotation names are exactly the location annotation; it then
     * reifies each child against its expected type, and any failure is wrapped with the child's
     * name, the child count and the child's index.
     */
    public PbindExprDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindExprDoBody AST.");
      }
      if (childASTs.length != 7) {
        throw new SilverError("Production silver:compiler:extension:do_notation:bindExprDoBody expected 7 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same length and order, so extra, missing or renamed annotations
      // are all rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:do_notation:bindExprDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_n;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "n", 7, 0, e);
      }
      Object c_dcolon;
      try {
        c_dcolon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "_G_5", 7, 1, e);
      }
      Object c_t;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "t", 7, 2, e);
      }
      Object c_arrow;
      try {
        c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "_G_3", 7, 3, e);
      }
      Object c_e;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "e", 7, 4, e);
      }
      Object c_semi;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "_G_1", 7, 5, e);
      }
      Object c_rest;
      try {
        c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "rest", 7, 6, e);
      }
      Object a_silver_core_location;
      try {
        // The location annotation is reified as a Location from the first annotation AST, the one
        // matched to the name checked above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:do_notation:bindExprDoBody", "silver:core:location", e);
      }

      // The node is built through the constructor without an origin, so the reified children are
      // stored as they are.
      return new PbindExprDoBody(c_n, c_dcolon, c_t, c_arrow, c_e, c_semi, c_rest, a_silver_core_location);
    }

    /**
     * Takes children and annotations purely by position, with no type or length checks; the
     * counter restarts at 0 for the annotation array.
     */
    public PbindExprDoBody constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_n = children[counter];
      counter++;
      Object c_dcolon = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;
      Object c_arrow = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      Object c_semi = children[counter];
      counter++;
      Object c_rest = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PbindExprDoBody(c_n, c_dcolon, c_t, c_arrow, c_e, c_semi, c_rest, a_silver_core_location);
    }

    public String getName() { return "silver:compiler:extension:do_notation:bindExprDoBody"; }

    /**
     * Links this production to the DoBody nonterminal descriptor used by the reflection machinery.
     */
    public RTTIManager.Nonterminalton<NDoBody> getNonterminalton() { return NDoBody.nonterminalton; }

    /**
     * Readable signature showing the order and names of the children that every array in this
     * class follows.
     */
    public String getTypeUnparse() { return "top::DoBody ::= n::Name DoDoubleColon_t t::TypeExpr '<-' e::Expr ';' rest::DoBody "; }

    /**
     * Agrees with getNumberOfChildren and the seven-child check in reify.
     */
    public int getChildCount() { return 7; }

    /**
     * The single annotation is the location, matching the expected annotation names in reify.
     */
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return PbindExprDoBody.occurs_inh; }

    public String[] getChildTypes() { return PbindExprDoBody.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PbindExprDoBody.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PbindExprDoBody> getProdleton() { return prodleton; }

  /**
   * Builds nodes from positional arrays; children 0 to 6 map to the constructor in order and
   * annotations[0] is the location.
   */
  public static final class Factory extends NodeFactory<NDoBody> {
    public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbindExprDoBody(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A function type taking seven positional arguments and a `location` named argument, applied
      // in order to each child's type and to Location, and producing DoBody.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
    }

    public final String toString() {
      return "silver:compiler:extension:do_notation:bindExprDoBody";
    }
  }
}
