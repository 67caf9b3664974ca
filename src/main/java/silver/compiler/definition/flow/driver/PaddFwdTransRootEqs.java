/*
 * Builds, for one production, the flow-graph edges from each listed synthesized attribute's
 * forward-translation root vertex to its LHS synthesized vertex, but only for names that resolve
 * to a translation attribute with no equation already in the flow environment. invoke flat-maps a
 * per-name lambda over syns and joins the per-name lists with list append. The lambda looks up
 * declarations in realEnv, pattern-matches on the result, checks a guard, and yields either a
 * one-pair list or nil. Factory exposes the same call through the generic four-child NodeFactory
 * interface.
 */
package silver.compiler.definition.flow.driver;

public final class PaddFwdTransRootEqs {
	/**
	 * prod and syns are the production name and the attribute names to consider; flowEnv is
	 * searched for existing equations and realEnv for attribute declarations. Output order follows
	 * syns, with skipped names leaving no entry.
	 */
	public static common.ConsCell invoke(common.OriginContext originCtx, Object
	prod, Object syns, Object flowEnv, Object realEnv) {
		// Decoration of the matched attribute declaration uses this top-level node as its parent
		// context.
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The Monoid built from Plus_List makes flatMap append the lambda's result lists. For
			// example, per-name results [p], [], [q] become [p, q].
			return
			(common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(
			silver.core.PflatMap.invoke(originCtx,
			new silver.core.Isilver_core_Monoid_a0_a1(new
			silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
				// Called once per element of syns, with that attribute name in args[0]. Its result
				// is the matched-and-guarded list described below, forced before returning.
				@Override public final common.ConsCell invoke(common.OriginContext
				originCtx, Object[] args, Object[] namedArgs) { return
				(common.ConsCell)new common.Thunk<common.ConsCell>(new
				common.Thunk.Evaluable<common.ConsCell>() {
					@Override public final common.ConsCell eval() {
						// Declarations for the name as found in realEnv. The list is evaluated
						// once, when the pattern match below receives it.
						final common.Thunk<common.ConsCell> matchExpr = new
						common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override public final common.ConsCell eval() { return
							silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx,
							(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// The attribute name is read lazily from the lambda's argument
								// array. The lookups below re-read it the same way.
								@Override public final Object eval() { return common.Util.<Object>demandIndex(args, 0); }
							})), realEnv);
						}});
						return (common.ConsCell)new common.Thunk<common.ConsCell>(new
						common.Thunk.Evaluable<common.ConsCell>() {
							@Override public final common.ConsCell eval() {
								// Fallback when no declaration matches: yields an empty list
								final common.Thunk<common.ConsCell> matchFail = new
								common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									@Override public final common.ConsCell eval() { return
									(common.ConsCell)new common.Thunk<common.ConsCell>(new
									common.Thunk.Evaluable<common.ConsCell>() {
										@Override public final common.ConsCell eval() {
											new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override public final common.ConsCell eval() { return
												(common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx,
												new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:504:6\n")));
											}});
											return common.ConsCell.nil;
										}
									}).eval(); }
								});
								// The match has a cons case with a guard. A nil list, or a cons
								// whose guard is false, falls through the chain guardMatchFail,
								// consMatchFail and matchFail, and ends as the empty list.
								return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
									@Override public final common.ConsCell eval(common.DecoratedNode context,
									common.ConsCell scrutineeIter) {
										final common.ConsCell scrutinee = scrutineeIter;
										// Only the head declaration is inspected. If several
										// declarations share the name, the later ones are ignored.
										if (!scrutineeIter.nil()) {
											// Declaration bound by the cons pattern, used both in
											// the guard and when building the result.
											final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new
											common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new
											common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
												@Override public final silver.compiler.definition.env.NAttributeDclInfo eval() { return
												(silver.compiler.definition.env.NAttributeDclInfo)scrutinee.head(); }
											});
											new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override public final common.ConsCell eval() { return scrutinee.tail(); }
											});
											return (common.ConsCell)new common.Thunk<common.ConsCell>(new
											common.Thunk.Evaluable<common.ConsCell>() {
												@Override public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> consMatchFail = new
													common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override public final common.ConsCell eval() { return
														(common.ConsCell)matchFail.eval(); }
													});
													return (common.ConsCell)new common.Thunk<common.ConsCell>(new
													common.Thunk.Evaluable<common.ConsCell>() {
														@Override public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> guardMatchFail = new
															common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override public final common.ConsCell eval() { return
																(common.ConsCell)consMatchFail.eval(); }
															});
															// Only translation attributes with no existing synthesized equation
															return ((Boolean)new common.Thunk<Boolean>(new
															common.Thunk.Evaluable<Boolean>() {
																@Override public final Boolean eval() {
																	final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attr = new
																	common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new
																	common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																		@Override public final silver.compiler.definition.env.NAttributeDclInfo eval() { return
																		(silver.compiler.definition.env.NAttributeDclInfo)attrDcl.eval(); }
																	});
																	// The declaration is decorated with no inherited
																	// attributes so that its isTranslation flag can be
																	// read. Because of &&, the flow-environment lookup
																	// runs only when the attribute is a translation
																	// attribute. The pair is produced only when that
																	// lookup for prod and the name returns an empty
																	// list.
																	return (Boolean)((common.Decorable)attr.eval())
																	.decorate(context, (common.Lazy[])null, (common.Lazy)null)
																	.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)
																	&& silver.core.Pnull.invoke(originCtx,
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override public final Object eval() { return
																		silver.compiler.definition.flow.env.PlookupSyn.invoke(originCtx, prod,
																		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override public final Object eval() { return common.Util.<Object>demandIndex(args, 0); }
																		}), flowEnv); }
																	}));
																}
															}).eval()).booleanValue()
															? (common.ConsCell)new common.Thunk<common.ConsCell>(new
															common.Thunk.Evaluable<common.ConsCell>() {
																@Override public final common.ConsCell eval() {
																	new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new
																	common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																		@Override public final silver.compiler.definition.env.NAttributeDclInfo eval() { return
																		(silver.compiler.definition.env.NAttributeDclInfo)attrDcl.eval(); }
																	});
																	// A single-element list pairing the
																	// translation-attribute outer-equation vertex on the
																	// LHS vertex type with the LHS synthesized vertex,
																	// both for the same name. For name "a", the result
																	// is [(transAttrOuterEqVertex(lhsVertexType, "a"),
																	// lhsSynVertex("a"))].
																	return new common.ConsCell(new silver.core.Ppair(false,
																	new silver.compiler.definition.flow.ast.PtransAttrOuterEqVertex(false,
																	silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override public final Object eval() { return common.Util.<Object>demandIndex(args, 0); }
																	})), new silver.compiler.definition.flow.ast.PlhsSynVertex(false,
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override public final Object eval() { return common.Util.<Object>demandIndex(args, 0); }
																	}))), common.ConsCell.nil);
																}
															}).eval()
															: (common.ConsCell)guardMatchFail.eval();
														}
													}).eval();
												}
											}).eval();
										}
										// The nil case of the declaration list is reached here and
										// returns the same empty result as a failed guard.
										return (common.ConsCell)matchFail.eval();
									}
								}.eval(context, (common.ConsCell)matchExpr.eval());
							}
						}).eval();
					}
				}).eval(); }

				@Override
				public final String toString() {
					// Text shown when the lambda is printed, pointing to its source position.
					return
					"lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:503:4";
				}

				@Override
				public final common.TypeRep getType() {
					// Runtime type of the lambda, a one-argument function from String to a list of
					// FlowVertex pairs.
					return
					new common.AppTypeRep(new common.AppTypeRep(new
					common.FunctionTypeRep(1, new String[]{

					}), new common.BaseTypeRep("String")), new common.AppTypeRep(new
					common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new
					common.BaseTypeRep("silver:core:Pair"), new
					common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new
					common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
				}
			}, syns));
		} catch (Throwable t) {
			// Every failure during evaluation is rethrown wrapped with this function's name, so
			// traces show where it arose.
			throw new
			common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addFwdTransRootEqs",
			t);
		}
	}
	/**
	 * Adapter for calls that pass arguments positionally as an array rather than through the
	 * static invoke.
	 */
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		@Override
		public final common.ConsCell invoke(final common.OriginContext
		originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The order of children must match invoke's parameters: production name, attribute
			// names, flow environment, then environment. The named-argument array is ignored.
			return PaddFwdTransRootEqs.invoke(originCtx, children[0], children[1],
			children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Declares a four-argument function type: String, list of String, FlowEnv and Env,
			// returning a list of FlowVertex pairs.
			return new
			common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new
			common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new
			String[]{

			}), new common.BaseTypeRep("String")), new common.AppTypeRep(new
			common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new
			common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new
			common.BaseTypeRep("silver:compiler:definition:env:Env")), new
			common.AppTypeRep(new common.BaseTypeRep("[]"), new
			common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}
		@Override
		public final String toString() {
			// Qualified function name, the same one used in the TraceException message above.
			return "silver:compiler:definition:flow:driver:addFwdTransRootEqs";
		}
	}public static final common.NodeFactory<common.ConsCell> factory = new Factory();
}
