/*
 * Deletes the file whose path is the string form of the first argument and returns the result
 * together with the IO token. The static invoke does the work. Factory lets the same function be
 * called through the generic NodeFactory interface with a two-element argument array, and reports
 * its type as String and IOToken to IOVal of Boolean.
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
 * Deletes a file; whether it was deleted.
 */
public final class PdeleteFileT {
	public static NIOVal invoke(final OriginContext originCtx, final Object file, final Object io) {
		try {
			final IOToken token = (IOToken)Util.demand(io);
			// java.io.File.delete returns false instead of throwing when nothing is removed, for
			// example for a missing path or a non-empty directory. The token passed in goes back
			// unchanged inside the Pioval.
			return new Pioval(false, token, new java.io.File(Util.demand(file).toString()).delete());
		} catch (final Throwable t) {
			// Every failure is wrapped with the function name, including a ClassCastException when
			// io is not an IOToken.
			throw new TraceException("Error while evaluating function silver:core:deleteFileT", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the path and children[1] the token, the order in which getType lists
			// them.
			return PdeleteFileT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("Boolean")));
		}

		@Override
		public final String toString() {
			return "silver:core:deleteFileT";
		}
	}
}
