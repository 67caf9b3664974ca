/*
 * Sets up the spec part of impide. init registers the IdeFunction nonterminal and, after building
 * its attribute definitions, the postbuilderFunction production. postInit only forwards to
 * silver.core and registers no occurrences.
 */
package silver.compiler.modification.impide.spec;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	/**
	 * Production definitions are built before the prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NIdeFunction.nonterminalton);
		PpostbuilderFunction.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpostbuilderFunction.prodleton);
	}

	/**
	 * These three counters start at 0, and nothing in this class advances them.
	 */
	public static int count_inh__ON__IdeFunction = 0;
	public static int count_local__ON__silver_compiler_modification_impide_spec_postbuilderFunction = 0;
	public static int count_syn__ON__IdeFunction = 0;
}
