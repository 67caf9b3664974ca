/*
 * Maps a two-argument function over a list of pairs and returns a lazy list. Each call forces only
 * the outermost cell of the input. The head of the result and the rest of the list are built on
 * demand, so an infinite input is processed only as far as it is read.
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
 * f applied to the two values of each pair of a list, in order.
 */
public final class PunzipWith {
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object l) {
		try {
			// Forcing l is needed to tell an empty list from a cons cell. An empty input gives the
			// shared empty list.
			final ConsCell c = ((ConsCell)Util.demand(l));
			if (c.nil()) {
				return ConsCell.nil;
			}
			// The head thunk casts the input head to NPair and passes its fst and snd annotations
			// to f. For example, with [pair(1,2), pair(3,4)] and f = addition, the result is [3,
			// 7], and each element is computed only when read.
			return new ConsCell(new Thunk<Object>(() -> {
				final NPair p = (NPair)c.head();
				return ((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {p.getAnno_silver_core_fst(), p.getAnno_silver_core_snd()}, null);
			}), new Thunk<Object>(() -> PunzipWith.invoke(originCtx, f, c.tail())));
		} catch (final Throwable t) {
			// Only failures in forcing l land here. Errors raised inside the two thunks surface
			// later, when they are forced, outside this try.
			throw new TraceException("Error while evaluating function silver:core:unzipWith", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunzipWith.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			// The input list holds Pair<a, b>, f maps a and b to c, and the output list holds c.
			// The three type variables are shared across the whole signature.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_c));
		}

		@Override
		public final String toString() {
			return "silver:core:unzipWith";
		}
	}
}
