/*
 * Builds the runtime tables for the tree types DecSiteTree, VertexType, FlowVertex, FlowDef and
 * FlowDefs. Static initializers hand out dense integer slots for each type from counters.
 * setupInheritedAttributes then writes each slot's qualified attribute name, and
 * initProductionAttributeDefinitions installs default and collection equations and registers
 * nonterminals and productions. postInit registers every attribute occurrence with
 * common.RTTIManager. Each of the three public phases (initAllStatics, init and postInit) runs the
 * matching silver.core.Init phase and returns at once on any later call. Every table write goes
 * through the same index fields, so a slot number and its name stay paired.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

/**
 * Holds only static state: three run-once flags, per-type slot counters, the final slot indices
 * taken from those counters, three global thunks, and the setup routines that fill the tables with
 * those indices. Callers drive it through the three public phase methods, and nothing here is ever
 * instantiated.
 */
public class Init {
	/**
	 * Run-once guard for initAllStatics. It starts false and is set before any delegation, so a
	 * re-entrant call sees true and returns without doing anything.
	 */
	private static boolean preInit = false;
	/**
	 * Run-once guard for init. It also keeps the name tables from being written twice and stops
	 * the production setup from running and registering a second time.
	 */
	private static boolean init = false;
	/**
	 * Run-once guard for postInit. Without it, a second call would repeat all forty-eight
	 * registerOccurs calls against common.RTTIManager.
	 */
	private static boolean postInit = false;

	/**
	 * First phase: marks itself done, then runs silver.core's first phase. It writes no tables of
	 * its own. The index fields it could depend on are already fixed, because Java completes this
	 * class's static initializers before any of its static methods can run.
	 */
	public static void initAllStatics() {
		if(Init.preInit) {
			return;
		}
		// The flag must be raised before the two calls below. Init.initAllStatics() on the
		// following line calls this same method again, and only the raised flag turns that call
		// into an immediate return instead of unbounded recursion ending in a StackOverflowError.
		Init.preInit = true;
		// Runs silver.core's first phase on the first call here. Later calls never reach this line
		// because of the guard above.
		silver.core.Init.initAllStatics();
		// Re-enters this method, which returns at the first check because preInit is already true.
		Init.initAllStatics();
	}

	/**
	 * Second phase: writes the qualified attribute names into the occurs tables, runs
	 * silver.core's init, then installs default and collection equations and registers
	 * nonterminals and productions. Each of these steps indexes arrays through the final int
	 * fields, which hold their values before this body can execute.
	 */
	public static void init(){
		if (init) {
			return;
		}
		// Raised first for the same reason as in initAllStatics. The Init.init() call three lines
		// down re-enters this method and must find the flag already set, or it would recurse
		// without end.
		Init.init = true;
		// Name tables are filled before anything else in this phase, including silver.core's init.
		// Each write lands at the slot its index field chose. For example, NFlowDef.occurs_syn[5]
		// receives the qualified name of synTreeContribs, because that field drew value 5 from the
		// FlowDef synthesized counter.
		Init.setupInheritedAttributes();
		silver.core.Init.init();
		// Re-entry that returns immediately because init is already true.
		Init.init();
		// Equations and registrations run last, after silver.core.Init.init(). The equations
		// stored here construct silver.core values, such as Ploc and the list Monoid and Semigroup
		// instances, when they are later evaluated.
		Init.initProductionAttributeDefinitions();
	}

