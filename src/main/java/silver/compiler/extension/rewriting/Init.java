/*
 * Registers the rewriting extension in three phases, each run once behind its own flag and each
 * forwarding to the same seventeen dependencies in one fixed order. The grammar adds attributes to
 * nonterminals whose counters live in other grammars' Init classes. These are three synthesized
 * and three inherited attributes on MRuleList, two synthesized on AnnoAppExprs, and
 * traverseTransform on AppExpr and AppExprs, each taking its slot when this class loads. init
 * names those occurrences and the locals of five productions, allocates inherited-attribute arrays
 * for three transform locals, runs the dependencies, then registers four terminals and fourteen
 * productions. postInit, after the dependencies, records the ten occurrences with RTTIManager.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;

public class Init {

	/**
	 * Each guard is set before the dependency calls, so a call that cycles back into the same
	 * phase returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.rewrite.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Names and local arrays are set up before any dependency's init runs; production
		// definitions wait until after all seventeen.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.reflect.Init.init();
		silver.reflect.util.Init.init();
		silver.rewrite.Init.init();
		silver.util.treeset.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.reflect.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.rewrite.Init.postInit();
		silver.util.treeset.Init.postInit();
		// The boolean is true for ruleCompiledGrammars, ruleFlowEnv and scrutineeType, the three
		// stored in occurs_inh, and false for the three synthesized ones.
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:hasUnconstrainedPoly", false, silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:ruleCompiledGrammars", true, silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:ruleErrors", false, silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:ruleFlowEnv", true, silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:scrutineeType", true, silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:transform", false, silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList);
		// traverseTransform is recorded three more times, once per nonterminal, each with the slot
		// index taken from that nonterminal's own counter.
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:extension:rewriting:traverseErrors", false, silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:extension:rewriting:traverseTransform", false, silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:extension:rewriting:traverseTransform", false, silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:extension:rewriting:traverseTransform", false, silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs);
	}

	private static void setupInheritedAttributes() {
		// Inherited and synthesized names go to separate tables indexed by separate counters, so
		// an inherited and a synthesized slot on MRuleList may share a number.
		silver.compiler.extension.patternmatching.NMRuleList.occurs_syn[silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:hasUnconstrainedPoly";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_inh[silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:ruleCompiledGrammars";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_syn[silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:ruleErrors";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_inh[silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:ruleFlowEnv";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_inh[silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:scrutineeType";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_syn[silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:transform";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:extension:rewriting:traverseErrors";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:extension:rewriting:traverseTransform";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:extension:rewriting:traverseTransform";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:extension:rewriting:traverseTransform";
		// A local's name is its production's name, then ":local:", then the local's qualified
		// name.
		PtraverseNilList.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_114_2_transform__ON__silver_compiler_extension_rewriting_traverseNilList] = "silver:compiler:extension:rewriting:traverseNilList:local:silver:compiler:extension:rewriting:Rewriting_sv:114:2:transform";
		// Gives this transform local one Lazy slot per inherited attribute of Strategy, sized from
		// NStrategy.num_inh_attrs as read at this moment. traverseList and traverseConsList get
		// the same for their transform locals; the ruleExpr and traverseProdExprAnno transform
		// locals do not.
		PtraverseNilList.localInheritedAttributes[silver_compiler_extension_rewriting_Rewriting_sv_114_2_transform__ON__silver_compiler_extension_rewriting_traverseNilList] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
		PtraverseList.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_123_2_transform__ON__silver_compiler_extension_rewriting_traverseList] = "silver:compiler:extension:rewriting:traverseList:local:silver:compiler:extension:rewriting:Rewriting_sv:123:2:transform";
		PtraverseList.localInheritedAttributes[silver_compiler_extension_rewriting_Rewriting_sv_123_2_transform__ON__silver_compiler_extension_rewriting_traverseList] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
		// ruleExpr's four locals are named at slots 0 to 3 in the order their indexes were taken.
		PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_204_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:204:8:freeTyVars";
		PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_216_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:216:8:localErrors";
		PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_230_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:230:21:transform";
		PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_239_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:239:21:fwrd";
		// traverseProdExprAnno's five locals fill slots 0 to 4.
		PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:52:8:numChildren";
		PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:53:8:annotations";
		PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_65_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:65:8:localErrors";
		PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_73_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:73:21:transform";
		PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_75_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:75:21:fwrd";
		PtraverseConsList.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_95_2_transform__ON__silver_compiler_extension_rewriting_traverseConsList] = "silver:compiler:extension:rewriting:traverseConsList:local:silver:compiler:extension:rewriting:Rewriting_sv:95:2:transform";
		PtraverseConsList.localInheritedAttributes[silver_compiler_extension_rewriting_Rewriting_sv_95_2_transform__ON__silver_compiler_extension_rewriting_traverseConsList] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
	}

	private static void initProductionAttributeDefinitions() {
		// The four terminals are registered before any production.
		RTTIManager.registerTerminal(TChoice_t.terminalton);
		RTTIManager.registerTerminal(TRule_t.terminalton);
		RTTIManager.registerTerminal(TSequence_t.terminalton);
		RTTIManager.registerTerminal(TTraverse_t.terminalton);
		// Each of the fourteen productions defines its equations and then is registered, one pair
		// at a time.
		PantiquoteASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteASTExpr.prodleton);
		PantiquoteStrategy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteStrategy.prodleton);
		PchoiceOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PchoiceOperator.prodleton);
		PruleExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PruleExpr.prodleton);
		PsequenceOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsequenceOperator.prodleton);
		PtraverseConsList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseConsList.prodleton);
		PtraverseConsListFirstMissing.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseConsListFirstMissing.prodleton);
		PtraverseConsListFirstPresent.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseConsListFirstPresent.prodleton);
		PtraverseList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseList.prodleton);
		PtraverseNilList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseNilList.prodleton);
		PtraverseProdAnno.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseProdAnno.prodleton);
		PtraverseProdEmpty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseProdEmpty.prodleton);
		PtraverseProdExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseProdExpr.prodleton);
		PtraverseProdExprAnno.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtraverseProdExprAnno.prodleton);
	}

	/**
	 * One local counter per production below; only those of traverseNilList, traverseList,
	 * ruleExpr, traverseProdExprAnno and traverseConsList are advanced, and the rest stay 0.
	 */
	public static int count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_antiquoteStrategy = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_choiceOperator = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_ruleExpr = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_sequenceOperator = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseConsList = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstMissing = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstPresent = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseList = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseNilList = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdAnno = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdEmpty = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdExpr = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = 0;
	/**
	 * Reading these counters first loads silver.compiler.extension.patternmatching.Init if needed.
	 * The synthesized and inherited counters advance apart: with them at S and I,
	 * hasUnconstrainedPoly gets S, ruleCompiledGrammars I, ruleErrors S+1, ruleFlowEnv I+1,
	 * scrutineeType I+2 and transform S+2.
	 */
	public static final int silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++;
	public static final int silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++;
	public static final int silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++;
	public static final int silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++;
	public static final int silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++;
	public static final int silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++;
	/**
	 * With AnnoAppExprs' counter at A, traverseErrors gets A and traverseTransform A+1; AppExpr
	 * and AppExprs each give one slot from their own counters in
	 * silver.compiler.definition.core.Init.
	 */
	public static final int silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr = silver.compiler.definition.core.Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_syn__ON__AppExprs++;
	/**
	 * traverseNilList and traverseList each have a single local, so both get slot 0 and leave
	 * their counters at 1.
	 */
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_114_2_transform__ON__silver_compiler_extension_rewriting_traverseNilList = count_local__ON__silver_compiler_extension_rewriting_traverseNilList++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_123_2_transform__ON__silver_compiler_extension_rewriting_traverseList = count_local__ON__silver_compiler_extension_rewriting_traverseList++;
	/**
	 * ruleExpr: freeTyVars 0, localErrors 1, transform 2, fwrd 3, leaving the counter at 4; the
	 * names and the arrays above must use these same indexes.
	 */
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_204_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_216_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_230_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_239_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	/**
	 * traverseProdExprAnno: numChildren 0, annotations 1, localErrors 2, transform 3, fwrd 4,
	 * leaving the counter at 5.
	 */
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_65_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_73_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_75_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	/**
	 * traverseConsList's transform local gets slot 0, which is also where its
	 * localInheritedAttributes array is stored.
	 */
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_95_2_transform__ON__silver_compiler_extension_rewriting_traverseConsList = count_local__ON__silver_compiler_extension_rewriting_traverseConsList++;
}
