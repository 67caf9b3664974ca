/*
 * Registers one grammar's command-line attributes and five productions with the shared runtime,
 * across three phases run in order: initAllStatics, init, then postInit. Each phase sets its own
 * flag first and then runs the same phase in four dependency grammars, so a repeated or cyclic
 * call returns at once. The CmdArgs slot indices are claimed when the class loads, by advancing
 * the counter kept in the cmdargs grammar. init writes those slots' names and the production
 * definitions, and postInit registers the attribute occurrences and applies decorators.
 */
package silver.compiler.translation.java.driver;

/**
 * Sets up the grammar silver:compiler:translation:java:driver: the command-line attributes it adds and its productions.
 */
public class Init {
	/**
	 * One flag per phase, each set before any dependency is called, so a dependency that calls
	 * back into the same phase returns instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Attribute names go into the CmdArgs table before the dependency grammars' init runs;
		// production definitions are set only after all of them have finished.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.driver.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.driver.Init.postInit();
		// Each occurrence is keyed by the nonterminal name and the full attribute name, and
		// carries the slot index that was fixed at class load.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:buildSingleJar", false, silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:includeRTJars", false, silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:jarImplVersion", false, silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:noJavaGeneration", false, silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:relativeJar", false, silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs);
		// Decorators are applied only after every dependency's postInit has run: checkJarUpToDate
		// takes the DriverAction decorators, and the four flag productions take the CmdArgs
		// decorators.
		common.Decorator.applyDecorators(silver.compiler.driver.util.NDriverAction.decorators, PcheckJarUpToDate.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PincludeRTJarFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PjarImplVersionFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PonejarFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PrelativejarFlag.prodleton);
	}

	private static void setupInheritedAttributes() {
		// Each slot claimed at class load receives its attribute's full name in the CmdArgs name
		// table, where later lookups read it by index.
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:buildSingleJar";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:includeRTJars";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:jarImplVersion";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:noJavaGeneration";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:relativeJar";
	}

	private static void initProductionAttributeDefinitions() {
		// Each production sets up its attribute definitions before its prodleton is registered, so
		// the runtime never holds a production whose definitions are unset.
		PcheckJarUpToDate.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcheckJarUpToDate.prodleton);
		PincludeRTJarFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PincludeRTJarFlag.prodleton);
		PjarImplVersionFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PjarImplVersionFlag.prodleton);
		PonejarFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PonejarFlag.prodleton);
		PrelativejarFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrelativejarFlag.prodleton);
	}

	/**
	 * Per-production counters of local slots, each starting at zero; no initialiser in this class
	 * advances them.
	 */
	public static int count_local__ON__silver_compiler_translation_java_driver_checkJarUpToDate = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_includeRTJarFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_jarImplVersionFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_onejarFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_relativejarFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_writeByteFiles = 0;

	/**
	 * Each constant reads the shared CmdArgs counter and then increments it, in text order. If the
	 * counter stands at 10 when this class loads, buildSingleJar gets 10, includeRTJars 11,
	 * jarImplVersion 12, noJavaGeneration 13 and relativeJar 14, and the counter ends at 15.
	 */
	public static final int silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
