/*
 * Produces an environment tree with no entries by passing the empty list to PdirectBuildTree; the
 * Factory exposes it as a zero-argument NodeFactory.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

public final class PemptyEnvTree {
public static final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx) {
    final DecoratedNode context = TopNode.singleton;
    try {
        // Building from ConsCell.nil matches what buildTree passes on when no item contributes any
        // entries.
        return PdirectBuildTree.invoke(originCtx, ConsCell.nil);
    } catch (Throwable t) {
        throw new TraceException("Error while evaluating function " + "silver:compiler:definition:env:emptyEnvTree", t);
    }
}
public static final NodeFactory<TreeMap<Object,ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {
public Factory() { super(); }
@Override
public final TreeMap<Object,ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// The children array is ignored, since the function takes no arguments.
return PemptyEnvTree.invoke(originCtx);
}
@Override
public AppTypeRep getType() {
    VarTypeRep typeVar = new VarTypeRep();
    // The fresh type variable lets the empty map be used wherever a String-keyed map of any value
    // type is expected.
    return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:emptyEnvTree";
}
}
}
