/*
 * Turns a list of pairs, each holding a production name and an Abella type, into text with one
 * "Type <conName>   <t1> -> ... -> <result>." line per element, joined in list order. The static
 * invoke decorates a fresh node that holds the list as its only child, so the node's local
 * attributes (conName, args, resultPattTy) can be read. It then pattern-matches the list: an empty
 * list gives "", and a cons cell builds one line from those locals and appends the result of
 * calling invoke again on the tail. Failed matches fall through a chain of thunks to an error, and
 * any throwable is rethrown wrapped in a TraceException that carries the function's name.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ppair;

/**
 * Function node with a single child, the list of pairs; its local-attribute tables are static and
 * shared by every instance.
 */
public final class PgeneratePatternProdConstructors extends FunctionNode {

	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_prods = 0;
	/**
	 * Count of local attributes, taken from Init; it sizes every per-local static array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternProdConstructors;
	/**
	 * Local attribute names indexed by local number, read back through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	public PgeneratePatternProdConstructors(final Object p_prods) {
		super();
		this.child_prods = p_prods;
	}

	/**
	 * Holds either the unevaluated argument or, once getChild_prods has run, the forced ConsCell.
	 */
	private Object child_prods;
	/**
	 * Forces the child with Util.demand and stores the result back in the field, so later calls
	 * reuse the forced list instead of evaluating it again.
	 */
	public final ConsCell getChild_prods() {
		final ConsCell result = (ConsCell)Util.demand(this.child_prods);
		this.child_prods = result;
		return result;
	}

