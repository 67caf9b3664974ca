/*
 * Sets up this grammar's runtime tables in three phases, initAllStatics, init and postInit. Each
 * phase is guarded by its own boolean and first runs the same phase of the grammars this one
 * depends on. The static int fields hand out slot indices by post-incrementing counters, some of
 * which belong to other grammars' Init classes. init writes the full names for those slots and
 * allocates local inherited-attribute arrays, then installs attribute equations and registers
 * productions, nonterminals and terminals with RTTIManager. postInit hands productions and
 * decorator lists to Decorator.applyDecorators and records which attributes occur on which
 * nonterminals.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Decorator;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.core.DgrammarName;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PmkFunctionInvocation;
import silver.compiler.definition.core.Pmultiply;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.Pplus;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TMultiply_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TPlus_t;
import silver.compiler.definition.env.Dconfig;
import silver.compiler.definition.env.Denv;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PinhDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.NOperation;
import silver.compiler.modification.collection.PaddOperation;
import silver.compiler.modification.collection.PbandOperation;
import silver.compiler.modification.collection.PborOperation;
import silver.compiler.modification.collection.PfunctionOperation;
import silver.compiler.modification.collection.PmulOperation;
import silver.compiler.modification.collection.PplusPlusOperationList;
import silver.compiler.modification.collection.PplusPlusOperationString;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.Plast;
import silver.core.Pnull;
import silver.langutil.CAerrors;

/**
 * Holds only static state: a one-shot flag per phase, slot counters, and the slot constants drawn
 * from them. The phase methods read and write tables that are static fields of the production and
 * nonterminal classes, so every step works on globally shared arrays.
 */
