/*
 * Describes one instance-declaration entry, an `NInstDclInfo` node with five children: the String
 * `fntc`, the Type `ty`, the Context `oc`, the `[TyVar]` list `tvs` and the String
 * `scrutineeTrans`, plus `sourceGrammar` and `sourceLocation` annotations. Children are held
 * unevaluated and are forced on first access by typed getters, which cache the forced value back
 * into the field. Static attribute tables, filled by `initProductionAttributeDefinitions` and
 * shared by every instance, supply the node's `fullName`, `typeScheme`, `isEqual` and
 * `transContext`. The same step passes `compareTo` and `boundVariables` down to child `oc`. The
 * nested `Prodleton` and `Factory` build instances from reflected ASTs, from plain arrays or
 * through `NodeFactory`, always taking children in the fixed order 0 to 4.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PhackUnparse;

/**
 * Leaf production of `InstDclInfo` that never forwards. All attribute evaluation goes through the
 * static tables below, looked up by attribute index with the decorated node passed as context.
 */
public final class PinstPatternConstraintDcl extends NInstDclInfo {


	/**
	 * Child indices used by the attribute code. They must agree with the constructor argument
	 * order, `getChild`, `getChildLazy`, `childTypes` and the array positions read by `reify`,
	 * `constructDirect` and `Factory`. For example, `i_oc = 2` selects `children[2]` in
	 * `Factory.invoke`.
	 */
	public static final int i_fntc = 0;
	public static final int i_ty = 1;
	public static final int i_oc = 2;
	public static final int i_tvs = 3;
	public static final int i_scrutineeTrans = 4;
	/**
	 * Entries are set only for children 1 and 2, the two nonterminal-typed children. The String
	 * and list children at 0, 3 and 4 hold null, because they are never decorated.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:type:Type","silver:compiler:definition:type:Context",null,null};

	/**
	 * The count of local attributes comes from the grammar's `Init` class, and `occurs_local` is
	 * sized to match so that `getNameOfLocalAttr` can index it directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_instPatternConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every instance of this production shares one set of evaluators;
	 * per-node values live in the `DecoratedNode` passed to each `Lazy`.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * There is one slot per child. Only slots 1 and 2 get arrays in the static block, so
	 * `getChildInheritedAttributes(0)`, `(3)` or `(4)` returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[PinstPatternConstraintDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinstPatternConstraintDcl.num_local_attrs][];

	/**
	 * Holds -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PinstPatternConstraintDcl.num_local_attrs];

	static {
		// Each inherited table is sized to the count of inherited attributes on that child's
		// nonterminal, so `childInheritedAttributes[i_oc][k]` is valid for any `Context` inherited
		// attribute index `k`.
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NContext.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value passed to the constructor (possibly an unevaluated
	 * thunk) or, after its getter has run once, the forced value.
	 */
	private Object child_fntc;
	private Object child_ty;
	private Object child_oc;
	private Object child_tvs;
	private Object child_scrutineeTrans;

