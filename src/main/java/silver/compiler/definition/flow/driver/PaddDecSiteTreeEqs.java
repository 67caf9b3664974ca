/*
 * Builds flow-graph edges for a decoration-site equation. It returns a list of vertex pairs, which
 * is empty unless the FlowDef is a refDecSiteEq whose ref vertex passes decoratedBefore and whose
 * decSite vertex's transRootVertex differs from the lhs vertex type. On a match it looks up the
 * inherited and inherited-on-translation attribute names of the nonterminal in realEnv. Each name
 * is mapped to a pair of the decSite and ref inherited vertices for that name. Each step is
 * wrapped in Thunk objects that are evaluated in place, and any Throwable is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.definition.flow.driver;

/**
 * Holder for the function: invoke is its direct entry point and factory its first-class form.
 */
public final class PaddDecSiteTreeEqs {
	/**
	 * Per the factory's type, realEnv is an Env, ns a NamedSignature, implSig a Maybe
	 * NamedSignature and flowDef a FlowDef. flowDef is demanded through Util.demand, while the
	 * others are passed on as given. ns and implSig feed only the decoratedBefore check.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object realEnv, final Object ns, final Object implSig, final Object flowDef) {
		// The function runs against the top-level node. The pattern matcher below receives this
		// context, but its body does not read it.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					// The scrutinee is flowDef, demanded and cast to NFlowDef. A value of another
					// type fails this cast and ends up wrapped in a TraceException.
					common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {
						public final silver.compiler.definition.flow.ast.NFlowDef eval() {
							return (silver.compiler.definition.flow.ast.NFlowDef) common.Util.demand(flowDef);
						}
					});
					return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// A failed match yields the empty list; the error thunk is built but never forced
							common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:688:2\n")));
												}
											});
											return common.ConsCell.nil;
										}
									}).eval();
								}
							});
							// Evaluated immediately with the context and the demanded flowDef; its
							// return value is the function's result.
							return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, common.ConsCell>() {
								public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowDef scrutinee) {
									silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutinee;
									// Only refDecSiteEq nodes can contribute edges. Every other
									// FlowDef variant takes the else branch and yields the empty
									// list.
									if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PrefDecSiteEq) {
										new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return ((silver.compiler.definition.flow.ast.PrefDecSiteEq) scrutineeNode).getChild_prod();
											}
										});
										// Children are read inside thunks, so nt is fetched from
										// the node only on the success path, where ntName forces
										// it for the attribute lookup.
										final common.Thunk<common.StringCatter> nt = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return ((silver.compiler.definition.flow.ast.PrefDecSiteEq) scrutineeNode).getChild_nt();
											}
										});
										final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> ref = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
											public final silver.compiler.definition.flow.ast.NVertexType eval() {
												return ((silver.compiler.definition.flow.ast.PrefDecSiteEq) scrutineeNode).getChild_ref();
											}
										});
										final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> decSite = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
											public final silver.compiler.definition.flow.ast.NVertexType eval() {
												return ((silver.compiler.definition.flow.ast.PrefDecSiteEq) scrutineeNode).getChild_decSite();
											}
										});
										new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return ((silver.compiler.definition.flow.ast.PrefDecSiteEq) scrutineeNode).getChild_alwaysDec();
											}
										});
										return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												// matchFail2 through matchFail6 each forward to the
												// previous one. A failed guard at the innermost
												// level therefore still ends in matchFail1 and
												// returns the empty list.
												common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return (common.ConsCell) matchFail1.eval();
													}
												});
												return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell) matchFail2.eval();
															}
														});
														return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return (common.ConsCell) matchFail3.eval();
																	}
																});
																return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				return (common.ConsCell) matchFail4.eval();
																			}
																		});
																		return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				common.Thunk<common.ConsCell> matchFail6 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						return (common.ConsCell) matchFail5.eval();
																					}
																				});
																				// Guard: both conditions must hold for edges to be
																				// produced; when either fails, matchFail6 supplies
																				// the empty list.
																				return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						// decSiteVertex and refVertex wrap the matched
																						// children as thunks. PdecoratedBefore receives
																						// refVertex in that form, and transRootVertex
																						// receives decSiteVertex.
																						final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> decSiteVertex = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																							public final silver.compiler.definition.flow.ast.NVertexType eval() {
																								return (silver.compiler.definition.flow.ast.NVertexType) decSite.eval();
																							}
																						});
																						return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> refVertex = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																									public final silver.compiler.definition.flow.ast.NVertexType eval() {
																										return (silver.compiler.definition.flow.ast.NVertexType) ref.eval();
																									}
																								});
																								return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																											public final common.StringCatter eval() {
																												return (common.StringCatter) nt.eval();
																											}
																										});
																										// The && short-circuits, so transRootVertex and the
																										// inequality test run only when decoratedBefore
																										// returns true for the ref vertex. The neq member of
																										// the VertexType Eq instance compares
																										// transRootVertex of decSite with the global lhs
																										// vertex type. When the two are equal, the guard
																										// fails and no edges are added.
																										return silver.compiler.definition.flow.driver.PdecoratedBefore.invoke(originCtx, ns, implSig, refVertex) && (Boolean) new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
																																	public final java.lang.Object eval() {
																																		return silver.compiler.analysis.uniqueness.PtransRootVertex.invoke(originCtx, decSiteVertex);
																																	}
																																}), silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval()}, null);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval()).booleanValue() ? (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						// decSite and ref are rewrapped as decSiteOut and
																						// refOut for the mapping lambda, which reads both
																						// once per attribute name.
																						final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> decSiteOut = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																							public final silver.compiler.definition.flow.ast.NVertexType eval() {
																								return (silver.compiler.definition.flow.ast.NVertexType) decSite.eval();
																							}
																						});
																						return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																							public final common.ConsCell eval() {
																								final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> refOut = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																									public final silver.compiler.definition.flow.ast.NVertexType eval() {
																										return (silver.compiler.definition.flow.ast.NVertexType) ref.eval();
																									}
																								});
																								return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																									public final common.ConsCell eval() {
																										final common.Thunk<common.StringCatter> ntName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																											public final common.StringCatter eval() {
																												return (common.StringCatter) nt.eval();
																											}
																										});
																										// Maps the lambda over the attribute-name list using
																										// the List Functor instance, so the output has one
																										// pair per name, and an empty name list gives an
																										// empty result. Example: names [a, b] give
																										// [pair(decSite.inhVertex(a), ref.inhVertex(a)),
																										// pair(decSite.inhVertex(b), ref.inhVertex(b))].
																										return (common.ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<silver.core.NPair>() {
																											// children[0] is the attribute name String;
																											// annotations is ignored.
																											public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
																												// Both halves are built from the same name. The
																												// first element is the decSite vertex's inhVertex
																												// for that name, and the second is the ref vertex's
																												// inhVertex for the same name.
																												return (silver.core.NPair) new silver.core.Ppair(false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
																													public final java.lang.Object eval() {
																														// inhVertex is a synthesized attribute of VertexType
																														// whose value is a NodeFactory. Invoking it with the
																														// name thunk builds the FlowVertex.
																														return ((common.NodeFactory) ((silver.compiler.definition.flow.ast.NVertexType) decSiteOut.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
																															public final java.lang.Object eval() {
																																return common.Util.demandIndex(children, 0);
																															}
																														})}, null);
																													}
																												}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
																													public final java.lang.Object eval() {
																														return ((common.NodeFactory) ((silver.compiler.definition.flow.ast.NVertexType) refOut.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
																															public final java.lang.Object eval() {
																																return common.Util.demandIndex(children, 0);
																															}
																														})}, null);
																													}
																												}));
																											}
																											// Reports the lambda's type as a one-argument
																											// function from String to Pair of FlowVertex and
																											// FlowVertex.
																											public final common.TypeRep getType() {
																												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
																											}
																											public final String toString() {
																												return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:688:2";
																											}
																										}, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
																											public final java.lang.Object eval() {
																												// Attribute names come from realEnv for the
																												// nonterminal named by nt, covering both inherited
																												// attributes and those inherited on translation
																												// attributes.
																												return silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(originCtx, ntName, realEnv);
																											}
																										})}, null);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval() : (common.ConsCell) matchFail6.eval();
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
									} else {
										// A FlowDef that is not a refDecSiteEq takes the failure
										// path directly and returns the empty list.
										return (common.ConsCell) matchFail1.eval();
									}
								}
							}.eval(context, (silver.compiler.definition.flow.ast.NFlowDef) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any Throwable from the nested calls, including casts and lookups, is rethrown as a
			// TraceException that carries this function's name and the original cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addDecSiteTreeEqs", t);
		}
	}
	/**
	 * Shared factory instance through which this function is passed around as a value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		/**
		 * Arguments are positional: children 0 to 3 map to realEnv, ns, implSig and flowDef, and
		 * annotations is ignored. Fewer than four children throws ArrayIndexOutOfBoundsException
		 * before invoke's TraceException wrapper is entered.
		 */
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PaddDecSiteTreeEqs.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Describes Env, NamedSignature, Maybe NamedSignature and FlowDef to a list of FlowVertex
		 * pairs, in the same order as invoke's parameters.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:driver:addDecSiteTreeEqs";
		}
	}
}
