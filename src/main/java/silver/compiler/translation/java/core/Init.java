/*
 * Attaches Java translation attributes to nonterminals owned by the env, type, core and
 * primitivepattern grammars, and five locals to their productionDcl production. Every index is
 * claimed from the owning grammar's shared counter when this class initializes. init then writes
 * the matching names into those grammars' occurs_syn and occurs_local arrays. postInit registers
 * each occurrence with RTTIManager once the five dependency grammars have finished their own
 * postInit. No productions are registered here.
 */
package silver.compiler.translation.java.core;

/**
 * Sets up the grammar silver:compiler:translation:java:core: the indices and names of the translation attributes it adds to the core nonterminals, and of its locals.
 */
public class Init {
	/**
	 * Each flag lets its phase run at most once. It is set before any dependency call, so a
	 * dependency that calls back into the same phase returns at the guard.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling this method initializes the class first, which runs the static index fields below.
	 * That advances the counters of the env, type, core and primitivepattern grammars before the
	 * dependency calls in the body.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// Dependencies are visited in a fixed order: silver.core, env, type, core, then java type.
		// init and postInit repeat the same order.
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		// The java type grammar is the only translation dependency, and its statics are set up
		// after the definition grammars.
		silver.compiler.translation.java.type.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// The occurs_syn and occurs_local writes come before the dependencies' init, using indices
		// already fixed by class initialization.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.translation.java.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		// postInit forwards first, so the dependency grammars finish their postInit before this
		// grammar registers its occurrences.
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		// Each call names a nonterminal, the attribute and its slot index. Every flag in this
		// method is false, matching the fact that all attributes here were stored in occurs_syn
		// tables.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:translation:java:core:annoNameElem", false, silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:translation:java:core:annoRefElem", false, silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:translation:java:core:childRefElem", false, silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
		// OccursDclInfo receives four attributes in the order their slots were taken.
		// attrGlobalOccursInitIndex has the counter's first value, and attrOccursInitIndex sits
		// three above it.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrGlobalOccursInitIndex", false, silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursIndexName", false, silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursInitIndex", false, silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		// attrOccursIndex also occurs on DclInfo and ValueDclInfo. Each time it gets a separate
		// index from that nonterminal's own counter, so the three indices need not be equal.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:DclInfo", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_DclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo);
		// className is the only attribute added to BlockContext.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:translation:java:core:className", false, silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext);
		// NamedSignature gets five attributes, registered in slot order from contextInhOccurs to
		// refInvokeTrans.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:contextInhOccurs", false, silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:contextRefElems", false, silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:inhOccursContextTypes", false, silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature);
		// javaSignature and refInvokeTrans sit at the fourth and fifth NamedSignature slots
		// claimed by this class.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:javaSignature", false, silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:refInvokeTrans", false, silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature);
		// The three Contexts attributes take consecutive slots: contextInitTrans, then
		// contextMemberDeclTrans, then contextParamTrans.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:translation:java:core:contextInitTrans", false, silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:translation:java:core:contextMemberDeclTrans", false, silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:translation:java:core:contextParamTrans", false, silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts);
		// contextRefElem occurs on the type grammar's Context and is separate from contextRefElems
		// on NamedSignature.
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:translation:java:core:contextRefElem", false, silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
		// AGDcl carries four attributes. setupInh and valueWeaving also occur on ProductionBody,
		// with indices from ProductionBody's own counter.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:genFiles", false, silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:initProd", false, silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		// valueWeaving on AGDcl uses the AGDcl index constant, not the ProductionBody one
		// registered a few calls later.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		// Expr gets three attributes with translation last, so its index is two above
		// initTransDecSites.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:initTransDecSites", false, silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:lazyTranslation", false, silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
		// translation is registered on four nonterminals (Expr, ProductionBody, ProductionStmt and
		// PrimPattern), each with its own index constant.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody);
		// ProductionBody registrations follow the order of its three slots: setupInh, translation,
		// valueWeaving.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt);
		// PrimPattern's index comes from the counter in
		// silver.compiler.modification.primitivepattern.Init. This class reaches that grammar only
		// through the static field below, not through the phase calls.
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern);
	}

	/**
	 * Stores each attribute's full name at its claimed index. The index and the string on each
	 * line must name the same attribute, because postInit registers that index under the same
	 * name.
	 */
	private static void setupInheritedAttributes() {
		// NamedSignatureElement slots in claim order are annoNameElem, annoRefElem and
		// childRefElem. If env's counter held 4, they would get 4, 5 and 6.
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:translation:java:core:annoNameElem";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:translation:java:core:annoRefElem";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:translation:java:core:childRefElem";
		// All four OccursDclInfo entries go into the same occurs_syn array at distinct indices.
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrGlobalOccursInitIndex";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursIndexName";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursInitIndex";
		// DclInfo and ValueDclInfo each store the same attribute name in their own array.
		silver.compiler.definition.env.NDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_DclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		// Written into the core grammar's NBlockContext.occurs_syn array, at the one slot this
		// class claims there.
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:translation:java:core:className";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:contextInhOccurs";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:contextRefElems";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:inhOccursContextTypes";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:javaSignature";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:refInvokeTrans";
		// The three Contexts names fill consecutive slots. With env's Contexts counter at 2, they
		// would sit at 2, 3 and 4.
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:core:contextInitTrans";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:core:contextMemberDeclTrans";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:core:contextParamTrans";
		// The type grammar's NContext receives one name only.
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:core:contextRefElem";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:genFiles";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:initProd";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:valueWeaving";
		// Expr names fill three consecutive slots. If core's Expr counter were 10 on entry,
		// translation would sit at 12.
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:initTransDecSites";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:lazyTranslation";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:translation";
		// ProductionBody holds setupInh, translation and valueWeaving at three consecutive slots
		// of its counter.
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:translation:java:core:translation";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:translation:java:core:translation";
		// Writes into the primitivepattern grammar's NPrimPattern table, using the slot from that
		// grammar's counter.
		silver.compiler.modification.primitivepattern.NPrimPattern.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:translation:java:core:translation";
		// Locals of productionDcl are stored in that production's occurs_local array. Each name is
		// the production's full name, then ':local:', then this grammar's qualified local name.
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_23_8_wantsTracking__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:23:8:wantsTracking";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_31_8_undecChild__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:31:8:undecChild";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_50_8_copyAnno__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:50:8:copyAnno";
		// This is the one local of makeInhOccursContextAccess, a production of this grammar, so it
		// uses the local counter declared in this class.
		PmakeInhOccursContextAccess.occurs_local[silver_compiler_translation_java_core_NamedSignature_sv_377_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess] = "silver:compiler:translation:java:core:makeInhOccursContextAccess:local:silver:compiler:translation:java:core:NamedSignature_sv:377:8:inhs";
		// className and getChildTypes are productionDcl locals whose names lack the
		// ProductionDcl_sv segment carried by the three locals above.
		silver.compiler.definition.core.PproductionDcl.occurs_local[className__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:className";
		// getChildTypes is the last name written, matching the last productionDcl index claimed
		// below.
		silver.compiler.definition.core.PproductionDcl.occurs_local[getChildTypes__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:getChildTypes";
	}

	/**
	 * Empty: this grammar builds no production attribute definitions here and registers no
	 * productions.
	 */
	private static void initProductionAttributeDefinitions() {
	}

	/**
	 * Local counters for four productions of this grammar. Only the makeInhOccursContextAccess
	 * counter is advanced in this class; the other three stay at 0 here.
	 */
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildDecSiteAccessCase = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildNameCase = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_typeWantsTracking = 0;

	/**
	 * Every constant is the counter value read before its increment, in declaration order.
	 * Inserting a new field between two others on the same counter shifts each later index on that
	 * counter up by one.
	 */
	public static final int silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement = silver.compiler.definition.env.Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement = silver.compiler.definition.env.Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement = silver.compiler.definition.env.Init.count_syn__ON__NamedSignatureElement++;
	/**
	 * Four OccursDclInfo slots. With env's counter at n on entry, attrGlobalOccursInitIndex is n,
	 * attrOccursIndexName n+1, attrOccursIndex n+2 and attrOccursInitIndex n+3, and the counter
	 * ends at n+4.
	 */
	public static final int silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	/**
	 * DclInfo and ValueDclInfo each give attrOccursIndex one slot from their own counters.
	 */
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_DclInfo = silver.compiler.definition.env.Init.count_syn__ON__DclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	/**
	 * One slot from the core grammar's BlockContext counter.
	 */
	public static final int silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	/**
	 * Five NamedSignature slots in a row; refInvokeTrans ends up four above contextInhOccurs.
	 */
	public static final int silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
	/**
	 * This is the only slot taken from the type grammar.
	 */
	public static final int silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	/**
	 * AGDcl slots run genFiles, initProd, setupInh, valueWeaving, so valueWeaving is three above
	 * genFiles.
	 */
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	/**
	 * Expr slots in claim order; lazyTranslation sits one above initTransDecSites.
	 */
	public static final int silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	/**
	 * ProductionBody's setupInh and valueWeaving numbers are not those of AGDcl, since each
	 * nonterminal counts its own slots.
	 */
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	/**
	 * The ProductionStmt counter is advanced once here.
	 */
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPattern++;
	/**
	 * Five productionDcl locals share the core grammar's local counter, in this order:
	 * wantsTracking, undecChild, copyAnno, then className and getChildTypes below. With the
	 * counter at k, getChildTypes gets k+4.
	 */
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_23_8_wantsTracking__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_31_8_undecChild__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_50_8_copyAnno__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	/**
	 * Reads this class's own counter, which starts at 0, so inhs gets index 0 and the counter
	 * becomes 1.
	 */
	public static final int silver_compiler_translation_java_core_NamedSignature_sv_377_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess = count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess++;
	/**
	 * className and getChildTypes are the fourth and fifth productionDcl locals claimed by this
	 * class.
	 */
	public static final int className__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int getChildTypes__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;

	/**
	 * Package-visible reference to common.TopNode.singleton.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
