/*
 * Implements substitute: every literal occurrence of needle in s is replaced with replacement, and
 * the result is returned as a new StringCatter. Factory lets the function be passed as a value and
 * maps children 0, 1 and 2 onto needle, replacement and s.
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
 * s with every occurrence of needle replaced by replacement.
 */
public final class Psubstitute {
	public static StringCatter invoke(final OriginContext originCtx, final Object needle, final Object replacement, final Object s) {
		// String.replace matches literally, not as a regex, and scans left to right without
		// overlap, so needle "aa" with replacement "b" on "aaa" gives "ba". Any failure, such as a
		// wrong argument type, becomes a TraceException naming the function.
		try {
			return new StringCatter(Util.demand(s).toString().replace(Util.demand(needle).toString(), Util.demand(replacement).toString()));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:substitute", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psubstitute.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:substitute";
		}
	}
}
