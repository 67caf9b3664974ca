/*
 * Brings up the auto_ast grammar in three phases, each guarded by a static flag that is set before
 * any work, so each runs at most once. Every phase forwards to the same six dependency grammars in
 * a fixed order. init() also fills the per-local tables of PautoAstDcl before those dependencies
 * run, and installs and registers the production's equations after them. The seven local slot
 * indices are numbered 0 to 6 by a static counter during class initialization, so they already
 * exist when setupInheritedAttributes indexes the tables.
 */
package silver.compiler.extension.auto_ast;

import common.RTTIManager;

public class Init {

	/**
	 * Each flag is set at the start of its phase rather than at the end, so a dependency that
	 * calls back into the same phase while it is running returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only forwards to the dependencies' static setup; this grammar prepares nothing of its own in
	 * this phase.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Runs before the dependency grammars' init(), and reads NType.num_inh_attrs and
		// NTypeCheck.num_inh_attrs at that moment to size the arrays it creates.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		// Equations are installed only after every dependency grammar has finished init().
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
	}

	/**
	 * For each of the seven locals, records its qualified name in occurs_local at the slot given
	 * by the index constants below. Only vty and errCheck1 also get an inherited-attribute array
	 * and are marked decorable.
	 */
	private static void setupInheritedAttributes() {
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:15:8:vty";
		// One Lazy slot per inherited attribute of the Type nonterminal, so the array length
		// follows NType.num_inh_attrs as read at this point.
		PautoAstDcl.localInheritedAttributes[silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		PautoAstDcl.localDecorable[silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl] = true;
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:17:8:hasLoc";
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_20_8_elems__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:20:8:elems";
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_23_21_inferredType__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:23:21:inferredType";
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:36:18:errCheck1";
		// Same pattern for errCheck1, sized by the TypeCheck nonterminal's inherited-attribute
		// count.
		PautoAstDcl.localInheritedAttributes[silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PautoAstDcl.localDecorable[silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl] = true;
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_50_21_lhsQName__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:50:21:lhsQName";
		PautoAstDcl.occurs_local[silver_compiler_extension_auto_ast_AutoAst_sv_51_21_astQName__ON__silver_compiler_extension_auto_ast_autoAstDcl] = "silver:compiler:extension:auto_ast:autoAstDcl:local:silver:compiler:extension:auto_ast:AutoAst_sv:51:21:astQName";
	}

	/**
	 * Builds PautoAstDcl's equations first and then hands its prodleton to RTTIManager, so the
	 * production is registered only after its definitions are in place.
	 */
	private static void initProductionAttributeDefinitions() {
		PautoAstDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PautoAstDcl.prodleton);
	}

	/**
	 * Not final: each index constant below takes the counter's current value and then increments
	 * it, in the textual order of static initialization. Trace: vty gets 0, hasLoc 1, elems 2,
	 * inferredType 3, errCheck1 4, lhsQName 5, astQName 6, leaving the counter at 7. Reordering or
	 * inserting a declaration shifts every later index.
	 */
	public static int count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl = 0;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_20_8_elems__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_23_21_inferredType__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_50_21_lhsQName__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
	public static final int silver_compiler_extension_auto_ast_AutoAst_sv_51_21_astQName__ON__silver_compiler_extension_auto_ast_autoAstDcl = count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl++;
}
