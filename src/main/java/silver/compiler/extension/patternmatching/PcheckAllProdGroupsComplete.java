/*
 * Checks groups of constructor patterns in order and returns a completed pattern list for the
 * first group whose hdComplete local is just a list, or nothing if no group yields one. invoke
 * decorates a fresh node holding the four children, then walks conGrps. For each head group it
 * reads two locals from that node: hdComplete, a Maybe of a pattern list, and hdProdPatt, a
 * decorated pattern. A just result is rebuilt into a prodAppPattern over the first numChildren
 * patterns, followed by the remaining patterns. A nothing result recurses on the tail with the
 * same varPatts, env and flowEnv.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ptake;

/**
 * Children are stored as possibly lazy Objects and forced on first access. The static tables are
 * shared by every instance and indexed by child or local-attribute number.
 */
public final class PcheckAllProdGroupsComplete extends FunctionNode {
	/**
	 * Child indices used by getChild, getChildLazy and the decorated context's childAsIs calls.
	 * Their order must match the constructor and Factory.invoke argument order.
	 */
	public static final int i_conGrps = 0;
	public static final int i_varPatts = 1;
	public static final int i_env = 2;
	public static final int i_flowEnv = 3;
	/**
	 * Every per-local table below is sized by this count, so a local index is valid only in the
	 * range 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkAllProdGroupsComplete;
	public static final String[] occurs_local = new String [PcheckAllProdGroupsComplete.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean [PcheckAllProdGroupsComplete.num_local_attrs];
	public static final Lazy[] localAttributes  = new Lazy [PcheckAllProdGroupsComplete.num_local_attrs];
	public static final Lazy[] localDecSites  = new Lazy [PcheckAllProdGroupsComplete.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PcheckAllProdGroupsComplete.num_local_attrs][];
	/**
	 * One entry per child, all -1, matching the four children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int [PcheckAllProdGroupsComplete.num_local_attrs];
	
	/**
	 * Each holds either the unforced value or, after its getter runs, the forced result cached in
	 * place.
	 */
	private Object child_conGrps;
	private Object child_varPatts;
	private Object child_env;
	private Object child_flowEnv;

	/**
	 * Arguments are stored without being forced, so a thunk that would fail is only evaluated if a
	 * getter or the decorated context demands it.
	 */
	public PcheckAllProdGroupsComplete(final Object c_conGrps, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_conGrps = c_conGrps;
		this.child_varPatts = c_varPatts;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
	}

	/**
	 * Forces the child and writes the result back to the field, so later calls and getChildLazy
	 * see the evaluated list rather than a thunk.
	 */
	public final ConsCell getChild_conGrps() {
		ConsCell result = (ConsCell) Util.demand(child_conGrps); // common.ConsCell
		child_conGrps = result;
		return result;
	}

	public final ConsCell getChild_varPatts() {
		ConsCell result = (ConsCell) Util.demand(child_varPatts); // common.ConsCell
		child_varPatts = result;
		return result;
	}

