/*
 * Registers the templating syntax grammar: eleven nonterminals, six terminals and twelve
 * productions, plus the synthesized attributes waterDoc and waterString on SingleLineWaterItem,
 * Water and WaterItem. The public counters at the end hand out attribute slot indices, both to the
 * six index fields here and to other grammars that post-increment them; the templating grammar
 * does this for SingleLineTemplateString and TemplateString. init writes occurrence names into
 * each nonterminal's occurs_syn array before its two dependencies run, and postInit registers the
 * same occurrences with RTTIManager after them.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		// The only dependencies are silver.core and silver.langutil.pp, called in this same order
		// in all three phases; the flag is set first so that a re-entrant call returns at once.
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Names are written into the occurs_syn arrays before the dependencies' init and before
		// any production's definitions are set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurrences are registered only after both dependencies' postInit calls have returned.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		// Every registration reuses the index of the matching occurs_syn write and passes false;
		// each of the three nonterminals gets waterDoc and then waterString.
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWaterItem", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:Water", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:WaterItem", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWaterItem", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:Water", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:WaterItem", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem);
	}

	private static void setupInheritedAttributes() {
		// Because the indices are fixed at class initialization, waterDoc's name lands in slot 0
		// and waterString's in slot 1 of each of the three arrays.
		NSingleLineWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = "silver:compiler:extension:templating:syntax:waterDoc";
		NWater.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water] = "silver:compiler:extension:templating:syntax:waterDoc";
		NWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = "silver:compiler:extension:templating:syntax:waterDoc";
		NSingleLineWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = "silver:compiler:extension:templating:syntax:waterString";
		NWater.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water] = "silver:compiler:extension:templating:syntax:waterString";
		NWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = "silver:compiler:extension:templating:syntax:waterString";
	}

	private static void initProductionAttributeDefinitions() {
		// All nonterminals, then all terminals, are registered before the first production.
		RTTIManager.registerNonterminal(NNonWater.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineTemplateString.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineTemplateStringBody.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineTemplateStringBodyItem.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineWater.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineWaterItem.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateString.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateStringBody.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateStringBodyItem.nonterminalton);
		RTTIManager.registerNonterminal(NWater.nonterminalton);
		RTTIManager.registerNonterminal(NWaterItem.nonterminalton);
		RTTIManager.registerTerminal(TDoubleDollar.terminalton);
		RTTIManager.registerTerminal(TLiteralBackslash.terminalton);
		RTTIManager.registerTerminal(TLiteralBackslashN.terminalton);
		RTTIManager.registerTerminal(TLiteralNewline.terminalton);
		RTTIManager.registerTerminal(TLiteralQuote.terminalton);
		RTTIManager.registerTerminal(TLiteralTab.terminalton);
		// Each production sets up its attribute definitions before its prodleton is registered,
		// and every pair below keeps that order.
		PitemEscape.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PitemEscape.prodleton);
		PsingleLineBodyCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineBodyCons.prodleton);
		PsingleLineBodyOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineBodyOne.prodleton);
		PsingleLineWaterBackSlash.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineWaterBackSlash.prodleton);
		PsingleLineWaterDollar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineWaterDollar.prodleton);
		PsingleLineWaterNewline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineWaterNewline.prodleton);
		PwaterBackSlash.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterBackSlash.prodleton);
		PwaterDollar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterDollar.prodleton);
		PwaterNewline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterNewline.prodleton);
		PwaterOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterOne.prodleton);
		PwaterQuote.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterQuote.prodleton);
		PwaterTab.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterTab.prodleton);
	}

	/**
	 * Inherited-slot counters, one per nonterminal; nothing in this class raises them, so each
	 * stays 0 unless another grammar draws from it.
	 */
	public static int count_inh__ON__NonWater = 0;
	public static int count_inh__ON__SingleLineTemplateString = 0;
	public static int count_inh__ON__SingleLineTemplateStringBody = 0;
	public static int count_inh__ON__SingleLineTemplateStringBodyItem = 0;
	public static int count_inh__ON__SingleLineWater = 0;
	public static int count_inh__ON__SingleLineWaterItem = 0;
	public static int count_inh__ON__TemplateString = 0;
	public static int count_inh__ON__TemplateStringBody = 0;
	public static int count_inh__ON__TemplateStringBodyItem = 0;
	public static int count_inh__ON__Water = 0;
	public static int count_inh__ON__WaterItem = 0;
	/**
	 * Local counters for the twelve productions; none is incremented here.
	 */
	public static int count_local__ON__silver_compiler_extension_templating_syntax_itemEscape = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyCons = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyOne = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterBackSlash = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterDollar = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterNewline = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterBackSlash = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterDollar = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterNewline = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterOne = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterQuote = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterTab = 0;
	/**
	 * Synthesized-slot counters, public and mutable so that any grammar can claim the next index
	 * on one of these nonterminals with a post-increment.
	 */
	public static int count_syn__ON__NonWater = 0;
	/**
	 * This counter starts at 0 and nothing in this class draws from it, so the templating
	 * grammar's first draw gets 0 unless another class draws before that.
	 */
	public static int count_syn__ON__SingleLineTemplateString = 0;
	public static int count_syn__ON__SingleLineTemplateStringBody = 0;
	public static int count_syn__ON__SingleLineTemplateStringBodyItem = 0;
	public static int count_syn__ON__SingleLineWater = 0;
	public static int count_syn__ON__SingleLineWaterItem = 0;
	/**
	 * This counter also starts at 0; the templating grammar draws its ppTemplate index on
	 * TemplateString from here.
	 */
	public static int count_syn__ON__TemplateString = 0;
	public static int count_syn__ON__TemplateStringBody = 0;
	public static int count_syn__ON__TemplateStringBodyItem = 0;
	public static int count_syn__ON__Water = 0;
	public static int count_syn__ON__WaterItem = 0;
	/**
	 * Java runs these initializers in textual order after the counters above are set to 0. So
	 * waterDoc takes index 0 on all three nonterminals and waterString takes 1, leaving each of
	 * those counters at 2 before any other grammar draws from them.
	 */
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem = count_syn__ON__SingleLineWaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water = count_syn__ON__Water++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem = count_syn__ON__WaterItem++;
	/**
	 * This is the second draw from each of the three counters, so every waterString index is 1.
	 */
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem = count_syn__ON__SingleLineWaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water = count_syn__ON__Water++;
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem = count_syn__ON__WaterItem++;
}
