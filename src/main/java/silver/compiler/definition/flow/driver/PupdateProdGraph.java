/*
 * Defines a state step, parameterised by a production name, that refreshes that production's graph
 * inside a pair of maps and returns a Boolean. The local graph looks the name up in the first map
 * of the incoming state (stateIn). The local updatedGraph passes that graph and both incoming maps
 * to updateGraph, which yields a Maybe. stateOut stores the new graph under the name when that
 * Maybe is just, and keeps stateIn when it is nothing; stateVal is the Maybe's isJust. The
 * attribute definitions sit in static tables indexed through Init, and those tables stay empty
 * until initProductionAttributeDefinitions fills them.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.NState;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.util.treemap.Pupdate;

/**
 * One node holds a single String child and no annotations; every attribute computation lives in
 * the shared static tables below, not in the instance.
 */
public final class PupdateProdGraph extends NState {

	
	/**
	 * The unique flag goes to NState; c_prod may be an unevaluated thunk or an already computed
	 * value, and getChild_prod forces it later.
	 */
	public PupdateProdGraph(final NOriginInfo origin, final boolean unique, Object c_prod) {
		super(unique);
		this.prod = c_prod;
		
	}
	public PupdateProdGraph(final NOriginInfo origin, Object c_prod) {
		this(origin, false, c_prod);
	}
	public PupdateProdGraph(final boolean unique, Object c_prod) {
		this(null, unique, c_prod);
	}
	public PupdateProdGraph(Object c_prod) {
		this(null, c_prod);
	}
	
	private Object prod;
	
	/**
	 * Forces the child through Util.demand and writes the result back into prod, so later calls,
	 * and getChildLazy, see the evaluated StringCatter instead of the thunk.
	 */
	public final StringCatter getChild_prod() {
		StringCatter result = (StringCatter) common.Util.demand(prod);
		prod = result;
		return result;
	}
	
