/*
 * Builds an empty map ordered by a key Ord dictionary by passing that dictionary's compare member,
 * deferred in a thunk, to PemptyWith. Factory lets the same call be made through the NodeFactory
 * interface by capturing the dictionary when it is constructed.
 */
package silver.util.treemap;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.core.COrd;

public final class Pempty {
public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final COrd keyOrd) {
final DecoratedNode context = TopNode.singleton;
try {
// Any Throwable from PemptyWith is rethrown as a TraceException naming empty, with the original as
// cause.
return PemptyWith.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.<Object>uncheckedCast(keyOrd.getMember_compare());
}
}));
}
catch (Throwable t) {throw new TraceException("Error while evaluating function silver:util:treemap:empty", t);}
}
public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory(final COrd keyOrd) {
return new Factory(keyOrd);
}
/**
 * Holds the key Ord because empty takes no ordinary arguments; invoke ignores its children array
 * entirely.
 */
public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
public final COrd d_silver_core_Ord_a0;
public Factory(final COrd keyOrd) {
super();
this.d_silver_core_Ord_a0 = keyOrd;
}
@Override
public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
}
@Override
public final AppTypeRep getType() {
final VarTypeRep typeVar0 = new VarTypeRep();
final VarTypeRep typeVar1 = new VarTypeRep();
// A zero-argument function returning Map a0 a1. a1 appears only in the result, so the value type
// is left open.
return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1));
}
@Override
public final String toString() {
return "silver:util:treemap:empty";
}
}
}
