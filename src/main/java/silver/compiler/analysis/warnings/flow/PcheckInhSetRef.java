/*
 * Checks one reference type for an orphaned inherited-set name and returns either an empty list or
 * a one-element list holding a warning. The type argument is matched by following forwards until
 * it is a decorated type. That type's inner part is then matched the same way until it is an
 * inherited-set constant. The name held in that constant is looked up with getTypeDclAll in the
 * env child. If a declaration is found and the current grammar is not exported by the
 * declaration's source grammar, an mwdaWrn at the given location is produced. Any failed match or
 * empty lookup gives the empty list.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetConstType;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.driver.util.PisExportedBy;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Pcons;
import silver.core.Perror;

/**
 * Function node whose six children are the arguments of checkInhSetRef; it is decorated once per
 * call so the children can be read through the decorated context.
 */
public final class PcheckInhSetRef extends FunctionNode  {
	/**
	 * Child indices, in argument order; getChild, getChildLazy and the Factory all rely on this
	 * same numbering.
	 */
	public static final int i_location = 0;
	public static final int i_env = 1;
	public static final int i_grammarName = 2;
	public static final int i_compiledGrammars = 3;
	public static final int i_runMwda = 4;
	public static final int i_finalTy = 5;
	/**
	 * The local-attribute tables below are all sized by this count, so an index into them must
	 * stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_checkInhSetRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; only the location and type children get inherited-attribute arrays, and
	 * the other slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every child has -1 here, meaning no child is tied to an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a pending value or, once a getter has run, the demanded value
	 * that replaced it.
	 */
	private Object child_location;
	private Object child_env;
	private Object child_grammarName;
	private Object child_compiledGrammars;
	private Object child_runMwda;
	private Object child_finalTy;

	static {
		// Sized by the inherited-attribute counts of Location and Type, the two children that are
		// decorated.
		childInheritedAttributes[0] = new Lazy[NLocation.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NType.num_inh_attrs];
		// Set here rather than at the declaration so it is assigned once the static arrays above
		// exist.
		factory = new Factory();
	}

