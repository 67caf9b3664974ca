/*
 * Runs three start-up phases for the composed Default grammar by calling the matching static
 * method on a fixed list of 69 other Init classes. Each public phase method checks and then sets
 * its own flag before doing any work, so a repeated or re-entrant call returns at once and each
 * phase body runs at most once while the class stays loaded. The three lists name the same callees
 * in the same order, and the calls run one after another, so an earlier callee finishes its phase
 * before a later one starts. The phases share no state beyond their flags, and nothing here makes
 * callers use the order initAllStatics, init, postInit; the caller has to call them in that order.
 */
package silver.compiler.composed.Default;

import common.DecoratedNode;
import common.TopNode;

/**
 * Every member is static, so callers use the methods and fields through the class itself and never
 * hold an instance.
 */
public class Init {

	/**
	 * Each of the three flags guards one phase. A flag is set to true before that phase's work
	 * starts and is never reset. If a delegated call throws, the flag stays true, and a later call
	 * returns at once without finishing the remaining callees.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	
	/**
	 * Sets preInit before it delegates, so any call chain that reaches this method again during
	 * the delegated calls stops at the guard instead of looping.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
	
		// Initialize everything as needed
		silver.compiler.modification.let_fix.java.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.java.Init.initAllStatics();
		silver.compiler.modification.collection.java.Init.initAllStatics();
		silver.compiler.modification.autocopyattr.convenience.Init.initAllStatics();
		silver.compiler.modification.autocopyattr.java.Init.initAllStatics();
		silver.compiler.modification.ffi.java.Init.initAllStatics();
		silver.compiler.modification.list.java.type.Init.initAllStatics();
		silver.compiler.modification.list.java.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.reflect.concretesyntax.Init.initAllStatics();
		silver.compiler.extension.strategyattr.construction.Init.initAllStatics();
		silver.compiler.extension.strategyattr.convenience.Init.initAllStatics();
		silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
		silver.compiler.extension.templating.syntax.Init.initAllStatics();
		silver.compiler.extension.doc.driver.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.langutil.lsp.Init.initAllStatics();
		silver.regex.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.flow.syntax.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.implicit_monads.Init.initAllStatics();
		silver.compiler.analysis.warnings.exporting.Init.initAllStatics();
		silver.compiler.analysis.warnings.flow.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.translation.java.Init.initAllStatics();
		silver.compiler.extension.attrsection.Init.initAllStatics();
		silver.compiler.extension.convenienceaspects.Init.initAllStatics();
		silver.compiler.extension.regex.Init.initAllStatics();
		silver.compiler.extension.tuple.Init.initAllStatics();
		silver.compiler.extension.constructparser.Init.initAllStatics();
		silver.compiler.extension.astconstruction.Init.initAllStatics();
		silver.compiler.extension.silverconstruction.Init.initAllStatics();
		silver.compiler.extension.rewriting.Init.initAllStatics();
		silver.compiler.extension.do_notation.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.compiler.extension.autoattr.Init.initAllStatics();
		silver.compiler.extension.treegen.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.extension.templating.Init.initAllStatics();
		silver.compiler.extension.auto_ast.Init.initAllStatics();
		silver.compiler.extension.testing.Init.initAllStatics();
		silver.compiler.extension.deprecation.Init.initAllStatics();
		silver.compiler.extension.easyterminal.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.extension.doc.Init.initAllStatics();
		silver.compiler.modification.impide.Init.initAllStatics();
		silver.compiler.modification.copper_mda.Init.initAllStatics();
		silver.compiler.modification.defaultattr.Init.initAllStatics();
		silver.compiler.modification.copper.Init.initAllStatics();
		silver.compiler.modification.ffi.Init.initAllStatics();
		silver.compiler.modification.autocopyattr.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.host.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.host.Init.initAllStatics();
		silver.compiler.extension.abella_compilation.Init.initAllStatics();
		// Because preInit is already true, this self-call returns at the guard and adds no work.
		initAllStatics();
	}

	/**
	 * The second phase has the same once-only guard. It wraps the delegated init calls between two
	 * local hooks: one runs before the first callee and one runs after the last.
	 */
	public static void init() {
		if(init) return;
		init = true;
		// Runs before any callee's init. Because its body is empty, it currently has no effect on
		// what the callees see.
		setupInheritedAttributes();
		
		// The callees run in the same order as in initAllStatics. Keep the two lists aligned so a
		// grammar's init follows the same relative order as its static setup.
		silver.compiler.modification.let_fix.java.Init.init();
		silver.compiler.modification.lambda_fn.java.Init.init();
		silver.compiler.modification.collection.java.Init.init();
		silver.compiler.modification.autocopyattr.convenience.Init.init();
		silver.compiler.modification.autocopyattr.java.Init.init();
		silver.compiler.modification.ffi.java.Init.init();
		silver.compiler.modification.list.java.type.Init.init();
		silver.compiler.modification.list.java.Init.init();
		silver.langutil.reflect.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.langutil.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.reflect.concretesyntax.Init.init();
		silver.compiler.extension.strategyattr.construction.Init.init();
		silver.compiler.extension.strategyattr.convenience.Init.init();
		silver.compiler.extension.autoattr.convenience.Init.init();
		silver.compiler.extension.templating.syntax.Init.init();
		silver.compiler.extension.doc.driver.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.langutil.lsp.Init.init();
		silver.regex.concrete_syntax.Init.init();
		silver.compiler.definition.flow.syntax.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.implicit_monads.Init.init();
		silver.compiler.analysis.warnings.exporting.Init.init();
		silver.compiler.analysis.warnings.flow.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.translation.java.Init.init();
		silver.compiler.extension.attrsection.Init.init();
		silver.compiler.extension.convenienceaspects.Init.init();
		silver.compiler.extension.regex.Init.init();
		silver.compiler.extension.tuple.Init.init();
		silver.compiler.extension.constructparser.Init.init();
		silver.compiler.extension.astconstruction.Init.init();
		silver.compiler.extension.silverconstruction.Init.init();
		silver.compiler.extension.rewriting.Init.init();
		silver.compiler.extension.do_notation.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.compiler.extension.autoattr.Init.init();
		silver.compiler.extension.treegen.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.extension.templating.Init.init();
		silver.compiler.extension.auto_ast.Init.init();
		silver.compiler.extension.testing.Init.init();
		silver.compiler.extension.deprecation.Init.init();
		silver.compiler.extension.easyterminal.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.extension.doc.Init.init();
		silver.compiler.modification.impide.Init.init();
		silver.compiler.modification.copper_mda.Init.init();
		silver.compiler.modification.defaultattr.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.modification.ffi.Init.init();
		silver.compiler.modification.autocopyattr.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.host.core.Init.init();
		silver.core.Init.init();
		silver.compiler.host.Init.init();
		silver.compiler.extension.abella_compilation.Init.init();
		
		// init is already true here, so this call returns at the guard at once.
		init();
		// Runs only after every listed callee has finished init. Its body is empty, so the phase's
		// effect comes entirely from the delegated calls.
		initProductionAttributeDefinitions();
	}

