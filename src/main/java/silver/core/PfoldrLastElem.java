/*
 * Implements a right fold over a non-empty list in which the last element gets its own function:
 * with f, i and a list [x1, ..., xn] the result is f(x1, f(x2, ... i(xn))). The list is split by
 * pattern matching. A one-element list yields i applied to its element, and a longer list applies
 * f to the head and to a lazily built recursive call on the tail. An empty list is rejected
 * through Perror. Each call decorates a fresh node whose three children are read back through the
 * decorated context, and the Factory exposes the same function together with its polymorphic type.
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
import common.Thunk;
import common.Util;
import common.VarTypeRep;

public final class PfoldrLastElem extends FunctionNode {

	/**
	 * Child indices used by getChild and getChildLazy: f is the two-argument combining function, i
	 * the one-argument function for the last element, and l the list.
	 */
	public final static int i_f = 0;
	public final static int i_i = 1;
	public final static int i_l = 2;
	/**
	 * The local attribute arrays are sized from a count kept in Init; this class creates them but
	 * fills none of their entries.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_core_foldrLastElem;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, but no row is allocated here, so each entry starts out null.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * is overwritten with the forced value the first time its getChild_ accessor runs.
	 */
	private Object f;
	private Object i;
	private Object l;

	public PfoldrLastElem(final Object f, final Object i, final Object l) {
		super();
		this.f = f;
		this.i = i;
		this.l = l;
	}

	public final NodeFactory<? extends Object> getChild_f() {
		// Util.demand forces the stored value, and writing the result back means later calls and
		// getChildLazy see the evaluated object instead of re-running the computation.
		final NodeFactory<? extends Object> result = (NodeFactory<? extends Object>) Util.demand(this.f);
		this.f = result;
		return result;
	}

	public final NodeFactory<? extends Object> getChild_i() {
		final NodeFactory<? extends Object> result = (NodeFactory<? extends Object>) Util.demand(this.i);
		this.i = result;
		return result;
	}

	public final ConsCell getChild_l() {
		final ConsCell result = (ConsCell) Util.demand(this.l);
		this.l = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_f();
		case 1:
			return this.getChild_i();
		case 2:
			return this.getChild_l();
		default:
			// Indices outside 0 to 2 yield null rather than throwing.
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			// Returns the field unforced, so the value is a pending thunk until getChild_f has
			// run, and the evaluated factory after that.
			return this.f;
		case 1:
			return this.i;
		case 2:
			return this.l;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfoldrLastElem.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfoldrLastElem.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfoldrLastElem.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfoldrLastElem.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfoldrLastElem.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:foldrLastElem";
	}

	public static Object invoke(final OriginContext originCtx, final Object arg_f, final Object arg_i, final Object arg_l) {
		try {
			// Decorating the node gives the context through which the matching code reads f, i and
			// l; every recursive step builds a new node this way.
			final DecoratedNode context = new PfoldrLastElem(arg_f, arg_i, arg_l).decorate(originCtx);
			return new Thunk(new Thunk.Evaluable<Object>() {
				
				@Override
				public final Object eval() {
					final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
						
						@Override
						public final ConsCell eval() {
							// The list is read as-is, without decoration, because a ConsCell is
							// matched directly through nil, head and tail.
							return (ConsCell)(context.childAsIs(2));
						}
					}
					);
					return new Thunk(new Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							final Thunk<Object> matchFail = new Thunk(new Thunk.Evaluable<Object>() {
								
								@Override
								public final Object eval() {
									// Shared failure branch for the outer match; it reports the
									// source position of the match through Perror.
									return Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:core List.sv:138:9\n"));
								}
							}
							);
							return new PatternLazy<ConsCell, Object>() {
								
								@Override
								public final Object eval(final common.DecoratedNode context, final ConsCell current) {
									final ConsCell scrutinee = (ConsCell)current;
									// For a non-empty list, head and tail are bound as thunks so
									// that neither is computed unless a branch uses it.
									if(!current.nil()) {
										final Thunk<Object> elem = new Thunk(new Thunk.Evaluable<Object>() {
											
											@Override
											public final Object eval() {
												return scrutinee.head();
											}
										}
										);
										final Thunk<ConsCell> tmpPv = new Thunk(new Thunk.Evaluable<ConsCell>() {
											
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										}
										);
										return new Thunk<Object>(new Thunk.Evaluable<Object>() {
											
											@Override
											public final Object eval() {
												final Thunk<Object> matchFailInner = new Thunk(new Thunk.Evaluable<Object>() {
													
													@Override
													public final Object eval() {
														return matchFail.eval();
													}
												}
												);
												return new Thunk(new Thunk.Evaluable<Object>() {
													
													@Override
													public final Object eval() {
														// Fallback for the inner match, taken when the tail
														// is not empty: it applies f to the head and to the
														// fold of the tail.
														final Thunk<Object> matchFailNested = new Thunk(new Thunk.Evaluable<Object>() {
															
															@Override
															public final Object eval() {
																return new Thunk(new Thunk.Evaluable<Object>() {
																	
																	@Override
																	public final Object eval() {
																		new Thunk(new Thunk.Evaluable<Object>() {
																			
																			@Override
																			public final Object eval() {
																				return matchFailInner.eval();
																			}
																		}
																		);
																		return new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			
																			@Override
																			public final Object eval() {
																				final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																					
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell)(tmpPv.eval());
																					}
																				}
																				);
																				return new Thunk(new Thunk.Evaluable<Object>() {
																					
																					@Override
																					public final Object eval() {
																						final Thunk<Object> head = new Thunk(new Thunk.Evaluable<Object>() {
																							
																							@Override
																							public final Object eval() {
																								return elem.eval();
																							}
																						}
																						);
																						// f receives two lazy arguments, and the second
																						// thunk holds the recursive call, so f decides
																						// whether the rest of the list is folded at all. For
																						// [1, 2, 3] this gives f(1, fold [2, 3]), then f(2,
																						// fold [3]), and fold [3] becomes i(3).
																						return ((NodeFactory<? extends Object>)(context.childAsIs(0))).invoke(originCtx, new Object[] { head, new Thunk(new Thunk.Evaluable<Object>() {
																							
																							@Override
																							public final Object eval() {
																								// f and i are passed on in their lazy form from this
																								// context, so the recursion does not force them
																								// again; only the list argument changes, to the
																								// tail.
																								return PfoldrLastElem.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), tail);
																							}
																						}
																						) }, null);
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}
														);
														// The inner match on the tail decides whether the
														// current head is the last element.
														return new PatternLazy<ConsCell, Object>() {
															
															@Override
															public final Object eval(final common.DecoratedNode context, final ConsCell current) {
																final ConsCell scrutinee = (ConsCell)current;
																// An empty tail means the head is the last element,
																// so the result is i applied to it; otherwise the f
																// branch defined above is used.
																if(scrutinee.nil()) {
																	return new Thunk(new Thunk.Evaluable<Object>() {
																		
																		@Override
																		public final Object eval() {
																			final Thunk<Object> lastElem = new Thunk(new Thunk.Evaluable<Object>() {
																				
																				@Override
																				public final Object eval() {
																					return elem.eval();
																				}
																			}
																			);
																			return ((NodeFactory<? extends Object>)(context.childAsIs(1))).invoke(originCtx, new Object[] { lastElem }, null);
																		}
																	}).eval();
																}
																return matchFailNested.eval();
															}
														}.eval(context, (ConsCell)(tmpPv.eval()));
													}
												}).eval();
											}
										}).eval();
									}
									// An empty input list produces an error instead of a value.
									if(scrutinee.nil()) {
										return Perror.invoke(originCtx, new common.StringCatter("You can't call foldrLastElem with an empty list"));
									}
									return matchFail.eval();
								}
							}.eval(context, (ConsCell)(matchExpr.eval()));
						}
					}).eval();
				}
			}
			).eval();
		}
		catch(final Throwable t) {
			// Any Throwable raised while this call builds or forces its result is wrapped with the
			// function's name, so a recursive call forced inside this block adds its own layer.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:foldrLastElem", t);
		}
	}

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed by position: index 0 is f, 1 is i and 2 is the list; annotations
			// are ignored.
			return PfoldrLastElem.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_391 = new VarTypeRep();
			final VarTypeRep freshTypeVar_392 = new VarTypeRep();
			// Builds the type (a -> b -> b) -> (a -> b) -> [a] -> b, with freshTypeVar_391 as a
			// and freshTypeVar_392 as b; new type variables are created on every call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), freshTypeVar_391), freshTypeVar_392), freshTypeVar_392)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), freshTypeVar_391), freshTypeVar_392)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_391)), freshTypeVar_392);
		}

		@Override
		public final String toString() {
			return "silver:core:foldrLastElem";
		}
	}

	/**
	 * The function takes no type-class dictionary, so this single shared instance serves every
	 * use.
	 */
	public final static NodeFactory<? extends Object> factory = new Factory();
}
