/*
 * Collapses runs of adjacent elements that a caller-supplied two-argument predicate reports as
 * equal, keeping the last element of each run, so repeats that are not adjacent survive. invoke
 * decorates a node over the predicate and the list, then matches the list twice: first as x ::
 * rest, then rest as x2 :: xs. When the predicate says x equals x2, x is dropped and invoke
 * recurses on x2 :: xs; otherwise x is consed onto a thunk of that same recursion. Each level
 * reaches the predicate through the decorated node's child 0 and passes it on unforced via
 * childAsIsLazy.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PuniqBy extends FunctionNode  {

public static final int i_eq = 0;
public static final int i_l = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_core_uniqBy;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Stays lazy until getChild_eq runs, and must then hold a NodeFactory that yields a Boolean when
 * invoked on two elements.
 */
private Object child_eq;
private Object child_l;
public PuniqBy(final Object eq, final Object l) {
	super();
	this.child_eq = eq;
	this.child_l = l;
}
public final NodeFactory<Boolean> getChild_eq() {
	return (NodeFactory)(this.child_eq = Util.demand(this.child_eq));
}
public final ConsCell getChild_l() {
	return (ConsCell)(this.child_l = Util.demand(this.child_l));
}public Object getChild(final int i) {
	// Index 0 is the predicate and index 1 the list, matching i_eq and i_l; any other index yields
	// null.
	switch(i) {
		case 0: return this.getChild_eq();
		case 1: return this.getChild_l();
		default: return null;
	}
}
public Object getChildLazy(final int i) {
	switch(i) {
		case 0: return this.child_eq;
		case 1: return this.child_l;
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:core:uniqBy";
}
public static ConsCell invoke(final OriginContext originCtx, final Object eq, final Object l) {
	try {
		final DecoratedNode context = new PuniqBy(eq, l).decorate(originCtx);
		// Each of these nested Thunks is built and evaluated at once, so the whole match runs
		// during invoke; only the recursive tails further down are deferred.
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			@Override
			public final ConsCell eval() {
				return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								return (ConsCell)new PatternLazy<ConsCell, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
										// Outer match on the list: a non-nil list binds x and rest
										// as thunks over head and tail, which are forced only when
										// used.
										final ConsCell scrutinee = scrutineeIter;
										if (!scrutineeIter.nil()) {
											final Thunk<Object> x = new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return scrutinee.head();
												}
											});
											final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell)new PatternLazy<ConsCell, ConsCell>() {
																@Override
																public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																	final ConsCell scrutinee = scrutineeIter;
																	// Inner match on the tail: a second element means
																	// the predicate must be consulted.
																	if (!scrutineeIter.nil()) {
																		final Thunk<Object> x2 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return scrutinee.head();
																			}
																		});
																		final Thunk<ConsCell> xs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return scrutinee.tail();
																			}
																		});
																		// x :: x2 :: xs: drop x when it equals x2, otherwise keep it
																		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				// Trace with integer equality on [1,1,2,1]: 1 equals
																				// 1, so the first 1 is dropped and the call recurses
																				// on [1,2,1]. Then 1 differs from 2, so 1 is kept
																				// with a lazy tail that later evaluates to uniqBy
																				// [2,1] = [2,1], giving [1,2,1]. In the drop case
																				// the recursive invoke runs directly inside this
																				// eval, not in a thunk, so each dropped element adds
																				// one Java call level.
																				return ((Boolean)((NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[]{x, x2}, null)).booleanValue()
																					? PuniqBy.invoke(
																						originCtx,
																						context.childAsIsLazy(0),
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// x2 is put back in front of xs so it becomes the
																								// next level's x and is compared with its own
																								// successor.
																								return Pcons.invoke(originCtx, x2, xs);
																							}
																						})
																					)
																					: Pcons.invoke(
																						originCtx,
																						x,
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// In the keep case the recursion sits inside a thunk
																								// passed as the tail, so the rest of the list is
																								// processed only when that thunk is evaluated.
																								return PuniqBy.invoke(
																									originCtx,
																									context.childAsIsLazy(0),
																									new Thunk<Object>(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return Pcons.invoke(originCtx, x2, xs);
																										}
																									})
																								);
																							}
																						})
																					);
																			}
																		}).eval();
																	}
																	// A single remaining element is returned as a
																	// one-element list, with no predicate call.
																	if (scrutinee.nil()) {
																		return (ConsCell)Pcons.invoke(originCtx, x, ConsCell.nil);
																	}
																	// Reached only if neither test above matched; it
																	// reports a failed pattern match through Perror.
																	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return (ConsCell)Perror.invoke(
																				originCtx,
																				new StringCatter("Error: pattern match failed at silver:core List.sv:428:9\n")
																			);
																		}
																	}).eval();
																}
															}.eval(context, (ConsCell)rest.eval());
														}
													}).eval();
												}
											}).eval();
										}
										// Empty input yields the empty list without invoking the
										// predicate.
										if (scrutinee.nil()) {
											return (ConsCell)ConsCell.nil;
										}
										return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell)Perror.invoke(
													originCtx,
													new StringCatter("Error: pattern match failed at silver:core List.sv:428:9\n")
												);
											}
										}).eval();
									}
								}.eval(context, (ConsCell)context.childAsIs(1));
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();
	}
	catch (final Throwable t) {
		// Catches any Throwable from the match or from a direct recursive call. Each level has its
		// own catch, so a failure deep in a run of equal elements arrives wrapped once per level.
		throw new TraceException ("Error while evaluating function silver:core:uniqBy", t);
	}
}
/**
 * A single shared factory that holds no state; unlike Puniq it needs no dictionary, because the
 * predicate arrives as child 0.
 */
public static final NodeFactory<? extends ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
public Factory() {
	super();
}
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children[0] is the predicate and children[1] the list, both passed through unforced; named
	// arguments are ignored.
	return PuniqBy.invoke(originCtx, children[0], children[1]);
}
public final AppTypeRep getType() {
	final VarTypeRep typeVar = new VarTypeRep();
	// Describes ((a, a) -> Boolean, [a]) -> [a]: one type variable ties both predicate arguments
	// to the list elements and to the result.
	return new AppTypeRep(
		new AppTypeRep(
			new AppTypeRep(
				new FunctionTypeRep(2, new String[0]),
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(2, new String[0]),
							typeVar
						),
						typeVar
					),
					new BaseTypeRep("Boolean")
				)
			),
			new AppTypeRep(
				new BaseTypeRep("[]"),
				typeVar
			)
		),
		new AppTypeRep(
			new BaseTypeRep("[]"),
			typeVar
		)
	);
}
public final String toString() {
	return "silver:core:uniqBy";
}}
}
