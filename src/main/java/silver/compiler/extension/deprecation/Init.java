/*
 * Runs the three startup phases for the deprecation grammar, each once and each after the same
 * phase of silver.core.Init. It gives NameTick and NameTickTick two synthesized slots each, one
 * for silver:compiler:definition:core:name and one for silver:langutil:unparse. init() writes
 * those names into the occurs_syn tables and registers two nonterminals, two terminals and two
 * productions. postInit() registers the four occurrences.
 */
package silver.compiler.extension.deprecation;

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
		// All four occurrences pass false and match occurs_syn entries. Each slot argument is the
		// same constant used for the table write, so name and index stay in step.
		RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTick", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick);
		RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTickTick", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick);
		RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTick", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick);
		RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTickTick", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick);
	}

	/**
	 * Only synthesized tables are written here. NameTick's occurs_syn gets name at slot 0 and
	 * unparse at slot 1, and NameTickTick is numbered the same way with its own counter.
	 */
	private static void setupInheritedAttributes() {
		NNameTick.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick] = "silver:compiler:definition:core:name";
		NNameTickTick.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick] = "silver:compiler:definition:core:name";
		NNameTick.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick] = "silver:langutil:unparse";
		NNameTickTick.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick] = "silver:langutil:unparse";
	}

	/**
	 * The nonterminals and both terminals are registered before the productions, and each
	 * production's attribute definitions are set up before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NNameTick.nonterminalton);
		RTTIManager.registerNonterminal(NNameTickTick.nonterminalton);
		RTTIManager.registerTerminal(TIdTickTick_t.terminalton);
		RTTIManager.registerTerminal(TIdTick_t.terminalton);
		PnameIdTick.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnameIdTick.prodleton);
		PnameIdTickTick.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnameIdTickTick.prodleton);
	}

	public static int count_inh__ON__NameTick = 0;
	public static int count_inh__ON__NameTickTick = 0;
	public static int count_local__ON__silver_compiler_extension_deprecation_nameIdTick = 0;
	public static int count_local__ON__silver_compiler_extension_deprecation_nameIdTickTick = 0;
	/**
	 * Each nonterminal has its own synthesized counter, so name takes slot 0 on both and unparse
	 * takes slot 1, leaving both counters at 2.
	 */
	public static int count_syn__ON__NameTick = 0;
	public static int count_syn__ON__NameTickTick = 0;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick = count_syn__ON__NameTick++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick = count_syn__ON__NameTickTick++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick = count_syn__ON__NameTick++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick = count_syn__ON__NameTickTick++;
}
