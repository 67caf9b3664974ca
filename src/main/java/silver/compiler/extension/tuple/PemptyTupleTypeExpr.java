/*
 * Represents the empty tuple type written as "()" and holds the two parenthesis tokens as
 * children, read through getters that demand and then cache each one. Two synthesized attributes
 * are set directly in the shared static tables by initProductionAttributeDefinitions: the unparse
 * is the text "()" and the type is a tuple type with no elements. Every other attribute comes from
 * the forward, a fresh nominal type expression naming silver:core:Unit. New nodes are built in
 * three ways: through the constructors, through Prodleton.reify from an AST after checks on its
 * type, child count and annotation names, or through Factory.invoke from positional arrays.
 */
package silver.compiler.extension.tuple;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PemptyTupleTypeExpr extends NTypeExpr {

/**
 * The other three constructors all lead here: when omitted, isUniqueInvocation defaults to false
 * and origin defaults to null. This body never stores origin.
 */
public PemptyTupleTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lparen, final Object rparen, final Object location) {
  super(isUniqueInvocation, location);
  this.lparen = lparen;
  this.rparen = rparen;
}
public PemptyTupleTypeExpr(final NOriginInfo origin, final Object lparen, final Object rparen, final Object location) {
  this(origin, false, lparen, rparen, location);
}
public PemptyTupleTypeExpr(final boolean isUniqueInvocation, final Object lparen, final Object rparen, final Object location) {
  this(null, isUniqueInvocation, lparen, rparen, location);
}
public PemptyTupleTypeExpr(final Object lparen, final Object rparen, final Object location) {
  this(null, lparen, rparen, location);
}

// Children
public static final int i__G_1 = 0;
private Object lparen;
/**
 * Util.demand's result is written back into the field, so after the first call getChildLazy and
 * later getter calls return the demanded token instead of the original value.
 */
public final TLParen_t getChild__G_1() {
  final TLParen_t undecorated = (TLParen_t) Util.demand(lparen);
  lparen = undecorated;
  return undecorated;
}
/**
 * The suffixes do not follow child order: _G_1 is index 0 (the left paren) and _G_0 is index 1
 * (the right paren). getChild, getChildLazy, reify and its trace exceptions all use this same
 * mapping.
 */
public static final int i__G_0 = 1;
private Object rparen;
public final TRParen_t getChild__G_0() {
  final TRParen_t undecorated = (TRParen_t) Util.demand(rparen);
  rparen = undecorated;
  return undecorated;
}

// Child types
public static final String[] childTypes = {null,
null};

/**
 * Indexes other than 0 and 1 fall through the switch and return null instead of throwing.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild__G_1(); 
  case 1: return getChild__G_0(); 
  }
  return null;
}
/**
 * Returns the field as it stands: the value passed at construction until a getter has run, and the
 * demanded token afterwards.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return lparen; 
  case 1: return rparen; 
  }
  return null;
}
/**
 * The switch has no cases, so neither child has a decoration site and every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  }
  return null;
}
public final int getNumberOfChildren() {
  return 2;
}

// Attributes
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_emptyTupleTypeExpr;
/**
 * These static arrays are shared by every instance and are sized by the production's
 * local-attribute count. The getters below index them directly, so an out-of-range key throws
 * ArrayIndexOutOfBoundsException.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
}

/**
 * No per-decoration state is held on the node, so the undecorated form is the node itself.
 */
public common.Node evalUndecorate(final DecoratedNode context) {
  return this;
}

// Forwards
@Override
public boolean hasForward() {
  return true;
}
/**
 * Builds the qualified name silver:core:Unit as nested PqNameTypeCons nodes ending in a
 * PqNameTypeId, all wrapped in a PnominalTypeExpr. Each token sits in a Thunk and is only created
 * when demanded, and a new tree is built on each call. The parenthesis children are not used by
 * the forward.
 */
public common.Node evalForward(final common.DecoratedNode context) {
  return new silver.compiler.definition.type.syntax.PnominalTypeExpr(false, (new silver.compiler.definition.core.PqNameTypeCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), Integer.valueOf(94), Integer.valueOf(32), Integer.valueOf(94), Integer.valueOf(38), Integer.valueOf(2786), Integer.valueOf(2792))); }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), Integer.valueOf(94), Integer.valueOf(38), Integer.valueOf(94), Integer.valueOf(39), Integer.valueOf(2792), Integer.valueOf(2793))); }}), new silver.compiler.definition.core.PqNameTypeCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), Integer.valueOf(94), Integer.valueOf(39), Integer.valueOf(94), Integer.valueOf(43), Integer.valueOf(2793), Integer.valueOf(2797))); }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), Integer.valueOf(94), Integer.valueOf(43), Integer.valueOf(94), Integer.valueOf(44), Integer.valueOf(2797), Integer.valueOf(2798))); }}), new silver.compiler.definition.core.PqNameTypeId(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Unit"), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), Integer.valueOf(94), Integer.valueOf(44), Integer.valueOf(94), Integer.valueOf(48), Integer.valueOf(2798), Integer.valueOf(2802))); }}))))));
  }

