/*
 * Tests whether a string is non-empty and made only of lower-case characters, and offers the test
 * as a one-argument function through Factory. For example, "abc" gives true, while "aBc", "a1" and
 * "" give false.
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
 * Whether s is not empty and all lower-case letters.
 */
public final class PisLower {
	public static Boolean invoke(final OriginContext originCtx, final Object s) {
		try {
			final String str = Util.demand(s).toString();
			// The isEmpty check is needed because allMatch over an empty stream is true, so ""
			// would otherwise pass.
			return !str.isEmpty() && str.chars().allMatch(Character::isLowerCase);
		} catch (final Throwable t) {
			// Any failure, including one raised while forcing s, is wrapped with the function's
			// name.
			throw new TraceException("Error while evaluating function silver:core:isLower", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisLower.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:isLower";
		}
	}
}
