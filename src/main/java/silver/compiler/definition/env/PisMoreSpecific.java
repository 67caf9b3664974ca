/*
 * Decides whether type a is strictly more specific than type b and returns a Boolean. The static
 * invoke wraps the two possibly lazy arguments in a node, decorates it, and runs pattern matches
 * on the decorated children through nested thunks, each with a failure continuation tried after
 * it. The checks run in this order: both arguments variables; b a variable; a and b built with the
 * same application, decorated or partially decorated constructor; and finally a default of false.
 * The structural cases recurse through invoke on the components, and each call decorates a fresh
 * node. The static arrays and accessors describe the node's two children and its locals to the
 * runtime, and Factory exposes invoke as a two-argument function value.
 */
package silver.compiler.definition.env;

import common.FunctionNode;
import common.PatternLazy;
import common.Util;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PpartiallyDecoratedType;
import silver.compiler.definition.type.PvarType;

/**
 * Children are stored as raw objects and forced only on demand, so building the node never
 * evaluates an argument that the match does not inspect.
 */
public final class PisMoreSpecific extends FunctionNode {
	/**
	 * Child index of the first type, the one tested for being more specific; it matches
	 * childDecorated(0) in invoke.
	 */
	public static final int i_a = 0;
	/**
	 * Child index of the second type, the one compared against; it matches childDecorated(1) in
	 * invoke.
	 */
	public static final int i_b = 1;
	/**
	 * The local-attribute count comes from the shared Init table, and every per-local array below
	 * is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_isMoreSpecific;
	/**
	 * Holds one name per local slot and is indexed the same way as localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one row per child, filled in the static block below, so the length must stay equal to
	 * getNumberOfChildren.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds one entry per child, and -1 marks that neither child carries an inherited-context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Both children are NType values, so each row gets one slot per inherited attribute that
		// NType declares.
		childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
	}
	/**
	 * Holds either a deferred value or, after getChild_a has run once, the demanded NType itself.
	 */
	private Object child_a;
	private Object child_b;

	/**
	 * Stores both arguments as given, with no forcing and no type check; the NType cast happens
	 * only when a getter demands the child.
	 */
	public PisMoreSpecific(final Object a, final Object b) {
		child_a = a;
		child_b = b;
	}

	/**
	 * Util.demand forces a deferred argument, and the result is written back so that later calls
	 * skip the forcing. The cast fails here if the value is not an NType.
	 */
	public final NType getChild_a() {
		return (NType) (child_a = Util.demand(child_a));
	}

	public final NType getChild_b() {
		return (NType) (child_b = Util.demand(child_b));
	}

