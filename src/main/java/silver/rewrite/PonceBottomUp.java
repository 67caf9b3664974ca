/*
 * Defines a Strategy node with one Strategy child, s, that gets its behaviour from forwarding and
 * defines only pp itself. When the node is decorated, evalForward builds a Pchoice. The first
 * branch is a Pone around a fresh PonceBottomUp over the same child. The second branch is the
 * child itself. So the production is defined in terms of itself, and each inner level's forward is
 * built only when that level is decorated in turn. The child is kept lazily and replaced by its
 * value the first time getChild_s demands it. Static tables hold the attribute equations shared by
 * every instance. Prodleton and Factory rebuild nodes from reified ASTs or generic calls.
 */
package silver.rewrite;

import common.NodeFactory;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PonceBottomUp extends NStrategy {
/**
 * Index of the child s in getChild, getChildLazy and childInheritedAttributes; it is the only
 * valid child index.
 */
public static final int i_s = 0;
public static final String[] childTypes = { "silver:rewrite:Strategy", };
/**
 * Count of local attributes, taken from Init; it sizes every per-local table below, so they all
 * share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceBottomUp;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by every instance: slot k holds the equation for synthesized attribute k, and
 * getSynthesized reads it directly without copying.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * One row per child; the row for child 0 is allocated in the static block, with one slot per
 * inherited attribute of Strategy.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated child or the Strategy it produced; getChild_s overwrites it with the
 * demanded value, so later reads skip the demand.
 */
private Object child_s;
static {
childInheritedAttributes[0] = new common.Lazy[NStrategy.num_inh_attrs];
}
/**
 * Primary constructor; the three shorter ones supply a null origin and/or false for
 * isUniqueInvocation and delegate here.
 */
public PonceBottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
super(origin, isUniqueInvocation);
this.child_s = c_s;
}
public PonceBottomUp(final NOriginInfo origin, final Object c_s) { this(origin, false, c_s); }
public PonceBottomUp(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
public PonceBottomUp(final Object c_s) { this(null, c_s); }
/**
 * Demands the child and caches the result in child_s, so repeat calls return the same Strategy; a
 * demanded value that is not a Strategy fails the cast with ClassCastException.
 */
public final NStrategy getChild_s() { final NStrategy result = (NStrategy) common.Util.demand(child_s);
this.child_s = result;
return result; }
/**
 * Index 0 forces the child through getChild_s; any other index yields null rather than an
 * exception.
 */
public Object getChild(final int index) {
switch (index) {
case 0:
return getChild_s();
default:
return null;
}
}
/**
 * Returns the field as it stands: still unevaluated before the first getChild_s call, and the
 * cached Strategy after it.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0:
return this.child_s;
default:
return null;
}
}
/**
 * No child has a declaration site here, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}
public final int getNumberOfChildren() { return 1; }
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds the production with the same origin over the undecorated form of the decorated child,
 * taken lazily from the context.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PonceBottomUp(origin,
    context.childUndecoratedLazy(0));
}
public boolean hasForward() { return true; }
/**
 * The forward tree is Pchoice(Pone(PonceBottomUp(s)), s), with s passed undecorated in both
 * places. Each new node gets its own construction origin pointing at the decorated node.
 * duplicateForForwarding then records the node and the source location of the forward equation.
 */
public common.Node evalForward(final common.DecoratedNode context) {
return
(common.Node)new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    new Pone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    new PonceBottomUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    false,
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0)))),
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 259, 14, 259, 39, 6077, 6102)");
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() {
return "silver:rewrite:onceBottomUp";
}
/**
 * With a redex, the new origin records both this node and the redex; without one it records only
 * this node. The child is forced by getChild_s and duplicated with a null redex, so the redex
 * appears only at the top.
 */
public NStrategy duplicate(common.Node redex, common.ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PonceBottomUp(oi, (this.getChild_s().duplicate(null, notes)));
}
/**
 * Copies the node with the new origin but shares child_s as it stands, without demanding it.
 */
public NStrategy updateOriginInfo(NOriginInfo oi) {
	return new PonceBottomUp(oi, this.child_s);
}
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
static void initProductionAttributeDefinitions() {
// pp renders as "onceBottomUp(" ++ s.pp ++ ")"
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // s.pp is fetched through the Show instance for decorated Strategy and applied to the decorated
  // child. It sits inside a Thunk, so it is computed only when the pp tree is consumed. For
  // example, if s prints as id, the result reads onceBottomUp(id).
  return new Pcat(false,
    new Pcat(false, new Ptext(false, new common.StringCatter("onceBottomUp(")),
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null);
      }
    })),
    new Ptext(false, new common.StringCatter(")")));
}
};
}
/**
 * Runtime type information for this production, used to rebuild it from a generic AST and to
 * report its name, child count and types.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PonceBottomUp> {
/**
 * Checks run in this order: the result type must unify with Strategy, there must be exactly 1
 * child, and there must be no annotations. The single child is then reified. A failure there is
 * rewrapped in a ChildReifyTraceException naming child s, 1 child, index 0. The node's origin
 * marks it as reified from origAST.
 */
public PonceBottomUp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceBottomUp AST.");
    }
    if (childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production silver:rewrite:onceBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final java.lang.String[] expectedAnnotationNames = new String[]{};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:rewrite:onceBottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_s = null;
    try {
      c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:rewrite:onceBottomUp", "s", 1, 0, e);
    }
    return new PonceBottomUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
}
/**
 * Takes children[0] as the child, lazy or evaluated, and builds the node with no origin and
 * isUniqueInvocation false.
 */
public PonceBottomUp constructDirect(final Object[] children, final Object[] annos) { int counter = 0;
Object c_s = children[counter]; counter++;counter = 0;
return new PonceBottomUp(c_s); }
public String getName() { return "silver:rewrite:onceBottomUp"; }
public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
public String getTypeUnparse() { return "top::Strategy ::= s::Strategy "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;} }
public common.RTTIManager.Prodleton<PonceBottomUp> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<PonceBottomUp> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
/**
 * Unlike constructDirect, gives the node a fresh construction origin from originCtx; annotations
 * are ignored, and an empty children array throws ArrayIndexOutOfBoundsException.
 */
public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return
new PonceBottomUp(originCtx.makeNewConstructionOrigin(true), children[0]); }
/**
 * A one-argument function from Strategy to Strategy, built by applying the function constructor
 * first to the parameter type and then to the result type.
 */
public final common.AppTypeRep getType() { return
new common.AppTypeRep(
new common.AppTypeRep(
new common.FunctionTypeRep(1, new String[] {}),
new common.BaseTypeRep("silver:rewrite:Strategy")
),
new common.BaseTypeRep("silver:rewrite:Strategy")
); }
public final String toString() { return "silver:rewrite:onceBottomUp"; } }
public static final NodeFactory<NStrategy> factory = new Factory();
}
