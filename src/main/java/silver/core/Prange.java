/*
 * Produces a lazy list of consecutive integers from lower up to, but not including, upper. Only
 * the bounds are forced, and each tail is built on demand through a Thunk; factory exposes the
 * function for generic calls.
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
 * The integers from lower up to but not including upper.
 */
public final class Prange {
	public static ConsCell invoke(final OriginContext originCtx, final Object lower, final Object upper) {
		try {
			final int lo = (Integer)Util.demand(lower);
			final int hi = (Integer)Util.demand(upper);
			// The list is empty when lo >= hi, so range(5, 5) and range(7, 2) are both empty;
			// otherwise lo heads a list whose tail calls invoke with lo + 1. Example: range(2, 5)
			// yields 2, 3 and 4, then stops because 5 >= 5. lo + 1 never passes hi, so it cannot
			// overflow.
			return lo >= hi ? ConsCell.nil : new ConsCell(lo, new Thunk<Object>(() -> Prange.invoke(originCtx, lo + 1, hi)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:range", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Prange.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		}

		@Override
		public final String toString() {
			return "silver:core:range";
		}
	}
}