public class Init {

/**
 * Set once initAllStatics has started, so a second call, including one reached again through a
 * dependency, returns at once.
 */
private static boolean preInit = false;
/**
 * Runs the initAllStatics phase for all sixteen dependency grammars and does nothing of its own
 * beyond the guard. All three phases visit those grammars in the same order.
 */
public static void initAllStatics(){
	if(preInit)
		return;
	// The flag is raised before any dependency is called. If a dependency's Init calls back into
	// this method, the call returns instead of recursing without end.
	preInit = true;
	silver.langutil.reflect.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.definition.flow.driver.Init.initAllStatics();
	silver.compiler.driver.util.Init.initAllStatics();
	silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
	silver.compiler.metatranslation.Init.initAllStatics();
	silver.compiler.extension.patternmatching.Init.initAllStatics();
	silver.compiler.modification.let_fix.Init.initAllStatics();
	silver.compiler.modification.collection.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	// preInit is already true at this point, so this self-call returns immediately without doing
	// any work.
	initAllStatics();
}

/**
 * One-shot guard for init; it is raised before the dependency calls for the same reason as
 * preInit.
 */
private static boolean init = false;
/**
 * Works in a fixed order: slot names and local inherited arrays first, then every dependency's
 * init, then this grammar's equations. initProductionAttributeDefinitions writes into arrays that
 * setupInheritedAttributes allocates, so that order must be kept.
 */
public static void init(){
	if(init)
		return;
	init = true;
	// Runs before any dependency's init. It only fills name tables and allocates arrays indexed by
	// this class's slot constants. Those constants were fixed when this class was loaded, so they
	// are ready here.
	setupInheritedAttributes();
	silver.langutil.reflect.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.definition.flow.driver.Init.init();
	silver.compiler.driver.util.Init.init();
	silver.compiler.extension.autoattr.convenience.Init.init();
	silver.compiler.metatranslation.Init.init();
	silver.compiler.extension.patternmatching.Init.init();
	silver.compiler.modification.let_fix.Init.init();
	silver.compiler.modification.collection.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	// init is already true, so this self-call returns at once.
	init();
	// Runs last, after every dependency's init, so equations that refer to other grammars'
	// productions and slot constants find those grammars already set up.
	initProductionAttributeDefinitions();
}

/**
 * One-shot guard for postInit, raised before the dependency calls.
 */
private static boolean postInit = false;
/**
 * postInit never calls init itself. The decorator lists it passes on, such as
 * NProdNameList.decorators filled in setupInheritedAttributes, hold their entries only if init has
 * already run.
 */
public static void postInit(){
	if(postInit)
		return;
	postInit = true;
	silver.langutil.reflect.Init.postInit();
	silver.compiler.definition.flow.env.Init.postInit();
	silver.compiler.analysis.typechecking.core.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.definition.flow.driver.Init.postInit();
	silver.compiler.driver.util.Init.postInit();
	silver.compiler.extension.autoattr.convenience.Init.postInit();
	silver.compiler.metatranslation.Init.postInit();
	silver.compiler.extension.patternmatching.Init.postInit();
	silver.compiler.modification.let_fix.Init.postInit();
	silver.compiler.modification.collection.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	postInit();
	// Each call passes one nonterminal's decorator list together with one production's prodleton
	// to Decorator.applyDecorators. The calls come after every dependency's postInit, so lists
	// owned by other grammars, such as NAGDcl.decorators, have already been through their own
	// grammar's postInit.
	Decorator.applyDecorators(NAGDcl.decorators, PequalityAttributeDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateEquality.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PpropagateOnNTListExcludingDcl_c.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PpropagateOnNTListDcl_c.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PpropagateOnNTListDcl.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PpropagateOnOneNTDcl.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PpropagateAspectDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateAttrList.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateOneAttr.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateError.prodleton);
	// The three ProdNameList productions get NProdNameList.decorators. setupInheritedAttributes
	// added the config, grammarName and env decorator singletons to that list during init.
	Decorator.applyDecorators(NProdNameList.decorators, PprodNameListNil.prodleton);
	Decorator.applyDecorators(NProdNameList.decorators, PprodNameListOne.prodleton);
	Decorator.applyDecorators(NProdNameList.decorators, PprodNameListCons.prodleton);
	// AttributeDclInfo productions defined here are paired with the env grammar's
	// NAttributeDclInfo decorator list, the same nonterminal whose propagateDispatcher and
	// emptyVal slots this class adds.
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PfunctorDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PmonoidDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PequalityDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PunificationDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PunificationPartialDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PthreadedInhDcl.prodleton);
	Decorator.applyDecorators(NAttributeDclInfo.decorators, PthreadedSynDcl.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PunificationAttributeDcl.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PunificationInhAttributionDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateUnificationSynPartial.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateUnificationSyn.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateInh.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PfunctorAttributeDcl.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PfunctorAttributionDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateFunctor.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PthreadedAttributeDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateThreadedInh.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateThreadedSyn.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PthreadDcl_c.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PthreadInhDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PthreadSynDcl.prodleton);
	// ChildNameList and ChildName productions get their own nonterminals' lists.
	// setupInheritedAttributes adds no inherited attribute names for these two nonterminals.
	Decorator.applyDecorators(NChildNameList.decorators, PidSingle.prodleton);
	Decorator.applyDecorators(NChildNameList.decorators, PidCons.prodleton);
	Decorator.applyDecorators(NChildName.decorators, PidName.prodleton);
	Decorator.applyDecorators(NChildName.decorators, PidForward.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PmonoidAttributeDcl.prodleton);
	Decorator.applyDecorators(NAGDcl.decorators, PtcMonoidAttributeDcl.prodleton);
	Decorator.applyDecorators(NProductionStmt.decorators, PpropagateMonoid.prodleton);
		// Arguments are the nonterminal's full name, the attribute's full name, a flag and the
		// slot index. In this method the flag is true only for the three ProdNameList slots drawn
		// from count_inh__ON__ProdNameList, and false for every slot drawn from a synthesized
		// counter.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:appendProdName", false, silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction", "silver:compiler:extension:autoattr:reversed", false, silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod", "silver:compiler:extension:autoattr:reversed", false, silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod);
		// The fully qualified names in this block refer to the same classes as the imported short
		// names above, so NAGDcl.decorators and silver.compiler.definition.core.NAGDcl.decorators
		// are one list.
		Decorator.applyDecorators(NAttrNameList.decorators, PattrNameListCons.prodleton);
		Decorator.applyDecorators(NAttrNameList.decorators, PattrNameListOne.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PbiequalityAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PbiequalityInhAttributionDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.env.NAttributeDclInfo.decorators, PbiequalityPartialDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PcollectionThreadedAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PdestructAttributionDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.env.NAttributeDclInfo.decorators, PdestructDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PfunctorParamsAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PmonoidErrorRegularAttributeDef.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.env.NAttributeDclInfo.decorators, PmonoidTransDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PorderingAttributeDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.env.NAttributeDclInfo.decorators, PorderingDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.env.NAttributeDclInfo.decorators, PorderingKeyDcl.prodleton);
		// The four generated productions for the Threaded grammar file are split two and two
		// between the OptDirectionMod and Direction decorator lists.
		Decorator.applyDecorators(NOptDirectionMod.decorators, Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.prodleton);
		Decorator.applyDecorators(NOptDirectionMod.decorators, Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.prodleton);
		Decorator.applyDecorators(NDirection.decorators, Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.prodleton);
		Decorator.applyDecorators(NDirection.decorators, Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateBiequalitySyn.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateBiequalitySynPartial.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateDestruct.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateImpl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateMonoidTrans.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateOrdering.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PpropagateOrderingKey.prodleton);
		// config, grammarName and env are the inherited attributes of ProdNameList (slots 0, 1 and
		// 2 of its inherited counter), hence the true flag on these three registrations.
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		// propagateDispatcher and emptyVal are registered on the env grammar's AttributeDclInfo.
		// Their slot numbers come from that grammar's synthesized counter, not from a counter in
		// this class.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:propagateDispatcher", false, silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:emptyVal", false, silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildNameList", "silver:compiler:extension:autoattr:ids", false, silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildName", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildName", "silver:compiler:extension:autoattr:id", false, silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName);
		// appendProd is recorded as occurring on the collection grammar's Operation nonterminal.
		// init gives it equations for six Operation productions.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:extension:autoattr:appendProd", false, silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
}

