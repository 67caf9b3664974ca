/*
 * Equality for Unit, where any two Unit values count as equal, so the eq factory answers true
 * without reading its arguments.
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

/**
 * Instance: silver:core:Eq for Unit
 */
public class Isilver_core_Eq_silver_core_Unit implements CEq {
	static final DecoratedNode context = TopNode.singleton;
	public Isilver_core_Eq_silver_core_Unit() {}
	/**
	 * Only eq is given here. Its getType describes a two-argument function from Unit values to
	 * Boolean.
	 */
	@Override public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {@Override public final Boolean invoke (final OriginContext originCtx, final Object[] args, final Object[] namedArgs)	{
			final Object x = args[0];
			final Object y = args[1];
			// Neither x nor y is demanded, so thunks passed in as arguments are never forced.
			return // silver:core:Eq.sv:174:7
					true;
		}
		@Override public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Boolean"));}
		@Override public final String toString(){return "lambda at silver:core:Eq.sv:174:7";}};
	}
}
