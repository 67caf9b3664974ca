/*
 * Sets up the runtime tables of the flow-specification grammar. Static initializers give each
 * attribute occurrence and each production local a slot number. init writes each slot's full name
 * into the nonterminal and production classes, and registers seven nonterminals and nine
 * productions. postInit then registers every attribute occurrence with RTTIManager. Each phase
 * first runs the same phase of six dependency grammars, and a flag per phase turns later calls
 * into no-ops.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the grammar of flow specifications: the slots of the attributes and locals of its nonterminals and productions, and its productions for reflection.
 */
public class Init {
	/**
	 * The flags are set before any dependency is called, so a call that comes back into the same
	 * phase returns instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Invoking this static method makes Java initialize this class, so every slot field below is
	 * numbered before the body runs. The body only forwards the phase to the six dependency
	 * grammars, in a fixed order.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Names and the Lazy array for myCopy are put in place before any dependency's init runs.
		// Nonterminals and productions are registered only after all six dependencies have
		// finished theirs.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurrences are registered only after every dependency's postInit has returned. The third
	 * argument of registerOccurs is true exactly for occurrences whose slot came from an inh
	 * counter and false for those from a syn counter; for example, grammarName on FlowSpec passes
	 * true and found on FlowSpecId passes false.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		// Each call names the nonterminal, then the attribute, and passes that pair's slot field.
		// The slot field, the name stored in setupInheritedAttributes and this registration must
		// all describe the same occurrence.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:core:found", false, silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:flow:env:specDefs", false, silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:flow:env:specDefs", false, silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:flow:syntax:authorityGrammar", false, silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:flow:syntax:flowSpecSpec", true, silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:inhList", false, silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:syntax:inhList", false, silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:refList", false, silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:flow:syntax:synName", false, silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName);
		// unparse occurs on five nonterminals, and each occurrence has its own slot in its own
		// nonterminal's numbering. The same attribute can therefore carry different numbers:
		// unparse is slot 4 on FlowSpecId but slot 0 on NtList.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName);
	}

	/**
	 * Counters start at 0 and are advanced by the slot field initializers below, so their values
	 * once this class has loaded equal the number of slots given out here for each nonterminal or
	 * production. They must be declared above the slot fields, because Java runs static
	 * initializers top to bottom and a lower declaration would reset a counter to 0 after it had
	 * been incremented.
	 */
	public static int count_inh__ON__FlowSpec = 0;
	public static int count_syn__ON__FlowSpec = 0;
	public static int count_inh__ON__FlowSpecId = 0;
	public static int count_syn__ON__FlowSpecId = 0;
	public static int count_inh__ON__FlowSpecInh = 0;
	public static int count_syn__ON__FlowSpecInh = 0;
	public static int count_inh__ON__FlowSpecInhs = 0;
	public static int count_syn__ON__FlowSpecInhs = 0;
	/**
	 * Nothing in this class increments the FlowSpecs counters, so both stay at 0 here; the same
	 * holds for count_inh__ON__NtList.
	 */
	public static int count_inh__ON__FlowSpecs = 0;
	public static int count_syn__ON__FlowSpecs = 0;
	public static int count_inh__ON__NtList = 0;
	public static int count_syn__ON__NtList = 0;
	public static int count_inh__ON__NtName = 0;
	public static int count_syn__ON__NtName = 0;
	/**
	 * Of the nine local counters, only flowSpecForward (ending at 2) and ntName (ending at 1) are
	 * advanced in this class; the other seven stay at 0.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_syntax_consFlowSpecInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_flowSpecInh = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_forwardSpecId = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_nilFlowSpecInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_nilNtList = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_ntName = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_oneFlowSpecInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_oneNtList = 0;

	/**
	 * Each slot field reads its counter and then increments it, so numbers follow the textual
	 * order of these declarations, and moving a line renumbers every later slot on the same
	 * nonterminal. FlowSpecId's synthesized slots come out as found 0, name 1, authorityGrammar 2,
	 * synName 3 and unparse 4, ending its counter at 5. Its only inherited slot is onNt 0.
	 */
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	/**
	 * Most of these slots are for attributes declared in other grammars, yet they use this
	 * grammar's counters, because the counter follows the nonterminal. FlowSpec's inherited slots
	 * are grammarName 0, compiledGrammars 1, config 2, env 3, flowEnv 4 and onNt 5, ending at 6.
	 * NtName has the same first five in the same order plus flowSpecSpec 5, also ending at 6.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	/**
	 * FlowSpecInhs has no compiledGrammars, so its inherited slots are grammarName 0, config 1,
	 * env 2, flowEnv 3 and onNt 4, ending at 5; the same attribute thus gets different numbers on
	 * different nonterminals.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	/**
	 * FlowSpecInh's inherited slots are flowEnv 0 and onNt 1, and its synthesized slots are
	 * inhList 0, refList 1, errors 2 and unparse 3.
	 */
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	/**
	 * specDefs takes synthesized slot 0 on both FlowSpec and NtName. errors then takes 1 on both,
	 * and unparse takes 2 on NtName, so FlowSpec ends at 2 and NtName at 3.
	 */
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_syn__ON__FlowSpec++;
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName = count_syn__ON__NtName++;
	/**
	 * The locals of flowSpecForward get slots specs 0 and forwardSpec 1.
	 */
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward = count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward++;
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward = count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward++;
	/**
	 * myCopy is the only local of ntName and gets slot 0. Unlike the flowSpecForward locals, it
	 * also receives an inherited-attribute array in setupInheritedAttributes.
	 */
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName = count_local__ON__silver_compiler_definition_flow_syntax_ntName++;
	public static final int silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_inh__ON__FlowSpecId++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_syn__ON__FlowSpec++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName = count_syn__ON__NtName++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList = count_syn__ON__NtList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName = count_syn__ON__NtName++;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Stores the full attribute or local name at each slot of the occurs_inh, occurs_syn and
	 * occurs_local arrays. Inherited and synthesized names go to separate arrays because their
	 * numbers overlap: slot 0 on FlowSpec is grammarName in occurs_inh and specDefs in occurs_syn.
	 */
	private static void setupInheritedAttributes() {
		// Gives ntName's local myCopy, slot 0, a Lazy array whose length is
		// NFlowSpec.num_inh_attrs as read at this point in init. It is the only local in this
		// grammar that receives such an array.
		PntName.localInheritedAttributes[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = new common.Lazy[NFlowSpec.num_inh_attrs];
		NFlowSpecId.occurs_syn[silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:core:found";
		NFlowSpec.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:core:grammarName";
		NFlowSpecInhs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:core:grammarName";
		NNtName.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:core:grammarName";
		NFlowSpecId.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:core:name";
		NFlowSpec.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:env:compiledGrammars";
		NNtName.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:env:compiledGrammars";
		NFlowSpec.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:env:config";
		NFlowSpecInhs.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:env:config";
		NNtName.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:env:config";
		NFlowSpec.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:env:env";
		NFlowSpecInhs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:env:env";
		NNtName.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:env:env";
		NFlowSpec.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:flow:env:flowEnv";
		NFlowSpecInh.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:env:flowEnv";
		NFlowSpecInhs.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:env:flowEnv";
		NNtName.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:flow:env:flowEnv";
		NFlowSpec.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:flow:env:specDefs";
		NNtName.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:flow:env:specDefs";
		// Each local's name joins the production's full name, ":local:" and the local's own
		// qualified name.
		PflowSpecForward.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = "silver:compiler:definition:flow:syntax:flowSpecForward:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:263:8:specs";
		PflowSpecForward.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = "silver:compiler:definition:flow:syntax:flowSpecForward:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:264:8:forwardSpec";
		PntName.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = "silver:compiler:definition:flow:syntax:ntName:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:317:8:myCopy";
		NFlowSpecId.occurs_syn[silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:flow:syntax:authorityGrammar";
		// flowSpecSpec is inherited on NtName, so its name goes into occurs_inh at slot 5, the
		// last inherited slot of NtName.
		NNtName.occurs_inh[silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:flow:syntax:flowSpecSpec";
		NFlowSpecInh.occurs_syn[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:inhList";
		NFlowSpecInhs.occurs_syn[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:syntax:inhList";
		NFlowSpec.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:flow:syntax:onNt";
		NFlowSpecId.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:flow:syntax:onNt";
		NFlowSpecInh.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:onNt";
		NFlowSpecInhs.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:syntax:onNt";
		NFlowSpecInh.occurs_syn[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:refList";
		NFlowSpecId.occurs_syn[silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:flow:syntax:synName";
		// errors lands at slot 1 on FlowSpec, 2 on FlowSpecInh, 1 on FlowSpecInhs and 1 on NtName,
		// each in its own nonterminal's occurs_syn array.
		NFlowSpec.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:langutil:errors";
		NFlowSpecInh.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:langutil:errors";
		NFlowSpecInhs.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:langutil:errors";
		NNtName.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:langutil:errors";
		NFlowSpecId.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:langutil:unparse";
		NFlowSpecInh.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:langutil:unparse";
		NFlowSpecInhs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:langutil:unparse";
		NNtList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:langutil:unparse";
		NNtName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:langutil:unparse";
	}

	/**
	 * Registers the seven nonterminals first, then the nine productions in alphabetical order,
	 * running each production's initProductionAttributeDefinitions just before registering its
	 * prodleton. This runs last in init, after every dependency's init has finished.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NFlowSpec.nonterminalton);
		RTTIManager.registerNonterminal(NFlowSpecId.nonterminalton);
		RTTIManager.registerNonterminal(NFlowSpecInh.nonterminalton);
		RTTIManager.registerNonterminal(NFlowSpecInhs.nonterminalton);
		RTTIManager.registerNonterminal(NFlowSpecs.nonterminalton);
		RTTIManager.registerNonterminal(NNtList.nonterminalton);
		RTTIManager.registerNonterminal(NNtName.nonterminalton);
		PconsFlowSpecInhs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsFlowSpecInhs.prodleton);
		PflowSpecForward.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflowSpecForward.prodleton);
		PflowSpecInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflowSpecInh.prodleton);
		PforwardSpecId.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforwardSpecId.prodleton);
		PnilFlowSpecInhs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilFlowSpecInhs.prodleton);
		PnilNtList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNtList.prodleton);
		PntName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PntName.prodleton);
		PoneFlowSpecInhs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneFlowSpecInhs.prodleton);
		PoneNtList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneNtList.prodleton);
	}
}
