/*
 * Registers one Silver grammar package with the common runtime in three phases, each guarded by a
 * static flag that is set before any work, so a repeated or re-entrant call returns at once. Slot
 * numbers are fixed first, at class initialization: every index field post-increments a
 * per-nonterminal or per-production counter, so the slots under each counter run 0, 1 and so on.
 * init writes the slots' names and local inherited-attribute arrays, runs dependency init, then
 * installs attribute definitions and registers terminals, nonterminals and productions. postInit
 * pairs attribute names with nonterminals and applies decorators to productions.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.core.NPair;
import silver.core.PindexOf;

/**
 * Every member is static. The fields fall into three groups: the three phase flags, the public
 * counters, and the final slot indices computed from those counters. A static method call triggers
 * class initialization first, so all of the indices are already fixed before initAllStatics, init
 * or postInit executes its first line. None of the three methods changes an index or a counter.
 */
public class Init {
	/**
	 * Guard for initAllStatics. It is written true on entry, before the dependency calls, and
	 * nothing in this class clears it. Only the first call does any work; every later call,
	 * including the one initAllStatics makes on itself, stops at the check.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init, raised on entry in the same way. Because it flips before
	 * setupInheritedAttributes runs, a nested call made while init is still in progress returns at
	 * once, even though the slot tables and registrations are not yet complete.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit. Like the other two flags, a true value only means the phase has started.
	 * If a dependency's postInit throws, this flag stays true, and a later call will not redo the
	 * occurs registrations or decorator calls below.
	 */
	private static boolean postInit = false;

	/**
	 * First phase. In this class it only cascades: it writes no table of its own and returns once
	 * each dependency package has run its own initAllStatics.
	 */
	public static void initAllStatics() {
		// On every call after the first, the method ends here with no effect. A caller cannot tell
		// a finished phase from one that is still running further up the stack.
		if (preInit) { return; }
		// The flag is raised before the cascade rather than after it. If any dependency's
		// initAllStatics leads back here, that second entry meets the check above and returns
		// instead of recursing.
		preInit = true;

		// Dependencies run in a fixed order: langutil.reflect, definition.flow.env,
		// analysis.typechecking.core, langutil, core, definition.core, then the sibling abella
		// package. init and postInit walk the same seven packages in the same order, so a change
		// to this list belongs in all three methods.
		silver.langutil.reflect.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.abella_compilation.abella.Init.initAllStatics();
		// This package's own entry point comes last. Because preInit is already true at this
		// point, the call returns immediately and adds no work.
		initAllStatics();

	}

	/**
	 * Second phase, with a required order. Slot names and local inherited-attribute arrays are
	 * written first. Then every dependency's init runs. Only after all of them have returned are
	 * this package's attribute definitions and runtime-type registrations installed.
	 */
	public static void init() {
		// Repeat calls stop here, including the self-call further down and any re-entry that
		// arrives through one of the dependencies.
		if (init) { return; }
		// The flag is raised before any table is touched. That is what lets the self-call below
		// and any nested call end at the check.
		init = true;

		// Writes occurs_syn, occurs_local and localInheritedAttributes entries on this package's
		// classes, at slot indices fixed during class initialization. Running it before the
		// dependency cascade means those entries already exist while the dependencies' init
		// methods execute.
		setupInheritedAttributes();

		// The same seven packages, in the same order, as initAllStatics calls. Each receives init
		// only after this package's slot tables have been written.
		silver.langutil.reflect.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.abella_compilation.abella.Init.init();
		// Returns immediately, since init was set on entry.
		init();

		// Runs last in the phase, so every dependency's init has finished before this package
		// registers its nonterminals, terminals and productions and installs their attribute
		// definitions.
		initProductionAttributeDefinitions();

	}

	/**
	 * Third phase. After the dependencies' postInit, it passes each nonterminal-name string,
	 * attribute-name string and slot index to RTTIManager.registerOccurs. It also hands each
	 * nonterminal class's decorators to its productions through Decorator.applyDecorators. In each
	 * group below, the occurs calls for a set of related nonterminals come before the decorator
	 * calls for their productions.
	 */
	public static void postInit() {
		// Without this return, a second postInit would call registerOccurs and applyDecorators
		// again for every entry below.
		if (postInit) { return; }
		// Raised before the dependency cascade, as in the other two phases.
		postInit = true;

		// Dependency postInit calls come before any registration in this method, in the same
		// package order the other phases use.
		silver.langutil.reflect.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.abella_compilation.abella.Init.postInit();
		// Returns at once, since postInit is already true.
		postInit();


		// The three arguments are the nonterminal's full name, the attribute's full name, and that
		// attribute's slot on that nonterminal. The slot passed here is 0:
		// count_syn__ON__Interface_c starts at 0, and the post-increment at class initialization
		// hands out 0 and leaves the counter at 1. The same attribute string was written into
		// NInterface_c.occurs_syn at slot 0 during init, so a rename must change both places.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Interface_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c
		);
		// The decorator list comes from the first argument and is applied to the production
		// singleton given second. Interface_c has one decorated production in this method, and
		// that call follows the occurs registration for the same nonterminal.
		Decorator.applyDecorators(NInterface_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.prodleton);

