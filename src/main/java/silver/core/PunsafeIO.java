/*
 * Returns the shared IOToken to code that has none. No effect runs here; the token only lets other
 * calls that require one proceed.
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
 * An IO token to run effects outside of IO: they happen when they are needed, in no fixed order.
 */
public final class PunsafeIO {
	public static IOToken invoke(final OriginContext originCtx) {
		try {
			// Returns the same singleton object on every call.
			return IOToken.singleton;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeIO", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {

		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunsafeIO.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			// A zero-argument function type whose result is IOToken.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("IOToken"));
		}

		@Override
		public final String toString() {
			return "silver:core:unsafeIO";
		}
	}
}
