/*
 * Decides whether two DefinitionElement values are equal by comparing the first components of the
 * entries in each one's first list. invoke builds and decorates a node holding both arguments. It
 * pattern-matches each decorated child against PdefineElement, following forwards until a match is
 * found. It then maps fst over both first lists and compares the results with list-of-String
 * equality. If either child fails to match, it reaches a Perror call, and any Throwable is
 * rethrown as a TraceException naming this function.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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

import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Perror;
import silver.core.Pfst;

/**
 * Compares two DefinitionElements by the names (first components) of their first lists.
 */
public final class PdefinitionElements_eq extends FunctionNode {

	/**
	 * Child positions used by getChild, getChildLazy and the Factory's children array; d1 is slot
	 * 0 and d2 is slot 1.
	 */
	public static final int i_d1 = 0;
	public static final int i_d2 = 1;

/**
 * The local attribute count comes from the package Init class, and occurs_local, localAttributes
 * and localInheritedAttributes are all sized from it.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_definitionElements_eq;
public static final String[] occurs_local =
 new String[num_local_attrs];


/**
 * Holds one inherited-attribute table per child, indexed by child position; the static block
 * allocates both tables.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
static {

	// Each child gets as many slots as NDefinitionElement declares inherited attributes, since
	// both children have that nonterminal type.
	childInheritedAttributes[0] =new Lazy[NDefinitionElement.num_inh_attrs];
	childInheritedAttributes[1] =new Lazy[NDefinitionElement.num_inh_attrs];

}


	/**
	 * Both children get -1, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or the demanded node; the getter forces it once and stores
	 * the result back, so later calls return the cached node without demanding again.
	 */
	private Object child_d1;
	public final NDefinitionElement getChild_d1() {
		NDefinitionElement undecChild_d1 = (NDefinitionElement)Util.demand(child_d1);
		child_d1 = undecChild_d1;
		return undecChild_d1;
	}
	private Object child_d2;
	public final NDefinitionElement getChild_d2() {
		NDefinitionElement undecChild_d2 = (NDefinitionElement)Util.demand(child_d2);
		child_d2 = undecChild_d2;
		return undecChild_d2;
	}
	/**
	 * Forces the child; any index other than 0 or 1 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		return
			index == 0 ? this.getChild_d1() :
			index == 1 ? this.getChild_d2() :
			null;
	}
	/**
	 * Unlike getChild, this returns whatever is stored, which may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		return
			index == 0 ? this.child_d1 :
			index == 1 ? this.child_d2 :
			null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}



	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PdefinitionElements_eq.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PdefinitionElements_eq.childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return PdefinitionElements_eq.localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:definitionElements_eq";
	}

	/**
	 * Arguments are stored without being forced; they are only demanded when a getter or
	 * decoration needs them.
	 */
	public PdefinitionElements_eq(final Object a_d1, final Object a_d2) {
		super();
		this.child_d1 = a_d1;
		this.child_d2 = a_d2;
	}

