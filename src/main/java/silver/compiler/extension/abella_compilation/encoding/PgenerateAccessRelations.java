/*
 * Builds a block of text made of lines of the form "Type R   N -> M -> F -> prop.", one for each
 * (attribute, name) pairing in its input. The input is a list whose elements pair an attribute
 * name with a list of (String, AbellaType) pairs. invoke wraps the argument in a node, decorates
 * it, and pattern-matches the list. An empty list gives the empty string. Otherwise the head is
 * split into the attribute and its pair list, and a foldr over that list prepends one line per
 * entry onto the result of recursing on the tail, so the output follows list order, attribute by
 * attribute. Factory exposes the same function as a first-class value.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PaccessRelationName;
import silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameToNodeType;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminal;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Ppair;

/**
 * Function node with a single child, the attribute-occurrence list, plus static tables that the
 * runtime reads through the overridden accessors.
 */
public final class PgenerateAccessRelations extends FunctionNode {
	/**
	 * Index of the only child, matching the 0 used in getChild, getChildLazy and
	 * context.childAsIs(0) inside invoke.
	 */
	public static final int i_attrOccurrences = 0;
	/**
	 * The size of every per-local table below is taken from this count, so they all stay in step
	 * with Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessRelations;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds one slot, because the node has exactly one child; getChildInheritedAttributes indexes
	 * it directly.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated argument or, once forced, the ConsCell itself;
	 * getChild_attrOccurrences overwrites it with the forced value.
	 */
	private Object child_attrOccurrences;
	/**
	 * Stores the argument as given, without forcing it, so building the node does not evaluate the
	 * list.
	 */
	public PgenerateAccessRelations(final Object c_attrOccurrences) {
		super();
		this.child_attrOccurrences = c_attrOccurrences;
	}
	
	/**
	 * Forces the child and caches the result back into the field, so later calls pass an already
	 * evaluated ConsCell to Util.demand instead of re-running a thunk.
	 */
	public final ConsCell getChild_attrOccurrences() {
		final ConsCell tmp = (ConsCell)Util.demand(this.child_attrOccurrences);
		this.child_attrOccurrences = tmp;
		return tmp;
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild_attrOccurrences();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.child_attrOccurrences;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Fixed at one, in step with childInheritedAttributes having a single row and getChild
		// accepting only 0.
		return 1;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateAccessRelations";
	}
	
