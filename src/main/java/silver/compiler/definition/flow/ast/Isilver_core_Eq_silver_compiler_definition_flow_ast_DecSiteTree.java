/*
 * Decides structural equality and inequality of two DecSiteTree values, exposed through the CEq
 * members eq and neq as two-argument NodeFactory functions returning Boolean. Each call decorates
 * the first argument with the shared top-level context and identifies its production, following
 * forwards until it reaches a known one. It then decorates the second argument and looks for that
 * same production. Scalar children are compared directly or through the String, Maybe and
 * VertexType Eq instances. Subtree children are compared by calling eq or neq again on the
 * instance from currentInstance(). Children are wrapped in thunks, so a child is only read when a
 * comparison actually needs it.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnew;

/**
 * Holds no per-call state: every invoke builds fresh pattern matchers, so one instance can serve
 * any number of comparisons.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree implements CEq {
	/**
	 * Decoration context used for both arguments of every comparison; the eval methods below take
	 * a parameter with the same name that shadows it inside the matchers.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Returns a function of two DecSiteTree arguments, read from args[0] and args[1]; namedArgs is
	 * ignored. Two trees are equal only when they use the same production at every level and their
	 * names, forward values and vertex types match.
	 */
	@Override public NodeFactory<Boolean> getMember_eq() {
return new NodeFactory<Boolean>() {
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Matcher on the first argument: the production found here decides which child comparison runs
// against the second argument.
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// The loop retries the match on the forward of a node whose production is none of the seven
// listed, so a forwarding production is compared by what it forwards to.
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PtransAttrDec) {
// Children are captured as thunks, so a child is only fetched from the decorated node if the later
// comparison reaches it.
final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<DecoratedNode> attrTree = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Nested matcher on the second argument; it walks that argument's forwards in the same way before
// giving up.
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PtransAttrDec) {
final Thunk<StringCatter> otherAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<DecoratedNode> otherAttrTree = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Short-circuit order matters: the attribute names are compared first. Example: transAttrDec("a",
// t1) against transAttrDec("b", t2) returns false without touching t1 or t2. Only when the names
// match are the two subtrees compared, each first passed through Pnew inside a thunk and then
// given to eq on currentInstance().
return attrName.eval().toString().equals(otherAttrName.eval().toString()) && (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, attrTree)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherAttrTree)); }}) }, null); }
// A second argument with a different production and no forward ends the search; one that forwards
// is retried on its forward.
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// Reaching here means the second argument never matched transAttrDec, so the trees differ. Like
// the first argument, the second is decorated with the top-level context and with no inherited
// attributes or forward supplied.
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// forwardDec carries a name and a Maybe of a string-like value rather than a subtree, so no
// recursion on this instance is needed.
if (scrutineeNode instanceof PforwardDec) {
final Thunk<StringCatter> fwdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NMaybe> fwdValue = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)(scrutinee.childAsIs(1)); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PforwardDec) {
final Thunk<StringCatter> otherFwdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NMaybe> otherFwdValue = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)(scrutinee.childAsIs(1)); }});
// After the names agree, the two Maybe values are compared by the Maybe Eq instance built over the
// String Eq instance. The thunks are handed over unevaluated, so that instance decides whether to
// force them.
return fwdName.eval().toString().equals(otherFwdName.eval().toString()) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(originCtx, new Object[] { fwdValue, otherFwdValue }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// directDec pairs a name with a VertexType; equality needs both to agree.
if (scrutineeNode instanceof PdirectDec) {
final Thunk<StringCatter> dirName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NVertexType> dirType = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return (NVertexType)(scrutinee.childAsIs(1)); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PdirectDec) {
final Thunk<StringCatter> otherDirName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NVertexType> otherDirType = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return (NVertexType)(scrutinee.childAsIs(1)); }});
// The vertex types are compared by a freshly built VertexType Eq instance, and only when the names
// are equal.
return dirName.eval().toString().equals(otherDirName.eval().toString()) && (Boolean)new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[] { dirType, otherDirType }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// bothDec has two subtree children, and both must be equal under this same instance.
if (scrutineeNode instanceof PbothDec) {
final Thunk<DecoratedNode> bothLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> bothRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PbothDec) {
final Thunk<DecoratedNode> otherBothLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> otherBothRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Left subtrees are compared first and right subtrees only if the left ones are equal. Example:
// bothDec(alwaysDec, neverDec) against bothDec(alwaysDec, alwaysDec) gives true on the left, then
// false on the right, because neverDec finds no neverDec in the other tree, so the result is
// false.
return (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, bothLeft)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherBothLeft)); }}) }, null) && (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, bothRight)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherBothRight)); }}) }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// altDec has the same shape as bothDec but is matched separately, so bothDec(x, y) and altDec(x,
// y) are never equal.
if (scrutineeNode instanceof PaltDec) {
final Thunk<DecoratedNode> altLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> altRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PaltDec) {
final Thunk<DecoratedNode> otherAltLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> otherAltRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Same left-then-right recursion as bothDec, with the && skipping the right pair once the left
// pair differs.
return (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, altLeft)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherAltLeft)); }}) }, null) && (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, altRight)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherAltRight)); }}) }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// alwaysDec has no children, so a match on the production alone is enough for equality.
if (scrutineeNode instanceof PalwaysDec) {
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Any alwaysDec on the second side, reached directly or through its forwards, yields true.
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PalwaysDec) { return true; }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// neverDec also has no children; it equals only another neverDec.
if (scrutineeNode instanceof PneverDec) {
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PneverDec) { return true; }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
return false; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// None of the seven productions matched the first argument here; follow its forward if there is
// one, otherwise leave the loop.
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// Reached only when the first argument and every node in its forward chain fail to match any
// production listed above. The result of Perror with this message is returned, cast to Boolean.
return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!"))); }}.eval(context, ((Decorable)Util.demandIndex(args,0)).decorate(context, (Lazy[])null, (Lazy)null));
}
// Type of the returned function: DecSiteTree applied twice to a two-parameter function type,
// giving Boolean.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("Boolean")); }
// Label naming the source position of the lambda.
public final String toString() { return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:124:0"; }
};
}
/**
 * Mirror of getMember_eq: same productions, same forward walking and same error case, with every
 * result negated by De Morgan's laws rather than by calling eq and inverting it.
 */
