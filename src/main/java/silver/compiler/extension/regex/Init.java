/*
 * Registers the regex extension grammar in three phases, each run once behind its own flag and
 * each forwarding to the same nine dependencies in one fixed order. It adds no attribute
 * occurrences, so setupInheritedAttributes is empty and postInit only forwards. init defines and
 * registers the one production literalRegex after all dependencies have run their init.
 */
package silver.compiler.extension.regex;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		// The flag is set before the dependency calls, so a cycle back into this phase returns at
		// once.
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.regex.concrete_syntax.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.reflect.util.Init.init();
		silver.regex.concrete_syntax.Init.init();
		silver.util.treeset.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.regex.concrete_syntax.Init.postInit();
		silver.util.treeset.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PliteralRegex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PliteralRegex.prodleton);
	}

	/**
	 * Stays 0 because literalRegex has no locals here.
	 */
	public static int count_local__ON__silver_compiler_extension_regex_literalRegex = 0;
}