	/**
	 * Stores the five children as given without forcing any of them, so building a node never
	 * triggers evaluation of its parts.
	 */
	public PinstPatternConstraintDcl(final NOriginInfo __origin, final Object __child_fntc, final Object __child_ty, final Object __child_oc, final Object __child_tvs, final Object __child_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

		this.child_fntc = __child_fntc;
		this.child_ty = __child_ty;
		this.child_oc = __child_oc;
		this.child_tvs = __child_tvs;
		this.child_scrutineeTrans = __child_scrutineeTrans;
	}
	/**
	 * Same as the full constructor but with a null origin. `reify`, `constructDirect` and
	 * `Factory` all build nodes through this one.
	 */
	public PinstPatternConstraintDcl(final Object __child_fntc, final Object __child_ty, final Object __child_oc, final Object __child_tvs, final Object __child_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, __child_fntc, __child_ty, __child_oc, __child_tvs, __child_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * `Util.demand` forces the child if it is still lazy. Writing the result back means later
	 * calls and `getChildLazy` see the plain value. The cast throws `ClassCastException` if the
	 * child evaluates to something other than a `StringCatter`.
	 */
	public final StringCatter getChild_fntc() {
		final StringCatter undecorated = (StringCatter) Util.demand(child_fntc);
		child_fntc = undecorated;

		return undecorated;
	}
	/**
	 * Forces and caches child `ty` the same way; the cast requires an `NType`.
	 */
	public final NType getChild_ty() {
		final NType undecorated = (NType) Util.demand(child_ty);
		child_ty = undecorated;

		return undecorated;
	}
	/**
	 * Forces and caches child `oc`; the cast requires an `NContext`.
	 */
	public final NContext getChild_oc() {
		final NContext undecorated = (NContext) Util.demand(child_oc);
		child_oc = undecorated;

		return undecorated;
	}
	/**
	 * Forces and caches child `tvs`; the cast requires a `ConsCell`, the runtime form of the list.
	 */
	public final ConsCell getChild_tvs() {
		final ConsCell undecorated = (ConsCell) Util.demand(child_tvs);
		child_tvs = undecorated;

		return undecorated;
	}
	/**
	 * Forces and caches child `scrutineeTrans`; the cast requires a `StringCatter`.
	 */
	public final StringCatter getChild_scrutineeTrans() {
		final StringCatter undecorated = (StringCatter) Util.demand(child_scrutineeTrans);
		child_scrutineeTrans = undecorated;

		return undecorated;
	}
	/**
	 * Forces the requested child through its typed getter. Any index outside 0 to 4 yields null
	 * rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fntc();
			case 1: return getChild_ty();
			case 2: return getChild_oc();
			case 3: return getChild_tvs();
			case 4: return getChild_scrutineeTrans();
			default: return null;
		}
	}
	/**
	 * Returns whatever is currently stored, without forcing it. This is a thunk before the
	 * matching getter has run and the evaluated value afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fntc;
			case 1: return child_ty;
			case 2: return child_oc;
			case 3: return child_tvs;
			case 4: return child_scrutineeTrans;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to the number of child fields and to the `Prodleton`'s `getChildCount`.
		return 5;
	}

	/**
	 * Looks the key up in the shared static table. Keys that `initProductionAttributeDefinitions`
	 * did not fill return null.
	 */
	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Because this is false, the pattern-match loops below stop at this node instead of stepping
	 * to a forward, and `evalForward` should never be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl erroneously claimed to forward");
	}

