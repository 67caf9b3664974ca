/*
 * Represents a type-class declaration written without a constraint list: a class keyword, a
 * qualified type name, a type expression, braces and a class body. The six children are stored as
 * raw objects and forced on first access, then cached. The runtime reaches them through
 * index-based lookups, static attribute tables, the nested Prodleton (reflection and reification)
 * and the Factory. Most meaning comes from forwarding: evalForward builds a full class declaration
 * with an empty constraint list and a generated arrow token, and that declaration decorates this
 * node's id, type and body children. Only the unparse equation is defined here, installed by
 * initProductionAttributeDefinitions.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtypeClassDclNoCL extends NAGDcl {

/**
 * Child indices follow source order; the three tokens at 0, 3 and 5 are never decorated, while id,
 * var and body are.
 */
public static final int i__G_5 = 0;
public static final int i_id = 1;
public static final int i_var = 2;
public static final int i__G_2 = 3;
public static final int i_body = 4;
public static final int i__G_0 = 5;
/**
 * Parallel to the index constants, so childNames[i_body] is "body"; token children have a null
 * entry in childTypes because they are terminals rather than nonterminals.
 */
public static final String[] childNames = new String[]{"_G_5", "id", "var", "_G_2", "body", "_G_0"};
public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:ClassBody", null};

/**
 * The local count comes from the grammar-wide Init class, and every local table below is sized by
 * it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_typeClassDclNoCL;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row per child, but the static block allocates rows only for the decorable children 1, 2
 * and 4; token rows stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Holds -1 for each of the six children, one entry per child index.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  // Each row is sized by that child's nonterminal inherited-attribute count, so equations can be
  // stored by attribute index.
  childInheritedAttributes[1] = new Lazy[NQNameType.num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  childInheritedAttributes[4] = new Lazy[NClassBody.num_inh_attrs];
}

/**
 * Children are typed Object because each may be a thunk or an already evaluated value; nothing is
 * forced during construction.
 */
public PtypeClassDclNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childClassKwd, final Object childId, final Object childVar, final Object childLCurly, final Object childBody, final Object childRCurly) {
  super(origin, isUniqueInvocation);
  this.childClassKwd = childClassKwd;
  this.childId = childId;
  this.childVar = childVar;
  this.childLCurly = childLCurly;
  this.childBody = childBody;
  this.childRCurly = childRCurly;
}

/**
 * Delegates with isUniqueInvocation false; the constructors below also pass a null origin.
 */
public PtypeClassDclNoCL(final NOriginInfo origin, final Object childClassKwd, final Object childId, final Object childVar, final Object childLCurly, final Object childBody, final Object childRCurly) {
  this(origin, false, childClassKwd, childId, childVar, childLCurly, childBody, childRCurly);
}

public PtypeClassDclNoCL(final boolean isUniqueInvocation, final Object childClassKwd, final Object childId, final Object childVar, final Object childLCurly, final Object childBody, final Object childRCurly) {
  this(null, isUniqueInvocation, childClassKwd, childId, childVar, childLCurly, childBody, childRCurly);
}

public PtypeClassDclNoCL(final Object childClassKwd, final Object childId, final Object childVar, final Object childLCurly, final Object childBody, final Object childRCurly) {
  this(null, childClassKwd, childId, childVar, childLCurly, childBody, childRCurly);
}

/**
 * Util.demand forces a thunk if one is stored; writing the result back means later calls skip
 * evaluation, and the same pattern is used by every child getter.
 */
public final TClass_kwd getChild__G_5() {
  final TClass_kwd result = (TClass_kwd) Util.demand(childClassKwd);
  childClassKwd = result;
  return result;
}
private Object childClassKwd;

public final NQNameType getChild_id() {
  final NQNameType result = (NQNameType) Util.demand(childId);
  childId = result;
  return result;
}
private Object childId;

public final NTypeExpr getChild_var() {
  final NTypeExpr result = (NTypeExpr) Util.demand(childVar);
  childVar = result;
  return result;
}
private Object childVar;