	/**
	 * Third phase: after silver.core's postInit, records with common.RTTIManager which attribute
	 * occurs on which nonterminal and at which slot. There is one call per occurrence, so an
	 * attribute that occurs on two types is registered twice.
	 */
	public static void postInit(){
		if (Init.postInit) {
			return;
		}
		// Set before the self-call two lines down, so that call returns at once instead of
		// recursing.
		Init.postInit = true;
		// silver.core's postInit runs before any occurrence of this class is registered.
		silver.core.Init.postInit();
		Init.postInit();
		// Arguments are the nonterminal's qualified name, the attribute's qualified name, a
		// boolean, and the slot index. Here decSitePP goes to DecSiteTree slot 0, the first
		// synthesized index that type hands out.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree","silver:compiler:definition:flow:ast:decSitePP", false, Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree","silver:compiler:definition:flow:ast:decSiteAlts", false, Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree","silver:compiler:definition:flow:ast:decSiteReqs", false, Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		// The boolean is true only on this call. maxDepth is the one attribute here whose index
		// comes from count_inh__ON__DecSiteTree and whose name goes into an occurs_inh table. It
		// sits at slot 0 of the inherited range, while decSitePP also uses 0 of the separate
		// synthesized range.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree","silver:compiler:definition:flow:ast:maxDepth", true, Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		// dbgPP is DecSiteTree slot 3. decSitePP, decSiteAlts and decSiteReqs took 0, 1 and 2, and
		// maxDepth drew from the inherited counter instead, so it did not consume a synthesized
		// number.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree","silver:compiler:definition:flow:ast:dbgPP", false, Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		// VertexType's seven synthesized attributes are registered in the same order as their
		// index fields: vertexName 0, vertexPP 1, isInhDefVertex 2, synVertex 3, inhVertex 4,
		// fwdVertex 5 and eqVertex 6.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:vertexName", false, Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:vertexPP", false, Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:isInhDefVertex", false, Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:synVertex", false, Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:inhVertex", false, Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:fwdVertex", false, Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:eqVertex", false, Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		// flowEdges is FlowDef slot 3 and suspectFlowEdges slot 4. The three inhSet index fields
		// are declared earlier in the class and took slots 0 to 2, even though they are registered
		// near the end of this method.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:flowEdges", false, Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:suspectFlowEdges", false, Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		// From here the registrations come in pairs: the same attribute name is registered once on
		// FlowDefs and once on FlowDef, each with the index from its own counter. synTreeContribs
		// is slot 0 on FlowDefs but slot 5 on FlowDef, so the two numbers must never be swapped.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:synTreeContribs", false, Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:synTreeContribs", false, Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:inhTreeContribs", false, Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:inhTreeContribs", false, Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:defTreeContribs", false, Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:defTreeContribs", false, Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:fwdTreeContribs", false, Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:fwdTreeContribs", false, Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// fwdInhTreeContribs pair: FlowDefs slot 4, FlowDef slot 9. Across the paired attributes
		// the FlowDef number is always the FlowDefs number plus five, because five FlowDef slots
		// were handed out before the first pair.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:fwdInhTreeContribs", false, Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:fwdInhTreeContribs", false, Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:localInhTreeContribs", false, Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:localInhTreeContribs", false, Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:localTreeContribs", false, Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:localTreeContribs", false, Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:prodTreeContribs", false, Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:prodTreeContribs", false, Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:implTreeContribs", false, Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:implTreeContribs", false, Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// prodGraphContribs pair: FlowDefs slot 9, FlowDef slot 14.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:prodGraphContribs", false, Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:prodGraphContribs", false, Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:hostSynTreeContribs", false, Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:hostSynTreeContribs", false, Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:nonSuspectContribs", false, Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:nonSuspectContribs", false, Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:refPossibleDecSiteContribs", false, Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:refPossibleDecSiteContribs", false, Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:refDecSiteContribs", false, Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:refDecSiteContribs", false, Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// Last paired attribute, sigShareContribs: FlowDefs slot 14 and FlowDef slot 19. That
		// gives FlowDefs fifteen registered synthesized slots and FlowDef twenty in total.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs","silver:compiler:definition:flow:ast:sigShareContribs", false, Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:sigShareContribs", false, Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// The three inhSet attributes are registered on FlowDef only, with slots 0, 1 and 2, and
		// have no FlowDefs counterpart in this method.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:inhSetMemberContribs", false, Init.silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:inhSetBaseMemberContribs", false, Init.silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:inhSetRefContribs", false, Init.silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// vertexName is registered a second time, now on FlowVertex with slot 0 of FlowVertex's
		// own synthesized range. This slot is unrelated to the vertexName slot 0 on VertexType,
		// since each nonterminal numbers its attributes independently.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex","silver:compiler:definition:flow:ast:vertexName", false, Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
	}

