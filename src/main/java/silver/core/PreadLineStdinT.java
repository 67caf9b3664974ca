/*
 * Reads one line of standard input through the IO interface. invoke forces the token, reads the
 * next line from a reader shared by the whole class, and returns the line with the same token. The
 * shared reader means successive calls continue where the last one stopped. Factory passes its
 * single child to invoke.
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
import common.exceptions.SilverError;
import common.exceptions.TraceException;
import common.IOToken;

/**
 * A line of the standard input, without its end; the empty string at its end.
 */
public final class PreadLineStdinT {
	public static NIOVal invoke(final OriginContext originCtx, final Object io) {
		try {
			// The token is forced first, so a bad token fails before any input is consumed.
			final IOToken token = (IOToken)Util.demand(io);
			try {
				// readLine drops the line terminator and returns null once the input is exhausted.
				final String line = stdin.readLine();
				// Mapping null to the empty string makes an empty line and the end of input
				// indistinguishable to the caller.
				return new Pioval(false, token, new StringCatter(line == null ? "" : line));
			} catch (final java.io.IOException e) {
				throw new SilverError("Could not read the standard input: " + e);
			}
		} catch (final Throwable t) {
			// Read errors and bad casts both leave as a TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:readLineStdinT", t);
		}
	}

	/**
	 * One reader is created at class initialisation and shared by all calls; any bytes it buffers
	 * ahead are not visible to other readers of System.in.
	 */
	private static final java.io.BufferedReader stdin = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PreadLineStdinT.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// This is a one-argument function from IOToken to IOVal<String>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:core:readLineStdinT";
		}
	}
}
