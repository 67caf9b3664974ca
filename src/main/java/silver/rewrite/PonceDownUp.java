/*
 * Defines a Strategy node with two Strategy children, s1 and s2, that gets its behaviour from
 * forwarding and defines only pp itself. evalForward builds Pchoice(Pchoice(s1,
 * Pone(PonceDownUp(s1, s2))), s2) from the undecorated children, so the production recurs through
 * itself with the same pair of children. Each child is stored lazily and cached independently the
 * first time its getter demands it. Static tables hold equations shared by every instance, and
 * initProductionAttributeDefinitions installs pp. Prodleton and Factory rebuild instances from
 * reified ASTs or from generic construction calls.
 */
package silver.rewrite;

import common.NodeFactory;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PonceDownUp extends NStrategy {
/**
 * Child indexes used by getChild, getChildLazy and childInheritedAttributes: s1 is 0 and s2 is 1;
 * no other index is valid.
 */
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final String[] childTypes = { "silver:rewrite:Strategy", "silver:rewrite:Strategy", };
/**
 * Count of local attributes from Init; it sizes every per-local table below, so they share one
 * index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceDownUp;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * One row per child; both rows are allocated in the static block, each with one slot per inherited
 * attribute of Strategy.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds an unevaluated child or its Strategy value and is replaced independently, so s1
 * can be cached while s2 still holds its unevaluated form.
 */
private Object child_s1;
private Object child_s2;
static {
childInheritedAttributes[0] = new common.Lazy[NStrategy.num_inh_attrs];
childInheritedAttributes[1] = new common.Lazy[NStrategy.num_inh_attrs];
}
/**
 * Primary constructor; the three shorter ones supply a null origin and/or false for
 * isUniqueInvocation and delegate here.
 */
public PonceDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
super(origin, isUniqueInvocation);
this.child_s1 = c_s1;
this.child_s2 = c_s2;
}
public PonceDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2) { this(origin, false, c_s1, c_s2); }
public PonceDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) { this(null, isUniqueInvocation, c_s1, c_s2); }
public PonceDownUp(final Object c_s1, final Object c_s2) { this(null, c_s1, c_s2); }
/**
 * Demands s1 and caches it in child_s1, so later calls skip evaluation; a non-Strategy value fails
 * the cast with ClassCastException.
 */
public final NStrategy getChild_s1() { final NStrategy result = (NStrategy) common.Util.demand(child_s1);
this.child_s1 = result;
return result; }
/**
 * Same as getChild_s1 but for s2; forcing one child never forces the other.
 */
public final NStrategy getChild_s2() { final NStrategy result = (NStrategy) common.Util.demand(child_s2);
this.child_s2 = result;
return result; }
/**
 * Indexes 0 and 1 force s1 and s2 through their getters; any other index yields null.
 */
public Object getChild(final int index) {
switch (index) {
case 0:
return getChild_s1();
case 1:
return getChild_s2();
default:
return null;
}
}
/**
 * Returns the fields as stored: unevaluated before the matching getter first runs, and the cached
 * Strategy afterwards.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0:
return this.child_s1;
case 1:
return this.child_s2;
default:
return null;
}
}
/**
 * Neither child has a declaration site here, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}
public final int getNumberOfChildren() { return 2; }
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds the production with the same origin, keeping the undecorated children in their original
 * order, s1 then s2.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PonceDownUp(origin,
    context.childUndecoratedLazy(0),
    context.childUndecoratedLazy(1));
}
public boolean hasForward() { return true; }
/**
 * s1 appears twice: as the first branch of the inner Pchoice and as the first child of the new
 * PonceDownUp. s2 also appears twice: inside that node and as the last branch of the outer
 * Pchoice. Every constructed node gets a fresh construction origin from the decorated node, and
 * duplicateForForwarding records the forward equation's location.
 */
public common.Node evalForward(final common.DecoratedNode context) {
return
(common.Node)new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
    new Pone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    new PonceDownUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
    common.Thunk.transformUndecorate(context.childDecoratedLazy(1))))),
    common.Thunk.transformUndecorate(context.childDecoratedLazy(1))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 273, 14, 273, 49, 6380, 6415)");
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() {
return "silver:rewrite:onceDownUp";
}
/**
 * The origin records the redex only when one is given. s1 is forced and duplicated before s2, each
 * with a null redex, so the redex is recorded only on the top node.
 */
