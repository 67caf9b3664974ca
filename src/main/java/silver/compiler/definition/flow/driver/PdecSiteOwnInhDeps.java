/*
 * Computes the flow vertices that a decoration site's own inherited attribute depends on, and
 * returns them as a lazily built Silver list. The entry point appends three parts in order. The
 * first is the site's own inherited vertex, included only when the site's transRootVertex equals
 * the global lhsVertexType. The second is the edges leaving that vertex in the unstitched graph.
 * The third, only for a subterm site, is vertices taken from the applied production's graph. The
 * subterm case runs through four chained helpers, and the last one builds the mapped, filtered
 * list.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.analysis.uniqueness.PtransRootVertex;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType;
import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.util.graph.PedgesFrom;
import silver.util.treeset.PtoList;

public final class PdecSiteOwnInhDeps {
    /**
     * Arguments arrive untyped and are forced only inside thunks. graph must evaluate to an
     * AunstitchedGraph and decSite to an NVertexType, and prodGraphs is handed on to
     * PfindProductionGraph. The outer append joins the first list with the append of the remaining
     * two, so the result order is own vertex, then graph edges, then subterm vertices.
     */
    public static ConsCell invoke(final OriginContext originCtx, final Object graph, final Object decSite, final Object attr, final Object prodGraphs) {
        // The pattern match below receives this top-level context because a function has no
        // enclosing decorated node.
        final DecoratedNode context = TopNode.singleton;
        try {
            // The list Alt instance supplies append, so this is plain list concatenation. Both
            // operands are thunks, so neither list is built until the result is walked.
            return (ConsCell)(Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { 
            	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		            public final ConsCell eval() {  
		                // The Eq instance compares the site's root vertex type with the global lhs
		                // vertex type. Only when they are equal does the result start with a
		                // singleton; otherwise this part is empty.
		                return ((Boolean)(new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq()).invoke(originCtx, 
		                                new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PtransRootVertex.invoke(originCtx, decSite); } }), 
		                                				silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), }, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                            // The inhVertex attribute on the site is a function value, and calling
                            // it with attr yields the FlowVertex for that inherited attribute on
                            // this site.
                            return ((NodeFactory<NFlowVertex>)((NVertexType) Util.demand(decSite)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {attr}, null);
                        }}), ConsCell.nil) : ConsCell.nil;
                    }
        		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		            public final Object eval() {  
		                // A second, nested append joins the graph edges with the subterm-derived
		                // vertices.
		                return (Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {   		
                		    new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                		        // PedgesFrom returns a tree set, so PtoList converts it to a list
                		        // to match the other operands of append.
                		        return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                		            // This first argument recomputes the same inhVertex(attr)
                		            // vertex as the singleton above, so the edges are taken from
                		            // the site's own inherited vertex.
                		            return PedgesFrom.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                		                return ((NodeFactory<NFlowVertex>)((NVertexType) Util.demand(decSite)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {attr}, null);
                	                    }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                            	            // The edges come from the graph's unstitchedGraph
                            	            // annotation, not from any stitched form.
                            	            return ((AunstitchedGraph) Util.demand(graph)).getAnno_silver_compiler_definition_flow_driver_unstitchedGraph();
                        	            }}));
                                    }}));
                                }}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		                            public final ConsCell eval() {  
		                                // The match forces decSite only when this tail of the list
		                                // is demanded. Sites that are not subterms give an empty
		                                // contribution here.
		                                return match_001_into(originCtx, context, attr, prodGraphs, new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return (NVertexType)(Util.demand(decSite)); } }));                                           
		                            }
		                        })}, null);
		            }    
		        })}, null);        
        } catch (final Throwable t) {
            // Any failure, including one thrown while forcing a thunk inside invoke, is rewrapped
            // with the Silver function name so that the trace points back to it.
            throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:decSiteOwnInhDeps", t);
        }
    }
    /**
     * Shared factory instance for callers that apply this function through a NodeFactory with an
     * argument array.
     */
    public static final NodeFactory<ConsCell> factory = new Factory();
    private static final ConsCell match_001_into(
    	    final OriginContext originCtx,
    	    final DecoratedNode context,
    	    final Object attr,
    	    final Object prodGraphs,
    	    final Thunk<NVertexType> scrutinee)
    	    {
    		    // PatternLazy receives the forced scrutinee and the context. The context passed in
    		    // eval shadows the method parameter of the same name.
    		    return new PatternLazy<NVertexType, ConsCell>() {
    		        public final ConsCell eval(DecoratedNode context, NVertexType scrutineeNode) {
    		             // Only a subterm vertex type carries a parent, a production name and a
    		             // signature name. Each of these is wrapped in a thunk so that a child is
    		             // read only if later code needs it.
    		             if(scrutineeNode instanceof PsubtermVertexType) {
                			final Thunk<NVertexType> pvParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PsubtermVertexType)(scrutineeNode)).getChild_parent(); } });
							final Thunk<StringCatter> pvApplied = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermVertexType)(scrutineeNode)).getChild_prodName(); } });
							final Thunk<StringCatter> pvSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermVertexType)(scrutineeNode)).getChild_sigName(); } });
							
				            // The helper returns a thunk, and eval forces it at once, so the match
				            // yields the finished list rather than a deferred one.
				            return match_001_failure_case_failA_into(originCtx, attr, prodGraphs, pvParent, pvApplied, pvSigName).eval();
            
    		            } else { 
    		                // Any other site has no own inherited dependencies; the error thunk is never forced
    		                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    		                    return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowGraph.sv:69:2\n")));
    		                }});
    		                // For any non-subterm site this part of the result is empty.
    		                return ConsCell.nil;    
    		            }
    		        }
                	}.eval(context, (NVertexType)(scrutinee.eval()));
    		}
    /**
     * First link of the chain. It only wraps the call to the next helper in a thunk and forwards
     * all captured values unchanged.
     */
    private static final Thunk<ConsCell> match_001_failure_case_failA_into(
                	final OriginContext originCtx,
                	final Object attr,
                	final Object prodGraphs,
					final Thunk<NVertexType> pvParent,
					final Thunk<StringCatter> pvApplied,
					final Thunk<StringCatter> pvSigName
					)
                	{
                		// Nothing runs until this thunk is forced, which happens immediately in
                		// match_001_into.
                		return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                		    public final ConsCell eval() {
                		        return match_001_failure_case_failB_into(originCtx, attr, prodGraphs, pvParent, pvApplied, pvSigName).eval();
                		    }
                		});
                	} 
