/*
 * Performs a print effect in token-passing I/O style. The incoming IOToken is forced, the string
 * is written to standard output, and the same token is returned for the next effect; factory wraps
 * this for generic calls.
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
 * Prints a string on the standard output, after the effects before the token.
 */
public final class PprintT {
	public static IOToken invoke(final OriginContext originCtx, final Object s, final Object io) {
		try {
			// Forcing the token first makes the earlier effects that produce it happen before this
			// print.
			final IOToken token = (IOToken)Util.demand(io);
			System.out.print(Util.demand(s).toString());
			// Flushing makes the text appear at once, even without a trailing newline.
			System.out.flush();
			return token;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:printT", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {

		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PprintT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("IOToken")), new BaseTypeRep("IOToken"));
		}

		@Override
		public final String toString() {
			return "silver:core:printT";
		}
	}
}
