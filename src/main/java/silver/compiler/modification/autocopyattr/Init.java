/*
 * Registers the autocopyattr grammar in three guarded phases over silver.core and three definition
 * grammars. It names the synthesized attribute isAutocopy on AttributeDclInfo, installs and
 * registers the autocopyDcl production, and registers the occurrence once the dependencies finish
 * postInit.
 */
package silver.compiler.modification.autocopyattr;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		// The false flag matches isAutocopy being filed in occurs_syn.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:autocopyattr:isAutocopy", false, silver_compiler_modification_autocopyattr_isAutocopy__ON__silver_compiler_definition_env_AttributeDclInfo);
	}

	private static void setupInheritedAttributes() {
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_modification_autocopyattr_isAutocopy__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:autocopyattr:isAutocopy";
	}

	private static void initProductionAttributeDefinitions() {
		PautocopyDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PautocopyDcl.prodleton);
	}

	/**
	 * No line here takes a local slot for autocopyDcl, so this class leaves the counter at 0.
	 */
	public static int count_local__ON__silver_compiler_modification_autocopyattr_autocopyDcl = 0;
	/**
	 * Takes the next synthesized slot on AttributeDclInfo from definition.env's counter when this
	 * class loads.
	 */
	public static final int silver_compiler_modification_autocopyattr_isAutocopy__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
}
