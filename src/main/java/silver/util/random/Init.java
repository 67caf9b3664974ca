/*
 * Prepares the runtime tables for the random-value grammar in three flag-guarded phases run in
 * order: initAllStatics, init, then postInit, each of which also runs silver.core's matching
 * phase. init writes the name of every attribute and local into its occurs table at the slot index
 * assigned below, then registers the RandomVal nonterminal and five productions. postInit
 * registers RandomVal's three attributes with RTTIManager. Indices come from separate counters for
 * inherited attributes, for synthesized attributes and for each production's locals, so each group
 * is numbered from 0 on its own.
 */
package silver.util.random;

import common.RTTIManager;

/**
 * Setup of grammar silver:util:random: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		setupInheritedAttributes();

		silver.core.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();

		// The flag is true only for randomIn, the attribute stored in occurs_inh, and false for
		// the two attributes stored in occurs_syn.
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomIn", true, silver_util_random_randomIn__ON__silver_util_random_RandomVal);
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomValue", false, silver_util_random_randomValue__ON__silver_util_random_RandomVal);
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomOut", false, silver_util_random_randomOut__ON__silver_util_random_RandomVal);
	}

	private static void setupInheritedAttributes() {
		// Synthesized attributes and production locals are recorded here as well as inherited
		// ones; each entry's slot must match the index constant used with the same table.
		NRandomVal.occurs_inh[silver_util_random_randomIn__ON__silver_util_random_RandomVal] = "silver:util:random:randomIn";
		NRandomVal.occurs_syn[silver_util_random_randomValue__ON__silver_util_random_RandomVal] = "silver:util:random:randomValue";
		NRandomVal.occurs_syn[silver_util_random_randomOut__ON__silver_util_random_RandomVal] = "silver:util:random:randomOut";
		// The local named result appears on three productions, but each production has its own
		// table and counter, so all three sit at index 0.
		PrandomVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomVal] = "silver:util:random:randomVal:local:silver:util:random:result";
		PrandomRangeVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomRangeVal] = "silver:util:random:randomRangeVal:local:silver:util:random:result";
		PrandomGenVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomGenVal] = "silver:util:random:randomGenVal:local:silver:util:random:result";
		PrunRandomGen.occurs_local[silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen] = "silver:util:random:runRandomGen:local:silver:util:random:RandomMonad_sv:26:8:res";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NRandomVal.nonterminalton);
		PrandomIntegerRange.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomIntegerRange.prodleton);
		PrandomVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomVal.prodleton);
		PrandomRangeVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomRangeVal.prodleton);
		PrandomGenVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomGenVal.prodleton);
		PrunRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrunRandomGen.prodleton);
	}

	public static int count_inh__ON__RandomVal = 0;
	public static int count_syn__ON__RandomVal = 0;
	public static int count_local__ON__silver_util_random_randomIntegerRange = 0;
	public static int count_local__ON__silver_util_random_randomVal = 0;
	public static int count_local__ON__silver_util_random_randomRangeVal = 0;
	public static int count_local__ON__silver_util_random_randomGenVal = 0;
	public static int count_local__ON__silver_util_random_runRandomGen = 0;
	public static int count_local__ON__silver_util_random_runRandomGenT = 0;
	public static int count_local__ON__silver_util_random_runSeedRandomGen = 0;
	public static int count_local__ON__silver_util_random_runTokenRandomGen = 0;

	/**
	 * Worked through in declaration order: randomIn takes inherited slot 0, leaving that counter
	 * at 1; randomValue takes synthesized slot 0 and randomOut slot 1, leaving that counter at 2.
	 */
	public static final int silver_util_random_randomIn__ON__silver_util_random_RandomVal = count_inh__ON__RandomVal++;
	public static final int silver_util_random_randomValue__ON__silver_util_random_RandomVal = count_syn__ON__RandomVal++;
	public static final int silver_util_random_randomOut__ON__silver_util_random_RandomVal = count_syn__ON__RandomVal++;
	/**
	 * Each of these reads a per-production local counter that starts at 0, so each local gets 0
	 * and leaves its counter at 1. The counters for randomIntegerRange, runRandomGenT,
	 * runSeedRandomGen and runTokenRandomGen are never bumped here and stay 0.
	 */
	public static final int silver_util_random_result__ON__silver_util_random_randomVal = count_local__ON__silver_util_random_randomVal++;
	public static final int silver_util_random_result__ON__silver_util_random_randomRangeVal = count_local__ON__silver_util_random_randomRangeVal++;
	public static final int silver_util_random_result__ON__silver_util_random_randomGenVal = count_local__ON__silver_util_random_randomGenVal++;
	public static final int silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen = count_local__ON__silver_util_random_runRandomGen++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
