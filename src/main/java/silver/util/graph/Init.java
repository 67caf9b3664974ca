/*
 * Runs the three initialisation phases for the graph grammar, each guarded by a flag set first,
 * and each calls silver.core's phase and then silver.util.treeset's, in that order. It defines no
 * attributes or productions of its own, so its remaining steps are empty.
 */
package silver.util.graph;

/**
 * Setup of grammar silver:util:graph: its attribute indices, and the three guarded phases that run the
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
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		setupInheritedAttributes();

		silver.core.Init.init();
		silver.util.treeset.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.util.treeset.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
