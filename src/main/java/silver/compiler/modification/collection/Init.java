/*
 * Registers one package's attributes, productions, terminals and fallback definitions with the
 * runtime, in three phases that each run once. At class load, static index constants number each
 * attribute occurrence by incrementing per-nonterminal and per-production counters.
 * initAllStatics, init and postInit each run the listed dependencies' matching phase before doing
 * this package's own work. init fills the name and decorator tables and installs attribute
 * definitions, including isEqual on six Operation productions and fallbacks on AttributeDclInfo
 * and ValueDclInfo. postInit records each occurrence with RTTIManager and applies nonterminal
 * decorators to productions, so it relies on init having filled those decorator lists first.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Decorator;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.core.DgrammarName;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.env.DcompiledGrammars;
import silver.compiler.definition.env.Dconfig;
import silver.compiler.definition.env.Denv;
import silver.compiler.definition.env.DproductionFlowGraphs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.flow.env.DflowEnv;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pcons;
import silver.core.Perror;
import silver.langutil.Perr;

/**
 * Holds only static state and static methods and is never instantiated. The index constants
 * declared here are the subscripts that setupInheritedAttributes and postInit use into the occurs,
 * decorator and attribute tables of the N and P classes.
 */
public class Init {
/**
 * Set on the first initAllStatics call before any dependency is called, so a re-entrant call
 * during those calls returns at once. It is never reset, so the phase runs once per class load.
 */
private static
boolean preInit = false;

/**
 * Guard for init, set before setupInheritedAttributes and the dependency calls. A second or
 * re-entrant call does nothing, so names and decorators are not appended twice.
 */
private static
boolean init = false;

/**
 * Guard for postInit. The registrations and decorator applications below therefore happen once per
 * class load, however many callers reach this method.
 */
private static
boolean postInit = false;

// Attributes on NNameOrBOperator
public static int count_inh__ON__NameOrBOperator = 0;
/**
 * Each counter starts at zero, and the index constants below post-increment it in declaration
 * order. Java runs static initializers top to bottom, so these counters must stay above the
 * constants. If one were moved below them, its = 0 initializer would run after the increments and
 * reset the total. After class init the inherited counter above holds 7 (config 0, grammarName 1,
 * compiledGrammars 2, flowEnv 3, productionFlowGraphs 4, env 5, operatorForType 6), and this
 * synthesized counter holds 3 (errors 0, unparse 1, operation 2).
 */
public static int count_syn__ON__NameOrBOperator = 0;
// Attributes on NOperation
public static int count_inh__ON__Operation = 0;
/**
 * Operation gets one inherited slot, compareTo at 0, and one synthesized slot, isEqual at 0, so
 * both Operation counters end at 1.
 */
public static int count_syn__ON__Operation = 0;
// Attributes on PexprOperator
public static int count_local__ON__silver_compiler_modification_collection_exprOperator = 0;
// Attributes on PplusplusOperator
public static int count_local__ON__silver_compiler_modification_collection_plusplusOperator = 0;
// Attributes on PborOperator
public static int count_local__ON__silver_compiler_modification_collection_borOperator = 0;
// Attributes on PbandOperator
public static int count_local__ON__silver_compiler_modification_collection_bandOperator = 0;
// Attributes on PaddOperator
public static int count_local__ON__silver_compiler_modification_collection_addOperator = 0;
// Attributes on PmulOperator
public static int count_local__ON__silver_compiler_modification_collection_mulOperator = 0;
// Attributes on PfunctionOperation
public static int count_local__ON__silver_compiler_modification_collection_functionOperation = 0;
// Attributes on PplusPlusOperationString
public static int count_local__ON__silver_compiler_modification_collection_plusPlusOperationString = 0;
// Attributes on PplusPlusOperationList
public static int count_local__ON__silver_compiler_modification_collection_plusPlusOperationList = 0;
// Attributes on PborOperation
public static int count_local__ON__silver_compiler_modification_collection_borOperation = 0;
// Attributes on PbandOperation
public static int count_local__ON__silver_compiler_modification_collection_bandOperation = 0;
// Attributes on PaddOperation
public static int count_local__ON__silver_compiler_modification_collection_addOperation = 0;
// Attributes on PmulOperation
public static int count_local__ON__silver_compiler_modification_collection_mulOperation = 0;
// Attributes on PcollectionAttributeDclSyn
public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = 0;
// Attributes on PcollectionAttributeDclInh
public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh = 0;
// Attributes on PcollectionAttributeDclProd
public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd = 0;
// Attributes on PerrorCollectionValueDef
public static int count_local__ON__silver_compiler_modification_collection_errorCollectionValueDef = 0;
// Attributes on PerrorColNormalValueDef
public static int count_local__ON__silver_compiler_modification_collection_errorColNormalValueDef = 0;
// Attributes on PbaseCollectionValueDef
public static int count_local__ON__silver_compiler_modification_collection_baseCollectionValueDef = 0;
// Attributes on PappendCollectionValueDef
public static int count_local__ON__silver_compiler_modification_collection_appendCollectionValueDef = 0;
// Attributes on PsynBaseColAttributeDef
public static int count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef = 0;
// Attributes on PsynAppendColAttributeDef
public static int count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef = 0;
// Attributes on PinhBaseColAttributeDef
public static int count_local__ON__silver_compiler_modification_collection_inhBaseColAttributeDef = 0;
// Attributes on PinhAppendColAttributeDef
public static int count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef = 0;
// Attributes on PattrContainsAppend
public static int count_local__ON__silver_compiler_modification_collection_attrContainsAppend = 0;
// Attributes on PattrContainsBase
public static int count_local__ON__silver_compiler_modification_collection_attrContainsBase = 0;
// Attributes on PvalContainsAppend
public static int count_local__ON__silver_compiler_modification_collection_valContainsAppend = 0;
// Attributes on PvalContainsBase
public static int count_local__ON__silver_compiler_modification_collection_valContainsBase = 0;
// Attributes on PsynCollectionDcl
public static int count_local__ON__silver_compiler_modification_collection_synCollectionDcl = 0;
// Attributes on PinhCollectionDcl
public static int count_local__ON__silver_compiler_modification_collection_inhCollectionDcl = 0;
// Attributes on PlocalCollectionDcl
public static int count_local__ON__silver_compiler_modification_collection_localCollectionDcl = 0;
// Attributes on PsynColDef
public static int count_local__ON__silver_compiler_modification_collection_synColDef = 0;
// Attributes on PinhColDef
public static int count_local__ON__silver_compiler_modification_collection_inhColDef = 0;
// Attributes on PlocalColDef
public static int count_local__ON__silver_compiler_modification_collection_localColDef = 0;
/**
 * Like most of the per-production local counters here, these three are never incremented by any
 * constant below, so each stays 0. Only exprOperator, the three declaration productions and the
 * four base and append definition productions get locals.
 */
public static int count_local__ON__silver_compiler_modification_collection_collectionErrorRegularAttributeDef = 0;
public static int count_local__ON__silver_compiler_modification_collection_nonCollectionErrorAppendAttributeDef = 0;
public static int count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef = 0;

/**
 * Inherited index 0 on NameOrBOperator. setupInheritedAttributes stores the full attribute name at
 * occurs_inh of this index, and postInit registers the same pair with RTTIManager.
 */
public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
public static final int silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
/**
 * errors is synthesized, so it draws from the synthesized counter and gets 0 even though it sits
 * between inherited entries. The two kinds are numbered independently.
 */
public static final int silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
public static final int silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
/**
 * operation is synthesized slot 2 on NameOrBOperator. The same attribute name gets separate
 * indices on AttributeDclInfo and ValueDclInfo further down, one per nonterminal it occurs on.
 */
public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
/**
 * operatorForType is inherited slot 6. Unlike the other six inherited attributes on
 * NameOrBOperator, setupInheritedAttributes adds no decorator for it.
 */
public static final int silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
/**
 * compareTo is Operation's only inherited attribute, at index 0. Each isEqual definition in
 * initProductionAttributeDefinitions reads the node to compare against from this slot.
 */
public static final int silver_core_compareTo__ON__silver_compiler_modification_collection_Operation = count_inh__ON__Operation++;
/**
 * isEqual is Operation's synthesized slot 0. initProductionAttributeDefinitions stores a
 * definition in this slot of the synthesizedAttributes table of six operation productions.
 */
public static final int silver_core_isEqual__ON__silver_compiler_modification_collection_Operation = count_syn__ON__Operation++;
/**
 * Locals on exprOperator are numbered 0 to 3 in this order. checkOperationType (0) and myFlowGraph
 * (3) are the two that setupInheritedAttributes gives an inherited-attribute array, each sized by
 * the num_inh_attrs of the nonterminal used for it.
 */
public static final int silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator = count_local__ON__silver_compiler_modification_collection_exprOperator++;
public static final int silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator = count_local__ON__silver_compiler_modification_collection_exprOperator++;
public static final int silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator = count_local__ON__silver_compiler_modification_collection_exprOperator++;
public static final int silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator = count_local__ON__silver_compiler_modification_collection_exprOperator++;
/**
 * Each of the three fName locals lives on a different production, so each uses its own counter and
 * each gets index 0.
 */
public static final int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn++;
public static final int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclInh = count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh++;
public static final int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd = count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd++;
/**
 * Each errCheck1 local is likewise the only local on its production and gets index 0. The four
 * locals share a name but not a counter.
 */
public static final int silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef = count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef++;
public static final int silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef = count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef++;
public static final int silver_compiler_modification_collection_Collection_sv_322_2_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef = count_local__ON__silver_compiler_modification_collection_inhBaseColAttributeDef++;
public static final int silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef = count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef++;
/**
 * These four draw from AttributeDclInfo's synthesized counter in
 * silver.compiler.definition.env.Init. Reading that static field first runs that class's static
 * initialization, so these take the slots after whatever it has claimed by then, in this order.
 * Their values therefore depend on that class as well as this one.
 */
public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
public static final int silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
public static final int silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
public static final int silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
/**
 * Three more slots on ValueDclInfo, numbered from that nonterminal's counter in the same way.
 * operation here has a different index from operation on AttributeDclInfo.
 */
public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
public static final int silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
public static final int silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;

/**
 * Class-wide top node. Each Lazy in initProductionAttributeDefinitions declares its own context
 * parameter, which shadows this field inside those bodies.
 */
static final DecoratedNode context = TopNode.singleton;

/**
 * Static phase: sets the flag first, then calls initAllStatics on each dependency in the listed
 * order. init and postInit use the same order.
 */
public static void initAllStatics() {
	if(preInit) {
		return;
	}
	preInit = true;

	silver.compiler.modification.collection.java.Init.initAllStatics();
	silver.compiler.modification.list.java.Init.initAllStatics();
	silver.langutil.reflect.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.translation.java.core.Init.initAllStatics();
	silver.compiler.definition.flow.driver.Init.initAllStatics();
	silver.compiler.driver.util.Init.initAllStatics();
	silver.compiler.modification.list.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();

	// preInit is already true here, so this self-call returns immediately and does nothing more.
	initAllStatics();
}

/**
 * Definition phase. setupInheritedAttributes runs before the dependency calls, so this package's
 * name slots and decorator lists are filled first. This package's own production definitions are
 * installed only after every dependency's init has returned.
 */
public static void init() {
	if(init) {
		return;
	}
	init = true;

	setupInheritedAttributes();

	silver.compiler.modification.collection.java.Init.init();
	silver.compiler.modification.list.java.Init.init();
	silver.langutil.reflect.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.translation.java.core.Init.init();
	silver.compiler.definition.flow.driver.Init.init();
	silver.compiler.driver.util.Init.init();
	silver.compiler.modification.list.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.compiler.definition.env.Init.init();

	// init is already true here, so this self-call returns at once.
	init();

	initProductionAttributeDefinitions();
}

/**
 * Registration phase. Callers must have run init first, because the decorator lists applied below
 * are extended by setupInheritedAttributes during init.
 */
public static void postInit() {
	if(postInit) {
		return;
	}
	postInit = true;

	silver.compiler.modification.collection.java.Init.postInit();
	silver.compiler.modification.list.java.Init.postInit();
	silver.langutil.reflect.Init.postInit();
	silver.compiler.definition.flow.env.Init.postInit();
	silver.compiler.analysis.typechecking.core.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.translation.java.core.Init.postInit();
	silver.compiler.definition.flow.driver.Init.postInit();
	silver.compiler.driver.util.Init.postInit();
	silver.compiler.modification.list.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	silver.compiler.definition.env.Init.postInit();

	// postInit is already flagged, so this self-call returns immediately.
	postInit();

	// Each registerOccurs ties a nonterminal's full name and an attribute's full name to the index
	// constant set at class load. That is the same index setupInheritedAttributes used in
	// occurs_inh or occurs_syn. All ten NameOrBOperator attributes are registered, inherited and
	// synthesized alike.
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:definition:env:config", Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:definition:core:grammarName", Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:definition:env:compiledGrammars", Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:definition:flow:env:flowEnv", Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:definition:env:productionFlowGraphs", Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:langutil:errors", Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:definition:env:env", Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:langutil:unparse", Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operation", Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operatorForType", Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator);
	// Operation's two attributes, each at index 0 of its own kind.
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:core:compareTo", Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:core:isEqual", Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation);

	// Applies NameOrBOperator's decorator list, which setupInheritedAttributes extended with six
	// decorators, to each of its six operator productions. The next block applies Operation's list
	// to its seven operation productions.
	Decorator.applyDecorators(NNameOrBOperator.decorators, PexprOperator.prodleton);
	Decorator.applyDecorators(NNameOrBOperator.decorators, PplusplusOperator.prodleton);
	Decorator.applyDecorators(NNameOrBOperator.decorators, PborOperator.prodleton);
	Decorator.applyDecorators(NNameOrBOperator.decorators, PbandOperator.prodleton);
	Decorator.applyDecorators(NNameOrBOperator.decorators, PaddOperator.prodleton);
	Decorator.applyDecorators(NNameOrBOperator.decorators, PmulOperator.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PfunctionOperation.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PplusPlusOperationString.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PplusPlusOperationList.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PborOperation.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PbandOperation.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PaddOperation.prodleton);
	Decorator.applyDecorators(NOperation.decorators, PmulOperation.prodleton);
	// The same step for this package's productions of NAGDcl and NProductionStmt, whose decorator
	// lists come from other packages.
	Decorator.applyDecorators(NAGDcl.decorators, PcollectionAttributeDclSyn.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PcollectionAttributeDclInh.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PcollectionAttributeDclProd.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PerrorCollectionValueDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PerrorColNormalValueDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PbaseCollectionValueDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PappendCollectionValueDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PsynBaseColAttributeDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PsynAppendColAttributeDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PinhBaseColAttributeDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PinhAppendColAttributeDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PattrContainsAppend.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PattrContainsBase.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PvalContainsAppend.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PvalContainsBase.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PcollectionErrorRegularAttributeDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PnonCollectionErrorAppendAttributeDef.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PnonCollectionErrorBaseAttributeDef.prodleton);
	// Occurrences on AttributeDclInfo and ValueDclInfo are registered after the NProductionStmt
	// decorators are applied. Each pairs the nonterminal with an attribute at the index taken from
	// that nonterminal's counter at class load.
	RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:operation", Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo);
	RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:attrBaseDefDispatcher", Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
	RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:attrAppendDefDispatcher", Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
	RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:isCollection", Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo);
	RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:collection:operation", Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo);
	RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:collection:baseDefDispatcher", Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
	RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:collection:appendDefDispatcher", Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
	// Applies the two declaration-info nonterminals' decorators to this package's three collection
	// declaration productions.
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PsynCollectionDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PinhCollectionDcl.prodleton);
	Decorator.applyDecorators(NValueDclInfo.decorators, PlocalCollectionDcl.prodleton);
}

