/*
 * Reverses a list. invoke walks the list from the front and prepends each element onto an
 * accumulator, so the first element ends up last. Elements are moved without being evaluated.
 * Factory passes its single child.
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
 * A list in reverse order.
 */
public final class Preverse {
	public static ConsCell invoke(final OriginContext originCtx, final Object l) {
		try {
			// The accumulator starts empty, so an empty input gives an empty result.
			ConsCell r = ConsCell.nil;
			// The whole spine is forced; an endless list never returns.
			for (ConsCell c = ((ConsCell)Util.demand(l)); !c.nil(); c = c.tail()) {
				// headLazy keeps each element unevaluated. For [1, 2, 3] the accumulator grows as
				// [1], then [2, 1], then [3, 2, 1].
				r = new ConsCell(c.headLazy(), r);
			}
			return r;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:reverse", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Preverse.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// The type is [a] to [a], with one type variable shared by input and result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:reverse";
		}
	}
}
