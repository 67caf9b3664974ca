/*
 * Appends two ASTExprs lists lazily. It decorates l and matches on its production. For a cons node
 * it builds a new cons with the same head and a thunked recursive call that appends the tail to r.
 * For a nil node it returns r itself. Productions that forward are followed until one of these two
 * matches, and anything else raises an error. Because the recursive tail is a thunk, each cell is
 * built only when a consumer demands it.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

/**
 * Function silver:rewrite:appendASTExprs
 */
public final class PappendASTExprs {
	/**
	 * Exposes the function as a node factory so it can be called through reflection or passed
	 * around as a value.
	 */
	public static final NodeFactory<silver.rewrite.NASTExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.rewrite.NASTExprs> {
		public Factory() { }

		/**
		 * children[0] is the left list and children[1] the right; named arguments are ignored.
		 */
		public final silver.rewrite.NASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.rewrite.PappendASTExprs.invoke(originCtx, children[0], children[1]);
		}

		/**
		 * Encodes ASTExprs -> ASTExprs -> ASTExprs as nested applications of a two-argument
		 * function type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(2, new String[]{})
									, new BaseTypeRep("silver:rewrite:ASTExprs"))
							, new BaseTypeRep("silver:rewrite:ASTExprs")
					)
					, new BaseTypeRep("silver:rewrite:ASTExprs")
			);
		}

		public final String toString() {
			return "silver:rewrite:appendASTExprs";
		}
	}

	public static silver.rewrite.NASTExprs invoke(final OriginContext originCtx_SILVER_REIFIED
			, final Object l$SILVER_REIFIED
			, final Object r$SILVER_REIFIED) {
		// Functions have no enclosing node, so l is decorated under the shared top-level context.
		final DecoratedNode context = TopNode.singleton; // Context for functions
		try {
			return (NASTExprs) (new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
				public final silver.rewrite.NASTExprs eval() {
					// Defers demanding l until the match decorates it.
					Thunk matchExpr_indiv_c0 = new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
						public final silver.rewrite.NASTExprs eval() {
							return (silver.rewrite.NASTExprs) Util.demand(l$SILVER_REIFIED);
						}
					});
					return (silver.rewrite.NASTExprs) new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
						public final silver.rewrite.NASTExprs eval() {
							// Failure branch that calls error with a match-failure message; it
							// runs only when l is neither cons nor nil and has no forward.
							Thunk matchFail_indiv_c0 = new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
								public final silver.rewrite.NASTExprs eval() {
									return (silver.rewrite.NASTExprs) Util.uncheckedCast(Perror.invoke(originCtx_SILVER_REIFIED, new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:483:2\n")));
								}
							});
							return (new PatternLazy<DecoratedNode, silver.rewrite.NASTExprs>() {

								public final silver.rewrite.NASTExprs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Loops so that a forwarding node can be replaced by its
									// forward and tested again.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode;
										scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof silver.rewrite.PconsASTExpr) {
											// Head and tail are decorated only when the new cons
											// actually needs them.
											final Thunk h_1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final Thunk t_1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (silver.rewrite.NASTExprs) new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
												public final silver.rewrite.NASTExprs eval() {
													final Thunk pattFail_c0 = new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
														public final silver.rewrite.NASTExprs eval() {
															return (silver.rewrite.NASTExprs) matchFail_indiv_c0.eval();
														}
													});
													return (silver.rewrite.NASTExprs) new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
														public final silver.rewrite.NASTExprs eval() {
															new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
																public final silver.rewrite.NASTExprs eval() {
																	return (silver.rewrite.NASTExprs) pattFail_c0.eval();
																}
															});
															return (silver.rewrite.NASTExprs) new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
																public final silver.rewrite.NASTExprs eval() {
																	final Thunk t_2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																		public final DecoratedNode eval() {
																			return (DecoratedNode) t_1.eval();
																		}
																	});
																	return (silver.rewrite.NASTExprs) new Thunk(new Thunk.Evaluable<silver.rewrite.NASTExprs>() {
																		public final silver.rewrite.NASTExprs eval() {
																			final Thunk h_2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																				public final DecoratedNode eval() {
																					return (DecoratedNode) h_1.eval();
																				}
																			});
																			// The head is undecorated back to a plain node, and
																			// the tail is a thunk that appends l's tail to r.
																			// For example, appending [a,b] to [c] yields cons(a,
																			// T). Demanding T gives cons(b, T2), and demanding
																			// T2 reaches nil and returns [c].
																			return new silver.rewrite.PconsASTExpr(originCtx_SILVER_REIFIED.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(h_2, originCtx_SILVER_REIFIED), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return silver.rewrite.PappendASTExprs.invoke(originCtx_SILVER_REIFIED, Thunk.transformUndecorate(t_2, originCtx_SILVER_REIFIED), r$SILVER_REIFIED);
																				}
																			}));
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										} else if (scrutineeNode instanceof silver.rewrite.PnilASTExpr) {
											// Demands r and returns it as is, so the result shares
											// r's cells.
											return (silver.rewrite.NASTExprs) Util.demand(r$SILVER_REIFIED);
										} else if (scrutineeIter.getNode().hasForward()) {
											// Moves the scrutinee to its forward and loops to
											// retry the cons and nil tests.
											scrutineeIter = scrutineeIter.forward();
										} else {
											return (silver.rewrite.NASTExprs) matchFail_indiv_c0.eval();
										}
									}
								}
							}).eval(context, ((Decorable) matchExpr_indiv_c0.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
						}
					}).eval();
				}
			})).eval();
		} catch (java.lang.Throwable e) {
			// Wraps any failure, including the match-failure error, with the function name. A
			// failure in a deferred tail surfaces later, when that tail is demanded, through that
			// inner call's own wrapper.
			throw new TraceException("Error while evaluating function " + "silver:rewrite:appendASTExprs", e);
		}
	}
}
