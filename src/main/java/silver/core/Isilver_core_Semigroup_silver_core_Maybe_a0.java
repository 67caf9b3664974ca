/*
 * Makes a Maybe semigroup out of a semigroup for the wrapped type. Appending two just values
 * appends their contents with the element dictionary, and a nothing on either side yields the
 * other argument unchanged. The append factory wraps each step in thunks and pattern matchers. It
 * forces the left argument first, forces the right only once the left is a just, and runs the
 * inner element append only when the result's contents are demanded. A left value that is neither
 * just nor nothing, or a right value that is neither after a just, falls through to an error
 * reporting a failed pattern match.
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

public class Isilver_core_Semigroup_silver_core_Maybe_a0 implements CSemigroup {

	/**
	 * Top-level decoration context, passed as the context argument to the outer pattern matcher,
	 * which hands it on to the inner one.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Dictionary for the element type; its append combines the contents of two just values, and it
	 * is consulted only when such a combined result is forced.
	 */
	public final CSemigroup d_silver_core_Semigroup_a0;
	
	public Isilver_core_Semigroup_silver_core_Maybe_a0 (CSemigroup d_silver_core_Semigroup_a0) {
		this.d_silver_core_Semigroup_a0 = d_silver_core_Semigroup_a0;
	}

	@Override
	public NodeFactory<NMaybe> getMember_append () {
		// A new factory on each call; invoke expects args[0] and args[1] to be the left and right
		// Maybe values, which Util.demandIndex forces on demand, and ignores namedArgs.
		return new NodeFactory<NMaybe>() {
						@Override
						public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								@Override
								public final NMaybe eval() {
									final Thunk<NMaybe> leftMatch = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										@Override
										public final NMaybe eval() {
											return (NMaybe) Util.demandIndex(args, 0);
										}
									});
									return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										@Override
										public final NMaybe eval() {
											final Thunk<NMaybe> rightMatch = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													return (NMaybe) Util.demandIndex(args, 1);
												}
											});
											return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													// Shared failure result: forcing it raises the
													// pattern-match error, and every unmatched branch
													// below falls back to it through chained thunks.
													final Thunk<NMaybe> matchFailOuter = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
														@Override
														public final NMaybe eval() {
															return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Semigroup.sv:30:4\n")));
														}
													});
													return new PatternLazy<NMaybe, NMaybe>() {
														@Override
														public final NMaybe eval(final DecoratedNode context, NMaybe scrutineeIter) {
															NMaybe scrutineeNode = scrutineeIter;
															// Left is just: its contents are captured lazily and
															// the right argument is matched next, so the right
															// side is forced only on this path.
															if (scrutineeNode instanceof Pjust) {
																final Thunk<Object> leftValue = new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return ((Pjust) scrutineeNode).getChild__G_0();
																	}
																});
																return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	@Override
																	public final NMaybe eval() {
																		final Thunk<NMaybe> matchFailInner1 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																			@Override
																			public final NMaybe eval() {
																				return matchFailOuter.eval();
																			}
																		});
																		return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																			@Override
																			public final NMaybe eval() {
																				final Thunk<NMaybe> matchFailInner2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																					@Override
																					public final NMaybe eval() {
																						return matchFailInner1.eval();
																					}
																				});
																				return new PatternLazy<NMaybe, NMaybe>() {
																					@Override
																					public final NMaybe eval(final DecoratedNode context, NMaybe scrutineeIter) {
																						NMaybe scrutineeNode = scrutineeIter;
																						if (scrutineeNode instanceof Pjust) {
																							final Thunk<Object> rightValue = new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return ((Pjust) scrutineeNode).getChild__G_0();
																								}
																							});
																							return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																								@Override
																								public final NMaybe eval() {
																									new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																										@Override
																										public final NMaybe eval() {
																											return matchFailInner2.eval();
																										}
																									});
																									return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																										@Override
																										public final NMaybe eval() {
																											final Thunk<Object> rightArg = new Thunk<Object>(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return rightValue.eval();
																												}
																											});
																											return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																												@Override
																												public final NMaybe eval() {
																													final Thunk<Object> leftArg = new Thunk<Object>(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return leftValue.eval();
																														}
																													});
																													// Both just: the result is a fresh just whose child
																													// thunk calls the element append on (left contents,
																													// right contents) in that order, so just(x) with
																													// just(y) becomes just(x ⊕ y) and the append runs
																													// only when the child is read.
																													return new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Semigroup_a0.getMember_append()).invoke(originCtx, new Object[] { leftArg, rightArg }, null);
																														}
																													}));
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																						// Right is nothing: the left argument itself is
																						// returned, so just(x) appended to nothing yields
																						// that same just(x) object without calling the
																						// element append.
																						if (scrutineeNode instanceof Pnothing) {
																							return (NMaybe) Util.demandIndex(args, 0);
																						}
																						return matchFailInner2.eval();
																					}
																				}.eval(context, rightMatch.eval());
																			}
																		}).eval();
																	}
																}).eval();
															}
															// Left is nothing: the right argument is returned as
															// it is, so nothing with just(y) gives just(y) and
															// nothing with nothing gives nothing; the right side
															// is not pattern matched on this path.
															if (scrutineeNode instanceof Pnothing) {
																return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	@Override
																	public final NMaybe eval() {
																		new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																			@Override
																			public final NMaybe eval() {
																				return matchFailOuter.eval();
																			}
																		});
																		return (NMaybe) Util.demandIndex(args, 1);
																	}
																}).eval();
															}
															// Reached only when the left value is neither
															// constructor.
															return matchFailOuter.eval();
														}
													}.eval(context, leftMatch.eval());
												}
											}).eval();
										}
									}).eval();
								}
							}).eval();
						}
				
				
						@Override
						public final TypeRep getType () {
							// One fresh type variable shared by all three positions, so the type
							// reads Maybe a -> Maybe a -> Maybe a with a single a per call to
							// getType.
							final VarTypeRep typeVar = new VarTypeRep();
							return new AppTypeRep(
								(new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {
								})), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), typeVar)))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), typeVar)))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), typeVar)));
						}
				
						@Override
						public final String toString() {
							 // Label used when this factory is printed, naming the source lambda
							 // it came from.
							 return "lambda at silver:core:Semigroup.sv:29:11";
						}
					};
	}

}
