/*
 * Drives the three-phase startup of the convenience grammar and owns the slot numbers of its
 * attributes. When the class is statically initialized, each attribute index is handed out by
 * post-incrementing a per-nonterminal counter. init() stores attribute names into those slots,
 * runs the dependencies' init, and registers nonterminals and productions with RTTIManager.
 * postInit() runs the dependencies' postInit and then registers each attribute occurrence by name
 * and slot. Every phase calls the same phase of core, definition.core, type.syntax and
 * modification.collection before doing its own work, and each phase's flag makes repeat calls
 * return at once.
 */
package silver.compiler.extension.convenience;

import common.RTTIManager;

public class Init {

	/**
	 * There is one flag per phase, and each is set before the dependency calls, so a call that
	 * reaches this class again through a dependency chain returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * This only forwards to the dependencies' initAllStatics. This class's own statics, the
	 * counters and slot constants below, are set by the JVM when the class is first used, which
	 * has already happened by the time this static method runs.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
	}

	/**
	 * Order matters here. setupInheritedAttributes runs first, before any dependency init, and
	 * initProductionAttributeDefinitions runs last, after all four dependencies have finished
	 * their init.
	 */
	public static void init() {
		if(init) return;
		init = true;
		// This fills the occurs_syn name tables using slot constants that are already fixed by
		// static initialization.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.modification.collection.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * This runs the four dependencies' postInit, in the same order as the other two phases, before
	 * registering this grammar's occurrences.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		// Each call pairs a nonterminal's full name with an attribute's full name, a flag, and the
		// same slot constant used for the matching occurs_syn write in setupInheritedAttributes.
		// The flag is false for all ten, and all ten are written to occurs_syn. Two attributes on
		// one nonterminal, such as proddcls and unparse on ProductionDclStmt, use different slots,
		// 0 and 1.
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmt", "silver:compiler:extension:convenience:proddcls", false, silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmts", "silver:compiler:extension:convenience:proddcls", false, silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames", "silver:compiler:extension:convenience:qnames", false, silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames2", "silver:compiler:extension:convenience:qnames", false, silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNameWithTL", "silver:compiler:extension:convenience:qnwtQN", false, silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
		// The unparse occurrences come after this grammar's own attribute on each nonterminal, so
		// each uses synthesized slot 1.
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmt", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmts", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNameWithTL", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames2", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2);
	}

	/**
	 * Every entry written here goes to an occurs_syn table: each line stores an attribute's full
	 * name at its slot on one nonterminal. The slot must be the same constant that postInit passes
	 * to registerOccurs so that name and index agree. For QNames, for example, qnames goes to slot
	 * 0 and unparse to slot 1.
	 */
	private static void setupInheritedAttributes() {
		// Slot 0 of NProductionDclStmt.occurs_syn receives proddcls, and slot 1, written further
		// down, receives unparse.
		NProductionDclStmt.occurs_syn[silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt] = "silver:compiler:extension:convenience:proddcls";
		NProductionDclStmts.occurs_syn[silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts] = "silver:compiler:extension:convenience:proddcls";
		NQNames.occurs_syn[silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = "silver:compiler:extension:convenience:qnames";
		NQNames2.occurs_syn[silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2] = "silver:compiler:extension:convenience:qnames";
		NQNameWithTL.occurs_syn[silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL] = "silver:compiler:extension:convenience:qnwtQN";
		// These five lines give each nonterminal's second synthesized slot to unparse, after the
		// grammar-specific attribute written above.
		NProductionDclStmt.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt] = "silver:langutil:unparse";
		NProductionDclStmts.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts] = "silver:langutil:unparse";
		NQNameWithTL.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL] = "silver:langutil:unparse";
		NQNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = "silver:langutil:unparse";
		NQNames2.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2] = "silver:langutil:unparse";
	}

	/**
	 * This registers the seven nonterminal singletons first. Then, for each production, it calls
	 * that production's own initProductionAttributeDefinitions before registering its prodleton,
	 * so RTTIManager only ever receives a production whose attribute definitions have already been
	 * set up.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NOptionalAction.nonterminalton);
		RTTIManager.registerNonterminal(NOptionalName.nonterminalton);
		RTTIManager.registerNonterminal(NProductionDclStmt.nonterminalton);
		RTTIManager.registerNonterminal(NProductionDclStmts.nonterminalton);
		RTTIManager.registerNonterminal(NQNameWithTL.nonterminalton);
		RTTIManager.registerNonterminal(NQNames.nonterminalton);
		RTTIManager.registerNonterminal(NQNames2.nonterminalton);
		// Each production is handled by the same two-step pattern: set up its definitions, then
		// register its prodleton.
		PattributeDclInhMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDclInhMultiple.prodleton);
		PattributeDclSynMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDclSynMultiple.prodleton);
		PattributeDclTransMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDclTransMultiple.prodleton);
		PcollectionAttributeDclInhMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclInhMultiple.prodleton);
		PcollectionAttributeDclSynMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclSynMultiple.prodleton);
		PmultipleAnnotationDclsManySingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmultipleAnnotationDclsManySingle.prodleton);
		PmultipleAttributionDclsManyMany.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmultipleAttributionDclsManyMany.prodleton);
		PmultipleAttributionDclsManySingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmultipleAttributionDclsManySingle.prodleton);
		PmultipleAttributionDclsSingleMany.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmultipleAttributionDclsSingleMany.prodleton);
		PnoOptionalAction.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoOptionalAction.prodleton);
		PnoOptionalName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoOptionalName.prodleton);
		PnonterminalWithDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalWithDcl.prodleton);
		PproductionDclImplicitAbs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionDclImplicitAbs.prodleton);
		PproductionDclStmtsOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionDclStmtsOne.prodleton);
		PqNameWithTL.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameWithTL.prodleton);
		PqNames2Two.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNames2Two.prodleton);
		PqNamesError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNamesError.prodleton);
		PqNamesSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNamesSingle.prodleton);
		PshortForwardProductionDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortForwardProductionDecl.prodleton);
		PshortForwardProductionDeclwKwds.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortForwardProductionDeclwKwds.prodleton);
		PshortNondecDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortNondecDecl.prodleton);
		PshortNondecLocalDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortNondecLocalDecl.prodleton);
		PshortNondecLocalDeclwKwds.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortNondecLocalDeclwKwds.prodleton);
		PshortNondecProductionDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortNondecProductionDecl.prodleton);
		PshortNondecProductionDeclwKwds.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortNondecProductionDeclwKwds.prodleton);
		PshortProductionDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortProductionDecl.prodleton);
	}

	/**
	 * These counters count attribute slots per nonterminal, split into inherited and synthesized,
	 * and local slots per production. They must be declared above the slot constants that
	 * post-increment them, since Java runs static initializers in textual order and rejects a
	 * forward reference in an initializer. Each counter starts at 0 and ends at the number of
	 * slots handed out from it.
	 */
	public static int count_inh__ON__OptionalAction = 0;
	public static int count_inh__ON__OptionalName = 0;
	public static int count_inh__ON__ProductionDclStmt = 0;
	public static int count_inh__ON__ProductionDclStmts = 0;
	public static int count_inh__ON__QNameWithTL = 0;
	public static int count_inh__ON__QNames = 0;
	public static int count_inh__ON__QNames2 = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_attributeDclInhMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_attributeDclSynMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_attributeDclTransMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclInhMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclSynMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAnnotationDclsManySingle = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManyMany = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManySingle = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsSingleMany = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_noOptionalAction = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_noOptionalName = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_nonterminalWithDcl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_productionDclImplicitAbs = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_productionDclStmtsOne = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNameWithTL = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNames2Two = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNamesError = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNamesSingle = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDeclwKwds = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDeclwKwds = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDeclwKwds = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortProductionDecl = 0;
	/**
	 * There is one synthesized-slot counter per nonterminal. After the constants below,
	 * ProductionDclStmt, ProductionDclStmts, QNameWithTL, QNames and QNames2 each reach 2.
	 */
	public static int count_syn__ON__OptionalAction = 0;
	public static int count_syn__ON__OptionalName = 0;
	public static int count_syn__ON__ProductionDclStmt = 0;
	public static int count_syn__ON__ProductionDclStmts = 0;
	public static int count_syn__ON__QNameWithTL = 0;
	public static int count_syn__ON__QNames = 0;
	public static int count_syn__ON__QNames2 = 0;
	/**
	 * Slot indices are taken in declaration order by post-increment. For ProductionDclStmt,
	 * proddcls takes synthesized slot 0 and leaves count_syn__ON__ProductionDclStmt at 1; unparse,
	 * further down, then takes slot 1 and leaves the counter at 2. Reordering these declarations
	 * changes every later index on the same nonterminal, and setupInheritedAttributes and postInit
	 * both read those indices.
	 */
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt = count_syn__ON__ProductionDclStmt++;
	/**
	 * The _dec_site and _inhs constants draw from the inherited counter, not the synthesized one.
	 * For ProductionDclStmt they get inherited slots 0 and 1, leaving
	 * count_inh__ON__ProductionDclStmt at 2, and neither is written to an occurs table in this
	 * class.
	 */
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site = count_inh__ON__ProductionDclStmt++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_inhs = count_inh__ON__ProductionDclStmt++;
	/**
	 * ProductionDclStmts repeats the same pattern with its own counters: proddcls gets synthesized
	 * slot 0, and _dec_site and _inhs get inherited slots 0 and 1.
	 */
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts = count_syn__ON__ProductionDclStmts++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_dec_site = count_inh__ON__ProductionDclStmts++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_inhs = count_inh__ON__ProductionDclStmts++;
	/**
	 * QNames and QNames2 each have their own counter, so qnames is slot 0 on both, just as qnwtQN
	 * is slot 0 on QNameWithTL.
	 */
	public static final int silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames = count_syn__ON__QNames++;
	public static final int silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2 = count_syn__ON__QNames2++;
	public static final int silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL = count_syn__ON__QNameWithTL++;
	/**
	 * Each unparse slot comes after the grammar's own synthesized attribute on the same
	 * nonterminal, so all five unparse constants equal 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt = count_syn__ON__ProductionDclStmt++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts = count_syn__ON__ProductionDclStmts++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL = count_syn__ON__QNameWithTL++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames = count_syn__ON__QNames++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2 = count_syn__ON__QNames2++;
}