	/**
	 * The final phase has the same once-only guard and the same callee order. The postInit flag is
	 * separate from the other two, so this method runs its body even if init was never called.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;

		silver.compiler.modification.let_fix.java.Init.postInit();
		silver.compiler.modification.lambda_fn.java.Init.postInit();
		silver.compiler.modification.collection.java.Init.postInit();
		silver.compiler.modification.autocopyattr.convenience.Init.postInit();
		silver.compiler.modification.autocopyattr.java.Init.postInit();
		silver.compiler.modification.ffi.java.Init.postInit();
		silver.compiler.modification.list.java.type.Init.postInit();
		silver.compiler.modification.list.java.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.reflect.concretesyntax.Init.postInit();
		silver.compiler.extension.strategyattr.construction.Init.postInit();
		silver.compiler.extension.strategyattr.convenience.Init.postInit();
		silver.compiler.extension.autoattr.convenience.Init.postInit();
		silver.compiler.extension.templating.syntax.Init.postInit();
		silver.compiler.extension.doc.driver.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.langutil.lsp.Init.postInit();
		silver.regex.concrete_syntax.Init.postInit();
		silver.compiler.definition.flow.syntax.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.implicit_monads.Init.postInit();
		silver.compiler.analysis.warnings.exporting.Init.postInit();
		silver.compiler.analysis.warnings.flow.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.translation.java.Init.postInit();
		silver.compiler.extension.attrsection.Init.postInit();
		silver.compiler.extension.convenienceaspects.Init.postInit();
		silver.compiler.extension.regex.Init.postInit();
		silver.compiler.extension.tuple.Init.postInit();
		silver.compiler.extension.constructparser.Init.postInit();
		silver.compiler.extension.astconstruction.Init.postInit();
		silver.compiler.extension.silverconstruction.Init.postInit();
		silver.compiler.extension.rewriting.Init.postInit();
		silver.compiler.extension.do_notation.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		silver.compiler.extension.treegen.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.extension.templating.Init.postInit();
		silver.compiler.extension.auto_ast.Init.postInit();
		silver.compiler.extension.testing.Init.postInit();
		silver.compiler.extension.deprecation.Init.postInit();
		silver.compiler.extension.easyterminal.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.extension.doc.Init.postInit();
		silver.compiler.modification.impide.Init.postInit();
		silver.compiler.modification.copper_mda.Init.postInit();
		silver.compiler.modification.defaultattr.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.modification.ffi.Init.postInit();
		silver.compiler.modification.autocopyattr.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.host.core.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.host.Init.postInit();
		silver.compiler.extension.abella_compilation.Init.postInit();

		// The postInit flag is already true, so this call returns at the guard without repeating
		// the phase.
		postInit();
	}

	/**
	 * This is an empty hook that init calls before any delegated call. Anything added here runs
	 * before the other grammars' init methods.
	 */
	private static void setupInheritedAttributes() {
	}

	/**
	 * This is an empty hook that init calls after every delegated call has returned. Anything
	 * added here can rely on all listed grammars having completed their init.
	 */
	private static void initProductionAttributeDefinitions() {
	}

	/**
	 * These are public, mutable static counters that start at zero. Any code that can see this
	 * class can read or change them, and they keep their values across calls to the phase methods.
	 */
	public static int count_local__ON__silver_compiler_composed_Default_svParse = 0;
	public static int count_local__ON__silver_compiler_composed_Default_main = 0;

	/**
	 * Fixed when the class is initialised to the shared TopNode.singleton, so every use of context
	 * in this package refers to that same node. The final modifier means it cannot be reassigned.
	 * It is set during class initialisation, which finishes before any of the static methods above
	 * can run.
	 */
	final static DecoratedNode context = common.TopNode.singleton;

}
