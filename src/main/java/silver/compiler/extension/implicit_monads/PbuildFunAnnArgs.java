/*
 * Builds a chain of named annotation arguments from a list of nested pairs, binding each pair's
 * name to a variable expression made of "a" followed by a running index. invoke pattern-matches
 * the list. An empty list yields an empty argument chain. A cons cell must have the shape pair(_,
 * pair(q, _)); it becomes a snoc node whose earlier part is a lazy recursive call on the tail with
 * the index plus one. Any head of another shape passes through a chain of failure thunks to a
 * runtime error. Factory exposes the same function for generic invocation through children arrays
 * and a runtime type description.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildFunAnnArgs {
	/**
	 * Shared factory instance so callers can invoke this function by passing its two arguments in
	 * a children array instead of calling the static method.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAnnoAppExprs> factory = new Factory();

	// Turns each annotation of the list into an argument "name = a<index>", numbering from currentIndex.
	public static silver.compiler.definition.core.NAnnoAppExprs invoke(final common.OriginContext originCtx, final Object annotations, final Object currentIndex) {
	// A plain function has no decorated node of its own, so the top-level singleton stands in as
	// the context passed to each pattern matcher.
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
	return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
		public final silver.compiler.definition.core.NAnnoAppExprs eval() {
			// The annotations argument may arrive as a thunk, so it is demanded here and cast to a
			// cons cell; a value that is not a list fails the cast, and the catch below wraps that
			// failure.
			final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					return (common.ConsCell) common.Util.demand(annotations);
				}
			});
			return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
				public final silver.compiler.definition.core.NAnnoAppExprs eval() {
					// matchFail0 is the last fallback. Every deeper failure thunk delegates down
					// to it, so a failed match at any depth ends in Perror with the
					// source-position message and throws rather than returning a node.
					final common.Thunk<silver.compiler.definition.core.NAnnoAppExprs> matchFail0 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
						public final silver.compiler.definition.core.NAnnoAppExprs eval() {
							return (silver.compiler.definition.core.NAnnoAppExprs) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Expr.sv:366:2\n")));
						}
					});
					return new common.PatternLazy<common.ConsCell, silver.compiler.definition.core.NAnnoAppExprs>() {
						public final silver.compiler.definition.core.NAnnoAppExprs eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
							common.ConsCell scrutinee = scrutineeIter;
							// For a non-empty list, head and tail are bound lazily, so the tail is
							// read only if the recursive call is demanded.
							if(!scrutineeIter.nil()){
								final common.Thunk<silver.core.NPair> headPair = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
									public final silver.core.NPair eval() {
										return (silver.core.NPair) scrutinee.head();
									}
								});
								final common.Thunk<common.ConsCell> tail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return scrutinee.tail();
									}
								});
								return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
									public final silver.compiler.definition.core.NAnnoAppExprs eval() {
										// matchFail1 through matchFail5 each just forward to the
										// level below, which keeps one failure path however deep
										// the match has gone.
										final common.Thunk<silver.compiler.definition.core.NAnnoAppExprs> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
											public final silver.compiler.definition.core.NAnnoAppExprs eval() {
												return (silver.compiler.definition.core.NAnnoAppExprs) matchFail0.eval();
											}
										});
										return new common.PatternLazy<silver.core.NPair, silver.compiler.definition.core.NAnnoAppExprs>() {
											public final silver.compiler.definition.core.NAnnoAppExprs eval(common.DecoratedNode context, silver.core.NPair scrutineeIter) {
												silver.core.NPair scrutineeNode = scrutineeIter;
												// Outer pattern: the head itself must be a Ppair, or
												// control jumps to the matchFail1 return near the
												// end of this matcher.
												if(scrutineeNode instanceof silver.core.Ppair) {
													return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
														public final silver.compiler.definition.core.NAnnoAppExprs eval() {
															final common.Thunk<silver.compiler.definition.core.NAnnoAppExprs> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																	return (silver.compiler.definition.core.NAnnoAppExprs) matchFail1.eval();
																}
															});
															return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																	final common.Thunk<silver.compiler.definition.core.NAnnoAppExprs> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																		public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																			return (silver.compiler.definition.core.NAnnoAppExprs) matchFail2.eval();
																		}
																	});
																	return new common.PatternLazy<silver.core.NPair, silver.compiler.definition.core.NAnnoAppExprs>() {
																		public final silver.compiler.definition.core.NAnnoAppExprs eval(common.DecoratedNode context, silver.core.NPair scrutineeIter) {
																			silver.core.NPair scrutineeNode = scrutineeIter;
																			// Inner pattern: the head's second component,
																			// supplied by the eval call after this matcher, must
																			// also be a Ppair. Together the two checks require
																			// the shape pair(type, pair(name, flag)).
																			if(scrutineeNode instanceof silver.core.Ppair) {
																				return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																					public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																						final common.Thunk<silver.compiler.definition.core.NAnnoAppExprs> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																							public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																								return (silver.compiler.definition.core.NAnnoAppExprs) matchFail3.eval();
																							}
																						});
																						return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																							public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																								final common.Thunk<silver.compiler.definition.core.NAnnoAppExprs> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																									public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																										return (silver.compiler.definition.core.NAnnoAppExprs) matchFail4.eval();
																									}
																								});
																								return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																									public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																										new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																											public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																												return (silver.compiler.definition.core.NAnnoAppExprs) matchFail5.eval();
																											}
																										});
																										return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																											public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																												// rest is the list tail; it goes to the recursive
																												// call so each later element is numbered one higher
																												// than this one.
																												final common.Thunk<common.ConsCell> rest = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																													public final common.ConsCell eval() {
																														return (common.ConsCell) tail.eval();
																													}
																												});
																												return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																													public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																														// q is the first component of the head's second
																														// component. Of the element's three parts, only this
																														// name reaches the generated argument, together with
																														// the index.
																														final common.Thunk<silver.compiler.definition.core.NQName> q = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NQName>() {
																															public final silver.compiler.definition.core.NQName eval() {
																																return (silver.compiler.definition.core.NQName) common.Util.uncheckedCast(((silver.core.Afst) common.Util.uncheckedCast(((silver.core.Asnd) headPair.eval()).getAnno_silver_core_snd())).getAnno_silver_core_fst());
																															}
																														});
																														return (silver.compiler.definition.core.NAnnoAppExprs) new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAnnoAppExprs>() {
																															public final silver.compiler.definition.core.NAnnoAppExprs eval() {
																																new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
																																	public final silver.compiler.definition.type.NType eval() {
																																		return (silver.compiler.definition.type.NType) common.Util.uncheckedCast(((silver.core.Afst) headPair.eval()).getAnno_silver_core_fst());
																																	}
																																});
																																// This element is appended after everything built
																																// from the tail, so the first list element becomes
																																// the last argument. Example with index 0 and list
																																// [x, y]: invoke([x, y], 0) = snoc(invoke([y], 1), x
																																// = a0) = snoc(snoc(empty, y = a1), x = a0).
																																return new silver.compiler.definition.core.PsnocAnnoAppExprs(
																																	originCtx.makeNewConstructionOrigin(true),
																																	false,
																																	new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																		public final java.lang.Object eval() {
																																			return silver.compiler.extension.implicit_monads.PbuildFunAnnArgs.invoke(
																																				originCtx,
																																				rest,
																																				new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																					public final java.lang.Object eval() {
																																						// currentIndex is demanded and unboxed as an Integer
																																						// only inside this thunk, so a non-Integer index
																																						// fails only when the tail is actually built.
																																						return ((java.lang.Integer) common.Util.demand(currentIndex)).intValue() + 1;
																																					}
																																				}));
																																		}
																																	}),
																																	new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																		public final java.lang.Object eval() {
																																			// Comma token location: fromMaybe uses the parsed
																																			// origin location of the ambient origin when one
																																			// exists and falls back to bogusLoc otherwise.
																																			return new silver.compiler.definition.core.TComma_t(
																																				new common.StringCatter(","),
																																				(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
																																					originCtx,
																																					new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																						public final java.lang.Object eval() {
																																							return silver.core.PbogusLoc.invoke(originCtx);
																																						}
																																					}),
																																					new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																						public final java.lang.Object eval() {
																																							return silver.core.PgetParsedOriginLocation.invoke(
																																								originCtx,
																																								new silver.core.PambientOrigin(
																																									originCtx.makeNewConstructionOrigin(true),
																																									false));
																																						}
																																					}))));
																																		}
																																	}),
																																	new silver.compiler.definition.core.PannoExpr(
																																		originCtx.makeNewConstructionOrigin(true),
																																		false,
																																		q,
																																		new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																			public final java.lang.Object eval() {
																																				// The equals token between the name and its value
																																				// gets its location by the same rule as the comma.
																																				return new silver.compiler.definition.core.TEqual_t(
																																					new common.StringCatter("="),
																																					(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
																																						originCtx,
																																						new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																							public final java.lang.Object eval() {
																																								return silver.core.PbogusLoc.invoke(originCtx);
																																							}
																																						}),
																																						new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																							public final java.lang.Object eval() {
																																								return silver.core.PgetParsedOriginLocation.invoke(
																																									originCtx,
																																									new silver.core.PambientOrigin(
																																										originCtx.makeNewConstructionOrigin(true),
																																										false));
																																							}
																																						}))));
																																			}
																																		}),
																																		new silver.compiler.definition.core.PpresentAppExpr(
																																			originCtx.makeNewConstructionOrigin(true),
																																			false,
																																			new silver.compiler.definition.core.PbaseExpr(
																																				originCtx.makeNewConstructionOrigin(true),
																																				false,
																																				new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																					public final java.lang.Object eval() {
																																						// The value is a bare variable reference whose name
																																						// is "a" plus the decimal text of currentIndex; for
																																						// example, index 3 gives a3, so each argument refers
																																						// to a distinct numbered variable.
																																						return silver.compiler.definition.core.PqName.invoke(
																																							originCtx,
																																							new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																								public final java.lang.Object eval() {
																																									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
																																										originCtx,
																																										new Object[] {
																																										new common.StringCatter("a"),
																																										new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																																											public final java.lang.Object eval() {
																																												return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(
																																													originCtx,
																																													new Object[] {currentIndex},
																																													null);
																																											}
																																										})},
																																										null);
																																								}
																																							}));
																																					}
																																				})))));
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
																			// The second component of the head is not a pair, so
																			// the match fails through matchFail3 down to the
																			// error in matchFail0.
																			return (silver.compiler.definition.core.NAnnoAppExprs) matchFail3.eval();
																		}
																	}.eval(context, (silver.core.NPair) common.Util.uncheckedCast(((silver.core.Asnd) headPair.eval()).getAnno_silver_core_snd()));
																}
															}).eval();
														}
													}).eval();
												}
												// The head is not a pair; this also ends in the
												// matchFail0 error.
												return (silver.compiler.definition.core.NAnnoAppExprs) matchFail1.eval();
											}
										}.eval(context, (silver.core.NPair) headPair.eval());
									}
								}).eval();
							}
							// Reached only for an empty list, because the non-empty branch above
							// returns in every case; the empty chain ends the recursion.
							if(scrutinee.nil()){
								return new silver.compiler.definition.core.PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true),
									false);
							}
							return (silver.compiler.definition.core.NAnnoAppExprs) matchFail0.eval();
						}
					}.eval(context, (common.ConsCell) matchExpr.eval());
				}
			}).eval();
		}
	}).eval();
	}
	catch (java.lang.Throwable __t) {
		// Any throwable raised during evaluation, including the pattern-match error, is rethrown
		// wrapped with this function's qualified name, so traces show which function failed.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildFunAnnArgs", __t);
	}
	}

/**
 * Maps generic invocation onto the static method: children[0] is the list and children[1] is the
 * starting index. The annotations array is ignored.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAnnoAppExprs> {
	public final silver.compiler.definition.core.NAnnoAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return (silver.compiler.definition.core.NAnnoAppExprs) silver.compiler.extension.implicit_monads.PbuildFunAnnArgs.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// Encodes the runtime type [Pair<Type, Pair<QName, Boolean>>] -> Integer -> AnnoAppExprs
		// as a two-argument function type applied in turn to its parameter types and its result
		// type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
			new common.FunctionTypeRep(2, new String[]{}), 
				new common.AppTypeRep(new common.BaseTypeRep("[]"), 
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), 
						new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("Boolean"))))), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
	}
	public final java.lang.String toString() {
		// The display name is the function's fully qualified name.
		return "silver:compiler:extension:implicit_monads:buildFunAnnArgs";
	}
}
}
