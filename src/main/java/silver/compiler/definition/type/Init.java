/*
 * Runs the type grammar's three start-up phases: initAllStatics, init and postInit. Each phase is
 * guarded by its own flag so its body runs once, and each also runs the same phase of silver.core
 * and silver.compiler.definition.env. Static initialization gives every attribute occurrence a
 * slot index by post-incrementing a counter kept per nonterminal or per production. init writes
 * attribute names into the nonterminal tables at those slots, runs the dependencies, then
 * registers nonterminals and productions with RTTIManager and installs two local-attribute
 * definitions. postInit registers every occurrence with RTTIManager, and the four global_ fields
 * lazily build callable function values.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Sets up the type grammar: the slots of the attributes that occur on its nonterminals, its productions for reflection, and its global values.
 */
public class Init {
	/**
	 * Set by the first call to initAllStatics; once true, every later call returns at once without
	 * reaching the dependencies again.
	 */
	private static boolean preInit = false;
	/**
	 * Set by the first call to init, so name tables, dependency init and production registration
	 * happen once.
	 */
	private static boolean init = false;
	/**
	 * Set by the first call to postInit, so each occurrence below is registered with RTTIManager
	 * once.
	 */
	private static boolean postInit = false;

	/**
	 * Only delegates: this grammar adds nothing of its own to this phase beyond setting preInit
	 * and running the two dependencies' initAllStatics.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before the dependency calls, so if one of them calls back into this
		// method while it is still running, the inner call returns at once instead of recursing.
		preInit = true;
		// silver.core goes first, then env; the same order is used in init and postInit.
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
	}

	/**
	 * Fills this grammar's name tables first, then runs the dependencies' init, and only after
	 * them registers nonterminals and productions and installs the local definitions.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// The slot indexes written here were fixed by this class's static initializers, which
		// complete before a static method of the class runs, so every index field already holds
		// its final value.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		// Runs after both dependencies' init calls have returned, so RTTIManager registration for
		// this grammar comes after theirs within this phase.
		initProductionAttributeDefinitions();
	}

	/**
	 * Dependencies' postInit runs first. Then each occurrence is registered with RTTIManager as
	 * nonterminal name, attribute name, a flag and the slot index held in the matching static
	 * field. The nonterminals named here were registered earlier, during init.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		// The third argument is true on exactly the occurrences whose slot came from an inh
		// counter (boundVariables, substitution, unifyWith, compareTo) and false on those from a
		// syn counter. A new occurrence keeps this pairing and passes the index field declared
		// with the same counter.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:argKinds", false, silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:argTypes", false, silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:arity", false, silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType);
		// The same attribute on a second nonterminal passes that nonterminal's own index field:
		// arity is slot 0 on PolyType but slot 1 on Type.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:arity", false, silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:asDecoratedType", false, silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:asDecoratedType", false, silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:baseType", false, silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		// boundVariables is inherited on both Context and Type, and it is slot 0 in each one's inh
		// numbering.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:boundVars", false, silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:decoratedType", false, silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:defaultSpecialization", false, silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:compiler:definition:type:extractTyVarRep", false, silver_compiler_definition_type_extractTyVarRep__ON__silver_compiler_definition_type_TyVar);
		// Substitution's only occurrence from this grammar is failure, at syn slot 0.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Substitution", "silver:compiler:definition:type:failure", false, silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:flatRenamed", false, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeFlexibleVars", false, silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeSkolemVars", false, silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:inhSetMembers", false, silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:inputTypes", false, silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isApplicable", false, silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isData", false, silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isDecorated", false, silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isError", false, silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:isNonterminal", false, silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isNonterminal", false, silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:isTerminal", false, silver_compiler_definition_type_isTerminal__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isTracked", false, silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isUniqueDecorated", false, silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:monoType", false, silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:namedTypes", false, silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:outputType", false, silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substituted", false, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);
		// substitution and unifyWith are the remaining inherited occurrences on Type, at inh slots
		// 1 and 2.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substitution", true, silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unifyInstanceDecorable", false, silver_compiler_definition_type_unifyInstanceDecorable__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unifyInstanceDecorated", false, silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unifyWith", true, silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unify", false, silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
		// compareTo is named in silver.core but occurs on four of this grammar's nonterminals,
		// each time as inherited; it is inh slot 1 on Context, after boundVariables, and inh slot
		// 0 on Kind, PolyType and TyVar.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_TyVar);
		// isEqual is the synthesized counterpart and holds the last syn slot handed out on each of
		// these nonterminals: 1 on Context, 2 on Kind, 8 on PolyType and 2 on TyVar.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_TyVar);
	}

	/**
	 * Per-nonterminal slot counters. Each starts at 0, and each occurrence declared below
	 * post-increments one, so after those declarations a counter equals the number of slots taken
	 * here. They are public and not final, so code outside this class is able to change them.
	 */
	public static int count_inh__ON__Context = 0;
	public static int count_syn__ON__Context = 0;
	public static int count_inh__ON__Kind = 0;
	public static int count_syn__ON__Kind = 0;
	public static int count_inh__ON__PolyType = 0;
	public static int count_syn__ON__PolyType = 0;
	/**
	 * Substitution takes one syn slot (failure) and no inh slot in the declarations here, so its
	 * inh counter stays 0.
	 */
	public static int count_inh__ON__Substitution = 0;
	public static int count_syn__ON__Substitution = 0;
	public static int count_inh__ON__TyVar = 0;
	public static int count_syn__ON__TyVar = 0;
	/**
	 * Type takes the most slots: the declarations below hand out syn slots 0 through 26 and inh
	 * slots 0 through 2.
	 */
	public static int count_inh__ON__Type = 0;
	public static int count_syn__ON__Type = 0;
	/**
	 * Per-production counters for local attributes. Among the declarations here, only unifyAll and
	 * unifyAllShortCircuit take a local slot; every other count_local field stays 0 in this class.
	 */
	public static int count_local__ON__silver_compiler_definition_type_annoOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_appType = 0;
	public static int count_local__ON__silver_compiler_definition_type_arrowKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_badSubst = 0;
	public static int count_local__ON__silver_compiler_definition_type_boolType = 0;
	public static int count_local__ON__silver_compiler_definition_type_constraintType = 0;
	public static int count_local__ON__silver_compiler_definition_type_decoratedType = 0;
	public static int count_local__ON__silver_compiler_definition_type_dispatchType = 0;
	public static int count_local__ON__silver_compiler_definition_type_errorType = 0;
	public static int count_local__ON__silver_compiler_definition_type_floatType = 0;
	public static int count_local__ON__silver_compiler_definition_type_functionType = 0;
	public static int count_local__ON__silver_compiler_definition_type_goodSubst = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetConstType = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetType = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSubsetContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_instContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_intType = 0;
	public static int count_local__ON__silver_compiler_definition_type_monoType = 0;
	public static int count_local__ON__silver_compiler_definition_type_nonterminalType = 0;
	public static int count_local__ON__silver_compiler_definition_type_ntOrDecType = 0;
	public static int count_local__ON__silver_compiler_definition_type_partiallyDecoratedType = 0;
	public static int count_local__ON__silver_compiler_definition_type_polyType = 0;
	public static int count_local__ON__silver_compiler_definition_type_skolemType = 0;
	public static int count_local__ON__silver_compiler_definition_type_starKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_stringType = 0;
	public static int count_local__ON__silver_compiler_definition_type_synOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_terminalIdType = 0;
	public static int count_local__ON__silver_compiler_definition_type_terminalType = 0;
	public static int count_local__ON__silver_compiler_definition_type_tyVar = 0;
	public static int count_local__ON__silver_compiler_definition_type_tyVarNamed = 0;
	public static int count_local__ON__silver_compiler_definition_type_typeErrorContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_typeableContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_unifyAll = 0;
	public static int count_local__ON__silver_compiler_definition_type_unifyAllShortCircuit = 0;
	public static int count_local__ON__silver_compiler_definition_type_uniqueDecoratedType = 0;
	public static int count_local__ON__silver_compiler_definition_type_varType = 0;

