/*
 * Sets up the autoattr convenience grammar in three guarded phases, each forwarding to six
 * dependency grammars in a fixed order. Its own work covers fourteen attribute-declaration
 * productions. init() builds each production's equations and registers its prodleton with
 * RTTIManager after the dependencies have run. postInit() applies the AGDcl decorators to the same
 * fourteen productions after the dependencies' postInit. Nothing in this class moves the local
 * counters from zero, and setupInheritedAttributes is empty.
 */
package silver.compiler.extension.autoattr.convenience;

import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Setup of the grammar silver:compiler:extension:autoattr:convenience, run in the three phases that the composed grammar calls.
 */
public class Init {
	/**
	 * Each flag is set before its phase calls any dependency, so a reentrant call from a
	 * dependency returns immediately and no phase body runs twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only forwards; the dependency order here matches the order used by init() and postInit().
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.autoattr.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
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
		silver.compiler.extension.autoattr.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.core.Init.init();
		// Runs after the last dependency's init(), so any state those grammars build during init()
		// exists before these productions' equations are defined.
		initProductionAttributeDefinitions();
	}

	/**
	 * The decorators are applied last, after all six dependencies have finished postInit().
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.core.Init.postInit();

		// Applies the list held in NAGDcl.decorators to each production's prodleton, one call per
		// production. The two single-attribute destruct productions are included alongside the
		// Multiple forms. A production added to initProductionAttributeDefinitions gets these
		// decorators only if it also has a line here.
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PbiequalityAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PcollectionThreadedAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructEqualityAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructEqualityAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructOrderingAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructOrderingAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PequalityAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PfunctorAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PfunctorParamsAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PmonoidAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PorderingAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PtcMonoidAttributeDclMultiple.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PthreadedAttributeDclMultiple.prodleton);
	}

	/**
	 * One local-slot counter per production. Nothing in this class increments them, so each stays
	 * at 0 and no local index constants are derived from them here.
	 */
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_biequalityAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_collectionThreadedAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_equalityAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_functorAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_functorParamsAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_monoidAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_orderingAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_tcMonoidAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_threadedAttributeDclMultiple = 0;



	/**
	 * Has nothing to fill, since no local slots are numbered in this class; init() still calls it
	 * before the dependencies.
	 */
	private static void setupInheritedAttributes() {

	}

	/**
	 * For each production the equations are built first and the prodleton is registered right
	 * after, so each registration follows its own definitions. The order across productions is
	 * alphabetical and matches the decorator calls in postInit().
	 */
	private static void initProductionAttributeDefinitions() {
		PbiequalityAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityAttributeDclMultiple.prodleton);
		PcollectionThreadedAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionThreadedAttributeDclMultiple.prodleton);
		PdestructAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributeDclMultiple.prodleton);
		PdestructEqualityAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructEqualityAttributeDcl.prodleton);
		PdestructEqualityAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructEqualityAttributeDclMultiple.prodleton);
		PdestructOrderingAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructOrderingAttributeDcl.prodleton);
		PdestructOrderingAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructOrderingAttributeDclMultiple.prodleton);
		PequalityAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PequalityAttributeDclMultiple.prodleton);
		PfunctorAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorAttributeDclMultiple.prodleton);
		PfunctorParamsAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorParamsAttributeDclMultiple.prodleton);
		PmonoidAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoidAttributeDclMultiple.prodleton);
		PorderingAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorderingAttributeDclMultiple.prodleton);
		PtcMonoidAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtcMonoidAttributeDclMultiple.prodleton);
		PthreadedAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PthreadedAttributeDclMultiple.prodleton);
	}

	/**
	 * Package-private constant fixed to TopNode.singleton for other code in this package to use as
	 * a context. Its declared type is DecoratedNode, so it can stand wherever a decorated node is
	 * expected.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
