/*
 * Runs an IO action directly, starting from the shared IO token, and returns the action's value.
 * The token part of the result is forced before the value is read.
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
import common.IOToken;

/**
 * The value of an action run outside of IO, once its effects have run.
 */
public final class PunsafeEvalIO {
	public static Object invoke(final OriginContext originCtx, final Object io) {
		try {
			// The run starts from IOToken.singleton rather than from a token passed in by a
			// caller.
			final Pioval result = PstateIO.run(io, IOToken.singleton);
			// The io child is demanded before the value and its result is thrown away, so the
			// token half of the result is evaluated before the value half is returned.
			Util.demand(result.getChildLazy(Pioval.i_io));
			// The value child is forced, so the caller gets a value rather than a thunk.
			return Util.demand(result.getChildLazy(Pioval.i_iovalue));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeEvalIO", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunsafeEvalIO.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// A single type variable ties the input IO<a> to the returned a.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:unsafeEvalIO";
		}
	}
}
