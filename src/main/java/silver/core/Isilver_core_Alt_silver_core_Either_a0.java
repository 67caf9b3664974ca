/*
 * Implements Alt for Either: given two Either values, it returns the first Right it finds,
 * checking the first argument and then the second, and falls back to the first argument when
 * neither is a Right. getMember_alt returns a NodeFactory whose invoke reads both arguments lazily
 * through thunks and runs one PatternLazy match per argument. The matches are chained through
 * failure thunks, so the second argument is demanded only when the first is not a Right. getType
 * and toString describe that two-argument function, and getSuper_silver_core_Functor supplies the
 * Either Functor instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Alt_silver_core_Either_a0 implements CAlt {
	/**
	 * The top-level node singleton, handed to each PatternLazy match below as its decoration
	 * context.
	 */
	final static DecoratedNode context = TopNode.singleton;
	@Override
	public final CFunctor getSuper_silver_core_Functor() {
			// Builds a fresh Either Functor instance on each call rather than caching one.
			return new Isilver_core_Functor_silver_core_Either_a0();
	}
		@Override
	public NodeFactory<NEither> getMember_alt() {
		return new NodeFactory<NEither>() {
				@Override
				public final NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
			@Override
			public final NEither eval() {
		// Defers reading args[0] until the match at the end of this block forces it.
		final Thunk matchExpr1 = new Thunk(new Thunk.Evaluable<NEither>() {
			@Override
			public final NEither eval() {
				return (NEither) Util.demandIndex(args, 0);
			}
		});
		return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
		@Override
		public final NEither eval() {
		// args[1] is wrapped the same way, but it is forced only from inside matchFail1, so a
		// Right first operand never touches the second.
		final Thunk matchExpr2 = new Thunk(new Thunk.Evaluable<NEither>() {
			@Override
			public final NEither eval() {
				return (NEither) Util.demandIndex(args, 1);
			}
		});
		return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
		@Override
		public final NEither eval() {
		// Fallback taken when args[0] is not a Right: it tries args[1] and, failing that, yields
		// args[0].
		final Thunk matchFail1 = new Thunk(new Thunk.Evaluable<NEither>() {
			@Override
			public final NEither eval() {
				return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
					@Override
					public final NEither eval() {
						final Thunk matchFail2 = new Thunk(new Thunk.Evaluable<NEither>() {
							@Override
							public final NEither eval() {
								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at " + "silver:core:Either.sv" + ":" + "93" + ":" + "4" + "\n")));
							}
						});
						return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
							@Override
							public final NEither eval() {
								// Last fallback, used when neither operand is a Right: it returns
								// the first operand unchanged, so alt of two non-Right values
								// keeps the left one.
								final Thunk matchFail3 = new Thunk(new Thunk.Evaluable<NEither>() {
									@Override
									public final NEither eval() {
										return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
											@Override
											public final NEither eval() {
												final Thunk matchFail4 =
												new Thunk(new Thunk.Evaluable<NEither>() {
													@Override
													public final NEither eval() {
														return (NEither)
														matchFail2.eval();
													}
												});
												return (NEither) Util.demandIndex(args, 0);
											}
										}).eval();
									}
								});
								// Second match, on args[1], run only after the first operand
								// failed to match.
								return new PatternLazy<NEither,NEither>() {
									@Override
									public final NEither eval(DecoratedNode context, NEither scrutineeIter) {
										 NEither scrutineeNode = (NEither)scrutineeIter;
											if (scrutineeNode instanceof Pright) {
												final Thunk xPv1;
												xPv1 = new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The payload is read through a thunk, so matching a
														// Right does not evaluate its contents.
														return (((Pright) scrutineeNode).getChild_value());
													}
												});
												return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
													@Override
													public final NEither eval() {
														final Thunk matchFail5 = new Thunk(new Thunk.Evaluable<NEither>() {
															@Override
															public final NEither eval() {
																return (NEither) matchFail3.eval();
															}
														});
														return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
															@Override
															public final NEither eval() {
																final Thunk x = new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return (xPv1).eval();
																	}
																});
																// Returns a new Right built around the lazy payload
																// rather than the matched node itself.
																return new Pright(false, x);
															}
														}).eval();
													}
												}).eval();
											}
										// The second operand is not a Right either, so control
										// drops to matchFail3 and args[0] is returned.
										return (NEither)
										matchFail3.eval();
									}
								}.eval(context, (NEither)
								matchExpr2.eval());
							}
						}).eval();
					}
				}).eval();
			}
		});
		// First match, on args[0]; when args[0] is a Right, this match produces the whole alt
		// result.
		return new PatternLazy<NEither,NEither>() {
			@Override
			public final NEither eval(DecoratedNode context, NEither scrutineeIter) {
				 NEither scrutineeNode = (NEither)scrutineeIter;
					if (scrutineeNode instanceof Pright) {
						final Thunk xPv2;
						xPv2 = new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return (((Pright) scrutineeNode).getChild_value());
							}
						});
						return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
							@Override
							public final NEither eval() {
								final Thunk matchFail6 = new Thunk(new Thunk.Evaluable<NEither>() {
									@Override
									public final NEither eval() {
										return (NEither) matchFail1.eval();
									}
								});
								return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
									@Override
									public final NEither eval() {
										final Thunk matchFail7 = new Thunk(new Thunk.Evaluable<NEither>() {
											@Override
											public final NEither eval() {
												return (NEither)
												matchFail6.eval();
											}
										});
										return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
											@Override
											public final NEither eval() {
												final Thunk x2 = new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return (xPv2).eval();
													}
												});
												// The new Right's payload thunk chains through xPv2
												// to the matched node's child.
												return new Pright(false, x2);
											}
										}).eval();
									}
								}).eval();
							}
						}).eval();
					}
				// args[0] is not a Right, so control moves to the second operand through
				// matchFail1.
				return (NEither)
				matchFail1.eval();
			}
		}.eval(context, (NEither)
		matchExpr1.eval());
	}
	}).eval();
	}
	}).eval();
	}
	}).eval();
	}
	@Override
	public final TypeRep getType() {
		TypeRep t1 = new VarTypeRep();
		TypeRep t2 = new VarTypeRep();
		// Reports Either t1 t2 -> Either t1 t2 -> Either t1 t2: the arity-2 function type is
		// applied to the two operand types and then to the result type, and all three share the
		// same two type variables.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
				new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), t1), t2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), t1), t2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), t1), t2));
	}
	@Override
	public final String toString() {
		// Printable label naming the source position of the alt lambda.
		return "lambda at " + "silver:core:Either.sv" + ":" + "92" + ":" + "8";
	}
		};
	}
}
