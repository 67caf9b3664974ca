/*
 * Supplies the Float division-ring operation, a reciprocal factory, along with its Ring superclass
 * instance. The reciprocal demands its single argument and divides 1f by it.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

public class Isilver_core_DivisionRing_Float implements CDivisionRing {


	static final DecoratedNode context = TopNode.singleton;

	/**
	 * A new Ring instance is created on every call.
	 */
	@Override
	public final CRing getSuper_silver_core_Ring() { return new Isilver_core_Ring_Float(); }
	
	
	@Override
	public NodeFactory<Float> getMember_recip() {
		
		return new NodeFactory<Float>() {

			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// This is float division, so no exception is thrown for zero. For example 4f gives
				// 0.25f, 0f gives Infinity and -0f gives -Infinity.
				return ((1f) / ((Float)(Util.<Object>demandIndex(args, 0)))); 		
		
	
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")),
						new BaseTypeRep("Float"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:DivisionRing.sv:18:10";
			}

		};
	}

}