/**
 * Each counter starts at 0 and is post-incremented once by every slot field that draws from it, so
 * its final value is that production's or nonterminal's slot count. These must stay declared above
 * the slot fields, because static initializers run from top to bottom.
 */
public static int count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateEquality = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListExcludingDcl_c = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl_c = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateAttrList = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateError = 0;
/**
 * For ProdNameList both counters end at 3. The inherited counter covers config (0), grammarName
 * (1) and env (2); the synthesized one covers unparse (0), names (1) and errors (2).
 */
public static int count_inh__ON__ProdNameList = 0;
public static int count_syn__ON__ProdNameList = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListNil = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListOne = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListCons = 0;
/**
 * Only tyVar draws from the functorDcl counter in this class, so it ends at 1. Several counters
 * here, such as the one for propagateEquality, get no slot field in this class at all.
 */
public static int count_local__ON__silver_compiler_extension_autoattr_functorDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_monoidDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_equalityDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_unificationDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_unificationPartialDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_unificationAttributeDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_unificationInhAttributionDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateUnificationSynPartial = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateUnificationSyn = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateInh = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateFunctor = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_makeArg = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_threadDcl_c = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_threadInhDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_threadSynDcl = 0;
public static int count_inh__ON__ChildNameList = 0;
public static int count_syn__ON__ChildNameList = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_idSingle = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_idCons = 0;
public static int count_inh__ON__ChildName = 0;
public static int count_syn__ON__ChildName = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_idName = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_idForward = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_tcMonoidAttributeDcl = 0;
public static int count_local__ON__silver_compiler_extension_autoattr_propagateMonoid = 0;
	/**
	 * A second block of counters follows the same rule. For example, count_syn__ON__Direction ends
	 * at 2, with reversed at 0 and unparse at 1.
	 */
	public static int count_inh__ON__AttrNameList = 0;
	public static int count_inh__ON__Direction = 0;
	public static int count_inh__ON__OptDirectionMod = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_attrNameListCons = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_attrNameListOne = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityPartialDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_monoidErrorRegularAttributeDef = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_monoidTransDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_83_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_86_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_92_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_95_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateDestruct = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateImpl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrdering = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrderingKey = 0;
	public static int count_syn__ON__AttrNameList = 0;
	public static int count_syn__ON__Direction = 0;
	public static int count_syn__ON__OptDirectionMod = 0;
// Slot indices, each taken from the running counter of its production or nonterminal
public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl++;
/**
 * synFName takes 1 here because inhFName, declared just above, took 0. Reordering the two
 * declarations swaps their indices, and every table indexed by these constants follows the swap
 * automatically.
 */
public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl++;
/**
 * propagateOnOneNTDcl gets includedProds at 0 and dcl at 1. dcl is the local that later gets an
 * AGDcl-sized inherited array.
 */
public static final int includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
public static final int dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
/**
 * These three ProdNameList inherited slots are the ones setupInheritedAttributes pairs with the
 * Dconfig, DgrammarName and Denv decorators.
 */
public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
public static final int silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
public static final int silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
/**
 * Drawn from the env grammar's counter, so the value depends on how many AttributeDclInfo
 * synthesized slots had been handed out before this class loaded. It is not a fixed number known
 * from this file alone.
 */
public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
public static final int silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
/**
 * unificationAttributeDcl locals get inhFName 0, synPartialFName 1 and synFName 2.
 */
public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_unificationAttributeDcl++;
public static final int silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_unificationAttributeDcl++;
public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_unificationAttributeDcl++;
/**
 * propagateInh locals get attrFullName 0 and inputsWithAttr 1.
 */
public static final int silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
public static final int silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
public static final int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl++;
public static final int silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
public static final int silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
/**
 * makeArg locals number at 0, attrOccursOnHead 1, validTypeHead 2, and inputDecorable 3.
 * inputDecorable is declared much further down, so it comes last in that count.
 */
public static final int at__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
public static final int silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
public static final int silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
public static final int annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg = count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg++;
public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl++;
public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl++;
public static final int silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
public static final int silver_compiler_extension_autoattr_Threaded_sv_94_2_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
public static final int silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
public static final int silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
/**
 * ChildNameList synthesized slots are unparse 0 and ids 1. ChildName follows with unparse 0 and id
 * 1.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList = count_syn__ON__ChildNameList++;
public static final int silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList = count_syn__ON__ChildNameList++;
public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName = count_syn__ON__ChildName++;
public static final int silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName = count_syn__ON__ChildName++;
/**
 * monoidAttributeDcl locals run fName 0, errCheck1 1, myFlow 2, myProds 3 and myFlowGraph 4.
 * errCheck1 and myFlowGraph later get inherited arrays.
 */