	/**
	 * Decorates a fresh node over the argument, then evaluates a chain of nested thunks
	 * immediately (each is created and eval'd in place). Only the recursive call on the tail is
	 * handed to foldr as a thunk. For example, [("x", [("E", t1), ("S", t2)])] gives the line for
	 * E, then the line for S, then invoke on [], which is "".
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences) {
		try {
			// The decorated node is the context that later decorations of the list's pairs are
			// attached to.
			final DecoratedNode context = new PgenerateAccessRelations(c_attrOccurrences).decorate(originCtx);
			return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
				@Override
				public final StringCatter eval() {
					return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
						@Override
						public final StringCatter eval() {
							// Raises an error through Perror. It is reached only when the head
							// element, after any forwarding, is not a pair.
							final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public final StringCatter eval() {
									return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:67:5\n")));
								}
							});
							// Reads the child through the decorated context without forcing it;
							// the list is forced only when the pattern is applied to it.
							final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return (ConsCell)context.childAsIs(0);
								}
							});
							return (new PatternLazy<ConsCell, StringCatter>() {
								@Override
								public final StringCatter eval(final DecoratedNode context, final ConsCell scrutinee) {
									// Base case of the recursion: an empty list contributes
									// nothing, which also makes it the seed for the last foldr in
									// the chain.
									if (scrutinee.nil()) {
										return new StringCatter("");
									} else {
										// The tail and head are wrapped lazily, so neither is read
										// until the pair match and the recursive call need it.
										final Thunk<ConsCell> pvRest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										// The head is cast to NPair and decorated below, so the
										// pattern can inspect its constructor and its children.
										final Thunk<NPair> svTmpPv = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
											@Override
											public final NPair eval() {
												return (NPair)scrutinee.head();
											}
										});
										return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public final StringCatter eval() {
												// Each nested match-failure thunk just delegates
												// outward, so every failure path ends in the single
												// Perror above.
												final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return matchFail.eval();
													}
												});
												// Matches the decorated head against the pair
												// constructor, with a loop so that forwarding nodes
												// can be unwrapped first.
												return (new PatternLazy<DecoratedNode, StringCatter>() {
													@Override
													public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														// Follow forwarding until the scrutinee is a pair.
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															// The constructor check looks through decoration
															// with undecorate(); only a Ppair gives access to
															// the two children read below.
															if (scrutinee.undecorate() instanceof Ppair) {
																// Child 0 of the pair is the attribute name, used in
																// every relation name produced for this element.
																final Thunk<StringCatter> pvAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		return (StringCatter)scrutinee.childAsIs(0);
																	}
																});
																// Child 1 is the list of (String, AbellaType) pairs.
																// foldr makes one output line per entry, so an empty
																// list adds no lines for this attribute.
																final Thunk<ConsCell> pvNtstys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell)scrutinee.childAsIs(1);
																	}
																});
																return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		final Thunk<StringCatter> matchFail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				return matchFail2.eval();
																			}
																		});
																		return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				final Thunk<StringCatter> matchFail4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return matchFail3.eval();
																					}
																				});
																				return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																							@Override
																							public final StringCatter eval() {
																								return matchFail4.eval();
																							}
																						});
																						return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																							@Override
																							public final StringCatter eval() {
																								// Rebinds the tail lazily; it is consumed only by
																								// the recursive invoke that seeds foldr.
																								final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										return pvRest.eval();
																									}
																								});
																								return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																									@Override
																									public final StringCatter eval() {
																										final Thunk<ConsCell> ntstys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																											@Override
																											public final ConsCell eval() {
																												return pvNtstys.eval();
																											}
																										});
																										return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																											@Override
																											public final StringCatter eval() {
																												// The attribute is shared by every line foldr builds
																												// for this element, since it is captured here rather
																												// than taken from args.
																												final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																													@Override
																													public final StringCatter eval() {
																														return pvAttr.eval();
																													}
																												});
																												// Right fold over the entry list, seeded with the
																												// output for the remaining attributes, so each
																												// entry's line comes before everything after it.
																												// With two entries E and S the result is line(E) ++
																												// (line(S) ++ rest).
																												return (StringCatter)Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
																													@Override
																													public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
																														// The fold step: args[0] is the current (String,
																														// AbellaType) pair and args[1] is the text
																														// accumulated so far. The line starts with "Type "
																														// and is followed by the nested appends below.
																														return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// The relation name is built from
																																		// nameToNonterminalType applied to the pair's first
																																		// component, combined with the attribute name.
																																		return PaccessRelationName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return PnameToNonterminalType.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// Each use of the first component decorates args[0]
																																						// again and reads the fst attribute; this is
																																						// repeated for each of the three name calls.
																																						return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																					}
																																				}));
																																			}
																																		}), attr);
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// Three spaces separate the relation name from the
																																		// start of its argument types.
																																		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("   "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// The first argument type comes from
																																						// nameToNonterminal of the same first component.
																																						return PnameToNonterminal.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																							}
																																						}));
																																					}
																																				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// Argument types are joined by " -> ", Abella's
																																						// arrow for relation types.
																																						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" -> "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																									@Override
																																									public final Object eval() {
																																										// The second argument type comes from nameToNodeType
																																										// of the same first component.
																																										return PnameToNodeType.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																											@Override
																																											public final Object eval() {
																																												return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																											}
																																										}));
																																									}
																																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																									@Override
																																									public final Object eval() {
																																										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" -> "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																											@Override
																																											public final Object eval() {
																																												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																													@Override
																																													public final Object eval() {
																																														// The third argument type is built as a functor
																																														// application and then unparsed to text; its second
																																														// part is the pair's AbellaType.
																																														return ((Decorable)new PfunctorAbellaType(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																															@Override
																																															public final Object eval() {
																																																// The functor's head is the global attribute-value
																																																// type name from the abella package's Init, the same
																																																// for every line.
																																																return new PnameAbellaType(silver.compiler.extension.abella_compilation.abella.Init.global_attrValTypeName);
																																															}
																																														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																															@Override
																																															public final Object eval() {
																																																// The second component (snd) of the current pair
																																																// supplies the AbellaType argument of the functor.
																																																return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																																															}
																																														}))).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
																																													}
																																												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																													@Override
																																													public final Object eval() {
																																														// Closes the declaration with " -> prop." and a
																																														// newline, then appends the accumulated text, so
																																														// every line ends in a newline before the next one
																																														// starts.
																																														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" -> prop.\n"), Util.demandIndex(args, 1)}, null);
																																													}
																																												})}, null);
																																											}
																																										})}, null);
																																									}
																																								})}, null);
																																							}
																																						})}, null);
																																					}
																																				})}, null);
																																			}
																																		})}, null);
																																	}
																																})}, null);
																															}
																														})}, null);
																													}
																													
																													// Label reported when the fold's lambda is printed,
																													// for example in error traces.
																													@Override
																													public final String toString() {
																														return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:70:13";
																													}
																													
																													// Type of the lambda: a two-argument function from
																													// Pair<String, AbellaType> and String to String,
																													// matching foldr's step over a string accumulator.
																													@Override
																													public final TypeRep getType() {
																														return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
																													}
																												}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// The seed is the recursive call on the tail, so the
																														// text for later attributes ends up after all lines
																														// of the current one.
																														return PgenerateAccessRelations.invoke(originCtx, rest);
																													}
																												}), ntstys));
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
															} else if (scrutinee.undecorate().hasForward()) {
																// A non-pair that forwards is replaced by its
																// forward and the loop checks again; this continues
																// until a pair or a non-forwarding node is found.
																scrutineeIter = scrutinee.forward();
															} else {
																// Neither a pair nor forwarding: the match fails and
																// the chained failure thunks end in the Perror call.
																return matchFail2.eval();
															}
														}
													}
												}).eval(context, ((NPair)svTmpPv.eval()).decorate(context, (Lazy[])null));
											}
										}).eval();
									}
								}
							}).eval(context, matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) {
			// Any exception from the evaluation is wrapped with the function's name. Recursive
			// calls evaluated inside this try add their own wrapper, so nested frames can appear
			// in the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateAccessRelations", t);
		}
	}
	
	/**
	 * Shared instance that lets other code pass this function around as a value.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext origin, final Object[] args, final Object[] namedNotApplicable) {
			// Uses only the first positional argument and ignores named arguments, since the
			// function takes one parameter.
			return PgenerateAccessRelations.invoke(origin, args[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Declared type: a one-argument function from a list of Pair<String, [Pair<String,
			// AbellaType>]> to String, consistent with how invoke destructures its input.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			// Same qualified name as getName, so the factory and the node print the same way.
			return "silver:compiler:extension:abella_compilation:encoding:generateAccessRelations";
		}
	}}
