/*
 * Splits a list of Either values into a pair of lists, with Left payloads in fst and Right
 * payloads in snd. invoke decorates a node holding the list and then runs a chain of thunks, most
 * of which are evaluated right away by the trailing eval() calls. For an empty list it returns a
 * pair of two empty lists. For a non-empty list it decorates the head and tests whether it is a
 * Pleft or a Pright, following forwards when neither matches. The head's payload is consed onto
 * the recurse local's fst or snd, while the other component is passed through. A head that never
 * matches ends in a Perror call.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.VarTypeRep;

public final class PpartitionEithers extends common.FunctionNode {
	/**
	 * The only child slot, read by context.childAsIs in invoke.
	 */
	public static final int i_l = 0;
	
	/**
	 * Static tables shared by all instances, sized by this count.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_partitionEithers;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the list as passed or, after getChild_l, its forced value.
	 */
	private Object child_l;
	public PpartitionEithers(final Object c_l) {
		super();
		this.child_l = c_l;
	}
	
	/**
	 * Forces the list once and caches it in child_l.
	 */
	public final ConsCell getChild_l() {
		ConsCell result = (ConsCell) common.Util.demand(child_l);
		child_l = result;
		return result;
	}
	
	/**
	 * Any index other than 0 yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_l();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_l;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() { return "silver:core:partitionEithers"; }
	
	/**
	 * Only the two pair components stay lazy; the pattern match itself runs before invoke returns.
	 */
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			final common.DecoratedNode context = (new PpartitionEithers(c_l)).decorate(originCtx);
			return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
					public final NPair eval() {
						// The list child is forced only when the pattern is applied to
						// matchExpr.eval().
						final common.Thunk<ConsCell> matchExpr = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell) context.childAsIs(silver.core.PpartitionEithers.i_l);
							}
						});
						return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
							public final NPair eval() {
								// Final failure: Perror is called with the match location message,
								// and the result is cast to NPair.
								final common.Thunk<NPair> matchFail = new common.Thunk(new common.Thunk.Evaluable<NPair>() {
									public final NPair eval() {
										return (NPair)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Either.sv:198:9\n")));
									}
								});
								return new PatternLazy<ConsCell, NPair>() {
									// The non-empty case returns from inside this branch, so
									// control reaches the nil test only for an empty list.
									public final NPair eval(final common.DecoratedNode context, final ConsCell scrutineeIter) {
										ConsCell scrutinee = scrutineeIter;
										if (!scrutineeIter.nil()) {
											// The head is forced and cast to NEither only when it
											// is decorated with the node context and null
											// inherited attributes for the inner match.
											final common.Thunk tmpEither = new common.Thunk(new common.Thunk.Evaluable() {
												public final NEither eval() {
													return (NEither) scrutinee.head();
												}
											});
											new common.Thunk(new common.Thunk.Evaluable() {
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
												public final NPair eval() {
													// Failure for the head match delegates to matchFail,
													// so an unmatched head surfaces as the same
													// pattern-match error.
													final common.Thunk<NPair> headMatchFail = new common.Thunk(new common.Thunk.Evaluable<NPair>() {
														public final NPair eval() {
															return (NPair)matchFail.eval();
														}
													});
													return new PatternLazy<DecoratedNode, NPair>() {
														// Tests the head's constructor by undecorating it.
														// On Pleft or Pright it returns the built pair. On
														// neither it moves to the forward and loops, and
														// once no forward remains it fails.
														public final NPair eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																DecoratedNode scrutinee = scrutineeIter;
																final common.Node scrutineeNode = scrutinee.undecorate();
																if (scrutineeNode instanceof Pleft) {
																	// Child 0 of the decorated Left is its payload, read
																	// lazily.
																	final common.Thunk leftPv = new common.Thunk(new common.Thunk.Evaluable() {
																		public final Object eval() {
																			return scrutinee.childAsIs(0);
																		}
																	});
																	return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																		public final NPair eval() {
																			final common.Thunk<NPair> leftMatchFail = new common.Thunk(new common.Thunk.Evaluable<NPair>() {
																				public final NPair eval() {
																					return (NPair)headMatchFail.eval();
																				}
																			});
																			return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																				public final NPair eval() {
																					new common.Thunk(new common.Thunk.Evaluable<NPair>() {
																						public final NPair eval() {
																							return (NPair)leftMatchFail.eval();
																						}
																					});
																					return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																						public final NPair eval() {
																							// a wraps the payload so it is not forced until a
																							// consumer of the cons reads the element.
																							final common.Thunk a = new common.Thunk(new common.Thunk.Evaluable() {
																								public final Object eval() {
																									return leftPv.eval();
																								}
																							});
																							// Example: for [Left 1, Right "x"] the head Left 1
																							// gives fst = 1 consed onto recurse's fst, while snd
																							// is recurse's snd untouched.
																							return new silver.core.Ppair(
																					                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					                    public final Object eval() {
																					                        return silver.core.Pcons.invoke(originCtx, a, 
																					                        		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					                                    public final Object eval() {
																					                                        return context.localDecorated(silver.core.Init.silver_core_Either_sv_196_2_recurse__ON__silver_core_partitionEithers).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					                                    }
																					                                }) );
																					                    }
																					                }), 
																					                
																					                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					                    public final Object eval() {
																					                        return context.localDecorated(silver.core.Init.silver_core_Either_sv_196_2_recurse__ON__silver_core_partitionEithers).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																					                    }
																					                })
																					                
																					            );
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// Same steps as the Left branch, with the payload
																// bound to b.
																if (scrutineeNode instanceof silver.core.Pright) {
																	final common.Thunk rightPv = new common.Thunk(new common.Thunk.Evaluable() {
																		public final Object eval() {
																			return scrutinee.childAsIs(0);
																		}
																	});
																	return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																		public final NPair eval() {
																			final common.Thunk<NPair> rightMatchFail = new common.Thunk(new common.Thunk.Evaluable<NPair>() {
																				public final NPair eval() {
																					return (NPair)headMatchFail.eval();
																				}
																			});
																			return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																				public final NPair eval() {
																					new common.Thunk(new common.Thunk.Evaluable<NPair>() {
																						public final NPair eval() {
																							return (NPair)rightMatchFail.eval();
																						}
																					});
																					return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																						public final NPair eval() {
																							// b wraps the Right payload lazily, as a does for
																							// Left.
																							final common.Thunk b = new common.Thunk(new common.Thunk.Evaluable() {
																								public final Object eval() {
																									return rightPv.eval();
																								}
																							});
																							// fst passes through from recurse, and b is consed
																							// onto recurse's snd.
																							return new silver.core.Ppair(
																					                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					                        public final Object eval() {
																					                            return context.localDecorated(silver.core.Init.silver_core_Either_sv_196_2_recurse__ON__silver_core_partitionEithers).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					                        }
																					                    }), 
																					                    
																					                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					                        public final Object eval() {
																					                            return silver.core.Pcons.invoke(originCtx, b, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					                                public final Object eval() {
																					                                    return context.localDecorated(silver.core.Init.silver_core_Either_sv_196_2_recurse__ON__silver_core_partitionEithers).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																					                                }
																					                            }));
																					                        }
																					                    })
																					                );
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// neither constructor matched: try again on the forward, if any
																if (scrutineeIter.undecorate().hasForward()) {
																	// Forwarding lets a node built by another
																	// constructor be matched by what it forwards to.
																	scrutineeIter = scrutineeIter.forward();
																	continue;
																}
																// Reached only when no forward remains and neither
																// constructor matched.
																return (NPair)headMatchFail.eval();
															}
														}
													}.eval(context, ((NEither) tmpEither.eval()).decorate(context, (Lazy[])null));
												}
											}).eval();
										}
										// Base case: an empty list gives a pair of two empty
										// lists.
										if (scrutinee.nil()) {
											return new silver.core.Ppair(ConsCell.nil, ConsCell.nil);
										}
										return (NPair)matchFail.eval();
									}
								}.eval(context, (ConsCell) matchExpr.eval());
							}
						}).eval();
					} 
				}).eval();
		} catch(Throwable t) {
			// Any Throwable, including the Perror failure, is rethrown wrapped with the function's
			// name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:partitionEithers", t);
		}
	}
	
	public static final NodeFactory<NPair> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NPair> {
		public Factory() { super(); }
		public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the list, and annotations are ignored.
			return silver.core.PpartitionEithers.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			VarTypeRep leftType = new VarTypeRep();
			VarTypeRep rightType = new VarTypeRep();
			// Two independent type variables give [Either l r] -> Pair<[l], [r]>, so the two
			// output lists may differ in element type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), leftType), rightType))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), leftType)), new AppTypeRep(new BaseTypeRep("[]"), rightType)));
		}
		public final String toString() { return "silver:core:partitionEithers"; }
	}
}
