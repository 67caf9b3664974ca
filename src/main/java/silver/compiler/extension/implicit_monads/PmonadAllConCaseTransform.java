/*
 * Rewrites the head pattern of the first match rule into a primitive pattern for the
 * implicit-monads case transformation. invoke decorates a fresh node of this function over its six
 * children so its locals (names, subcase and the location l) can be read. It then decorates the
 * head of mrs and reads its headPattern. A loop tests that pattern, and each pattern it forwards
 * to, against list cons, list nil, true, false, int, float, string and named production
 * application. The first match builds the corresponding primitive pattern, whose body is the
 * subcase local, and a chain with no match ends in an error.
 */
package silver.compiler.extension.implicit_monads;

import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.extension.patternmatching.PconsListPattern;
import silver.compiler.extension.patternmatching.PconvStringsToVarBinders;
import silver.compiler.extension.patternmatching.PfalsePattern;
import silver.compiler.extension.patternmatching.PfltPattern;
import silver.compiler.extension.patternmatching.PintPattern;
import silver.compiler.extension.patternmatching.PnilListPattern;
import silver.compiler.extension.patternmatching.PprodAppPattern_named;
import silver.compiler.extension.patternmatching.PstrPattern;
import silver.compiler.extension.patternmatching.PtruePattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.PbooleanPattern;
import silver.compiler.modification.primitivepattern.PconslstPattern;
import silver.compiler.modification.primitivepattern.PfloatPattern;
import silver.compiler.modification.primitivepattern.PintegerPattern;
import silver.compiler.modification.primitivepattern.PnilPattern;
import silver.compiler.modification.primitivepattern.PprodPattern;
import silver.compiler.modification.primitivepattern.PstringPattern;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ptail;

/**
 * A function node whose six children are held lazily; the static tables describe per-child and
 * per-local attributes, and invoke carries out the transformation itself.
 */
public final class PmonadAllConCaseTransform extends FunctionNode {
	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the Factory's children
	 * array; they follow constructor argument order, e.g. i_mrs = 4 is the list of match rules
	 * whose first element invoke inspects.
	 */
	public static final int i_currExpr = 0;
	public static final int i_restExprs = 1;
	public static final int i_failCase = 2;
	public static final int i_retType = 3;
	public static final int i_mrs = 4;
	public static final int i_env = 5;
	
	/**
	 * Number of local attributes, taken from Init; it sizes every per-local table below, so keys
	 * for getLocal and the related lookups run from 0 to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, but only children 0, 2 and 3 (currExpr, failCase, retType) receive
	 * attribute arrays, matching the three children isChildDecorable reports as true; the two
	 * lists and the Env keep null slots.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	/**
	 * Per-local tables, each indexed by local key and read through isLocalDecorable, getLocal,
	 * getLocalDecSite, getLocalInheritedAttributes and getNameOfLocalAttr.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Assigned once in the static block, letting callers apply this function through the generic
	 * NodeFactory interface.
	 */
	public static final NodeFactory<NPrimPattern> factory;
	static {
		// Each array is sized by its child's nonterminal: NExpr's inherited-attribute count for
		// the two Expr children, NType's for retType.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		factory = new Factory();
	}
	
	/**
	 * Each child field starts as whatever the constructor received, possibly an unevaluated thunk,
	 * and is replaced by its demanded value the first time the matching getChild_ method runs.
	 */
	private Object currExpr;
	private Object restExprs;
	private Object failCase;
	private Object retType;
	private Object mrs;
	private Object env;
	/**
	 * Stores the six arguments as given without forcing any of them; evaluation waits until a
	 * getter or decoration asks for a child.
	 */
	public PmonadAllConCaseTransform(final Object c_currExpr, final Object c_restExprs, final Object c_failCase, final Object c_retType, final Object c_mrs, final Object c_env) {
		this.currExpr = c_currExpr;
		this.restExprs = c_restExprs;
		this.failCase = c_failCase;
		this.retType = c_retType;
		this.mrs = c_mrs;
		this.env = c_env;
	}
	
	/**
	 * Demands the child and casts it to NExpr; a stored value of another type fails here with a
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_currExpr() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(currExpr);
		currExpr = result; // Become the result, so we don't re-evaluate if needed again
		return result;
	}
	
	/**
	 * Same demand-and-cache steps as getChild_currExpr, typed as a ConsCell because this child is
	 * a list of expressions.
	 */
	public final common.ConsCell getChild_restExprs() {
		common.ConsCell result = (common.ConsCell) Util.demand(restExprs);
		restExprs = result; // Become the result, so we don't re-evaluate if needed again
		return result;
	}
	
