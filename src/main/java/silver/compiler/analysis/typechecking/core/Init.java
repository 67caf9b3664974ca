/*
 * Wires the type checking grammar into the runtime in three phases, each guarded by its own flag
 * so that repeated or re-entrant calls return at once. Loading the class gives every attribute and
 * local a slot index by post-incrementing per-nonterminal counters. Some of those counters are
 * owned here and some by the definition core and primitive pattern grammars. init() writes the
 * full attribute name into each claimed slot of the name tables, runs the dependencies' init(),
 * then registers the TypeCheck nonterminal and four productions. postInit() runs the dependencies'
 * postInit() and then tells RTTIManager which attribute occurs on which nonterminal at which
 * index.
 */
package silver.compiler.analysis.typechecking.core;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the type checking grammar: the slots of its attributes and locals, and its productions for reflection.
 */
public class Init {
	/**
	 * Each flag is set before its phase does any work, so a dependency that calls back into this
	 * class during the same phase finds it true and returns instead of recursing. If a phase
	 * throws partway, its flag stays true and later calls skip the rest of that phase.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calls only the dependencies' initAllStatics, in a fixed order. Invoking any static method of
	 * this class makes the JVM initialize it first, which runs the slot assignments below before
	 * this body starts.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	/**
	 * Order matters: name entries are written first, the dependencies' init runs next, and this
	 * grammar's productions are set up last, only after every dependency listed here has finished
	 * its own init.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// The indices written here were fixed when the class was initialized, so they are already
		// final by the time this runs.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		// Runs only after all five dependency init calls have returned.
		initProductionAttributeDefinitions();
	}

	/**
	 * Dependencies post-initialize first. Each registerOccurs call below then passes the
	 * nonterminal name, the attribute name, a flag, and the slot index claimed for that pair.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		// The third argument is true on exactly the thirteen calls whose index came from an
		// inherited counter (downSubst2, downSubst, finalSubst). It is false on the twelve calls
		// whose index came from a synthesized counter.
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:analysis:typechecking:core:downSubst2", true, silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:analysis:typechecking:core:downSubst2", true, silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:analysis:typechecking:core:TypeCheck", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:analysis:typechecking:core:TypeCheck", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		// From here on every registration is a synthesized attribute, including upSubst on the
		// primitive pattern grammar's PrimPattern.
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:analysis:typechecking:core:finalType", false, silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:analysis:typechecking:core:TypeCheck", "silver:compiler:analysis:typechecking:core:leftpp", false, silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		RTTIManager.registerOccurs("silver:compiler:analysis:typechecking:core:TypeCheck", "silver:compiler:analysis:typechecking:core:rightpp", false, silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		RTTIManager.registerOccurs("silver:compiler:analysis:typechecking:core:TypeCheck", "silver:compiler:analysis:typechecking:core:typeerror", false, silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:analysis:typechecking:core:upSubst2", false, silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:analysis:typechecking:core:upSubst2", false, silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:analysis:typechecking:core:TypeCheck", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
		// This is the only registration against a primitive pattern nonterminal, and its index
		// comes from that grammar's own synthesized counter.
		RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
	}

	/**
	 * These counters must be declared above the slot fields, because static initializers run in
	 * textual order and each slot field below reads and bumps a counter as it is initialized.
	 * After loading, this one ends at two: downSubst gets 0 and finalSubst gets 1.
	 */
	public static int count_inh__ON__TypeCheck = 0;
	/**
	 * Ends at four after loading: leftpp, rightpp, typeerror and upSubst take 0 to 3 in that
	 * order.
	 */
	public static int count_syn__ON__TypeCheck = 0;
	/**
	 * The local counters for check and checkNonterminal are not drawn on in this file, so they
	 * stay zero here.
	 */
	public static int count_local__ON__silver_compiler_analysis_typechecking_core_check = 0;
	public static int count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorable = 0;
	public static int count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorated = 0;
	public static int count_local__ON__silver_compiler_analysis_typechecking_core_checkNonterminal = 0;

