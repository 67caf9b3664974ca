/*
 * Performs the file write for writeFile, threading an IOToken so the write is ordered after
 * whatever produced that token. It forces the token first, then the path and contents, writes the
 * contents as UTF-8 bytes with java.nio.file.Files.write, and returns the same token unchanged.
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
 * Writes a string to a file, replacing what it held; an error if it cannot be written.
 */
public final class PwriteFileT {
	public static IOToken invoke(final OriginContext originCtx, final Object file, final Object contents, final Object io) {
		try {
			// Forcing the token before anything else makes earlier IO run before this write.
			final IOToken token = (IOToken)Util.demand(io);
			try {
				// Files.write with no open options creates the file, or truncates it if it exists,
				// before writing.
				java.nio.file.Files.write(java.nio.file.Paths.get(Util.demand(file).toString()), Util.demand(contents).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
				return token;
			} catch (final java.io.IOException e) {
				// The message holds the path and the IOException; the outer catch then wraps it
				// again.
				throw new SilverError("Could not write file " + Util.demand(file).toString() + ": " + e);
			}
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:writeFileT", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {

		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PwriteFileT.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type String -> String -> IOToken -> IOToken.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("IOToken")), new BaseTypeRep("IOToken"));
		}

		@Override
		public final String toString() {
			return "silver:core:writeFileT";
		}
	}
}
