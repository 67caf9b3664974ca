package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the grammar of concrete syntax declarations: the slots of its attributes and locals, and its productions and terminals for reflection.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.copper.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.regex.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.concrete_syntax.copper.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.regex.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.concrete_syntax.copper.Init.postInit();
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:easyName", false, silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:compiler:definition:concrete_syntax:genRepeatProb", false, silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:hasParserSpecs", false, silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:hasSyntaxAst", false, silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifier", "silver:compiler:definition:concrete_syntax:nonterminalModifiers", false, silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:parserSpecs", false, silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:compiler:definition:concrete_syntax:productionModifiers", false, silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:compiler:definition:concrete_syntax:productionSig", true, silver_compiler_definition_concrete_syntax_productionSig__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:concrete_syntax:syntaxAst", false, silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExportedDefs", "silver:compiler:definition:concrete_syntax:syntaxAst", false, silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_ModuleExportedDefs);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:syntaxAst", false, silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier", "silver:compiler:definition:concrete_syntax:terminalModifiers", false, silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:compiler:definition:concrete_syntax:terminalModifiers", false, silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:terminalRegExprSpec", false, silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers);
	}

	public static int count_inh__ON__ParserSpec = 0;
	public static int count_syn__ON__ParserSpec = 0;
	public static int count_inh__ON__ProductionModifier = 0;
	public static int count_syn__ON__ProductionModifier = 0;
	public static int count_inh__ON__ProductionModifierList = 0;
	public static int count_syn__ON__ProductionModifierList = 0;
	public static int count_inh__ON__ProductionModifiers = 0;
	public static int count_syn__ON__ProductionModifiers = 0;
	public static int count_inh__ON__RegExpr = 0;
	public static int count_syn__ON__RegExpr = 0;
	public static int count_inh__ON__TerminalKeywordModifier = 0;
	public static int count_syn__ON__TerminalKeywordModifier = 0;
	public static int count_inh__ON__TerminalModifier = 0;
	public static int count_syn__ON__TerminalModifier = 0;
	public static int count_inh__ON__TerminalModifiers = 0;
	public static int count_syn__ON__TerminalModifiers = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_parserSpecsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_productionModifierPrecedence = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_productionModifierSemanticToken = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_regExpr = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_syntaxAstInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalKeywordModifierNone = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierGenRepeatProb = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierNamed = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierRepeatProb = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierSingle = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifiersNone = 0;

	public static final int silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier = silver.compiler.definition.core.Init.count_syn__ON__NonterminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_syn__ON__ProductionModifier++;
	public static final int silver_compiler_definition_concrete_syntax_productionSig__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_inh__ON__ProductionModifier++;
	public static final int silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_ModuleExportedDefs = silver.compiler.definition.core.Init.count_syn__ON__ModuleExportedDefs++;
	public static final int silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier = count_syn__ON__TerminalKeywordModifier++;
	public static final int silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_inh__ON__ProductionModifier++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_inh__ON__ProductionModifier++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_inh__ON__ProductionModifier++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_inh__ON__TerminalModifier++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_inh__ON__ParserSpec++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_syn__ON__ParserSpec++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_syn__ON__ProductionModifier++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_syn__ON__ProductionModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier = count_syn__ON__TerminalKeywordModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers = count_syn__ON__TerminalModifiers++;

	static final DecoratedNode context = TopNode.singleton;

	private static void setupInheritedAttributes() {
		NRegExpr.occurs_syn[silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:compiler:definition:concrete_syntax:easyName";
		NTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:compiler:definition:concrete_syntax:genRepeatProb";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:hasParserSpecs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:hasSyntaxAst";
		silver.compiler.definition.core.NNonterminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = "silver:compiler:definition:concrete_syntax:nonterminalModifiers";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:parserSpecs";
		NProductionModifier.occurs_syn[silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:compiler:definition:concrete_syntax:productionModifiers";
		NProductionModifier.occurs_inh[silver_compiler_definition_concrete_syntax_productionSig__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:compiler:definition:concrete_syntax:productionSig";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:concrete_syntax:syntaxAst";
		silver.compiler.definition.core.NModuleExportedDefs.occurs_syn[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_ModuleExportedDefs] = "silver:compiler:definition:concrete_syntax:syntaxAst";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:syntaxAst";
		NTerminalKeywordModifier.occurs_syn[silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = "silver:compiler:definition:concrete_syntax:terminalModifiers";
		NTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:compiler:definition:concrete_syntax:terminalModifiers";
		NRegExpr.occurs_syn[silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:compiler:definition:concrete_syntax:terminalRegExprSpec";
		NProductionModifier.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:compiler:definition:core:grammarName";
		NProductionModifier.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:compiler:definition:env:compiledGrammars";
		NProductionModifier.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:compiler:definition:env:env";
		NTerminalModifier.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:compiler:definition:env:env";
		NParserSpec.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec] = "silver:core:compareTo";
		NParserSpec.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec] = "silver:core:isEqual";
		NProductionModifier.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:langutil:errors";
		NTerminalModifier.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:langutil:errors";
		NProductionModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:langutil:unparse";
		NRegExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:langutil:unparse";
		NTerminalKeywordModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = "silver:langutil:unparse";
		NTerminalModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:langutil:unparse";
		NTerminalModifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NParserSpec.nonterminalton);
		RTTIManager.registerNonterminal(NProductionModifier.nonterminalton);
		RTTIManager.registerNonterminal(NProductionModifierList.nonterminalton);
		RTTIManager.registerNonterminal(NProductionModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NRegExpr.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalKeywordModifier.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalModifier.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalModifiers.nonterminalton);
		PparserSpecsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserSpecsInterfaceItem.prodleton);
		PproductionModifierPrecedence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionModifierPrecedence.prodleton);
		PproductionModifierSemanticToken.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionModifierSemanticToken.prodleton);
		PregExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregExpr.prodleton);
		PsyntaxAstInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsyntaxAstInterfaceItem.prodleton);
		PterminalKeywordModifierNone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalKeywordModifierNone.prodleton);
		PterminalModifierGenRepeatProb.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalModifierGenRepeatProb.prodleton);
		PterminalModifierNamed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalModifierNamed.prodleton);
		PterminalModifierRepeatProb.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalModifierRepeatProb.prodleton);
		PterminalModifierSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalModifierSingle.prodleton);
		PterminalModifiersNone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalModifiersNone.prodleton);
		RTTIManager.registerTerminal(TGenRepeatProb_kwd.terminalton);
		RTTIManager.registerTerminal(TLeft_kwd.terminalton);
		RTTIManager.registerTerminal(TNamed_kwd.terminalton);
		RTTIManager.registerTerminal(TPrecedence_kwd.terminalton);
		RTTIManager.registerTerminal(TRegexSlash_t.terminalton);
		RTTIManager.registerTerminal(TRepeatProb_kwd.terminalton);
		RTTIManager.registerTerminal(TRight_kwd.terminalton);
		RTTIManager.registerTerminal(TSemanticToken_kwd.terminalton);
	}
}
