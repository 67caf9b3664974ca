/*
 * Takes a prefix of a list lazily, one cell per call. The tail of each cell is a thunk for the
 * same call with the count reduced by one, so only the cells that are actually walked get built.
 * The factory wraps the same logic as a two-argument function value.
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
 * The first n elements of a list, or all of a shorter one.
 */
public final class Ptake {
	public static ConsCell invoke(final OriginContext originCtx, final Object count, final Object l) {
		try {
			final int n = (Integer)Util.demand(count);
			// When the count is zero or less, the result is nil and the list is never demanded, so
			// take(0, l) leaves l unevaluated.
			final ConsCell c = n <= 0 ? ConsCell.nil : ((ConsCell)Util.demand(l));
			// For take(2, [a,b,c]) this gives a followed by a thunk for take(1, [b,c]); that gives
			// b followed by take(0, [c]), which is nil. Heads are never forced.
			return c.nil() ? ConsCell.nil : new ConsCell(c.headLazy(), new Thunk<Object>(() -> Ptake.invoke(originCtx, n - 1, c.tail())));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:take", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Ptake.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:take";
		}
	}
}
