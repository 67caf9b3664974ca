/*
 * Lifts a five-argument function over a container described by an Apply dictionary. invoke stores
 * the six arguments as children, decorates the node, and builds the result
 * ap(ap(ap(ap(map(curry4(f), x), y), z), p). Here ap comes from the dictionary and map comes from
 * its Functor superclass. Arguments are stored unforced and are only evaluated when a getter,
 * curry4 or the dictionary's functions demand them. Factory binds a dictionary so the function can
 * be passed as a value and describes its polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionNode;

public final class Plift4 extends FunctionNode {
/**
 * Child positions; getChild, getChildLazy and the childAsIsLazy calls in invoke all rely on this
 * order.
 */
public static final int i_f = 0;
public static final int i_x = 1;
public static final int i_y = 2;
public static final int i_z = 3;
public static final int i_p = 4;
/**
 * The local attribute count comes from Init and sizes the three per-local arrays below, so any key
 * given to getLocal, getLocalInheritedAttributes or getNameOfLocalAttr must lie in
 * 0..num_local_attrs-1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_lift4;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child (five), indexed by the i_ constants.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, all -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_f;
private Object child_x;
private Object child_y;
private Object child_z;
private Object child_p;
/**
 * Util.demand forces the stored child and the result overwrites the field, so later calls reuse
 * the forced value.
 */
public final common.NodeFactory<Object> getChild_f() { return (common.NodeFactory<Object>) (common.NodeFactory<Object>) (child_f = common.Util.demand(child_f)); }
public final Object getChild_x() { return child_x = common.Util.demand(child_x); }
public final Object getChild_y() { return child_y = common.Util.demand(child_y); }
public final Object getChild_z() { return child_z = common.Util.demand(child_z); }
public final Object getChild_p() { return child_p = common.Util.demand(child_p); }
/**
 * An index outside 0..4 returns null instead of throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0: {
 return getChild_f();
 }
case 1: {
 return getChild_x();
 }
case 2: {
 return getChild_y();
 }
case 3: {
 return getChild_z();
 }
case 4: {
 return getChild_p();
 }
default: return null;
}
}
/**
 * Same index mapping as getChild but hands back the stored value without forcing it.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: {
 return child_f;
 }
case 1: {
 return child_x;
 }
case 2: {
 return child_y;
 }
case 3: {
 return child_z;
 }
case 4: {
 return child_p;
 }
default: return null;
}
}
 public final int getNumberOfChildren() {
 return 5;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
 public String getName() { return "silver:core:lift4"; }
public Plift4(final CApply d_silver_core_Apply_a0, final Object c_f, final Object c_x, final Object c_y, final Object c_z, final Object c_p) {
 child_f = c_f;
 child_x = c_x;
 child_y = c_y;
 child_z = c_z;
 child_p = c_p;
 this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0;
}
/**
 * Supplies ap directly and map through getSuper_silver_core_Functor; fixed at construction.
 */
public final CApply d_silver_core_Apply_a0;

public static Object invoke(final common.OriginContext originCtx, final CApply d_silver_core_Apply_a0, final Object c_f, final Object c_x, final Object c_y, final Object c_z, final Object c_p) {
try {
final Plift4 result = new Plift4(d_silver_core_Apply_a0, c_f, c_x, c_y, c_z, c_p);
 final common.DecoratedNode context = result.decorate(originCtx);
 // Each thunk reads the dictionary back from the undecorated node. The outermost ap pairs the
 // nested result with child 4 (p), and evaluation runs inward. map applies curry4(f) over x,
 // giving a container of a function still waiting for three arguments. Each following ap supplies
 // one more argument, from y, then z, then p.
 return ((Plift4)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift4)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift4)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift4)(Object)context.undecorate()).d_silver_core_Apply_a0.getSuper_silver_core_Functor().getMember_map().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return Pcurry4.invoke(originCtx, context.childAsIsLazy(0)); }}), context.childAsIsLazy(1) }, null); }}), context.childAsIsLazy(2) }, null); }}), context.childAsIsLazy(3) }, null); }}), context.childAsIsLazy(4) }, null);
} catch (final Throwable error) {
// A Throwable raised while this call runs is rethrown as a TraceException that names the function
// and keeps the original as cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:core:lift4", error);
}
}
public static final common.NodeFactory<? extends Object> getFactory(final CApply d_silver_core_Apply_a0) { return new Factory(d_silver_core_Apply_a0); }
/**
 * Holds the dictionary so the function can be called later with only its value arguments. children
 * is read positionally, so it needs at least five entries; named arguments are ignored.
 */
public static final class Factory extends common.NodeFactory<Object> {
 public final CApply d_silver_core_Apply_a0;
 public Factory(final CApply d_silver_core_Apply_a0) { this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0; }
 @Override
 public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
 return Plift4.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1], children[2], children[3], children[4]);
}
 @Override
 public final AppTypeRep getType() {
 // New type variables are made on every call: t0..t3 are f's parameter types, t4 its result, and
 // t5 the container shared by every input and the output. This gives ((t0,t1,t2,t3)->t4, t5 t0, t5
 // t1, t5 t2, t5 t3) -> t5 t4.
 final common.VarTypeRep t0 = new common.VarTypeRep();
 final common.VarTypeRep t1 = new common.VarTypeRep();
 final common.VarTypeRep t2 = new common.VarTypeRep();
 final common.VarTypeRep t3 = new common.VarTypeRep();
 final common.VarTypeRep t4 = new common.VarTypeRep();
 final common.VarTypeRep t5 = new common.VarTypeRep();
 return new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.FunctionTypeRep(5, new String[] {}),
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.FunctionTypeRep(4, new String[] {}),
 t0),
 t1),
 t2),
 t3),
 t4)),
 new common.AppTypeRep(
 t5,
 t0)),
 new common.AppTypeRep(
 t5,
 t1)),
 new common.AppTypeRep(
 t5,
 t2)),
 new common.AppTypeRep(
 t5,
 t3)),
 new common.AppTypeRep(
 t5,
 t4));
}
 @Override
 public final String toString() { return "silver:core:lift4"; }
}
}
