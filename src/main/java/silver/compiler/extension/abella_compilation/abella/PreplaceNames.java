/*
 * Folds a list of name/term pairs over a metaterm, rewriting it once per pair by calling the
 * replaceName function. For a non-empty list, `invoke` decorates the head pair and reads its name
 * and term. It then calls itself on the tail, passing as the new metaterm a thunk that applies
 * replaceName to the current one. For an empty list it returns the metaterm it was given. Every
 * step is wrapped in thunks, so no replacement runs until the empty-list case demands the
 * accumulated metaterm. A match that fails ends in `silver.core.Perror`, and any throwable is
 * rethrown as a `TraceException` naming this function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.PatternLazy;

public final class PreplaceNames extends FunctionNode {
	/**
	 * Child positions used with `childAsIs`, `childDecorated` and `childDecoratedLazy`; they must
	 * match the order of the constructor arguments and the `getChild` switch.
	 */
	public static final int i_lst = 0;
	public static final int i_replaceIn = 1;

	/**
	 * Taken from `Init`, this count sizes `occurs_local`, `localAttributes`,
	 * `localInheritedAttributes` and `localInhContextTypeVars`, so all four arrays share one index
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceNames;
	public static final String[] occurs_local = new String [PreplaceNames.num_local_attrs];

	/**
	 * One slot per child; the static block fills only the `replaceIn` slot, so slot 0 (the list)
	 * stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [2][];
	public static final common.Lazy[] localAttributes = new common.Lazy [PreplaceNames.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [PreplaceNames.num_local_attrs][];

	static {
		// The `replaceIn` child gets an array sized for every inherited attribute a Metaterm can
		// carry, indexed by the `Init` attribute numbers.
		PreplaceNames.childInheritedAttributes[1] = new common.Lazy [silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs];
	}
	private Object child_lst;
	private Object child_replaceIn;

	public PreplaceNames(final Object c_lst, final Object c_replaceIn) {
		super();
		this.child_lst = c_lst;
		this.child_replaceIn = c_replaceIn;

	}
	/**
	 * `Util.demand` forces the stored value if it is still a thunk, and the result is written back
	 * so later calls skip the evaluation; the cast fails if the forced value is not a `ConsCell`.
	 */
	public final ConsCell getChild_lst() {
		ConsCell o = (ConsCell) common.Util.demand(this.child_lst);
		this.child_lst = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_replaceIn() {
		silver.compiler.extension.abella_compilation.abella.NMetaterm o = (silver.compiler.extension.abella_compilation.abella.NMetaterm) common.Util.demand(this.child_replaceIn);
		this.child_replaceIn = o;
		return o;
	}
	/**
	 * Forces the child through its typed getter; an index other than 0 or 1 yields null rather
	 * than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_lst();
		case 1: return this.getChild_replaceIn();
		default: return null;
		}
	}
	/**
	 * Unlike `getChild`, returns the stored object as is, which may still be an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_lst;
		case 1: return this.child_replaceIn;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PreplaceNames.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PreplaceNames.childInheritedAttributes[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return PreplaceNames.localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PreplaceNames.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PreplaceNames.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:replaceNames";
	}
	/**
	 * Example: lst = [("x", t1), ("y", t2)] and metaterm m gives replaceNames([("y", t2)],
	 * replaceName("x", t1, m)), then replaceNames([], replaceName("y", t2, replaceName("x", t1,
	 * m))). That yields the nested value, so pairs are applied front to back, with the head pair's
	 * replacement innermost.
	 */
	public final static silver.compiler.extension.abella_compilation.abella.NMetaterm invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_replaceIn) {
		try {
			// The node is decorated with the origin context before any child is read, because
			// every child access below goes through this decorated node.
			final common.DecoratedNode context = new PreplaceNames(c_lst, c_replaceIn).decorate(originCtx);

			common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm> result = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
			new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
				@Override
				public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
					// The list is read with `childAsIs`, without decoration, since it is only
					// walked with `nil`, `head` and `tail`.
					common.Thunk<ConsCell> lst = new common.Thunk<ConsCell>(
					new common.Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell) context.childAsIs(silver.compiler.extension.abella_compilation.abella.PreplaceNames.i_lst);
						}
					});
					return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
					new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
						@Override
						public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
							// This is the last fallback in the chain of failure thunks: evaluating
							// it reports a pattern-match error through `Perror` instead of
							// returning a metaterm.
							common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm> failOuter = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
							new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
								@Override
								public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
									return common.Util.<silver.compiler.extension.abella_compilation.abella.NMetaterm>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTerm.sv:298:5\n")));
								}
							});
							// Matches on the forced list: the cons branch returns from inside the
							// `if`, so the later `nil` test only runs for an empty list.
							return new PatternLazy<ConsCell, silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
								@Override
								public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval(final common.DecoratedNode context, final ConsCell scrutineeIter) {

									ConsCell scrutinee = scrutineeIter;
										// `head` and `tail` are thunks, so the cell's parts are
										// only read when the pair match or the recursive call
										// needs them.
										if(!(scrutineeIter.nil())) {
											common.Thunk<silver.core.NPair> head = new common.Thunk<silver.core.NPair>(
											new common.Thunk.Evaluable<silver.core.NPair>() {
												@Override
												public final silver.core.NPair eval() {
													return (silver.core.NPair) scrutinee.head();
												}
											});
											common.Thunk<ConsCell> tail = new common.Thunk<ConsCell>(
											new common.Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
											new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
												@Override
												public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
													// `failCons` is the fallback if the head is not a
													// pair; it defers to `failOuter`, so every inner
													// failure ends in the same error.
													common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm> failCons = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
													new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
														@Override
														public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
															return failOuter.eval();
														}
													});
													// Matches the decorated head against the pair
													// production, following the forward chain until a
													// `Ppair` is found or no forward is left.
													return new PatternLazy<common.DecoratedNode, silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
														@Override
														public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {

																	while (true) {
																		common.DecoratedNode scrutinee = scrutineeIter;
																		// The node is undecorated so that its concrete
																		// production class can be tested with `instanceof`.
																		common.Node scrutineeNode =  scrutinee.undecorate();
																		if (scrutineeNode instanceof silver.core.Ppair) {
																			common.Thunk<common.StringCatter> pairName = new common.Thunk<common.StringCatter>(
																			new common.Thunk.Evaluable<common.StringCatter>() {
																				@Override
																				public final common.StringCatter eval() {
																					// Child 0 of a `Ppair` is the name string and child
																					// 1 is the term; both are read as is, without
																					// decoration.
																					return (common.StringCatter) scrutinee.childAsIs(0);
																				}
																			});
																			common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm> pairTerm = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm>(
																			new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTerm>() {
																				@Override
																				public final silver.compiler.extension.abella_compilation.abella.NTerm eval() {
																					return (silver.compiler.extension.abella_compilation.abella.NTerm) scrutinee.childAsIs(1);
																				}
																			});
																			return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																			new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																				@Override
																				public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																					// `failPair` and `failName` each just delegate one
																					// level outward, ending at `failOuter`.
																					common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm> failPair = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																					new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																						@Override
																						public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																							return failCons.eval();
																						}
																					});
																					return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																					new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																						@Override
																						public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																							common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm> failName = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																							new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																								@Override
																								public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																									return failPair.eval();
																								}
																							});
																							return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																							new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																								@Override
																								public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																									new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																									new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																										@Override
																										public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																											return failName.eval();
																										}
																									});
																									return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(
																									new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																										@Override
																										public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																											// `rest` is a further thunk over the tail, so the
																											// tail cell is not touched until the recursive call
																											// demands its list child.
																											common.Thunk<ConsCell> rest = new common.Thunk<ConsCell>(
																											new common.Thunk.Evaluable<ConsCell>() {
																												@Override
																												public final ConsCell eval() {
																													return tail.eval();
																												}
																											});
																											return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																												public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																													common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm> term = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm>(
																													new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTerm>() {
																														@Override
																														public final silver.compiler.extension.abella_compilation.abella.NTerm eval() {
																															return pairTerm.eval();
																														}
																													});
																													return new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
																														public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
																															common.Thunk<common.StringCatter> name = new common.Thunk<common.StringCatter>(
																															new common.Thunk.Evaluable<common.StringCatter>() {
																																@Override
																																public final common.StringCatter eval() {
																																	return pairName.eval();
																																}
																															});

																															// Tail recursion in effect: the rest of the list
																															// becomes the new list child, and the new
																															// `replaceIn` is a thunk that applies the head pair
																															// to this call's metaterm. The recursive call builds
																															// its own decorated node and result, and it can nest
																															// `TraceException`s if a deeper step fails.
																															return silver.compiler.extension.abella_compilation.abella.PreplaceNames.invoke(originCtx, rest, new common.Thunk<Object>(
																															new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return silver.compiler.extension.abella_compilation.abella.PreplaceName.invoke(originCtx, 
																																		name, 
																																		term,
																																		common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.abella_compilation.abella.PreplaceNames.i_replaceIn)));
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

																		// A head that is not a `Ppair` directly may forward
																		// to one, so the loop retries on the forward; with
																		// no forward left the match fails through
																		// `failCons`.
																		if(!(scrutineeIter.undecorate().hasForward())) { return failCons.eval(); }
																		 scrutineeIter = scrutineeIter.forward();
																	}
																}
															}.eval(context, ((silver.core.NPair) head.eval()).decorate(context, (common.Lazy[]) null));
												}
											}).eval();
										}
										// Empty list base case: the accumulated metaterm is forced
										// here and returned undecorated. This is where all the
										// deferred replaceName calls from earlier steps finally
										// run.
										if(scrutinee.nil()) {
											return (silver.compiler.extension.abella_compilation.abella.NMetaterm) context.childDecorated(i_replaceIn).undecorate();
										}
										return failOuter.eval();
									}
								}.eval(context, lst.eval());
						}
					}).eval();
				}
			});

			// The outer thunk is forced at once, so `invoke` returns a finished `NMetaterm` and
			// not a thunk.
			return result.eval();
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceNames", t);
		}
	}

	/**
	 * Lets the runtime call this function through a generic factory with children passed as an
	 * array.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NMetaterm> {
		public Factory() {}
		@Override
		public final silver.compiler.extension.abella_compilation.abella.NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are taken by position, list first and metaterm second; named arguments are
			// ignored.
			return silver.compiler.extension.abella_compilation.abella.PreplaceNames.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type `[Pair<String, Term>] -> Metaterm -> Metaterm`, with a
			// two-argument function constructor applied to each parameter type and then the result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:replaceNames";
		}
	}

	public static final common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NMetaterm> factory = new Factory();

	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
