/*
 * Compares two integers with Java's strict greater-than. Both arguments are demanded, left first,
 * and unboxed. Factory maps children[0] to the left operand and children[1] to the right, and
 * getType declares Integer -> Integer -> Boolean.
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
 * Whether the first integer is greater than the second.
 */
public final class PgtInteger {
	public static Boolean invoke(final OriginContext originCtx, final Object l, final Object r) {
		try {
			// For l = 3 and r = 3 the result is false. A value that is not an Integer fails the
			// cast and is rethrown as a TraceException naming gtInteger.
			return ((Integer)Util.demand(l)).intValue() > ((Integer)Util.demand(r)).intValue();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:gtInteger", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgtInteger.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:gtInteger";
		}
	}
}
