/*
 * Defines the not-equal node of the rewrite grammar's ASTExpr trees, with two ASTExpr children a
 * and b, and it never forwards. initProductionAttributeDefinitions fills the shared
 * synthesizedAttributes table with two equations. One is a pretty-print that renders "(a != b)".
 * The other is a value equation that demands both operand values, matches them as literals of the
 * same kind (boolean, float, integer or string) and builds a new booleanAST holding their
 * inequality. Until that method runs, the table's entries stay null, so it must run before either
 * attribute is demanded. The node skeleton, the Prodleton and the Factory each build this node
 * their own way: the skeleton from direct or duplicated children, the Prodleton from reflected
 * ASTs after checking type, arity and annotations, and the Factory from a child array with an
 * origin taken from the caller's context.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Concrete production with two ASTExpr children. Because hasForward is false, every attribute this
 * node supports has to come from synthesizedAttributes; none is inherited through a forward.
 */
public final class PneqASTExpr extends NASTExpr {
	/**
	 * Index of child a, shared by getChild, getChildLazy, isChildDecorable, childDecorated lookups
	 * in the equations, and childNames[0] in the reify traces.
	 */
	public static final int i_a = 0;
	/**
	 * Index of child b. It is kept parallel to position 1 of childNames and childTypes.
	 */
	public static final int i_b = 1;
	/**
	 * Names in child-index order. reify reports childNames[0] or childNames[1] when reifying a
	 * child fails.
	 */
	public static final String[] childNames = new String[] { "a", "b" };
	/**
	 * Both children have type ASTExpr, matching the BaseTypeRep that reify asks for on each child.
	 */
	public static final String[] childTypes = new String[] { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };


