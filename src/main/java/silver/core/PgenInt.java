/*
 * Hands out distinct integers from one counter shared by every caller. Each invoke returns the
 * current value and advances it atomically, so concurrent callers never get the same number.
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
 * A new integer each time: a fresh name for generated code.
 */
public final class PgenInt {
	public static Integer invoke(final OriginContext originCtx) {
		try {
			// The first call returns 0, then 1, 2 and so on. Past Integer.MAX_VALUE, the
			// AtomicInteger wraps around to negative values.
			return next.getAndIncrement();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genInt", t);
		}
	}

	/**
	 * Static, so one sequence serves the whole class. No shown code ever resets it.
	 */
	private static final java.util.concurrent.atomic.AtomicInteger next = new java.util.concurrent.atomic.AtomicInteger();

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenInt.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:core:genInt";
		}
	}
}
