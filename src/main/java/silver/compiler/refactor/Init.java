/*
 * Wires the refactor grammar into the driver and command-line grammars. Static fields claim
 * attribute slots on CmdArgs and RootSpec from those grammars' counters. init stores the slot
 * names and registers six productions. postInit registers the occurrences and attaches the
 * productions to the DriverAction and CmdArgs decorator lists. Each phase first reaches
 * silver.core, cmdargs, driver.util and driver, in that order.
 */
package silver.compiler.refactor;

/**
 * Sets up the grammar silver:compiler:refactor: its command-line attributes, the files a grammar's refactoring transforms, and its productions.
 */
public class Init {
	/**
	 * One flag per phase. Each is set before the dependencies are called, so re-entry through a
	 * dependency cycle ends at the guard.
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
		// The occurs_syn writes touch only arrays owned by the cmdargs and driver util grammars,
		// at indices fixed when this class initialized.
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
		// All six occurrences are registered with false, and all six attributes were stored in
		// occurs_syn tables.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:doRefactor", false, silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorConciseFunctions", false, silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorExplicitUndec", false, silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorGrammars", false, silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorNondecLocals", false, silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs);
		// transformedFiles is the only attribute here placed on RootSpec rather than CmdArgs.
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:refactor:transformedFiles", false, silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec);
		// Decorators are applied only in postInit, after every dependency's postInit, to
		// productions that initProductionAttributeDefinitions has already set up. PdoRefactor goes
		// to NDriverAction.decorators, and the five flag productions go to NCmdArgs.decorators.
		common.Decorator.applyDecorators(silver.compiler.driver.util.NDriverAction.decorators, PdoRefactor.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PrefactorConciseFunctionsFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PrefactorExplicitUndecFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PrefactorFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PrefactorGrammarsFlag.prodleton);
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PrefactorNondecLocalsFlag.prodleton);
	}

	/**
	 * Each string is the attribute's full name, stored at the index claimed for it below, so the
	 * index and the name stay paired.
	 */
	private static void setupInheritedAttributes() {
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:doRefactor";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorConciseFunctions";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorExplicitUndec";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorGrammars";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorNondecLocals";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:refactor:transformedFiles";
	}

	/**
	 * For each production the attribute definitions are built before its prodleton is registered,
	 * in the same order the decorators use in postInit.
	 */
	private static void initProductionAttributeDefinitions() {
		PdoRefactor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdoRefactor.prodleton);
		PrefactorConciseFunctionsFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorConciseFunctionsFlag.prodleton);
		PrefactorExplicitUndecFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorExplicitUndecFlag.prodleton);
		PrefactorFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorFlag.prodleton);
		PrefactorGrammarsFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorGrammarsFlag.prodleton);
		PrefactorNondecLocalsFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorNondecLocalsFlag.prodleton);
	}

	/**
	 * Local counters for the six productions start at 0, and none is advanced in this class.
	 */
	public static int count_local__ON__silver_compiler_refactor_doRefactor = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorConciseFunctionsFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorExplicitUndecFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorGrammarsFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorNondecLocalsFlag = 0;

	/**
	 * Five CmdArgs slots are taken in a row from the cmdargs grammar's shared counter. If that
	 * counter holds n when this class initializes, doRefactor gets n, refactorNondecLocals gets
	 * n+4, and the counter ends at n+5.
	 */
	public static final int silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	/**
	 * Takes one slot from the driver util grammar's RootSpec counter, which is independent of the
	 * CmdArgs counter.
	 */
	public static final int silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;

	/**
	 * Package-visible reference to common.TopNode.singleton.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
