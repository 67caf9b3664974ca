/*
 * Represents the `InhSet` kind expression as a tree node with a single keyword child and no
 * annotations. The child is stored lazily and forced on first access. The node never forwards. All
 * per-production attribute tables are static and shared by every instance, and
 * `initProductionAttributeDefinitions` fills in the two synthesized equations. One equation
 * unparses to the text `InhSet`; the other builds a `PinhSetKind` value. Nodes come from the
 * constructors, from `Prodleton.reify` (rebuilding from an AST), from `Prodleton.constructDirect`
 * (raw children) or from `Factory.invoke` (an origin context).
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.type.PinhSetKind;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSetKindExpr extends NKindExpr {
public static final int i__G_0 = 0;
public static final String[] childNames = {"_G_0"};
public static final String[] childTypes = {null};
/**
 * Every local-attribute table below is sized by this count, so all instances index the same shared
 * arrays rather than holding per-node copies.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSetKindExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NKindExpr.num_syn_attrs];
/**
 * One row per child, indexed by `i__G_0`, so the single child uses row 0.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NKindExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or, once `getChild__G_0` has run, the demanded token itself.
 */
private Object child0;

/**
 * The other three constructors funnel here, defaulting a missing origin to null and `isUnique` to
 * false.
 */
public PinhSetKindExpr(final NOriginInfo origin, final boolean isUnique, final Object child0) {
  super(origin, isUnique);
  this.child0 = child0;
}
public PinhSetKindExpr(final NOriginInfo origin, final Object child0) {
  this(origin, false, child0);
}
public PinhSetKindExpr(final boolean isUnique, final Object child0) {
  this(null, isUnique, child0);
}
public PinhSetKindExpr(final Object child0) {
  this(null, child0);
}
// Forces the lazy child and caches the demanded value.
public final TInhSet_tkwd getChild__G_0() {
  // The cast throws `ClassCastException` if the demanded value is not a `TInhSet_tkwd`.
  final TInhSet_tkwd result = (TInhSet_tkwd) Util.demand(child0);
  child0 = result;
  return result;
}
@Override
public final PinhSetKindExpr updateAnnos(final Object[] annos) {
  // A null array means nothing changes, so the same node is returned. Otherwise the array must be
  // empty because the production declares no annotations. The copy keeps `origin` and the possibly
  // still lazy `child0`, but the two-argument constructor resets `isUnique` to false.
  assert !isUnique;
  if (annos == null) {
    return this;
  } else {
    assert annos.length == 0;
    return new PinhSetKindExpr(origin, child0);
  }
}
@Override
public final String getNameOfChild(final int index) {
  switch(index) {
    case 0: return "_G_0";
    default: return null;
  }
}
@Override
public final boolean isChildDecorable(final int index) {
  // Both branches return false, so no index ever reports a decorable child.
  switch(index) {
    case 0: return false;
    default: return false;
  }
}
@Override
public final Object getChild(final int index) {
  switch(index) {
    case 0: return getChild__G_0();
    default: return null;
  }
}
@Override
public final Object getChildLazy(final int index) {
  switch(index) {
    // Returns the field as stored, which is a thunk or the forced token depending on whether
    // `getChild` already ran.
    case 0: return child0;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 1;
}
/**
 * Reads the shared static table, so a slot stays null until `initProductionAttributeDefinitions`
 * has assigned it.
 */
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
public final Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
/**
 * The node carries no decoration state, so undecorating gives back the node itself.
 */
public final Node evalUndecorate(final DecoratedNode context) {
  return this;
}
@Override
public final boolean hasForward() {
  return false;
}
/**
 * Because `hasForward` returns false, reaching this method is an internal inconsistency and it
 * always throws.
 */
public final Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhSetKindExpr erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int key) {
 return localIsForward[key];
}
public final boolean isLocalDecorable(final int index) { return localDecorable[index]; }
public final Lazy getLocal(final int index) { return localAttributes[index]; }
public final Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
public final int getNumberOfLocalAttrs() {return num_local_attrs;}
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public final String getName() {
  return "silver:compiler:definition:type:syntax:inhSetKindExpr";
}
@Override
public final NKindExpr duplicate(final Node redex, final ConsCell notes) {
	final Object oi;
	if (redex != null) {
	  oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
	  oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PinhSetKindExpr((NOriginInfo) oi, isUnique, child0);
}
@Override
public final NKindExpr updateOriginInfo(final NOriginInfo oi) {
	return new PinhSetKindExpr(oi, isUnique, child0);
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
}
/**
 * Must run before any decorated node of this production demands `unparse` or `kindrep`; until then
 * those slots are null.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new StringCatter("InhSet");
  }
  // Reports where this equation sits in the grammar source, for error messages.
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(25), Integer.valueOf(382), Integer.valueOf(405));
  }
};
synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Each evaluation allocates a new `PinhSetKind`, whose origin is the decorated node's
    // undecorated node.
    return new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(29), Integer.valueOf(408), Integer.valueOf(435));
  }
};
}

public static final RTTIManager.Prodleton<PinhSetKindExpr> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PinhSetKindExpr> {
  @Override
  public PinhSetKindExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checks run in this order: the result type must unify with `KindExpr`, then there must be
    // exactly one child AST, then there must be no annotation names. For example, two child ASTs
    // raise "expected 1 child(ren), but got 2."
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSetKindExpr AST.");
    }
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetKindExpr expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetKindExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object child0 = null;
    try {
      // A reify failure in the child is wrapped with the production name, child name `_G_0`, child
      // count 1 and index 0, so the trace shows which child failed.
      child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSet_tkwd"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetKindExpr", "_G_0", 1, 0, e);
    }
    // The origin records the source AST and rules, and is tagged as set from reification.
    return new PinhSetKindExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child0);
  }
  @Override
  public PinhSetKindExpr constructDirect(Object[] children, Object[] annos) {
    // The counter walks the children array and is then reset for an annotation pass that has
    // nothing to read, since `annos` is ignored.
    int counter = 0;
    final Object child0 = children[counter];
    counter++;
    counter = 0;
    return new PinhSetKindExpr(child0);
  }
  public String getName() { return "silver:compiler:definition:type:syntax:inhSetKindExpr"; }
  public RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() { return NKindExpr.nonterminalton; }
  public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:type:syntax:InhSet_tkwd)"; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PinhSetKindExpr.occurs_inh; }
  public String[] getChildNames() { return PinhSetKindExpr.childNames; }
  public String[] getChildTypes() { return PinhSetKindExpr.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PinhSetKindExpr.childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PinhSetKindExpr> getProdleton() { return prodleton; }

public static final NodeFactory<NKindExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NKindExpr> {
  @Override
  public final NKindExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The child is passed through unforced, `annotations` is ignored, and the node is marked
    // non-unique.
    return new PinhSetKindExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  @Override
  public final AppTypeRep getType(){
    // Describes a one-argument function from `InhSet_tkwd` to `KindExpr` with no named annotation
    // parameters.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:InhSet_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:type:syntax:inhSetKindExpr";
  }
}
}