	/**
	 * Each index is the counter's value before the increment, so declaration order fixes the
	 * numbering. These fields stay below the counters because static fields initialize in textual
	 * order, and a simple-name forward reference to a counter would not compile. The local named
	 * first gets slot 0 of unifyAll.
	 */
	public static final int silver_compiler_definition_type_Unification_sv_254_2_first__ON__silver_compiler_definition_type_unifyAll = count_local__ON__silver_compiler_definition_type_unifyAll++;
	/**
	 * Also slot 0, because unifyAllShortCircuit has its own counter, separate from unifyAll's.
	 */
	public static final int silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit = count_local__ON__silver_compiler_definition_type_unifyAllShortCircuit++;
	/**
	 * Kind's syn numbering here: argKinds 0, typepp 1, isEqual 2.
	 */
	public static final int silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	/**
	 * First syn slot on Type: argTypes is 0, then arity on Type takes 1, asDecoratedType 2 and
	 * baseType 3.
	 */
	public static final int silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * PolyType's syn numbering runs arity 0, asDecoratedType 1, boundVars 2, contexts 3,
	 * isNonterminal 4, isTerminal 5, monoType 6, typerep 7, isEqual 8.
	 */
	public static final int silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * Inherited occurrences draw from the inh counter, so this is inh slot 0 of Context,
	 * independent of Context's syn numbering.
	 */
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * TyVar's syn numbering: extractTyVarRep 0, kindrep 1, isEqual 2.
	 */
	public static final int silver_compiler_definition_type_extractTyVarRep__ON__silver_compiler_definition_type_TyVar = count_syn__ON__TyVar++;
	public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = count_syn__ON__Substitution++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * freeVariables is Context's first syn slot, 0; on Type the same attribute is syn slot 9.
	 */
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isTerminal__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar = count_syn__ON__TyVar++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * An inh occurrence on Type, slot 1, between boundVariables (0) and unifyWith (2); the syn
	 * numbering is unaffected, so substituted above is syn 22 and typepp below is syn 23.
	 */
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_unifyInstanceDecorable__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	/**
	 * Last occurrence on Type here, taking syn slot 26, which leaves count_syn__ON__Type at 27
	 * after these declarations.
	 */
	public static final int silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * compareTo draws from the inh counters of four nonterminals; on Context it follows
	 * boundVariables and so gets 1.
	 */
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Kind = count_inh__ON__Kind++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_PolyType = count_inh__ON__PolyType++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_TyVar = count_inh__ON__TyVar++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_TyVar = count_syn__ON__TyVar++;

