/*
 * Represents a kind expression of the form "k1 -> k2", with two KindExpr children on either side
 * of an arrow token that is also held as a child. Each child is stored as a possibly unevaluated
 * object and demanded on first access through its typed getter. The attribute tables are static
 * arrays shared by every instance. initProductionAttributeDefinitions fills in the unparse and
 * kindrep equations, and the static block allocates inherited-attribute rows only for the two
 * decorable children. Factory and Prodleton build instances from positional child arrays or from
 * reflected ASTs; the AST path checks the type, the child count and the annotation names before
 * reifying each child.
 */
package silver.compiler.definition.type.syntax;

import common.NodeFactory;

import silver.compiler.definition.type.ParrowKind;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class ParrowKindExpr extends NKindExpr {

/**
 * Child slot indices; every switch below and the childNames and childTypes arrays use the same
 * order: k1, then the arrow token, then k2.
 */
public static final int i_k1 = 0;
public static final int i__G_1 = 1;
public static final int i_k2 = 2;
public static final String[] childNames = { "k1","_G_1","k2" };
/**
 * The arrow token at index 1 has a null type entry; only the two KindExpr children carry a
 * nonterminal type name.
 */
public static final String[] childTypes = { "silver:compiler:definition:type:syntax:KindExpr",null,"silver:compiler:definition:type:syntax:KindExpr" };
/**
 * Every local-attribute array below is sized by this count, so each key passed to the local
 * getters must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_arrowKindExpr;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by synthesized attribute slot. Only the unparse and kindrep slots get an equation here;
 * every other slot stays null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child. The static block allocates rows 0 and 2, and row 1 stays null because the
 * token child is not decorable.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[]{
-1,-1,-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Stores the three children exactly as given, without demanding them; evaluation is deferred to
 * the getters.
 */
public  ParrowKindExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _call_k1, final Object _call__G_1, final Object _call_k2) {
  super(origin, isUniqueInvocation);

  this.child_k1 = _call_k1;
  this.child__G_1 = _call__G_1;
  this.child_k2 = _call_k2;
}

/**
 * Same as the full constructor with isUniqueInvocation set to false.
 */
public  ParrowKindExpr(final NOriginInfo origin, final Object _call_k1, final Object _call__G_1, final Object _call_k2) {
  this(origin,false,_call_k1,_call__G_1,_call_k2);
}

/**
 * Builds the node with a null origin.
 */
public  ParrowKindExpr(final boolean isUniqueInvocation, final Object _call_k1, final Object _call__G_1, final Object _call_k2) {
  this(null,isUniqueInvocation,_call_k1,_call__G_1,_call_k2);
}

public  ParrowKindExpr(final Object _call_k1, final Object _call__G_1, final Object _call_k2) {
  this(null,_call_k1,_call__G_1,_call_k2);
}

private java.lang.Object child_k1;
/**
 * Writes the demanded value back into the field, so later calls and getChildLazy return the
 * already evaluated child.
 */
public final NKindExpr getChild_k1() {
  child_k1 = common.Util.demand(child_k1);

  return (NKindExpr) child_k1;
}
private java.lang.Object child__G_1;
public final TArrow_t getChild__G_1() {
  child__G_1 = common.Util.demand(child__G_1);

  return (TArrow_t) child__G_1;
}
private java.lang.Object child_k2;
public final NKindExpr getChild_k2() {
  child_k2 = common.Util.demand(child_k2);

  return (NKindExpr) child_k2;
}

/**
 * The production declares no annotations, so a non-null array must be empty. A null array returns
 * this node unchanged; otherwise a non-unique copy is built from the raw child fields.
 */
public final ParrowKindExpr updateAnnos(final Object[] _appended) {
  assert(!isUnique);

  if (_appended == null) return this;

  assert(_appended.length == 0);

  return new ParrowKindExpr(origin, child_k1, child__G_1, child_k2);
}

public final String getNameOfChild(final int index) {
  switch (index) {
  case 0: return "k1";
  case 1: return "_G_1";
  case 2: return "k2";
  default: return null;
  }
}

/**
 * Only the two KindExpr children are decorable. This matches the null inherited-attribute row for
 * the token child.
 */
public final boolean isChildDecorable(final int index) {
  switch (index) {
  case 0: return true;
  case 1: return false;
  case 2: return true;
  default: return false;
  }
}

/**
 * Demands each child through its getter, whereas getChildLazy returns whatever is stored, which
 * may still be unevaluated.
 */
public final java.lang.Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_k1();
  case 1: return getChild__G_1();
  case 2: return getChild_k2();
  default: return null;
  }
}

public final java.lang.Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_k1;
  case 1: return child__G_1;
  case 2: return child_k2;
  default: return null;
  }
}

/**
 * No child has a decoration site, so every index returns null.
 */
public final common.Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 3;
}

/**
 * Returns null for any attribute that has no equation in this production.
 */
public final common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public final common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public final common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the undecorated forms of children 0 and 2 and reuses the raw token child
 * as it is.
 */
public final common.Node evalUndecorate(final common.DecoratedNode _undecorating) {
  return new ParrowKindExpr(origin, _undecorating.childUndecoratedLazy(0), child__G_1, _undecorating.childUndecoratedLazy(2));
}

public final boolean hasForward() {
  return false;
}

/**
 * Only reached if hasForward were to return true, which it never does here.
 */
