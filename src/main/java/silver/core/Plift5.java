/*
 * Lifts a six-argument function over an Apply container by currying it with curry5, mapping it
 * over the first container argument, and then applying the result in turn to the remaining four
 * containers. The static invoke creates the node, decorates it, and returns lazily nested thunks
 * of the form ap(ap(ap(ap(map(curry5(f), x), y), z), p), q). ap and map both come from the
 * captured Apply dictionary, with map taken through its Functor superclass. Children stay
 * unevaluated until demanded. The nested Factory captures a dictionary, forwards an argument array
 * to invoke, and reports the function's type.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionNode;

public final class Plift5 extends FunctionNode {
/**
 * Slot numbers for the six children, in the order the constructor receives them and invoke reads
 * them back.
 */
public static final int i_f = 0;
public static final int i_x = 1;
public static final int i_y = 2;
public static final int i_z = 3;
public static final int i_p = 4;
public static final int i_q = 5;
/**
 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars, so
 * every local key used with them must be below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_lift5;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Six rows, one per child, indexed by the i_ constants.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Six entries, one per child, each -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_f;
private Object child_x;
private Object child_y;
private Object child_z;
private Object child_p;
private Object child_q;
/**
 * Forces the child on first use and writes the forced value back into the field, so it is demanded
 * at most once per getter.
 */
public final common.NodeFactory<Object> getChild_f() { return (common.NodeFactory<Object>) (common.NodeFactory<Object>) (child_f = common.Util.demand(child_f)); }
public final Object getChild_x() { return child_x = common.Util.demand(child_x); }
public final Object getChild_y() { return child_y = common.Util.demand(child_y); }
public final Object getChild_z() { return child_z = common.Util.demand(child_z); }
public final Object getChild_p() { return child_p = common.Util.demand(child_p); }
public final Object getChild_q() { return child_q = common.Util.demand(child_q); }
/**
 * Forcing dispatch by position; any index other than 0..5 yields null.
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
case 5: {
 return getChild_q();
 }
default: return null;
}
}
/**
 * Non-forcing counterpart of getChild; returns whatever is stored, evaluated or not.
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
case 5: {
 return child_q;
 }
default: return null;
}
}
 public final int getNumberOfChildren() {
 return 6;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
 public String getName() { return "silver:core:lift5"; }
public Plift5(final CApply d_silver_core_Apply_a0, final Object c_f, final Object c_x, final Object c_y, final Object c_z, final Object c_p, final Object c_q) {
 child_f = c_f;
 child_x = c_x;
 child_y = c_y;
 child_z = c_z;
 child_p = c_p;
 child_q = c_q;
 this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0;
}
/**
 * Source of ap, and through getSuper_silver_core_Functor of map; assigned once in the constructor.
 */
public final CApply d_silver_core_Apply_a0;

public static Object invoke(final common.OriginContext originCtx, final CApply d_silver_core_Apply_a0, final Object c_f, final Object c_x, final Object c_y, final Object c_z, final Object c_p, final Object c_q) {
try {
final Plift5 result = new Plift5(d_silver_core_Apply_a0, c_f, c_x, c_y, c_z, c_p, c_q);
 final common.DecoratedNode context = result.decorate(originCtx);
 // The call tree nests five levels, and the innermost level runs first when forced. For f taking
 // a, b, c, d, e, map turns x into a container of functions awaiting b..e. The four ap calls then
 // consume y, z, p and q in that order, leaving a container of f's result. Children reach curry5
 // and the dictionary functions through childAsIsLazy, so none is forced here.
 return ((Plift5)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift5)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift5)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift5)(Object)context.undecorate()).d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return ((Plift5)(Object)context.undecorate()).d_silver_core_Apply_a0.getSuper_silver_core_Functor().getMember_map().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() { return Pcurry5.invoke(originCtx, context.childAsIsLazy(0)); }}), context.childAsIsLazy(1) }, null); }}), context.childAsIsLazy(2) }, null); }}), context.childAsIsLazy(3) }, null); }}), context.childAsIsLazy(4) }, null); }}), context.childAsIsLazy(5) }, null);
} catch (final Throwable error) {
// Any Throwable raised inside this call is wrapped in a TraceException carrying the function name,
// with the original error as cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:core:lift5", error);
}
}
public static final common.NodeFactory<? extends Object> getFactory(final CApply d_silver_core_Apply_a0) { return new Factory(d_silver_core_Apply_a0); }
/**
 * Binds the dictionary once so the function can be passed as a value. invoke reads
 * children[0]..children[5] by position, so a shorter array fails before Plift5.invoke runs, and
 * named arguments are ignored.
 */
public static final class Factory extends common.NodeFactory<Object> {
 public final CApply d_silver_core_Apply_a0;
 public Factory(final CApply d_silver_core_Apply_a0) { this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0; }
 @Override
 public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
 return Plift5.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1], children[2], children[3], children[4], children[5]);
}
 @Override
 public final AppTypeRep getType() {
 // Each call builds fresh variables: t0..t4 type f's parameters, t5 its result, and t6 the
 // container wrapped around each of x, y, z, p, q and around the result. The whole type is
 // ((t0..t4)->t5, t6 t0, ..., t6 t4) -> t6 t5.
 final common.VarTypeRep t0 = new common.VarTypeRep();
 final common.VarTypeRep t1 = new common.VarTypeRep();
 final common.VarTypeRep t2 = new common.VarTypeRep();
 final common.VarTypeRep t3 = new common.VarTypeRep();
 final common.VarTypeRep t4 = new common.VarTypeRep();
 final common.VarTypeRep t5 = new common.VarTypeRep();
 final common.VarTypeRep t6 = new common.VarTypeRep();
 return new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.FunctionTypeRep(6, new String[] {}),
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.AppTypeRep(
 new common.FunctionTypeRep(5, new String[] {}),
 t0),
 t1),
 t2),
 t3),
 t4),
 t5)),
 new common.AppTypeRep(
 t6,
 t0)),
 new common.AppTypeRep(
 t6,
 t1)),
 new common.AppTypeRep(
 t6,
 t2)),
 new common.AppTypeRep(
 t6,
 t3)),
 new common.AppTypeRep(
 t6,
 t4)),
 new common.AppTypeRep(
 t6,
 t5));
}
 @Override
 public final String toString() { return "silver:core:lift5"; }
}
}
