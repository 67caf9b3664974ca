/*
 * Compares two TyVar values for equality by reading each one's varId annotation as an int and
 * testing the two ints for equality. Both arguments are forced and cast to AvarId before the
 * comparison. getType describes the member as a two-argument function from TyVar and TyVar to
 * Boolean.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_definition_type_TyVar implements CEq {
	static final DecoratedNode context = TopNode.singleton;
	
	
	
	@Override
	public  NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>(){
			// Equality rests only on the varId annotation, so two AvarId values with the same id
			// compare equal whatever else they hold.
			@Override public final Boolean invoke(OriginContext originCtx, Object[] args, Object[] namedArgs){ return (((AvarId)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_varId().intValue() == ((AvarId)Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_type_varId().intValue());}
			@Override public final TypeRep getType(){ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:type:TyVar")),new BaseTypeRep("silver:compiler:definition:type:TyVar")),new BaseTypeRep("Boolean")); }
			@Override public final String toString() {
				return "lambda at silver:compiler:definition:type:Type.sv:292:7";
			}
		}
		;
	}
}
