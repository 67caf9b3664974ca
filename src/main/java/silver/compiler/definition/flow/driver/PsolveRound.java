/*
 * Runs one pass of flow-type inference over a list of production names inside the State monad over
 * InferStateVal. It first rewrites the state's annotations, then traverses the productions in list
 * order. For each production it updates the production graph, and it also updates the flow type
 * when that update reports a change or allChanged is true. State is threaded from one production
 * to the next, so later productions see the updates made for earlier ones. The per-production
 * change flags are folded with any into the round's Boolean result.
 */
package silver.compiler.definition.flow.driver;

import silver.core.PapplySecond;

/**
 * {@code function solveRound production signature silver:compiler:definition:flow:driver:solveRound}
 */
public final class PsolveRound {
	// One round over prods: updates each production graph, and its flow type when the graph changed or allChanged is set; yields whether any changed.
	public static silver.core.NState invoke (final common.OriginContext originCtx, final Object allChanged, final Object prods) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// applySecond runs the modifyState step first and discards its result, then runs the
			// traversal and returns its Boolean, so the annotation rewrite takes effect before any
			// production is updated.
			return (silver.core.NState)common.Util.<silver.core.NState>uncheckedCast(PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_State_a0(), new silver.core.PmodifyState(false, new common.NodeFactory<silver.compiler.definition.flow.driver.NInferStateVal>() {
			  @Override public final silver.compiler.definition.flow.driver.NInferStateVal invoke(final common.OriginContext originCtx, final Object[] val, final Object[] namedArgs) {
			  // Rebuilds the state value with changedThisRound passed through from the current
			  // value and the next annotation slot set to an empty tree set of Strings ordered by
			  // String comparison; the remaining two slots are passed as null.
			  return ((silver.compiler.definition.flow.driver.NInferStateVal)common.Util.demandIndex(val, 0)).updateAnnos(new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			    @Override public final Object eval() {
			    return ((silver.compiler.definition.flow.driver.AchangedThisRound)common.Util.demandIndex(val, 0)).getAnno_silver_compiler_definition_flow_driver_changedThisRound();
			    }
			  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			    @Override public final Object eval() {
			    return silver.util.treeset.Pempty.invoke(originCtx, new silver.core.Isilver_core_Ord_String());
			    }
			  }), null, null});
			  }
			  
			  // The lambda maps InferStateVal to InferStateVal.
			  @Override
			  public final common.TypeRep getType() {
			    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal"));
			  }
			  
			  @Override
			  public final String toString() {
			    // Source location used to name this lambda in traces.
			    return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:91:14";
			  }
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			  @Override public final Object eval() {
			  // Maps any over the collected flags, so the round reports true when at least one
			  // production's graph changed; flags [false, true, false] give true.
			  return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{silver.core.Pany.getFactory(new silver.core.Isilver_core_HeytingAlgebra_Boolean()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			    @Override public final Object eval() {
			    // traverseA runs the per-production action for each name in prods in order,
			    // threading the state and collecting one flag per production.
			    return common.Util.<Object>uncheckedCast(silver.core.PtraverseA.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_State_a0(), new common.NodeFactory<silver.core.NState>() {
			      @Override public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] prodGraph, final Object[] namedArgs) {
			      // bind runs updateProdGraph for this production first and passes its change flag
			      // on, so the flow-type step sees the updated graph in the state.
			      return (silver.core.NState)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_State_a0().getMember_bind())).invoke(originCtx, new Object[]{new PupdateProdGraph(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			        @Override public final Object eval() {
			        return common.Util.demandIndex(prodGraph, 0);
			        }
			      })), new common.NodeFactory<silver.core.NState>() {
			        @Override public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] flag, final Object[] namedArgs) {
			        return (silver.core.NState)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{new common.NodeFactory<Boolean>() {
			          @Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] unit, final Object[] namedArgs) {
			          // The Unit from when_ is dropped and the updateProdGraph flag returned, so
			          // allChanged can force a flow-type update but never by itself makes the
			          // round report a change.
			          return (Boolean)common.Util.demandIndex(flag, 0);
			          }
			          
			          @Override
			          public final common.TypeRep getType() {
			            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Boolean"));
			          }
			          
			          @Override
			          public final String toString() {
			            return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:98:6";
			          }
			        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			          @Override public final Object eval() {
			          // The flow type is recomputed only when allChanged is set or updateProdGraph reported a change.
			          // Otherwise the state is left as it is for that production.
			          return common.Util.<Object>uncheckedCast(silver.core.Pwhen_.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_State_a0(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			            @Override public final Object eval() {
			            // Java's || demands allChanged first and reads the flag only when
			            // allChanged is false.
			            return (Boolean)common.Util.demand(allChanged) || (Boolean)common.Util.demandIndex(flag, 0);
			            }
			          }), new PupdateFlowType(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			            @Override public final Object eval() {
			            return common.Util.demandIndex(prodGraph, 0);
			            }
			          }))));
			          }
			        })}, null);
			        }
			        
			        @Override
			        public final common.TypeRep getType() {
			          // Type Boolean to State InferStateVal Boolean: the continuation run after
			          // updateProdGraph.
			          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal")), new common.BaseTypeRep("Boolean")));
			        }
			        
			        @Override
			        public final String toString() {
			          return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:95:6";
			        }
			      }}, null);
			      }
			      
			      @Override
			      public final common.TypeRep getType() {
			        // Type String to State InferStateVal Boolean: the action run for each
			        // production name.
			        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal")), new common.BaseTypeRep("Boolean")));
			      }
			      
			      @Override
			      public final String toString() {
			        return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:93:4";
			      }
			    }, prods));
			    }
			  })}, null);
			  }
			})));
		} catch (final Throwable _t) {
			// Only failures raised while the State value is built are wrapped with this function's
			// name; running the State happens later, outside this handler.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:solveRound", _t);
		}
	}
	
	/**
	 * Shared instance for calling solveRound through the generic NodeFactory interface.
	 */
	public static final common.NodeFactory<silver.core.NState> factory = new PsolveRound.Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NState> {
		public Factory() { }
		
		@Override
		public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is allChanged and children[1] the list of production names; a shorter
			// array throws ArrayIndexOutOfBoundsException.
			return PsolveRound.invoke(originCtx, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Type: Boolean and list of String to State InferStateVal Boolean.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal")), new common.BaseTypeRep("Boolean")));
		}
		
		
		@Override
		public final String toString() { return "silver:compiler:definition:flow:driver:solveRound"; }
	}
}
