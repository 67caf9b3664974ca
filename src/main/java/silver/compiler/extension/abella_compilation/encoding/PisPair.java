/*
 * Decides whether a Silver type denotes the pair nonterminal and returns a Boolean. invoke wraps
 * the argument in a PisPair node, decorates it, and matches the decorated child against two
 * patterns in turn, following forwards at each step. A decorated type or an ntOrDec type recurses
 * on its first child, a nonterminal type compares its name with "silver:core:Pair", and any other
 * type yields false. The child and attribute tables let the runtime treat the call like any other
 * decorated node, and Factory lets generic callers reach invoke.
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PntOrDecType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Perror;

@SuppressWarnings("unused")
public final class PisPair extends FunctionNode {

	/**
	 * Index of the only child, used by invoke when asking the decorated context for that child.
	 */
	public static final int i_ty = 0;
	/**
	 * The local attribute count comes from Init, and every per-local table below is sized by it,
	 * so they stay in step with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_isPair;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the static block gives row 0 one slot per inherited attribute of NType.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, in child order; -1 for the ty child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 /*ty*/ };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value as passed in or, once getChild_ty has run, the forced NType.
	 */
	private Object ty;
	static {
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}

	public PisPair(final Object ty) {

		super();
		this.ty = ty;
	}

	/**
	 * Forces the stored child and writes the result back into the field, so later calls and
	 * getChildLazy see the forced NType. Throws ClassCastException if the forced value is not an
	 * NType.
	 */
	public final NType getChild_ty() {
		NType result = (NType) Util.demand(this.ty);
		this.ty = result;
		return result;
	}

	/**
	 * Index 0 is the only child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_ty();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as it stands, which may still be unforced if getChild_ty has not run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.ty;
		default:
			return null;
		}
	}

	
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * key indexes a local attribute; a key outside 0..num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes( final int key ) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes( final int key ) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal( final int key ) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr( final int index ) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:isPair";
	}

	/**
	 * Every path ends in a Boolean. The result is true only when, after stripping decorated and
	 * ntOrDec wrappers, the type is, or forwards to, a nonterminal type named "silver:core:Pair".
	 * For example, a decorated type over a nonterminal named silver:core:Pair recurses once on the
	 * inner type and returns true. A nonterminal named silver:core:Maybe returns false straight
	 * from the string comparison and never reaches the second pattern.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object ty) {
		try {
		// Decorating builds the context whose decorated child is the scrutinee for both patterns
		// below.
		final DecoratedNode context = new PisPair(ty).decorate(originCtx);
		return
			(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
				// Shared by both patterns; the second pattern reads it again when the first finds
				// no match.
				final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
					return
						context.childDecorated(PisPair.i_ty);
					}
				});
				return
					(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
						// Neither decorated nor nonterminal: try the ntOrDecType case next
						final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
							return
								(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
									// Any other type is not a pair; the match-failure error is built but never demanded
									final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
										return
											(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
													return
														(Boolean)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Types.sv:285:5\n"))));
													}
												});
												return false;
												}
											})).eval();
										}
									});
									return
										(Boolean)(
											new PatternLazy<DecoratedNode, Boolean>() {
												public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												// Tries the node itself, then each forward in turn,
												// so a type that only forwards to an ntOrDec type
												// still matches.
												while(true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.undecorate();
													// The first child is the wrapped type, which is all
													// the answer needs.
													if(scrutineeNode instanceof PntOrDecType) {
													final Thunk<DecoratedNode> innerType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														public final DecoratedNode eval() {
														return
															scrutinee.childDecorated(0);
														}
													});
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														public final DecoratedNode eval() {
														return
															scrutinee.childDecorated(1);
														}
													});
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														public final DecoratedNode eval() {
														return
															scrutinee.childDecorated(2);
														}
													});
													return
														(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
															final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																return
																	(Boolean)(matchFail2.eval());
																}
															});
															return
																(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																	final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																		return
																			(Boolean)(matchFail3.eval());
																		}
																	});
																	return
																		(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																				return
																					(Boolean)(matchFail4.eval());
																				}
																			});
																			return
																				(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																					final Thunk<DecoratedNode> inner = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																						public final DecoratedNode eval() {
																						return
																							(DecoratedNode)(innerType.eval());
																						}
																					});
																					// Recursing on the undecorated inner type restarts
																					// both patterns from the top, so nested wrappers are
																					// peeled one per call.
																					return
																						PisPair.invoke(originCtx, Thunk.transformUndecorate(inner));
																					}
																				})).eval();
																			}
																		})).eval();
																	}
																})).eval();
															}
														})).eval();
													}
												// When the forward chain ends without a match, the
												// result comes from matchFail2, which is false.
												if(!scrutineeIter.undecorate().hasForward()) {
												return
													(Boolean)(matchFail2.eval());
												}
												scrutineeIter = scrutineeIter.forward();
												}
												}

											}.eval(context, (DecoratedNode)(matchExpr.eval())));
									}
								})).eval();
							}
						});
						// First pattern, tried before the ntOrDec case.
						return
							(Boolean)(
								new PatternLazy<DecoratedNode, Boolean>() {
									// Each pass checks the current node against both constructors
									// before moving to its forward.
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.undecorate();
										// A decorated type is unwrapped by recursing on its first
										// child.
										if(scrutineeNode instanceof PdecoratedType) {
										final Thunk<DecoratedNode> innerType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
											return
												scrutinee.childDecorated(0);
											}
										});
										new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
											return
												scrutinee.childDecorated(1);
											}
										});
										return
											(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
												final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
													return
														(Boolean)(matchFail1.eval());
													}
												});
												return
													(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
															return
																(Boolean)(matchFail5.eval());
															}
														});
														return
															(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																final Thunk<DecoratedNode> inner = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																	return
																		(DecoratedNode)(innerType.eval());
																	}
																});
																return
																	PisPair.invoke(originCtx, Thunk.transformUndecorate(inner));
																}
															})).eval();
														}
													})).eval();
												}
											})).eval();
										}
										// A nonterminal type settles the answer by name: a name
										// other than the pair's gives false here and does not fall
										// through to the next pattern.
										if(scrutineeNode instanceof PnonterminalType) {
										final Thunk<StringCatter> fnName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
											return
												(StringCatter)(scrutinee.childAsIs(0));
											}
										});
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
											return
												(ConsCell)(scrutinee.childAsIs(1));
											}
										});
										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
											return
												(Boolean)(scrutinee.childAsIs(2));
											}
										});
										return
											(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
												final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
													return
														(Boolean)(matchFail1.eval());
													}
												});
												return
													(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
														final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
															return
																(Boolean)(matchFail6.eval());
															}
														});
														return
															(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																	return
																		(Boolean)(matchFail7.eval());
																	}
																});
																return
																	(Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																		final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			public final StringCatter eval() {
																			return
																				(StringCatter)(fnName.eval());
																			}
																		});
																		// Compares through the String Eq instance; name is
																		// passed as a thunk, so fnName is forced only by the
																		// comparison.
																		return
																			(Boolean) new Isilver_core_Eq_String().
																					getMember_eq().invoke(originCtx, new Object[]{name,
																						new StringCatter("silver:core:Pair")}, null);
																		}
																	})).eval();
																}
															})).eval();
														}
													})).eval();
												}
											})).eval();
										}
									// No forward left: fall back to the ntOrDec pattern through
									// matchFail1.
									if(!scrutineeIter.undecorate().hasForward()) {
									return
										(Boolean)(matchFail1.eval());
									}
									scrutineeIter = scrutineeIter.forward();
									}
									}

								}.eval(context, (DecoratedNode)(matchExpr.eval())));
						}
					})).eval();
				}
			})).eval();
		} catch (final Throwable t) {
			// Any failure, including one from a recursive call, is wrapped with this function's
			// name, so a deep recursion yields one wrapper per level.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:isPair", t);
		}
	}
	
	/**
	 * Adapts the array-based call of generic callers to invoke; only children[0] is read and
	 * annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PisPair.invoke(originCtx, children[0]);
		}
		
		/**
		 * Describes a one-argument function from silver:compiler:definition:type:Type to Boolean,
		 * built by applying the function constructor to the argument type and then to the result
		 * type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:isPair";
		}
	}
	
	/**
	 * Shared instance through which other code calls this function without naming the class.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();
}
