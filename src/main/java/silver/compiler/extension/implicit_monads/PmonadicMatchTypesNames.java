/*
 * Splits a list of decorated expressions against a parallel list of types and returns a pair: the
 * first part lists (type, (rewritten expression, name)) entries for expressions whose type is a
 * monad matching the expected monad em; the second part lists the expressions to use in their
 * place. invoke decorates a fresh instance so that the body can read the seven children and two
 * local attributes, subcall and newName, through one decorated context. The body matches the lists
 * in order: an empty expression list, then an empty type list, then head and tail of both. For the
 * two non-empty heads, subcall supplies both tails of the result. Factory exposes invoke as a node
 * factory taking a seven-element child array.
 */
package silver.compiler.extension.implicit_monads;

/**
 * Each instance holds its seven children either as unevaluated thunks or, once a getter has forced
 * them, as plain values.
 */
public final class PmonadicMatchTypesNames extends common.FunctionNode {

	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the Factory's child
	 * array; they must stay in the same 0 to 6 order as the constructor parameters.
	 */
	public static final int i_elst = 0;
	public static final int i_tylst = 1;
	public static final int i_names = 2;
	public static final int i_env = 3;
	public static final int i_sub = 4;
	public static final int i_em = 5;
	public static final int i_index = 6;

	/**
	 * Number of local attributes on this function, taken from Init; every per-local array below is
	 * sized by it, so keys passed to the local accessors must lie in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames;
	/**
	 * Local attribute names indexed by local key; getNameOfLocalAttr reads from it directly.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; a slot stays null unless that child is decorated, so callers must check
	 * for null before indexing a slot.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	static {

		// Only child 5 (em) gets an inherited-attribute array, sized to NType's inherited count,
		// because it is the only child that isChildDecorable reports as decorable.
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Every one of the seven children has -1 here, so no child has its inherited context tied to a
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as whatever the caller passed, often a thunk, and is overwritten with the
	 * forced value by its getter.
	 */
	private Object child_elst;
	private Object child_tylst;
	private Object child_names;
	private Object child_env;
	private Object child_sub;
	private Object child_em;
	private Object child_index;

	/**
	 * Stores the children without evaluating them, so building a node never forces its arguments.
	 */
	public PmonadicMatchTypesNames(final Object c_elst, final Object c_tylst, final Object c_names, final Object c_env, final Object c_sub, final Object c_em, final Object c_index) {
		super();
		this.child_elst = c_elst;
		this.child_tylst = c_tylst;
		this.child_names = c_names;
		this.child_env = c_env;
		this.child_sub = c_sub;
		this.child_em = c_em;
		this.child_index = c_index;
	}


