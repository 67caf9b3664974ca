/*
 * Builds a list of one value repeated. invoke only swaps its arguments and delegates to
 * Preplicate, and Factory passes the value first and the count second.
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
 * A list of n copies of v.
 */
public final class Prepeat {
	public static ConsCell invoke(final OriginContext originCtx, final Object v, final Object n) {
		try {
			// The arguments are swapped because Preplicate takes the count first; a failure there
			// is wrapped twice, once by each function.
			return Preplicate.invoke(originCtx, n, v);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:repeat", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the value and children[1] the count.
			return Prepeat.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// The type takes a value of type a and an Integer and gives [a].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:repeat";
		}
	}
}
