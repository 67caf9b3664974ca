/*
 * Wires the Datalog extension of the grammar into the runtime in three guarded phases:
 * initAllStatics, init and postInit. Each phase runs at most once and first calls the same phase
 * on a fixed list of other grammars' Init classes before doing this grammar's own work. init fills
 * per-production tables of local names and inherited-attribute slots, registers terminals,
 * nonterminals and productions, and installs several function-local equations, including the one
 * that runs an external Datalog command through IO. postInit applies decorators and registers
 * attribute occurrences by name. Every table slot is addressed by an index constant declared at
 * the end of the class.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Decorator;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.NEither;
import silver.core.NIO;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.PapplySecond;
import silver.core.PenvVar;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.Pfilter;
import silver.core.Phead;
import silver.core.PifM;
import silver.core.PintegerToString;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pmkdir;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.PreadFile;
import silver.core.Pright;
import silver.core.Psubstring;
import silver.core.Psystem;
import silver.core.PtraverseA;
import silver.core.Ptraverse_;
import silver.core.PunsafeTracePrint;
import silver.core.PwriteFile;
import silver.langutil.pp.Isilver_langutil_pp_Show_List_a0;
import silver.langutil.pp.Isilver_langutil_pp_Show_String;

/**
 * Holds the run-once entry points for this grammar's startup and the index constants that name
 * each local, inherited and synthesized attribute slot used here. Calling any static method first
 * triggers class initialization, so every index constant below is assigned before a phase method
 * indexes an array with it.
 */
