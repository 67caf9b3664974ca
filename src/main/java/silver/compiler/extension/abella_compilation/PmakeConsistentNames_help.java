/*
 * Merges two Abella terms of the same shape into one term and keeps two lists of metaterm bodies
 * consistent with it, returning Pair(term, Pair(body1', body2')). invoke decorates a node that
 * holds the four arguments. It matches hd1 on its constructor, then matches hd2 against that same
 * constructor, and handles application, cons, name, nil and variable terms. Subterms are processed
 * left to right: each recursive call receives the bodies returned by the previous call, so a
 * variable renaming made in an earlier subterm is already present when later subterms are
 * compared. Application argument lists are passed to makeConsistentNames_help_list, and shapes
 * that do not line up end in an error that shows both unparsed terms.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.NTermList;
import silver.compiler.extension.abella_compilation.abella.PapplicationTerm;
import silver.compiler.extension.abella_compilation.abella.PconsTerm;
import silver.compiler.extension.abella_compilation.abella.PnameTerm;
import silver.compiler.extension.abella_compilation.abella.PnilTerm;
import silver.compiler.extension.abella_compilation.abella.PreplaceVar;
import silver.compiler.extension.abella_compilation.abella.PvarTerm;

/**
 * Runtime node for the four-argument function makeConsistentNames_help. It stores the arguments as
 * children, which may still be unevaluated thunks, and exposes them by index to the runtime's
 * decoration machinery together with the static attribute tables. The actual computation is in the
 * static invoke method, which builds one of these nodes only to obtain a decorated context for
 * pattern matching.
 */
public final class PmakeConsistentNames_help extends FunctionNode {

	/**
	 * Child positions in argument order: the two Term children sit at 0 and 2, and their body
	 * lists directly after each at 1 and 3. getChild, getChildLazy, Factory.invoke and the
	 * childAsIsLazy and childDecoratedSynthesizedLazy calls in invoke all address children through
	 * these constants, so the order must not change independently of them.
	 */
	public static final int i_hd1 = 0;
	public static final int i_body1 = 1;
	public static final int i_hd2 = 2;
	public static final int i_body2 = 3;
	/**
	 * Inherited-attribute thunk tables, one slot per child. The static block fills only slots 0
	 * and 2, the two Term children; slots 1 and 3 belong to the list children and stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	/**
	 * Expected runtime class of each child. The bodies are ConsCell lists whose elements,
	 * according to the factory's type, are themselves lists of Metaterm.
	 */
	public static final Class<?>[] childTypes = {NTerm.class,ConsCell.class,NTerm.class,ConsCell.class};
	/**
	 * Count of local attributes registered for this function in Init. The three arrays below are
	 * sized by it and hold the local attributes' names, their definitions and their inherited
	 * tables; being static, they are shared by every instance.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames_help;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	static {
		// Each array is sized to NTerm.num_inh_attrs, so every inherited attribute index of a Term
		// has a slot here when hd1 or hd2 is decorated.
		childInheritedAttributes[0] = new common.Lazy [silver.compiler.extension.abella_compilation.abella.NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy [silver.compiler.extension.abella_compilation.abella.NTerm.num_inh_attrs];
	}

	/**
	 * Each field holds either a thunk or the forced value. The getters below overwrite it with the
	 * forced value the first time it is read.
	 */
	private Object child_hd1;
	private Object child_body1;
	private Object child_hd2;
	private Object child_body2;

	/**
	 * Stores the arguments exactly as given, without forcing them. invoke passes thunks here, so
	 * no argument is evaluated until something reads it.
	 */
	public PmakeConsistentNames_help(final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
		super();
		this.child_hd1 = c_hd1;
		this.child_body1 = c_body1;
		this.child_hd2 = c_hd2;
		this.child_body2 = c_body2;
	}

	/**
	 * common.Util.demand forces a pending thunk, and the assignment writes the result back into
	 * the field. Later reads therefore return the stored value instead of forcing the thunk again.
	 * The same pattern is used for the other three getters.
	 */
	public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_hd1() {
		return (silver.compiler.extension.abella_compilation.abella.NTerm) (this.child_hd1 = common.Util.demand(this.child_hd1));
	}