	@Override
	public final PupdateProdGraph updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PupdateProdGraph(prod);
	}
	
	@Override
	public java.lang.String getNameOfChild(int i){
		switch(i){
		case 0: return "prod";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int i){
		switch(i){
		case 0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i){
		switch(i){
		case 0: return getChild_prod();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i){
		case 0: return prod;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i){
		switch(i){
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Indexed by NState's synthesized attribute numbering; only the stateOut and stateVal slots
	 * are filled here, so other slots return null.
	 */
	public Lazy getSynthesized(final int i){
		return synthesizedAttributes[i];
	}
	
	
	public Lazy[] getLocalInheritedAttributes(final int i){
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i){
		return childInheritedAttributes[i];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward(){
		return false;
	}
	
	/**
	 * hasForward reports false, so this throws only if a caller ignores that answer.
	 */
	public Node evalForward(final DecoratedNode context){
		throw new SilverInternalError("Production silver:compiler:definition:flow:driver:updateProdGraph erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	public boolean isLocalDecorable(final int i){
		return localDecorable[i];
	}
	
	public Lazy getLocal(final int i){
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(final int i){
		return localDecSites[i];
	}
	
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public java.lang.String getName() {
		return "silver:compiler:definition:flow:driver:updateProdGraph";
	}
	
	/**
	 * State is applied to the state type, Pair of Map<String, ProductionGraph> and Map<String,
	 * Graph<String>>, and to the value type Boolean; reify's givenType and the factory's getType
	 * repeat this structure, so a change to it must be made in all three.
	 */
	@Override
	public final common.TypeRep getType() {
		return new AppTypeRep(
			new AppTypeRep(
				new BaseTypeRep("silver:core:State"),
				new AppTypeRep(
					new AppTypeRep(
						new BaseTypeRep("silver:core:Pair"),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:util:treemap:Map"),
								new BaseTypeRep("String")
							),
							new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
						)
					),
					new AppTypeRep(
						new AppTypeRep(
							new BaseTypeRep("silver:util:treemap:Map"),
							new BaseTypeRep("String")
						),
						new AppTypeRep(
							new BaseTypeRep("silver:util:graph:Graph"),
							new BaseTypeRep("String")
						)
					)
				)
			),
			new BaseTypeRep("Boolean")
		);
	}
	
	/**
	 * Each Lazy here is evaluated against a DecoratedNode whose inherited stateIn must be a pair,
	 * because every read casts it to Afst or Asnd.
	 */
	static void initProductionAttributeDefinitions() {
		// The graph local: findProductionGraph receives prod lazily and stateIn's first map inside
		// a thunk, so the map is only read if the callee demands it.
		localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_78_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PfindProductionGraph.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(((Afst)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).getAnno_silver_core_fst());
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(76), Integer.valueOf(2793), Integer.valueOf(2867));
			}
		};
		// The updatedGraph local feeds the graph local, stateIn's first map and stateIn's second
		// map to updateGraph, all lazily; stateOut and stateVal below treat the result as a Maybe
		// of ProductionGraph.
		localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_79_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PupdateGraph.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_78_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(((Afst)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).getAnno_silver_core_fst());
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(((Asnd)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).getAnno_silver_core_snd());
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(53), Integer.valueOf(2870), Integer.valueOf(2970));
			}
		};
		// stateOut pattern-matches on updatedGraph, which is demanded once through matchExpr
		// before the branch is chosen.
		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_State] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
					public final NPair eval() {
						final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe) context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_79_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph);
							}
						});
						return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
							public final NPair eval() {
								// matchFail is reached only when the scrutinee is neither just nor
								// nothing; it calls error with the pattern's source position
								// instead of returning a pair.
								final common.Thunk<NPair> matchFail = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
									public final NPair eval() {
										return (NPair) ((NPair)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowTypes.sv:82:4\n"))));
									}
								});
								return new common.PatternLazy<NMaybe, NPair>() {
									public final NPair eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
										// Just case: the new state is a pair whose first element
										// is stateIn's first map with the graph stored under prod,
										// and whose second element is stateIn's second map
										// unchanged. For stateIn (m, f) and updatedGraph just(g),
										// stateOut is (update(prod, [g], m), f).
										if(scrutineeNode instanceof Pjust) {
											final common.Thunk<NProductionGraph> justGraph = new common.Thunk<NProductionGraph>(new common.Thunk.Evaluable<NProductionGraph>() {
												public final NProductionGraph eval() {
													return (NProductionGraph) ((NProductionGraph)common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
												}
											});
											return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
												public final NPair eval() {
													new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
														public final NPair eval() {
															return (NPair) matchFail.eval();
														}
													});
													return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
														public final NPair eval() {
															// updatedProdGraph only re-exposes justGraph, so the
															// payload of the just is extracted at most when the
															// update demands it.
															final common.Thunk<NProductionGraph> updatedProdGraph = new common.Thunk<NProductionGraph>(new common.Thunk.Evaluable<NProductionGraph>() {
																public final NProductionGraph eval() {
																	return (NProductionGraph) justGraph.eval();
																}
															});
															return new Ppair(false, 
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// The treemap update takes the key, a one-element
																		// ConsCell list of values, and the map, all passed
																		// as thunks.
																		return Pupdate.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.ConsCell(updatedProdGraph, common.ConsCell.nil), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return common.Util.uncheckedCast(((Afst)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).getAnno_silver_core_fst());
																			}
																		}));
																	}
																}), 
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return common.Util.uncheckedCast(((Asnd)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).getAnno_silver_core_snd());
																	}
																})
															);
														}
													}).eval();
												}
											}).eval();
										}
										// Nothing case: stateIn itself is returned, so neither map
										// changes.
										if(scrutineeNode instanceof Pnothing) {
											return (NPair) context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State);
										}
										return (NPair) matchFail.eval();
									}
								}.eval(context, (NMaybe) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(8), Integer.valueOf(2973), Integer.valueOf(3123));
			}
		};
		// stateVal is true exactly when stateOut took the just branch; for updatedGraph nothing it
		// is false and stateOut equals stateIn.
		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_State] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((NMaybe) context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_79_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(37), Integer.valueOf(3126), Integer.valueOf(3161));
			}
		};
	}
	
	/**
	 * Position of prod in children arrays and in childASTs during reify.
	 */
	public static final int i_prod = 0;
	
	public static final java.lang.String[] childNames = 
	{
		"prod"
	};
	
	/**
	 * The single child's type entry is null; reify instead names String directly when rebuilding
	 * the child.
	 */
	public static final java.lang.String[] childTypes = 
	{
		null
	};
	
	/**
	 * Taken from Init; each per-local array below has this many slots, addressed by the Init
	 * constants used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph;
	
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	
	/**
	 * Sized by the synthesized attribute count of the State nonterminal, so slots exist for
	 * attributes this production does not define.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	/**
	 * One row for the single child; no inherited equations for it are set here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	/**
	 * hasForward is false, so this array is never filled here.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public static final RTTIManager.Prodleton<PupdateProdGraph> prodleton = new Prodleton();
	
	/**
	 * Rebuilds an updateProdGraph node from a reflected AST and supplies the runtime type metadata
	 * for the production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PupdateProdGraph> {
		@Override
		public PupdateProdGraph reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			final common.TypeRep givenType = new AppTypeRep(
				new AppTypeRep(
					new BaseTypeRep("silver:core:State"),
					new AppTypeRep(
						new AppTypeRep(
							new BaseTypeRep("silver:core:Pair"),
							new AppTypeRep(
								new AppTypeRep(
									new BaseTypeRep("silver:util:treemap:Map"),
									new BaseTypeRep("String")
								),
								new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
							)
						),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:util:treemap:Map"),
								new BaseTypeRep("String")
							),
							new AppTypeRep(
								new BaseTypeRep("silver:util:graph:Graph"),
								new BaseTypeRep("String")
							)
						)
					)
				),
				new BaseTypeRep("Boolean")
			);
			// The requested result type must unify with the production's own type, otherwise
			// reification stops with a message naming both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:updateProdGraph AST.");
			}
			// Exactly one child AST is accepted; for example two children fail with "expected 1
			// child(ren), but got 2".
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:updateProdGraph expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {
				
			};
			// expectedAnnotationNames is empty, so any annotation name in the AST makes reify
			// fail.
			if(!java.util.Arrays.equals(annoNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:updateProdGraph expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			Object c_prod = null;
			try {
				// The child is rebuilt as a String; a failure is wrapped with the production name,
				// the child name prod, the child count and its index.
				c_prod = (Object) common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prod]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:updateProdGraph", "prod", 1, i_prod, e);
			}
			return new PupdateProdGraph(c_prod);
		}
		
		@Override
		public PupdateProdGraph constructDirect(Object[] children, Object[] annos) {
			int c = 0;
			Object c_prod = children[c++];
			c = 0;
			return new PupdateProdGraph(c_prod);
		}
		
		public java.lang.String getName() {
			return "silver:compiler:definition:flow:driver:updateProdGraph";
		}
		
		public RTTIManager.Nonterminalton<silver.core.NState> getNonterminalton() {
			return silver.core.NState.nonterminalton;
		}
		
		public java.lang.String getTypeUnparse() {
			return "(silver:core:State<(silver:util:treemap:Map<String silver:compiler:definition:flow:driver:ProductionGraph>, silver:util:treemap:Map<String silver:util:graph:Graph<String>>) Boolean> ::= String)";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * occurs_inh is not declared in this class and comes from the enclosing hierarchy.
		 */
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
		
		public java.lang.String[] getChildNames() {
			return childNames;
		}
		
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PupdateProdGraph> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<silver.core.NState> factory = new Factory();
	
	/**
	 * invoke builds a non-unique node from children[0], ignoring the origin context and any
	 * annotations passed in.
	 */
	public static final class Factory extends NodeFactory<silver.core.NState> {
		@Override
		public final silver.core.NState invoke(final common.OriginContext origin, final Object[] children, final Object[] annotations) {
			return new PupdateProdGraph(false, (Object) children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A one-argument function type with no named parameters, taking a String and returning
			// the same State type that getType builds.
			return (AppTypeRep)new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new java.lang.String[] {
						
					}),
					new BaseTypeRep("String")
				),
				new AppTypeRep(
					new AppTypeRep(
						new BaseTypeRep("silver:core:State"),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:core:Pair"),
								new AppTypeRep(
									new AppTypeRep(
										new BaseTypeRep("silver:util:treemap:Map"),
										new BaseTypeRep("String")
									),
									new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
								)
							),
							new AppTypeRep(
								new AppTypeRep(
									new BaseTypeRep("silver:util:treemap:Map"),
									new BaseTypeRep("String")
								),
								new AppTypeRep(
									new BaseTypeRep("silver:util:graph:Graph"),
									new BaseTypeRep("String")
								)
							)
						)
					),
					new BaseTypeRep("Boolean")
				)
			);
		}
		@Override
		public final java.lang.String toString() {
			// The printed form is the production's full name, the same string getName returns.
			return "silver:compiler:definition:flow:driver:updateProdGraph";
		}
	}
}
