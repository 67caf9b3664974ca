/*
 * Compares two lists of names position by position and returns a list of error strings, one for
 * each position where they differ. p is matched first and then b. When both are non-empty, their
 * heads are compared by string content and the function recurses on both tails. It prepends "Param
 * '<name>' in wrong order in doc-comment", using p's name, when the heads differ. As soon as
 * either list runs out the result ends with the empty list, so extra entries in the longer list
 * are never reported. Each intermediate value is wrapped in a Thunk and computed when its eval is
 * called, and Factory exposes the function with its list types.
 */
package silver.compiler.extension.doc.core.doclang;

public final class PcheckParams {
	/**
	 * p and b may arrive unevaluated; each is demanded inside its own thunk and cast to ConsCell.
	 * Example: p = [x, y] and b = [y, x] give two messages, first for x and then for y, while p =
	 * [x] and b = [x, z] give the empty list because x matches and p then runs out.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object p, final Object b) {
		// Top-level context handed to both pattern matchers below; neither matcher's body reads
		// from it.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
				@Override
				public final common.ConsCell eval() {
					// Thunk that demands p; it is evaluated only when the outer matcher starts, at
					// the end of this chain.
					final common.Thunk<common.ConsCell> scrutineeP = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {
							return (common.ConsCell) common.Util.demand(p);
						}
					});
					
					return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {
							// Thunk that demands b; it is evaluated only by the inner matcher,
							// which is reached only after p proved non-empty.
							final common.Thunk<common.ConsCell> scrutineeB = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
								@Override
								public final common.ConsCell eval() {
									return (common.ConsCell) common.Util.demand(b);
								}
							});
							
							return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
								@Override
								public final common.ConsCell eval() {
									// Shared outcome when a list pattern fails to match, meaning p
									// or b is empty; it evaluates to the empty list, which ends
									// the result.
									final common.Thunk<common.ConsCell> failCase = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
										@Override
										public final common.ConsCell eval() {
											return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> fallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:179:2\n")));
														}
													});
													
													return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return fallback.eval();
																}
															});
															return common.ConsCell.nil;
														}
													}).eval();
												}
											}).eval();
										}
									});
									
									return new common.PatternLazy<common.ConsCell,common.ConsCell>() {
										@Override
										public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
											final common.ConsCell scrutinee = scrutineeIter;
											// A non-empty p binds its head pn and tail pTail
											// lazily; an empty p skips this block and returns
											// failCase.
											if (!scrutineeIter.nil()) {
												final common.Thunk<common.StringCatter> pn = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
													@Override
													public final common.StringCatter eval() {
														// Each element is cast to StringCatter, so the list
														// must hold strings.
														return (common.StringCatter) scrutinee.head();
													}
												});
												final common.Thunk<common.ConsCell> pTail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														return scrutinee.tail();
													}
												});
												return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														// fail2 through fail5 each forward to the previous
														// one, so every failed match, however deep, reaches
														// failCase and the empty list.
														final common.Thunk<common.ConsCell> fail2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																return failCase.eval();
															}
														});
														return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																final common.Thunk<common.ConsCell> fail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return fail2.eval();
																	}
																});
																return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		final common.Thunk<common.ConsCell> fail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																			@Override
																			public final common.ConsCell eval() {
																				return fail3.eval();
																			}
																		});
																		
																		return new common.PatternLazy<common.ConsCell,common.ConsCell>() {
																			@Override
																			public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
																				final common.ConsCell scrutinee = scrutineeIter;
																				// A non-empty b binds its head bn and tail bTail
																				// lazily; an empty b skips this block and takes the
																				// fail4 chain.
																				if (!scrutineeIter.nil()) {
																					final common.Thunk<common.StringCatter> bn = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																						@Override
																						public final common.StringCatter eval() {
																							return (common.StringCatter) scrutinee.head();
																						}
																					});
																					final common.Thunk<common.ConsCell> bTail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																						@Override
																						public final common.ConsCell eval() {
																							return scrutinee.tail();
																						}
																					});
																					return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																						@Override
																						public final common.ConsCell eval() {
																							final common.Thunk<common.ConsCell> fail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																								@Override
																								public final common.ConsCell eval() {
																									return fail4.eval();
																								}
																							});
																							return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																								@Override
																								public final common.ConsCell eval() {
																									new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																										@Override
																										public final common.ConsCell eval() {
																											return fail5.eval();
																										}
																									});
																									// The branch condition compares pn and bn by their
																									// toString content, so only exactly equal strings
																									// count as a match and case matters.
																									return ((java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
																										@Override
																										public final java.lang.Boolean eval() {
																											new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																												@Override
																												public final common.ConsCell eval() {
																													return bTail.eval();
																												}
																											});
																											return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
																												@Override
																												public final java.lang.Boolean eval() {
																													final common.Thunk<common.StringCatter> bnLocal = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																														@Override
																														public final common.StringCatter eval() {
																															return bn.eval();
																														}
																													});
																													return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
																														@Override
																														public final java.lang.Boolean eval() {
																															new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																																@Override
																																public final common.ConsCell eval() {
																																	return pTail.eval();
																																}
																															});
																															return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
																																@Override
																																public final java.lang.Boolean eval() {
																																	final common.Thunk<common.StringCatter> pnLocal = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																																		@Override
																																		public final common.StringCatter eval() {
																																			return pn.eval();
																																		}
																																	});
																																	return pnLocal.eval().toString().equals(bnLocal.eval().toString());
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval()).booleanValue()? (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																										@Override
																										public final common.ConsCell eval() {
																											// Matching heads produce no message: the call moves
																											// straight on to both tails.
																											final common.Thunk<common.ConsCell> bRest = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																												@Override
																												public final common.ConsCell eval() {
																													return bTail.eval();
																												}
																											});
																											return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																												@Override
																												public final common.ConsCell eval() {
																													new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																														@Override
																														public final common.StringCatter eval() {
																															return bn.eval();
																														}
																													});
																													return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																														@Override
																														public final common.ConsCell eval() {
																															final common.Thunk<common.ConsCell> pRest = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																																@Override
																																public final common.ConsCell eval() {
																																	return pTail.eval();
																																}
																															});
																															return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																																@Override
																																public final common.ConsCell eval() {
																																	new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																																		@Override
																																		public final common.StringCatter eval() {
																																			return pn.eval();
																																		}
																																	});
																																	// This recursion is evaluated immediately, so each
																																	// run of consecutive matching pairs adds one nested
																																	// invoke to the Java stack. The tails pass as
																																	// thunks, and the callee demands them.
																																	return PcheckParams.invoke(originCtx, pRest, bRest);
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval(): (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																										@Override
																										public final common.ConsCell eval() {
																											// Mismatched heads: the same tails are compared
																											// next, so one swapped pair such as [x, y] against
																											// [y, x] reports both positions.
																											final common.Thunk<common.ConsCell> bRest2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																												@Override
																												public final common.ConsCell eval() {
																													return bTail.eval();
																												}
																											});
																											return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																												@Override
																												public final common.ConsCell eval() {
																													new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																														@Override
																														public final common.StringCatter eval() {
																															return bn.eval();
																														}
																													});
																													return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																														@Override
																														public final common.ConsCell eval() {
																															final common.Thunk<common.ConsCell> pRest2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																																@Override
																																public final common.ConsCell eval() {
																																	return pTail.eval();
																																}
																															});
																															return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																																@Override
																																public final common.ConsCell eval() {
																																	final common.Thunk<common.StringCatter> pnLocal2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
																																		@Override
																																		public final common.StringCatter eval() {
																																			return pn.eval();
																																		}
																																	});
																																	{
																																		// The cons cell's head and tail are both thunks. The
																																		// message text is built only when read, and the rest
																																		// of the comparison runs only when the tail is
																																		// demanded. Example: pn "x" against bn "y" gives the
																																		// head "Param 'x' in wrong order in doc-comment".
																																		return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return new common.StringCatter(new common.StringCatter("Param '"), new common.StringCatter(pnLocal2.eval(), new common.StringCatter("' in wrong order in doc-comment")));
																																			}
																																		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return PcheckParams.invoke(originCtx, pRest2, bRest2);
																																			}
																																		}));
																																	}
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																				// Reached when b is empty while p still has entries;
																				// the forwarding chain ends in failCase, so p's
																				// remaining names are not reported.
																				return fail4.eval();
																			}
																		}.eval(context, (common.ConsCell) scrutineeB.eval());
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Reached when p is empty; the result is the empty
											// list whatever b holds.
											return failCase.eval();
										}
									}.eval(context, (common.ConsCell) scrutineeP.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any Throwable from the casts, the matching or a nested call is wrapped with the
			// function name. A failure inside an eagerly recursed call is therefore wrapped again
			// at each enclosing level.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:checkParams", t);
		}
	}
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is passed as p and children[1] as b.
			return PcheckParams.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Types the function as taking two lists of String and returning a list of String,
			// with no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {return "silver:compiler:extension:doc:core:doclang:checkParams";}
	}
}
