/*
 * Wires the driver grammar into the runtime tables. It hands out slot indices for local and
 * synthesized attributes, names those slots, and installs lazy definitions for them, both on the
 * driver's own productions and on productions of the cmdargs and driver util grammars. Static
 * field initializers assign the indices when the class loads. After that, initAllStatics, init and
 * postInit each run once, in that order, and each forwards to the dependency grammars' Init
 * classes in one fixed order. Within init, slot names and collection objects are set up before the
 * dependencies run, and definitions are filled in after them; postInit ends by registering which
 * driver attributes occur on CmdArgs and RootSpec.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.driver.util.AsilverGen;
import silver.compiler.driver.util.CApostOps;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PgrammarToPath;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Pfilter;
import silver.core.Phead;
import silver.core.Pimplode;
import silver.core.PindexOf;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PremoveAll;
import silver.core.Psubstring;
import silver.util.cmdargs.NCmdArgs;
import silver.util.cmdargs.PendCmdArgs;
import silver.util.cmdargs.Pflag;
import silver.util.cmdargs.PflagSpec;
import silver.util.cmdargs.PflagSpecsToHelpText;
import silver.util.cmdargs.PinterpretCmdArgs;
import silver.util.cmdargs.Poption;

/**
 * All state is static. The public count_* fields act as allocators: each final index field below
 * takes the value its counter had just before the post-increment. Within one counter, indices
 * therefore run consecutively in the textual order of the declarations.
 */
public class Init {
	/**
	 * Set before initAllStatics forwards to any dependency, so a call that re-enters through a
	 * cycle among Init classes returns at once instead of recursing. The init and postInit flags
	 * below work the same way for their own phases.
	 */
	private static boolean preInit = false;

	private static boolean init = false;

	private static boolean postInit = false;

	/**
	 * Next free local-attribute slot on the cmdLineRun production. Like the other count_local
	 * fields, it starts at zero and is advanced only by the static initializers of the slot fields
	 * declared further down in this class.
	 */
	public static int count_local__ON__silver_compiler_driver_cmdLineRun = 0;

	public static int count_local__ON__silver_compiler_driver_eatGrammars = 0;

	public static int count_inh__ON__RunError = 0;

	public static int count_syn__ON__RunError = 0;

	public static int count_local__ON__silver_compiler_driver_runError = 0;

	public static int count_local__ON__silver_compiler_driver_touchIfaces = 0;

	public static int count_local__ON__silver_compiler_driver_printAllBindingErrors = 0;

	public static int count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp = 0;

	public static int count_local__ON__silver_compiler_driver_printAllParsingErrors = 0;

	public static int count_local__ON__silver_compiler_driver_versionFlag = 0;

	public static int count_local__ON__silver_compiler_driver_cleanFlag = 0;

	public static int count_local__ON__silver_compiler_driver_warnErrorFlag = 0;

	public static int count_local__ON__silver_compiler_driver_forceOriginsFlag = 0;

	public static int count_local__ON__silver_compiler_driver_noOriginsFlag = 0;

	public static int count_local__ON__silver_compiler_driver_tracingOriginsFlag = 0;

	public static int count_local__ON__silver_compiler_driver_noRedexFlag = 0;

	public static int count_local__ON__silver_compiler_driver_outFlag = 0;

	public static int count_local__ON__silver_compiler_driver_includeFlag = 0;

	public static int count_local__ON__silver_compiler_driver_genFlag = 0;

	public static int count_local__ON__silver_compiler_driver_homeFlag = 0;

	public static int count_local__ON__silver_compiler_driver_nobindingFlag = 0;

	/**
	 * Local-slot counter for parseArgs, shared by the five parseArgs slot fields below, so their
	 * indices depend on the order those fields are declared in.
	 */
	public static int count_local__ON__silver_compiler_driver_parseArgs = 0;

	public static int count_local__ON__silver_compiler_driver_determineDefaultSilverHome = 0;

	public static int count_local__ON__silver_compiler_driver_compileInterface = 0;

	public static int count_local__ON__silver_compiler_driver_transformFile = 0;

	public static int count_local__ON__silver_compiler_driver_extractSilverCodeBlocks = 0;

	public static int count_local__ON__silver_compiler_driver_extractCodeBlocks = 0;

	public static int count_local__ON__silver_compiler_driver_compileGrammar = 0;

	public static int count_local__ON__silver_compiler_driver_findGrammarInLocation = 0;

	/**
	 * Counter for the noStdlib flag production's locals. No slot field in this class increments
	 * it.
	 */
	public static int count_local__ON__silver_compiler_driver_noStdlibFlag = 0;

	public static int count_local__ON__silver_compiler_driver_printAllSemanticErrorsHelp = 0;

	/**
	 * Slot for the unit local of cmdLineRun. Java runs static initializers in textual order, so
	 * with the counter still at 0 this field gets 0 and the counter becomes 1. Moving or removing
	 * such a declaration renumbers every later slot on the same production.
	 */
	public static final int silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun =
			count_local__ON__silver_compiler_driver_cmdLineRun++;

	/**
	 * First of three eatGrammars locals. The counter starts at 0 and each initializer
	 * post-increments it, so it, directDeps and newDeps receive 0, 1 and 2 in that order. These
	 * values index both PeatGrammars.occurs_local and PeatGrammars.localAttributes further down.
	 */
	public static final int silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars =
			count_local__ON__silver_compiler_driver_eatGrammars++;

	public static final int silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars =
			count_local__ON__silver_compiler_driver_eatGrammars++;

	public static final int silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars =
			count_local__ON__silver_compiler_driver_eatGrammars++;

	/**
	 * Reading silver.util.cmdargs.Init.count_syn__ON__CmdArgs first loads and statically
	 * initializes that class, so its own CmdArgs attributes already hold their slots. The fourteen
	 * driver attributes here then take the next fourteen consecutive values. If that counter stood
	 * at n, genLocation gets n, noStdlib gets n + 13, and the counter ends at n + 14.
	 */
	public static final int silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs =
			silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	/**
	 * Takes the files synthesized slot on RootSpec from the driver util grammar's counter, by the
	 * same post-increment rule as the CmdArgs slots above.
	 */
	public static final int silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec =
			silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;

	/**
	 * parseArgs locals in declaration order are flags 0, usage 1, cmdArgs 2, errors 3 and
	 * flagdescs 4. flags, errors and flagdescs become collection attributes in
	 * setupInheritedAttributes. usage and cmdArgs are plain lazies installed in
	 * initProductionAttributeDefinitions.
	 */
	public static final int silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs =
			count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs =
			count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs =
			count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs =
			count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs =
			count_local__ON__silver_compiler_driver_parseArgs++;

	/**
	 * The only local on compileInterface, so it gets slot 0. compileGrammar's gramPath further
	 * down also gets 0, from its own separate counter.
	 */
	public static final int silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface =
			count_local__ON__silver_compiler_driver_compileInterface++;