	/**
	 * Package-visible DecoratedNode set to TopNode.singleton. The lambdas in
	 * initProductionAttributeDefinitions name their parameter context too, which shadows this
	 * field inside them.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * The Thunk defers building the NodeFactory until the value is first demanded. invoke passes
	 * its first positional argument, a Kind, on to PfreshTyVar.invoke and ignores namedArgs.
	 */
	public static final common.Thunk<Object> global_freshTyVar = new common.Thunk<Object>(() -> new common.NodeFactory<Object>() {
		public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PfreshTyVar.invoke(originCtx, args[0]);
		}
		// Curried type rep: FunctionTypeRep for one argument with no named parameters is applied
		// to the argument type Kind and then to the result type TyVar, giving Kind -> TyVar.
		public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")); }
		public final String toString() { return "silver:compiler:definition:type:freshTyVar"; }
	});
	/**
	 * Same lazy NodeFactory pattern as freshTyVar, for a named type variable.
	 */
	public static final common.Thunk<Object> global_freshTyVarNamed = new common.Thunk<Object>(() -> new common.NodeFactory<Object>() {
		public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the String name and args[1] the Kind, in the order the type rep below
			// gives. The third constructor argument comes from a new call to silver.core's genInt
			// on every invocation.
			return new PtyVarNamed(args[0], args[1], silver.core.PgenInt.invoke(originCtx));
		}
		// Two-argument function type built by nesting: String, then Kind, giving TyVar.
		public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")); }
		public final String toString() { return "silver:compiler:definition:type:freshTyVarNamed"; }
	});
	/**
	 * Applies a type to a list of argument types, one appType node per element.
	 */
	public static final common.Thunk<Object> global_appTypes = new common.Thunk<Object>(() -> new common.NodeFactory<Object>() {
		public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Left fold over the list: appTypes(f, [a, b]) builds appType(appType(f, a), b), so
			// the first list element is applied innermost. With an empty list the loop does
			// nothing and t is still args[0].
			Object t = args[0];
			// Only the list is demanded and cast to ConsCell; t and each element go into PappType
			// without being demanded here.
			for (final Object a : (common.ConsCell) common.Util.demand(args[1])) {
				// makeNewConstructionOrigin is called once per element, so each appType node gets
				// its own origin.
				t = new PappType(originCtx.makeNewConstructionOrigin(true), false, t, a);
			}
			// Forces the result. This matters when the list was empty, because t is then the first
			// argument exactly as passed.
			return common.Util.demand(t);
		}
		// Type rep: Type, then a list of Type ([] applied to Type), giving Type.
		public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:appTypes"; }
	});
	/**
	 * Builds the kind of a type constructor from the number of its arguments.
	 */
	public static final common.Thunk<Object> global_constructorKind = new common.Thunk<Object>(() -> new common.NodeFactory<Object>() {
		public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Starts from star and wraps arrowKind(star, k) around it once per count. For example,
			// 0 gives star, and 2 gives arrowKind(star, arrowKind(star, star)), that is * -> * ->
			// *.
			NKind k = new PstarKind();
			// The count is demanded and unboxed once. A zero or negative count skips the loop and
			// the result is plain star. Unlike appTypes, these constructors take no origin
			// argument.
			for (int i = ((Integer) common.Util.demand(args[0])).intValue(); i > 0; i--) {
				k = new ParrowKind(new PstarKind(), k);
			}
			return k;
		}
		// Integer -> Kind, in the same nested form as the other type reps.
		public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); }
		public final String toString() { return "silver:compiler:definition:type:constructorKind"; }
	});

	/**
	 * Writes the full attribute name into each nonterminal's occurs_syn or occurs_inh table at the
	 * slot fixed above, and the two local names into the productions' occurs_local tables.
	 * Synthesized occurrences are covered here as well as inherited ones. Each write uses the same
	 * index field and table kind as the matching registerOccurs in postInit.
	 */
	private static void setupInheritedAttributes() {
		// Local names are qualified by the production's full name, the word local and the local's
		// own generated name.
		PunifyAll.occurs_local[silver_compiler_definition_type_Unification_sv_254_2_first__ON__silver_compiler_definition_type_unifyAll] = "silver:compiler:definition:type:unifyAll:local:silver:compiler:definition:type:Unification_sv:254:2:first";
		PunifyAllShortCircuit.occurs_local[silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit] = "silver:compiler:definition:type:unifyAllShortCircuit:local:silver:compiler:definition:type:Unification_sv:267:2:first";
		// Synthesized occurrences go into occurs_syn at their syn slot, here slot 0 of Kind.
		NKind.occurs_syn[silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:argKinds";
		NType.occurs_syn[silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:argTypes";
		NPolyType.occurs_syn[silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:arity";
		NType.occurs_syn[silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:arity";
		NPolyType.occurs_syn[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:asDecoratedType";
		NType.occurs_syn[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:asDecoratedType";
		NType.occurs_syn[silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:baseType";
		// Inherited occurrences go into occurs_inh at their inh slot, here slot 0 of Context.
		NContext.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:boundVariables";
		NType.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:boundVariables";
		NPolyType.occurs_syn[silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:boundVars";
		NPolyType.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:contexts";
		NType.occurs_syn[silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:decoratedType";
		NType.occurs_syn[silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:defaultSpecialization";
		NTyVar.occurs_syn[silver_compiler_definition_type_extractTyVarRep__ON__silver_compiler_definition_type_TyVar] = "silver:compiler:definition:type:extractTyVarRep";
		NSubstitution.occurs_syn[silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution] = "silver:compiler:definition:type:failure";
		NType.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:flatRenamed";
		NType.occurs_syn[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeFlexibleVars";
		NType.occurs_syn[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeSkolemVars";
		NContext.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:freeVariables";
		NType.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeVariables";
		NType.occurs_syn[silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:inhSetMembers";
		NType.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:inputTypes";
		NType.occurs_syn[silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isApplicable";
		NType.occurs_syn[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isData";
		NType.occurs_syn[silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isDecorated";
		NType.occurs_syn[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isError";
		NPolyType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:isNonterminal";
		NType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isNonterminal";
		NPolyType.occurs_syn[silver_compiler_definition_type_isTerminal__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:isTerminal";
		NType.occurs_syn[silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isTracked";
		NType.occurs_syn[silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isUniqueDecorated";
		NTyVar.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar] = "silver:compiler:definition:type:kindrep";
		NType.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:kindrep";
		NPolyType.occurs_syn[silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:monoType";
		NType.occurs_syn[silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:namedTypes";
		NType.occurs_syn[silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:outputType";
		NType.occurs_syn[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substituted";
		// Type's inh table gets three names in all: boundVariables, substitution and unifyWith.
		NType.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substitution";
		NKind.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:typepp";
		NType.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typepp";
		NPolyType.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:typerep";
		NType.occurs_syn[silver_compiler_definition_type_unifyInstanceDecorable__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unifyInstanceDecorable";
		NType.occurs_syn[silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unifyInstanceDecorated";
		NType.occurs_inh[silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unifyWith";
		NType.occurs_syn[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unify";
		// compareTo keeps its silver:core name in the tables of each of the four nonterminals it
		// occurs on.
		NContext.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Context] = "silver:core:compareTo";
		NKind.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Kind] = "silver:core:compareTo";
		NPolyType.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_PolyType] = "silver:core:compareTo";
		NTyVar.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_TyVar] = "silver:core:compareTo";
		NContext.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Context] = "silver:core:isEqual";
		NKind.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = "silver:core:isEqual";
		NPolyType.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = "silver:core:isEqual";
		NTyVar.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_TyVar] = "silver:core:isEqual";
	}

	/**
	 * Registers the six nonterminals first. Then, for each production, it runs that production's
	 * own initProductionAttributeDefinitions before passing its prodleton to RTTIManager. Last, it
	 * installs the two local attribute definitions.
	 */
	private static void initProductionAttributeDefinitions() {
		// All nonterminals are registered before any production.
		RTTIManager.registerNonterminal(NContext.nonterminalton);
		RTTIManager.registerNonterminal(NKind.nonterminalton);
		RTTIManager.registerNonterminal(NPolyType.nonterminalton);
		RTTIManager.registerNonterminal(NSubstitution.nonterminalton);
		RTTIManager.registerNonterminal(NTyVar.nonterminalton);
		RTTIManager.registerNonterminal(NType.nonterminalton);
		// Setup then registration, in this order, for each production; the productions follow name
		// order.
		PannoOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoOccursContext.prodleton);
		PappType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappType.prodleton);
		ParrowKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(ParrowKind.prodleton);
		PbadSubst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbadSubst.prodleton);
		PboolType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PboolType.prodleton);
		PconstraintType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconstraintType.prodleton);
		PdecoratedType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecoratedType.prodleton);
		PdispatchType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchType.prodleton);
		PerrorType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorType.prodleton);
		PfloatType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatType.prodleton);
		PfunctionType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionType.prodleton);
		PgoodSubst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgoodSubst.prodleton);
		PinhOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhOccursContext.prodleton);
		PinhSetConstType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetConstType.prodleton);
		PinhSetKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetKind.prodleton);
		PinhSetType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetType.prodleton);
		PinhSubsetContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSubsetContext.prodleton);
		PinstContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstContext.prodleton);
		PintType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintType.prodleton);
		PmonoType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoType.prodleton);
		PnonterminalType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalType.prodleton);
		PntOrDecType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PntOrDecType.prodleton);
		PpartiallyDecoratedType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpartiallyDecoratedType.prodleton);
		PpolyType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpolyType.prodleton);
		PskolemType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PskolemType.prodleton);
		PstarKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstarKind.prodleton);
		PstringType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringType.prodleton);
		PsynOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynOccursContext.prodleton);
		PterminalIdType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalIdType.prodleton);
		PterminalType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalType.prodleton);
		PtyVar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtyVar.prodleton);
		PtyVarNamed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtyVarNamed.prodleton);
		PtypeErrorContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeErrorContext.prodleton);
		PtypeableContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeableContext.prodleton);
		PuniqueDecoratedType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuniqueDecoratedType.prodleton);
		PvarType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarType.prodleton);
		// The local first of unifyAll is unify(head of child 0, head of child 1). It is stored as
		// a function of the production's DecoratedNode, at the same slot that
		// setupInheritedAttributes named in occurs_local. Both heads are wrapped in Thunks, so
		// neither child is read before unify demands that argument.
		PunifyAll.localAttributes[Init.silver_compiler_definition_type_Unification_sv_254_2_first__ON__silver_compiler_definition_type_unifyAll] = context -> Punify.invoke(context.originCtx, new common.Thunk<Object>(() -> silver.core.Phead.invoke(context.originCtx, context.childAsIsLazy(0))), new common.Thunk<Object>(() -> silver.core.Phead.invoke(context.originCtx, context.childAsIsLazy(1))));
		// Same definition for unifyAllShortCircuit at that production's own slot 0: the heads of
		// its first two children are unified.
		PunifyAllShortCircuit.localAttributes[Init.silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit] = context -> Punify.invoke(context.originCtx, new common.Thunk<Object>(() -> silver.core.Phead.invoke(context.originCtx, context.childAsIsLazy(0))), new common.Thunk<Object>(() -> silver.core.Phead.invoke(context.originCtx, context.childAsIsLazy(1))));
	}
}