		// Imports_c and Imports_List_c are both registered for ast before decorators are applied
		// to either one's productions. Each takes slot 0 from its own counter, because every
		// nonterminal here counts its synthesized slots separately, so equal numbers on different
		// nonterminals do not collide.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c
		);
		// Two decorator calls per nonterminal. Imports_c's decorators go to the 32 and 34
		// productions, and Imports_List_c's go to the 39 and 41 productions of the Interfaces
		// group.
		Decorator.applyDecorators(NImports_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0.prodleton);
		Decorator.applyDecorators(NImports_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0.prodleton);
		Decorator.applyDecorators(NImports_List_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.prodleton);
		Decorator.applyDecorators(NImports_List_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.prodleton);

		// Definitions_c, Definitions_List_c, RelNames_c and Clauses_c each register ast at slot 0
		// of their own synthesized counter. All four occurs calls are grouped ahead of the ten
		// decorator calls that follow.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c
		);
		// Decorators for the four nonterminals above, in the same order: two productions each for
		// Definitions_c, Definitions_List_c and RelNames_c, then four for Clauses_c.
		Decorator.applyDecorators(NDefinitions_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.prodleton);
		Decorator.applyDecorators(NDefinitions_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.prodleton);
		Decorator.applyDecorators(NDefinitions_List_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0.prodleton);
		Decorator.applyDecorators(NDefinitions_List_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.prodleton);
		Decorator.applyDecorators(NRelNames_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0.prodleton);
		Decorator.applyDecorators(NRelNames_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.prodleton);
		Decorator.applyDecorators(NClauses_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0.prodleton);
		Decorator.applyDecorators(NClauses_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0.prodleton);
		Decorator.applyDecorators(NClauses_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.prodleton);
		Decorator.applyDecorators(NClauses_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.prodleton);

		// InterfaceContents_c, InterfaceContents_List_c and InterfaceElement_c get their ast slot,
		// then seven decorator calls: two, two and three productions respectively.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c
		);
		Decorator.applyDecorators(NInterfaceContents_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.prodleton);
		Decorator.applyDecorators(NInterfaceContents_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0.prodleton);
		Decorator.applyDecorators(NInterfaceContents_List_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0.prodleton);
		Decorator.applyDecorators(NInterfaceContents_List_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0.prodleton);
		Decorator.applyDecorators(NInterfaceElement_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0.prodleton);
		Decorator.applyDecorators(NInterfaceElement_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0.prodleton);
		Decorator.applyDecorators(NInterfaceElement_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0.prodleton);

		// ExtensibleTheorems_c registers one attribute here and decorates two productions.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c
		);
		Decorator.applyDecorators(NExtensibleTheorems_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.prodleton);
		Decorator.applyDecorators(NExtensibleTheorems_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0.prodleton);

		// NameList_c follows the same pattern: one ast slot and two decorated productions.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c
		);
		Decorator.applyDecorators(NNameList_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0.prodleton);
		Decorator.applyDecorators(NNameList_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0.prodleton);

		// Metaterm_c and SubMetaterm_c are registered together. Below, Metaterm_c's decorators go
		// to two productions and SubMetaterm_c's to the thirty-six productions that follow.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c
		);
		Decorator.applyDecorators(NMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0.prodleton);
		Decorator.applyDecorators(NMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.prodleton);
		// This production, and the 42 and 72 productions further down, are the SubMetaterm_c
		// productions whose pieces local received an NPair-sized inherited-attribute array in
		// setupInheritedAttributes.
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_87_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0.prodleton);
		Decorator.applyDecorators(NSubMetaterm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0.prodleton);

		// The seven nonterminals from Term_c through PAId_c each take slot 0 for ast. The
		// twenty-five decorator calls after them cover two Term_c, three MidTerm_c and eleven
		// Exp_c productions, two each for ExpList_c, PairBody_c and ListBody_c, and three PAId_c
		// productions.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c
		);
		Decorator.applyDecorators(NTerm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0.prodleton);
		Decorator.applyDecorators(NTerm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.prodleton);
		Decorator.applyDecorators(NMidTerm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.prodleton);
		Decorator.applyDecorators(NMidTerm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.prodleton);
		Decorator.applyDecorators(NMidTerm_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_141_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0.prodleton);
		Decorator.applyDecorators(NExp_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.prodleton);
		Decorator.applyDecorators(NExpList_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0.prodleton);
		Decorator.applyDecorators(NExpList_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0.prodleton);
		Decorator.applyDecorators(NPairBody_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0.prodleton);
		Decorator.applyDecorators(NPairBody_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.prodleton);
		Decorator.applyDecorators(NListBody_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0.prodleton);
		Decorator.applyDecorators(NListBody_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.prodleton);
		Decorator.applyDecorators(NPAId_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0.prodleton);
		Decorator.applyDecorators(NPAId_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0.prodleton);
		Decorator.applyDecorators(NPAId_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0.prodleton);

		// PTy_c, ATy_c and Ty_c each get one ast slot, then three decorated productions apiece.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c
		);
		Decorator.applyDecorators(NPTy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0.prodleton);
		Decorator.applyDecorators(NPTy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0.prodleton);
		Decorator.applyDecorators(NPTy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0.prodleton);
		Decorator.applyDecorators(NATy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0.prodleton);
		Decorator.applyDecorators(NATy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0.prodleton);
		Decorator.applyDecorators(NATy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0.prodleton);
		Decorator.applyDecorators(NTy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0.prodleton);
		Decorator.applyDecorators(NTy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.prodleton);
		Decorator.applyDecorators(NTy_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0.prodleton);

		// Binder_c and the three Binding nonterminals each get an ast slot. Binder_c then has
		// three decorated productions and each of the others has two.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c
		);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c",
				"silver:compiler:extension:abella_compilation:parsing_thms:ast",
				silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c
		);
		Decorator.applyDecorators(NBinder_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_230_0.prodleton);
		Decorator.applyDecorators(NBinder_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.prodleton);
		Decorator.applyDecorators(NBinder_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.prodleton);
		Decorator.applyDecorators(NBindingList_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.prodleton);
		Decorator.applyDecorators(NBindingList_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.prodleton);
		Decorator.applyDecorators(NBindingOne_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.prodleton);
		Decorator.applyDecorators(NBindingOne_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0.prodleton);
		Decorator.applyDecorators(NBindingVars_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0.prodleton);
		Decorator.applyDecorators(NBindingVars_c.decorators, Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.prodleton);

		// ParsedElement carries the encode attribute instead of ast, still at slot 0 of its own
		// counter. Its three productions are addressed by plain names rather than the numbered
		// names used above.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement",
				"silver:compiler:extension:abella_compilation:parsing_thms:encode",
				silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement
		);
		Decorator.applyDecorators(NParsedElement.decorators, PextensibleMutualTheoremGroup.prodleton);
		Decorator.applyDecorators(NParsedElement.decorators, PnonextensibleTheorem.prodleton);
		Decorator.applyDecorators(NParsedElement.decorators, PsplitElement.prodleton);

		// DefinitionElement also carries encode at slot 0 and has one decorated production.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement",
				"silver:compiler:extension:abella_compilation:parsing_thms:encode",
				silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_DefinitionElement
		);
		Decorator.applyDecorators(NDefinitionElement.decorators, PdefineElement.prodleton);

		// From here to the end of the method, each registration sits on one line and no decorator
		// call follows. None of these nonterminals gets Decorator.applyDecorators in this method.
		// Def_c through UTy_c register ast; TheoremFile_c, ThmFileContents_c, ThmFileDef_c and
		// ThmFileElement_c register defs.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Def_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTy_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:UTyList_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTyList_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:UTy_c", "silver:compiler:extension:abella_compilation:parsing_thms:ast", silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTy_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:TheoremFile_c", "silver:compiler:extension:abella_compilation:parsing_thms:defs", silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c", "silver:compiler:extension:abella_compilation:parsing_thms:defs", silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c", "silver:compiler:extension:abella_compilation:parsing_thms:defs", silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileDef_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c", "silver:compiler:extension:abella_compilation:parsing_thms:defs", silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c);
		// The thms group adds a second attribute to three nonterminals that got defs just above,
		// plus TheoremProof_c. The defs index moved each shared counter from 0 to 1 first, so thms
		// lands at slot 1 on TheoremFile_c, ThmFileContents_c and ThmFileElement_c, and at slot 0
		// on TheoremProof_c.
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:TheoremFile_c", "silver:compiler:extension:abella_compilation:parsing_thms:thms", silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c", "silver:compiler:extension:abella_compilation:parsing_thms:thms", silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c", "silver:compiler:extension:abella_compilation:parsing_thms:thms", silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c);
		RTTIManager.registerOccurs("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c", "silver:compiler:extension:abella_compilation:parsing_thms:thms", silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c);
	}

	/**
	 * Despite its name, it writes three kinds of entries. It puts the attribute-name string for
	 * each synthesized slot into a nonterminal class's occurs_syn, the qualified local name into a
	 * production class's occurs_local, and, for some locals, a new Lazy array into
	 * localInheritedAttributes. Each index is one of the final fields below; an array shorter than
	 * its index would throw ArrayIndexOutOfBoundsException here.
	 */
	private static void setupInheritedAttributes() {
		// Slot 0 of Interface_c's synthesized names gets the same ast string that postInit passes
		// to registerOccurs for this nonterminal. Keeping the two strings identical keeps the name
		// table and the registration in agreement.
		NInterface_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NImports_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NImports_List_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NDefinitions_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NDefinitions_List_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NRelNames_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NClauses_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NInterfaceContents_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NInterfaceContents_List_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NInterfaceElement_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NExtensibleTheorems_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NNameList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NMetaterm_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NSubMetaterm_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		// The pieces local at slot 0 of the 39 production gets an array with one Lazy entry per
		// inherited attribute, as counted by NPair.num_inh_attrs. This method only allocates the
		// array, so every entry is still null when it returns.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.localInheritedAttributes[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0] = new Lazy[NPair.num_inh_attrs];
		// The occurs_local name joins the production's full name, the word local, and the local's
		// own qualified name with colons. It uses the same slot as the array allocated on the line
		// above.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.occurs_local[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0] = "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0:local:silver:compiler:extension:abella_compilation:parsing_thms:Abella_sv:40:4:pieces";

		// The same pair of writes for the local of the 42 production, again at slot 0, because
		// that production's local counter starts at 0 and is incremented once.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.localInheritedAttributes[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0] = new Lazy[NPair.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.occurs_local[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0] = "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0:local:silver:compiler:extension:abella_compilation:parsing_thms:Abella_sv:43:4:pieces";

		// The same pair again for the 72 production's local, slot 0 of its own counter.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0.localInheritedAttributes[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0] = new Lazy[NPair.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0.occurs_local[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0] = "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0:local:silver:compiler:extension:abella_compilation:parsing_thms:Abella_sv:73:4:pieces";

		// The nonterminals from Term_c through BindingVars_c get their ast names in the same order
		// postInit registers them, each at slot 0.
		NTerm_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NMidTerm_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NExp_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NExpList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NPairBody_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NListBody_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NPAId_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NPTy_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NATy_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NTy_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NBinder_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NBindingList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NBindingOne_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		NBindingVars_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";

		// split_AttrAccess_t has two locals, both counted by one counter in declaration order:
		// lexeme takes slot 0 and dotLoc slot 1. Only their names are written here. Their Lazy
		// bodies are installed later, in initProductionAttributeDefinitions, and no
		// inherited-attribute array is allocated for either.
		Psplit_AttrAccess_t.occurs_local[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_263_2_lexeme__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t] = "silver:compiler:extension:abella_compilation:parsing_thms:split_AttrAccess_t:local:silver:compiler:extension:abella_compilation:parsing_thms:Abella_sv:263:2:lexeme";

		Psplit_AttrAccess_t.occurs_local[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_2_dotLoc__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t] = "silver:compiler:extension:abella_compilation:parsing_thms:split_AttrAccess_t:local:silver:compiler:extension:abella_compilation:parsing_thms:Abella_sv:264:2:dotLoc";

		// Both encode names go to slot 0, one on ParsedElement and one on DefinitionElement.
		NParsedElement.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement] = "silver:compiler:extension:abella_compilation:parsing_thms:encode";

		NDefinitionElement.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_DefinitionElement] = "silver:compiler:extension:abella_compilation:parsing_thms:encode";

		// The pieces locals of the 37, 40 and 70 productions each get an NPair-sized array and a
		// name, as above. silver.core.NPair written in full is the same class as the imported
		// NPair used earlier.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0.localInheritedAttributes[pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0] = new Lazy[silver.core.NPair.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0.occurs_local[pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0] = "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0:local:pieces";
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.localInheritedAttributes[pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0] = new Lazy[silver.core.NPair.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.occurs_local[pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0] = "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0:local:pieces";
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0.localInheritedAttributes[pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0] = new Lazy[silver.core.NPair.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0.occurs_local[pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0] = "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0:local:pieces";
		// ast names for the nonterminals in the one-line block at the end of postInit, each at
		// slot 0.
		NDef_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NDefs_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NExtTheoremList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NIdList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NIdTy_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTy_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NIdTys_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NQnameList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NUTyList_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTyList_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		NUTy_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTy_c] = "silver:compiler:extension:abella_compilation:parsing_thms:ast";
		// TheoremFile_c, ThmFileContents_c and ThmFileElement_c each get two occurs_syn entries,
		// defs here at slot 0 and thms below at slot 1. Their occurs_syn arrays therefore need at
		// least two positions.
		NTheoremFile_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c] = "silver:compiler:extension:abella_compilation:parsing_thms:defs";
		NThmFileContents_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c] = "silver:compiler:extension:abella_compilation:parsing_thms:defs";
		NThmFileDef_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileDef_c] = "silver:compiler:extension:abella_compilation:parsing_thms:defs";
		NThmFileElement_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c] = "silver:compiler:extension:abella_compilation:parsing_thms:defs";
		// The thms names go to slot 1 on the three shared nonterminals and to slot 0 on
		// TheoremProof_c, matching the second run of one-line registerOccurs calls in postInit.
		NTheoremFile_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c] = "silver:compiler:extension:abella_compilation:parsing_thms:thms";
		NTheoremProof_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c] = "silver:compiler:extension:abella_compilation:parsing_thms:thms";
		NThmFileContents_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c] = "silver:compiler:extension:abella_compilation:parsing_thms:thms";
		NThmFileElement_c.occurs_syn[silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c] = "silver:compiler:extension:abella_compilation:parsing_thms:thms";
	}

	/**
	 * For each group, it registers the nonterminals first. Then, for each production, it calls
	 * that production's own initProductionAttributeDefinitions and registers the production's
	 * prodleton. Terminals are registered in two batches. The method ends with a list of
	 * productions whose definitions are installed but which are not passed to registerProduction
	 * here.
	 */
	private static void initProductionAttributeDefinitions() {
		// Interface_c is registered before its single production, the same nonterminal-first order
		// every group below uses.
		RTTIManager.registerNonterminal(NInterface_c.nonterminalton);
		// A production's definitions are installed before the production is registered. Every
		// registered production in this method follows that same two-step order.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.prodleton);

		// Both Imports nonterminals are registered ahead of the four productions that follow them.
		RTTIManager.registerNonterminal(NImports_c.nonterminalton);
		RTTIManager.registerNonterminal(NImports_List_c.nonterminalton);
		// The first of four Imports productions, taken in the order postInit decorates them: 32
		// and 34, then 39 and 41.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.prodleton);

		// Four nonterminals, then ten productions, in the same order postInit decorates them.
		RTTIManager.registerNonterminal(NDefinitions_c.nonterminalton);
		RTTIManager.registerNonterminal(NDefinitions_List_c.nonterminalton);
		RTTIManager.registerNonterminal(NRelNames_c.nonterminalton);
		RTTIManager.registerNonterminal(NClauses_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.prodleton);

		// The four Clauses_c productions, 73 through 79, finish this group.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.prodleton);

		// Three nonterminals, then seven productions: two, two and three per nonterminal.
		RTTIManager.registerNonterminal(NInterfaceContents_c.nonterminalton);
		RTTIManager.registerNonterminal(NInterfaceContents_List_c.nonterminalton);
		RTTIManager.registerNonterminal(NInterfaceElement_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0.prodleton);

		// ExtensibleTheorems_c is registered, then its two productions.
		RTTIManager.registerNonterminal(NExtensibleTheorems_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0.prodleton);

		// NameList_c is registered, then its two productions, before the first terminal batch.
		RTTIManager.registerNonterminal(NNameList_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0.prodleton);

		// Fifty-one terminals are registered in one run, before the Metaterm nonterminals, each
		// through its class's terminalton. No terminal in this batch appears again in the second
		// batch near the end of the method.
		RTTIManager.registerTerminal(TQname_colon_t.terminalton);
		RTTIManager.registerTerminal(TSeparate_t.terminalton);
		RTTIManager.registerTerminal(TSplitInterf_t.terminalton);
		RTTIManager.registerTerminal(TDefInterf_t.terminalton);
		RTTIManager.registerTerminal(TExists_t.terminalton);
		RTTIManager.registerTerminal(TFalse_t.terminalton);
		RTTIManager.registerTerminal(TForall_t.terminalton);
		RTTIManager.registerTerminal(TNabla_t.terminalton);
		RTTIManager.registerTerminal(TTrue_t.terminalton);
		RTTIManager.registerTerminal(TComma_t.terminalton);
		RTTIManager.registerTerminal(TPeriod_t.terminalton);
		RTTIManager.registerTerminal(TSemicolon_t.terminalton);
		RTTIManager.registerTerminal(TBackslash_t.terminalton);
		RTTIManager.registerTerminal(TLParen_t.terminalton);
		RTTIManager.registerTerminal(TRParen_t.terminalton);
		RTTIManager.registerTerminal(TEq_t.terminalton);
		RTTIManager.registerTerminal(TColon_t.terminalton);
		RTTIManager.registerTerminal(TRightArrow_t.terminalton);
		RTTIManager.registerTerminal(TAt_t.terminalton);
		RTTIManager.registerTerminal(TOctothorpe_t.terminalton);
		RTTIManager.registerTerminal(TOr_t.terminalton);
		RTTIManager.registerTerminal(TAnd_t.terminalton);
		RTTIManager.registerTerminal(TLBracket_t.terminalton);
		RTTIManager.registerTerminal(TRBracket_t.terminalton);
		RTTIManager.registerTerminal(TUnderscore_t.terminalton);
		RTTIManager.registerTerminal(TOptSemi_t.terminalton);
		RTTIManager.registerTerminal(TCons_t.terminalton);
		RTTIManager.registerTerminal(TNil_t.terminalton);
		RTTIManager.registerTerminal(TPlus_t.terminalton);
		RTTIManager.registerTerminal(TStar_t.terminalton);
		RTTIManager.registerTerminal(TId_t.terminalton);
		RTTIManager.registerTerminal(TQString_t.terminalton);
		RTTIManager.registerTerminal(TNumber_t.terminalton);
		RTTIManager.registerTerminal(TAttrAccess_t.terminalton);
		RTTIManager.registerTerminal(TSilverString_t.terminalton);
		RTTIManager.registerTerminal(TSilverNegativeInteger_t.terminalton);
		RTTIManager.registerTerminal(TMinus_t.terminalton);
		RTTIManager.registerTerminal(TDivide_t.terminalton);
		RTTIManager.registerTerminal(TModulus_t.terminalton);
		RTTIManager.registerTerminal(TLess_t.terminalton);
		RTTIManager.registerTerminal(TLessEq_t.terminalton);
		RTTIManager.registerTerminal(TGreater_t.terminalton);
		RTTIManager.registerTerminal(TGreaterEq_t.terminalton);
		RTTIManager.registerTerminal(TAppend_t.terminalton);
		RTTIManager.registerTerminal(TSilverOr_t.terminalton);
		RTTIManager.registerTerminal(TSilverAnd_t.terminalton);
		RTTIManager.registerTerminal(TSilverNot_t.terminalton);
		RTTIManager.registerTerminal(TTilde_t.terminalton);
		RTTIManager.registerTerminal(TNo_t.terminalton);
		RTTIManager.registerTerminal(TValue_t.terminalton);
		RTTIManager.registerTerminal(TWhitespace_t.terminalton);
		// Metaterm_c and SubMetaterm_c, then thirty-eight productions: two for Metaterm_c and
		// thirty-six for SubMetaterm_c, matching the decorator list in postInit.
		RTTIManager.registerNonterminal(NMetaterm_c.nonterminalton);
		RTTIManager.registerNonterminal(NSubMetaterm_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.prodleton);

		// When the 39 production's definitions are installed here, setupInheritedAttributes has
		// already allocated the inherited array for its pieces local earlier in this same init
		// call.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_87_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_87_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0.prodleton);

		// Seven nonterminals, then twenty-five productions in the postInit decorator order.
		RTTIManager.registerNonterminal(NTerm_c.nonterminalton);
		RTTIManager.registerNonterminal(NMidTerm_c.nonterminalton);
		RTTIManager.registerNonterminal(NExp_c.nonterminalton);
		RTTIManager.registerNonterminal(NExpList_c.nonterminalton);
		RTTIManager.registerNonterminal(NPairBody_c.nonterminalton);
		RTTIManager.registerNonterminal(NListBody_c.nonterminalton);
		RTTIManager.registerNonterminal(NPAId_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_141_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_141_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0.prodleton);

		// PTy_c, ATy_c and Ty_c, then their nine productions.
		RTTIManager.registerNonterminal(NPTy_c.nonterminalton);
		RTTIManager.registerNonterminal(NATy_c.nonterminalton);
		RTTIManager.registerNonterminal(NTy_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0.prodleton);

		// Binder_c and the three Binding nonterminals, then their nine productions.
		RTTIManager.registerNonterminal(NBinder_c.nonterminalton);
		RTTIManager.registerNonterminal(NBindingList_c.nonterminalton);
		RTTIManager.registerNonterminal(NBindingOne_c.nonterminalton);
		RTTIManager.registerNonterminal(NBindingVars_c.nonterminalton);
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_230_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_230_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0.prodleton);

		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.prodleton);

		// Installs the body of split_AttrAccess_t's lexeme local at slot 0. Each Lazy is evaluated
		// against the DecoratedNode passed to eval. Inside eval, that parameter named context
		// hides this class's static context field.
		Psplit_AttrAccess_t.localAttributes[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_263_2_lexeme__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Takes child 0 through childAsIs, casts it to TAttrAccess_t, and returns its
				// lexeme field. If child 0 is of another class, the cast throws
				// ClassCastException.
				return ((TAttrAccess_t)context.childAsIs(0)).lexeme;
			}
		};
		// The dotLoc body goes to slot 1 of the same production. It repeats the child lookup
		// instead of reading the lexeme local, so each local is evaluated independently of the
		// other.
		Psplit_AttrAccess_t.localAttributes[silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_2_dotLoc__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value is whatever PindexOf.invoke returns when given the node's origin
				// context, a StringCatter holding a single period, and the token's lexeme, in that
				// order.
				return PindexOf.invoke(originCtx, new StringCatter("."), ((TAttrAccess_t)context.childAsIs(0)).lexeme);
			}
		};
		// ParsedElement and its three named productions, each defined and then registered.
		RTTIManager.registerNonterminal(NParsedElement.nonterminalton);
		PextensibleMutualTheoremGroup.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PextensibleMutualTheoremGroup.prodleton);

		PnonextensibleTheorem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonextensibleTheorem.prodleton);

		PsplitElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsplitElement.prodleton);

		// DefinitionElement and its single production.
		RTTIManager.registerNonterminal(NDefinitionElement.nonterminalton);
		PdefineElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefineElement.prodleton);

		// Fifteen nonterminals, among them ProofWater_c. ProofWater_c has counters but no index
		// field or occurs entry in this class, so both of its counters stay at 0 here.
		RTTIManager.registerNonterminal(NDef_c.nonterminalton);
		RTTIManager.registerNonterminal(NDefs_c.nonterminalton);
		RTTIManager.registerNonterminal(NExtTheoremList_c.nonterminalton);
		RTTIManager.registerNonterminal(NIdList_c.nonterminalton);
		RTTIManager.registerNonterminal(NIdTy_c.nonterminalton);
		RTTIManager.registerNonterminal(NIdTys_c.nonterminalton);
		RTTIManager.registerNonterminal(NProofWater_c.nonterminalton);
		RTTIManager.registerNonterminal(NQnameList_c.nonterminalton);
		RTTIManager.registerNonterminal(NTheoremFile_c.nonterminalton);
		RTTIManager.registerNonterminal(NTheoremProof_c.nonterminalton);
		RTTIManager.registerNonterminal(NThmFileContents_c.nonterminalton);
		RTTIManager.registerNonterminal(NThmFileDef_c.nonterminalton);
		RTTIManager.registerNonterminal(NThmFileElement_c.nonterminalton);
		RTTIManager.registerNonterminal(NUTyList_c.nonterminalton);
		RTTIManager.registerNonterminal(NUTy_c.nonterminalton);
		// Fourteen more terminals; none of them was registered in the first batch.
		RTTIManager.registerTerminal(TBlockComment_t.terminalton);
		RTTIManager.registerTerminal(TColonEq_t.terminalton);
		RTTIManager.registerTerminal(TDefine_t.terminalton);
		RTTIManager.registerTerminal(TExtTheorem_t.terminalton);
		RTTIManager.registerTerminal(TGrammar_t.terminalton);
		RTTIManager.registerTerminal(TOneLineComment_t.terminalton);
		RTTIManager.registerTerminal(TProofWater_t.terminalton);
		RTTIManager.registerTerminal(TProve_t.terminalton);
		RTTIManager.registerTerminal(TSplit_t.terminalton);
		RTTIManager.registerTerminal(TTheorem_t.terminalton);
		RTTIManager.registerTerminal(TWith_t.terminalton);
		RTTIManager.registerTerminal(TAs_t.terminalton);
		RTTIManager.registerTerminal(TBy_t.terminalton);
		RTTIManager.registerTerminal(TOn_t.terminalton);
		// From here to the end, fifty-four productions only have their attribute definitions
		// installed. None is passed to registerProduction in this method, and none appears in
		// postInit's decorator calls. The 37, 40 and 70 productions in this list are the ones
		// whose pieces locals were given inherited arrays in setupInheritedAttributes.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0.initProductionAttributeDefinitions();
		// The TheoremFiles productions follow, again with definitions only and no
		// registerProduction call.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0.initProductionAttributeDefinitions();
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0.initProductionAttributeDefinitions();
	}


	/**
	 * Every counter starts at 0. In this class, counters change only through the final index
	 * initializers further down, which Java runs in textual order during class initialization. A
	 * counter that no initializer increments, like this one, holds 0 unless code outside this
	 * class changes it, since all counters are public and not final.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_interface_parser = 0;

	/**
	 * Inherited and synthesized counts for Interface_c. After class initialization the synthesized
	 * one holds 1, because one index field, the ast slot, increments it. Nothing here increments
	 * the inherited one.
	 */
	public static int count_inh__ON__Interface_c = 0;

	public static int count_syn__ON__Interface_c = 0;

	/**
	 * Local counter for the 22 production of the Interfaces group. No index field in this class
	 * increments it, so it stays 0.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 = 0;

	/**
	 * The Imports_c and Imports_List_c pairs follow the same pattern: each synthesized counter
	 * ends at 1, and each inherited counter stays at 0.
	 */
	public static int count_inh__ON__Imports_c = 0;

	public static int count_syn__ON__Imports_c = 0;

	public static int count_inh__ON__Imports_List_c = 0;

	public static int count_syn__ON__Imports_List_c = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0 = 0;

	/**
	 * Counters for the four Definitions-group nonterminals. Each synthesized counter ends at 1
	 * from its ast slot.
	 */
	public static int count_inh__ON__Definitions_c = 0;

	public static int count_syn__ON__Definitions_c = 0;

	public static int count_inh__ON__Definitions_List_c = 0;

	public static int count_syn__ON__Definitions_List_c = 0;

	public static int count_inh__ON__RelNames_c = 0;

	public static int count_syn__ON__RelNames_c = 0;

	public static int count_inh__ON__Clauses_c = 0;

	public static int count_syn__ON__Clauses_c = 0;

	/**
	 * Local counters for the Definitions-group productions. None is incremented in this class.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0 = 0;

	/**
	 * InterfaceContents_c, InterfaceContents_List_c and InterfaceElement_c: synthesized counters
	 * end at 1, inherited counters at 0.
	 */
	public static int count_inh__ON__InterfaceContents_c = 0;

	public static int count_syn__ON__InterfaceContents_c = 0;

	public static int count_inh__ON__InterfaceContents_List_c = 0;

	public static int count_syn__ON__InterfaceContents_List_c = 0;

	public static int count_inh__ON__InterfaceElement_c = 0;

	public static int count_syn__ON__InterfaceElement_c = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 = 0;

	/**
	 * ExtensibleTheorems_c and NameList_c: synthesized counters end at 1.
	 */
	public static int count_inh__ON__ExtensibleTheorems_c = 0;

	public static int count_syn__ON__ExtensibleTheorems_c = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 = 0;

	public static int count_inh__ON__NameList_c = 0;

	public static int count_syn__ON__NameList_c = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 = 0;

	/**
	 * Metaterm_c and SubMetaterm_c: synthesized counters end at 1, inherited counters at 0.
	 */
	public static int count_inh__ON__Metaterm_c = 0;

	public static int count_syn__ON__Metaterm_c = 0;

	public static int count_inh__ON__SubMetaterm_c = 0;

	public static int count_syn__ON__SubMetaterm_c = 0;

	/**
	 * Local counters for the Metaterm-group productions. In this class, only the 39, 42 and 72
	 * counters are incremented, each once, ending at 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_24_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0 = 0;

	/**
	 * Incremented once by the pieces index of the 39 production; holds 1 after class
	 * initialization.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_47_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_49_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_61_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_81_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_87_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_97_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0 = 0;

	/**
	 * Term_c through PAId_c: each synthesized counter ends at 1, each inherited counter at 0.
	 */
	public static int count_inh__ON__Term_c = 0;

	public static int count_syn__ON__Term_c = 0;

	public static int count_inh__ON__MidTerm_c = 0;

	public static int count_syn__ON__MidTerm_c = 0;

	public static int count_inh__ON__Exp_c = 0;

	public static int count_syn__ON__Exp_c = 0;

	public static int count_inh__ON__ExpList_c = 0;

	public static int count_syn__ON__ExpList_c = 0;

	public static int count_inh__ON__PairBody_c = 0;

	public static int count_syn__ON__PairBody_c = 0;

	public static int count_inh__ON__ListBody_c = 0;

	public static int count_syn__ON__ListBody_c = 0;

	public static int count_inh__ON__PAId_c = 0;

	public static int count_syn__ON__PAId_c = 0;

	/**
	 * Local counters for the productions of those seven nonterminals. None is incremented here.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_118_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_123_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_132_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_141_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_158_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_160_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_174_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 = 0;

	/**
	 * PTy_c, ATy_c and Ty_c: synthesized counters end at 1.
	 */
	public static int count_inh__ON__PTy_c = 0;

	public static int count_syn__ON__PTy_c = 0;

	public static int count_inh__ON__ATy_c = 0;

	public static int count_syn__ON__ATy_c = 0;

	public static int count_inh__ON__Ty_c = 0;

	public static int count_syn__ON__Ty_c = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_216_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 = 0;

	/**
	 * Binder_c and the three Binding nonterminals: synthesized counters end at 1.
	 */
	public static int count_inh__ON__Binder_c = 0;

	public static int count_syn__ON__Binder_c = 0;

	public static int count_inh__ON__BindingList_c = 0;

	public static int count_syn__ON__BindingList_c = 0;

	public static int count_inh__ON__BindingOne_c = 0;

	public static int count_syn__ON__BindingOne_c = 0;

	public static int count_inh__ON__BindingVars_c = 0;

	public static int count_syn__ON__BindingVars_c = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_230_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_241_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 = 0;

	/**
	 * Ends at 2 after class initialization: the lexeme index takes 0 and the dotLoc index takes 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t = 0;

	/**
	 * ParsedElement's synthesized counter ends at 1 from its encode slot; the inherited one stays
	 * at 0.
	 */
	public static int count_inh__ON__ParsedElement = 0;

	public static int count_syn__ON__ParsedElement = 0;

	/**
	 * Local counters for the three ParsedElement productions. None is incremented in this class.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_extensibleMutualTheoremGroup = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_nonextensibleTheorem = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_splitElement = 0;

	/**
	 * DefinitionElement's synthesized counter ends at 1 from its encode slot.
	 */
	public static int count_inh__ON__DefinitionElement = 0;

	public static int count_syn__ON__DefinitionElement = 0;

	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_defineElement = 0;

	/**
	 * Nothing in this class increments this counter.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_definitionElements_eq = 0;

	/**
	 * Inherited counters for the nonterminals of the one-line registration block; none is
	 * incremented here.
	 */
	public static int count_inh__ON__Def_c = 0;
	public static int count_inh__ON__Defs_c = 0;
	public static int count_inh__ON__ExtTheoremList_c = 0;
	public static int count_inh__ON__IdList_c = 0;
	public static int count_inh__ON__IdTy_c = 0;
	public static int count_inh__ON__IdTys_c = 0;
	/**
	 * ProofWater_c's inherited counter. Like its synthesized counter, it is read by no index field
	 * in this class.
	 */
	public static int count_inh__ON__ProofWater_c = 0;
	public static int count_inh__ON__QnameList_c = 0;
	public static int count_inh__ON__TheoremFile_c = 0;
	public static int count_inh__ON__TheoremProof_c = 0;
	public static int count_inh__ON__ThmFileContents_c = 0;
	public static int count_inh__ON__ThmFileDef_c = 0;
	public static int count_inh__ON__ThmFileElement_c = 0;
	public static int count_inh__ON__UTyList_c = 0;
	public static int count_inh__ON__UTy_c = 0;
	/**
	 * Local counters for the productions that only get attribute definitions. In this class, only
	 * the 37, 40 and 70 counters are incremented, each ending at 1.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_114_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_121_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_170_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_177_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_195_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_197_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_220_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_225_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_227_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_250_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_269_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_0 = 0;
	/**
	 * Local counters for the TheoremFiles productions; none is incremented here.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_113_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_118_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_120_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_125_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_37_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_43_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_46_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_66_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_73_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 = 0;
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 = 0;
	/**
	 * The theorem_file_parser local counter, not incremented in this class.
	 */
	public static int count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_theorem_file_parser = 0;
	/**
	 * Synthesized counters for the same nonterminals. They are declared after the local counters
	 * but still above every index that reads them, which is the order class initialization
	 * requires.
	 */
	public static int count_syn__ON__Def_c = 0;
	public static int count_syn__ON__Defs_c = 0;
	public static int count_syn__ON__ExtTheoremList_c = 0;
	public static int count_syn__ON__IdList_c = 0;
	public static int count_syn__ON__IdTy_c = 0;
	public static int count_syn__ON__IdTys_c = 0;
	public static int count_syn__ON__ProofWater_c = 0;
	public static int count_syn__ON__QnameList_c = 0;
	/**
	 * TheoremFile_c's synthesized counter is incremented twice, by the defs and thms indices, and
	 * ends at 2. ThmFileContents_c and ThmFileElement_c likewise end at 2, and ThmFileDef_c and
	 * TheoremProof_c end at 1.
	 */
	public static int count_syn__ON__TheoremFile_c = 0;
	public static int count_syn__ON__TheoremProof_c = 0;
	public static int count_syn__ON__ThmFileContents_c = 0;
	public static int count_syn__ON__ThmFileDef_c = 0;
	public static int count_syn__ON__ThmFileElement_c = 0;
	public static int count_syn__ON__UTyList_c = 0;
	public static int count_syn__ON__UTy_c = 0;
	/**
	 * Each index field reads its counter and then increments it, so the field gets the old value.
	 * Here count_syn__ON__Interface_c is 0, the field becomes 0, and the counter becomes 1.
	 * Counters must stay declared above their indices: Java rejects reading a static field by
	 * simple name in an initializer that appears before the field's declaration.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c = count_syn__ON__Interface_c++;

	/**
	 * Imports_c gets 0 and its counter goes to 1. Each nonterminal has its own counter, so this 0
	 * never competes with Interface_c's 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_c = count_syn__ON__Imports_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c = count_syn__ON__Imports_List_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_c = count_syn__ON__Definitions_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c = count_syn__ON__Definitions_List_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c = count_syn__ON__RelNames_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c = count_syn__ON__Clauses_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_c = count_syn__ON__InterfaceContents_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c = count_syn__ON__InterfaceContents_List_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c = count_syn__ON__InterfaceElement_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c = count_syn__ON__ExtensibleTheorems_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c = count_syn__ON__NameList_c++;

	/**
	 * Metaterm_c and SubMetaterm_c each take 0 from their own counters.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c = count_syn__ON__Metaterm_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c = count_syn__ON__SubMetaterm_c++;

	/**
	 * Local slot for pieces in the 39 production: its counter goes from 0 to 1, so the slot is 0.
	 * setupInheritedAttributes uses that index for both occurs_local and localInheritedAttributes.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0 = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0++;

	/**
	 * The same for the 42 production's pieces local: slot 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0++;

	/**
	 * The same for the 72 production's pieces local: slot 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_73_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0 = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_72_0++;

	/**
	 * Term_c through Ty_c each take 0 from their own counter.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c = count_syn__ON__Term_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c = count_syn__ON__MidTerm_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c = count_syn__ON__Exp_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c = count_syn__ON__ExpList_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c = count_syn__ON__PairBody_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c = count_syn__ON__ListBody_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c = count_syn__ON__PAId_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c = count_syn__ON__PTy_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c = count_syn__ON__ATy_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c = count_syn__ON__Ty_c++;

	/**
	 * Binder_c and the three Binding nonterminals each take 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c = count_syn__ON__Binder_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c = count_syn__ON__BindingList_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c = count_syn__ON__BindingOne_c++;

	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c = count_syn__ON__BindingVars_c++;

	/**
	 * The first of two increments on split_AttrAccess_t's local counter: lexeme gets 0 and the
	 * counter becomes 1.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_263_2_lexeme__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t++;

	/**
	 * The second increment: dotLoc gets 1 and the counter ends at 2. Swapping these two
	 * declarations would swap the slot numbers. Because the Lazy bodies are stored at these fields
	 * by name, they would still sit under the right local.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_2_dotLoc__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t++;

	/**
	 * encode on ParsedElement: slot 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement = count_syn__ON__ParsedElement++;

	/**
	 * encode on DefinitionElement: slot 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_DefinitionElement = count_syn__ON__DefinitionElement++;

	/**
	 * pieces slots for the 37, 40 and 70 productions. Each is 0 from its own counter, which then
	 * holds 1.
	 */
	public static final int pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0++;
	public static final int pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0++;
	public static final int pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0 = count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_70_0++;
	/**
	 * ast slots for the nonterminals in the one-line block; each is 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c = count_syn__ON__Def_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c = count_syn__ON__Defs_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c = count_syn__ON__ExtTheoremList_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c = count_syn__ON__IdList_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTy_c = count_syn__ON__IdTy_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c = count_syn__ON__IdTys_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c = count_syn__ON__QnameList_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTyList_c = count_syn__ON__UTyList_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_UTy_c = count_syn__ON__UTy_c++;
	/**
	 * defs comes first for TheoremFile_c. It takes 0 and leaves the counter at 1.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c = count_syn__ON__TheoremFile_c++;
	/**
	 * defs on ThmFileContents_c also takes 0, ahead of the thms index below.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c = count_syn__ON__ThmFileContents_c++;
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileDef_c = count_syn__ON__ThmFileDef_c++;
	/**
	 * defs on ThmFileElement_c takes 0; its counter then holds 1 until the thms index reads it.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c = count_syn__ON__ThmFileElement_c++;
	/**
	 * thms on TheoremFile_c runs after the defs line above, so it reads 1 and leaves 2. Moving
	 * this declaration above the defs one would swap the two slots.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c = count_syn__ON__TheoremFile_c++;
	/**
	 * thms on TheoremProof_c is the only slot on that counter, so it is 0.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c = count_syn__ON__TheoremProof_c++;
	/**
	 * thms on ThmFileContents_c reads 1 after defs took 0; the counter ends at 2.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c = count_syn__ON__ThmFileContents_c++;
	/**
	 * thms on ThmFileElement_c also reads 1, the slot occurs_syn and registerOccurs use for it.
	 */
	public static final int silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c = count_syn__ON__ThmFileElement_c++;

	/**
	 * The class-wide DecoratedNode is TopNode.singleton. Inside the two Lazy bodies above, the
	 * eval parameter of the same name hides this field, so those bodies work on the node they are
	 * evaluated against, not on this one.
	 */
	final static DecoratedNode context = TopNode.singleton;
}
