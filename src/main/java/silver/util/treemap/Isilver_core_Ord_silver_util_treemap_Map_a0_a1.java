/*
 * Orders Map a0 a1 values by converting both maps with PtoList and comparing the lists with an Ord
 * for lists of Pair, built from the key and value Ord dictionaries passed to the constructor.
 * getSuper_silver_core_Eq derives the matching Eq instance from those dictionaries' own Eq supers,
 * so equality and ordering both work on the converted entry lists.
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
import silver.core.COrd;
import silver.core.Isilver_core_Ord_List_a0;
import silver.core.Isilver_core_Ord_silver_core_Pair_a0_a1;

public class Isilver_core_Ord_silver_util_treemap_Map_a0_a1 implements COrd {
static final DecoratedNode context = TopNode.singleton;
public final COrd d_silver_core_Ord_a0;
public final COrd d_silver_core_Ord_a1;
public Isilver_core_Ord_silver_util_treemap_Map_a0_a1(final COrd keyOrd, final COrd valueOrd) {
super();
this.d_silver_core_Ord_a0 = keyOrd;
this.d_silver_core_Ord_a1 = valueOrd;
}
@Override
public final CEq getSuper_silver_core_Eq() {
// A new Eq instance is created on each call. It takes the Eq super of each Ord dictionary and
// keeps the key-then-value order used by compare.
return new Isilver_core_Eq_silver_util_treemap_Map_a0_a1(d_silver_core_Ord_a0.getSuper_silver_core_Eq(), d_silver_core_Ord_a1.getSuper_silver_core_Eq());
}
@Override
public NodeFactory<Integer> getMember_compare() {
return new NodeFactory<Integer>() {
@Override
public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Maps are ordered by comparing their entry lists
return ((Integer)((NodeFactory<Integer>)Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Ord_List_a0(new Isilver_core_Ord_silver_core_Pair_a0_a1(d_silver_core_Ord_a0, d_silver_core_Ord_a1)).getMember_compare())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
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
// Same shape as the equality type but ending in Integer: Map a0 a1 -> Map a0 a1 -> Integer, with
// both maps sharing a0 and a1.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1)), new BaseTypeRep("Integer"));
}
@Override
public final String toString() {
return "lambda at silver:util:treemap:TreeMap.sv:95:12";
}
};
}
}