	public final NEnv getChild_env() {
		NEnv result = (NEnv) Util.demand(child_env); // silver.compiler.definition.env.NEnv
		child_env = result;
		return result;
	}

	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv result = (NFlowEnv) Util.demand(child_flowEnv); // silver.compiler.definition.flow.env.NFlowEnv
		child_flowEnv = result;
		return result;
	}

	/**
	 * None of the four children is decorable, including for an out-of-range index.
	 */
	public boolean isChildDecorable(final int c) {
		switch (c) {
		case i_conGrps: return false;
		case i_varPatts: return false;
		case i_env: return false;
		case i_flowEnv: return false;
		default: return false;
		}
	}

	/**
	 * Forces and caches the child at index c. Indices outside 0 to 3 return null instead of
	 * throwing.
	 */
	public Object getChild(final int c) {
		switch (c) {
		case i_conGrps: return getChild_conGrps();
		case i_varPatts: return getChild_varPatts();
		case i_env: return getChild_env();
		case i_flowEnv: return getChild_flowEnv();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it: a thunk before any getter call, the cached value
	 * after.
	 */
	public Object getChildLazy(final int c) {
		switch (c) {
		case i_conGrps: return child_conGrps;
		case i_varPatts: return child_varPatts;
		case i_env: return child_env;
		case i_flowEnv: return child_flowEnv;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int c) {
		switch (c) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * These accessors index the shared static tables directly, so an index outside 0 to
	 * num_local_attrs minus 1 throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return PcheckAllProdGroupsComplete.localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return PcheckAllProdGroupsComplete.childInheritedAttributes[i];
	}

	public boolean isLocalDecorable(final int i) {
		return PcheckAllProdGroupsComplete.localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return PcheckAllProdGroupsComplete.localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return PcheckAllProdGroupsComplete.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PcheckAllProdGroupsComplete.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PcheckAllProdGroupsComplete.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:checkAllProdGroupsComplete";
	}

	/**
	 * The result is computed eagerly through nested thunks that are built and evaluated at once.
	 * Only the failure and pattern-list thunks stay deferred until a branch needs them.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object c_conGrps, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
		try {
		// Decorating the new node makes its locals, hdComplete, hdProdPatt and numChildren,
		// readable through context for the current head group.
		final DecoratedNode context = new PcheckAllProdGroupsComplete(c_conGrps, c_varPatts, c_env, c_flowEnv).decorate(originCtx);

		return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		Thunk<ConsCell> conGrpsExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

			public final ConsCell eval() {
				return (ConsCell) context.childAsIs(PcheckAllProdGroupsComplete.i_conGrps);
			}
		});
		return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		// Shared failure value, reached when conGrps is neither a non-empty nor an empty list.
		Thunk<NMaybe> matchFailError = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

			public final NMaybe eval() {
				return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:963:5\n")));
			}
		});
		// Matches conGrps as a list. A non-empty list inspects its head through the locals, and an
		// empty list yields nothing.
		return new PatternLazy<ConsCell, NMaybe>() {
			public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
				ConsCell scrutinee = (ConsCell) scrutineeIter;
				if (!scrutineeIter.nil()) {
					Thunk<ConsCell> scrutineeHd = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

						public final ConsCell eval() {
							return (ConsCell) scrutinee.head();
						}
					});

					// The tail is captured lazily and is only forced when the head's hdComplete is
					// nothing and the search moves on.
					Thunk<ConsCell> restScrutinee = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

						public final ConsCell eval() {
							return scrutinee.tail();
						}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
					Thunk<NMaybe> matchFailOuter = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

						public final NMaybe eval() {
							return (NMaybe) matchFailError.eval();
						}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
					new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

						public final NMaybe eval() {
							return (NMaybe) matchFailOuter.eval();
						}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
					Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

						public final ConsCell eval() {
							return (ConsCell) restScrutinee.eval();
						}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
					// hdComplete is read from the decorated node as is, without re-decoration. It
					// decides whether this group produces the answer or is skipped.
					Thunk<NMaybe> hdCompleteExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

						public final NMaybe eval() {
							return (NMaybe) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_960_8_hdComplete__ON__silver_compiler_extension_patternmatching_checkAllProdGroupsComplete);
						}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
					// hdProdPatt is demanded only inside the just branch. A group whose hdComplete
					// is nothing never evaluates it.
					Thunk<DecoratedNode> hdProdPattExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

						public final DecoratedNode eval() {
							return (DecoratedNode) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_948_8_hdProdPatt__ON__silver_compiler_extension_patternmatching_checkAllProdGroupsComplete);
						}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
					Thunk<NMaybe> matchFailPattern = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

						public final NMaybe eval() {
							return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:963:5\n")));
						}
					});
					// Matches hdComplete: just goes on to rebuild the pattern, nothing recurses on
					// the rest, and anything else is an error.
					return new PatternLazy<NMaybe, NMaybe>() {
						public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
							NMaybe scrutineeNode = (NMaybe) scrutineeIter;
							if (scrutineeNode instanceof Pjust) {
							Thunk<ConsCell> patternList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

								public final ConsCell eval() {
									// The list carried by just, later split at numChildren into
									// constructor arguments and the trailing patterns.
									return (ConsCell) Util.<ConsCell>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
								}
							});
							return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
							Thunk<NMaybe> matchFailInner = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

								public final NMaybe eval() {
									return (NMaybe) matchFailPattern.eval();
								}
							});
							return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
							// Taken when hdProdPatt, after following every forward, is never a
							// prodAppPattern_named node.
							Thunk<NMaybe> matchFailNamed = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

								public final NMaybe eval() {
									return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
									new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

										public final NMaybe eval() {
											return (NMaybe) matchFailInner.eval();
										}
									});
									return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Should not have anything but prodAppPattern_named here")));
										}
									}).eval();
								}
							});
							// Matches hdProdPatt against prodAppPattern_named. Other productions
							// are unwrapped through their forwards by the loop below instead of by
							// recursion.
							return new PatternLazy<DecoratedNode, NMaybe>() {
								public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while(true) {
											final DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
											final Node scrutineeNode = (Node) scrutinee.getNode();
											// Only child 0, the qualified name, is reused. The
											// parenthesis, comma and argument children are wrapped
											// in thunks that are never evaluated.
											if (scrutineeNode instanceof PprodAppPattern_named) {
											Thunk<DecoratedNode> qnameScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});

											new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {

												public final TLParen_t eval() {
													return (TLParen_t) scrutinee.childAsIs(1);
												}
											});

											new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

												public final DecoratedNode eval() {
													return scrutinee.childDecorated(2);
												}
											});

											new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {

												public final TComma_t eval() {
													return (TComma_t) scrutinee.childAsIs(3);
												}
											});

											new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

												public final DecoratedNode eval() {
													return scrutinee.childDecorated(4);
												}
											});

											new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {

												public final TRParen_t eval() {
													return (TRParen_t) scrutinee.childAsIs(5);
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<NMaybe> matchFailStage0 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

												public final NMaybe eval() {
													return (NMaybe) matchFailNamed.eval();
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<NMaybe> matchFailStage1 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

												public final NMaybe eval() {
													return (NMaybe) matchFailStage0.eval();
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<NMaybe> matchFailStage2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

												public final NMaybe eval() {
													return (NMaybe) matchFailStage1.eval();
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<NMaybe> matchFailStage3 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

												public final NMaybe eval() {
													return (NMaybe) matchFailStage2.eval();
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<NMaybe> matchFailStage4 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

												public final NMaybe eval() {
													return (NMaybe) matchFailStage3.eval();
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

												public final NMaybe eval() {
													return (NMaybe) matchFailStage4.eval();
												}
											});

											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<DecoratedNode> qname = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

												public final DecoratedNode eval() {
													return (DecoratedNode) qnameScrutinee.eval();
												}
											});
											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
											Thunk<ConsCell> patterns = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

												public final ConsCell eval() {
													return (ConsCell) patternList.eval();
												}
											});
											// Example: with patterns [p1, p2, p3] and numChildren
											// 2, the result is just [prodAppPattern(qname, "(",
											// buildPatternList([p1, p2]), ")"), p3]. The qname is
											// undecorated before reuse, and the new node gets a
											// fresh construction origin.
											return new Pjust(false,
												new ConsCell(new PprodAppPattern(originCtx.makeNewConstructionOrigin(true),
													false,
													Thunk.transformUndecorate(qname, originCtx),
													new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {

														public final TLParen_t eval() {
															// The token location comes from the ambient origin's
															// parsed location when it has one, and falls back to
															// bogusLoc otherwise.
															return new TLParen_t(new common.StringCatter("("),
																Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {

																	public final NLocation eval() {
																		return PbogusLoc.invoke(originCtx);
																	}
																}), new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

																	public final NMaybe eval() {
																		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

																	}
																}))));

														}
													}),
													new Thunk<Object>(new Thunk.Evaluable<Object>() {

														public final Object eval() {
															// The first numChildren patterns become the argument
															// list and are given a bogusLoc location. If
															// patterns is shorter than numChildren, take returns
															// what is there.
															return PbuildPatternList.invoke(originCtx,
																new Thunk<Object>(new Thunk.Evaluable<Object>() {

																public final Object eval() {
																	return Ptake.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_949_8_numChildren__ON__silver_compiler_extension_patternmatching_checkAllProdGroupsComplete), patterns);
																}
															}),
																new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {

																	public final NLocation eval() {
																		return PbogusLoc.invoke(originCtx);
																	}
																}));
														}
													}),
													new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {

														public final TRParen_t eval() {
															return new TRParen_t(new common.StringCatter(")"),
																Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {

																	public final NLocation eval() {
																		return PbogusLoc.invoke(originCtx);
																	}
																}), new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

																	public final NMaybe eval() {
																		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

																	}
																}))));
														}
													})),
													new Thunk<Object>(new Thunk.Evaluable<Object>() {

														public final Object eval() {
															// drop removes the same numChildren prefix that was
															// consumed by take, so the patterns not used as
															// arguments follow the new node in the same order.
															return Pdrop.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_949_8_numChildren__ON__silver_compiler_extension_patternmatching_checkAllProdGroupsComplete), patterns);
														}
													})));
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
								// A node with no forward ends the search with the named-pattern
								// error. Otherwise the loop retries on the forwarded node, so
								// forwarding chains of any length are followed without growing the
								// stack.
								if (!scrutineeIter.getNode().hasForward()) return (NMaybe) matchFailNamed.eval();
								// tail recursion
								scrutineeIter = scrutineeIter.forward();
										}
								}
							}.eval(context, (DecoratedNode) hdProdPattExpr.eval());
								}
							}).eval();
								}
							}).eval();
							}
							// A nothing result means this group gives no completion. The search
							// continues with the next group and reuses the other three children
							// unforced.
							if (scrutineeNode instanceof Pnothing) {
								return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
								new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

									public final NMaybe eval() {
										return (NMaybe) matchFailPattern.eval();
									}
								});
								// Recursion re-decorates a new node for the tail, so the locals
								// are recomputed for the next group's head. An empty tail
								// eventually returns nothing.
								return PcheckAllProdGroupsComplete.invoke(originCtx, rest, context.childAsIsLazy(PcheckAllProdGroupsComplete.i_varPatts), context.childAsIsLazy(PcheckAllProdGroupsComplete.i_env), context.childAsIsLazy(PcheckAllProdGroupsComplete.i_flowEnv));
									}
								}).eval();
							}
							// Reached only when hdComplete is neither just nor nothing.
							return (NMaybe) matchFailPattern.eval();
						}
					}.eval(context, (NMaybe) hdCompleteExpr.eval());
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
								// An empty conGrps, or the end of the list reached by recursion,
								// yields nothing, meaning no group produced a completed pattern.
								if (scrutinee.nil()) {
									return new Pnothing(false);
								}
								return (NMaybe) matchFailError.eval();
							}
						}.eval(context, (ConsCell) conGrpsExpr.eval());
					}
				}).eval();
					}
				}).eval();

		} catch(Throwable t) {
			// Any Throwable raised while building or evaluating the result, including from nested
			// recursive calls, is wrapped with this function's name. A failure deep in the
			// recursion therefore carries one trace entry per level.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkAllProdGroupsComplete", t);
		}
	}
	/**
	 * Lets generic code call the function with positional children through a NodeFactory, without
	 * knowing its parameter list.
	 */
	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		/**
		 * Children map positionally to conGrps, varPatts, env and flowEnv. The named-argument
		 * array is ignored.
		 */
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckAllProdGroupsComplete.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Describes the function's type: a list of lists of lists of decorated Pattern, a list
			// of lists of decorated Pattern, an Env and a FlowEnv, returning Maybe of a list of
			// Pattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new AppTypeRep(new common.BaseTypeRep("[]"), new AppTypeRep(new common.BaseTypeRep("[]"), new AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))))), new AppTypeRep(new common.BaseTypeRep("[]"), new AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:checkAllProdGroupsComplete";
		}
	}
}
