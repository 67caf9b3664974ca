/*
 * Folds a list from the right, lazily. invoke looks only at the outermost cell. For a cons it
 * passes f the head and a Thunk whose lambda calls invoke again on the tail, so the rest of the
 * list is folded only if f uses its second argument. Factory maps the positional children to
 * invoke, and getType describes ((a, b) -> b, b, [a]) -> b.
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
 * Combines the elements of a list with f from the right, ending with z.
 */
public final class Pfoldr {
	public static Object invoke(final OriginContext originCtx, final Object f, final Object z, final Object l) {
		try {
			final ConsCell c = ((ConsCell)Util.demand(l));
			// For [1, 2] this gives f(1, thunk of f(2, thunk of z)). z is demanded only when an
			// empty cell is reached.
			return c.nil() ? Util.demand(z) : ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {c.headLazy(), new Thunk<Object>(() -> Pfoldr.invoke(originCtx, f, z, c.tail()))}, null);
		} catch (final Throwable t) {
			// Any failure, including one from f or from a nested fold, is rewrapped with this
			// function's name. A deep fold therefore reports a chain of traces.
			throw new TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pfoldr.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_b)), tv_b), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}

		@Override
		public final String toString() {
			return "silver:core:foldr";
		}
	}
}
