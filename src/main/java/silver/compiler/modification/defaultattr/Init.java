/*
 * Sets up the runtime tables for this grammar module. It gives each local, inherited and
 * synthesized attribute an integer slot and writes the attribute names into the productions' and
 * nonterminal's name arrays at those slots. It also registers the module's terminal, nonterminal,
 * productions and attribute occurrences with RTTIManager. Work runs in three phases,
 * initAllStatics, init and postInit, each guarded by its own flag and each first delegating to the
 * same dependency grammars' Init classes in the same order. init fills the name arrays before the
 * dependencies' init calls and defines production attributes after them, while postInit registers
 * the occurrences at the end.
 */
package silver.compiler.modification.defaultattr;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

import silver.compiler.analysis.typechecking.core.NTypeCheck;

public class Init {
	/**
	 * One flag per phase, each set to true before that phase delegates to any other Init class, so
	 * a repeat or re-entrant call returns at the check instead of running the phase again.
	 */
	private static boolean preInit 	= false;
	private static boolean init 	= false;
	private static boolean postInit = false;

	/**
	 * Slot counters, one per attribute kind and owner. Each starts at 0 and is bumped once by
	 * every slot initializer below, so its final value is the number of slots handed out; the
	 * aspectDefaultProduction local counter ends at 4.
	 */
	public static int count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = 0;
	public static int count_inh__ON__AspectDefaultProductionSignature = 0;
	public static int count_syn__ON__AspectDefaultProductionSignature = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature = 0;
	/**
	 * Nothing in this class increments the defaultLhsDef, defaultLhsDcl or defaultAspectContext
	 * counters, so within this class they keep their starting value of 0.
	 */
	public static int count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDef = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDcl = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDefLHS = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_defaultAspectContext = 0;
	/**
	 * Java runs static initializers in textual order, so the counters above already hold 0 here.
	 * Each post-increment hands out the current value and then advances it: sigDefs gets 0, myFlow
	 * 1, myProds 2 and myFlowGraph 3. Reordering these lines changes the indices, but every array
	 * write and registration below reads these same constants.
	 */
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction++;
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_30_2_myFlow__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction++;
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_31_2_myProds__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction++;
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_33_2_myFlowGraph__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction++;
	/**
	 * Inherited slots on AspectDefaultProductionSignature come from their own counter: config is
	 * 0, grammarName 1, env 2 and flowEnv 3, leaving the counter at 4.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	/**
	 * Synthesized slots also start at 0 on a separate counter: unparse 0, errors 1, defs 2,
	 * namedSignature 3, lexicalTypeVariables 4 and lexicalTyVarKinds 5, ending at 6. Inherited and
	 * synthesized indices therefore overlap numerically and are told apart only by which array or
	 * flag they are used with.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	/**
	 * Every production has its own local counter, so checkNT takes slot 0 on
	 * aspectDefaultProductionSignature and existingProblems takes slot 0 on defaultLhsDefLHS.
	 */
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature++;
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_113_2_existingProblems__ON__silver_compiler_modification_defaultattr_defaultLhsDefLHS = count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDefLHS++;

