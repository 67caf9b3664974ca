/*
 * Initializes the testing grammar in three flag-guarded phases that forward to the same five
 * dependency grammars in a fixed order. It declares no attribute occurrences, so
 * setupInheritedAttributes is empty and postInit does nothing beyond forwarding. init registers
 * two terminals and then two productions, setting up each production's attribute definitions
 * before its prodleton is registered.
 */
package silver.compiler.extension.testing;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		// The flag is raised before the dependency calls, so a re-entrant call returns at once.
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TNoWarnCode_kwd.terminalton);
		RTTIManager.registerTerminal(TWrongCode_kwd.terminalton);
		PnoWarnDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoWarnDecl.prodleton);
		PwrongDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwrongDecl.prodleton);
	}

	/**
	 * Neither local counter is incremented in this class.
	 */
	public static int count_local__ON__silver_compiler_extension_testing_noWarnDecl = 0;
	public static int count_local__ON__silver_compiler_extension_testing_wrongDecl = 0;
}