@Override public NodeFactory<Boolean> getMember_neq() {
return new NodeFactory<Boolean>() {
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// The first argument is matched exactly as in eq; only the combination of child results differs.
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PtransAttrDec) {
final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<DecoratedNode> attrTree = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PtransAttrDec) {
final Thunk<StringCatter> otherAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<DecoratedNode> otherAttrTree = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Different names give true at once without looking at the subtrees. Otherwise the result is neq
// on the subtrees, so neq(x, y) stays the negation of eq(x, y) as long as the nested instances
// keep that rule.
return !attrName.eval().toString().equals(otherAttrName.eval().toString()) || (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, attrTree)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherAttrTree)); }}) }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// A second argument that never matches transAttrDec is unequal, so the answer is true, the
// opposite of eq's false.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
if (scrutineeNode instanceof PforwardDec) {
final Thunk<StringCatter> fwdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NMaybe> fwdValue = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)(scrutinee.childAsIs(1)); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PforwardDec) {
final Thunk<StringCatter> otherFwdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NMaybe> otherFwdValue = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)(scrutinee.childAsIs(1)); }});
// Inequality of forwardDec: either the names differ or the Maybe String instance reports the
// values unequal.
return !fwdName.eval().toString().equals(otherFwdName.eval().toString()) || (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String()).getMember_neq())).invoke(originCtx, new Object[] { fwdValue, otherFwdValue }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// Production mismatch after exhausting the second argument's forwards means the trees differ.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
if (scrutineeNode instanceof PdirectDec) {
final Thunk<StringCatter> dirName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NVertexType> dirType = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return (NVertexType)(scrutinee.childAsIs(1)); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PdirectDec) {
final Thunk<StringCatter> otherDirName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<NVertexType> otherDirType = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return (NVertexType)(scrutinee.childAsIs(1)); }});
// The VertexType instance's neq is consulted only when the names are the same.
return !dirName.eval().toString().equals(otherDirName.eval().toString()) || (Boolean)new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[] { dirType, otherDirType }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// No directDec was found in the second argument or its forwards, so the answer is true.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
if (scrutineeNode instanceof PbothDec) {
final Thunk<DecoratedNode> bothLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> bothRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PbothDec) {
final Thunk<DecoratedNode> otherBothLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> otherBothRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Either subtree pair differing is enough. Using the example above, neq on the left pair gives
// false and neq on the right pair gives true, so the result is true. The right pair is skipped
// whenever the left pair already differs.
return (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, bothLeft)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherBothLeft)); }}) }, null) || (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, bothRight)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherBothRight)); }}) }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// No bothDec was found on the second side, so the trees count as different.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
if (scrutineeNode instanceof PaltDec) {
final Thunk<DecoratedNode> altLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> altRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PaltDec) {
final Thunk<DecoratedNode> otherAltLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
final Thunk<DecoratedNode> otherAltRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
// Same shape as bothDec: altDec trees are unequal if either child pair is unequal, checked left
// first.
return (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, altLeft)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherAltLeft)); }}) }, null) || (Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, altRight)); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Util.uncheckedCast(Pnew.invoke(originCtx, otherAltRight)); }}) }, null); }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// Production mismatch for altDec also counts as inequality.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
if (scrutineeNode instanceof PalwaysDec) {
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Matching alwaysDec on the second side means the trees are not unequal, so the result is false.
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PalwaysDec) { return false; }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// The second argument never reached alwaysDec, so the result is true.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
if (scrutineeNode instanceof PneverDec) {
return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// neverDec against neverDec is never unequal, so the result is false.
while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PneverDec) { return false; }
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// No neverDec on the second side, so the result is true.
return true; }}.eval(context, ((Decorable)Util.demandIndex(args,1)).decorate(context, (Lazy[])null, (Lazy)null));
 }
// Forward walking on the first argument, identical to the eq side.
if (!scrutineeIter.getNode().hasForward()) { break; }
scrutineeIter = scrutineeIter.forward(); }
// Same unmatched-production case as in eq, returning the result of Perror with the same message.
return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!"))); }}.eval(context, ((Decorable)Util.demandIndex(args,0)).decorate(context, (Lazy[])null, (Lazy)null));
}
// Same function type as eq: two DecSiteTree arguments to Boolean.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("Boolean")); }
// Carries the same source label as the eq lambda.
public final String toString() { return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:124:0"; }
};
}
}