	/**
	 * Per-type slot counters. Each nonterminal has a count_inh and count_syn pair, and each
	 * production has a count_local counter. All start at 0 and rise by one for every index field
	 * initialized from them below, so after initialization a counter equals the number of slots
	 * handed out from it in this class. They are public and not final.
	 */
	public static int count_inh__ON__DecSiteTree = 0;
	/**
	 * DecSiteTree ends with 4 synthesized slots from this class (decSitePP, decSiteAlts,
	 * decSiteReqs, dbgPP) and 1 inherited slot (maxDepth).
	 */
	public static int count_syn__ON__DecSiteTree = 0;
	/**
	 * Local-slot counters named after productions. In this class only the synEq, fwdEq and extraEq
	 * counters are advanced, each from 0 to 1. Every other local counter is left at 0 by the
	 * initializers shown here.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_neverDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_alwaysDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_altDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_bothDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_directDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrDec = 0;
	/**
	 * VertexType ends with 7 synthesized slots and 0 inherited slots from this class's
	 * initializers.
	 */
	public static int count_inh__ON__VertexType = 0;
	public static int count_syn__ON__VertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType_real = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType_real = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardParentVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType = 0;
	/**
	 * FlowVertex ends with a single synthesized slot, for vertexName, and no inherited slots.
	 */
	public static int count_inh__ON__FlowVertex = 0;
	public static int count_syn__ON__FlowVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermInhVertex = 0;
	/**
	 * FlowDef's synthesized counter reaches 20: the three inhSet slots, flowEdges,
	 * suspectFlowEdges, and fifteen contribution attributes it shares with FlowDefs. Its inherited
	 * counter stays at 0.
	 */
	public static int count_inh__ON__FlowDef = 0;
	public static int count_syn__ON__FlowDef = 0;
	/**
	 * FlowDefs gets 15 synthesized slots, 0 through 14, one for each contribution attribute it
	 * shares with FlowDef.
	 */
	public static int count_inh__ON__FlowDefs = 0;
	public static int count_syn__ON__FlowDefs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_consFlow = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_nilFlow = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_prodFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_implFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_hostSynFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_defaultSynEq = 0;
	/**
	 * Advanced once below, for the local named edges in synEq, so it ends at 1.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_synEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_inhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_fwdEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_implicitFwdAffects = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_fwdInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localTransInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_extraEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_synOccursContextEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_patternRuleEq = 0;
	/**
	 * No initializer in this class advances the PatternVarProjection counters, so they stay at 0
	 * here.
	 */
	public static int count_inh__ON__PatternVarProjection = 0;
	public static int count_syn__ON__PatternVarProjection = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_patternVarProjection = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_refDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_sigShareSite = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_childDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_childRefDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_childTransRefDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_depAttrDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_emptyFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_inhSetBaseFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_inhSetTakeRefFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localRefDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localTransRefDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_projectedDepsDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_viaProdVertexDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardParentSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_noVertex = 0;
	/**
	 * The ExprVertexInfo counters are likewise not advanced by any initializer in this class.
	 */
	public static int count_inh__ON__ExprVertexInfo = 0;
	public static int count_syn__ON__ExprVertexInfo = 0;
	/**
	 * Each index field takes the counter's current value and then bumps it, so indices on one type
	 * are dense and follow declaration order. The counters must stay declared above these fields,
	 * since Java runs static initializers top to bottom. Trace for FlowDef: this line gets 0 and
	 * leaves the counter at 1, the next two lines get 1 and 2, and flowEdges further down gets 3.
	 */
	public static final int silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	/**
	 * First and only FlowVertex synthesized slot in this class: 0, leaving the counter at 1.
	 */
	public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex = count_syn__ON__FlowVertex++;
	/**
	 * DecSiteTree synthesized numbering starts here: decSitePP 0, decSiteAlts 1, decSiteReqs 2.
	 */
	public static final int silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	public static final int silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	public static final int silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	/**
	 * Drawn from the inherited counter, so maxDepth gets inherited slot 0 and leaves the
	 * synthesized counter at 3 for dbgPP on the next line.
	 */
	public static final int silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_inh__ON__DecSiteTree++;
	public static final int silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	/**
	 * VertexType numbering runs through the next seven lines, from vertexName at 0 to eqVertex at
	 * 6.
	 */
	public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	/**
	 * Continues the FlowDef sequence after the three inhSet slots: flowEdges 3, suspectFlowEdges
	 * 4.
	 */
	public static final int silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	/**
	 * FlowDefs and FlowDef fields alternate from here but advance separate counters.
	 * synTreeContribs gets 0 on FlowDefs and 5 on FlowDef on the next line, inhTreeContribs gets 1
	 * and 6, and so on up to sigShareContribs with 14 and 19.
	 */
	public static final int silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	/**
	 * FlowDef slot 5, the first paired contribution attribute on FlowDef.
	 */
	public static final int silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	/**
	 * Local slot for the local named edges in synEq. It is synEq's first local, so it gets 0. The
	 * two following lines do the same for fwdEq and extraEq, each also 0 from its own counter.
	 */
	public static final int silver_compiler_definition_flow_ast_Flow_sv_207_8_edges__ON__silver_compiler_definition_flow_ast_synEq = count_local__ON__silver_compiler_definition_flow_ast_synEq++;
	public static final int silver_compiler_definition_flow_ast_Flow_sv_241_8_edges__ON__silver_compiler_definition_flow_ast_fwdEq = count_local__ON__silver_compiler_definition_flow_ast_fwdEq++;
	public static final int silver_compiler_definition_flow_ast_Flow_sv_362_8_edges__ON__silver_compiler_definition_flow_ast_extraEq = count_local__ON__silver_compiler_definition_flow_ast_extraEq++;
	/**
	 * Writes synthesized, inherited and local names alike. For each index field it stores the
	 * attribute's fully qualified name at that slot in the owning nonterminal's occurs_syn or
	 * occurs_inh table, or in a production's occurs_local table. Each table must be longer than
	 * the highest index written to it; NFlowDef.occurs_syn, for example, takes slots up to 19 and
	 * so needs at least 20 entries, or Java throws ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// DecSiteTree synthesized names go to slots 0, 1 and 2 on this and the next two lines.
		NDecSiteTree.occurs_syn[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:decSitePP";
		NDecSiteTree.occurs_syn[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:decSiteAlts";
		NDecSiteTree.occurs_syn[Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:decSiteReqs";
		// The only write to an occurs_inh table in this method: maxDepth at inherited slot 0 of
		// DecSiteTree.
		NDecSiteTree.occurs_inh[Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:maxDepth";
		NDecSiteTree.occurs_syn[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:dbgPP";
		// VertexType names fill occurs_syn slots 0 through 6 in index order, one line each.
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:vertexName";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:vertexPP";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:isInhDefVertex";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:synVertex";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:inhVertex";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:fwdVertex";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:eqVertex";
		// FlowDef slots 3 and 4 receive flowEdges and suspectFlowEdges. The lower slots 0 to 2 are
		// written near the end of this method, and the order of writes does not matter because
		// each slot is addressed directly.
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:flowEdges";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:suspectFlowEdges";
		// Paired writes: each attribute name is stored twice, once in NFlowDefs.occurs_syn and
		// once in NFlowDef.occurs_syn, at the two different indices its fields hold (here 0 and
		// 5).
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:synTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:synTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:defTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:defTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:fwdTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:fwdTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:fwdInhTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:fwdInhTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:localInhTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:localInhTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:localTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:localTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:prodTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:implTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:implTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:hostSynTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:hostSynTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:nonSuspectContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:nonSuspectContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:refDecSiteContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:refDecSiteContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:sigShareContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:sigShareContribs";
		// Local names are stored per production rather than per nonterminal. Each string joins the
		// production's qualified name, the marker local, and the local's own qualified name ending
		// in edges.
		PsynEq.occurs_local[Init.silver_compiler_definition_flow_ast_Flow_sv_207_8_edges__ON__silver_compiler_definition_flow_ast_synEq] = "silver:compiler:definition:flow:ast:synEq:local:silver:compiler:definition:flow:ast:Flow_sv:207:8:edges";
		PfwdEq.occurs_local[Init.silver_compiler_definition_flow_ast_Flow_sv_241_8_edges__ON__silver_compiler_definition_flow_ast_fwdEq] = "silver:compiler:definition:flow:ast:fwdEq:local:silver:compiler:definition:flow:ast:Flow_sv:241:8:edges";
		PextraEq.occurs_local[Init.silver_compiler_definition_flow_ast_Flow_sv_362_8_edges__ON__silver_compiler_definition_flow_ast_extraEq] = "silver:compiler:definition:flow:ast:extraEq:local:silver:compiler:definition:flow:ast:Flow_sv:362:8:edges";
		// FlowDef slots 0, 1 and 2 get the inhSet names here, completing NFlowDef.occurs_syn from
		// 0 to 19.
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhSetMemberContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhSetBaseMemberContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhSetRefContribs";
		// FlowVertex slot 0 receives the same qualified name, vertexName, that VertexType slot 0
		// received above.
		NFlowVertex.occurs_syn[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:ast:vertexName";
	}

	/**
	 * Holds TopNode.singleton as a class-wide decorated-node value. The lazy equations below
	 * receive their own context parameter, and inside them that parameter shadows this field.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Global value held in a Thunk. The PlhsVertexType_real node is built by eval only when the
	 * thunk is evaluated, not while this class initializes, so loading Init constructs no
	 * production objects.
	 */
	public static final Thunk<NVertexType> global_lhsVertexType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
		public final NVertexType eval() {
			return new PlhsVertexType_real(false);
		}
	});
	/**
	 * Same deferred pattern for the forward vertex type, building a PforwardVertexType_real when
	 * evaluated.
	 */
	public static final Thunk<NVertexType> global_forwardVertexType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
		public final NVertexType eval() {
			return new PforwardVertexType_real(false);
		}
	});
	/**
	 * Deferred global that builds a PlocalEqVertex whose name argument is a StringCatter holding
	 * forward.
	 */
	public static final Thunk<NFlowVertex> global_forwardEqVertex_singleton = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
			return new PlocalEqVertex(false, new StringCatter("forward"));
		}
	});
	/**
	 * Installs equations and registers types in a fixed sequence. It first registers a nonterminal
	 * and sets any nonterminal-wide defaults, then for each production runs its own
	 * initProductionAttributeDefinitions before registering its prodleton. FlowDefs and FlowDef
	 * additionally get collection attributes, which are installed before their productions are set
	 * up.
	 */
	private static void initProductionAttributeDefinitions() {
		// DecSiteTree is registered before its defaults are set and before any of its productions.
		common.RTTIManager.registerNonterminal(NDecSiteTree.nonterminalton);
		// Stored in the nonterminal-wide defaultSynthesizedAttributes table rather than in a
		// production's table. It is a common.Lazy, so the list is built only when decSiteAlts is
		// demanded on a node.
		NDecSiteTree.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
				// transformUndecorate(context) wraps the undecorated form of the current node in a
				// thunk, and ConsCell with nil makes a one-element list. For a node n the value is
				// [n], undecorated.
				return new common.ConsCell(common.Thunk.<NDecSiteTree> transformUndecorate(context), common.ConsCell.nil);
			 }

			// getSourceLocation returns a new silver.core.Ploc on each call, built from a fixed
			// path string and integer literals passed through unchanged.
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(20), Integer.valueOf(20), Integer.valueOf(20), Integer.valueOf(26), Integer.valueOf(616), Integer.valueOf(622)); }};
		// decSiteReqs gets the same default shape as decSiteAlts: a singleton list of the current
		// node, undecorated.
		NDecSiteTree.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(common.Thunk.<NDecSiteTree> transformUndecorate(context), common.ConsCell.nil);
			 }

			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(21), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(26), Integer.valueOf(644), Integer.valueOf(650)); }};
		// dbgPP defaults to another attribute of the same node rather than to a fresh value.
		NDecSiteTree.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
				// Reads decSitePP (DecSiteTree synthesized slot 0) from the node being evaluated.
				// A production that defines decSitePP therefore also determines the default dbgPP.
				return context.synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
			 }

			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(22), Integer.valueOf(14), Integer.valueOf(22), Integer.valueOf(27), Integer.valueOf(666), Integer.valueOf(679)); }};
		// In this method each production's attribute definitions are installed before its
		// prodleton is handed to common.RTTIManager. The same two-step pattern repeats for every
		// production below.
		PneverDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PneverDec.prodleton);
		PalwaysDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PalwaysDec.prodleton);
		PaltDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaltDec.prodleton);
		PbothDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbothDec.prodleton);
		PdirectDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdirectDec.prodleton);
		PforwardDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardDec.prodleton);
		PtransAttrDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrDec.prodleton);
		// VertexType is registered next, followed by its vertex-type productions, each set up and
		// then registered.
		common.RTTIManager.registerNonterminal(NVertexType.nonterminalton);
		PlhsVertexType_real.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsVertexType_real.prodleton);
		PrhsVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsVertexType.prodleton);
		PlocalVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalVertexType.prodleton);
		PtransAttrVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrVertexType.prodleton);
		PforwardVertexType_real.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardVertexType_real.prodleton);
		PforwardParentVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardParentVertexType.prodleton);
		PanonVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonVertexType.prodleton);
		PsubtermVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermVertexType.prodleton);
		// FlowVertex is registered before the run of vertex productions that follows.
		common.RTTIManager.registerNonterminal(NFlowVertex.nonterminalton);
		PlhsSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsSynVertex.prodleton);
		PlhsInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsInhVertex.prodleton);
		PrhsSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsSynVertex.prodleton);
		PrhsInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsInhVertex.prodleton);
		PlocalEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalEqVertex.prodleton);
		PlocalSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalSynVertex.prodleton);
		PlocalInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalInhVertex.prodleton);
		PanonEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonEqVertex.prodleton);
		PanonSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonSynVertex.prodleton);
		PanonInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonInhVertex.prodleton);
		PsubtermSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermSynVertex.prodleton);
		PsubtermInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermInhVertex.prodleton);
		// Both list nonterminals are registered before any collection slot is touched.
		common.RTTIManager.registerNonterminal(NFlowDef.nonterminalton);
		// FlowDefs is registered right after FlowDef; the nilFlow and consFlow collection setup
		// below uses FlowDefs indices.
		common.RTTIManager.registerNonterminal(NFlowDefs.nonterminalton);
		// Creates a collection object only when the slot is empty. An object already in PnilFlow's
		// slot is kept, and only its base is set on the next statement. The object is keyed by the
		// same FlowDefs index it is stored under, here 0.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsynTreeContribs(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			// nilFlow's base is the empty value (mempty) of the list Monoid built over Plus_List,
			// cast to Object. Every contribution list therefore starts empty at the end of a
			// FlowDefs chain.
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(20), Integer.valueOf(0), Integer.valueOf(20), Integer.valueOf(56), Integer.valueOf(714), Integer.valueOf(770)); }});
		// Same pattern for inhTreeContribs at FlowDefs slot 1: a CAinhTreeContribs is made if the
		// slot is null, and its base is the empty list.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(24), Integer.valueOf(0), Integer.valueOf(24), Integer.valueOf(56), Integer.valueOf(897), Integer.valueOf(953)); }});
		// defTreeContribs at FlowDefs slot 2 on nilFlow, with an empty-list base.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(28), Integer.valueOf(0), Integer.valueOf(28), Integer.valueOf(56), Integer.valueOf(1089), Integer.valueOf(1145)); }});
		// fwdTreeContribs at FlowDefs slot 3 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdTreeContribs(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(32), Integer.valueOf(0), Integer.valueOf(32), Integer.valueOf(56), Integer.valueOf(1266), Integer.valueOf(1322)); }});
		// fwdInhTreeContribs at FlowDefs slot 4 on nilFlow. Its CAfwdInhTreeContribs object is
		// keyed by 4, not by the FlowDef index 9.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(59), Integer.valueOf(1474), Integer.valueOf(1533)); }});
		// localInhTreeContribs at FlowDefs slot 5 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(40), Integer.valueOf(0), Integer.valueOf(40), Integer.valueOf(61), Integer.valueOf(1660), Integer.valueOf(1721)); }});
		// localTreeContribs at FlowDefs slot 6 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(43), Integer.valueOf(0), Integer.valueOf(43), Integer.valueOf(58), Integer.valueOf(1784), Integer.valueOf(1842)); }});
		// prodTreeContribs at FlowDefs slot 7 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(47), Integer.valueOf(0), Integer.valueOf(47), Integer.valueOf(56), Integer.valueOf(1996), Integer.valueOf(2052)); }});
		// implTreeContribs at FlowDefs slot 8 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAimplTreeContribs(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(50), Integer.valueOf(0), Integer.valueOf(50), Integer.valueOf(66), Integer.valueOf(2145), Integer.valueOf(2211)); }});
		// prodGraphContribs at FlowDefs slot 9 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(55), Integer.valueOf(0), Integer.valueOf(55), Integer.valueOf(58), Integer.valueOf(2421), Integer.valueOf(2479)); }});
		// hostSynTreeContribs at FlowDefs slot 10 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(68), Integer.valueOf(0), Integer.valueOf(68), Integer.valueOf(60), Integer.valueOf(3094), Integer.valueOf(3154)); }});
		// nonSuspectContribs at FlowDefs slot 11 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAnonSuspectContribs(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(63), Integer.valueOf(3222), Integer.valueOf(3285)); }});
		// refPossibleDecSiteContribs at FlowDefs slot 12 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(75), Integer.valueOf(0), Integer.valueOf(75), Integer.valueOf(70), Integer.valueOf(3454), Integer.valueOf(3524)); }});
		// refDecSiteContribs at FlowDefs slot 13 on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(78), Integer.valueOf(0), Integer.valueOf(78), Integer.valueOf(62), Integer.valueOf(3634), Integer.valueOf(3696)); }});
		// sigShareContribs at FlowDefs slot 14, the last of the fifteen nilFlow collection slots.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PnilFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsigShareContribs(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty()));
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(81), Integer.valueOf(0), Integer.valueOf(81), Integer.valueOf(68), Integer.valueOf(3801), Integer.valueOf(3869)); }});
		// consFlow gets the same fifteen collection slots. Their base, instead of being empty,
		// joins the head's contribution with the tail's. The null check again preserves an object
		// already stored in PconsFlow's slot.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsynTreeContribs(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			// The Semigroup instance over Alt_List supplies append as a NodeFactory. It is invoked
			// with a fresh OriginContext for this node, the two arguments below, and null as its
			// third argument. Each argument is a Thunk, so neither child's attribute is computed
			// before append evaluates it. For consFlow(d1, consFlow(d2, nilFlow())) the result is
			// d1's list, then d2's, then the empty list.
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Child 0 is the FlowDef head, so it is read with the FlowDef index (5). Using the FlowDefs
  // index (0) here would instead read inhSetMemberContribs, FlowDef slot 0, from the head.
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Child 1 is the FlowDefs tail, read with the FlowDefs index 0. The recursion down the chain
  // ends at nilFlow, whose base is the empty list.
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// inhTreeContribs on consFlow: FlowDefs slot 1 is built from the head's FlowDef slot 6 and
		// the tail's FlowDefs slot 1.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Head read with FlowDef index 6.
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// defTreeContribs on consFlow joins the head's FlowDef slot 7 with the tail's FlowDefs
		// slot 2.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// fwdTreeContribs on consFlow: head slot 8, tail slot 3.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdTreeContribs(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// fwdInhTreeContribs on consFlow: head slot 9, tail slot 4.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// localInhTreeContribs on consFlow: head slot 10, tail slot 5.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// localTreeContribs on consFlow: head slot 11, tail slot 6.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// prodTreeContribs on consFlow: head slot 12, tail slot 7.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// implTreeContribs on consFlow: head slot 13, tail slot 8.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAimplTreeContribs(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// prodGraphContribs on consFlow: head slot 14, tail slot 9.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// hostSynTreeContribs on consFlow: head slot 15, tail slot 10.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// nonSuspectContribs on consFlow: head slot 16, tail slot 11.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAnonSuspectContribs(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// refPossibleDecSiteContribs on consFlow: head slot 17, tail slot 12.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// refDecSiteContribs on consFlow: head slot 18, tail slot 13.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// sigShareContribs on consFlow: head slot 19, tail slot 14, the last pair.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			((Object[]) PconsFlow.synthesizedAttributes)[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsigShareContribs(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((common.CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return (common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
}})}, null);
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(94), Integer.valueOf(14), Integer.valueOf(4210), Integer.valueOf(4532)); }});
		// The two list productions are set up and registered only after all thirty of their
		// collection slots hold an object with a base.
		PconsFlow.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsFlow.prodleton);
		PnilFlow.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilFlow.prodleton);
		// FlowDef-wide collection defaults follow. Each has a base of common.ConsCell.nil, so a
		// FlowDef contributes an empty list for that attribute unless more is added to the
		// collection. These go in NFlowDef.defaultSynthesizedAttributes, keyed by FlowDef indices.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAsynTreeContribs(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			// The base here is ConsCell.nil directly, while the nilFlow bases above take mempty
			// from the list Monoid instance.
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(113), Integer.valueOf(25), Integer.valueOf(113), Integer.valueOf(27), Integer.valueOf(5039), Integer.valueOf(5041)); }});
		// inhTreeContribs default on FlowDef, slot 6, with an empty-list base.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(114), Integer.valueOf(25), Integer.valueOf(114), Integer.valueOf(27), Integer.valueOf(5068), Integer.valueOf(5070)); }});
		// defTreeContribs default on FlowDef, slot 7.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(115), Integer.valueOf(25), Integer.valueOf(115), Integer.valueOf(27), Integer.valueOf(5097), Integer.valueOf(5099)); }});
		// fwdTreeContribs default on FlowDef, slot 8.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdTreeContribs(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(116), Integer.valueOf(25), Integer.valueOf(116), Integer.valueOf(27), Integer.valueOf(5126), Integer.valueOf(5128)); }});
		// fwdInhTreeContribs default on FlowDef, slot 9.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(117), Integer.valueOf(28), Integer.valueOf(117), Integer.valueOf(30), Integer.valueOf(5158), Integer.valueOf(5160)); }});
		// prodTreeContribs default on FlowDef, slot 12. The defaults are not written in slot
		// order: implTreeContribs, localInhTreeContribs and localTreeContribs follow, and each
		// write addresses its slot directly.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(118), Integer.valueOf(26), Integer.valueOf(118), Integer.valueOf(28), Integer.valueOf(5188), Integer.valueOf(5190)); }});
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAimplTreeContribs(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(119), Integer.valueOf(26), Integer.valueOf(119), Integer.valueOf(28), Integer.valueOf(5218), Integer.valueOf(5220)); }});
		// localInhTreeContribs default on FlowDef, slot 10.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(120), Integer.valueOf(30), Integer.valueOf(120), Integer.valueOf(32), Integer.valueOf(5252), Integer.valueOf(5254)); }});
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(121), Integer.valueOf(27), Integer.valueOf(121), Integer.valueOf(29), Integer.valueOf(5283), Integer.valueOf(5285)); }});
		// hostSynTreeContribs default on FlowDef, slot 15.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(122), Integer.valueOf(29), Integer.valueOf(122), Integer.valueOf(31), Integer.valueOf(5316), Integer.valueOf(5318)); }});
		// nonSuspectContribs default on FlowDef, slot 16.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAnonSuspectContribs(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(123), Integer.valueOf(28), Integer.valueOf(123), Integer.valueOf(30), Integer.valueOf(5348), Integer.valueOf(5350)); }});
		// suspectFlowEdges (FlowDef slot 4) gets a plain common.Lazy default rather than a
		// collection. It is stored with no null check, so it replaces whatever the slot held and
		// always yields the empty list.
		NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(124), Integer.valueOf(25), Integer.valueOf(124), Integer.valueOf(27), Integer.valueOf(5377), Integer.valueOf(5379)); }};
		// refPossibleDecSiteContribs default on FlowDef, slot 17, installed as a collection with
		// an empty base.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(125), Integer.valueOf(36), Integer.valueOf(125), Integer.valueOf(38), Integer.valueOf(5473), Integer.valueOf(5475)); }});
		// refDecSiteContribs default on FlowDef, slot 18.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(126), Integer.valueOf(28), Integer.valueOf(126), Integer.valueOf(30), Integer.valueOf(5505), Integer.valueOf(5507)); }});
		// sigShareContribs default on FlowDef, slot 19, the last FlowDef-wide collection default
		// set in this method.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			((Object[]) NFlowDef.defaultSynthesizedAttributes)[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAsigShareContribs(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		 }

		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(127), Integer.valueOf(26), Integer.valueOf(127), Integer.valueOf(28), Integer.valueOf(5535), Integer.valueOf(5537)); }});
		// FlowDef-side productions are set up and registered only after all the nonterminal-wide
		// FlowDef defaults above are in place.
		PprodFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodFlowDef.prodleton);
		PimplFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PimplFlowDef.prodleton);
		PhostSynFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PhostSynFlowDef.prodleton);
		PdefaultSynEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdefaultSynEq.prodleton);
		// synEq is one of the three productions with a local occurs entry written in
		// setupInheritedAttributes; its occurs_local slot 0 was named there, before this method
		// ran.
		PsynEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsynEq.prodleton);
		PinhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhEq.prodleton);
		// fwdEq likewise already has its local edges named at occurs_local slot 0.
		PfwdEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfwdEq.prodleton);
		PimplicitFwdAffects.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PimplicitFwdAffects.prodleton);
		PfwdInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfwdInhEq.prodleton);
		PlocalEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalEq.prodleton);
		PlocalInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalInhEq.prodleton);
		PtransInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransInhEq.prodleton);
		PlocalTransInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalTransInhEq.prodleton);
		// extraEq's local edges was named at occurs_local slot 0 in setupInheritedAttributes.
		PextraEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PextraEq.prodleton);
		PanonEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonEq.prodleton);
		PanonInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonInhEq.prodleton);
		PsynOccursContextEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsynOccursContextEq.prodleton);
		PpatternRuleEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpatternRuleEq.prodleton);
		// PatternVarProjection is registered here, and the production registered right after it is
		// patternVarProjection.
		common.RTTIManager.registerNonterminal(NPatternVarProjection.nonterminalton);
		PpatternVarProjection.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpatternVarProjection.prodleton);
		PsubtermDecEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermDecEq.prodleton);
		PrefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefDecSiteEq.prodleton);
		PsigShareSite.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsigShareSite.prodleton);
		// ExprVertexInfo is registered as a nonterminal here. The productions registered after it
		// are simply the next entries in the sequence, each set up and then registered.
		common.RTTIManager.registerNonterminal(NExprVertexInfo.nonterminalton);
		PchildDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PchildDecSiteEq.prodleton);
		PchildRefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PchildRefDecSiteEq.prodleton);
		PchildTransRefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PchildTransRefDecSiteEq.prodleton);
		PdepAttrDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdepAttrDec.prodleton);
		PemptyFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PemptyFlowDef.prodleton);
		PinhSetBaseFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSetBaseFlowDef.prodleton);
		PinhSetTakeRefFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSetTakeRefFlowDef.prodleton);
		PlocalDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalDecSiteEq.prodleton);
		PlocalRefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalRefDecSiteEq.prodleton);
		PlocalTransRefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalTransRefDecSiteEq.prodleton);
		PprojectedDepsDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprojectedDepsDec.prodleton);
		PsubtermDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermDecSiteEq.prodleton);
		PviaProdVertexDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PviaProdVertexDec.prodleton);
		// The remaining vertex productions, from forwardSynVertex to noVertex, use the same
		// two-step setup and registration as every production above.
		PforwardSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardSynVertex.prodleton);
		PforwardInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardInhVertex.prodleton);
		PforwardParentSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardParentSynVertex.prodleton);
		PforwardOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardOuterEqVertex.prodleton);
		PrhsEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsEqVertex.prodleton);
		PrhsOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsOuterEqVertex.prodleton);
		PsubtermEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermEqVertex.prodleton);
		PtransAttrOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrOuterEqVertex.prodleton);
		// noVertex is the final production handled, after which init has nothing further to do.
		PnoVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnoVertex.prodleton);
	}
}
