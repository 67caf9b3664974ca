/*
 * Represents an underscore placeholder on the right-hand side of a lambda: a LambdaRHSElem node
 * with one '_' token child and a location annotation. Its only directly defined attribute is
 * unparse, which gives "_". hasForward returns true, and evalForward builds a lambdaRHSElemIdTy
 * node whose name comes from the inherited deterministicCount and whose type expression is a fresh
 * type. The static attribute tables are indexed by numbers held in Init, and their entries stay
 * null until initProductionAttributeDefinitions fills them. The Prodleton rebuilds instances from
 * an AST, and the Factory builds them from plain child and annotation arrays.
 */
package silver.compiler.modification.lambda_fn;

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

import java.util.Arrays;

import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlambdaRHSElemUnderline extends NLambdaRHSElem {
  /**
   * Index of the only child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;

  public static final String[] childTypes = {
    null // [0]/TUnderScore_t
  };

  /**
   * Count taken from Init; it sizes every local-attribute table below, so all of them share the
   * same index range.
   */
  public static final int num_local_attrs = silver.compiler.modification.lambda_fn.Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemUnderline;
    public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One slot for the single child; the inner array is left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
    -1 // [0]/TUnderScore_t
  };
  public static final int[] localInhContextTypeVars = new int[PlambdaRHSElemUnderline.num_local_attrs];

  /**
   * Holds the child either as a not-yet-demanded value or as the demanded token, because
   * getChild__G_0 overwrites it with the result.
   */
  private Object underscore;

  /**
   * Only the uniqueness flag and location go to the superclass; the child is stored as given,
   * without being evaluated.
   */
  public PlambdaRHSElemUnderline(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a__underscore, final Object a__location) {
    super(isUniqueInvocation, a__location);
      underscore = a__underscore;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PlambdaRHSElemUnderline(final NOriginInfo origin, final Object a__underscore, final Object a__location) {
    this(origin, false, a__underscore, a__location);
  }
  public PlambdaRHSElemUnderline(final boolean isUniqueInvocation, final Object a__underscore, final Object a__location) { this(null, isUniqueInvocation, a__underscore, a__location); }
  public PlambdaRHSElemUnderline(final Object a__underscore, final Object a__location) { this(null, a__underscore, a__location); }

  /**
   * Util.demand forces the stored value and the cast checks that it is a TUnderScore_t. Writing
   * the result back means later calls skip the forcing, and getChildLazy then sees the evaluated
   * token.
   */
  public final TUnderScore_t getChild__G_0() {
    final TUnderScore_t undecForm = (TUnderScore_t) Util.demand(underscore);
    underscore = undecForm;
    return undecForm;
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the raw field, which may still be unevaluated if getChild has not yet been called.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return underscore;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren(){ return 1; }

  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward(){ return true; }
  // Forwards to a named element "_G_<deterministicCount>" with a fresh type.
  public Node evalForward(final DecoratedNode context) {
      // The forward is lambdaRHSElemIdTy(false, name, '::' token, type expression). Each argument
      // except the type expression is wrapped in a Thunk, so it is computed only when the forward
      // tree demands it.
      return new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(
false,
(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval () {
return silver.compiler.definition.core.Pname.invoke(new OriginContext(context.getNode(), null)
,
(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval () {
// Appends "_G_" to the string form of the count through the String Semigroup instance. A
// deterministicCount of 3 gives "_G_3", and 0 gives "_G_0".
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null)
,
new Object[] {
new StringCatter("_G_")
,
(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval () {
return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null)
,
new Object[] {
context.contextInheritedLazy(silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem),
}, null)
;}}))
,
}, null)
;}}))
,
(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval () {
// The name's location comes from the location annotation of the term that was decorated, so the
// generated name points at the underscore's source position.
return ((silver.core.Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null)
,
context))).getAnno_silver_core_location();
}}))
)
;}}))
,
(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval () {
// The '::' token is built in code rather than parsed, so it carries a bogus location.
return new silver.compiler.definition.core.TColonColon_t(new StringCatter("::"),
silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)
)
)
;}}))
,
new silver.compiler.definition.type.syntax.PtyperepTypeExpr(false,
(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval () {
// freshType is invoked once per evaluation of this thunk, giving the generated element its own
// type variable.
return silver.compiler.definition.type.PfreshType.invoke(new OriginContext(context.getNode(), null)
)
;}}))
)
)
;  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs(){ return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index){ return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"); }

  /**
   * Defines only the unparse slot of synthesizedAttributes, so getSynthesized returns null for
   * every other index.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("_");
      }
    };

  }

  public static final RTTIManager.Prodleton<PlambdaRHSElemUnderline> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemUnderline> {
    @Override
    public PlambdaRHSElemUnderline reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline AST.");

      if(childASTs.length != 1)
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the same length and order, so missing or extra annotations are both
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object a__underscore = null;
      Object a__location = null; // annotation

      // Reify failures are rethrown as trace exceptions that name this production and the child or
      // annotation involved.
      try { a__underscore = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline", "_G_0", 1, 0, e); }
      try { a__location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline", "silver:core:location", e); }

      return new PlambdaRHSElemUnderline(a__underscore, a__location);
    }
    @Override
    public PlambdaRHSElemUnderline constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object a__underscore = children[counter];
      counter++;

      counter = 0;
      final Object a__location = annos[counter];
      counter++;

      return new PlambdaRHSElemUnderline(a__underscore, a__location);
    }

    public String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline";
    }

    public RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
      return NLambdaRHSElem.nonterminalton;
    }

    public String getTypeUnparse() { return "top::LambdaRHSElem ::= '_' "; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return PlambdaRHSElemUnderline.occurs_inh; }

    public String[] getChildTypes() { return PlambdaRHSElemUnderline.childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return PlambdaRHSElemUnderline.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlambdaRHSElemUnderline> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NLambdaRHSElem> factory = new Factory();

  public static final class Factory extends NodeFactory<NLambdaRHSElem> {
    public Factory() {}
    @Override
    public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlambdaRHSElemUnderline(children[0], annotations[0]);
    }

    /**
     * A curried function type with one child and a location annotation, applied to UnderScore_t
     * and Location and giving LambdaRHSElem.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(
              /*1 child*/1,
              /*annotations*/new String[]{"location"}
            ),
            new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")
          ),
          new BaseTypeRep("silver:core:Location")
        ),
        new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")
      );

    }
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline";
    }
  }
}
