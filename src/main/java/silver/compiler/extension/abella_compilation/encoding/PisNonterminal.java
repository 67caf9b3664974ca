/*
 * Decides whether a Type value counts as a nonterminal or decorated type and returns a Boolean.
 * The static invoke decorates a PisNonterminal node around the argument and matches its decorated
 * child in two passes over the forwarding chain. At each step, the first pass returns true when
 * the undecorated node is a PdecoratedType or a PnonterminalType. If the chain ends without
 * either, that pass's fallback starts a second pass from the same child, which returns true on a
 * PntOrDecType. The result is false only when both passes reach a node with no forward.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PntOrDecType;

/**
 * Function node with one child, the Type argument at index i_ty (0); invoke creates instances only
 * to decorate them, and the metadata accessors read static tables that every instance shares.
 */
public final class PisNonterminal extends FunctionNode {

public static final int i_ty = 0;
/**
 * Every local-attribute table below is sized by this count from Init, so valid keys for getLocal
 * and the related accessors run from 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_isNonterminal;
public static final String [] occurs_local = new String[num_local_attrs];
/**
 * One row per child; row 0 is filled in the static block with one slot per inherited attribute of
 * the Type nonterminal.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
}

	/**
	 * Holds the argument as passed, possibly still unevaluated, until getChild_ty replaces it with
	 * the forced value.
	 */
	private Object child_ty;
	public PisNonterminal(final Object p_ty) {
		super();
		this.child_ty = p_ty;
	}
@SuppressWarnings("unchecked")
	public final NType getChild_ty() {
		// Forces the stored value and writes it back, so later calls reuse the cached NType.
		this.child_ty = common.Util.demand(this.child_ty);
		return (NType)this.child_ty;
	}
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_ty();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so the result can be an unevaluated thunk if
	 * getChild_ty has not run yet.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_ty;
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:compiler:extension:abella_compilation:encoding:isNonterminal"; }

	/**
	 * Each nested thunk is evaluated as soon as it is built, so the returned Boolean is already
	 * computed; matchExpr is evaluated at the start of each pass that runs.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final Object p_ty) {
		try {
			
			// Decoration supplies the context through which the child Type is obtained in
			// decorated form.
			final common.DecoratedNode context = new PisNonterminal(p_ty).decorate(originCtx);

			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				@Override
				public final Boolean eval() {
					final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return context.childDecorated(i_ty);
						}
});

					// match
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							// Fallback for the first pass: instead of failing, it runs the second
							// pass, so a Type that is neither decorated nor a nonterminal can
							// still match PntOrDecType.
							final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												// Fallback for the second pass and the last resort:
												// it builds a thunk that would report the
												// pattern-match error, never calls eval on it, and
												// returns false.
												final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() { return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Types.sv:263:5\n"))); }
																	});
																	return false;
																}
														}).eval();
													}
												});

												// unify clauses
												final common.PatternLazy<DecoratedNode, Boolean> firstPattern = new common.PatternLazy<DecoratedNode, Boolean>() {
													@Override
													public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
														// Second-pass walk. For example, a node that
														// forwards to a PntOrDecType fails the test, moves
														// one step along the chain, and returns true there.
														while(true) {
															final DecoratedNode scrutinee = scrutineeIter;

															final Node scrutineeNode = scrutinee.undecorate();

															// match PntOrDecType
															if(scrutineeNode instanceof PntOrDecType) {
																final common.Thunk<DecoratedNode> nt_0 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(0);
																	}
																});
																final common.Thunk<DecoratedNode> nt_1 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(1);
																	}
																});
																final common.Thunk<DecoratedNode> nt_2 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(2);
																	}
																});
																return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() {
																		final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				return (Boolean)matchFail2.eval();
																			}
																		});
																		return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				final common.Thunk<Boolean> matchFail4 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																					@Override
																					public final Boolean eval() {
																						return (Boolean)matchFail3.eval();
																					}
																				});
																				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																					@Override
																					public final Boolean eval() {
																						new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() { return (Boolean)matchFail4.eval(); }
																						});
																						// The chained matchFail thunks above are only
																						// wrapped and never run, so a PntOrDecType match
																						// always ends in true.
																						return true;
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														
															// A node without a forward ends the second pass with
															// the false fallback.
															if(scrutineeIter.undecorate().hasForward()) {
																scrutineeIter = scrutineeIter.forward();
															} else {
																return (Boolean)matchFail2.eval();
															}
														}
													}
												};

												// Restarts from the start of the forwarding chain,
												// not from the node where the first pass stopped.
												return firstPattern.eval(context, (DecoratedNode)matchExpr.eval());
											}
									}).eval();
								}
							});

							// unify clauses
							final common.PatternLazy<DecoratedNode, Boolean> firstPattern = new common.PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
									// First-pass walk: each node is tested against PdecoratedType
									// and then PnonterminalType before its forward is taken, so
									// the nearest matching node in the chain decides the result.
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;

										final Node scrutineeNode = scrutinee.undecorate();

										// match PdecoratedType
										if(scrutineeNode instanceof PdecoratedType) {
											final common.Thunk<DecoratedNode> nt_0 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<DecoratedNode> nt_1 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													final common.Thunk<Boolean> matchFail5 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)matchFail.eval();
														}
													});
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() { return (Boolean)matchFail5.eval(); }
															});
															return true;
														}
													}).eval();
												}
											}).eval();
										}
									
										// match PnonterminalType
										if(scrutineeNode instanceof PnonterminalType) {
											final common.Thunk<StringCatter> nt_0 = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter)scrutinee.childAsIs(0);
												}
											});
											final common.Thunk<ConsCell> nt_1 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return (ConsCell)scrutinee.childAsIs(1);
												}
											});
											final common.Thunk<Boolean> nt_2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													return (Boolean)scrutinee.childAsIs(2);
												}
											});
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													final common.Thunk<Boolean> matchFail6 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)matchFail.eval();
														}
													});
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															final common.Thunk<Boolean> matchFail7 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return (Boolean)matchFail6.eval();
																}
															});
															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() { return (Boolean)matchFail7.eval(); }
																	});
																	// As in the other branches, the wrapped fallback is
																	// never run, so reaching this point always yields
																	// true.
																	return true;
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
									
										// When the chain runs out without a match, matchFail hands
										// over to the second pass instead of returning false
										// directly.
										if(scrutineeIter.undecorate().hasForward()) {
											scrutineeIter = scrutineeIter.forward();
										} else {
											return (Boolean)matchFail.eval();
										}
									}
								}
							};

							return firstPattern.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
	}
	catch (final Throwable t) {
		// Any failure during evaluation, including one from either pass or from decoration, is
		// rethrown wrapped with this function's name for tracing.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:isNonterminal", t);
	}
	}

	/**
	 * Adapter that lets generic callers invoke isNonterminal with an argument array; only
	 * children[0] is used, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PisNonterminal.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
	// Describes the function as taking one argument of type Type and returning Boolean.
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:isNonterminal";
		}
	}

	/**
	 * Shared factory instance through which isNonterminal is called via NodeFactory.
	 */
	public final static NodeFactory<Boolean> factory = new Factory();
}