	public final ConsCell getChild_body1() {
		return (ConsCell) (this.child_body1 = common.Util.demand(this.child_body1));
	}

	public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_hd2() {
		return (silver.compiler.extension.abella_compilation.abella.NTerm) (this.child_hd2 = common.Util.demand(this.child_hd2));
	}

	public final ConsCell getChild_body2() {
		return (ConsCell) (this.child_body2 = common.Util.demand(this.child_body2));
	}

	@Override
	public Object getChild(final int i) {
		// Forcing access by position. Any index other than the four child constants returns null
		// instead of throwing.
		switch (i) {
			case i_hd1: return getChild_hd1();
			case i_body1: return getChild_body1();
			case i_hd2: return getChild_hd2();
			case i_body2: return getChild_body2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns the field as it currently is, which can still be an unevaluated
		// thunk. This lets childAsIsLazy pass a body on to a recursive call without evaluating it.
		switch(i) {
			case i_hd1: return this.child_hd1;
			case i_body1: return this.child_body1;
			case i_hd2: return this.child_hd2;
			case i_body2: return this.child_body2;
		}
		return null;
	}

	/**
	 * Always four, matching the child constants i_hd1 to i_body2.
	 */
	@Override
	public final int getNumberOfChildren() { return 4; }

	/**
	 * Indexed by local-attribute number, within 0 to num_local_attrs - 1.
	 */
	@Override public common.Lazy[] getLocalInheritedAttributes(int idx) { return localInheritedAttributes[idx]; }

	/**
	 * Only indices 0 and 2 return a non-null table; the list children at 1 and 3 return null.
	 */
	@Override public common.Lazy[] getChildInheritedAttributes(int idx) { return childInheritedAttributes[idx]; }

	@Override public common.Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	/**
	 * The fully qualified function name. The same string appears in Factory.toString and in the
	 * TraceException message thrown by invoke.
	 */
	@Override public String getName() { return "silver:compiler:extension:abella_compilation:makeConsistentNames_help"; }

	/**
	 * Shared factory so that makeConsistentNames_help can be passed around and applied as a
	 * first-class function value.
	 */
	public static final common.NodeFactory<? extends silver.core.NPair> factory = new Factory();

	/**
	 * Adapts the function to the NodeFactory calling convention: positional children in an array,
	 * annotations in a second array.
	 */
	public static final class Factory extends common.NodeFactory<silver.core.NPair> {

		public Factory() { super(); }

		/**
		 * Reads the four arguments from the children array at the child-constant positions and
		 * ignores annotations, since this function declares no named parameters.
		 */
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeConsistentNames_help.invoke(originCtx, children[i_hd1], children[i_body1], children[i_hd2], children[i_body2]);
		}

		/**
		 * Describes the curried type Term -> [[Metaterm]] -> Term -> [[Metaterm]] -> Pair<Term,
		 * Pair<[[Metaterm]], [[Metaterm]]>>. It is built by applying a four-parameter
		 * FunctionTypeRep with no named arguments to each argument type in turn and finally to the
		 * result type.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:makeConsistentNames_help"; }

	}

	/**
	 * Computes the merged term and the two updated body lists. All intermediate values are thunks,
	 * and the pattern match runs only when the outer thunk is evaluated at the end of this method.
	 */
	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
		// Any Throwable raised while evaluating is wrapped in a TraceException that names this
		// function. This includes the error values raised through Perror, so nested recursive
		// failures produce a chain of such wrappers.
		try {
			// The decorated node gives access to children by index as decorated Terms or as raw
			// lazy values. Every branch below reads hd1, hd2, body1 and body2 through this one
			// context.
			final DecoratedNode context = new PmakeConsistentNames_help(c_hd1, c_body1, c_hd2, c_body2).decorate(originCtx);
			return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
				@Override
				public final silver.core.NPair eval() {
					// Reached only when a match below finds no applicable constructor and the
					// scrutinee has no forward to try. It raises an error reading "Unexpected case
					// in makeConsistentNames_help (<hd1>  ;  <hd2>)", with both terms shown by
					// their unparse attribute. For example, a nil term against a cons term ends
					// here.
					final common.Thunk<silver.core.NPair> fail = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
						@Override
						public final silver.core.NPair eval() {
							return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
								@Override
								public final silver.core.NPair eval() {
									new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
										@Override
										public final silver.core.NPair eval() {
											return (silver.core.NPair)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:359:5\n"));
										}
									});
									// The message is assembled by nested String Semigroup appends,
									// right-associated: the fixed prefix, then " (", the unparsed
									// hd1, "  ;  ", the unparsed hd2 and ")".
									return (silver.core.NPair)silver.core.Perror.invoke(originCtx, new common.Thunk(new Thunk.Evaluable<> () {
										@Override
										public final Object eval() {
											return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
												new common.StringCatter("Unexpected case in makeConsistentNames_help"),
												new common.Thunk(new Thunk.Evaluable<> () {
													@Override
													public final Object eval() {
														return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
															new common.StringCatter(" ("),
															new common.Thunk(new Thunk.Evaluable<> () {
																@Override
																public final Object eval() {
																	// The unparse attribute is synthesized on the
																	// decorated hd1 child, and that happens only when
																	// the error message is actually built.
																	return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																		context.childDecoratedSynthesizedLazy(i_hd1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),
																		new common.Thunk(new Thunk.Evaluable<> () {
																			@Override
																			public final Object eval() {
																				return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																					new common.StringCatter("  ;  "),
																					new common.Thunk(new Thunk.Evaluable<> () {
																						@Override
																						public final Object eval() {
																							return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																								context.childDecoratedSynthesizedLazy(i_hd2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),
																								new common.StringCatter(")")
																							}, null);
																						}
																					})
																				}, null);
																			}
																		})
																	}, null);
																}
															})
														}, null);
													}
												})
											}, null);
										}
									}));
								}
							}).eval();
						}
					});
					return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
						@Override
						public final silver.core.NPair eval() {
							// The outer scrutinee is hd1, decorated from child 0 only when the
							// match demands it.
							final common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
								@Override
								public final DecoratedNode eval() {
									return context.childDecorated(0);
								}
							});
							// Each pattern loop tests the constructor of the current node in turn.
							// If none matches and the node forwards, the loop retries on the
							// forwarded tree; if it does not forward, the loop returns the fail
							// error. Every matching branch returns, so at most one branch runs for
							// each node visited.
							return new common.PatternLazy<DecoratedNode,silver.core.NPair>() {
								@Override
								public final silver.core.NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.undecorate();
										// Application case: hd1 is an application, so hd2 must be
										// an application as well.
										if (scrutineeNode instanceof PapplicationTerm) {
											// The function and argument-list children of hd1 are
											// decorated lazily, so a child that is never used is
											// never decorated.
											final common.Thunk<DecoratedNode> f1Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<DecoratedNode> args1Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												@Override
												public final silver.core.NPair eval() {
													// Each outer branch starts its own inner match on
													// hd2, decorated from child 2. That inner match
													// accepts only the constructor the outer branch
													// matched, and any other shape ends in fail.
													final common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return context.childDecorated(2);
														}
													});
													return new common.PatternLazy<DecoratedNode,silver.core.NPair>() {
														@Override
														public final silver.core.NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while(true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.undecorate();
																// Both terms are applications, so their function
																// heads and their argument lists are merged
																// pairwise.
																if (scrutineeNode instanceof PapplicationTerm) {
																	final common.Thunk<DecoratedNode> f2Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return scrutinee.childDecorated(0);
																		}
																	});
																	final common.Thunk<DecoratedNode> args2Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return scrutinee.childDecorated(1);
																		}
																	});
																	return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																		@Override
																		public final silver.core.NPair eval() {
																			// This chain of nested thunks only binds the pattern
																			// variables args2, f2, args1 and f1 to the children
																			// found above. No computation happens until the
																			// final pair is demanded.
																			final common.Thunk<DecoratedNode> args2 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																				@Override
																				public final DecoratedNode eval() {
																					return (DecoratedNode)args2Child.eval();
																				}
																			});
																			return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																				@Override
																				public final silver.core.NPair eval() {
																					final common.Thunk<DecoratedNode> f2 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																						@Override
																						public final DecoratedNode eval() {
																							return (DecoratedNode)f2Child.eval();
																						}
																					});
																					return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																						@Override
																						public final silver.core.NPair eval() {
																							final common.Thunk<DecoratedNode> args1 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																								@Override
																								public final DecoratedNode eval() {
																									return (DecoratedNode)args1Child.eval();
																								}
																							});
																							return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																								@Override
																								public final silver.core.NPair eval() {
																									final common.Thunk<DecoratedNode> f1 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode)f1Child.eval();
																										}
																									});
																									return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																										@Override
																										public final silver.core.NPair eval() {
																											// Merges the two function heads first, using the
																											// original, unchanged bodies.
																											final common.Thunk<silver.core.NPair> fsub = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																												@Override
																												public final silver.core.NPair eval() {
																													return invoke(originCtx, common.Thunk.transformUndecorate(f1), context.childAsIsLazy(i_body1), common.Thunk.transformUndecorate(f2), context.childAsIsLazy(i_body2));
																												}
																											});
																											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																												@Override
																												public final silver.core.NPair eval() {
																													// Merges the argument lists through the list helper.
																													// It receives the bodies returned by fsub, so a
																													// renaming in the function heads is already applied
																													// in the bodies before the arguments are compared.
																													final common.Thunk<silver.core.NPair> argsub = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																														@Override
																														public final silver.core.NPair eval() {
																															return PmakeConsistentNames_help_list.invoke(originCtx, common.Thunk.transformUndecorate(args1), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	// Reads fsub's snd, which is the pair of updated
																																	// bodies, then that pair's fst, which is body1 after
																																	// the head step. Each projection decorates the pair
																																	// and reads its fst or snd synthesized attribute.
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)fsub.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}), common.Thunk.transformUndecorate(args2), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)fsub.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																																}
																															}));
																														}
																													});
																													// Result: application(fsub.fst, argsub.fst), with
																													// the bodies taken from argsub because that step
																													// runs last. For example, merging f X1 with f X2
																													// gives f Xn and bodies in which both variables have
																													// become Xn.
																													return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return new PapplicationTerm(new common.Thunk(new common.Thunk.Evaluable<NTerm>() {
																																@Override
																																public final NTerm eval() {
																																	return (NTerm)((silver.core.NPair)fsub.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}), new common.Thunk(new common.Thunk.Evaluable<NTermList>() {
																																@Override
																																public final NTermList eval() {
																																	return (NTermList)((silver.core.NPair)argsub.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}));
																														}
																													}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															// The final bodies come from argsub's snd pair, so
																															// every renaming from both the head step and the
																															// argument step is included.
																															return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)argsub.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)argsub.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																																}
																															}));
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
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// No applicable constructor on hd2 here: if its node
																// forwards, the match is retried on the forward;
																// otherwise the fail error is raised.
																if (!scrutineeIter.undecorate().hasForward()) { return fail.eval(); }
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, currMatch.eval());
												}
											}).eval();
										}
										// Cons case: both terms must be cons terms, and the heads
										// are merged before the tails.
										if (scrutineeNode instanceof PconsTerm) {
											final common.Thunk<DecoratedNode> t11Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<DecoratedNode> t12Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												@Override
												public final silver.core.NPair eval() {
													// Inner match on hd2 for the cons case, again
													// decorated from child 2.
													final common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return context.childDecorated(2);
														}
													});
													return new common.PatternLazy<DecoratedNode,silver.core.NPair>() {
														@Override
														public final silver.core.NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while(true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.undecorate();
																// hd2 is also a cons term, so t21 and t22 are its
																// head and tail, paired with hd1's t11 and t12.
																if (scrutineeNode instanceof PconsTerm) {
																	final common.Thunk<DecoratedNode> t21Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return scrutinee.childDecorated(0);
																		}
																	});
																	final common.Thunk<DecoratedNode> t22Child = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return scrutinee.childDecorated(1);
																		}
																	});
																	return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																		@Override
																		public final silver.core.NPair eval() {
																			// As in the application case, these thunks only
																			// rebind t22, t21, t12 and t11 to the matched
																			// children.
																			final common.Thunk<DecoratedNode> t22 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																				@Override
																				public final DecoratedNode eval() {
																					return (DecoratedNode)t22Child.eval();
																				}
																			});
																			return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																				@Override
																				public final silver.core.NPair eval() {
																					final common.Thunk<DecoratedNode> t21 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																						@Override
																						public final DecoratedNode eval() {
																							return (DecoratedNode)t21Child.eval();
																						}
																					});
																					return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																						@Override
																						public final silver.core.NPair eval() {
																							final common.Thunk<DecoratedNode> t12 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																								@Override
																								public final DecoratedNode eval() {
																									return (DecoratedNode)t12Child.eval();
																								}
																							});
																							return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																								@Override
																								public final silver.core.NPair eval() {
																									final common.Thunk<DecoratedNode> t11 = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode)t11Child.eval();
																										}
																									});
																									return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																										@Override
																										public final silver.core.NPair eval() {
																											// Merges the two heads using the original bodies.
																											final common.Thunk<silver.core.NPair> sub1 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																												@Override
																												public final silver.core.NPair eval() {
																													return invoke(originCtx, common.Thunk.transformUndecorate(t11), context.childAsIsLazy(i_body1), common.Thunk.transformUndecorate(t21), context.childAsIsLazy(i_body2));
																												}
																											});
																											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																												@Override
																												public final silver.core.NPair eval() {
																													// Merges the two tails using the bodies returned by
																													// sub1. For cons(a1, b1) against cons(a2, b2): sub1
																													// = help(a1, B1, a2, B2) gives (t, (B1', B2')), then
																													// sub2 = help(b1, B1', b2, B2') gives (u, (B1'',
																													// B2'')).
																													final common.Thunk<silver.core.NPair> sub2 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																														@Override
																														public final silver.core.NPair eval() {
																															return invoke(originCtx, common.Thunk.transformUndecorate(t12), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	// Body1 after the head step, read from sub1's
																																	// snd.fst. The thunk at 464 reads body2 from sub1's
																																	// snd.snd in the same way.
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)sub1.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}), common.Thunk.transformUndecorate(t22), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)sub1.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																																}
																															}));
																														}
																													});
																													// Builds cons(sub1.fst, sub2.fst), so in the example
																													// above the result term is cons(t, u).
																													return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return new PconsTerm(new common.Thunk(new common.Thunk.Evaluable<NTerm>() {
																																@Override
																																public final NTerm eval() {
																																	return (NTerm)((silver.core.NPair)sub1.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}), new common.Thunk(new common.Thunk.Evaluable<NTerm>() {
																																@Override
																																public final NTerm eval() {
																																	return (NTerm)((silver.core.NPair)sub2.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}));
																														}
																													}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															// The bodies returned are sub2's, B1'' and B2'' in
																															// the example, because sub2 already includes sub1's
																															// changes.
																															return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)sub2.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																}
																															}), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)((silver.core.NPair)((silver.core.NPair)sub2.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																																}
																															}));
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
																				}
																			}).eval();
																		}
																	}).eval();
																}
																if (!scrutineeIter.undecorate().hasForward()) { return fail.eval(); }
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, currMatch.eval());
												}
											}).eval();
										}
										// Name case: the name child is a plain string, so it is
										// read with childAsIs instead of being decorated.
										if (scrutineeNode instanceof PnameTerm) {
											final common.Thunk<StringCatter> name1Child = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter)scrutinee.childAsIs(0);
												}
											});
											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												@Override
												public final silver.core.NPair eval() {
													// Inner match on hd2 for the name case.
													final common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return context.childDecorated(2);
														}
													});
													return new common.PatternLazy<DecoratedNode,silver.core.NPair>() {
														@Override
														public final silver.core.NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while(true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.undecorate();
																// Only another name term can match here. A name
																// against a variable, for example, forwards or
																// fails.
																if (scrutineeNode instanceof PnameTerm) {
																	final common.Thunk<StringCatter> name2Child = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																		@Override
																		public final StringCatter eval() {
																			return (StringCatter)scrutinee.childAsIs(0);
																		}
																	});
																	return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																		@Override
																		public final silver.core.NPair eval() {
																			final common.Thunk<StringCatter> name2 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																				@Override
																				public final StringCatter eval() {
																					return (StringCatter)name2Child.eval();
																				}
																			});
																			return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																				@Override
																				public final silver.core.NPair eval() {
																					final common.Thunk<StringCatter> name1 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return (StringCatter)name1Child.eval();
																						}
																					});
																					// Compares the names with String Eq. If they are
																					// equal, a fresh name term with name1 is returned
																					// and both bodies are returned unchanged. If they
																					// differ, for example "f" against "g", an error is
																					// raised, because name terms are constants and no
																					// renaming is attempted.
																					return ((((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {name1,name2}, null))) == true) ? (silver.core.NPair)(new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new PnameTerm(name1);
																						}
																					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new silver.core.Ppair(context.childAsIsLazy(i_body1), context.childAsIsLazy(i_body2));
																						}
																					}))) : (silver.core.NPair)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Name terms must match because they are constants"))));
																				}
																			}).eval();
																		}
																	}).eval();
																}
																if (!scrutineeIter.undecorate().hasForward()) { return fail.eval(); }
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, currMatch.eval());
												}
											}).eval();
										}
										// Nil case: it has no children to bind, so only hd2's
										// constructor is checked.
										if (scrutineeNode instanceof PnilTerm) {
											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												@Override
												public final silver.core.NPair eval() {
													final common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															// Inner match on hd2 for the nil case.
															return context.childDecorated(2);
														}
													});
													return new common.PatternLazy<DecoratedNode,silver.core.NPair>() {
														@Override
														public final silver.core.NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while(true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.undecorate();
																// Both terms are nil: the result is a new nil term,
																// and both bodies are passed through as they were
																// received.
																if (scrutineeNode instanceof PnilTerm) {
																	return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return new PnilTerm();
																		}
																	}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return new silver.core.Ppair(context.childAsIsLazy(i_body1), context.childAsIsLazy(i_body2));
																		}
																	}));
																}
																if (!scrutineeIter.undecorate().hasForward()) { return fail.eval(); }
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, currMatch.eval());
												}
											}).eval();
										}
										// Variable case: a variable carries a string name at child
										// 0 and an Integer index at child 1, and both are read
										// undecorated.
										if (scrutineeNode instanceof PvarTerm) {
											final common.Thunk<StringCatter> name1Child = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter)scrutinee.childAsIs(0);
												}
											});
											final common.Thunk<Integer> i1Child = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
												@Override
												public final Integer eval() {
													return (Integer)scrutinee.childAsIs(1);
												}
											});
											return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												@Override
												public final silver.core.NPair eval() {
													// Inner match on hd2 for the variable case.
													final common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return context.childDecorated(2);
														}
													});
													return new common.PatternLazy<DecoratedNode,silver.core.NPair>() {
														@Override
														public final silver.core.NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while(true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.undecorate();
																// Both terms are variables, so their names and
																// indices are bound for comparison.
																if (scrutineeNode instanceof PvarTerm) {
																	final common.Thunk<StringCatter> name2Child = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																		@Override
																		public final StringCatter eval() {
																			return (StringCatter)scrutinee.childAsIs(0);
																		}
																	});
																	final common.Thunk<Integer> i2Child = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																		@Override
																		public final Integer eval() {
																			return (Integer)scrutinee.childAsIs(1);
																		}
																	});
																	return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																		@Override
																		public final silver.core.NPair eval() {
																			// These thunks rebind i2, name2, i1 and name1 to the
																			// matched children without forcing them.
																			final common.Thunk<Integer> i2 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																				@Override
																				public final Integer eval() {
																					return (Integer)i2Child.eval();
																				}
																			});
																			return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																				@Override
																				public final silver.core.NPair eval() {
																					final common.Thunk<StringCatter> name2 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return (StringCatter)name2Child.eval();
																						}
																					});
																					return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																						@Override
																						public final silver.core.NPair eval() {
																							final common.Thunk<Integer> i1 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																								@Override
																								public final Integer eval() {
																									return (Integer)i1Child.eval();
																								}
																							});
																							return (silver.core.NPair)new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																								@Override
																								public final silver.core.NPair eval() {
																									final common.Thunk<StringCatter> name1 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																										@Override
																										public final StringCatter eval() {
																											return (StringCatter)name1Child.eval();
																										}
																									});
																									// On a mismatch both variables are renamed to one fresh variable in their bodies
																									return ((((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {name1,name2}, null))) && ((Boolean)(new silver.core.Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {i1,i2}, null)))) ? (silver.core.NPair)(new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new PvarTerm(name1, i1);
																										}
																									}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new silver.core.Ppair(context.childAsIsLazy(i_body1), context.childAsIsLazy(i_body2));
																										}
																									}))) : (silver.core.NPair)(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																										@Override
																										public final silver.core.NPair eval() {
																											// The fresh index comes from genInt and is requested
																											// only when this branch's result is demanded. The
																											// result variable and both body rewrites all read
																											// this one newVar thunk.
																											final common.Thunk<Integer> newVar = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																												@Override
																												public final Integer eval() {
																													return silver.core.PgenInt.invoke(originCtx);
																												}
																											});
																											// The new variable keeps hd1's name with the fresh
																											// index. For example, X1 against X2 gives Xn, where
																											// n is the value genInt returns.
																											return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return new PvarTerm(name1, newVar);
																												}
																											}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																														@Override
																														public final ConsCell eval() {
																															// body1 is a list of lists, so the outer map visits
																															// each inner list and the lambda maps over the
																															// Metaterms within it.
																															return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
																																new common.NodeFactory<ConsCell>() {
																																	@Override
																																	public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
																																		final Object l = args[0];
																																		return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
																																			new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																				@Override
																																				public final Object eval() {
																																					// invokePartial fixes replaceVar's positions 0 and
																																					// 1, the old variable pair (name1, i1) and the new
																																					// variable term. The inner map applies the resulting
																																					// one-argument function to each Metaterm of the
																																					// list.
																																					return PreplaceVar.factory.invokePartial(new int[] {0,1}, new Object[] {
																																						new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return new silver.core.Ppair(name1, i1);
																																							}
																																						}),
																																						new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return new PvarTerm(name1, newVar);
																																							}
																																						})
																																					});
																																				}
																																			}),
																																			((ConsCell)common.Util.demand(l))
																																		}, null);
																																	}
																																	@Override
																																	public final TypeRep getType() {
																																		// The lambda's type is [Metaterm] -> [Metaterm],
																																		// matching one inner list of a body.
																																		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
																																	}
																																	@Override
																																	public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:389:22"; }
																																},
																																context.childAsIsLazy(i_body1)
																															}, null);
																														}
																													}), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																														@Override
																														public final ConsCell eval() {
																															// body2 is rewritten the same way but with (name2,
																															// i2) as the old variable. The replacement still
																															// uses name1, so both bodies end up holding the same
																															// variable, Xn in the example above.
																															return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
																																new common.NodeFactory<ConsCell>() {
																																	@Override
																																	public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
																																		final Object l = args[0];
																																		return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
																																			new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																				@Override
																																				public final Object eval() {
																																					return PreplaceVar.factory.invokePartial(new int[] {0,1}, new Object[] {
																																						new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return new silver.core.Ppair(name2, i2);
																																							}
																																						}),
																																						new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return new PvarTerm(name1, newVar);
																																							}
																																						})
																																					});
																																				}
																																			}),
																																			((ConsCell)common.Util.demand(l))
																																		}, null);
																																	}
																																	@Override
																																	public final TypeRep getType() {
																																		// Same [Metaterm] -> [Metaterm] type as the body1
																																		// lambda.
																																		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
																																	}
																																	@Override
																																	public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:393:22"; }
																																},
																																context.childAsIsLazy(i_body2)
																															}, null);
																														}
																													}));
																												}
																											}));
																										}
																									}).eval()));
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// The variable match also falls back on hd2's
																// forward before failing.
																if (!scrutineeIter.undecorate().hasForward()) { return fail.eval(); }
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, currMatch.eval());
												}
											}).eval();
										}
										// hd1 matched none of the five constructors: the loop
										// retries on its forward if it has one, otherwise the fail
										// error is raised.
										if (!scrutineeIter.undecorate().hasForward()) { return fail.eval(); }
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, currMatch.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:makeConsistentNames_help", t); }
	}

}
