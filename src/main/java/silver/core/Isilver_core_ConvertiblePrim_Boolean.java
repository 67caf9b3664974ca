/*
 * Converts Boolean values to the primitive types. true maps to "true", 1 and 1.0f, and false maps
 * to "false", 0 and 0.0f. toBoolean reuses the identity factory. Each hand-written factory demands
 * its single argument, unboxes it and picks one of two constant results. Its getType reports a
 * one-argument function from Boolean to the target type.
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

public class Isilver_core_ConvertiblePrim_Boolean implements CConvertiblePrim {

	
	static final DecoratedNode context = TopNode.singleton;



	public Isilver_core_ConvertiblePrim_Boolean() {
	}

	
	
	@Override
	public NodeFactory<StringCatter> getMember_toString() {
		
	
		return new NodeFactory<StringCatter>() {

			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// Demands args[0] and unboxes it as a Boolean; for example true yields a new
				// StringCatter holding "true".
				return (((Boolean)(Util.<Object>demandIndex(args, 0)))).booleanValue() ? new StringCatter("true") : new StringCatter("false"); 		
		

			}

			@Override
			public final TypeRep getType() {
				// A one-argument function type applied to Boolean, with String as the result,
				// gives Boolean -> String.
				return new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")),
						new BaseTypeRep("String"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:ConvertiblePrim.sv:100:13";
			}

		};
	}
	
	
	
	@Override
	public NodeFactory<Integer> getMember_toInteger() {
		
		
		return new NodeFactory<Integer>() {
	
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// true yields 1 and false yields 0.
				return (((Boolean)(Util.<Object>demandIndex(args, 0)))).booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0); 		
			
	
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")),
						new BaseTypeRep("Integer"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:ConvertiblePrim.sv:101:14";
			}
		};
	}
	
	
	@Override
	public NodeFactory<Float> getMember_toFloat() {
		
				
		return new NodeFactory<Float>() {
	
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// true yields 1.0f and false yields 0.0f.
				return (((Boolean)(Util.<Object>demandIndex(args, 0)))).booleanValue() ? Float.valueOf(1f) : Float.valueOf(0f); 		
		
	
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")),
						new BaseTypeRep("Float"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:ConvertiblePrim.sv:102:12";
			}

		};
	}



	@Override
	public NodeFactory<Boolean> getMember_toBoolean() {
		
		
		// Boolean to Boolean needs no conversion, so the generic identity factory is cast to the
		// Boolean-typed factory.
		return (Util.<NodeFactory<Boolean>>uncheckedCast(Pid.factory));
	}
	
}
