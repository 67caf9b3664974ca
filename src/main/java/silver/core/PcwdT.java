/*
 * Reports the working directory of the running JVM as a string. The result is paired with the I/O
 * token so that the read is ordered after earlier I/O.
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
 * The directory the program runs in.
 */
public final class PcwdT {
	public static NIOVal invoke(final OriginContext originCtx, final Object io) {
		try {
			// The token is forced first, so the I/O it stands for is evaluated before the property
			// is read.
			final IOToken token = (IOToken)Util.demand(io);
			// The user.dir system property gives the directory the JVM was started in. The same
			// token is returned, because reading the property performs no I/O of its own.
			return new Pioval(false, token, new StringCatter(System.getProperty("user.dir")));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:cwdT", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcwdT.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Type IOToken to IOVal String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:core:cwdT";
		}
	}
}
