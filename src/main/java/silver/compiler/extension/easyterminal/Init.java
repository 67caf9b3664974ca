/*
 * Registers the easy-terminal grammar in three phases, each run once behind its own flag and each
 * forwarding to the same six dependencies in one order. The counters for the EasyTerminalRef
 * nonterminal are declared here, so its one inherited attribute env takes inherited slot 0, and
 * dcls, typerep, errors and unparse take synthesized slots 0 to 3. init names those occurrences
 * and the easyName local of regExprEasyTerm, runs the dependencies, then registers the
 * nonterminal, the Terminal_t terminal and two productions. postInit, after the dependencies,
 * records the five occurrences with RTTIManager.
 */
package silver.compiler.extension.easyterminal;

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
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Names are stored before the dependencies run; definitions and registrations come after
		// them.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.regex.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.regex.Init.postInit();
		RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:compiler:definition:core:dcls", false, silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		// true marks env, the only one of the five stored in occurs_inh.
		RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
	}

	private static void setupInheritedAttributes() {
		// Synthesized and inherited names go to separate tables indexed by separate counters, so
		// env at inherited slot 0 and dcls at synthesized slot 0 do not clash.
		NEasyTerminalRef.occurs_syn[silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:compiler:definition:core:dcls";
		NEasyTerminalRef.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:compiler:definition:env:env";
		NEasyTerminalRef.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:compiler:definition:type:typerep";
		NEasyTerminalRef.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:langutil:errors";
		NEasyTerminalRef.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:langutil:unparse";
		PregExprEasyTerm.occurs_local[silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm] = "silver:compiler:extension:easyterminal:regExprEasyTerm:local:silver:compiler:extension:easyterminal:easyName";
	}

	private static void initProductionAttributeDefinitions() {
		// The nonterminal and terminal are registered before the two productions.
		RTTIManager.registerNonterminal(NEasyTerminalRef.nonterminalton);
		RTTIManager.registerTerminal(TTerminal_t.terminalton);
		PaspectRHSElemTypedEasyReg.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemTypedEasyReg.prodleton);
		PregExprEasyTerm.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregExprEasyTerm.prodleton);
	}

	/**
	 * Java runs these initializers in text order, so each counter is 0 before the finals below
	 * increment it.
	 */
	public static int count_inh__ON__EasyTerminalRef = 0;
	public static int count_local__ON__silver_compiler_extension_easyterminal_aspectRHSElemTypedEasyReg = 0;
	public static int count_local__ON__silver_compiler_extension_easyterminal_regExprEasyTerm = 0;
	public static int count_syn__ON__EasyTerminalRef = 0;
	/**
	 * Any later increment of these counters by other code yields synthesized slots from 4 and
	 * inherited slots from 1.
	 */
	public static final int silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_inh__ON__EasyTerminalRef++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	/**
	 * easyName gets slot 0 of regExprEasyTerm's local counter; aspectRHSElemTypedEasyReg has no
	 * locals, so its counter stays 0.
	 */
	public static final int silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm = count_local__ON__silver_compiler_extension_easyterminal_regExprEasyTerm++;
}
