package silver.compiler.definition.core;

import common.Decorator;
import common.RTTIManager;

/**
 * Runs the three setup phases of the grammar silver:compiler:definition:core, each once: the static
 * counts, then the names and equations of its attributes, then their registration.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.util.treeset.Init.init();
		silver.util.treemap.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.util.treeset.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();

		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:definition:core:allFileErrors", false, silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:annoIndexConverted", false, silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:definition:core:annoIndexConverted", false, silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:annoIndexSupplied", false, silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:definition:core:annoIndexSupplied", false, silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:appExprApplied", true, silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:appExprApplied", true, silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:appExprIndex", true, silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:appExprIndicies", false, silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:appExprSize", false, silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:appExprSize", false, silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:appExprTyperep", true, silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:appExprTypereps", true, silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:core:applicationDispatcher", false, silver_compiler_definition_core_applicationDispatcher__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:core:attrDcl", false, silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:core:attrDefDispatcher", false, silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:core:attrFor", true, silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:core:attributionDispatcher", false, silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:definition:core:classHead", true, silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:classHead", true, silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:definition:core:className", true, silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:className", true, silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NTDeclQualifiers", "silver:compiler:definition:core:closed", false, silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:definition:core:constraintEnv", true, silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:constraintEnv", true, silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:core:dataAccessHandler", false, silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameLookup", "silver:compiler:definition:core:dcls", false, silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:core:decoratedAccessHandler", false, silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:core:defDispatcher", false, silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:core:defLHSDispatcher", false, silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:defLHSattr", true, silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:core:deterministicCount", true, silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:definition:core:deterministicCount", true, silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_ProductionRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:definition:core:elementCount", false, silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:WithElems", "silver:compiler:definition:core:envMaps", false, silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:definition:core:expectedClassMembers", true, silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:expectedClassMembers", true, silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:exprs", false, silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:exprs", false, silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:exprs", false, silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:definition:core:exprs", false, silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:flowGraph", false, silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:forwardExpr", false, silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:forwardProdAttrExprs", false, silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:found", false, silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:core:found", false, silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameLookup", "silver:compiler:definition:core:found", false, silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:definition:core:frameContexts", true, silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:frameContexts", true, silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:definition:core:frameContexts", true, silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:frameContexts", true, silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:funcAnnotations", true, silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:definition:core:globalImports", true, silver_compiler_definition_core_globalImports__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:GrammarDcl", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_GrammarDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Name", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:hasFullSignature", false, silver_compiler_definition_core_hasFullSignature__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:hasPartialSignature", false, silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:definition:core:implementedSig", true, silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:definition:core:implementedSig", true, silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionImplements", "silver:compiler:definition:core:implementsSig", false, silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:definition:core:instanceType", true, silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:instanceType", true, silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:isPartial", false, silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:definition:core:isPartial", false, silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:isPartial", false, silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:core:isRoot", true, silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:core:jarName", false, silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:core:jarName", false, silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:definition:core:jarName", false, silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_File);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:definition:core:jarName", false, silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:lazyApplication", false, silver_compiler_definition_core_lazyApplication__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:lhsNtName", false, silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:lookupAttribute", false, silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:lookupType", false, silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:compiler:definition:core:lookupType", false, silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:lookupValue", false, silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:missingAnnotations", false, silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:definition:core:missingAnnotations", false, silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:missingTypereps", false, silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Name", "silver:compiler:definition:core:nameLoc", false, silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:nameLoc", false, silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:compiler:definition:core:nameLoc", false, silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Name", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NameList", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:originRuleDefs", false, silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:definition:core:originRuleDefs", false, silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:originRules", true, silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:core:originRules", true, silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:originRules", true, silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:partialAnnoTypereps", false, silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:definition:core:partialAnnoTypereps", false, silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:permitForward", false, silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:permitLocalAttributes", false, silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:permitProductionAttributes", false, silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:permitReturn", false, silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:core:productionAttributes", false, silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:productionAttributes", false, silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:core:qNameType", false, silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:definition:core:rawExprs", false, silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:rawExprs", false, silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:definition:core:rawExprs", false, silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionLHS", "silver:compiler:definition:core:realSignature", true, silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:core:realSignature", true, silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:compiler:definition:core:realSignature", true, silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:core:realSignature", true, silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:core:refDispatcher", false, silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:remainingFuncAnnotations", true, silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:definition:core:remainingFuncAnnotations", true, silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:returnExpr", false, silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:core:signatureName", true, silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_AspectProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:core:signatureName", true, silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:core:signature", false, silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NTDeclQualifiers", "silver:compiler:definition:core:tracked", false, silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:core:transDefLHSDispatcher", false, silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:undecorateExpr", false, silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:core:undecoratedAccessHandler", false, silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:definition:env:classMembers", false, silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:env:classMembers", false, silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmt", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmt", "silver:compiler:definition:env:condBuild", false, silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Name", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameLookup", "silver:compiler:definition:env:dcl", false, silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
		RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:definition:env:declaredName", false, silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:definition:env:declaredName", false, silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:GrammarDcl", "silver:compiler:definition:env:declaredName", false, silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:definition:env:definedMembers", false, silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Module", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExportedDefs", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifier", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_NonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmt", "silver:compiler:definition:env:exportedGrammars", false, silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameLookup", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:env:isShared", false, silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:env:namedSignature", false, silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_AspectProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:env:namedSignature", false, silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Module", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExportedDefs", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmt", "silver:compiler:definition:env:optionalGrammars", false, silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameLookup", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_File);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Module", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_Module);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmt", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NTDeclQualifiers", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifier", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionImplements", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameLookup", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionLHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInh", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInhs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionLHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:GrammarDcl", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ImportStmt", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ImportStmts", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:MaybeShared", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleExpr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleName", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmt", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ModuleStmts", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NTDeclQualifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_NTDeclQualifiers);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Name", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_NameList);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifierList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList);
		RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionImplements", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionLHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
		RTTIManager.registerOccurs("silver:compiler:definition:core:QNameType", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType);
		RTTIManager.registerOccurs("silver:compiler:definition:core:WithElems", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems);
		Decorator.applyDecorators(NExpr.decorators, Paccess.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PaccessBounceDecorate.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PaccessBounceUndecorate.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PaccessBouncer.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PaltParamAttributionDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pand.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PannoAccessHandler.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PannoErrorAttributeDef.prodleton);
		Decorator.applyDecorators(NAnnoExpr.decorators, PannoExpr.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PannoUpdateApplication.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PannoUpdateInvocation.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PannoUpdatePartialApplication.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PannoUpdatePositionalErrorApplication.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PannotateDcl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PannotationDcl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PappendAGDcl.prodleton);
		Decorator.applyDecorators(NImportStmts.decorators, PappendImportStmts.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Papplication.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PapplicationAnno.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PapplicationEmpty.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PapplicationExpr.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PaspectFunctionDcl.prodleton);
		Decorator.applyDecorators(NBlockContext.decorators, PaspectProductionContext.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PaspectProductionDcl.prodleton);
		Decorator.applyDecorators(NAspectProductionLHS.decorators, PaspectProductionLHSFull.prodleton);
		Decorator.applyDecorators(NAspectProductionLHS.decorators, PaspectProductionLHSId.prodleton);
		Decorator.applyDecorators(NAspectProductionSignature.decorators, PaspectProductionSignature.prodleton);
		Decorator.applyDecorators(NAspectRHS.decorators, PaspectRHSElemCons.prodleton);
		Decorator.applyDecorators(NAspectRHSElem.decorators, PaspectRHSElemFull.prodleton);
		Decorator.applyDecorators(NAspectRHSElem.decorators, PaspectRHSElemId.prodleton);
		Decorator.applyDecorators(NAspectRHSElem.decorators, PaspectRHSElemIdConcrete.prodleton);
		Decorator.applyDecorators(NAspectRHS.decorators, PaspectRHSElemNil.prodleton);
		Decorator.applyDecorators(NAspectRHSElem.decorators, PaspectRHSElemSharedTyped.prodleton);
		Decorator.applyDecorators(NAspectRHSElem.decorators, PaspectRHSElemTyped.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PattachNoteStmt.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PattributeDclInh.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PattributeDclSyn.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PattributeDclTrans.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PattributeDef.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PattributionDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PbaseExpr.prodleton);
		Decorator.applyDecorators(NBlockContext.decorators, PbogusContext.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PchildReference.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PchildTransAttrDefLHS.prodleton);
		Decorator.applyDecorators(NClassBodyItem.decorators, PclassBodyItem.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PclassMemberReference.prodleton);
		Decorator.applyDecorators(NNTDeclQualifiers.decorators, PclosedNTQualifier.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PconcreteDefLHS.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PconcreteForwardExpr.prodleton);
		Decorator.applyDecorators(NAGDcls.decorators, PconsAGDcls.prodleton);
		Decorator.applyDecorators(NClassBody.decorators, PconsClassBody.prodleton);
		Decorator.applyDecorators(NGrammar.decorators, PconsGrammar.prodleton);
		Decorator.applyDecorators(NImportStmts.decorators, PconsImportStmts.prodleton);
		Decorator.applyDecorators(NInstanceBody.decorators, PconsInstanceBody.prodleton);
		Decorator.applyDecorators(NModuleStmts.decorators, PconsModulesStmts.prodleton);
		Decorator.applyDecorators(NClassBodyItem.decorators, PconstraintClassBodyItem.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PcurriedDispatchApplication.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdataAccessHandler.prodleton);
		Decorator.applyDecorators(NNTDeclQualifiers.decorators, PdataNTQualifier.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdecHereExpr.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdecorateExprWith.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdecorateExprWithEmpty.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdecoratedAccessHandler.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdecorationSiteExpr.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PdefaultAttributionDcl.prodleton);
		Decorator.applyDecorators(NClassBodyItem.decorators, PdefaultClassBodyItem.prodleton);
		Decorator.applyDecorators(NClassBodyItem.decorators, PdefaultConstraintClassBodyItem.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PdefsAGDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PdispatchApplication.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PdispatchAttributeDef.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pdivide.prodleton);
		Decorator.applyDecorators(NMaybeShared.decorators, PelemNotShared.prodleton);
		Decorator.applyDecorators(NMaybeShared.decorators, PelemShared.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PemptyAGDcl.prodleton);
		Decorator.applyDecorators(NAnnoAppExprs.decorators, PemptyAnnoAppExprs.prodleton);
		Decorator.applyDecorators(NAppExprs.decorators, PemptyAppExprs.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PemptyProductionStmt.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PeqOp.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PerrorAGDcl.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PerrorAttributeDef.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PerrorAttributionDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PerrorDecoratedAccessHandler.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PerrorDefLHS.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PerrorExpr.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PerrorProductionStmt.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PerrorReference.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PerrorTransAttrDefLHS.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PerrorValueDef.prodleton);
		Decorator.applyDecorators(NExprInh.decorators, PexprInh.prodleton);
		Decorator.applyDecorators(NExprInhs.decorators, PexprInhsCons.prodleton);
		Decorator.applyDecorators(NExprInhs.decorators, PexprInhsEmpty.prodleton);
		Decorator.applyDecorators(NExprInhs.decorators, PexprInhsOne.prodleton);
		Decorator.applyDecorators(NExprLHSExpr.decorators, PexprLhsExpr.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PexprRef.prodleton);
		Decorator.applyDecorators(NExprs.decorators, PexprsCons.prodleton);
		Decorator.applyDecorators(NExprs.decorators, PexprsEmpty.prodleton);
		Decorator.applyDecorators(NExprs.decorators, PexprsSingle.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PextraDclsAttributionDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PfalseConst.prodleton);
		Decorator.applyDecorators(NFile.decorators, PfileRoot.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PfloatConst.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PforwardParentReference.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PforwardProductionAttributeDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PforwardReference.prodleton);
		Decorator.applyDecorators(NBlockContext.decorators, PfunctionContext.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PfunctionDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PfunctionInvocation.prodleton);
		Decorator.applyDecorators(NFunctionLHS.decorators, PfunctionLHS.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PfunctionReference.prodleton);
		Decorator.applyDecorators(NFunctionSignature.decorators, PfunctionSignature.prodleton);
		Decorator.applyDecorators(NFunctionSignature.decorators, PfunctionSignatureNoCL.prodleton);
		Decorator.applyDecorators(NBlockContext.decorators, PglobalExprContext.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PglobalValueReference.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PgtOp.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PgteOp.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PifThenElse.prodleton);
		Decorator.applyDecorators(NBlockContext.decorators, PinLambdaContext.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PinhDecoratedAccessHandler.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PinhSetConstBaseDecl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PinhSetConstContribDecl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PinhUndecoratedAccessErrorHandler.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PinheritedAttributeDef.prodleton);
		Decorator.applyDecorators(NInstanceBodyItem.decorators, PinstanceBodyItem.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PinstanceDcl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PinstanceDclNoCL.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PintConst.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PjarNameDcl.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PlhsDefLHS.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PlocalAttributeDcl.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PlocalDefLHS.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PlocalReference.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PlocalTransAttrDefLHS.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PlocalValueDef.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PltOp.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PlteOp.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pminus.prodleton);
		Decorator.applyDecorators(NAppExpr.decorators, PmissingAppExpr.prodleton);
		Decorator.applyDecorators(NModule.decorators, Pmodule.prodleton);
		Decorator.applyDecorators(NModuleExpr.decorators, PmoduleAllWith.prodleton);
		Decorator.applyDecorators(NModuleExportedDefs.decorators, PmoduleExportedDefs.prodleton);
		Decorator.applyDecorators(NModuleExpr.decorators, PmoduleHidingWith.prodleton);
		Decorator.applyDecorators(NModuleExpr.decorators, PmoduleOnly.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pmodulus.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pmultiply.prodleton);
		Decorator.applyDecorators(NName.decorators, PnameIdLower.prodleton);
		Decorator.applyDecorators(NName.decorators, PnameIdUpper.prodleton);
		Decorator.applyDecorators(NNameList.decorators, PnameListCons.prodleton);
		Decorator.applyDecorators(NNameList.decorators, PnameListOne.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PneqOp.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PnestedExpr.prodleton);
		Decorator.applyDecorators(NAGDcls.decorators, PnilAGDcls.prodleton);
		Decorator.applyDecorators(NGrammar.decorators, PnilGrammar.prodleton);
		Decorator.applyDecorators(NImportStmts.decorators, PnilImportStmts.prodleton);
		Decorator.applyDecorators(NInstanceBody.decorators, PnilInstanceBody.prodleton);
		Decorator.applyDecorators(NModuleStmts.decorators, PnilModuleStmts.prodleton);
		Decorator.applyDecorators(NNTDeclQualifiers.decorators, PnilNTQualifier.prodleton);
		Decorator.applyDecorators(NGrammarDcl.decorators, PnoGrammarDcl.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PnondecLocalAttributeDcl.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PnondecLocalReference.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PnondecProductionAttributeDcl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PnonterminalDcl.prodleton);
		Decorator.applyDecorators(NNonterminalModifierList.decorators, PnonterminalModifierSingle.prodleton);
		Decorator.applyDecorators(NNonterminalModifiers.decorators, PnonterminalModifierSome.prodleton);
		Decorator.applyDecorators(NNonterminalModifierList.decorators, PnonterminalModifiersCons.prodleton);
		Decorator.applyDecorators(NNonterminalModifiers.decorators, PnonterminalModifiersNone.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pnot.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PnotOp.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PnoteAttachment.prodleton);
		Decorator.applyDecorators(NAnnoAppExprs.decorators, PoneAnnoAppExprs.prodleton);
		Decorator.applyDecorators(NAppExprs.decorators, PoneAppExprs.prodleton);
		Decorator.applyDecorators(NModuleStmt.decorators, PoptionalStmt.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Por.prodleton);
		Decorator.applyDecorators(NExpr.decorators, Pplus.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PplusPlus.prodleton);
		Decorator.applyDecorators(NAppExpr.decorators, PpresentAppExpr.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PproductionAttributeDcl.prodleton);
		Decorator.applyDecorators(NProductionBody.decorators, PproductionBody.prodleton);
		Decorator.applyDecorators(NBlockContext.decorators, PproductionContext.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PproductionDcl.prodleton);
		Decorator.applyDecorators(NProductionImplements.decorators, PproductionImplementsNone.prodleton);
		Decorator.applyDecorators(NProductionImplements.decorators, PproductionImplementsSome.prodleton);
		Decorator.applyDecorators(NProductionLHS.decorators, PproductionLHS.prodleton);
		Decorator.applyDecorators(NProductionLHS.decorators, PproductionLHSType.prodleton);
		Decorator.applyDecorators(NProductionRHS.decorators, PproductionRHSCons.prodleton);
		Decorator.applyDecorators(NProductionRHSElem.decorators, PproductionRHSElem.prodleton);
		Decorator.applyDecorators(NProductionRHS.decorators, PproductionRHSNil.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PproductionReference.prodleton);
		Decorator.applyDecorators(NProductionSignature.decorators, PproductionSignatureNoCL.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PproductionStmtAppend.prodleton);
		Decorator.applyDecorators(NProductionStmts.decorators, PproductionStmtsNil.prodleton);
		Decorator.applyDecorators(NProductionStmts.decorators, PproductionStmtsSnoc.prodleton);
		Decorator.applyDecorators(NQNameAttrOccur.decorators, PqNameAttrOccur.prodleton);
		Decorator.applyDecorators(NQName.decorators, PqNameCons.prodleton);
		Decorator.applyDecorators(NQName.decorators, PqNameError.prodleton);
		Decorator.applyDecorators(NQName.decorators, PqNameId.prodleton);
		Decorator.applyDecorators(NQNameType.decorators, PqNameTypeCons.prodleton);
		Decorator.applyDecorators(NQNameType.decorators, PqNameTypeId.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PreturnDef.prodleton);
		Decorator.applyDecorators(NAnnoAppExprs.decorators, PsnocAnnoAppExprs.prodleton);
		Decorator.applyDecorators(NAppExprs.decorators, PsnocAppExprs.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PstringConst.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PsynDataAccessHandler.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PsynDecoratedAccessHandler.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PsynthesizedAttributeDef.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PterminalConstructor.prodleton);
		Decorator.applyDecorators(NNTDeclQualifiers.decorators, PtrackedNTQualifier.prodleton);
		Decorator.applyDecorators(NDefLHS.decorators, PtransAttrDefLHS.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PtransAttributeDef.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PtransDecoratedAccessHandler.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PtransInhAttributeDef.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PtransUndecoratedAccessErrorHandler.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PtransformExprAttributeDef.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PtrueConst.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PtypeAliasDecl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PtypeClassDcl.prodleton);
		Decorator.applyDecorators(NAGDcl.decorators, PtypeClassDclNoCL.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PundecExpr.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PundecoratedAccessHandler.prodleton);
		Decorator.applyDecorators(NExpr.decorators, PunknownDclAccessHandler.prodleton);
		Decorator.applyDecorators(NProductionStmt.decorators, PvalueEq.prodleton);
	}

	private static void setupInheritedAttributes() {

	  PaspectProductionDcl.localAttributes[silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.CollectionAttribute() {

	  	@Override

	  	public Object eval(final common.DecoratedNode context) {

	  		final common.Lazy base = this.getBase();

	  		if (base != null) {

	  			common.ConsCell result = (common.ConsCell) base.eval(context);

	  			for (int i = 0; i < this.getPieces().size(); i++) {

	  				result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));

	  			}

	  			return result;

	  		}

	  		throw new common.exceptions.MissingDefinitionException("Production attribute 'sigDefs' in 'silver:compiler:definition:core:aspectProductionDcl' has no base definition");

	  	}

	  };

	  PconsGrammar.localAttributes[silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar] = new common.CollectionAttribute() {

	  	@Override

	  	public Object eval(final common.DecoratedNode context) {

	  		final common.Lazy base = this.getBase();

	  		if (base != null) {

	  			common.ConsCell result = (common.ConsCell) base.eval(context);

	  			for (int i = 0; i < this.getPieces().size(); i++) {

	  				result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));

	  			}

	  			return result;

	  		}

	  		throw new common.exceptions.MissingDefinitionException("Production attribute 'fileErrors' in 'silver:compiler:definition:core:consGrammar' has no base definition");

	  	}

	  };

	  PinstanceDcl.localAttributes[silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl] = new common.CollectionAttribute() {

	  	@Override

	  	public Object eval(final common.DecoratedNode context) {

	  		final common.Lazy base = this.getBase();

	  		if (base != null) {

	  			common.ConsCell result = (common.ConsCell) base.eval(context);

	  			for (int i = 0; i < this.getPieces().size(); i++) {

	  				result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));

	  			}

	  			return result;

	  		}

	  		throw new common.exceptions.MissingDefinitionException("Production attribute 'headDefs' in 'silver:compiler:definition:core:instanceDcl' has no base definition");

	  	}

	  };

	  PinstanceDcl.localAttributes[silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl] = new common.CollectionAttribute() {

	  	@Override

	  	public Object eval(final common.DecoratedNode context) {

	  		final common.Lazy base = this.getBase();

	  		if (base != null) {

	  			common.ConsCell result = (common.ConsCell) base.eval(context);

	  			for (int i = 0; i < this.getPieces().size(); i++) {

	  				result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));

	  			}

	  			return result;

	  		}

	  		throw new common.exceptions.MissingDefinitionException("Production attribute 'headPreDefs' in 'silver:compiler:definition:core:instanceDcl' has no base definition");

	  	}

	  };
		PclassMemberReference.localInheritedAttributes[silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		PclassMemberReference.localInheritedAttributes[silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
		PglobalValueReference.localInheritedAttributes[silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		PinstanceDcl.localInheritedAttributes[silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl] = new common.Lazy[silver.compiler.definition.env.NTypeDclInfo.num_inh_attrs];
		PinstanceDcl.localInheritedAttributes[silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		PproductionReference.localInheritedAttributes[silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		PtypeClassDcl.localAttributes[silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl] = new common.CollectionAttribute() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.Lazy base = this.getBase();
				if (base != null) {
					common.ConsCell result = (common.ConsCell) base.eval(context);
					for (int i = 0; i < this.getPieces().size(); i++) {
						result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
					}
					return result;
				}
				throw new common.exceptions.MissingDefinitionException("Production attribute 'headDefs' in 'silver:compiler:definition:core:typeClassDcl' has no base definition");
			}
		};
		PtypeClassDcl.localAttributes[silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl] = new common.CollectionAttribute() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.Lazy base = this.getBase();
				if (base != null) {
					common.ConsCell result = (common.ConsCell) base.eval(context);
					for (int i = 0; i < this.getPieces().size(); i++) {
						result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
					}
					return result;
				}
				throw new common.exceptions.MissingDefinitionException("Production attribute 'headPreDefs' in 'silver:compiler:definition:core:typeClassDcl' has no base definition");
			}
		};
		silver.compiler.definition.core.PinhSetConstBaseDecl.occurs_local[fName__ON__silver_compiler_definition_core_inhSetConstBaseDecl] = "silver:compiler:definition:core:inhSetConstBaseDecl:local:fName";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_AspectDcl_sv_51_18_prodAtts__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:AspectDcl_sv:51:18:prodAtts";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_AspectDcl_sv_56_8_contextSigDefs__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:AspectDcl_sv:56:8:contextSigDefs";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_AspectDcl_sv_60_8_contextSigOccursDefs__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:AspectDcl_sv:60:8:contextSigOccursDefs";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_AspectDcl_sv_64_8_sourceGrammar__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:AspectDcl_sv:64:8:sourceGrammar";
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.occurs_local[silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = "silver:compiler:definition:core:defaultConstraintClassBodyItem:local:silver:compiler:definition:core:ClassDcl_sv:171:8:myFlow";
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.occurs_local[silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = "silver:compiler:definition:core:defaultConstraintClassBodyItem:local:silver:compiler:definition:core:ClassDcl_sv:172:8:myProds";
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.occurs_local[silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = "silver:compiler:definition:core:defaultConstraintClassBodyItem:local:silver:compiler:definition:core:ClassDcl_sv:174:8:myFlowGraph";
		silver.compiler.definition.core.PextractNamedArg.occurs_local[silver_compiler_definition_core_Expr_sv_1161_2_recurse__ON__silver_compiler_definition_core_extractNamedArg] = "silver:compiler:definition:core:extractNamedArg:local:silver:compiler:definition:core:Expr_sv:1161:2:recurse";
		silver.compiler.definition.core.Papplication.occurs_local[silver_compiler_definition_core_Expr_sv_253_2_correctNumTypes__ON__silver_compiler_definition_core_application] = "silver:compiler:definition:core:application:local:silver:compiler:definition:core:Expr_sv:253:2:correctNumTypes";
		silver.compiler.definition.core.Papplication.occurs_local[silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application] = "silver:compiler:definition:core:application:local:silver:compiler:definition:core:Expr_sv:262:2:t";
		silver.compiler.definition.core.PfunctionInvocation.occurs_local[silver_compiler_definition_core_Expr_sv_376_8_ety__ON__silver_compiler_definition_core_functionInvocation] = "silver:compiler:definition:core:functionInvocation:local:silver:compiler:definition:core:Expr_sv:376:8:ety";
		silver.compiler.definition.core.PcurriedDispatchApplication.occurs_local[silver_compiler_definition_core_Expr_sv_403_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication] = "silver:compiler:definition:core:curriedDispatchApplication:local:silver:compiler:definition:core:Expr_sv:403:8:t";
		silver.compiler.definition.core.PannoUpdateApplication.occurs_local[silver_compiler_definition_core_Expr_sv_441_8_prod__ON__silver_compiler_definition_core_annoUpdateApplication] = "silver:compiler:definition:core:annoUpdateApplication:local:silver:compiler:definition:core:Expr_sv:441:8:prod";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:InstanceDcl_sv:157:8:cmDefs";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:InstanceDcl_sv:161:8:cmOccursDefs";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:InstanceDcl_sv:175:8:myFlow";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:InstanceDcl_sv:176:8:myProds";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:InstanceDcl_sv:178:8:myFlowGraph";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:InstanceDcl_sv:23:8:myFlow";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:InstanceDcl_sv:24:8:myProds";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:InstanceDcl_sv:26:8:myFlowGraph";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_OccursDcl_sv_100_2_rewrite_from__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:OccursDcl_sv:100:2:rewrite_from";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_OccursDcl_sv_103_2_rewrite_to__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:OccursDcl_sv:103:2:rewrite_to";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_OccursDcl_sv_36_2_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:OccursDcl_sv:36:2:ntTypeScheme";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:OccursDcl_sv:37:2:atTypeScheme";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:OccursDcl_sv:40:2:ntParamKinds";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_OccursDcl_sv_92_2_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:OccursDcl_sv:92:2:tyVars";
		silver.compiler.definition.core.PlhsDefLHS.occurs_local[silver_compiler_definition_core_ProductionBody_sv_496_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS] = "silver:compiler:definition:core:lhsDefLHS:local:silver:compiler:definition:core:ProductionBody_sv:496:8:existingProblems";
		silver.compiler.definition.core.PlocalDefLHS.occurs_local[silver_compiler_definition_core_ProductionBody_sv_504_8_existingProblems__ON__silver_compiler_definition_core_localDefLHS] = "silver:compiler:definition:core:localDefLHS:local:silver:compiler:definition:core:ProductionBody_sv:504:8:existingProblems";
		silver.compiler.definition.core.PchildTransAttrDefLHS.occurs_local[silver_compiler_definition_core_ProductionBody_sv_567_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS] = "silver:compiler:definition:core:childTransAttrDefLHS:local:silver:compiler:definition:core:ProductionBody_sv:567:8:existingProblems";
		silver.compiler.definition.core.PchildTransAttrDefLHS.occurs_local[silver_compiler_definition_core_ProductionBody_sv_575_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS] = "silver:compiler:definition:core:childTransAttrDefLHS:local:silver:compiler:definition:core:ProductionBody_sv:575:8:ty";
		silver.compiler.definition.core.PlocalTransAttrDefLHS.occurs_local[silver_compiler_definition_core_ProductionBody_sv_591_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS] = "silver:compiler:definition:core:localTransAttrDefLHS:local:silver:compiler:definition:core:ProductionBody_sv:591:8:existingProblems";
		silver.compiler.definition.core.PlocalTransAttrDefLHS.occurs_local[silver_compiler_definition_core_ProductionBody_sv_599_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS] = "silver:compiler:definition:core:localTransAttrDefLHS:local:silver:compiler:definition:core:ProductionBody_sv:599:8:ty";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:definition:core:allFileErrors";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:annoIndexConverted";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:definition:core:annoIndexConverted";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:annoIndexSupplied";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:definition:core:annoIndexSupplied";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:appExprApplied";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:appExprApplied";
		silver.compiler.definition.core.NAppExpr.occurs_inh[silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:appExprIndex";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:appExprIndicies";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:appExprSize";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:appExprSize";
		silver.compiler.definition.core.NAppExpr.occurs_inh[silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:appExprTyperep";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:appExprTypereps";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_core_applicationDispatcher__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:core:applicationDispatcher";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:core:attrDcl";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:core:attrDefDispatcher";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_inh[silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:core:attrFor";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:core:attributionDispatcher";
		silver.compiler.definition.core.PconstraintClassBodyItem.occurs_local[silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem] = "silver:compiler:definition:core:constraintClassBodyItem:local:silver:compiler:definition:core:boundVars";
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.occurs_local[silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = "silver:compiler:definition:core:defaultConstraintClassBodyItem:local:silver:compiler:definition:core:boundVars";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:boundVars";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:boundVars";
		silver.compiler.definition.core.PtypeClassDcl.occurs_local[silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_typeClassDcl] = "silver:compiler:definition:core:typeClassDcl:local:silver:compiler:definition:core:boundVars";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:definition:core:classHead";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:core:classHead";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:definition:core:className";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:core:className";
		silver.compiler.definition.core.NNTDeclQualifiers.occurs_syn[silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers] = "silver:compiler:definition:core:closed";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:definition:core:constraintEnv";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:core:constraintEnv";
		silver.compiler.definition.core.PclassMemberReference.occurs_local[silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference] = "silver:compiler:definition:core:classMemberReference:local:silver:compiler:definition:core:contexts";
		silver.compiler.definition.core.PglobalValueReference.occurs_local[silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference] = "silver:compiler:definition:core:globalValueReference:local:silver:compiler:definition:core:contexts";
		silver.compiler.definition.core.PproductionReference.occurs_local[silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference] = "silver:compiler:definition:core:productionReference:local:silver:compiler:definition:core:contexts";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:core:dataAccessHandler";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:dcl";
		silver.compiler.definition.core.NQNameLookup.occurs_syn[silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:core:dcls";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:core:decoratedAccessHandler";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:core:defDispatcher";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:core:defLHSDispatcher";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:core:defLHSattr";
		silver.compiler.definition.core.NAspectRHSElem.occurs_inh[silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:core:deterministicCount";
		silver.compiler.definition.core.NProductionRHSElem.occurs_inh[silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:definition:core:deterministicCount";
		silver.compiler.definition.core.PcurriedDispatchApplication.occurs_local[silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = "silver:compiler:definition:core:curriedDispatchApplication:local:silver:compiler:definition:core:dispatchArgs";
		silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:definition:core:elementCount";
		silver.compiler.definition.core.NWithElems.occurs_syn[silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems] = "silver:compiler:definition:core:envMaps";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:definition:core:expectedClassMembers";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:core:expectedClassMembers";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:exprs";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:exprs";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:exprs";
		silver.compiler.definition.core.NExprs.occurs_syn[silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:definition:core:exprs";
		silver.compiler.definition.core.PcurriedDispatchApplication.occurs_local[silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = "silver:compiler:definition:core:curriedDispatchApplication:local:silver:compiler:definition:core:extraArgs";
		silver.compiler.definition.core.PattributeDclInh.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclInh] = "silver:compiler:definition:core:attributeDclInh:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PconstraintClassBodyItem.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem] = "silver:compiler:definition:core:constraintClassBodyItem:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = "silver:compiler:definition:core:defaultConstraintClassBodyItem:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PnondecLocalAttributeDcl.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl] = "silver:compiler:definition:core:nondecLocalAttributeDcl:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PnondecProductionAttributeDcl.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl] = "silver:compiler:definition:core:nondecProductionAttributeDcl:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PtypeClassDcl.occurs_local[silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl] = "silver:compiler:definition:core:typeClassDcl:local:silver:compiler:definition:core:fName";
		silver.compiler.definition.core.PconsGrammar.occurs_local[silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar] = "silver:compiler:definition:core:consGrammar:local:silver:compiler:definition:core:fileErrors";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:flowGraph";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:forwardExpr";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:forwardProdAttrExprs";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:core:found";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:core:found";
		silver.compiler.definition.core.NQNameLookup.occurs_syn[silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:core:found";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:definition:core:frameContexts";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:core:frameContexts";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:definition:core:frameContexts";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:core:frameContexts";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NExprs.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NProductionBody.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:core:frame";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:freeVars";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:freeVars";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:core:freeVars";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:funcAnnotations";
		silver.compiler.definition.core.NGrammar.occurs_inh[silver_compiler_definition_core_globalImports__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:definition:core:globalImports";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:core:grammarDependencies";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:core:grammarDependencies";
		silver.compiler.definition.core.NModuleExpr.occurs_inh[silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr] = "silver:compiler:definition:core:grammarDependencies";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NAspectRHSElem.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NExprs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NFunctionSignature.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NGrammar.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NGrammarDcl.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_GrammarDcl] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NModuleExpr.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NName.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NProductionBody.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NQName.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NQNameType.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_hasFullSignature__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:hasFullSignature";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:hasPartialSignature";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:headDefs";
		silver.compiler.definition.core.PtypeClassDcl.occurs_local[silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl] = "silver:compiler:definition:core:typeClassDcl:local:silver:compiler:definition:core:headDefs";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:headPreDefs";
		silver.compiler.definition.core.PtypeClassDcl.occurs_local[silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl] = "silver:compiler:definition:core:typeClassDcl:local:silver:compiler:definition:core:headPreDefs";
		silver.compiler.definition.core.NProductionRHS.occurs_inh[silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:definition:core:implementedSig";
		silver.compiler.definition.core.NProductionRHSElem.occurs_inh[silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:definition:core:implementedSig";
		silver.compiler.definition.core.NProductionImplements.occurs_syn[silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements] = "silver:compiler:definition:core:implementsSig";
		silver.compiler.definition.core.PannoAccessHandler.occurs_local[silver_compiler_definition_core_index__ON__silver_compiler_definition_core_annoAccessHandler] = "silver:compiler:definition:core:annoAccessHandler:local:silver:compiler:definition:core:index";
		silver.compiler.definition.core.PclassMemberReference.occurs_local[silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference] = "silver:compiler:definition:core:classMemberReference:local:silver:compiler:definition:core:instHead";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:instSubst";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:definition:core:instanceType";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:core:instanceType";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:isPartial";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:definition:core:isPartial";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:isPartial";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:core:isRoot";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:core:jarName";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:core:jarName";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_File] = "silver:compiler:definition:core:jarName";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:definition:core:jarName";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_lazyApplication__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:lazyApplication";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:lhsNtName";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:lookupAttribute";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:lookupType";
		silver.compiler.definition.core.NQNameType.occurs_syn[silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType] = "silver:compiler:definition:core:lookupType";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:lookupValue";
		silver.compiler.definition.core.PmoduleAllWith.occurs_local[silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith] = "silver:compiler:definition:core:moduleAllWith:local:silver:compiler:definition:core:m";
		silver.compiler.definition.core.PmoduleHidingWith.occurs_local[silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith] = "silver:compiler:definition:core:moduleHidingWith:local:silver:compiler:definition:core:m";
		silver.compiler.definition.core.PmoduleOnly.occurs_local[silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly] = "silver:compiler:definition:core:moduleOnly:local:silver:compiler:definition:core:m";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:memberContexts";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:memberSkolemVars";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:missingAnnotations";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:definition:core:missingAnnotations";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:missingTypereps";
		silver.compiler.definition.core.NName.occurs_syn[silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = "silver:compiler:definition:core:nameLoc";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:nameLoc";
		silver.compiler.definition.core.NQNameType.occurs_syn[silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType] = "silver:compiler:definition:core:nameLoc";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:core:name";
		silver.compiler.definition.core.NName.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = "silver:compiler:definition:core:name";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:name";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:core:name";
		silver.compiler.definition.core.NQNameType.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType] = "silver:compiler:definition:core:name";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:namedSig";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:definition:core:namedSig";
		silver.compiler.definition.core.NNameList.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList] = "silver:compiler:definition:core:names";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_occursCheck__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:occursCheck";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:originRuleDefs";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:definition:core:originRuleDefs";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:core:originRules";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:core:originRules";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:originRules";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:partialAnnoTypereps";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:definition:core:partialAnnoTypereps";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:permitForward";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:permitLocalAttributes";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:permitProductionAttributes";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:permitReturn";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:core:productionAttributes";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:productionAttributes";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:protoatty";
		silver.compiler.definition.core.PdefaultAttributionDcl.occurs_local[silver_compiler_definition_core_protontty__ON__silver_compiler_definition_core_defaultAttributionDcl] = "silver:compiler:definition:core:defaultAttributionDcl:local:silver:compiler:definition:core:protontty";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:core:qNameType";
		silver.compiler.definition.core.PaspectProductionLHSId.occurs_local[silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectProductionLHSId] = "silver:compiler:definition:core:aspectProductionLHSId:local:silver:compiler:definition:core:rType";
		silver.compiler.definition.core.PaspectRHSElemId.occurs_local[silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectRHSElemId] = "silver:compiler:definition:core:aspectRHSElemId:local:silver:compiler:definition:core:rType";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:definition:core:rawExprs";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:core:rawExprs";
		silver.compiler.definition.core.NExprs.occurs_syn[silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:definition:core:rawExprs";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:realSig";
		silver.compiler.definition.core.NAspectProductionLHS.occurs_inh[silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS] = "silver:compiler:definition:core:realSignature";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_inh[silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:definition:core:realSignature";
		silver.compiler.definition.core.NAspectRHS.occurs_inh[silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS] = "silver:compiler:definition:core:realSignature";
		silver.compiler.definition.core.NAspectRHSElem.occurs_inh[silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:core:realSignature";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:core:refDispatcher";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:core:remainingFuncAnnotations";
		silver.compiler.definition.core.NAnnoExpr.occurs_inh[silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:definition:core:remainingFuncAnnotations";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:returnExpr";
		silver.compiler.definition.core.PaspectRHSElemId.occurs_local[silver_compiler_definition_core_shared__ON__silver_compiler_definition_core_aspectRHSElemId] = "silver:compiler:definition:core:aspectRHSElemId:local:silver:compiler:definition:core:shared";
		silver.compiler.definition.core.PaspectProductionDcl.occurs_local[silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl] = "silver:compiler:definition:core:aspectProductionDcl:local:silver:compiler:definition:core:sigDefs";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_inh[silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:definition:core:signatureName";
		silver.compiler.definition.core.NFunctionSignature.occurs_inh[silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:definition:core:signatureName";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:core:signature";
		silver.compiler.definition.core.PinstanceDcl.occurs_local[silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl] = "silver:compiler:definition:core:instanceDcl:local:silver:compiler:definition:core:superContexts";
		silver.compiler.definition.core.PtypeClassDcl.occurs_local[silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl] = "silver:compiler:definition:core:typeClassDcl:local:silver:compiler:definition:core:supers";
		silver.compiler.definition.core.NNTDeclQualifiers.occurs_syn[silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers] = "silver:compiler:definition:core:tracked";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:core:transDefLHSDispatcher";
		silver.compiler.definition.core.PtypeClassDcl.occurs_local[silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl] = "silver:compiler:definition:core:typeClassDcl:local:silver:compiler:definition:core:tv";
		silver.compiler.definition.core.PclassMemberReference.occurs_local[silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference] = "silver:compiler:definition:core:classMemberReference:local:silver:compiler:definition:core:typeScheme";
		silver.compiler.definition.core.PglobalValueReference.occurs_local[silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference] = "silver:compiler:definition:core:globalValueReference:local:silver:compiler:definition:core:typeScheme";
		silver.compiler.definition.core.PinstanceBodyItem.occurs_local[silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem] = "silver:compiler:definition:core:instanceBodyItem:local:silver:compiler:definition:core:typeScheme";
		silver.compiler.definition.core.PproductionReference.occurs_local[silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_productionReference] = "silver:compiler:definition:core:productionReference:local:silver:compiler:definition:core:typeScheme";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:core:undecorateExpr";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:core:undecoratedAccessHandler";
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:definition:env:classMembers";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:env:classMembers";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NModuleExpr.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NModuleStmt.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleStmt] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NProductionBody.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.core.NModuleStmt.occurs_syn[silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt] = "silver:compiler:definition:env:condBuild";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NAspectRHSElem.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NExprs.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NFunctionSignature.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NName.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NProductionBody.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NQName.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NQNameType.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameType] = "silver:compiler:definition:env:config";
		silver.compiler.definition.core.NQNameLookup.occurs_syn[silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:env:dcl";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File] = "silver:compiler:definition:env:declaredName";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:definition:env:declaredName";
		silver.compiler.definition.core.NGrammarDcl.occurs_syn[silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl] = "silver:compiler:definition:env:declaredName";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:definition:env:definedMembers";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NAspectRHS.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NModule.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NModuleExportedDefs.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NModuleExpr.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NAppExprs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NAspectRHSElem.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NExprs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NFunctionSignature.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NGrammar.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NNonterminalModifier.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_NonterminalModifier] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NProductionBody.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NQName.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NQNameType.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = "silver:compiler:definition:env:env";
		silver.compiler.definition.core.NModuleStmt.occurs_syn[silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt] = "silver:compiler:definition:env:exportedGrammars";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.core.NQNameLookup.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.core.NAspectRHS.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.core.NMaybeShared.occurs_syn[silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared] = "silver:compiler:definition:env:isShared";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:env:moduleNames";
		silver.compiler.definition.core.NModuleExpr.occurs_syn[silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = "silver:compiler:definition:env:moduleNames";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:definition:env:namedSignature";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:definition:env:namedSignature";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:env:occursDefs";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:definition:env:occursDefs";
		silver.compiler.definition.core.NModule.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module] = "silver:compiler:definition:env:occursDefs";
		silver.compiler.definition.core.NModuleExportedDefs.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs] = "silver:compiler:definition:env:occursDefs";
		silver.compiler.definition.core.NModuleExpr.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = "silver:compiler:definition:env:occursDefs";
		silver.compiler.definition.core.NModuleStmt.occurs_syn[silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt] = "silver:compiler:definition:env:optionalGrammars";
		silver.compiler.definition.core.NQNameLookup.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = "silver:langutil:errors";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls] = "silver:langutil:errors";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs] = "silver:langutil:errors";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:langutil:errors";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:langutil:errors";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = "silver:langutil:errors";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = "silver:langutil:errors";
		silver.compiler.definition.core.NFile.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_File] = "silver:langutil:errors";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_FunctionSignature] = "silver:langutil:errors";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] = "silver:langutil:errors";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:langutil:errors";
		silver.compiler.definition.core.NModule.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_Module] = "silver:langutil:errors";
		silver.compiler.definition.core.NModuleExpr.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = "silver:langutil:errors";
		silver.compiler.definition.core.NModuleStmt.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt] = "silver:langutil:errors";
		silver.compiler.definition.core.NNTDeclQualifiers.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = "silver:langutil:errors";
		silver.compiler.definition.core.NNonterminalModifier.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] = "silver:langutil:errors";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_ProductionBody] = "silver:langutil:errors";
		silver.compiler.definition.core.NProductionImplements.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = "silver:langutil:errors";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = "silver:langutil:errors";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:langutil:errors";
		silver.compiler.definition.core.NQNameLookup.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = "silver:langutil:errors";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAspectProductionLHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAspectRHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = "silver:langutil:unparse";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:langutil:unparse";
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = "silver:langutil:unparse";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:langutil:unparse";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = "silver:langutil:unparse";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = "silver:langutil:unparse";
		silver.compiler.definition.core.NExprInh.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh] = "silver:langutil:unparse";
		silver.compiler.definition.core.NExprInhs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = "silver:langutil:unparse";
		silver.compiler.definition.core.NExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] = "silver:langutil:unparse";
		silver.compiler.definition.core.NFunctionLHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionLHS] = "silver:langutil:unparse";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature] = "silver:langutil:unparse";
		silver.compiler.definition.core.NGrammarDcl.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl] = "silver:langutil:unparse";
		silver.compiler.definition.core.NImportStmt.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmt] = "silver:langutil:unparse";
		silver.compiler.definition.core.NImportStmts.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts] = "silver:langutil:unparse";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = "silver:langutil:unparse";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:langutil:unparse";
		silver.compiler.definition.core.NMaybeShared.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = "silver:langutil:unparse";
		silver.compiler.definition.core.NModuleExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = "silver:langutil:unparse";
		silver.compiler.definition.core.NModuleName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleName] = "silver:langutil:unparse";
		silver.compiler.definition.core.NModuleStmt.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt] = "silver:langutil:unparse";
		silver.compiler.definition.core.NModuleStmts.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts] = "silver:langutil:unparse";
		silver.compiler.definition.core.NNTDeclQualifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_NTDeclQualifiers] = "silver:langutil:unparse";
		silver.compiler.definition.core.NName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = "silver:langutil:unparse";
		silver.compiler.definition.core.NNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_NameList] = "silver:langutil:unparse";
		silver.compiler.definition.core.NNonterminalModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier] = "silver:langutil:unparse";
		silver.compiler.definition.core.NNonterminalModifierList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList] = "silver:langutil:unparse";
		silver.compiler.definition.core.NNonterminalModifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionImplements.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionLHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = "silver:langutil:unparse";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts] = "silver:langutil:unparse";
		silver.compiler.definition.core.NQName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = "silver:langutil:unparse";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:langutil:unparse";
		silver.compiler.definition.core.NQNameType.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = "silver:langutil:unparse";
		silver.compiler.definition.core.NWithElems.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NAGDcl.nonterminalton);
		RTTIManager.registerNonterminal(NAGDcls.nonterminalton);
		RTTIManager.registerNonterminal(NAccessHandler.nonterminalton);
		RTTIManager.registerNonterminal(NAnnoAppExprs.nonterminalton);
		RTTIManager.registerNonterminal(NAnnoExpr.nonterminalton);
		RTTIManager.registerNonterminal(NAppExpr.nonterminalton);
		RTTIManager.registerNonterminal(NAppExprs.nonterminalton);
		RTTIManager.registerNonterminal(NAspectFunctionLHS.nonterminalton);
		RTTIManager.registerNonterminal(NAspectFunctionSignature.nonterminalton);
		RTTIManager.registerNonterminal(NAspectProductionLHS.nonterminalton);
		RTTIManager.registerNonterminal(NAspectProductionSignature.nonterminalton);
		RTTIManager.registerNonterminal(NAspectRHS.nonterminalton);
		RTTIManager.registerNonterminal(NAspectRHSElem.nonterminalton);
		RTTIManager.registerNonterminal(NBlockContext.nonterminalton);
		RTTIManager.registerNonterminal(NClassBody.nonterminalton);
		RTTIManager.registerNonterminal(NClassBodyItem.nonterminalton);
		RTTIManager.registerNonterminal(NDefLHS.nonterminalton);
		RTTIManager.registerNonterminal(NDispatchRHS.nonterminalton);
		RTTIManager.registerNonterminal(NDispatchRHSElem.nonterminalton);
		RTTIManager.registerNonterminal(NDispatchSignature.nonterminalton);
		RTTIManager.registerNonterminal(NExpr.nonterminalton);
		RTTIManager.registerNonterminal(NExprInh.nonterminalton);
		RTTIManager.registerNonterminal(NExprInhs.nonterminalton);
		RTTIManager.registerNonterminal(NExprLHSExpr.nonterminalton);
		RTTIManager.registerNonterminal(NExprs.nonterminalton);
		RTTIManager.registerNonterminal(NFile.nonterminalton);
		RTTIManager.registerNonterminal(NForwardInh.nonterminalton);
		RTTIManager.registerNonterminal(NForwardInhs.nonterminalton);
		RTTIManager.registerNonterminal(NForwardLHSExpr.nonterminalton);
		RTTIManager.registerNonterminal(NFunctionLHS.nonterminalton);
		RTTIManager.registerNonterminal(NFunctionSignature.nonterminalton);
		RTTIManager.registerNonterminal(NGrammar.nonterminalton);
		RTTIManager.registerNonterminal(NGrammarDcl.nonterminalton);
		RTTIManager.registerNonterminal(NImportStmt.nonterminalton);
		RTTIManager.registerNonterminal(NImportStmts.nonterminalton);
		RTTIManager.registerNonterminal(NInstanceBody.nonterminalton);
		RTTIManager.registerNonterminal(NInstanceBodyItem.nonterminalton);
		RTTIManager.registerNonterminal(NMaybeShared.nonterminalton);
		RTTIManager.registerNonterminal(NModule.nonterminalton);
		RTTIManager.registerNonterminal(NModuleExportedDefs.nonterminalton);
		RTTIManager.registerNonterminal(NModuleExpr.nonterminalton);
		RTTIManager.registerNonterminal(NModuleName.nonterminalton);
		RTTIManager.registerNonterminal(NModuleStmt.nonterminalton);
		RTTIManager.registerNonterminal(NModuleStmts.nonterminalton);
		RTTIManager.registerNonterminal(NNTDeclQualifiers.nonterminalton);
		RTTIManager.registerNonterminal(NName.nonterminalton);
		RTTIManager.registerNonterminal(NNameList.nonterminalton);
		RTTIManager.registerNonterminal(NNonterminalModifier.nonterminalton);
		RTTIManager.registerNonterminal(NNonterminalModifierList.nonterminalton);
		RTTIManager.registerNonterminal(NNonterminalModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NProductionBody.nonterminalton);
		RTTIManager.registerNonterminal(NProductionImplements.nonterminalton);
		RTTIManager.registerNonterminal(NProductionLHS.nonterminalton);
		RTTIManager.registerNonterminal(NProductionRHS.nonterminalton);
		RTTIManager.registerNonterminal(NProductionRHSElem.nonterminalton);
		RTTIManager.registerNonterminal(NProductionSignature.nonterminalton);
		RTTIManager.registerNonterminal(NProductionStmt.nonterminalton);
		RTTIManager.registerNonterminal(NProductionStmts.nonterminalton);
		RTTIManager.registerNonterminal(NQName.nonterminalton);
		RTTIManager.registerNonterminal(NQNameAttrOccur.nonterminalton);
		RTTIManager.registerNonterminal(NQNameLookup.nonterminalton);
		RTTIManager.registerNonterminal(NQNameType.nonterminalton);
		RTTIManager.registerNonterminal(NRoot.nonterminalton);
		RTTIManager.registerNonterminal(NWithElem.nonterminalton);
		RTTIManager.registerNonterminal(NWithElems.nonterminalton);
		RTTIManager.registerTerminal(TAbstract_kwd.terminalton);
		RTTIManager.registerTerminal(TAnd_t.terminalton);
		RTTIManager.registerTerminal(TAnnotation_kwd.terminalton);
		RTTIManager.registerTerminal(TAs_kwd.terminalton);
		RTTIManager.registerTerminal(TAspect_kwd.terminalton);
		RTTIManager.registerTerminal(TAttachNote_kwd.terminalton);
		RTTIManager.registerTerminal(TAttribute_kwd.terminalton);
		RTTIManager.registerTerminal(TBaseContains_t.terminalton);
		RTTIManager.registerTerminal(TCCEQ_t.terminalton);
		RTTIManager.registerTerminal(TClass_kwd.terminalton);
		RTTIManager.registerTerminal(TClosed_kwd.terminalton);
		RTTIManager.registerTerminal(TColonColon_t.terminalton);
		RTTIManager.registerTerminal(TColon_t.terminalton);
		RTTIManager.registerTerminal(TComma_t.terminalton);
		RTTIManager.registerTerminal(TContains_t.terminalton);
		RTTIManager.registerTerminal(TCtxArrow_t.terminalton);
		RTTIManager.registerTerminal(TData_kwd.terminalton);
		RTTIManager.registerTerminal(TDecSite_t.terminalton);
		RTTIManager.registerTerminal(TDecorate_kwd.terminalton);
		RTTIManager.registerTerminal(TDivide_t.terminalton);
		RTTIManager.registerTerminal(TDot_t.terminalton);
		RTTIManager.registerTerminal(TEQEQ_t.terminalton);
		RTTIManager.registerTerminal(TElse_kwd.terminalton);
		RTTIManager.registerTerminal(TEnd_kwd.terminalton);
		RTTIManager.registerTerminal(TEqual_t.terminalton);
		RTTIManager.registerTerminal(TFalse_kwd.terminalton);
		RTTIManager.registerTerminal(TFloat_t.terminalton);
		RTTIManager.registerTerminal(TForwardParent_kwd.terminalton);
		RTTIManager.registerTerminal(TForward_kwd.terminalton);
		RTTIManager.registerTerminal(TFunction_kwd.terminalton);
		RTTIManager.registerTerminal(TGTEQ_t.terminalton);
		RTTIManager.registerTerminal(TGT_t.terminalton);
		RTTIManager.registerTerminal(THiding_kwd.terminalton);
		RTTIManager.registerTerminal(TIdLower_t.terminalton);
		RTTIManager.registerTerminal(TIdUpper_t.terminalton);
		RTTIManager.registerTerminal(TIf_kwd.terminalton);
		RTTIManager.registerTerminal(TImplements_kwd.terminalton);
		RTTIManager.registerTerminal(TInhSet_kwd.terminalton);
		RTTIManager.registerTerminal(TInherited_kwd.terminalton);
		RTTIManager.registerTerminal(TInstance_kwd.terminalton);
		RTTIManager.registerTerminal(TInt_t.terminalton);
		RTTIManager.registerTerminal(TLCurly_t.terminalton);
		RTTIManager.registerTerminal(TLParen_t.terminalton);
		RTTIManager.registerTerminal(TLTEQ_t.terminalton);
		RTTIManager.registerTerminal(TLT_t.terminalton);
		RTTIManager.registerTerminal(TLocal_kwd.terminalton);
		RTTIManager.registerTerminal(TMinus_t.terminalton);
		RTTIManager.registerTerminal(TModulus_t.terminalton);
		RTTIManager.registerTerminal(TMultiply_t.terminalton);
		RTTIManager.registerTerminal(TNEQ_t.terminalton);
		RTTIManager.registerTerminal(TNonTerminal_kwd.terminalton);
		RTTIManager.registerTerminal(TNondec_kwd.terminalton);
		RTTIManager.registerTerminal(TNot_t.terminalton);
		RTTIManager.registerTerminal(TOccurs_kwd.terminalton);
		RTTIManager.registerTerminal(TOn_kwd.terminalton);
		RTTIManager.registerTerminal(TOnly_kwd.terminalton);
		RTTIManager.registerTerminal(TOptional_kwd.terminalton);
		RTTIManager.registerTerminal(TOr_t.terminalton);
		RTTIManager.registerTerminal(TPlusPlus_t.terminalton);
		RTTIManager.registerTerminal(TPlus_t.terminalton);
		RTTIManager.registerTerminal(TProduction_kwd.terminalton);
		RTTIManager.registerTerminal(TRCurly_t.terminalton);
		RTTIManager.registerTerminal(TRParen_t.terminalton);
		RTTIManager.registerTerminal(TReturn_kwd.terminalton);
		RTTIManager.registerTerminal(TSemi_t.terminalton);
		RTTIManager.registerTerminal(TString_t.terminalton);
		RTTIManager.registerTerminal(TSynthesized_kwd.terminalton);
		RTTIManager.registerTerminal(TTerminal_kwd.terminalton);
		RTTIManager.registerTerminal(TThen_kwd.terminalton);
		RTTIManager.registerTerminal(TTo_kwd.terminalton);
		RTTIManager.registerTerminal(TTracked_kwd.terminalton);
		RTTIManager.registerTerminal(TTranslation_kwd.terminalton);
		RTTIManager.registerTerminal(TTrue_kwd.terminalton);
		RTTIManager.registerTerminal(TType_t.terminalton);
		RTTIManager.registerTerminal(TUndec_t.terminalton);
		RTTIManager.registerTerminal(TUnderScore_t.terminalton);
		RTTIManager.registerTerminal(TWith_kwd.terminalton);
		silver.compiler.definition.core.NAGDcl.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NAGDcls.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NAnnoAppExprs.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NAppExprs.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NAspectRHSElem.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NClassBodyItem.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NDefLHS.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NExpr.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NExprs.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NFunctionSignature.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NGrammar.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NGrammarDcl.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NInstanceBodyItem.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NModuleExpr.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NName.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NProductionBody.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NProductionStmt.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NQName.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NQNameAttrOccur.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NQNameType.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.env.NContexts.decorators.add(silver.compiler.definition.core.DgrammarName.singleton);
		silver.compiler.definition.core.NAGDcl.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NAGDcls.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NAnnoAppExprs.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NAppExprs.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NClassBodyItem.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NDefLHS.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NExpr.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NInstanceBodyItem.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NModuleExpr.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NModuleStmt.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NProductionBody.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NProductionStmt.decorators.add(silver.compiler.definition.env.DcompiledGrammars.singleton);
		silver.compiler.definition.core.NAGDcl.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NAGDcls.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NAnnoAppExprs.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NAppExprs.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NAspectRHSElem.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NClassBodyItem.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NDefLHS.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NExpr.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NExprs.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NFunctionSignature.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NInstanceBodyItem.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NName.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NProductionBody.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NProductionStmt.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NQName.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NQNameAttrOccur.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NQNameType.decorators.add(silver.compiler.definition.env.Dconfig.singleton);
		silver.compiler.definition.core.NAGDcl.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NAGDcls.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NAnnoAppExprs.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NAppExprs.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NAspectProductionSignature.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NAspectRHSElem.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NClassBody.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NClassBodyItem.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NDefLHS.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NExpr.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NExprs.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NFunctionSignature.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NGrammar.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NInstanceBody.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NInstanceBodyItem.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NNonterminalModifier.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NProductionBody.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NProductionStmt.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NQName.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NQNameAttrOccur.decorators.add(silver.compiler.definition.env.Denv.singleton);
		silver.compiler.definition.core.NQNameType.decorators.add(silver.compiler.definition.env.Denv.singleton);

		Paccess.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Paccess.prodleton);

		PaccessBounceDecorate.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaccessBounceDecorate.prodleton);

		PaccessBounceUndecorate.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaccessBounceUndecorate.prodleton);

		PaccessBouncer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaccessBouncer.prodleton);

		PaltParamAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaltParamAttributionDcl.prodleton);

		Pand.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pand.prodleton);

		PannoAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoAccessHandler.prodleton);

		PannoErrorAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoErrorAttributeDef.prodleton);

		PannoExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoExpr.prodleton);

		PannoUpdateApplication.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoUpdateApplication.prodleton);

		PannoUpdateInvocation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoUpdateInvocation.prodleton);

		PannoUpdatePartialApplication.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoUpdatePartialApplication.prodleton);

		PannoUpdatePositionalErrorApplication.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoUpdatePositionalErrorApplication.prodleton);

		PannotateDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannotateDcl.prodleton);

		PannotationDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannotationDcl.prodleton);

		PappendAGDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendAGDcl.prodleton);

		PappendImportStmts.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendImportStmts.prodleton);

		Papplication.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Papplication.prodleton);

		PapplicationAnno.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplicationAnno.prodleton);

		PapplicationEmpty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplicationEmpty.prodleton);

		PapplicationExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplicationExpr.prodleton);

		PaspectFunctionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectFunctionDcl.prodleton);

		PaspectProductionContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectProductionContext.prodleton);

		PaspectProductionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectProductionDcl.prodleton);

		PaspectProductionLHSFull.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectProductionLHSFull.prodleton);

		PaspectProductionLHSId.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectProductionLHSId.prodleton);

		PaspectProductionSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectProductionSignature.prodleton);

		PaspectRHSElemCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemCons.prodleton);

		PaspectRHSElemFull.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemFull.prodleton);

		PaspectRHSElemId.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemId.prodleton);

		PaspectRHSElemIdConcrete.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemIdConcrete.prodleton);

		PaspectRHSElemNil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemNil.prodleton);

		PaspectRHSElemSharedTyped.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemSharedTyped.prodleton);

		PaspectRHSElemTyped.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaspectRHSElemTyped.prodleton);

		PattachNoteStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattachNoteStmt.prodleton);

		PattributeDclInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDclInh.prodleton);

		PattributeDclSyn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDclSyn.prodleton);

		PattributeDclTrans.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDclTrans.prodleton);

		PattributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributeDef.prodleton);

		PattributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattributionDcl.prodleton);

		PbaseExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbaseExpr.prodleton);

		PbogusContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbogusContext.prodleton);

		PchildReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PchildReference.prodleton);

		PchildTransAttrDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PchildTransAttrDefLHS.prodleton);

		PclassBodyItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclassBodyItem.prodleton);

		PclassMemberReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclassMemberReference.prodleton);

		PclosedNTQualifier.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclosedNTQualifier.prodleton);

		PconcreteDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconcreteDefLHS.prodleton);

		PconcreteForwardExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconcreteForwardExpr.prodleton);

		PconsAGDcls.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsAGDcls.prodleton);

		PconsClassBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsClassBody.prodleton);

		PconsGrammar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsGrammar.prodleton);

		PconsImportStmts.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsImportStmts.prodleton);

		PconsInstanceBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsInstanceBody.prodleton);

		PconsModulesStmts.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsModulesStmts.prodleton);

		PconstraintClassBodyItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconstraintClassBodyItem.prodleton);

		PcurriedDispatchApplication.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcurriedDispatchApplication.prodleton);

		PcustomLookup.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcustomLookup.prodleton);

		PdataAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataAccessHandler.prodleton);

		PdataNTQualifier.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataNTQualifier.prodleton);

		PdecHereExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecHereExpr.prodleton);

		PdecorateExprWith.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecorateExprWith.prodleton);

		PdecorateExprWithEmpty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecorateExprWithEmpty.prodleton);

		PdecoratedAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecoratedAccessHandler.prodleton);

		PdecorationSiteExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecorationSiteExpr.prodleton);

		PdefaultAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultAttributionDcl.prodleton);

		PdefaultClassBodyItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultClassBodyItem.prodleton);

		PdefaultConstraintClassBodyItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefaultConstraintClassBodyItem.prodleton);

		PdefsAGDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefsAGDcl.prodleton);

		PdispatchApplication.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchApplication.prodleton);

		PdispatchAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchAttributeDef.prodleton);

		Pdivide.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pdivide.prodleton);

		PelemNotShared.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PelemNotShared.prodleton);

		PelemShared.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PelemShared.prodleton);

		PemptyAGDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyAGDcl.prodleton);

		PemptyAnnoAppExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyAnnoAppExprs.prodleton);

		PemptyAppExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyAppExprs.prodleton);

		PemptyProductionStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyProductionStmt.prodleton);

		PeqOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeqOp.prodleton);

		PerrorAGDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorAGDcl.prodleton);

		PerrorAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorAttributeDef.prodleton);

		PerrorAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorAttributionDcl.prodleton);

		PerrorDecoratedAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorDecoratedAccessHandler.prodleton);

		PerrorDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorDefLHS.prodleton);

		PerrorExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorExpr.prodleton);

		PerrorLookup.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorLookup.prodleton);

		PerrorProductionStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorProductionStmt.prodleton);

		PerrorReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorReference.prodleton);

		PerrorTransAttrDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorTransAttrDefLHS.prodleton);

		PerrorValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorValueDef.prodleton);

		PexprInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprInh.prodleton);

		PexprInhsCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprInhsCons.prodleton);

		PexprInhsEmpty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprInhsEmpty.prodleton);

		PexprInhsOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprInhsOne.prodleton);

		PexprLhsExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprLhsExpr.prodleton);

		PexprRef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprRef.prodleton);

		PexprsCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprsCons.prodleton);

		PexprsEmpty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprsEmpty.prodleton);

		PexprsSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprsSingle.prodleton);

		PextraDclsAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PextraDclsAttributionDcl.prodleton);

		PfalseConst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfalseConst.prodleton);

		PfileRoot.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfileRoot.prodleton);

		PfloatConst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatConst.prodleton);

		PforwardParentReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforwardParentReference.prodleton);

		PforwardProductionAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforwardProductionAttributeDcl.prodleton);

		PforwardReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforwardReference.prodleton);

		PfunctionContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionContext.prodleton);

		PfunctionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionDcl.prodleton);

		PfunctionInvocation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionInvocation.prodleton);

		PfunctionLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionLHS.prodleton);

		PfunctionReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionReference.prodleton);

		PfunctionSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionSignature.prodleton);

		PfunctionSignatureNoCL.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionSignatureNoCL.prodleton);

		PglobalExprContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalExprContext.prodleton);

		PglobalValueReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalValueReference.prodleton);

		PgtOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgtOp.prodleton);

		PgteOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgteOp.prodleton);

		PifThenElse.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PifThenElse.prodleton);

		PinLambdaContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinLambdaContext.prodleton);

		PinhDecoratedAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhDecoratedAccessHandler.prodleton);

		PinhSetConstBaseDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetConstBaseDecl.prodleton);

		PinhSetConstContribDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetConstContribDecl.prodleton);

		PinhUndecoratedAccessErrorHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhUndecoratedAccessErrorHandler.prodleton);

		PinheritedAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinheritedAttributeDef.prodleton);

		PinstanceBodyItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstanceBodyItem.prodleton);

		PinstanceDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstanceDcl.prodleton);

		PinstanceDclNoCL.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstanceDclNoCL.prodleton);

		PintConst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintConst.prodleton);

		PjarNameDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PjarNameDcl.prodleton);

		PlhsDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlhsDefLHS.prodleton);

		PlocalAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalAttributeDcl.prodleton);

		PlocalDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalDefLHS.prodleton);

		PlocalReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalReference.prodleton);

		PlocalTransAttrDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalTransAttrDefLHS.prodleton);

		PlocalValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalValueDef.prodleton);

		PltOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PltOp.prodleton);

		PlteOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlteOp.prodleton);

		Pminus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pminus.prodleton);

		PmissingAppExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmissingAppExpr.prodleton);

		Pmodule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmodule.prodleton);

		PmoduleAllWith.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmoduleAllWith.prodleton);

		PmoduleExportedDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmoduleExportedDefs.prodleton);

		PmoduleHidingWith.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmoduleHidingWith.prodleton);

		PmoduleOnly.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmoduleOnly.prodleton);

		Pmodulus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmodulus.prodleton);

		Pmultiply.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmultiply.prodleton);

		PnameIdLower.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnameIdLower.prodleton);

		PnameIdUpper.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnameIdUpper.prodleton);

		PnameListCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnameListCons.prodleton);

		PnameListOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnameListOne.prodleton);

		PneqOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PneqOp.prodleton);

		PnestedExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnestedExpr.prodleton);

		PnilAGDcls.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilAGDcls.prodleton);

		PnilGrammar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilGrammar.prodleton);

		PnilImportStmts.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilImportStmts.prodleton);

		PnilInstanceBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilInstanceBody.prodleton);

		PnilModuleStmts.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilModuleStmts.prodleton);

		PnilNTQualifier.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNTQualifier.prodleton);

		PnoGrammarDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoGrammarDcl.prodleton);

		PnondecLocalAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnondecLocalAttributeDcl.prodleton);

		PnondecLocalReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnondecLocalReference.prodleton);

		PnondecProductionAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnondecProductionAttributeDcl.prodleton);

		PnonterminalDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalDcl.prodleton);

		PnonterminalModifierSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalModifierSingle.prodleton);

		PnonterminalModifierSome.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalModifierSome.prodleton);

		PnonterminalModifiersCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalModifiersCons.prodleton);

		PnonterminalModifiersNone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalModifiersNone.prodleton);

		Pnot.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnot.prodleton);

		PnotOp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnotOp.prodleton);

		PnoteAttachment.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoteAttachment.prodleton);

		PoneAnnoAppExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneAnnoAppExprs.prodleton);

		PoneAppExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneAppExprs.prodleton);

		PoptionalStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoptionalStmt.prodleton);

		Por.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Por.prodleton);

		Pplus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pplus.prodleton);

		PplusPlus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusPlus.prodleton);

		PpresentAppExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpresentAppExpr.prodleton);

		PproductionAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionAttributeDcl.prodleton);

		PproductionBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionBody.prodleton);

		PproductionContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionContext.prodleton);

		PproductionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionDcl.prodleton);

		PproductionImplementsNone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionImplementsNone.prodleton);

		PproductionImplementsSome.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionImplementsSome.prodleton);

		PproductionLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionLHS.prodleton);

		PproductionLHSType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionLHSType.prodleton);

		PproductionRHSCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionRHSCons.prodleton);

		PproductionRHSElem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionRHSElem.prodleton);

		PproductionRHSNil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionRHSNil.prodleton);

		PproductionReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionReference.prodleton);

		PproductionSignatureNoCL.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionSignatureNoCL.prodleton);

		PproductionStmtAppend.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionStmtAppend.prodleton);

		PproductionStmtsNil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionStmtsNil.prodleton);

		PproductionStmtsSnoc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionStmtsSnoc.prodleton);

		PqNameAttrOccur.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameAttrOccur.prodleton);

		PqNameCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameCons.prodleton);

		PqNameError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameError.prodleton);

		PqNameId.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameId.prodleton);

		PqNameTypeCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameTypeCons.prodleton);

		PqNameTypeId.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameTypeId.prodleton);

		PreturnDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreturnDef.prodleton);

		PsnocAnnoAppExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsnocAnnoAppExprs.prodleton);

		PsnocAppExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsnocAppExprs.prodleton);

		PstringConst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringConst.prodleton);

		PsynDataAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynDataAccessHandler.prodleton);

		PsynDecoratedAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynDecoratedAccessHandler.prodleton);

		PsynthesizedAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynthesizedAttributeDef.prodleton);

		PterminalConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalConstructor.prodleton);

		PtrackedNTQualifier.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtrackedNTQualifier.prodleton);

		PtransAttrDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransAttrDefLHS.prodleton);

		PtransAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransAttributeDef.prodleton);

		PtransDecoratedAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransDecoratedAccessHandler.prodleton);

		PtransInhAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransInhAttributeDef.prodleton);

		PtransUndecoratedAccessErrorHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransUndecoratedAccessErrorHandler.prodleton);

		PtransformExprAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransformExprAttributeDef.prodleton);

		PtrueConst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtrueConst.prodleton);

		PtypeAliasDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeAliasDecl.prodleton);

		PtypeClassDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeClassDcl.prodleton);

		PtypeClassDclNoCL.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeClassDclNoCL.prodleton);

		PundecExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PundecExpr.prodleton);

		PundecoratedAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PundecoratedAccessHandler.prodleton);

		PunknownDclAccessHandler.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PunknownDclAccessHandler.prodleton);

		PvalueEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvalueEq.prodleton);
	}

	public static int count_inh__ON__AGDcl = 0;
	public static int count_inh__ON__AGDcls = 0;
	public static int count_inh__ON__AccessHandler = 0;
	public static int count_inh__ON__AnnoAppExprs = 0;
	public static int count_inh__ON__AnnoExpr = 0;
	public static int count_inh__ON__AppExpr = 0;
	public static int count_inh__ON__AppExprs = 0;
	public static int count_inh__ON__AspectFunctionLHS = 0;
	public static int count_inh__ON__AspectFunctionSignature = 0;
	public static int count_inh__ON__AspectProductionLHS = 0;
	public static int count_inh__ON__AspectProductionSignature = 0;
	public static int count_inh__ON__AspectRHS = 0;
	public static int count_inh__ON__AspectRHSElem = 0;
	public static int count_inh__ON__BlockContext = 0;
	public static int count_inh__ON__ClassBody = 0;
	public static int count_inh__ON__ClassBodyItem = 0;
	public static int count_inh__ON__DefLHS = 0;
	public static int count_inh__ON__DispatchRHS = 0;
	public static int count_inh__ON__DispatchRHSElem = 0;
	public static int count_inh__ON__DispatchSignature = 0;
	public static int count_inh__ON__Expr = 0;
	public static int count_inh__ON__ExprInh = 0;
	public static int count_inh__ON__ExprInhs = 0;
	public static int count_inh__ON__ExprLHSExpr = 0;
	public static int count_inh__ON__Exprs = 0;
	public static int count_inh__ON__File = 0;
	public static int count_inh__ON__ForwardInh = 0;
	public static int count_inh__ON__ForwardInhs = 0;
	public static int count_inh__ON__ForwardLHSExpr = 0;
	public static int count_inh__ON__FunctionLHS = 0;
	public static int count_inh__ON__FunctionSignature = 0;
	public static int count_inh__ON__Grammar = 0;
	public static int count_inh__ON__GrammarDcl = 0;
	public static int count_inh__ON__ImportStmt = 0;
	public static int count_inh__ON__ImportStmts = 0;
	public static int count_inh__ON__InstanceBody = 0;
	public static int count_inh__ON__InstanceBodyItem = 0;
	public static int count_inh__ON__MaybeShared = 0;
	public static int count_inh__ON__Module = 0;
	public static int count_inh__ON__ModuleExportedDefs = 0;
	public static int count_inh__ON__ModuleExpr = 0;
	public static int count_inh__ON__ModuleName = 0;
	public static int count_inh__ON__ModuleStmt = 0;
	public static int count_inh__ON__ModuleStmts = 0;
	public static int count_inh__ON__NTDeclQualifiers = 0;
	public static int count_inh__ON__Name = 0;
	public static int count_inh__ON__NameList = 0;
	public static int count_inh__ON__NonterminalModifier = 0;
	public static int count_inh__ON__NonterminalModifierList = 0;
	public static int count_inh__ON__NonterminalModifiers = 0;
	public static int count_inh__ON__ProductionBody = 0;
	public static int count_inh__ON__ProductionImplements = 0;
	public static int count_inh__ON__ProductionLHS = 0;
	public static int count_inh__ON__ProductionRHS = 0;
	public static int count_inh__ON__ProductionRHSElem = 0;
	public static int count_inh__ON__ProductionSignature = 0;
	public static int count_inh__ON__ProductionStmt = 0;
	public static int count_inh__ON__ProductionStmts = 0;
	public static int count_inh__ON__QName = 0;
	public static int count_inh__ON__QNameAttrOccur = 0;
	public static int count_inh__ON__QNameLookup = 0;
	public static int count_inh__ON__QNameType = 0;
	public static int count_inh__ON__Root = 0;
	public static int count_inh__ON__WithElem = 0;
	public static int count_inh__ON__WithElems = 0;
	public static int count_local__ON__silver_compiler_definition_core_access = 0;
	public static int count_local__ON__silver_compiler_definition_core_accessBounceDecorate = 0;
	public static int count_local__ON__silver_compiler_definition_core_accessBounceUndecorate = 0;
	public static int count_local__ON__silver_compiler_definition_core_accessBouncer = 0;
	public static int count_local__ON__silver_compiler_definition_core_altParamAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_and = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoErrorAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoUpdateApplication = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoUpdateInvocation = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoUpdatePartialApplication = 0;
	public static int count_local__ON__silver_compiler_definition_core_annoUpdatePositionalErrorApplication = 0;
	public static int count_local__ON__silver_compiler_definition_core_annotateDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_annotationDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_appendAGDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_appendImportStmts = 0;
	public static int count_local__ON__silver_compiler_definition_core_application = 0;
	public static int count_local__ON__silver_compiler_definition_core_applicationAnno = 0;
	public static int count_local__ON__silver_compiler_definition_core_applicationEmpty = 0;
	public static int count_local__ON__silver_compiler_definition_core_applicationExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectFunctionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectProductionContext = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectProductionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectProductionLHSFull = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectProductionLHSId = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectProductionSignature = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemFull = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemId = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemIdConcrete = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemNil = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemSharedTyped = 0;
	public static int count_local__ON__silver_compiler_definition_core_aspectRHSElemTyped = 0;
	public static int count_local__ON__silver_compiler_definition_core_attachNoteStmt = 0;
	public static int count_local__ON__silver_compiler_definition_core_attributeDclInh = 0;
	public static int count_local__ON__silver_compiler_definition_core_attributeDclSyn = 0;
	public static int count_local__ON__silver_compiler_definition_core_attributeDclTrans = 0;
	public static int count_local__ON__silver_compiler_definition_core_attributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_attributionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_baseExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_bogusContext = 0;
	public static int count_local__ON__silver_compiler_definition_core_childReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_childTransAttrDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_classBodyItem = 0;
	public static int count_local__ON__silver_compiler_definition_core_classMemberReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_closedNTQualifier = 0;
	public static int count_local__ON__silver_compiler_definition_core_concreteDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_concreteForwardExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_consAGDcls = 0;
	public static int count_local__ON__silver_compiler_definition_core_consClassBody = 0;
	public static int count_local__ON__silver_compiler_definition_core_consGrammar = 0;
	public static int count_local__ON__silver_compiler_definition_core_consImportStmts = 0;
	public static int count_local__ON__silver_compiler_definition_core_consInstanceBody = 0;
	public static int count_local__ON__silver_compiler_definition_core_consModulesStmts = 0;
	public static int count_local__ON__silver_compiler_definition_core_constraintClassBodyItem = 0;
	public static int count_local__ON__silver_compiler_definition_core_curriedDispatchApplication = 0;
	public static int count_local__ON__silver_compiler_definition_core_customLookup = 0;
	public static int count_local__ON__silver_compiler_definition_core_dataAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_dataNTQualifier = 0;
	public static int count_local__ON__silver_compiler_definition_core_dclinfo2possibility = 0;
	public static int count_local__ON__silver_compiler_definition_core_decHereExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_decorateExprWith = 0;
	public static int count_local__ON__silver_compiler_definition_core_decorateExprWithEmpty = 0;
	public static int count_local__ON__silver_compiler_definition_core_decoratedAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_decorationSiteExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_defaultAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_defaultClassBodyItem = 0;
	public static int count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem = 0;
	public static int count_local__ON__silver_compiler_definition_core_defsAGDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_dispatchApplication = 0;
	public static int count_local__ON__silver_compiler_definition_core_dispatchAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_divide = 0;
	public static int count_local__ON__silver_compiler_definition_core_elemNotShared = 0;
	public static int count_local__ON__silver_compiler_definition_core_elemShared = 0;
	public static int count_local__ON__silver_compiler_definition_core_emptyAGDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_emptyAnnoAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_emptyAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_emptyProductionStmt = 0;
	public static int count_local__ON__silver_compiler_definition_core_eqOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorAGDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorDecoratedAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorLookup = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorProductionStmt = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorTransAttrDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_errorValueDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprInh = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprInhsCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprInhsEmpty = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprInhsOne = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprLhsExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprRef = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprsCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprsEmpty = 0;
	public static int count_local__ON__silver_compiler_definition_core_exprsSingle = 0;
	public static int count_local__ON__silver_compiler_definition_core_extraDclsAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_extractNamedArg = 0;
	public static int count_local__ON__silver_compiler_definition_core_falseConst = 0;
	public static int count_local__ON__silver_compiler_definition_core_fileRoot = 0;
	public static int count_local__ON__silver_compiler_definition_core_floatConst = 0;
	public static int count_local__ON__silver_compiler_definition_core_forwardParentReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_forwardProductionAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_forwardReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionContext = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionInvocation = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionSignature = 0;
	public static int count_local__ON__silver_compiler_definition_core_functionSignatureNoCL = 0;
	public static int count_local__ON__silver_compiler_definition_core_globalExprContext = 0;
	public static int count_local__ON__silver_compiler_definition_core_globalValueReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_gtOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_gteOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_ifThenElse = 0;
	public static int count_local__ON__silver_compiler_definition_core_inLambdaContext = 0;
	public static int count_local__ON__silver_compiler_definition_core_inhDecoratedAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_inhSetConstBaseDecl = 0;
	public static int count_local__ON__silver_compiler_definition_core_inhSetConstContribDecl = 0;
	public static int count_local__ON__silver_compiler_definition_core_inhUndecoratedAccessErrorHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_inheritedAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_instanceBodyItem = 0;
	public static int count_local__ON__silver_compiler_definition_core_instanceDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_instanceDclNoCL = 0;
	public static int count_local__ON__silver_compiler_definition_core_intConst = 0;
	public static int count_local__ON__silver_compiler_definition_core_jarNameDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_lhsDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_localAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_localDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_localReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_localValueDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_ltOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_lteOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_makeAppendAGDclOfAGDcls = 0;
	public static int count_local__ON__silver_compiler_definition_core_minus = 0;
	public static int count_local__ON__silver_compiler_definition_core_missingAppExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_mkFullFunctionInvocation = 0;
	public static int count_local__ON__silver_compiler_definition_core_mkFunctionInvocation = 0;
	public static int count_local__ON__silver_compiler_definition_core_mkStrFunctionInvocation = 0;
	public static int count_local__ON__silver_compiler_definition_core_module = 0;
	public static int count_local__ON__silver_compiler_definition_core_moduleAllWith = 0;
	public static int count_local__ON__silver_compiler_definition_core_moduleExportedDefs = 0;
	public static int count_local__ON__silver_compiler_definition_core_moduleHidingWith = 0;
	public static int count_local__ON__silver_compiler_definition_core_moduleOnly = 0;
	public static int count_local__ON__silver_compiler_definition_core_modulus = 0;
	public static int count_local__ON__silver_compiler_definition_core_multiply = 0;
	public static int count_local__ON__silver_compiler_definition_core_name = 0;
	public static int count_local__ON__silver_compiler_definition_core_nameIdLower = 0;
	public static int count_local__ON__silver_compiler_definition_core_nameIdUpper = 0;
	public static int count_local__ON__silver_compiler_definition_core_nameListCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_nameListOne = 0;
	public static int count_local__ON__silver_compiler_definition_core_neqOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_nestedExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_nilAGDcls = 0;
	public static int count_local__ON__silver_compiler_definition_core_nilGrammar = 0;
	public static int count_local__ON__silver_compiler_definition_core_nilImportStmts = 0;
	public static int count_local__ON__silver_compiler_definition_core_nilInstanceBody = 0;
	public static int count_local__ON__silver_compiler_definition_core_nilModuleStmts = 0;
	public static int count_local__ON__silver_compiler_definition_core_nilNTQualifier = 0;
	public static int count_local__ON__silver_compiler_definition_core_noGrammarDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_nondecLocalAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_nondecLocalReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_nondecProductionAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_nonterminalDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_nonterminalModifierSingle = 0;
	public static int count_local__ON__silver_compiler_definition_core_nonterminalModifierSome = 0;
	public static int count_local__ON__silver_compiler_definition_core_nonterminalModifiersCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_nonterminalModifiersNone = 0;
	public static int count_local__ON__silver_compiler_definition_core_not = 0;
	public static int count_local__ON__silver_compiler_definition_core_notOp = 0;
	public static int count_local__ON__silver_compiler_definition_core_noteAttachment = 0;
	public static int count_local__ON__silver_compiler_definition_core_oneAnnoAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_oneAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_optionalStmt = 0;
	public static int count_local__ON__silver_compiler_definition_core_or = 0;
	public static int count_local__ON__silver_compiler_definition_core_plus = 0;
	public static int count_local__ON__silver_compiler_definition_core_plusPlus = 0;
	public static int count_local__ON__silver_compiler_definition_core_presentAppExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_printPossibilities = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionBody = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionContext = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionImplementsNone = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionImplementsSome = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionLHSType = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionRHSCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionRHSElem = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionRHSNil = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionReference = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionSignatureNoCL = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionStmtAppend = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionStmtsNil = 0;
	public static int count_local__ON__silver_compiler_definition_core_productionStmtsSnoc = 0;
	public static int count_local__ON__silver_compiler_definition_core_qName = 0;
	public static int count_local__ON__silver_compiler_definition_core_qNameAttrOccur = 0;
	public static int count_local__ON__silver_compiler_definition_core_qNameCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_qNameError = 0;
	public static int count_local__ON__silver_compiler_definition_core_qNameId = 0;
	public static int count_local__ON__silver_compiler_definition_core_qNameTypeCons = 0;
	public static int count_local__ON__silver_compiler_definition_core_qNameTypeId = 0;
	public static int count_local__ON__silver_compiler_definition_core_reorderedAnnoAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_returnDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_snocAnnoAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_snocAppExprs = 0;
	public static int count_local__ON__silver_compiler_definition_core_stringConst = 0;
	public static int count_local__ON__silver_compiler_definition_core_synDataAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_synDecoratedAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_synthesizedAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_terminalConstructor = 0;
	public static int count_local__ON__silver_compiler_definition_core_trackedNTQualifier = 0;
	public static int count_local__ON__silver_compiler_definition_core_transAttrDefLHS = 0;
	public static int count_local__ON__silver_compiler_definition_core_transAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_transDecoratedAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_transInhAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_transUndecoratedAccessErrorHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_transformExprAttributeDef = 0;
	public static int count_local__ON__silver_compiler_definition_core_trueConst = 0;
	public static int count_local__ON__silver_compiler_definition_core_typeAliasDecl = 0;
	public static int count_local__ON__silver_compiler_definition_core_typeClassDcl = 0;
	public static int count_local__ON__silver_compiler_definition_core_typeClassDclNoCL = 0;
	public static int count_local__ON__silver_compiler_definition_core_undecExpr = 0;
	public static int count_local__ON__silver_compiler_definition_core_undecoratedAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_unknownDclAccessHandler = 0;
	public static int count_local__ON__silver_compiler_definition_core_valueEq = 0;
	public static int count_local__ON__silver_compiler_definition_core_warnIfMultJarName = 0;
	public static int count_syn__ON__AGDcl = 0;
	public static int count_syn__ON__AGDcls = 0;
	public static int count_syn__ON__AccessHandler = 0;
	public static int count_syn__ON__AnnoAppExprs = 0;
	public static int count_syn__ON__AnnoExpr = 0;
	public static int count_syn__ON__AppExpr = 0;
	public static int count_syn__ON__AppExprs = 0;
	public static int count_syn__ON__AspectFunctionLHS = 0;
	public static int count_syn__ON__AspectFunctionSignature = 0;
	public static int count_syn__ON__AspectProductionLHS = 0;
	public static int count_syn__ON__AspectProductionSignature = 0;
	public static int count_syn__ON__AspectRHS = 0;
	public static int count_syn__ON__AspectRHSElem = 0;
	public static int count_syn__ON__BlockContext = 0;
	public static int count_syn__ON__ClassBody = 0;
	public static int count_syn__ON__ClassBodyItem = 0;
	public static int count_syn__ON__DefLHS = 0;
	public static int count_syn__ON__DispatchRHS = 0;
	public static int count_syn__ON__DispatchRHSElem = 0;
	public static int count_syn__ON__DispatchSignature = 0;
	public static int count_syn__ON__Expr = 0;
	public static int count_syn__ON__ExprInh = 0;
	public static int count_syn__ON__ExprInhs = 0;
	public static int count_syn__ON__ExprLHSExpr = 0;
	public static int count_syn__ON__Exprs = 0;
	public static int count_syn__ON__File = 0;
	public static int count_syn__ON__ForwardInh = 0;
	public static int count_syn__ON__ForwardInhs = 0;
	public static int count_syn__ON__ForwardLHSExpr = 0;
	public static int count_syn__ON__FunctionLHS = 0;
	public static int count_syn__ON__FunctionSignature = 0;
	public static int count_syn__ON__Grammar = 0;
	public static int count_syn__ON__GrammarDcl = 0;
	public static int count_syn__ON__ImportStmt = 0;
	public static int count_syn__ON__ImportStmts = 0;
	public static int count_syn__ON__InstanceBody = 0;
	public static int count_syn__ON__InstanceBodyItem = 0;
	public static int count_syn__ON__MaybeShared = 0;
	public static int count_syn__ON__Module = 0;
	public static int count_syn__ON__ModuleExportedDefs = 0;
	public static int count_syn__ON__ModuleExpr = 0;
	public static int count_syn__ON__ModuleName = 0;
	public static int count_syn__ON__ModuleStmt = 0;
	public static int count_syn__ON__ModuleStmts = 0;
	public static int count_syn__ON__NTDeclQualifiers = 0;
	public static int count_syn__ON__Name = 0;
	public static int count_syn__ON__NameList = 0;
	public static int count_syn__ON__NonterminalModifier = 0;
	public static int count_syn__ON__NonterminalModifierList = 0;
	public static int count_syn__ON__NonterminalModifiers = 0;
	public static int count_syn__ON__ProductionBody = 0;
	public static int count_syn__ON__ProductionImplements = 0;
	public static int count_syn__ON__ProductionLHS = 0;
	public static int count_syn__ON__ProductionRHS = 0;
	public static int count_syn__ON__ProductionRHSElem = 0;
	public static int count_syn__ON__ProductionSignature = 0;
	public static int count_syn__ON__ProductionStmt = 0;
	public static int count_syn__ON__ProductionStmts = 0;
	public static int count_syn__ON__QName = 0;
	public static int count_syn__ON__QNameAttrOccur = 0;
	public static int count_syn__ON__QNameLookup = 0;
	public static int count_syn__ON__QNameType = 0;
	public static int count_syn__ON__Root = 0;
	public static int count_syn__ON__WithElem = 0;
	public static int count_syn__ON__WithElems = 0;

	public static final int fName__ON__silver_compiler_definition_core_inhSetConstBaseDecl = Init.count_local__ON__silver_compiler_definition_core_inhSetConstBaseDecl++;
	public static final int silver_compiler_definition_core_AspectDcl_sv_51_18_prodAtts__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_AspectDcl_sv_56_8_contextSigDefs__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_AspectDcl_sv_60_8_contextSigOccursDefs__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_AspectDcl_sv_64_8_sourceGrammar__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem++;
	public static final int silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem++;
	public static final int silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem++;
	public static final int silver_compiler_definition_core_Expr_sv_1161_2_recurse__ON__silver_compiler_definition_core_extractNamedArg = Init.count_local__ON__silver_compiler_definition_core_extractNamedArg++;
	public static final int silver_compiler_definition_core_Expr_sv_253_2_correctNumTypes__ON__silver_compiler_definition_core_application = Init.count_local__ON__silver_compiler_definition_core_application++;
	public static final int silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application = Init.count_local__ON__silver_compiler_definition_core_application++;
	public static final int silver_compiler_definition_core_Expr_sv_376_8_ety__ON__silver_compiler_definition_core_functionInvocation = Init.count_local__ON__silver_compiler_definition_core_functionInvocation++;
	public static final int silver_compiler_definition_core_Expr_sv_403_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication = Init.count_local__ON__silver_compiler_definition_core_curriedDispatchApplication++;
	public static final int silver_compiler_definition_core_Expr_sv_441_8_prod__ON__silver_compiler_definition_core_annoUpdateApplication = Init.count_local__ON__silver_compiler_definition_core_annoUpdateApplication++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_OccursDcl_sv_100_2_rewrite_from__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_OccursDcl_sv_103_2_rewrite_to__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_OccursDcl_sv_36_2_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_OccursDcl_sv_92_2_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_ProductionBody_sv_496_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS = Init.count_local__ON__silver_compiler_definition_core_lhsDefLHS++;
	public static final int silver_compiler_definition_core_ProductionBody_sv_504_8_existingProblems__ON__silver_compiler_definition_core_localDefLHS = Init.count_local__ON__silver_compiler_definition_core_localDefLHS++;
	public static final int silver_compiler_definition_core_ProductionBody_sv_567_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS = Init.count_local__ON__silver_compiler_definition_core_childTransAttrDefLHS++;
	public static final int silver_compiler_definition_core_ProductionBody_sv_575_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS = Init.count_local__ON__silver_compiler_definition_core_childTransAttrDefLHS++;
	public static final int silver_compiler_definition_core_ProductionBody_sv_591_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS = Init.count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS++;
	public static final int silver_compiler_definition_core_ProductionBody_sv_599_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS = Init.count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS++;
	public static final int silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar = Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoExpr = Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoExpr = Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr = Init.count_inh__ON__AppExpr++;
	public static final int silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr = Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs = Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr = Init.count_inh__ON__AppExpr++;
	public static final int silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_core_applicationDispatcher__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_constraintClassBodyItem++;
	public static final int silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem++;
	public static final int silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_typeClassDcl = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl++;
	public static final int silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody = Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody = Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers = Init.count_syn__ON__NTDeclQualifiers++;
	public static final int silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody = Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference = Init.count_local__ON__silver_compiler_definition_core_classMemberReference++;
	public static final int silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference = Init.count_local__ON__silver_compiler_definition_core_globalValueReference++;
	public static final int silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference = Init.count_local__ON__silver_compiler_definition_core_productionReference++;
	public static final int silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup = Init.count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_inh__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_ProductionRHSElem = Init.count_inh__ON__ProductionRHSElem++;
	public static final int silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication = Init.count_local__ON__silver_compiler_definition_core_curriedDispatchApplication++;
	public static final int silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS = Init.count_syn__ON__ProductionRHS++;
	public static final int silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems = Init.count_syn__ON__WithElems++;
	public static final int silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody = Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr = Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs = Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs = Init.count_syn__ON__Exprs++;
	public static final int silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication = Init.count_local__ON__silver_compiler_definition_core_curriedDispatchApplication++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclInh = Init.count_local__ON__silver_compiler_definition_core_attributeDclInh++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_constraintClassBodyItem++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl = Init.count_local__ON__silver_compiler_definition_core_nondecLocalAttributeDcl++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl = Init.count_local__ON__silver_compiler_definition_core_nondecProductionAttributeDcl++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl = Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl++;
	public static final int silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar = Init.count_local__ON__silver_compiler_definition_core_consGrammar++;
	public static final int silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS = Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup = Init.count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody = Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody = Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Exprs = Init.count_inh__ON__Exprs++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody = Init.count_inh__ON__ProductionBody++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt = Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs = Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr = Init.count_syn__ON__Expr++;
	public static final int silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_globalImports__ON__silver_compiler_definition_core_Grammar = Init.count_inh__ON__Grammar++;
	public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl = Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcls = Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr = Init.count_inh__ON__ModuleExpr++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl = Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcls = Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_inh__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Exprs = Init.count_inh__ON__Exprs++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature = Init.count_inh__ON__FunctionSignature++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar = Init.count_inh__ON__Grammar++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_GrammarDcl = Init.count_inh__ON__GrammarDcl++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr = Init.count_inh__ON__ModuleExpr++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name = Init.count_inh__ON__Name++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionBody = Init.count_inh__ON__ProductionBody++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt = Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName = Init.count_inh__ON__QName++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType = Init.count_inh__ON__QNameType++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_core_hasFullSignature__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl++;
	public static final int silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl++;
	public static final int silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS = Init.count_inh__ON__ProductionRHS++;
	public static final int silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHSElem = Init.count_inh__ON__ProductionRHSElem++;
	public static final int silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements = Init.count_syn__ON__ProductionImplements++;
	public static final int silver_compiler_definition_core_index__ON__silver_compiler_definition_core_annoAccessHandler = Init.count_local__ON__silver_compiler_definition_core_annoAccessHandler++;
	public static final int silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference = Init.count_local__ON__silver_compiler_definition_core_classMemberReference++;
	public static final int silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody = Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoExpr = Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr = Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl = Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcls = Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_File = Init.count_syn__ON__File++;
	public static final int silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_Grammar = Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_definition_core_lazyApplication__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType = Init.count_syn__ON__QNameType++;
	public static final int silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith = Init.count_local__ON__silver_compiler_definition_core_moduleAllWith++;
	public static final int silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith = Init.count_local__ON__silver_compiler_definition_core_moduleHidingWith++;
	public static final int silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly = Init.count_local__ON__silver_compiler_definition_core_moduleOnly++;
	public static final int silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoExpr = Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr = Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name = Init.count_syn__ON__Name++;
	public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType = Init.count_syn__ON__QNameType++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS = Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name = Init.count_syn__ON__Name++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType = Init.count_syn__ON__QNameType++;
	public static final int silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl = Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList = Init.count_syn__ON__NameList++;
	public static final int silver_compiler_definition_core_occursCheck__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts = Init.count_syn__ON__ProductionStmts++;
	public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt = Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoExpr = Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody = Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_protontty__ON__silver_compiler_definition_core_defaultAttributionDcl = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl++;
	public static final int silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectProductionLHSId = Init.count_local__ON__silver_compiler_definition_core_aspectProductionLHSId++;
	public static final int silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectRHSElemId = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemId++;
	public static final int silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr = Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs = Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs = Init.count_syn__ON__Exprs++;
	public static final int silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS = Init.count_inh__ON__AspectProductionLHS++;
	public static final int silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionSignature = Init.count_inh__ON__AspectProductionSignature++;
	public static final int silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS = Init.count_inh__ON__AspectRHS++;
	public static final int silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_inh__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr = Init.count_inh__ON__AnnoExpr++;
	public static final int silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_shared__ON__silver_compiler_definition_core_aspectRHSElemId = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemId++;
	public static final int silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl++;
	public static final int silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_AspectProductionSignature = Init.count_inh__ON__AspectProductionSignature++;
	public static final int silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_FunctionSignature = Init.count_inh__ON__FunctionSignature++;
	public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl = Init.count_local__ON__silver_compiler_definition_core_instanceDcl++;
	public static final int silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl++;
	public static final int silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers = Init.count_syn__ON__NTDeclQualifiers++;
	public static final int silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl++;
	public static final int silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference = Init.count_local__ON__silver_compiler_definition_core_classMemberReference++;
	public static final int silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference = Init.count_local__ON__silver_compiler_definition_core_globalValueReference++;
	public static final int silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem++;
	public static final int silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_productionReference = Init.count_local__ON__silver_compiler_definition_core_productionReference++;
	public static final int silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody = Init.count_syn__ON__ClassBody++;
	public static final int silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl = Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcls = Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr = Init.count_inh__ON__ModuleExpr++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleStmt = Init.count_inh__ON__ModuleStmt++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionBody = Init.count_inh__ON__ProductionBody++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt = Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt = Init.count_syn__ON__ModuleStmt++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl = Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcls = Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_inh__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Exprs = Init.count_inh__ON__Exprs++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_FunctionSignature = Init.count_inh__ON__FunctionSignature++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name = Init.count_inh__ON__Name++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionBody = Init.count_inh__ON__ProductionBody++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt = Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName = Init.count_inh__ON__QName++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameType = Init.count_inh__ON__QNameType++;
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup = Init.count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File = Init.count_syn__ON__File++;
	public static final int silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar = Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl = Init.count_syn__ON__GrammarDcl++;
	public static final int silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody = Init.count_syn__ON__InstanceBody++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl = Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcls = Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionSignature = Init.count_syn__ON__AspectProductionSignature++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS = Init.count_syn__ON__AspectRHS++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody = Init.count_syn__ON__ClassBody++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module = Init.count_syn__ON__Module++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs = Init.count_syn__ON__ModuleExportedDefs++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr = Init.count_syn__ON__ModuleExpr++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody = Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl = Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls = Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_inh__ON__AnnoAppExprs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs = Init.count_inh__ON__AppExprs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectProductionSignature = Init.count_inh__ON__AspectProductionSignature++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_inh__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody = Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS = Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr = Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Exprs = Init.count_inh__ON__Exprs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature = Init.count_inh__ON__FunctionSignature++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Grammar = Init.count_inh__ON__Grammar++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody = Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_NonterminalModifier = Init.count_inh__ON__NonterminalModifier++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody = Init.count_inh__ON__ProductionBody++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt = Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName = Init.count_inh__ON__QName++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_inh__ON__QNameAttrOccur++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType = Init.count_inh__ON__QNameType++;
	public static final int silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt = Init.count_syn__ON__ModuleStmt++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext = Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup = Init.count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS = Init.count_syn__ON__AspectRHS++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS = Init.count_syn__ON__ProductionRHS++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHSElem = Init.count_syn__ON__ProductionRHSElem++;
	public static final int silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared = Init.count_syn__ON__MaybeShared++;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl = Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr = Init.count_syn__ON__ModuleExpr++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_AspectProductionSignature = Init.count_syn__ON__AspectProductionSignature++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature = Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl = Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcls = Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module = Init.count_syn__ON__Module++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs = Init.count_syn__ON__ModuleExportedDefs++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr = Init.count_syn__ON__ModuleExpr++;
	public static final int silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt = Init.count_syn__ON__ModuleStmt++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup = Init.count_syn__ON__QNameLookup++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS = Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr = Init.count_syn__ON__Expr++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl = Init.count_syn__ON__AGDcl++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls = Init.count_syn__ON__AGDcls++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs = Init.count_syn__ON__AppExprs++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS = Init.count_syn__ON__DefLHS++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_Expr = Init.count_syn__ON__Expr++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_File = Init.count_syn__ON__File++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_FunctionSignature = Init.count_syn__ON__FunctionSignature++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody = Init.count_syn__ON__InstanceBody++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_Module = Init.count_syn__ON__Module++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr = Init.count_syn__ON__ModuleExpr++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt = Init.count_syn__ON__ModuleStmt++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers = Init.count_syn__ON__NTDeclQualifiers++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier = Init.count_syn__ON__NonterminalModifier++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ProductionBody = Init.count_syn__ON__ProductionBody++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements = Init.count_syn__ON__ProductionImplements++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup = Init.count_syn__ON__QNameLookup++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl = Init.count_syn__ON__AGDcl++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls = Init.count_syn__ON__AGDcls++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs = Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr = Init.count_syn__ON__AnnoExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr = Init.count_syn__ON__AppExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs = Init.count_syn__ON__AppExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS = Init.count_syn__ON__AspectProductionLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionSignature = Init.count_syn__ON__AspectProductionSignature++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS = Init.count_syn__ON__AspectRHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem = Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody = Init.count_syn__ON__ClassBody++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem = Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS = Init.count_syn__ON__DefLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = Init.count_syn__ON__Expr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh = Init.count_syn__ON__ExprInh++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs = Init.count_syn__ON__ExprInhs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs = Init.count_syn__ON__Exprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionLHS = Init.count_syn__ON__FunctionLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature = Init.count_syn__ON__FunctionSignature++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl = Init.count_syn__ON__GrammarDcl++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmt = Init.count_syn__ON__ImportStmt++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts = Init.count_syn__ON__ImportStmts++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody = Init.count_syn__ON__InstanceBody++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem = Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared = Init.count_syn__ON__MaybeShared++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr = Init.count_syn__ON__ModuleExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleName = Init.count_syn__ON__ModuleName++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt = Init.count_syn__ON__ModuleStmt++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts = Init.count_syn__ON__ModuleStmts++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_NTDeclQualifiers = Init.count_syn__ON__NTDeclQualifiers++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Name = Init.count_syn__ON__Name++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_NameList = Init.count_syn__ON__NameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier = Init.count_syn__ON__NonterminalModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList = Init.count_syn__ON__NonterminalModifierList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers = Init.count_syn__ON__NonterminalModifiers++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody = Init.count_syn__ON__ProductionBody++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements = Init.count_syn__ON__ProductionImplements++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS = Init.count_syn__ON__ProductionLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS = Init.count_syn__ON__ProductionRHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem = Init.count_syn__ON__ProductionRHSElem++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt = Init.count_syn__ON__ProductionStmt++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts = Init.count_syn__ON__ProductionStmts++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = Init.count_syn__ON__QName++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur = Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType = Init.count_syn__ON__QNameType++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems = Init.count_syn__ON__WithElems++;
}