	/**
	 * Local-attribute count taken from Init. Every per-local table below is sized by it, so
	 * getLocal, getLocalDecSite and the other index lookups accept only 0 up to this count minus
	 * one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_neqASTExpr;
	/**
	 * Local-attribute names, read back by getNameOfLocalAttr at the same index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations for synthesized attributes, indexed by the Init attribute ids on ASTExpr. Only the
	 * pp slot and the value slot are filled, by initProductionAttributeDefinitions; every other
	 * slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
	/**
	 * One row per child. Each row holds the inherited-attribute equations that this production
	 * supplies to that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Per-local flags, read by isLocalDecorable.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
        /**
         * Per-local equations, returned by getLocal.
         */
        public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
        /**
         * Per-local decoration sites, returned by getLocalDecSite.
         */
        public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited-attribute rows, returned by getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];


	/**
	 * Sized by the ASTExpr inherited-attribute count and returned as a whole by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
	/**
	 * Per-local flags, read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives each child a row sized to the ASTExpr inherited-attribute count. Nothing is stored
		// in the rows here, so getChildInheritedAttributes returns arrays whose entries are all
		// null.
		childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
	}

	// Synthesized attributes
	static void initProductionAttributeDefinitions() {
		// pp equation. It nests Pcat documents as "(" , pp(a), then " != ", pp(b), ")". If a
		// renders as x and b as y, the whole document reads "(x != y)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Read from the decorated context. The equation builds its own OriginContext
				// objects where it needs one.
				final OriginContext originCtx = context.originCtx;
				// Each child's pp sits inside a Thunk, so a child's document is computed only when
				// that part of the Pcat is demanded.
				return new Pcat(false,
					new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Applies the Show Document instance's pp member to child a's
								// decorated pp. The child's pp is passed lazily through
								// childDecoratedSynthesizedLazy rather than evaluated here.
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
							}
						})),
					new Pcat(false,
						new Pcat(false, new Ptext(false, new StringCatter(" != ")), new Thunk(
							new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Same as the left side, but for child b.
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
								}
							})),
						new Ptext(false, new StringCatter(")"))));
			}

			// Source span of this equation, given as the Ploc file, start line and column, end
			// line and column, and character offsets, so errors can point at it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(230), Integer.valueOf(11), Integer.valueOf(230), Integer.valueOf(35), Integer.valueOf(6245), Integer.valueOf(6269));
			}
		};

		// value equation. Each nested Thunk is built and evaluated at once, so the full result is
		// computed when this Lazy's eval runs. The nesting only fixes the scope and order of the
		// named helpers below.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Read from the decorated context. Each step below builds a fresh OriginContext
				// from context.getNode() instead.
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NAST>() {
					@Override
					public final NAST eval() {
						// Value of child a. attrAccessCopy is applied with an origin context for
						// this node, so the copy taken from the child's attribute is attributed to
						// this production.
						final Thunk<NAST> leftExpr = new Thunk(new Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								return (NAST)(new OriginContext(context.getNode(), null).attrAccessCopy((NAST)(context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
							}
						});
						// Runs in order: leftExpr is defined, then rightExpr, then failOuter, then
						// the left matcher.
						return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								// Value of child b, copied the same way as the left value. It is
								// demanded only inside a branch where the left operand has already
								// matched a literal kind.
								final Thunk<NAST> rightExpr = new Thunk(new Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										return (NAST)(new OriginContext(context.getNode(), null).attrAccessCopy((NAST)(context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
									}
								});
								// Innermost scope, where the helpers and both matchers are set up
								// before evaluation starts.
								return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										// Reached when the operands are not two literals of the same kind
										final Thunk<NAST> failOuter = new Thunk(new Thunk.Evaluable<NAST>() {
											@Override
											public final NAST eval() {
												return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														// Error value that carries the source position of
														// the match.
														final Thunk<NAST> patternError = new Thunk(new Thunk.Evaluable<NAST>() {
															@Override
															public final NAST eval() {
																return (NAST)(Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:232:4\n"))));
															}
														});
														return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
															@Override
															public final NAST eval() {
																new Thunk(new Thunk.Evaluable<NAST>() {
																	@Override
																	public final NAST eval() {
																		return (NAST)(patternError.eval());
																	}
																});
																return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																	@Override
																	public final NAST eval() {
																		new Thunk(new Thunk.Evaluable<NAST>() {
																			@Override
																			public final NAST eval() {
																				return (NAST)(rightExpr.eval());
																			}
																		});
																		return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																			@Override
																			public final NAST eval() {
																				new Thunk(new Thunk.Evaluable<NAST>() {
																					@Override
																					public final NAST eval() {
																						return (NAST)(leftExpr.eval());
																					}
																				});
																				return (NAST)(Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator"))));
																			}
																		}).eval());
																	}
																}).eval());
															}
														}).eval());
													}
												}).eval());
											}
										});
										// Matcher for the left operand. Each pass tests the node's
										// production against the four literal kinds. If none fits
										// and the node forwards, it steps to the forward and tries
										// again. For example, a left value that forwards to an
										// integerAST fails the first pass and matches on the
										// second.
										final PatternLazy<DecoratedNode,NAST> f =
											new PatternLazy<DecoratedNode,NAST>() {
												@Override
												public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													while(true) {
														final DecoratedNode scrutinee = scrutineeIter;
														final Node scrutineeNode = scrutinee.getNode();
														// Boolean branch: the right operand must also
														// resolve to a booleanAST.
														if(scrutineeNode instanceof PbooleanAST) {
															final Thunk<Boolean> leftBoolPv = new Thunk(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	// childAsIs(0) takes the literal's raw payload
																	// without decorating it. The payload is then cast to
																	// the Java type of that kind.
																	return (Boolean)(scrutinee.childAsIs(0));
																}
															});
															return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	// Chained fail thunks: failBoolRight calls
																	// failBoolLeft, which calls failOuter. A mismatch on
																	// the right therefore ends at the same fallback as a
																	// mismatch on the left.
																	final Thunk<NAST> failBoolLeft = new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST)(failOuter.eval());
																		}
																	});
																	return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			final Thunk<NAST> failBoolRight = new Thunk(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					return (NAST)(failBoolLeft.eval());
																				}
																			});
																			// Matcher for the right operand in the boolean case.
																			// It uses the same forward-following loop but
																			// accepts only booleanAST. A boolean on the left
																			// with an integer on the right reaches failBoolRight
																			// once the right node has no forward left.
																			final PatternLazy<DecoratedNode,NAST> f =
																				new PatternLazy<DecoratedNode,NAST>() {
																					@Override
																					public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																						while(true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							if(scrutineeNode instanceof PbooleanAST) {
																								final Thunk<Boolean> rightBoolPv = new Thunk(new Thunk.Evaluable<Boolean>() {
																									@Override
																									public final Boolean eval() {
																										return (Boolean)(scrutinee.childAsIs(0));
																									}
																								});
																								return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																									@Override
																									public final NAST eval() {
																										new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												return (NAST)(failBoolRight.eval());
																											}
																										});
																										return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												// rightBool and leftBool re-wrap the raw payloads so
																												// the comparison thunk can demand them.
																												final Thunk<Boolean> rightBool = new Thunk(new Thunk.Evaluable<Boolean>() {
																													@Override
																													public final Boolean eval() {
																														return (Boolean)(rightBoolPv.eval());
																													}
																												});
																												return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																													@Override
																													public final NAST eval() {
																														final Thunk<Boolean> leftBool = new Thunk(new Thunk.Evaluable<Boolean>() {
																															@Override
																															public final Boolean eval() {
																																return (Boolean)(leftBoolPv.eval());
																															}
																														});
																														// Builds a fresh booleanAST with a new construction
																														// origin from this node. Its child is a thunk
																														// computing left != right. For true and false the
																														// result is true. For true and true it is false.
																														return new PbooleanAST(
																															(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
																															false,
																															new Thunk(new Thunk.Evaluable<Object>() {
																																@Override
																																public final Object eval() {
																																	return ( (Boolean)(leftBool.eval()) ).booleanValue() != ( (Boolean)(rightBool.eval()) ).booleanValue();
																																}
																															}));
																													}
																												}).eval());
																											}
																										}).eval());
																									}
																								}).eval());
																							}
																							// The scrutinee matched no case and has no forward
																							// to try, so the match fails to the right-side
																							// chain.
																							if(!scrutineeNode.hasForward()) {
																								return (NAST)(failBoolRight.eval());
																							}
																							// Advances to the forwarded tree and loops, so a
																							// right operand that forwards to a literal still
																							// matches.
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				};
																			// Decorates the right value with this context and no
																			// inherited-attribute equations or forward parent,
																			// then runs the matcher on it.
																			return f.eval(context, ((Decorable)(rightExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
																		}
																	}).eval());
																}
															}).eval());
														}
														// Float branch: the right operand must also resolve
														// to a floatAST.
														if(scrutineeNode instanceof PfloatAST) {
															final Thunk<Float> leftFloatPv = new Thunk(new Thunk.Evaluable<Float>() {
																@Override
																public final Float eval() {
																	return (Float)(scrutinee.childAsIs(0));
																}
															});
															return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	final Thunk<NAST> failFloatLeft = new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST)(failOuter.eval());
																		}
																	});
																	return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			// Mismatch chain for floats: failFloatRight calls
																			// failFloatLeft, which calls failOuter.
																			final Thunk<NAST> failFloatRight = new Thunk(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					return (NAST)(failFloatLeft.eval());
																				}
																			});
																			// Right-operand matcher for floats, using the same
																			// forward-following loop as the boolean case.
																			final PatternLazy<DecoratedNode,NAST> f =
																				new PatternLazy<DecoratedNode,NAST>() {
																					@Override
																					public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																						while(true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							if(scrutineeNode instanceof PfloatAST) {
																								final Thunk<Float> rightFloatPv = new Thunk(new Thunk.Evaluable<Float>() {
																									@Override
																									public final Float eval() {
																										return (Float)(scrutinee.childAsIs(0));
																									}
																								});
																								return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																									@Override
																									public final NAST eval() {
																										new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												return (NAST)(failFloatRight.eval());
																											}
																										});
																										return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												final Thunk<Float> rightFloat = new Thunk(new Thunk.Evaluable<Float>() {
																													@Override
																													public final Float eval() {
																														return (Float)(rightFloatPv.eval());
																													}
																												});
																												return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																													@Override
																													public final NAST eval() {
																														final Thunk<Float> leftFloat = new Thunk(new Thunk.Evaluable<Float>() {
																															@Override
																															public final Float eval() {
																																return (Float)(leftFloatPv.eval());
																															}
																														});
																														// The result is still a booleanAST. Only the
																														// comparison differs by kind.
																														return new PbooleanAST(
																															(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
																															false,
																															new Thunk(new Thunk.Evaluable<Object>() {
																																@Override
																																public final Object eval() {
																																	// Compares unboxed primitive floats, so NaN against
																																	// NaN gives true, and 0.0f against -0.0f gives
																																	// false. Boxed Float.equals would decide both of
																																	// these cases the other way.
																																	return ( (Float)(leftFloat.eval()) ).floatValue() != ( (Float)(rightFloat.eval()) ).floatValue();
																																}
																															}));
																													}
																												}).eval());
																											}
																										}).eval());
																									}
																								}).eval());
																							}
																							// No case matched and there is no forward, so the
																							// match falls to the float mismatch chain.
																							if(!scrutineeNode.hasForward()) {
																								return (NAST)(failFloatRight.eval());
																							}
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				};
																			// Decorates and matches the right value, as in the
																			// boolean branch.
																			return f.eval(context, ((Decorable)(rightExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
																		}
																	}).eval());
																}
															}).eval());
														}
														// Integer branch: the right operand must also
														// resolve to an integerAST.
														if(scrutineeNode instanceof PintegerAST) {
															final Thunk<Integer> leftIntPv = new Thunk(new Thunk.Evaluable<Integer>() {
																@Override
																public final Integer eval() {
																	return (Integer)(scrutinee.childAsIs(0));
																}
															});
															return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	final Thunk<NAST> failIntLeft = new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST)(failOuter.eval());
																		}
																	});
																	return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			// Mismatch chain for integers: failIntRight calls
																			// failIntLeft, which calls failOuter.
																			final Thunk<NAST> failIntRight = new Thunk(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					return (NAST)(failIntLeft.eval());
																				}
																			});
																			// Right-operand matcher for integers, using the same
																			// loop shape as the other kinds.
																			final PatternLazy<DecoratedNode,NAST> f =
																				new PatternLazy<DecoratedNode,NAST>() {
																					@Override
																					public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																						while(true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							if(scrutineeNode instanceof PintegerAST) {
																								final Thunk<Integer> rightIntPv = new Thunk(new Thunk.Evaluable<Integer>() {
																									@Override
																									public final Integer eval() {
																										return (Integer)(scrutinee.childAsIs(0));
																									}
																								});
																								return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																									@Override
																									public final NAST eval() {
																										new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												return (NAST)(failIntRight.eval());
																											}
																										});
																										return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												final Thunk<Integer> rightInt = new Thunk(new Thunk.Evaluable<Integer>() {
																													@Override
																													public final Integer eval() {
																														return (Integer)(rightIntPv.eval());
																													}
																												});
																												return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																													@Override
																													public final NAST eval() {
																														final Thunk<Integer> leftInt = new Thunk(new Thunk.Evaluable<Integer>() {
																															@Override
																															public final Integer eval() {
																																return (Integer)(leftIntPv.eval());
																															}
																														});
																														return new PbooleanAST(
																															(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
																															false,
																															new Thunk(new Thunk.Evaluable<Object>() {
																																@Override
																																public final Object eval() {
																																	// Compares unboxed ints rather than Integer
																																	// references, so two separately boxed values of 3
																																	// give false and 3 against 4 gives true.
																																	return ( (Integer)(leftInt.eval()) ).intValue() != ( (Integer)(rightInt.eval()) ).intValue();
																																}
																															}));
																													}
																												}).eval());
																											}
																										}).eval());
																									}
																								}).eval());
																							}
																							// No case matched and there is no forward, so the
																							// match falls to the integer mismatch chain.
																							if(!scrutineeNode.hasForward()) {
																								return (NAST)(failIntRight.eval());
																							}
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				};
																			// Decorates and matches the right value, as in the
																			// other branches.
																			return f.eval(context, ((Decorable)(rightExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
																		}
																	}).eval());
																}
															}).eval());
														}
														// String branch: the right operand must also resolve
														// to a stringAST.
														if(scrutineeNode instanceof PstringAST) {
															final Thunk<StringCatter> leftStrPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter)(scrutinee.childAsIs(0));
																}
															});
															return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	final Thunk<NAST> failStrLeft = new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST)(failOuter.eval());
																		}
																	});
																	return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			// Mismatch chain for strings: failStrRight calls
																			// failStrLeft, which calls failOuter.
																			final Thunk<NAST> failStrRight = new Thunk(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					return (NAST)(failStrLeft.eval());
																				}
																			});
																			// Right-operand matcher for strings, using the same
																			// loop shape.
																			final PatternLazy<DecoratedNode,NAST> f =
																				new PatternLazy<DecoratedNode,NAST>() {
																					@Override
																					public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																						while(true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							if(scrutineeNode instanceof PstringAST) {
																								final Thunk<StringCatter> rightStrPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
																									@Override
																									public final StringCatter eval() {
																										return (StringCatter)(scrutinee.childAsIs(0));
																									}
																								});
																								return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																									@Override
																									public final NAST eval() {
																										new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												return (NAST)(failStrRight.eval());
																											}
																										});
																										return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																											@Override
																											public final NAST eval() {
																												final Thunk<StringCatter> rightStr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																													@Override
																													public final StringCatter eval() {
																														return (StringCatter)(rightStrPv.eval());
																													}
																												});
																												return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
																													@Override
																													public final NAST eval() {
																														final Thunk<StringCatter> leftStr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																															@Override
																															public final StringCatter eval() {
																																return (StringCatter)(leftStrPv.eval());
																															}
																														});
																														return new PbooleanAST(
																															(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
																															false,
																															new Thunk(new Thunk.Evaluable<Object>() {
																																@Override
																																public final Object eval() {
																																	// Compares the flattened text of the two
																																	// StringCatters with String.equals. Two catters
																																	// built from different pieces but spelling the same
																																	// text, such as "ab" and "a" plus "b", count as
																																	// equal, which gives false here.
																																	return !( ( (StringCatter)(leftStr.eval()) ).toString().equals( ( (StringCatter)(rightStr.eval()) ).toString() ) );
																																}
																															}));
																													}
																												}).eval());
																											}
																										}).eval());
																									}
																								}).eval());
																							}
																							// No case matched and there is no forward, so the
																							// match falls to the string mismatch chain.
																							if(!scrutineeNode.hasForward()) {
																								return (NAST)(failStrRight.eval());
																							}
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				};
																			return f.eval(context, ((Decorable)(rightExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
																		}
																	}).eval());
																}
															}).eval());
														}
														// The left operand is none of the four literal kinds
														// and cannot forward further, so the whole match
														// goes to failOuter without ever demanding the right
														// value.
														if(!scrutineeNode.hasForward()) {
															return (NAST)(failOuter.eval());
														}
														// Follows the left operand's forward and retries all
														// four kinds.
														scrutineeIter = scrutineeIter.forward();
													}
												}
											};
										// Starts the evaluation. The left value is decorated with
										// this context and no inherited equations, then handed to
										// the left matcher.
										return f.eval(context, ((Decorable)(leftExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}

			// Source span of the value equation, given in the same field order as the pp location.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(232), Integer.valueOf(4), Integer.valueOf(238), Integer.valueOf(7), Integer.valueOf(6289), Integer.valueOf(6666));
			}
		};
	}
// Node skeleton

	
	private Object child_a;
	
	/**
	 * Child b, held the same way as child a and replaced by getChild_b.
	 */
	private Object child_b;
	
	/**
	 * Main constructor. The origin and the uniqueness flag go to the superclass, and the children
	 * are stored as given, possibly unevaluated.
	 */
	public PneqASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}

	/**
	 * Shorthand for isUniqueInvocation false.
	 */
	public PneqASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}

	/**
	 * Shorthand for a null origin.
	 */
	public PneqASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}
	
	/**
	 * Shorthand for a null origin and isUniqueInvocation false. constructDirect uses this form.
	 */
	public PneqASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}

	
	/**
	 * Demands child a and writes the result back over the field, so later calls and getChildLazy
	 * see the demanded node itself.
	 */
	public final NASTExpr getChild_a() {
		NASTExpr result = (NASTExpr)Util.demand(child_a);
		child_a = result;
		return result;
	}
	/**
	 * Same as getChild_a, but for child b.
	 */
	public final NASTExpr getChild_b() {
		NASTExpr result = (NASTExpr)Util.demand(child_b);
		child_b = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i_a:
			return true;
		case i_b:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		
		case i_a: return getChild_a();
		case i_b: return getChild_b();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		
		case i_a: return this.child_a;
		case i_b: return this.child_b;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Direct table lookup. An index without an equation in this production returns null.
	 */
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}

	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}
	
	/**
	 * Returns the per-child row that was allocated empty in the static block.
	 */
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Rebuilds a plain node with the same origin, taking each child from the context's undecorated
	 * lazy view. Child values are not demanded here.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
 		return new PneqASTExpr(
			origin,
			context.childUndecoratedLazy(i_a),
			context.childUndecoratedLazy(i_b)
		);
	}

	
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller asks for a forward despite hasForward returning false. It reports
	 * an internal error instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:neqASTExpr erroneously claimed to forward");
	}

	// Forward attributes
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

        /**
         * Per-local equation lookup. It is bounded by num_local_attrs.
         */
        public Lazy getLocal(final int index) {
                return localAttributes[index];
        }

        public Lazy getLocalDecSite(final int index) {
                return localDecSites[index];
        }

	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	
	@Override
	public String getName() {
		return "silver:rewrite:neqASTExpr";
	}

	@Override
	public NASTExpr duplicate(Node forwardLhs, ConsCell newNtAnnos) {
		NOriginInfo oi;
		if(forwardLhs != null) {
			oi = new PoriginAndRedexOriginInfo(this, forwardLhs, newNtAnnos, Boolean.valueOf(true), newNtAnnos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), newNtAnnos, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PneqASTExpr(oi, isUnique, getChild_a().duplicate(null, newNtAnnos), getChild_b().duplicate(null, newNtAnnos));
	}

	@Override
	public NASTExpr updateOriginInfo(NOriginInfo newOI) {
		return new PneqASTExpr(newOI, isUnique, child_a, child_b);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}
	
	@Override
	public RTTIManager.Prodleton<PneqASTExpr> getProdleton() {
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<PneqASTExpr> prodleton = new Prodleton();
	/**
	 * Runtime descriptor used for reflection. reify rebuilds a node from an AST, and
	 * constructDirect builds one from raw children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PneqASTExpr> {
		
		@Override
		public PneqASTExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// Manually run the type checker first.
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			// Fails unless the requested result type unifies with ASTExpr.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:rewrite:neqASTExpr AST.");
			}
			// Exactly two child ASTs are required. For example, three give an error that reports
			// "got 3".
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:neqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected annotation list is empty, so any annotation name at all makes
			// Arrays.equals fail and reify throws.
			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:neqASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");	
			}
			
			Object c_a = null;
			Object c_b = null;
			
			// A failure in child a is wrapped with the production name, childNames[0], the arity 2
			// and position 0, so the trace shows which child broke.
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:neqASTExpr", childNames[0], 2, 0, e);
			}
			
			// Same as for child a, but for child b at position 1.
			try {
				c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:neqASTExpr", childNames[1], 2, 1, e);
			}
			
			
			// Origin marks the node as made by reification from origAST under the given rules.
			return new PneqASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}

		@Override
		public PneqASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children[0] and children[1] in order. Annotations are ignored and the node
			// gets a null origin.
			int counter = 0;
			final Object c_a = children[counter];
			counter++;
			final Object c_b = children[counter];
			counter++;
			counter = 0;
			return new PneqASTExpr(c_a, c_b);
		}

		public String getName() {
			return "silver:rewrite:neqASTExpr";
		}

		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text for this production: an ASTExpr built from two ASTExpr children a and
			// b.
			return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
		}

 
		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * Factory used when the production is called like a function.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's OriginContext as a new construction. The children are
			// passed through without being demanded.
			return new PneqASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type of the production: a two-argument function type with no named
			// parameters, applied to ASTExpr, ASTExpr and the ASTExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:neqASTExpr";
		}
	};
}
