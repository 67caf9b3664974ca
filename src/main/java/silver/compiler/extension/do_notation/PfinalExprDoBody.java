/*
 * A DoBody tree node for a final expression followed by a semicolon. It holds two lazily demanded
 * children, an Expr and a Semi_t, plus a location annotation. Its attribute equations live in
 * static Lazy tables that all instances share, and initProductionAttributeDefinitions fills the
 * synthesized table. The node never forwards. Prodleton rebuilds nodes from an AST via reify or
 * from plain arrays, and Factory builds them from argument arrays.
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
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

@SuppressWarnings ( {"unchecked", "unused"} )
public final class PfinalExprDoBody extends NDoBody
               {

  // Common constants
  public static final int i_e = 0;
  public static final int i__G_0 = 1;

  // Child types
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null};

  // Occurs data
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_finalExprDoBody;
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attribute table (local and forwarding)
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBody.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
  // One slot per child; the static block below gives only slot 0 an array, so
  // getChildInheritedAttributes(1) returns null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Each child has -1 here.
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};

  // Context Type Variables for local attributes
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  // The origin argument is accepted but not stored; the location annotation goes to the NDoBody
  // constructor.
  public PfinalExprDoBody(final NOriginInfo origin, final Object c_e, final Object c__G_0, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_e = c_e;
    this.child__G_0 = c__G_0;
  }

  // Same as the four-argument constructor with a null origin.
  public PfinalExprDoBody(final Object c_e, final Object c__G_0, final Object a_silver_core_location) {
    this(null, c_e, c__G_0, a_silver_core_location);
  }

  private Object child_e;
  // Util.demand forces the stored value, and writing the result back means later calls skip that
  // evaluation; the cast fails if the value is not an NExpr.
  public final NExpr getChild_e() {
    NExpr undecorated = (NExpr) Util.demand(child_e);
    child_e = undecorated;
    return undecorated;
  }
  private Object child__G_0;
  public final TSemi_t getChild__G_0() {
    TSemi_t undecorated = (TSemi_t) Util.demand(child__G_0);
    child__G_0 = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_e: return this.getChild_e();
      case i__G_0: return this.getChild__G_0();
      // An out-of-range index yields null rather than an exception.
      default: return null;
    }
  }
  // Returns the stored field as is, which is an unevaluated value until the matching getter has
  // replaced it with the forced result.
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_e: return this.child_e;
      case i__G_0: return this.child__G_0;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:do_notation:finalExprDoBody erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:do_notation:finalExprDoBody";
  }

  @Override
  public final TypeRep getType() {
    try { BaseTypeRep release = new BaseTypeRep("silver:compiler:definition:core:Expr");if (!TypeRep.unify (release, Reflection.getType(this.getChild_e())))
    throw new SilverInternalError ("Unification failed.");
  } catch (SilverException e) {
    throw new TraceException ("While constructing type of child 'e' of production 'silver:compiler:extension:do_notation:finalExprDoBody'", e);
  }
    try { BaseTypeRep release = new BaseTypeRep("silver:compiler:definition:core:Semi_t");if (!TypeRep.unify (release, Reflection.getType(this.getChild__G_0())))
    throw new SilverInternalError ("Unification failed.");
  } catch (SilverException e) {
    throw new TraceException ("While constructing type of child '_G_0' of production 'silver:compiler:extension:do_notation:finalExprDoBody'", e);
  }
    return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
  }
public static final class Prodleton extends RTTIManager.Prodleton<PfinalExprDoBody> {

  @Override
  public PfinalExprDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This assertion only runs when Java assertions are enabled, so without them a length mismatch
    // surfaces later as an indexing error.
    assert annotationNames.length == annotationASTs.length;

    int ia_silver_core_location = 0;

    // Unify our reifyd type against the desired type.
    final TypeRep realType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
    if (!(TypeRep.unify(resultType, realType)))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + realType.toString() + " production silver:compiler:extension:do_notation:finalExprDoBody AST.");

    // Verify we have the appropriate number of reified children
    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:extension:do_notation:finalExprDoBody expected 2 child(ren), but got " + childASTs.length + ".");
    }

    final String[] expectedAnnotationNames =     {"silver:core:location"};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:do_notation:finalExprDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

 
    Object c_e = null;
    try {
      c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PfinalExprDoBody.i_e]);
    } catch (SilverException s) {
      // The trace records child 0 of 2, so an error deep inside a reified tree names the path to
      // its cause.
      throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalExprDoBody", "e", 2, 0, s);
    }
    Object c__G_0 = null;
    try {
      c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[PfinalExprDoBody.i__G_0]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalExprDoBody", "_G_0", 2, 1, s);
    }
    Object a_silver_core_location = null;
    try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException s) {throw new AnnotationReifyTraceException("silver:compiler:extension:do_notation:finalExprDoBody", "silver:core:location", s);}
    return new PfinalExprDoBody(c_e, c__G_0, a_silver_core_location);
  }
  @Override
  public PfinalExprDoBody constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_e = children[counter];
    counter++;
    Object c__G_0 = children[counter];
    counter++;
    counter = 0;
    Object a_silver_core_location = annos[counter];

    counter++;
    return new PfinalExprDoBody(c_e, c__G_0, a_silver_core_location);
  }

  @Override public String getName() {
    return "silver:compiler:extension:do_notation:finalExprDoBody";
  }

  @Override
  public RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
    return NDoBody.nonterminalton;
  }

  @Override public String getTypeUnparse() {
    // Signature text describing the production's shape; its ';' matches the Semi_t child.
    return "top::DoBody ::= e::Expr ';' ";
  }

  @Override public int getChildCount() {
    return 2;
  }

  @Override public int getAnnoCount() {
    return 1;
  }

  @Override
  public String[] getOccursInh() {
    return PfinalExprDoBody.occurs_inh;
  }
  @Override
  public String[] getChildTypes() {
    return PfinalExprDoBody.childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    // Returns the shared static table itself, so any change made through it affects every
    // instance.
    return PfinalExprDoBody.childInheritedAttributes;
  }

}
@Override
public RTTIManager.Prodleton<PfinalExprDoBody> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PfinalExprDoBody> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NDoBody> {

  public Factory() {
    super();
  }
  @Override
  public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PfinalExprDoBody(children[0], children[1], annotations[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // A curried function type: two positional parameters, Expr then Semi_t, a named location
    // parameter of type Location, and the result DoBody.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:do_notation:finalExprDoBody";
  }
}
public static final NodeFactory<NDoBody> factory = new Factory();
// Fills the shared synthesized table; until it has run, getSynthesized returns null for these
// indices.
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Decorates child e, takes its unparse and appends ";". For example, a child unparse of "x"
      // gives "x;". The Semi_t child itself is not consulted.
      return (common.StringCatter)
              (new common.StringCatter((common.StringCatter)
                ((common.DecoratedNode) context.childDecorated(PfinalExprDoBody.i_e)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")));}};

  synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The mempty of the Set monoid with String ordering, which is an empty set, since a lone
      // final expression introduces no bindings.
      return (java.lang.Object)
              Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(
              new Isilver_core_Ord_String()
              )).getMember_mempty());}};

  synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Always false for this production, which is why bindings, exprs and result below evaluate
      // to errors.
      return (java.lang.Boolean)
              false;}};

  synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Evaluates to the core error with "Not applicative", using an origin context built from the
      // undecorated node; being lazy, it fails only if demanded.
      return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new common.StringCatter("Not applicative")));}};

  synthesizedAttributes[Init.silver_compiler_extension_do_notation_exprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Same error as bindings, for the same reason.
      return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new common.StringCatter("Not applicative")));}};

  synthesizedAttributes[Init.silver_compiler_extension_do_notation_result__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Same error again; result has no value unless the body is applicative.
      return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new common.StringCatter("Not applicative")));}};

  synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The decorated child e is undecorated back to a plain NExpr, so the transform of a final
      // body is just its expression, with the semicolon dropped.
      return (silver.compiler.definition.core.NExpr)
              (((common.DecoratedNode)context.childDecorated(PfinalExprDoBody.i_e)).undecorate());}};

}

}
