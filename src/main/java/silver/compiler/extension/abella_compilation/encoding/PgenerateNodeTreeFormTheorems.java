/*
 * Turns a list of nonterminal names into a single string of theorem declarations, each followed by
 * "skip.", and returns "" for an empty list. The class is a function node whose single child holds
 * the list, possibly still unevaluated. invoke decorates a node over that child and reads the
 * child back as-is. A nil/cons pattern match then builds one theorem text for the head and
 * recursively appends the result for the tail. Factory exposes the same call to generic callers
 * and reports its type as a function from a list of String to String.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.Thunk;
import common.Util;

/**
 * Function node with exactly one child and no inherited attributes of its own; the static tables
 * below are shared by every instance.
 */
public final class PgenerateNodeTreeFormTheorems extends FunctionNode {

	/**
	 * Index of the only child, used by both getChild and getChildLazy.
	 */
	public static final int i_nonterminals = 0;

	/**
	 * Local-attribute count comes from the package Init class, and the four local tables below are
	 * all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateNodeTreeFormTheorems;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, and this function has exactly one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes  = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, matching childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated argument or, after getChild_nonterminals runs, the forced
	 * ConsCell.
	 */
	private Object nonterminals;

	/**
	 * Stores the argument unforced, so building the node does not evaluate the list.
	 */
	public PgenerateNodeTreeFormTheorems(final Object nonterminals) {
		super();
		this.nonterminals = nonterminals;
	}

	//child accessors