public final TLCurly_t getChild__G_2() {
  final TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
  childLCurly = result;
  return result;
}
private Object childLCurly;

public final NClassBody getChild_body() {
  final NClassBody result = (NClassBody) Util.demand(childBody);
  childBody = result;
  return result;
}
private Object childBody;

public final TRCurly_t getChild__G_0() {
  final TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
  childRCurly = result;
  return result;
}
private Object childRCurly;

/**
 * This production has no annotations, so a null array returns the node unchanged, and any other
 * array must be empty; the copy uses the constructor that marks it non-unique.
 */
public final PtypeClassDclNoCL updateAnnos(final Object[] newAnnotationValues) {
  assert !isUnique;
  if(newAnnotationValues == null) { return this; }
  assert newAnnotationValues.length == 0;
  return new PtypeClassDclNoCL(origin, childClassKwd, childId, childVar, childLCurly, childBody, childRCurly);
}

/**
 * Any index outside 0 to 5 yields null rather than an exception.
 */
public String getNameOfChild(final int index) {
  switch(index) {
  case i__G_5: return "_G_5";
  case i_id: return "id";
  case i_var: return "var";
  case i__G_2: return "_G_2";
  case i_body: return "body";
  case i__G_0: return "_G_0";
  default: return null;
  }
}

/**
 * Matches the rows allocated in the static block: only id, var and body return true.
 */
public boolean isChildDecorable(final int index) {
  switch(index) {
  case i__G_5: return false;
  case i_id: return true;
  case i_var: return true;
  case i__G_2: return false;
  case i_body: return true;
  case i__G_0: return false;
  default: return false;
  }
}

/**
 * Forces and caches the child through its getter, unlike getChildLazy, which returns whatever is
 * stored, evaluated or not.
 */
public Object getChild(final int index) {
  switch(index) {
  case i__G_5: return getChild__G_5();
  case i_id: return getChild_id();
  case i_var: return getChild_var();
  case i__G_2: return getChild__G_2();
  case i_body: return getChild_body();
  case i__G_0: return getChild__G_0();
  default: return null;
  }
}

public Object getChildLazy(final int index) {
  switch(index) {
  case i__G_5: return childClassKwd;
  case i_id: return childId;
  case i_var: return childVar;
  case i__G_2: return childLCurly;
  case i_body: return childBody;
  case i__G_0: return childRCurly;
  default: return null;
  }
}

/**
 * The decorable children are decorated as children of the forward tree rather than of this node;
 * in that tree the constraints and arrow are inserted at 1 and 2, so id moves to 3, var to 4 and
 * body to 6.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  case i_id: return new Lazy() { public Object eval(final DecoratedNode context) {
    return context.forward().childDecorated(3);
  }};
  case i_var: return new Lazy() { public Object eval(final DecoratedNode context) {
    return context.forward().childDecorated(4);
  }};
  case i_body: return new Lazy() { public Object eval(final DecoratedNode context) {
    return context.forward().childDecorated(6);
  }};
  default: return null;
  }
}

/**
 * Fixed at six, matching childNames and the Prodleton child count check.
 */
public final int getNumberOfChildren() {
  return 6;
}

/**
 * Entries are null for attributes with no equation on this production; only unparse is filled in
 * here.
 */
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}

public Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}

