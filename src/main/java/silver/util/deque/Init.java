/*
 * Prepares the runtime tables for the deque grammar in three phases run in order: initAllStatics,
 * init, then postInit. Each phase is guarded by a flag set before any work, so repeat calls return
 * at once, and each forwards to silver.core's matching phase. Only init does work of its own: it
 * registers the Deque nonterminal, then the deque production once that production's attribute
 * definitions are set up.
 */
package silver.util.deque;

import common.RTTIManager;

/**
 * Setup of grammar silver:util:deque: its attribute indices, and the three guarded phases that run the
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
		RTTIManager.registerNonterminal(NDeque.nonterminalton);
		Pdeque.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pdeque.prodleton);
	}

	/**
	 * No attribute or local index is taken from these counters here, so all of them stay at 0.
	 */
	public static int count_inh__ON__Deque = 0;
	public static int count_syn__ON__Deque = 0;
	public static int count_local__ON__silver_util_deque_deque = 0;
	public static int count_local__ON__silver_util_deque_init = 0;
	public static int count_local__ON__silver_util_deque_last = 0;
	public static int count_local__ON__silver_util_deque_reverse = 0;
	public static int count_local__ON__silver_util_deque_tail = 0;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
