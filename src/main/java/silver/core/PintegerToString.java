/*
 * Renders an Integer in decimal as a StringCatter. The Factory forwards its one child.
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
 * An integer written in decimal.
 */
public final class PintegerToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object i) {
		try {
			// Uses the forced value's toString with no cast, so -42 gives "-42".
			return new StringCatter(Util.demand(i).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:integerToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PintegerToString.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Declared type: Integer -> String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:integerToString";
		}
	}
}
