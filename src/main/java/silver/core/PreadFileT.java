/*
 * Reads a whole file as text through the IO interface. invoke forces the IO token and then the
 * file name, reads every byte of the file, decodes them as UTF-8 and returns the text with the
 * same token. Factory adapts the generic child-array call to invoke and reports the function's
 * type and name.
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
 * The text of a file; an error if it cannot be read.
 */
public final class PreadFileT {
	public static NIOVal invoke(final OriginContext originCtx, final Object file, final Object io) {
		try {
			// The token is forced and cast before the file name, so a value that is not an IOToken
			// fails before any file is touched.
			final IOToken token = (IOToken)Util.demand(io);
			try {
				// Files.readAllBytes loads the whole file into memory, and this String constructor
				// replaces malformed UTF-8 sequences instead of failing.
				return new Pioval(false, token, new StringCatter(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(Util.demand(file).toString())), java.nio.charset.StandardCharsets.UTF_8)));
			} catch (final java.io.IOException e) {
				// The file name is forced again only for the message, and this SilverError is
				// itself caught by the outer handler and wrapped.
				throw new SilverError("Could not read file " + Util.demand(file).toString() + ": " + e);
			}
		} catch (final Throwable t) {
			// Every failure, including a read error or a bad cast, leaves as a TraceException
			// naming this function.
			throw new TraceException("Error while evaluating function silver:core:readFileT", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the file name and children[1] the token, in the order invoke expects.
			return PreadFileT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The two-argument function type is applied to String, then IOToken, and finally to
			// the result IOVal<String>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:core:readFileT";
		}
	}
}
