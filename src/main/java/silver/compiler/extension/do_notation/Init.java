/*
 * Builds the runtime tables for the do-notation grammar's DoBody and DoBinding nonterminals and
 * their productions, and registers them with RTTIManager. Static field initializers hand out
 * integer slot IDs for attributes and locals by incrementing shared counters in textual order, so
 * each ID depends on where its declaration sits. initAllStatics, init and postInit are three
 * separate phases. Each phase is guarded by its own flag and first calls the same phase on the
 * same twelve dependency grammars. init names the slots before delegating and installs attribute
 * equations and production registrations afterwards. postInit registers each attribute occurrence
 * with a flag marking it as inherited.
 */
package silver.compiler.extension.do_notation;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.CAfreeVars;
import silver.core.Isilver_core_Ord_String;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

/**
 * Holds only static state and static methods. Callers drive it through the three public phase
 * methods, and other classes in the package read the public ID constants below as array indices.
 */
public class Init {

	/**
	 * Set to true on the first call to initAllStatics, before any dependency is touched, so a
	 * cycle of grammars calling back into this phase returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init in the same way: it is set before any work, so setupInheritedAttributes and the
	 * rule installation run at most once per class load.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit, so the RTTIManager occurrence registrations below are made at most once per
	 * class load.
	 */
	private static boolean postInit = false;

