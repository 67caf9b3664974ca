/*
 * Connects this grammar's nonterminals LetAssigns and AssignExpr, and its productions, to the
 * shared runtime tables. At class load it gives each attribute occurrence and each local of
 * assignExpr a small integer slot, taken from a per-nonterminal or per-production counter.
 * initAllStatics, init and postInit each first run the same step of the dependency grammars, in
 * one fixed order. init stores attribute names into the slot-indexed tables before the
 * dependencies' init runs. It installs the equations of assignExpr and appendAssignExpr and
 * registers productions, terminals and nonterminals after those calls return. postInit registers
 * every attribute occurrence with common.RTTIManager using the same slot numbers.
 */
package silver.compiler.modification.let_fix;

import common.Lazy;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.env.CAdefs;
import silver.langutil.CAerrors;

/**
 * Sequences the static initialization of this grammar and the grammars it depends on.
 * 
 * initAllStatics, init and postInit each run only once; later calls return immediately.
 */
public class Init {

	/**
	 * Guard for initAllStatics. It is set before any dependency call, so a call that comes back
	 * into this class during the chain returns at once.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init. It is set before any work, like preInit, so a re-entrant call stops at once
	 * and the equations below are installed once per class load.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit. Once it is true, later calls skip both the dependency postInit calls and
	 * the RTTIManager occurrence registrations, so each occurrence is registered only once.
	 */
	private static boolean postInit = false;

	/**
	 * Does nothing of its own beyond the dependency chain. Each dependency grammar's
	 * initAllStatics runs in the order listed, and the list ends with this same method.
	 */
	public static void initAllStatics(){
		if(preInit)
			return;
		// The flag must be set before the calls below. The last call in the list is to this same
		// method, and it only returns immediately because preInit is already true.
		preInit = true;

		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.analysis.uniqueness.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		// Self-call that returns at once because preInit was set above. It keeps the list uniform
		// with the other grammars' Init classes without causing recursion.
		silver.compiler.modification.let_fix.Init.initAllStatics();
	}

	/**
	 * Runs in three stages. First it fills the name tables of NLetAssigns, NAssignExpr and
	 * PassignExpr. Then it runs every dependency's init. Last it installs this grammar's
	 * production equations and registrations. Those equations use slot constants of the Name,
	 * TypeExpr, Expr and TypeCheck nonterminals from other grammars' Init classes, and they are
	 * stored only after those grammars' init calls have returned.
	 */
	public static void init(){
		if(init)
			return;
		init = true;
		
		// Runs before any dependency init, so this grammar's attribute names are already in its
		// tables by the time dependency init code runs.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.analysis.uniqueness.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.util.treeset.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		// Self-call that returns at once because init is already true.
		silver.compiler.modification.let_fix.Init.init();
		
		// Runs only after every dependency init call above has returned.
		initProductionAttributeDefinitions();
	}

