/*
 * Wires the documentation driver grammar into the runtime in three phases, initAllStatics, init
 * and postInit, each guarded by its own flag and each first forwarding to the same six dependency
 * grammars in one fixed order. init records the names of one local on each of writeSpec and
 * printUndoc and of four synthesized attributes added to CmdArgs. It then runs the dependencies,
 * defines and registers four productions, and adds three command-line flags with their help lines
 * to the flags and flagdescs collections of parseArgs. postInit registers the four CmdArgs
 * occurrences with RTTIManager and applies nonterminal decorators to four productions. The slot
 * indexes used throughout are static finals fixed when the class loads, by bumping per-production
 * local counters and the CmdArgs synthesized counter kept in silver.util.cmdargs.Init.
 */
package silver.compiler.extension.doc.driver;

import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Setup of the grammar silver:compiler:extension:doc:driver, run in the three phases that the composed grammar calls.
 */
public class Init {
	/**
	 * Each guard is set before the dependency calls, so a call that cycles back into the same
	 * phase returns at once instead of recursing or running the body twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Occurrence names are set before the dependencies run; equations after them.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		// Runs last, after silver.compiler.driver.Init.init, because it reads entries of
		// PparseArgs.localAttributes and calls addPiece on them; an entry still null at this point
		// would make that call throw.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		// Dependencies finish their own postInit before this grammar records its occurrences and
		// applies decorators.
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		// Each call pairs an attribute name with the CmdArgs slot fixed below; false matches that
		// all four are synthesized and stored in occurs_syn.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:countUndoc", false, silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:docGeneration", false, silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:parseDocs", false, silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:printUndoc", false, silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs);
		// PprintUndoc takes the decorator list of DriverAction, while the three flag productions
		// take the list of CmdArgs.
		Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PcountUndocFlag.prodleton);
		Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PdocFlag.prodleton);
		Decorator.applyDecorators(silver.compiler.driver.util.NDriverAction.decorators, PprintUndoc.prodleton);
		Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, PprintUndocFlag.prodleton);
	}

	/**
	 * Counters of locals per production; each final below reads the current value and then
	 * increments it, so a production's first local gets slot 0.
	 */
	public static int count_local__ON__silver_compiler_extension_doc_driver_countUndocFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_docFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_printUndoc = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_printUndocFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_writeSpec = 0;

	/**
	 * writeSpec's path local gets slot 0 and leaves its counter at 1; printUndoc's report local
	 * likewise gets slot 0, and the three flag productions' counters stay at 0.
	 */
	public static final int silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec = count_local__ON__silver_compiler_extension_doc_driver_writeSpec++;
	public static final int silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc = count_local__ON__silver_compiler_extension_doc_driver_printUndoc++;
	/**
	 * Reading this counter first triggers class initialization of silver.util.cmdargs.Init if it
	 * has not run yet. If the counter then stands at N, countUndoc gets N, docGeneration N+1,
	 * parseDocs N+2 and printUndoc N+3, leaving N+4, so the values depend on what incremented it
	 * earlier.
	 */
	public static final int silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	/**
	 * Fills name tables at the slots above; a local's name is its production's name, then
	 * ":local:", then the local's own qualified name.
	 */
	private static void setupInheritedAttributes() {
		PwriteSpec.occurs_local[silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec] = "silver:compiler:extension:doc:driver:writeSpec:local:silver:compiler:extension:doc:driver:BuildProcess_sv_126_8_path";
		PprintUndoc.occurs_local[silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc] = "silver:compiler:extension:doc:driver:printUndoc:local:silver:compiler:extension:doc:driver:BuildProcess_sv_93_8_report";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:countUndoc";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:docGeneration";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:parseDocs";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:printUndoc";
	}

	/**
	 * Each production defines its attribute equations before being registered; the flag
	 * contributions follow once all four exist.
	 */
	private static void initProductionAttributeDefinitions() {
		PcountUndocFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcountUndocFlag.prodleton);
		PdocFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdocFlag.prodleton);
		PprintUndoc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintUndoc.prodleton);
		PprintUndocFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintUndocFlag.prodleton);
		// contribute the --doc flag to parseArgs' flags
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.util.cmdargs.PflagSpec(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// The flag's node is made through PdocFlag.factory, which ties
								// --doc to the docFlag production.
								return new silver.util.cmdargs.Pflag(PdocFlag.factory);
							}
						}), new common.StringCatter("generate the documentation of the grammars"), new common.StringCatter("--doc"), new silver.core.Pnothing());
					}
				}), common.ConsCell.nil);
			}
		});
		// contribute the flag's description to parseArgs' flagdescs
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each help piece contributes one line, starting with a tab, in the same order the
				// flags are added.
				return silver.core.Pcons.invoke(originCtx, new common.StringCatter("\t--doc : generate the documentation of the grammars"), common.ConsCell.nil);
			}
		});
		// contribute the --count-undoc flag to parseArgs' flags
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.util.cmdargs.PflagSpec(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Same shape as the --doc piece, but tied to countUndocFlag.
								return new silver.util.cmdargs.Pflag(PcountUndocFlag.factory);
							}
						}), new common.StringCatter("count the undocumented declarations"), new common.StringCatter("--count-undoc"), new silver.core.Pnothing());
					}
				}), common.ConsCell.nil);
			}
		});
		// contribute the flag's description to parseArgs' flagdescs
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(originCtx, new common.StringCatter("\t--count-undoc : count the undocumented declarations"), common.ConsCell.nil);
			}
		});
		// contribute the --print-undoc flag to parseArgs' flags
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.util.cmdargs.PflagSpec(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Same shape again, tied to printUndocFlag.
								return new silver.util.cmdargs.Pflag(PprintUndocFlag.factory);
							}
						}), new common.StringCatter("list the undocumented declarations"), new common.StringCatter("--print-undoc"), new silver.core.Pnothing());
					}
				}), common.ConsCell.nil);
			}
		});
		// contribute the flag's description to parseArgs' flagdescs
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(originCtx, new common.StringCatter("\t--print-undoc : list the undocumented declarations"), common.ConsCell.nil);
			}
		});
	}

	/**
	 * Inside the Lazy pieces above, the eval parameter named context shadows this field.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
