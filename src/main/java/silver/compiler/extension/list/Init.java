/*
 * Registers the list-constructor type grammar: each phase runs once behind its flag and forwards
 * to silver.core and silver.compiler.definition.type, and init then defines and registers the
 * single production listCtrType. It adds no attribute occurrences, so setupInheritedAttributes is
 * empty and postInit registers nothing of its own.
 */
package silver.compiler.extension.list;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PlistCtrType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistCtrType.prodleton);
	}

	/**
	 * Stays 0 because listCtrType has no locals here.
	 */
	public static int count_local__ON__silver_compiler_extension_list_listCtrType = 0;
}
