/*
 * Merges two association lists whose entries pair a String key with a list. It walks the first
 * list one entry at a time and threads the growing second list through recursive calls. For each
 * (key, lst) taken from l1, the key is looked up in the current l2. On a hit, l2 is rebuilt
 * through PreplaceAssociated with lst appended before the found list; on a miss, a new (key, lst)
 * pair is consed onto the front of l2. When l1 is empty, the accumulated l2 is the result, and
 * every intermediate value sits in a Thunk so it is computed only when a later step demands it.
 */
package silver.compiler.extension.abella_compilation;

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
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class PcombineAssociations extends FunctionNode {

	/**
	 * l1 is the list consumed by the recursion, and l2 is the accumulator returned once l1 is
	 * exhausted.
	 */
	public static final int i_l1 = 0;
	public static final int i_l2 = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class, ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_combineAssociations;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * No child has inherited attributes, so both rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object child_l1;
	private Object child_l2;
	
	public PcombineAssociations(final Object c_l1, final Object c_l2) {
		super();
		this.child_l1 = c_l1;
		this.child_l2 = c_l2;
	}	
	
	public final ConsCell getChild_l1() {
		// Util.demand forces a possible thunk and caches the forced value in the field, so later
		// calls do not re-evaluate it.
		child_l1 = Util.demand(child_l1);
		return (ConsCell)child_l1;
	}
	
	public final ConsCell getChild_l2() {
		child_l2 = Util.demand(child_l2);
		return (ConsCell)child_l2;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_l1();
		case 1: return this.getChild_l2();
		// Indices other than 0 and 1 yield null rather than throwing.
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_l1;
		case 1: return child_l2;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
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
		return "silver:compiler:extension:abella_compilation:combineAssociations";
	}
	
	// Folds each (key, list) pair of l1 into l2, appending lists that share a key.
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l1, final Object c_l2) {
		try {
			// The node is decorated so the body can read its children through context.childAsIs
			// and childAsIsLazy.
			final FunctionNode nodeTree = new PcombineAssociations(c_l1, c_l2);
			final DecoratedNode context = (DecoratedNode)nodeTree.decorate(originCtx);
			// The body is built as a Thunk and forced at once, so the call returns a computed list
			// whose inner parts may still be lazy.
			return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					// l1 is forced here as the scrutinee of the outer list match; l2 stays lazy
					// until a branch needs it.
					final Thunk<ConsCell> outerMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell) context.childAsIs(i_l1);
						}
					});
					return new PatternLazy<ConsCell, ConsCell>() {
						public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
							// The scrutinee is captured as a final local so the head and tail
							// thunks below can close over it.
							final ConsCell scrutinee = scrutineeIter;
							// Cons case: head and tail are wrapped separately, so the tail is not
							// forced until the recursive call inspects it.
							if (!scrutineeIter.nil()) {
								final Thunk<NPair> firstPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
									public final NPair eval() {
										return (NPair) scrutinee.head();
									}
								});
								final Thunk<ConsCell> restTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell) scrutinee.tail();
									}
								});
								return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<NPair> headPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
											public final NPair eval() {
												return (NPair) firstPair.eval();
											}
										});
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												// The loop exists because a decorated node may
												// forward: if it is not a Ppair constructor itself,
												// the match moves to its forward and retries, and
												// only a node with no forward reaches the error at
												// the end.
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.undecorate();
													if (scrutineeNode instanceof Ppair) {
														// Child 0 of the pair is the String key and child 1
														// its list, matching the Pair<String, [a]> element
														// type in getType.
														final Thunk<StringCatter> keyPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
															public final StringCatter eval() {
																return (StringCatter) scrutinee.childAsIs(0);
															}
														});
														final Thunk<ConsCell> matchedList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) scrutinee.childAsIs(1);
															}
														});
														return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// t, lst and key rebind the matched tail, list and
																// key under fresh names; each thunk just defers to
																// the one it wraps.
																final Thunk<ConsCell> t = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) restTail.eval();
																	}
																});
																return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> lst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell) matchedList.eval();
																			}
																		});
																		return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				final Thunk<StringCatter> key = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					public final StringCatter eval() {
																						return (StringCatter) keyPv.eval();
																					}
																				});
																				return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						// The lookup receives l2 lazily and runs only when
																						// the Maybe below is decorated and matched.
																						final Thunk<NMaybe> found = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return PfindAssociated.invoke(originCtx, key, context.childAsIsLazy(i_l2));
																							}
																						});
																						return new PatternLazy<DecoratedNode, ConsCell>() {
																							public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// Hit case, e.g. key "a" with lst [1] and a found
																								// list [3]: the appended list is [1, 3], because lst
																								// comes first in the append call.
																								if (scrutineeNode instanceof Pjust) {
																								final Thunk<ConsCell> justList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																								final Thunk<ConsCell> lst2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																								return (ConsCell) justList.eval();
																								}
																								});
																								// Recursion on the tail t with the rebuilt l2 as the
																								// new accumulator; l1 shrinks by one entry per call,
																								// so the chain ends at the nil case.
																								return PcombineAssociations.invoke(originCtx, t, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// The Maybe returned by PreplaceAssociated is
																								// decorated and unwrapped with fromJust to give the
																								// new l2.
																								return (ConsCell) PreplaceAssociated.invoke(originCtx, key, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// List append comes from the Semigroup instance
																								// built over the List Alt instance; the trailing
																								// null passes no named arguments.
																								return (ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[] { lst, lst2 }, null);
																								}
																								}), context.childAsIsLazy(i_l2)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
																								}
																								}));
																								}
																								})).eval();
																								}
																								// Miss case. For example, with l1 =
																								// [("a",[1]),("b",[2])] and l2 = [("a",[3])],
																								// suppose the lookup finds "a" but not "b" and the
																								// replacement keeps the position of "a". The steps
																								// give [("a",[1,3])], then [("b",[2]),("a",[1,3])].
																								// Keys new to l2 therefore end up in reverse of
																								// their l1 order.
																								if (scrutineeNode instanceof Pnothing) {
																								return PcombineAssociations.invoke(originCtx, t, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return (NPair) new Ppair(key, lst);
																								}
																								}), context.childAsIsLazy(i_l2));
																								}
																								}));
																								}
																								// Neither just nor nothing: follow the forward if
																								// there is one, otherwise report the failed match
																								// through Perror.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Attributes.sv:43:7\n"));
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																							}
																						}.eval(context, ((NMaybe)found.eval()).decorate(context, (Lazy[])null));
																					}
																				})).eval();
																			}
																		})).eval();
																	}
																})).eval();
															}
														})).eval();
													}
													// The head value matched no Ppair along its whole
													// forwarding chain.
													if (!scrutineeIter.undecorate().hasForward()) {
														return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Attributes.sv:40:5\n"));
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, ((NPair)headPair.eval()).decorate(context, (Lazy[])null));
									}
								})).eval();
							}
							// Nil case: the accumulator is returned as is, so combining an empty
							// l1 with l2 yields l2 unchanged.
							if (scrutinee.nil()) {
								return (ConsCell) context.childAsIs(i_l2);
							}
							// Reached only when the list is neither cons nor nil.
							return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Attributes.sv:40:5\n"));
						}
					}.eval(context, (ConsCell)outerMatch.eval());
				}
			})).eval();
		} catch (final Throwable t) {
			// Errors from nested recursive calls are wrapped again at each level, so a deep
			// failure carries one TraceException layer per processed entry.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:combineAssociations", t);
		}
	}
	

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are positional: children[0] is l1 and children[1] is l2; named arguments are
		// ignored.
		return PcombineAssociations.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// One shared type variable stands for the element type of every inner list, so both inputs
		// and the result must agree on it: [Pair<String,[a]>] -> [Pair<String,[a]>] ->
		// [Pair<String,[a]>].
		final VarTypeRep freshTypeVar_48400 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_48400)))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_48400)))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_48400))));
	} 
	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:combineAssociations";
	}
}

}