	/**
	 * Returns the forced child for index 0 and null for any other index, since the node has
	 * exactly one child.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_prods();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored value as it is, which may still be unevaluated if the
	 * child was never demanded.
	 */
	public Object  getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_prods;
			default: return null;
		}
	}
	/**
	 * Fixed at 1 to match the single prods child.
	 */
	public final int getNumberOfChildren() { return 1; }

	/**
	 * One row per child; a row holds the inherited-attribute equations supplied to that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Inherited-attribute equations for each local, indexed by local number like localAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Equations for the local attributes, looked up by getLocal and used when
	 * context.localAsIsLazy reads conName, args and resultPattTy.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:abella_compilation:encoding:generatePatternProdConstructors"; }

	/**
	 * Entry point used both by callers and by the recursion on the tail: one call handles one list
	 * cell, so a list of n pairs goes n levels deep before the empty list ends it.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object p_prods) {
		try {
			// Decorating is required before the match, because the output is built from local
			// attributes that can only be reached through this DecoratedNode.
			final DecoratedNode context = (new PgeneratePatternProdConstructors(p_prods)).decorate(originCtx);
			return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
				@Override
				public final StringCatter eval() {
					final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// The scrutinee is the prods child taken as it is from the decorated
							// node, the same list that was passed to invoke.
							return (ConsCell)context.childAsIs(0);
						}
					});
					return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
						@Override
						public final StringCatter eval() {
							// Fallback used by every inner failure path; evaluating it raises an
							// error that names the source location of the match.
							final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
								@Override
								public final StringCatter eval() {
									return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:511:5\n")));
								}
							});
							return new PatternLazy<ConsCell, StringCatter>() {
								@Override
								public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// A cons cell takes this branch; the head pair and the tail
									// are wrapped in thunks, so each is fetched only when
									// something needs it.
									if (!scrutineeIter.nil()) {
										final Thunk<NPair> headPair = new Thunk(new Thunk.Evaluable<NPair>() {
											@Override
											public final NPair eval() {
												return (NPair)scrutinee.head();
											}
										});
										final Thunk<ConsCell> tailRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
											@Override
											public final StringCatter eval() {
												// Failure continuation for the cons case, which
												// simply defers to the outer matchFail.
												final Thunk<StringCatter> consMatchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return (StringCatter)matchFail.eval();
													}
												});
												return new PatternLazy<DecoratedNode, StringCatter>() {
													@Override
													public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														// Follow forwards until a pair production is found
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															final Node scrutineeNode = scrutinee.undecorate();
															// Only a real pair production gets the text built
															// below; any other node is followed through its
															// forward by the loop.
															if (scrutineeNode instanceof Ppair) {
																final Thunk<StringCatter> prodName = new Thunk(new Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		return (StringCatter)scrutinee.childAsIs(0);
																	}
																});
																final Thunk<NAbellaType> prodTy = new Thunk(new Thunk.Evaluable<NAbellaType>() {
																	@Override
																	public final NAbellaType eval() {
																		return (NAbellaType)scrutinee.childAsIs(1);
																	}
																});
																return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		final Thunk<StringCatter> pairMatchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				return (StringCatter)consMatchFail.eval();
																			}
																		});
																		return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				final Thunk<StringCatter> innerMatchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter)pairMatchFail.eval();
																					}
																				});
																				return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						new Thunk(new Thunk.Evaluable<StringCatter>() {
																							@Override
																							public final StringCatter eval() {
																								return (StringCatter)innerMatchFail.eval();
																							}
																						});
																						return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
																							@Override
																							public final StringCatter eval() {
																								final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										return (ConsCell)tailRest.eval();
																									}
																								});
																								return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
																									@Override
																									public final StringCatter eval() {
																										new Thunk(new Thunk.Evaluable<NAbellaType>() {
																											@Override
																											public final NAbellaType eval() {
																												return (NAbellaType)prodTy.eval();
																											}
																										});
																										return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
																											@Override
																											public final StringCatter eval() {
																												new Thunk(new Thunk.Evaluable<StringCatter>() {
																													@Override
																													public final StringCatter eval() {
																														return (StringCatter)prodName.eval();
																													}
																												});
																												// Builds "Type " + conName + "   " + arrow chain +
																												// ".\n" + rest. For example, if args is [a, b] and
																												// resultPattTy is r for conName c, this cell
																												// contributes "Type c   a -> b -> r.\n" before the
																												// tail's text.
																												return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_503_2_conName__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternProdConstructors), new Thunk(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				// Joins the argument types and the result type with
																																				// " -> "; one type alone gives no arrow, and an
																																				// empty args list leaves only resultPattTy.
																																				return Pimplode.invoke(originCtx, new StringCatter(" -> "), new Thunk(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// List append places resultPattTy after every
																																						// element of args, so the result type is always the
																																						// last item in the arrow chain.
																																						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_505_2_args__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternProdConstructors), new Thunk(new Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return Pcons.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_508_2_resultPattTy__ON__silver_compiler_extension_abella_compilation_encoding_generatePatternProdConstructors), ConsCell.nil);
																																							}
																																						})}, null);
																																					}
																																				}));
																																			}
																																		}), new Thunk(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(".\n"), new Thunk(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// Recursive call on the tail; its string is appended
																																						// after this cell's ".\n", which keeps the lines in
																																						// list order.
																																						return PgeneratePatternProdConstructors.invoke(originCtx, rest);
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
															// A node that is neither a pair nor forwarding
															// cannot be matched, so control takes the failure
															// chain and ends in the pattern-match error.
															if (!scrutineeIter.undecorate().hasForward()) {
																return (StringCatter)consMatchFail.eval();
															}
															// Moves to the forwarded node and tries the pair
															// check again on the next loop pass.
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, ((NPair)headPair.eval()).decorate(context, (Lazy[])null));
											}
										}).eval();
									}
									// Base case of the recursion: an empty list adds nothing, so
									// an empty input gives "".
									if (scrutinee.nil()) {
										return new StringCatter("");
									}
									return (StringCatter)matchFail.eval();
								}
							}.eval(context, (ConsCell)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		}	catch(Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generatePatternProdConstructors",t); }
	}

	/**
	 * Shared factory that lets this function be called as a first-class value.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

	/**
	 * Adapts the generic NodeFactory calling convention to the static invoke.
	 */
	public static final class Factory extends NodeFactory<StringCatter> {

		/**
		 * Only children[0] is read; annotations are ignored because the function takes none.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PgeneratePatternProdConstructors.invoke(originCtx,children[0]);
		}
		/**
		 * Type rep for a one-argument function from a list of Pair<String, AbellaType> to String.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generatePatternProdConstructors";
		}
	}

}