/**
 * Stays at its default contents here, so this production adds no inherited-attribute equations for
 * the forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
public static final int[] childInhContextTypeVars = {-1,
-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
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
@Override
public String getName() {
  return "silver:compiler:extension:tuple:emptyTupleTypeExpr";
}
@Override
public final common.TypeRep	getType() {
  return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
}

/**
 * This must run before these attributes are asked for. Until then both slots are null and
 * getSynthesized returns null for them.
 */
static void initProductionAttributeDefinitions() {
  // The unparse is always "()", whatever text or location the two tokens carry.
  synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
  public Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.StringCatter("()");
  }
};
  // The typerep is a tuple type over the empty list (ConsCell.nil). It is set here, so it takes
  // the place of whatever the Unit forward would give.
  synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
  public Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new PtupleType(false, common.ConsCell.nil);
  }
};
}

public static final common.RTTIManager.Prodleton<PemptyTupleTypeExpr> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyTupleTypeExpr> {

  @SuppressWarnings("unchecked")
  @Override
  public PemptyTupleTypeExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check runs only when assertions are enabled. With them off, mismatched arrays reach the
    // name comparison below.
    assert(annotationNames.length == annotationASTs.length);
    // location is the only annotation, so it is always at position 0 of annotationASTs.
    final int ia_silver_core_location = 0;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
    // The requested result type must unify with TypeExpr. For example, asking this production for
    // an Expr fails here before any child is reified.
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTupleTypeExpr AST.");
    if (childASTs.length != 2)
      throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTupleTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
    String[] expectedAnnotationNames = {"silver:core:location"};
    // The comparison needs exactly the array {"silver:core:location"}, in that order. An empty
    // array or an extra annotation both throw.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTupleTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    final Object lparen;
    try {
      // A failure is rethrown as ChildReifyTraceException carrying the production name, the child
      // name, the child count 2 and the child index, so nested reify errors show where they
      // happened.
      lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTupleTypeExpr", "_G_1", 2, 0, e);
    }
    final Object rparen;
    try {
      rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[1]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTupleTypeExpr", "_G_0", 2, 1, e);
    }
    final Object location;
    try {
      location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:tuple:emptyTupleTypeExpr", "silver:core:location", e);
    }
    // The three-argument constructor is used, so a reified node has a null origin and
    // isUniqueInvocation set to false.
    return new PemptyTupleTypeExpr(lparen, rparen, location);
  }

  @SuppressWarnings("unchecked")
  @Override
  public PemptyTupleTypeExpr constructDirect(final Object[] children, final Object[] annos) {
    // counter goes up across children and is then reset to 0 for annotations, because the two
    // arrays are indexed on their own. Nothing checks the lengths, so arrays that are too short
    // throw ArrayIndexOutOfBoundsException.
    int counter = 0;
    final Object lparen = children[counter];
    counter++;
    final Object rparen = children[counter];
    counter++;
    counter = 0;
    final Object location = annos[counter];
    counter++;
    return new PemptyTupleTypeExpr(lparen, rparen, location);
  }

  public String getName() {
    return "silver:compiler:extension:tuple:emptyTupleTypeExpr";
  }

  public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() {
    return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton;
  }

  public String getTypeUnparse() {
    return "top::TypeExpr ::= '(' ')' ";
  }

  public int getChildCount() {
    return 2;
  }

  public int getAnnoCount() {
    return 1;
  }

  public String[] getOccursInh() {
    // occurs_inh is not declared in this class, so it is resolved from a supertype.
    return PemptyTupleTypeExpr.occurs_inh;
  }

  public String[] getChildTypes() {
    return childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}

@Override
public common.RTTIManager.Prodleton<PemptyTupleTypeExpr> getProdleton() {
  return prodleton;
}

public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {

  @SuppressWarnings("unchecked")
  @Override
  public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // originCtx is ignored. The positions follow getType: children[0] is the left paren,
    // children[1] is the right paren and annotations[0] is the location.
    return new PemptyTupleTypeExpr(children[0], children[1], annotations[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Describes the function LParen_t, then RParen_t, then Location, giving TypeExpr. The
    // FunctionTypeRep marks 2 positional parameters plus one named parameter, location, which
    // matches the three nested applications before the result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:tuple:emptyTupleTypeExpr";
  }

}

}
