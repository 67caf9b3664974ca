/*
 * Declares ast and unparse synthesized attributes on this grammar's Regex nonterminal and
 * registers that nonterminal; there are no productions here. The two indices, 0 and 1, come from a
 * counter local to this class. init names them in occurs_syn before running the core, langutil and
 * regex grammars' init. postInit registers both occurrences after those grammars' postInit.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;

/**
 * Setup of grammar silver:regex:concrete_syntax: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.regex.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.regex.Init.postInit();

		// false marks both attributes as synthesized, matching their occurs_syn slots.
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:Regex", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:Regex", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex);
	}

	private static void setupInheritedAttributes() {
		NRegex.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = "silver:langutil:ast";
		NRegex.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		// Only the nonterminal is registered; there are no productions to install.
		RTTIManager.registerNonterminal(NRegex.nonterminalton);
	}

	/**
	 * count_syn ends at 2 after the two index fields below. count_inh is never incremented in this
	 * class.
	 */
	public static int count_inh__ON__Regex = 0;
	public static int count_syn__ON__Regex = 0;

	public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex = count_syn__ON__Regex++;
	public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex = count_syn__ON__Regex++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
