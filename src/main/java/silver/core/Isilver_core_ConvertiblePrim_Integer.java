/*
 * Converts Integer values to the primitive types. toString and toFloat delegate to existing
 * primitive factories, and toInteger reuses identity. toBoolean is defined here as a test for
 * nonzero.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

public class Isilver_core_ConvertiblePrim_Integer implements CConvertiblePrim {

	
	static final DecoratedNode context = TopNode.singleton;



	public Isilver_core_ConvertiblePrim_Integer() {
	}

	
	
	@Override
	public NodeFactory<StringCatter> getMember_toString() {
		return (PintegerToString.factory);
	}
	
	
	@Override
	public NodeFactory<Integer> getMember_toInteger() {
		// Integer to Integer is the identity, cast to the Integer-typed factory.
		return (Util.<NodeFactory<Integer>>uncheckedCast(Pid.factory));
	}

	
	
	@Override
	public NodeFactory<Float> getMember_toFloat() {
		return (PintegerToFloat.factory);
	}



	@Override
	public NodeFactory<Boolean> getMember_toBoolean() {
		
		
		return new NodeFactory<Boolean>() {
	
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// Only 0 gives false; any other value, such as -1 or 5, gives true.
				return (((Integer)(Util.<Object>demandIndex(args, 0)))).intValue() != 0; 		
		
	
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")),
						new BaseTypeRep("Boolean"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:ConvertiblePrim.sv:57:14";
			}

		};
	}
	
}
