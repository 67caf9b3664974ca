/*
 * Runs the three startup phases for the deriving grammar, each once and each after the same phase
 * of eleven other grammars' Init classes, listed in the same order in all three phases. This
 * grammar registers no nonterminals or attribute occurrences of its own. Its static counters
 * number local slots inside productions. init() writes the full local names into those
 * productions' occurs_local tables and registers one terminal and six productions, while
 * postInit() only forwards to the dependencies.
 */
package silver.compiler.extension.deriving;

import common.RTTIManager;

public class Init {

	/**
	 * Each flag is set before the dependency calls, so reentry through a dependency returns at
	 * once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
	}

	/**
	 * Local names are written before the eleven dependency inits, and the productions are set up
	 * and registered only after all of them finish.
	 */
	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Unlike the other two phases, this one does nothing of its own after forwarding; no
	 * occurrences are registered here.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
	}

	/**
	 * Each local's full name is stored at its slot in its production's occurs_local table. Slots
	 * are numbered per production, so tvs is 0 in both deriveOrdDcl and deriveEqDcl, and
	 * localErrors is 0 in deriveDcl.
	 */
	private static void setupInheritedAttributes() {
		PderiveOrdDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl] = "silver:compiler:extension:deriving:deriveOrdDcl:local:silver:compiler:extension:deriving:Derive_sv:201:8:tvs";
		PderiveOrdDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl] = "silver:compiler:extension:deriving:deriveOrdDcl:local:silver:compiler:extension:deriving:Derive_sv:202:21:ntty";
		PderiveOrdDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl] = "silver:compiler:extension:deriving:deriveOrdDcl:local:silver:compiler:extension:deriving:Derive_sv:204:8:includedProds";
		PderiveDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl] = "silver:compiler:extension:deriving:deriveDcl:local:silver:compiler:extension:deriving:Derive_sv:52:8:localErrors";
		PderiveEqDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_83_2_tvs__ON__silver_compiler_extension_deriving_deriveEqDcl] = "silver:compiler:extension:deriving:deriveEqDcl:local:silver:compiler:extension:deriving:Derive_sv:83:2:tvs";
		PderiveEqDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl] = "silver:compiler:extension:deriving:deriveEqDcl:local:silver:compiler:extension:deriving:Derive_sv:84:2:ntty";
		// Slot 1 of deriveEqDcl's localInheritedAttributes receives an array of common.Lazy sized
		// by NType.num_inh_attrs, matching ntty's occurs_local slot. No other local in this class
		// gets such an array.
		PderiveEqDcl.localInheritedAttributes[silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		PderiveEqDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl] = "silver:compiler:extension:deriving:deriveEqDcl:local:silver:compiler:extension:deriving:Derive_sv:86:2:includedProds";
	}

	/**
	 * The TDerive_t terminal is registered first. Each production then sets up its attribute
	 * definitions before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TDerive_t.terminalton);
		PderiveDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveDcl.prodleton);
		PderiveEqDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveEqDcl.prodleton);
		PderiveOrdDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveOrdDcl.prodleton);
		PderiveTCsOnNTListDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveTCsOnNTListDcl.prodleton);
		PderiveTCsOnNTListDcl_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveTCsOnNTListDcl_c.prodleton);
		PderiveTCsOnOneNTDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveTCsOnOneNTDcl.prodleton);
	}

	/**
	 * These are local-slot counters, one per production. They are declared before the constants
	 * below, whose static initializers post-increment them in textual order.
	 */
	public static int count_local__ON__silver_compiler_extension_deriving_deriveDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveEqDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl_c = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnOneNTDcl = 0;
	/**
	 * deriveOrdDcl's locals take slots 0, 1 and 2 in declaration order, leaving its counter at 3.
	 * deriveDcl's single local gets 0, leaving its counter at 1. deriveEqDcl's three locals get 0,
	 * 1 and 2 from their own counter.
	 */
	public static final int silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl = count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl++;
	public static final int silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl = count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl++;
	public static final int silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl = count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl++;
	public static final int silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl = count_local__ON__silver_compiler_extension_deriving_deriveDcl++;
	public static final int silver_compiler_extension_deriving_Derive_sv_83_2_tvs__ON__silver_compiler_extension_deriving_deriveEqDcl = count_local__ON__silver_compiler_extension_deriving_deriveEqDcl++;
	/**
	 * ntty is slot 1 here, the index that setupInheritedAttributes uses for both the occurs_local
	 * name and the localInheritedAttributes array, so inserting a local above it would move both.
	 */
	public static final int silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl = count_local__ON__silver_compiler_extension_deriving_deriveEqDcl++;
	public static final int silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl = count_local__ON__silver_compiler_extension_deriving_deriveEqDcl++;
}
