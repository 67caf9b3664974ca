/*
 * Sets up the ffi modification grammar in three guarded phases. initAllStatics and postInit only
 * forward to three dependency grammars. init records the name of one production local, then
 * registers a keyword terminal and two productions with RTTIManager. Each phase sets its flag
 * before calling out, so a repeated or re-entrant call returns at once.
 */
package silver.compiler.modification.ffi;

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
		silver.compiler.definition.type.syntax.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
	}

	/**
	 * Pairs the local's full name with the index fixed below, in PffiTypeDclLegacy's occurs_local
	 * array.
	 */
	private static void setupInheritedAttributes() {
		PffiTypeDclLegacy.occurs_local[silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy] = "silver:compiler:modification:ffi:ffiTypeDclLegacy:local:silver:compiler:modification:ffi:TypeDcl_sv:13:8:obj";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TFFI_kwd.terminalton);
		PffiTypeDclLegacy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PffiTypeDclLegacy.prodleton);
		PffiTypeDclUgly.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PffiTypeDclUgly.prodleton);
	}

	public static int count_local__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy = 0;
	public static int count_local__ON__silver_compiler_modification_ffi_ffiTypeDclUgly = 0;
	/**
	 * Takes the counter's current value 0 and then bumps the counter to 1. The counter has to be
	 * declared above this field: Java runs static initializers in textual order, so a later '= 0'
	 * would reset it after the increment.
	 */
	public static final int silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy = count_local__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy++;
}
