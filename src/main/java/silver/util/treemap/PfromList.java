/*
 * Builds a map from a list of pairs by calling Padd with the list and a thunk that creates an
 * empty map from the key Ord dictionary, then returns whatever Padd produces. The empty map is
 * built only if Padd demands that thunk. Factory captures the dictionary and takes the list as its
 * single child.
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
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.core.COrd;

public final class PfromList {
public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final COrd keyOrd, final Object mappingsList) {
final DecoratedNode context = TopNode.singleton;
try {
// Any Throwable escaping this call, including one raised while Padd forces the empty-map thunk, is
// rethrown as a TraceException naming fromList.
return Padd.invoke(originCtx, mappingsList, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Pempty.invoke(originCtx, keyOrd);
}
}));
}
catch (Throwable t) {throw new TraceException("Error while evaluating function silver:util:treemap:fromList", t);}
}
public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory(final COrd keyOrd) {
return new Factory(keyOrd);
}
public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
public final COrd d_silver_core_Ord_a0;
public Factory(final COrd keyOrd) {
super();
this.d_silver_core_Ord_a0 = keyOrd;
}
@Override
public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is passed through without being demanded here.
return PfromList.invoke(originCtx, d_silver_core_Ord_a0, children[0]);
}
@Override
public final AppTypeRep getType() {
final VarTypeRep typeVar0 = new VarTypeRep();
final VarTypeRep typeVar1 = new VarTypeRep();
// Builds the type [Pair a0 a1] -> Map a0 a1, so the pair's key and value types become the map's.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar0), typeVar1))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1));
}
@Override
public final String toString() {
return "silver:util:treemap:fromList";
}
}
}
