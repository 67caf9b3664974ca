/*
 * Starts up the host compiler by running three phases (initAllStatics, init and postInit) across a
 * long, fixed list of package Init classes, ending with silver.compiler.host.core. Each phase has
 * its own static flag, set before any package is touched, so each phase runs its work at most once
 * per class loading. Every phase visits the packages in the same order, so a package's place in
 * one list matches its place in the others. None of the three public methods calls another, so the
 * order in which the phases run is left to the caller. The init phase also brackets the package
 * calls with two local hooks, one run before them and one after.
 */
package silver.compiler.host;

import common.DecoratedNode;
import common.TopNode;

/**
 * Holds no instances; all state is the three phase flags and the shared context node, and every
 * member is static.
 */
public class Init {

        /**
         * Becomes true on the first entry to initAllStatics and never goes back to false, even if
         * a package call in that phase throws, so a failed run is not retried by calling again.
         */
        private static boolean preInit = false;
        /**
         * Guards init the same way preInit guards initAllStatics; it is independent of the other
         * two flags, so init can run whether or not initAllStatics has.
         */
        private static boolean init = false;
        /**
         * Guard for postInit; like the other two, it is only ever set to true, and only inside its
         * own method.
         */
        private static boolean postInit = false;
        
        /**
         * Runs the static-setup phase for every listed package, once; any later call, or a call
         * that comes back here while the list is still running, returns at once.
         */
        public static void initAllStatics() {
                // Testing and setting the flag before the first package call means a re-entry
                // during the list sees true and stops, rather than starting the whole list again
                // from the top.
                if(preInit) {
                        return;
                } else {
                        preInit = true;
                }

                // The call order here is the order each package's static setup runs in; moving a
                // line changes which package finishes first, so keep this list in step with the
                // ones in init and postInit.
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
                // silver.core sits in the middle of the list, so every package above this line
                // runs its static setup before silver.core's does.
                silver.core.Init.initAllStatics();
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
                // The host's own core package is called last, after every package listed above it
                // has finished this phase.
                silver.compiler.host.core.Init.initAllStatics();

                // Returns immediately, since the flag is already set.
                initAllStatics();
        }

        /**
         * Runs the main phase: first the local inherited-attribute hook, then each package's init
         * in the fixed order, then the local production-definition hook; once the flag is set,
         * later calls do nothing.
         */
        public static void init() {
                if(init) {
                        return;
                } else {
                        // The flag is set before the setup hook and the package calls, so a call
                        // that reaches init again while they run returns immediately instead of
                        // recursing.
                        init = true;
                }

                // Runs before any package's init, so whatever this hook sets up is in place before
                // the first package call at the next step.
                setupInheritedAttributes();

                // Same package order as in initAllStatics; for example, let_fix.java comes first
                // in both lists and host.core last.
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
                silver.core.Init.init();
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
                // Last package call of this phase; only the local production-definition hook runs
                // after it.
                silver.compiler.host.core.Init.init();

                // Returns immediately, since the flag is already set.
                init();

                // Runs after every package's init has returned, so anything it does can rely on
                // all of them having finished this phase; the recursive call just above only
                // returns early and changes nothing.
                initProductionAttributeDefinitions();
        }


        /**
         * Final phase; it calls each package's postInit in the same fixed order as the other two
         * phases and, like them, does its work only on the first call.
         */
        public static void postInit() {
                if (postInit) {
                        return;
                } else {
                        // Set before the loop for the same reason as in the other phases: a call
                        // that comes back here during the list returns at once.
                        postInit = true;
                }

                // Keep this order matched with the lists in initAllStatics and init, so a
                // package's place in the sequence is the same in all three phases.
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
                silver.core.Init.postInit();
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
                // As in the other two phases, host.core is called last, after every other listed
                // package has run its postInit.
                silver.compiler.host.core.Init.postInit();

                // Returns immediately, since the flag is already set.
                postInit();
        }

        /**
         * Has no statements here, so calling it from init changes no state; anything placed in it
         * would run before the first package's init.
         */
        private static void setupInheritedAttributes() {
        }
        
        /**
         * Has no statements here; init calls it only after every package's init has returned, so
         * anything placed in it would run after that phase is complete for all of them.
         */
        private static void initProductionAttributeDefinitions() {
        }

	/**
	 * A single shared node, taken from TopNode.singleton and typed as DecoratedNode, visible to
	 * code in this package; because the field is static final, it is assigned when the class is
	 * initialized and never replaced.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
