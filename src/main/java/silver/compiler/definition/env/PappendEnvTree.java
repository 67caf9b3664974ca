/*
 * Merges one String-keyed environment tree into another: the entries of e1 are listed with toList,
 * added to e2 with add, and the merged map is returned. The Factory lets the same function be
 * called through the generic NodeFactory interface with an argument array.
 */
package silver.compiler.definition.env;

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

import silver.util.treemap.Padd;
import silver.util.treemap.PtoList;

public final class PappendEnvTree {
public static final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object e1, final Object e2) {
    final DecoratedNode context = TopNode.singleton;
    try {
        // The listing of e1 is wrapped in a thunk, so e1 is flattened only when add demands it.
        return Padd.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PtoList.invoke(originCtx, e1);
                }
            }), e2);
    } catch (Throwable t) {
        // Any failure raised during the call is rethrown wrapped with this function's name, so
        // traces show where it occurred.
        throw new TraceException("Error while evaluating function " + "silver:compiler:definition:env:appendEnvTree", t);
    }
}
public static final NodeFactory<TreeMap<Object,ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {
public Factory() { super(); }
@Override
public final TreeMap<Object,ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PappendEnvTree.invoke(originCtx, children[0], children[1]);
}
@Override
public AppTypeRep getType() {
    VarTypeRep typeVar = new VarTypeRep();
    // Both inputs and the result share one fresh type variable, so the two maps must hold values
    // of the same type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:appendEnvTree";
}
}
}