/**
 * Tokens are reused as stored, while the three decorable children are taken from the decorated
 * context in undecorated form.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
  return new PtypeClassDclNoCL(origin, childClassKwd, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_var), childLCurly, context.childUndecoratedLazy(i_body), childRCurly);
}

public boolean hasForward() {
  return true;
}

// Forwards to the full class declaration with no constraints and a generated "=>" token
public Node evalForward(final DecoratedNode context) {
  // The forward is a full class declaration built with the unique flag set, receiving the keyword
  // and braces as-is, a fresh empty constraint list, and an arrow token. The arrow's location
  // comes from PfromMaybe, which is given a bogus-location default and the parsed location of the
  // ambient origin. The id, var and body arguments wrap this node's decorated children in
  // DecorationSiteWrapper, which ties in with getChildDecSite. duplicateForForwarding then records
  // this node and the source position in the result's origin.
  return (Node) new PtypeClassDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, /*classKwd*/context.childAsIsLazy(i__G_5), /*constraints*/new PnilConstraint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TCtxArrow_t(new StringCatter("=>"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
  // Default location, used by PfromMaybe when no parsed location is available.
  return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
  // Looks up the parsed location of the ambient origin; PfromMaybe uses it when present.
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), /*id*/
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NQNameType.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_id));
}}),
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_var));
}}), context.childAsIsLazy(i__G_2), /*body*/
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NClassBody.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_body));
}}), context.childAsIsLazy(i__G_0)).duplicateForForwarding(context.getNode(), "ClassDcl.sv:71:14");
}

/**
 * Shared static array; entries stay null unless some equation is installed elsewhere.
 */
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

/**
 * Index must be below num_local_attrs, otherwise the array access throws.
 */
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}

public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}

public Lazy getLocal(final int index) {
  return localAttributes[index];
}

public Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * Fully qualified production name, also used in the Prodleton and in reify error messages.
 */
public String getName() {
  return "silver:compiler:definition:core:typeClassDclNoCL";
}

/**
 * With a forwardAccess node the new origin records both this node and that redex; without one it
 * records only this node. Decorable children are forced and deep-duplicated with a null
 * forwardAccess, while token children are shared as stored.
 */
public NAGDcl duplicate(common.Node forwardAccess, common.ConsCell oiNotes) {
   Object newOrigin;
  if (forwardAccess != null) {
    newOrigin = new PoriginAndRedexOriginInfo(this, forwardAccess, oiNotes, true, oiNotes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    newOrigin = new PoriginOriginInfo(this, true, oiNotes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PtypeClassDclNoCL((NOriginInfo) newOrigin, isUnique, childClassKwd, this.getChild_id().duplicate(null, oiNotes), this.getChild_var().duplicate(null, oiNotes), childLCurly, this.getChild_body().duplicate(null, oiNotes), childRCurly);
}

/**
 * Unlike duplicate, children are passed through unforced, so only the origin and uniqueness flag
 * change.
 */
public NAGDcl updateOriginInfo(NOriginInfo oi) {
  return new PtypeClassDclNoCL(oi, isUnique, childClassKwd, childId, childVar, childLCurly, childBody, childRCurly);
}

/**
 * Every instance reports the plain AGDcl type; this production has no type parameters.
 */
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Installs the unparse equation. For an id unparsing to "Eq", a var to "a" and a body to "x", the
 * result is "class Eq a\n{\nx\n}", built by nesting StringCatter pieces in that order.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public Object eval(final DecoratedNode context) {
    return new StringCatter(new StringCatter("class "), new StringCatter((StringCatter) context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter) context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody), new StringCatter("\n}")))))));
  } public NLocation getSourceLocation() {
    // Source position reported for this equation, so errors raised while evaluating it can point
    // back to the grammar.
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 69, 2, 69, 77, 2505, 2580);
  }};
}

