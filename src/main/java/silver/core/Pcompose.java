/*
 * Implements function composition as a lazily evaluated closure. The returned one-argument
 * function chains f2 into f1 through thunks, so each stage is forced only when the stage after it
 * reads its argument. The stateless Factory singleton exposes the operation itself as a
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

public final class Pcompose {

		// Returns the function that applies f2 and then f1.
		public static NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object f1, final Object f2) {
			final DecoratedNode context = TopNode.singleton;
			try {
				// Building this closure does no work; neither f1 nor f2 is demanded until the
				// returned function is invoked.
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// f1 is forced first and receives a thunk, so f2 runs only if f1 reads its
						// argument; with f1 as x+1 and f2 as x*2, an input of 5 gives f1(f2(5)) =
						// 11.
						return ((NodeFactory<Object>) Util.demand(f1)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NodeFactory<Object>) Util.demand(f2)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The caller's argument is forced last, inside f2's thunk.
										return Util.demandIndex(args, 0);
									}
								})}, null);
							}
						})}, null);
					}

					@Override
					public final TypeRep getType() {
						new VarTypeRep();
						new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b643")), new BaseTypeRep("b642"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:core:Function.sv:5:56";
					}
				};
			} catch (final Throwable t) {
				throw new TraceException("Error while evaluating function silver:core:compose", t);
			}
		}

	/**
	 * Factory holds no fields, so this single shared instance serves every caller.
	 */
	public static final NodeFactory<? extends NodeFactory<? extends Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<? extends Object>> {

		@Override
		public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			// args[0] becomes f1, the function applied last, and args[1] becomes f2, the function
			// applied first.
			return Pcompose.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep middleVar = new VarTypeRep();
			final VarTypeRep resultVar = new VarTypeRep();
			final VarTypeRep inputVar = new VarTypeRep();
			// Type (b -> c) -> (a -> b) -> (a -> c); middleVar links f2's result to f1's input.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), middleVar), resultVar)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), inputVar), middleVar)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), inputVar), resultVar));
		}

		@Override
		public final String toString() {
			return "silver:core:compose";
		}
	}

}