public class Init {
/**
 * Raised by initAllStatics before it does any work, so a second or re-entrant call ends at the
 * flag test.
 */
private static boolean preInit = false;
/**
 * Raised at the start of init; guards both the table setup and the dependency calls against
 * running twice.
 */
private static boolean init = false;
/**
 * Raised at the start of postInit, so decorators are applied and occurrences registered at most
 * once.
 */
private static boolean postInit = false;

/**
 * Phase one forwards the static-setup call to each listed grammar in a fixed order and does
 * nothing else for this grammar. Because the flag is raised before the first dependency call, a
 * dependency that calls back here returns at once instead of looping.
 */
public static void initAllStatics() {
	if (preInit) return;
	preInit = true;
	// Calls run strictly in this order, each finishing before the next begins, and the same order
	// is used in init and postInit.
	silver.langutil.reflect.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.compiler.extension.strategyattr.construction.Init.initAllStatics();
	silver.compiler.extension.strategyattr.convenience.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.util.random.Init.initAllStatics();
	silver.langutil.pp.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.reflect.util.Init.initAllStatics();
	silver.compiler.modification.defaultattr.Init.initAllStatics();
	silver.compiler.modification.list.Init.initAllStatics();
	silver.compiler.modification.collection.Init.initAllStatics();
	silver.compiler.metatranslation.Init.initAllStatics();
	silver.compiler.extension.autoattr.Init.initAllStatics();
	silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.concrete_syntax.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.compiler.extension.convenience.Init.initAllStatics();
	silver.compiler.extension.strategyattr.Init.initAllStatics();
	{
		// Calls this same method; preInit is already true by now, so it returns immediately and
		// adds no work.
		initAllStatics();
	}
}
/**
 * Phase two fills the lookup tables for locals and attribute occurrences, then runs init on each
 * listed grammar, then registers this grammar's terminals, nonterminals and productions and
 * installs its function-local equations. The tables are filled before any dependency call;
 * registration and equation setup come only after all of them.
 */
public static void init() {
	if (init) return;
	// Set before the table setup and dependency calls, so a re-entrant call cannot fill the tables
	// a second time.
	init = true;
	// Needs only the index constants, which class initialization has already fixed, so it can run
	// before any dependency is initialized.
	setupInheritedAttributes();
	silver.langutil.reflect.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.compiler.extension.strategyattr.construction.Init.init();
	silver.compiler.extension.strategyattr.convenience.Init.init();
	silver.core.Init.init();
	silver.util.random.Init.init();
	silver.langutil.pp.Init.init();
	silver.langutil.Init.init();
	silver.reflect.util.Init.init();
	silver.compiler.modification.defaultattr.Init.init();
	silver.compiler.modification.list.Init.init();
	silver.compiler.modification.collection.Init.init();
	silver.compiler.metatranslation.Init.init();
	silver.compiler.extension.autoattr.Init.init();
	silver.compiler.extension.autoattr.convenience.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.concrete_syntax.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.compiler.extension.convenience.Init.init();
	silver.compiler.extension.strategyattr.Init.init();
	// Unqualified Init here is this class, and its init flag is already set, so this call returns
	// at once.
	Init.init();
	{
		// Runs last, after every dependency's init, so whatever those grammars set up in init is
		// already in place when this grammar registers its own productions and equations.
		initProductionAttributeDefinitions();
	}
}
/**
 * Phase three runs postInit on each listed grammar. It then gives this grammar's productions the
 * decorator lists of the host nonterminals they build, and registers, by full name, where this
 * grammar's attributes occur. The indices passed to RTTIManager are the same constants
 * setupInheritedAttributes used for occurs_syn and occurs_inh, which keeps the two tables in step.
 */
public static void postInit() {
	if (postInit) return;
	postInit = true;
	silver.langutil.reflect.Init.postInit();
	silver.compiler.definition.flow.env.Init.postInit();
	silver.compiler.analysis.typechecking.core.Init.postInit();
	silver.compiler.extension.strategyattr.construction.Init.postInit();
	silver.compiler.extension.strategyattr.convenience.Init.postInit();
	silver.core.Init.postInit();
	silver.util.random.Init.postInit();
	silver.langutil.pp.Init.postInit();
	silver.langutil.Init.postInit();
	silver.reflect.util.Init.postInit();
	silver.compiler.modification.defaultattr.Init.postInit();
	silver.compiler.modification.list.Init.postInit();
	silver.compiler.modification.collection.Init.postInit();
	silver.compiler.metatranslation.Init.postInit();
	silver.compiler.extension.autoattr.Init.postInit();
	silver.compiler.extension.autoattr.convenience.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.concrete_syntax.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	silver.compiler.extension.convenience.Init.postInit();
	silver.compiler.extension.strategyattr.Init.postInit();
	// Refers to this class; postInit is already true, so it returns without doing anything.
	Init.postInit();
	// apply decorators to productions
	Decorator.applyDecorators(NAGDcl.decorators, PdatalogInSyn.prodleton);
	// Each datalog production that builds an NAGDcl receives NAGDcl's decorator list, the same
	// list applied to PdatalogInSyn just above and to PdatalogDefAnalysis further down.
	Decorator.applyDecorators(NAGDcl.decorators, PdatalogInMon.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PdatalogComputesOn.prodleton);
	// PdatalogAttributeDef builds a production statement, so it takes NProductionStmt's decorators
	// rather than NAGDcl's.
	Decorator.applyDecorators(NProductionStmt.decorators, PdatalogAttributeDef.prodleton);
	// register attr occurrences / applyDecorators for PqNameAttrsOccurSingle||PqNameAttrsOccurCons
	RTTIManager.registerOccurs("silver:compiler:extension:datalog:QNameAttrsOccur", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_datalog_QNameAttrsOccur);
	// Registers the inherited attrFor occurrence on QNameAttrsOccur at inherited index 0; unparse,
	// registered just before, is synthesized index 0, because the two kinds are counted
	// separately.
	RTTIManager.registerOccurs("silver:compiler:extension:datalog:QNameAttrsOccur", "silver:compiler:definition:core:attrFor", silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur);
	// Both QNameAttrsOccur productions are decorated only after the nonterminal's two occurrences
	// are registered.
	Decorator.applyDecorators(NQNameAttrsOccur.decorators, PqNameAttrsOccurSingle.prodleton);
	Decorator.applyDecorators(NQNameAttrsOccur.decorators, PqNameAttrsOccurCons.prodleton);
	// apply decorators to productions
	Decorator.applyDecorators(NAGDcl.decorators, PdatalogDefAnalysis.prodleton);
	// register attr occurrences / applyDecorators for PdatalogContentMany_c||PdatalogContentOne_c
	RTTIManager.registerOccurs("silver:compiler:extension:datalog:DatalogContent", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_datalog_DatalogContent);
	// DatalogContent carries only unparse, at synthesized index 0, registered before its two
	// productions receive the nonterminal's decorators.
	Decorator.applyDecorators(NDatalogContent.decorators, PdatalogContentMany_c.prodleton);
	Decorator.applyDecorators(NDatalogContent.decorators, PdatalogContentOne_c.prodleton);
	// register attr occurrences / applyDecorators for PfactTwo||PfactThree||PfactN
	RTTIManager.registerOccurs("silver:compiler:extension:datalog:Fact", "silver:compiler:extension:datalog:factHead", silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact);
	// Fact's three synthesized attributes are registered in index order: factHead 0, params 1 and
	// pp 2. factsThreeToSilverList reads params by this index, and runDatalog reads factHead by
	// its index to name each input file.
	RTTIManager.registerOccurs("silver:compiler:extension:datalog:Fact", "silver:compiler:extension:datalog:params", silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact);
	RTTIManager.registerOccurs("silver:compiler:extension:datalog:Fact", "silver:langutil:pp", silver_langutil_pp__ON__silver_compiler_extension_datalog_Fact);
	// All three Fact productions share NFact's decorator list, applied after the three occurrences
	// above are registered.
	Decorator.applyDecorators(NFact.decorators, PfactTwo.prodleton);
	Decorator.applyDecorators(NFact.decorators, PfactThree.prodleton);
	Decorator.applyDecorators(NFact.decorators, PfactN.prodleton);
	// applyDecorators for PrandTempDirectory
	Decorator.applyDecorators(NIO.decorators, PrandTempDirectory.prodleton);
}


/**
 * Fills two parallel per-production tables indexed by the local constants. occurs_local gets each
 * local's full name. For each local that will be decorated, localInheritedAttributes gets an empty
 * Lazy array sized by the inherited-attribute count of that local's nonterminal. Locals given only
 * a name, such as AGDclList or listNamesOut, get no array here. The synthesized and inherited
 * occurrence names for QNameAttrsOccur, DatalogContent and Fact are filled the same way.
 */
private static void setupInheritedAttributes() {
	// initialize data used for lookup of local equations
	PdatalogInSyn.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_36_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInSyn] = "silver:compiler:extension:datalog:datalogInSyn:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:36:2:AGDclList";
	// combinedAGDcls is local index 1 of datalogInSyn, so slot 1 gets a new array with
	// NAGDcls.num_inh_attrs entries, all null until equations fill them.
	PdatalogInSyn.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_46_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInSyn] = new Lazy[NAGDcls.num_inh_attrs];
	PdatalogInSyn.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_46_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInSyn] = "silver:compiler:extension:datalog:datalogInSyn:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:46:2:combinedAGDcls";
	// fwrd is index 2 and holds an NAGDcl, so its array is sized by NAGDcl's inherited count
	// rather than NAGDcls's.
	PdatalogInSyn.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_50_2_fwrd__ON__silver_compiler_extension_datalog_datalogInSyn] = new Lazy[NAGDcl.num_inh_attrs];
	PdatalogInSyn.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_50_2_fwrd__ON__silver_compiler_extension_datalog_datalogInSyn] = "silver:compiler:extension:datalog:datalogInSyn:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:50:2:fwrd";
	// initialize data used for lookup of local equations
	PdatalogInMon.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_59_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInMon] = "silver:compiler:extension:datalog:datalogInMon:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:59:2:AGDclList";
	// datalogInMon repeats datalogInSyn's layout: AGDclList at 0 with a name only, and
	// combinedAGDcls at 1 and fwrd at 2 with arrays.
	PdatalogInMon.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_69_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInMon] = new Lazy[NAGDcls.num_inh_attrs];
	PdatalogInMon.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_69_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInMon] = "silver:compiler:extension:datalog:datalogInMon:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:69:2:combinedAGDcls";
	PdatalogInMon.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_73_2_fwrd__ON__silver_compiler_extension_datalog_datalogInMon] = new Lazy[NAGDcl.num_inh_attrs];
	PdatalogInMon.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_73_2_fwrd__ON__silver_compiler_extension_datalog_datalogInMon] = "silver:compiler:extension:datalog:datalogInMon:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:73:2:fwrd";
	// initialize data used for lookup of local equations
	PdatalogComputesOn.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_83_2_AGDclList__ON__silver_compiler_extension_datalog_datalogComputesOn] = "silver:compiler:extension:datalog:datalogComputesOn:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:83:2:AGDclList";
	// datalogComputesOn uses the same three-local layout, with its own counter, so its indices
	// also run from 0 to 2.
	PdatalogComputesOn.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_89_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogComputesOn] = new Lazy[NAGDcls.num_inh_attrs];
	PdatalogComputesOn.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_89_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogComputesOn] = "silver:compiler:extension:datalog:datalogComputesOn:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:89:2:combinedAGDcls";
	PdatalogComputesOn.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_93_2_fwrd__ON__silver_compiler_extension_datalog_datalogComputesOn] = new Lazy[NAGDcl.num_inh_attrs];
	PdatalogComputesOn.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_93_2_fwrd__ON__silver_compiler_extension_datalog_datalogComputesOn] = "silver:compiler:extension:datalog:datalogComputesOn:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:93:2:fwrd";
	// initialize data used for lookup of local equations
	PdatalogAttributeDef.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_102_2_listNamesOut__ON__silver_compiler_extension_datalog_datalogAttributeDef] = "silver:compiler:extension:datalog:datalogAttributeDef:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:102:2:listNamesOut";
	// datalogAttributeDef has six locals at indices 0 to 5. Only listSynthFactListsExpr (2) and
	// combinedProdStmts (5) receive inherited-attribute arrays, sized for NExpr and
	// NProductionStmt respectively.
	PdatalogAttributeDef.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_104_2_listSynthFactLists__ON__silver_compiler_extension_datalog_datalogAttributeDef] = "silver:compiler:extension:datalog:datalogAttributeDef:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:104:2:listSynthFactLists";
	PdatalogAttributeDef.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_107_2_listSynthFactListsExpr__ON__silver_compiler_extension_datalog_datalogAttributeDef] = new Lazy[NExpr.num_inh_attrs];
	PdatalogAttributeDef.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_107_2_listSynthFactListsExpr__ON__silver_compiler_extension_datalog_datalogAttributeDef] = "silver:compiler:extension:datalog:datalogAttributeDef:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:107:2:listSynthFactListsExpr";
	PdatalogAttributeDef.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef] = "silver:compiler:extension:datalog:datalogAttributeDef:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:111:2:topName";
	PdatalogAttributeDef.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_113_2_prodStmtList__ON__silver_compiler_extension_datalog_datalogAttributeDef] = "silver:compiler:extension:datalog:datalogAttributeDef:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:113:2:prodStmtList";
	PdatalogAttributeDef.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_124_2_combinedProdStmts__ON__silver_compiler_extension_datalog_datalogAttributeDef] = new Lazy[NProductionStmt.num_inh_attrs];
	PdatalogAttributeDef.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_124_2_combinedProdStmts__ON__silver_compiler_extension_datalog_datalogAttributeDef] = "silver:compiler:extension:datalog:datalogAttributeDef:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:124:2:combinedProdStmts";
	// initialize data used for lookup of synthesized equations
	NQNameAttrsOccur.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_datalog_QNameAttrsOccur] = "silver:langutil:unparse";
	// initialize data used for lookup of inherited equations
	NQNameAttrsOccur.occurs_inh[silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur] = "silver:compiler:definition:core:attrFor";
	// initialize data used for lookup of local equations
	PdatalogDefAnalysis.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy[NName.num_inh_attrs];
	// datalogDefAnalysis has eight locals at indices 0 to 7. inputName, inputQName, attributeDef,
	// combinedAGDcls and fwrd get arrays sized for NName, NQName, NAGDcl, NAGDcls and NAGDcl.
	// occursOnList, aspectDatalogRules and AGDclList get only names.
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:161:2:inputName";
	PdatalogDefAnalysis.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_162_2_inputQName__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy[NQName.num_inh_attrs];
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_162_2_inputQName__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:162:2:inputQName";
	PdatalogDefAnalysis.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_164_2_attributeDef__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy[NAGDcl.num_inh_attrs];
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_164_2_attributeDef__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:164:2:attributeDef";
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_165_2_occursOnList__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:165:2:occursOnList";
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_207_2_aspectDatalogRules__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:207:2:aspectDatalogRules";
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_221_2_AGDclList__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:221:2:AGDclList";
	PdatalogDefAnalysis.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_222_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy[NAGDcls.num_inh_attrs];
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_222_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:222:2:combinedAGDcls";
	PdatalogDefAnalysis.localInheritedAttributes[silver_compiler_extension_datalog_ConcreteSyntax_sv_226_2_fwrd__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy[NAGDcl.num_inh_attrs];
	PdatalogDefAnalysis.occurs_local[silver_compiler_extension_datalog_ConcreteSyntax_sv_226_2_fwrd__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = "silver:compiler:extension:datalog:datalogDefAnalysis:local:silver:compiler:extension:datalog:ConcreteSyntax_sv:226:2:fwrd";
	// initialize data used for lookup of synthesized equations
	NDatalogContent.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_datalog_DatalogContent] = "silver:langutil:unparse";
	// initialize data used for lookup of synthesized equations
	NFact.occurs_syn[silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact] = "silver:compiler:extension:datalog:factHead";
	// occurs_syn is indexed by the same constants later passed to registerOccurs, so slot 1 here
	// and the params registration in postInit describe one attribute.
	NFact.occurs_syn[silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact] = "silver:compiler:extension:datalog:params";
	NFact.occurs_syn[silver_langutil_pp__ON__silver_compiler_extension_datalog_Fact] = "silver:langutil:pp";
	// initialize data used for lookup of local equations
	Pcapitalize.occurs_local[silver_compiler_extension_datalog_AbstractSyntax_sv_86_2_first__ON__silver_compiler_extension_datalog_capitalize] = "silver:compiler:extension:datalog:capitalize:local:silver:compiler:extension:datalog:AbstractSyntax_sv:86:2:first";
	// Function locals are named the same way; outList is the only local of factsThreeToSilverList,
	// at index 0.
	PfactsThreeToSilverList.occurs_local[silver_compiler_extension_datalog_AbstractSyntax_sv_154_2_outList__ON__silver_compiler_extension_datalog_factsThreeToSilverList] = "silver:compiler:extension:datalog:factsThreeToSilverList:local:silver:compiler:extension:datalog:AbstractSyntax_sv:154:2:outList";
	// randGen is decorated as an NIO, so its slot gets an array sized by NIO's inherited count.
	PrandTempDirectory.localInheritedAttributes[silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory] = new Lazy[NIO.num_inh_attrs];
	PrandTempDirectory.occurs_local[silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory] = "silver:compiler:extension:datalog:randTempDirectory:local:silver:compiler:extension:datalog:IO_sv:15:2:randGen";
	// listElems and listLines hold plain string lists, so they get names only and no
	// inherited-attribute arrays.
	PStringToFact.occurs_local[silver_compiler_extension_datalog_IO_sv_24_3_listElems__ON__silver_compiler_extension_datalog_StringToFact] = "silver:compiler:extension:datalog:StringToFact:local:silver:compiler:extension:datalog:IO_sv:24:3:listElems";
	PfromCSVString.occurs_local[silver_compiler_extension_datalog_IO_sv_31_2_listLines__ON__silver_compiler_extension_datalog_fromCSVString] = "silver:compiler:extension:datalog:fromCSVString:local:silver:compiler:extension:datalog:IO_sv:31:2:listLines";
	// result is an NIO value, so, like randGen, it gets an array sized by NIO.num_inh_attrs.
	PrunDatalog.localInheritedAttributes[silver_compiler_extension_datalog_IO_sv_51_2_result__ON__silver_compiler_extension_datalog_runDatalog] = new Lazy[NIO.num_inh_attrs];
	PrunDatalog.occurs_local[silver_compiler_extension_datalog_IO_sv_51_2_result__ON__silver_compiler_extension_datalog_runDatalog] = "silver:compiler:extension:datalog:runDatalog:local:silver:compiler:extension:datalog:IO_sv:51:2:result";
}

