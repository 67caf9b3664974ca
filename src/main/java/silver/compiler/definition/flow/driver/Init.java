/*
 * Gives every attribute occurrence and production local of this grammar an integer slot number and
 * records each slot's full name. It also registers the grammar's nonterminals, productions and
 * attribute occurrences with RTTIManager. Slot numbers come from static initializers that
 * increment per-nonterminal and per-production counters, so they are fixed once the class loads.
 * Each of initAllStatics, init and postInit first runs the same phase of the grammars this one
 * depends on, and a per-phase flag makes repeat calls return at once. The cmdargs and flow.ast
 * counters are also advanced here, because attributes declared here occur on their nonterminals.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the grammar that solves flow types: the slots of the attributes and locals of its nonterminals and productions, its productions for reflection, and its global values.
 */
public class Init {
	/**
	 * One flag per phase; each is set to true before any dependency is called, so a repeated or
	 * re-entrant call to the same phase returns without running the phase twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Invoking this static method already makes Java initialize this class, so every slot field
	 * below holds its number before the body runs; the body only forwards the phase to the five
	 * dependency grammars.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	/**
	 * The name arrays are filled before any dependency runs its init, and nonterminals and
	 * productions are registered only after all five dependencies have finished theirs.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Writes into arrays owned by classes of this grammar and of the cmdargs and flow.ast
		// grammars, indexing them with slot fields that class initialization has already assigned.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurrences are registered only after every dependency's postInit has returned; each slot
	 * registered here comes from a syn counter, and each call passes false as its third argument.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		// Each call names the nonterminal, then the attribute, and passes the slot field for that
		// pair; the names must match the strings stored at the same slot by
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:cullSuspect", false, silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:definition:flow:driver:dumpFlowGraph", false, silver_compiler_definition_flow_driver_dumpFlowGraph__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:edgeMap", false, silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:flowTypeVertexes", false, silver_compiler_definition_flow_driver_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex", "silver:compiler:definition:flow:driver:isSigVertex", false, silver_compiler_definition_flow_driver_isSigVertex__ON__silver_compiler_definition_flow_ast_FlowVertex);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:lhsNt", false, silver_compiler_definition_flow_driver_lhsNt__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:StitchPoint", "silver:compiler:definition:flow:driver:stitchDep", false, silver_compiler_definition_flow_driver_stitchDep__ON__silver_compiler_definition_flow_driver_StitchPoint);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:stitchedGraph", false, silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:tileEdgeMap", false, silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
	}

	/**
	 * Counters of slots handed out so far: one per nonterminal for inherited and synthesized
	 * attributes, and one per production for locals. These declarations must stay above the slot
	 * fields, because Java runs static initializers in textual order and a counter declared lower
	 * would be reset to 0 after the slot fields had incremented it.
	 */
	public static int count_inh__ON__InferStateVal = 0;
	public static int count_syn__ON__InferStateVal = 0;
	public static int count_inh__ON__ProductionGraph = 0;
	public static int count_syn__ON__ProductionGraph = 0;
	public static int count_inh__ON__StitchPoint = 0;
	public static int count_syn__ON__StitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_dumpFlowGraphFlag = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_inferStateVal = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_projectionStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_tileStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateFlowType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph = 0;

	/**
	 * Each slot field takes the counter's current value and then increments it, so slots follow
	 * declaration order. For updateProdGraph, graph gets 0 and updatedGraph gets 1, leaving the
	 * counter at 2; reordering these lines renumbers the slots.
	 */
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_78_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph = count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_79_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph = count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph++;
	/**
	 * For updateFlowType, graph, currentFlowType and newFlowType get 0, 1 and 2, leaving that
	 * counter at 3.
	 */
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_96_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	/**
	 * In declaration order, ProductionGraph's synthesized slots are cullSuspect 0, edgeMap 1,
	 * flowTypeVertexes 2, lhsNt 3, stitchedGraph 4 and tileEdgeMap 5, so
	 * count_syn__ON__ProductionGraph ends at 6; StitchPoint gets only stitchDep 0, and
	 * InferStateVal gets none.
	 */
	public static final int silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	/**
	 * The counter advanced here belongs to the grammar of the nonterminal, CmdArgs, not to this
	 * grammar. The slot number therefore depends on how many CmdArgs slots had been handed out
	 * before this class was initialized.
	 */
	public static final int silver_compiler_definition_flow_driver_dumpFlowGraph__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	/**
	 * The same holds for isSigVertex on FlowVertex, whose counter lives in the flow.ast grammar.
	 */
	public static final int silver_compiler_definition_flow_driver_isSigVertex__ON__silver_compiler_definition_flow_ast_FlowVertex = silver.compiler.definition.flow.ast.Init.count_syn__ON__FlowVertex++;
	public static final int silver_compiler_definition_flow_driver_lhsNt__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_stitchDep__ON__silver_compiler_definition_flow_driver_StitchPoint = count_syn__ON__StitchPoint++;
	public static final int silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;

