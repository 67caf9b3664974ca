/*
 * Registers this grammar's additions with the runtime in three guarded phases, initAllStatics,
 * init and postInit, and each one forwards to the same four dependency grammars. init fills the
 * name tables first, then sets up the dependencies, then installs the refLocInterfaceItem
 * production and the lazy grammarMap local. postInit lets the dependencies finish before it
 * registers three occurrences on InterfaceItem and applies InterfaceItem's decorators. The slot
 * numbers used throughout come from counters that the static fields bump when this class loads.
 */
package silver.compiler.langserver;

/**
 * Sets up the grammar silver:compiler:langserver: the reference locations it adds to interface items, and its functions' locals.
 */
public class Init {
	/**
	 * One flag per phase, so a repeat call returns at once, as when several grammars share this
	 * one as a dependency.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// The name entries go in before any dependency is set up, while the production definitions
		// wait until after.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.driver.util.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		// The false flag matches these being synthesized attributes, filed in occurs_syn.
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		// Passes InterfaceItem's decorator list and the refLocInterfaceItem production to
		// Decorator.applyDecorators, after every dependency has finished postInit.
		common.Decorator.applyDecorators(silver.compiler.driver.util.NInterfaceItem.decorators, PrefLocInterfaceItem.prodleton);
	}

	private static void setupInheritedAttributes() {
		// Each index is the slot this class reserved on InterfaceItem in the matching static field
		// below.
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:valueRefLocs";
		PbuildAllRefs.occurs_local[silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = "silver:compiler:langserver:buildAllRefs:local:silver:compiler:langserver:ReferenceLocations_sv:283:8:grammarMap";
	}

	private static void initProductionAttributeDefinitions() {
		PrefLocInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefLocInterfaceItem.prodleton);
		// The source directories of each grammar, by grammar name.
		PbuildAllRefs.localAttributes[silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// childAsIs takes the rs child of buildAllRefs undecorated, grammarSources turns
				// it into pairs, and directBuildTree builds the map from those pairs when this
				// Lazy is evaluated.
				return silver.compiler.definition.env.PdirectBuildTree.invoke(originCtx, grammarSources((common.ConsCell) context.childAsIs(PbuildAllRefs.i_rs)));
			}
		};
	}

	public static int count_local__ON__silver_compiler_langserver_buildAllRefs = 0;
	public static int count_local__ON__silver_compiler_langserver_makeRefId = 0;
	public static int count_local__ON__silver_compiler_langserver_refLocInterfaceItem = 0;

	/**
	 * Each field takes the next free synthesized slot on InterfaceItem from driver.util's counter
	 * at class load: if that counter stood at 10, these three get 10, 11 and 12 and leave it at
	 * 13.
	 */
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	/**
	 * Takes its slot from the counter declared above; static initializers run in text order, so
	 * that declaration must stay earlier or its 0 initializer would undo the increment.
	 */
	public static final int silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs = count_local__ON__silver_compiler_langserver_buildAllRefs++;

	/**
	 * Recurses once per element of rs, keeping its order; an empty list gives nil. For [r1, r2]
	 * the result is [(r1 declaredName, r1 grammarSource), (r2 declaredName, r2 grammarSource)].
	 */
	private static common.ConsCell grammarSources(final common.ConsCell rs) {
		if (rs.nil()) return common.ConsCell.nil;
		// Forces the head and casts it to a decorated node, whose attributes are read by RootSpec
		// slot indices.
		final common.DecoratedNode r = (common.DecoratedNode) common.Util.demand(rs.head());
		return new common.ConsCell(new silver.core.Ppair(false,
			r.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec),
			r.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec)),
			grammarSources(rs.tail()));
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
