/*
 * Sets up the origins grammar of the Silver compiler at runtime in three guarded phases: static
 * setup, attribute setup and post setup. Each phase first runs the same phase of the grammars it
 * depends on, then its own work. The grammar adds one synthesized attribute, originsContextSource,
 * to BlockContext. Its slot index is taken from the core grammar's BlockContext synthesized
 * counter when this class loads. Its equations are stored per block-context production (function,
 * lambda, production, global expression), and its nonterminal and three productions are registered
 * with the runtime type registry.
 */
package silver.compiler.definition.origins;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.PfunctionContext;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.core.PinLambdaContext;
import silver.compiler.definition.core.PproductionContext;
import silver.core.NLocation;
import silver.core.Ploc;

public class Init {

	// guard flags so each phase runs only once
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Sets the flag before calling dependencies, so the later call to itself, or any cycle back
	 * into it, returns at once without repeating the work.
	 */
	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		// Init all dependencies that have static state
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();

		// Init this grammar
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		// The slot name is written before the dependencies are initialized and before the
		// equations are installed at the end of this phase.
		setupInheritedAttributes();

		// Init dependencies
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();

		// Init this grammar
		init();
		// Runs only after every dependency's init has returned, so the dependencies' production
		// classes have finished their own init phase before this grammar fills their equation
		// slots.
		initProductionAttributeDefinitions();
	}

	/**
	 * Follows the same guard pattern. The occurrence is registered last, after every dependency
	 * has finished its post phase.
	 */
	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		// Init dependencies
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();

		// Init this grammar
		postInit();
		
		// register the occurrence of originsContextSource on BlockContext
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:origins:originsContextSource", false, silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext);
	}

	// Name the slot of our synthesized attribute on BlockContext
	private static void setupInheritedAttributes() {
		// Stores the attribute's full name at its slot in BlockContext's synthesized-attribute
		// name table. The index is the same one used for the four equations and the occurrence
		// registration.
		NBlockContext.occurs_syn[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:origins:originsContextSource";
	}
	
	private static void initProductionAttributeDefinitions() {

		// Registers the nonterminal before its productions. Each production sets up its own
		// attribute definitions before it is registered.
		RTTIManager.registerNonterminal(NContextOriginInfoSource.nonterminalton);
		
		//useContextLhsAndRules 
		PuseContextLhsAndRules.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuseContextLhsAndRules.prodleton);

		//useRuntimePassedInfo
		PuseRuntimePassedInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuseRuntimePassedInfo.prodleton);

		//useBogusInfo
		PuseBogusInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuseBogusInfo.prodleton);
		
		// Function blocks evaluate to a new useRuntimePassedInfo node with false as its argument.
		// Each evaluation builds a fresh node.
		PfunctionContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PuseRuntimePassedInfo(false);
			}
			// Points back to the matching equation in the grammar's BlockContext.sv source.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), Integer.valueOf(20), Integer.valueOf(8), Integer.valueOf(20), Integer.valueOf(58), Integer.valueOf(641), Integer.valueOf(691));
			}
		};
		
		// Lambda blocks get the same useRuntimePassedInfo result as function blocks.
		PinLambdaContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PuseRuntimePassedInfo(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(52), Integer.valueOf(787), Integer.valueOf(837));
			}
		};
		
		// Production blocks get useContextLhsAndRules instead. This is the only block kind that
		// uses that production.
		PproductionContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PuseContextLhsAndRules(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), Integer.valueOf(34), Integer.valueOf(8), Integer.valueOf(34), Integer.valueOf(59), Integer.valueOf(1096), Integer.valueOf(1147));
			}
		};
		
		// Global expression blocks get useBogusInfo carrying the label GLOBAL_CONTEXT, so these
		// are the only equations here that pass a string.
		PglobalExprContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PuseBogusInfo(false, new StringCatter("GLOBAL_CONTEXT"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), Integer.valueOf(40), Integer.valueOf(8), Integer.valueOf(40), Integer.valueOf(66), Integer.valueOf(1220), Integer.valueOf(1278));
			}
		};
	}
	
	// Counts for our attributes and local definitions

	public static int count_inh__ON__ContextOriginInfoSource = 0;

	/**
	 * These counters track inherited, synthesized and local attribute slots. All start at zero,
	 * and nothing in this class increments them.
	 */
	public static int count_syn__ON__ContextOriginInfoSource = 0;
	
	public static int count_local__ON__silver_compiler_definition_origins_useContextLhsAndRules = 0;
	
	public static int count_local__ON__silver_compiler_definition_origins_useRuntimePassedInfo = 0;
	
	public static int count_local__ON__silver_compiler_definition_origins_useBogusInfo = 0;

	// Slots for our synthesized attributes

	public static final int silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	/**
	 * Package-visible reference to the runtime's TopNode singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;

}
