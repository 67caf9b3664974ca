/*
 * Compares two Type values by running PunifyDirectional on them and reporting equality when the
 * resulting Substitution's failure attribute is false. Each argument is wrapped in a Thunk, so it
 * is forced only if unification demands it. getType gives the member the shape Type, Type to
 * Boolean.
 */
package silver.compiler.definition.type;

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

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_definition_type_Type implements CEq {
	static final DecoratedNode context = TopNode.singleton;
	
	
	
	@Override
	public  NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>(){
			// The negation turns the failure flag into the answer: a failed unification yields
			// false and a successful one yields true.
			@Override public final Boolean invoke(OriginContext originCtx, Object[] args, Object[] namedArgs){ return !(Boolean)silver.compiler.definition.type.PunifyDirectional.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 1); }})).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution); }
			@Override public final TypeRep getType(){ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("Boolean")); }
			@Override public final String toString() {
				return "lambda at silver:compiler:definition:type:Util.sv:258:7";
			}
		}
		;
	}
}