	/**
	 * First phase. It only fans out to the dependency grammars' own initAllStatics and does no
	 * local work of its own.
	 */
	public static void initAllStatics() {
		// The flag is tested and set before the dependency calls, so a dependency that reaches
		// this grammar again during the cascade sees the flag already set and returns.
		if(preInit) return;
		preInit = true;
		// The dependency order is the same in all three phases. Any grammar reached twice,
		// directly or through another grammar, is skipped by that grammar's own flag.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.extension.tuple.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Second phase. It fills this grammar's name tables, runs every dependency's init, and then
	 * installs the attribute equations and registers productions, nonterminals and terminals.
	 */
	public static void init() {
		if(init) return;
		init = true;
		// Runs before any dependency's init, so the occurs_syn, occurs_inh and occurs_local name
		// tables of this grammar's types are filled by the time later steps look them up.
		setupInheritedAttributes();
		// The equations installed later read attribute IDs and nonterminal types from these
		// grammars, such as the Expr frame and freeVars slots of the core definition grammar.
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.extension.tuple.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.util.treeset.Init.init();
		init();
		// Runs only after all dependency init calls have returned, so its equations and
		// registrations come after the dependency grammars have done their own setup.
		initProductionAttributeDefinitions();
	}

	/**
	 * Third phase. After delegating to the dependencies, it records with RTTIManager, by name,
	 * which attributes occur on DoBody and DoBinding and the slot ID each one uses.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		// Dependencies finish their postInit before this grammar registers its own occurrences.
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.extension.tuple.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.util.treeset.Init.postInit();
		postInit();

		// Arguments are the nonterminal name, the attribute name, whether the attribute is
		// inherited, and the slot ID. Checked line by line, the boolean is true exactly for the
		// attributes that setupInheritedAttributes stores in occurs_inh and false for those it
		// stores in occurs_syn. For example, frame is registered as true with inherited ID 0 on
		// DoBody.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:boundVarEnv", true, silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:allBoundVars", true, silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:boundVars", false, silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:bindingFreeVars", false, silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:isApplicative", false, silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appBindings", false, silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appExprs", false, silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appResult", false, silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:transform", false, silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recVars", true, silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recBindings", false, silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recRes", true, silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recBody", false, silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:mdoTransform", false, silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody);
		// Same scheme for DoBinding. Only frame (inherited ID 0) and transformIn (inherited ID 1)
		// are passed true here; its eight synthesized attributes use IDs 0 through 7.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:boundVars", false, silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:isApplicative", false, silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:appBindings", false, silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:appExprs", false, silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:transform", false, silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:transformIn", true, silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:recBindings", false, silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding);
			// These ten DoBody occurrences use the IDs declared near the end of the class. Their
			// values follow those counted earlier: applicativeArgs gets inherited ID 5 and
			// applicativeTransform gets synthesized ID 11.
			RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:applicativeArgs", true, silver_compiler_extension_do_notation_applicativeArgs__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:applicativeParams", true, silver_compiler_extension_do_notation_applicativeParams__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:applicativeResult", true, silver_compiler_extension_do_notation_applicativeResult__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:applicativeTransform", false, silver_compiler_extension_do_notation_applicativeTransform__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:bindingNames", false, silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:bindingTypes", false, silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:bindings", false, silver_compiler_extension_do_notation_bindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:exprs", false, silver_compiler_extension_do_notation_exprs__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:resultTransform", true, silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:result", false, silver_compiler_extension_do_notation_result__ON__silver_compiler_extension_do_notation_DoBody);
	}

	/**
	 * Writes the qualified attribute name into each slot of the per-type name tables. Each ID
	 * constant picks the slot and the string names it. Synthesized and inherited attributes use
	 * separate arrays with separate numbering, so the same number can appear in both without
	 * clashing.
	 */
	private static void setupInheritedAttributes(){
		// Worked indices: unparse is synthesized ID 0 on DoBody, while frame on the next line is
		// inherited ID 0, which is a different array. The synthesized and inherited counters are
		// independent, and both start at zero.
		NDoBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = "silver:langutil:unparse";
		NDoBody.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:definition:core:frame";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVarEnv";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:allBoundVars";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVars";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindingFreeVars";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:isApplicative";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appBindings";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appExprs";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appResult";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:transform";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recVars";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBindings";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recRes";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBody";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:mdoTransform";
		// DoBinding keeps its own numbering, separate from DoBody's. Here unparse is again
		// synthesized ID 0 and frame is again inherited ID 0, but both index NDoBinding's arrays.
		NDoBinding.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:langutil:unparse";
		NDoBinding.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:definition:core:frame";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:boundVars";
		NDoBinding.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:definition:core:freeVars";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:isApplicative";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appBindings";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appExprs";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transform";
		NDoBinding.occurs_inh[silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transformIn";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:recBindings";

		// Locals of the consDoBody production are named by their production, followed by ":local:"
		// and the local's own qualified name. These five take local IDs 0 through 4 in declaration
		// order.
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_138_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:138:8:newRecVars";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_141_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:141:8:allRecVars";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_163_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:163:8:recVarName";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_164_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:164:21:recVarType";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_169_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:169:8:wrapUnpackRecBindings";
		// Each of these two productions has its own local counter. The cont local in bindDoBinding
		// takes ID 0 here, and the one in bindDoBindingTy takes ID 0 in its own table.
		PbindDoBinding.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_285_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding] = "silver:compiler:extension:do_notation:bindDoBinding:local:silver:compiler:extension:do_notation:Syntax_sv:285:21:cont";
		PbindDoBindingTy.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy] = "silver:compiler:extension:do_notation:bindDoBindingTy:local:silver:compiler:extension:do_notation:Syntax_sv:305:21:cont";
			// Adds the later DoBody attributes: applicativeArgs, applicativeParams,
			// applicativeResult and resultTransform go into the inherited table at IDs 5 to 8, and
			// the rest go into the synthesized table at IDs 11 to 16.
			NDoBody.occurs_inh[silver_compiler_extension_do_notation_applicativeArgs__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:applicativeArgs";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_applicativeParams__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:applicativeParams";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_applicativeResult__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:applicativeResult";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_applicativeTransform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:applicativeTransform";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindingNames";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindingTypes";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindings";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_exprs__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:exprs";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:resultTransform";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_result__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:result";
		// recDoBody locals take IDs 0 to 3 in declaration order (recItemsName 0, recItemsType 1,
		// recItemsPattern 2, recItemsResult 3). Some of them also get an inherited-attribute
		// array.
		PrecDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody] = "silver:compiler:extension:do_notation:recDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:129:2:recItemsName";
		PrecDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_130_2_recItemsType__ON__silver_compiler_extension_do_notation_recDoBody] = "silver:compiler:extension:do_notation:recDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:130:2:recItemsType";
		// A local whose value is itself decorated needs one Lazy slot for each inherited attribute
		// of its type, so the array length comes from that nonterminal's num_inh_attrs.
		// recItemsName gets no such array here.
		PrecDoBody.localInheritedAttributes[silver_compiler_extension_do_notation_Syntax_sv_130_2_recItemsType__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		PrecDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_137_2_recItemsPattern__ON__silver_compiler_extension_do_notation_recDoBody] = "silver:compiler:extension:do_notation:recDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:137:2:recItemsPattern";
		PrecDoBody.localInheritedAttributes[silver_compiler_extension_do_notation_Syntax_sv_137_2_recItemsPattern__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
		// These consDoBody locals are declared later in the class than IDs 0 to 4, so they take
		// local IDs 5 and 6, and the following ones take 7, 8 and 9. That makes the final
		// consDoBody local count 10.
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_137_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:137:8:newRecVars";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_140_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:140:8:allRecVars";
		PrecDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_144_2_recItemsResult__ON__silver_compiler_extension_do_notation_recDoBody] = "silver:compiler:extension:do_notation:recDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:144:2:recItemsResult";
		PrecDoBody.localInheritedAttributes[silver_compiler_extension_do_notation_Syntax_sv_144_2_recItemsResult__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:162:8:recVarName";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_163_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:163:21:recVarType";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_168_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:168:8:wrapUnpackRecBindings";
		PbindDoBinding.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_236_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding] = "silver:compiler:extension:do_notation:bindDoBinding:local:silver:compiler:extension:do_notation:Syntax_sv:236:21:cont";
		// The cont local of bindExprDoBody gets ID 0 and an inherited array sized for Expr, so
		// equations can supply inherited attributes to it when it is decorated.
		PbindExprDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_50_2_cont__ON__silver_compiler_extension_do_notation_bindExprDoBody] = "silver:compiler:extension:do_notation:bindExprDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:50:2:cont";
		PbindExprDoBody.localInheritedAttributes[silver_compiler_extension_do_notation_Syntax_sv_50_2_cont__ON__silver_compiler_extension_do_notation_bindExprDoBody] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Installs the equation thunks for this grammar's productions, then registers each production,
	 * nonterminal and terminal with RTTIManager. Each Lazy is stored in a production's static
	 * table and evaluated later against a DecoratedNode when the attribute is demanded.
	 */
	private static void initProductionAttributeDefinitions(){
		// Each production's own equations are set up before its singleton is registered.
		Pdo_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pdo_c.prodleton);
		Pmdo_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmdo_c.prodleton);
		// Nonterminals are registered through their singleton objects, in the same way productions
		// use their prodleton.
		RTTIManager.registerNonterminal(NDoBody.nonterminalton);
		RTTIManager.registerNonterminal(NDoBinding.nonterminalton);
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBody@[])
		PfinalReturnDoBody.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// When child 1 of finalReturnDoBody demands the inherited frame of Expr, the
					// child reads its own parent's frame on DoBody. This copies frame down the
					// tree unchanged.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
					}
					// Each thunk reports a source location built from the grammar file path and a
					// fixed span. Every getSourceLocation in this method builds a new Ploc on each
					// call.
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBody@[] = {}
		if(PfinalReturnDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] == null) {
			((Object[])PfinalReturnDoBody.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
		}
		((CollectionAttribute) PfinalReturnDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody]).setBase(new common.Lazy() {
			// The equation runs against the finalReturnDoBody node. The slot is a
			// CollectionAttribute that is created only when the slot is empty. Reusing an existing
			// object keeps any contributions already attached to it, and setBase replaces only the
			// starting value.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The base is the empty set from the tree-set Monoid, built over an Ord String
				// instance so that variable names stay ordered. A final-return body therefore
				// starts with no bound variables.
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBody@[])
		PfinalExprDoBody.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// finalExprDoBody hands its inherited frame to child 0, its Expr. This differs
					// from finalReturnDoBody, whose Expr is child 1.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBody@[] = {}
		if(PfinalExprDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] == null) {
			((Object[])PfinalExprDoBody.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
		}
		((CollectionAttribute) PfinalExprDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody]).setBase(new common.Lazy() {
			// As in finalReturnDoBody, the body binds nothing of its own, so the base of boundVars
			// is the empty string set.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@DoBinding@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBody@[])
		PconsDoBody.childInheritedAttributes[0][silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding] =
				new common.Lazy() {
					// In consDoBody, child 0 is a DoBinding. Its frame slot uses DoBinding's
					// inherited ID 0 from this grammar, not the core Expr ID, while the value
					// still comes from the parent DoBody's frame.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: frame@DoBody@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBody@[])
		PconsDoBody.childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] =
				new common.Lazy() {
					// Child 1 is the rest of the body, another DoBody, so frame threads down the
					// whole chain of consDoBody nodes to each binding and final expression.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBody@[] = boundVars@DoBinding@[] ++ boundVars@DoBody@[]
		if(PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] == null) {
			((Object[])PconsDoBody.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
		}
		((CollectionAttribute) PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody]).setBase(new common.Lazy() {
			// The base is the set append of the two children's boundVars. Both are passed as lazy
			// child references rather than computed values, so neither child is evaluated until
			// append forces it.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The semigroup's append member is called as a NodeFactory with a fresh
				// OriginContext for this node. For example, a binding child with bound variables
				// {x} followed by a rest with {y} gives {x, y}. An empty rest returns the
				// binding's own set.
				return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_silver_util_treeset_Set_a0()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody) }, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBinding@[])
		PbindDoBindingTy.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// bindDoBindingTy has its Expr at child 4, and frame here comes from the
					// DoBinding's own inherited frame, not the DoBody's.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBinding@[] = {}
		if(PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PbindDoBindingTy.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			// In this equation the binding contributes the empty string set as the base of its
			// boundVars.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBinding@[])
		PbindDoBinding.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// bindDoBinding's Expr is child 2. Its frame is copied from the binding's
					// inherited frame in the same way as in the typed variant.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBinding@[] = {}
		if(PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PbindDoBinding.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBinding@[])
		PletDoBindingTy.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// letDoBindingTy's Expr is child 5. If children are ever reordered, this index
					// and the one in its freeVars equation below must change together.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBinding@[] = {}
		if(PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PletDoBindingTy.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBinding@[])
		PletDoBinding.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// letDoBinding's Expr is child 3. The same index appears in its freeVars
					// equation below.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBinding@[] = {}
		if(PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PletDoBinding.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: frame@Expr@[] = core:inherited(silver:compiler:extension:do_notation:frame@DoBinding@[])
		PexprDoBinding.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					// exprDoBinding's only Expr is child 0, and it receives the binding's
					// inherited frame.
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
					}
					public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
				};
		// Rule: boundVars@DoBinding@[] = {}
		if(PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PexprDoBinding.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(102),Integer.valueOf(0),Integer.valueOf(102),Integer.valueOf(48),Integer.valueOf(3508),Integer.valueOf(3556)); }
		});
		// Rule: freeVars@DoBinding@[] = core:freeVars@Expr@[]
		if(PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PbindDoBindingTy.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			// The freeVars collection of bindDoBindingTy is seeded with the synthesized freeVars
			// of its Expr at child 4. The slot is reused when it already holds a CAfreeVars
			// collection.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(103),Integer.valueOf(0),Integer.valueOf(103),Integer.valueOf(32),Integer.valueOf(3557),Integer.valueOf(3589)); }
		});
		// Rule: freeVars@DoBinding@[] = core:freeVars@Expr@[]
		if(PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PbindDoBinding.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			// Same pattern for bindDoBinding: the Expr at child 2 supplies the base of freeVars.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(103),Integer.valueOf(0),Integer.valueOf(103),Integer.valueOf(32),Integer.valueOf(3557),Integer.valueOf(3589)); }
		});
		// Rule: freeVars@DoBinding@[] = core:freeVars@Expr@[]
		if(PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PletDoBindingTy.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			// letDoBindingTy takes its base freeVars from child 5, the index that also receives
			// frame above.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(5).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(103),Integer.valueOf(0),Integer.valueOf(103),Integer.valueOf(32),Integer.valueOf(3557),Integer.valueOf(3589)); }
		});
		// Rule: freeVars@DoBinding@[] = core:freeVars@Expr@[]
		if(PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PletDoBinding.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			// letDoBinding takes its base from child 3.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(103),Integer.valueOf(0),Integer.valueOf(103),Integer.valueOf(32),Integer.valueOf(3557),Integer.valueOf(3589)); }
		});
		// Rule: freeVars@DoBinding@[] = core:freeVars@Expr@[]
		if(PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			((Object[])PexprDoBinding.synthesizedAttributes)[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]).setBase(new common.Lazy() {
			// exprDoBinding takes its base directly from child 0, the expression itself.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(103),Integer.valueOf(0),Integer.valueOf(103),Integer.valueOf(32),Integer.valueOf(3557),Integer.valueOf(3589)); }
		});
		// These productions get their own equation setup after the shared rules above have been
		// attached to their static tables, and each is then registered.
		PconsDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDoBody.prodleton);
		PfinalExprDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfinalExprDoBody.prodleton);
		PfinalReturnDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfinalReturnDoBody.prodleton);
		PexprDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprDoBinding.prodleton);
		PletDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PletDoBinding.prodleton);
		PletDoBindingTy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PletDoBindingTy.prodleton);
		PbindDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindDoBinding.prodleton);
		PbindDoBindingTy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindDoBindingTy.prodleton);
		// Registers the terminal singletons of this grammar's keywords and punctuation with
		// RTTIManager.
		RTTIManager.registerTerminal(TDo_kwd.terminalton);
		RTTIManager.registerTerminal(TMDo_kwd.terminalton);
		RTTIManager.registerTerminal(TLArrow_t.terminalton);
		RTTIManager.registerTerminal(TDoDoubleColon_t.terminalton);
			RTTIManager.registerTerminal(TRec_kwd.terminalton);
		// The last three productions are initialized and registered in the same way as those
		// above.
		PbindExprDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindExprDoBody.prodleton);
		PrecDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrecDoBody.prodleton);
		PreturnDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreturnDoBody.prodleton);
	}

	// Counters
	public static int count_local__ON__silver_compiler_extension_do_notation_do_c = 0;
	/**
	 * Counters start at zero and are read and incremented by the static initializers below. Java
	 * runs static initializers in textual order, so each counter has to be declared above every ID
	 * that increments it. Otherwise its "= 0" would run later and reset it.
	 */
	public static int count_local__ON__silver_compiler_extension_do_notation_mdo_c = 0;
	/**
	 * After all initializers have run, this reaches 9: DoBody's inherited IDs are 0 to 4 below and
	 * 5 to 8 further down.
	 */
	public static int count_inh__ON__DoBody = 0;
	/**
	 * This ends at 17. DoBody's synthesized IDs run from 0 to 10 here and from 11 to 16 in the
	 * later block.
	 */
	public static int count_syn__ON__DoBody = 0;
	/**
	 * DoBinding ends with 2 inherited slots (frame 0, transformIn 1) and 8 synthesized slots (IDs
	 * 0 to 7).
	 */
	public static int count_inh__ON__DoBinding = 0;
	public static int count_syn__ON__DoBinding = 0;
	/**
	 * consDoBody ends at 10 locals: IDs 0 to 4 come from the first block and 5 to 9 from the later
	 * one.
	 */
	public static int count_local__ON__silver_compiler_extension_do_notation_consDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_finalExprDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_exprDoBinding = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_letDoBinding = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_letDoBindingTy = 0;
	/**
	 * bindDoBinding ends at 2 locals, with the 285_21 cont at 0 and the 236_21 cont at 1.
	 * bindDoBindingTy ends at 1.
	 */
	public static int count_local__ON__silver_compiler_extension_do_notation_bindDoBinding = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_bindDoBindingTy = 0;
	
	// Attribute and local IDs
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	/**
	 * The first inherited ID on DoBody is 0. It is numbered separately from unparse, which is
	 * synthesized ID 0 on the line above.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	/**
	 * recVars is the fourth inherited attribute on DoBody, so it gets ID 3. recRes, two lines
	 * down, gets 4.
	 */
	public static final int silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	/**
	 * DoBinding numbering starts again at 0 with its own counters, independent of DoBody's.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding = count_inh__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding = count_inh__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	/**
	 * consDoBody locals in this block get 0 through 4, in the same order as their occurs_local
	 * entries.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_138_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_141_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_163_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_164_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_169_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	/**
	 * Each production owns its counter, so this cont and the one in bindDoBindingTy both get 0.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_285_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding = count_local__ON__silver_compiler_extension_do_notation_bindDoBinding++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy = count_local__ON__silver_compiler_extension_do_notation_bindDoBindingTy++;
	
	/**
	 * Package-visible DecoratedNode fixed to the TopNode singleton. It sits after the block of IDs
	 * above, and initializer order does not depend on it.
	 */
	final static DecoratedNode context = TopNode.singleton;
	/**
	 * These three counters are declared before any ID that uses them, which the textual-order rule
	 * requires. returnDoBody's counter is not incremented in this class and stays 0.
	 */
	public static int count_local__ON__silver_compiler_extension_do_notation_bindExprDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_recDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_returnDoBody = 0;
	/**
	 * DoBody's inherited counter continues from 5 here, so applicativeArgs is 5, applicativeParams
	 * 6 and applicativeResult 7. resultTransform below gets 8.
	 */
	public static final int silver_compiler_extension_do_notation_applicativeArgs__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_applicativeParams__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_applicativeResult__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	/**
	 * The synthesized counter continues from 11: applicativeTransform 11, bindingNames 12,
	 * bindingTypes 13, bindings 14, exprs 15, and result 16 below.
	 */
	public static final int silver_compiler_extension_do_notation_applicativeTransform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_bindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_exprs__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_result__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	/**
	 * recDoBody locals are numbered 0 to 3 across non-adjacent lines. recItemsResult gets 3 even
	 * though two consDoBody IDs sit between it and recItemsPattern.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody = count_local__ON__silver_compiler_extension_do_notation_recDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_130_2_recItemsType__ON__silver_compiler_extension_do_notation_recDoBody = count_local__ON__silver_compiler_extension_do_notation_recDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_137_2_recItemsPattern__ON__silver_compiler_extension_do_notation_recDoBody = count_local__ON__silver_compiler_extension_do_notation_recDoBody++;
	/**
	 * These continue consDoBody's local counter from 5, so newRecVars here is 5 and allRecVars 6.
	 * The next three lines give 7, 8 and 9.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_137_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_140_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_144_2_recItemsResult__ON__silver_compiler_extension_do_notation_recDoBody = count_local__ON__silver_compiler_extension_do_notation_recDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_163_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_168_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	/**
	 * bindDoBinding's counter is already at 1 after the earlier cont, so this ID is 1.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_236_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding = count_local__ON__silver_compiler_extension_do_notation_bindDoBinding++;
	/**
	 * The only bindExprDoBody local, ID 0. It indexes both its occurs_local name and its
	 * Expr-sized inherited array.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_50_2_cont__ON__silver_compiler_extension_do_notation_bindExprDoBody = count_local__ON__silver_compiler_extension_do_notation_bindExprDoBody++;
}