/**
 * Registers this grammar's terminals, nonterminals and productions with RTTIManager, calling each
 * production's own initProductionAttributeDefinitions just before registering it. It also installs
 * the equations for the function locals whose bodies live here. Each nonterminal is registered
 * ahead of the productions that build it.
 */
private static void initProductionAttributeDefinitions() {
	// register terminals
	RTTIManager.registerTerminal(TDatalog.terminalton);
	// Terminals are registered through their singleton instances, ahead of the productions that
	// use them.
	RTTIManager.registerTerminal(TIn.terminalton);
	RTTIManager.registerTerminal(TComputes.terminalton);
	// initialize and register productions
	PdatalogInSyn.initProductionAttributeDefinitions();
	// Each production's equations are set up first and its singleton is registered second, the
	// same two-step order used for every production below.
	RTTIManager.registerProduction(PdatalogInSyn.prodleton);
	PdatalogInMon.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PdatalogInMon.prodleton);
	PdatalogComputesOn.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PdatalogComputesOn.prodleton);
	PdatalogAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PdatalogAttributeDef.prodleton);
	// register terminals
	RTTIManager.registerTerminal(TDatalogDefStart.terminalton);
	RTTIManager.registerTerminal(TDatalogDefInputs.terminalton);
	RTTIManager.registerTerminal(TDatalogDefOutputs.terminalton);
	// register nonterminals
	RTTIManager.registerNonterminal(NQNameAttrsOccur.nonterminalton);
	// QNameAttrsOccur was registered just before these two productions, PqNameAttrsOccurSingle and
	// PqNameAttrsOccurCons.
	PqNameAttrsOccurSingle.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PqNameAttrsOccurSingle.prodleton);
	PqNameAttrsOccurCons.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PqNameAttrsOccurCons.prodleton);
	PdatalogDefAnalysis.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PdatalogDefAnalysis.prodleton);
	// register nonterminals
	RTTIManager.registerNonterminal(NDatalogContent.nonterminalton);
	// Same pattern for DatalogContent's two productions, which follow the nonterminal's
	// registration.
	PdatalogContentMany_c.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PdatalogContentMany_c.prodleton);
	PdatalogContentOne_c.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PdatalogContentOne_c.prodleton);
	// register terminals
	RTTIManager.registerTerminal(TDatalogContent_t.terminalton);
	// register nonterminals
	RTTIManager.registerNonterminal(NFact.nonterminalton);
	{
		// capitalize: local "first" is the first character of the input
		Pcapitalize.localAttributes[silver_compiler_extension_datalog_AbstractSyntax_sv_86_2_first__ON__silver_compiler_extension_datalog_capitalize] = new Lazy() {
			// Takes the substring from 0 up to 1 of child 0, the input string; for the input
			// "edge" the local holds "e".
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Psubstring.invoke(originCtx, 0, 1, context.childAsIsLazy(0));
			}
		};
	}
	// Fact's three productions are set up and registered only after NFact itself has been
	// registered.
	PfactTwo.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfactTwo.prodleton);
	PfactThree.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfactThree.prodleton);
	PfactN.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfactN.prodleton);
	{
		// factsThreeToSilverList: each fact with exactly three params maps to just the pair of Silver elements
		// found for its second and third param, or nothing if either is missing
		PfactsThreeToSilverList.localAttributes[silver_compiler_extension_datalog_AbstractSyntax_sv_154_2_outList__ON__silver_compiler_extension_datalog_factsThreeToSilverList] = new Lazy() {
			// Computes outList by mapping a lambda over child 0, a list of facts. For each fact it
			// reads params and accepts only a three-element list. It looks up the second and third
			// elements with findSilverElem against children 1 and 2 and returns just a pair of
			// both finds. A wrong-length list or a failed lookup prints a trace message and yields
			// nothing, so one bad fact does not stop the others; an error is raised only on the
			// path that fails to match a pair.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The List Functor's map keeps the output in the order and length of the input
				// facts, one Maybe per fact.
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NMaybe>() {
					// factArgs holds the single fact; it is decorated against this function's own
					// context so its synthesized params can be read.
					public final NMaybe invoke(final OriginContext originCtx, final Object[] factArgs, final Object[] namedArgs) {
						return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								// params is read through its index constant, 1, and treated as a
								// cons list of strings that the nested patterns below take apart
								// one head at a time.
								final Thunk<ConsCell> matchExpr1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell) ((Decorable) Util.demandIndex(factArgs, 0)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact);
									}
								});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										// Every shape failure in the list pattern ends here
										// through the chain of fallbacks, so a wrong-length list
										// gives a trace print returning nothing rather than an
										// error.
										final Thunk<NMaybe> matchFail1 = new Thunk(new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														new Thunk(new Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:datalog AbstractSyntax.sv:156:6\n")));
															}
														});
														// The trace message is attached to a nothing value,
														// which becomes this fact's result.
														return (NMaybe) Util.uncheckedCast(PunsafeTracePrint.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Pnothing();
															}
														}), new StringCatter("Did not list of right shape\n")));
													}
												}).eval();
											}
										});
										// First pattern level: a non-empty list binds its head as
										// first and passes its tail to the next level; an empty
										// params list goes straight to matchFail1.
										return new PatternLazy<ConsCell, NMaybe>() {
											public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
												final ConsCell scrutinee = scrutineeIter;
												if (!(scrutineeIter.nil())) {
													final Thunk<StringCatter> first = new Thunk(new Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter) scrutinee.head();
														}
													});
													final Thunk<ConsCell> tmp1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return scrutinee.tail();
														}
													});
													return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															// Each matchFail thunk only forwards to the one
															// before it, so failures at any depth, from
															// matchFail2 up to matchFail7, end at matchFail1.
															final Thunk<NMaybe> matchFail2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	return (NMaybe) matchFail1.eval();
																}
															});
															return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	final Thunk<NMaybe> matchFail3 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			return (NMaybe) matchFail2.eval();
																		}
																	});
																	// Second level binds the second element, which
																	// becomes the key looked up in child 1.
																	return new PatternLazy<ConsCell, NMaybe>() {
																		public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																			final ConsCell scrutinee = scrutineeIter;
																			if (!(scrutineeIter.nil())) {
																				final Thunk<StringCatter> second = new Thunk(new Thunk.Evaluable<StringCatter>() {
																					public final StringCatter eval() {
																						return (StringCatter) scrutinee.head();
																					}
																				});
																				final Thunk<ConsCell> tmp2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return scrutinee.tail();
																					}
																				});
																				return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																					public final NMaybe eval() {
																						final Thunk<NMaybe> matchFail4 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return (NMaybe) matchFail3.eval();
																							}
																						});
																						return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<NMaybe> matchFail5 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																									public final NMaybe eval() {
																										return (NMaybe) matchFail4.eval();
																									}
																								});
																								// Third level binds the third element, the key
																								// looked up in child 2; a two-element list reaches
																								// the nil case at this level and falls back to
																								// matchFail5.
																								return new PatternLazy<ConsCell, NMaybe>() {
																									public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																										final ConsCell scrutinee = scrutineeIter;
																										if (!(scrutineeIter.nil())) {
																											final Thunk<StringCatter> third = new Thunk(new Thunk.Evaluable<StringCatter>() {
																												public final StringCatter eval() {
																													return (StringCatter) scrutinee.head();
																												}
																											});
																											final Thunk<ConsCell> tmp3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return scrutinee.tail();
																												}
																											});
																											return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																												public final NMaybe eval() {
																													final Thunk<NMaybe> matchFail6 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																														public final NMaybe eval() {
																															return (NMaybe) matchFail5.eval();
																														}
																													});
																													return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																														public final NMaybe eval() {
																															final Thunk<NMaybe> matchFail7 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																public final NMaybe eval() {
																																	return (NMaybe) matchFail6.eval();
																																}
																															});
																															return new PatternLazy<ConsCell, NMaybe>() {
																																public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																																	final ConsCell scrutinee = scrutineeIter;
																																	// The rest after three elements must be empty. For
																																	// params ["edge", "a", "b"] this holds, with second
																																	// "a" and third "b". For ["edge", "a", "b", "c"] the
																																	// rest is ["c"], the test fails, and the fact yields
																																	// nothing through matchFail7.
																																	if (scrutinee.nil()) {
																																		return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																			public final NMaybe eval() {
																																				final Thunk<StringCatter> thirdCopy = new Thunk(new Thunk.Evaluable<StringCatter>() {
																																					public final StringCatter eval() {
																																						return (StringCatter) third.eval();
																																					}
																																				});
																																				return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																					public final NMaybe eval() {
																																						final Thunk<StringCatter> secondCopy = new Thunk(new Thunk.Evaluable<StringCatter>() {
																																							public final StringCatter eval() {
																																								return (StringCatter) second.eval();
																																							}
																																						});
																																						return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																							public final NMaybe eval() {
																																								new Thunk(new Thunk.Evaluable<StringCatter>() {
																																									public final StringCatter eval() {
																																										return (StringCatter) first.eval();
																																									}
																																								});
																																								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																									public final NMaybe eval() {
																																										// Both lookups are paired lazily, so neither
																																										// findSilverElem call runs until the pair pattern
																																										// below looks into a component.
																																										final Thunk<NPair> matchExpr2 = new Thunk(new Thunk.Evaluable<NPair>() {
																																											public final NPair eval() {
																																												return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
																																													public final Object eval() {
																																														// The first lookup uses the function's first
																																														// dictionary field,
																																														// d_silver_compiler_extension_datalog_DatalogRepresentable_a0,
																																														// with the second param as key and child 1 as the
																																														// list searched.
																																														return PfindSilverElem.invoke(originCtx, ((PfactsThreeToSilverList) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0, secondCopy, context.childAsIsLazy(1));
																																													}
																																												}), new Thunk(new Thunk.Evaluable<Object>() {
																																													public final Object eval() {
																																														// The second lookup pairs the a1 dictionary field
																																														// with the third param and child 2.
																																														return PfindSilverElem.invoke(originCtx, ((PfactsThreeToSilverList) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a1, thirdCopy, context.childAsIsLazy(2));
																																													}
																																												}));
																																											}
																																										});
																																										return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																											public final NMaybe eval() {
																																												// Reached only if the pair value is not a Ppair and
																																												// has no forward. Unlike a missing element, which
																																												// takes the trace-and-nothing path, this path raises
																																												// an error.
																																												final Thunk<NMaybe> matchFail8 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																													public final NMaybe eval() {
																																														return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:datalog AbstractSyntax.sv:158:8\n")));
																																													}
																																												});
																																												// Matches the pair of lookups; on success its two
																																												// components go to the nested just patterns.
																																												return new PatternLazy<DecoratedNode, NMaybe>() {
																																													public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																														// Matching walks the forward chain: a node that is
																																														// not the wanted production is replaced by its
																																														// forward and checked again, and only a node with no
																																														// forward falls to the failure thunk.
																																														while (true) {
																																															final DecoratedNode scrutinee = scrutineeIter;
																																															final Node scrutineeNode = scrutinee.undecorate();
																																															if (scrutineeNode instanceof Ppair) {
																																																final Thunk<NMaybe> tmp4 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																	public final NMaybe eval() {
																																																		return (NMaybe) scrutinee.childAsIs(0);
																																																	}
																																																});
																																																final Thunk<NMaybe> tmp5 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																	public final NMaybe eval() {
																																																		return (NMaybe) scrutinee.childAsIs(1);
																																																	}
																																																});
																																																return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																	public final NMaybe eval() {
																																																		// Taken when either lookup is not a just; it builds
																																																		// a trace message naming both keys and both searched
																																																		// lists and returns nothing for this fact.
																																																		final Thunk<NMaybe> matchFail10 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																			public final NMaybe eval() {
																																																				return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																					public final NMaybe eval() {
																																																						final Thunk<NMaybe> matchFail9 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																							public final NMaybe eval() {
																																																								return (NMaybe) matchFail8.eval();
																																																							}
																																																						});
																																																						return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																							public final NMaybe eval() {
																																																								new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																									public final NMaybe eval() {
																																																										return (NMaybe) matchFail9.eval();
																																																									}
																																																								});
																																																								return (NMaybe) Util.uncheckedCast(PunsafeTracePrint.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																																									public final Object eval() {
																																																										return new Pnothing();
																																																									}
																																																								}), new Thunk(new Thunk.Evaluable<Object>() {
																																																									public final Object eval() {
																																																										// The message joins, in order: the words Didnt find
																																																										// both elems of, the second key as a Datalog ID, the
																																																										// word in, the IDs of child 1 shown as a list with
																																																										// width 50, a newline, the word and, the third key,
																																																										// the word in, the IDs of child 2 shown the same
																																																										// way, and a final newline.
																																																										return new StringCatter(new StringCatter("Didnt find both elems of "), new StringCatter((StringCatter) new Isilver_compiler_extension_datalog_DatalogRepresentable_String().getMember_toDatalogID().invoke(originCtx, new Object[]{secondCopy}, null), new StringCatter(new StringCatter(" in "), new StringCatter((StringCatter) ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_List_a0(new Isilver_langutil_pp_Show_String()).getMember_show())).invoke(originCtx, new Object[]{Integer.valueOf(50), new Thunk(new Thunk.Evaluable<Object>() {
																																																											public final Object eval() {
																																																												return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																																																													public final Object eval() {
																																																														return Util.uncheckedCast(((PfactsThreeToSilverList) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0.getMember_toDatalogID());
																																																													}
																																																												}), context.childAsIsLazy(1)}, null);
																																																											}
																																																										})}, null), new StringCatter(new StringCatter("\nand "), new StringCatter((StringCatter) new Isilver_compiler_extension_datalog_DatalogRepresentable_String().getMember_toDatalogID().invoke(originCtx, new Object[]{thirdCopy}, null), new StringCatter(new StringCatter(" in "), new StringCatter((StringCatter) ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_List_a0(new Isilver_langutil_pp_Show_String()).getMember_show())).invoke(originCtx, new Object[]{Integer.valueOf(50), new Thunk(new Thunk.Evaluable<Object>() {
																																																											public final Object eval() {
																																																												return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																																																													public final Object eval() {
																																																														return Util.uncheckedCast(((PfactsThreeToSilverList) context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a1.getMember_toDatalogID());
																																																													}
																																																												}), context.childAsIsLazy(2)}, null);
																																																											}
																																																										})}, null), new StringCatter("\n")))))))));
																																																									}
																																																								})));
																																																							}
																																																						}).eval();
																																																					}
																																																				}).eval();
																																																			}
																																																		});
																																																		return new PatternLazy<DecoratedNode, NMaybe>() {
																																																			public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																																				while (true) {
																																																					final DecoratedNode scrutinee = scrutineeIter;
																																																					final Node scrutineeNode = scrutinee.undecorate();
																																																					// The first component must be a just; its payload
																																																					// becomes foundFirst.
																																																					if (scrutineeNode instanceof Pjust) {
																																																						final Thunk<Object> foundFirst = new Thunk(new Thunk.Evaluable<Object>() {
																																																							public final Object eval() {
																																																								return scrutinee.childAsIs(0);
																																																							}
																																																						});
																																																						return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																							public final NMaybe eval() {
																																																								final Thunk<NMaybe> matchFail11 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																									public final NMaybe eval() {
																																																										return (NMaybe) matchFail10.eval();
																																																									}
																																																								});
																																																								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																									public final NMaybe eval() {
																																																										final Thunk<NMaybe> matchFail12 = new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																											public final NMaybe eval() {
																																																												return (NMaybe) matchFail11.eval();
																																																											}
																																																										});
																																																										return new PatternLazy<DecoratedNode, NMaybe>() {
																																																											public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																																												while (true) {
																																																													final DecoratedNode scrutinee = scrutineeIter;
																																																													final Node scrutineeNode = scrutinee.undecorate();
																																																													// The second component must also be a just, or
																																																													// matchFail12 leads back to the trace path.
																																																													if (scrutineeNode instanceof Pjust) {
																																																														final Thunk<Object> foundSecond = new Thunk(new Thunk.Evaluable<Object>() {
																																																															public final Object eval() {
																																																																return scrutinee.childAsIs(0);
																																																															}
																																																														});
																																																														return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																															public final NMaybe eval() {
																																																																new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																																	public final NMaybe eval() {
																																																																		return (NMaybe) matchFail12.eval();
																																																																	}
																																																																});
																																																																return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																																	public final NMaybe eval() {
																																																																		final Thunk<Object> secondElem = new Thunk(new Thunk.Evaluable<Object>() {
																																																																			public final Object eval() {
																																																																				return foundSecond.eval();
																																																																			}
																																																																		});
																																																																		return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
																																																																			public final NMaybe eval() {
																																																																				final Thunk<Object> firstElem = new Thunk(new Thunk.Evaluable<Object>() {
																																																																					public final Object eval() {
																																																																						return foundFirst.eval();
																																																																					}
																																																																				});
																																																																				// Both finds succeeded, so the fact maps to just a
																																																																				// pair of the two found elements, the one from child
																																																																				// 1 first and the one from child 2 second.
																																																																				return new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
																																																																					public final Object eval() {
																																																																						return new Ppair(firstElem, secondElem);
																																																																					}
																																																																				}));
																																																																			}
																																																																		}).eval();
																																																																	}
																																																																}).eval();
																																																															}
																																																														}).eval();
																																																													}
																																																													// A Maybe that is not a just and has no forward ends
																																																													// the search for the second element.
																																																													if (!scrutineeIter.undecorate().hasForward()) {
																																																														return (NMaybe) matchFail12.eval();
																																																													}
																																																													scrutineeIter = scrutineeIter.forward();
																																																												}
																																																											}
																																																										}.eval(context, ((NMaybe) tmp5.eval()).decorate(context, (Lazy[]) null));
																																																									}
																																																								}).eval();
																																																							}
																																																						}).eval();
																																																					}
																																																					// Same stopping rule for the first component.
																																																					if (!scrutineeIter.undecorate().hasForward()) {
																																																						return (NMaybe) matchFail10.eval();
																																																					}
																																																					scrutineeIter = scrutineeIter.forward();
																																																				}
																																																			}
																																																		}.eval(context, ((NMaybe) tmp4.eval()).decorate(context, (Lazy[]) null));
																																																	}
																																																}).eval();
																																															}
																																															// Stops the Ppair search; this path raises the match
																																															// error instead of returning nothing.
																																															if (!scrutineeIter.undecorate().hasForward()) {
																																																return (NMaybe) matchFail8.eval();
																																															}
																																															scrutineeIter = scrutineeIter.forward();
																																														}
																																													}
																																												}.eval(context, ((NPair) matchExpr2.eval()).decorate(context, (Lazy[]) null));
																																											}
																																										}).eval();
																																									}
																																								}).eval();
																																							}
																																						}).eval();
																																					}
																																				}).eval();
																																			}
																																		}).eval();
																																	}
																																	// The rest after three elements was not empty.
																																	return (NMaybe) matchFail7.eval();
																																}
																															}.eval(context, (ConsCell) tmp3.eval());
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																										// The list ended after two elements.
																										return (NMaybe) matchFail5.eval();
																									}
																								}.eval(context, (ConsCell) tmp2.eval());
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// The list ended after one element.
																			return (NMaybe) matchFail3.eval();
																		}
																	}.eval(context, (ConsCell) tmp1.eval());
																}
															}).eval();
														}
													}).eval();
												}
												// params was empty.
												return (NMaybe) matchFail1.eval();
											}
										}.eval(context, (ConsCell) matchExpr1.eval());
									}
								}).eval();
							}
						}).eval();
					}
					// Reports the lambda's runtime type: a one-argument function from Fact to
					// Maybe of a Pair, whose two element types are written as opaque base names
					// rather than as type variables.
					public final TypeRep getType() {
						new VarTypeRep();
						new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:datalog:Fact")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("b56874")), new BaseTypeRep("b56875"))));
					}
					// A fixed label that identifies this lambda in diagnostics.
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:AbstractSyntax.sv:155:6";
					}
				}, context.childAsIsLazy(0)}, null);
			}
		};
	}
	// randTempDirectory is a production on IO; it is set up and registered here, and postInit
	// gives it NIO's decorators.
	PrandTempDirectory.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrandTempDirectory.prodleton);
	{
		// StringToFact: tab-separated fields, empty ones dropped
		PStringToFact.localAttributes[silver_compiler_extension_datalog_IO_sv_24_3_listElems__ON__silver_compiler_extension_datalog_StringToFact] = new Lazy() {
			// Splits child 0 on tab characters with explode and keeps only the non-empty pieces. A
			// line that splits into "a", "" and "b" gives ["a", "b"]. Because empty pieces vanish,
			// a blank field does not keep its place, and the fields after it shift left by one.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// filter keeps the input order; its predicate is String inequality against the
				// empty string.
				return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
					public final Boolean invoke(final OriginContext originCtx, final Object[] elemArgs, final Object[] namedArgs) {
						return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Util.demandIndex(elemArgs, 0);
							}
						}), new StringCatter("")}, null);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
					}
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:IO.sv:24:38";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Pexplode.invoke(originCtx, new StringCatter("\t"), context.childAsIsLazy(0));
					}
				}));
			}
		};
	}
	{
		// fromCSVString: input lines, empty ones dropped
		PfromCSVString.localAttributes[silver_compiler_extension_datalog_IO_sv_31_2_listLines__ON__silver_compiler_extension_datalog_fromCSVString] = new Lazy() {
			// Splits child 0 on newlines and keeps the non-empty lines in order, so blank lines
			// are skipped, including an empty piece after a trailing newline if the split yields
			// one.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
					public final Boolean invoke(final OriginContext originCtx, final Object[] lineArgs, final Object[] namedArgs) {
						return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Util.demandIndex(lineArgs, 0);
							}
						}), new StringCatter("")}, null);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
					}
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:IO.sv:31:37";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Only "\n" separates lines, so a carriage return before it stays part of
						// the line.
						return Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
					}
				}));
			}
		};
	}
	{
		// runDatalog: write the program and input facts to a temp directory, run the command in $SOUFFLE on it,
		// and read the requested output relations back from their .csv files
		PrunDatalog.localAttributes[silver_compiler_extension_datalog_IO_sv_51_2_result__ON__silver_compiler_extension_datalog_runDatalog] = new Lazy() {
			// Builds, but does not run, one IO action. It picks a temporary directory name and
			// creates it, reads the SOUFFLE environment variable, writes child 2 (the program
			// text) to silverRun.dl there and echoes it to standard error, and writes each fact
			// group from child 0 to its own .facts file. It then runs the command and, only if
			// that exits with 0, reads one .csv file per relation named in child 1. The result is
			// a right of (relation, facts) pairs in child 1's order, or a left carrying a failure
			// message.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Monadic bind on IO: the value produced by PrandTempDirectory with the prefix
				// "datalog" arrives as dirArgs[0] and is reused in every path below.
				return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PrandTempDirectory(new StringCatter("datalog"));
					}
				}), new NodeFactory<NIO>() {
					// applySecond runs mkdir first and discards its result, then runs the rest.
					// Every later step is sequenced the same way, so files are written only after
					// the directory exists.
					public final NIO invoke(final OriginContext originCtx, final Object[] dirArgs, final Object[] namedArgs) {
						return (NIO) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Pmkdir(new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(dirArgs, 0);
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The variable's value arrives as souffleArgs[0] and
										// becomes the first word of the command.
										return new PenvVar(new StringCatter("SOUFFLE"));
									}
								}), new NodeFactory<NIO>() {
									public final NIO invoke(final OriginContext originCtx, final Object[] souffleArgs, final Object[] namedArgs) {
										return (NIO) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PwriteFile(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// The program text goes to <dir>/silverRun.dl, the
														// same path the command line later passes as its
														// input file.
														return new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter("/silverRun.dl"));
													}
												}), context.childAsIsLazy(2));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Peprintln.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Echoes the path and the full program text through
																// eprintln, after the program file is written and
																// before any fact file.
																return new StringCatter(new StringCatter("wrote the following to "), new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter(new StringCatter("/silverRun.dl:\n"), new StringCatter((StringCatter) context.childAsIs(2), new StringCatter("\n")))));
															}
														}));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// traverse_ runs one write per element of child 0,
																// in order, and keeps only the unit result; each
																// element is a list of facts for one relation.
																return Util.uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
																	public final NIO invoke(final OriginContext originCtx, final Object[] factsArgs, final Object[] namedArgs) {
																		return new PwriteFile(new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The file name is the first fact's factHead plus
																				// .facts, so each group needs at least one fact, and
																				// every fact in it lands in the file named by the
																				// first. With directory /tmp/x and head edge, the
																				// path is /tmp/x/edge.facts; two groups with the
																				// same head target the same path.
																				return new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter(new StringCatter("/"), new StringCatter((StringCatter) ((Decorable) Util.uncheckedCast(Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return Util.demandIndex(factsArgs, 0);
																					}
																				})))).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact), new StringCatter(".facts"))));
																			}
																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// factImplode turns the whole group into the file's
																				// text.
																				return PfactImplode.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return Util.demandIndex(factsArgs, 0);
																					}
																				}));
																			}
																		}));
																	}
																	public final TypeRep getType() {
																		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
																	}
																	public final String toString() {
																		return "lambda at silver:compiler:extension:datalog:IO.sv:58:16";
																	}
																}, context.childAsIsLazy(0)));
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// Builds the command text from the variable's value
																				// and the directory. With value cmd and directory
																				// /tmp/x it is " cmd -F /tmp/x/ -D/tmp/x
																				// /tmp/x/silverRun.dl ", with a leading and a
																				// trailing space and no space after -D.
																				return new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) Util.demandIndex(souffleArgs, 0), new StringCatter(new StringCatter(" -F "), new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter(new StringCatter("/ -D"), new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter("/silverRun.dl ")))))))));
																			}
																		})}, null);
																	}
																}), new NodeFactory<NIO>() {
																	public final NIO invoke(final OriginContext originCtx, final Object[] commandArgs, final Object[] namedArgs) {
																		return (NIO) new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// system runs the command text and yields its exit
																				// code as exitArgs[0]; that code alone decides
																				// between the two outcomes.
																				return new Psystem(new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return Util.demandIndex(commandArgs, 0);
																					}
																				}));
																			}
																		}), new NodeFactory<NIO>() {
																			public final NIO invoke(final OriginContext originCtx, final Object[] exitArgs, final Object[] namedArgs) {
																				// Maps the identity over the IO's result, so the
																				// Either produced by the branch below comes back
																				// unchanged.
																				return (NIO) new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NEither>() {
																					public final NEither invoke(final OriginContext originCtx, final Object[] resultArgs, final Object[] namedArgs) {
																						return (NEither) Util.demandIndex(resultArgs, 0);
																					}
																					public final TypeRep getType() {
																						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))))));
																					}
																					public final String toString() {
																						return "lambda at silver:compiler:extension:datalog:IO.sv:62:6";
																					}
																				}, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// ifM takes the condition as an IO action, here a
																						// pure Boolean, followed by the success and failure
																						// actions; only one branch runs.
																						return Util.uncheckedCast(PifM.invoke(originCtx, new Isilver_core_Bind_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										// Only exit code 0 counts as success; any other
																										// code, such as 1, selects the left branch.
																										return new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return Util.demandIndex(exitArgs, 0);
																											}
																										}), 0}, null);
																									}
																								})}, null);
																							}
																						}), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										// traverseA runs one read per relation name in child
																										// 1, in order, and collects the pairs into a list in
																										// that same order.
																										return Util.uncheckedCast(PtraverseA.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
																											public final NIO invoke(final OriginContext originCtx, final Object[] relationArgs, final Object[] namedArgs) {
																												return (NIO) new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new PreadFile(new Thunk(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																// Reads <dir>/<relation>.csv; for directory /tmp/x
																																// and relation reach, the file is /tmp/x/reach.csv.
																																return new StringCatter((StringCatter) Util.demandIndex(dirArgs, 0), new StringCatter(new StringCatter("/"), new StringCatter((StringCatter) Util.demandIndex(relationArgs, 0), new StringCatter(".csv"))));
																															}
																														}));
																													}
																												}), new NodeFactory<NIO>() {
																													public final NIO invoke(final OriginContext originCtx, final Object[] contentsArgs, final Object[] namedArgs) {
																														return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																// Pairs the relation name with the facts
																																// fromCSVString builds from the file contents, with
																																// the name passed as its second argument.
																																return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return Util.demandIndex(relationArgs, 0);
																																	}
																																}), new Thunk(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return PfromCSVString.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return Util.demandIndex(contentsArgs, 0);
																																			}
																																		}), new Thunk(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return Util.demandIndex(relationArgs, 0);
																																			}
																																		}));
																																	}
																																}));
																															}
																														})}, null);
																													}
																													public final TypeRep getType() {
																														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))));
																													}
																													public final String toString() {
																														return "lambda at silver:compiler:extension:datalog:IO.sv:68:16";
																													}
																												}}, null);
																											}
																											public final TypeRep getType() {
																												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))));
																											}
																											public final String toString() {
																												return "lambda at silver:compiler:extension:datalog:IO.sv:65:23";
																											}
																										}, context.childAsIsLazy(1)));
																									}
																								}), new NodeFactory<NIO>() {
																									public final NIO invoke(final OriginContext originCtx, final Object[] outputArgs, final Object[] namedArgs) {
																										return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// Every read succeeded in sequence, so the collected
																												// list is wrapped in right.
																												return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return Util.demandIndex(outputArgs, 0);
																													}
																												}));
																											}
																										})}, null);
																									}
																									public final TypeRep getType() {
																										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))))));
																									}
																									public final String toString() {
																										return "lambda at silver:compiler:extension:datalog:IO.sv:70:13";
																									}
																								}}, null);
																							}
																						}), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new Pleft(new Thunk(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// The failure text names the command and the exit
																												// code; for code 2 it reads Command:, then the
																												// command text, then failed with return code 2.
																												// Nothing in this action removes the directory on
																												// either path.
																												return new StringCatter(new StringCatter("Command: "), new StringCatter((StringCatter) Util.demandIndex(commandArgs, 0), new StringCatter(new StringCatter(" failed with return code "), PintegerToString.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return Util.demandIndex(exitArgs, 0);
																													}
																												})))));
																											}
																										}));
																									}
																								})}, null);
																							}
																						})));
																					}
																				})}, null);
																			}
																			public final TypeRep getType() {
																				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))))));
																			}
																			public final String toString() {
																				return "lambda at silver:compiler:extension:datalog:IO.sv:60:6";
																			}
																		}}, null);
																	}
																	public final TypeRep getType() {
																		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))))));
																	}
																	public final String toString() {
																		return "lambda at silver:compiler:extension:datalog:IO.sv:59:6";
																	}
																}}, null);
															}
														})));
													}
												})));
											}
										})));
									}
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))))));
									}
									public final String toString() {
										return "lambda at silver:compiler:extension:datalog:IO.sv:55:6";
									}
								}}, null);
							}
						})));
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))))));
					}
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:IO.sv:53:6";
					}
				}}, null);
			}
		};
	}
}

	// Counters used to assign attribute indices
	public static int count_local__ON__silver_compiler_extension_datalog_generateFactsAttribName = 0;
	/**
	 * Each counter is bumped once per index constant declared for its production or nonterminal,
	 * so after class initialization it equals the number of slots handed out. datalogInSyn ends at
	 * 3, datalogAttributeDef at 6 and datalogDefAnalysis at 8.
	 */
	public static int count_local__ON__silver_compiler_extension_datalog_datalogInSyn = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogInMon = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogComputesOn = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef = 0;
	/**
	 * Inherited and synthesized occurrences on one nonterminal use separate counters, so both
	 * kinds can start at index 0, as attrFor and unparse do on QNameAttrsOccur.
	 */
	public static int count_inh__ON__QNameAttrsOccur = 0;
	public static int count_syn__ON__QNameAttrsOccur = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_qNameAttrsOccurSingle = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_qNameAttrsOccurCons = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis = 0;
	public static int count_inh__ON__DatalogContent = 0;
	public static int count_syn__ON__DatalogContent = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogContentMany_c = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogContentOne_c = 0;
	public static int count_inh__ON__Fact = 0;
	public static int count_syn__ON__Fact = 0;
	/**
	 * Among these function counters, only capitalize, factsThreeToSilverList, randTempDirectory,
	 * StringToFact, fromCSVString and runDatalog receive a local index below, one each; the rest,
	 * like generateFactsAttribName above, stay at 0.
	 */
	public static int count_local__ON__silver_compiler_extension_datalog_getFromDecoratedRefs = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_convertToDatalogIDDecoratedRef = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_toUpperCase = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_capitalize = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_factTwo = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_factThree = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_factN = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_filterFactsOnFirst = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_factsTwoToSilverList = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_findSilverElem = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_factsThreeToSilverList = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_lookupFactsThree = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_datalogFactsFromList = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_randTempDirectory = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_StringToFact = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_fromCSVString = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_foldFact = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_factImplode = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_runDatalog = 0;
	public static int count_local__ON__silver_compiler_extension_datalog_mapsLookup = 0;
	// datalogInSyn
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_36_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInSyn = count_local__ON__silver_compiler_extension_datalog_datalogInSyn++;
	/**
	 * Post-increment gives each constant the counter's old value, so the three datalogInSyn locals
	 * are 0, 1 and 2 in declaration order, and moving a declaration renumbers the ones after it.
	 */
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_46_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInSyn = count_local__ON__silver_compiler_extension_datalog_datalogInSyn++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_50_2_fwrd__ON__silver_compiler_extension_datalog_datalogInSyn = count_local__ON__silver_compiler_extension_datalog_datalogInSyn++;
	// datalogInMon
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_59_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInMon = count_local__ON__silver_compiler_extension_datalog_datalogInMon++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_69_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInMon = count_local__ON__silver_compiler_extension_datalog_datalogInMon++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_73_2_fwrd__ON__silver_compiler_extension_datalog_datalogInMon = count_local__ON__silver_compiler_extension_datalog_datalogInMon++;
	// datalogComputesOn
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_83_2_AGDclList__ON__silver_compiler_extension_datalog_datalogComputesOn = count_local__ON__silver_compiler_extension_datalog_datalogComputesOn++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_89_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogComputesOn = count_local__ON__silver_compiler_extension_datalog_datalogComputesOn++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_93_2_fwrd__ON__silver_compiler_extension_datalog_datalogComputesOn = count_local__ON__silver_compiler_extension_datalog_datalogComputesOn++;
	// datalogAttributeDef
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_102_2_listNamesOut__ON__silver_compiler_extension_datalog_datalogAttributeDef = count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef++;
	/**
	 * Indices follow declaration order, from listNamesOut at 0 through combinedProdStmts at 5.
	 */
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_104_2_listSynthFactLists__ON__silver_compiler_extension_datalog_datalogAttributeDef = count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_107_2_listSynthFactListsExpr__ON__silver_compiler_extension_datalog_datalogAttributeDef = count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef = count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_113_2_prodStmtList__ON__silver_compiler_extension_datalog_datalogAttributeDef = count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_124_2_combinedProdStmts__ON__silver_compiler_extension_datalog_datalogAttributeDef = count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef++;
	// QNameAttrsOccur
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_datalog_QNameAttrsOccur = count_syn__ON__QNameAttrsOccur++;
	/**
	 * attrFor takes index 0 from the inherited counter, independent of unparse's synthesized index
	 * 0 just above.
	 */
	public static final int silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur = count_inh__ON__QNameAttrsOccur++;
	// datalogDefAnalysis
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	/**
	 * Declaration order gives inputName 0, inputQName 1, attributeDef 2, occursOnList 3,
	 * aspectDatalogRules 4, AGDclList 5, combinedAGDcls 6 and fwrd 7.
	 */
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_162_2_inputQName__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_164_2_attributeDef__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_165_2_occursOnList__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_207_2_aspectDatalogRules__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_221_2_AGDclList__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_222_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	public static final int silver_compiler_extension_datalog_ConcreteSyntax_sv_226_2_fwrd__ON__silver_compiler_extension_datalog_datalogDefAnalysis = count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis++;
	// DatalogContent
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_datalog_DatalogContent = count_syn__ON__DatalogContent++;
	// Fact
	public static final int silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact = count_syn__ON__Fact++;
	/**
	 * params is synthesized index 1 on Fact, between factHead at 0 and pp at 2.
	 */
	public static final int silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact = count_syn__ON__Fact++;
	public static final int silver_langutil_pp__ON__silver_compiler_extension_datalog_Fact = count_syn__ON__Fact++;
	// capitalize
	public static final int silver_compiler_extension_datalog_AbstractSyntax_sv_86_2_first__ON__silver_compiler_extension_datalog_capitalize = count_local__ON__silver_compiler_extension_datalog_capitalize++;
	// factsThreeToSilverList
	public static final int silver_compiler_extension_datalog_AbstractSyntax_sv_154_2_outList__ON__silver_compiler_extension_datalog_factsThreeToSilverList = count_local__ON__silver_compiler_extension_datalog_factsThreeToSilverList++;
	// randTempDirectory
	public static final int silver_compiler_extension_datalog_IO_sv_15_2_randGen__ON__silver_compiler_extension_datalog_randTempDirectory = count_local__ON__silver_compiler_extension_datalog_randTempDirectory++;
	// StringToFact
	public static final int silver_compiler_extension_datalog_IO_sv_24_3_listElems__ON__silver_compiler_extension_datalog_StringToFact = count_local__ON__silver_compiler_extension_datalog_StringToFact++;
	// fromCSVString
	public static final int silver_compiler_extension_datalog_IO_sv_31_2_listLines__ON__silver_compiler_extension_datalog_fromCSVString = count_local__ON__silver_compiler_extension_datalog_fromCSVString++;
	// runDatalog
	public static final int silver_compiler_extension_datalog_IO_sv_51_2_result__ON__silver_compiler_extension_datalog_runDatalog = count_local__ON__silver_compiler_extension_datalog_runDatalog++;

	/**
	 * Package-private handle on TopNode.singleton; the lambdas above take their decoration context
	 * from their own DecoratedNode instead.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
