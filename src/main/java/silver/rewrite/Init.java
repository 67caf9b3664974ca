/*
 * Sets up the rewriting grammar. This covers nonterminals for strategies, AST patterns and AST
 * expressions with their attributes, plus attributes attached to the core AST and NamedASTs
 * nonterminals whose defaults are written in Java here. Indices are drawn at static
 * initialization, either from this class's per-nonterminal counters or from core's shared
 * counters. init fills the occurs and local tables, runs five dependencies' init, registers
 * nonterminals and productions, adds a decorator to the four expression lists and installs the
 * core defaults. postInit registers every occurrence and then applies the decorator lists to the
 * productions. Each phase runs at most once.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.RTTIManager;
import common.Util;
import java.util.ArrayList;
import silver.core.NMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Setup of grammar silver:rewrite: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		// The flag is set before any dependency runs, so a dependency that calls back into this
		// grammar returns immediately instead of recursing.
		preInit = true;

		// Dependencies run in a fixed order with core first. init and postInit repeat the same
		// order.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		// This step only writes names and allocates local arrays. It runs before the five
		// dependencies' init, while every registration and definition waits until after them.
		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		silver.reflect.util.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		// Occurrences are registered and decorators applied only after all five dependencies'
		// postInit has returned.
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.reflect.util.Init.postInit();

		// The third argument is true exactly for the attributes that setupInheritedAttributes
		// writes into an occurs_inh table: term, matchWith, substitutionEnv, and the strategy and
		// name inputs on AST. It is false for every synthesized attribute.
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:term", true, silver_rewrite_term__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:result", false, silver_rewrite_result__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern);
		// The list nonterminals carry pps instead of pp, on the same pattern of one inherited
		// input and one or more synthesized outputs.
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:astPatterns", false, silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:value", false, silver_rewrite_value__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:values", false, silver_rewrite_values__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:appValues", false, silver_rewrite_appValues__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:astExprs", false, silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:namedValue", false, silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:namedAppValue", false, silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedValues", false, silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedAppValues", false, silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs);
		// These eleven occurrences, ten on AST and bindings on NamedASTs, sit on core nonterminals
		// and not on any nonterminal of this grammar.
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:givenStrategy", true, silver_rewrite_givenStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:allResult", false, silver_rewrite_allResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:oneResult", false, silver_rewrite_oneResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:productionName", true, silver_rewrite_productionName__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:childStrategies", true, silver_rewrite_childStrategies__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:annotationStrategies", true, silver_rewrite_annotationStrategies__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:traversalResult", false, silver_rewrite_traversalResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:headStrategy", true, silver_rewrite_headStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:tailStrategy", true, silver_rewrite_tailStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:consListCongruenceResult", false, silver_rewrite_consListCongruenceResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:rewrite:bindings", false, silver_rewrite_bindings__ON__silver_core_NamedASTs);

		// Decorator lists are applied here in postInit. By this point init has already added
		// DsubstitutionEnv to the four expression lists, so the applications below see those
		// additions. Each call pairs a production with its own nonterminal's list, for example
		// Pall with NStrategy and PconsASTExpr with NASTExprs.
		Decorator.applyDecorators(NStrategy.decorators, Pall.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PallBottomUp.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PallDownUp.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PallTopDown.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PandASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PanyASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PappendASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PapplyASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PbooleanASTPattern.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Pchoice.prodleton);
		Decorator.applyDecorators(NASTExprs.decorators, PconsASTExpr.prodleton);
		Decorator.applyDecorators(NASTPatterns.decorators, PconsASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PconsListASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PconsListASTPattern.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PconsListCongruence.prodleton);
		Decorator.applyDecorators(NNamedASTExprs.decorators, PconsNamedASTExpr.prodleton);
		Decorator.applyDecorators(NNamedASTPatterns.decorators, PconsNamedASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PdivideASTExpr.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PdownUp.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PeqeqASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PfloatASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PgtASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PgteqASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PifThenElseASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PintegerASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PletASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PlistASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PlistASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PltASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PlteqASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PminusASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PmissingArgASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PmodulusASTExpr.prodleton);
		Decorator.applyDecorators(NNamedASTExpr.decorators, PnamedASTExpr.prodleton);
		Decorator.applyDecorators(NNamedASTPattern.decorators, PnamedASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PnegASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PneqASTExpr.prodleton);
		Decorator.applyDecorators(NASTExprs.decorators, PnilASTExpr.prodleton);
		Decorator.applyDecorators(NASTPatterns.decorators, PnilASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PnilListASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PnilListASTPattern.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PnilListCongruence.prodleton);
		Decorator.applyDecorators(NNamedASTExprs.decorators, PnilNamedASTExpr.prodleton);
		Decorator.applyDecorators(NNamedASTPatterns.decorators, PnilNamedASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PnotASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PnoteAttachmentASTExpr.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PonceBottomUp.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PonceDownUp.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PonceTopDown.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Pone.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PorASTExpr.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Poutermost.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PplusASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PprodCallASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PprodCallASTPattern.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Prec.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Preduce.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Prepeat.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Prequire.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PrequireType.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PrewriteASTExpr.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PrewriteRule.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Psequence.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Psome.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PsomeTopDown.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PstringASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PstringASTPattern.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PterminalASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PtoBooleanASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PtoFloatASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PtoIntegerASTExpr.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PtoStringASTExpr.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, PtopDown.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Ptraversal.prodleton);
		Decorator.applyDecorators(NStrategy.decorators, Ptry.prodleton);
		Decorator.applyDecorators(NASTExpr.decorators, PvarASTExpr.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PvarASTPattern.prodleton);
		Decorator.applyDecorators(NASTPattern.decorators, PwildASTPattern.prodleton);
	}

	private static void setupInheritedAttributes() {
		// Each entry goes into its nonterminal's syn or inh table at the index drawn from the
		// matching counter. A syn slot and an inh slot on one nonterminal can therefore share a
		// number: on Strategy, pp and term are both 0.
		NStrategy.occurs_syn[silver_langutil_pp__ON__silver_rewrite_Strategy] = "silver:langutil:pp";
		NStrategy.occurs_inh[silver_rewrite_term__ON__silver_rewrite_Strategy] = "silver:rewrite:term";
		NStrategy.occurs_syn[silver_rewrite_result__ON__silver_rewrite_Strategy] = "silver:rewrite:result";
		NASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTPattern] = "silver:langutil:pp";
		NASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = "silver:rewrite:matchWith";
		NASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = "silver:rewrite:substitution";
		NNamedASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_NamedASTPattern] = "silver:langutil:pp";
		NNamedASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern] = "silver:rewrite:matchWith";
		NNamedASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern] = "silver:rewrite:substitution";
		NASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = "silver:langutil:pps";
		NASTPatterns.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:matchWith";
		NASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:substitution";
		NNamedASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = "silver:langutil:pps";
		NNamedASTPatterns.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:matchWith";
		NNamedASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:substitution";
		// astPatterns is the third synthesized slot on ASTPatterns, index 2, after pps at 0 and
		// substitution at 1.
		NASTPatterns.occurs_syn[silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:astPatterns";
		NASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTExpr] = "silver:langutil:pp";
		NASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = "silver:rewrite:substitutionEnv";
		NASTExpr.occurs_syn[silver_rewrite_value__ON__silver_rewrite_ASTExpr] = "silver:rewrite:value";
		NASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_ASTExprs] = "silver:langutil:pps";
		NASTExprs.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = "silver:rewrite:substitutionEnv";
		NASTExprs.occurs_syn[silver_rewrite_values__ON__silver_rewrite_ASTExprs] = "silver:rewrite:values";
		NASTExprs.occurs_syn[silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = "silver:rewrite:appValues";
		NASTExprs.occurs_syn[silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs] = "silver:rewrite:astExprs";
		NNamedASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_NamedASTExpr] = "silver:langutil:pp";
		NNamedASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:substitutionEnv";
		NNamedASTExpr.occurs_syn[silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:namedValue";
		NNamedASTExpr.occurs_syn[silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:namedAppValue";
		NNamedASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = "silver:langutil:pps";
		NNamedASTExprs.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:substitutionEnv";
		NNamedASTExprs.occurs_syn[silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedValues";
		NNamedASTExprs.occurs_syn[silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedAppValues";
		// These tables belong to the core grammar's classes. Their indices come from core's shared
		// counters, so the positions depend on how many slots had been drawn before this class was
		// initialized.
		silver.core.NAST.occurs_inh[silver_rewrite_givenStrategy__ON__silver_core_AST] = "silver:rewrite:givenStrategy";
		silver.core.NAST.occurs_syn[silver_rewrite_allResult__ON__silver_core_AST] = "silver:rewrite:allResult";
		silver.core.NAST.occurs_syn[silver_rewrite_oneResult__ON__silver_core_AST] = "silver:rewrite:oneResult";
		silver.core.NAST.occurs_inh[silver_rewrite_productionName__ON__silver_core_AST] = "silver:rewrite:productionName";
		silver.core.NAST.occurs_inh[silver_rewrite_childStrategies__ON__silver_core_AST] = "silver:rewrite:childStrategies";
		silver.core.NAST.occurs_inh[silver_rewrite_annotationStrategies__ON__silver_core_AST] = "silver:rewrite:annotationStrategies";
		silver.core.NAST.occurs_syn[silver_rewrite_traversalResult__ON__silver_core_AST] = "silver:rewrite:traversalResult";
		silver.core.NAST.occurs_inh[silver_rewrite_headStrategy__ON__silver_core_AST] = "silver:rewrite:headStrategy";
		silver.core.NAST.occurs_inh[silver_rewrite_tailStrategy__ON__silver_core_AST] = "silver:rewrite:tailStrategy";
		silver.core.NAST.occurs_syn[silver_rewrite_consListCongruenceResult__ON__silver_core_AST] = "silver:rewrite:consListCongruenceResult";
		silver.core.NNamedASTs.occurs_syn[silver_rewrite_bindings__ON__silver_core_NamedASTs] = "silver:rewrite:bindings";
		// A local that holds an AST gets an inherited-attribute array sized by NAST.num_inh_attrs
		// as read at this moment. The same pattern follows for one, traversal and
		// consListCongruence.
		Pall.occurs_local[silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all] = "silver:rewrite:all:local:silver:rewrite:Strategy_sv:58:2:term";
		Pall.localInheritedAttributes[silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all] = new Lazy[silver.core.NAST.num_inh_attrs];
		Pone.occurs_local[silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one] = "silver:rewrite:one:local:silver:rewrite:Strategy_sv:76:2:term";
		Pone.localInheritedAttributes[silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one] = new Lazy[silver.core.NAST.num_inh_attrs];
		Ptraversal.occurs_local[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = "silver:rewrite:traversal:local:silver:rewrite:Strategy_sv:93:8:term";
		Ptraversal.localInheritedAttributes[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = new Lazy[silver.core.NAST.num_inh_attrs];
		// Of the four AST-typed locals, only traversal's is marked decorable here.
		Ptraversal.localDecorable[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = true;
		PconsListCongruence.occurs_local[silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence] = "silver:rewrite:consListCongruence:local:silver:rewrite:Strategy_sv:100:2:term";
		PconsListCongruence.localInheritedAttributes[silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence] = new Lazy[silver.core.NAST.num_inh_attrs];
		PrewriteASTExpr.occurs_local[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = "silver:rewrite:rewriteASTExpr:local:silver:rewrite:st";
		// The st local on rewriteASTExpr holds a Strategy, so its array is sized by
		// NStrategy.num_inh_attrs instead, and it is also marked decorable.
		PrewriteASTExpr.localInheritedAttributes[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = new Lazy[NStrategy.num_inh_attrs];
		PrewriteASTExpr.localDecorable[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = true;
	}

	private static void initProductionAttributeDefinitions() {
		// All nine nonterminals are registered before any production. Then each production's
		// definitions are installed immediately before that production is registered.
		RTTIManager.registerNonterminal(NStrategy.nonterminalton);
		RTTIManager.registerNonterminal(NASTPattern.nonterminalton);
		RTTIManager.registerNonterminal(NASTPatterns.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTPattern.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTPatterns.nonterminalton);
		RTTIManager.registerNonterminal(NASTExpr.nonterminalton);
		RTTIManager.registerNonterminal(NASTExprs.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTExpr.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTExprs.nonterminalton);
		Pall.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pall.prodleton);
		PallBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallBottomUp.prodleton);
		PallDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallDownUp.prodleton);
		PallTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallTopDown.prodleton);
		PandASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PandASTExpr.prodleton);
		PanyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanyASTExpr.prodleton);
		PappendASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendASTExpr.prodleton);
		PapplyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplyASTExpr.prodleton);
		PbooleanASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanASTPattern.prodleton);
		Pchoice.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pchoice.prodleton);
		PconsASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTExpr.prodleton);
		PconsASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTPattern.prodleton);
		PconsListASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListASTExpr.prodleton);
		PconsListASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListASTPattern.prodleton);
		PconsListCongruence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListCongruence.prodleton);
		PconsNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTExpr.prodleton);
		PconsNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTPattern.prodleton);
		PdivideASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdivideASTExpr.prodleton);
		PdownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdownUp.prodleton);
		PeqeqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeqeqASTExpr.prodleton);
		PfloatASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatASTPattern.prodleton);
		PgtASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgtASTExpr.prodleton);
		PgteqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgteqASTExpr.prodleton);
		PifThenElseASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PifThenElseASTExpr.prodleton);
		PintegerASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerASTPattern.prodleton);
		PletASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PletASTExpr.prodleton);
		PlistASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistASTExpr.prodleton);
		PlistASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistASTPattern.prodleton);
		PltASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PltASTExpr.prodleton);
		PlteqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlteqASTExpr.prodleton);
		PminusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PminusASTExpr.prodleton);
		PmissingArgASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmissingArgASTExpr.prodleton);
		PmodulusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmodulusASTExpr.prodleton);
		PnamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTExpr.prodleton);
		PnamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTPattern.prodleton);
		PnegASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegASTExpr.prodleton);
		PneqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PneqASTExpr.prodleton);
		PnilASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTExpr.prodleton);
		PnilASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTPattern.prodleton);
		PnilListASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilListASTExpr.prodleton);
		PnilListASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilListASTPattern.prodleton);
		PnilListCongruence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilListCongruence.prodleton);
		PnilNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTExpr.prodleton);
		PnilNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTPattern.prodleton);
		PnotASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnotASTExpr.prodleton);
		PnoteAttachmentASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoteAttachmentASTExpr.prodleton);
		PonceBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceBottomUp.prodleton);
		PonceDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceDownUp.prodleton);
		PonceTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceTopDown.prodleton);
		Pone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pone.prodleton);
		PorASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorASTExpr.prodleton);
		Poutermost.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Poutermost.prodleton);
		PplusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusASTExpr.prodleton);
		PprodCallASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTExpr.prodleton);
		PprodCallASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTPattern.prodleton);
		Prec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prec.prodleton);
		Preduce.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Preduce.prodleton);
		Prepeat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prepeat.prodleton);
		Prequire.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prequire.prodleton);
		PrequireType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrequireType.prodleton);
		PrewriteASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrewriteASTExpr.prodleton);
		PrewriteRule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrewriteRule.prodleton);
		Psequence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psequence.prodleton);
		Psome.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psome.prodleton);
		PsomeTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeTopDown.prodleton);
		PstringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTExpr.prodleton);
		PstringASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTPattern.prodleton);
		PterminalASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalASTExpr.prodleton);
		PtoBooleanASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoBooleanASTExpr.prodleton);
		PtoFloatASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoFloatASTExpr.prodleton);
		PtoIntegerASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoIntegerASTExpr.prodleton);
		PtoStringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoStringASTExpr.prodleton);
		PtopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtopDown.prodleton);
		Ptraversal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptraversal.prodleton);
		Ptry.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptry.prodleton);
		PvarASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTExpr.prodleton);
		PvarASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTPattern.prodleton);
		PwildASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildASTPattern.prodleton);
		// DsubstitutionEnv is added to the four expression nonterminals' decorator lists here in
		// init. postInit later applies these lists to the productions, so these additions must
		// stay ahead of that step.
		NASTExpr.decorators.add(DsubstitutionEnv.singleton);
		NASTExprs.decorators.add(DsubstitutionEnv.singleton);
		NNamedASTExpr.decorators.add(DsubstitutionEnv.singleton);
		NNamedASTExprs.decorators.add(DsubstitutionEnv.singleton);
		// allResult rewrites the undecorated term's children with the inherited givenStrategy in
		// ALL mode. oneResult below makes the same call in ONE mode. PrewriteWith.rewriteChildren
		// decides how children are visited and how results are combined.
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_allResult__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The decorated context is passed along with the undecorated term, so
				// rewriteChildren can read attributes on the node as well as the term's children.
				return PrewriteWith.rewriteChildren(context, (NStrategy) context.inherited(silver_rewrite_givenStrategy__ON__silver_core_AST), (silver.core.NAST) context.undecorate(), PrewriteWith.ALL);
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_oneResult__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PrewriteWith.rewriteChildren(context, (NStrategy) context.inherited(silver_rewrite_givenStrategy__ON__silver_core_AST), (silver.core.NAST) context.undecorate(), PrewriteWith.ONE);
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_traversalResult__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// traversalResult works on the undecorated term, not the decorated node.
				final silver.core.NAST term = (silver.core.NAST) context.undecorate();
				// Only a nonterminal AST whose production name, compared as a string, equals the
				// inherited productionName qualifies. For example, a term built by foo checked
				// against productionName bar gives nothing, and so does any list, string or other
				// non-nonterminal term.
				if (!(term instanceof silver.core.PnonterminalAST) || !term.getChild(0).toString().equals(context.inherited(silver_rewrite_productionName__ON__silver_core_AST).toString())) {
					return new Pnothing(false);
				}
				// The inherited childStrategies cons list is copied into an ArrayList in the same
				// order. An empty cons list gives an empty ArrayList.
				final ArrayList<Object> childStrategies = new ArrayList<Object>();
				for (ConsCell c = (ConsCell) context.inherited(silver_rewrite_childStrategies__ON__silver_core_AST); !c.nil(); c = c.tail()) {
					childStrategies.add(c.head());
				}
				// Passes null instead of a single strategy and supplies the per-child list and the
				// annotation strategies cons list, in ALL mode.
				return PrewriteWith.rewriteChildren(context, null, term, PrewriteWith.ALL, childStrategies, (ConsCell) context.inherited(silver_rewrite_annotationStrategies__ON__silver_core_AST));
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_consListCongruenceResult__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final silver.core.NAST term = (silver.core.NAST) context.undecorate();
				// Only a list AST with at least one element qualifies. An empty list, whose child
				// is not a cons, gives nothing.
				if (!(term instanceof silver.core.PlistAST) || !(term.getChild(0) instanceof silver.core.PconsAST)) {
					return new Pnothing(false);
				}
				// Child 0 of this cons node is the first element and child 1 is the rest of the
				// chain.
				final common.Node cons = (common.Node) term.getChild(0);
				// The head strategy gets the first element itself. The tail strategy gets the
				// remaining elements rewrapped as a new list AST, so it sees a whole list term.
				// For example, for [1, 2, 3] the head strategy sees 1 and the tail strategy sees
				// [2, 3].
				final NMaybe head = PrewriteWith.apply(context, (NStrategy) context.inherited(silver_rewrite_headStrategy__ON__silver_core_AST), cons.getChild(0));
				final NMaybe tail = PrewriteWith.apply(context, (NStrategy) context.inherited(silver_rewrite_tailStrategy__ON__silver_core_AST), new silver.core.PlistAST(cons.getChild(1)));
				// The result is nothing unless both applications succeed and the tail's result,
				// passed through Util.demand, is still a list AST. A tail strategy that turns the
				// list into a single integer, say, gives nothing.
				if (!(head instanceof Pjust) || !(tail instanceof Pjust) || !(Util.demand(((Pjust) tail).getChild__G_0()) instanceof silver.core.PlistAST)) {
					return new Pnothing(false);
				}
				// Rebuilds the list from the rewritten head and the cons chain inside the
				// rewritten tail list. For example, head 1 rewritten to 10 with the tail [2, 3]
				// unchanged yields just [10, 2, 3].
				return new Pjust(false, new silver.core.PlistAST(new silver.core.PconsAST(((Pjust) head).getChild__G_0(), ((common.Node) Util.demand(((Pjust) tail).getChild__G_0())).getChild(0))));
			}
		};
		// bindings turns the undecorated NamedASTs chain into a cons list of pairs, one for each
		// entry.
		silver.core.NNamedASTs.defaultSynthesizedAttributes[silver_rewrite_bindings__ON__silver_core_NamedASTs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final ArrayList<Object> pairs = new ArrayList<Object>();
				// The walk stops at the first node that is not consNamedAST. Each entry's named
				// node gives the pair's first element from its child 0 and the second from its
				// child 1.
				for (Object a = context.undecorate(); a instanceof silver.core.PconsNamedAST; a = ((common.Node) a).getChild(1)) {
					final common.Node named = (common.Node) ((common.Node) a).getChild(0);
					pairs.add(new silver.core.Ppair(false, named.getChild(0), named.getChild(1)));
				}
				// Consing from the last pair back to the first keeps the source order: x=1, y=2
				// gives [(x, 1), (y, 2)]. An empty chain gives ConsCell.nil.
				ConsCell result = ConsCell.nil;
				for (int i = pairs.size() - 1; i >= 0; i--) {
					result = new ConsCell(pairs.get(i), result);
				}
				return result;
			}
		};
	}

	/**
	 * There is one inh and one syn counter per nonterminal of this grammar. Statics initialize in
	 * textual order, so each counter must stay declared above the index fields that increment it.
	 */
	public static int count_inh__ON__Strategy = 0;
	public static int count_syn__ON__Strategy = 0;
	public static int count_inh__ON__ASTPattern = 0;
	public static int count_syn__ON__ASTPattern = 0;
	public static int count_inh__ON__ASTPatterns = 0;
	public static int count_syn__ON__ASTPatterns = 0;
	public static int count_inh__ON__NamedASTPattern = 0;
	public static int count_syn__ON__NamedASTPattern = 0;
	public static int count_inh__ON__NamedASTPatterns = 0;
	public static int count_syn__ON__NamedASTPatterns = 0;
	public static int count_inh__ON__ASTExpr = 0;
	public static int count_syn__ON__ASTExpr = 0;
	public static int count_inh__ON__ASTExprs = 0;
	public static int count_syn__ON__ASTExprs = 0;
	public static int count_inh__ON__NamedASTExpr = 0;
	public static int count_syn__ON__NamedASTExpr = 0;
	public static int count_inh__ON__NamedASTExprs = 0;
	public static int count_syn__ON__NamedASTExprs = 0;
	/**
	 * There is one local-slot counter per production. In this class only all, one, traversal,
	 * consListCongruence and rewriteASTExpr are incremented, each to 1.
	 */
	public static int count_local__ON__silver_rewrite_all = 0;
	public static int count_local__ON__silver_rewrite_allBottomUp = 0;
	public static int count_local__ON__silver_rewrite_allDownUp = 0;
	public static int count_local__ON__silver_rewrite_allTopDown = 0;
	public static int count_local__ON__silver_rewrite_andASTExpr = 0;
	public static int count_local__ON__silver_rewrite_anyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_appendASTExpr = 0;
	public static int count_local__ON__silver_rewrite_applyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_booleanASTPattern = 0;
	public static int count_local__ON__silver_rewrite_choice = 0;
	public static int count_local__ON__silver_rewrite_consASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consListASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consListASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consListCongruence = 0;
	public static int count_local__ON__silver_rewrite_consNamedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consNamedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_divideASTExpr = 0;
	public static int count_local__ON__silver_rewrite_downUp = 0;
	public static int count_local__ON__silver_rewrite_eqeqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_floatASTPattern = 0;
	public static int count_local__ON__silver_rewrite_gtASTExpr = 0;
	public static int count_local__ON__silver_rewrite_gteqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_ifThenElseASTExpr = 0;
	public static int count_local__ON__silver_rewrite_integerASTPattern = 0;
	public static int count_local__ON__silver_rewrite_letASTExpr = 0;
	public static int count_local__ON__silver_rewrite_listASTExpr = 0;
	public static int count_local__ON__silver_rewrite_listASTPattern = 0;
	public static int count_local__ON__silver_rewrite_ltASTExpr = 0;
	public static int count_local__ON__silver_rewrite_lteqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_minusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_missingArgASTExpr = 0;
	public static int count_local__ON__silver_rewrite_modulusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_namedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_namedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_negASTExpr = 0;
	public static int count_local__ON__silver_rewrite_neqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilASTPattern = 0;
	public static int count_local__ON__silver_rewrite_nilListASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilListASTPattern = 0;
	public static int count_local__ON__silver_rewrite_nilListCongruence = 0;
	public static int count_local__ON__silver_rewrite_nilNamedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilNamedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_notASTExpr = 0;
	public static int count_local__ON__silver_rewrite_noteAttachmentASTExpr = 0;
	public static int count_local__ON__silver_rewrite_onceBottomUp = 0;
	public static int count_local__ON__silver_rewrite_onceDownUp = 0;
	public static int count_local__ON__silver_rewrite_onceTopDown = 0;
	public static int count_local__ON__silver_rewrite_one = 0;
	public static int count_local__ON__silver_rewrite_orASTExpr = 0;
	public static int count_local__ON__silver_rewrite_outermost = 0;
	public static int count_local__ON__silver_rewrite_plusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_prodCallASTExpr = 0;
	public static int count_local__ON__silver_rewrite_prodCallASTPattern = 0;
	public static int count_local__ON__silver_rewrite_rec = 0;
	public static int count_local__ON__silver_rewrite_reduce = 0;
	public static int count_local__ON__silver_rewrite_repeat = 0;
	public static int count_local__ON__silver_rewrite_require = 0;
	public static int count_local__ON__silver_rewrite_requireType = 0;
	public static int count_local__ON__silver_rewrite_rewriteASTExpr = 0;
	public static int count_local__ON__silver_rewrite_rewriteRule = 0;
	public static int count_local__ON__silver_rewrite_sequence = 0;
	public static int count_local__ON__silver_rewrite_some = 0;
	public static int count_local__ON__silver_rewrite_someTopDown = 0;
	public static int count_local__ON__silver_rewrite_stringASTExpr = 0;
	public static int count_local__ON__silver_rewrite_stringASTPattern = 0;
	public static int count_local__ON__silver_rewrite_terminalASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toBooleanASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toFloatASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toIntegerASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toStringASTExpr = 0;
	public static int count_local__ON__silver_rewrite_topDown = 0;
	public static int count_local__ON__silver_rewrite_traversal = 0;
	public static int count_local__ON__silver_rewrite_try = 0;
	public static int count_local__ON__silver_rewrite_varASTExpr = 0;
	public static int count_local__ON__silver_rewrite_varASTPattern = 0;
	public static int count_local__ON__silver_rewrite_wildASTPattern = 0;

	/**
	 * Worked numbers for Strategy: pp takes syn 0, term takes inh 0, and result takes syn 1. That
	 * leaves count_syn at 2 and count_inh at 1.
	 */
	public static final int silver_langutil_pp__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	public static final int silver_rewrite_term__ON__silver_rewrite_Strategy = count_inh__ON__Strategy++;
	public static final int silver_rewrite_result__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern = count_inh__ON__ASTPattern++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	public static final int silver_langutil_pp__ON__silver_rewrite_NamedASTPattern = count_syn__ON__NamedASTPattern++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern = count_inh__ON__NamedASTPattern++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern = count_syn__ON__NamedASTPattern++;
	/**
	 * On ASTPatterns, pps is syn 0, matchWith is inh 0 and substitution is syn 1. astPatterns,
	 * declared further down, takes syn 2.
	 */
	public static final int silver_langutil_pps__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns = count_inh__ON__ASTPatterns++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns = count_inh__ON__NamedASTPatterns++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	public static final int silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr = count_inh__ON__ASTExpr++;
	public static final int silver_rewrite_value__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	/**
	 * On ASTExprs, pps is syn 0 and substitutionEnv is inh 0. Then values takes 1, appValues 2 and
	 * astExprs 3, leaving count_syn at 4.
	 */
	public static final int silver_langutil_pps__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs = count_inh__ON__ASTExprs++;
	public static final int silver_rewrite_values__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_rewrite_appValues__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_langutil_pp__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr = count_inh__ON__NamedASTExpr++;
	public static final int silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs = count_inh__ON__NamedASTExprs++;
	public static final int silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	/**
	 * The core AST slots come from core's shared counters rather than this class's, with inh and
	 * syn draws interleaved. Each value is offset by whatever other classes had drawn from those
	 * counters before this class was initialized.
	 */
	public static final int silver_rewrite_givenStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_allResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_oneResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_productionName__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_childStrategies__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_annotationStrategies__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_traversalResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_headStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_tailStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_consListCongruenceResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_bindings__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
	/**
	 * Each of these locals is the only one drawn on its production in this class, so each index is
	 * 0.
	 */
	public static final int silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all = count_local__ON__silver_rewrite_all++;
	public static final int silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one = count_local__ON__silver_rewrite_one++;
	public static final int silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal = count_local__ON__silver_rewrite_traversal++;
	public static final int silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence = count_local__ON__silver_rewrite_consListCongruence++;
	public static final int silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr = count_local__ON__silver_rewrite_rewriteASTExpr++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
