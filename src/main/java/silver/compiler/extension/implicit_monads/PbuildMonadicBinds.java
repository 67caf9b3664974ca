/*
 * Turns a list of bindings into nested monadic bind applications around a base expression,
 * producing a new expression tree. invoke decorates a node holding three children (binding list,
 * base expression, location), then lazily pattern-matches the list, where each element pairs a
 * type with a pair of an expression and a name. A non-empty list yields the bind operator applied
 * to a name reference and a lambda whose body is the recursive result on the tail. The empty list
 * yields the base expression. The location child is passed to every constructed node, and Factory
 * exposes the same entry point for generic construction and reports the function's type.
 */
package silver.compiler.extension.implicit_monads;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Ppair;

public final class PbuildMonadicBinds extends FunctionNode {
	/**
	 * Child slot indices used by getChild, getChildLazy and the context's
	 * childAsIs/childDecoratedLazy calls in invoke: 0 is the binding list, 1 the base, 2 the
	 * location.
	 */
	public static final int i_bindlst = 0;
	public static final int i_base = 1;
	public static final int i_loc = 2;
	/**
	 * Local attribute tables are sized from the count registered in Init, so occurs_local,
	 * localAttributes and localInheritedAttributes always have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadicBinds;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One entry per child; the static block fills slots 1 and 2 with arrays sized to the inherited
	 * attribute counts of Expr and Location, while slot 0, the plain list, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final NodeFactory<? extends NExpr> factory;
	static {
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NLocation.num_inh_attrs];
		factory = new Factory();
	}
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * replaced by its demanded value on first access through the typed getter.
	 */
	private	Object	child_bindlst;
	private	Object	child_base;
	private	Object	child_loc;
	public PbuildMonadicBinds(final Object c_bindlst, final Object c_base, final Object c_loc) {
		super();
		this.child_bindlst = c_bindlst;
		this.child_base = c_base;
		this.child_loc = c_loc;
	}
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls and
	 * getChildLazy see the evaluated list rather than the thunk.
	 */
	public final ConsCell getChild_bindlst() {
		this.child_bindlst = Util.demand(this.child_bindlst);
		return (ConsCell)this.child_bindlst;
	}
	public final NExpr getChild_base() {
		this.child_base = Util.demand(this.child_base);
		return (NExpr)this.child_base;
	}
	public final NLocation getChild_loc() {
		this.child_loc = Util.demand(this.child_loc);
		return (NLocation)this.child_loc;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_bindlst: return getChild_bindlst();
			case i_base: return getChild_base();
			case i_loc: return getChild_loc();
			default: return null;
		}
		}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_bindlst: return this.child_bindlst;
			case i_base: return this.child_base;
			case i_loc: return this.child_loc;
			default: return null;
		}
		}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Key indexes the static table shared by all instances, so entries are not per node.
		return PbuildMonadicBinds.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PbuildMonadicBinds.childInheritedAttributes[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PbuildMonadicBinds.localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PbuildMonadicBinds.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PbuildMonadicBinds.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:buildMonadicBinds";
	}
	public static NExpr invoke(OriginContext originCtx, final Object c_bindlst, final Object c_base, final Object c_loc) {
		try {
			// Decorating first gives the match code a DecoratedNode from which the three children
			// are read back by index; every later step refers to this context rather than to the
			// raw arguments.
			final DecoratedNode context = new PbuildMonadicBinds(c_bindlst, c_base, c_loc).decorate(originCtx);
			NExpr forward = (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
				public NExpr eval() {
					// childAsIs(0) reads the binding list without decorating it, consistent with
					// slot 0 of childInheritedAttributes being null.
					Thunk<ConsCell> currMatchList = new Thunk(new Thunk.Evaluable<ConsCell>() {
						public ConsCell eval() {
							return (ConsCell) context.childAsIs(0);
						}
					});
					return (new PatternLazy<ConsCell, NExpr>() {
						@Override
						public final NExpr eval(DecoratedNode context, ConsCell scrutineeIter) {
							final ConsCell scrutinee = scrutineeIter;
							// Non-empty case: head and tail are wrapped in thunks, so neither is
							// read until the construction below demands it.
							if(!(scrutineeIter.nil())) {
								Thunk<NPair> headPair = new Thunk(new Thunk.Evaluable<NPair>() {
									public NPair eval() {
										return (NPair) scrutinee.head();
									}
								});
								Thunk<ConsCell> tailList = new Thunk(new Thunk.Evaluable<ConsCell>() {
									public ConsCell eval() {
										return scrutinee.tail();
									}
								});
								return (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									public NExpr eval() {
										Thunk<NPair> currMatchPair = new Thunk(new Thunk.Evaluable<NPair>() {
											public NPair eval() {
												return (NPair) headPair.eval();
											}
										});
										return (new PatternLazy<DecoratedNode, NExpr>() {
											@Override
											public final NExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
												// Matches the head against a pair. When the
												// decorated node is not a Ppair but forwards, the
												// loop retries on the forward; when no forward
												// exists, it returns an error expression instead of
												// throwing.
												while(true) {
												final DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.undecorate();
												// The outer pair holds the type in child 0 and the
												// inner pair in child 1.
												if(scrutineeNode instanceof Ppair) {
													Thunk<NType> tyField = new Thunk(new Thunk.Evaluable<NType>() {
														public NType eval() {
															return (NType) scrutinee.childAsIs(0);
														}
													});
													Thunk<NPair> innerPair = new Thunk(new Thunk.Evaluable<NPair>() {
														public NPair eval() {
															return (NPair) scrutinee.childAsIs(1);
														}
													});
													return (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
														public NExpr eval() {
															Thunk<NPair> currMatchTail = new Thunk(new Thunk.Evaluable<NPair>() {
																public NPair eval() {
																	return (NPair) innerPair.eval();
																}
															});
															return (new PatternLazy<DecoratedNode, NExpr>() {
																@Override
																public final NExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																	while(true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	Node scrutineeNode = scrutinee.undecorate();
																	// The inner pair holds the expression in child 0 and
																	// the name string in child 1.
																	if(scrutineeNode instanceof Ppair) {
																		Thunk<NExpr> exprField = new Thunk(new Thunk.Evaluable<NExpr>() {
																			public NExpr eval() {
																				return (NExpr) scrutinee.childAsIs(0);
																			}
																		});
																		Thunk<StringCatter> nameField = new Thunk(new Thunk.Evaluable<StringCatter>() {
																			public StringCatter eval() {
																				return (StringCatter) scrutinee.childAsIs(1);
																			}
																		});
																		return (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																			public NExpr eval() {
																				// rest is the list tail, passed unchanged to the
																				// recursive call, so each level consumes exactly one
																				// binding.
																				Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public ConsCell eval() {
																						return (ConsCell) tailList.eval();
																					}
																				});
																				return (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																					public NExpr eval() {
																						Thunk<StringCatter> name = new Thunk(new Thunk.Evaluable<StringCatter>() {
																							public StringCatter eval() {
																								return (StringCatter) nameField.eval();
																							}
																						});
																						return (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																							public NExpr eval() {
																								new Thunk(new Thunk.Evaluable<NExpr>() {
																									public NExpr eval() {
																										return (NExpr) exprField.eval();
																									}
																								});
																								return (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																									@SuppressWarnings("unchecked")
																									public NExpr eval() {
																										// The element type is used only through
																										// monadInnerType below, which computes the lambda
																										// parameter's type.
																										Thunk<NType> ty = new Thunk(new Thunk.Evaluable<NType>() {
																											public NType eval() {
																												return (NType) tyField.eval();
																											}
																										});
																										// Builds bind(nameRef, lambda) as one application
																										// with a two-element argument list. Example: for the
																										// list [(T1,(e1,"a")), (T2,(e2,"b"))] and base B,
																										// the result is bind(a, \a::inner(T1) -> bind(b,
																										// \b::inner(T2) -> B)).
																										return (NExpr) PbuildApplication.invoke(
																											originCtx,
																											new Thunk(new Thunk.Evaluable<Object>() {
																												public Object eval() {
																													// The bind operator expression is built at the
																													// location child, undecorated from its lazy
																													// decorated form, as is every other location
																													// argument here.
																													return PmonadBind.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(2)));
																												}
																											} ),
																											new Thunk(new Thunk.Evaluable<Object>() {
																												@SuppressWarnings("unchecked")
																												public Object eval() {
																													return Pcons.invoke(
																														originCtx,
																														new Thunk(new Thunk.Evaluable<Object>() {
																															public Object eval() {
																																// The first argument is a plain name reference made
																																// from the binding's string; the paired expression
																																// is not placed in this position.
																																return new PbaseExpr(
																																	new Thunk(new Thunk.Evaluable<Object>() {
																																		public Object eval() {
																																			return new PqNameId(
																																				new Thunk(new Thunk.Evaluable<Object>() {
																																					public Object eval() {
																																						return Pname.invoke(originCtx, name, Thunk.transformUndecorate(context.childDecoratedLazy(2)));
																																					}
																																				} ));
																																		}
																																	} ));
																															}
																														} ),
																														new Thunk(new Thunk.Evaluable<Object>() {
																															public Object eval() {
																																return Pcons.invoke(
																																	originCtx,
																																	new Thunk(new Thunk.Evaluable<Object>() {
																																		public Object eval() {
																																			// The lambda binds the same name, with a parameter
																																			// type taken from monadInnerType of the binding's
																																			// type.
																																			return PbuildLambda.invoke(
																																				originCtx,
																																				name,
																																				new Thunk(new Thunk.Evaluable<Object>() {
																																					public Object eval() {
																																						return PmonadInnerType.invoke(originCtx, ty);
																																					}
																																				} ),
																																				new Thunk(new Thunk.Evaluable<Object>() {
																																					public Object eval() {
																																						// Recursion is deferred inside the lambda body
																																						// thunk, so deeper levels are built only when that
																																						// body is demanded. Base and location are forwarded
																																						// unchanged, and reaching the empty tail ends the
																																						// recursion at the base.
																																						return PbuildMonadicBinds.invoke(
																																							originCtx,
																																							rest,
																																							Thunk.transformUndecorate(context.childDecoratedLazy(1)),
																																							Thunk.transformUndecorate(context.childDecoratedLazy(2)));
																																					}
																																				} ),
																																				Thunk.transformUndecorate(context.childDecoratedLazy(2)));
																																		}
																																	} ),
																																	ConsCell.nil);
																															}
																														} ));
																												}
																											} ),
																											Thunk.transformUndecorate(context.childDecoratedLazy(2)));
																									}
																								} )).eval();
																							}
																						} )).eval();
																					}
																				} )).eval();
																			}
																		} )).eval();
																	}
																	// Same forwarding fallback as the outer pair match,
																	// applied to the inner pair.
																	if(!scrutineeIter.undecorate().hasForward()) {
																		return (NExpr) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Case.sv:198:9\n"));
																	}
																	scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
															).eval(context, ((NPair) currMatchTail.eval()).decorate(context, (Lazy[]) null));
														}
													} )).eval();
												}
												if(!scrutineeIter.undecorate().hasForward()) {
													return (NExpr) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Case.sv:198:9\n"));
												}
												scrutineeIter = scrutineeIter.forward();
												}
											}
										}
										).eval(context, ((NPair) currMatchPair.eval()).decorate(context, (Lazy[]) null));
									}
								} )).eval();
							}
							// Empty list: the result is the base expression child, undecorated, so
							// with no bindings the input base comes back as the result.
							if(scrutinee.nil()) {
								return (NExpr)context.childDecorated(1).undecorate();
							}
							// Reached only if the list reports neither non-nil nor nil; it yields
							// an error expression rather than throwing.
							return (NExpr) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Case.sv:198:9\n"));
						}
					}
					).eval(context, (ConsCell) currMatchList.eval());
				}
			}
			)).eval();

			return forward;
		} catch( Throwable t ) {
			// Any failure during construction, including inside thunks forced here, is rethrown
			// wrapped with this function's name to give a trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadicBinds", t );
		}
	}
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children arrive positionally in the same 0/1/2 order as the index constants;
			// annotations are ignored.
			return PbuildMonadicBinds.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the curried function type: a list of Pair(Type, Pair(Expr, String)), then
			// Expr, then Location, returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildMonadicBinds";
		}
	}
}