	public final ConsCell getChild_nonterminals()  {
		// Forces the stored value, which must be a ConsCell or the cast throws.
		ConsCell result = (ConsCell) Util.demand(nonterminals);
		// Writes the forced list back so later calls skip the demand and getChildLazy returns the
		// evaluated cell.
		nonterminals = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than i_nonterminals yields null rather than throwing.
		switch(index) {
		case i_nonterminals: return getChild_nonterminals();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the field as it stands, which may be a thunk or an already forced list,
		// depending on whether getChild ran first.
		case i_nonterminals: return nonterminals;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		// key indexes the shared local table, so an out-of-range key throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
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
		return "silver:compiler:extension:abella_compilation:encoding:generateNodeTreeFormTheorems";
	}
	
	/**
	 * Entry point that returns the concatenated theorem text for the given list; each nested Thunk
	 * below is built and then evaluated at once, so the result is computed on this call.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object nonterminals) {
		try {

			// Decoration gives the match a DecoratedNode context whose child 0 is the list passed
			// in.
			final DecoratedNode context = (DecoratedNode) (new PgenerateNodeTreeFormTheorems(nonterminals)).decorate(originCtx);

			// matchExpr
			return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {
				@Override
				public final common.StringCatter eval() {
					Thunk<common.ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {
							// childAsIs reads the child without forcing the list here; the cast
							// happens when matchExpr is evaluated just before the match.
							return (common.ConsCell) (context.childAsIs(0));
						}
					});

					// matchFail
					return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {
						@Override
						public final common.StringCatter eval() {
							Thunk<common.StringCatter> matchFail = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
								@Override 
								public final common.StringCatter eval() {
									// Fallback used if neither pattern branch applies; it calls
									// Perror with the source location of the match.
									return (common.StringCatter)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1032:5\n")));
								}
							});

							// Empty list yields "", a cons cell yields a theorem for its head followed by the rest
							return new PatternLazy<common.ConsCell,common.StringCatter> () {
								public final common.StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
									// Base case: the empty list produces the empty string, which
									// ends the recursion.
									if (scrutineeIter.nil()) {
										return (common.StringCatter) (new common.StringCatter(""));
									} else {
										// Head name, read lazily; the cast requires list elements
										// to be StringCatter values.
										Thunk<common.StringCatter> nt = new Thunk (new Thunk.Evaluable<common.StringCatter>() {
											@Override
											public final common.StringCatter eval() {
												return (common.StringCatter) (scrutineeIter.head());
											}
										});
										// Tail of the list, kept lazy so the recursive call forces
										// it only when its text is needed.
										Thunk<common.ConsCell> rest = new Thunk (new Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												return (common.ConsCell) (scrutineeIter.tail());
											}
										});
										// matchFail
										return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {
											@Override
											public final common.StringCatter eval() {
												Thunk<common.StringCatter> innerMatchFail = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
													@Override 
													public final common.StringCatter eval() {
														return (common.StringCatter) matchFail.eval();
													}
												});

												return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {
													@Override
													public final common.StringCatter eval() {
														// Binds the tail under the name the generated body
														// uses; it is the same thunk, not a copy.
														Thunk<common.ConsCell> rest2 = rest;
														return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {
															@Override
															public final common.StringCatter eval() {
																Thunk<common.StringCatter> nt2 = nt;
																// Builds one theorem as a right-nested chain of
																// String appends; for a head name N, with T =
																// wpdTypeName(nameToNonterminalType(N)), the text is
																// "Theorem " T sep "ntr_" nameToNonterminal(N) " :
																// forall Tree NodeTree,\n   " T " Tree NodeTree ->\n
																// exists Node ChildList, NodeTree = "
																// nodeTreeConstructorName(nameToNonterminalType(N))
																// " Node ChildList.\nskip.\n" followed by the text
																// for the tail.
																return (common.StringCatter) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter("Theorem ")),(new Thunk(new Thunk.Evaluable<Object>() {
																	
																	public final Object eval() {
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																			
																			public final Object eval() {
																				return silver.compiler.extension.abella_compilation.abella.PwpdTypeName.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
																					
																					public final Object eval() {
																						// The nonterminal type is derived from the name here
																						// and again at two later points; each use has its
																						// own thunk, so the conversion runs once per use.
																						return silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType.invoke(originCtx, nt2);
																					}
																				})));
																			}
																		})),(new Thunk(new Thunk.Evaluable<Object>() {
																			
																			public final Object eval() {
																				// The shared separator sits between the type name
																				// and the "ntr_" suffix that forms the theorem name.
																				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(silver.compiler.extension.abella_compilation.abella.Init.global_name_sep),(new Thunk(new Thunk.Evaluable<Object>() {
																					
																					public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter("ntr_")),(new Thunk(new Thunk.Evaluable<Object>() {
																							
																							public final Object eval() {
																								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																									
																									public final Object eval() {
																										// The nonterminal, rather than its type, supplies
																										// the final part of the theorem name.
																										return silver.compiler.extension.abella_compilation.abella.PnameToNonterminal.invoke(originCtx, nt2);
																									}
																								})),(new Thunk(new Thunk.Evaluable<Object>() {
																									
																									public final Object eval() {
																										// The theorem statement quantifies over Tree and
																										// NodeTree; the embedded newline and three spaces
																										// set its layout.
																										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter(" : forall Tree NodeTree,\n   ")),(new Thunk(new Thunk.Evaluable<Object>() {
																											
																											public final Object eval() {
																												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																													
																													public final Object eval() {
																														return silver.compiler.extension.abella_compilation.abella.PwpdTypeName.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
																															
																															public final Object eval() {
																																return silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType.invoke(originCtx, nt2);
																															}
																														})));
																													}
																												})),(new Thunk(new Thunk.Evaluable<Object>() {
																													
																													public final Object eval() {
																														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter(" Tree NodeTree ->\n   ")),(new Thunk(new Thunk.Evaluable<Object>() {
																															
																															public final Object eval() {
																																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter("exists Node ChildList, NodeTree = ")),(new Thunk(new Thunk.Evaluable<Object>() {
																																	
																																	public final Object eval() {
																																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																																			
																																			public final Object eval() {
																																				// The constructor name is derived from the same
																																				// nonterminal type as the wpd relation name used in
																																				// the premise.
																																				return silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
																																					
																																					public final Object eval() {
																																						return silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType.invoke(originCtx, nt2);
																																					}
																																				})));
																																			}
																																		})),(new Thunk(new Thunk.Evaluable<Object>() {
																																			
																																			public final Object eval() {
																																				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter(" Node ChildList.\n")),(new Thunk(new Thunk.Evaluable<Object>() {
																																					
																																					public final Object eval() {
																																						// Each theorem is followed by "skip." so it is
																																						// admitted without a proof.
																																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new common.StringCatter("skip.\n")),(new Thunk(new Thunk.Evaluable<Object>() {
																																							
																																							public final Object eval() {
																																								// Recursing on the tail places the theorems in list
																																								// order; for a two-name list [A, B], A's block comes
																																								// first, then B's, then the "" from the empty tail.
																																								return silver.compiler.extension.abella_compilation.encoding.PgenerateNodeTreeFormTheorems.invoke(originCtx, rest2);
																																							}
																																						}))
																																						}, null);
																																					}
																																				}))
																																				}, null);
																																			}
																																		}))
																																		}, null);
																																	}
																																}))
																																}, null);
																															}
																														}))
																														}, null);
																													}
																												}))
																												}, null);
																											}
																										}))
																										}, null);
																									}
																								}))
																								}, null);
																							}
																						}))
																						}, null);
																					}
																				}))
																				}, null);
																			}
																		}))
																		}, null);
																	}
																}))
																}, null));
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
								}
							}.eval(context, (common.ConsCell) (matchExpr.eval()));
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any failure, including the match fallback's error, is rethrown wrapped with this
			// function's name so it shows up in the evaluation trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateNodeTreeFormTheorems", t);
		}
		
	}

	/**
	 * Shared factory instance that lets this function be passed and called as a first-class value.
	 */
	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] ae) {
			// Only c[0], the list, is used; the ae array is ignored.
			return PgenerateNodeTreeFormTheorems.invoke(originCtx, c[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the type [String] -> String: a one-argument function applied to a list of
			// String and then to the String result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
			}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateNodeTreeFormTheorems";
		}

	}
}
