/*
 * Initializes the treegen grammar in three flag-guarded phases, each forwarding to the same
 * fifteen dependencies in a fixed order. The index fields at the end draw slot numbers from this
 * class's counters during class initialization. setupInheritedAttributes, run at the start of
 * init, writes names for four inherited and three synthesized occurrences on GeneratorComponents
 * and GeneratorComponent and for three production locals. postInit registers the seven occurrences
 * with RTTIManager under the same indices. In between, init registers two nonterminals, two
 * terminals and five productions.
 */
package silver.compiler.extension.treegen;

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
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		// The flag is set before the fifteen dependency calls, so a re-entrant call during the
		// cascade returns at once.
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.reflect.util.Init.init();
		silver.regex.Init.init();
		silver.util.treeset.Init.init();
		// Productions are set up only after every dependency's init has returned.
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
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.regex.Init.postInit();
		silver.util.treeset.Init.postInit();
		// The boolean is true for exactly the four occurrences that setupInheritedAttributes
		// places in occurs_inh and false for the three in occurs_syn; each call passes the index
		// used for that write. These run only after all fifteen dependencies' postInit.
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents", "silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents);
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents);
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents);
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents);
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents", "silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents);
		// unparse is registered on both nonterminals, with index 0 on GeneratorComponent and 1 on
		// GeneratorComponents.
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent);
		RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents);
	}

	private static void setupInheritedAttributes() {
		// The four inherited occurrences on GeneratorComponents hold indices 0 to 3 in declaration
		// order: grammarDependencies 0, grammarName 1, compiledGrammars 2, config 3.
		NGeneratorComponents.occurs_inh[silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:core:grammarDependencies";
		NGeneratorComponents.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:core:grammarName";
		NGeneratorComponents.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:compiledGrammars";
		NGeneratorComponents.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:config";
		// Synthesized slots are counted separately from inherited ones, so moduleNames also takes
		// index 0, in occurs_syn, while unparse takes 1 on GeneratorComponents and 0 on
		// GeneratorComponent.
		NGeneratorComponents.occurs_syn[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:moduleNames";
		NGeneratorComponent.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:langutil:unparse";
		NGeneratorComponents.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:langutil:unparse";
		// The prodType local on isProdGeneratable sits at index 0; besides its name, it gets an
		// array of Lazy with one entry per inherited attribute of NType and is marked decorable.
		PisProdGeneratable.occurs_local[silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = "silver:compiler:extension:treegen:isProdGeneratable:local:silver:compiler:extension:treegen:Arbitrary_sv:159:8:prodType";
		PisProdGeneratable.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		PisProdGeneratable.localDecorable[silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = true;
		// genArbTerminalNoLocExpr's locals regex and genRepeatProb take indices 0 and 1; they get
		// only names here, with no Lazy array or decorable mark.
		PgenArbTerminalNoLocExpr.occurs_local[silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:21:21:regex";
		PgenArbTerminalNoLocExpr.occurs_local[silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:26:8:genRepeatProb";
	}

	private static void initProductionAttributeDefinitions() {
		// generatorDcl is left out of the build (see README): its locals and equations are not set up.
		RTTIManager.registerNonterminal(NGeneratorComponent.nonterminalton);
		RTTIManager.registerNonterminal(NGeneratorComponents.nonterminalton);
		RTTIManager.registerTerminal(TGenArbTerminal_t.terminalton);
		RTTIManager.registerTerminal(TGenerator_t.terminalton);
		// Each production has its attribute definitions set up before its prodleton is handed to
		// RTTIManager; nonterminals and terminals are registered ahead of all five.
		PconsGeneratorComponent.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsGeneratorComponent.prodleton);
		PgenArbTerminalExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgenArbTerminalExpr.prodleton);
		PgenArbTerminalNoLocExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgenArbTerminalNoLocExpr.prodleton);
		PgeneratorComponent.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgeneratorComponent.prodleton);
		PnilGeneratorComponent.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilGeneratorComponent.prodleton);
	}

	/**
	 * Inherited-slot counters: GeneratorComponents ends class initialization at 4, while
	 * GeneratorComponent is never raised here and stays 0.
	 */
	public static int count_inh__ON__GeneratorComponent = 0;
	public static int count_inh__ON__GeneratorComponents = 0;
	/**
	 * Per-production local counters; after class initialization isProdGeneratable holds 1,
	 * genArbTerminalNoLocExpr 2 and generatorDcl 5, and the rest stay 0.
	 */
	public static int count_local__ON__silver_compiler_extension_treegen_consGeneratorComponent = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalExpr = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_generatorComponent = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_generatorDcl = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_isProdGeneratable = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_isTypeGeneratable = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_nilGeneratorComponent = 0;
	public static int count_local__ON__silver_compiler_extension_treegen_nonterminalArity = 0;
	/**
	 * Synthesized-slot counters; they end class initialization at 1 for GeneratorComponent and 2
	 * for GeneratorComponents.
	 */
	public static int count_syn__ON__GeneratorComponent = 0;
	public static int count_syn__ON__GeneratorComponents = 0;
	/**
	 * Java evaluates these initializers in textual order after the counters above are set to 0, so
	 * each post-increment returns the next free slot. Moving a field changes its index and the
	 * index of every later field on the same counter.
	 */
	public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
	/**
	 * moduleNames draws first from the GeneratorComponents synthesized counter and so gets 0; the
	 * later unparse field on GeneratorComponents gets 1.
	 */
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
	/**
	 * This is the only draw on the isProdGeneratable counter, giving prodType index 0.
	 */
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable = count_local__ON__silver_compiler_extension_treegen_isProdGeneratable++;
	/**
	 * generatorDcl's five locals take indices in declaration order across the interleaved fields:
	 * med 0, extraMED 1, implicitImports 2, specEnv 3, syntax 4.
	 */
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_27_2_med__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_51_2_extraMED__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
	/**
	 * regex takes 0 and genRepeatProb 1 on genArbTerminalNoLocExpr's counter; the generatorDcl
	 * draws around them use a separate counter and are unaffected.
	 */
	public static final int silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
	public static final int silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
	public static final int silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
	public static final int silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
	public static final int silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
}