public NStrategy duplicate(common.Node redex, common.ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PonceDownUp(oi, (this.getChild_s1().duplicate(null, notes)), (this.getChild_s2().duplicate(null, notes)));
}
/**
 * Copies the node with the new origin and shares both child fields as they stand, without
 * demanding either child.
 */
public NStrategy updateOriginInfo(NOriginInfo oi) {
	return new PonceDownUp(oi, this.child_s1, this.child_s2);
}
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
static void initProductionAttributeDefinitions() {
// pp renders as "onceDownUp(" ++ s1.pp ++ ", " ++ s2.pp ++ ")"
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // The text nests right to left: the opening text and s1.pp, then ", " with s2.pp, then ")". Each
  // child's pp sits in its own Thunk, computed only when consumed. For example, if s1 prints as a
  // and s2 as b, the result reads onceDownUp(a, b).
  return new Pcat(false,
    new Pcat(false, new Ptext(false, new common.StringCatter("onceDownUp(")),
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null);
      }
    })),
    new Pcat(false,
    new Pcat(false, new Ptext(false, new common.StringCatter(", ")),
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(1)}, null);
      }
    })),
    new Ptext(false, new common.StringCatter(")"))));
}
};
}
/**
 * Runtime type information for this production, used to rebuild it from a generic AST and to
 * report its name, child count and types.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PonceDownUp> {
/**
 * Rejects a result type that does not unify with Strategy, a child count other than 2, and any
 * annotation, checked in that order. The node's origin marks it as reified from origAST.
 */
public PonceDownUp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceDownUp AST.");
    }
    if (childASTs.length != 2) {
      throw new common.exceptions.SilverError("Production silver:rewrite:onceDownUp expected 2 child(ren), but got " + childASTs.length + ".");
    }
    final java.lang.String[] expectedAnnotationNames = new String[]{};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:rewrite:onceDownUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_s1 = null;
    Object c_s2 = null;
    // s1 is reified before s2, so a failure in s1 throws with index 0 and s2 is never attempted. A
    // failure in s2 reports index 1. Both traces give a child count of 2.
    try {
      c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:rewrite:onceDownUp", "s1", 2, 0, e);
    }
    try {
      c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:rewrite:onceDownUp", "s2", 2, 1, e);
    }
    return new PonceDownUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
}
/**
 * Takes children[0] as s1 and children[1] as s2, lazy or evaluated, and builds the node with no
 * origin and isUniqueInvocation false.
 */
public PonceDownUp constructDirect(final Object[] children, final Object[] annos) { int counter = 0;
Object c_s1 = children[counter]; counter++;
Object c_s2 = children[counter]; counter++;counter = 0;
return new PonceDownUp(c_s1, c_s2); }
public String getName() { return "silver:rewrite:onceDownUp"; }
public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
public String getTypeUnparse() { return "top::Strategy ::= s1::Strategy s2::Strategy "; }
public int getChildCount() { return 2; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;} }
public common.RTTIManager.Prodleton<PonceDownUp> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<PonceDownUp> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
/**
 * Gives the node a fresh construction origin from originCtx and ignores annotations; a children
 * array shorter than 2 throws ArrayIndexOutOfBoundsException.
 */
public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return
new PonceDownUp(originCtx.makeNewConstructionOrigin(true), children[0], children[1]); }
/**
 * A two-argument function type: the function constructor is applied to the s1 type, then the s2
 * type, then the result type, all of them Strategy.
 */
public final common.AppTypeRep getType() { return
new common.AppTypeRep(
new common.AppTypeRep(
new common.AppTypeRep(
new common.FunctionTypeRep(2, new String[] {}),
new common.BaseTypeRep("silver:rewrite:Strategy")
),
new common.BaseTypeRep("silver:rewrite:Strategy")
),
new common.BaseTypeRep("silver:rewrite:Strategy")
); }
public final String toString() { return "silver:rewrite:onceDownUp"; } }
public static final NodeFactory<NStrategy> factory = new Factory();
}
