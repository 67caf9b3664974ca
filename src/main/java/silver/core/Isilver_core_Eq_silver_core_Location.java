/*
 * Compares two Location values for equality by reading three synthesized attributes from each. The
 * filename is compared as a string, then line and column are compared as ints.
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

public class Isilver_core_Eq_silver_core_Location implements CEq {
	static final DecoratedNode context = TopNode.singleton; 

	public Isilver_core_Eq_silver_core_Location() {
		super();

	}

	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {

			public final Boolean invoke(final OriginContext originCtx, final Object[] anno_args, final Object[] namedNotation) {

		
		return ((StringCatter)(((silver.core.NLocation)Util.demandIndex(anno_args, 0)).synthesized(Init.silver_core_filename__ON__silver_core_Location))).toString().equals(((StringCatter)(((silver.core.NLocation)Util.demandIndex(anno_args, 1)).synthesized(Init.silver_core_filename__ON__silver_core_Location))).toString())
		 &&
		((Integer)(((silver.core.NLocation)Util.demandIndex(anno_args, 0)).synthesized(Init.silver_core_line__ON__silver_core_Location))).intValue()
		 ==
		((Integer)(((silver.core.NLocation)Util.demandIndex(anno_args, 1)).synthesized(Init.silver_core_line__ON__silver_core_Location))).intValue()
		 &&
		((Integer)(((silver.core.NLocation)Util.demandIndex(anno_args, 0)).synthesized(Init.silver_core_column__ON__silver_core_Location))).intValue()
		 ==
		((Integer)(((silver.core.NLocation)Util.demandIndex(anno_args, 1)).synthesized(Init.silver_core_column__ON__silver_core_Location))).intValue();
				}

				public final TypeRep getType() {
					
					
					// Location -> Location -> Boolean, with no type variables.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("Boolean"));
				}

				public final String toString() {
					return "lambda at silver:core:Location.sv:19:7";
				}
			}; 
	}
}