	/**
	 * Stores the arguments as given without forcing them, so an argument the match never reaches
	 * is never evaluated.
	 */
	public PcheckInhSetRef(final Object child_location, final Object child_env, final Object child_grammarName, final Object child_compiledGrammars, final Object child_runMwda, final Object child_finalTy) {
		this.child_location = child_location;
		this.child_env = child_env;
		this.child_grammarName = child_grammarName;
		this.child_compiledGrammars = child_compiledGrammars;
		this.child_runMwda = child_runMwda;
		this.child_finalTy = child_finalTy;
	}
	public final NLocation getChild_location() {
		// Writes the demanded value back into the field, so later calls reuse it instead of
		// demanding again.
		child_location = Util.demand(child_location);
		return (NLocation)child_location;
	}
	public final DecoratedNode getChild_env() {
		child_env = Util.demand(child_env);
		return (DecoratedNode)child_env;
	}
	public final StringCatter getChild_grammarName() {
		child_grammarName = Util.demand(child_grammarName);
		return (StringCatter)child_grammarName;
	}
	public final Object getChild_compiledGrammars() {
		child_compiledGrammars = Util.demand(child_compiledGrammars);
		return child_compiledGrammars;
	}
	public final Boolean getChild_runMwda() {
		child_runMwda = Util.demand(child_runMwda);
		return (Boolean)child_runMwda;
	}
	public final NType getChild_finalTy() {
		child_finalTy = Util.demand(child_finalTy);
		return (NType)child_finalTy;
	}
	/**
	 * Forces the child at index i through its typed getter; an index outside 0 to 5 gives null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 1: return this.getChild_env();
			case 4: return this.getChild_runMwda();
			case 2: return this.getChild_grammarName();
			case 0: return this.getChild_location();
			case 3: return this.getChild_compiledGrammars();
			case 5: return this.getChild_finalTy();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, which may still be pending; out-of-range
	 * indices give null.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 1: return this.child_env;
			case 4: return this.child_runMwda;
			case 2: return this.child_grammarName;
			case 0: return this.child_location;
			case 3: return this.child_compiledGrammars;
			case 5: return this.child_finalTy;
			default: return null;
		}
	}
	/**
	 * Must agree with the six i_ constants and the six-slot tables above.
	 */
	public final int getNumberOfChildren() { return 6; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:analysis:warnings:flow:checkInhSetRef"; }
	public static final NodeFactory<? extends ConsCell> factory;
	// Warns when the inh set constant of a decorated reference type is orphaned from the declaration it names.
	public static ConsCell invoke(final OriginContext originCtx, final Object child_location, final Object child_env, final Object child_grammarName, final Object child_compiledGrammars, final Object child_runMwda, final Object child_finalTy) {
		try {
			// Decorating first lets the match below read finalTy as a decorated child and pass
			// env, grammarName and compiledGrammars on lazily.
			final DecoratedNode context = new PcheckInhSetRef(child_location, child_env, child_grammarName, child_compiledGrammars, child_runMwda, child_finalTy).decorate(originCtx);
			return (ConsCell)new Thunk(new Thunk.Evaluable() {
				public final ConsCell eval() {
					// Shared fallback for every failed match; forcing it yields the empty list, so
					// a type that is not a decorated inh-set reference gives no warning rather
					// than an error.
					final Thunk<ConsCell> failMatch = new Thunk(new Thunk.Evaluable() {
						public final ConsCell eval() {
							return (ConsCell)new Thunk(new Thunk.Evaluable() {
								public final ConsCell eval() {
									new Thunk(new Thunk.Evaluable() {
										public final ConsCell eval() {
											return (ConsCell)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow OrphanedInhSetRef.sv:26:4\012"));
										}
									});
									return ConsCell.nil;
								}
							}).eval();
						}
					});
					return (ConsCell)new Thunk(new Thunk.Evaluable() {
						public final ConsCell eval() {
							final Thunk<DecoratedNode> finalTyMatch = new Thunk(new Thunk.Evaluable() {
								public final DecoratedNode eval() {
									return context.childDecorated(PcheckInhSetRef.i_finalTy);
								}
							});
							return (ConsCell)new PatternLazy<DecoratedNode,ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, DecoratedNode matchIterator) {
									// Walks the forward chain: when the current node is not a
									// decorated type but forwards, the loop retries on its
									// forward; it ends at a match or at a node without a forward.
									while(true) {
										final DecoratedNode scrutinee1 = matchIterator;
										final Node scrutineeNode = ((Node)scrutinee1.undecorate());
										// Only the decorated-type production matches; its child 1
										// is the inherited set that is checked next.
										if(scrutineeNode instanceof PdecoratedType) {
											new Thunk(new Thunk.Evaluable() {
												public final DecoratedNode eval() {
													return scrutinee1.childDecorated(0);
												}
											});
											// Lazy, so the inner type is decorated only once the
											// outer match has succeeded.
											final Thunk<DecoratedNode> innerType = new Thunk(new Thunk.Evaluable() {
												public final DecoratedNode eval() {
													return scrutinee1.childDecorated(1);
												}
											});
											return (ConsCell)new Thunk(new Thunk.Evaluable() {
												public final ConsCell eval() {
													final Thunk<DecoratedNode> innerTypeMatch = new Thunk(new Thunk.Evaluable() {
														public final DecoratedNode eval() {
															return (DecoratedNode)innerType.eval();
														}
													});
													return (ConsCell)new PatternLazy<DecoratedNode,ConsCell>() {
														public final ConsCell eval(final DecoratedNode context, DecoratedNode matchIterator) {
															// Same forward-following loop as the outer match,
															// now looking for an inherited-set constant inside
															// the decorated type.
															while(true) {
																final DecoratedNode scrutinee2 = matchIterator;
																final Node scrutineeNode = ((Node)scrutinee2.undecorate());
																if(scrutineeNode instanceof PinhSetConstType) {
																	// Child 0 of the constant, taken as is, is the name
																	// used both as the lookup key and in the warning
																	// text.
																	final Thunk<StringCatter> fnName = new Thunk(new Thunk.Evaluable() {
																		public final StringCatter eval() {
																			return (StringCatter)scrutinee2.childAsIs(0);
																		}
																	});
																	return (ConsCell)new Thunk(new Thunk.Evaluable() {
																		public final ConsCell eval() {
																			// Used when the lookup returns no declarations; it
																			// falls through to failMatch and therefore also
																			// gives the empty list.
																			final Thunk<ConsCell> failCase = new Thunk(new Thunk.Evaluable() {
																				public final ConsCell eval() {
																					return (ConsCell)new Thunk(new Thunk.Evaluable() {
																						public final ConsCell eval() {
																							new Thunk(new Thunk.Evaluable() {
																								public final ConsCell eval() {
																									return (ConsCell)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow Case.sv:1079:8\012"));
																								}
																							});
																							return (ConsCell)failMatch.eval();
																						}
																					}).eval();
																				}
																			});
																			return (ConsCell)new Thunk(new Thunk.Evaluable() {
																				public final ConsCell eval() {
																					// All type declarations in env under fnName; only
																					// whether the list is empty and its first entry
																					// matter below.
																					final Thunk<ConsCell> dcls = new Thunk(new Thunk.Evaluable() {
																						public final ConsCell eval() {
																							return (ConsCell)new Thunk(new Thunk.Evaluable() {
																								public final ConsCell eval() {
																									final Thunk<StringCatter> fnNameArg = new Thunk(new Thunk.Evaluable() {
																										public final StringCatter eval() {
																											return (StringCatter)fnName.eval();
																										}
																									});
																									return PgetTypeDclAll.invoke(originCtx, fnNameArg, context.childAsIsLazy(PcheckInhSetRef.i_env));
																								}
																							}).eval();
																						}
																					});
																					return (ConsCell)new PatternLazy<ConsCell,ConsCell>() {
																						public final ConsCell eval(final DecoratedNode context, final ConsCell matchIterator) {
																							final ConsCell scrutinee3 = matchIterator;
																							// A non-empty result is checked through its head
																							// only; for example, with two declarations under one
																							// name, only the first one's source grammar decides
																							// the warning.
																							if(!scrutinee3.nil()) {
																								final Thunk<NTypeDclInfo> dclHead = new Thunk(new Thunk.Evaluable() {
																									public final NTypeDclInfo eval() {
																										return (NTypeDclInfo)scrutinee3.head();
																									}
																								});
																								final Thunk<ConsCell> dclTail = new Thunk(new Thunk.Evaluable() {
																									public final ConsCell eval() {
																										return scrutinee3.tail();
																									}
																								});
																								return (ConsCell)new Thunk(new Thunk.Evaluable() {
																									public final ConsCell eval() {
																										final Thunk<NTypeDclInfo> dclInfo = new Thunk(new Thunk.Evaluable() {
																											public final NTypeDclInfo eval() {
																												return (NTypeDclInfo)dclHead.eval();
																											}
																										});
																										return (ConsCell)new Thunk(new Thunk.Evaluable() {
																											public final ConsCell eval() {
																												final Thunk<StringCatter> fnNameCopy = new Thunk(new Thunk.Evaluable() {
																													public final StringCatter eval() {
																														return (StringCatter)fnName.eval();
																													}
																												});
																												// Asks whether grammarName is exported by the
																												// one-element list of the declaration's source
																												// grammar, given compiledGrammars; when it is, the
																												// empty list is returned.
																												return !PisExportedBy.invoke(originCtx, context.childAsIsLazy(PcheckInhSetRef.i_grammarName), new Thunk(new Thunk.Evaluable() {
																													public final Object eval() {
																														return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																															public final Object eval() {
																																return ((NTypeDclInfo)dclInfo.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
																															}
																														}), ConsCell.nil);
																													}
																												}), context.childAsIsLazy(PcheckInhSetRef.i_compiledGrammars)).booleanValue()?Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																													public final Object eval() {
																														// Builds the warning at the location child; the
																														// runMwda child is passed through, so this function
																														// builds the warning either way and leaves that flag
																														// to mwdaWrn.
																														return new PmwdaWrn(originCtx.makeNewConstructionOrigin(true), Thunk.transformUndecorate(context.childDecoratedLazy(PcheckInhSetRef.i_location)), new Thunk(new Thunk.Evaluable() {
																															public final Object eval() {
																																// Right-nested appends give the text "This taking of
																																// a reference of type ", then the pretty-printed
																																// finalTy, then " is orphaned from the declaration
																																// of ", then fnName.
																																return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("This taking of a reference of type "),new Thunk(new Thunk.Evaluable() {
																																	public final Object eval() {
																																		return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																																			public final Object eval() {
																																				return PprettyType.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcheckInhSetRef.i_finalTy)));
																																			}
																																		})
																																		,new Thunk(new Thunk.Evaluable() {
																																			public final Object eval() {
																																				return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" is orphaned from the declaration of "),fnNameCopy
																																				}, null);
																																			}
																																		})
																																		}, null);
																																	}
																																})
																																}, null);
																															}
																														}), context.childAsIsLazy(PcheckInhSetRef.i_runMwda));
																													}
																												}), ConsCell.nil): ConsCell.nil;
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																							// Reached only for an empty declaration list, since
																							// the non-empty branch always returns.
																							return (ConsCell)failCase.eval();
																						}
																					}.eval(context, (ConsCell)dcls.eval());
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// A node that is neither an inherited-set constant
																// nor forwarding ends the inner search with the
																// empty-list fallback.
																if(!scrutinee2.undecorate().hasForward()) {
																	return (ConsCell)failMatch.eval();
																}
																// Re-binding matchIterator to the forward makes the
																// next loop pass test the forwarded node instead.
																DecoratedNode forwarded$ = scrutinee2.forward();
																matchIterator = (DecoratedNode)forwarded$;
															}
														}
													}.eval(context, (DecoratedNode)innerTypeMatch.eval());
												}
											}).eval();
										}
										// Outer counterpart: a type that is not decorated and does
										// not forward gives the empty list.
										if(!scrutinee1.undecorate().hasForward()) {
											return (ConsCell)failMatch.eval();
										}
										DecoratedNode forwarded$ = scrutinee1.forward();
										matchIterator = (DecoratedNode)forwarded$;
									}
								}
							}.eval(context, (DecoratedNode)finalTyMatch.eval());
						}
					}).eval();
				}
			}).eval();
		}
		catch (Throwable t) {
			// Every Throwable raised while the match and lookup run is wrapped so the trace names
			// this function.
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:checkInhSetRef", t);
		}
	}
/**
 * Lets callers build this function from a generic child array instead of the six-argument invoke.
 */
public static final class Factory extends NodeFactory<ConsCell> {
/**
 * Children are passed positionally in i_ order and annotations are ignored, so the array needs at
 * least six entries.
 */
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return PcheckInhSetRef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]); }
/**
 * Describes the function type: Location, decorated Env, String, Map of String to decorated
 * RootSpec, Boolean and Type as arguments, returning a list of Message.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))); }
public final String toString() { return "silver:compiler:analysis:warnings:flow:checkInhSetRef"; }
}
}
