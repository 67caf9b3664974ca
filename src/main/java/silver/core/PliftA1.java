/*
 * Lifts a one-argument function over an Applicative container by wrapping it with pure and
 * applying it to the container with ap. invoke stores both arguments as children, decorates the
 * node, and returns ap(pure(f), x). pure comes from the Applicative dictionary and ap from its
 * Apply superclass. The function is passed to pure unforced, inside a thunk. Factory captures a
 * dictionary so the function can be passed as a value and reports its type.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionNode;

public final class PliftA1 extends FunctionNode {
/**
 * Positions of the function and container children, matching getChild, getChildLazy and the
 * childAsIsLazy indices in invoke.
 */
public static final int i_f = 0;
public static final int i_x = 1;
/**
 * Count from Init that sizes all per-local arrays below; local keys must stay under it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_liftA1;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child (two), each -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_f;
private Object child_x;
/**
 * Demands the child and stores the forced value back, so repeated calls do not re-force it.
 */
public final common.NodeFactory<Object> getChild_f() { return (common.NodeFactory<Object>) (common.NodeFactory<Object>) (child_f = common.Util.demand(child_f)); }
public final Object getChild_x() { return child_x = common.Util.demand(child_x); }
/**
 * Indices other than 0 and 1 return null.
 */
public Object getChild(final int index) {
switch(index) {
case 0: {
 return getChild_f();
 }
case 1: {
 return getChild_x();
 }
default: return null;
}
}
/**
 * Returns the stored child exactly as held, without forcing.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: {
 return child_f;
 }
case 1: {
 return child_x;
 }
default: return null;
}
}
 public final int getNumberOfChildren() {
 return 2;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
 public String getName() { return "silver:core:liftA1"; }
public PliftA1(final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_x) {
 child_f = c_f;
 child_x = c_x;
 this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
}
/**
 * Provides pure directly and ap through getSuper_silver_core_Apply; set in the constructor.
 */
public final CApplicative d_silver_core_Applicative_a0;

public static Object invoke(final common.OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_x) {
try {
final PliftA1 result = new PliftA1(d_silver_core_Applicative_a0, c_f, c_x);
 final common.DecoratedNode context = result.decorate(originCtx);
 // The outer ap takes a thunk of pure(f) and the unforced x. pure first lifts f into the
 // container, then ap applies it to the value inside x. The dictionary is read back from the
 // undecorated node inside the thunk.
 return ((PliftA1)(Object)context.undecorate()).d_silver_core_Applicative_a0.getSuper_silver_core_Apply().getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((PliftA1)(Object)context.undecorate()).d_silver_core_Applicative_a0.getMember_pure().invoke(originCtx, new Object[] { context.childAsIsLazy(0) }, null); }}), context.childAsIsLazy(1) }, null);
} catch (final Throwable error) {
// Failures raised during this call are rethrown as a TraceException naming liftA1, keeping the
// original as cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:core:liftA1", error);
}
}
public static final common.NodeFactory<? extends Object> getFactory(final CApplicative d_silver_core_Applicative_a0) { return new Factory(d_silver_core_Applicative_a0); }
/**
 * Stores the dictionary so the lift can be invoked later from an argument array. Only children[0]
 * and children[1] are read, and named arguments are ignored.
 */
public static final class Factory extends common.NodeFactory<Object> {
 public final CApplicative d_silver_core_Applicative_a0;
 public Factory(final CApplicative d_silver_core_Applicative_a0) { this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0; }
 @Override
 public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
 return PliftA1.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
}
 @Override
 public final AppTypeRep getType() {
 // Fresh variables each call: t0 and t1 are f's parameter and result types, and t2 is the
 // container shared by x and the result. This gives (t0->t1, t2 t0) -> t2 t1.
 final common.VarTypeRep t0 = new common.VarTypeRep();
 final common.VarTypeRep t1 = new common.VarTypeRep();
 final common.VarTypeRep t2 = new common.VarTypeRep();
 return new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.FunctionTypeRep(2, new String[] {}),
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.FunctionTypeRep(1, new String[] {}),
 t0),
 t1)),
 new common.AppTypeRep(
 t2,
 t0)),
 new common.AppTypeRep(
 t2,
 t1));
}
 @Override
 public final String toString() { return "silver:core:liftA1"; }
}
}
