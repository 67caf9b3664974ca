/*
 * Connects the abella_compilation grammar to the runtime in three once-only phases,
 * initAllStatics, init and postInit. Each phase calls the same sixteen dependent grammars in the
 * same order and then does this grammar's own work. The static final ints at the bottom take slot
 * indices by post-incrementing per-nonterminal and per-production counters,
 * setupInheritedAttributes stores each slot's qualified name (and a Lazy table for some
 * nonterminal-typed locals), and initProductionAttributeDefinitions then fills the slots with Lazy
 * equations. Those equations add an --abella-compile flag and a postOps step that queues
 * genAbella, write each grammar's definitions.thm and thm_interface.svthmi through a threaded IO
 * chain, and gather definitions and theorems from every imported grammar's interface and theorem
 * files into strings. postInit registers the occurrences with RTTIManager and applies CmdArgs and
 * DriverAction decorators to two productions.
 */
package silver.compiler.extension.abella_compilation;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

import silver.compiler.driver.util.NRootSpec;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.util.cmdargs.NCmdArgs;

/**
 * Every member is static: three once-only flags, the phase methods, the slot counters and index
 * constants, and a few constants built on demand.
 */
public class Init {

	// Overall init status
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Calls each dependency's initAllStatics. This grammar's own static state lives in field
	 * initialisers, which Java runs when the class is first used, so the method has nothing else
	 * of its own to set.
	 */
	public static void initAllStatics() {
		// Once preInit is true, every later call returns here. This lets many grammars list each
		// other as dependencies without repeating the work.
		if (preInit)
			return;
		// The flag is set before the calls below, not after them. A call that comes back into this
		// method from a dependency in the middle of the chain therefore stops at the check above
		// instead of recursing without end.
		preInit = true;

		// initialize statics for all dependent languages
		silver.langutil.reflect.Init.initAllStatics();
		// The same sixteen grammars appear, in this order, in init and postInit. Keeping the three
		// lists in step makes each phase reach the same set of grammars.
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.util.graph.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		// The three sub-packages supply what the equations below call: parsing_thms holds
		// interface_parser and definitionElements_eq, abella holds encodeName, buildEncodedName,
		// replaceNames and nameTerm, and encoding holds generateContents and the synthesized
		// attributes passed to it.
		silver.compiler.extension.abella_compilation.parsing_thms.Init.initAllStatics();
		silver.compiler.extension.abella_compilation.abella.Init.initAllStatics();
		silver.compiler.extension.abella_compilation.encoding.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Second phase. It fills this grammar's name tables, runs every dependency's init, and then
	 * installs this grammar's attribute equations, in that order.
	 */
	public static void init() {
		// Guarded by its own flag, separate from preInit, so running initAllStatics does not mark
		// init as done.
		if (init)
			return;
		init = true;

		// initialize inherited attributes for all dependent languages
		setupInheritedAttributes(); // for this language
		// This grammar's name and inherited-attribute tables are written before any dependency's
		// init runs. The writes go into arrays owned by other grammars' classes (CmdArgs,
		// compilation, RootSpec, grammarRootSpec) as well as into this grammar's own.
		silver.langutil.reflect.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.util.graph.Init.init();
		silver.util.treeset.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.extension.abella_compilation.parsing_thms.Init.init();
		silver.compiler.extension.abella_compilation.abella.Init.init();
		silver.compiler.extension.abella_compilation.encoding.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();

		init();

		// Runs last, after every dependency's init. The flags and flagdescs pieces it adds call
		// addPiece on parseArgs's slots with no null check, so a CollectionAttribute must already
		// be stored there by then.
		initProductionAttributeDefinitions(); // for this language
	}

	/**
	 * Third phase. After the dependents' postInit, it records for reflection each attribute
	 * occurrence this grammar adds, and applies foreign decorator lists to two of this grammar's
	 * productions.
	 */
	public static void postInit() {
		// As in the other two phases, the flag is set before the calls below, so reentry from a
		// dependency returns at once.
		if (postInit)
			return;
		postInit = true;

		// Run postInit() for all dependent languages
		silver.langutil.reflect.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.util.graph.Init.postInit();
		silver.util.treeset.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.extension.abella_compilation.parsing_thms.Init.postInit();
		silver.compiler.extension.abella_compilation.abella.Init.postInit();
		silver.compiler.extension.abella_compilation.encoding.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		postInit();

		// Register occurrences of this grammar's attributes on other grammars' nonterminals
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:abella_compilation:abellaGen", silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs);
		// Each call pairs a nonterminal's full name, an attribute's full name and the slot index
		// constant from the bottom of the class. The index must be the same constant that
		// setupInheritedAttributes uses for that pair, or a reflective lookup would read a
		// different attribute's slot.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:abella_compilation:abellaOutOption", silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs);
		// Applies each decorator in CmdArgs's decorator list to the abellaCompileFlag production's
		// prodleton. Because this happens in postInit, decorators that grammars append during init
		// (as setupInheritedAttributes does for Term and Metaterm) are already in the list.
		common.Decorator.applyDecorators(silver.util.cmdargs.NCmdArgs.decorators, silver.compiler.extension.abella_compilation.PabellaCompileFlag.prodleton);
		// Same step for genAbella with DriverAction's decorator list, since genAbella is the
		// action that postOps queues.
		common.Decorator.applyDecorators(silver.compiler.driver.util.NDriverAction.decorators, silver.compiler.extension.abella_compilation.PgenAbella.prodleton);
		// These four RootSpec attributes are the ones writeSpec reads from each spec. shouldOutput
		// decides between writing output and interface_output and printing error_output.
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:extension:abella_compilation:shouldOutput", silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:extension:abella_compilation:output", silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:extension:abella_compilation:interface_output", silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:extension:abella_compilation:error_output", silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec);

		// Like abellaGen and abellaOutOption, abellaLibraryLocation takes its index from
		// silver.util.cmdargs.Init's counter, so its number depends on how many CmdArgs attributes
		// were allocated before it.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:abella_compilation:abellaLibraryLocation", silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs);
		// From here on, the occurrences are on this grammar's own nonterminals, ending with
		// silver:langutil:unparse. Their indices come from this class's count_syn and count_inh
		// counters, not from another grammar's.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:TermList", "silver:compiler:extension:abella_compilation:argList", silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:argumentTypes", silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Term", "silver:compiler:extension:abella_compilation:freeVars", silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:headTypeName", silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Metaterm", "silver:compiler:extension:abella_compilation:isAnd", silver_compiler_extension_abella_compilation_isAnd__ON__silver_compiler_extension_abella_compilation_Metaterm);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:isAtomic", silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType);
		// One attribute name gets a separate index on each nonterminal it occurs on. isAtomic on
		// AbellaType, Metaterm and Term uses three constants drawn from three different counters.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Metaterm", "silver:compiler:extension:abella_compilation:isAtomic", silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Term", "silver:compiler:extension:abella_compilation:isAtomic", silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:isRelation", silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType);
		// replaceTermVar and replaceTerm are inherited attributes. Their indices come from
		// count_inh counters and index occurs_inh, while the synthesized ones index occurs_syn, so
		// a syn and an inh index with equal values refer to different tables.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Metaterm", "silver:compiler:extension:abella_compilation:replaceTermVar", silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Metaterm);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Term", "silver:compiler:extension:abella_compilation:replaceTermVar", silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Term);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Metaterm", "silver:compiler:extension:abella_compilation:replaceTerm", silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Metaterm);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Term", "silver:compiler:extension:abella_compilation:replaceTerm", silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Term);
		// replaceTy and replaceVar are the two inherited attributes that occur on AbellaType.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:replaceTy", silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:replaceVar", silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:replacedTy", silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Metaterm", "silver:compiler:extension:abella_compilation:replaced", silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Metaterm);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Term", "silver:compiler:extension:abella_compilation:replaced", silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Term);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:compiler:extension:abella_compilation:resultType", silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType);
		// unparse belongs to silver:langutil but occurs on eight of this grammar's nonterminals.
		// Each occurrence has its own index, taken from that nonterminal's count_syn counter.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:AbellaType", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Binder", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:DefClause", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Definition", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Defs", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Metaterm", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:Term", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:TermList", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList);
	}