	/**
	 * Indexed by inherited attribute id of `InstDclInfo`.
	 */
	@Override
	public Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
	}

	/**
	 * Checks each child's runtime type against its declared type in the order 0 to 4, forcing
	 * every child in the process. The first mismatch is wrapped in a `TraceException` naming that
	 * child. For example, a `ty` child that evaluated to a Context passes the `fntc` check and
	 * then fails with "child 'ty'".
	 */
	@Override
	public final TypeRep getType() {
		try {
			// `getChild_fntc` forces the child here, so a failing thunk also surfaces through the
			// `TraceException` below.
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fntc()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException  __ex__) {
		throw new TraceException("While constructing type of child '" + "fntc" + "' of production 'silver:compiler:modification:primitivepattern:instPatternConstraintDcl'", __ex__);
		}

		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(getChild_ty()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException  __ex__) {
		throw new TraceException("While constructing type of child '" + "ty" + "' of production 'silver:compiler:modification:primitivepattern:instPatternConstraintDcl'", __ex__);
		}

		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Context"), Reflection.getType(getChild_oc()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException  __ex__) {
		throw new TraceException("While constructing type of child '" + "oc" + "' of production 'silver:compiler:modification:primitivepattern:instPatternConstraintDcl'", __ex__);
		}

		try {
			// The list type is written as the `[]` constructor applied to `TyVar`, the same shape
			// `Factory.getType` and `reify` use for `tvs`.
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), Reflection.getType(getChild_tvs()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException  __ex__) {
		throw new TraceException("While constructing type of child '" + "tvs" + "' of production 'silver:compiler:modification:primitivepattern:instPatternConstraintDcl'", __ex__);
		}

		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_scrutineeTrans()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException  __ex__) {
		throw new TraceException("While constructing type of child '" + "scrutineeTrans" + "' of production 'silver:compiler:modification:primitivepattern:instPatternConstraintDcl'", __ex__);
		}


		// The production's result type, which is independent of the children once all five checks
		// have passed.
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}

	/**
	 * Installs the `Lazy` evaluators into the static tables. It must run before any attribute of
	 * any instance is demanded, since the tables start out full of nulls and `getSynthesized`
	 * would return null.
	 */
	static void initProductionAttributeDefinitions() {
		// `fullName` is child `fntc` returned as is; it is a String, so it needs no decoration.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return context.childAsIs(i_fntc);
			}
		};
		// Supplies the `compareTo` value for child `oc`. It takes the `compareTo` inherited by
		// this `InstDclInfo`, the declaration being compared against, and matches it against this
		// production. If it matches, `oc` receives the other declaration's decorated `oc` child,
		// so `oc` can compare itself with its counterpart. Otherwise an error is raised.
		childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						// Wrapped in a thunk so the inherited `compareTo` is only looked up when
						// the match actually runs.
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
							}
						});

						return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								// Builds the error only if no pattern matches. Since it is a
								// thunk, the message and its unparse of the scrutinee cost nothing
								// on the success path.
								final Thunk<DecoratedNode> matchFail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern Destruct.sv:93:14\n")));
													}
												});

												return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														final Thunk<DecoratedNode> scrutineeValue = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return (DecoratedNode) matchExpr.eval();
															}
														});

														// Report which destructed attribute was demanded and on what value
														return Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("Destruct attribute "), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("compareTo"), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" demanded on child "), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("oc"), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" of production "), new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("silver:compiler:modification:primitivepattern:instPatternConstraintDcl"), new Thunk(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" when given value "), new Thunk(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																// `hackUnparse` renders the scrutinee value as text
																																// for the error message; the thunk defers this until
																																// the message itself is demanded.
																																return PhackUnparse.invoke(new OriginContext(context.undecorate(), null), scrutineeValue);
																															}
																														}), new StringCatter(" does not match.")}, null);
																													}
																												})}, null);
																											}
																										})}, null);
																									}
																								})}, null);
																							}
																						})}, null);
																					}
																				})}, null);
																			}
																		})}, null);
																	}
																})}, null);
															}
														})));
													}
												}).eval();
											}
										}).eval();
									}
								});

								// Tries this production's pattern on the scrutinee. If the
								// scrutinee's production differs but it forwards, the loop moves
								// to its forward and tries again. Only a non-forwarding mismatch
								// ends in `matchFail`. For example, a node of another production
								// that forwards to a `PinstPatternConstraintDcl` matches on the
								// second pass.
								return new PatternLazy<DecoratedNode, DecoratedNode>() {
									public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.undecorate();

											// Match against the first pattern.
											if (scrutineeNode instanceof PinstPatternConstraintDcl) {
												// bind pattern variables
												final Thunk<StringCatter> v_fntc = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(i_fntc);
													}
												});
												final Thunk<DecoratedNode> v_ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(i_ty);
													}
												});
												final Thunk<DecoratedNode> v_oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(i_oc);
													}
												});
												final Thunk<ConsCell> v_tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) scrutinee.childAsIs(i_tvs);
													}
												});
												final Thunk<StringCatter> v_scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(i_scrutineeTrans);
													}
												});

												return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														// Each `matchFailN` only delegates to the one before
														// it, so any failure inside the match reports the
														// same error built in `matchFail`.
														final Thunk<DecoratedNode> matchFail2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return (DecoratedNode) matchFail.eval();
															}
														});

														return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																final Thunk<DecoratedNode> matchFail3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return (DecoratedNode) matchFail2.eval();
																	}
																});

																return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		final Thunk<DecoratedNode> matchFail4 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode) matchFail3.eval();
																			}
																		});

																		return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				final Thunk<DecoratedNode> matchFail5 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																					public final DecoratedNode eval() {
																						return (DecoratedNode) matchFail4.eval();
																					}
																				});

																				return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																					public final DecoratedNode eval() {
																						new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								return (DecoratedNode) matchFail5.eval();
																							}
																						});

																						return (DecoratedNode) new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								// The result is the scrutinee's decorated `oc`
																								// child, which becomes the `compareTo` given to this
																								// node's own `oc`.
																								final Thunk<DecoratedNode> result = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return (DecoratedNode) v_oc.eval();
																									}
																								});

																								return (DecoratedNode) result.eval();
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
											// match failed, try next pattern.
											if (!scrutineeIter.undecorate().hasForward()) {
												return (DecoratedNode) matchFail.eval(); // all patterns failed.
											} else {
												scrutineeIter = scrutineeIter.forward(); // forward to the next scrutinee.
											}
										}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
		// `isEqual` matches the inherited `compareTo` declaration against this production, then
		// compares the two nodes child by child. `&&` short-circuits, so the first differing child
		// ends the check with false. For example, equal `fntc` but different `ty` returns false
		// after two comparisons, without touching `oc`, `tvs` or `scrutineeTrans`.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// The other declaration, taken from the inherited `compareTo`; the same
						// attribute also feeds the `oc` child's `compareTo` above.
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
							}
						});

						return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern Equality.sv:37:8\n")));
													}
												});
												// Declarations from other productions are never equal to this one
												return false;
											}
										}).eval();
									}
								});

								// Uses the same forward-following loop as the `compareTo`
								// evaluator. A non-matching declaration with no forward reaches
								// `matchFail` and yields false.
								return new PatternLazy<DecoratedNode, Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.undecorate();

											// Match against the first pattern.
											if (scrutineeNode instanceof PinstPatternConstraintDcl) {
												// bind pattern variables
												final Thunk<StringCatter> v_fntc = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(i_fntc);
													}
												});
												final Thunk<DecoratedNode> v_ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(i_ty);
													}
												});
												final Thunk<DecoratedNode> v_oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(i_oc);
													}
												});
												final Thunk<ConsCell> v_tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) scrutinee.childAsIs(i_tvs);
													}
												});
												final Thunk<StringCatter> v_scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(i_scrutineeTrans);
													}
												});

												return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean) matchFail.eval();
															}
														});

														return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean) matchFail2.eval();
																	}
																});

																return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		final Thunk<Boolean> matchFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean) matchFail3.eval();
																			}
																		});

																		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<Boolean> matchFail5 = new Thunk(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						return (Boolean) matchFail4.eval();
																					}
																				});

																				return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						new Thunk(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean) matchFail5.eval();
																							}
																						});

																						return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								// The other node's children are rebound under their
																								// plain names so the final expression can pair them
																								// with this node's children at indices 0 to 4.
																								final Thunk<StringCatter> scrutineeTrans = new Thunk(new Thunk.Evaluable<StringCatter>() {
																									public final StringCatter eval() {
																										return (StringCatter) v_scrutineeTrans.eval();
																									}
																								});

																								return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										final Thunk<ConsCell> tvs = new Thunk(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												return (ConsCell) v_tvs.eval();
																											}
																										});

																										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																													public final DecoratedNode eval() {
																														return (DecoratedNode) v_oc.eval();
																													}
																												});

																												return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														final Thunk<DecoratedNode> ty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																															public final DecoratedNode eval() {
																																return (DecoratedNode) v_ty.eval();
																															}
																														});

																														return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																final Thunk<StringCatter> fntc = new Thunk(new Thunk.Evaluable<StringCatter>() {
																																	public final StringCatter eval() {
																																		return (StringCatter) v_fntc.eval();
																																	}
																																});

																																// Compares this node's `fntc` (child 0) with the
																																// other's using String equality, and this node's
																																// `ty` (child 1) with the other's through the Type
																																// `Eq` instance on undecorated values. The `oc`
																																// check never names the other side's `oc` directly.
																																// It relies on the `compareTo` that the evaluator
																																// above passes to this node's child 2, which is the
																																// other node's `oc`.
																																return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(0), fntc}, null)
																																	&& (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(ty)}, null)
																																	&& (Boolean) context.childDecorated(2).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)
																																	&& (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar)).getMember_eq())).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(3), tvs}, null)
																																	&& (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(4), scrutineeTrans}, null);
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
														}).eval();
													}
												}).eval();
											}
											// match failed, try next pattern.
											if (!scrutineeIter.undecorate().hasForward()) {
												return (Boolean) matchFail.eval(); // all patterns failed.
											} else {
												scrutineeIter = scrutineeIter.forward(); // forward to the next scrutinee.
											}
										}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
		// `typeScheme` wraps `ty` in `monoType`, so no type variables are quantified.
		// `transformUndecorate` keeps the child lazy and passes it in undecorated form.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new PmonoType(Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)));
			}
		};
		// The `tvs` list becomes `oc`'s `boundVariables`, passed as is without copying or
		// decoration.
		childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return context.childAsIs(i_tvs);
			}
		};
		// `transContext` is `scrutineeTrans`, then a dot, then `oc`'s `transContextMemberName`.
		// For example, "s" and "m" give "s.m". Demanding it forces `scrutineeTrans` and decorates
		// `oc`.
		synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new StringCatter((StringCatter) context.childAsIs(i_scrutineeTrans), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(2).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
			}
		};
	}

	/**
	 * Runtime type information for this production, used by reflection to rebuild nodes from ASTs
	 * and to describe the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstPatternConstraintDcl> {

		@Override
		public PinstPatternConstraintDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annoASTs) {
			// This assertion runs only when assertions are enabled. Otherwise a mismatched
			// `annoASTs` length surfaces later as an index error or a name mismatch.
			assert annotationNames.length == annoASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			// Reflection unification phase.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			// Unification can bind type variables inside `resultType`. A request for a different
			// nonterminal fails here with both types in the message.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
					"reify is constructing " + resultType.toString() + 
					", but found " + givenType.toString() + 
					" production silver:compiler:modification:primitivepattern:instPatternConstraintDcl AST."
				);
			}

			// Parse components.
			if (childASTs.length != 5) {
				throw new SilverError(
					"Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl expected " + Integer.toString(5) + 
					" child(ren), but got " + Integer.toString(childASTs.length) + "."
				);
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation", 		};
			// `Arrays.equals` is order-sensitive, so annotations supplied as `sourceLocation` then
			// `sourceGrammar` are rejected even though the names match.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl expected " + 
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
					"but got " + Util.namesToString(annotationNames, "none") + "."
				);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			Object a_silver_compiler_definition_env_sourceLocation = null;
			Object c_fntc = null;
			Object c_ty = null;
			Object c_oc = null;
			Object c_tvs = null;
			Object c_scrutineeTrans = null;

			// Each child failure is wrapped with the production name, the child's name, the child
			// count 5 and the child's index, so the trace points at the exact child AST.
			try {
				c_fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException  __ex__) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "fntc", 5, 0, __ex__);
			}

			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (SilverException  __ex__) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "ty", 5, 1, __ex__);
			}

			try {
				c_oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
			} catch (SilverException  __ex__) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "oc", 5, 2, __ex__);
			}

			try {
				c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]);
			} catch (SilverException  __ex__) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "tvs", 5, 3, __ex__);
			}

			try {
				c_scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
			} catch (SilverException  __ex__) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "scrutineeTrans", 5, 4, __ex__);
			}


			// Annotation ASTs are read by position, which is safe only because the name check
			// above fixed their order as `sourceGrammar` then `sourceLocation`.
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[0]);
			} catch (SilverException  __ex__) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", __ex__);
			}
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[1]);
			} catch (SilverException  __ex__) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", __ex__);
			}

			// Built through the origin-less constructor, so the reified node has a null origin.
			return new PinstPatternConstraintDcl(c_fntc, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PinstPatternConstraintDcl constructDirect(Object[] children, Object[] annotations) {
			int index = 0;
			Object c_fntc = children[index];
			index++;
			Object c_ty = children[index];
			index++;
			Object c_oc = children[index];
			index++;
			Object c_tvs = children[index];
			index++;
			Object c_scrutineeTrans = children[index];
			index++;
			// Annotations use a separate array, so the position counter restarts at zero.
			index = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annotations[index];
			index++;
			Object a_silver_compiler_definition_env_sourceLocation = annotations[index];
			index++;
			return new PinstPatternConstraintDcl(c_fntc, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature; the child order here matches the index constants.
			return "top::InstDclInfo ::= fntc::String ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String ";
		}
		@Override
		public int getChildCount() {
			// Must match `getNumberOfChildren` and the five-child check in `reify`.
			return 5;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		/**
		 * Two annotations, matching `expectedAnnotationNames` and the two annotation parameters of
		 * the constructor.
		 */
		@Override
		public int getAnnoCount() {
			return 2;
		}
	}

	/**
	 * A single shared instance, returned by every node's `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PinstPatternConstraintDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PinstPatternConstraintDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Lets callers build this production through the generic `NodeFactory` interface with
	 * positional arrays.
	 */
	public static final class Factory extends NodeFactory<NInstDclInfo> {

		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is not forwarded; the constructor used here sets a null origin. Children
			// go in at positions 0 to 4 and annotations at 0 and 1, with no length check.
			return new PinstPatternConstraintDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type. A five-child function carrying the annotation names
			// `sourceGrammar` and `sourceLocation` is applied in turn to `String`, `Type`,
			// `Context`, `[TyVar]` and `String` for the children. It is then applied to `String`
			// and `Location` for the annotations, and finally to `InstDclInfo` as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
		}
	}

	/**
	 * A shared factory instance; it holds no state, so one object serves all callers.
	 */
	public static final NodeFactory<NInstDclInfo> factory = new Factory();
}