	static final DecoratedNode context = TopNode.singleton;
	/**
	 * The lambda defers reading PforwardOuterEqVertex.singleton until the thunk is evaluated, so
	 * loading this class does not read that field.
	 */
	public static final common.Thunk<Object> global_unknownImplForwardVertex = new common.Thunk<Object>(() -> silver.compiler.definition.flow.ast.PforwardOuterEqVertex.singleton);

	/**
	 * Stores the full name of each local and synthesized attribute at its slot. Local names are
	 * the production's full name, then ":local:", then the local's own qualified name.
	 */
	private static void setupInheritedAttributes() {
		PupdateProdGraph.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_78_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = "silver:compiler:definition:flow:driver:updateProdGraph:local:silver:compiler:definition:flow:driver:FlowTypes_sv:78:8:graph";
		PupdateProdGraph.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_79_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = "silver:compiler:definition:flow:driver:updateProdGraph:local:silver:compiler:definition:flow:driver:FlowTypes_sv:79:8:updatedGraph";
		PupdateFlowType.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_95_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType] = "silver:compiler:definition:flow:driver:updateFlowType:local:silver:compiler:definition:flow:driver:FlowTypes_sv:95:8:graph";
		PupdateFlowType.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_96_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = "silver:compiler:definition:flow:driver:updateFlowType:local:silver:compiler:definition:flow:driver:FlowTypes_sv:96:8:currentFlowType";
		PupdateFlowType.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = "silver:compiler:definition:flow:driver:updateFlowType:local:silver:compiler:definition:flow:driver:FlowTypes_sv:97:8:newFlowType";
		// Attribute names go into the array of the nonterminal the attribute occurs on, so the
		// CmdArgs and FlowVertex entries land in arrays of other grammars.
		NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:cullSuspect";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_definition_flow_driver_dumpFlowGraph__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:definition:flow:driver:dumpFlowGraph";
		NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:edgeMap";
		NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:flowTypeVertexes";
		silver.compiler.definition.flow.ast.NFlowVertex.occurs_syn[silver_compiler_definition_flow_driver_isSigVertex__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:driver:isSigVertex";
		NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_lhsNt__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:lhsNt";
		NStitchPoint.occurs_syn[silver_compiler_definition_flow_driver_stitchDep__ON__silver_compiler_definition_flow_driver_StitchPoint] = "silver:compiler:definition:flow:driver:stitchDep";
		NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:stitchedGraph";
		NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:tileEdgeMap";
	}

	/**
	 * Registers the three nonterminals, then the seven productions in alphabetical order. Each
	 * production runs its own initProductionAttributeDefinitions just before its prodleton is
	 * registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NInferStateVal.nonterminalton);
		RTTIManager.registerNonterminal(NProductionGraph.nonterminalton);
		RTTIManager.registerNonterminal(NStitchPoint.nonterminalton);
		PdumpFlowGraphFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdumpFlowGraphFlag.prodleton);
		PinferStateVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinferStateVal.prodleton);
		PnonterminalStitchPoint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalStitchPoint.prodleton);
		PprojectionStitchPoint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprojectionStitchPoint.prodleton);
		PtileStitchPoint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtileStitchPoint.prodleton);
		PupdateFlowType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PupdateFlowType.prodleton);
		PupdateProdGraph.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PupdateProdGraph.prodleton);
	}
}
