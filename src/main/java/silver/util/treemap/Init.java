/*
 * Runs the three initialisation phases for the tree-map grammar, each guarded by a flag set before
 * any work and each calling silver.core's matching phase. No attributes or productions are defined
 * here, so the setup steps are empty and the two local counters stay 0.
 */
package silver.util.treemap;

/**
 * Setup of grammar silver:util:treemap: its attribute indices, and the three guarded phases that run the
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
	}

	public static void init() {
		if(init)
			return;
		init = true;

		setupInheritedAttributes();

		silver.core.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	public static int count_local__ON__silver_util_treemap_emptyWith = 0;
	public static int count_local__ON__silver_util_treemap_keys = 0;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
