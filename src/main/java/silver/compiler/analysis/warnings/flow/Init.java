/*
 * Wires the flow warnings grammar into the runtime in three flag-guarded phases over seven
 * dependencies, called in the same order in each phase. Loading the class claims four synthesized
 * slots on the command line grammar's CmdArgs, one per warning flag, and one local slot on each of
 * two productions. init() writes those names into their tables, runs the dependencies' init(), and
 * registers five productions but no nonterminal. postInit() registers the four CmdArgs occurrences
 * after the dependencies' postInit().
 */
package silver.compiler.analysis.warnings.flow;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the grammar of flow warnings: the slots of its attributes and locals, and its productions for reflection.
 */
public class Init {
	/**
	 * Each flag flips before its phase's work, so a re-entrant call returns at once and a phase
	 * never runs twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// This runs before any dependency's init, using indices already fixed when this class was
		// initialized.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		// Runs last, after all seven dependency init calls have returned.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		// All four calls pass false, since each slot came from CmdArgs' synthesized counter.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnMissingInh", false, silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnMissingSyn", false, silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnOrphaned", false, silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnSharing", false, silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs);
	}

	/**
	 * These local counters for this grammar's productions are declared above the slot fields, so
	 * they already hold zero when those initializers read them. Only two of them are drawn on in
	 * this file.
	 */
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_checkInhSetRef = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_checkRemoteRefInhDeps = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_isOccursSynthesized = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_lookupAllDecSites = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_mwdaWrn = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnMissingInhFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnMissingSynFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnOrphanedFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnSharingFlag = 0;

	/**
	 * Each of these two productions gets its first local index, 0, and its counter moves to 1.
	 */
	public static final int silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes = count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes++;
	public static final int silver_compiler_analysis_warnings_flow_MissingSynEq_sv_70_2_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds = count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds++;
	/**
	 * These claim four consecutive CmdArgs indices in textual order. For example, starting from a
	 * counter value of 12, warnMissingInh, warnMissingSyn, warnOrphaned and warnSharing get 12,
	 * 13, 14 and 15.
	 */
	public static final int silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	static final DecoratedNode context = TopNode.singleton;

	private static void setupInheritedAttributes() {
		// Local names go into each production's occurs_local table and synthesized names into
		// NCmdArgs.occurs_syn. Every index must lie within its array.
		PraiseImplicitFwdEqFlowTypes.occurs_local[silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes] = "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes:local:silver:compiler:analysis:warnings:flow:FlowTypeCopyEquation_sv:47:8:diff";
		PraiseMissingProds.occurs_local[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_70_2_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds] = "silver:compiler:analysis:warnings:flow:raiseMissingProds:local:silver:compiler:analysis:warnings:flow:MissingSynEq_sv:70:2:shortName";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnMissingInh";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnMissingSyn";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnOrphaned";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnSharing";
	}

	private static void initProductionAttributeDefinitions() {
		// Each production's attribute definitions are set up before its prodleton is registered.
		PmwdaWrn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmwdaWrn.prodleton);
		PwarnMissingInhFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwarnMissingInhFlag.prodleton);
		PwarnMissingSynFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwarnMissingSynFlag.prodleton);
		PwarnOrphanedFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwarnOrphanedFlag.prodleton);
		PwarnSharingFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwarnSharingFlag.prodleton);
	}
}
