/*
 * Builds one projection stitch point for each signature share site in a list of flow definitions
 * and drops every other kind of definition. invoke passes an anonymous one-argument function to
 * flatMap under the list Plus monoid, so each definition's singleton or empty list is concatenated
 * in the order of defs. The function matches its argument through a PatternLazy and wraps the
 * share site's fields in thunks. It then builds the stitch point, whose attribute list is looked
 * up in realEnv only when that thunk is forced. Factory exposes the same entry point to callers
 * that pass arguments as an array.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;

import silver.core.Perror;

public final class PsigSharingStitchPoints {
	// Turns every signature share site among the flow defs into a projection stitch point.
	public static common.ConsCell invoke(final common.OriginContext originCtx, Object flowEnv, final Object realEnv, final Object defs) {
		 // The top-node singleton is handed to the PatternLazy at the bottom as its context; the
		 // match body never reads it.
		 final common.DecoratedNode context = common.TopNode.singleton;
		// Only failures raised while invoke itself runs reach the catch below; the attribute thunk
		// stored inside each stitch point is not forced here.
		try {
			// The Monoid instance over Plus_List makes flatMap concatenate the per-definition
			// lists, e.g. defs [A, B, C] with only B a share site gives [] ++ [sp(B)] ++ [] =
			// [sp(B)], keeping the input order.
			return (common.ConsCell)common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {


		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The result is wrapped in a thunk that is built and evaluated at once; the same
			// Thunk(...).eval() nesting repeats below, and every layer runs immediately, so the
			// nesting does not defer any work.
			return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

				@Override
				public final common.ConsCell eval() {
		// Reading args[0] through demandIndex is deferred until the match at the end of this body
		// forces matchExpr.
		final common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {

			@Override
			public final silver.compiler.definition.flow.ast.NFlowDef eval() {
				return (silver.compiler.definition.flow.ast.NFlowDef)common.Util.demandIndex(args, 0);
			}
		})

;
		return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

			@Override
			public final common.ConsCell eval() {
	// Fallback for a definition that is not a share site: it yields the empty list, so that
	// definition adds nothing to the flatMap result.
	final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

		@Override
		public final common.ConsCell eval() {
			return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

				@Override
				public final common.ConsCell eval() {
					new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

						@Override
						public final common.ConsCell eval() {
							return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:545:4\n")));
						}
					})

;
					return common.ConsCell.nil;
				}
			})

.eval();
		}
	})

;return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, common.ConsCell>() {


		// The match tests the concrete Java class of the definition; the context parameter is
		// accepted but unused.
		@Override
		public final common.ConsCell eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowDef scrutineeIter) {
			silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutineeIter;
			// Only PsigShareSite takes this branch; any other FlowDef skips it and reaches the
			// fallback return at the end of eval.
			if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsigShareSite) {
				// Each child accessor sits in its own thunk, so a field is fetched from the node
				// only if the stitch point built below needs it.
				final common.Thunk<common.StringCatter> childProd = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

					@Override
					public final common.StringCatter eval() {
						return ((silver.compiler.definition.flow.ast.PsigShareSite)scrutineeNode).getChild_prod();
					}
				})

;
				final common.Thunk<common.StringCatter> childNt = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

					@Override
					public final common.StringCatter eval() {
						return ((silver.compiler.definition.flow.ast.PsigShareSite)scrutineeNode).getChild_nt();
					}
				})

;
				final common.Thunk<common.StringCatter> childSigName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

					@Override
					public final common.StringCatter eval() {
						return ((silver.compiler.definition.flow.ast.PsigShareSite)scrutineeNode).getChild_sigName();
					}
				})

;
				final common.Thunk<common.StringCatter> childSourceProd = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

					@Override
					public final common.StringCatter eval() {
						return ((silver.compiler.definition.flow.ast.PsigShareSite)scrutineeNode).getChild_sourceProd();
					}
				})

;
				final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> childVt = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {

					@Override
					public final silver.compiler.definition.flow.ast.NVertexType eval() {
						return ((silver.compiler.definition.flow.ast.PsigShareSite)scrutineeNode).getChild_source();
					}
				})

;
				final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> childParent = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {

					@Override
					public final silver.compiler.definition.flow.ast.NVertexType eval() {
						return ((silver.compiler.definition.flow.ast.PsigShareSite)scrutineeNode).getChild_parent();
					}
				})

;
				// matchFail1 through matchFail5 each delegate to the previous one and all end at
				// the outer matchFail; on this path none of them is forced, because the class test
				// has already succeeded.
				return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

					@Override
					public final common.ConsCell eval() {
						common.Thunk<common.ConsCell> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

							@Override
							public final common.ConsCell eval() {
								return (common.ConsCell)matchFail.eval();
							}
						})

			;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

				@Override
				public final common.ConsCell eval() {
					common.Thunk<common.ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

						@Override
						public final common.ConsCell eval() {
							return (common.ConsCell)matchFail1.eval();
						}
					})

		;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

			@Override
			public final common.ConsCell eval() {
				common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

					@Override
					public final common.ConsCell eval() {
						return (common.ConsCell)matchFail2.eval();
					}
				})

	;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

		@Override
		public final common.ConsCell eval() {
			common.Thunk<common.ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

				@Override
				public final common.ConsCell eval() {
					return (common.ConsCell)matchFail3.eval();
				}
			})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		common.Thunk<common.ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

			@Override
			public final common.ConsCell eval() {
				return (common.ConsCell)matchFail4.eval();
			}
		})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

			@Override
			public final common.ConsCell eval() {
				return (common.ConsCell)matchFail5.eval();
			}
		})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {

			@Override
			public final silver.compiler.definition.flow.ast.NVertexType eval() {
				return (silver.compiler.definition.flow.ast.NVertexType)childParent.eval();
			}
		})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		// vt holds the share site's source vertex type and becomes the vertex argument of the
		// stitch point.
		final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> vt = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {

			@Override
			public final silver.compiler.definition.flow.ast.NVertexType eval() {
				return (silver.compiler.definition.flow.ast.NVertexType)childVt.eval();
			}
		})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		// sourceProd, not the prod child, is the production recorded in the stitch point.
		final common.Thunk<common.StringCatter> sourceProd = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

			@Override
			public final common.StringCatter eval() {
				return (common.StringCatter)childSourceProd.eval();
			}
		})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		// sigName names the right-hand-side vertex type the stitch point projects from.
		final common.Thunk<common.StringCatter> sigName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

			@Override
			public final common.StringCatter eval() {
				return (common.StringCatter)childSigName.eval();
			}
		})

;return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {

	@Override
	public final common.ConsCell eval() {
		// nt is used only for the attribute lookup. The result is a one-element list whose stitch
		// point combines sourceProd, an rhs vertex type named by sigName, the shared global lhs
		// vertex type, vt, and the lazily computed attribute list.
		final common.Thunk<common.StringCatter> nt = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {

			@Override
			public final common.StringCatter eval() {
				return (common.StringCatter)childNt.eval();
			}
		})

;return new common.ConsCell(new silver.compiler.definition.flow.driver.PprojectionStitchPoint(false, sourceProd, new silver.compiler.definition.flow.ast.PrhsVertexType(false, sigName), silver.compiler.definition.flow.ast.Init.global_lhsVertexType, vt, new common.Thunk(new common.Thunk.Evaluable<Object>() {

	@Override
	public final Object eval() {
		// The attribute list is the inherited attributes plus the inherited-on-translation
		// attributes occurring on nt, read from realEnv rather than the flow environment, and is
		// computed only when the thunk is forced.
		return silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(originCtx, nt, realEnv);
	}
})), common.ConsCell.nil);

					}
				})

.eval();
			}
		})

.eval();
	}
})

.eval();
}
	})

.eval();
}
})

.eval();
}
})

.eval();
			}
		})

.eval();
	}
})

.eval();						}
					})

		.eval();
				}
			})

.eval();
	}
})

.eval();
			}
			// Reached only when the class test fails, returning the fallback's empty list.
			return (common.ConsCell)matchFail.eval();
		}
	}


.eval(context, (silver.compiler.definition.flow.ast.NFlowDef)matchExpr.eval());
				}
			})

.eval();
		}
	})

.eval();
}

		@Override
		public final String toString() {
			// The lambda reports its source location as its name, which is what appears in trace
			// messages.
			return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:544:10";
		}

		@Override
		public final common.TypeRep getType() {
			// Runtime type FlowDef -> [StitchPoint], the element function flatMap expects.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}


	}, defs));
		} catch (final Throwable t) {
			// Any Throwable is rethrown as a TraceException naming this function, with the
			// original kept as the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:sigSharingStitchPoints", t);
		}
	}

	/**
	 * A single shared factory instance, used where the function is passed as a value rather than
	 * called directly.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments are positional: children[0] is the flow environment, children[1] the real
			// environment, children[2] the definition list; named arguments are ignored.
			return silver.compiler.definition.flow.driver.PsigSharingStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type FlowEnv -> Env -> [FlowDef] -> [StitchPoint], in the same order as
			// invoke's parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}

			@Override
			public final String toString() {
				// The fully qualified function name, identical to the one used in the trace
				// message above.
				return "silver:compiler:definition:flow:driver:sigSharingStitchPoints";
			}
	}
}
