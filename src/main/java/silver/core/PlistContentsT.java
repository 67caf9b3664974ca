/*
 * Lists the entry names of a directory as an IO step and returns them as strings paired with the
 * IO token that was passed in. Factory adapts the generic children array, where argument 0 is the
 * path and argument 1 is the token.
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
 * The names of the entries of a directory; none if it cannot be read.
 */
public final class PlistContentsT {
	public static NIOVal invoke(final OriginContext originCtx, final Object dir, final Object io) {
		try {
			// The token is forced first and is returned unchanged inside the result.
			final IOToken token = (IOToken)Util.demand(io);
			// File.list returns null when the path cannot be listed, and the loop below treats
			// that as no entries; the order of the names is whatever File.list yields.
			final String[] names = new java.io.File(Util.demand(dir).toString()).list();
			final java.util.ArrayList<Object> l = new java.util.ArrayList<Object>();
			for (final String n : names == null ? new String[0] : names) {
				l.add(new StringCatter(n));
			}
			return new Pioval(false, token, ConsCell.fromIterable(l));
		} catch (final Throwable t) {
			// Catches every Throwable, including a ClassCastException from a wrong argument, and
			// rethrows it wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:core:listContentsT", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlistContentsT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
		}

		@Override
		public final String toString() {
			return "silver:core:listContentsT";
		}
	}
}