	/**
	 * extractSilverCodeBlocks locals are allCodeBlocks 0, goodCode 1, importsCode 2 and warnCode
	 * 3. The last three all filter allCodeBlocks, so its definition must be in place whenever any
	 * of them is demanded.
	 */
	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks =
			count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks =
			count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks =
			count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks =
			count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar =
			count_local__ON__silver_compiler_driver_compileGrammar++;

	/**
	 * findGrammarInLocation locals: idx gets 0 and nextGram gets 1. nextGram reads idx through
	 * localAsIs, so both slots must belong to the same production.
	 */
	public static final int silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation =
			count_local__ON__silver_compiler_driver_findGrammarInLocation++;

	public static final int silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation =
			count_local__ON__silver_compiler_driver_findGrammarInLocation++;

	/**
	 * Top-level decorated node. Each anonymous eval method below receives its own context
	 * parameter, which shadows this field inside that method.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * First phase: forwards to ten dependency Init classes so their static state is ready. The
	 * preInit flag is checked and set before any forwarding, so a repeated or re-entrant call
	 * returns immediately.
	 */
	public static void initAllStatics() {
		if (preInit) {
			return;
		}
		preInit = true;

		// init and postInit visit the same ten classes in the same order. Adding or removing a
		// dependency means editing all three lists together.
		silver.langutil.reflect.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.reflect.nativeserialize.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();

		initAllStatics();
	}

	/**
	 * Second phase. It names this grammar's slots and creates its collection objects, lets every
	 * dependency install its definitions, and then installs this grammar's own definitions.
	 * Several of those are written into arrays owned by dependency productions, such as
	 * PendCmdArgs and Pcompilation.
	 */
	public static void init() {
		if (init) {
			return;
		}
		init = true;

		// Runs before the dependencies' init. This way the CollectionAttribute objects for flags,
		// errors and flagdescs, and the inherited-attribute array for cmdArgs, already exist when
		// any later code looks them up by slot index.
		setupInheritedAttributes();

		silver.langutil.reflect.Init.init();
		silver.reflect.util.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.reflect.nativeserialize.Init.init();
		silver.reflect.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();

		init();
		// Runs after every dependency's init. The postOps code inside checks whether Pcompilation
		// already holds a CApostOps collection and creates one only if not, so its pieces join
		// whatever collection was left in that slot.
		initProductionAttributeDefinitions();
	}

