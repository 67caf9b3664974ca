/*
 * Registers the Document nonterminal and its eight productions with the runtime registry, once the
 * core grammar's setup has run. There are three phases: initAllStatics, init and postInit. A flag
 * guards each phase so it runs at most once, and each phase forwards to the core grammar's
 * matching phase.
 */
package silver.langutil.pp;

import common.RTTIManager;

/**
 * Setup of grammar silver:langutil:pp: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		// The flag is set before forwarding, so if a dependency calls back into this phase, the
		// call returns at once instead of recursing.
		preInit = true;

		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		// The local name setup runs before the core grammar's init. Production definitions are
		// installed only after that init has returned.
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
		// The nonterminal is registered first. Then each production's attribute definitions are
		// installed just before that production is registered.
		RTTIManager.registerNonterminal(NDocument.nonterminalton);
		Ptext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptext.prodleton);
		Pcat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcat.prodleton);
		Pline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pline.prodleton);
		PrealLine.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrealLine.prodleton);
		Pnotext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnotext.prodleton);
		Pgroup.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pgroup.prodleton);
		Pnest.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnest.prodleton);
		Pbox.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pbox.prodleton);
	}

	/**
	 * Nothing in this class increments these counters, so they stay at zero here. This grammar
	 * draws no attribute indices of its own.
	 */
	public static int count_inh__ON__Document = 0;
	public static int count_syn__ON__Document = 0;
	public static int count_local__ON__silver_langutil_pp_text = 0;
	public static int count_local__ON__silver_langutil_pp_cat = 0;
	public static int count_local__ON__silver_langutil_pp_line = 0;
	public static int count_local__ON__silver_langutil_pp_realLine = 0;
	public static int count_local__ON__silver_langutil_pp_notext = 0;
	public static int count_local__ON__silver_langutil_pp_group = 0;
	public static int count_local__ON__silver_langutil_pp_nest = 0;
	public static int count_local__ON__silver_langutil_pp_box = 0;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
