/*
 * Compares the outer constructors of two types. Each input type first has its decorations removed
 * by PdropDecorated. Each must then match appType, possibly after following forwards, and the two
 * first children go to PtyMatch with the given substitution. PtyMatch's pair is returned as is. If
 * either type is not an appType, the result is a pair of false and the unchanged substitution.
 * Every step is wrapped in a thunk that is built and forced at once, so the order stays fixed:
 * strip and match ty1, then strip and match ty2, then compare heads. Factory exposes the same
 * function to callers that pass the arguments as an array.
 */
package silver.compiler.extension.implicit_monads;

public final class PmonadsMatch {
	/**
	 * The parameters are typed Object so the array-based Factory path can pass them straight
	 * through. ty1 and ty2 reach PdropDecorated exactly as received.
	 */
	public static   silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_ty1, final Object c_ty2, final Object c_subst)  {
		// Both stripped types are decorated against this top node with no inherited attributes, so
		// the matches below rely only on what each node computes by itself.
		common.DecoratedNode context = common.TopNode.singleton;


		try {

				return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
					// ty1 with its decorations removed. It is not computed until the first match
					// forces it, so the constructor test sees the underlying type rather than a
					// decorated wrapper.
					final common.Thunk<silver.compiler.definition.type.NType> dropped1 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>(){public final silver.compiler.definition.type.NType eval(){
						return (silver.compiler.definition.type.NType)(silver.compiler.extension.implicit_monads.PdropDecorated.invoke(originCtx, c_ty1));
					}});
					return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
						final common.Thunk<silver.compiler.definition.type.NType> dropped2 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>(){public final silver.compiler.definition.type.NType eval(){
							return (silver.compiler.definition.type.NType)(silver.compiler.extension.implicit_monads.PdropDecorated.invoke(originCtx, c_ty2));
						}});
						return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
							// fail1 is the fallback that every failed match in either type ends
							// at. It yields a pair of false and c_subst. For example, matching a
							// type that is not an application against any other type gives (false,
							// c_subst).
							final common.Thunk<silver.core.NPair> fail1 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
								return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
									final common.Thunk<silver.core.NPair> fail2 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
										return (silver.core.NPair)(common.Util.<silver.core.NPair>uncheckedCast(silver.core.Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:66:2\n"))));
									}});
									return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
										new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
											return (silver.core.NPair)(fail2.eval());
										}
										});
										// The second argument, false, becomes the pair's first
										// component and c_subst the second, so a failed match
										// returns the substitution the caller passed in.
										return new silver.core.Ppair(false,java.lang.Boolean.valueOf(false), c_subst);
									}
									}).eval());
								}
								}).eval());
							}
							});
							 	// Tests the decorated ty1 for appType. The loop lets a node that
							 	// forwards be replaced by its forward tree and tested again until
							 	// a match is found or no forward remains.
							 	class PatternLazyHelper789 extends common.PatternLazy<common.DecoratedNode, silver.core.NPair> { 
									public final silver.core.NPair eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											//Extract a new scrutinee to use internally and name it. We won't want to modify the passed scrutinee.
											final common.DecoratedNode scrutinee = scrutineeIter;
											// Only the appType production counts as a match. Any
											// other node falls through to the forwarding check
											// after this block.
											final common.Node scrutineeNode = scrutinee.getNode();											if(scrutineeNode instanceof silver.compiler.definition.type.PappType) {
												// Child 0 of the matched application is kept lazy
												// and read only when the heads are compared. Child 1
												// is wrapped but not used to build the result.
												final common.Thunk<common.DecoratedNode> ctor1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval(){
													return (common.DecoratedNode)(scrutinee.childDecorated(0));
												}});
												new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval(){
													return (common.DecoratedNode)(scrutinee.childDecorated(1));
												}});
												return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
													// fail3, fail4, fail5 and fail6 each delegate to the
													// one before. A failure in the nested match of ty2
													// therefore also ends in fail1 and yields (false,
													// c_subst).
													final common.Thunk<silver.core.NPair> fail3 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
														return (silver.core.NPair)(fail1.eval());
													}
													});
													return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
														final common.Thunk<silver.core.NPair> fail4 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
															return (silver.core.NPair)(fail3.eval());
														}
														});
														return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
															final common.Thunk<silver.core.NPair> fail5 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																return (silver.core.NPair)(fail4.eval());
															}
															});
															 	// Repeats the same appType test on ty2. It is nested
															 	// inside the success branch for ty1, so ty2 is only
															 	// forced, decorated and inspected once ty1 is known
															 	// to be an application.
															 	class PatternLazyHelper792 extends common.PatternLazy<common.DecoratedNode, silver.core.NPair> { 
																	public final silver.core.NPair eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																		while (true) {
																			//Extract a new scrutinee to use internally and name it. We won't want to modify the passed scrutinee.
																			final common.DecoratedNode scrutinee = scrutineeIter;
																			final common.Node scrutineeNode = scrutinee.getNode();																			if(scrutineeNode instanceof silver.compiler.definition.type.PappType) {
																				final common.Thunk<common.DecoratedNode> ctor2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval(){
																					return (common.DecoratedNode)(scrutinee.childDecorated(0));
																				}});
																				new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval(){
																					return (common.DecoratedNode)(scrutinee.childDecorated(1));
																				}});
																				return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																					final common.Thunk<silver.core.NPair> fail6 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																						return (silver.core.NPair)(fail5.eval());
																					}
																					});
																					return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																						new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																							return (silver.core.NPair)(fail6.eval());
																						}
																						});
																						return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																							// c2 and c1 defer reading the two heads until the
																							// comparison needs them.
																							final common.Thunk<common.DecoratedNode> c2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval(){
																								return (common.DecoratedNode)(ctor2.eval());
																							}});
																							return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>(){public final silver.core.NPair eval(){
																								final common.Thunk<common.DecoratedNode> c1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval(){
																									return (common.DecoratedNode)(ctor1.eval());
																								}});
																								// Both heads are undecorated before the call, and
																								// PtyMatch gets the original c_subst. Its pair is
																								// returned unchanged, so once both types are
																								// applications, success or failure is decided
																								// entirely by PtyMatch.
																								return silver.compiler.extension.implicit_monads.PtyMatch.invoke(originCtx, common.Thunk.transformUndecorate(c1, originCtx), common.Thunk.transformUndecorate(c2, originCtx), c_subst);
																							}
																							}).eval());
																						}
																						}).eval());
																					}
																					}).eval());
																				}
																				}).eval());
																			}
																			//if the scrutinee has been forwarded, set up the scrutinee to be the forward tree root and jump back to the top to retry matching
																			if(scrutineeIter.getNode().hasForward()) {
																				// Following the forward lets a node from some other
																				// production match if it forwards to an appType. The
																				// loop stops when a node has no forward.
																				scrutineeIter = scrutineeIter.forward();
																				continue;
																			}
																			//Otherwise we're out of forwarding options -- go to the fail.
																			return (silver.core.NPair)(fail5.eval());
																		}
																	}
																}
															// dropped2 is forced here, not earlier, and
															// decorated under the top node with no inherited
															// attributes before the ty2 test runs on it.
															return new PatternLazyHelper792().eval(context, ((common.Decorable)(dropped2.eval())).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
														}
														}).eval());
													}
													}).eval());
												}
												}).eval());
											}
											//if the scrutinee has been forwarded, set up the scrutinee to be the forward tree root and jump back to the top to retry matching
											if(scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
												continue;
											}
											//Otherwise we're out of forwarding options -- go to the fail.
											return (silver.core.NPair)(fail1.eval());
										}
									}
								}
							// Entry point of the match chain: ty1 is forced, stripped and
							// decorated, then tested. The nested match for ty2 is reached only
							// from inside this test.
							return new PatternLazyHelper789().eval(context, ((common.Decorable)(dropped1.eval())).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
						}
						}).eval());
					}
					}).eval());
				}
				}).eval());

		} catch(Throwable t) {
			// Any Throwable raised during evaluation is rethrown wrapped with this function's
			// qualified name, including errors from PdropDecorated, PtyMatch or decoration.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadsMatch", t);
		}
	}

	/**
	 * A single shared factory through which generic callers invoke monadsMatch.
	 */
	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NPair> {
		public Factory() {}

		@Override
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold at least three entries, in the order ty1, ty2, subst. They are
			// passed on without conversion.
			return PmonadsMatch.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes Type -> Type -> Substitution -> Pair<Boolean, Substitution> as nested
			// applications. A three-argument function type is applied to each parameter type in
			// turn, then to the result type, which is Pair applied to Boolean and Substitution.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadsMatch";
		}
	}
}