	/**
	 * Third phase, guarded by its own flag. It forwards to the dependencies' postInit, then
	 * records the occurs relations for the driver's CmdArgs and RootSpec attributes.
	 */
	public static void postInit() {
		if (postInit) {
			return;
		}
		postInit = true;

		silver.langutil.reflect.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.reflect.nativeserialize.Init.postInit();
		silver.reflect.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();

		postInit();

		// Occurs registrations run last, after every dependency's postInit, so each index refers
		// to a slot that has already been allocated and named. The false argument is passed the
		// same way for every attribute here.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:genLocation", false,
				silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:doClean", false,
				silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:displayVersion", false,
				silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:warnError", false,
				silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:forceOrigins", false,
				silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:noOrigins", false,
				silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:noRedex", false,
				silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:tracingOrigins", false,
				silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:searchPath", false,
				silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:outName", false,
				silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:buildGrammars", false,
				silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:silverHomeOption", false,
				silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:noBindingChecking", false,
				silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs);

		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs",
				"silver:compiler:driver:noStdlib", false,
				silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs);

		// This registration differs from the fourteen before it: it targets RootSpec rather than
		// CmdArgs, and uses the slot drawn from the driver util grammar's RootSpec counter.
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec",
				"silver:compiler:driver:files", false,
				silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
	}

	/**
	 * Names every slot allocated by the static fields and creates the three parseArgs collection
	 * attributes. A local's name joins the production's full name, the word local, and the local's
	 * own qualified name. The same index field must appear here and wherever the slot's definition
	 * is installed, or a name would describe the wrong slot.
	 */
	private static void setupInheritedAttributes() {
		PcmdLineRun.occurs_local[silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun] =
				"silver:compiler:driver:cmdLineRun:local:silver:compiler:driver:BuildProcess_sv:18:8:unit";

		PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars] =
				"silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:165:8:it";

		PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars] =
				"silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:166:8:directDeps";

		PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars] =
				"silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:168:8:newDeps";

		// These synthesized names on CmdArgs match the attribute strings passed to registerOccurs
		// in postInit. When an attribute is renamed, both places must change together.
		NCmdArgs.occurs_syn[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:genLocation";

		NCmdArgs.occurs_syn[silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:doClean";

		NCmdArgs.occurs_syn[silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:displayVersion";

		NCmdArgs.occurs_syn[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:warnError";

		NCmdArgs.occurs_syn[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:forceOrigins";

		NCmdArgs.occurs_syn[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:noOrigins";

		NCmdArgs.occurs_syn[silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:noRedex";

		NCmdArgs.occurs_syn[silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:tracingOrigins";

		NCmdArgs.occurs_syn[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:searchPath";

		NCmdArgs.occurs_syn[silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:outName";

		NCmdArgs.occurs_syn[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:buildGrammars";

		NCmdArgs.occurs_syn[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:silverHomeOption";

		NCmdArgs.occurs_syn[silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:noBindingChecking";

		NCmdArgs.occurs_syn[silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs] =
				"silver:compiler:driver:noStdlib";

		// RootSpec's files slot is named through the util grammar's NRootSpec table, because the
		// nonterminal belongs to that grammar.
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] =
				"silver:compiler:driver:files";

		// flagdescs only gathers pieces from other grammars; nothing here gives it a base.
		PparseArgs.occurs_local[silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs] =
				"silver:compiler:driver:parseArgs:local:silver:compiler:driver:flagdescs";
		// Collection evaluation: evaluate the base, then append each piece's list in the order the
		// pieces were added. For example, base [a] with pieces [b] and [c, d] yields [a, b, c, d].
		PparseArgs.localAttributes[silver_compiler_driver_flagdescs__ON__silver_compiler_driver_parseArgs] =
				new common.CollectionAttribute() {
					@Override
					public Object eval(final DecoratedNode context) {
						Lazy base = this.getBase();
						if (base != null) {
							ConsCell result = (ConsCell) base.eval(context);
							// Each pass appends one piece's list to the running result, so the
							// output order follows the order of the addPiece calls, not the order
							// of definition in any source.
							for (int i = 0; i < this.getPieces().size(); i++) {
								result = common.AppendCell.append(result, (ConsCell) ((common.Lazy) this.getPieces().get(i)).eval(context));
							}
							return result;
						}
						throw new common.exceptions.MissingDefinitionException(
								"Production attribute 'flagdescs' in 'silver:compiler:driver:parseArgs' has no base definition");
					}
				};

		// Slot name for flags. The collection created next gets its base and its single piece in
		// initProductionAttributeDefinitions.
		PparseArgs.occurs_local[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs] =
				"silver:compiler:driver:parseArgs:local:silver:compiler:driver:flags";

		// Evaluated like flagdescs. Both usage, for the help text, and cmdArgs, for
		// interpretation, read this same list, so help output and parsing always agree on the
		// accepted flags.
		PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs] =
				new common.CollectionAttribute() {
					@Override
					public Object eval(final DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						Lazy base = this.getBase();
						if (base != null) {
							ConsCell result = (ConsCell) base.eval(context);
							for (int i = 0; i < this.getPieces().size(); i++) {
								result = common.AppendCell
										.append(result,
												(ConsCell) ((common.Lazy) this
														.getPieces().get(i))
														.eval(context));
							}
							return result;
						}
						// flags gets its base, the empty list, from a setBase call in
						// initProductionAttributeDefinitions. This exception would surface only if
						// flags were evaluated before that call.
						throw new common.exceptions.MissingDefinitionException(
								"Production attribute 'flags' in 'silver:compiler:driver:parseArgs' has no base definition");
					}
				};

		PparseArgs.occurs_local[silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs] =
				"silver:compiler:driver:parseArgs:local:silver:compiler:driver:Command_sv:162:8:usage";

		// cmdArgs is a decorable local. The array holds its inherited-attribute definitions and is
		// sized to NCmdArgs.num_inh_attrs. Setting localDecorable lets the errors definitions
		// decorate it through localDecorated to read cmdError, outName and the other synthesized
		// options.
		PparseArgs.localInheritedAttributes[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] =
				new Lazy[NCmdArgs.num_inh_attrs];
		PparseArgs.occurs_local[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] =
				"silver:compiler:driver:parseArgs:local:silver:compiler:driver:Command_sv:167:8:cmdArgs";
		PparseArgs.localDecorable[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] =
				true;

		PparseArgs.occurs_local[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs] =
				"silver:compiler:driver:parseArgs:local:silver:compiler:driver:errors";

		// errors collects command-line diagnostics. Its base reports the parse error from cmdArgs,
		// if any, and the one piece added in initProductionAttributeDefinitions reports repeated
		// or conflicting options. Both parts are concatenated by the same base-then-pieces rule as
		// flags.
		PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs] =
				new common.CollectionAttribute() {
					@Override
					public Object eval(final DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						Lazy base = this.getBase();
						if (base != null) {
							ConsCell result = (ConsCell) base.eval(context);
							for (int i = 0; i < this.getPieces().size(); i++) {
								result = common.AppendCell
										.append(result,
												(ConsCell) ((common.Lazy) this
														.getPieces().get(i))
														.eval(context));
							}
							return result;
						}
						// errors gets its base from setBase in initProductionAttributeDefinitions,
						// so this branch would be reached only if errors were evaluated before
						// init finished.
						throw new common.exceptions.MissingDefinitionException(
								"Production attribute 'errors' in 'silver:compiler:driver:parseArgs' has no base definition");
					}
				};

		// Names for the path locals and the literate-file locals. These strings only label the
		// slots; the computations are installed later in initProductionAttributeDefinitions.
		PcompileInterface.occurs_local[silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface] =
				"silver:compiler:driver:compileInterface:local:silver:compiler:driver:CompileInterface_sv:15:8:gramPath";

		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks] =
				"silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:48:8:allCodeBlocks";

		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks] =
				"silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:55:8:goodCode";

		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks] =
				"silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:63:8:importsCode";

		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks] =
				"silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:71:8:warnCode";

		PcompileGrammar.occurs_local[silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar] =
				"silver:compiler:driver:compileGrammar:local:silver:compiler:driver:CompileGrammar_sv:15:8:gramPath";

		PfindGrammarInLocation.occurs_local[silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation] =
				"silver:compiler:driver:findGrammarInLocation:local:silver:compiler:driver:CompileGrammar_sv:122:8:idx";

		PfindGrammarInLocation.occurs_local[silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation] =
				"silver:compiler:driver:findGrammarInLocation:local:silver:compiler:driver:CompileGrammar_sv:125:8:nextGram";
	}

	/**
	 * Installs lazy definitions for the slots named above, adds three postOps pieces to the util
	 * grammar's Compilation production, sets CmdArgs defaults on endCmdArgs, and initializes and
	 * registers each driver production. Each definition is a Lazy: its eval reads children and
	 * locals through the DecoratedNode it receives, and its getSourceLocation reports where the
	 * definition was written.
	 */
	private static void initProductionAttributeDefinitions() {
		PcmdLineRun.localAttributes[silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// unit calls cmdLineRunInitial with the production's first two children passed as
				// lazies, so neither child is forced until that function needs it.
				return PcmdLineRunInitial
						.invoke(
								originCtx,
								context
										.childAsIsLazy(0),
								context
										.childAsIsLazy(1));
			}

			// Source position of this definition: file, start line and column, end line and
			// column, then start and end character offsets. Here the columns 4 to 37 and the
			// offsets 442 to 475 both span 33 characters, as a single-line expression does.
			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/BuildProcess.sv"),
						Integer.valueOf(19), Integer.valueOf(4),
						Integer.valueOf(19), Integer.valueOf(37),
						Integer.valueOf(442), Integer.valueOf(475));
			}
		};

		PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// it is the head of child 4, with the list passed lazily. The head is taken only
				// when something, such as directDeps, demands it.
				return Util
						.uncheckedCast(Phead
								.invoke(
										originCtx,
										context
												.childAsIsLazy(4)));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/BuildProcess.sv"),
						Integer.valueOf(165), Integer.valueOf(35),
						Integer.valueOf(165), Integer.valueOf(49),
						Integer.valueOf(6317), Integer.valueOf(6331));
			}
		};

		PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// Child 0 is used as a NodeFactory, a function value. directDeps applies it to it,
				// which is passed as an unforced lazy, with null for the named arguments.
				return ((NodeFactory) context.childAsIs(0))
						.invoke(
								originCtx,
								new Object[] { context
										.localAsIsLazy(silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars) },
								null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/BuildProcess.sv"),
						Integer.valueOf(166), Integer.valueOf(33),
						Integer.valueOf(166), Integer.valueOf(46),
						Integer.valueOf(6368), Integer.valueOf(6381));
			}
		};

		PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// newDeps passes child 2 and directDeps, both still lazy, to removeAll. The Eq
				// String instance supplies the element comparison, so entries are matched by
				// string equality.
				return PremoveAll
						.invoke(
								originCtx,
								new Isilver_core_Eq_String(),
								context
										.childAsIsLazy(2),
								context
										.localAsIsLazy(silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/BuildProcess.sv"),
						Integer.valueOf(168), Integer.valueOf(30),
						Integer.valueOf(168), Integer.valueOf(58),
						Integer.valueOf(6416), Integer.valueOf(6444));
			}
		};

		// RunError is registered as a nonterminal first; its production then sets up its
		// definitions and is registered. Every production below follows the same order: set up,
		// then register.
		common.RTTIManager.registerNonterminal(NRunError.nonterminalton);

		PrunError.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PrunError.prodleton);


		// postOps on Compilation is a collection whose slot comes from the util grammar. The null
		// check creates the CApostOps collection only if nothing has filled the slot yet. The
		// check repeats before each of the three pieces, so every addPiece call finds a collection
		// in place.
		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			((Object[])Pcompilation.synthesizedAttributes)[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute)Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// Contributes a one-element list holding a printAllParsingErrors action
						// over the compilation's allGrammars, which is read lazily from the same
						// node's synthesized attribute.
						return new ConsCell(new PprintAllParsingErrors(
								false,
								context
										.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation)),
								ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/DriverAction.sv"),
						Integer.valueOf(25), Integer.valueOf(17),
						Integer.valueOf(25), Integer.valueOf(57),
						Integer.valueOf(600), Integer.valueOf(640));
			}
		});


		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			((Object[])Pcompilation.synthesizedAttributes)[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute)Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// Reads noBindingChecking from the config inherited by the Compilation
						// node. If the config reports true, this piece is the empty list and no
						// binding-error action is queued. If it reports false, the piece is one
						// printAllBindingErrors action over allGrammars.
						return ((Boolean)((DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation)).synthesized(silver.compiler.driver.Init.silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs)).booleanValue() ? ConsCell.nil : new ConsCell(new PprintAllBindingErrors(
								false,
								context
										.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation)),
								ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/DriverAction.sv"),
						Integer.valueOf(26), Integer.valueOf(17),
						Integer.valueOf(27), Integer.valueOf(44),
						Integer.valueOf(659), Integer.valueOf(748));
			}
		});


		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			((Object[])Pcompilation.synthesizedAttributes)[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute)Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// Adds a touchIfaces action built from two inputs: the grammarList of
						// child 1, decorated as Grammars and read lazily, and the silverGen
						// annotation of child 3.
						return new ConsCell(new PtouchIfaces(
								false,
								context
										.childDecoratedSynthesizedLazy(
												(int) 1,
												silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars),
								new Thunk(
										new Thunk.Evaluable() {
											public final Object eval() {
												// The annotation is read inside a Thunk, so child 3
												// is cast to AsilverGen and read only when
												// touchIfaces forces the value.
												return ((AsilverGen)context.childAsIs((int) 3)).getAnno_silver_compiler_driver_util_silverGen();
											}
										})),
								ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/DriverAction.sv"),
						Integer.valueOf(28), Integer.valueOf(17),
						Integer.valueOf(28), Integer.valueOf(61),
						Integer.valueOf(768), Integer.valueOf(812));
			}
		});

		// Each of these driver productions installs its own definitions and is then registered
		// through its prodleton, keeping the setup-before-registration order used for RunError.
		PtouchIfaces.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PtouchIfaces.prodleton);

		PprintAllBindingErrors.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PprintAllBindingErrors.prodleton);

		PprintAllBindingErrorsHelp.initProductionAttributeDefinitions();

		common.RTTIManager
				.registerProduction(PprintAllBindingErrorsHelp.prodleton);

		PprintAllParsingErrors.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PprintAllParsingErrors.prodleton);

		PprintAllSemanticErrorsHelp.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PprintAllSemanticErrorsHelp.prodleton);

		// Defaults on endCmdArgs. The eight boolean options (doClean, displayVersion, warnError,
		// noBindingChecking, forceOrigins, noOrigins, noRedex and tracingOrigins) are false. The
		// four list options (outName, searchPath, genLocation and silverHomeOption) are empty, and
		// buildGrammars comes from the node's first child.
		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(25), Integer.valueOf(16),
						Integer.valueOf(25), Integer.valueOf(21),
						Integer.valueOf(920), Integer.valueOf(925));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(26), Integer.valueOf(23),
						Integer.valueOf(26), Integer.valueOf(28),
						Integer.valueOf(950), Integer.valueOf(955));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(27), Integer.valueOf(18),
						Integer.valueOf(27), Integer.valueOf(23),
						Integer.valueOf(975), Integer.valueOf(980));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// This empty default is what the errors piece measures for outName: a length of 0
				// or 1 passes, and only a length above 1 produces the -o message.
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(28), Integer.valueOf(16),
						Integer.valueOf(28), Integer.valueOf(18),
						Integer.valueOf(998), Integer.valueOf(1000));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(29), Integer.valueOf(19),
						Integer.valueOf(29), Integer.valueOf(21),
						Integer.valueOf(1021), Integer.valueOf(1023));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(30), Integer.valueOf(20),
						Integer.valueOf(30), Integer.valueOf(22),
						Integer.valueOf(1045), Integer.valueOf(1047));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(31), Integer.valueOf(25),
						Integer.valueOf(31), Integer.valueOf(27),
						Integer.valueOf(1074), Integer.valueOf(1076));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// buildGrammars returns child 0 of endCmdArgs as is, so whatever list endCmdArgs
				// was built with becomes the list of grammars to build.
				return context.childAsIs((int) 0);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(32), Integer.valueOf(22),
						Integer.valueOf(32), Integer.valueOf(23),
						Integer.valueOf(1100), Integer.valueOf(1101));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(33), Integer.valueOf(26),
						Integer.valueOf(33), Integer.valueOf(31),
						Integer.valueOf(1129), Integer.valueOf(1134));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(34), Integer.valueOf(21),
						Integer.valueOf(34), Integer.valueOf(26),
						Integer.valueOf(1157), Integer.valueOf(1162));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(35), Integer.valueOf(18),
						Integer.valueOf(35), Integer.valueOf(23),
						Integer.valueOf(1182), Integer.valueOf(1187));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(36), Integer.valueOf(16),
						Integer.valueOf(36), Integer.valueOf(21),
						Integer.valueOf(1205), Integer.valueOf(1210));
			}
		};

		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(37), Integer.valueOf(23),
						Integer.valueOf(37), Integer.valueOf(28),
						Integer.valueOf(1235), Integer.valueOf(1240));
			}
		};

		// Initializes and registers the flag productions. Their factories are the values the flag
		// specs below wrap in option or flag.
		PversionFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PversionFlag.prodleton);

		PcleanFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PcleanFlag.prodleton);

		PwarnErrorFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PwarnErrorFlag.prodleton);

		PforceOriginsFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PforceOriginsFlag.prodleton);

		PnoOriginsFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PnoOriginsFlag.prodleton);

		PtracingOriginsFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PtracingOriginsFlag.prodleton);

		PnoRedexFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PnoRedexFlag.prodleton);

		PoutFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PoutFlag.prodleton);

		PincludeFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PincludeFlag.prodleton);

		PgenFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PgenFlag.prodleton);

		PhomeFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PhomeFlag.prodleton);

		PnobindingFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PnobindingFlag.prodleton);

		PnoStdlibFlag.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PnoStdlibFlag.prodleton);

		((common.CollectionAttribute) PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// The base is empty, so flags is exactly the concatenation of its pieces;
						// the single piece below supplies every spec.
						return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(116), Integer.valueOf(11),
						Integer.valueOf(116), Integer.valueOf(13),
						Integer.valueOf(2874), Integer.valueOf(2876));
			}
		});


		((common.CollectionAttribute) PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// Builds a twelve-element list of flag specs. Each spec holds an option or
						// flag around a production factory, a help description, the flag text, and
						// an optional argument hint. option wraps the four flags that take a value
						// (-I, -o, -G and --silver-home); flag wraps the eight that take none. The
						// list order is the order seen by interpretCmdArgs and
						// flagSpecsToHelpText.
						return new ConsCell(
								new PflagSpec(
										false,
										new Poption(
												false,
												PincludeFlag.factory),
										new StringCatter(
												"path to grammars (GRAMMAR_PATH)"),
										new StringCatter(
												"-I"),
										new Pjust(
												false,
												new StringCatter(
														"<path>"))),
								new ConsCell(
										new PflagSpec(
												false,
												new Poption(
														false,
														PoutFlag.factory),
												new StringCatter(
														"name of binary file"),
												new StringCatter(
														"-o"),
												new Pjust(
														false,
														new StringCatter(
																"< file>"))),
										new ConsCell(
												new PflagSpec(
														false,
														new Poption(
																false,
																PgenFlag.factory),
														new StringCatter(
																"location to store generate files (SILVER_GEN)"),
														new StringCatter(
																"-G"),
														new Pjust(
																false,
																new StringCatter(
																		"<path>"))),
												new ConsCell(
														new PflagSpec(
																false,
																new Poption(
																		false,
																		PhomeFlag.factory),
																new StringCatter(
																		"set the location of the silver repo (SILVER_HOME)"),
																new StringCatter(
																		"--silver-home"),
																new Pnothing(
																		false)),
														new ConsCell(
																new PflagSpec(
																		false,
																		new Pflag(
																				false,
																				PversionFlag.factory),
																		new StringCatter(
																				"display version"),
																		new StringCatter(
																				"--version"),
																		new Pnothing(
																				false)),
																new ConsCell(
																		new PflagSpec(
																				false,
																				new Pflag(
																						false,
																						PcleanFlag.factory),
																				new StringCatter(
																						"overwrite interface files"),
																				new StringCatter(
																						"--clean"),
																				new Pnothing(
																						false)),
																		new ConsCell(
																				new PflagSpec(
																						false,
																						new Pflag(
																								false,
																								PnobindingFlag.factory),
																						new StringCatter(
																								""),
																						new StringCatter(
																								"--dont-analyze"),
																						new Pnothing(
																								false)),
																				new ConsCell(
																						new PflagSpec(
																								false,
																								new Pflag(
																										false,
																										PwarnErrorFlag.factory),
																								new StringCatter(
																										"treat warnings as errors"),
																								new StringCatter(
																										"--warn-error"),
																								new Pnothing(
																										false)),
																						new ConsCell(
																								new PflagSpec(
																										false,
																										new Pflag(
																												false,
																												PnoOriginsFlag.factory),
																										new StringCatter(
																												"treat all nonterminals as un`tracked`"),
																										new StringCatter(
																												"--no-origins"),
																										new Pnothing(
																												false)),
																								new ConsCell(
																										new PflagSpec(
																												false,
																												new Pflag(
																														false,
																														PforceOriginsFlag.factory),
																												new StringCatter(
																														"treat all nonterminals as tracked"),
																												new StringCatter(
																														"--force-origins"),
																												new Pnothing(
																														false)),
																										new ConsCell(
																												new PflagSpec(
																														false,
																														new Pflag(
																																false,
																																PnoRedexFlag.factory),
																														new StringCatter(
																																"do not collect redex information"),
																														new StringCatter(
																																"--no-redex"),
																														new Pnothing(
																																false)),
																												new ConsCell(
																														new PflagSpec(
																																false,
																																new Pflag(
																																		false,
																																		PtracingOriginsFlag.factory),
																																new StringCatter(
																																		"attach source locations as origin notes to trace control flow"),
																																new StringCatter(
																																		"--tracing-origins"),
																																new Pnothing(
																																		false)),
																														ConsCell.nil))))))))))));
			}

			// Multi-line span for the whole list, from column 4 of its first line to column 5 of
			// its last, covering offsets 3129 to 4876.
			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(124), Integer.valueOf(4),
						Integer.valueOf(160), Integer.valueOf(5),
						Integer.valueOf(3129), Integer.valueOf(4876));
			}
		});

		PparseArgs.localAttributes[silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// usage is the fixed heading followed by help text generated from flags. The
				// heading ends in a newline, so the generated text starts on its own line.
				return new Isilver_core_Semigroup_String()
						.getMember_append()
						.invoke(
								originCtx,
								new Object[] {
										new StringCatter(
												"Usage: silver [options] [grammar:to:build ...]\n\nFlag options:\n"),
										new Thunk(
												new Thunk.Evaluable() {
													// The help text is built inside a Thunk, so flags is
													// evaluated for usage only when the usage string
													// itself is forced.
													public final Object eval() {
														return PflagSpecsToHelpText
																.invoke(
																		originCtx,
																		context
																				.localAsIsLazy(silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs));
													}
												}) }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(163), Integer.valueOf(4),
						Integer.valueOf(164), Integer.valueOf(30),
						Integer.valueOf(4912), Integer.valueOf(5014));
			}
		};

		PparseArgs.localAttributes[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// cmdArgs interprets child 0 against the specs in flags. The errors definitions
				// then decorate the result through localDecorated, which is why this slot was
				// marked decorable.
				return PinterpretCmdArgs
						.invoke(
								originCtx,
								context
										.localAsIsLazy(silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs),
								context
										.childAsIsLazy(0));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(167), Integer.valueOf(29),
						Integer.valueOf(167), Integer.valueOf(58),
						Integer.valueOf(5076), Integer.valueOf(5105));
			}
		};

		((common.CollectionAttribute) PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// Base of errors. If cmdArgs reports a cmdError (isJust), the base is a
						// one-element list whose element reads the message through fromJust in a
						// Thunk; otherwise the base is empty. For example, a cmdError of just(m)
						// gives [m], and nothing gives [].
						return ((Boolean)((NMaybe)context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The Thunk decorates cmdArgs again and reads fromJust only when
								// the message itself is demanded. It is reached only after isJust
								// returned true, so fromJust always has a value here.
								return ((NMaybe)context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
							};
						}), ConsCell.nil) : ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(170), Integer.valueOf(12),
						Integer.valueOf(170), Integer.valueOf(79),
						Integer.valueOf(5173), Integer.valueOf(5240));
			}
		});


		((common.CollectionAttribute) PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
						// The checks run in a fixed order, and only the first one that holds
						// contributes a message: more than one -o value, then more than one -G
						// value, then more than one --silver-home value, then --no-origins
						// together with --force-origins. This piece therefore yields at most one
						// error, and later checks are not reached while an earlier one holds.
						return (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
										.synthesized(silver.compiler.driver.Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
							};
						})}, null)).intValue() > 1) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The message lists every value given, joined with single spaces.
								// With outName holding a and b, it reads "Multiple options given
								// for -o flag: a b".
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("Multiple options given for -o flag: "), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
														.synthesized(silver.compiler.driver.Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
											};
										}));
									};
								})}, null);
							};
						}), ConsCell.nil) : (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() {
							// Second check, reached only when outName has at most one entry. It
							// measures genLocation with the same list-length call and joins the
							// values the same way.
							public final Object eval() {
								return context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
										.synthesized(silver.compiler.driver.Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
							};
						})}, null)).intValue() > 1) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("Multiple options given for -G flag: "), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
														.synthesized(silver.compiler.driver.Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
											};
										}));
									};
								})}, null);
							};
						}), ConsCell.nil) : (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() {
							// Third check, on silverHomeOption. If it passes too, the last test
							// requires both noOrigins and forceOrigins to be true before adding
							// the fixed conflict message; otherwise the piece is the empty list.
							public final Object eval() {
								return context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
										.synthesized(silver.compiler.driver.Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
							};
						})}, null)).intValue() > 1) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append()
										.invoke(originCtx, new Object[] { new StringCatter("Multiple options given for --silver-home flag: "), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
																.synthesized(silver.compiler.driver.Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
													};
												}));
											};
										})}, null);
							};
						}), ConsCell.nil) : (((Boolean)context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
								.synthesized(silver.compiler.driver.Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
								&& ((Boolean)context.localDecorated(silver.compiler.driver.Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs)
										.synthesized(silver.compiler.driver.Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs)).booleanValue()) ? new ConsCell(
								new StringCatter("Can't specify --no-origins and --force-origins"), ConsCell.nil)
								: ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/Command.sv"),
						Integer.valueOf(173), Integer.valueOf(4),
						Integer.valueOf(177), Integer.valueOf(11),
						Integer.valueOf(5262), Integer.valueOf(5768));
			}
		});

		PcompileInterface.localAttributes[silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// gramPath passes the grammar name in child 0 to grammarToPath as a lazy, so the
				// name is forced only when the path is needed.
				return PgrammarToPath
						.invoke(
								originCtx,
								context
										.childAsIsLazy(0));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileInterface.sv"),
						Integer.valueOf(15), Integer.valueOf(29),
						Integer.valueOf(15), Integer.valueOf(55),
						Integer.valueOf(452), Integer.valueOf(478));
			}
		};

		PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// allCodeBlocks runs extractCodeBlocks on children 0 and 1. Going by the lambda
				// types below, each element pairs an info string with a pair of a Location and the
				// block's text.
				return PextractCodeBlocks
						.invoke(
								originCtx,
								context
										.childAsIsLazy(0),
								context
										.childAsIsLazy(1));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"),
						Integer.valueOf(48), Integer.valueOf(54),
						Integer.valueOf(48), Integer.valueOf(87),
						Integer.valueOf(509), Integer.valueOf(542));
			}
		};

		PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// goodCode keeps the blocks whose info string is exactly "silver" and turns each
				// into text prefixed by a #line directive. map applies the first NodeFactory to
				// the filtered list held in the second argument's Thunk.
				return new Isilver_core_Functor_List()
						.getMember_map()
						.invoke(
								originCtx,
								new Object[] {
										new NodeFactory<StringCatter>() {
											@Override
											public final StringCatter invoke(
													final common.OriginContext originCtx,
													final Object[] args,
													final Object[] namedArgs) {
												// Builds "#line " ++ (lineText ++ ("\n" ++
												// blockText)) with right-nested appends, deferring
												// each inner part in a Thunk until the string is
												// forced.
												return (StringCatter) new Isilver_core_Semigroup_String()
														.getMember_append()
														.invoke(
																originCtx,
																new Object[] {
																		new StringCatter(
																				"#line "),
																		new Thunk(
																				new Thunk.Evaluable() {
																					public final Object eval() {
																						return new Isilver_core_Semigroup_String()
																								.getMember_append()
																								.invoke(
																										originCtx,
																										new Object[] {
																												new Thunk(
																														new Thunk.Evaluable() {
																															public final Object eval() {
																																return new Isilver_core_ConvertiblePrim_Integer()
																																		.getMember_toString()
																																		.invoke(
																																				originCtx,
																																				new Object[] { new Thunk(
																																						new Thunk.Evaluable() {
																																							public final Object eval() {
																																								return ((Integer) ((NLocation) Util
																																										.uncheckedCast(((Afst) Util
																																												.uncheckedCast(((Asnd) Util
																																														.demandIndex(
																																																args,
																																																0)).getAnno_silver_core_snd())).getAnno_silver_core_fst()))
																																										.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))
																																										.intValue() + 1;
																																							}
																																						}) }, null);
																															}
																														}),
																												new Thunk(
																														new Thunk.Evaluable() {
																															public final Object eval() {
																																return new Isilver_core_Semigroup_String()
																																		.getMember_append()
																																		.invoke(
																																				originCtx,
																																				new Object[] {
																																						new StringCatter(
																																								"\n"),
																																						new Thunk(
																																								new Thunk.Evaluable() {
																																									public final Object eval() {
																																										// The second component of the inner pair is the
																																										// block's text, appended unchanged after the
																																										// newline.
																																										return Util
																																												.uncheckedCast(((Asnd) Util
																																														.uncheckedCast(((Asnd) Util
																																																.demandIndex(
																																																		args,
																																																		0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
																																									}
																																								}) },
																																				null);
																															}
																														}) },
																										null);
																					}
																				}) }, null);
											}

											@Override
											public final TypeRep getType() {
												// Runtime type of the lambda: a one-argument
												// function, with no named parameters, from
												// Pair<String, Pair<Location, String>> to String. It
												// matches the element shape of allCodeBlocks.
												return new AppTypeRep(
														new AppTypeRep(
																new FunctionTypeRep(
																		1,
																		new String[] {}),
																new AppTypeRep(
																		new AppTypeRep(
																				new BaseTypeRep(
																						"silver:core:Pair"),
																				new BaseTypeRep(
																						"String")),
																		new AppTypeRep(
																				new AppTypeRep(
																						new BaseTypeRep(
																								"silver:core:Pair"),
																						new BaseTypeRep(
																								"silver:core:Location")),
																				new BaseTypeRep(
																						"String")))),
														new BaseTypeRep(
																"String"));
											}

											@Override
											public final String toString() {
												// Label returned when the lambda is printed; it
												// names the source position where the lambda is
												// defined.
												return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:56:8";
											}
										},
										new Thunk(
												new Thunk.Evaluable() {
													public final Object eval() {
														// filter keeps an element when this predicate
														// returns true. Its input is allCodeBlocks, read
														// lazily through localAsIsLazy, so the blocks are
														// extracted only when goodCode is forced.
														return Pfilter
																.invoke(
																		originCtx,
																		new NodeFactory<Boolean>() {
																			@Override
																			public final Boolean invoke(
																					final common.OriginContext originCtx,
																					final Object[] args,
																					final Object[] namedArgs) {
																				// Converts the pair's first component to a Java
																				// String and compares it with String.equals, so the
																				// match is exact and case-sensitive: "Silver" does
																				// not match.
																				return ((StringCatter) Util
																						.uncheckedCast(((Afst) Util
																								.demandIndex(
																										args,
																										0))
																								.getAnno_silver_core_fst()))
																						.toString()
																						.equals(new StringCatter(
																								"silver")
																								.toString());
																			}

																			@Override
																			public final TypeRep getType() {
																				return new AppTypeRep(
																						new AppTypeRep(
																								new FunctionTypeRep(
																										1,
																										new String[] {}),
																								new AppTypeRep(
																										new AppTypeRep(
																												new BaseTypeRep(
																														"silver:core:Pair"),
																												new BaseTypeRep(
																														"String")),
																										new AppTypeRep(
																												new AppTypeRep(
																														new BaseTypeRep(
																																"silver:core:Pair"),
																														new BaseTypeRep(
																																"silver:core:Location")),
																												new BaseTypeRep(
																														"String")))),
																						new BaseTypeRep(
																								"Boolean"));
																			}

																			@Override
																			public final String toString() {
																				return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:57:15";
																			}
																		},
																		context
																				.localAsIsLazy(silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
													}
												}) }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"),
						Integer.valueOf(56), Integer.valueOf(4),
						Integer.valueOf(57), Integer.valueOf(89),
						Integer.valueOf(587), Integer.valueOf(777));
			}
		};

		PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// importsCode is built the same way as goodCode but keeps only blocks whose info
				// string is exactly "silver imports". A block tagged plain "silver" goes to
				// goodCode, not here.
				return new Isilver_core_Functor_List()
						.getMember_map()
						.invoke(
								originCtx,
								new Object[] {
										new NodeFactory<StringCatter>() {
											@Override
											public final StringCatter invoke(
													final common.OriginContext originCtx,
													final Object[] args,
													final Object[] namedArgs) {
												return (StringCatter) new Isilver_core_Semigroup_String()
														.getMember_append()
														.invoke(
																originCtx,
																new Object[] {
																		new StringCatter(
																				"#line "),
																		new Thunk(
																				new Thunk.Evaluable() {
																					public final Object eval() {
																						return new Isilver_core_Semigroup_String()
																								.getMember_append()
																								.invoke(
																										originCtx,
																										new Object[] {
																												new Thunk(
																														new Thunk.Evaluable() {
																															public final Object eval() {
																																return new Isilver_core_ConvertiblePrim_Integer()
																																		.getMember_toString()
																																		.invoke(
																																				originCtx,
																																				new Object[] { new Thunk(
																																						new Thunk.Evaluable() {
																																							public final Object eval() {
																																								return ((Integer) ((NLocation) Util
																																										.uncheckedCast(((Afst) Util
																																												.uncheckedCast(((Asnd) Util
																																														.demandIndex(
																																																args,
																																																0)).getAnno_silver_core_snd())).getAnno_silver_core_fst()))
																																										.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))
																																										.intValue() + 1;
																																							}
																																						}) }, null);
																															}
																														}),
																												new Thunk(
																														new Thunk.Evaluable() {
																															public final Object eval() {
																																return new Isilver_core_Semigroup_String()
																																		.getMember_append()
																																		.invoke(
																																				originCtx,
																																				new Object[] {
																																						new StringCatter(
																																								"\n"),
																																						new Thunk(
																																								new Thunk.Evaluable() {
																																									public final Object eval() {
																																										return Util
																																												.uncheckedCast(((Asnd) Util
																																														.uncheckedCast(((Asnd) Util
																																																.demandIndex(
																																																		args,
																																																		0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
																																									}
																																								}) },
																																				null);
																															}
																														}) },
																										null);
																					}
																				}) }, null);
											}

											@Override
											public final TypeRep getType() {
												return new AppTypeRep(
														new AppTypeRep(
																new FunctionTypeRep(
																		1,
																		new String[] {}),
																new AppTypeRep(
																		new AppTypeRep(
																				new BaseTypeRep(
																						"silver:core:Pair"),
																				new BaseTypeRep(
																						"String")),
																		new AppTypeRep(
																				new AppTypeRep(
																						new BaseTypeRep(
																								"silver:core:Pair"),
																						new BaseTypeRep(
																								"silver:core:Location")),
																				new BaseTypeRep(
																						"String")))),
														new BaseTypeRep(
																"String"));
											}

											@Override
											public final String toString() {
												return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:64:8";
											}
										},
										new Thunk(
												new Thunk.Evaluable() {
													public final Object eval() {
														return Pfilter
																.invoke(
																		originCtx,
																		new NodeFactory<Boolean>() {
																			@Override
																			public final Boolean invoke(
																					final common.OriginContext originCtx,
																					final Object[] args,
																					final Object[] namedArgs) {
																				// Exact equality means an info string with different
																				// spacing, such as two spaces between the words,
																				// matches neither this filter nor the one for
																				// goodCode.
																				return ((StringCatter) Util
																						.uncheckedCast(((Afst) Util
																								.demandIndex(
																										args,
																										0))
																								.getAnno_silver_core_fst()))
																						.toString()
																						.equals(new StringCatter(
																								"silver imports")
																								.toString());
																			}

																			@Override
																			public final TypeRep getType() {
																				return new AppTypeRep(
																						new AppTypeRep(
																								new FunctionTypeRep(
																										1,
																										new String[] {}),
																								new AppTypeRep(
																										new AppTypeRep(
																												new BaseTypeRep(
																														"silver:core:Pair"),
																												new BaseTypeRep(
																														"String")),
																										new AppTypeRep(
																												new AppTypeRep(
																														new BaseTypeRep(
																																"silver:core:Pair"),
																														new BaseTypeRep(
																																"silver:core:Location")),
																												new BaseTypeRep(
																														"String")))),
																						new BaseTypeRep(
																								"Boolean"));
																			}

																			@Override
																			public final String toString() {
																				return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:65:15";
																			}
																		},
																		context
																				.localAsIsLazy(silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
													}
												}) }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"),
						Integer.valueOf(64), Integer.valueOf(4),
						Integer.valueOf(65), Integer.valueOf(97),
						Integer.valueOf(825), Integer.valueOf(1023));
			}
		};

		PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// warnCode keeps blocks with an empty info string and replaces each block's text
				// with a #warn line, still preceded by the same #line directive built from the
				// block's Location.
				return new Isilver_core_Functor_List()
						.getMember_map()
						.invoke(
								originCtx,
								new Object[] {
										new NodeFactory<StringCatter>() {
											@Override
											public final StringCatter invoke(
													final common.OriginContext originCtx,
													final Object[] args,
													final Object[] namedArgs) {
												return (StringCatter) new Isilver_core_Semigroup_String()
														.getMember_append()
														.invoke(
																originCtx,
																new Object[] {
																		new StringCatter(
																				"#line "),
																		new Thunk(
																				new Thunk.Evaluable() {
																					public final Object eval() {
																						return new Isilver_core_Semigroup_String()
																								.getMember_append()
																								.invoke(
																										originCtx,
																										new Object[] {
																												new Thunk(
																														new Thunk.Evaluable() {
																															public final Object eval() {
																																return new Isilver_core_ConvertiblePrim_Integer()
																																		.getMember_toString()
																																		.invoke(
																																				originCtx,
																																				new Object[] { new Thunk(
																																						new Thunk.Evaluable() {
																																							public final Object eval() {
																																								return ((Integer) ((NLocation) Util
																																										.uncheckedCast(((Afst) Util
																																												.uncheckedCast(((Asnd) Util
																																														.demandIndex(
																																																args,
																																																0)).getAnno_silver_core_snd())).getAnno_silver_core_fst()))
																																										.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))
																																										.intValue() + 1;
																																							}
																																						}) }, null);
																															}
																														}),
																												new Thunk(
																														new Thunk.Evaluable() {
																															public final Object eval() {
																																// Unlike goodCode and importsCode, the tail here is
																																// a fixed warning string, and the element's own text
																																// is never read.
																																return new Isilver_core_Semigroup_String()
																																		.getMember_append()
																																		.invoke(
																																				originCtx,
																																				new Object[] {
																																						new StringCatter(
																																								"\n"),
																																						new StringCatter(
																																								"#warn Code block with no info string; this won't be compiled") },
																																				null);
																															}
																														}) },
																										null);
																					}
																				}) }, null);
											}

											@Override
											public final TypeRep getType() {
												return new AppTypeRep(
														new AppTypeRep(
																new FunctionTypeRep(
																		1,
																		new String[] {}),
																new AppTypeRep(
																		new AppTypeRep(
																				new BaseTypeRep(
																						"silver:core:Pair"),
																				new BaseTypeRep(
																						"String")),
																		new AppTypeRep(
																				new AppTypeRep(
																						new BaseTypeRep(
																								"silver:core:Pair"),
																						new BaseTypeRep(
																								"silver:core:Location")),
																				new BaseTypeRep(
																						"String")))),
														new BaseTypeRep(
																"String"));
											}

											@Override
											public final String toString() {
												return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:72:8";
											}
										},
										new Thunk(
												new Thunk.Evaluable() {
													public final Object eval() {
														return Pfilter
																.invoke(
																		originCtx,
																		new NodeFactory<Boolean>() {
																			@Override
																			public final Boolean invoke(
																					final common.OriginContext originCtx,
																					final Object[] args,
																					final Object[] namedArgs) {
																				// Matches only when the info string equals the empty
																				// literal. A block with any other tag that is not
																				// exactly "silver" or "silver imports" appears in
																				// none of the three lists.
																				return ((StringCatter) Util
																						.uncheckedCast(((Afst) Util
																								.demandIndex(
																										args,
																										0))
																								.getAnno_silver_core_fst()))
																						.toString()
																						.equals(new StringCatter(
																								"")
																								.toString());
																			}

																			@Override
																			public final TypeRep getType() {
																				return new AppTypeRep(
																						new AppTypeRep(
																								new FunctionTypeRep(
																										1,
																										new String[] {}),
																								new AppTypeRep(
																										new AppTypeRep(
																												new BaseTypeRep(
																														"silver:core:Pair"),
																												new BaseTypeRep(
																														"String")),
																										new AppTypeRep(
																												new AppTypeRep(
																														new BaseTypeRep(
																																"silver:core:Pair"),
																														new BaseTypeRep(
																																"silver:core:Location")),
																												new BaseTypeRep(
																														"String")))),
																						new BaseTypeRep(
																								"Boolean"));
																			}

																			@Override
																			public final String toString() {
																				return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:74:15";
																			}
																		},
																		context
																				.localAsIsLazy(silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
													}
												}) }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"),
						Integer.valueOf(72), Integer.valueOf(4),
						Integer.valueOf(74), Integer.valueOf(83),
						Integer.valueOf(1068), Integer.valueOf(1350));
			}
		};

		PcompileGrammar.localAttributes[silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// Same conversion as compileInterface's gramPath, but for compileGrammar the
				// grammar name is child 2.
				return PgrammarToPath
						.invoke(
								originCtx,
								context
										.childAsIsLazy(2));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileGrammar.sv"),
						Integer.valueOf(15), Integer.valueOf(29),
						Integer.valueOf(15), Integer.valueOf(55),
						Integer.valueOf(332), Integer.valueOf(358));
			}
		};

		PfindGrammarInLocation.localAttributes[silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// idx is the position of the first "/" in child 0, found by indexOf. nextGram uses
				// it to split the string into the parts before and after that slash.
				return PindexOf
						.invoke(
								originCtx,
								new StringCatter(
										"/"),
								context
										.childAsIsLazy(0));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileGrammar.sv"),
						Integer.valueOf(122), Integer.valueOf(25),
						Integer.valueOf(122), Integer.valueOf(43),
						Integer.valueOf(4547), Integer.valueOf(4565));
			}
		};

		PfindGrammarInLocation.localAttributes[silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// nextGram is substring(0, idx) ++ "." ++ substring(idx + 1, length). For child 0
				// "a/b/c", idx is 1, giving "a" ++ "." ++ "b/c" = "a.b/c". Each evaluation
				// replaces only the first slash.
				return new Isilver_core_Semigroup_String()
						.getMember_append()
						.invoke(
								originCtx,
								new Object[] { new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Psubstring
												.invoke(
														originCtx,
														0,
														context
																.localAsIsLazy(silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation),
														context
																.childAsIsLazy(0));
									}
								}), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String()
												.getMember_append()
												.invoke(
														originCtx,
														new Object[] {
																new StringCatter(
																		"."),
																new Thunk(
																		new Thunk.Evaluable() {
																			public final Object eval() {
																				return Psubstring
																						.invoke(
																								originCtx,
																								new Thunk(
																										new Thunk.Evaluable() {
																											public final Object eval() {
																												// Adding one skips the slash itself. localAsIs
																												// forces the idx slot, and the result is cast to
																												// Integer before the addition.
																												return ((Integer) context
																														.localAsIs(silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation)).intValue() + 1;
																											}
																										}),
																								new Thunk(
																										new Thunk.Evaluable() {
																											public final Object eval() {
																												// The second substring ends at the full string
																												// length, so the tail runs to the end of child 0.
																												return new Isilver_core_Length_String()
																														.getMember_length()
																														.invoke(
																																originCtx,
																																new Object[] { context
																																		.childAsIsLazy(0) },
																																null);
																											}
																										}),
																								context
																										.childAsIsLazy(0));
																			}
																		}) }, null);
									}
								}) }, null);
			}

			// Single-line span: columns 29 to 101 and offsets 4633 to 4705 both cover 72
			// characters.
			public final NLocation getSourceLocation() {
				return new Ploc(
						new common.StringCatter(
								"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/CompileGrammar.sv"),
						Integer.valueOf(125), Integer.valueOf(29),
						Integer.valueOf(125), Integer.valueOf(101),
						Integer.valueOf(4633), Integer.valueOf(4705));
			}
		};

	}

}