private static final Thunk<ConsCell> match_001_failure_case_failB_into(
                	final OriginContext originCtx,
                	final Object attr,
                	final Object prodGraphs,
					final Thunk<NVertexType> pvParent,
					final Thunk<StringCatter> pvApplied,
					final Thunk<StringCatter> pvSigName
					)
                	{
                		return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                		    public final ConsCell eval() {
                		        return match_001_failure_case_failC_into(originCtx, attr, prodGraphs, pvParent, pvApplied, pvSigName).eval();
                		    }
                		});
                	}                   	
    	            
    	               	   
/**
 * Third link. Unlike the others, it wraps each pattern variable in a fresh thunk that simply
 * forwards to the original thunk.
 */
private static final Thunk<ConsCell> match_001_failure_case_failC_into(                    
                	final OriginContext originCtx,
                	final Object attr,
                	final Object prodGraphs,
            		final Thunk<NVertexType> pvParent,
					final Thunk<StringCatter> pvApplied,
					final Thunk<StringCatter> pvSigName
					)
                	{
	                    return new Thunk<ConsCell>(
		                new Thunk.Evaluable<ConsCell>() {
		                    public final ConsCell eval() {	  
		                        // Forwarding thunks are evaluated on demand, so pvParent,
		                        // pvApplied and pvSigName are still forced only when failD's body
		                        // reads them.
		                        return 
		                        match_001_failure_case_failD_into(originCtx, attr, prodGraphs, new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return pvParent.eval(); } }),new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvApplied.eval(); } }),new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return pvSigName.eval(); } })).eval();
		            	   }
					   	   }
	                	  );
                 	}
  private static final Thunk<ConsCell> match_001_failure_case_failD_into( 
                	final OriginContext originCtx,
                	final Object attr,
                	final Object prodGraphs,
                	final Thunk<NVertexType> pvParent_,
					final Thunk<StringCatter> pvApplied_,
					final Thunk<StringCatter> pvSigName_
					)
                  	{		
                  	
                  		// These rebind the pattern variables to the names that the list-building
                  		// body below uses: sigName, applied and parent.
                  		final Thunk<StringCatter> sigName = pvSigName_;
                  		final Thunk<StringCatter> applied = pvApplied_;
                  		final Thunk<NVertexType> parent = pvParent_;
        	                
        	                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        	        		 // The result is map(f, filter(p, xs)). Here xs is the tile edges of
        	        		 // the applied production for rhsInhVertex(sigName, attr), p keeps
        	        		 // signature vertices other than that vertex itself, and f converts
        	        		 // each kept vertex with fromSigVertex.
        	        		 return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                new Object[]{
                             
                                	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PfromSigVertex.factory.invokePartial(new int[]{0,1}, new Object[]{applied, parent});}}), 
                            
                        	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                        	// The predicate is an anonymous NodeFactory so that filter can call it
                        	// like any Silver function value with one argument in args[0].
                        	return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
                               	 public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
                           
                               	        // Java's && short-circuits, so the neq comparison runs
                               	        // only for vertices whose isSigVertex is true. A vertex
                               	        // equal to rhsInhVertex(sigName, attr) is dropped even
                               	        // when it is a signature vertex.
                               	        return (Boolean)((NFlowVertex)(Util.demandIndex(args, 0))) .synthesized(Init.silver_compiler_definition_flow_driver_isSigVertex__ON__silver_compiler_definition_flow_ast_FlowVertex)  && ((Boolean)(Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex().getMember_neq())) .invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                               	        	public final Object eval() {  
                               	        		return Util.demandIndex(args, 0);}}),
                                                new PrhsInhVertex(false, sigName, attr)},
                        	
                                    null)).booleanValue();      
                            }
                            
                            // Reports the lambda's type as FlowVertex -> Boolean, matching the
                            // one-argument function it implements.
                            public final TypeRep getType()
                            {
                                return new AppTypeRep(new AppTypeRep(
                                                          new FunctionTypeRep(1, new String[0]),
                                                          new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
                                                      new BaseTypeRep("Boolean"));
                            }
                            
                            public final String toString()
                            {
                                return "lambda at silver:compiler:definition:flow:driver:FlowGraph.sv:69:2";
                            }
                            },  		   
                         	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                    // The tile edge map lookup gives back a tree set, and PtoList
                                    // turns it into the list that filter expects.
                                    return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                        // PfindProductionGraph looks up the graph for the
                                        // production name held in applied within prodGraphs. Its
                                        // tileEdgeMap function is then applied to the same
                                        // rhsInhVertex that the filter excludes.
                                        return ((NodeFactory<Object>)PfindProductionGraph.invoke(originCtx, applied, prodGraphs) .synthesized(Init.silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {new PrhsInhVertex(false, sigName, attr)}, null);
                                    }}));
                                }})
                           );
                        	}})}, null);
                  			}});
                 	}            	
               	    
    /**
     * Adapts the four-argument static invoke to the array-based NodeFactory calling convention.
     */
    public static final class Factory extends NodeFactory<ConsCell> {
        public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            // Positions are fixed as 0 graph, 1 decSite, 2 attr, 3 prodGraphs. Named arguments are
            // not accepted, and namedNotApplicable is ignored.
            return PdecSiteOwnInhDeps.invoke(originCtx, children[0], children[1], children[2], children[3]);
        }
        
        public final AppTypeRep getType() {
            // Declares the type ProductionGraph -> VertexType -> String -> Map<String,
            // ProductionGraph> -> [FlowVertex], which lines up with the order of the children
            // array in invoke.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
                new FunctionTypeRep(4, new String[0]),
                new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")),
                new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
                new BaseTypeRep("String")),
 new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
        }
        
        public final String toString() {
            return "silver:compiler:definition:flow:driver:decSiteOwnInhDeps";
        }
    }
}