public static final int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
public static final int silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
public static final int silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
public static final int silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
public static final int silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
/**
 * This slot extends the collection grammar's Operation synthesized count. Like the
 * AttributeDclInfo slots, its value depends on that counter's state when this class loads.
 */
public static final int silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_syn__ON__Operation++;
/**
 * propagateMonoid locals: attrFullName 0, inputsWithAttr 1, res 2. Only res gets an inherited
 * array, sized for Expr.
 */
public static final int silver_compiler_extension_autoattr_Monoid_sv_126_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
public static final int silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
public static final int silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
	/**
	 * destructAttributionDcl and propagateDestruct each get one local, so both take index 0.
	 */
	public static final int silver_compiler_extension_autoattr_Destruct_sv_28_8_fwrdProd__ON__silver_compiler_extension_autoattr_destructAttributionDcl = count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl++;
	public static final int silver_compiler_extension_autoattr_Destruct_sv_79_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct = count_local__ON__silver_compiler_extension_autoattr_propagateDestruct++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	/**
	 * propagateFunctor locals continue after inputs (0) and annotations (1), giving paramsNames 2
	 * and result 3.
	 */
	public static final int silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
	/**
	 * propagateMonoidTrans locals: attrFullName 0, inputsWithAttr 1, res 2. Unlike
	 * propagateMonoid's res, this one gets no inherited array in setupInheritedAttributes.
	 */
	public static final int silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans++;
	public static final int silver_compiler_extension_autoattr_MonoidTrans_sv_73_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans++;
	public static final int silver_compiler_extension_autoattr_MonoidTrans_sv_79_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans++;
	public static final int silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering = count_local__ON__silver_compiler_extension_autoattr_propagateOrdering++;
	/**
	 * occursChildren takes 1 on propagateThreadedInh, after lhsName at 0. propagateThreadedSyn
	 * follows the same pattern, and attrDefProd takes 1 on both threadInhDcl and threadSynDcl.
	 */
	public static final int silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_95_2_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
	/**
	 * Another slot on the env grammar's AttributeDclInfo counter. It is declared after
	 * propagateDispatcher and emptyVal, so it is handed out after them.
	 */
	public static final int silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl++;
	/**
	 * orderingAttributeDcl locals come out as inhFName 0, keySynFName 1 and synFName 2, following
	 * declaration order rather than name grouping.
	 */
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
	/**
	 * destructDcl gets inhsTyVar 0 and tyVar 1.
	 */
	public static final int silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	public static final int silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
	public static final int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl = count_local__ON__silver_compiler_extension_autoattr_functorDcl++;
	/**
	 * AttrNameList synthesized slots: errors 0, unparse 1. OptDirectionMod gets reversed 0 and
	 * unparse 1, just like Direction.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList = count_syn__ON__AttrNameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList = count_syn__ON__AttrNameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
/**
 * Writes the attribute's full name into the occurs_local, occurs_inh or occurs_syn array at each
 * slot. For locals whose value is a node that takes inherited attributes, it also allocates an
 * empty Lazy array, sized by that nonterminal's num_inh_attrs, to hold the local's inherited
 * equations.
 */