	/**
	 * Writes the display name of each slot into the owning class's occurs_syn, occurs_inh or
	 * occurs_local array. It also allocates Lazy tables for some nonterminal-typed locals and
	 * appends two decorators each to Metaterm's and Term's decorator lists.
	 */
	private static void setupInheritedAttributes() {

		// Synthesized attributes that this grammar declares on CmdArgs get names in CmdArgs's
		// table, at indices allocated from silver.util.cmdargs.Init's counter.
		NCmdArgs.occurs_syn[silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:abella_compilation:abellaGen";
		NCmdArgs.occurs_syn[silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:abella_compilation:abellaOutOption";
		// Local names take the form production name, then :local:, then the local's qualified
		// name. outputLoc is declared by this grammar but attached to driver.util's compilation
		// production, so its slot comes from that grammar's counter and its name starts with
		// silver:compiler:driver:util:compilation.
		Pcompilation.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_37_2_outputLoc__ON__silver_compiler_driver_util_compilation] = "silver:compiler:driver:util:compilation:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:37:2:outputLoc";
		// genAbella's only local set up in this class is pr.
		PgenAbella.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_49_2_pr__ON__silver_compiler_extension_abella_compilation_genAbella] = "silver:compiler:extension:abella_compilation:genAbella:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:49:2:pr";
		// writeAll's two locals are now, which handles the head spec, and recurse, which handles
		// the rest of the list.
		PwriteAll.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_60_2_now__ON__silver_compiler_extension_abella_compilation_writeAll] = "silver:compiler:extension:abella_compilation:writeAll:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:60:2:now";
		PwriteAll.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_61_2_recurse__ON__silver_compiler_extension_abella_compilation_writeAll] = "silver:compiler:extension:abella_compilation:writeAll:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:61:2:recurse";
		// writeSpec owns seven locals, path through wr, at indices 0 to 6 from this class's
		// writeSpec counter.
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:69:2:path";
		// mkiotest is an IOVal, so it gets a Lazy table whose length is IOVal's
		// inherited-attribute count. String locals such as path get no table. The same pattern
		// recurs below for the Either, Pair, ParseResult, ParsedElement, Metaterm, Term,
		// Definition and AbellaType locals.
		PwriteSpec.localInheritedAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy[silver.core.NIOVal.num_inh_attrs];
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:72:2:mkiotest";
		PwriteSpec.localInheritedAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy[silver.core.NIOVal.num_inh_attrs];
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:75:2:mkio";
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_80_2_pr__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:80:2:pr";
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_85_2_filename__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:85:2:filename";
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_86_2_interface_filename__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:86:2:interface_filename";
		PwriteSpec.occurs_local[silver_compiler_extension_abella_compilation_BuildProcess_sv_88_2_wr__ON__silver_compiler_extension_abella_compilation_writeSpec] = "silver:compiler:extension:abella_compilation:writeSpec:local:silver:compiler:extension:abella_compilation:BuildProcess_sv:88:2:wr";
		// The four RootSpec attributes are synthesized ones, so their names go into RootSpec's
		// occurs_syn, indexed from driver.util's RootSpec counter.
		NRootSpec.occurs_syn[silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:extension:abella_compilation:shouldOutput";
		NRootSpec.occurs_syn[silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:extension:abella_compilation:output";
		NRootSpec.occurs_syn[silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:extension:abella_compilation:interface_output";
		NRootSpec.occurs_syn[silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:extension:abella_compilation:error_output";
		// grammarRootSpec belongs to driver.util, but this grammar adds three locals to it:
		// componentName, relevantEnv and interfaceFileBuild.
		PgrammarRootSpec.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_46_2_componentName__ON__silver_compiler_driver_util_grammarRootSpec] = "silver:compiler:driver:util:grammarRootSpec:local:silver:compiler:extension:abella_compilation:RootSpec_sv:46:2:componentName";
		PgrammarRootSpec.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_49_2_relevantEnv__ON__silver_compiler_driver_util_grammarRootSpec] = "silver:compiler:driver:util:grammarRootSpec:local:silver:compiler:extension:abella_compilation:RootSpec_sv:49:2:relevantEnv";
		// interfaceFileBuild holds an Either, so it gets a table sized by Either's
		// inherited-attribute count.
		PgrammarRootSpec.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec] = new Lazy[silver.core.NEither.num_inh_attrs];
		PgrammarRootSpec.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec] = "silver:compiler:driver:util:grammarRootSpec:local:silver:compiler:extension:abella_compilation:RootSpec_sv:60:2:interfaceFileBuild";
		// buildInterfaceFile owns eleven locals, from no_core_module_names to theorem_string. Only
		// grammarInformation, an Either, gets an inherited-attribute table.
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_89_2_no_core_module_names__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:89:2:no_core_module_names";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_92_2_dependencyGraph__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:92:2:dependencyGraph";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_95_2_full_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:95:2:full_import_order";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_97_2_unique_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:97:2:unique_import_order";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_100_2_order_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:100:2:order_string";
		PbuildInterfaceFile.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy[silver.core.NEither.num_inh_attrs];
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:108:2:grammarInformation";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_112_2_combined_defs__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:112:2:combined_defs";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_122_2_definition_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:122:2:definition_string";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_124_2_ordered_grammar_information__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:124:2:ordered_grammar_information";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_130_2_combined_thms__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:130:2:combined_thms";
		PbuildInterfaceFile.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_133_2_theorem_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = "silver:compiler:extension:abella_compilation:buildInterfaceFile:local:silver:compiler:extension:abella_compilation:RootSpec_sv:133:2:theorem_string";
		// graphToOrder has a single local, edges_out.
		PgraphToOrder.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_195_2_edges_out__ON__silver_compiler_extension_abella_compilation_graphToOrder] = "silver:compiler:extension:abella_compilation:graphToOrder:local:silver:compiler:extension:abella_compilation:RootSpec_sv:195:2:edges_out";
		// gatherGrammarInfo owns thirteen locals. The four IO results get IOVal tables, the two
		// parse results get ParseResult tables, and thisThms and subcall get Either tables.
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:216:2:thisGrammar";
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_217_2_grammarDir__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:217:2:grammarDir";
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:218:2:interfaceFile";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_220_2_interfaceIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NIOVal.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_220_2_interfaceIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:220:2:interfaceIsFile";
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:221:2:theoremFile";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_223_2_theoremIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NIOVal.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_223_2_theoremIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:223:2:theoremIsFile";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_226_2_interfaceContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NIOVal.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_226_2_interfaceContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:226:2:interfaceContents";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NParseResult.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:228:2:parsedInterface";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_230_2_theoremContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NIOVal.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_230_2_theoremContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:230:2:theoremContents";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NParseResult.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:232:2:parsedTheorem";
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_235_2_thisDefs__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:235:2:thisDefs";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_262_2_thisThms__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NEither.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_262_2_thisThms__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:262:2:thisThms";
		PgatherGrammarInfo.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_267_2_subcall__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy[silver.core.NEither.num_inh_attrs];
		PgatherGrammarInfo.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_267_2_subcall__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = "silver:compiler:extension:abella_compilation:gatherGrammarInfo:local:silver:compiler:extension:abella_compilation:RootSpec_sv:267:2:subcall";
		// combineAllOrders' three locals are fsts, first and newOrders. Only first, a
		// ParsedElement, gets a table.
		PcombineAllOrders.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_432_2_fsts__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = "silver:compiler:extension:abella_compilation:combineAllOrders:local:silver:compiler:extension:abella_compilation:RootSpec_sv:432:2:fsts";
		PcombineAllOrders.localInheritedAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_433_2_first__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement.num_inh_attrs];
		PcombineAllOrders.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_433_2_first__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = "silver:compiler:extension:abella_compilation:combineAllOrders:local:silver:compiler:extension:abella_compilation:RootSpec_sv:433:2:first";
		PcombineAllOrders.occurs_local[silver_compiler_extension_abella_compilation_RootSpec_sv_434_2_newOrders__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = "silver:compiler:extension:abella_compilation:combineAllOrders:local:silver:compiler:extension:abella_compilation:RootSpec_sv:434:2:newOrders";
		// From here on, names carry just the production's full name, :local: and the bare local
		// name. Their index constants are the short-named ones such as
		// associatedAttrsExpanded__ON__… declared near the end of the class.
		PgenerateContents.occurs_local[associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_generateContents] = "silver:compiler:extension:abella_compilation:generateContents:local:associatedAttrsExpanded";
		PgenerateWpdNodeRelationsComponent.occurs_local[associatedByGroups__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent] = "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponent:local:associatedByGroups";
		PgenerateWpdNodeRelationsComponentGroup.occurs_local[associatedStr__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup] = "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroup:local:associatedStr";
		PgenerateAttrEquationComponentRelations.occurs_local[attrGroups__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations] = "silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations:local:attrGroups";
		PgenerateWpdToAttrEquationTheorems.occurs_local[attrInfos__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems] = "silver:compiler:extension:abella_compilation:generateWpdToAttrEquationTheorems:local:attrInfos";
		PgeneratePrimaryComponentTheorems.occurs_local[attrsByNT__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems] = "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheorems:local:attrsByNT";
		PgenerateAccessUniquenessAxioms.occurs_local[attrs__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms] = "silver:compiler:extension:abella_compilation:generateAccessUniquenessAxioms:local:attrs";
		PmakeUniqueNameFromTy.occurs_local[base__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy] = "silver:compiler:extension:abella_compilation:makeUniqueNameFromTy:local:base";
		PbindingMetaterm.occurs_local[bindingsString__ON__silver_compiler_extension_abella_compilation_bindingMetaterm] = "silver:compiler:extension:abella_compilation:bindingMetaterm:local:bindingsString";
		PbindingMetaterm.occurs_local[bindings__ON__silver_compiler_extension_abella_compilation_bindingMetaterm] = "silver:compiler:extension:abella_compilation:bindingMetaterm:local:bindings";
		// bodyCall holds a Pair, hence a table of Pair's inherited-attribute length.
		PgenerateWpdNodeRelationsComponentGroup.localInheritedAttributes[bodyCall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup] = new Lazy[silver.core.NPair.num_inh_attrs];
		PgenerateWpdNodeRelationsComponentGroup.occurs_local[bodyCall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup] = "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroup:local:bodyCall";
		// boundBody is a Metaterm of this grammar, so its table length is NMetaterm.num_inh_attrs,
		// which covers replaceTermVar and replaceTerm.
		PfillVarsBodies.localInheritedAttributes[boundBody__ON__silver_compiler_extension_abella_compilation_fillVarsBodies] = new Lazy[NMetaterm.num_inh_attrs];
		PfillVarsBodies.occurs_local[boundBody__ON__silver_compiler_extension_abella_compilation_fillVarsBodies] = "silver:compiler:extension:abella_compilation:fillVarsBodies:local:boundBody";
		PmakeConsistentNames.localInheritedAttributes[call__ON__silver_compiler_extension_abella_compilation_makeConsistentNames] = new Lazy[silver.core.NPair.num_inh_attrs];
		PmakeConsistentNames.occurs_local[call__ON__silver_compiler_extension_abella_compilation_makeConsistentNames] = "silver:compiler:extension:abella_compilation:makeConsistentNames:local:call";
		PstringToAbellaTerm.occurs_local[charTerms__ON__silver_compiler_extension_abella_compilation_stringToAbellaTerm] = "silver:compiler:extension:abella_compilation:stringToAbellaTerm:local:charTerms";
		PgenerateStructureEqComponentBodies.occurs_local[clauseBody__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies] = "silver:compiler:extension:abella_compilation:generateStructureEqComponentBodies:local:clauseBody";
		PgenerateWpdNtRelationsComponentBodies.occurs_local[clauseBody__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies] = "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentBodies:local:clauseBody";
		PgenerateStructureEqComponentBodies.occurs_local[clauseHead__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies] = "silver:compiler:extension:abella_compilation:generateStructureEqComponentBodies:local:clauseHead";
		PgenerateWpdNtRelationsComponentBodies.occurs_local[clauseHead__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies] = "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentBodies:local:clauseHead";
		PcombineEquations.localInheritedAttributes[consistentNames__ON__silver_compiler_extension_abella_compilation_combineEquations] = new Lazy[silver.core.NPair.num_inh_attrs];
		PcombineEquations.occurs_local[consistentNames__ON__silver_compiler_extension_abella_compilation_combineEquations] = "silver:compiler:extension:abella_compilation:combineEquations:local:consistentNames";
		// defn is a Definition, with a table sized by NDefinition.num_inh_attrs.
		PgenerateAttrEquationComponentRelations_help.localInheritedAttributes[defn__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help] = new Lazy[NDefinition.num_inh_attrs];
		PgenerateAttrEquationComponentRelations_help.occurs_local[defn__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help] = "silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations_help:local:defn";
		PfillVars.occurs_local[filledBodies__ON__silver_compiler_extension_abella_compilation_fillVars] = "silver:compiler:extension:abella_compilation:fillVars:local:filledBodies";
		// fillVars has two locals: filledBodies with no table, and filledHead, a Term sized by
		// NTerm.num_inh_attrs.
		PfillVars.localInheritedAttributes[filledHead__ON__silver_compiler_extension_abella_compilation_fillVars] = new Lazy[NTerm.num_inh_attrs];
		PfillVars.occurs_local[filledHead__ON__silver_compiler_extension_abella_compilation_fillVars] = "silver:compiler:extension:abella_compilation:fillVars:local:filledHead";
		PbuildLocalEqRelations.occurs_local[filledLocals__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations] = "silver:compiler:extension:abella_compilation:buildLocalEqRelations:local:filledLocals";
		PaccessToAttrName.occurs_local[firstSplit__ON__silver_compiler_extension_abella_compilation_accessToAttrName] = "silver:compiler:extension:abella_compilation:accessToAttrName:local:firstSplit";
		PcombineEquations.localInheritedAttributes[first__ON__silver_compiler_extension_abella_compilation_combineEquations] = new Lazy[silver.core.NPair.num_inh_attrs];
		PcombineEquations.occurs_local[first__ON__silver_compiler_extension_abella_compilation_combineEquations] = "silver:compiler:extension:abella_compilation:combineEquations:local:first";
		PgenerateStructureEqComponent.occurs_local[grouped__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponent] = "silver:compiler:extension:abella_compilation:generateStructureEqComponent:local:grouped";
		PgenerateWpdNodeRelationsComponent.occurs_local[grouped__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent] = "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponent:local:grouped";
		PcleanFunction.occurs_local[headOut__ON__silver_compiler_extension_abella_compilation_cleanFunction] = "silver:compiler:extension:abella_compilation:cleanFunction:local:headOut";
		PgeneratePrimaryComponentTheoremBodies.occurs_local[here__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheoremBodies] = "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheoremBodies:local:here";
		PshortestName.occurs_local[index__ON__silver_compiler_extension_abella_compilation_shortestName] = "silver:compiler:extension:abella_compilation:shortestName:local:index";
		PmakeConsistentNames.occurs_local[joined__ON__silver_compiler_extension_abella_compilation_makeConsistentNames] = "silver:compiler:extension:abella_compilation:makeConsistentNames:local:joined";
		PaccessToAttrName.occurs_local[lastSplit__ON__silver_compiler_extension_abella_compilation_accessToAttrName] = "silver:compiler:extension:abella_compilation:accessToAttrName:local:lastSplit";
		PgenerateAccessUniquenessAxioms.occurs_local[locals__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms] = "silver:compiler:extension:abella_compilation:generateAccessUniquenessAxioms:local:locals";
		PgenerateWpdToAttrEquationTheorems.occurs_local[locals__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems] = "silver:compiler:extension:abella_compilation:generateWpdToAttrEquationTheorems:local:locals";
		PproduceClauses.occurs_local[noVars__ON__silver_compiler_extension_abella_compilation_produceClauses] = "silver:compiler:extension:abella_compilation:produceClauses:local:noVars";
		// Three different productions each have a local named nt of type AbellaType. Each gets its
		// own index constant and its own table, since the indices come from each production's own
		// counter.
		PgenerateStructureEqComponentGroup.localInheritedAttributes[nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup] = new Lazy[NAbellaType.num_inh_attrs];
		PgenerateStructureEqComponentGroup.occurs_local[nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup] = "silver:compiler:extension:abella_compilation:generateStructureEqComponentGroup:local:nt";
		PgenerateWpdNodeRelationsComponentGroup.localInheritedAttributes[nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup] = new Lazy[NAbellaType.num_inh_attrs];
		PgenerateWpdNodeRelationsComponentGroup.occurs_local[nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup] = "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroup:local:nt";
		PgenerateWpdNtRelationsComponentGroup.localInheritedAttributes[nt__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup] = new Lazy[NAbellaType.num_inh_attrs];
		PgenerateWpdNtRelationsComponentGroup.occurs_local[nt__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup] = "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentGroup:local:nt";
		PgeneratePrimaryComponentTheorems.occurs_local[prodsByNT__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems] = "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheorems:local:prodsByNT";
		Pdefinition.occurs_local[relString__ON__silver_compiler_extension_abella_compilation_definition] = "silver:compiler:extension:abella_compilation:definition:local:relString";
		PgenerateWpdNtRelationsComponent.occurs_local[ret__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent] = "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponent:local:ret";
		// abellaLibraryLocation is written through the fully qualified NCmdArgs. It is the same
		// class as the imported NCmdArgs used for abellaGen above.
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:abella_compilation:abellaLibraryLocation";
		// The synthesized occurrences on this grammar's own nonterminals follow, written into each
		// N class's occurs_syn.
		NTermList.occurs_syn[silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList] = "silver:compiler:extension:abella_compilation:argList";
		NAbellaType.occurs_syn[silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:argumentTypes";
		NTerm.occurs_syn[silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term] = "silver:compiler:extension:abella_compilation:freeVars";
		NAbellaType.occurs_syn[silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:headTypeName";
		NMetaterm.occurs_syn[silver_compiler_extension_abella_compilation_isAnd__ON__silver_compiler_extension_abella_compilation_Metaterm] = "silver:compiler:extension:abella_compilation:isAnd";
		NAbellaType.occurs_syn[silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:isAtomic";
		NMetaterm.occurs_syn[silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = "silver:compiler:extension:abella_compilation:isAtomic";
		NTerm.occurs_syn[silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term] = "silver:compiler:extension:abella_compilation:isAtomic";
		NAbellaType.occurs_syn[silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:isRelation";
		// Registering replaceTermVar on Metaterm also appends DreplaceTermVar.singleton to
		// Metaterm's decorators. Term and replaceTerm get the same pairing below, while replaceTy
		// and replaceVar on AbellaType record only their names.
		NMetaterm.occurs_inh[silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Metaterm] = "silver:compiler:extension:abella_compilation:replaceTermVar";
		NMetaterm.decorators.add(DreplaceTermVar.singleton);
		NTerm.occurs_inh[silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Term] = "silver:compiler:extension:abella_compilation:replaceTermVar";
		NTerm.decorators.add(DreplaceTermVar.singleton);
		NMetaterm.occurs_inh[silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Metaterm] = "silver:compiler:extension:abella_compilation:replaceTerm";
		NMetaterm.decorators.add(DreplaceTerm.singleton);
		NTerm.occurs_inh[silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Term] = "silver:compiler:extension:abella_compilation:replaceTerm";
		NTerm.decorators.add(DreplaceTerm.singleton);
		// No decorator is appended for the two inherited AbellaType attributes, unlike the
		// Metaterm and Term ones above.
		NAbellaType.occurs_inh[silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:replaceTy";
		NAbellaType.occurs_inh[silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:replaceVar";
		// replacedTy, replaced and resultType are synthesized, so they go into occurs_syn rather
		// than occurs_inh.
		NAbellaType.occurs_syn[silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:replacedTy";
		NMetaterm.occurs_syn[silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Metaterm] = "silver:compiler:extension:abella_compilation:replaced";
		NTerm.occurs_syn[silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Term] = "silver:compiler:extension:abella_compilation:replaced";
		NAbellaType.occurs_syn[silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:compiler:extension:abella_compilation:resultType";
		// unparse is named here once per nonterminal, matching the eight registerOccurs calls in
		// postInit.
		NAbellaType.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType] = "silver:langutil:unparse";
		NBinder.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder] = "silver:langutil:unparse";
		NDefClause.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause] = "silver:langutil:unparse";
		NDefinition.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition] = "silver:langutil:unparse";
		NDefs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs] = "silver:langutil:unparse";
		NMetaterm.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = "silver:langutil:unparse";
		NTerm.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term] = "silver:langutil:unparse";
		NTermList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList] = "silver:langutil:unparse";
		// subcall on generateWpdNodeRelationsComponentGroupBody is a Pair local with its own
		// table.
		PgenerateWpdNodeRelationsComponentGroupBody.localInheritedAttributes[subcall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody] = new Lazy[silver.core.NPair.num_inh_attrs];
		PgenerateWpdNodeRelationsComponentGroupBody.occurs_local[subcall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody] = "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroupBody:local:subcall";
	}

	/**
	 * Installs every Lazy equation this grammar contributes. There are three kinds: defaults and
	 * locals attached to other grammars' productions (endCmdArgs, compilation, interfaceRootSpec,
	 * errorRootSpec, grammarRootSpec), pieces added to collection attributes (parseArgs's flags
	 * and flagdescs, compilation's postOps), and locals of this grammar's own productions. At the
	 * end it calls each local production class's own initProductionAttributeDefinitions.
	 */
	private static void initProductionAttributeDefinitions() {
		// abellaGen defaults to false on endCmdArgs
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			// Returns a boxed false. The postOps piece below casts the config's abellaGen to
			// Boolean, so any other equation for it must also produce a Boolean.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// abellaOutOption defaults to nothing on endCmdArgs
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			// Produces a new empty Maybe (nothing()) each time it is evaluated.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing();
			}
		};
		// production abellaCompileFlag
		silver.compiler.extension.abella_compilation.PabellaCompileFlag.initProductionAttributeDefinitions();
		// abellaCompileFlag's own equations are installed before the production is registered with
		// RTTIManager.
		common.RTTIManager.registerProduction(silver.compiler.extension.abella_compilation.PabellaCompileFlag.prodleton);
		// contribute the --abella-compile flag to parseArgs' flags
		((common.CollectionAttribute)silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			// Adds one entry to parseArgs's flags collection. The piece is itself a list, here of
			// length one, so other grammars can add their own flags to the same collection.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// flagSpec takes, in order: a thunk that builds the flag parser, the
						// description, the flag name --abella-compile, and nothing().
						return new silver.util.cmdargs.PflagSpec(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// flag is given abellaCompileFlag's factory, a way to build the
								// production, rather than an already built node.
								return new silver.util.cmdargs.Pflag(silver.compiler.extension.abella_compilation.PabellaCompileFlag.factory);
							}
						}), new common.StringCatter("build the Abella encoding"), new common.StringCatter("--abella-compile"), new silver.core.Pnothing());
					}
				}), common.ConsCell.nil);
			}
		});
		// contribute the flag's description to parseArgs' flagdescs
		((common.CollectionAttribute)silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			// Adds the matching help text to parseArgs's flagdescs collection, again as a
			// one-element list.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The first character of the literal is a tab, not spaces, so retyping it with
				// spaces would change the printed indentation.
				return silver.core.Pcons.invoke(originCtx, new common.StringCatter("	--abella-compile : build the Abella encoding"), common.ConsCell.nil);
			}
		});
		// local attribute outputLoc::String
		Pcompilation.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_37_2_outputLoc__ON__silver_compiler_driver_util_compilation] = new Lazy() {
			// childAsIs(3) is cast to AsilverGen. Compilation's child 3 must therefore carry the
			// silverGen annotation, or evaluating outputLoc throws ClassCastException.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// outputLoc appends "/thm/" to child 3's silverGen annotation, so silverGen "gen" gives
				// "gen/thm/". This value is passed to genAbella by the postOps piece below.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {((silver.compiler.driver.util.AsilverGen) context.childAsIs(3)).getAnno_silver_compiler_driver_util_silverGen(), new common.StringCatter("/thm/")}, null);
			}
		};
		// add a genAbella action to postOps when abellaGen is set
		if(Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			((Object[])Pcompilation.synthesizedAttributes)[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute)Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			// The code above stores a fresh CApostOps collection only when the postOps slot is
			// still null. Whichever grammar reaches the slot first creates the collection, and
			// every later one, this one included, only adds a piece.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Reads abellaGen from the config inherited on the Compilation. True yields a
				// one-element list holding a genAbella action; false yields nil, so without
				// --abella-compile postOps is unchanged.
				return (((Boolean)((DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation)).synthesized(silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs)).booleanValue()) ? silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// genAbella receives the config, compilation's grammarsToTranslate local
						// and the outputLoc local. All three are lazy references, so none is
						// computed until genAbella needs it.
						return new silver.compiler.extension.abella_compilation.PgenAbella(context.contextInheritedLazy(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation), context.localAsIsLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarsToTranslate__ON__silver_compiler_driver_util_compilation), context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_BuildProcess_sv_37_2_outputLoc__ON__silver_compiler_driver_util_compilation));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
		});
		// production genAbella
		silver.compiler.extension.abella_compilation.PgenAbella.initProductionAttributeDefinitions();
		// registerProduction runs after genAbella's own equations are installed, the same order
		// used for abellaCompileFlag.
		common.RTTIManager.registerProduction(silver.compiler.extension.abella_compilation.PgenAbella.prodleton);
		// local attribute now
		silver.compiler.extension.abella_compilation.PwriteAll.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_60_2_now__ON__silver_compiler_extension_abella_compilation_writeAll] = new Lazy() {
			// now does the work for the first spec in the list held in child 2. Its result is an
			// IO token, which recurse uses as the next step's input, so specs are written strictly
			// in list order.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The arguments become writeSpec's children: child 0 (the incoming IO token) stays
				// child 0, the head of child 2 becomes child 1 (the RootSpec), and child 3 becomes
				// child 2 (the output location).
				return silver.compiler.extension.abella_compilation.PwriteSpec.invoke(originCtx, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// head of an empty list is an error, so now must only be demanded when
						// child 2 is non-empty. uncheckedCast only narrows the static type.
						return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(2)));
					}
				}), context.childAsIsLazy(3));
			}
		};
		// local attribute recurse
		silver.compiler.extension.abella_compilation.PwriteAll.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_61_2_recurse__ON__silver_compiler_extension_abella_compilation_writeAll] = new Lazy() {
			// recurse calls writeAll again on the tail, carrying now as its IO token. A three-spec
			// list [A, B, C] is therefore written A, then B, then C.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Child 1 is passed through unchanged, and child 3 stays the location for every
				// spec.
				return silver.compiler.extension.abella_compilation.PwriteAll.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_60_2_now__ON__silver_compiler_extension_abella_compilation_writeAll), context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// tail of an empty list is also an error, which gives recurse the same
						// non-empty precondition as now.
						return silver.core.Ptail.invoke(originCtx, context.childAsIsLazy(2));
					}
				}), context.childAsIsLazy(3));
			}
		};
		// local attribute path::String
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// path is the output directory for one grammar: the location in child 2 followed by
			// grammarToPath applied to the spec's declaredName.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// append concatenates with no separator added, so child 2 must end with a path
				// separator. outputLoc, for example, ends with "/thm/".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(2), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, context.childAsIsSynthesizedLazy(1, silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec));
					}
				})}, null);
			}
		};
		// local attribute mkiotest: whether path is already a directory
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// mkiotest is writeSpec's first IO step. It asks whether path is already a directory,
			// threading child 0's token.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// isDirectoryT returns an IOVal: iovalue is the Boolean answer and io is the token
				// after the check.
				return silver.core.PisDirectoryT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec), context.childAsIsLazy(0));
			}
		};
		// local attribute mkio: creates the directory if it is missing
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// mkio makes sure the directory exists and carries a Boolean. pr treats true as
			// success, whether the directory already existed or has just been made.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// If mkiotest said true, mkio is mkiotest itself, undecorated back to an IOVal, so
				// no mkdirT runs. Otherwise mkdirT(path) runs after the check, using mkiotest's io
				// token, and its result becomes mkio.
				return (((Boolean)context.localDecorated(silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)).booleanValue()) ? (silver.core.NIOVal) context.localDecorated(silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec).undecorate() : silver.core.PmkdirT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return context.localDecorated(silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
					}
				}));
			}
		};
		// local attribute pr::IOToken
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_80_2_pr__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// pr is the progress step. On success it prints the grammar name and passes the token
			// on; on failure it prints an error and exits.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Success output is a tab, the declaredName in square brackets and a newline. For
				// a spec named a:b it prints a tab, then [a:b], then a newline, using mkio's
				// token.
				return (((Boolean)context.localDecorated(silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)).booleanValue()) ? silver.core.PprintT.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("	["), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsSynthesizedLazy(1, silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), new common.StringCatter("]\n")}, null);
							}
						})}, null);
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return context.localDecorated(silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
					}
				})) : silver.core.PexitT.invoke(originCtx, Integer.valueOf(-5), new common.Thunk(new common.Thunk.Evaluable() {
					// Failure path: the message is printed first, with mkio's token, and exitT
					// then uses that print's token and exit status -5, so the message appears
					// before the exit.
					@Override
					public final Object eval() {
						return silver.core.PprintT.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// For a path p, the message is a newline, then "Unrecoverable
								// Error: Unable to create directory: " followed by p, then two
								// newlines.
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("\nUnrecoverable Error: Unable to create directory: "), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec), new common.StringCatter("\n\n")}, null);
									}
								})}, null);
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return context.localDecorated(silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
							}
						}));
					}
				}));
			}
		};
		// local attribute filename::String
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_85_2_filename__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// filename joins path and definitions.thm with a slash. For path gen/thm/a/b it gives
			// gen/thm/a/b/definitions.thm.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec), new common.StringCatter("/definitions.thm")}, null);
			}
		};
		// local attribute interface_filename::String
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_86_2_interface_filename__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// thm_interface.svthmi is the same file name that gatherGrammarInfo's interfaceFile
			// looks for under each imported grammar's directory. For path gen/thm/a/b this gives
			// gen/thm/a/b/thm_interface.svthmi.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec), new common.StringCatter("/thm_interface.svthmi")}, null);
			}
		};
		// local attribute wr::IOToken
		silver.compiler.extension.abella_compilation.PwriteSpec.localAttributes[silver_compiler_extension_abella_compilation_BuildProcess_sv_88_2_wr__ON__silver_compiler_extension_abella_compilation_writeSpec] = new Lazy() {
			// wr is writeSpec's final IO step. It chooses between writing both files and printing
			// the spec's error_output.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// pr, mkio and mkiotest are forced only when shouldOutput is true, because the
				// file writes take pr as their token. The else branch prints error_output using
				// child 0's token directly, so for an interfaceRootSpec or errorRootSpec no
				// directory is made and the printed text is empty.
				return (((Boolean)((DecoratedNode)context.childAsIs(1)).synthesized(silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec)).booleanValue()) ? new common.Thunk(new common.Thunk.Evaluable<common.IOToken>() {
					@Override
					public final common.IOToken eval() {
						// one writes the spec's output attribute to definitions.thm, after pr has
						// run.
						common.Thunk<common.IOToken> one = new common.Thunk(new common.Thunk.Evaluable<common.IOToken>() {
							@Override
							public final common.IOToken eval() {
								return silver.core.PwriteFileT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_85_2_filename__ON__silver_compiler_extension_abella_compilation_writeSpec), context.childAsIsSynthesizedLazy(1, silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec), context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_80_2_pr__ON__silver_compiler_extension_abella_compilation_writeSpec));
							}
						});
						// The interface file is written with one as its token, so within this
						// branch definitions.thm is written before thm_interface.svthmi.
						return silver.core.PwriteFileT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_BuildProcess_sv_86_2_interface_filename__ON__silver_compiler_extension_abella_compilation_writeSpec), context.childAsIsSynthesizedLazy(1, silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec), one);
					}
				}).eval() : silver.core.PprintT.invoke(originCtx, context.childAsIsSynthesizedLazy(1, silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec), context.childAsIsLazy(0));
			}
		};
		// interfaceRootSpec produces no Abella output
		silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			// interfaceRootSpec reports false, so wr takes its print branch for such specs.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// Empty output. With shouldOutput false, wr does not write it for this kind of spec.
		silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
		};
		// Empty interface_output, which wr likewise leaves unwritten for this kind of spec.
		silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
		};
		// Empty error_output. This is the string wr prints for an interfaceRootSpec, so nothing
		// visible appears.
		silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
		};
		// errorRootSpec produces no Abella output
		silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			// errorRootSpec gets the same four answers: false and three empty strings.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// Empty, as for interfaceRootSpec.
		silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
		};
		// Empty, as for interfaceRootSpec.
		silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
		};
		// Empty, so wr's print branch shows nothing for an errorRootSpec either.
		silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
		};
		// local attribute componentName::String
		silver.compiler.driver.util.PgrammarRootSpec.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_46_2_componentName__ON__silver_compiler_driver_util_grammarRootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// encodeName is applied to child 2, the same grammar name that shouldOutput and
				// error_output compare with "silver:core".
				return silver.compiler.extension.abella_compilation.abella.PencodeName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(2));
			}
		};
		// local attribute relevantEnv::silver.compiler.definition.env.Env
		silver.compiler.driver.util.PgrammarRootSpec.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_49_2_relevantEnv__ON__silver_compiler_driver_util_grammarRootSpec] = new Lazy() {
			// relevantEnv combines two inherited values of the grammar in child 0, its
			// globalImports and its env, in that order, using appendEnv. It is passed to
			// generateContents below.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.env.PappendEnv(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// childDecorated(0) is the decorated Grammar node, so the inherited values
						// that grammarRootSpec supplies to it can be read back here.
						return context.childDecorated(0).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_globalImports__ON__silver_compiler_definition_core_Grammar);
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return context.childDecorated(0).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Grammar);
					}
				}));
			}
		};
		// output on grammarRootSpec: the generated Abella encoding
		silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			// output is the Abella text for the grammar, built by generateContents from thirteen
			// arguments.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The first ten arguments are synthesized on child 0 by the encoding sub-grammar
				// and passed by position: nonterminals, attrs, attrOccurrences, inheritedAttrs,
				// localAttrs, prods, synAttrEqInfo, inhAttrEqInfo, localAttrDefs, funRelClauses.
				// They travel as untyped lazy values, so swapping two would not be caught at
				// compile time.
				return silver.compiler.extension.abella_compilation.encoding.PgenerateContents.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_nonterminals__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_attrs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_attrOccurrences__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_inheritedAttrs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_localAttrs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_prods__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_synAttrEqInfo__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_inhAttrEqInfo__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_localAttrDefs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_funRelClauses__ON__silver_compiler_definition_core_Grammar), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The encoded grammar name is computed here with encodeName on child 2
						// rather than read from componentName; both apply the same call to the
						// same child.
						return silver.compiler.extension.abella_compilation.abella.PencodeName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(2));
					}
				}), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_49_2_relevantEnv__ON__silver_compiler_driver_util_grammarRootSpec), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The last argument is the flowEnv inherited by child 0.
						return context.childDecorated(0).inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Grammar);
					}
				}));
			}
		};
		// local attribute interfaceFileBuild
		silver.compiler.driver.util.PgrammarRootSpec.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec] = new Lazy() {
			// Demanded by interface_output, shouldOutput and error_output below. Its Right holds
			// the text wr writes as thm_interface.svthmi, and its Left holds the reason
			// error_output reports.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The arguments are, in order: the grammar name (child 2), compiledGrammars
				// (inherited), then moduleNames, generateLocation and grammarSource (synthesized
				// on this RootSpec). Inside buildInterfaceFile they become children 0 to 4.
				return silver.compiler.extension.abella_compilation.PbuildInterfaceFile.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(2), context.contextInheritedLazy(silver.compiler.driver.util.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec), context.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec), context.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec), context.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec));
			}
		};
		// interface_output on grammarRootSpec: the built interface file, if any
		silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			// The interface text for this grammar, taken from interfaceFileBuild.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// fromRight needs a Right. wr only demands interface_output when shouldOutput is
				// true, and shouldOutput checks isRight first.
				return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec).synthesized(silver.core.Init.silver_core_fromRight__ON__silver_core_Either);
			}
		};
		// shouldOutput on grammarRootSpec: not silver:core and the interface file was built
		silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			// True only for a grammar other than silver:core whose interface build succeeded.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// && short-circuits, so for silver:core the interface build is never forced. For
				// any other grammar, a Left makes shouldOutput false and sends wr to error_output.
				return ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_neq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(2), new common.StringCatter("silver:core")}, null)).booleanValue() && ((Boolean)context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec).synthesized(silver.core.Init.silver_core_isRight__ON__silver_core_Either)).booleanValue();
			}
		};
		// error_output on grammarRootSpec
		silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			// error_output is the text wr prints for a grammarRootSpec whose shouldOutput is
			// false.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// For silver:core the text is empty. For grammar a:b whose build returned Left r,
				// it is "Error:  Could not generate for grammar a:b:  " followed by r and two
				// newlines, with two spaces after each colon.
				return (((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(2), new common.StringCatter("silver:core")}, null)).booleanValue()) ? new common.StringCatter("") : new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Error:  Could not generate for grammar "), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(2), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter(":  "), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												// fromLeft is reached only for a non-core grammar.
												// wr prints error_output only when shouldOutput is
												// false, which for such a grammar means the build
												// returned a Left.
												return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec).synthesized(silver.core.Init.silver_core_fromLeft__ON__silver_core_Either);
											}
										}), new common.StringCatter("\n\n")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
		// local attribute no_core_module_names::[String]
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_89_2_no_core_module_names__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// Removes silver:core from the module names in child 2. Both the dependency graph and
			// gatherGrammarInfo use this reduced list: for example, [a:b, silver:core, c:d]
			// becomes [a:b, c:d].
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.Premove.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.StringCatter("silver:core"), context.childAsIsLazy(2));
			}
		};
		// local attribute dependencyGraph::Graph<String>
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_92_2_dependencyGraph__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// dependencyGraph is the String graph that buildDependencyGraph builds from the inputs
			// below.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The arguments are a fresh empty graph, compiledGrammars (child 1), this
				// grammar's name (child 0), and the module list without silver:core.
				return silver.compiler.extension.abella_compilation.PbuildDependencyGraph.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The empty graph orders its nodes with String's Ord instance.
						return silver.util.graph.Pempty.invoke(originCtx, new silver.core.Isilver_core_Ord_String());
					}
				}), context.childAsIsLazy(1), context.childAsIsLazy(0), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_89_2_no_core_module_names__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile));
			}
		};
		// local attribute full_import_order::[String]
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_95_2_full_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// graphToOrder starts from this grammar's name (child 0) and walks the dependency
			// graph; unique_import_order then removes any repeats.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.PgraphToOrder.invoke(originCtx, context.childAsIsLazy(0), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_92_2_dependencyGraph__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile));
			}
		};
		// local attribute unique_import_order::[String]
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_97_2_unique_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// unique_import_order is the list that order_string prints.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// nub drops repeated names, then silver:core is removed from the result. For [a,
				// b, a, silver:core] the result holds a and b once each.
				return silver.core.Premove.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.StringCatter("silver:core"), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.Pnub.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_95_2_full_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile));
					}
				}));
			}
		};
		// local attribute order_string::String
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_100_2_order_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// order_string renders the import order as one string ending in a full stop and a
			// space.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// An empty order gives just ". ". Otherwise the names are joined with ", " and ".
				// " is appended: [a:b, c:d, e:f] gives "a:b, c:d, e:f. ".
				return (silver.core.Pnull.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_97_2_unique_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile))).booleanValue() ? new common.StringCatter(". ") : new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// foldl starts from the head and appends ", " plus each later name. This
						// is why the empty case has to be handled before head is taken.
						return common.Util.<common.StringCatter>uncheckedCast(silver.core.Pfoldl.invoke(originCtx, new common.NodeFactory<common.StringCatter>() {
							@Override
							public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								// child 0 is the string accumulated so far, and child 1 is the
								// next name.
								return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {common.Util.demandIndex(child, 0), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(", "), common.Util.demandIndex(child, 1)}, null);
									}
								})}, null));
							}

							// toString and getType describe this lambda to the runtime: a text
							// label, and the type String -> String -> String.
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:103:19";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
							}
						}, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// head here never sees an empty list, because the null check above
								// sends that case to ". ".
								return common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_97_2_unique_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile)));
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return silver.core.Ptail.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_97_2_unique_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile));
							}
						})));
					}
				}), new common.StringCatter(". ")}, null);
			}
		};
		// local attribute grammarInformation::Either<String [Pair<String Pair<[DefinitionElement] [ParsedElement]>>]>
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// grammarInformation runs gatherGrammarInfo over the module names minus silver:core.
			// It yields either an error string, or for each grammar its name paired with its
			// definitions and theorems.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Children 3 and 4 (generateLocation and grammarSource) become gatherGrammarInfo's
				// children 1 and 2, and the module list without core becomes its child 0.
				return silver.compiler.extension.abella_compilation.PgatherGrammarInfo.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_89_2_no_core_module_names__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile), context.childAsIsLazy(3), context.childAsIsLazy(4), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// unsafeIO supplies the starting IO token, because this local is evaluated
						// on demand outside any threaded IO chain. The file checks and reads
						// happen when grammarInformation is demanded.
						return silver.core.PunsafeIO.invoke(originCtx);
					}
				}));
			}
		};
		// local attribute combined_defs::[DefinitionElement]
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_112_2_combined_defs__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// combined_defs flattens every grammar's definition list, in the order
			// gatherGrammarInfo returned them rather than sorted. It drops any element that
			// definitionElements_eq finds again later in the list.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.Util.<common.ConsCell>uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<common.ConsCell>() {
					@Override
					public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
						// An element is kept only if no equal one appears after it. foldr works
						// from the right, so for [A, B, A2] with A equal to A2 the result is [B,
						// A2]: the later copy survives in its own position.
						return (silver.core.PcontainsBy.invoke(originCtx, silver.compiler.extension.abella_compilation.parsing_thms.PdefinitionElements_eq.factory, common.Util.demandIndex(child, 0), common.Util.demandIndex(child, 1))).booleanValue() ? (common.ConsCell)common.Util.demandIndex(child, 1) : silver.core.Pcons.invoke(originCtx, common.Util.demandIndex(child, 0), common.Util.demandIndex(child, 1));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:113:14";
					}

					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")));
					}
				}, common.ConsCell.nil, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The inner foldr concatenates snd.fst of each grammar entry. For entries
						// with definitions [d1] and [d2, d3] it yields [d1, d2, d3].
						return common.Util.<common.ConsCell>uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<common.ConsCell>() {
							@Override
							public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								return (common.ConsCell)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// Each Pair is decorated with this node as parent and no
										// inherited attributes, only so that fst and snd can be
										// read.
										return ((common.Decorable)((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
									}
								}), common.Util.demandIndex(child, 1)}, null);
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:118:20";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")));
							}
						}, common.ConsCell.nil, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// fromRight assumes grammarInformation is a Right;
								// ordered_grammar_information below makes the same assumption.
								return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile).synthesized(silver.core.Init.silver_core_fromRight__ON__silver_core_Either);
							}
						})));
					}
				})));
			}
		};
		// local attribute definition_string::String
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_122_2_definition_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// definition_string renders each element of combined_defs with its encode attribute
			// and joins the results.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// implode uses an empty separator, so each element's encode text has to carry its
				// own spacing or terminator.
				return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(""), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {
							@Override
							public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								// Each element is decorated with no inherited attributes, only to
								// read encode.
								return (common.StringCatter)((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_DefinitionElement);
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:123:24";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")), new common.BaseTypeRep("String"));
							}
						}, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_112_2_combined_defs__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile)}, null);
					}
				}));
			}
		};
		// local attribute ordered_grammar_information::[[ParsedElement]]
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_124_2_ordered_grammar_information__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// ordered_grammar_information keeps only the theorem part (snd of snd) of each
			// grammar's entry, with the entries sorted by grammar name.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.ConsCell>() {
					@Override
					public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
						// snd twice picks the ParsedElement list from Pair<String,
						// Pair<[DefinitionElement], [ParsedElement]>>.
						return (common.ConsCell)((common.Decorable)((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:125:12";
					}

					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")));
					}
				}, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// sortBy with lte on the names orders entries ascending by String
						// comparison. Entries for c:d and a:b come out as a:b, then c:d.
						return silver.core.PsortBy.invoke(originCtx, new common.NodeFactory<Boolean>() {
							@Override
							public final Boolean invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								// The comparison looks only at fst, the grammar name, so
								// definitions and theorems do not affect the order.
								return (Boolean)new silver.core.Isilver_core_Ord_String().getMember_lte().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
									}
								}), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return ((common.Decorable)common.Util.demandIndex(child, 1)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
									}
								})}, null);
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:126:18";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))))), new common.BaseTypeRep("Boolean"));
							}
						}, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile).synthesized(silver.core.Init.silver_core_fromRight__ON__silver_core_Either);
							}
						}));
					}
				})}, null);
			}
		};
		// local attribute combined_thms::[ParsedElement]
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_130_2_combined_thms__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// combined_thms drops the grammars that contribute no theorems, then merges the
			// per-grammar theorem lists, already in grammar-name order, into one list with
			// combineAllOrders.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.PcombineAllOrders.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
							@Override
							public final Boolean invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								// Keeps a list only when it is non-empty. combineAllOrders relies
								// on this when it takes the head of each list.
								return !(silver.core.Pnull.invoke(originCtx, common.Util.demandIndex(child, 0)));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:131:32";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))), new common.BaseTypeRep("Boolean"));
							}
						}, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_124_2_ordered_grammar_information__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile));
					}
				}));
			}
		};
		// local attribute theorem_string::String
		silver.compiler.extension.abella_compilation.PbuildInterfaceFile.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_133_2_theorem_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile] = new Lazy() {
			// theorem_string concatenates the encode text of every element in combined_thms, with
			// no separator.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(""), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {
							@Override
							public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								// ParsedElement has its own encode attribute, separate from
								// DefinitionElement's, and each element is decorated here just to
								// read it.
								return (common.StringCatter)((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement);
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:134:24";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")), new common.BaseTypeRep("String"));
							}
						}, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_130_2_combined_thms__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile)}, null);
					}
				}));
			}
		};
		// local attribute edges_out
		silver.compiler.extension.abella_compilation.PgraphToOrder.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_195_2_edges_out__ON__silver_compiler_extension_abella_compilation_graphToOrder] = new Lazy() {
			// edges_out lists the edges leading out of the node in child 0 of the graph in child
			// 1.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.util.treeset.PtoList.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// edgesFrom returns a tree set, which toList turns into a list.
						return silver.util.graph.PedgesFrom.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
					}
				}));
			}
		};
		// local attribute thisGrammar::String
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// thisGrammar is the first name in child 0, the grammar whose files this call reads.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// head fails on an empty list, so every local here assumes child 0 is non-empty.
				return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(0)));
			}
		};
		// local attribute grammarDir::String
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_217_2_grammarDir__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// grammarDir turns a grammar name into a relative directory by replacing every colon
			// with a slash: a:b:c becomes a/b/c.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("/"), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo));
			}
		};
		// local attribute interfaceFile::String
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// interfaceFile is child 1 ++ "thm/" ++ grammarDir ++ "/thm_interface.svthmi", with no
			// separators added. Child 1 "gen/" and grammar a:b give
			// gen/thm/a/b/thm_interface.svthmi, so child 1 must end with a slash.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("thm/"), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_217_2_grammarDir__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.StringCatter("/thm_interface.svthmi")}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
		// local attribute interfaceIsFile
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_220_2_interfaceIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// First IO step for this grammar: checks whether interfaceFile exists, starting from
			// the token in child 3.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.PisFileT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), context.childAsIsLazy(3));
			}
		};
		// local attribute theoremFile::String
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// theoremFile is built the same way but ends in thm_outerface.svthmi, giving
			// gen/thm/a/b/thm_outerface.svthmi for the example above.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("thm/"), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_217_2_grammarDir__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.StringCatter("/thm_outerface.svthmi")}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
		// local attribute theoremIsFile
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_223_2_theoremIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// Second step: checks theoremFile, using the token left by the interface check.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.PisFileT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Each IO local takes the previous one's io token, which fixes the order
						// of the file operations.
						return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_220_2_interfaceIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
					}
				}));
			}
		};
		// local attribute interfaceContents
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_226_2_interfaceContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// Third step: reads the interface file's contents, after both checks.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.PreadFileT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_223_2_theoremIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
					}
				}));
			}
		};
		// local attribute parsedInterface
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// Parses the interface file's contents with interface_parser, passing the file name as
			// the second argument.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.parsing_thms.Pinterface_parser.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// iovalue is the file text returned by readFileT.
						return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_226_2_interfaceContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
					}
				}), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo));
			}
		};
		// local attribute theoremContents
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_230_2_theoremContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// Fourth step: reads the theorem file, after the interface read.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.PreadFileT.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_226_2_interfaceContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
					}
				}));
			}
		};
		// local attribute parsedTheorem
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// The theorem file is parsed with the same interface_parser, again with its own file
			// name.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.parsing_thms.Pinterface_parser.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_230_2_theoremContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
					}
				}), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo));
			}
		};
		// local attribute thisDefs::[DefinitionElement]
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_235_2_thisDefs__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// thisDefs is this grammar's definition list: the interface file's definitions
			// followed by the theorem file's definitions with their relations renamed.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// List append: the interface file's definitions come first and unchanged, followed
				// by the renamed theorem-file definitions.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Path into the interface parse: parseTree, then ast, then snd, snd, fst.
						// The theorem parse is read through the same path at the end of this
						// local.
						return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Each theorem-file DefinitionElement is rebuilt so that its relation
						// names are replaced by buildEncodedName(thisGrammar, name), both where
						// they are declared and where bodies use them.
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
							@Override
							public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
								return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
									@Override
									public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
										// The element being matched, taken from the map's argument
										// (child 0) and forced only when the match starts.
										final common.Thunk<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
											@Override
											public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
												return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)common.Util.demandIndex(child, 0);
											}
										});
										return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
											@Override
											public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
												// Raises a runtime error naming the match site when
												// no case applies. It is built as a thunk, so it
												// does nothing unless reached.
												final common.Thunk<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
													@Override
													public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
														return common.Util.<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:238:14\n")));
													}
												});
												// PatternLazy receives the decorated scrutinee.
												// matchExpr is decorated with the current node as
												// parent and no inherited attributes before being
												// handed in.
												return new common.PatternLazy<common.DecoratedNode, silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
													@Override
													public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
														// Each pass of the loop examines one node of the
														// scrutinee's forwarding chain.
														for(;;) {
															final common.DecoratedNode scrutinee = scrutineeIter;
															final common.Node scrutineeNode = scrutinee.undecorate();
															// The only case handled: a defineElement, whose
															// child 0 holds the relations and whose child 1
															// holds the clause bodies.
															if(scrutineeNode instanceof silver.compiler.extension.abella_compilation.parsing_thms.PdefineElement) {
																// Children are read as-is, as undecorated lists, and
																// only when first used.
																final common.Thunk<common.ConsCell> relsPv = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return (common.ConsCell)scrutinee.childAsIs(0);
																	}
																});
																final common.Thunk<common.ConsCell> bodiesPv = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return (common.ConsCell)scrutinee.childAsIs(1);
																	}
																});
																return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
																	@Override
																	public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
																		final common.Thunk<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
																			@Override
																			public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
																				return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)matchFail.eval();
																			}
																		});
																		return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
																			@Override
																			public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
																				new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
																					@Override
																					public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
																						return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)innerMatchFail.eval();
																					}
																				});
																				return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
																					@Override
																					public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
																						final common.Thunk<common.ConsCell> bodies = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																							@Override
																							public final common.ConsCell eval() {
																								return (common.ConsCell)bodiesPv.eval();
																							}
																						});
																						return (silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement>() {
																							@Override
																							public final silver.compiler.extension.abella_compilation.parsing_thms.NDefinitionElement eval() {
																								final common.Thunk<common.ConsCell> rels = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																									@Override
																									public final common.ConsCell eval() {
																										return (common.ConsCell)relsPv.eval();
																									}
																								});
																								// Rebuilds the element with the same production: the
																								// renamed relations first, then the rewritten
																								// bodies.
																								return new silver.compiler.extension.abella_compilation.parsing_thms.PdefineElement(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.core.NPair>() {
																											@Override
																											public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
																												// Each relation pair (name, type) becomes
																												// (buildEncodedName(thisGrammar, name), type); the
																												// type is passed through untouched.
																												return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return silver.compiler.extension.abella_compilation.abella.PbuildEncodedName.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																															}
																														}));
																													}
																												}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																													}
																												}));
																											}

																											@Override
																											public final String toString() {
																												return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:241:23";
																											}

																											@Override
																											public final common.TypeRep getType() {
																												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")));
																											}
																										}, rels}, null);
																									}
																								}), new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																									@Override
																									public final common.ConsCell eval() {
																										// replaces maps each original relation name to a
																										// nameTerm of its encoded name. For relations r and
																										// s it holds (r, nameTerm(enc r)) and (s,
																										// nameTerm(enc s)), where enc is buildEncodedName
																										// with thisGrammar, so bodies refer to the same
																										// renamed relations declared above.
																										final common.Thunk<common.ConsCell> replaces = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																											@Override
																											public final common.ConsCell eval() {
																												return (common.ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.core.NPair>() {
																													@Override
																													public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
																														return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																															}
																														}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new silver.compiler.extension.abella_compilation.abella.PnameTerm(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		return silver.compiler.extension.abella_compilation.abella.PbuildEncodedName.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																			}
																																		}));
																																	}
																																}));
																															}
																														}));
																													}

																													@Override
																													public final String toString() {
																														return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:247:27";
																													}

																													@Override
																													public final common.TypeRep getType() {
																														return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")));
																													}
																												}, rels}, null);
																											}
																										});
																										// Each body is a pair of a Metaterm and an optional
																										// Metaterm. replaceNames with replaces is applied to
																										// the first, and to the second only when it is
																										// present.
																										return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.core.NPair>() {
																											@Override
																											public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
																												return new silver.core.Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return silver.compiler.extension.abella_compilation.abella.PreplaceNames.invoke(originCtx, replaces, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																															}
																														}));
																													}
																												}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// bind on Maybe: nothing stays nothing, and just m
																														// becomes just(replaceNames(replaces, m)).
																														return new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return ((common.Decorable)common.Util.demandIndex(child, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																															}
																														}), new common.NodeFactory<silver.core.NMaybe>() {
																															@Override
																															public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
																																return new silver.core.Pjust(new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		return silver.compiler.extension.abella_compilation.abella.PreplaceNames.invoke(originCtx, replaces, common.Util.demandIndex(child, 0));
																																	}
																																}));
																															}

																															@Override
																															public final common.TypeRep getType() {
																																return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
																															}

																															@Override
																															public final String toString() {
																																return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:256:34";
																															}
																														}}, null);
																													}
																												}));
																											}

																											@Override
																											public final String toString() {
																												return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:253:25";
																											}

																											@Override
																											public final common.TypeRep getType() {
																												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))));
																											}
																										}, bodies}, null));
																									}
																								}));
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
															// When the node is not a defineElement, the match
															// moves to its forward, if it has one, and tries
															// again. Only a node with no forward left falls
															// through to matchFail, which raises the error.
															if(!scrutineeIter.undecorate().hasForward()) return matchFail.eval();
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, (matchExpr.eval()).decorate(context, (common.Lazy[])null));
											}
										}).eval();
									}
								}).eval();
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:237:12";
							}

							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"));
							}
						}, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Same ast path as for the interface parse above (snd, then snd,
								// then fst), but applied to the theorem file's parse. These are
								// the definitions the map renames.
								return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
							}
						})}, null);
					}
				})}, null);
			}
		};
		// local attribute thisThms
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_262_2_thisThms__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// thisThms hands this grammar's theorem parts from both files to combineGrammarThms.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The arguments are this grammar's name, the theorem file name, then the theorem
				// parts of the interface parse and of the theorem parse.
				return silver.compiler.extension.abella_compilation.PcombineGrammarThms.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Uses snd, snd, snd where thisDefs used snd, snd, fst. The last pair in
						// the ast holds the definitions used by thisDefs in fst and the parts
						// passed here in snd.
						return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
					}
				}));
			}
		};
		// local attribute subcall: gathers the remaining grammars
		silver.compiler.extension.abella_compilation.PgatherGrammarInfo.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_267_2_subcall__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo] = new Lazy() {
			// subcall handles the rest of the module list with a recursive gatherGrammarInfo.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.PgatherGrammarInfo.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// tail drops the grammar handled here. Like head above, it needs child 0
						// to be non-empty.
						return silver.core.Ptail.invoke(originCtx, context.childAsIsLazy(0));
					}
				}), context.childAsIsLazy(1), context.childAsIsLazy(2), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The recursive call continues the IO chain from theoremContents' token,
						// so each grammar's files are checked and read one grammar after another,
						// in module-list order.
						return context.localDecorated(silver_compiler_extension_abella_compilation_RootSpec_sv_230_2_theoremContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
					}
				}));
			}
		};
		// local attribute fsts: the head of each order
		silver.compiler.extension.abella_compilation.PcombineAllOrders.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_432_2_fsts__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = new Lazy() {
			// fsts collects the first element of every order in child 0.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// map with head fails on an empty inner list. combined_thms filters out empty
				// lists before calling combineAllOrders.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Phead.factory, context.childAsIsLazy(0)}, null);
			}
		};
		// local attribute first
		silver.compiler.extension.abella_compilation.PcombineAllOrders.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_433_2_first__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = new Lazy() {
			// first is findFirst over those heads, starting from nothing().
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.PfindFirst.invoke(originCtx, context.localAsIsLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_432_2_fsts__ON__silver_compiler_extension_abella_compilation_combineAllOrders), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Pnothing();
					}
				}));
			}
		};
		// local attribute newOrders
		silver.compiler.extension.abella_compilation.PcombineAllOrders.localAttributes[silver_compiler_extension_abella_compilation_RootSpec_sv_434_2_newOrders__ON__silver_compiler_extension_abella_compilation_combineAllOrders] = new Lazy() {
			// newOrders passes first, undecorated, together with the full list of orders to
			// cleanOrders.
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.abella_compilation.PcleanOrders.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(silver_compiler_extension_abella_compilation_RootSpec_sv_433_2_first__ON__silver_compiler_extension_abella_compilation_combineAllOrders)), context.childAsIsLazy(0));
			}
		};
		// Each production class of this grammar installs its own equations from here.
		// registerProduction is called in this method only for abellaCompileFlag and genAbella.
		PabellaLibraryFlag.initProductionAttributeDefinitions();
		PabellaOutFlag.initProductionAttributeDefinitions();
		PandMetaterm.initProductionAttributeDefinitions();
		PapplicationTerm.initProductionAttributeDefinitions();
		ParrowAbellaType.initProductionAttributeDefinitions();
		PbindingMetaterm.initProductionAttributeDefinitions();
		PconsAbellaDefs.initProductionAttributeDefinitions();
		PconsTerm.initProductionAttributeDefinitions();
		PconsTermList.initProductionAttributeDefinitions();
		Pdefinition.initProductionAttributeDefinitions();
		PeqMetaterm.initProductionAttributeDefinitions();
		PexistsBinder.initProductionAttributeDefinitions();
		PfactClause.initProductionAttributeDefinitions();
		PfalseMetaterm.initProductionAttributeDefinitions();
		PforallBinder.initProductionAttributeDefinitions();
		PfunctorAbellaType.initProductionAttributeDefinitions();
		PimpliesMetaterm.initProductionAttributeDefinitions();
		PnablaBinder.initProductionAttributeDefinitions();
		PnameAbellaType.initProductionAttributeDefinitions();
		PnameTerm.initProductionAttributeDefinitions();
		PnilTerm.initProductionAttributeDefinitions();
		PnilTermList.initProductionAttributeDefinitions();
		PorMetaterm.initProductionAttributeDefinitions();
		PruleClause.initProductionAttributeDefinitions();
		PsingleAbellaDefs.initProductionAttributeDefinitions();
		PsingleTermList.initProductionAttributeDefinitions();
		PtermMetaterm.initProductionAttributeDefinitions();
		PtrueMetaterm.initProductionAttributeDefinitions();
		PvarAbellaType.initProductionAttributeDefinitions();
		PvarTerm.initProductionAttributeDefinitions();
	}

	// per-production local attribute counters
	public static int count_local__ON__silver_compiler_extension_abella_compilation_abellaCompileFlag = 0;
	/**
	 * Each counter must be declared above the index constants that increment it. Java runs static
	 * initialisers top to bottom, and a counter read before its own "= 0" runs would be reset to 0
	 * afterwards, handing the same slot out twice. Counts given below cover only this class's
	 * initialisers; genAbella's counter ends at 1, with pr taking slot 0.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_genAbella = 0;
	/**
	 * writeAll: now gets 0 and recurse gets 1, leaving the counter at 2.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_writeAll = 0;
	/**
	 * writeSpec: path 0, mkiotest 1, mkio 2, pr 3, filename 4, interface_filename 5, wr 6; the
	 * counter ends at 7.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_writeSpec = 0;
	/**
	 * buildInterfaceFile: eleven locals, from no_core_module_names at 0 through theorem_string at
	 * 10.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_buildDependencyGraph = 0;
	/**
	 * graphToOrder: edges_out takes 0.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_graphToOrder = 0;
	/**
	 * gatherGrammarInfo: thisGrammar 0, grammarDir 1, interfaceFile 2, interfaceIsFile 3,
	 * theoremFile 4, theoremIsFile 5, interfaceContents 6, parsedInterface 7, theoremContents 8,
	 * parsedTheorem 9, thisDefs 10, thisThms 11, subcall 12.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_combineGrammarThms = 0;
	/**
	 * combineAllOrders: fsts 0, first 1, newOrders 2.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_combineAllOrders = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_findFirst = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_cleanOrders = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_intersectThms = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_unionThms = 0;
	/**
	 * Inherited-attribute counters for this grammar's nonterminals. On AbellaType, replaceTy takes
	 * 0 and replaceVar takes 1.
	 */
	public static int count_inh__ON__AbellaType = 0;
	public static int count_inh__ON__Binder = 0;
	public static int count_inh__ON__DefClause = 0;
	public static int count_inh__ON__Definition = 0;
	public static int count_inh__ON__Defs = 0;
	/**
	 * Metaterm's inherited slots: replaceTermVar 0, replaceTerm 1.
	 */
	public static int count_inh__ON__Metaterm = 0;
	/**
	 * Term's inherited slots follow the same pattern: replaceTermVar 0, replaceTerm 1.
	 */
	public static int count_inh__ON__Term = 0;
	public static int count_inh__ON__TermList = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_abellaLibraryFlag = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_abellaOutFlag = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_accessIsThm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_accessRelationName = 0;
	/**
	 * accessToAttrName: firstSplit 0, lastSplit 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_accessToAttrName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_accessUniqueThm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_allPairs = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_andMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_applicationTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_arrowAbellaType = 0;
	/**
	 * bindingMetaterm: bindingsString 0, bindings 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_bindingMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_buildApplication = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_buildApplicationArgs = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_capitalize = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_cleanClauses = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_cleanFunction = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_combineAssociations = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_combineBodies = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_combineBodies_head = 0;
	/**
	 * combineEquations: consistentNames 0, first 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_combineEquations = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_consAbellaDefs = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_consTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_consTermList = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_definition = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_eqMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_equationName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_existsBinder = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_factClause = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_falseMetaterm = 0;
	/**
	 * fillVars: filledBodies 0, filledHead 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_fillVars = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_fillVarsBodies = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_findAssociated = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_forallBinder = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_functorAbellaType = 0;
	/**
	 * generateAccessUniquenessAxioms: attrs 0, locals 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateContents = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateEquationsFull = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateInheritedInformation = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateLocalAccessRelations = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateNamesFromVars = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateNames_n = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateNodeTreeConstructors = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateNodeTreeFormTheorems = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateNodeTypes = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateNonterminalTypes = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheoremBodies = 0;
	/**
	 * generatePrimaryComponentTheorems: attrsByNT 0, prodsByNT 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateProductions = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponent = 0;
	/**
	 * generateStructureEqComponentBodies: clauseBody 0, clauseHead 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqNtTheorems = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqPrimaryComponentTheorems = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWPDPrimaryComponentTheorems = 0;
	/**
	 * generateWpdNodeRelationsComponent: associatedByGroups 0, grouped 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent = 0;
	/**
	 * generateWpdNodeRelationsComponentGroup: associatedStr 0, bodyCall 1, nt 2.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent = 0;
	/**
	 * generateWpdNtRelationsComponentBodies: clauseBody 0, clauseHead 1, independent of the
	 * same-named locals of generateStructureEqComponentBodies.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdRelationsFull = 0;
	/**
	 * generateWpdToAttrEquationTheorems: attrInfos 0, locals 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_impliesMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_integerToIntegerTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_integerToNatTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_isDecorated = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_isNonterminal = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_isPair = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_localAccessRelationName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_localAccessUniqueThm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_localEquationName = 0;
	/**
	 * makeConsistentNames: call 0, joined 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames_help = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames_help_list = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromBase = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nablaBinder = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameAbellaType = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameIsAccess = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameToFun = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameToNodeType = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameToNonterminal = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameToNonterminalType = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nameToProd = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nilTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nilTermList = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nodeTreeConstructorName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nodetreeToNode = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nonterminalToName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_nonterminalTypeToName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_orMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_ordinalToCharConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_primaryComponent = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_produceClauses = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_replaceAssociated = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_replaceVar = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_replaceVar_Term = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_replaceVar_list = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_replaceVars = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_ruleClause = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_shortestName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_singleAbellaDefs = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_singleTermList = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_stringToAbellaTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_structureEqEqualTheorem = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_structureEqExpansionTheorem = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_structureEqProdComponent = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_structureEqWPD = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_termIsProd = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_termMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_treeToChildListName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_treeToNodeName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_trueMetaterm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_tyIsNonterminal = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_typeToNodeType = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_typeToStructureEqName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_typeToStructureEq_Symm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_tysEqual = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_unifyTerms = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_varAbellaType = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_varTerm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdNodeTreeForm = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdNodeTypeName = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdNode_to_AttrEq = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdNt_to_AttrEq = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdNt_to_LocalAttrEq = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdPrimaryComponent = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_wpdTypeName = 0;
	/**
	 * Synthesized counters. AbellaType: argumentTypes 0, headTypeName 1, isAtomic 2, isRelation 3,
	 * replacedTy 4, resultType 5, unparse 6, ending at 7.
	 */
	public static int count_syn__ON__AbellaType = 0;
	/**
	 * Binder, DefClause, Definition and Defs each get only unparse, at 0.
	 */
	public static int count_syn__ON__Binder = 0;
	public static int count_syn__ON__DefClause = 0;
	public static int count_syn__ON__Definition = 0;
	public static int count_syn__ON__Defs = 0;
	/**
	 * Metaterm: isAnd 0, isAtomic 1, replaced 2, unparse 3.
	 */
	public static int count_syn__ON__Metaterm = 0;
	/**
	 * Term: freeVars 0, isAtomic 1, replaced 2, unparse 3.
	 */
	public static int count_syn__ON__Term = 0;
	/**
	 * TermList: argList 0, unparse 1.
	 */
	public static int count_syn__ON__TermList = 0;

	/**
	 * Index of abellaGen in CmdArgs's synthesized tables, taken from silver.util.cmdargs.Init's
	 * counter. The number depends on how many CmdArgs attributes were allocated before it, so code
	 * must use the constant and never a literal.
	 */
	public final static int silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public final static int silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	/**
	 * outputLoc's slot in compilation's local table comes from driver.util's compilation counter,
	 * not from this class.
	 */
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_37_2_outputLoc__ON__silver_compiler_driver_util_compilation = silver.compiler.driver.util.Init.count_local__ON__silver_compiler_driver_util_compilation++;
	/**
	 * Post-increment hands out the counter's old value: genAbella's counter goes from 0 to 1 and
	 * pr gets 0.
	 */
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_49_2_pr__ON__silver_compiler_extension_abella_compilation_genAbella = count_local__ON__silver_compiler_extension_abella_compilation_genAbella++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_60_2_now__ON__silver_compiler_extension_abella_compilation_writeAll = count_local__ON__silver_compiler_extension_abella_compilation_writeAll++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_61_2_recurse__ON__silver_compiler_extension_abella_compilation_writeAll = count_local__ON__silver_compiler_extension_abella_compilation_writeAll++;
	/**
	 * writeSpec's seven indices are handed out in declaration order. Reordering these constants
	 * renumbers the slots but stays consistent, because every use goes through the names.
	 */
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_69_2_path__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_72_2_mkiotest__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_75_2_mkio__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_80_2_pr__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_85_2_filename__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_86_2_interface_filename__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	public final static int silver_compiler_extension_abella_compilation_BuildProcess_sv_88_2_wr__ON__silver_compiler_extension_abella_compilation_writeSpec = count_local__ON__silver_compiler_extension_abella_compilation_writeSpec++;
	/**
	 * The four RootSpec indices are taken one after another from driver.util's RootSpec counter,
	 * in the order shouldOutput, output, interface_output, error_output.
	 */
	public final static int silver_compiler_extension_abella_compilation_shouldOutput__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public final static int silver_compiler_extension_abella_compilation_output__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public final static int silver_compiler_extension_abella_compilation_interface_output__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public final static int silver_compiler_extension_abella_compilation_error_output__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	/**
	 * grammarRootSpec's three extra locals draw from driver.util's grammarRootSpec counter.
	 */
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_46_2_componentName__ON__silver_compiler_driver_util_grammarRootSpec = silver.compiler.driver.util.Init.count_local__ON__silver_compiler_driver_util_grammarRootSpec++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_49_2_relevantEnv__ON__silver_compiler_driver_util_grammarRootSpec = silver.compiler.driver.util.Init.count_local__ON__silver_compiler_driver_util_grammarRootSpec++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_60_2_interfaceFileBuild__ON__silver_compiler_driver_util_grammarRootSpec = silver.compiler.driver.util.Init.count_local__ON__silver_compiler_driver_util_grammarRootSpec++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_89_2_no_core_module_names__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_92_2_dependencyGraph__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_95_2_full_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_97_2_unique_import_order__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_100_2_order_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_108_2_grammarInformation__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_112_2_combined_defs__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_122_2_definition_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_124_2_ordered_grammar_information__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_130_2_combined_thms__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_133_2_theorem_string__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile = count_local__ON__silver_compiler_extension_abella_compilation_buildInterfaceFile++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_195_2_edges_out__ON__silver_compiler_extension_abella_compilation_graphToOrder = count_local__ON__silver_compiler_extension_abella_compilation_graphToOrder++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_217_2_grammarDir__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_220_2_interfaceIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_223_2_theoremIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_226_2_interfaceContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_230_2_theoremContents__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_235_2_thisDefs__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_262_2_thisThms__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_267_2_subcall__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo = count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_432_2_fsts__ON__silver_compiler_extension_abella_compilation_combineAllOrders = count_local__ON__silver_compiler_extension_abella_compilation_combineAllOrders++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_433_2_first__ON__silver_compiler_extension_abella_compilation_combineAllOrders = count_local__ON__silver_compiler_extension_abella_compilation_combineAllOrders++;
	public final static int silver_compiler_extension_abella_compilation_RootSpec_sv_434_2_newOrders__ON__silver_compiler_extension_abella_compilation_combineAllOrders = count_local__ON__silver_compiler_extension_abella_compilation_combineAllOrders++;
	/**
	 * These constants use short names and public static final. Like the ones above, each takes its
	 * production's current count and bumps it.
	 */
	public static final int associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_generateContents = count_local__ON__silver_compiler_extension_abella_compilation_generateContents++;
	public static final int associatedByGroups__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent++;
	public static final int associatedStr__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup++;
	public static final int attrGroups__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations = count_local__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations++;
	public static final int attrInfos__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems++;
	public static final int attrsByNT__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems = count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems++;
	public static final int attrs__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms = count_local__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms++;
	public static final int base__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy = count_local__ON__silver_compiler_extension_abella_compilation_makeUniqueNameFromTy++;
	public static final int bindingsString__ON__silver_compiler_extension_abella_compilation_bindingMetaterm = count_local__ON__silver_compiler_extension_abella_compilation_bindingMetaterm++;
	public static final int bindings__ON__silver_compiler_extension_abella_compilation_bindingMetaterm = count_local__ON__silver_compiler_extension_abella_compilation_bindingMetaterm++;
	/**
	 * bodyCall takes slot 1 of generateWpdNodeRelationsComponentGroup, after associatedStr.
	 */
	public static final int bodyCall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup++;
	public static final int boundBody__ON__silver_compiler_extension_abella_compilation_fillVarsBodies = count_local__ON__silver_compiler_extension_abella_compilation_fillVarsBodies++;
	public static final int call__ON__silver_compiler_extension_abella_compilation_makeConsistentNames = count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames++;
	public static final int charTerms__ON__silver_compiler_extension_abella_compilation_stringToAbellaTerm = count_local__ON__silver_compiler_extension_abella_compilation_stringToAbellaTerm++;
	public static final int clauseBody__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies = count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies++;
	public static final int clauseBody__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies++;
	public static final int clauseHead__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies = count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies++;
	public static final int clauseHead__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies++;
	public static final int consistentNames__ON__silver_compiler_extension_abella_compilation_combineEquations = count_local__ON__silver_compiler_extension_abella_compilation_combineEquations++;
	public static final int defn__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help = count_local__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help++;
	public static final int filledBodies__ON__silver_compiler_extension_abella_compilation_fillVars = count_local__ON__silver_compiler_extension_abella_compilation_fillVars++;
	public static final int filledHead__ON__silver_compiler_extension_abella_compilation_fillVars = count_local__ON__silver_compiler_extension_abella_compilation_fillVars++;
	public static final int filledLocals__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations = count_local__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations++;
	public static final int firstSplit__ON__silver_compiler_extension_abella_compilation_accessToAttrName = count_local__ON__silver_compiler_extension_abella_compilation_accessToAttrName++;
	public static final int first__ON__silver_compiler_extension_abella_compilation_combineEquations = count_local__ON__silver_compiler_extension_abella_compilation_combineEquations++;
	public static final int grouped__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponent = count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponent++;
	public static final int grouped__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent++;
	public static final int headOut__ON__silver_compiler_extension_abella_compilation_cleanFunction = count_local__ON__silver_compiler_extension_abella_compilation_cleanFunction++;
	public static final int here__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheoremBodies = count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheoremBodies++;
	public static final int index__ON__silver_compiler_extension_abella_compilation_shortestName = count_local__ON__silver_compiler_extension_abella_compilation_shortestName++;
	public static final int joined__ON__silver_compiler_extension_abella_compilation_makeConsistentNames = count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames++;
	public static final int lastSplit__ON__silver_compiler_extension_abella_compilation_accessToAttrName = count_local__ON__silver_compiler_extension_abella_compilation_accessToAttrName++;
	public static final int locals__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms = count_local__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms++;
	public static final int locals__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems++;
	public static final int noVars__ON__silver_compiler_extension_abella_compilation_produceClauses = count_local__ON__silver_compiler_extension_abella_compilation_produceClauses++;
	public static final int nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup = count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup++;
	public static final int nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup++;
	public static final int nt__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup++;
	public static final int prodsByNT__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems = count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems++;
	public static final int relString__ON__silver_compiler_extension_abella_compilation_definition = count_local__ON__silver_compiler_extension_abella_compilation_definition++;
	public static final int ret__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent++;
	/**
	 * abellaLibraryLocation's slot comes from CmdArgs's counter, like abellaGen and
	 * abellaOutOption.
	 */
	public static final int silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	/**
	 * Indices on this grammar's nonterminals draw from the counters declared above, so their
	 * values follow only from the order of these lines.
	 */
	public static final int silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList = count_syn__ON__TermList++;
	public static final int silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	public static final int silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term = count_syn__ON__Term++;
	public static final int silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	public static final int silver_compiler_extension_abella_compilation_isAnd__ON__silver_compiler_extension_abella_compilation_Metaterm = count_syn__ON__Metaterm++;
	public static final int silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	public static final int silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm = count_syn__ON__Metaterm++;
	public static final int silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term = count_syn__ON__Term++;
	public static final int silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	/**
	 * Inherited indices come from count_inh counters, which are separate from the count_syn ones
	 * used for synthesized attributes on the same nonterminal.
	 */
	public static final int silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Metaterm = count_inh__ON__Metaterm++;
	public static final int silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Term = count_inh__ON__Term++;
	public static final int silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Metaterm = count_inh__ON__Metaterm++;
	public static final int silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Term = count_inh__ON__Term++;
	public static final int silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType = count_inh__ON__AbellaType++;
	public static final int silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType = count_inh__ON__AbellaType++;
	public static final int silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	public static final int silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Metaterm = count_syn__ON__Metaterm++;
	public static final int silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Term = count_syn__ON__Term++;
	public static final int silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	/**
	 * unparse needs eight constants, one per nonterminal, each taken from that nonterminal's own
	 * synthesized counter.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType = count_syn__ON__AbellaType++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder = count_syn__ON__Binder++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause = count_syn__ON__DefClause++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition = count_syn__ON__Definition++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs = count_syn__ON__Defs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm = count_syn__ON__Metaterm++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term = count_syn__ON__Term++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList = count_syn__ON__TermList++;
	/**
	 * subcall takes slot 0 of generateWpdNodeRelationsComponentGroupBody.
	 */
	public static final int subcall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody = count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody++;
	/**
	 * The node-tree type, an AbellaType named $node_tree, wrapped in a Thunk so the node is built
	 * when demanded rather than during class initialisation.
	 */
	public static final common.Thunk<NAbellaType> global_nodeTreeType = new common.Thunk<NAbellaType>(new common.Thunk.Evaluable<NAbellaType>() {
		public final NAbellaType eval() { return new PnameAbellaType(new common.StringCatter("$node_tree")); }
	});
	/**
	 * The $attrVal type name, built when demanded.
	 */
	public static final common.Thunk<common.StringCatter> global_attrValTypeName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
		public final common.StringCatter eval() { return new common.StringCatter("$attrVal"); }
	});
	/**
	 * The $attr_no name, read like the other globals through its Thunk's eval.
	 */
	public static final common.Thunk<common.StringCatter> global_attributeNotExistsName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
		public final common.StringCatter eval() { return new common.StringCatter("$attr_no"); }
	});
	/**
	 * The $zero name; $succ below is the matching successor name.
	 */
	public static final common.Thunk<common.StringCatter> global_natZeroName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
		public final common.StringCatter eval() { return new common.StringCatter("$zero"); }
	});
	public static final common.Thunk<common.StringCatter> global_natSuccName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
		public final common.StringCatter eval() { return new common.StringCatter("$succ"); }
	});
	/**
	 * Inside every Lazy.eval above, the parameter named context shadows this field, so those
	 * bodies work against the node they were given, not TopNode.singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
