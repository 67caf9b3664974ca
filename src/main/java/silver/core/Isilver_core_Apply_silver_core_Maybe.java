/*
 * Implements the Apply instance for Maybe. ap takes a Maybe holding a function and a Maybe value.
 * If the first is just, it hands the function and the second argument to map from the Maybe
 * Functor instance; if it is nothing, the result is nothing. Both arguments arrive as thunks and
 * are demanded only when the match needs them. The first argument is decorated with the top-level
 * context before it is matched.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Apply_silver_core_Maybe implements CApply {
	/**
	 * Top-level decoration context; ap decorates its first argument with it before matching.
	 */
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		// Builds a fresh Functor instance on each call; ap builds its own instance the same way to
		// reach map.
		return new Isilver_core_Functor_silver_core_Maybe();
	}

	@Override
	public NodeFactory<? extends Object> getMember_ap() {
		return (new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_92565_args, final Object[] namedAnnotations) {
				return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
						final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								// Argument 0 is the Maybe that may hold the function; wrapping it
								// delays forcing until the match begins.
								return (NMaybe) Util.demandIndex(lambda_92565_args, 0);
							}
						});
						return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								final Thunk<NMaybe> matchFail =
									new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											// Reached only when the scrutinee is neither just nor
											// nothing and has no forward left.
											return Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Maybe.sv:32:4\n")));
										}
									});
								return new PatternLazy<DecoratedNode, NMaybe>() {
									public final NMaybe eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
										DecoratedNode scrutineeIter_inner = scrutineeIter;
										// Try each constructor, following forwards until one matches.
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter_inner;
											Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof Pjust) {
												final Thunk<NodeFactory<? extends Object>> f = new Thunk<NodeFactory<? extends Object>>(new Thunk.Evaluable<NodeFactory<? extends Object>>() {
													public final NodeFactory<? extends Object> eval() {
														// childAsIs takes the wrapped function without
														// forcing it, so the function is only evaluated if
														// map uses it.
														return (NodeFactory<? extends Object>) scrutinee.childAsIs(0);
													}
												});
												return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return matchFail.eval();
															}
														});
														return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																final Thunk<NodeFactory<? extends Object>> fArg = new Thunk<NodeFactory<? extends Object>>(new Thunk.Evaluable<NodeFactory<? extends Object>>() {
																	public final NodeFactory<? extends Object> eval() {
																		return f.eval();
																	}
																});
																// Example: ap(just(f), x) becomes map(f, x);
																// argument 1 stays a thunk and is demanded only if
																// map forces it.
																return (NMaybe) new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[] { fArg, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return Util.demandIndex(lambda_92565_args, 1);
																	}
																}) }, null);
															}
														}).eval();
													}
												}).eval();
											}
											if (scrutineeNode instanceof Pnothing) {
												// When the function side is nothing, the result is
												// nothing and argument 1 is never demanded.
												return new Pnothing(false);
											}
											// Following forwards lets a production that forwards
											// to just or nothing still match; once no forward
											// exists, the match fails with the error.
											if (!scrutineeIter_inner.getNode().hasForward()) {
												return matchFail.eval();
											}
											scrutineeIter_inner = scrutineeIter_inner.forward();
										}
									}
								}.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));
							}
						}).eval();
					}
				}).eval();
			}
			@Override
			public final TypeRep getType() {
				// Two fresh variables a and b give the type (Maybe (a -> b), Maybe a) -> Maybe b;
				// new ones per call keep separate uses from sharing variables.
				final VarTypeRep freshTypeVar_68308 = new VarTypeRep();
				final VarTypeRep freshTypeVar_68309 = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_68308), freshTypeVar_68309))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_68308)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_68309));
			}
			@Override
			public final String toString() {
				// Serves as the printed name of this function value.
				return "lambda at silver:core:Maybe.sv:31:7";
			}
		});
	}
}
