/*
 * Decides a Boolean for a flow vertex against the production signature `ns` and an optional
 * implemented signature `implSig`. The vertex is first mapped through `PtransRootVertex`, and only
 * a right-hand-side vertex can give true. For one, the result is true when the child's input
 * element in `ns` is shared. Failing that, when `implSig` is present, the child's position in `ns`
 * must fall within that signature's input list and its type must be a nonterminal. Every step is a
 * lazy `Thunk`, so each value is computed only if a later step forces it.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.analysis.uniqueness.PtransRootVertex;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PpositionOf;

public final class PdecoratedBefore {
	public static Boolean invoke(final OriginContext originCtx, final Object ns, final Object implSig, final Object vt) {
		// Every `decorate` call below uses this singleton top node as its parent context, because
		// the function has no tree node of its own.
		final DecoratedNode context = TopNode.singleton;
		try {
			return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
				// The vertex is translated lazily and forced once, where the pattern match at the
				// end of this block starts.
				Thunk<NVertexType> vertexMatchExpr = new Thunk(new Thunk.Evaluable<NVertexType>() {
					public final NVertexType eval() {
						return PtransRootVertex.invoke(originCtx, vt);
					}
				});
				return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
					// The fallback for a vertex that is not a right-hand-side vertex; forcing it
					// gives false rather than an error.
					Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									// The error thunk is never forced, so an unmatched vertex yields false.
									new Thunk(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:701:2\n")));
										}
									});
									return false;
								}
							})).eval();
						}
					});
					// The anonymous `PatternLazy` runs its `eval` right away on the forced vertex,
					// so the match happens inside this thunk and never later.
					return new PatternLazy<NVertexType, Boolean>() {
						public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeArg) {
							NVertexType scrutineeNode = scrutineeArg;
							// Only the right-hand-side vertex carries a signature child name; the
							// name is read lazily through `pvSigName` and is used both for the
							// lookup and for the position search.
							if (scrutineeNode instanceof PrhsVertexType) {
								Thunk<StringCatter> pvSigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PrhsVertexType)scrutineeNode).getChild_sigName();
									}
								});
								return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return (Boolean) matchFail1.eval();
											}
										});
										return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
											Thunk<StringCatter> sigName = new Thunk(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter) pvSigName.eval();
												}
											});
											// `||` short-circuits, so a shared input element gives
											// true without ever forcing `implSig`. A decorated
											// `Maybe` is built only when the element is not
											// shared.
											return (Boolean) ((Decorable) PlookupSignatureInputElem.invoke(originCtx, sigName, ns)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement) || (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
												Thunk<NMaybe> maybeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														// `implSig` may arrive as a thunk; `Util.demand`
														// forces it to the actual `Maybe` value before the
														// match.
														return (NMaybe) Util.demand(implSig);
													}
												});
												return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
													// Unlike `matchFail1`, this fallback calls `Perror`,
													// so it raises an error when forced. That happens
													// only if the value is neither `just` nor `nothing`.
													Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:701:2\n")));
														}
													});
													return new PatternLazy<NMaybe, Boolean>() {
														public final Boolean eval(final DecoratedNode context, final NMaybe scrutineeArg) {
															NMaybe scrutineeNode = scrutineeArg;
															// In the `just` case the wrapped value is read as a
															// `NamedSignature` through an unchecked cast.
															if (scrutineeNode instanceof Pjust) {
																Thunk<NNamedSignature> pvSig = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
																	public final NNamedSignature eval() {
																		return (NNamedSignature) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
																	}
																});
																return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean) matchFail2.eval();
																			}
																		});
																		return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																			Thunk<NNamedSignature> sig = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
																				public final NNamedSignature eval() {
																					return (NNamedSignature) pvSig.eval();
																				}
																			});
																			// Two conditions must both hold. First, the index of
																			// `sigName` in `ns`'s input names must be below the
																			// input-element count of the implemented signature.
																			// For example, index 1 with 3 elements passes, and
																			// index 3 with 3 elements fails. Second, the
																			// looked-up element's type must decorate as a
																			// nonterminal. `&&` skips the type check once the
																			// index test fails.
																			return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), sigName, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return ((NNamedSignature) Util.demand(ns)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
																				}
																			})).intValue() < ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return ((NNamedSignature) sig.eval()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																				}
																			})}, null)).intValue() && (Boolean) ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) PlookupSignatureInputElem.invoke(originCtx, sigName, ns)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
																			}
																		})).eval();
																	}
																})).eval();
															}
															// With no implemented signature, an unshared child
															// gives false.
															if (scrutineeNode instanceof Pnothing) {
																return false;
															}
															return (Boolean) matchFail2.eval();
														}
													}.eval(context, (NMaybe) maybeMatchExpr.eval());
													}
												})).eval();
												}
											})).eval();
											}
										})).eval();
									}
								})).eval();
							}
							// Any vertex kind other than a right-hand-side vertex falls through to
							// the false-yielding fallback.
							return (Boolean) matchFail1.eval();
						}
					}.eval(context, (NVertexType) vertexMatchExpr.eval());
					}
				})).eval();
				}
			})).eval();
		} catch (Throwable t) {
			// Any failure inside the evaluation is rewrapped with the function's qualified name so
			// the trace shows where it happened.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:decoratedBefore", t);
		}
	}

	/**
	 * This shared factory lets the function be passed as a first-class value and called with a
	 * packed argument array.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		/**
		 * The array order must match `invoke`: signature, then optional implemented signature,
		 * then vertex.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdecoratedBefore.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The curried type built here reads `NamedSignature -> Maybe<NamedSignature> ->
			// VertexType -> Boolean`, matching the three children unpacked above.
			return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(3, new String[0])), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"))), (new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"))))), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:driver:decoratedBefore";
		}
	}
}
