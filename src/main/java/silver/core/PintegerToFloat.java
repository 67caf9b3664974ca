/*
 * Converts an Integer to a Float by forcing it and widening it with floatValue. The Factory passes
 * its single child straight through.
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
 * An integer as a float.
 */
public final class PintegerToFloat {
	public static Float invoke(final OriginContext originCtx, final Object i) {
		try {
			// Large values lose precision because a float has a 24-bit significand, so 16777217
			// becomes 16777216.0. An argument that is not an Integer throws ClassCastException,
			// which is rethrown with the function name.
			return ((Integer)Util.demand(i)).floatValue();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:integerToFloat", t);
		}
	}

	public static final NodeFactory<Float> factory = new Factory();

	public static final class Factory extends NodeFactory<Float> {

		@Override
		public final Float invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PintegerToFloat.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Float"));
		}

		@Override
		public final String toString() {
			return "silver:core:integerToFloat";
		}
	}
}
