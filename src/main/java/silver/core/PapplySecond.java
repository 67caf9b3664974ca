/*
 * Implements applySecond for an Apply dictionary. It maps over a a builder whose functions ignore
 * a's element and return whatever they are later applied to, then passes that container and b to
 * ap. Each result element therefore comes from b, while a still shapes the function container
 * given to ap. Factory holds the dictionary so the operation can be called as a two-argument
 * function value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PapplySecond {

	// ap(map(identity-returning function, a), b): keeps the result of b.
	public static Object invoke(final OriginContext originCtx, final CApply apply, final Object a, final Object b) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The function container for ap is wrapped in a thunk, so mapping over a is postponed
			// until ap demands it.
			return ((NodeFactory<Object>) Util.uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The outer function receives a's element in outerArgs and discards it by
					// returning an inner function that reads only its own argument.
					return ((NodeFactory<Object>) Util.uncheckedCast(apply.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] {new NodeFactory<NodeFactory<? extends Object>>() {
						@Override
						public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
							return new NodeFactory<Object>() {
								@Override
								public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
									// Returns innerArgs[0], b's element; pairing 3 from a with 7
									// from b yields 7.
									return Util.demandIndex(innerArgs, 0);
								}

								@Override
								public final TypeRep getType() {
									new VarTypeRep();
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1778")), new BaseTypeRep("b1778"));
								}

								@Override
								public final String toString() {
									return "lambda at silver:core:Apply.sv:18:71";
								}
							};
						}

						@Override
						public final TypeRep getType() {
							new VarTypeRep();
							new VarTypeRep();
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1777")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1778")), new BaseTypeRep("b1778")));
						}

						@Override
						public final String toString() {
							return "lambda at silver:core:Apply.sv:18:62";
						}
					}, a}, null);
				}
			}), b}, null);
		} catch (final Throwable t) {
			// Errors raised while evaluating the ap call are wrapped with this function's name;
			// thunks forced after return are not covered.
			throw new TraceException("Error while evaluating function silver:core:applySecond", t);
		}
	}

	public static final NodeFactory<? extends Object> getFactory(final CApply apply) {
		return new Factory(apply);
	}

	public static final class Factory extends NodeFactory<Object> {

		/**
		 * Apply dictionary fixed at construction and reused for every call.
		 */
		public final CApply d_silver_core_Apply_a0;

		public Factory(final CApply apply) {
			this.d_silver_core_Apply_a0 = apply;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is a and children[1] is b; swapping them would change which side's
			// values survive. Annotations are ignored.
			return PapplySecond.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep containerVar = new VarTypeRep();
			final VarTypeRep firstVar = new VarTypeRep();
			final VarTypeRep secondVar = new VarTypeRep();
			// Type f a -> f b -> f b; the result reuses secondVar, since the kept values come from
			// the second argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(containerVar, firstVar)), new AppTypeRep(containerVar, secondVar)), new AppTypeRep(containerVar, secondVar));
		}

		@Override
		public final String toString() {
			return "silver:core:applySecond";
		}
	}

}