/**
 * Rebuilds a node from an AST after checking the result type, child count and annotations, in that
 * order, so the cheapest structural mismatch is reported first.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtypeClassDclNoCL> {
  public PtypeClassDclNoCL reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // Fails when the requested type cannot unify with AGDcl, before any child is inspected.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
        givenType.toString() + " production silver:compiler:definition:core:typeClassDclNoCL AST.");
    }
    // Exactly six child ASTs are required, one per grammar symbol.
    if (childASTs.length != 6) {
      throw new SilverError("Production " +
        "silver:compiler:definition:core:typeClassDclNoCL" + " expected " +
        6 + " child(ren), but got " +
        childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[]{};
    // Compared against an empty array, so any annotation name at all is rejected.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " +
        "silver:compiler:definition:core:typeClassDclNoCL" + " expected " +
        Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
        Util.namesToString(annotationNames, "none") + ".");
    }
    final Object reifiedchildClassKwd;
    // Each child is reified against its expected type; a failure is rewrapped with the production
    // name, child name and position so the trace shows which child failed.
    try {
      reifiedchildClassKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Class_kwd"), childASTs[0]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDclNoCL", "_G_5", childASTs.length, 0, e);
    }
        
    final Object reifiedchildId;
    try {
      reifiedchildId = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[1]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDclNoCL", "id", childASTs.length, 1, e);
    }
        
    final Object reifiedchildVar;
    try {
      reifiedchildVar = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDclNoCL", "var", childASTs.length, 2, e);
    }
        
    final Object reifiedchildLCurly;
    try {
      reifiedchildLCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDclNoCL", "_G_2", childASTs.length, 3, e);
    }
        
    final Object reifiedchildBody;
    try {
      reifiedchildBody = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[4]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDclNoCL", "body", childASTs.length, 4, e);
    }
        
    final Object reifiedchildRCurly;
    try {
      reifiedchildRCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDclNoCL", "_G_0", childASTs.length, 5, e);
    }
        
    // The origin records the source AST and the rules, marked as set during reification.
    final NOriginInfo origin = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
    // Uses the non-unique constructor, like updateAnnos.
    return new PtypeClassDclNoCL(origin, reifiedchildClassKwd, reifiedchildId, reifiedchildVar, reifiedchildLCurly, reifiedchildBody, reifiedchildRCurly);
  }

  /**
   * Reads children strictly by position 0 through 5 and ignores annotationValues; an array shorter
   * than six throws an index exception.
   */
  public PtypeClassDclNoCL constructDirect(final Object[] childValues, final Object[] annotationValues) {
    int i = 0;
    final Object reifiedchildClassKwd = childValues[i];
    i++;
    final Object reifiedchildId = childValues[i];
    i++;
    final Object reifiedchildVar = childValues[i];
    i++;
    final Object reifiedchildLCurly = childValues[i];
    i++;
    final Object reifiedchildBody = childValues[i];
    i++;
    final Object reifiedchildRCurly = childValues[i];
    i++;
    i = 0;
    return new PtypeClassDclNoCL(reifiedchildClassKwd, reifiedchildId, reifiedchildVar, reifiedchildLCurly, reifiedchildBody, reifiedchildRCurly);
  }

  public String getName() {
    return "silver:compiler:definition:core:typeClassDclNoCL";
  }

  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }

  /**
   * Textual signature in the order the children are stored.
   */
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Class_kwd silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ClassBody silver:compiler:definition:core:RCurly_t)";
  }

  public int getChildCount() {
    return 6;
  }

  public int getAnnoCount() {
    return 0;
  }

  /**
   * Inherited-attribute names are taken from the AGDcl side and shared by every production of that
   * nonterminal.
   */
  public String[] getOccursInh() {
    return PtypeClassDclNoCL.occurs_inh;
  }

  public String[] getChildNames() {
    return PtypeClassDclNoCL.childNames;
  }

  public String[] getChildTypes() {
    return PtypeClassDclNoCL.childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return PtypeClassDclNoCL.childInheritedAttributes;
  }
}

public RTTIManager.Prodleton<PtypeClassDclNoCL> getProdleton() {
  return prodleton;
}

/**
 * Single shared instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PtypeClassDclNoCL> prodleton = new Prodleton();

public static final NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends NodeFactory<NAGDcl> {
  /**
   * Children are taken positionally from the array; annotations are ignored and the node is
   * created non-unique, with its origin made from the caller's context.
   */
  public final NAGDcl invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
    return new PtypeClassDclNoCL(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
  }

  /**
   * Builds a curried application: a six-argument function type applied to each child type in
   * source order, then to AGDcl as the result, nesting from the innermost application outward.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Class_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }

  public final String toString() {
    return "silver:compiler:definition:core:typeClassDclNoCL";
  }
}

}
