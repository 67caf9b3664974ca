/*
 * Adds the environment contributions of a list of EnvItem values to an existing String-keyed tree
 * et. Each item in eis is decorated and its envContribs attribute is read. flatMap joins these
 * lists with the list monoid, and the joined list is passed to add together with et. The path
 * matches buildTree, except that the entries go into a supplied tree instead of a newly built one.
 * The Factory lets callers invoke it with an argument array.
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
import silver.util.treemap.Padd;

public final class PconsEnvTree {
public static final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object eis, final Object et) {
    final DecoratedNode context = TopNode.singleton;
    try {
        // The joined contributions are wrapped in a thunk, so eis is traversed only if add forces
        // the list.
        return Padd.invoke(originCtx, new Thunk(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                    return Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								 // Decoration uses the top-level context with null
								 // inherited-attribute arguments; only envContribs is then
								 // demanded from the decorated item.
								 return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem);
							}
							@Override
							public final TypeRep getType() {
									    TypeRep typeVar = new VarTypeRep();
									    // Lambda type: an EnvItem to a list of String-keyed Pair
									    // values.
									    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("b10434"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("b10434"))));
									}
							@Override
							public final String toString() {
							     return "lambda at silver:compiler:definition:env:EnvTree.sv:31:18";
							}
						}, eis));
                }
            }), et);
    } catch (Throwable t) {
        throw new TraceException("Error while evaluating function " + "silver:compiler:definition:env:consEnvTree", t);
    }
}
public static final NodeFactory<TreeMap<Object,ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {
public Factory() { super(); }
@Override
public final TreeMap<Object,ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PconsEnvTree.invoke(originCtx, children[0], children[1]);
}
@Override
public AppTypeRep getType() {
    TypeRep typeVar = new VarTypeRep();
    // Two-argument type: a list of EnvItem over a type variable and a Map from String over the
    // same variable, returning a Map of that type. The item contributions and the existing tree
    // are therefore tied to one value type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), typeVar))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:consEnvTree";
}
}
}
