/*
 * Sets up the ffi java grammar, which adds no attributes or productions of its own. Its
 * setupInheritedAttributes and initProductionAttributeDefinitions are empty, so each phase only
 * marks its flag and forwards to the same five dependency grammars in the same order.
 */
package silver.compiler.modification.ffi.java;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before any dependency is reached, so a call that loops back here returns
		// at once instead of recursing.
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.modification.ffi.util.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.modification.ffi.util.Init.init();
		silver.compiler.translation.java.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.modification.ffi.util.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}


}