	/**
	 * Demands and caches the fail-case expression in the same way.
	 */
	public final silver.compiler.definition.core.NExpr getChild_failCase() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(failCase);
		failCase = result; // Become the result, so we don't re-evaluate if needed again
		return result;
	}
	
	/**
	 * Demands and caches the return type, cast to NType.
	 */
	public final silver.compiler.definition.type.NType getChild_retType() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(retType);
		retType = result; // Become the result, so we don't re-evaluate if needed again
		return result;
	}
	
	/**
	 * Demands and caches the match-rule list; invoke reads only its head.
	 */
	public final common.ConsCell getChild_mrs() {
		common.ConsCell result = (common.ConsCell) Util.demand(mrs);
		mrs = result; // Become the result, so we don't re-evaluate if needed again
		return result;
	}
	
	/**
	 * Demands and caches the environment, cast to NEnv.
	 */
	public final silver.compiler.definition.env.NEnv getChild_env() {
		silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(env);
		env = result; // Become the result, so we don't re-evaluate if needed again
		return result;
	}
	/**
	 * Reports which children are decorated nonterminals: the Expr and Type children at 0, 2 and 3;
	 * the two lists and the Env are passed undecorated, and out-of-range indices also give false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			case 4: return false;
			case 5: return false;
			default: return false;
		}
	}
	
	/**
	 * Demanding access by index; because each getter caches, a later getChildLazy for the same
	 * index returns the evaluated value rather than the original thunk. Indices outside 0 to 5
	 * give null.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return this.getChild_currExpr();
			case 1: return this.getChild_restExprs();
			case 2: return this.getChild_failCase();
			case 3: return this.getChild_retType();
			case 4: return this.getChild_mrs();
			case 5: return this.getChild_env();
			default: return null;
		}
	}
	
	/**
	 * Returns the field as currently stored, without forcing it: either the constructor's original
	 * argument or, after a getChild call, the cached result.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.currExpr;
			case 1: return this.restExprs;
			case 2: return this.failCase;
			case 3: return this.retType;
			case 4: return this.mrs;
			case 5: return this.env;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site; every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	
	/**
	 * Matches the six constructor arguments and the i_ constants.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	
	/**
	 * Plain table lookup; a key outside 0 to num_local_attrs minus one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * Indexed by child position; for 1, 4 and 5 the result is null because the static block never
	 * fills those slots.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	/**
	 * Fully qualified function name, the same string used in the TraceException message and
	 * Factory.toString.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadAllConCaseTransform";
	}
	
	/**
	 * Each chained thunk is evaluated at once, so the returned pattern is built before invoke
	 * returns, while pieces inside it such as the names, subcase and tokens stay lazy. Any
	 * Throwable raised along the way is rethrown wrapped, so the trace names this function.
	 */
	public static silver.compiler.modification.primitivepattern.NPrimPattern invoke(final common.OriginContext originCtx, final Object c_currExpr, final Object c_restExprs, final Object c_failCase, final Object c_retType, final Object c_mrs, final Object c_env) {
		final silver.compiler.modification.primitivepattern.NPrimPattern result;
		try {
			// Decorating a node built from the arguments gives the context through which the
			// names, subcase and l locals are looked up by their Init indices in every branch
			// below.
			final DecoratedNode context = new PmonadAllConCaseTransform(c_currExpr, c_restExprs, c_failCase, c_retType, c_mrs, c_env).decorate(originCtx);
			result = (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
				@Override
				public final NPrimPattern eval() {
					// The head pattern of the first match rule is the scrutinee
					final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							// Takes the head of mrs lazily, decorates it with this function's
							// context as parent and no inherited attributes, then reads its
							// headPattern synthesized attribute; later rules in mrs are not
							// consulted by this method.
							return (DecoratedNode) ((Decorable) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(PmonadAllConCaseTransform.i_mrs)))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
						}
					});
					return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
						@Override
						public final NPrimPattern eval() {
							// Shared fallback for the whole match; the loop below evaluates it
							// when neither the scrutinee nor any tree in its forward chain passes
							// one of the type tests.
							final Thunk<NPrimPattern> matchFail = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
								@Override
								public final NPrimPattern eval() {
									return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
										@Override
										public final NPrimPattern eval() {
											new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													return (NPrimPattern) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:353:4\n")));
												}
											});
											// This is the message Perror receives, so any pattern
											// class not tested below whose forward chain also ends
											// without a match produces this error.
											return (NPrimPattern) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Can only have constructor patterns in monadAllConCaseTransform")));
										}
									}).eval();
								}
							});
							// The PatternLazy receives the context and the decorated scrutinee as
							// parameters, so the loop can swap the scrutinee for its forward
							// without rebuilding the surrounding closures.
							return new PatternLazy<DecoratedNode, NPrimPattern>() {
								@Override
								public final NPrimPattern eval(DecoratedNode context, DecoratedNode scrutineeIter) {
									// Try each pattern form, following forwards until one matches
									while (true) {
										// A final copy for the thunks of this pass, needed because
										// scrutineeIter is reassigned when following a forward.
										final DecoratedNode scrutinee = scrutineeIter;
										// List cons pattern: becomes a primitive cons pattern
										// whose head and tail binders are the first and second
										// entries of the names local, e.g. names [a, b, c] gives
										// head binder a and tail binder b.
										if(scrutinee.getNode() instanceof PconsListPattern) {
											final Thunk<DecoratedNode> head = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											new Thunk(new Thunk.Evaluable<TColonColon_t>() {
												@Override
												public final TColonColon_t eval() {
													return (TColonColon_t) scrutinee.childAsIs(1);
												}
											});
											// tail and head are captured, but the built pattern
											// binds names from the names local instead of reusing
											// these sub-patterns.
											final Thunk<DecoratedNode> tail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(2);
												}
											});
											// Every nesting level is evaluated immediately, so the
											// value of this branch is the PconslstPattern built at
											// the innermost level.
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													final Thunk<NPrimPattern> matchFail1 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															final Thunk<NPrimPattern> matchFail2 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																@Override
																public final NPrimPattern eval() {
																	return (NPrimPattern) matchFail1.eval();
																}
															});
															return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																@Override
																public final NPrimPattern eval() {
																	new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																		@Override
																		public final NPrimPattern eval() {
																			return (NPrimPattern) matchFail2.eval();
																		}
																	});
																	return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																		@Override
																		public final NPrimPattern eval() {
																			new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																				@Override
																				public final DecoratedNode eval() {
																					return (DecoratedNode) tail.eval();
																				}
																			});
																			return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																				@Override
																				public final NPrimPattern eval() {
																					new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																						@Override
																						public final DecoratedNode eval() {
																							return (DecoratedNode) head.eval();
																						}
																					});
																					// Arguments in order: a new construction origin, the
																					// head name, the tail name, and the subcase local as
																					// the body expression.
																					return new PconslstPattern(originCtx.makeNewConstructionOrigin(true), false,
																						new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// First entry of the names local becomes the head
																								// binder.
																								return Util.uncheckedCast(Phead.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_336_8_names__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)));
																							}
																						}),
																						new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// Head of the tail of names, i.e. the second entry,
																								// becomes the tail binder.
																								return Util.uncheckedCast(Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return Ptail.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_336_8_names__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
																									}
																								})));
																							}
																						}),
																						context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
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
										// Boolean literal false: the keyword token is not carried
										// over; PbooleanPattern gets the fixed string false, an
										// arrow token located at the l local, and the subcase
										// body.
										if(scrutinee.getNode() instanceof PfalsePattern) {
											new Thunk(new Thunk.Evaluable<TFalse_kwd>() {
												@Override
												public final TFalse_kwd eval() {
													return (TFalse_kwd) scrutinee.childAsIs(0);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return new PbooleanPattern(originCtx.makeNewConstructionOrigin(true), false,
														new StringCatter("false"),
														new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The arrow token is built fresh with its location
																// taken from the l local, the same rule every
																// non-list branch follows.
																return new TArrow_kwd(new StringCatter("->"), (NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_350_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
															}
														}),
														context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
												}
											}).eval();
										}
										// Float literal: the original TFloat_t token from child 0
										// is passed through, so the primitive pattern carries the
										// same literal token object.
										if(scrutinee.getNode() instanceof PfltPattern) {
											final Thunk<TFloat_t> t = new Thunk(new Thunk.Evaluable<TFloat_t>() {
												@Override
												public final TFloat_t eval() {
													return (TFloat_t) scrutinee.childAsIs(0);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															// literal only defers to t, which reads child 0 of
															// the scrutinee captured for this pass.
															final Thunk<TFloat_t> literal = new Thunk(new Thunk.Evaluable<TFloat_t>() {
																@Override
																public final TFloat_t eval() {
																	return (TFloat_t) t.eval();
																}
															});
															return new PfloatPattern(originCtx.makeNewConstructionOrigin(true), false,
																literal,
																new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new TArrow_kwd(new StringCatter("->"), (NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_350_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
																	}
																}),
																context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
														}
													}).eval();
												}
											}).eval();
										}
										// Integer literal: same shape as the float case, reusing
										// the TInt_t token from child 0 in a PintegerPattern.
										if(scrutinee.getNode() instanceof PintPattern) {
											final Thunk<TInt_t> t = new Thunk(new Thunk.Evaluable<TInt_t>() {
												@Override
												public final TInt_t eval() {
													return (TInt_t) scrutinee.childAsIs(0);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															final Thunk<TInt_t> literal = new Thunk(new Thunk.Evaluable<TInt_t>() {
																@Override
																public final TInt_t eval() {
																	return (TInt_t) t.eval();
																}
															});
															// Arguments: origin, the reused integer token, an
															// arrow located at l, and the subcase body.
															return new PintegerPattern(originCtx.makeNewConstructionOrigin(true), false,
																literal,
																new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new TArrow_kwd(new StringCatter("->"), (NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_350_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
																	}
																}),
																context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
														}
													}).eval();
												}
											}).eval();
										}
										// Empty list pattern: the bracket tokens are not used, and
										// PnilPattern takes only the subcase body because there is
										// nothing to bind.
										if(scrutinee.getNode() instanceof PnilListPattern) {
											new Thunk(new Thunk.Evaluable<TLSqr_t>() {
												@Override
												public final TLSqr_t eval() {
													return (TLSqr_t) scrutinee.childAsIs(0);
												}
											});
											new Thunk(new Thunk.Evaluable<TRSqr_t>() {
												@Override
												public final TRSqr_t eval() {
													return (TRSqr_t) scrutinee.childAsIs(1);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													final Thunk<NPrimPattern> matchFail1 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																@Override
																public final NPrimPattern eval() {
																	return (NPrimPattern) matchFail1.eval();
																}
															});
															return new PnilPattern(originCtx.makeNewConstructionOrigin(true), false,
																context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
														}
													}).eval();
												}
											}).eval();
										}
										// Named production application: only the qualified name at
										// child 0 is used; the sub-patterns at children 2 and 4 do
										// not appear in the result, and variable binders built
										// from the names local take their place.
										if(scrutinee.getNode() instanceof PprodAppPattern_named) {
											final Thunk<DecoratedNode> qualName = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											new Thunk(new Thunk.Evaluable<TLParen_t>() {
												@Override
												public final TLParen_t eval() {
													return (TLParen_t) scrutinee.childAsIs(1);
												}
											});
											new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(2);
												}
											});
											new Thunk(new Thunk.Evaluable<TComma_t>() {
												@Override
												public final TComma_t eval() {
													return (TComma_t) scrutinee.childAsIs(3);
												}
											});
											new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(4);
												}
											});
											new Thunk(new Thunk.Evaluable<TRParen_t>() {
												@Override
												public final TRParen_t eval() {
													return (TRParen_t) scrutinee.childAsIs(5);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													final Thunk<NPrimPattern> matchFail1 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															final Thunk<NPrimPattern> matchFail2 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																@Override
																public final NPrimPattern eval() {
																	return (NPrimPattern) matchFail1.eval();
																}
															});
															return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																@Override
																public final NPrimPattern eval() {
																	final Thunk<NPrimPattern> matchFail3 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																		@Override
																		public final NPrimPattern eval() {
																			return (NPrimPattern) matchFail2.eval();
																		}
																	});
																	return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																		@Override
																		public final NPrimPattern eval() {
																			final Thunk<NPrimPattern> matchFail4 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																				@Override
																				public final NPrimPattern eval() {
																					return (NPrimPattern) matchFail3.eval();
																				}
																			});
																			return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																				@Override
																				public final NPrimPattern eval() {
																					final Thunk<NPrimPattern> matchFail5 = new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																						@Override
																						public final NPrimPattern eval() {
																							return (NPrimPattern) matchFail4.eval();
																						}
																					});
																					return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																						@Override
																						public final NPrimPattern eval() {
																							new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																								@Override
																								public final NPrimPattern eval() {
																									return (NPrimPattern) matchFail5.eval();
																								}
																							});
																							return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
																								@Override
																								public final NPrimPattern eval() {
																									// Binding of the decorated qualified name, read only
																									// through transformUndecorate below.
																									final Thunk<DecoratedNode> qualNameBinding = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode) qualName.eval();
																										}
																									});
																									// The qualified name is passed through
																									// transformUndecorate, so PprodPattern receives the
																									// undecorated name tree rather than this decorated
																									// instance.
																									return new PprodPattern(originCtx.makeNewConstructionOrigin(true), false,
																										Thunk.transformUndecorate(qualNameBinding, originCtx),
																										new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// The left parenthesis takes the ambient origin's
																												// parsed location when fromMaybe finds one and falls
																												// back to bogusLoc otherwise; the source pattern's
																												// own paren token is not reused.
																												return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return PbogusLoc.invoke(originCtx);
																													}
																												}), new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																													}
																												}))));
																											}
																										}),
																										new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// Every entry of names becomes a variable binder,
																												// e.g. names [x, y] gives one binder each for x and
																												// y as the production's arguments.
																												return PconvStringsToVarBinders.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_336_8_names__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
																											}
																										}),
																										new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// Same origin-or-bogus location rule as the left
																												// parenthesis.
																												return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return PbogusLoc.invoke(originCtx);
																													}
																												}), new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																													}
																												}))));
																											}
																										}),
																										new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// Arrow location again comes from the l local, as in
																												// the literal cases.
																												return new TArrow_kwd(new StringCatter("->"), (NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_350_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
																											}
																										}),
																										context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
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
										// String literal: reuses the TString_t token from child 0
										// in a PstringPattern, mirroring the int and float cases.
										if(scrutinee.getNode() instanceof PstrPattern) {
											final Thunk<TString_t> t = new Thunk(new Thunk.Evaluable<TString_t>() {
												@Override
												public final TString_t eval() {
													return (TString_t) scrutinee.childAsIs(0);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															final Thunk<TString_t> literal = new Thunk(new Thunk.Evaluable<TString_t>() {
																@Override
																public final TString_t eval() {
																	return (TString_t) t.eval();
																}
															});
															// Arguments: origin, the reused string token, an
															// arrow located at l, and the subcase body.
															return new PstringPattern(originCtx.makeNewConstructionOrigin(true), false,
																literal,
																new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new TArrow_kwd(new StringCatter("->"), (NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_350_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
																	}
																}),
																context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
														}
													}).eval();
												}
											}).eval();
										}
										// Boolean literal true: mirrors the false case with the
										// fixed string true.
										if(scrutinee.getNode() instanceof PtruePattern) {
											new Thunk(new Thunk.Evaluable<TTrue_kwd>() {
												@Override
												public final TTrue_kwd eval() {
													return (TTrue_kwd) scrutinee.childAsIs(0);
												}
											});
											return (NPrimPattern) new Thunk(new Thunk.Evaluable<NPrimPattern>() {
												@Override
												public final NPrimPattern eval() {
													new Thunk(new Thunk.Evaluable<NPrimPattern>() {
														@Override
														public final NPrimPattern eval() {
															return (NPrimPattern) matchFail.eval();
														}
													});
													// Only the string differs from the false branch;
													// arrow and body come from the same locals.
													return new PbooleanPattern(originCtx.makeNewConstructionOrigin(true), false,
														new StringCatter("true"),
														new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TArrow_kwd(new StringCatter("->"), (NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_350_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
															}
														}),
														context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_338_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
												}
											}).eval();
										}
										// No handled form matched; a node without a forward ends
										// the search with the error from matchFail.
										if(!scrutineeIter.getNode().hasForward()) return (NPrimPattern) matchFail.eval();
										// Otherwise the same tests run again on the forwarded
										// tree, e.g. a pattern that forwards to a cons list
										// pattern is handled by the cons branch on the next pass.
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Wraps any Throwable, including the error reached through matchFail, so the stack
			// trace records that the failure happened inside this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadAllConCaseTransform", t);
		}
		// Reached only when the try block assigned result, because every failure path rethrows.
		return result;
	}
	
	/**
	 * Adapter that applies this function to a children array through the generic NodeFactory
	 * interface.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> {
		@Override
		public final silver.compiler.modification.primitivepattern.NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold at least six entries ordered as the i_ constants;
			// namedNotApplicable is ignored.
			return PmonadAllConCaseTransform.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type Expr -> [Expr] -> Expr -> Type -> [AbstractMatchRule] -> Env ->
			// PrimPattern, built as nested applications onto a six-argument function type with no
			// named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final String toString() {
			// Same qualified name that getName returns.
			return "silver:compiler:extension:implicit_monads:monadAllConCaseTransform";
		}
	}
}
