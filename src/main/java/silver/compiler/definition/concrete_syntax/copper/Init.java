package silver.compiler.definition.concrete_syntax.copper;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the grammar that builds parsers: the slots of its locals.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
	}

	public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBeanRaw = 0;

	public static final int silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean = count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean++;

	static final DecoratedNode context = TopNode.singleton;

	private static void setupInheritedAttributes() {
		PcompileParserBean.occurs_local[silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean] = "silver:compiler:definition:concrete_syntax:copper:compileParserBean:local:silver:compiler:definition:concrete_syntax:copper:Misc_sv:44:8:val";
	}

	private static void initProductionAttributeDefinitions() {
		PcompileParserBean.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcompileParserBean.prodleton);
	}
}