/**
 * Fills name tables, not values. For each attribute index it stores the full attribute name in the
 * nonterminal's occurs_inh or occurs_syn array, and for six inherited attributes of
 * NameOrBOperator it also appends that attribute's decorator singleton. Locals that get inherited
 * attributes receive a fresh Lazy array, sized by num_inh_attrs, to hold those definitions. Every
 * array written here belongs to an N or P class, so it must already have room for each index used,
 * or the write throws.
 */
private static void setupInheritedAttributes() {
	// Writes at index 0. Each write below uses the same constant that postInit registers, so every
	// name stays paired with its registration.
	NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:definition:env:config";
	NNameOrBOperator.decorators.add(Dconfig.singleton);
	NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:definition:core:grammarName";
	NNameOrBOperator.decorators.add(DgrammarName.singleton);
	NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:definition:env:compiledGrammars";
	NNameOrBOperator.decorators.add(DcompiledGrammars.singleton);
	NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:definition:flow:env:flowEnv";
	NNameOrBOperator.decorators.add(DflowEnv.singleton);
	NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:definition:env:productionFlowGraphs";
	NNameOrBOperator.decorators.add(DproductionFlowGraphs.singleton);
	// Synthesized attributes get only a name entry; no decorator is added for them.
	NNameOrBOperator.occurs_syn[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:langutil:errors";
	NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:definition:env:env";
	NNameOrBOperator.decorators.add(Denv.singleton);
	NNameOrBOperator.occurs_syn[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:langutil:unparse";
	NNameOrBOperator.occurs_syn[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operation";
	// operatorForType gets a name entry but no decorator, unlike the six inherited attributes
	// above it.
	NNameOrBOperator.occurs_inh[Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operatorForType";
	// Operation's two slots. No decorator is added for compareTo either.
	NOperation.occurs_inh[Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation] = "silver:core:compareTo";
	NOperation.occurs_syn[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = "silver:core:isEqual";
	// checkOperationType gets an array sized by NTypeCheck.num_inh_attrs as well as a name. The
	// name string joins the production's full name, ':local:', and the local's full name with its
	// source position.
	PexprOperator.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator] = new Lazy[NTypeCheck.num_inh_attrs];
	PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator] = "silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:29:8:checkOperationType";
	// myFlow and myProds get only a name, with no inherited-attribute array.
	PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator] = "silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:44:8:myFlow";
	PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator] = "silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:45:8:myProds";
	// myFlowGraph's array is sized by NProductionGraph.num_inh_attrs rather than by NTypeCheck's
	// count.
	PexprOperator.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator] = new Lazy[NProductionGraph.num_inh_attrs];
	PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator] = "silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:47:8:myFlowGraph";
	// The fName locals on the three declaration productions get only names.
	PcollectionAttributeDclSyn.occurs_local[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = "silver:compiler:modification:collection:collectionAttributeDclSyn:local:silver:compiler:modification:collection:fName";
	PcollectionAttributeDclInh.occurs_local[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = "silver:compiler:modification:collection:collectionAttributeDclInh:local:silver:compiler:modification:collection:fName";
	PcollectionAttributeDclProd.occurs_local[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = "silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:fName";
	// Each errCheck1 local gets an NTypeCheck-sized array at index 0 of its own production's local
	// table, plus its position-qualified name.
	PsynBaseColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = new Lazy[NTypeCheck.num_inh_attrs];
	PsynBaseColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = "silver:compiler:modification:collection:synBaseColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:304:18:errCheck1";
	PsynAppendColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = new Lazy[NTypeCheck.num_inh_attrs];
	PsynAppendColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = "silver:compiler:modification:collection:synAppendColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:324:18:errCheck1";
	PinhBaseColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_322_2_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef] = new Lazy[NTypeCheck.num_inh_attrs];
	PinhBaseColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_322_2_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef] = "silver:compiler:modification:collection:inhBaseColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:322:2:errCheck1";
	PinhAppendColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef] = new Lazy[NTypeCheck.num_inh_attrs];
	PinhAppendColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_368_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef] = "silver:compiler:modification:collection:inhAppendColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:368:18:errCheck1";
	// These seven names go into the AttributeDclInfo and ValueDclInfo tables at indices drawn from
	// those nonterminals' counters, after the slots that nonterminal already had when these
	// constants were initialized.
	NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:operation";
	NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:attrBaseDefDispatcher";
	NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:attrAppendDefDispatcher";
	NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:isCollection";
	NValueDclInfo.occurs_syn[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:collection:operation";
	NValueDclInfo.occurs_syn[Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:collection:baseDefDispatcher";
	NValueDclInfo.occurs_syn[Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:collection:appendDefDispatcher";
}

/**
 * Installs attribute definitions and registers this package's nonterminals, productions and
 * terminals with RTTIManager. Each Lazy stored here is evaluated only when the attribute is
 * demanded on a DecoratedNode, so none of the bodies runs now. Each production's own
 * initProductionAttributeDefinitions runs immediately before its registerProduction.
 */
private static void initProductionAttributeDefinitions() {
	// Both nonterminals are registered before any of their productions.
	RTTIManager.registerNonterminal(NNameOrBOperator.nonterminalton);
	RTTIManager.registerNonterminal(NOperation.nonterminalton);
	// isEqual for PmulOperation: true only when the compareTo node is a PmulOperation or forwards,
	// possibly through several steps, to one. With compareTo decorated from a PmulOperation, the
	// first loop pass returns true. With a node of another production that has no forward, the
	// loop takes matchFail and the result is false.
	PmulOperation.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The trailing eval calls force this thunk and the inner one at once, so the Lazy returns
		// a plain Boolean, not a thunk.
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		// compareTo is read from this node's inherited slot only when the match below first forces
		// this thunk.
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		}});
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// Fallback used when no node in the forward chain matches. It constructs a thunk
			// wrapping a Perror call, but evaluation stops at return false, so the fallback result
			// is false.
			Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Equality.sv:37:8\n")));
					}});
					return false; }}).eval();
			}});
			// Walks the forwarding chain starting at the forced compareTo node. Each pass checks
			// the undecorated node's production class and otherwise moves to forward(). The loop
			// ends with true on a match, or with the fallback at a node that has no forward.
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PmulOperation) {
						return true;
					} else {
						// Checking hasForward on the undecorated node keeps the loop from calling
						// forward() on a node that has none. The chain ends there.
						if (scrutineeIter.undecorate().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						} else {
							return matchFail.eval();
						}
					}

				}

			}}.eval(context, (DecoratedNode)matchExpr.eval());
		}}).eval();
	}}).eval();
	}};
	// Same definition for PaddOperation: true only when compareTo is, or forwards to, a
	// PaddOperation, and false through the same fallback otherwise.
	PaddOperation.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		}});
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Equality.sv:37:8\n")));
					}});
					return false; }}).eval();
			}});
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PaddOperation) {
						return true;
					} else {
						if (scrutineeIter.undecorate().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						} else {
							return matchFail.eval();
						}
					}

				}

			}}.eval(context, (DecoratedNode)matchExpr.eval());
		}}).eval();
	}}).eval();
	}};
	// Same shape for PbandOperation, matching only PbandOperation along the forward chain.
	PbandOperation.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		}});
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Equality.sv:37:8\n")));
					}});
					return false; }}).eval();
			}});
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PbandOperation) {
						return true;
					} else {
						if (scrutineeIter.undecorate().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						} else {
							return matchFail.eval();
						}
					}

				}

			}}.eval(context, (DecoratedNode)matchExpr.eval());
		}}).eval();
	}}).eval();
	}};
	// Same shape for PborOperation, matching only PborOperation along the forward chain.
	PborOperation.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		}});
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Equality.sv:37:8\n")));
					}});
					return false; }}).eval();
			}});
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PborOperation) {
						return true;
					} else {
						if (scrutineeIter.undecorate().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						} else {
							return matchFail.eval();
						}
					}

				}

			}}.eval(context, (DecoratedNode)matchExpr.eval());
		}}).eval();
	}}).eval();
	}};
	// Same for PplusPlusOperationList. List and string appends are different classes, so comparing
	// one with the other is false unless one forwards to the other.
	PplusPlusOperationList.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		}});
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Equality.sv:37:8\n")));
					}});
					return false; }}).eval();
			}});
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PplusPlusOperationList) {
						return true;
					} else {
						if (scrutineeIter.undecorate().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						} else {
							return matchFail.eval();
						}
					}

				}

			}}.eval(context, (DecoratedNode)matchExpr.eval());
		}}).eval();
	}}).eval();
	}};
	// Same for PplusPlusOperationString, matching only that class along the forward chain.
	PplusPlusOperationString.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		}});
		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Equality.sv:37:8\n")));
					}});
					return false; }}).eval();
			}});
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
					final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.undecorate();
					if (scrutineeNode instanceof PplusPlusOperationString) {
						return true;
					} else {
						if (scrutineeIter.undecorate().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						} else {
							return matchFail.eval();
						}
					}

				}

			}}.eval(context, (DecoratedNode)matchExpr.eval());
		}}).eval();
	}}).eval();
	}};
	// From here on, each production runs its own initProductionAttributeDefinitions and is then
	// registered. The isEqual entries above are already in place by then.
	PexprOperator.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PexprOperator.prodleton);
	PplusplusOperator.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PplusplusOperator.prodleton);
	PborOperator.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PborOperator.prodleton);
	PbandOperator.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PbandOperator.prodleton);
	PaddOperator.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PaddOperator.prodleton);
	PmulOperator.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PmulOperator.prodleton);
	PfunctionOperation.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfunctionOperation.prodleton);
	PplusPlusOperationString.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PplusPlusOperationString.prodleton);
	PplusPlusOperationList.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PplusPlusOperationList.prodleton);
	PborOperation.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PborOperation.prodleton);
	PbandOperation.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PbandOperation.prodleton);
	PaddOperation.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PaddOperation.prodleton);
	PmulOperation.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PmulOperation.prodleton);
	PcollectionAttributeDclSyn.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PcollectionAttributeDclSyn.prodleton);
	PcollectionAttributeDclInh.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PcollectionAttributeDclInh.prodleton);
	PcollectionAttributeDclProd.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PcollectionAttributeDclProd.prodleton);
	PerrorCollectionValueDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PerrorCollectionValueDef.prodleton);
	PerrorColNormalValueDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PerrorColNormalValueDef.prodleton);
	PbaseCollectionValueDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PbaseCollectionValueDef.prodleton);
	PappendCollectionValueDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PappendCollectionValueDef.prodleton);
	PsynBaseColAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PsynBaseColAttributeDef.prodleton);
	PsynAppendColAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PsynAppendColAttributeDef.prodleton);
	PinhBaseColAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PinhBaseColAttributeDef.prodleton);
	PinhAppendColAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PinhAppendColAttributeDef.prodleton);
	// The two terminals are registered between the base and append definition productions and the
	// four contains productions.
	RTTIManager.registerTerminal(TContains_t.terminalton);
	RTTIManager.registerTerminal(TBaseContains_t.terminalton);
	PattrContainsAppend.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PattrContainsAppend.prodleton);
	PattrContainsBase.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PattrContainsBase.prodleton);
	PvalContainsAppend.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PvalContainsAppend.prodleton);
	PvalContainsBase.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PvalContainsBase.prodleton);
	PcollectionErrorRegularAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PcollectionErrorRegularAttributeDef.prodleton);
	PnonCollectionErrorAppendAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PnonCollectionErrorAppendAttributeDef.prodleton);
	PnonCollectionErrorBaseAttributeDef.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PnonCollectionErrorBaseAttributeDef.prodleton);
	// Fallback for AttributeDclInfo productions that do not define operation. Demanding it raises
	// an internal-error message through Perror instead of returning a value.
	NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Internal compiler error: must be defined for all collection attribute declarations")));
	}};
	// Fallback base dispatcher: a four-argument function that takes the left-hand side, the
	// attribute occurrence, the expression and a location. It builds a PerrorAttributeDef carrying
	// one error at that location and the first three arguments. For an attribute named foo, the
	// message reads: The ':=' operator can only be used for collections. foo is not a collection.
	NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Each argument is read through Util.demandIndex inside a thunk, so no argument is forced
		// until the error production needs it.
		return new NodeFactory<NProductionStmt>() { public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return new PerrorAttributeDef(new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
				// The error's location is argument 3. The name comes from argument 1's synthesized
				// name on QNameAttrOccur, joined to the fixed texts by two Semigroup String
				// appends.
				return new Perr(originCtx.makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.demandIndex(args, 3);
				}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("The ':=' operator can only be used for collections. "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {
							return (Object) ((DecoratedNode) Util.demandIndex(args, 1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur); }}), new StringCatter(" is not a collection.") }, null);
					}}) }, null);
				}}));
			}}), ConsCell.nil);
		}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Arguments 0 to 2 become PerrorAttributeDef's remaining three children, in the same
			// order.
			return Util.demandIndex(args, 0);
		}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return Util.demandIndex(args, 1);
		}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return Util.demandIndex(args, 2);
		}}));
	}

	// Function type of the factory: four positional parameters and no named ones, namely Decorated
	// DefLHS, Decorated QNameAttrOccur, Expr and Location, returning ProductionStmt.
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}

	// Labels the lambda with its source position when printed.
	public final String toString() {
		return "lambda at silver:compiler:modification:collection:DclInfo.sv:18:4";
	}};
	}};
	// Fallback append dispatcher. It is built the same way as the base one, except that the
	// message names the '<-' operator.
	NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new NodeFactory<NProductionStmt>() { public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return new PerrorAttributeDef(new Thunk(new Thunk.Evaluable() { public final Object eval() {
		return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new Perr(originCtx.makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 3);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("The '<-' operator can only be used for collections. "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {
						return (Object) ((DecoratedNode) Util.demandIndex(args, 1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur); }}), new StringCatter(" is not a collection.") }, null);
				}}) }, null);
			}}));
		}}), ConsCell.nil);
	}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return Util.demandIndex(args, 0);
	}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return Util.demandIndex(args, 1);
	}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return Util.demandIndex(args, 2);
	}}));
}

	// Same four-argument signature as the base dispatcher's factory.
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}

	public final String toString() {
		return "lambda at silver:compiler:modification:collection:DclInfo.sv:21:4";
	}};
	}};
	// ValueDclInfo gets the same internal-error fallback for operation as AttributeDclInfo.
	NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Internal compiler error: must be defined for all collection attribute declarations")));
	}};
	// Value fallback: returns a partial application of PerrorCollectionValueDef's factory, made
	// with invokeNamedPartial, so a value whose production defines no base dispatcher builds that
	// error production.
	NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return PerrorCollectionValueDef.factory.invokeNamedPartial(new int[] {0}, null, null);
	}};
	// Identical to the base value fallback, so on values the two operators share one error
	// production.
	NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return PerrorCollectionValueDef.factory.invokeNamedPartial(new int[] {0}, null, null);
	}};
	// The three collection declaration productions are initialized and registered last, after the
	// defaults on AttributeDclInfo and ValueDclInfo are in place.
	PsynCollectionDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PsynCollectionDcl.prodleton);
	PinhCollectionDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PinhCollectionDcl.prodleton);
	PlocalCollectionDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PlocalCollectionDcl.prodleton);
}

}