private static void setupInheritedAttributes(){
	// Local names follow the pattern production full name, then ":local:", then the local's own
	// full name.
	PequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = "silver:compiler:extension:autoattr:equalityAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
	PequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = "silver:compiler:extension:autoattr:equalityAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
	PpropagateOnOneNTDcl.occurs_local[includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:includedProds";
	// The dcl local is an AGDcl, so its inherited array has NAGDcl.num_inh_attrs entries.
	// Equations for it are written into this array elsewhere.
	PpropagateOnOneNTDcl.localInheritedAttributes[dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy[NAGDcl.num_inh_attrs];
	PpropagateOnOneNTDcl.occurs_local[dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:dcl";
	// Each inherited name is paired with adding that attribute's decorator singleton to
	// NProdNameList.decorators. postInit later hands this list to Decorator.applyDecorators for
	// every ProdNameList production.
	NProdNameList.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:config";
	NProdNameList.decorators.add(Dconfig.singleton);
	NProdNameList.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:grammarName";
	NProdNameList.decorators.add(DgrammarName.singleton);
	NProdNameList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:env";
	NProdNameList.decorators.add(Denv.singleton);
	// Synthesized names for ProdNameList go in the order of their slot constants: unparse, names,
	// errors.
	NProdNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:unparse";
	NProdNameList.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:names";
	NProdNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:errors";
	// These names land in the env grammar's NAttributeDclInfo table. That table must already have
	// room for slot numbers drawn from its own counter.
	NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:propagateDispatcher";
	NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:emptyVal";
	PunificationAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl] = "silver:compiler:extension:autoattr:unificationAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
	PunificationAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl] = "silver:compiler:extension:autoattr:unificationAttributeDcl:local:silver:compiler:extension:autoattr:synPartialFName";
	PunificationAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_unificationAttributeDcl] = "silver:compiler:extension:autoattr:unificationAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
	PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv_8_8_attrFullName";
	PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv_9_8_inputsWithAttr";
	PfunctorAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl] = "silver:compiler:extension:autoattr:functorAttributeDcl:local:silver:compiler:extension:autoattr:fName";
	PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv_87_8_inputs";
	PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv_89_8_annotations";
	// The at local is a QName. The array allocated here is the one that later receives its env
	// equation at the QName env slot. Without this allocation that later write would hit a null
	// array.
	PmakeArg.localInheritedAttributes[at__ON__silver_compiler_extension_autoattr_makeArg] = new Lazy[NQName.num_inh_attrs];
	PmakeArg.occurs_local[at__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:at";
	PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv_124_8_attrOccursOnHead";
	PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv_127_8_validTypeHead";
	PmakeAnnoArg.occurs_local[annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] = "silver:compiler:extension:autoattr:makeAnnoArg:local:annoName";
	PthreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = "silver:compiler:extension:autoattr:threadedAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
	PthreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = "silver:compiler:extension:autoattr:threadedAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
	PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv_104_8_lhsName";
	PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_94_2_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv_94_2_lhsName";
	PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv_180_8_lhsName";
	PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv_208_8_lhsName";
	NChildNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] = "silver:langutil:unparse";
	NChildNameList.occurs_syn[silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] = "silver:compiler:extension:autoattr:ids";
	NChildName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = "silver:langutil:unparse";
	NChildName.occurs_syn[silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = "silver:compiler:extension:autoattr:id";
	PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:fName";
	// errCheck1 is a TypeCheck and myFlowGraph a ProductionGraph, so each gets an array sized by
	// that nonterminal's inherited count.
	PmonoidAttributeDcl.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy[NTypeCheck.num_inh_attrs];
	PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv_35_8_errCheck1";
	PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv_48_8_myFlow";
	PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv_49_8_myProds";
	PmonoidAttributeDcl.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy[NProductionGraph.num_inh_attrs];
	PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv_51_8_myFlowGraph";
	// Names the appendProd slot in the collection grammar's Operation table.
	NOperation.occurs_syn[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:extension:autoattr:appendProd";
	PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_126_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv_126_8_attrFullName";
	PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv_127_8_inputsWithAttr";
	// res in propagateMonoid is an Expr, so its inherited array has NExpr.num_inh_attrs entries.
	PpropagateMonoid.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = new Lazy[NExpr.num_inh_attrs];
	PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv_133_21_res";
		PdestructAttributionDcl.occurs_local[silver_compiler_extension_autoattr_Destruct_sv_28_8_fwrdProd__ON__silver_compiler_extension_autoattr_destructAttributionDcl] = "silver:compiler:extension:autoattr:destructAttributionDcl:local:silver:compiler:extension:autoattr:Destruct_sv_28_8_fwrdProd";
		PpropagateDestruct.occurs_local[silver_compiler_extension_autoattr_Destruct_sv_79_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = "silver:compiler:extension:autoattr:propagateDestruct:local:silver:compiler:extension:autoattr:Destruct_sv_79_8_numChildren";
		PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv_126_8_inputDecorable";
		PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv_85_8_paramsNames";
		PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv_93_21_result";
		PpropagateMonoidTrans.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = "silver:compiler:extension:autoattr:propagateMonoidTrans:local:silver:compiler:extension:autoattr:MonoidTrans_sv_72_8_attrFullName";
		PpropagateMonoidTrans.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_73_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = "silver:compiler:extension:autoattr:propagateMonoidTrans:local:silver:compiler:extension:autoattr:MonoidTrans_sv_73_8_inputsWithAttr";
		PpropagateMonoidTrans.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_79_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = "silver:compiler:extension:autoattr:propagateMonoidTrans:local:silver:compiler:extension:autoattr:MonoidTrans_sv_79_21_res";
		PpropagateOrdering.occurs_local[silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = "silver:compiler:extension:autoattr:propagateOrdering:local:silver:compiler:extension:autoattr:Ordering_sv_57_8_topName";
		PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv_105_8_occursChildren";
		PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv_181_8_attrDefProd";
		PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv_209_8_attrDefProd";
		PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_95_2_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv_95_2_occursChildren";
		// Names appendProdName in the env grammar's AttributeDclInfo table, at the index handed
		// out from that grammar's counter.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:appendProdName";
		PfunctorParamsAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl] = "silver:compiler:extension:autoattr:functorParamsAttributeDcl:local:silver:compiler:extension:autoattr:fName";
		PcollectionThreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PdestructAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl] = "silver:compiler:extension:autoattr:destructAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PdestructDcl.occurs_local[silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:inhsTyVar";
		PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:keySynFName";
		// reversed has the same full name on Direction and OptDirectionMod, but each nonterminal
		// holds it at its own slot.
		NDirection.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = "silver:compiler:extension:autoattr:reversed";
		NOptDirectionMod.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:compiler:extension:autoattr:reversed";
		PcollectionThreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		PdestructDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:tyVar";
		PfunctorDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = "silver:compiler:extension:autoattr:functorDcl:local:silver:compiler:extension:autoattr:tyVar";
		NAttrNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:langutil:errors";
		NAttrNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:langutil:unparse";
		NDirection.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = "silver:langutil:unparse";
		NOptDirectionMod.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:langutil:unparse";
}
/**
 * For each production in turn, installs its equations, then registers its prodleton with
 * RTTIManager. Nonterminals and terminals are registered alongside them. The file also writes
 * equations for the env grammar's AttributeDclInfo and the collection grammar's Operation
 * productions straight into those productions' arrays.
 */
private static void initProductionAttributeDefinitions(){
	// Equations are installed before registration, so each prodleton is registered only after its
	// own tables are filled.
	PequalityAttributeDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PequalityAttributeDcl.prodleton);
	PpropagateEquality.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateEquality.prodleton);
	PpropagateOnNTListExcludingDcl_c.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnNTListExcludingDcl_c.prodleton);
	PpropagateOnNTListDcl_c.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnNTListDcl_c.prodleton);
	PpropagateOnNTListDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnNTListDcl.prodleton);
	PpropagateOnOneNTDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnOneNTDcl.prodleton);
	PpropagateAspectDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateAspectDcl.prodleton);
	PpropagateAttrList.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateAttrList.prodleton);
	PpropagateOneAttr.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOneAttr.prodleton);
	PpropagateError.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateError.prodleton);
	// ProdNameList is registered here, ahead of its productions' errors equations and equation
	// setup.
	RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NProdNameList.nonterminalton);
	// The null check reuses any CollectionAttribute already in the errors slot and creates a
	// CAerrors for that slot only when none exists. Either way, the base value is then set on the
	// object that is actually in the table.
	if((((CollectionAttribute)((Object[])(PprodNameListCons.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])) == null) {
		((Object[])(PprodNameListCons.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
	}
	((CollectionAttribute)((Object[])(PprodNameListCons.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// On the cons production, the base of errors is child 2's errors, child 2 being itself a
		// ProdNameList. Errors therefore pass up from the rest of the list.
		return (ConsCell)context.childDecorated(2).synthesized(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
	}});if((((CollectionAttribute)((Object[])(PprodNameListOne.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])) == null) {
		((Object[])(PprodNameListOne.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
	}
	((CollectionAttribute)((Object[])(PprodNameListOne.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The One and Nil productions start errors from the List monoid's mempty, an empty list,
		// which ends the chain that the cons case builds.
		return (ConsCell)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
	}});if((((CollectionAttribute)((Object[])(PprodNameListNil.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])) == null) {
		((Object[])(PprodNameListNil.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
	}
	((CollectionAttribute)((Object[])(PprodNameListNil.synthesizedAttributes))[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (ConsCell)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
	}});
	// The three productions' own equations are installed after their errors bases have been placed
	// in the collection slot.
	PprodNameListNil.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PprodNameListNil.prodleton);
	PprodNameListOne.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PprodNameListOne.prodleton);
	PprodNameListCons.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PprodNameListCons.prodleton);
	// Default for every AttributeDclInfo production without its own equation. It calls
	// invokeNamedPartial on PpropagateError's factory with index 0 and no named arguments.
	NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((PpropagateError.factory.invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	// The Lazy runs Perror only when evaluated. A declaration without its own emptyVal equation
	// therefore fails only if some code actually demands the value, and the message names monoid
	// declarations as the ones that must define it.
	NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((NExpr)(((Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Internal compiler error: must be defined for all monoid attribute declarations"))))));
	}};
	// Overrides the default for the env grammar's inherited-attribute declaration, so its
	// dispatcher is built from PpropagateInh's factory instead of PpropagateError's.
	PinhDcl.synthesizedAttributes[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((PpropagateInh.factory.invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	PfunctorDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorDcl.prodleton);
	PmonoidDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidDcl.prodleton);
	PequalityDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PequalityDcl.prodleton);
	PunificationDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PunificationDcl.prodleton);
	PunificationPartialDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PunificationPartialDcl.prodleton);
	PthreadedInhDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadedInhDcl.prodleton);
	PthreadedSynDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadedSynDcl.prodleton);
	PunificationAttributeDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PunificationAttributeDcl.prodleton);
	PunificationInhAttributionDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PunificationInhAttributionDcl.prodleton);
	PpropagateUnificationSynPartial.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateUnificationSynPartial.prodleton);
	PpropagateUnificationSyn.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateUnificationSyn.prodleton);
	PpropagateInh.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateInh.prodleton);
	// Keyword terminals are registered between productions. Registration order here only affects
	// when each is recorded, not the slot numbers, which were fixed at class load.
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TPropagate_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TExcluding_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TThread_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TFunctor_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TMonoid_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TEquality_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TUnification_kwd.terminalton);
	RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TThreaded_kwd.terminalton);
	PfunctorAttributeDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorAttributeDcl.prodleton);
	PfunctorAttributionDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorAttributionDcl.prodleton);
	PpropagateFunctor.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateFunctor.prodleton);
	// at is built by PqName from child 0, undecorated lazily, and from the elementName synthesized
	// on child 3. Neither is evaluated until the local is demanded.
	PmakeArg.localAttributes[at__ON__silver_compiler_extension_autoattr_makeArg] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((PqName.invoke(originCtx, (common.Thunk)((Thunk)((Thunk)(Thunk.transformUndecorate(context.childDecoratedLazy(0))))), ((Thunk)((Thunk)(context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)))))));
	}};
	// The local "at" gets its env straight from child 0, taken as-is.
	PmakeArg.localInheritedAttributes[at__ON__silver_compiler_extension_autoattr_makeArg][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childAsIs(0);
	}};
	// This is true when looking up an occurs declaration for the attribute's full name on the type
	// name of child 3 in env (child 0) gives a non-empty list.
	PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Negates Pnull, so the result is true for a non-empty list of occurs declarations. Both
		// arguments to PgetOccursDcl are thunks, so child 1 and child 3 are only examined if the
		// lookup needs them.
		return ((!((Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return ((PgetOccursDcl.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
				// The attribute's full name comes from child 1's lookupAttribute, whose dcl is
				// decorated in this context with no inherited attributes before fullName is read.
				return ((StringCatter)((NAttributeDclInfo)((DecoratedNode)((DecoratedNode)(context.childAsIs(1))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo));
			}}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				// The type name comes from child 3's typerep, likewise decorated here with no
				// inherited attributes, then asked for typeName.
				return ((StringCatter)((NType)((context.childDecorated(3))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
			}}), (common.Thunk)((Thunk)(context.childAsIsLazy(0))))));
		}}))))));
	}};
	// validTypeHead holds only when child 3's type is decorable in the env from child 0.
	PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Both arguments are passed as thunks: child 3's typerep and child 0 as given, which
		// serves as the env here.
		return ((PisDecorable.invoke(originCtx, ((Thunk)((Thunk)(context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))), (common.Thunk)((Thunk)(context.childAsIsLazy(0))))));
	}};
	// Splits child 1's elementName on ":" and keeps the last piece. A name such as "a:b:loc"
	// yields "loc", and a name with no colon is returned whole.
	PmakeAnnoArg.localAttributes[annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((StringCatter)(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return ((Pexplode.invoke(originCtx, new StringCatter(":"), ((Thunk)((Thunk)(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)))))));
		}}))));
	}};
	PthreadedAttributeDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadedAttributeDcl.prodleton);
	PpropagateThreadedInh.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateThreadedInh.prodleton);
	PpropagateThreadedSyn.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateThreadedSyn.prodleton);
	PthreadDcl_c.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadDcl_c.prodleton);
	PthreadInhDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadInhDcl.prodleton);
	PthreadSynDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadSynDcl.prodleton);
	RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NChildNameList.nonterminalton);
	PidSingle.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidSingle.prodleton);
	PidCons.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidCons.prodleton);
	RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NChildName.nonterminalton);
	PidName.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidName.prodleton);
	PidForward.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidForward.prodleton);
	PmonoidAttributeDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidAttributeDcl.prodleton);
	PtcMonoidAttributeDcl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PtcMonoidAttributeDcl.prodleton);
	// For a function operation, appendProd is a three-argument NodeFactory. Given expressions e1
	// and e2 and a location l, it builds an invocation of child 0's function on the list [e1, e2],
	// so that f with operands a and b gives f(a, b).
	PfunctionOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((new NodeFactory<NExpr>() {
			public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the first three positional arguments are read; namedArgs is ignored.
				Object e1 = args[0];
				Object e2 = args[1];
				Object l = args[2];
				// l is demanded immediately for the invocation's location, while e1 and e2 are
				// demanded only when the argument list is walked. Child 0 is passed undecorated.
				return ((PmkFunctionInvocation.invoke(originCtx, ((NLocation)(Util.demand(l))), (common.Thunk)((Thunk)((Thunk)(Thunk.transformUndecorate(context.childDecoratedLazy(0))))), new Thunk(new Thunk.Evaluable() { public final Object eval() {
					return ((Pcons.invoke(originCtx, ((NExpr)(Util.demand(e1))), new Thunk(new Thunk.Evaluable() { public final Object eval() {
						return ((Pcons.invoke(originCtx, ((NExpr)(Util.demand(e2))), ConsCell.nil)));
					}}))));
				}}))));
			}

			// The reported type is a three-argument function from Expr, Expr and Location to Expr,
			// matching the three positional arguments read in invoke.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(((int)3), new String[]{
				}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
			}

			// Fixed label used when the factory is printed.
			public final String toString() {
				return "lambda at silver:compiler:extension:autoattr:Monoid.sv:76:19";
			}
		}));
	}};
	// For the string ++ operation, partially applies PplusPlus with only index 1 filled by a new
	// "++" terminal at PbogusLoc. It then calls invokeNamedPartial with index 0. The terminal is
	// built only when its thunk is demanded.
	PplusPlusOperationString.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((PplusPlus.factory.invokePartial(new int[]{(int)1}, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new TPlusPlus_t(new StringCatter("++"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
		}})}).invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	// The list ++ operation gets exactly the same partial application as the string one, so both
	// build a PplusPlus expression.
	PplusPlusOperationList.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((PplusPlus.factory.invokePartial(new int[]{(int)1}, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new TPlusPlus_t(new StringCatter("++"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
		}})}).invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	// The same pattern for boolean or and and: Por with a "||" terminal, then Pand with "&&", each
	// filled in at index 1.
	PborOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((Por.factory.invokePartial(new int[]{(int)1}, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new TOr_t(new StringCatter("||"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
		}})}).invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	PbandOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((Pand.factory.invokePartial(new int[]{(int)1}, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new TAnd_t(new StringCatter("&&"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
		}})}).invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	// Addition and multiplication follow the same pattern with Pplus and "+", then Pmultiply and
	// "*".
	PaddOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((Pplus.factory.invokePartial(new int[]{(int)1}, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new TPlus_t(new StringCatter("+"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
		}})}).invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	PmulOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((Pmultiply.factory.invokePartial(new int[]{(int)1}, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
			return new TMultiply_t(new StringCatter("*"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
		}})}).invokeNamedPartial(new int[]{(int)0}, null, null)));
	}};
	// propagateMonoid's equations are installed only after all six Operation productions have
	// their appendProd equation in place.
	PpropagateMonoid.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateMonoid.prodleton);
		// This second group registers four nonterminals. ProdNameList also appears earlier in this
		// method.
		RTTIManager.registerNonterminal(NAttrNameList.nonterminalton);
		RTTIManager.registerNonterminal(NDirection.nonterminalton);
		RTTIManager.registerNonterminal(NOptDirectionMod.nonterminalton);
		RTTIManager.registerNonterminal(NProdNameList.nonterminalton);
		// The remaining productions are handled in the same pairs as above: each one's equations
		// first, then its registration.
		PattrNameListCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrNameListCons.prodleton);
		PattrNameListOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrNameListOne.prodleton);
		PbiequalityAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityAttributeDcl.prodleton);
		PbiequalityInhAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityInhAttributionDcl.prodleton);
		PbiequalityPartialDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityPartialDcl.prodleton);
		PcollectionThreadedAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionThreadedAttributeDcl.prodleton);
		PdestructAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributeDcl.prodleton);
		PdestructAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributionDcl.prodleton);
		PdestructDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructDcl.prodleton);
		PfunctorParamsAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorParamsAttributeDcl.prodleton);
		PmonoidErrorRegularAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoidErrorRegularAttributeDef.prodleton);
		PmonoidTransDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoidTransDcl.prodleton);
		PorderingAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorderingAttributeDcl.prodleton);
		PorderingDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorderingDcl.prodleton);
		PorderingKeyDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorderingKeyDcl.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.prodleton);
		PpropagateBiequalitySyn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateBiequalitySyn.prodleton);
		PpropagateBiequalitySynPartial.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateBiequalitySynPartial.prodleton);
		PpropagateDestruct.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateDestruct.prodleton);
		PpropagateImpl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateImpl.prodleton);
		PpropagateMonoidTrans.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateMonoidTrans.prodleton);
		PpropagateOrdering.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOrdering.prodleton);
		PpropagateOrderingKey.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOrderingKey.prodleton);
		// The four remaining keyword terminals are registered last.
		RTTIManager.registerTerminal(TBiequality_kwd.terminalton);
		RTTIManager.registerTerminal(TDestruct_kwd.terminalton);
		RTTIManager.registerTerminal(TDirection_kwd.terminalton);
		RTTIManager.registerTerminal(TOrdering_kwd.terminalton);
}

/**
 * Each Lazy body above takes its own context parameter, which shadows this field inside that body.
 */
static final DecoratedNode context = TopNode.singleton;
}