	/**
	 * Every step is wrapped in a Thunk that is evaluated at once, so the result is computed
	 * eagerly while each intermediate value stays lazy.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object a_d1, final Object a_d2) {
		try {
		// The function's own arguments become this node's two children, so they can be decorated
		// and matched through the DecoratedNode API.
		final DecoratedNode context = new PdefinitionElements_eq(a_d1, a_d2).decorate(originCtx);
		return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				// Child 0 is only decorated when the first pattern match asks for its scrutinee.
				Thunk<DecoratedNode> firstChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return context.childDecorated(0);
					}
				});

				return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						Thunk<DecoratedNode> secondChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return context.childDecorated(1);
							}
						});

						return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// This is the final fallback for both matches. It calls Perror
								// with a fixed message, and the cast to Boolean only satisfies the
								// declared return type.
								final Thunk<Boolean> matchFailOuter = new Thunk(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:parsing_thms ParsedElements.sv:74:5\n")));
									}
								});
								// The loop checks the undecorated node. If it is not a
								// PdefineElement, the loop moves to the forward and tries again,
								// so a production that forwards to a PdefineElement still matches.
								return (new PatternLazy<DecoratedNode, Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;

											Node scrutineeNode = scrutinee.undecorate();
											if (scrutineeNode instanceof PdefineElement) {
												// The first child of the matched production is taken
												// undecorated and cast to ConsCell. It is only read
												// later, when the comparison maps fst over it.
												final Thunk<ConsCell> firstListOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)scrutinee.childAsIs(0);
													}
												});

												new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)scrutinee.childAsIs(1);
													}
												});

												return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														// The matchFail thunks each delegate to the previous
														// one, so a failure at any depth ends in
														// matchFailOuter's single error call.
														final Thunk<Boolean> matchFailMiddle = new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)matchFailOuter.eval();
															}
														});

														return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> matchFailInner = new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)matchFailMiddle.eval();
																	}
																});

																return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		final Thunk<Boolean> matchFailLeaf = new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean)matchFailInner.eval();
																			}
																		});

																		// This is the same match, now applied to child 1 of
																		// this node. Its failure path goes through
																		// matchFailLeaf, so it reports the same error as the
																		// outer match.
																		return (new PatternLazy<DecoratedNode, Boolean>() {
																			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																				while (true) {
																					final DecoratedNode scrutinee = scrutineeIter;

																					Node scrutineeNode = scrutinee.undecorate();
																					if (scrutineeNode instanceof PdefineElement) {
																						final Thunk<ConsCell> firstListInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return (ConsCell)scrutinee.childAsIs(0);
																							}
																						});

																						new Thunk(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return (ConsCell)scrutinee.childAsIs(1);
																							}
																						});

																						return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<Boolean> matchFailDeep = new Thunk(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										return (Boolean)matchFailLeaf.eval();
																									}
																								});

																								return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										new Thunk(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												return (Boolean)matchFailDeep.eval();
																											}
																										});
																										return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												// rightList comes from the second argument's match
																												// and leftList from the first's. Both stay lazy
																												// until map forces them.
																												final Thunk<ConsCell> rightList = new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														return (ConsCell)firstListInner.eval();
																													}
																												});
																												return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														final Thunk<ConsCell> leftList = new Thunk(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																return (ConsCell)firstListOuter.eval();
																															}
																														});
																														// The Eq instance for lists is built over Eq String,
																														// and its eq member compares the two mapped lists.
																														// For example, [("a",x),("b",y)] against
																														// [("a",z),("b",w)] reduces to ["a","b"] against
																														// ["a","b"], which gives true. Second components are
																														// never compared, so differing x and z do not
																														// matter.
																														return (Boolean)((NodeFactory)Util.uncheckedCast((new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq()))).invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{Pfst.factory, leftList}, null);
																															}
																														})), (new Thunk(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{Pfst.factory, rightList}, null);
																															}
																														}))}, null);
																													}
																												}).eval();
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// When no forward remains, the second argument has
																					// no PdefineElement form and evaluation falls back
																					// to the error chain; otherwise the loop retries on
																					// the forwarded node.
																					if (!scrutineeIter.undecorate().hasForward()) {
																						return (Boolean)matchFailLeaf.eval();
																					}
																					scrutineeIter = scrutineeIter.forward();

																				}
																			}
																		}).eval(context, (DecoratedNode)secondChild.eval());
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// This is the same forward-following rule for the
											// first argument, whose failure goes straight to
											// matchFailOuter.
											if (!scrutineeIter.undecorate().hasForward()) {
												return (Boolean)matchFailOuter.eval();
											}
											scrutineeIter = scrutineeIter.forward();

										}
									}
								}).eval(context, (DecoratedNode)firstChild.eval());
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();
		} catch (Throwable t) {
			// Any failure, including the pattern-match error, is wrapped with this function's full
			// name so the trace shows where evaluation broke.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:parsing_thms:definitionElements_eq", t);
		}
	}


	/**
	 * A shared factory that lets this function be passed and called as a value.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() {}
		/**
		 * Only children[0] and children[1] are read, and annotations are ignored, so callers must
		 * supply both arguments in that order.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PdefinitionElements_eq.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// The type is built by curried application: a two-argument function type applied to
			// DefinitionElement, then DefinitionElement, then Boolean as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")), new BaseTypeRep("Boolean"));
		}

		/**
		 * Returns the same qualified name as getName, so the factory and the node print
		 * identically.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:definitionElements_eq";
		}
	}
}
