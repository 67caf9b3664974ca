/*
 * Reports whether a list is empty by forcing it and asking its first cell whether it is nil,
 * without walking further. Factory exposes the same call with the list as its only child. Any
 * failure, including a value that is not a ConsCell, is rethrown as a TraceException naming
 * silver:core:null.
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
 * Whether a list is empty.
 */
public final class Pnull {
	public static Boolean invoke(final OriginContext originCtx, final Object l) {
		try {
			// Only the first cell is inspected, so the cost is the same for a list of any length.
			return ((ConsCell)Util.demand(l)).nil();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:null", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pnull.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// A one-argument function from [a] to Boolean.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:null";
		}
	}
}
