/*
 * Gives each attribute this grammar declares or attaches to a nonterminal, and some production
 * locals, an integer slot, then publishes those slots to the runtime in three guarded phases.
 * Slots are handed out while the class initializes, by post-incrementing public counters, some of
 * which belong to the type and core grammars. init writes each slot's qualified name into the
 * occurs_local, occurs_syn and occurs_inh tables, then registers this grammar's nonterminals and
 * productions with RTTIManager. postInit registers every attribute occurrence and applies
 * nonterminal decorator lists to productions. The thunks at the end turn runtime cons lists into
 * Contexts, NamedSignatureElements and EnvItem lists.
 */
package silver.compiler.definition.env;

import common.Decorator;
import common.RTTIManager;

/**
 * Runs the three setup phases of the grammar silver:compiler:definition:env, each once: the static
 * counts, then the names and equations of its attributes, then their registration.
 */
public class Init {

	/**
	 * Raised at the start of initAllStatics and never lowered, so every later call returns at
	 * once.
	 */
	private static boolean preInit = false;
	/**
	 * Raised at the start of init and never lowered, so the name tables are written and the
	 * productions registered at most once.
	 */
	private static boolean init = false;
	/**
	 * Raised at the start of postInit and never lowered, so occurrences are registered and
	 * decorators applied at most once.
	 */
	private static boolean postInit = false;

	/**
	 * Calling a static method forces this class to initialize first, so every slot field below is
	 * already assigned when the body runs. The body itself only reaches the six dependency
	 * grammars' initAllStatics, in a fixed order.
	 */
	public static void initAllStatics() {
		// A repeated call stops here. Because the flag goes up before the dependency calls, a call
		// that comes back here through a chain of dependency grammars also stops here instead of
		// recursing without end.
		if(preInit)
			return;
		preInit = true;

		// silver.core comes first and the compiler's core definition grammar last; init and
		// postInit call the same six grammars in this same order, so each phase walks the
		// dependencies identically.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
	}

	/**
	 * Writes this grammar's slot names first, then runs the dependency grammars' init, and only
	 * then registers this grammar's nonterminals and productions. postInit relies on this phase
	 * having run, because the decorators it applies to the Contexts productions are added here.
	 */
	public static void init() {
		if(init)
			return;
		// The flag goes up before any work, so a re-entrant call reaching init again through a
		// dependency grammar returns immediately rather than writing the tables and registering
		// the productions a second time.
		init = true;
		// The name tables are filled before any dependency init runs. The indices used were fixed
		// when this class initialized, which has already happened because init is a static method
		// of this class.
		setupInheritedAttributes();

		// Dependency init calls run between writing this grammar's names and registering its
		// productions; the type and core definition grammars, whose tables this class also writes
		// into, are among them.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.util.treemap.Init.init();
		silver.regex.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();

		// Runs after every dependency init call has returned, so this grammar's registrations
		// follow the dependencies' own init work, except for a dependency that was already
		// mid-init and returned early on its own flag.
		initProductionAttributeDefinitions();
	}