	/**
	 * Forces the requested child through its getter and returns null for any index other than 0 or
	 * 1.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return getChild_a();
		case 1:
			return getChild_b();
		default:
			return null;
		}
	}

	/**
	 * Returns the child exactly as stored, whether deferred or already demanded, without forcing
	 * it; out-of-range indexes give null.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child_a;
		case 1:
			return child_b;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * This is a plain array lookup, so an index outside 0 to num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int initProd) {
		return localInheritedAttributes[initProd];
	}

	/**
	 * Only indexes 0 and 1 are valid, since the array has exactly two rows.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Returns whatever name is stored in occurs_local at that slot; the code here never fills that
	 * array.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:env:isMoreSpecific";
	}

	/**
	 * a and b may be deferred values or NType nodes, and nothing is forced until the matches below
	 * ask for a child. All four result paths are as follows. If both are variables the result is
	 * false. If only b is a variable the result is true. If neither is a variable and they share a
	 * compound constructor, the result is the structural rule. Every other case yields false.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, Object a, Object b) {
		try {
			// Decorating gives the DecoratedNode whose childDecorated(0) and childDecorated(1) act
			// as the scrutinees of every match below. The same context object is also passed into
			// each PatternLazy as its context parameter.
			final common.DecoratedNode context = (new PisMoreSpecific(a, b)).decorate(originCtx);
			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

				public final Boolean eval() {
					// This is the continuation that runs when the variable-versus-variable test in
					// the last block does not apply. It first checks whether b alone is a
					// variable, and then falls back to the structural comparison.
					final common.Thunk<Boolean> failNoMatch = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

						public final Boolean eval() {
							return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

								public final Boolean eval() {
									// This is the continuation that runs when b is not a variable.
									// It compares a and b constructor by constructor, and
									// failVarPattern is its last resort.
									final common.Thunk<Boolean> failPartialMatch = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

										public final Boolean eval() {
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

												public final Boolean eval() {
													// This is the final fallback for pairs whose shapes
													// match none of the cases.
													final common.Thunk<Boolean> failVarPattern = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

														public final Boolean eval() {
															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																public final Boolean eval() {
																	new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																		public final Boolean eval() {
																			return (Boolean) silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env Context.sv:233:4\n"));
																		}
																	});
																	// Any pair not handled above is reported as not more
																	// specific, for example a variable a against a
																	// compound b, or two types with different
																	// constructors.
																	return false;
																}
															}).eval();
														}
													});
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

														public final Boolean eval() {
															// Argument a is the scrutinee of the structural
															// match, and each branch then matches b against the
															// same constructor.
															final common.Thunk<common.DecoratedNode> firstArgMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																public final common.DecoratedNode eval() {
																	return context.childDecorated(0);
																}
															});
															return new PatternLazy<common.DecoratedNode, Boolean>() {

																// Tries each constructor test against the node. If
																// none matches and the node forwards, the loop
																// retries on the forwarded node, so a type that
																// forwards to an application is treated as an
																// application. A node with no forward ends in
																// failVarPattern.
																public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
																	while (true) {
																		final common.DecoratedNode scrutinee = scrutineeIter;
																		common.Node scrutineeNode = scrutinee.undecorate();
																		// Application case: child 0 is the applied
																		// constructor and child 1 is its argument, and both
																		// are fetched lazily.
																		if (scrutineeNode instanceof PappType) {
																			final common.Thunk<common.DecoratedNode> pappCtor1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(0);
																				}
																			});
																			final common.Thunk<common.DecoratedNode> pappArg1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(1);
																				}
																			});
																			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																				public final Boolean eval() {
																					// The context here is the PatternLazy parameter,
																					// which is bound to the function's decorated node,
																					// so childDecorated(1) is argument b.
																					final common.Thunk<common.DecoratedNode> pappArgMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																						public final common.DecoratedNode eval() {
																							return context.childDecorated(1);
																						}
																					});
																					return new PatternLazy<common.DecoratedNode, Boolean>() {

																						public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
																							while (true) {
																								final common.DecoratedNode scrutinee = scrutineeIter;
																								common.Node scrutineeNode = scrutinee.undecorate();
																								// b must also be an application, otherwise the loop
																								// follows b's forwards and then gives false.
																								if (scrutineeNode instanceof PappType) {
																									final common.Thunk<common.DecoratedNode> pappCtor2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																										public final common.DecoratedNode eval() {
																											return scrutinee.childDecorated(0);
																										}
																									});
																									final common.Thunk<common.DecoratedNode> pappArg2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																										public final common.DecoratedNode eval() {
																											return scrutinee.childDecorated(1);
																										}
																									});
																									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																										public final Boolean eval() {
																											// The chain of thunks only names the four
																											// components. Nothing is demanded until one of the
																											// recursive calls below undecorates a value.
																											final common.Thunk<common.DecoratedNode> arg2Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																												public final common.DecoratedNode eval() {
																													return (common.DecoratedNode) pappArg2.eval();
																												}
																											});
																											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																												public final Boolean eval() {
																													final common.Thunk<common.DecoratedNode> ctor2Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																														public final common.DecoratedNode eval() {
																															return (common.DecoratedNode) pappCtor2.eval();
																														}
																													});
																													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																														public final Boolean eval() {
																															final common.Thunk<common.DecoratedNode> arg1Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																																public final common.DecoratedNode eval() {
																																	return (common.DecoratedNode) pappArg1.eval();
																																}
																															});
																															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																																public final Boolean eval() {
																																	final common.Thunk<common.DecoratedNode> ctor1Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																																		public final common.DecoratedNode eval() {
																																			return (common.DecoratedNode) pappCtor1.eval();
																																		}
																																	});
																																	// The result is true when a is more specific in the
																																	// constructor or in the argument, and b is more
																																	// specific in neither. Example: a = app(List,
																																	// Integer) and b = app(List, α) with α a variable.
																																	// Then more(List, List) is false, more(Integer, α)
																																	// is true because only b is a variable, and
																																	// more(List, List) and more(α, Integer) are both
																																	// false. The result is true. Swapping a and b gives
																																	// false. The operators short-circuit, so later
																																	// recursive calls may be skipped.
																																	return (PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(ctor1Val), common.Thunk.transformUndecorate(ctor2Val)) || PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(arg1Val), common.Thunk.transformUndecorate(arg2Val))) && !PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(ctor2Val), common.Thunk.transformUndecorate(ctor1Val)) && !PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(arg2Val), common.Thunk.transformUndecorate(arg1Val));
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								} // endif
																								// A mismatch on b goes straight to failVarPattern,
																								// so a never gets to try the other constructor cases
																								// once it has matched this one.
																								if (!scrutineeIter.undecorate().hasForward()) {
																									return (Boolean) failVarPattern.eval();
																								}
																								// Moves to the forwarded tree and repeats the same
																								// application test there.
																								scrutineeIter = scrutineeIter.forward();
																							}
																						}
																					}.eval(context, (common.DecoratedNode) pappArgMatch.eval()) /*case match*/;
																				}
																			}).eval();
																		} // endif
																		// Decorated-type case: child 0 and child 1 are
																		// compared component by component, exactly as for
																		// applications.
																		if (scrutineeNode instanceof PdecoratedType) {
																			final common.Thunk<common.DecoratedNode> decType1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(0);
																				}
																			});
																			final common.Thunk<common.DecoratedNode> decInner1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(1);
																				}
																			});
																			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																				public final Boolean eval() {
																					final common.Thunk<common.DecoratedNode> decArgMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																						public final common.DecoratedNode eval() {
																							return context.childDecorated(1);
																						}
																					});
																					return new PatternLazy<common.DecoratedNode, Boolean>() {

																						public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
																							while (true) {
																								final common.DecoratedNode scrutinee = scrutineeIter;
																								common.Node scrutineeNode = scrutinee.undecorate();
																								// b must also be a decorated type, and any other
																								// shape, after following forwards, yields false.
																								if (scrutineeNode instanceof PdecoratedType) {
																									final common.Thunk<common.DecoratedNode> decType2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																										public final common.DecoratedNode eval() {
																											return scrutinee.childDecorated(0);
																										}
																									});
																									final common.Thunk<common.DecoratedNode> decInner2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																										public final common.DecoratedNode eval() {
																											return scrutinee.childDecorated(1);
																										}
																									});
																									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																										public final Boolean eval() {
																											final common.Thunk<common.DecoratedNode> inner2Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																												public final common.DecoratedNode eval() {
																													return (common.DecoratedNode) decInner2.eval();
																												}
																											});
																											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																												public final Boolean eval() {
																													final common.Thunk<common.DecoratedNode> type2Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																														public final common.DecoratedNode eval() {
																															return (common.DecoratedNode) decType2.eval();
																														}
																													});
																													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																														public final Boolean eval() {
																															final common.Thunk<common.DecoratedNode> inner1Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																																public final common.DecoratedNode eval() {
																																	return (common.DecoratedNode) decInner1.eval();
																																}
																															});
																															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																																public final Boolean eval() {
																																	final common.Thunk<common.DecoratedNode> type1Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																																		public final common.DecoratedNode eval() {
																																			return (common.DecoratedNode) decType1.eval();
																																		}
																																	});
																																	// This uses the same strictness rule as the
																																	// application case. a wins if at least one component
																																	// is more specific, and b must be more specific in
																																	// none of them. If every component comparison is
																																	// false, the result is false.
																																	return (PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(type1Val), common.Thunk.transformUndecorate(type2Val)) || PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(inner1Val), common.Thunk.transformUndecorate(inner2Val))) && !PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(type2Val), common.Thunk.transformUndecorate(type1Val)) && !PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(inner2Val), common.Thunk.transformUndecorate(inner1Val));
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								} // endif
																								if (!scrutineeIter.undecorate().hasForward()) {
																									return (Boolean) failVarPattern.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																							}
																						}
																					}.eval(context, (common.DecoratedNode) decArgMatch.eval()) /*case match*/;
																				}
																			}).eval();
																		} // endif
																		// Partially decorated case, handled with the same
																		// two-component shape and the same rule as the
																		// decorated case.
																		if (scrutineeNode instanceof PpartiallyDecoratedType) {
																			final common.Thunk<common.DecoratedNode> partType1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(0);
																				}
																			});
																			final common.Thunk<common.DecoratedNode> partInner1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(1);
																				}
																			});
																			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																				public final Boolean eval() {
																					final common.Thunk<common.DecoratedNode> partArgMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																						public final common.DecoratedNode eval() {
																							return context.childDecorated(1);
																						}
																					});
																					return new PatternLazy<common.DecoratedNode, Boolean>() {

																						public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
																							while (true) {
																								final common.DecoratedNode scrutinee = scrutineeIter;
																								common.Node scrutineeNode = scrutinee.undecorate();
																								// b must also be partially decorated; a decorated b
																								// does not match this case.
																								if (scrutineeNode instanceof PpartiallyDecoratedType) {
																									final common.Thunk<common.DecoratedNode> partType2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																										public final common.DecoratedNode eval() {
																											return scrutinee.childDecorated(0);
																										}
																									});
																									final common.Thunk<common.DecoratedNode> partInner2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																										public final common.DecoratedNode eval() {
																											return scrutinee.childDecorated(1);
																										}
																									});
																									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																										public final Boolean eval() {
																											final common.Thunk<common.DecoratedNode> inner2Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																												public final common.DecoratedNode eval() {
																													return (common.DecoratedNode) partInner2.eval();
																												}
																											});
																											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																												public final Boolean eval() {
																													final common.Thunk<common.DecoratedNode> type2Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																														public final common.DecoratedNode eval() {
																															return (common.DecoratedNode) partType2.eval();
																														}
																													});
																													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																														public final Boolean eval() {
																															final common.Thunk<common.DecoratedNode> inner1Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																																public final common.DecoratedNode eval() {
																																	return (common.DecoratedNode) partInner1.eval();
																																}
																															});
																															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																																public final Boolean eval() {
																																	final common.Thunk<common.DecoratedNode> type1Val = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																																		public final common.DecoratedNode eval() {
																																			return (common.DecoratedNode) partType1.eval();
																																		}
																																	});
																																	// This is the same strictness rule applied to the
																																	// two partially decorated components, with the
																																	// recursive calls made in the same order.
																																	return (PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(type1Val), common.Thunk.transformUndecorate(type2Val)) || PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(inner1Val), common.Thunk.transformUndecorate(inner2Val))) && !PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(type2Val), common.Thunk.transformUndecorate(type1Val)) && !PisMoreSpecific.invoke(originCtx, common.Thunk.transformUndecorate(inner2Val), common.Thunk.transformUndecorate(inner1Val));
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								} // endif
																								if (!scrutineeIter.undecorate().hasForward()) {
																									return (Boolean) failVarPattern.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																							}
																						}
																					}.eval(context, (common.DecoratedNode) partArgMatch.eval()) /*case match*/;
																				}
																			}).eval();
																		} // endif
																		// a matched none of the three compound constructors,
																		// even after following its forwards, so the
																		// comparison falls through to false.
																		if (!scrutineeIter.undecorate().hasForward()) {
																			return (Boolean) failVarPattern.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}.eval(context, (common.DecoratedNode) firstArgMatch.eval()) /*case match*/;
														}
													}).eval();
												}
											}).eval();
										}
									});
									// Argument b is checked for being a type variable here. This
									// only runs after the earlier test failed to find both a and b
									// as variables.
									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

										public final Boolean eval() {
											final common.Thunk<common.DecoratedNode> secondArgMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

												public final common.DecoratedNode eval() {
													return context.childDecorated(1);
												}
											});
											return new PatternLazy<common.DecoratedNode, Boolean>() {

												public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
													while (true) {
														final common.DecoratedNode scrutinee = scrutineeIter;
														common.Node scrutineeNode = scrutinee.undecorate();
														// A variable b is less specific than any a that is
														// not also a variable, so the result is true. When
														// both are variables, the earlier match has already
														// returned false.
														if (scrutineeNode instanceof PvarType) {
															new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																public final common.DecoratedNode eval() {
																	return scrutinee.childDecorated(0);
																}
															});
															return true;
														} // endif
														if (!scrutineeIter.undecorate().hasForward()) {
															// b is not a variable, even after following its
															// forwards, so the result depends on the structural
															// comparison.
															return (Boolean) failPartialMatch.eval();
														}
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}.eval(context, (common.DecoratedNode) secondArgMatch.eval()) /*case match*/;
										}
									}).eval();
								}
							}).eval();
						}
					});
					// This is the first test actually evaluated: it checks whether both arguments
					// are type variables. Every thunk defined above is only a continuation reached
					// from here.
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

						public final Boolean eval() {
							final common.Thunk<common.DecoratedNode> firstArgMatchB = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

								public final common.DecoratedNode eval() {
									return context.childDecorated(0);
								}
							});
							return new PatternLazy<common.DecoratedNode, Boolean>() {

								public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
									while (true) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										common.Node scrutineeNode = scrutinee.undecorate();
										// a is a variable, so b is checked as well. A variable
										// against a variable is never strictly more specific.
										if (scrutineeNode instanceof PvarType) {
											new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

												public final Boolean eval() {
													final common.Thunk<common.DecoratedNode> secondArgMatchB = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

														public final common.DecoratedNode eval() {
															return context.childDecorated(1);
														}
													});
													return new PatternLazy<common.DecoratedNode, Boolean>() {

														public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {/*Recurse for forwards*/
															while (true) {
																final common.DecoratedNode scrutinee = scrutineeIter;
																common.Node scrutineeNode = scrutinee.undecorate();
																// Two variables are treated as equally specific, so
																// the result is false in either order.
																if (scrutineeNode instanceof PvarType) {
																	new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

																		public final common.DecoratedNode eval() {
																			return scrutinee.childDecorated(0);
																		}
																	});
																	return false;
																} // endif
																if (!scrutineeIter.undecorate().hasForward()) {
																	// a is a variable but b is not. The failNoMatch
																	// chain then finds b is not a variable and a matches
																	// no compound constructor, so the result is false.
																	return (Boolean) failNoMatch.eval();
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, (common.DecoratedNode) secondArgMatchB.eval()) /*case match*/;
												}
											}).eval();
										} // endif
										// a is not a variable, and following its forwards does not
										// reach one, so the later checks on b and on structure
										// decide the result.
										if (!scrutineeIter.undecorate().hasForward()) {
											return (Boolean) failNoMatch.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, (common.DecoratedNode) firstArgMatchB.eval()) /*case match*/;
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any failure during decoration or matching, including a failed cast of a child to
			// NType, is rethrown with the function's name attached to the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:isMoreSpecific", t);
		}
	}
	/**
	 * Shared factory instance through which isMoreSpecific is passed around and called as a
	 * first-class function.
	 */
	public static final common.NodeFactory<? extends Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
		/**
		 * Positional children c[0] and c[1] become a and b, and the annotation array is not read.
		 */
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] c, final Object[] aAnnos) {
			return PisMoreSpecific.invoke(originCtx, (c [ 0 ]), (c [ 1 ]));
		}

		/**
		 * The type is built by applying a two-parameter function type, with an empty string array,
		 * to Type, then to Type, then to the Boolean result. This reads as Type and Type to
		 * Boolean.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean"));
		}

		/**
		 * Prints the same qualified name that getName returns and that the TraceException message
		 * uses.
		 */
		public final String toString() {
			return "silver:compiler:definition:env:isMoreSpecific";
		}
	}
}
