/*
 * Forces an IO token so that every effect ordered before it has run, then flushes standard output
 * and ends the JVM with the given integer status. The nested Factory makes the same call from
 * positional children.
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
 * Ends the program with a status, after the effects before the token.
 */
public final class PexitT {
	public static IOToken invoke(final OriginContext originCtx, final Object status, final Object io) {
		try {
			// The token is forced before the status is read, so the effects it stands for happen
			// before the program exits.
			final IOToken token = (IOToken)Util.demand(io);
			System.out.flush();
			// A status that is not an Integer fails the cast and comes back as a TraceException.
			// System.exit does not normally return, so the token is returned only if it does.
			System.exit((Integer)Util.demand(status));
			return token;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:exitT", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {

		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PexitT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("IOToken")), new BaseTypeRep("IOToken"));
		}

		@Override
		public final String toString() {
			return "silver:core:exitT";
		}
	}
}
