/*
 * Decides whether two pattern-matching patterns are "equal" by production name, as a Silver
 * function compiled to a node class. `invoke` decorates a fresh node holding both patterns as
 * children. It then inspects the left pattern, following forwards until it is a named production
 * application, a variable pattern or a wildcard. It then inspects the right pattern the same way.
 * The static tables, child accessors and `Factory` let the runtime treat the function like any
 * other node and call it through its generic children-array interface.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PprodAppPattern_named;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.core.Perror;

/**
 * Node for the two-argument function; an instance exists only long enough for `invoke` to decorate
 * it and read its two children back.
 */
public final class PeqProdNamePattern extends FunctionNode {
	/**
	 * Child index of the left pattern; `getChild`, `getChildLazy` and `childDecorated(0)` inside
	 * `invoke` all rely on it being 0.
	 */
	public static final int i_l = 0;
	/**
	 * Child index of the right pattern; must stay 1 to agree with `childDecorated(1)` in `invoke`
	 * and with `children[1]` in `Factory`.
	 */
	public static final int i_r = 1;
	/**
	 * Size shared by every per-local table below, so all of them are indexed by the same local
	 * slot numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_eqProdNamePattern;
	/**
	 * Display name of each local slot, read back by `getNameOfLocalAttr`.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, each sized by `NPattern.num_inh_attrs` in the static blocks that follow.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PeqProdNamePattern.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PeqProdNamePattern.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PeqProdNamePattern.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PeqProdNamePattern.num_local_attrs][];
	/**
	 * One entry per child, both -1, kept in the same order as `i_l` and `i_r`.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PeqProdNamePattern.num_local_attrs];
	static { childInheritedAttributes[i_l] = new Lazy[NPattern.num_inh_attrs]; }
	static { childInheritedAttributes[i_r] = new Lazy[NPattern.num_inh_attrs]; }

	/**
	 * Holds either the left pattern itself or a value that `Util.demand` resolves to it;
	 * `getChild_l` overwrites it with the resolved pattern.
	 */
	private Object child_l;
	private Object child_r;
	/**
	 * Stores both arguments without forcing them, so a lazily supplied pattern is only resolved
	 * when a child is first read.
	 */
	public PeqProdNamePattern(final Object c_l, final Object c_r) {
		child_l = c_l;
		child_r = c_r;
	}
	/**
	 * Resolves the stored left value and caches it in the field, so repeated calls reuse the
	 * `NPattern` instead of demanding again.
	 */
	public final NPattern getChild_l() {
		final NPattern o = (NPattern) Util.demand(child_l);
		child_l = o;
		return o;
	}
	/**
	 * Same resolve-and-cache step as `getChild_l`, for the right pattern.
	 */
	public final NPattern getChild_r() {
		final NPattern o = (NPattern) Util.demand(child_r);
		child_r = o;
		return o;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both pattern children are decorable, which `invoke` needs when it calls `childDecorated`
		// on them; any other index reports false.
		switch (index) {
		case i_l: return true;
		case i_r: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, so after this call the field holds the resolved
		// pattern; unknown indices give null instead of throwing.
		switch (index) {
		case i_l: return getChild_l();
		case i_r: return getChild_r();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever the field currently holds: the raw argument before a getter has run,
		// the cached pattern after.
		switch (index) {
		case i_l: return child_l;
		case i_r: return child_r;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has only a default branch, so every index, including 0 and 1, yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Fixed at 2 to match the two child indices; the switch statements above assume no other
		// children exist.
		return 2;
	}
	/**
	 * These accessors index the static tables directly, so an out-of-range key raises
	 * `ArrayIndexOutOfBoundsException` rather than returning null.
	 */
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:convenienceaspects:eqProdNamePattern"; }

	// Production patterns are equal when their names match; var and wildcard patterns only equal their own kind,
	// and any other left pattern counts as equal.
	public static Boolean invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		// Everything below runs eagerly: each `Thunk` wrapping a step is evaluated at once with
		// `.eval()`, so the result is computed before `invoke` returns.
		try {
		// Decorating a throwaway node is how the two patterns get decorated, so the matching code
		// can read child 0 and child 1 as decorated nodes.
		final DecoratedNode context = new PeqProdNamePattern(c_l, c_r).decorate(originCtx);
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
			// Left pattern as a decorated node; it is the scrutinee of the outer match loop.
			final Thunk<DecoratedNode> matchExpr0 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
				return context.childDecorated(0);
			}
			});
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
				// Right pattern as a decorated node; each of the three inner match loops starts
				// from it.
				final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
					return context.childDecorated(1);
				}
				});
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
					// Fallback when the left pattern, after all forwards, is none of the three
					// handled kinds. Tracing its body, the inner thunk returns true. For example,
					// a left pattern of some fourth kind with no forward makes the whole function
					// answer true whatever the right pattern is.
					final Thunk<Boolean> fail0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
						return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
							final Thunk<Boolean> fail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
								return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:345:9\n")));
							}
							});
							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
								new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
									return fail1.eval();
								}
								});
								return true;
							}
							}).eval();
						}
						}).eval();
					}
					});
					// Outer match loop over the left pattern: each iteration tests the current
					// node against the three kinds in order. It replaces the node with its forward
					// only when none applies.
					return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						while (true) {
							final DecoratedNode scrutinee = scrutineeIter;
							Node scrutineeNode = scrutinee.getNode();
							// Named production application: only child 0, the production's name,
							// is bound, and it feeds the final comparison.
							if (scrutineeNode instanceof PprodAppPattern_named) {
								// Left name kept lazy; it is only decorated when the right pattern
								// also turns out to be a named production application.
								final Thunk<DecoratedNode> leftNamePv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									return scrutinee.childDecorated(0);
								}
								});
								new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { @Override public final TLParen_t eval() {
									return (TLParen_t) scrutinee.childAsIs(1);
								}
								});
								new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									return scrutinee.childDecorated(2);
								}
								});
								new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { @Override public final TComma_t eval() {
									return (TComma_t) scrutinee.childAsIs(3);
								}
								});
								new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									return scrutinee.childDecorated(4);
								}
								});
								new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { @Override public final TRParen_t eval() {
									return (TRParen_t) scrutinee.childAsIs(5);
								}
								});
								// `fail2` through `fail7` each just delegate to the previous one
								// and end at `fail0`, so a failure here reaches the same
								// true-valued fallback.
								return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
									final Thunk<Boolean> fail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										return fail0.eval();
									}
									});
									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										final Thunk<Boolean> fail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
											return fail2.eval();
										}
										});
										return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
											final Thunk<Boolean> fail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
												return fail3.eval();
											}
											});
											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
												final Thunk<Boolean> fail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
													return fail4.eval();
												}
												});
												return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
													final Thunk<Boolean> fail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
														return fail5.eval();
													}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
														final Thunk<Boolean> fail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
															return fail6.eval();
														}
														});
														return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
															// Result when the left pattern is a production
															// application but the right one, after its forwards,
															// is not: evaluates to false.
															final Thunk<Boolean> fail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																	new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																		return fail7.eval();
																	}
																	});
																	return false;
																}
																}).eval();
															}
															});
															// Inner match loop over the right pattern, entered
															// only once the left one is a named production
															// application.
															return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while (true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	Node scrutineeNode = scrutinee.getNode();
																	if (scrutineeNode instanceof PprodAppPattern_named) {
																		// Right name kept lazy, bound from child 0 just as
																		// on the left side.
																		final Thunk<DecoratedNode> rightNamePv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																			return scrutinee.childDecorated(0);
																		}
																		});
																		new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { @Override public final TLParen_t eval() {
																			return (TLParen_t) scrutinee.childAsIs(1);
																		}
																		});
																		new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																			return scrutinee.childDecorated(2);
																		}
																		});
																		new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { @Override public final TComma_t eval() {
																			return (TComma_t) scrutinee.childAsIs(3);
																		}
																		});
																		new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																			return scrutinee.childDecorated(4);
																		}
																		});
																		new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { @Override public final TRParen_t eval() {
																			return (TRParen_t) scrutinee.childAsIs(5);
																		}
																		});
																		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																			// `fail13` to `fail17` form another delegation chain
																			// ending at `fail8`, so any failure inside this
																			// branch yields false.
																			final Thunk<Boolean> fail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																				return fail8.eval();
																			}
																			});
																			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																				final Thunk<Boolean> fail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																					return fail13.eval();
																				}
																				});
																				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																					final Thunk<Boolean> fail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																						return fail14.eval();
																					}
																					});
																					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																						final Thunk<Boolean> fail16 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																							return fail15.eval();
																						}
																						});
																						return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																							final Thunk<Boolean> fail17 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																								return fail16.eval();
																							}
																							});
																							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																								new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																									return fail17.eval();
																								}
																								});
																								return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																									// Both names are read only here, after both sides
																									// have matched, so neither name is decorated unless
																									// a comparison actually happens.
																									final Thunk<DecoratedNode> rightName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																										return rightNamePv.eval();
																									}
																									});
																									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																										final Thunk<DecoratedNode> leftName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																											return leftNamePv.eval();
																										}
																										});
																										// Reads the `name` synthesized attribute that each
																										// name child carries (from QName), turns both
																										// `StringCatter` values into Java strings and
																										// compares them exactly. Worked case: left `cons(h,
																										// t)` and right `cons(_, _)` both give "cons", so
																										// the result is true. The other five children of
																										// each pattern never affect the answer.
																										return ((StringCatter)(rightName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))).toString().equals(((StringCatter)(leftName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))).toString());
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
																			}).eval();
																		}
																		}).eval();
																	}
																	// Right pattern not a production application: follow
																	// its forward and retry. A node with no forward ends
																	// the loop with false from `fail8`.
																	if (!scrutineeIter.getNode().hasForward()) return fail8.eval();
																	// Reassigning `scrutineeIter` restarts the test on
																	// the forwarded node; `scrutinee` is re-bound each
																	// iteration so the lazy child reads above see the
																	// node that matched.
																	scrutineeIter = scrutineeIter.forward();
																}
															}
															}.eval(context, matchExpr1.eval());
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
								}).eval();
							}
							// Left variable pattern: the variable's child is never compared, so
							// any two variable patterns are equal regardless of the names they
							// bind.
							if (scrutineeNode instanceof PvarPattern) {
								new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									return scrutinee.childDecorated(0);
								}
								});
								return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
									// Delegates to `fail0`, which is only reachable through
									// `fail10`'s body.
									final Thunk<Boolean> fail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										return fail0.eval();
									}
									});
									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										// Result when the right pattern is not a variable pattern:
										// false, as traced through the thunk it wraps.
										final Thunk<Boolean> fail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
													return fail9.eval();
												}
												});
												return false;
											}
											}).eval();
										}
										});
										// Inner loop over the right pattern for the variable case,
										// following forwards exactly as the production case does.
										return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.getNode();
												// Right side is also a variable pattern, so the
												// answer is true.
												if (scrutineeNode instanceof PvarPattern) {
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
															return fail10.eval();
														}
														});
														return true;
													}
													}).eval();
												}
												// No variable pattern anywhere on the right's
												// forward chain: answer false via `fail10`.
												if (!scrutineeIter.getNode().hasForward()) return fail10.eval();
												scrutineeIter = scrutineeIter.forward();
											}
										}
										}.eval(context, matchExpr1.eval());
									}
									}).eval();
								}
								}).eval();
							}
							// Left wildcard: equal only to a right pattern that is, or forwards
							// to, a wildcard.
							if (scrutineeNode instanceof PwildcPattern) {
								new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { @Override public final TUnderScore_t eval() {
									return (TUnderScore_t) scrutinee.childAsIs(0);
								}
								});
								return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
									// Delegates to `fail0`, mirroring `fail9` in the variable
									// case.
									final Thunk<Boolean> fail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										return fail0.eval();
									}
									});
									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										// Result when the right pattern is not a wildcard: false.
										final Thunk<Boolean> fail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
													return fail11.eval();
												}
												});
												return false;
											}
											}).eval();
										}
										});
										// Inner loop over the right pattern for the wildcard case.
										return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.getNode();
												// Both sides are wildcards, so the answer is true;
												// the underscore token is not inspected.
												if (scrutineeNode instanceof PwildcPattern) {
													new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { @Override public final TUnderScore_t eval() {
														return (TUnderScore_t) scrutinee.childAsIs(0);
													}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
															return fail12.eval();
														}
														});
														return true;
													}
													}).eval();
												}
												// The right pattern's forward chain ended without a
												// wildcard: answer false via `fail12`.
												if (!scrutineeIter.getNode().hasForward()) return fail12.eval();
												scrutineeIter = scrutineeIter.forward();
											}
										}
										}.eval(context, matchExpr1.eval());
									}
									}).eval();
								}
								}).eval();
							}
							// The left pattern matched none of the three kinds and cannot forward
							// further, so the `fail0` fallback decides, giving true.
							if (!scrutineeIter.getNode().hasForward()) return fail0.eval();
							// Moves to the left pattern's forward, so an extension pattern that
							// forwards to a production application, variable or wildcard is judged
							// as that pattern.
							scrutineeIter = scrutineeIter.forward();
						}
					}
					}.eval(context, matchExpr0.eval());
				}
				}).eval();
			}
			}).eval();
		}
		}).eval();
		} catch (final Throwable t) {
			// Any failure during decoration or matching, including a `ClassCastException` from the
			// name casts, is rethrown wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:eqProdNamePattern", t);
		}
	}
	/**
	 * Shared factory instance through which callers that only hold a children array invoke the
	 * function.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() {}
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes the first two children as left and right patterns in that order; annotations
			// are ignored because the function declares none.
			return PeqProdNamePattern.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the function type as applications of a two-argument `FunctionTypeRep` (no
			// named parameters) to Pattern, Pattern and finally Boolean, i.e. `(Pattern, Pattern)
			// -> Boolean`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
		}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			// Same qualified name that `getName` reports for node instances.
			return "silver:compiler:extension:convenienceaspects:eqProdNamePattern";
		}
	}
}
