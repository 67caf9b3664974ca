/*
 * Sets up the impide grammar. Attribute and local indices are fixed in static fields when the
 * class initializes. init writes each index's name into the nonterminal and production tables,
 * then registers two nonterminals, one terminal and two productions. postInit tells RTTIManager
 * which attribute occurs on which nonterminal. Each phase first calls the same five dependency
 * grammars in the same order and is guarded by its own flag. The class also holds four type
 * thunks.
 */
package silver.compiler.modification.impide;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		// Returns on any call after the first. Because the flag is set before the dependency
		// calls, a cycle that leads back into this method also stops here.
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		// Each registration pairs a nonterminal, an attribute and the index fixed below. The
		// boolean is true only for compareTo, the one attribute that setupInheritedAttributes
		// places in occurs_inh rather than occurs_syn.
		RTTIManager.registerOccurs("silver:compiler:modification:impide:FontDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_modification_impide_FontDclInfo);
		RTTIManager.registerOccurs("silver:compiler:modification:impide:FontDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_modification_impide_FontDclInfo);
		RTTIManager.registerOccurs("silver:compiler:modification:impide:IdeStmt", "silver:compiler:modification:impide:ideFunctions", false, silver_compiler_modification_impide_ideFunctions__ON__silver_compiler_modification_impide_IdeStmt);
		RTTIManager.registerOccurs("silver:compiler:modification:impide:FontDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_modification_impide_FontDclInfo);
		RTTIManager.registerOccurs("silver:compiler:modification:impide:FontDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_modification_impide_FontDclInfo);
		RTTIManager.registerOccurs("silver:compiler:modification:impide:IdeStmt", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt);
	}

	private static void setupInheritedAttributes() {
		// Every write uses the same index constant that postInit later registers, so the name
		// tables and RTTIManager agree. For example, fullName and typeScheme land at slots 0 and 1
		// of NFontDclInfo.occurs_syn.
		NFontDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_modification_impide_FontDclInfo] = "silver:compiler:definition:env:fullName";
		NFontDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_modification_impide_FontDclInfo] = "silver:compiler:definition:env:typeScheme";
		NIdeStmt.occurs_syn[silver_compiler_modification_impide_ideFunctions__ON__silver_compiler_modification_impide_IdeStmt] = "silver:compiler:modification:impide:ideFunctions";
		// compareTo goes in the inherited table at slot 0 of count_inh__ON__FontDclInfo, while
		// isEqual takes syn slot 2.
		NFontDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_modification_impide_FontDclInfo] = "silver:core:compareTo";
		NFontDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_modification_impide_FontDclInfo] = "silver:core:isEqual";
		NIdeStmt.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt] = "silver:langutil:errors";
		PmakeIdeStmt_PostBuilder.occurs_local[silver_compiler_modification_impide_IdeDecl_sv_205_2_expectedType__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder] = "silver:compiler:modification:impide:makeIdeStmt_PostBuilder:local:silver:compiler:modification:impide:IdeDecl_sv:205:2:expectedType";
		// Gives the local expectedType an array with one slot per inherited attribute of NType,
		// sized from NType.num_inh_attrs. tc1 below is sized from NTypeCheck instead.
		PmakeIdeStmt_PostBuilder.localInheritedAttributes[silver_compiler_modification_impide_IdeDecl_sv_205_2_expectedType__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		PmakeIdeStmt_PostBuilder.occurs_local[silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder] = "silver:compiler:modification:impide:makeIdeStmt_PostBuilder:local:silver:compiler:modification:impide:IdeDecl_sv:208:2:tc1";
		PmakeIdeStmt_PostBuilder.localInheritedAttributes[silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
	}

	private static void initProductionAttributeDefinitions() {
		// Nonterminals and the terminal are registered first. Each production then builds its
		// attribute definitions before its prodleton is handed to RTTIManager.
		RTTIManager.registerNonterminal(NFontDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NIdeStmt.nonterminalton);
		RTTIManager.registerTerminal(TImpIde_OptFunc_PostBuilder.terminalton);
		PfontDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfontDcl.prodleton);
		PmakeIdeStmt_PostBuilder.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmakeIdeStmt_PostBuilder.prodleton);
	}

	/**
	 * Counters per nonterminal and per production. Each index below is the value its counter held
	 * before the increment. They sit above the final fields because static initializers run in
	 * textual order, and a later '= 0' would undo the increments.
	 */
	public static int count_inh__ON__FontDclInfo = 0;
	public static int count_inh__ON__IdeStmt = 0;
	public static int count_local__ON__silver_compiler_modification_impide_fontDcl = 0;
	public static int count_local__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder = 0;
	public static int count_syn__ON__FontDclInfo = 0;
	public static int count_syn__ON__IdeStmt = 0;
	/**
	 * FontDclInfo syn slots go to fullName 0, typeScheme 1 and then isEqual 2, leaving the counter
	 * at 3. compareTo draws from the separate inh counter.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_modification_impide_FontDclInfo = count_syn__ON__FontDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_modification_impide_FontDclInfo = count_syn__ON__FontDclInfo++;
	/**
	 * IdeStmt syn slots are ideFunctions 0 and errors 1, so count_syn__ON__IdeStmt ends at 2.
	 */
	public static final int silver_compiler_modification_impide_ideFunctions__ON__silver_compiler_modification_impide_IdeStmt = count_syn__ON__IdeStmt++;
	public static final int silver_core_compareTo__ON__silver_compiler_modification_impide_FontDclInfo = count_inh__ON__FontDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_modification_impide_FontDclInfo = count_syn__ON__FontDclInfo++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt = count_syn__ON__IdeStmt++;
	/**
	 * The locals of makeIdeStmt_PostBuilder are expectedType 0 and tc1 1.
	 * count_local__ON__silver_compiler_modification_impide_fontDcl is not advanced in this class
	 * and stays 0.
	 */
	public static final int silver_compiler_modification_impide_IdeDecl_sv_205_2_expectedType__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder = count_local__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder++;
	public static final int silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder = count_local__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder++;
	/**
	 * Each of the four fields wraps its own lambda that calls PfreshType.invoke with the global
	 * origin context. The lambda is handed to a separate Thunk rather than called in this
	 * initializer.
	 */
	public static final common.Thunk<silver.compiler.definition.type.NType> global_t_proj = new common.Thunk<silver.compiler.definition.type.NType>(() -> silver.compiler.definition.type.PfreshType.invoke(common.OriginContext.GLOBAL_CONTEXT));
	public static final common.Thunk<silver.compiler.definition.type.NType> global_t_props = new common.Thunk<silver.compiler.definition.type.NType>(() -> silver.compiler.definition.type.PfreshType.invoke(common.OriginContext.GLOBAL_CONTEXT));
	public static final common.Thunk<silver.compiler.definition.type.NType> global_t_io = new common.Thunk<silver.compiler.definition.type.NType>(() -> silver.compiler.definition.type.PfreshType.invoke(common.OriginContext.GLOBAL_CONTEXT));
	public static final common.Thunk<silver.compiler.definition.type.NType> global_t_iomsgs = new common.Thunk<silver.compiler.definition.type.NType>(() -> silver.compiler.definition.type.PfreshType.invoke(common.OriginContext.GLOBAL_CONTEXT));
}
