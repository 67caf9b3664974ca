/*
 * Builds the compiler's build environment from the decorated command-line arguments and several
 * environment variables, then validates it, all as one EitherT RunError IO action. A first stage
 * lifts an IO action into EitherT. That action reads SILVER_HOME, GRAMMAR_PATH, SILVER_HOST_GEN
 * and SILVER_GEN, falls back to a computed home when SILVER_HOME is empty, and passes those values
 * plus three synthesized CmdArgs attributes to PfromArgsAndEnv. A second stage binds the resulting
 * BuildEnv and runs PcheckEnvironment on it. It then either fails with the returned messages or
 * yields that same BuildEnv. Arguments travel as Thunks, so each value is computed only when
 * something demands it.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NBuildEnv;
import silver.compiler.driver.util.PfromArgsAndEnv;
import silver.core.Isilver_core_Applicative_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.NEitherT;
import silver.core.NIO;
import silver.core.PenvVar;
import silver.core.Pexplode;
import silver.core.Pimplode;
import silver.core.Pnull;
import silver.core.PstateIO;
import silver.core.Punless;

/**
 * Holds the function as a static invoke plus a NodeFactory wrapper, so callers can use it directly
 * or pass it around as a value.
 */
public final class PdetermineBuildEnv {

	/**
	 * cmdArgs is expected to be a DecoratedNode for CmdArgs, possibly wrapped in a Thunk; it is
	 * only demanded inside thunks, when an attribute is read. The result is an action, not a
	 * finished BuildEnv: no environment variable is read here.
	 */
	public static NEitherT invoke(final OriginContext originCtx, final Object cmdArgs) {
		final DecoratedNode context = TopNode.singleton;
		// Thunks forced after this method returns are evaluated outside this try, so the
		// TraceException wrapper only covers failures raised while the action is being assembled.
		try {
			// The outer EitherT bind takes two arguments: the action producing a BuildEnv (the
			// first Thunk below), and a continuation receiving that BuildEnv. The continuation is
			// the NodeFactory starting near the end of invoke.
			return (NEitherT) ((NodeFactory) Util.uncheckedCast(((NodeFactory) (new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO())).getMember_bind())))
					.invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							// lift turns the plain IO action that assembles the BuildEnv into an
							// EitherT action that cannot fail, so the build of the environment
							// itself never produces a RunError.
							return ((NodeFactory) Util.uncheckedCast(((NodeFactory) (new Isilver_core_MonadTrans_silver_core_EitherT_a0()).getMember_lift((new Isilver_core_Monad_silver_core_IO())))))
									.invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {

										@Override
										public final Object eval() {
											// SILVER_HOME is read first, through an IO bind,
											// because its value decides which IO action supplies
											// the home argument. The other three variables are
											// combined applicatively inside the continuation.
											return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx,
													new Object[] { new PenvVar(false, new StringCatter("SILVER_HOME")), new NodeFactory<NIO>() {

														// Continuation of the SILVER_HOME read;
														// silverHomeEnvArgs[0] holds the raw variable value.
														@Override
														public final NIO invoke(final OriginContext originCtx,
																final Object[] silverHomeEnvArgs,
																final Object[] namedNotApplicable) {
															// Outermost applicative step. It applies the
															// partially applied builder (already given
															// GRAMMAR_PATH, SILVER_HOST_GEN and SILVER_GEN) to
															// the IO action that resolves the home directory,
															// the second Thunk of this call.
															return (NIO) new Isilver_core_Apply_silver_core_IO().getMember_ap()
																	.invoke(originCtx, new Object[] {

																			new Thunk(new Thunk.Evaluable<Object>() {

																				@Override
																				public final Object eval() {
																					// Middle applicative step, supplying the SILVER_GEN
																					// value as the third curried argument.
																					return new Isilver_core_Apply_silver_core_IO().getMember_ap()
																							.invoke(originCtx,
																									new Object[] {

																											new Thunk(
																													new Thunk.Evaluable<Object>() {

																														@Override
																														public final Object eval() {
																															// Innermost ap step. It applies the builder, already
																															// mapped over GRAMMAR_PATH, to the SILVER_HOST_GEN
																															// value.
																															return new Isilver_core_Apply_silver_core_IO()
																																	.getMember_ap()
																																	.invoke(originCtx,
																																			new Object[] {

																																					new Thunk(
																																							new Thunk.Evaluable<Object>() {

																																								@Override
																																								public final Object eval() {
																																									// map starts the chain: the four-argument curried
																																									// builder is mapped over the GRAMMAR_PATH read, and
																																									// each enclosing ap supplies one more argument. The
																																									// parameter order grammarPath, silverHostGen,
																																									// silverGen, silverHome therefore must match the
																																									// order of the reads: map first, then the ap calls
																																									// from innermost to outermost.
																																									return new Isilver_core_Functor_silver_core_IO()
																																											.getMember_map()
																																											.invoke(originCtx,
																																													new Object[] {

																																															new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<NBuildEnv>>>>() {
																																																// First curried level. It captures grammarPathArgs
																																																// and returns a factory waiting for the host
																																																// generated path; no work happens until all four
																																																// levels have received arguments.
																																																@Override
																																																public final NodeFactory<
																																																		? extends NodeFactory<? extends NodeFactory<NBuildEnv>>> invoke(
																																																				final OriginContext originCtx,
																																																				final Object[] grammarPathArgs,
																																																				final Object[] namedNotApplicable) {
																																																	// Second curried level, capturing silverHostGenArgs.
																																																	return new NodeFactory<NodeFactory<? extends NodeFactory<NBuildEnv>>>() {
																																																		@Override
																																																		public final NodeFactory<
																																																				? extends NodeFactory<NBuildEnv>> invoke(
																																																						final OriginContext originCtx,
																																																						final Object[] silverHostGenArgs,
																																																						final Object[] namedNotApplicable) {
																																																			// Third curried level, capturing silverGenArgs.
																																																			return new NodeFactory<NodeFactory<NBuildEnv>>() {
																																																				@Override
																																																				public final NodeFactory<NBuildEnv> invoke(
																																																						final OriginContext originCtx,
																																																						final Object[] silverGenArgs,
																																																						final Object[] namedNotApplicable) {
																																																					// Last curried level. Once silverHomeArgs arrives,
																																																					// all four captured arrays are in scope and the
																																																					// BuildEnv can be built.
																																																					return new NodeFactory<NBuildEnv>() {
																																																						@Override
																																																						public final NBuildEnv invoke(
																																																								final OriginContext originCtx,
																																																								final Object[] silverHomeArgs,
																																																								final Object[] namedNotApplicable) {
																																																							// PfromArgsAndEnv receives seven lazy arguments in
																																																							// this order: home, generated location, grammar path
																																																							// list, host generated path list, and the CmdArgs
																																																							// silverHomeOption, genLocation and searchPath
																																																							// attributes. The environment values and the
																																																							// command-line values are handed over separately,
																																																							// and PfromArgsAndEnv combines them.
																																																							return PfromArgsAndEnv
																																																									.invoke(originCtx,
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// Home directory already resolved by the outermost
																																																															// ap: either the SILVER_HOME value or the computed
																																																															// default.
																																																															return Util.demandIndex(
																																																																	silverHomeArgs,
																																																																	0);
																																																														}
																																																													}),
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// SILVER_GEN is passed through as a single string,
																																																															// unlike the two path variables below, which are
																																																															// split.
																																																															return Util.demandIndex(
																																																																	silverGenArgs,
																																																																	0);
																																																														}
																																																													}),
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// GRAMMAR_PATH is treated as a colon-separated list.
																																																															// Pexplode with ":" turns it into a list before
																																																															// PfromArgsAndEnv sees it.
																																																															return Pexplode
																																																																	.invoke(originCtx,
																																																																			new StringCatter(
																																																																					":"),
																																																																			new Thunk(
																																																																					new Thunk.Evaluable<Object>() {
																																																																						@Override
																																																																						public final Object eval() {
																																																																							return Util.demandIndex(
																																																																									grammarPathArgs,
																																																																									0);
																																																																						}
																																																																					}));
																																																														}
																																																													}),
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// SILVER_HOST_GEN is split on ":" in the same way as
																																																															// GRAMMAR_PATH.
																																																															return Pexplode
																																																																	.invoke(originCtx,
																																																																			new StringCatter(
																																																																					":"),
																																																																			new Thunk(
																																																																					new Thunk.Evaluable<Object>() {
																																																																						@Override
																																																																						public final Object eval() {
																																																																							return Util.demandIndex(
																																																																									silverHostGenArgs,
																																																																									0);
																																																																						}
																																																																					}));
																																																														}
																																																													}),
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// Forces cmdArgs only here, reading the synthesized
																																																															// silverHomeOption attribute; the key comes from
																																																															// Init, so the attribute must be registered there.
																																																															return ((DecoratedNode) Util.demand(
																																																																	cmdArgs))
																																																																	.synthesized(
																																																																			Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
																																																														}
																																																													}),
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// Reads the genLocation attribute of the same
																																																															// decorated CmdArgs.
																																																															return ((DecoratedNode) Util.demand(
																																																																	cmdArgs))
																																																																	.synthesized(
																																																																			Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
																																																														}
																																																													}),
																																																											new Thunk(
																																																													new Thunk.Evaluable<Object>() {
																																																														@Override
																																																														public final Object eval() {
																																																															// Reads the searchPath attribute; the three
																																																															// attribute reads are independent, so each one is
																																																															// forced only if PfromArgsAndEnv demands it.
																																																															return ((DecoratedNode) Util.demand(
																																																																	cmdArgs))
																																																																	.synthesized(
																																																																			Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
																																																														}
																																																													}));
																																																						}

																																																						// Runtime type of the innermost lambda: one String
																																																						// argument, the home, returning BuildEnv.
																																																						@Override
																																																						public final TypeRep getType() {
																																																							return new AppTypeRep(
																																																									new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																											new BaseTypeRep("String")),
																																																									new BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
																																																						}

																																																						@Override
																																																						public final String toString() {
																																																							return "lambda at silver:compiler:driver:Command.sv:195:6";
																																																						};
																																																					};
																																																				}

																																																				// Type of the third level: String to (String to
																																																				// BuildEnv). Each outer level wraps one more String
																																																				// function around the level inside it.
																																																				@Override
																																																				public final TypeRep getType() {
																																																					return new AppTypeRep(
																																																							new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																									new BaseTypeRep("String")),
																																																							new AppTypeRep(
																																																									new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																											new BaseTypeRep("String")),
																																																									new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
																																																				}

																																																				@Override
																																																				public final String toString() {
																																																					return "lambda at silver:compiler:driver:Command.sv:195:6";
																																																				};
																																																			};
																																																		}

																																																		// Second level type, with three nested String
																																																		// arguments before BuildEnv.
																																																		@Override
																																																		public final TypeRep getType() {
																																																			return new AppTypeRep(
																																																					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																							new BaseTypeRep("String")),
																																																					new AppTypeRep(
																																																							new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																									new BaseTypeRep("String")),
																																																							new AppTypeRep(
																																																									new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																											new BaseTypeRep("String")),
																																																									new BaseTypeRep("silver:compiler:driver:util:BuildEnv"))));
																																																		}

																																																		@Override
																																																		public final String toString() {
																																																			return "lambda at silver:compiler:driver:Command.sv:195:6";
																																																		};
																																																	};
																																																}

																																																// Full curried type, with four String arguments
																																																// ending in BuildEnv. This shape is what lets
																																																// Functor map and the three ap calls typecheck
																																																// against IO String values.
																																																@Override
																																																public final TypeRep getType() {
																																																	return new AppTypeRep(
																																																			new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																					new BaseTypeRep("String")),
																																																			new AppTypeRep(
																																																					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																							new BaseTypeRep("String")),
																																																					new AppTypeRep(
																																																							new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																									new BaseTypeRep("String")),
																																																							new AppTypeRep(
																																																									new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																																																											new BaseTypeRep("String")),
																																																									new BaseTypeRep("silver:compiler:driver:util:BuildEnv")))));
																																																}

																																																// All four curried levels report the same source
																																																// position because they come from one four-parameter
																																																// lambda.
																																																@Override
																																																public final String toString() {
																																																	return "lambda at silver:compiler:driver:Command.sv:195:6";
																																																};
																																															},

																																															new PenvVar(false,
																																																	new StringCatter(
																																																			"GRAMMAR_PATH")) },
																																													null);
																																								}

																																							}),

																																							new PenvVar(false,
																																									new StringCatter(
																																											"SILVER_HOST_GEN")) },
																																			null);
																														}

																													}),

																											new PenvVar(false, new StringCatter("SILVER_GEN")) },
																									null);
																				}

																			}),

																			new Thunk(new Thunk.Evaluable<Object>() {

																				@Override
																				public final Object eval() {
																					// Compares the SILVER_HOME value, as a string, with
																					// the empty string. When they are equal, the home
																					// comes from PstateIO wrapping
																					// PdetermineDefaultSilverHome. Otherwise the value
																					// is lifted unchanged into IO with pure. Both
																					// branches are IO actions, so the outermost ap can
																					// use either one.
																					return (((StringCatter) Util.demandIndex(silverHomeEnvArgs, 0))
																							.toString()
																							.equals((new StringCatter("")).toString()))
																									? new PstateIO(false,
																											PdetermineDefaultSilverHome.factory)
																									: (NIO) new Isilver_core_Applicative_silver_core_IO()
																											.getMember_pure()
																											.invoke(originCtx, new Object[] {

																													new Thunk(
																															new Thunk.Evaluable<Object>() {

																																@Override
																																public final Object eval() {
																																	// Non-empty case: the same SILVER_HOME value
																																	// demanded above is returned as the home, without
																																	// modification.
																																	return Util.demandIndex(
																																			silverHomeEnvArgs,
																																			0);
																																}
																															}) }, null);
																				}

																			}) }, null);
														}

														// Type of the SILVER_HOME continuation: it takes the
														// String read from the environment and yields an IO
														// BuildEnv, matching what IO bind expects.
														@Override
														public final TypeRep getType() {
															return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																	new BaseTypeRep("String")),
																	new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep(
																			"silver:compiler:driver:util:BuildEnv")));
														}

														@Override
														public final String toString() {
															return "lambda at silver:compiler:driver:Command.sv:194:6";
														};

													} }, null);
										}

									}) }, null);
						}

					}), new NodeFactory<NEitherT>() {

						// Continuation of the outer bind. buildEnvArgs[0] is the BuildEnv just
						// built; it is captured so the final map can return it after validation.
						@Override
						public final NEitherT invoke(final OriginContext originCtx, final Object[] buildEnvArgs,
								final Object[] namedNotApplicable) {
							// A second EitherT bind runs validation and then decides between
							// failure and success. Nesting it inside this continuation keeps
							// buildEnvArgs in scope for both steps.
							return (NEitherT) ((NodeFactory) Util.uncheckedCast(((NodeFactory) (new Isilver_core_Bind_silver_core_EitherT_a0_a1(
									new Isilver_core_Monad_silver_core_IO())).getMember_bind()))).invoke(originCtx, new Object[] {

											new Thunk(new Thunk.Evaluable<Object>() {

												@Override
												public final Object eval() {
													// Validation is lifted as well. PcheckEnvironment
													// itself does not fail in EitherT; it returns
													// messages, and the failure decision is made in the
													// continuation below.
													return ((NodeFactory) Util.uncheckedCast(((NodeFactory) (new Isilver_core_MonadTrans_silver_core_EitherT_a0())
															.getMember_lift((new Isilver_core_Monad_silver_core_IO())))))
																	.invoke(originCtx, new Object[] {

																			new Thunk(new Thunk.Evaluable<Object>() {

																				@Override
																				public final Object eval() {
																					// PcheckEnvironment receives the same BuildEnv,
																					// lazily; its result arrives in errorArgs[0] and is
																					// typed as a list of strings by getType below.
																					return PcheckEnvironment.invoke(originCtx, new Thunk(
																							new Thunk.Evaluable<Object>() {

																								@Override
																								public final Object eval() {
																									return Util.demandIndex(buildEnvArgs, 0);

																								}
																							}));
																				}

																			}) }, null);
												}

											}),
											// fail with the collected messages unless there are none, then yield the build env
											new NodeFactory<NEitherT>() {
												// Gets errorArgs[0], the message list, and builds
												// the final EitherT action from it.
												@Override
												public final NEitherT invoke(final OriginContext originCtx, final Object[] errorArgs,
														final Object[] namedNotApplicable) {
													// EitherT map over the result of Punless. If Punless
													// yields a Left RunError, map leaves it untouched
													// and the BuildEnv is never returned. If Punless
													// yields Unit, map replaces it with the BuildEnv.
													return (NEitherT) ((NodeFactory) Util.uncheckedCast(((NodeFactory) (new Isilver_core_Functor_silver_core_EitherT_a0_a1(
															new Isilver_core_Functor_silver_core_IO())).getMember_map())))
																	.invoke(originCtx,
																			new Object[] { new NodeFactory<NBuildEnv>() {
																				// Ignores its Unit argument; it exists only to turn
																				// the successful Unit from Punless into the
																				// BuildEnv.
																				@Override
																				public final NBuildEnv invoke(final OriginContext originCtx,
																						final Object[] unitArgs,
																						final Object[] namedNotApplicable) {
																					// Returns the same BuildEnv captured from the outer
																					// continuation, so a validated environment reaches
																					// the caller unchanged.
																					return ((NBuildEnv) Util.demandIndex(buildEnvArgs, 0));

																				}

																				@Override
																				public final TypeRep getType() {
																					// Type Unit to BuildEnv, matching the Unit produced
																					// by Punless and the BuildEnv handed to the caller.
																					return new AppTypeRep(
																							new AppTypeRep(new FunctionTypeRep(1,
																									new String[] {}),
																									new BaseTypeRep("silver:core:Unit")),
																							new BaseTypeRep(
																									"silver:compiler:driver:util:BuildEnv"));
																				}

																				@Override
																				public final String toString() {
																					return "lambda at silver:compiler:driver:Command.sv:214:4";
																				};

																			},

																					new Thunk(new Thunk.Evaluable<Object>() {

																						@Override
																						public final Object eval() {
																							// Punless takes the EitherT Applicative instance, a
																							// condition and an action. Here the condition tests
																							// whether the message list is empty, and the action
																							// raises the run error. For example, two messages
																							// make the condition false and the error action
																							// runs, while zero messages give a successful Unit.
																							return (Object) Util.uncheckedCast(
																									Punless.invoke(originCtx,
																											new Isilver_core_Applicative_silver_core_EitherT_a0_a1(
																													new Isilver_core_Monad_silver_core_IO()),

																											new Thunk(
																													new Thunk.Evaluable<Object>() {

																														@Override
																														public final Object eval() {
																															// The emptiness test on the message list is the only
																															// thing that separates success from failure in this
																															// stage.
																															return Pnull.invoke(originCtx,
																																	new Thunk(
																																			new Thunk.Evaluable<Object>() {

																																				@Override
																																				public final Object eval() {
																																					return Util.demandIndex(
																																							errorArgs,
																																							0);
																																				}
																																			}));
																														}

																													}),

																											new Thunk(
																													new Thunk.Evaluable<Object>() {

																														@Override
																														public final Object eval() {
																															// PthrowRunError is given code 1 and a single
																															// string: all messages joined together.
																															return PthrowRunError
																																	.invoke(originCtx, 1,

																																			new Thunk(
																																					new Thunk.Evaluable<Object>() {

																																						@Override
																																						public final Object eval() {
																																							// Pimplode joins the messages with "\n", so messages
																																							// "a" and "b" become the text a, newline, b, with no
																																							// trailing newline added here.
																																							return Pimplode
																																									.invoke(
																																											originCtx,
																																											new StringCatter(
																																													"\n"),
																																											new Thunk(
																																													new Thunk.Evaluable<Object>() {

																																														@Override
																																														public final Object eval() {
																																															return Util.demandIndex(
																																																	errorArgs,
																																																	0);
																																														}
																																													}));
																																						}

																																					}));
																														}

																													})));
																						}

																					}) }, null);
												}

												@Override
												public final TypeRep getType() {
													// Type of the validation continuation: a list of
													// String messages to an EitherT RunError IO BuildEnv
													// action, the same result type as the whole
													// function.
													return new AppTypeRep(
															new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
																	new AppTypeRep(
																			new BaseTypeRep("[]"), new BaseTypeRep("String"))),
															new AppTypeRep(
																	new AppTypeRep(
																			new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),
																					new BaseTypeRep(
																							"silver:compiler:driver:RunError")),
																			new BaseTypeRep("silver:core:IO")),
																	new BaseTypeRep(
																			"silver:compiler:driver:util:BuildEnv")));
												}

												@Override
												public final String toString() {
													return "lambda at silver:compiler:driver:Command.sv:213:4";
												};

											} }, null);
								}

								@Override
								public final TypeRep getType() {
									// Type of the outer continuation: BuildEnv to EitherT RunError
									// IO BuildEnv, as the EitherT bind requires.
									return new AppTypeRep(
											new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
													new BaseTypeRep("silver:compiler:driver:util:BuildEnv")),
											new AppTypeRep(
													new AppTypeRep(
															new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),
																	new BaseTypeRep("silver:compiler:driver:RunError")),
															new BaseTypeRep("silver:core:IO")),
													new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
								}

								@Override
								public final String toString() {
									// Source position for the outer continuation, reported when
									// this lambda is printed.
									return "lambda at silver:compiler:driver:Command.sv:192:4";
								};

							} }, null);
		} catch (Throwable t) {
			// Any Throwable from assembling the action is rethrown as a TraceException naming this
			// function, with the cause kept attached.
			throw new TraceException("Error while evaluating function silver:compiler:driver:determineBuildEnv", t);
		}
	}

	/**
	 * NodeFactory wrapper so the function can be stored and applied like any other Silver function
	 * value.
	 */
	public static final class Factory extends NodeFactory<NEitherT> {
		public Factory() {
		}

		@Override
		public final NEitherT invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			// Only children[0] is used, as cmdArgs; the named-argument array is ignored, and a
			// call with an empty children array throws before invoke runs.
			return PdetermineBuildEnv.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Declared type: a decorated CmdArgs to an EitherT RunError IO BuildEnv action,
			// matching the continuation types above.
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
							new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))),
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),
											new BaseTypeRep("silver:compiler:driver:RunError")),
									new BaseTypeRep("silver:core:IO")),
							new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
		}

		@Override
		public final String toString() {
			// Fully qualified function name, the same name used in the TraceException message.
			return "silver:compiler:driver:determineBuildEnv";
		}

	}

	/**
	 * One shared, stateless Factory instance, so callers can reuse it instead of creating new
	 * ones.
	 */
	public static final NodeFactory<NEitherT> factory = new Factory();

}
