/*
 * Sets up the templating grammar in three flag-guarded phases that forward to six dependency
 * grammars in a fixed order. Its own work is three synthesized-attribute occurrences on
 * nonterminals owned by the syntax grammar. Their indices are drawn from that grammar's public
 * counters when this class initializes. init writes the attribute names into the syntax grammar's
 * occurs_syn arrays before any dependency runs, and postInit registers the same indices with
 * RTTIManager last. init also registers three terminals and four productions.
 */
package silver.compiler.extension.templating;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.templating.syntax.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.templating.syntax.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.reflect.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.templating.syntax.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.reflect.Init.postInit();
		// Each registration passes the same index that setupInheritedAttributes used, so the RTTI
		// entry and the occurs_syn slot name the same attribute; all three calls pass false.
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineTemplateString", "silver:compiler:extension:templating:ppTemplate", false, silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:TemplateString", "silver:compiler:extension:templating:ppTemplate", false, silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_TemplateString);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineTemplateString", "silver:compiler:extension:templating:stringTemplate", false, silver_compiler_extension_templating_stringTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString);
	}

	private static void setupInheritedAttributes() {
		// Despite the method's name, all three writes target synthesized slots, each storing the
		// fully qualified attribute name at the index this class drew.
		silver.compiler.extension.templating.syntax.NSingleLineTemplateString.occurs_syn[silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString] = "silver:compiler:extension:templating:ppTemplate";
		silver.compiler.extension.templating.syntax.NTemplateString.occurs_syn[silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_TemplateString] = "silver:compiler:extension:templating:ppTemplate";
		silver.compiler.extension.templating.syntax.NSingleLineTemplateString.occurs_syn[silver_compiler_extension_templating_stringTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString] = "silver:compiler:extension:templating:stringTemplate";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals go in first; each production then has its attribute definitions set up before
		// its prodleton is handed to RTTIManager.
		RTTIManager.registerTerminal(TPPTemplate_kwd.terminalton);
		RTTIManager.registerTerminal(TSLPPTemplate_kwd.terminalton);
		RTTIManager.registerTerminal(TSLTemplate_kwd.terminalton);
		PantiquoteDoc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteDoc.prodleton);
		PpptemplateExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpptemplateExpr.prodleton);
		PsingleLineTemplateExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineTemplateExpr.prodleton);
		PsingleLinepptemplateExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLinepptemplateExpr.prodleton);
	}

	/**
	 * None of these four local counters is incremented anywhere in this class.
	 */
	public static int count_local__ON__silver_compiler_extension_templating_antiquoteDoc = 0;
	public static int count_local__ON__silver_compiler_extension_templating_pptemplateExpr = 0;
	public static int count_local__ON__silver_compiler_extension_templating_singleLineTemplateExpr = 0;
	public static int count_local__ON__silver_compiler_extension_templating_singleLinepptemplateExpr = 0;
	/**
	 * The index is drawn by post-increment from the syntax grammar's shared counter when this
	 * class initializes, so it is whatever that counter held then. For example, if the
	 * SingleLineTemplateString counter is still 0, ppTemplate takes 0, the stringTemplate index
	 * below takes 1 and the counter is left at 2. Swapping the two SingleLineTemplateString fields
	 * swaps their indices.
	 */
	public static final int silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString = silver.compiler.extension.templating.syntax.Init.count_syn__ON__SingleLineTemplateString++;
	public static final int silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_TemplateString = silver.compiler.extension.templating.syntax.Init.count_syn__ON__TemplateString++;
	public static final int silver_compiler_extension_templating_stringTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString = silver.compiler.extension.templating.syntax.Init.count_syn__ON__SingleLineTemplateString++;
}
