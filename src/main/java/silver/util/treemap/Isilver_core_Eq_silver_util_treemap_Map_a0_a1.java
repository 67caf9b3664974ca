/*
 * Provides equality for Map a0 a1 values by delegating to list equality: eq converts each map
 * argument with PtoList and compares the two results with an Eq for lists of Pair built from the
 * stored key and value Eq dictionaries. The dictionaries arrive through the constructor and are
 * only read after that.
 */
package silver.util.treemap;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;

public class Isilver_core_Eq_silver_util_treemap_Map_a0_a1 implements CEq {
static final DecoratedNode context = TopNode.singleton;
public final CEq d_silver_core_Eq_a0;
public final CEq d_silver_core_Eq_a1;
/**
 * keyEq fills d_silver_core_Eq_a0 and valueEq fills d_silver_core_Eq_a1. The eq member hands them
 * to the Pair instance in that order, so swapping them would compare keys with the value equality.
 */
public Isilver_core_Eq_silver_util_treemap_Map_a0_a1(final CEq keyEq, final CEq valueEq) {
super();
this.d_silver_core_Eq_a0 = keyEq;
this.d_silver_core_Eq_a1 = valueEq;
}
@Override
public NodeFactory<Boolean> getMember_eq() {
return new NodeFactory<Boolean>() {
@Override
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Maps are equal when their entry lists are equal
return ((Boolean)((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(d_silver_core_Eq_a0, d_silver_core_Eq_a1)).getMember_eq())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(args, 0);
}
}));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(args, 1);
}
}));
}
})}, null));
}
@Override
public final TypeRep getType() {
final VarTypeRep typeVar0 = new VarTypeRep();
final VarTypeRep typeVar1 = new VarTypeRep();
// Builds the type Map a0 a1 -> Map a0 a1 -> Boolean. Both parameters share the same fresh type
// variables, so the two maps must have matching key and value types.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1)), new BaseTypeRep("Boolean"));
}
@Override
public final String toString() {
return "lambda at silver:util:treemap:TreeMap.sv:90:7";
}
};
}
}
