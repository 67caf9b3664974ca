/*
 * Forces a Float and converts it to an Integer, with Factory making the same call from positional
 * children.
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
import common.exceptions.TraceException;

/**
 * A float without its fraction.
 */
public final class PfloatToInteger {
	public static Integer invoke(final OriginContext originCtx, final Object f) {
		try {
			// Float.intValue truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. NaN gives 0,
			// and values beyond the int range stop at Integer.MAX_VALUE or MIN_VALUE.
			return ((Float)Util.demand(f)).intValue();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:floatToInteger", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfloatToInteger.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:core:floatToInteger";
		}
	}
}
