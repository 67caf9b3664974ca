/*
 * Builds a node that drops the first element of a deque, with a factory for generic construction.
 * invoke wraps the argument in a node, decorates it and pattern-matches the decorated child. A
 * Pdeque with a non-empty front list is rebuilt through Pcheck with that list's tail and a front
 * size one smaller. An empty front with a non-empty rear yields Pempty. Every other case,
 * including an empty deque or a node whose forwards never reach a Pdeque, ends in Perror.
 */
package silver.util.deque;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class Ptail extends FunctionNode {
/**
 * Index of the single child, the deque argument, used by the child accessors and the per-child
 * arrays.
 */
public static final int i_q = 0;
/**
 * The count comes from Init, so the local-attribute arrays below are sized before any node is
 * built.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_util_deque_tail;
  public static final String[] occurs_local = new String[num_local_attrs];
 
  /**
   * One row per child; the static block sizes row 0 to the number of inherited attributes NDeque
   * declares.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * A single -1 entry for the only child, one slot per child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

/**
 * Holds either an unevaluated value or, after getChild_q, the demanded NDeque itself.
 */
private Object c_q;
/**
 * Shared factory used to build this node from an array of children.
 */
public static final NodeFactory<NDeque> factory = new Factory();
static {
childInheritedAttributes[0] = new Lazy[NDeque.num_inh_attrs];
}
/**
 * Stores the argument as given; nothing is evaluated until the child is requested.
 */
public Ptail(final Object c_q) {
super();
this.c_q = c_q;

}
/**
 * Demands the stored value once and writes the result back into c_q, so later calls skip
 * re-evaluation.
 */
public final NDeque getChild_q() {
  NDeque undecorated = (NDeque) common.Util.demand(c_q);
  c_q = undecorated;
  return undecorated;

}
/**
 * Only child 0 is decorable; any other index answers false.
 */
@Override
public boolean isChildDecorable(final int i) {
switch(i) {
  case 0: return true;
  default: return false;
}}

@Override
public Object getChild(final int i) {
switch(i) {
  case 0: return getChild_q();
  default: return null;
}}
@Override
public Object getChildLazy(final int i) {
switch(i) {
  case 0: return c_q;
  default: return null;
}}
@Override
public Lazy getChildDecSite(final int i) {
switch(i) {
  default: return null;
}}
public final int getNumberOfChildren() {
  return 1;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
@Override
public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}
@Override
public Lazy getLocal(final int i) {
  return localAttributes[i];
}
@Override
public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
public String getName() {
return "silver:util:deque:tail";
}
/**
 * Each step is wrapped in a Thunk, but the outer one is evaluated before returning, so the call
 * itself runs the match and returns the resulting deque or raises the error.
 */
public static NDeque invoke(final OriginContext originCtx, final Object c_q) {

// A fresh node per call; decorating it gives the context the match reads child 0 from.
final Ptail c = new Ptail(c_q);

  try {

    final DecoratedNode context = c.decorate(originCtx);

    // matchfail_0 is the shared failure path. Every failed branch chains back to it, and it calls
    // Perror with "Requested tail of empty deque".
    return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<DecoratedNode> matchexpr_1 = new Thunk(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){return context.childDecorated(0);
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_0 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:util:deque:Deque.sv:32:9\n")));
}});return (NDeque) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Requested tail of empty deque")));
}}).eval();}});return new PatternLazy<DecoratedNode, NDeque>(){public final NDeque eval(DecoratedNode context, DecoratedNode scrutineeIter){while (true) {
final DecoratedNode scrutinee = scrutineeIter;
// Only a Pdeque node is taken apart. Its four children are read lazily as front size, front list,
// rear size and rear list.
final Node n = scrutinee.getNode();if (n instanceof Pdeque) {
Thunk<Integer> front_size = new Thunk(new Thunk.Evaluable<Integer>(){public final Integer eval(){return (Integer) scrutinee.childAsIs(0);
}});Thunk<ConsCell> front = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return (ConsCell) scrutinee.childAsIs(1);
}});Thunk<Integer> rear_size = new Thunk(new Thunk.Evaluable<Integer>(){public final Integer eval(){return (Integer) scrutinee.childAsIs(2);
}});Thunk<ConsCell> rear = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return (ConsCell) scrutinee.childAsIs(3);
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_1 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_0.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_2 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_1.eval();
}});
// Match on the front list: a non-empty front drops its head
return new PatternLazy<ConsCell, NDeque>(){public final NDeque eval(DecoratedNode context, ConsCell scrutineeIter){
final ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
// A non-empty front rebuilds the deque through Pcheck. Example: front_size 3, front [a,b,c],
// rear_size 2, rear [d,e] gives Pcheck(2, [b,c], 2, [d,e]). The removed head is wrapped in a Thunk
// but never forced.
Thunk<Object> head = new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){return scrutinee.head();
}});Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return scrutinee.tail();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_3 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_2.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_4 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_3.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_5 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_4.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_5.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<ConsCell> r = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return (ConsCell) rear.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<Integer> rn = new Thunk(new Thunk.Evaluable<Integer>(){public final Integer eval(){return (Integer) rear_size.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<ConsCell> lt = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return (ConsCell) tail.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){return head.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<Integer> ln = new Thunk(new Thunk.Evaluable<Integer>(){public final Integer eval(){return (Integer) front_size.eval();
}});return Pcheck.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){return ((Integer) ln.eval()).intValue() - 1;
}}), lt, rn, r);
}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}
// Front is empty: a non-empty rear yields the empty deque
if (scrutinee.nil()) {
// With the front empty, the rear list is matched next. A failure there falls back through
// matchfail_7 and matchfail_6 to matchfail_2.
return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_6 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_2.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_7 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_6.eval();
}});return new PatternLazy<ConsCell, NDeque>(){public final NDeque eval(DecoratedNode context, ConsCell scrutineeIter){
final ConsCell scrutinee = scrutineeIter;
// Any non-empty rear gives Pempty, whatever its length. Its head and tail are wrapped in thunks
// but never forced.
if (!scrutineeIter.nil()) {
new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){return scrutinee.head();
}});new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return scrutinee.tail();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){Thunk<NDeque> matchfail_8 = new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_7.eval();
}});return (NDeque) new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){new Thunk(new Thunk.Evaluable<NDeque>(){public final NDeque eval(){return (NDeque) matchfail_8.eval();
}});return Pempty.invoke(originCtx);
}}).eval();}}).eval();}
// Front and rear are both empty, so the chain reaches matchfail_0 and the empty-deque error.
return (NDeque) matchfail_7.eval();
}}.eval(context, (ConsCell) rear.eval());
}}).eval();}}).eval();}
// Reached only if neither list branch returned, and it takes the same failure chain.
return (NDeque) matchfail_2.eval();
}}.eval(context, (ConsCell) front.eval());
}}).eval();}}).eval();}
// A node that is not a Pdeque and has no forward cannot match, so it goes to the error path.
if (!scrutineeIter.getNode().hasForward())
return (NDeque) matchfail_0.eval();
// Otherwise the loop retries the match on the forwarded node, so a forward that leads to a Pdeque
// still succeeds.
scrutineeIter = scrutineeIter.forward();}
}}.eval(context, (DecoratedNode) matchexpr_1.eval());
}}).eval();}}).eval();

} catch (final Throwable t) {
  // Any failure, including the Perror raised above, is rethrown with the function name attached
  // for tracing.
  throw new TraceException("Error while evaluating function " + "silver:util:deque:tail", t);
}}
public static final class Factory extends NodeFactory<NDeque> {
public Factory() {}
/**
 * Takes the deque from children[0]; the annotations array is not read.
 */
public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return Ptail.invoke(originCtx, children[0]);
}
/**
 * Describes the function type Deque a -> Deque a. A new type variable is made on each call, so
 * separate uses do not share it.
 */
public final AppTypeRep getType() {
VarTypeRep freshTypeVar = new VarTypeRep();
return new AppTypeRep(
new AppTypeRep(
  new FunctionTypeRep(1, new String[0]),
  new AppTypeRep(
    new BaseTypeRep("silver:util:deque:Deque"),
  freshTypeVar)),
new AppTypeRep(
  new BaseTypeRep("silver:util:deque:Deque"),
freshTypeVar));
}
/**
 * Gives the same qualified name that getName returns.
 */
public final String toString() { return "silver:util:deque:tail"; }
}
}
