/*
 * Wires the uniqueness analysis grammar into the runtime in three flag-guarded phases, each
 * calling the same five dependencies in the same order. Its only attribute slots are four
 * synthesized ones on the driver utility grammar's InterfaceItem, claimed from that grammar's
 * counter when this class is initialized. init() writes their names into InterfaceItem's table,
 * runs the dependencies' init(), then registers three nonterminals and seven productions.
 * postInit() registers the four occurrences once the dependencies have post-initialized.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the uniqueness analysis grammar: the slots of its attributes and locals, and its productions for reflection.
 */
public class Init {
	/**
	 * Each flag is set before its phase's work, so a re-entrant call during the same phase returns
	 * at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Name entries are written before the dependencies' init runs, and this grammar's
		// nonterminals and productions are registered only after all five have returned.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		// All four calls pass false, matching slots drawn from InterfaceItem's synthesized
		// counter.
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:hasSharedRefs", false, silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:hasUniqueRefs", false, silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:sharedRefs", false, silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:uniqueRefs", false, silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem);
	}

	/**
	 * These are this grammar's own counters. No slot in this file draws on them, so each stays
	 * zero here.
	 */
	public static int count_inh__ON__ExprDecSite = 0;
	public static int count_syn__ON__ExprDecSite = 0;
	public static int count_inh__ON__SharedRefSite = 0;
	public static int count_syn__ON__SharedRefSite = 0;
	public static int count_inh__ON__UniqueRefSite = 0;
	public static int count_syn__ON__UniqueRefSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_anonDecSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_forwardDecSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_getChildDecSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_getLocalDecSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_localDecSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_sharedRefSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_sharedRefs = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_subtermDecSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_uniqueRefs = 0;

	/**
	 * Slots are claimed in textual order by post-increment. For example, if
	 * count_syn__ON__InterfaceItem is 7 when this class loads, hasSharedRefs, hasUniqueRefs,
	 * sharedRefs and uniqueRefs get 7, 8, 9 and 10, and the counter ends at 11.
	 */
	public static final int silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;

	static final DecoratedNode context = TopNode.singleton;

	private static void setupInheritedAttributes() {
		// Each write needs InterfaceItem's occurs_syn array to be longer than the index claimed
		// above.
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:hasSharedRefs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:hasUniqueRefs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:sharedRefs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:uniqueRefs";
	}

	/**
	 * The three nonterminals are registered before any production. Each production's attribute
	 * definitions are set up before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NExprDecSite.nonterminalton);
		RTTIManager.registerNonterminal(NSharedRefSite.nonterminalton);
		RTTIManager.registerNonterminal(NUniqueRefSite.nonterminalton);
		PanonDecSite.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonDecSite.prodleton);
		PforwardDecSite.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforwardDecSite.prodleton);
		PlocalDecSite.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalDecSite.prodleton);
		PsharedRefSite.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsharedRefSite.prodleton);
		PsharedRefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsharedRefs.prodleton);
		PsubtermDecSite.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsubtermDecSite.prodleton);
		PuniqueRefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuniqueRefs.prodleton);
	}
}
