/*
 * Implements apM for a monad dictionary. It chains two bind calls from the dictionary's Bind
 * superclass, and the innermost continuation hands a deferred application to pure from its
 * Applicative superclass. The unwrapped function and the unwrapped value reach the innermost
 * closure only through the argument arrays each continuation receives. Factory captures the
 * dictionary once, so the operation can be passed around as a two-argument function value whose
 * children are f and x.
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

public final class PapM {

	// Binds the function f, then the value x, and returns pure(f(x)).
	public static Object invoke(final OriginContext originCtx, final CMonad monad, final Object f, final Object x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The outer bind receives f and a continuation; whatever bind passes that continuation
			// as its first argument becomes fArgs[0], the unwrapped function used at the innermost
			// step.
			return ((NodeFactory<Object>) Util.uncheckedCast(monad.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {f, new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] fArgs, final Object[] namedArgs) {
					// The nested bind on x runs inside the first continuation and captures fArgs
					// from it, so both unwrapped values are visible together in the innermost
					// closure.
					return ((NodeFactory<Object>) Util.uncheckedCast(monad.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {x, new NodeFactory<Object>() {
						@Override
						public final Object invoke(final OriginContext originCtx, final Object[] xArgs, final Object[] namedArgs) {
							// pure gets a thunk rather than a computed result, so the application
							// fArgs[0](xArgs[0]) runs only if the wrapped value is demanded.
							return ((NodeFactory<Object>) Util.uncheckedCast(monad.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// fArgs[0] is forced and must be a NodeFactory; its argument
									// is itself a thunk over xArgs[0], so x's unwrapped value is
									// forced only if the function reads it.
									return ((NodeFactory<Object>) Util.demandIndex(fArgs, 0)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return Util.demandIndex(xArgs, 0);
										}
									})}, null);
								}
							})}, null);
						}

						@Override
						public final TypeRep getType() {
							new VarTypeRep();
							new VarTypeRep();
							new VarTypeRep();
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b320")), new AppTypeRep(new BaseTypeRep("b318"), new BaseTypeRep("b321")));
						}

						@Override
						public final String toString() {
							return "lambda at silver:core:Monad.sv:22:35";
						}
					}}, null);
				}

				@Override
				public final TypeRep getType() {
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b320")), new BaseTypeRep("b321"))), new AppTypeRep(new BaseTypeRep("b318"), new BaseTypeRep("b321")));
				}

				@Override
				public final String toString() {
					return "lambda at silver:core:Monad.sv:22:10";
				}
			}}, null);
		} catch (final Throwable t) {
			// Any Throwable raised while the binds run is wrapped with this function's name; work
			// left in thunks and forced after invoke returns falls outside this try.
			throw new TraceException("Error while evaluating function silver:core:apM", t);
		}
	}

	public static final NodeFactory<? extends Object> getFactory(final CMonad monad) {
		return new Factory(monad);
	}

	public static final class Factory extends NodeFactory<Object> {

		/**
		 * Monad dictionary captured at construction and passed unchanged to every PapM.invoke
		 * call.
		 */
		public final CMonad d_silver_core_Monad_a0;

		public Factory(final CMonad monad) {
			this.d_silver_core_Monad_a0 = monad;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least two elements, f first and x second; annotations are not
			// read.
			return PapM.invoke(originCtx, d_silver_core_Monad_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep monadVar = new VarTypeRep();
			final VarTypeRep inputVar = new VarTypeRep();
			final VarTypeRep resultVar = new VarTypeRep();
			// Builds m (a -> b) -> m a -> m b, with FunctionTypeRep(2, ...) applied to both
			// argument types and then to the result; fresh variables are created on each call, so
			// two calls never share variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(monadVar, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), inputVar), resultVar))), new AppTypeRep(monadVar, inputVar)), new AppTypeRep(monadVar, resultVar));
		}

		@Override
		public final String toString() {
			return "silver:core:apM";
		}
	}

}
