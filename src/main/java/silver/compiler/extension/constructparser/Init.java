/*
 * Hooks the constructparser grammar into a three-phase startup in which each phase runs once,
 * guarded by its own flag, and first calls the same phase of silver.core.Init; init then registers
 * the TUsing_t terminal with RTTIManager.
 */
package silver.compiler.extension.constructparser;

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

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TUsing_t.terminalton);
	}


}
