/*
 * Folds a non-empty list from the right, like foldr but using the last element as the starting
 * value, so f is never called for a one-element list. The recursive call sits in a Thunk's lambda,
 * so the tail is folded only when f demands it. Factory forwards children[0] and children[1].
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
 * Combines the elements of a non-empty list with f from the right.
 */
public final class Pfoldr1 {
	public static Object invoke(final OriginContext originCtx, final Object f, final Object l) {
		try {
			final ConsCell c = ((ConsCell)Util.demand(l));
			// For [1, 2, 3] this gives f(1, thunk of f(2, thunk of 3)). The final element is
			// returned through head, while the earlier ones are passed through headLazy.
			return c.tail().nil() ? c.head() : ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {c.headLazy(), new Thunk<Object>(() -> Pfoldr1.invoke(originCtx, f, c.tail()))}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldr1", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pfoldr1.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:foldr1";
		}
	}
}
