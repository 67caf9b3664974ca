/*
 * Implements curry. invoke wraps a two-argument function value f in an outer one-argument
 * function, and calling the outer function returns an inner one-argument function. Calling the
 * inner function finally calls f with both arguments. Each argument travels as a thunk over the
 * array it arrived in, so nothing is forced until f reads it. The stateless Factory singleton
 * exposes curry itself as a one-argument function value.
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

public final class Pcurry {

		// Turns the two-argument function f into a chain of one-argument functions.
		public static NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object f) {
			final DecoratedNode context = TopNode.singleton;
			try {
				// Creating the outer function does not force f; f is demanded only when an inner
				// function is finally invoked.
				return new NodeFactory<NodeFactory<? extends Object>>() {
					@Override
					public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
						// Each call of the outer function builds a new inner function bound to
						// that call's outerArgs, so partial applications with different first
						// arguments stay independent.
						return new NodeFactory<Object>() {
							@Override
							public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
								// f gets its two arguments in order, the first from outerArgs and
								// the second from innerArgs; curry(subtract) applied to 10 and
								// then 3 calls subtract(10, 3).
								return ((NodeFactory<Object>) Util.demand(f)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(outerArgs, 0);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(innerArgs, 0);
									}
								})}, null);
							}

							@Override
							public final TypeRep getType() {
								new VarTypeRep();
								new VarTypeRep();
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b22")), new BaseTypeRep("b23"));
							}

							@Override
							public final String toString() {
								return "lambda at silver:core:Function.sv:9:58";
							}
						};
					}

					@Override
					public final TypeRep getType() {
						new VarTypeRep();
						new VarTypeRep();
						new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b21")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b22")), new BaseTypeRep("b23")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:core:Function.sv:9:49";
					}
				};
			} catch (final Throwable t) {
				throw new TraceException("Error while evaluating function silver:core:curry", t);
			}
		}

	/**
	 * Factory keeps no state, so one shared instance serves every caller.
	 */
	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>> {

		@Override
		public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			// Only args[0] is read; the value returned is the outer curried function, not a result
			// of f.
			return Pcurry.invoke(originCtx, args[0]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep firstVar = new VarTypeRep();
			final VarTypeRep secondVar = new VarTypeRep();
			final VarTypeRep resultVar = new VarTypeRep();
			// Maps (a, b) -> c to a -> (b -> c); FunctionTypeRep(2, ...) describes the input
			// function and nested FunctionTypeRep(1, ...) nodes describe the curried result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), firstVar), secondVar), resultVar)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), firstVar), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), secondVar), resultVar)));
		}

		@Override
		public final String toString() {
			return "silver:core:curry";
		}
	}

}