	/**
	 * Forces the child via Util.demand, then writes the result back into the field so later calls
	 * skip the evaluation; the same pattern holds for every typed getter below.
	 */
	public final common.ConsCell getChild_elst() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(child_elst);
		child_elst = result;
		return result;
	}


	public final common.ConsCell getChild_tylst() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(child_tylst);
		child_tylst = result;
		return result;
	}


	public final common.ConsCell getChild_names() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(child_names);
		child_names = result;
		return result;
	}


	public final silver.compiler.definition.env.NEnv getChild_env() {
		final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(child_env);
		child_env = result;
		return result;
	}


	public final silver.compiler.definition.type.NSubstitution getChild_sub() {
		final silver.compiler.definition.type.NSubstitution result = (silver.compiler.definition.type.NSubstitution)common.Util.demand(child_sub);
		child_sub = result;
		return result;
	}


	public final silver.compiler.definition.type.NType getChild_em() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_em);
		child_em = result;
		return result;
	}


	/**
	 * The index child is forced and cast to Integer; a child holding anything else fails here with
	 * a ClassCastException.
	 */
	public final Integer getChild_index() {
		final Integer result = (Integer)common.Util.demand(child_index);
		child_index = result;
		return result;
	}



	/**
	 * Only em (index 5) is decorable; it is the one child the body reads through
	 * childDecoratedLazy, while the others are read as-is.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter and returns the value; an index outside 0 to 6
	 * gives null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_elst();
			case 1: return this.getChild_tylst();
			case 2: return this.getChild_names();
			case 3: return this.getChild_env();
			case 4: return this.getChild_sub();
			case 5: return this.getChild_em();
			case 6: return this.getChild_index();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, which is either the original thunk or the
	 * cached value if a getter already ran.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_elst;
			case 1: return child_tylst;
			case 2: return child_names;
			case 3: return child_env;
			case 4: return child_sub;
			case 5: return child_em;
			case 6: return child_index;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * These accessors index the static arrays directly, so an out-of-range key raises
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadicMatchTypesNames";
	}

	/**
	 * Decorates a new node with the given children and evaluates the body at once, returning the
	 * finished pair; each thunk layer inside is built and immediately evaluated, so the nesting
	 * sets evaluation order rather than laziness.
	 */
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_elst, final Object c_tylst, final Object c_names, final Object c_env, final Object c_sub, final Object c_em, final Object c_index) {
		try {
		// The decorated context is what gives the body access to the children and to the locals
		// subcall and newName.
		final common.DecoratedNode context = new PmonadicMatchTypesNames(c_elst, c_tylst, c_names, c_env, c_sub, c_em, c_index).decorate(originCtx);
		return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
			public final silver.core.NPair eval() {
				// Reading child 0 as-is gives the decorated expressions unchanged; the thunk lets
				// two separate pattern matches share the same list value.
				final common.Thunk<common.ConsCell> elstMatchExpr = new common.Thunk<common.ConsCell>(
					new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							return (common.ConsCell)context.childAsIs(0);
						}
					});
				return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
					public final silver.core.NPair eval() {
						final common.Thunk<common.ConsCell> tylstMatchExpr = new common.Thunk<common.ConsCell>(
							new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									return (common.ConsCell)context.childAsIs(1);
								}
							});
						return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
							public final silver.core.NPair eval() {
								// Tried when the expression list is not empty
								final common.Thunk<silver.core.NPair> matchFailOuter = new common.Thunk<silver.core.NPair>(
									new common.Thunk.Evaluable<silver.core.NPair>() {
										public final silver.core.NPair eval() {
											return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
												public final silver.core.NPair eval() {
													// Tried when the type list is not empty either
													final common.Thunk<silver.core.NPair> matchFailMid = new common.Thunk<silver.core.NPair>(
														new common.Thunk.Evaluable<silver.core.NPair>() {
															public final silver.core.NPair eval() {
																return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																	public final silver.core.NPair eval() {
																		final common.Thunk<silver.core.NPair> matchFailInner = new common.Thunk<silver.core.NPair>(
																			new common.Thunk.Evaluable<silver.core.NPair>() {
																				public final silver.core.NPair eval() {
																					// Builds the pattern-failure error through
																					// silver.core error; it is reached only through
																					// matchFailInner, when the expression or type list
																					// is empty at the head-and-tail match, and the
																					// earlier cases return first for both empty lists.
																					return (silver.core.NPair)common.Util.<silver.core.NPair>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at " + "silver:compiler:extension:implicit_monads:Case.sv" + ":" + Integer.toString(175) + ":" + Integer.toString(9) + "\n")));
																				}
																			});
																		// Matches the expression list as head and tail; an
																		// empty list goes to matchFailInner.
																		return new common.PatternLazy<common.ConsCell, silver.core.NPair>() {
																			public final silver.core.NPair eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
																				final common.ConsCell scrutinee = scrutineeIter;
																				if (!scrutineeIter.nil()) {
																					// decE is the head expression, already decorated, so
																					// its synthesized attributes can be read without
																					// further decoration.
																					final common.Thunk<common.DecoratedNode> decE = new common.Thunk<common.DecoratedNode>(
																						new common.Thunk.Evaluable<common.DecoratedNode>() {
																							public final common.DecoratedNode eval() {
																								return (common.DecoratedNode)scrutinee.head();
																							}
																						});
																					final common.Thunk<common.ConsCell> etl = new common.Thunk<common.ConsCell>(
																						new common.Thunk.Evaluable<common.ConsCell>() {
																							public final common.ConsCell eval() {
																								return scrutinee.tail();
																							}
																						});
																					return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																						public final silver.core.NPair eval() {
																							final common.Thunk<silver.core.NPair> matchFail1 = new common.Thunk<silver.core.NPair>(
																								new common.Thunk.Evaluable<silver.core.NPair>() {
																									public final silver.core.NPair eval() {
																										return (silver.core.NPair)matchFailInner.eval();
																									}
																								});
																							return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																								public final silver.core.NPair eval() {
																									final common.Thunk<silver.core.NPair> matchFail2 = new common.Thunk<silver.core.NPair>(
																										new common.Thunk.Evaluable<silver.core.NPair>() {
																											public final silver.core.NPair eval() {
																												return (silver.core.NPair)matchFail1.eval();
																											}
																										});
																									return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																										public final silver.core.NPair eval() {
																											final common.Thunk<silver.core.NPair> matchFail3 = new common.Thunk<silver.core.NPair>(
																												new common.Thunk.Evaluable<silver.core.NPair>() {
																													public final silver.core.NPair eval() {
																														return (silver.core.NPair)matchFail2.eval();
																													}
																												});
																											// Matches the type list as head and tail; an empty
																											// list falls back through matchFail3, matchFail2 and
																											// matchFail1 to the error.
																											return new common.PatternLazy<common.ConsCell, silver.core.NPair>() {
																												public final silver.core.NPair eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
																													final common.ConsCell scrutinee = scrutineeIter;
																													if (!scrutineeIter.nil()) {
																														final common.Thunk<silver.compiler.definition.type.NType> t = new common.Thunk<silver.compiler.definition.type.NType>(
																															new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
																																public final silver.compiler.definition.type.NType eval() {
																																	return (silver.compiler.definition.type.NType)scrutinee.head();
																																}
																															});
																														final common.Thunk<common.ConsCell> ttl = new common.Thunk<common.ConsCell>(
																															new common.Thunk.Evaluable<common.ConsCell>() {
																																public final common.ConsCell eval() {
																																	return scrutinee.tail();
																																}
																															});
																														return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																															public final silver.core.NPair eval() {
																																final common.Thunk<silver.core.NPair> matchFail4 = new common.Thunk<silver.core.NPair>(
																																	new common.Thunk.Evaluable<silver.core.NPair>() {
																																		public final silver.core.NPair eval() {
																																			return (silver.core.NPair)matchFail3.eval();
																																		}
																																	});
																																return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																																	public final silver.core.NPair eval() {
																																		new common.Thunk<silver.core.NPair>(
																																			new common.Thunk.Evaluable<silver.core.NPair>() {
																																				public final silver.core.NPair eval() {
																																					return (silver.core.NPair)matchFail4.eval();
																																				}
																																			});
																																		return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																																			public final silver.core.NPair eval() {
																																				new common.Thunk<common.ConsCell>(
																																					new common.Thunk.Evaluable<common.ConsCell>() {
																																						public final common.ConsCell eval() {
																																							return (common.ConsCell)ttl.eval();
																																						}
																																					});
																																				return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																																					public final silver.core.NPair eval() {
																																						new common.Thunk<silver.compiler.definition.type.NType>(
																																							new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
																																								public final silver.compiler.definition.type.NType eval() {
																																									return (silver.compiler.definition.type.NType)t.eval();
																																								}
																																							});
																																						return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																																							public final silver.core.NPair eval() {
																																								new common.Thunk<common.ConsCell>(
																																									new common.Thunk.Evaluable<common.ConsCell>() {
																																										public final common.ConsCell eval() {
																																											return (common.ConsCell)etl.eval();
																																										}
																																									});
																																								return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																																									public final silver.core.NPair eval() {
																																										// decE2 is another name for the head expression;
																																										// both the type check and the result read from it.
																																										final common.Thunk<common.DecoratedNode> decE2 = new common.Thunk<common.DecoratedNode>(
																																											new common.Thunk.Evaluable<common.DecoratedNode>() {
																																												public final common.DecoratedNode eval() {
																																													return (common.DecoratedNode)decE.eval();
																																												}
																																											});
																																										return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																																											public final silver.core.NPair eval() {
																																												// ety is the monad-aware type of the head
																																												// expression, read from its mtyperep attribute and
																																												// copied for origin tracking.
																																												final common.Thunk<silver.compiler.definition.type.NType> ety = new common.Thunk<silver.compiler.definition.type.NType>(
																																													new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
																																														public final silver.compiler.definition.type.NType eval() {
																																															return (silver.compiler.definition.type.NType)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.DecoratedNode)decE2.eval()).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
																																														}
																																													});
																																												// A monadic expression matching the expected monad is bound to a fresh name
																																												return PisMonad.invoke(originCtx, ety, context.childAsIsLazy(3)).booleanValue() && (java.lang.Boolean)common.Util.<common.NodeFactory<java.lang.Boolean>>uncheckedCast(silver.core.Init.global_fst.eval()).invoke(originCtx, new Object[] {
		new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Because of the && short-circuit, monadsMatch runs only when isMonad holds;
					// it gets ety, the undecorated em and the substitution (child 4), and only the
					// fst of its pair is used as the boolean.
					return PmonadsMatch.invoke(originCtx, ety, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(5), originCtx), context.childAsIsLazy(4));
				}
			})
		}, null) ? new silver.core.Ppair(false, new common.ConsCell(new silver.core.Ppair(false, ety, new silver.core.Ppair(false, new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// For a matching monad, the entry pairs ety with the expression's
					// monadRewritten form and the name from the local newName. Example: for elst
					// [e1, e2] where e1 qualifies, the first list becomes (ety1, (e1 rewritten,
					// newName)) followed by subcall's first list.
					return originCtx.attrAccessCopy((silver.compiler.definition.core.NExpr)((common.DecoratedNode)decE2.eval()).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
				}
			}), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_172_8_newName__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames))), new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return common.Util.<Object>uncheckedCast(((silver.core.Afst)context.localAsIs(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_165_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_fst());
				}
			})), new common.ConsCell(new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The placeholder expression returned in place of the monadic one is a plain
					// reference to newName, so the same name links the entry in the first list to
					// its use in the second.
					return silver.compiler.definition.core.PqName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_172_8_newName__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames));
				}
			})), new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return common.Util.<Object>uncheckedCast(((silver.core.Asnd)context.localAsIs(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_165_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_snd());
				}
			}))) : new silver.core.Ppair(false, new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// When the head does not qualify, nothing is added to the first list; the
					// original expression, undecorated, heads the second list ahead of subcall's
					// second list.
					return common.Util.<Object>uncheckedCast(((silver.core.Afst)context.localAsIs(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_165_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_fst());
				}
			}), new common.ConsCell(common.Thunk.<Object>transformUndecorate(decE2, originCtx), new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return common.Util.<Object>uncheckedCast(((silver.core.Asnd)context.localAsIs(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_165_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_snd());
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
																													// An empty type list at this point falls through the
																													// failure chain to matchFailInner.
																													return (silver.core.NPair)matchFail3.eval();
																												}
																											}.eval(context, (common.ConsCell)tylstMatchExpr.eval());
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																				// An empty expression list at this point leads
																				// straight to matchFailInner.
																				return (silver.core.NPair)matchFailInner.eval();
																			}
																		}.eval(context, (common.ConsCell)elstMatchExpr.eval());
																	}
																}).eval();
															}
														});
													return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
														public final silver.core.NPair eval() {
															// matchFailTylst defers to matchFailMid, the
															// head-and-tail case, when the type list is not
															// empty.
															final common.Thunk<silver.core.NPair> matchFailTylst = new common.Thunk<silver.core.NPair>(
																new common.Thunk.Evaluable<silver.core.NPair>() {
																	public final silver.core.NPair eval() {
																		return (silver.core.NPair)matchFailMid.eval();
																	}
																});
															return new common.PatternLazy<common.ConsCell, silver.core.NPair>() {
																public final silver.core.NPair eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
																	final common.ConsCell scrutinee = scrutineeIter;
																	if (scrutinee.nil()) {
																		// No types left: every remaining expression is wrapped with new
																		return new silver.core.Ppair(false, common.ConsCell.nil, new common.Thunk<Object>(
																			new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// Maps new over the original child 0 list, so each
																					// decorated expression is turned back into a plain
																					// Expr; for elst [e1, e2] and tylst [] the result is
																					// ([], [new(e1), new(e2)]).
																					return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Pnew.factory, context.childAsIsLazy(0)}, null);
																				}
																			}));
																	}
																	// A non-empty type list moves on to the
																	// head-and-tail case.
																	return (silver.core.NPair)matchFailTylst.eval();
																}
															}.eval(context, (common.ConsCell)tylstMatchExpr.eval());
														}
													}).eval();
												}
											}).eval();
										}
									});
								// First and outermost case: an empty expression list is answered
								// directly, before either list is split into head and tail.
								return new common.PatternLazy<common.ConsCell, silver.core.NPair>() {
									public final silver.core.NPair eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
										final common.ConsCell scrutinee = scrutineeIter;
										if (scrutinee.nil()) {
											return (silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
												public final silver.core.NPair eval() {
													new common.Thunk<silver.core.NPair>(
														new common.Thunk.Evaluable<silver.core.NPair>() {
															public final silver.core.NPair eval() {
																return (silver.core.NPair)matchFailOuter.eval();
															}
														});
													// Empty expressions give empty lists on both sides,
													// whatever the type list holds.
													return new silver.core.Ppair(false, common.ConsCell.nil, common.ConsCell.nil);
												}
											}).eval();
										}
										// A non-empty expression list goes on to the
										// empty-type-list check.
										return (silver.core.NPair)matchFailOuter.eval();
									}
								}.eval(context, (common.ConsCell)elstMatchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();

		} catch (java.lang.Throwable t) {
			// Any failure in the body, including the pattern-match error, is wrapped with this
			// function's full name so the trace shows where it arose.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicMatchTypesNames", t);
		}
	}

	/**
	 * Lets this function be passed and applied as a first-class value, with children given
	 * positionally rather than as separate Java arguments.
	 */
	public static final class Factory extends common.NodeFactory<silver.core.NPair> {
		public Factory() { super(); }
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads exactly seven children in i_ order; named arguments are ignored, and a shorter
			// array raises ArrayIndexOutOfBoundsException.
			return PmonadicMatchTypesNames.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		public final common.AppTypeRep getType() {
			// Describes the function type: arguments [Decorated Expr], [Type], [String], Env,
			// Substitution, Type, Integer, and result Pair<[Pair<Type, Pair<Expr, String>>],
			// [Expr]>, matching the two lists invoke builds.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:type:Type"))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String"))),new common.BaseTypeRep("silver:compiler:definition:env:Env")),new common.BaseTypeRep("silver:compiler:definition:type:Substitution")),new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.BaseTypeRep("Integer")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:definition:core:Expr")),new common.BaseTypeRep("String"))))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:core:Expr"))));
		}

		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadicMatchTypesNames";
		}
	}

	/**
	 * Shared factory instance, so callers need not build a new Factory for each use.
	 */
	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
}
