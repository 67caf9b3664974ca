/*
 * Applies a two-argument function f across two values x and y inside an Apply, using the
 * dictionary passed in. It first maps a wrapper over x that partially applies f to its first
 * argument. It then uses the dictionary's ap to apply the resulting wrapped functions to y. The
 * map step is delayed in a Thunk, and the ap result is forced before returning. Factory stores the
 * dictionary so the function can be called from a plain children array.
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
 * A function of two arguments applied inside an Apply.
 */
public final class Plift2 {
	public static Object invoke(final OriginContext originCtx, final CApply d_silver_core_Apply_a0, final Object f, final Object x, final Object y) {
		try {
			final NodeFactory<Object> partial = new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// invokePartial with index 0 fixes f's first parameter to args[0] and returns
					// a function still awaiting the second. With f as addition and args[0] equal
					// to 1, the result adds 1 to whatever it receives.
					return ((NodeFactory<?>)Util.demand(f)).invokePartial(new int[] {0}, new Object[] {args[0]});
				}

				@Override
				public final TypeRep getType() {
					// Each VarTypeRep here is fresh and independent, so this type only says a
					// one-argument function returns a one-argument function.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new VarTypeRep()));
				}

				@Override
				public final String toString() {
					return "silver:core:lift2";
				}
			};
			// map runs only when ap forces its first argument. ap then feeds y to the mapped
			// functions. For example, if x holds 1, y holds 2 and f is addition, map yields a
			// wrapped function that adds 1, and ap applied to 2 gives a wrapped 3. The outer
			// demand ensures callers receive a forced value, not a thunk.
			return Util.demand(d_silver_core_Apply_a0.getMember_ap().invoke(originCtx, new Object[] {new Thunk<Object>(() -> d_silver_core_Apply_a0.getSuper_silver_core_Functor().getMember_map().invoke(originCtx, new Object[] {partial, x}, null)), y}, null));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lift2", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CApply d_silver_core_Apply_a0) {
		return new Factory(d_silver_core_Apply_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		/**
		 * The Apply dictionary fixed at construction and passed to every invoke.
		 */
		private final CApply d_silver_core_Apply_a0;

		public Factory(final CApply d_silver_core_Apply_a0) {
			this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are f, x and y in that order. The dictionary comes from this factory,
			// not from the array.
			return Plift2.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_f = new VarTypeRep();
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			// tv_f is shared, so x, y and the result must all sit in the same container type.
			// tv_a, tv_b and tv_c tie f's two parameters and its result to what x and y hold and
			// to what comes back.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_b)), new AppTypeRep(tv_f, tv_c));
		}

		@Override
		public final String toString() {
			return "silver:core:lift2";
		}
	}
}
