/*
 * Gives booleans their negation: getMember_not returns a one-argument NodeFactory that reports a
 * Boolean-to-Boolean function type and the qualified member name.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * The logic of booleans.
 */
public class Isilver_core_HeytingAlgebra_Boolean implements CHeytingAlgebra {

	@Override
	public NodeFactory<Boolean> getMember_not() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The first argument is demanded and unboxed before the flip, so a pending value
				// is evaluated here; true yields false and false yields true.
				return !(Boolean)Util.demandIndex(args, 0);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:not";
			}
		};
	}
}