	/**
	 * First phase: marks itself done, then triggers the static setup of every dependency grammar
	 * in a fixed order. This class has no static tables of its own to fill in this phase.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.translation.java.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.origins.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();

		initAllStatics();
	}

	/**
	 * Second phase: the only phase that touches this grammar's production and nonterminal classes,
	 * both before and after the dependency grammars' init calls.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// The local, inherited and synthesized name arrays are filled before any dependency
		// grammar's init runs.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.translation.java.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.origins.Init.init();
		silver.compiler.definition.core.Init.init();

		init();

		// Runs last in this phase, after every dependency grammar's init call has returned, so the
		// terminal and productions are registered only once the dependencies are initialized.
		initProductionAttributeDefinitions();
	}

	/**
	 * Third phase: after every dependency grammar's postInit call, records each attribute that
	 * occurs on AspectDefaultProductionSignature with the runtime type registry.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.translation.java.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.origins.Init.postInit();
		silver.compiler.definition.core.Init.postInit();

		postInit();
		
		// Each occurrence is registered by the fully qualified nonterminal and attribute names
		// together with its slot index. The boolean is true for the four inherited attributes and
		// false for the six synthesized ones, matching the counter that produced each index; for
		// example, config goes in as inherited slot 0 and unparse as synthesized slot 0.
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:config", true, Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:core:grammarName", true, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:env", true, Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:flow:env:flowEnv", true, Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:langutil:errors", false, Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:defs", false, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:namedSignature", false, Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:type:syntax:lexicalTypeVariables", false, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:type:syntax:lexicalTyVarKinds", false, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
	}

	/**
	 * Despite its name, this fills local and synthesized name tables as well as inherited ones,
	 * each entry placed at the slot index assigned above.
	 */
	private static void setupInheritedAttributes() {
		// A local's recorded name joins the owning production's qualified name, the word local,
		// and the local's own qualified name, separated by colons.
		PaspectDefaultProduction.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = "silver:compiler:modification:defaultattr:aspectDefaultProduction:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:27:8:sigDefs";
		PaspectDefaultProduction.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_30_2_myFlow__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = "silver:compiler:modification:defaultattr:aspectDefaultProduction:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:30:2:myFlow";
		PaspectDefaultProduction.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_31_2_myProds__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = "silver:compiler:modification:defaultattr:aspectDefaultProduction:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:31:2:myProds";
		PaspectDefaultProduction.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_33_2_myFlowGraph__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = "silver:compiler:modification:defaultattr:aspectDefaultProduction:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:33:2:myFlowGraph";
		// Inherited attribute names go into occurs_inh and synthesized ones into occurs_syn, so
		// the same number, such as 0, names config in one array and unparse in the other.
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:config";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:core:grammarName";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:env";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:flow:env:flowEnv";
		NAspectDefaultProductionSignature.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:langutil:unparse";
		NAspectDefaultProductionSignature.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:langutil:errors";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:defs";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:namedSignature";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:type:syntax:lexicalTyVarKinds";
		// checkNT is the only local here given storage for inherited attributes of its own. It
		// gets a Lazy array sized by NTypeCheck.num_inh_attrs, placed at checkNT's slot 0 in
		// localInheritedAttributes; no other entry of that array is written here.
		PaspectDefaultProductionSignature.localInheritedAttributes[silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = new Lazy[NTypeCheck.num_inh_attrs];
		PaspectDefaultProductionSignature.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:63:2:checkNT";
		PdefaultLhsDefLHS.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_113_2_existingProblems__ON__silver_compiler_modification_defaultattr_defaultLhsDefLHS] = "silver:compiler:modification:defaultattr:defaultLhsDefLHS:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:113:2:existingProblems";
	}

	/**
	 * Package-visible decoration context for this grammar's classes, bound to the TopNode
	 * singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Registers the grammar's runtime objects in a fixed order: the terminal first, then each
	 * production and the nonterminal.
	 */
	private static void initProductionAttributeDefinitions() {
		// The default keyword terminal is registered through its shared terminalton instance
		// before any production.
		RTTIManager.registerTerminal(silver.compiler.modification.defaultattr.TDefault_kwd.terminalton);
		// For each production, its attribute definitions are set up before its prodleton instance
		// is handed to the registry.
		PaspectDefaultProduction.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectDefaultProduction.prodleton);
		// The AspectDefaultProductionSignature nonterminal is registered just before the
		// aspectDefaultProductionSignature production is initialized and registered.
		RTTIManager.registerNonterminal(NAspectDefaultProductionSignature.nonterminalton);
		PaspectDefaultProductionSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectDefaultProductionSignature.prodleton);
		PdefaultLhsDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultLhsDcl.prodleton);
		PdefaultLhsDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultLhsDefLHS.prodleton);
		PdefaultAspectContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultAspectContext.prodleton);
	}
}
