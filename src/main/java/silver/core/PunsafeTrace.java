/*
 * Returns a value only after forcing an IO token, so whatever effects produce that token run
 * first. The token's own value is discarded.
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
 * A value, once the effects before an IO token have run.
 */
public final class PunsafeTrace {
	public static Object invoke(final OriginContext originCtx, final Object v, final Object io) {
		try {
			// The order matters: io is forced before v, so its effects are done by the time v is
			// evaluated. Swapping the two lines would let v be computed first.
			Util.demand(io);
			// v is forced, so the caller gets a value rather than a thunk.
			return Util.demand(v);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeTrace", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Argument order matters: children[0] is the value and children[1] is the token.
			return PunsafeTrace.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// The same tv_a is the type of the first argument and of the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new BaseTypeRep("IOToken")), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:unsafeTrace";
		}
	}
}
