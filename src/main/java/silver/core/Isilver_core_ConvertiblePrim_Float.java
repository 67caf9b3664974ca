/*
 * Converts Float values to the primitive types. toString and toInteger delegate to existing
 * primitive factories, and toFloat reuses identity. toBoolean is defined here as a test for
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

public class Isilver_core_ConvertiblePrim_Float implements CConvertiblePrim {

	
	static final DecoratedNode context = TopNode.singleton;



	public Isilver_core_ConvertiblePrim_Float() {
	}

	
	
	@Override
	public NodeFactory<StringCatter> getMember_toString() {
		return (PfloatToString.factory);
	}
	
	
	@Override
	public NodeFactory<Integer> getMember_toInteger() {
		return (PfloatToInteger.factory);
	}

	
	
	@Override
	public NodeFactory<Float> getMember_toFloat() {
		// Float to Float is the identity, cast to the Float-typed factory.
		return (Util.<NodeFactory<Float>>uncheckedCast(Pid.factory));
	}



	@Override
	public NodeFactory<Boolean> getMember_toBoolean() {
		
		
		return new NodeFactory<Boolean>() {
	
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// Any value other than zero gives true, including NaN, since NaN != 0. Both 0.0f
				// and -0.0f compare equal to 0 and give false.
				return (((Float)(Util.<Object>demandIndex(args, 0)))).floatValue() != 0; 		
		
	
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")),
						new BaseTypeRep("Boolean"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:ConvertiblePrim.sv:80:14";
			}

		};
	}
	
}