	/**
	 * After the dependency chain, registers each attribute occurrence on LetAssigns and AssignExpr
	 * with RTTIManager. Each registration gives the full nonterminal name, the full attribute
	 * name, an inherited flag and the slot constant that setupInheritedAttributes used for the
	 * same occurrence.
	 */
	public static void postInit(){
		if(postInit)
			return;
		postInit = true;
		
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.analysis.uniqueness.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.util.treeset.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		
		// The boolean is true for every occurrence that setupInheritedAttributes stores in
		// occurs_inh, and false for those stored in occurs_syn. The last argument is the slot,
		// here 0, the first synthesized slot on LetAssigns. A new occurrence needs a slot
		// constant, a table entry and a registration here with a matching flag.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:langutil:unparse", false,
			Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns);
		// letAssignExprs is synthesized slot 1 on LetAssigns. It is the only occurrence here that
		// also gets translation information, set up in setupInheritedAttributes.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:compiler:modification:let_fix:letAssignExprs", false,
			Init.silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns);
		// The four inherited occurrences registered first on AssignExpr hold inherited slots 0 to
		// 3, in the order config, grammarName, env, compiledGrammars.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:config", true,
			Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:grammarName", true,
			Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:env", true,
			Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:compiledGrammars", true,
			Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The synthesized occurrences on AssignExpr are numbered from their own counter, starting
		// again at 0 with unparse. A synthesized slot and an inherited slot can therefore share a
		// number.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:langutil:unparse", false,
			Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:defs", false,
			Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:langutil:errors", false,
			Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:modification:let_fix:boundNames", false,
			Init.silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:freeVars", false,
			Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:upSubst", false,
			Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// downSubst is registered as inherited with slot 4. Its constant draws from the inherited
		// counter even though it is declared among the synthesized ones.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:downSubst", true,
			Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// upSubst2 is synthesized slot 6, the last synthesized slot on AssignExpr.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:upSubst2", false,
			Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
		// downSubst2 is inherited slot 5. It is followed by finalSubst 6, frame 7 and originRules
		// 8, which brings AssignExpr to nine inherited slots.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:downSubst2", true,
			Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:finalSubst", true,
			Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:frame", true,
			Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:originRules", true,
			Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
	}
	
	/**
	 * Stores the full attribute name at each slot index of the occurs_syn, occurs_inh and
	 * occurs_local tables. It covers synthesized attributes and the locals of assignExpr as well
	 * as inherited attributes. The slots come from two separate counters, so a name placed in the
	 * wrong table (syn versus inh) would land on the slot of an unrelated attribute.
	 */
	private static void setupInheritedAttributes() {
		// synthesized attributes
		NLetAssigns.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:langutil:unparse";
		NLetAssigns.occurs_syn[silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:compiler:modification:let_fix:letAssignExprs";
		// letAssignExprs on LetAssigns also gets a TransOccursInfo. It is built from the two
		// inherited slots reserved for it: inhs (1) is passed first and dec_site (0) second.
		NLetAssigns.occurs_trans[silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns] = new common.TransOccursInfo(silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_inhs, silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_dec_site);
		// inherited attributes
		NAssignExpr.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:config";
		NAssignExpr.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:grammarName";
		NAssignExpr.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:env";
		NAssignExpr.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:compiledGrammars";
		// synthesized attributes
		NAssignExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:langutil:unparse";
		NAssignExpr.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:defs";
		NAssignExpr.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:langutil:errors";
		NAssignExpr.occurs_syn[silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:modification:let_fix:boundNames";
		NAssignExpr.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:freeVars";
		NAssignExpr.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:upSubst";
		// inherited attributes
		NAssignExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:downSubst";
		// synthesized attributes
		NAssignExpr.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:upSubst2";
		// inherited attributes
		NAssignExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:downSubst2";
		// finalSubst, frame and originRules take inherited slots 6, 7 and 8, after downSubst at 4
		// and downSubst2 at 5.
		NAssignExpr.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:finalSubst";
		NAssignExpr.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:frame";
		NAssignExpr.occurs_inh[silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:originRules";
		
		// Locals of the assignExpr production are named at local slots 0 and 1. Each stored string
		// is the production's full name, then ":local:", then the local's full name.
		PassignExpr.occurs_local[silver_compiler_modification_let_fix_Let_sv_95_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr] = "silver:compiler:modification:let_fix:assignExpr:local:silver:compiler:modification:let_fix:Let_sv:95:21:semiTy";
		PassignExpr.occurs_local[silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr] = "silver:compiler:modification:let_fix:assignExpr:local:silver:compiler:modification:let_fix:fName";
		// The local at slot 2 gets an array of lazies sized by NTypeCheck.num_inh_attrs, one entry
		// for each inherited attribute of NTypeCheck. It is also marked decorable.
		PassignExpr.localInheritedAttributes[silver_compiler_modification_let_fix_Let_sv_116_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = new Lazy[NTypeCheck.num_inh_attrs];
		PassignExpr.occurs_local[silver_compiler_modification_let_fix_Let_sv_116_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = "silver:compiler:modification:let_fix:assignExpr:local:silver:compiler:modification:let_fix:Let_sv:116:18:errCheck1";
		PassignExpr.localDecorable[silver_compiler_modification_let_fix_Let_sv_116_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = true;
	}
	
	/**
	 * For most productions it calls the production's own initProductionAttributeDefinitions and
	 * then registers its prodleton. Nonterminals and the two keyword terminals are only
	 * registered. For appendAssignExpr and assignExpr, the equations written directly into their
	 * static tables below are stored before those productions' own init methods run.
	 */
	private static void initProductionAttributeDefinitions() {
		PlexicalLocalDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexicalLocalDcl.prodleton);

		// The two keyword terminals are registered through their terminalton singletons. No
		// initialization call is made for them.
		common.RTTIManager.registerTerminal(TLet_kwd.terminalton);

		common.RTTIManager.registerTerminal(TIn_kwd.terminalton);
		Pletp_c.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pletp_c.prodleton);

		// LetAssigns is registered before its two productions, assignsListCons and
		// assignListSingle.
		common.RTTIManager.registerNonterminal(NLetAssigns.nonterminalton);
		PassignsListCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PassignsListCons.prodleton);
	
		PassignListSingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PassignListSingle.prodleton);

		Pletp.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pletp.prodleton);

		// AssignExpr is registered before the equations of its productions are written.
		common.RTTIManager.registerNonterminal(NAssignExpr.nonterminalton);
		// Children of assignExpr are addressed by position: 0 takes Name slots, 2 takes TypeExpr
		// slots and 4 takes Expr slots. Positions 1 and 3 get no inherited equations in this
		// method. Each slot index comes from the child nonterminal's grammar Init class. The value
		// always comes from the parent's AssignExpr slot, here config (slot 0), passed to the Name
		// child unchanged.
		PassignExpr.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			// Every equation in this method returns this same fixed Ploc for Let.sv, so the
			// location does not tell the equations apart.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// The TypeExpr child at position 2 receives the parent's config unchanged.
		PassignExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// The Expr child at position 4 receives the parent's config unchanged. All three decorated
		// children of assignExpr therefore see the same config.
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// grammarName is copied from the parent to the Name child, and below to the TypeExpr and
		// Expr children.
		PassignExpr.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PassignExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// compiledGrammars is passed only to the Expr child at position 4. The Name and TypeExpr
		// children get no compiledGrammars equation here.
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// frame is passed only to the Expr child. It comes from the parent's inherited slot 7 and
		// is unchanged.
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// env goes to the TypeExpr child here and to the Expr child next. The Name child gets no
		// env equation in this method.
		PassignExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// errors is a collection attribute. If its slot is still null, a new CAerrors for that
		// slot is created; otherwise the existing object is kept. In both cases setBase then gives
		// it the base equation below. The base appends the TypeExpr child's errors to the Expr
		// child's errors with the List Semigroup append. With one type error and two expression
		// errors the base holds three, with the type error first. The Name child adds nothing to
		// this base.
		if (PassignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] == null) { PassignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr); }((common.CollectionAttribute)PassignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				// The NodeFactory from getMember_append is invoked with a fresh OriginContext on
				// the current node and the two child values in argument order. That order decides
				// the order of errors in the result.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr),
						context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr),
					},
					null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		});
		// The same null-check-then-setBase pattern is used for defs. Here the base is mempty of
		// the List Monoid, an empty list, so the base adds no definitions for assignExpr.
		if (PassignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] == null) { PassignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAdefs(silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr); }((common.CollectionAttribute)PassignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		});
		// Substitution threading starts here: the Expr child receives the parent's downSubst2
		// unchanged.
		PassignExpr.childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// assignExpr's upSubst2 is the Expr child's upSubst2. The substitution enters through
		// downSubst2, passes through the expression, and leaves through this production without
		// change.
		PassignExpr.synthesizedAttributes[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(4).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// finalSubst is passed unchanged to the Expr child. Unlike downSubst2, no value flows back
		// up from the child for it.
		PassignExpr.childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// originRules is passed unchanged to the Expr child. It is the last inherited equation of
		// assignExpr.
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// appendAssignExpr has two AssignExpr children at positions 0 and 1. The same AssignExpr
		// slot is therefore both the source on the parent and the target on each child. config is
		// copied to both children.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// grammarName is copied to both children, the same way as config.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// compiledGrammars is copied to both children, so every assignment in a chain of appends
		// sees the parent's value.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// frame is copied to both children unchanged.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// env is copied to both children, so definitions made by child 0 are not added to child
		// 1's env here.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// The errors base concatenates child 0's errors and then child 1's. For example, [e1] and
		// [e2, e3] give [e1, e2, e3]. The slot's collection object is created only if it is still
		// null.
		if (PappendAssignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] == null) { PappendAssignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr); }((common.CollectionAttribute)PappendAssignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr),
						context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr),
					},
					null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		});
		// Unlike assignExpr, whose defs base is empty, appendAssignExpr's defs base concatenates
		// both children's defs in child order. Child 0's defs come first.
		if (PappendAssignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] == null) { PappendAssignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAdefs(silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr); }((common.CollectionAttribute)PappendAssignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr),
						context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr),
					},
					null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		});
		// Substitution threading runs left to right. Child 0 receives the parent's downSubst2.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// Child 1 receives child 0's upSubst2 as its downSubst2, so the substitution produced by
		// the first assignment is the input of the second. Evaluating child 1's substitution
		// therefore forces child 0's first.
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// The parent's upSubst2 is child 1's, which completes the chain. For append(a, append(b,
		// c)) the substitution flows from the parent into a, then b, then c, and back out.
		PappendAssignExpr.synthesizedAttributes[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// finalSubst is given unchanged to both children, unlike downSubst2, which is threaded
		// from one child to the next.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// originRules is given unchanged to both children.
		PappendAssignExpr.childInheritedAttributes[0][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		PappendAssignExpr.childInheritedAttributes[1][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(70), Integer.valueOf(0), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2325), Integer.valueOf(2462));
			}
		};
		// appendAssignExpr's own init runs only after all of its table entries above have been
		// stored, and before its prodleton is registered.
		PappendAssignExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PappendAssignExpr.prodleton);
	
		// assignExpr's own init likewise runs after the equations stored in its tables earlier in
		// this method.
		PassignExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PassignExpr.prodleton);

		// lexicalLocalReference gets no equations in this method. It is only initialized and
		// registered, last.
		PlexicalLocalReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexicalLocalReference.prodleton);
	}

	/**
	 * Java runs static initializers in text order, so these counters hold 0 when the slot
	 * constants below take numbers from them. Only the LetAssigns counters, the AssignExpr
	 * counters and the assignExpr local counter are advanced in this class; the others stay 0.
	 */
	public static int count_local__ON__silver_compiler_modification_let_fix_lexicalLocalDcl = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_letp_c = 0;
	/**
	 * After class load the LetAssigns inherited counter is 2 (dec_site and inhs) and its
	 * synthesized counter is 2 (unparse and letAssignExprs).
	 */
	public static int count_inh__ON__LetAssigns = 0;
	public static int count_syn__ON__LetAssigns = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_assignsListCons = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_assignListSingle = 0;
	
	public static int count_local__ON__silver_compiler_modification_let_fix_letp = 0;
	/**
	 * After class load the AssignExpr inherited counter is 9 and its synthesized counter is 7.
	 */
	public static int count_inh__ON__AssignExpr = 0;
	public static int count_syn__ON__AssignExpr = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_appendAssignExpr = 0;
	/**
	 * After class load this counter is 3, one for each local named in setupInheritedAttributes.
	 */
	public static int count_local__ON__silver_compiler_modification_let_fix_assignExpr = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_lexicalLocalReference = 0;
	
	/**
	 * Each constant takes the current value of its counter and then increments it. Slots are
	 * therefore dense per counter and follow declaration order. Reordering these lines renumbers
	 * the slots used by every table, equation and registration in this class. unparse takes 0 and
	 * letAssignExprs takes 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns = count_syn__ON__LetAssigns++;
	public static final int silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns = count_syn__ON__LetAssigns++;
	/**
	 * dec_site takes inherited slot 0 and inhs takes 1 on LetAssigns. The TransOccursInfo for
	 * letAssignExprs refers to both.
	 */
	public static final int silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_dec_site = count_inh__ON__LetAssigns++;
	public static final int silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_inhs = count_inh__ON__LetAssigns++;
	/**
	 * Inherited slots 0 to 3 on AssignExpr, for config, grammarName, env and compiledGrammars.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	/**
	 * Synthesized slots 0 to 5 on AssignExpr, for unparse, defs, errors, boundNames, freeVars and
	 * upSubst.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	public static final int silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	/**
	 * Draws from the inherited counter, so downSubst gets 4 although it sits among synthesized
	 * declarations.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	/**
	 * Draws from the synthesized counter and gets 6.
	 */
	public static final int silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
	/**
	 * Inherited slot 5. The three lines after it take 6, 7 and 8.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
	/**
	 * Local slots 0, 1 and 2 of assignExpr, in declaration order. They index occurs_local, and for
	 * slot 2 also localInheritedAttributes and localDecorable.
	 */
	public static final int silver_compiler_modification_let_fix_Let_sv_95_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr = count_local__ON__silver_compiler_modification_let_fix_assignExpr++;
	public static final int silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr = count_local__ON__silver_compiler_modification_let_fix_assignExpr++;
	public static final int silver_compiler_modification_let_fix_Let_sv_116_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr = count_local__ON__silver_compiler_modification_let_fix_assignExpr++;

	/**
	 * A DecoratedNode constant set to TopNode.singleton. Inside every eval in this class the
	 * parameter named context shadows it, so those equations read the node they are evaluated on,
	 * not this field.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;

}
