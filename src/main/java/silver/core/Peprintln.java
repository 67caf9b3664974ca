/*
 * Builds an IO action that writes a string and a newline to standard error and yields unit. invoke
 * itself prints nothing: the lambda passed to PstateIO.of does the printing when it is applied to
 * a token.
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

/**
 * Prints a line on the standard error.
 */
public final class Peprintln {
	public static NIO invoke(final OriginContext originCtx, final Object s) {
		try {
			return PstateIO.of("silver:core:eprintln", token -> {
				// The token is demanded first, before s and before any output.
				Util.demand(token);
				// A literal "\n" is appended, not the platform line separator. Flushing right
				// after makes the line appear at once.
				System.err.print(Util.demand(s).toString() + "\n");
				System.err.flush();
				// The same token is handed back, with unit as the value.
				return new Pioval(false, token, new Punit(false));
			});
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:eprintln", t);
		}
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {

		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Peprintln.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:eprintln";
		}
	}
}
