/*
 * Implements the deque function last as a single-child function node. invoke wraps its argument in
 * a Plast, decorates it, and pattern-matches the decorated child. A Pdeque node carries four
 * children: an integer, a cons list, an integer and a second cons list. The result is the head of
 * the first list when the second list is empty, otherwise the head of the second list, and an
 * error when neither case applies. A child that is not a Pdeque is followed through its forward
 * chain, and the static tables answer the FunctionNode accessors while Factory exposes the call
 * and its polymorphic type.
 */
package silver.util.deque;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Plast extends common.FunctionNode {
public static final int i_q = 0;
/**
 * The local attribute count comes from Init, and every per-local array below is sized by it, so
 * keys passed to the local accessors must lie in [0, num_local_attrs).
 */
public static final int num_local_attrs = silver.util.deque.Init.count_local__ON__silver_util_deque_last;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row for the single child, holding one slot per inherited attribute of NDeque.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {childInheritedAttributes[0] = new Lazy[NDeque.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the argument as passed, possibly not yet evaluated; getChild_q replaces it with the
 * demanded value.
 */
private Object child_q;
public Plast
  (final Object c_q
  ) {
	super();
	this.child_q = c_q;


}
/**
 * Demands the stored child, casts it to NDeque, and writes the result back into child_q, so later
 * calls and getChildLazy see the forced value without demanding again. A child that is not an
 * NDeque fails here with ClassCastException.
 */
public final silver.util.deque.NDeque getChild_q() {
	final silver.util.deque.NDeque tmp = (silver.util.deque.NDeque)common.Util.demand(child_q);
	child_q = tmp;
	return tmp;
}
/**
 * Only index 0 exists and it is decorable; any other index answers false rather than throwing.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
		case 0:
			return true;

		default: return false;
	}
}
/**
 * Index 0 forces the child through getChild_q; other indices give null.
 */
public Object getChild(final int index) {
	switch (index) {
		case 0:
			return getChild_q();

		default: return null;
	}
}
/**
 * Returns the field without demanding it, so the result is the pending value or the already-forced
 * NDeque, depending on whether getChild_q has run.
 */
public Object getChildLazy(final int index) {
	switch (index) {
		case 0:
			return child_q;

		default: return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {

		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
/**
 * Direct array lookups: a key out of range throws ArrayIndexOutOfBoundsException rather than
 * returning null.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:util:deque:last";
}
/**
 * Decorates a fresh Plast holding c_q with originCtx, then runs the match. Each nested thunk is
 * evaluated as soon as it is built, so the whole result is computed before invoke returns, and any
 * failure inside falls within the try below.
 */
public static Object invoke
  (common.OriginContext originCtx,
   final Object c_q
  ) {
	try {
	final DecoratedNode context = new Plast(c_q).decorate(originCtx);
	return new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// Yields decorated child 0, the deque argument under scrutiny.
			final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				public final DecoratedNode eval() {
					 return context.childDecorated(0);
				}
			});
			return new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Final fallback, which returns the result of Perror with the empty-deque
					// message. Failing branches below reach it through the matchFail chain, or
					// directly when no Pdeque is found.
					final Thunk<Object> matchFailOuter = new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							 return new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											 return silver.core.Perror.invoke(
originCtx,
new common.StringCatter("Error: pattern match failed at silver:util:deque:Deque.sv:46:9\n"));
										}
									});
									 return silver.core.Perror.invoke(
originCtx,
new common.StringCatter("Requested last of empty deque"));
								}
							}).eval();
						}
					});
					return new common.PatternLazy<DecoratedNode,Object>() {
						public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							// Loops over the scrutinee and its forwards; each pass either matches
							// Pdeque, fails, or steps to the forwarded node.
							while (true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final common.Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof silver.util.deque.Pdeque) {
								new Thunk(new Thunk.Evaluable<Integer>() {
									public final Integer eval() {
										 return ((Integer)scrutinee.childAsIs(0));
									}
								});
								// Child 1 is the first cons list, and pv2 below is child 3, the
								// second list. Children 0 and 2 are read as Integer.
								final Thunk<common.ConsCell> pv1 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										 return ((common.ConsCell)scrutinee.childAsIs(1));
									}
								});
								new Thunk(new Thunk.Evaluable<Integer>() {
									public final Integer eval() {
										 return ((Integer)scrutinee.childAsIs(2));
									}
								});
								final Thunk<common.ConsCell> pv2 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										 return ((common.ConsCell)scrutinee.childAsIs(3));
									}
								});
								return new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										final Thunk<Object> matchFail2 = new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												 return matchFailOuter.eval();
											}
										});
										return new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Second alternative, reached when the first-list
												// case fails: it takes the head of the second list
												// if that list is non-empty. Example: children (2,
												// [a, b], 1, [c]) fail the first case because the
												// second list is non-empty, and this alternative
												// gives c.
												final Thunk<Object> matchFail3 = new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														 return new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																final Thunk<Object> matchFail4 = new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		 return matchFail2.eval();
																	}
																});
																return new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		final Thunk<Object> matchFail5 = new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				 return matchFail4.eval();
																			}
																		});
																		return new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				final Thunk<Object> matchFail6 = new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						 return matchFail5.eval();
																					}
																				});
																				return new common.PatternLazy<common.ConsCell,Object>() {
																					public final Object eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
																						while (true) {
																						final common.ConsCell scrutinee = scrutineeIter;
																						// The second list is non-empty, so its head is the
																						// result.
																						if (!scrutineeIter.nil()) {
																							final Thunk<Object> x = new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									 return scrutinee.head();
																								}
																							});
																							new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																								public final common.ConsCell eval() {
																									 return scrutinee.tail();
																								}
																							});
																							return new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									final Thunk<Object> matchFail7 = new Thunk(new Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											 return matchFail6.eval();
																										}
																									});
																									return new Thunk(new Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											new Thunk(new Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													 return matchFail7.eval();
																												}
																											});
																											 return new Thunk(new Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													final Thunk<Object> x2 = new Thunk(new Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															 return x.eval();
																														}
																													});
																													 return x2.eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																						 // The second list is empty, so control falls through
																						 // matchFail6, 5, 4 and 2 to matchFailOuter. Children
																						 // (0, [], 0, []) therefore end with "Requested last
																						 // of empty deque".
																						 return matchFail6.eval();
																						}
																					}
																				}.eval(context,
((common.ConsCell)pv2.eval()))
;
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												});
												// First alternative, tried on the first list. If
												// that list is non-empty, its head x is kept, and
												// the second list must be empty for x to be
												// returned.
												return new common.PatternLazy<common.ConsCell,Object>() {
													public final Object eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
														while (true) {
														final common.ConsCell scrutinee = scrutineeIter;
														if (!scrutineeIter.nil()) {
															final Thunk<Object> x = new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	 return scrutinee.head();
																}
															});
															new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	 return scrutinee.tail();
																}
															});
															return new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	final Thunk<Object> matchFail8 = new Thunk(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			 return matchFail3.eval();
																		}
																	});
																	return new Thunk(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			final Thunk<Object> matchFail9 = new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					 return matchFail8.eval();
																				}
																			});
																			return new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					final Thunk<Object> matchFail10 = new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							 return matchFail9.eval();
																						}
																					});
																					return new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							final Thunk<Object> matchFail11 = new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									 return matchFail10.eval();
																								}
																							});
																							return new common.PatternLazy<common.ConsCell,Object>() {
																								public final Object eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
																									while (true) {
																									final common.ConsCell scrutinee = scrutineeIter;
																									// Example: children (1, [a], 0, []) reach this
																									// branch and return a.
																									if (scrutinee.nil()) {
																										return new Thunk(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												final Thunk<Object> x2 = new Thunk(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														 return x.eval();
																													}
																												});
																												 return x2.eval();
																											}
																										}).eval();
																									}
																									 // The second list is non-empty, so the chain from
																									 // matchFail11 down to matchFail8 leads to
																									 // matchFail3, the second-list alternative.
																									 return matchFail11.eval();
																									}
																								}
																							}.eval(context,
((common.ConsCell)pv2.eval()))
;
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														 // An empty first list skips straight to the
														 // second-list alternative.
														 return matchFail3.eval();
														}
													}
												}.eval(context,
((common.ConsCell)pv1.eval()))
;
											}
										}).eval();
									}
								}).eval();
							}
							// A non-Pdeque node with no forward cannot match, so the fallback is
							// used. Otherwise the loop retries on the forwarded node.
							if (!scrutineeIter.getNode().hasForward()) { return matchFailOuter.eval(); }
							scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context,
((DecoratedNode)matchExpr.eval()))
;
				}
			}).eval();
		}
	}).eval();
	} catch (Throwable updatedInternal) {
	// Wraps any Throwable raised while decorating or matching with the function name, so the trace
	// shows which function failed.
	throw new TraceException("Error while evaluating function " + "silver:util:deque:last", updatedInternal);
	}
}
/**
 * Factory for generic callers: it passes the first element of the children array as the deque and
 * ignores annotations.
 */
public static final class Factory extends common.NodeFactory<Object> {
	@Override
	public final Object invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return Plast.invoke(originCtx, children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// One fresh variable is shared between the Deque argument type and the result, tying the
		// deque's element type to the return type.
		final VarTypeRep freshTypeVar = new VarTypeRep();
		// Builds the function type applied first to Deque of the variable and then to the variable
		// itself as the result; FunctionTypeRep gets 1 and an empty name array.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), freshTypeVar)), freshTypeVar);
	}
	@Override
	public final String toString() {
		return "silver:util:deque:last";
	}
}
/**
 * Shared instance used to invoke last through NodeFactory.
 */
public static final NodeFactory<? extends Object> factory = new Factory();
}
