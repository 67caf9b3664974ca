/*
 * Builds a String-keyed environment tree from a list of EnvItem values. Each item is decorated and
 * its envContribs attribute, a list of String-keyed pairs, is read. flatMap joins these lists
 * using the list monoid, and PdirectBuildTree turns the joined list into the map. The Factory
 * exposes the same function through the NodeFactory interface for callers that pass an argument
 * array.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;

public final class PbuildTree {
public static final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object eis) {
    final DecoratedNode context = TopNode.singleton;
    try {
        // The contributions list is passed as a thunk, so the flatMap over eis runs only when
        // PdirectBuildTree forces it. An empty eis yields an empty contributions list.
        return PdirectBuildTree.invoke(originCtx, new Thunk(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                    return Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								 // Each item is decorated under the top-level context with null
								 // inherited-attribute arguments; only the envContribs synthesized
								 // attribute is then demanded.
								 return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem);
							}
							@Override
							public final TypeRep getType() {
									    TypeRep typeVar = new VarTypeRep();
									    // Type of the mapped lambda: an EnvItem to a list of Pair
									    // values keyed by String.
									    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("b28881"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("b28881"))));
									}
							@Override
							public final String toString() {
							     return "lambda at silver:compiler:definition:env:EnvTree.sv:19:73";
							}
						}, eis));
                }
            }));
    } catch (Throwable t) {
        throw new TraceException("Error while evaluating function " + "silver:compiler:definition:env:buildTree", t);
    }
}
public static final NodeFactory<TreeMap<Object,ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {
public Factory() { super(); }
@Override
public final TreeMap<Object,ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PbuildTree.invoke(originCtx, children[0]);
}
@Override
public AppTypeRep getType() {
    TypeRep typeVar = new VarTypeRep();
    // Declared as a one-argument function from a list of EnvItem over a type variable to a
    // String-keyed Map over that same variable.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), typeVar))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:buildTree";
}
}
}