	/**
	 * init adds three decorators to NContexts.decorators, and this phase passes that list to
	 * applyDecorators for PconsContext and PnilContext; running init first makes sure the list
	 * holds them at that point.
	 */
	public static void postInit() {
		if(postInit)
			return;
		// Same guard pattern as the other two phases: the flag is raised before the dependency
		// calls so re-entry stops at the check above.
		postInit = true;

		// Dependency grammars run their postInit before any of this grammar's occurrences are
		// registered or any decorators are applied.
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.regex.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();

		// Each call passes the nonterminal's qualified name, the attribute's qualified name, a
		// flag and the attribute's slot on that nonterminal. The flag is true exactly for slots
		// drawn from a count_inh counter and false for slots drawn from a count_syn counter, so it
		// marks the inherited occurrences; attrList on Defs, for example, took its slot from
		// count_syn__ON__Defs and passes false.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:attrList", false, silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:attrOccurring", false, silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:attrTree", false, silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:attrTypeName", false, silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:classMembers", false, silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo);
		// compiledGrammars, config and env are inherited on both Contexts and the type grammar's
		// Context. Because counters are kept per nonterminal, each pair holds two independent
		// slots, one from this class's Contexts counter and one from the type grammar's Context
		// counter.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts);
		// Context belongs to the type grammar, so the slot passed here was drawn from
		// silver.compiler.definition.type.Init.count_inh__ON__Context rather than from a counter
		// of this class.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context);
		// The Context entries from here to contextSuperOccursDefs are synthesized attributes this
		// grammar defines on the type grammar's nonterminal; their slots come from that grammar's
		// count_syn__ON__Context and are consecutive in declaration order.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextClassName", false, silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextMemberDefs", false, silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextMemberOccursDefs", false, silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextSigDefs", false, silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextSigOccursDefs", false, silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextSuperDefs", false, silver_compiler_definition_env_contextSuperDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextSuperOccursDefs", false, silver_compiler_definition_env_contextSuperOccursDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:dcl", false, silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:definedMembers", false, silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:dispatchSignature", false, silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementDclType", false, silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementDclTypes", false, silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementName", false, silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementNames", false, silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementShared", false, silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementShortName", false, silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementShortNames", false, silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementTypes", false, silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elements", false, silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:envContribs", false, silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:filterHiding", false, silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterIncludeHiding", false, silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterIncludeHiding", false, silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterIncludeOnly", false, silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterIncludeOnly", false, silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
		// filterItems, pfx and withRenames are inherited on both Def and EnvItem, so each appears
		// as a pair of calls with the flag set to true.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:filterOnly", false, silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:freshenNamedSignature", false, silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature);
		// fullName occurs on seven nonterminals. The BlockContext slot comes from the core
		// definition grammar's counter; the other six come from this class's count_syn counters
		// for AttributeDclInfo, InstDclInfo, NamedSignature, OccursDclInfo, TypeDclInfo and
		// ValueDclInfo.
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
		// Apart from compareTo, givenInstanceType and givenSubstitution are the only inherited
		// attributes registered on TypeDclInfo and ValueDclInfo.
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:givenInstanceType", true, silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:givenSubstitution", true, silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:hasForward", false, silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:implementedSignature", false, silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputNames", false, silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:instList", false, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:instList", false, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:instTree", false, silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isAnnotation", false, silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:isAnnotation", false, silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClass", false, silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClosed", false, silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isInhSetConst", false, silver_compiler_definition_env_isInhSetConst__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isInherited", false, silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:isNondec", false, silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:isShared", false, silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isSynthesized", false, silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isTranslation", false, silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isTypeAlias", false, silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo);
		// isTypeError occurs on three nonterminals, Contexts, InstDclInfo and the type grammar's
		// Context, each with its own slot and each registered as synthesized.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isType", false, silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:namedInputElements", false, silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:namedSignature", false, silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:occursTree", false, silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:outputElement", false, silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:compiler:definition:env:prodDefs", false, silver_compiler_definition_env_prodDefs__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prodOccursList", false, silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodOccursTree", false, silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodsForNtTree", false, silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:resolved", false, silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:substitutedDclInfo", false, silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:superContexts", false, silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:typeList", false, silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:typeList", false, silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs);
		// Two different typeName attributes are registered: this grammar's on PolyType and Type,
		// and further down the type grammar's own typeName on Type. On Type they have different
		// qualified names and separate slots of the same counter.
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:env:typeName", false, silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:env:typeName", false, silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:typeTree", false, silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:typerep2", false, silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:valueList", false, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:valueList", false, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:valueTree", false, silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem);
		// Attributes from the type grammar placed on this grammar's nonterminals follow. Their
		// slots come from this class's counters, because the counter used always belongs to the
		// nonterminal's grammar, not the attribute's.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:inputTypes", false, silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:type:syntax:mentionedAliases", false, silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:typeName", false, silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
		// The silver:core attributes come last: compareKey only on AttributeDclInfo, and compareTo
		// and isEqual each on the same seven nonterminals.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareKey", false, silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo);
		// compareTo is registered as inherited on every one of its seven nonterminals, while
		// isEqual below is registered as synthesized, matching the counters their slots were drawn
		// from.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo);
		// Last occurrence registration. The calls above run in the same order as the synthesized
		// and inherited name writes in setupInheritedAttributes and cover the same nonterminal and
		// attribute pairs; the local slots there have no registration here.
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo);
		// Each call hands a nonterminal's decorators list and one production's prodleton to
		// Decorator.applyDecorators. The productions appear in the same alphabetical order as
		// their registrations in initProductionAttributeDefinitions, and each of those productions
		// appears here once.
		Decorator.applyDecorators(NOccursDclInfo.decorators, PannoInstConstraintDcl.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PannoInstanceDcl.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PannoSigConstraintDcl.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PannoSuperDcl.prodleton);
		// PappendEnv, PemptyEnv, Pi_occursEnv, PnewScopeEnv and PoccursEnv all receive
		// NEnv.decorators.
		Decorator.applyDecorators(NEnv.decorators, PappendEnv.prodleton);
		Decorator.applyDecorators(NDef.decorators, PattrDef.prodleton);
		Decorator.applyDecorators(NNamedSignatureElement.decorators, PbogusNamedSignatureElement.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PchildDcl.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PclassMemberDcl.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PclsDcl.prodleton);
		// NContexts.decorators had the compiledGrammars, config and env decorators added during
		// init, so when init ran first they are in the list passed here; PnilContext further down
		// receives the same list.
		Decorator.applyDecorators(NContexts.decorators, PconsContext.prodleton);
		Decorator.applyDecorators(NDefs.decorators, PconsDefs.prodleton);
		Decorator.applyDecorators(NNamedSignatureElements.decorators, PconsNamedSignatureElement.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PcurrentInstDcl.prodleton);
		Decorator.applyDecorators(NEnvItem.decorators, PdefaultEnvItem.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PdispatchDcl.prodleton);
		Decorator.applyDecorators(NDef.decorators, PdispatchDclDef.prodleton);
		Decorator.applyDecorators(NEnv.decorators, PemptyEnv.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PforwardLocalDcl.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PfunDcl.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PglobalValueDcl.prodleton);
		Decorator.applyDecorators(NEnv.decorators, Pi_occursEnv.prodleton);
		Decorator.applyDecorators(NAttributeDclInfo.decorators, PinhDcl.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PinhSetConstDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PinhSubsetInstConstraintDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PinhSubsetSigConstraintDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PinstConstraintDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PinstDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PinstSuperDcl.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PlexTyVarDcl.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PlocalDcl.prodleton);
		Decorator.applyDecorators(NNamedSignature.decorators, PnamedSignature.prodleton);
		Decorator.applyDecorators(NNamedSignatureElement.decorators, PnamedSignatureElement.prodleton);
		Decorator.applyDecorators(NEnv.decorators, PnewScopeEnv.prodleton);
		// Second and last use of NContexts.decorators, for the empty end of a Contexts list.
		Decorator.applyDecorators(NContexts.decorators, PnilContext.prodleton);
		Decorator.applyDecorators(NDefs.decorators, PnilDefs.prodleton);
		Decorator.applyDecorators(NNamedSignatureElements.decorators, PnilNamedSignatureElement.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PnondecLocalDcl.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PntDcl.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PoccursDcl.prodleton);
		Decorator.applyDecorators(NEnv.decorators, PoccursEnv.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PoccursInstConstraintDcl.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PoccursSigConstraintDcl.prodleton);
		Decorator.applyDecorators(NOccursDclInfo.decorators, PoccursSuperDcl.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PprodDcl.prodleton);
		Decorator.applyDecorators(NDef.decorators, PprodOccursDef.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PsigConstraintDcl.prodleton);
		Decorator.applyDecorators(NAttributeDclInfo.decorators, PsynDcl.prodleton);
		Decorator.applyDecorators(NDef.decorators, PtcInstDef.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PtermDcl.prodleton);
		Decorator.applyDecorators(NValueDclInfo.decorators, PtermIdDcl.prodleton);
		Decorator.applyDecorators(NTypeDclInfo.decorators, PtypeAliasDcl.prodleton);
		Decorator.applyDecorators(NDef.decorators, PtypeDef.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PtypeableInstConstraintDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PtypeableSigConstraintDcl.prodleton);
		Decorator.applyDecorators(NInstDclInfo.decorators, PtypeableSuperDcl.prodleton);
		// Last pairing; after this every production of this grammar has had its nonterminal's
		// decorator list applied.
		Decorator.applyDecorators(NDef.decorators, PvalueDef.prodleton);
	}

	/**
	 * Writes the qualified name for every slot this class assigned into the table of the class
	 * that owns it: occurs_local on a production class for locals, occurs_syn or occurs_inh on a
	 * nonterminal class for attributes. There is one write per slot field and each write is
	 * indexed by that field, so a slot's number and its stored name stay in step as long as both
	 * come from the same field.
	 */
	private static void setupInheritedAttributes() {
		// These locals belong to productions of the type grammar. Their names are the production's
		// qualified name, then :local:, then the local's own name, and their indices come from
		// that grammar's count_local counters.
		silver.compiler.definition.type.PinhOccursContext.occurs_local[requiredContexts__ON__silver_compiler_definition_type_inhOccursContext] = "silver:compiler:definition:type:inhOccursContext:local:requiredContexts";
		silver.compiler.definition.type.PinstContext.occurs_local[requiredContexts__ON__silver_compiler_definition_type_instContext] = "silver:compiler:definition:type:instContext:local:requiredContexts";
		silver.compiler.definition.type.PsynOccursContext.occurs_local[requiredContexts__ON__silver_compiler_definition_type_synOccursContext] = "silver:compiler:definition:type:synOccursContext:local:requiredContexts";
		silver.compiler.definition.type.PtypeableContext.occurs_local[requiredContexts__ON__silver_compiler_definition_type_typeableContext] = "silver:compiler:definition:type:typeableContext:local:requiredContexts";
		// resolvedDcl is a second local on the same four type-grammar productions; its slot fields
		// are declared after the requiredContexts ones and use the same counters, so on each
		// production it sits one slot above requiredContexts.
		silver.compiler.definition.type.PinhOccursContext.occurs_local[resolvedDcl__ON__silver_compiler_definition_type_inhOccursContext] = "silver:compiler:definition:type:inhOccursContext:local:resolvedDcl";
		silver.compiler.definition.type.PinstContext.occurs_local[resolvedDcl__ON__silver_compiler_definition_type_instContext] = "silver:compiler:definition:type:instContext:local:resolvedDcl";
		silver.compiler.definition.type.PsynOccursContext.occurs_local[resolvedDcl__ON__silver_compiler_definition_type_synOccursContext] = "silver:compiler:definition:type:synOccursContext:local:resolvedDcl";
		silver.compiler.definition.type.PtypeableContext.occurs_local[resolvedDcl__ON__silver_compiler_definition_type_typeableContext] = "silver:compiler:definition:type:typeableContext:local:resolvedDcl";
		// Local of this grammar's clsDcl production; its name embeds the qualified name of the
		// local after the :local: marker, and its index comes from this class's clsDcl counter.
		silver.compiler.definition.env.PclsDcl.occurs_local[silver_compiler_definition_env_DclInfo_sv_228_2_tvSubst__ON__silver_compiler_definition_env_clsDcl] = "silver:compiler:definition:env:clsDcl:local:silver:compiler:definition:env:DclInfo_sv:228:2:tvSubst";
		silver.compiler.definition.env.PgetOccuringAttrDclHelp.occurs_local[silver_compiler_definition_env_Env_sv_195_2_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp] = "silver:compiler:definition:env:getOccuringAttrDclHelp:local:silver:compiler:definition:env:Env_sv:195:2:found";
		silver.compiler.definition.env.PgetMinInhSetMembers.occurs_local[silver_compiler_definition_env_Env_sv_308_2_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers] = "silver:compiler:definition:env:getMinInhSetMembers:local:silver:compiler:definition:env:Env_sv:308:2:recurse";
		// getMaxInhSetMembers has two locals, c and recurse. Counting from 0, their slot fields
		// give c slot 0 and recurse slot 1, so these two writes land in different cells of the
		// same occurs_local table.
		silver.compiler.definition.env.PgetMaxInhSetMembers.occurs_local[silver_compiler_definition_env_Env_sv_330_8_c__ON__silver_compiler_definition_env_getMaxInhSetMembers] = "silver:compiler:definition:env:getMaxInhSetMembers:local:silver:compiler:definition:env:Env_sv:330:8:c";
		silver.compiler.definition.env.PgetMaxInhSetMembers.occurs_local[silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers] = "silver:compiler:definition:env:getMaxInhSetMembers:local:silver:compiler:definition:env:Env_sv:333:8:recurse";
		// From here attribute names go into occurs_syn or occurs_inh according to the counter each
		// slot was drawn from; attrList is the first synthesized slot on Defs, slot 0 when
		// counting from 0.
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:attrList";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:attrOccurring";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:attrTree";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:attrTypeName";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:classMembers";
		// compiledGrammars is inherited, so its name goes into occurs_inh of NContexts here and of
		// the type grammar's NContext on the next line, each at its own slot.
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:config";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:config";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextClassName";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextMemberDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextMemberOccursDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextSigDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextSigOccursDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextSuperDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextSuperDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextSuperOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextSuperOccursDefs";
		// The local d of newScopeEnv is written among the attribute entries rather than with the
		// other locals; the position does not matter because each write goes to its own table
		// cell.
		silver.compiler.definition.env.PnewScopeEnv.occurs_local[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = "silver:compiler:definition:env:newScopeEnv:local:silver:compiler:definition:env:d";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:dcl";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:definedMembers";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:dispatchSignature";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementDclType";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementDclTypes";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementName";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementNames";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementShared";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementShortName";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementShortNames";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementTypes";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elements";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:envContribs";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:env";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:env";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:filterHiding";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterIncludeHiding";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterIncludeHiding";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterIncludeOnly";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterIncludeOnly";
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:filterOnly";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:freshenNamedSignature";
		// The core grammar's NBlockContext table receives this grammar's fullName at the slot
		// drawn from that grammar's own synthesized counter.
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NTypeDclInfo.occurs_inh[silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:givenInstanceType";
		silver.compiler.definition.env.NValueDclInfo.occurs_inh[silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:givenSubstitution";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:hasForward";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:implementedSignature";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputNames";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:instList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:instList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:instTree";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isAnnotation";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:isAnnotation";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClass";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClosed";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isInhSetConst__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isInhSetConst";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isInherited";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:isNondec";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:isShared";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isSynthesized";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isTranslation";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isTypeAlias";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isType";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:namedInputElements";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:namedSignature";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:occursTree";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:outputElement";
		// pfx, like filterItems and withRenames, goes to occurs_inh of both NDef and NEnvItem.
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prepended";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:prepended";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NProductionAttrDclInfo.occurs_syn[silver_compiler_definition_env_prodDefs__ON__silver_compiler_definition_env_ProductionAttrDclInfo] = "silver:compiler:definition:env:prodDefs";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prodOccursList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodOccursTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodsForNtTree";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:resolved";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:substitutedDclInfo";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:superContexts";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:typeList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:typeList";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:typeTree";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:typerep2";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:valueList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:valueList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:valueTree";
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:withRenames";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:withRenames";
		// boundVariables and the type-grammar attributes after it keep the type grammar's
		// qualified names but are stored in this grammar's nonterminal tables, at slots from this
		// class's counters.
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:boundVariables";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:inputTypes";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:type:syntax:mentionedAliases";
		// Second typeName entry on NType, under the type grammar's qualified name and at a
		// different slot from this grammar's typeName.
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typeName";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareKey";
		// compareTo names go to occurs_inh and isEqual names, further down, to occurs_syn,
		// matching the flags postInit passes for them.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NDef.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_Def] = "silver:core:compareTo";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = "silver:core:compareTo";
		silver.compiler.definition.env.NInstDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NOccursDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NTypeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NValueDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NDef.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_Def] = "silver:core:isEqual";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem] = "silver:core:isEqual";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:isEqual";
	}

	/**
	 * Registers the fifteen nonterminals, adds three decorators to NContexts, then for each
	 * production runs its own attribute definitions before registering its prodleton. It is only
	 * called from init, after setupInheritedAttributes and the dependency grammars' init calls.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each nonterminal is registered through its nonterminalton; these fifteen are exactly the
		// nonterminals that have a count_inh and a count_syn counter in this class.
		RTTIManager.registerNonterminal(NAttributeDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NContexts.nonterminalton);
		RTTIManager.registerNonterminal(NDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NDef.nonterminalton);
		RTTIManager.registerNonterminal(NDefs.nonterminalton);
		RTTIManager.registerNonterminal(NEnv.nonterminalton);
		RTTIManager.registerNonterminal(NEnvItem.nonterminalton);
		RTTIManager.registerNonterminal(NInstDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignature.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignatureElement.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignatureElements.nonterminalton);
		RTTIManager.registerNonterminal(NOccursDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NProductionAttrDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NTypeDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NValueDclInfo.nonterminalton);
		// The three decorators are named after the inherited attributes compiledGrammars, config
		// and env on Contexts. They are added to the list before any production is set up, and
		// postInit later passes this same list to applyDecorators for PconsContext and
		// PnilContext.
		silver.compiler.definition.env.NContexts.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.env.NContexts.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.env.NContexts.decorators.add(silver.compiler.definition.env.Denv.singleton);

		// Each production's initProductionAttributeDefinitions runs just before
		// RTTIManager.registerProduction for it, so the registry receives a production only after
		// its attribute definitions are set up. The same pair repeats below for each production in
		// alphabetical order.
		PannoInstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoInstConstraintDcl.prodleton);

		PannoInstanceDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoInstanceDcl.prodleton);

		PannoSigConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoSigConstraintDcl.prodleton);

		PannoSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoSuperDcl.prodleton);

		PappendEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendEnv.prodleton);

		PattrDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrDef.prodleton);

		PbogusNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbogusNamedSignatureElement.prodleton);

		PchildDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PchildDcl.prodleton);

		PclassMemberDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclassMemberDcl.prodleton);

		PclsDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclsDcl.prodleton);

		PconsContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsContext.prodleton);

		PconsDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDefs.prodleton);

		PconsNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedSignatureElement.prodleton);

		PcurrentInstDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcurrentInstDcl.prodleton);

		PdefaultEnvItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultEnvItem.prodleton);

		PdispatchDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchDcl.prodleton);

		PdispatchDclDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchDclDef.prodleton);

		PemptyEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyEnv.prodleton);

		PforwardLocalDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforwardLocalDcl.prodleton);

		PfunDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunDcl.prodleton);

		PglobalValueDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalValueDcl.prodleton);

		Pi_occursEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pi_occursEnv.prodleton);

		PinhDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhDcl.prodleton);

		PinhSetConstDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetConstDcl.prodleton);

		PinhSubsetInstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSubsetInstConstraintDcl.prodleton);

		PinhSubsetSigConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSubsetSigConstraintDcl.prodleton);

		PinstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstConstraintDcl.prodleton);

		PinstDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstDcl.prodleton);

		PinstSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstSuperDcl.prodleton);

		PlexTyVarDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexTyVarDcl.prodleton);

		PlocalDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalDcl.prodleton);

		PnamedSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedSignature.prodleton);

		PnamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedSignatureElement.prodleton);

		PnewScopeEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnewScopeEnv.prodleton);

		PnilContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilContext.prodleton);

		PnilDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilDefs.prodleton);

		PnilNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedSignatureElement.prodleton);

		PnondecLocalDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnondecLocalDcl.prodleton);

		PntDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PntDcl.prodleton);

		PoccursDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursDcl.prodleton);

		PoccursEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursEnv.prodleton);

		PoccursInstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursInstConstraintDcl.prodleton);

		PoccursSigConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursSigConstraintDcl.prodleton);

		PoccursSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursSuperDcl.prodleton);

		PprodDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodDcl.prodleton);

		PprodOccursDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodOccursDef.prodleton);

		PsigConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsigConstraintDcl.prodleton);

		PsynDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynDcl.prodleton);

		PtcInstDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtcInstDef.prodleton);

		PtermDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermDcl.prodleton);

		PtermIdDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermIdDcl.prodleton);

		PtypeAliasDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeAliasDcl.prodleton);

		PtypeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeDef.prodleton);

		PtypeableInstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeableInstConstraintDcl.prodleton);

		PtypeableSigConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeableSigConstraintDcl.prodleton);

		PtypeableSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeableSuperDcl.prodleton);

		PvalueDef.initProductionAttributeDefinitions();
		// Last production; once this returns, init is complete and postInit can apply decorator
		// lists to all of these productions.
		RTTIManager.registerProduction(PvalueDef.prodleton);
	}

	/**
	 * Per-nonterminal counts of inherited slots. All counters are declared above the slot fields
	 * that increment them because Java runs static initializers in textual order: a slot field
	 * placed above its counter would still compile, since it names the counter through the class,
	 * but the counter's later = 0 would reset it and the next slot would reuse number 0.
	 */
	public static int count_inh__ON__AttributeDclInfo = 0;
	/**
	 * The slot fields below give Contexts four inherited slots: compiledGrammars 0, config 1, env
	 * 2 and the type grammar's boundVariables 3, so this counter ends at 4.
	 */
	public static int count_inh__ON__Contexts = 0;
	/**
	 * No slot field in this class increments count_inh__ON__DclInfo or count_syn__ON__DclInfo.
	 */
	public static int count_inh__ON__DclInfo = 0;
	/**
	 * Def gets five inherited slots from this class: filterItems 0, pfx 1, withRenames 2 and
	 * compareTo 3... counting in declaration order, filterItems, pfx, withRenames, compareTo take
	 * 0 to 3, so this counter ends at 4.
	 */
	public static int count_inh__ON__Def = 0;
	public static int count_inh__ON__Defs = 0;
	public static int count_inh__ON__Env = 0;
	public static int count_inh__ON__EnvItem = 0;
	public static int count_inh__ON__InstDclInfo = 0;
	public static int count_inh__ON__NamedSignature = 0;
	public static int count_inh__ON__NamedSignatureElement = 0;
	public static int count_inh__ON__NamedSignatureElements = 0;
	public static int count_inh__ON__OccursDclInfo = 0;
	/**
	 * ProductionAttrDclInfo has no inherited slot here and one synthesized slot, prodDefs.
	 */
	public static int count_inh__ON__ProductionAttrDclInfo = 0;
	public static int count_inh__ON__TypeDclInfo = 0;
	public static int count_inh__ON__ValueDclInfo = 0;
	/**
	 * Per-production counts of local slots. Only five of these are incremented by slot fields in
	 * this class: those for clsDcl, getOccuringAttrDclHelp, getMinInhSetMembers,
	 * getMaxInhSetMembers and newScopeEnv.
	 */
	public static int count_local__ON__silver_compiler_definition_env_annoInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoInstanceDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annotationsForNonterminal = 0;
	public static int count_local__ON__silver_compiler_definition_env_appendEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_appendEnvTree = 0;
	public static int count_local__ON__silver_compiler_definition_env_aspectLexTyVarDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_attrDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_bogusNamedSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_bogusNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_buildTree = 0;
	public static int count_local__ON__silver_compiler_definition_env_childDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_classDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_classMemberDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_classMemberDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_clsDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_consContext = 0;
	public static int count_local__ON__silver_compiler_definition_env_consDefs = 0;
	public static int count_local__ON__silver_compiler_definition_env_consEnvTree = 0;
	public static int count_local__ON__silver_compiler_definition_env_consNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_currentInstDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_currentInstDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_defaultEnvItem = 0;
	public static int count_local__ON__silver_compiler_definition_env_defsFromPADcls = 0;
	public static int count_local__ON__silver_compiler_definition_env_determineAttributeType = 0;
	public static int count_local__ON__silver_compiler_definition_env_directBuildTree = 0;
	public static int count_local__ON__silver_compiler_definition_env_dispatchDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_dispatchDclDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_emptyEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_emptyEnvTree = 0;
	public static int count_local__ON__silver_compiler_definition_env_findNamedSigElem = 0;
	public static int count_local__ON__silver_compiler_definition_env_forwardLocalDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_funDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_funDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_getAttrDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getAttrDclAll = 0;
	public static int count_local__ON__silver_compiler_definition_env_getAttrOccursOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getInhAttrsOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getInstanceDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getKnownProds = 0;
	/**
	 * Counting from 0, this counter ends at 2 after the c and recurse slot fields.
	 */
	public static int count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMaxRefSet = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMinInhSetMembers = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMinRefSet = 0;
	public static int count_local__ON__silver_compiler_definition_env_getOccuringAttrDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getOccuringAttrDclHelp = 0;
	public static int count_local__ON__silver_compiler_definition_env_getOccursDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getProdAttrs = 0;
	public static int count_local__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getSynAttrsOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getTranslationAttrTargets = 0;
	public static int count_local__ON__silver_compiler_definition_env_getTypeDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getTypeDclAll = 0;
	public static int count_local__ON__silver_compiler_definition_env_getValueDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getValueDclAll = 0;
	public static int count_local__ON__silver_compiler_definition_env_getValueDclInScope = 0;
	public static int count_local__ON__silver_compiler_definition_env_globalValueDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_i_occursEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhSetConstDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhSetConstDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhSubsetInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhSubsetSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_instSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_isDecorable = 0;
	public static int count_local__ON__silver_compiler_definition_env_isForwardProdAttr = 0;
	public static int count_local__ON__silver_compiler_definition_env_isMoreSpecific = 0;
	public static int count_local__ON__silver_compiler_definition_env_lexTyVarDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_lexTyVarDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_lhsDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_localDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_lookupSignatureInputElem = 0;
	public static int count_local__ON__silver_compiler_definition_env_namedSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_namedSignatureElement = 0;
	/**
	 * Counting from 0, this counter gives the local d slot 0 and ends at 1.
	 */
	public static int count_local__ON__silver_compiler_definition_env_newScopeEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilContext = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilDefs = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_nondecLocalDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_nondecLocalDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_ntDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_prodDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_prodOccursDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_searchEnvTree = 0;
	public static int count_local__ON__silver_compiler_definition_env_sigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_synDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_tcInstDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_termDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_termIdDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_toEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeAliasDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_valueDef = 0;
	/**
	 * Per-nonterminal counts of synthesized slots, filled the same way as the inherited ones.
	 */
	public static int count_syn__ON__AttributeDclInfo = 0;
	public static int count_syn__ON__Contexts = 0;
	public static int count_syn__ON__DclInfo = 0;
	public static int count_syn__ON__Def = 0;
	/**
	 * Defs ends at 10: attrList 0, defs 1, dispatchDclList 2, filterHiding 3, filterOnly 4,
	 * instList 5, prodDclList 6, prodOccursList 7, typeList 8, valueList 9.
	 */
	public static int count_syn__ON__Defs = 0;
	/**
	 * Env ends at 9: attrTree 0, dispatchDclList 1, instTree 2, occursTree 3, prodDclList 4,
	 * prodOccursTree 5, prodsForNtTree 6, typeTree 7, valueTree 8.
	 */
	public static int count_syn__ON__Env = 0;
	public static int count_syn__ON__EnvItem = 0;
	public static int count_syn__ON__InstDclInfo = 0;
	public static int count_syn__ON__NamedSignature = 0;
	public static int count_syn__ON__NamedSignatureElement = 0;
	/**
	 * NamedSignatureElements ends at 6: elementDclTypes 0, elementNames 1, elementShortNames 2,
	 * elementTypes 3, elements 4, and the type grammar's freeVariables 5.
	 */
	public static int count_syn__ON__NamedSignatureElements = 0;
	public static int count_syn__ON__OccursDclInfo = 0;
	public static int count_syn__ON__ProductionAttrDclInfo = 0;
	/**
	 * TypeDclInfo ends at 13, from classMembers at 0 through isEqual at 12, with the type
	 * grammar's kindrep and mentionedAliases at 10 and 11.
	 */
	public static int count_syn__ON__TypeDclInfo = 0;
	public static int count_syn__ON__ValueDclInfo = 0;

	/**
	 * Each slot field post-increments a counter, so it keeps the counter's old value and leaves
	 * the counter one higher. These eight draw locals on type-grammar productions from that
	 * grammar's count_local counters; reading that class's static field makes it initialize first
	 * if it has not already. If its inhOccursContext counter holds k here, requiredContexts gets k
	 * and resolvedDcl gets k+1.
	 */
	public static final int requiredContexts__ON__silver_compiler_definition_type_inhOccursContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_inhOccursContext++;
	public static final int requiredContexts__ON__silver_compiler_definition_type_instContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_instContext++;
	public static final int requiredContexts__ON__silver_compiler_definition_type_synOccursContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_synOccursContext++;
	public static final int requiredContexts__ON__silver_compiler_definition_type_typeableContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_typeableContext++;
	/**
	 * Same four counters as the lines above, so each resolvedDcl slot is one above the
	 * requiredContexts slot of the same production.
	 */
	public static final int resolvedDcl__ON__silver_compiler_definition_type_inhOccursContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_inhOccursContext++;
	public static final int resolvedDcl__ON__silver_compiler_definition_type_instContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_instContext++;
	public static final int resolvedDcl__ON__silver_compiler_definition_type_synOccursContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_synOccursContext++;
	public static final int resolvedDcl__ON__silver_compiler_definition_type_typeableContext = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_typeableContext++;
	/**
	 * Locals of this grammar's own productions draw from this class's count_local counters, which
	 * were set to 0 above.
	 */
	public static final int silver_compiler_definition_env_DclInfo_sv_228_2_tvSubst__ON__silver_compiler_definition_env_clsDcl = Init.count_local__ON__silver_compiler_definition_env_clsDcl++;
	public static final int silver_compiler_definition_env_Env_sv_195_2_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp = Init.count_local__ON__silver_compiler_definition_env_getOccuringAttrDclHelp++;
	public static final int silver_compiler_definition_env_Env_sv_308_2_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers = Init.count_local__ON__silver_compiler_definition_env_getMinInhSetMembers++;
	/**
	 * c is declared before recurse on the same counter, so c gets the lower slot.
	 */
	public static final int silver_compiler_definition_env_Env_sv_330_8_c__ON__silver_compiler_definition_env_getMaxInhSetMembers = Init.count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers++;
	public static final int silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers = Init.count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers++;
	/**
	 * Attributes on this grammar's nonterminals draw from this class's count_syn or count_inh
	 * counter for that nonterminal. The counter chosen decides both whether the name goes to
	 * occurs_syn or occurs_inh and which flag postInit passes.
	 */
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	/**
	 * First inherited slot on Contexts, 0 when counting from 0.
	 */
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts = Init.count_inh__ON__Contexts++;
	/**
	 * This grammar's compiledGrammars on the type grammar's Context takes the next value of that
	 * grammar's inherited counter, after whatever slots it had already handed out.
	 */
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts = Init.count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	/**
	 * The seven context attributes declared from here take consecutive synthesized Context slots
	 * from the type grammar's counter, in declaration order.
	 */
	public static final int silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextSuperDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextSuperOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	/**
	 * Only local slot for newScopeEnv in this class.
	 */
	public static final int silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv = Init.count_local__ON__silver_compiler_definition_env_newScopeEnv++;
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo = Init.count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement = Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements = Init.count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements = Init.count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement = Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement = Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements = Init.count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements = Init.count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements = Init.count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	/**
	 * env on Contexts takes slot 2 and env on Context takes the next type-grammar inherited slot;
	 * they are independent numbers for the same attribute.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts = Init.count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def = Init.count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem = Init.count_inh__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	/**
	 * fullName on BlockContext draws from the core definition grammar's counter; the other
	 * fullName slots below come from this class.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo = Init.count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	/**
	 * givenInstanceType is TypeDclInfo's first inherited slot here; compareTo later takes the
	 * second.
	 */
	public static final int silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_inh__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_inh__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isInhSetConst__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	/**
	 * isTypeError sits on three nonterminals, so it has three independent slots: Contexts and
	 * InstDclInfo from this class, Context from the type grammar.
	 */
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts = Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo = Init.count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def = Init.count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem = Init.count_inh__ON__EnvItem++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodDefs__ON__silver_compiler_definition_env_ProductionAttrDclInfo = Init.count_syn__ON__ProductionAttrDclInfo++;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	/**
	 * typeName on PolyType and Type draws from the type grammar's counters. The type grammar's own
	 * typeName, declared further down, is the next field to use count_syn__ON__Type, so it gets
	 * the slot one above this one.
	 */
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType = silver.compiler.definition.type.Init.count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo = Init.count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo = Init.count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs = Init.count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env = Init.count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def = Init.count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem = Init.count_inh__ON__EnvItem++;
	/**
	 * boundVariables is the type grammar's attribute but occurs on this grammar's Contexts, so it
	 * takes Contexts' fourth inherited slot from this class.
	 */
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts = Init.count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts = Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts = Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement = Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements = Init.count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	/**
	 * One above this grammar's typeName on Type, since no field in between increments
	 * count_syn__ON__Type.
	 */
	public static final int silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature = Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = Init.count_syn__ON__NamedSignatureElement++;
	/**
	 * compareKey takes the last synthesized AttributeDclInfo slot before isEqual.
	 */
	public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * compareTo draws from the inherited counters of its seven nonterminals and isEqual, below,
	 * from their synthesized counters.
	 */
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_inh__ON__AttributeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_Def = Init.count_inh__ON__Def++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem = Init.count_inh__ON__EnvItem++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo = Init.count_inh__ON__InstDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_inh__ON__OccursDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_inh__ON__TypeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_inh__ON__ValueDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_Def = Init.count_syn__ON__Def++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem = Init.count_syn__ON__EnvItem++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo = Init.count_syn__ON__InstDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo = Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo = Init.count_syn__ON__TypeDclInfo++;
	/**
	 * Last slot field; from here on every counter in this class holds the total its slot fields
	 * handed out.
	 */
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo = Init.count_syn__ON__ValueDclInfo++;

	/**
	 * foldContexts: the Contexts list of the given list of contexts (foldr of consContext, ending
	 * in nilContext).
	 */
	public static final common.Thunk<common.NodeFactory<NContexts>> global_foldContexts = new common.Thunk<common.NodeFactory<NContexts>>(new common.Thunk.Evaluable<common.NodeFactory<NContexts>>() {
		// eval builds a new factory object each time it runs; when and how often that happens is
		// left to Thunk.
		public final common.NodeFactory<NContexts> eval() {
			return new common.NodeFactory<NContexts>() {
				@Override
				public final NContexts invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The elements are first gathered into an array list because the cons list can
					// only be walked front to back, while the Contexts list is built from its last
					// element backwards.
					final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
					// demandIndex forces argument 0, which is cast to a ConsCell; tail() is
					// followed until nil() is true, so an empty list skips the loop.
					for (common.ConsCell c = (common.ConsCell) common.Util.demandIndex(args, 0); !c.nil(); c = c.tail()) {
						// headLazy keeps each element unevaluated; only the spine of the list is
						// walked here.
						items.add(c.headLazy());
					}
					// The empty Contexts is the starting point; for an empty input it is the whole
					// result.
					NContexts result = new PnilContext(originCtx.makeNewConstructionOrigin(true), false);
					// Walking backwards keeps the input order: for [a, b, c] the loop builds
					// cons(c, nil), then cons(b, that), then cons(a, that). The loop does not
					// recurse, so the stack does not grow with the list length.
					for (int i = items.size() - 1; i >= 0; i--) {
						// Each cons node gets its own makeNewConstructionOrigin(true) call, as the
						// nil node did.
						result = new PconsContext(originCtx.makeNewConstructionOrigin(true), false, items.get(i), result);
					}
					// The outermost cons, or the nil node when the input list was empty.
					return result;
				}
				@Override
				public final common.TypeRep getType() {
					// Describes the factory as a one-argument function from a list of the type
					// grammar's Context to this grammar's Contexts; FunctionTypeRep gets arity 1
					// and an empty name array.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:env:Contexts"));
				}
				@Override
				public final String toString() {
					// The global's qualified name, returned whenever the factory is printed.
					return "silver:compiler:definition:env:foldContexts";
				}
			};
		}
	});

	/**
	 * foldNamedSignatureElements: the NamedSignatureElements list of the given list of elements.
	 */
	public static final common.Thunk<common.NodeFactory<NNamedSignatureElements>> global_foldNamedSignatureElements = new common.Thunk<common.NodeFactory<NNamedSignatureElements>>(new common.Thunk.Evaluable<common.NodeFactory<NNamedSignatureElements>>() {
		// Same pattern as foldContexts: a thunk whose eval creates a new factory object each time
		// it runs.
		public final common.NodeFactory<NNamedSignatureElements> eval() {
			return new common.NodeFactory<NNamedSignatureElements>() {
				@Override
				public final NNamedSignatureElements invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Elements are gathered into an array list so the result can be built from the
					// back while the input is read from the front.
					final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
					// Forces argument 0 as a ConsCell and walks its spine to nil; an empty list
					// leaves the array list empty.
					for (common.ConsCell c = (common.ConsCell) common.Util.demandIndex(args, 0); !c.nil(); c = c.tail()) {
						// Elements stay unevaluated; only the list structure is traversed.
						items.add(c.headLazy());
					}
					// Starts from PnilNamedSignatureElement, which is the full result when no
					// elements were given.
					NNamedSignatureElements result = new PnilNamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false);
					// Traversing from the last index keeps input order: for [e1, e2] it builds
					// cons(e2, nil) then cons(e1, cons(e2, nil)), without recursion.
					for (int i = items.size() - 1; i >= 0; i--) {
						result = new PconsNamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false, items.get(i), result);
					}
					return result;
				}
				@Override
				public final common.TypeRep getType() {
					// A one-argument function from a list of NamedSignatureElement to
					// NamedSignatureElements.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
				}
				@Override
				public final String toString() {
					// Qualified name of the global, used when the factory is printed.
					return "silver:compiler:definition:env:foldNamedSignatureElements";
				}
			};
		}
	});

	/**
	 * mapFullnameDcls: each declaration of a list as an EnvItem found by its full name; the index
	 * is that of fullName on the declarations' nonterminal.
	 */
	public static common.Thunk<common.NodeFactory<common.ConsCell>> global_mapFullnameDcls(final int fullNameIndex) {
		// Unlike the two static thunks above, each call builds a new Thunk, because the factory it
		// yields captures fullNameIndex.
		return new common.Thunk<common.NodeFactory<common.ConsCell>>(new common.Thunk.Evaluable<common.NodeFactory<common.ConsCell>>() {
			public final common.NodeFactory<common.ConsCell> eval() {
				return new common.NodeFactory<common.ConsCell>() {
					@Override
					public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Same collect-then-rebuild scheme as the fold globals, but the result is
						// a plain runtime ConsCell list rather than a nonterminal tree.
						final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
						// Forces argument 0 and walks its spine; an empty list leaves the array
						// list empty.
						for (common.ConsCell c = (common.ConsCell) common.Util.demandIndex(args, 0); !c.nil(); c = c.tail()) {
							items.add(c.headLazy());
						}
						// ConsCell.nil is both the starting tail and the whole result for an empty
						// input.
						common.ConsCell result = common.ConsCell.nil;
						for (int i = items.size() - 1; i >= 0; i--) {
							// Each element is wrapped by PdefaultEnvItem.invoke with the captured
							// fullNameIndex, and the wrapping call is made here for every element
							// as the list is built; for [d1, d2] the result is [item(d1),
							// item(d2)], with item(d2) built first.
							result = new common.ConsCell(PdefaultEnvItem.invoke(originCtx, fullNameIndex, items.get(i)), result);
						}
						return result;
					}
					@Override
					public final common.TypeRep getType() {
						final common.TypeRep a = new common.VarTypeRep();
						// A new VarTypeRep is created on every getType call, and the same variable
						// a appears in the argument list and inside EnvItem in the result, so the
						// type reads as a list of a to a list of EnvItem a.
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), a)));
					}
					@Override
					public final String toString() {
						// Qualified name of the global, used when the factory is printed.
						return "silver:compiler:definition:env:mapFullnameDcls";
					}
				};
			}
		});
	}

	/**
	 * Three-index overload; it returns exactly what the one-index form builds for fullNameIndex.
	 */
	public static common.Thunk<common.NodeFactory<common.ConsCell>> global_mapFullnameDcls(final int fullNameIndex, final int compareToIndex, final int isEqualIndex) {
		return global_mapFullnameDcls(fullNameIndex);
	}
}
