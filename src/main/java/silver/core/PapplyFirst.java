/*
 * Implements applyFirst for an Apply dictionary. It maps a constant-function builder over a,
 * giving a container of functions that each return a's element and ignore their own argument, then
 * passes that container and b to ap. b is still handed to ap, but every function combined with it
 * discards b's element. Factory holds the dictionary so the operation can be called as a
 * two-argument function value.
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

public final class PapplyFirst {

	// ap(map(constant function, a), b): keeps the result of a.
	public static Object invoke(final OriginContext originCtx, final CApply apply, final Object a, final Object b) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The first argument to ap is a thunk, so the map over a happens only when ap demands
			// its function container.
			return ((NodeFactory<Object>) Util.uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// map receives a curried two-step function: the outer call's argument is a's
					// element, and the call returns an inner function whose own argument, b's
					// element, is never read.
					return ((NodeFactory<Object>) Util.uncheckedCast(apply.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] {new NodeFactory<NodeFactory<? extends Object>>() {
						@Override
						public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
							return new NodeFactory<Object>() {
								@Override
								public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
									// Returns outerArgs[0], the value from a, and never touches
									// innerArgs; pairing 3 from a with 7 from b yields 3.
									return Util.demandIndex(outerArgs, 0);
								}

								@Override
								public final TypeRep getType() {
									new VarTypeRep();
									new VarTypeRep();
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b3012")), new BaseTypeRep("b3010"));
								}

								@Override
								public final String toString() {
									return "lambda at silver:core:Apply.sv:16:70";
								}
							};
						}

						@Override
						public final TypeRep getType() {
							new VarTypeRep();
							new VarTypeRep();
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b3010")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b3012")), new BaseTypeRep("b3010")));
						}

						@Override
						public final String toString() {
							return "lambda at silver:core:Apply.sv:16:61";
						}
					}, a}, null);
				}
			}), b}, null);
		} catch (final Throwable t) {
			// Errors thrown while building or applying the ap call are wrapped with this
			// function's name; thunks forced later are outside this try.
			throw new TraceException("Error while evaluating function silver:core:applyFirst", t);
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
			// children[0] is a and children[1] is b, so the order decides which side's values are
			// kept; annotations are ignored.
			return PapplyFirst.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep containerVar = new VarTypeRep();
			final VarTypeRep firstVar = new VarTypeRep();
			final VarTypeRep secondVar = new VarTypeRep();
			// Type f a -> f b -> f a; the result reuses firstVar, matching that the kept values
			// come from the first argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(containerVar, firstVar)), new AppTypeRep(containerVar, secondVar)), new AppTypeRep(containerVar, firstVar));
		}

		@Override
		public final String toString() {
			return "silver:core:applyFirst";
		}
	}

}
