/*
 * Decides, for a list of match rules, whether a rule whose second child is a nothing value is
 * followed by more rules. It walks the list from the front, decorating each rule and following its
 * forward chain until it reaches a matchRule node. A rule holding a just value sends the walk on
 * to the tail through a recursive call, while the first rule holding nothing ends it: true if
 * anything follows it, false if it is last. An empty list, or running off the end past only
 * just-rules, gives false. Any shape the cases don't cover falls through a chain of failure thunks
 * into one error call, and every throwable is rethrown wrapped with the function's name.
 */
package silver.compiler.extension.patternmatching;

/**
 * Holds the static entry point plus a factory through which the runtime can call it with an array
 * of children.
 */
public final class PareUselessPatterns {


public static Boolean invoke(final common.OriginContext originCtx, final Object c_ml) {
	// Rules are decorated against this shared top-level node with null inherited and annotation
	// arrays, so nothing from a caller's tree reaches them.
	final common.DecoratedNode context = common.TopNode.singleton;
	{
		try {
			return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								// The argument may be a thunk, such as the restTail passed by the
								// recursive call, and demanding it here forces only the outermost
								// list cell.
								return (common.ConsCell)common.Util.demand(c_ml);
							}
						});
						return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								final common.Thunk<Boolean> matchFail1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										// This is the single failure outcome: every later
										// matchFail thunk delegates back to this one, and being a
										// thunk it runs only when some branch falls through.
										return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1306:2\n")));
									}
								});
								return new common.PatternLazy<common.ConsCell, Boolean>() {
									public final Boolean eval(final common.DecoratedNode context, final common.ConsCell listIter) {
										common.ConsCell list = listIter;
										{
											// A non-empty list binds head and tail lazily, so the
											// tail is read only by a branch that needs it.
											if(!listIter.nil())
											{
												final common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> rule = new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
														public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
															return (silver.compiler.extension.patternmatching.NAbstractMatchRule)list.head();
														}}
													);
												final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return list.tail();
														}}
													);
												return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)matchFail1.eval();
															}
														});
														// The head rule is decorated before matching,
														// because the forward chain and the child accessors
														// below work on a decorated node.
														return new common.PatternLazy<common.DecoratedNode, Boolean>() {
															public final Boolean eval(final common.DecoratedNode context, final common.DecoratedNode ruleIter) {
																common.DecoratedNode ruleNode = ruleIter;
																{
																	// If this node is not a matchRule, the code after
																	// this block re-enters this same matcher on the
																	// forward, so a production that forwards to a
																	// matchRule is still recognised.
																	final common.Node node = ruleIter.getNode();
																	{
																		// Only the matchRule production is inspected, and
																		// its children are exposed through lazy thunks. Of
																		// these, the decision below depends only on child 1,
																		// the Maybe.
																		if(node instanceof silver.compiler.extension.patternmatching.PmatchRule)
																		{
																			final common.Thunk<common.ConsCell> patterns = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						return (common.ConsCell)ruleNode.childAsIs(0);
																					}}
																				);
																			final common.Thunk<silver.core.NMaybe> maybeChild = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																					public final silver.core.NMaybe eval() {
																						return (silver.core.NMaybe)ruleNode.childAsIs(1);
																					}}
																				);
																			final common.Thunk<common.DecoratedNode> expr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																					public final common.DecoratedNode eval() {
																						return ruleNode.childDecorated(2);
																					}}
																				);
																			return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																					final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							return (Boolean)matchFail2.eval();
																						}
																					});
																					return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							final common.Thunk<Boolean> matchFail4 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								public final Boolean eval() {
																									return (Boolean)matchFail3.eval();
																								}
																							});
																							return new common.PatternLazy<silver.core.NMaybe, Boolean>() {
																								public final Boolean eval(final common.DecoratedNode context, final silver.core.NMaybe maybeIter) {
																									silver.core.NMaybe maybeValue = maybeIter;
																									{
																										// A just value means this rule doesn't decide the
																										// answer, and the scan moves on to the tail.
																										// Example: [just, nothing, r3] passes the first rule
																										// here and returns true at the second.
																										if(maybeValue instanceof silver.core.Pjust)
																										{
																											final common.Thunk<silver.core.NPair> pairValue = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																													public final silver.core.NPair eval() {
																														return (silver.core.NPair)common.Util.<silver.core.NPair>uncheckedCast(((silver.core.Pjust)maybeValue).getChild__G_0());
																													}}
																												);
																											return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																												public final Boolean eval() {
																													final common.Thunk<Boolean> matchFail5 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																														public final Boolean eval() {
																															return (Boolean)matchFail4.eval();
																														}
																													});
																													return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																														public final Boolean eval() {
																															final common.Thunk<Boolean> matchFail6 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																public final Boolean eval() {
																																	return (Boolean)matchFail5.eval();
																																}
																															});
																															return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																																public final Boolean eval() {
																																	new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																		public final Boolean eval() {
																																			return (Boolean)matchFail6.eval();
																																		}
																																	});
																																	return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																																		public final Boolean eval() {
																																			final common.Thunk<common.ConsCell> restTail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																																					public final common.ConsCell eval() {
																																						return (common.ConsCell)tail.eval();
																																					}}
																																				);
																																			// Recursing through the public invoke passes the
																																			// tail as a thunk. Each step re-enters the try
																																			// block, so a failure deeper in the list is wrapped
																																			// once more for every rule already passed.
																																			return (Boolean)silver.compiler.extension.patternmatching.PareUselessPatterns.invoke(originCtx, restTail);
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																										else if(maybeValue instanceof silver.core.Pnothing)
																										{
																											// The first rule whose Maybe is nothing decides the
																											// result by checking only whether the tail is empty.
																											// The head and tail thunks bound below are not
																											// forced, so later rules are never decorated or
																											// inspected.
																											return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																												public final Boolean eval() {
																													final common.Thunk<Boolean> matchFail7 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																														public final Boolean eval() {
																															return (Boolean)matchFail4.eval();
																														}
																													});
																													return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																														public final Boolean eval() {
																															final common.Thunk<Boolean> matchFail8 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																public final Boolean eval() {
																																	return (Boolean)matchFail7.eval();
																																}
																															});
																															return new common.PatternLazy<common.ConsCell, Boolean>() {
																																public final Boolean eval(final common.DecoratedNode context, final common.ConsCell listIter) {
																																	common.ConsCell list = listIter;
																																	{
																																		if(!listIter.nil())
																																		{
																																			new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
																																					public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
																																						return (silver.compiler.extension.patternmatching.NAbstractMatchRule)list.head();
																																					}}
																																				);
																																			new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																																					public final common.ConsCell eval() {
																																						return list.tail();
																																					}}
																																				);
																																			return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																																				public final Boolean eval() {
																																					final common.Thunk<Boolean> matchFail9 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																						public final Boolean eval() {
																																							return (Boolean)matchFail8.eval();
																																						}
																																					});
																																					return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																																						public final Boolean eval() {
																																							new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																								public final Boolean eval() {
																																									return (Boolean)matchFail9.eval();
																																								}
																																							});
																																							// Something follows the nothing-rule, for example
																																							// [nothing, r2] gives true here whatever r2 holds.
																																							return (Boolean)true;
																																						}
																																					}).eval();
																																				}
																																			}).eval();
																																		}
																																		else if(list.nil())
																																		{
																																			// The nothing-rule is last, for example [just,
																																			// nothing] gives false.
																																			return false;
																																		}
																																	}
																																	// Reached only if the tail matched neither the
																																	// non-empty nor the empty case, and it ends in the
																																	// same error as every other fall-through.
																																	return (Boolean)matchFail8.eval();
																																}
																															}.eval(context, (common.ConsCell)tail.eval());
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}
																									// The Maybe was neither just nor nothing, so control
																									// falls back through the failure chain to the error.
																									return (Boolean)matchFail4.eval();
																								}
																							}.eval(context, (silver.core.NMaybe)maybeChild.eval());
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}
																	// Not a matchRule here: keep following the forward chain
																	if(!ruleIter.getNode().hasForward())
																	{
																		// The forward chain ended without reaching a
																		// matchRule, so this rule can't be classified and
																		// the error thunk is forced.
																		return (Boolean)matchFail2.eval();
																	}
																	else
																	{
																		return this.eval(context, (common.DecoratedNode)ruleIter.forward());
																	}
																}
															}
														}.eval(context, ((common.Decorable)rule.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
													}
												}).eval();
											}
											else if(list.nil())
											{
												// An empty list has no useless rule, whether it came
												// from the caller or is reached after stepping past
												// every just-rule.
												return false;
											}
										}
										return (Boolean)matchFail1.eval();
									}
								}.eval(context, (common.ConsCell)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
		} catch (Throwable __my_thrown) {
			// Any throwable, including the pattern-match error above, is rethrown with this
			// function's name, so nested recursive failures build up a trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:areUselessPatterns", __my_thrown);
		}
	}
}
/**
 * Shared factory instance that exposes this function to generic callers.
 */
static public final common.NodeFactory<Boolean> factory = new Factory();

static public final class Factory extends common.NodeFactory<Boolean> {
public Factory() {}
/**
 * Unpacks the single argument from children and ignores annotations. The argument may still be a
 * thunk, since invoke demands it itself.
 */
public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return silver.compiler.extension.patternmatching.PareUselessPatterns.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
	// Builds the type of a one-argument function from a list of AbstractMatchRule to Boolean, by
	// applying the function constructor first to the argument type and then to the result type.
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("Boolean"));
}
public final String toString() {
	return "silver:compiler:extension:patternmatching:areUselessPatterns";
}
}

}
