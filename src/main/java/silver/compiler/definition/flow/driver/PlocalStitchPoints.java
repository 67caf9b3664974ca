/*
 * Collects the stitch points needed by a list of flow definitions, for the nonterminal nt in the
 * environment env. invoke flat-maps a lambda over the deps list and joins the per-element lists
 * through the list Plus monoid. The lambda pattern-matches each FlowDef. Anonymous and local
 * equations whose isNT flag is true call PnonterminalStitchPoints with their own type name and a
 * vertex type built from their field name. Forward equations call it with nt and the global
 * forward vertex type, and every other case falls through to a shared fallback that yields the
 * empty list.
 */
package silver.compiler.definition.flow.driver;

/**
 * Holds the function both as a static method for direct calls and as a NodeFactory value for
 * callers that apply functions generically through argument arrays.
 */
public final class PlocalStitchPoints {
	/**
	 * The Factory type signature shows env is an Env, nt is a String naming the nonterminal, and
	 * deps is a list of FlowDef. The result is a list of StitchPoint. For example, deps = [anonEq
	 * with typeName T, fName f and isNT true; fwdEq; localEq with isNT false] gives
	 * nonterminalStitchPoints(env, T, anonVertexType(false, f)) ++ nonterminalStitchPoints(env,
	 * nt, forwardVertexType) ++ [].
	 */
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final Object env, final Object nt, final Object deps) {
		// This function has no decorated tree node of its own, so the shared top node is what gets
		// passed as context to each pattern-match evaluation below.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The Monoid instance built from Plus_List supplies list append and the empty list, so
			// flatMap concatenates the lists produced for each FlowDef in order. If deps is empty,
			// the result is the monoid's empty list and the lambda is never called.
			return (common.ConsCell)common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
				// The lambda's body for one deps element. Each nested Thunk is built and then
				// evaluated at once with eval(), so the nesting only sequences the bindings and
				// does not delay the result.
				public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// The scrutinee is wrapped so that the element is taken from args only
							// when the match below evaluates it.
							final common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {
								public final silver.compiler.definition.flow.ast.NFlowDef eval() {
									// Forces the lambda's single positional argument, which is the
									// current FlowDef from deps.
									return (silver.compiler.definition.flow.ast.NFlowDef)common.Util.demandIndex(args, 0);
								}
							});
							return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// Shared fallback for the whole match. Every failing branch
									// ends up here through its chain of matchFail thunks, and
									// evaluating it returns the empty list, so unmatched
									// definitions add nothing to the result.
									final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:496:4\n")));
														}
													});
													// Returning nil is what makes an unmatched FlowDef
													// contribute an empty list to the flatMap instead of
													// stopping the whole computation.
													return common.ConsCell.nil;
												}
											}).eval();
										}
									});
									// Chooses a branch by the runtime class of the FlowDef:
									// anonEq, then fwdEq, then localEq. Any other production goes
									// straight to matchFail1.
									return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, common.ConsCell>() {
										public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowDef scrutineeIter) {
											final silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutineeIter;
											if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PanonEq) {
												// The child accessors are wrapped in thunks, so a
												// child is read from the node only if the chosen
												// branch actually evaluates it.
												final common.Thunk<common.StringCatter> prod = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_prod();
													}
												});
												final common.Thunk<common.StringCatter> fName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_fName();
													}
												});
												final common.Thunk<common.StringCatter> typeName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_typeName();
													}
												});
												// isNT is the scrutinee of the inner boolean match.
												// Only a true value leads to a stitch-point lookup.
												final common.Thunk<Boolean> isNT = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_isNT();
													}
												});
												final common.Thunk<silver.core.NLocation> loc = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
													public final silver.core.NLocation eval() {
														return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_loc();
													}
												});
												final common.Thunk<common.ConsCell> deps = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_deps();
													}
												});
												return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														// Each nested pattern level adds a matchFail thunk
														// that only delegates to the one outside it. A
														// failure at any depth therefore unwinds through
														// matchFail4, 3 and 2 to matchFail1, which yields
														// the empty list.
														final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return matchFail1.eval();
															}
														});
														return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return matchFail2.eval();
																	}
																});
																return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				return matchFail3.eval();
																			}
																		});
																		return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						return matchFail4.eval();
																					}
																				});
																				// Matches on the evaluated isNT flag. True computes
																				// stitch points, and false takes matchFail5, which
																				// resolves to the empty list.
																				return new common.PatternLazy<Boolean, common.ConsCell>() {
																					public final common.ConsCell eval(final common.DecoratedNode context, final Boolean scrutineeIter) {
																						final Boolean scrutinee = scrutineeIter;
																						if(scrutinee) {
																							return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																								public final common.ConsCell eval() {
																									final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																										public final common.ConsCell eval() {
																											return matchFail5.eval();
																										}
																									});
																									return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																										public final common.ConsCell eval() {
																											new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																												public final common.ConsCell eval() {
																													return matchFail6.eval();
																												}
																											});
																											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																												public final common.ConsCell eval() {
																													// tN and fN re-wrap the typeName and fName thunks,
																													// so the nonterminal name and field name are passed
																													// on unevaluated.
																													final common.Thunk<common.StringCatter> tN = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																														public final common.StringCatter eval() {
																															return typeName.eval();
																														}
																													});
																													return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																														public final common.ConsCell eval() {
																															final common.Thunk<common.StringCatter> fN = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																public final common.StringCatter eval() {
																																	return fName.eval();
																																}
																															});
																															// The anonymous equation's own type name, not nt,
																															// selects the nonterminal whose stitch points are
																															// collected. The vertex is an anonVertexType built
																															// from the field name with the boolean argument
																															// false.
																															return PnonterminalStitchPoints.invoke(originCtx, env, tN, new silver.compiler.definition.flow.ast.PanonVertexType(false, fN));
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						} else
																							return matchFail5.eval();
																					}
																				}.eval(context, isNT.eval());
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											} else
												if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PfwdEq) {
													// fwdEq branch. Its children are bound, but the
													// result below depends only on nt and a global
													// vertex type, so no child is forced on this path.
													final common.Thunk<common.StringCatter> prod = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														public final common.StringCatter eval() {
															return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_prod();
														}
													});
													final common.Thunk<common.ConsCell> deps = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_deps();
														}
													});
													final common.Thunk<Boolean> mayAffectFlowType = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_mayAffectFlowType();
														}
													});
													return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															// Same fallback chain as in the anonEq branch,
															// leading to matchFail1 and so to the empty list.
															final common.Thunk<common.ConsCell> matchFail7 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return matchFail1.eval();
																}
															});
															return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	final common.Thunk<common.ConsCell> matchFail8 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			return matchFail7.eval();
																		}
																	});
																	return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					return matchFail8.eval();
																				}
																			});
																			// Forward equations always yield the stitch points
																			// of the caller's nonterminal nt at the shared
																			// forward vertex type. No isNT check is made on this
																			// path, so every fwdEq reaches this call.
																			return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, env, nt, silver.compiler.definition.flow.ast.Init.global_forwardVertexType);
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												} else
													if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalEq) {
														// localEq branch. It mirrors the anonEq branch but
														// uses a local vertex type; the extra isFwrd child
														// is bound alongside the others.
														final common.Thunk<common.StringCatter> prod = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_prod();
															}
														});
														final common.Thunk<common.StringCatter> fName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_fName();
															}
														});
														final common.Thunk<common.StringCatter> typeName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_typeName();
															}
														});
														final common.Thunk<Boolean> isNT = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_isNT();
															}
														});
														final common.Thunk<Boolean> isFwrd = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_isFwrd();
															}
														});
														final common.Thunk<common.ConsCell> deps = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_deps();
															}
														});
														return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																// Four delegating matchFail levels lead from
																// matchFail12 back to matchFail1, so a false isNT
																// here also gives the empty list.
																final common.Thunk<common.ConsCell> matchFail9 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return matchFail1.eval();
																	}
																});
																return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		final common.Thunk<common.ConsCell> matchFail10 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				return matchFail9.eval();
																			}
																		});
																		return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				final common.Thunk<common.ConsCell> matchFail11 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						return matchFail10.eval();
																					}
																				});
																				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						final common.Thunk<common.ConsCell> matchFail12 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																							public final common.ConsCell eval() {
																								return matchFail11.eval();
																							}
																						});
																						// Matches on the evaluated isNT flag of the local
																						// equation. Only true produces stitch points; false
																						// goes to matchFail12.
																						return new common.PatternLazy<Boolean, common.ConsCell>() {
																							public final common.ConsCell eval(final common.DecoratedNode context, final Boolean scrutineeIter) {
																								final Boolean scrutinee = scrutineeIter;
																								if(scrutinee) {
																									return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																										public final common.ConsCell eval() {
																											final common.Thunk<common.ConsCell> matchFail13 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																												public final common.ConsCell eval() {
																													return matchFail12.eval();
																												}
																											});
																											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																												public final common.ConsCell eval() {
																													new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																														public final common.ConsCell eval() {
																															return matchFail13.eval();
																														}
																													});
																													return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																														public final common.ConsCell eval() {
																															final common.Thunk<common.StringCatter> tN = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																public final common.StringCatter eval() {
																																	return typeName.eval();
																																}
																															});
																															return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																																public final common.ConsCell eval() {
																																	final common.Thunk<common.StringCatter> fN = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																		public final common.StringCatter eval() {
																																			return fName.eval();
																																		}
																																	});
																																	// Collects the stitch points of the local's declared
																																	// type name, at a localVertexType built from the
																																	// field name with the boolean argument false.
																																	return PnonterminalStitchPoints.invoke(originCtx, env, tN, new silver.compiler.definition.flow.ast.PlocalVertexType(false, fN));
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								} else
																									return matchFail12.eval();
																							}
																						}.eval(context, isNT.eval());
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													} else
														return matchFail1.eval();
										}
									}.eval(context, matchExpr.eval());
								}
							}).eval();
						}
					}).eval();
				}
				// Type of the lambda as a runtime value: a one-argument function from FlowDef to a
				// list of StitchPoint. This matches the element type of deps and the type that
				// flatMap concatenates.
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
				}
				// Returns a label giving the lambda's source position, which names this function
				// value when it is printed, for example in traces.
				public final String toString() {
					return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:495:10";
				}
			}, deps));
		}
		catch(final Throwable t) {
			// Any failure inside the flatMap, including one raised by PnonterminalStitchPoints, is
			// rethrown as a TraceException naming this function, with the original Throwable kept
			// as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:localStitchPoints", t);
		}
	}
	/**
	 * Shared instance for callers that need the function as a value rather than through the static
	 * invoke.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	/**
	 * Adapts the array-based NodeFactory calling convention to the typed static invoke.
	 */
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		/**
		 * Positional arguments must arrive in the order env, nt, deps. Named arguments are
		 * ignored, and an array shorter than three elements fails when it is indexed.
		 */
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PlocalStitchPoints.invoke(originCtx, args[0], args[1], args[2]);
		}
		/**
		 * Curried runtime type of the function: Env to String to a list of FlowDef to a list of
		 * StitchPoint, declared with an arity of 3.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}
		/**
		 * Returns the function's fully qualified name, the same name used in the TraceException
		 * message.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:driver:localStitchPoints";
		}
	}

}