	/**
	 * Each slot takes the counter's current value and then increments it. The first local claimed
	 * on checkDecorated therefore gets index 0 and its counter becomes 1, and the same holds for
	 * checkDecorable below.
	 */
	public static final int silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated = count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorated++;
	public static final int silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable = count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorable++;
	/**
	 * Slots on another grammar's nonterminals draw from that grammar's counter, and reading that
	 * counter forces that Init class to initialize first. The numbers therefore depend on how many
	 * slots were claimed before this class loaded. For example, if count_inh__ON__Expr is 5 at
	 * that moment, downSubst2, downSubst and finalSubst on Expr get 5, 6 and 7 in textual order,
	 * and the counter ends at 8. Code must use these named fields, never literal indices.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_inh__ON__ProductionStmt++;
	/**
	 * This is the first inherited slot on TypeCheck, so its index is 0.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = count_inh__ON__TypeCheck++;
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_inh__ON__ProductionBody++;
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = count_inh__ON__TypeCheck++;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_inh__ON__ProductionStmt++;
	/**
	 * Synthesized slots are counted apart from inherited ones and written to a separate table.
	 * finalType on Expr can therefore share a numeric value with an inherited slot on Expr without
	 * a clash.
	 */
	public static final int silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	/**
	 * leftpp, rightpp and typeerror take TypeCheck's synthesized indices 0, 1 and 2, and upSubst
	 * further down takes 3.
	 */
	public static final int silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck = count_syn__ON__TypeCheck++;
	public static final int silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck = count_syn__ON__TypeCheck++;
	public static final int silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck = count_syn__ON__TypeCheck++;
	/**
	 * No other initializer between here and finalType touches Expr's synthesized counter, so
	 * finalType, upSubst2 and upSubst on Expr are consecutive. For example, a starting value of 10
	 * gives them 10, 11 and 12.
	 */
	public static final int silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = count_syn__ON__TypeCheck++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	/**
	 * Reading the primitive pattern grammar's counter initializes that grammar's Init class if it
	 * has not been already. This happens even though none of the phase methods here call into that
	 * grammar.
	 */
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPattern++;

	/**
	 * This field is package-visible, so other classes in this package can reach TopNode.singleton
	 * through it.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Covers synthesized and local slots as well as inherited ones, writing full names into the
	 * occurs_inh, occurs_syn and occurs_local arrays at the claimed indices. Each array must
	 * already be longer than the index written, or Java throws ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// A local's entry pairs the owning production's name with the local's own name, exactly as
		// written in the string.
		PcheckDecorated.occurs_local[silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated] = "silver:compiler:analysis:typechecking:core:checkDecorated:local:silver:compiler:analysis:typechecking:core:Checking_sv:50:8:refined";
		PcheckDecorable.occurs_local[silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable] = "silver:compiler:analysis:typechecking:core:checkDecorable:local:silver:compiler:analysis:typechecking:core:Checking_sv:63:8:refined";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:downSubst2";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:downSubst2";
		// The same attribute name goes into the table of each nonterminal it occurs on, each time
		// at that nonterminal's own index, so downSubst is written six times.
		NTypeCheck.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NProductionBody.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:downSubst";
		NTypeCheck.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = "silver:compiler:analysis:typechecking:core:finalSubst";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:analysis:typechecking:core:finalSubst";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:analysis:typechecking:core:finalSubst";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:finalSubst";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:finalSubst";
		// Synthesized entries go into occurs_syn, at indices taken from the separate synthesized
		// counters.
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:finalType";
		NTypeCheck.occurs_syn[silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = "silver:compiler:analysis:typechecking:core:leftpp";
		NTypeCheck.occurs_syn[silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = "silver:compiler:analysis:typechecking:core:rightpp";
		NTypeCheck.occurs_syn[silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = "silver:compiler:analysis:typechecking:core:typeerror";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:upSubst2";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:upSubst2";
		NTypeCheck.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = "silver:compiler:analysis:typechecking:core:upSubst";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:analysis:typechecking:core:upSubst";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:analysis:typechecking:core:upSubst";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:upSubst";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:upSubst";
		// The last write targets PrimPattern's table, using the index claimed when this class
		// loaded.
		silver.compiler.modification.primitivepattern.NPrimPattern.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:analysis:typechecking:core:upSubst";
	}

	/**
	 * The TypeCheck nonterminal is registered ahead of all four productions. For each production,
	 * its attribute definitions are set up before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NTypeCheck.nonterminalton);
		Pcheck.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcheck.prodleton);
		PcheckDecorable.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcheckDecorable.prodleton);
		PcheckDecorated.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcheckDecorated.prodleton);
		PcheckNonterminal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcheckNonterminal.prodleton);
	}
}