public final common.Node evalForward(final common.DecoratedNode _decorating) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:arrowKindExpr erroneously claimed to forward");
}

public final common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

public final common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

public final common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public final java.lang.String getName() {
  return "silver:compiler:definition:type:syntax:arrowKindExpr";
}

/**
 * The new origin records this node as its origin, and also the redex when one is given. Children 0
 * and 2 are demanded and duplicated recursively with no redex; the token child is shared with the
 * copy.
 */
public final NKindExpr duplicate(final common.Node redexNode, final common.ConsCell redexGraphs) {
  final NOriginInfo origComConfig;
  if (redexNode != null) {
    origComConfig = new PoriginAndRedexOriginInfo(this, redexNode, redexGraphs, true, redexGraphs, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    origComConfig = new PoriginOriginInfo(this, true, redexGraphs, common.OriginsUtil.SET_AT_NEW_OIT);
  }

  return new ParrowKindExpr(origComConfig, this.isUnique, getChild_k1().duplicate(null, redexGraphs), this.child__G_1, getChild_k2().duplicate(null, redexGraphs));
}

/**
 * Copies the node with the new origin info and keeps the children unforced.
 */
public final NKindExpr updateOriginInfo(final NOriginInfo oi) {
  return new ParrowKindExpr(oi, this.isUnique, this.child_k1, this.child__G_1, this.child_k2);
}

public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
}

static final void initProductionAttributeDefinitions() {
// Concatenates child 0's unparse, " -> " and child 2's unparse. For example, children unparsing to
// "*" and "* -> *" give "* -> * -> *". The left child is not parenthesized here.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return /* silver:langutil:unparse */
new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr),
new common.StringCatter(new common.StringCatter(" -> "), (common.StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr)));
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(50), Integer.valueOf(526), Integer.valueOf(574)); }
};
// Builds a ParrowKind whose origin is this node. Both child kindreps are passed as lazy values, so
// they are computed only when the ParrowKind needs them.
synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new ParrowKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr));
}
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(50), Integer.valueOf(577), Integer.valueOf(625)); }
};
}

public static final class Factory extends NodeFactory<NKindExpr> {
/**
 * children must hold k1, the arrow token and k2 in that order. annotations is ignored because the
 * production has none.
 */
public final NKindExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new ParrowKindExpr(originCtx.makeNewConstructionOrigin(true), false,children[0],children[1],children[2]);
}
public final common.AppTypeRep getType() {
// Describes a three-argument function (KindExpr, Arrow_t, KindExpr) returning KindExpr, written as
// nested applications of the function type to each argument type and then the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
}
public final String toString() {
return "silver:compiler:definition:type:syntax:arrowKindExpr";
}
}
public static final NodeFactory<NKindExpr> factory = new Factory();

public static final class Prodleton extends common.RTTIManager.Prodleton<ParrowKindExpr> {
public final ParrowKindExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

// Each annotation name must pair with exactly one annotation AST.
assert(annotationNames.length == annotationASTs.length);

final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
// Fails unless the requested result type unifies with KindExpr.
if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:arrowKindExpr AST.");
}

if (childASTs.length != 3) {
  throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:arrowKindExpr expected 3 child(ren), but got " + childASTs.length + ".");
}

// An empty expected list means any supplied annotation name makes the arrays differ and raises an
// error.
final String[] expectedAnnotationNames = new String[]{};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:arrowKindExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

java.lang.Object _reflect_child_k1 = null;
java.lang.Object _reflect_child__G_1 = null;
java.lang.Object _reflect_child_k2 = null;
// Each child is reified in its own try block, so a failure is rethrown with the child's name, its
// index and the total child count.
try {
_reflect_child_k1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:arrowKindExpr", "k1", 3, 0, e);
}
try {
_reflect_child__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:arrowKindExpr", "_G_1", 3, 1, e);
}
try {
_reflect_child_k2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:arrowKindExpr", "k2", 3, 2, e);
}

// Marks the origin as coming from reification of origAST.
return new ParrowKindExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _reflect_child_k1, _reflect_child__G_1, _reflect_child_k2);
}
/**
 * Takes children positionally, builds the node with no origin and isUnique false, and ignores
 * annotations.
 */
public final ParrowKindExpr constructDirect(final Object[] children, final Object[] annotations) {
int childc = 0;
final Object c_k1 = children[childc++];
final Object c__G_1 = children[childc++];
final Object c_k2 = children[childc++];
childc = 0;
return new ParrowKindExpr(c_k1, c__G_1, c_k2);
}
public final String getName() {
return "silver:compiler:definition:type:syntax:arrowKindExpr";
}
public final common.RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() {
return NKindExpr.nonterminalton;
}
public final String getTypeUnparse() {
return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:type:syntax:KindExpr silver:compiler:definition:type:syntax:Arrow_t silver:compiler:definition:type:syntax:KindExpr)";
}
public final int getChildCount() {
return 3;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return occurs_inh;
}
public final String[] getChildNames() {
return childNames;
}
public final String[] getChildTypes() {
return childTypes;
}
public final common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
public static final common.RTTIManager.Prodleton<ParrowKindExpr> prodleton = new Prodleton();
public final common.RTTIManager.Prodleton<ParrowKindExpr> getProdleton() { return prodleton; }

static {
// Allocates inherited-attribute rows only for the decorable children 0 and 2.
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];

}
}
