/*
 * Sets up the concrete-syntax side of reflected ASTs. That covers four nonterminals (AST_c,
 * ASTs_c, NamedAST_c, NamedASTs_c), thirteen productions, ten terminals, and the ast, unparse and
 * errors synthesized attributes on each nonterminal. Static initialization numbers the attributes
 * separately for each nonterminal. init writes their names, plus one production local's name, into
 * the occurs tables, runs the dependencies' init, and then registers nonterminals, production
 * definitions and terminals. postInit registers the twelve occurrences after the dependencies'
 * postInit. Each phase runs at most once, behind a flag that is set before dependencies are
 * called.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;

/**
 * Setup of grammar silver:reflect:concretesyntax: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Dependencies run in a fixed order: core, langutil, then reflect util. This grammar's flag is
	 * already set, so re-entry from any of them returns immediately.
	 */
	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		// This step only writes constant names into this grammar's own tables, so it can run
		// before the dependencies' init without needing anything from them.
		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();

		// Definitions and registrations start only after all three dependencies' init has
		// returned.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();

		// All twelve occurrences pass false because each is synthesized. Each index here is the
		// same one whose name setupInheritedAttributes wrote into occurs_syn.
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c);
	}

	private static void setupInheritedAttributes() {
		// Each nonterminal's occurs_syn is indexed from its own counter. So ast, unparse and
		// errors take slots 0, 1 and 2 on every one of the four nonterminals.
		NAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:ast";
		NAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:unparse";
		NAST_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:errors";
		NASTs_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:ast";
		NASTs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:unparse";
		NASTs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:errors";
		NNamedAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:ast";
		NNamedAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:unparse";
		NNamedAST_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:errors";
		NNamedASTs_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:ast";
		NNamedASTs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:unparse";
		NNamedASTs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:errors";
		// The single production local gets its qualified name at slot 0 of occurs_local. No
		// inherited-attribute array or decorable flag is set for it here.
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.occurs_local[silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0] = "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0:local:silver:reflect:concretesyntax:ConcreteSyntax_sv:58:10:locReifyRes";
	}

	private static void initProductionAttributeDefinitions() {
		// All four nonterminals are registered before any production. After that, each
		// production's attribute definitions are installed just before the production itself is
		// registered.
		RTTIManager.registerNonterminal(NAST_c.nonterminalton);
		RTTIManager.registerNonterminal(NASTs_c.nonterminalton);
		RTTIManager.registerNonterminal(NNamedAST_c.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTs_c.nonterminalton);
		PnonterminalAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalAST_c.prodleton);
		PlistAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistAST_c.prodleton);
		PstringAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringAST_c.prodleton);
		PintegerAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerAST_c.prodleton);
		PfloatAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatAST_c.prodleton);
		PtrueAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtrueAST_c.prodleton);
		PfalseAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfalseAST_c.prodleton);
		PconsAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsAST_c.prodleton);
		PnilAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilAST_c.prodleton);
		PnamedAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedAST_c.prodleton);
		PconsNamedAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedAST_c.prodleton);
		PnilNamedAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedAST_c.prodleton);
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.prodleton);
		// Terminals are registered last, after every production.
		RTTIManager.registerTerminal(TTerminal_kwd.terminalton);
		RTTIManager.registerTerminal(TLParen_t.terminalton);
		RTTIManager.registerTerminal(TRParen_t.terminalton);
		RTTIManager.registerTerminal(TComma_t.terminalton);
		RTTIManager.registerTerminal(TQName_t.terminalton);
		RTTIManager.registerTerminal(TString_t.terminalton);
		RTTIManager.registerTerminal(TInt_t.terminalton);
		RTTIManager.registerTerminal(TFloat_t.terminalton);
		RTTIManager.registerTerminal(TTrue_kwd.terminalton);
		RTTIManager.registerTerminal(TFalse_kwd.terminalton);
	}

	/**
	 * These are the per-nonterminal counters drawn on by the index fields below. Statics
	 * initialize in textual order, so each counter must stay declared above its first use. After
	 * static initialization, each count_syn here is 3 and each count_inh is still 0.
	 */
	public static int count_inh__ON__AST_c = 0;
	public static int count_syn__ON__AST_c = 0;
	public static int count_inh__ON__ASTs_c = 0;
	public static int count_syn__ON__ASTs_c = 0;
	public static int count_inh__ON__NamedAST_c = 0;
	public static int count_syn__ON__NamedAST_c = 0;
	public static int count_inh__ON__NamedASTs_c = 0;
	public static int count_syn__ON__NamedASTs_c = 0;
	/**
	 * There is one local counter per production. Only the last one is incremented in this class,
	 * so the others stay at zero here.
	 */
	public static int count_local__ON__silver_reflect_concretesyntax_nonterminalAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_listAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_stringAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_integerAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_floatAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_trueAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_falseAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_consAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_nilAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_namedAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_consNamedAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_nilNamedAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 = 0;

	/**
	 * Worked numbers: ast takes 0, unparse 1 and errors 2 from count_syn__ON__AST_c, which leaves
	 * it at 3. The next three groups repeat this on their own counters.
	 */
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;
	/**
	 * This is the only local slot, index 0, and it leaves that production's local counter at 1.
	 */
	public static final int silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 = count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
