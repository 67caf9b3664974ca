/*
 * Runs the three startup phases for the data grammar, each once and each after the same phase of
 * core, definition.core, type.syntax and convenience. When the class is statically initialized,
 * per-nonterminal counters number this grammar's attribute slots. init() writes attribute names
 * into the occurs_syn and occurs_inh tables at those slots, then registers two nonterminals, one
 * terminal and five productions. postInit() registers each occurrence with RTTIManager using the
 * same slots.
 */
package silver.compiler.extension.data;

import common.RTTIManager;

public class Init {

	/**
	 * Each flag is set before the dependency calls, so reentry through a dependency returns at
	 * once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
	}

	/**
	 * Names are stored before the dependencies' init, and the registrations happen after it.
	 */
	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.convenience.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * This forwards to the dependencies first, then registers this grammar's six occurrences.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		// The third argument is true only for ntName and ntTypeArgs, the two attributes that
		// setupInheritedAttributes writes to occurs_inh. The four occurrences stored in occurs_syn
		// pass false.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ctorDcls", false, silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ctorDcls", false, silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ntName", true, silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ntTypeArgs", true, silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors);
	}

	/**
	 * This fills both kinds of table: ctorDcls and unparse go to occurs_syn, while ntName and
	 * ntTypeArgs go to occurs_inh, on DataConstructors only. Synthesized and inherited slots are
	 * numbered separately, so ntName sits at inherited slot 2 even though ctorDcls holds
	 * synthesized slot 0.
	 */
	private static void setupInheritedAttributes() {
		NDataConstructor.occurs_syn[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ctorDcls";
		NDataConstructors.occurs_syn[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ctorDcls";
		NDataConstructors.occurs_inh[silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ntName";
		NDataConstructors.occurs_inh[silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ntTypeArgs";
		NDataConstructor.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor] = "silver:langutil:unparse";
		NDataConstructors.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = "silver:langutil:unparse";
	}

	/**
	 * Nonterminals and the TDataConstructorOr_t terminal are registered before any production.
	 * Each production sets up its attribute definitions before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDataConstructor.nonterminalton);
		RTTIManager.registerNonterminal(NDataConstructors.nonterminalton);
		RTTIManager.registerTerminal(TDataConstructorOr_t.terminalton);
		PconsDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDataConstructor.prodleton);
		PdataDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataDcl.prodleton);
		PdataDclWith.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataDclWith.prodleton);
		PnilDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilDataConstructor.prodleton);
		PoneDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneDataConstructor.prodleton);
	}

	/**
	 * These counters must precede the slot constants below, because a use in a static initializer
	 * above its declaration would not compile, and static initializers run in textual order.
	 */
	public static int count_inh__ON__DataConstructor = 0;
	public static int count_inh__ON__DataConstructors = 0;
	public static int count_local__ON__silver_compiler_extension_data_consDataConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_data_dataDcl = 0;
	public static int count_local__ON__silver_compiler_extension_data_dataDclWith = 0;
	public static int count_local__ON__silver_compiler_extension_data_nilDataConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_data_oneDataConstructor = 0;
	public static int count_syn__ON__DataConstructor = 0;
	public static int count_syn__ON__DataConstructors = 0;
	/**
	 * For DataConstructors the inherited counter runs from 0 to 4: ctorDcls_dec_site takes 0,
	 * ctorDcls_inhs 1, ntName 2 and ntTypeArgs 3. Its synthesized counter gives ctorDcls 0 and
	 * unparse 1, ending at 2. DataConstructor gets the same synthesized numbering and inherited
	 * slots 0 and 1 only.
	 */
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor = count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors = count_syn__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site = count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs = count_inh__ON__DataConstructors++;
	/**
	 * These inherited slots continue after the two _dec_site and _inhs slots above. Moving these
	 * declarations up would shift ntName and ntTypeArgs, and with them the occurs_inh entries and
	 * registerOccurs calls that use them.
	 */
	public static final int silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors = count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors = count_inh__ON__DataConstructors++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor = count_syn__ON__DataConstructor++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors = count_syn__ON__DataConstructors++;
}
