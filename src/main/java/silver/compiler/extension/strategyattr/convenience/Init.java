/*
 * Brings up one grammar's runtime tables in three phases; each phase is guarded by its own static
 * flag, so a repeated call returns at once, and each forwards to the same five dependency grammars
 * in the same order. init writes no occurrence names here. It then registers the
 * partialStrategyAttributeDclMultiple and totalStrategyAttributeDclMultiple productions with
 * RTTIManager, setting up each one's attribute definitions first. postInit runs after every
 * dependency has finished and gives both productions the decorators held in NAGDcl.decorators.
 */
package silver.compiler.extension.strategyattr.convenience;

import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Setup of the grammar silver:compiler:extension:strategyattr:convenience, run in the three phases that the composed grammar calls.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		// The flag is raised before the dependency calls, so if a dependency calls back into this
		// method during the cascade, it returns instead of recursing.
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Occurrence names are set before the dependencies run; equations after them.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		silver.core.Init.postInit();

		// This comes after all five dependency postInit calls, so each production receives
		// whatever NAGDcl.decorators holds once those calls have run.
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PpartialStrategyAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PtotalStrategyAttributeDclMultiple.prodleton);
	}

	/**
	 * Neither local counter is incremented in this class, so both stay 0 here.
	 */
	public static int count_local__ON__silver_compiler_extension_strategyattr_convenience_partialStrategyAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_strategyattr_convenience_totalStrategyAttributeDclMultiple = 0;



	private static void setupInheritedAttributes() {

	}

	private static void initProductionAttributeDefinitions() {
		PpartialStrategyAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpartialStrategyAttributeDclMultiple.prodleton);
		PtotalStrategyAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtotalStrategyAttributeDclMultiple.prodleton);
	}

	static final DecoratedNode context = TopNode.singleton;
}
