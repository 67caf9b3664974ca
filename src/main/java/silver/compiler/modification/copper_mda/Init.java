/*
 * Registers the copper_mda grammar's attributes, productions and equations with the Silver runtime
 * in three phases: initAllStatics, init and postInit, each guarded by its own flag. Each phase
 * first runs the same phase of every imported grammar and then does this grammar's part. The
 * static int fields at the bottom are attribute slot numbers, fixed during class initialization by
 * bumping counters kept here and in imported grammars' Init classes. setupInheritedAttributes, the
 * equations and the occurs registrations all index per-nonterminal and per-production arrays with
 * those numbers. The equations gather MdaSpec values up from files and grammars, and turn them
 * into one runMdaAction per spec inside the compilation's postOps collection.
 */
package silver.compiler.modification.copper_mda;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Decorator;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.concrete_syntax.ast.NSyntax;
import silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl;
import silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot;
import silver.compiler.definition.concrete_syntax.ast.PconsSyntax;
import silver.compiler.definition.concrete_syntax.ast.PnilSyntax;
import silver.compiler.definition.concrete_syntax.ast.PsyntaxProduction;
import silver.compiler.definition.concrete_syntax.ast.PsyntaxTerminal;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.NFile;
import silver.compiler.definition.core.NGrammar;
import silver.compiler.definition.core.NModuleExportedDefs;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PconsAGDcls;
import silver.compiler.definition.core.PconsGrammar;
import silver.compiler.definition.core.PfileRoot;
import silver.compiler.definition.core.PnilAGDcls;
import silver.compiler.definition.core.PnilGrammar;
import silver.compiler.driver.util.AsilverGen;
import silver.compiler.driver.util.CApostOps;
import silver.compiler.driver.util.NRootSpec;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PerrorRootSpec;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;

/**
 * All members are static, so the tables it fills and the slot numbers it assigns are shared by
 * every user of these productions in the running program.
 */
public class Init {

	/**
	 * Set to true on first entry to initAllStatics, before any imported grammar is visited. A
	 * chain of Init classes that calls back here therefore returns at once instead of recursing.
	 * It is never reset, so the phase runs at most once per loaded class.
	 */
	private static boolean preInit = false;
	/**
	 * One-shot guard for init. Because it is set before setupInheritedAttributes runs, a second
	 * call made during or after that work does nothing.
	 */
	private static boolean init = false;
	/**
	 * One-shot guard for postInit. It is set before imported grammars are post-initialized, so a
	 * call that loops back from one of them is a no-op.
	 */
	private static boolean postInit = false;

	/**
	 * First phase. It walks each transitively imported grammar's initAllStatics in the same order
	 * that init and postInit use below.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		
		// Initialize statics in all transitively imported grammars
		
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.util.treemap.Init.initAllStatics();
	silver.util.graph.Init.initAllStatics();
	silver.util.cmdargs.Init.initAllStatics();
	silver.reflect.Init.initAllStatics();
	silver.compiler.translation.java.core.Init.initAllStatics();
	silver.compiler.translation.java.driver.Init.initAllStatics();
	silver.compiler.driver.Init.initAllStatics();
	silver.compiler.definition.concrete_syntax.copper.Init.initAllStatics();
	silver.compiler.driver.util.Init.initAllStatics();
	silver.compiler.modification.copper.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
	silver.compiler.definition.concrete_syntax.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
		
		initAllStatics();
	}

	/**
	 * Second phase, and its order of steps matters. This grammar's occurs-on names and
	 * local-inherited slots go in first, then the imported grammars are initialized. Only after
	 * that are this grammar's equations attached to imported productions such as PfileRoot,
	 * Pcompilation and PconsSyntax.
	 */
	public static void init() {
		if(init) return;
		init = true;
		
		// Fills slot tables indexed by the int fields below. occurs_syn, occurs_inh and
		// occurs_local receive the full attribute or local name for each slot. The decorable
		// locals hostmed and extmed on mdaSpec, and specCstAst on runMdaAction, each get a Lazy
		// array sized to their nonterminal's inherited-attribute count (NModuleExportedDefs for
		// the first two, NSyntaxRoot for the last) and are flagged in localDecorable. Other
		// locals, such as outDir, parserName or the startFound local of cstCopperMdaRoot, only get
		// a name.
		setupInheritedAttributes();
		
		// Initialize all transitively imported grammars in topological order
		
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.util.treemap.Init.init();
	silver.util.graph.Init.init();
	silver.util.cmdargs.Init.init();
	silver.reflect.Init.init();
	silver.compiler.translation.java.core.Init.init();
	silver.compiler.translation.java.driver.Init.init();
	silver.compiler.driver.Init.init();
	silver.compiler.definition.concrete_syntax.copper.Init.init();
	silver.compiler.driver.util.Init.init();
	silver.compiler.modification.copper.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.definition.concrete_syntax.ast.Init.init();
	silver.compiler.definition.concrete_syntax.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
		
		init();
		
		// Runs after every imported grammar's init. The equations written into their production
		// tables, and the postOps piece added to Pcompilation, therefore land after those
		// grammars' own setup rather than before it.
		initProductionAttributeDefinitions();
			}

	/**
	 * Third phase. It post-initializes the imported grammars, then records this grammar's
	 * occurs-on pairs and decorators with the runtime.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		
		// Post-initialize all transitively imported grammars
		
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.util.graph.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.reflect.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.definition.concrete_syntax.copper.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		
		postInit();

		// Register the occurs-on relations declared in this grammar
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec);
		// The third argument is true only here. compiledGrammars is the one attribute this grammar
		// records in occurs_inh; every other pair registered in this method is stored in
		// occurs_syn.
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec);
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:concrete_syntax:cstAst", false, silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec);
		// mdaSpecs is registered on the five carriers it travels through (File, AGDcls, AGDcl,
		// RootSpec and Grammar), matching the equations installed in
		// initProductionAttributeDefinitions.
		RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar);
		// markingTokens and bridgeProductions each occur both on Syntax, the cons/nil list, and on
		// SyntaxDcl, its element. The list equations append the element's value to the tail's, so
		// they need both.
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:Syntax", "silver:compiler:modification:copper_mda:markingTokens", false, silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl", "silver:compiler:modification:copper_mda:markingTokens", false, silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:Syntax", "silver:compiler:modification:copper_mda:bridgeProductions", false, silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl", "silver:compiler:modification:copper_mda:bridgeProductions", false, silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		// Passes each production's prodleton together with the decorator list of the nonterminal
		// it builds: copperMdaDcl with AGDcl, cstCopperMdaRoot with SyntaxRoot, mdaSpec with
		// MdaSpec, and runMdaAction with DriverAction.
		Decorator.applyDecorators(silver.compiler.definition.core.NAGDcl.decorators, PcopperMdaDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot.decorators, PcstCopperMdaRoot.prodleton);
		Decorator.applyDecorators(silver.compiler.modification.copper_mda.NMdaSpec.decorators, PmdaSpec.prodleton);
		Decorator.applyDecorators(silver.compiler.driver.util.NDriverAction.decorators, PrunMdaAction.prodleton);
	}

	// Initialize inherited attributes of this grammar
	private static void setupInheritedAttributes() {
		
// Set up occurs-on list
PcopperMdaDcl.occurs_local[silver_compiler_modification_copper_mda_Analysis_sv_24_8_spec__ON__silver_compiler_modification_copper_mda_copperMdaDcl] = "silver:compiler:modification:copper_mda:copperMdaDcl:local:silver:compiler:modification:copper_mda:Analysis_sv:24:8:spec";
// Set up occurs-on list
NMdaSpec.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:env:fullName";
// Set up occurs-on list
NMdaSpec.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:env:compiledGrammars";
// Set up occurs-on list
NMdaSpec.occurs_syn[silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:concrete_syntax:cstAst";
// Set up local inherited attributes
PmdaSpec.localInheritedAttributes[silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = new Lazy[NModuleExportedDefs.num_inh_attrs];
// Set up occurs-on list
PmdaSpec.occurs_local[silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = "silver:compiler:modification:copper_mda:mdaSpec:local:silver:compiler:modification:copper_mda:hostmed";
// Mark local as decorable
PmdaSpec.localDecorable[silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = true;
// Set up local inherited attributes
PmdaSpec.localInheritedAttributes[silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = new Lazy[NModuleExportedDefs.num_inh_attrs];
// Set up occurs-on list
PmdaSpec.occurs_local[silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = "silver:compiler:modification:copper_mda:mdaSpec:local:silver:compiler:modification:copper_mda:extmed";
// Mark local as decorable
PmdaSpec.localDecorable[silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = true;
// Set up local inherited attributes
PrunMdaAction.localInheritedAttributes[silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy[NSyntaxRoot.num_inh_attrs];
// Set up occurs-on list
PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:25:8:specCstAst";
// Mark local as decorable
PrunMdaAction.localDecorable[silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = true;
// Set up occurs-on list
PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:26:8:outDir";
// Set up occurs-on list
PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:27:8:parserName";
// Set up occurs-on list
PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:28:8:dumpFile";
// Set up occurs-on list
PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:30:21:buildGrammar";
// Set up occurs-on list
NFile.occurs_syn[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File] = "silver:compiler:modification:copper_mda:mdaSpecs";
// Set up occurs-on list
NAGDcls.occurs_syn[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:modification:copper_mda:mdaSpecs";
// Set up occurs-on list
NAGDcl.occurs_syn[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:modification:copper_mda:mdaSpecs";
// Set up occurs-on list
NRootSpec.occurs_syn[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:modification:copper_mda:mdaSpecs";
// Set up occurs-on list
NGrammar.occurs_syn[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:modification:copper_mda:mdaSpecs";
// Set up occurs-on list
NSyntax.occurs_syn[silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = "silver:compiler:modification:copper_mda:markingTokens";
// Set up occurs-on list
NSyntaxDcl.occurs_syn[silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = "silver:compiler:modification:copper_mda:markingTokens";
// Set up occurs-on list
NSyntax.occurs_syn[silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = "silver:compiler:modification:copper_mda:bridgeProductions";
// Set up occurs-on list
NSyntaxDcl.occurs_syn[silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = "silver:compiler:modification:copper_mda:bridgeProductions";
// Set up occurs-on list
PcstCopperMdaRoot.occurs_local[silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_58_8_prettyNames__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:58:8:prettyNames";
// Set up occurs-on list
PcstCopperMdaRoot.occurs_local[silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_63_8_startFound__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:63:8:startFound";
// Set up occurs-on list
PcstCopperMdaRoot.occurs_local[silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_73_8_startLayout__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:73:8:startLayout";
// Set up occurs-on list
PcstCopperMdaRoot.occurs_local[silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_80_8_hostGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:80:8:hostGrammar";
// Set up occurs-on list
PcstCopperMdaRoot.occurs_local[silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_86_8_extGrammarElements__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:86:8:extGrammarElements";
// Set up occurs-on list
PcstCopperMdaRoot.occurs_local[silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_89_8_extGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:89:8:extGrammar";
	}
	
	// Initialize the synthesized attribute definitions for this grammar's productions
	private static void initProductionAttributeDefinitions() {

		// Register this grammar's terminal
		RTTIManager.registerTerminal(TCopperMDA.terminalton);
		// Initialize production attributes
		PcopperMdaDcl.initProductionAttributeDefinitions();
		// Register production
		RTTIManager.registerProduction(PcopperMdaDcl.prodleton);
		// Initialize production attributes
		PmdaSpec.initProductionAttributeDefinitions();
		// Register production
		RTTIManager.registerProduction(PmdaSpec.prodleton);
		// allocate new synthesized attribute collection
		if(Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			// Allocated only while the slot is still null. If another grammar already added a
			// postOps piece, this grammar adds to that same CApostOps instead of replacing it and
			// dropping the earlier pieces. The slot index is read from the driver util grammar's
			// Init, where postOps is declared.
			Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		// add piece for collection to attribute definition
		((CollectionAttribute)Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The piece maps a partly applied runMdaAction over the MdaSpecs of every grammar being
		// translated, giving one driver action per spec. Example: if grammarsToTranslate holds two
		// RootSpecs whose mdaSpecs are [a, b] and [], flatMap yields [a, b]. The map then yields
		// two runMdaAction values, one for a and one for b, which share the other three arguments.
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
// invokePartial fills argument positions 1, 2 and 3 with the three values that follow, in that
// order, and leaves position 0 open. map supplies each MdaSpec in that open position.
public final Object eval() { return PrunMdaAction.factory.invokePartial(new int[]{1, 2, 3}, new Object[]{new Thunk(new Thunk.Evaluable() {
// Position 1 is compiledGrammars, read as an inherited attribute of the decorated child 0. It is
// wrapped in a Thunk, so it is only evaluated if the built action demands it.
public final Object eval() { return context.childDecorated(0).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars); }}), new Thunk(new Thunk.Evaluable() {
// Position 2 is the silverGen annotation of child 3 with "src/" appended. For example, "gen/"
// becomes "gen/src/". A silverGen that lacks a trailing separator is joined directly, with nothing
// inserted.
public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
// The annotation is read from child 3 undecorated, through its AsilverGen interface. Position 3 is
// that same child 3, passed lazily as-is.
public final Object eval() { return ((AsilverGen)context.childAsIs(3)).getAnno_silver_compiler_driver_util_silverGen(); }}), new StringCatter("src/")}, null); }}), context.childAsIsLazy(3)}); }}), new Thunk(new Thunk.Evaluable() {
// flatMap with the list monoid concatenates the per-RootSpec lists, so MdaSpecs appear in
// grammarsToTranslate order. An empty grammarsToTranslate, or grammars with no specs, give an
// empty list and hence no actions.
public final Object eval() { return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory() {
// Each element arrives already decorated. The lambda returns its mdaSpecs synthesized attribute,
// whose value per RootSpec kind is set by the equations further down.
public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) { return Util.<ConsCell>uncheckedCast(Util.<DecoratedNode>demandIndex(lambdaArgs, 0).synthesized(Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec)); }
// Runtime type of the lambda: a one-argument function from Decorated RootSpec to a list of
// MdaSpec.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec"))); }
// The input list is the compilation production's grammarsToTranslate local, taken lazily.
public String toString() { return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:17:12"; }}, context.localAsIsLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarsToTranslate__ON__silver_compiler_driver_util_compilation))); }})}, null); }
// Silver source span this postOps contribution came from.
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), Integer.valueOf(16), Integer.valueOf(17), Integer.valueOf(17), Integer.valueOf(46), Integer.valueOf(714), Integer.valueOf(830)); }
});
		// Initialize production attributes
		PrunMdaAction.initProductionAttributeDefinitions();
		// Register production
		RTTIManager.registerProduction(PrunMdaAction.prodleton);
		// PfileRoot.synthesized.mdaSpecs
		PfileRoot.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// A file's specs are exactly those of its declaration list, child 3; nothing else in the
		// file adds to them.
		return context.childDecorated(3).synthesized(Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(12), Integer.valueOf(17), Integer.valueOf(12), Integer.valueOf(29), Integer.valueOf(377), Integer.valueOf(389)); }
};
		// PnilAGDcls.synthesized.mdaSpecs
		PnilAGDcls.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// An empty declaration list yields no specs, which ends the recursion over AGDcls.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(18), Integer.valueOf(17), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(457), Integer.valueOf(459)); }
};
		// PconsAGDcls.synthesized.mdaSpecs
		PconsAGDcls.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Concatenates the head declaration's specs (child 0) before the rest (child 1), keeping
		// source order. Both sides are passed as lazy values rather than computed here.
		return ((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls)}, null); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(23), Integer.valueOf(17), Integer.valueOf(23), Integer.valueOf(41), Integer.valueOf(546), Integer.valueOf(570)); }
};
		// NAGDcl.defaultSynthesized.mdaSpecs
		NAGDcl.defaultSynthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Default for any AGDcl production without its own mdaSpecs equation. It contributes
		// nothing, so ordinary declarations leave the list unchanged.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(29), Integer.valueOf(17), Integer.valueOf(29), Integer.valueOf(19), Integer.valueOf(635), Integer.valueOf(637)); }
};
		// PappendAGDcl.synthesized.mdaSpecs
		PappendAGDcl.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// A pair of appended declarations yields the first one's specs followed by the second's.
		return ((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl)}, null); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(34), Integer.valueOf(17), Integer.valueOf(34), Integer.valueOf(45), Integer.valueOf(727), Integer.valueOf(755)); }
};
		// PgrammarRootSpec.synthesized.mdaSpecs
		PgrammarRootSpec.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// A grammar root spec forwards the specs of its Grammar child 0.
		return context.childDecorated(0).synthesized(Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(40), Integer.valueOf(17), Integer.valueOf(40), Integer.valueOf(27), Integer.valueOf(853), Integer.valueOf(863)); }
};
		// PinterfaceRootSpec.synthesized.mdaSpecs
		PinterfaceRootSpec.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Interface root specs contribute no specs, so no runMdaAction is built from them.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(45), Integer.valueOf(17), Integer.valueOf(45), Integer.valueOf(19), Integer.valueOf(946), Integer.valueOf(948)); }
};
		// PerrorRootSpec.synthesized.mdaSpecs
		PerrorRootSpec.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Error root specs likewise contribute none.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(50), Integer.valueOf(17), Integer.valueOf(50), Integer.valueOf(19), Integer.valueOf(1039), Integer.valueOf(1041)); }
};
		// PnilGrammar.synthesized.mdaSpecs
		PnilGrammar.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// End of a grammar's file list: no specs.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(57), Integer.valueOf(17), Integer.valueOf(57), Integer.valueOf(19), Integer.valueOf(1112), Integer.valueOf(1114)); }
};
		// PconsGrammar.synthesized.mdaSpecs
		PconsGrammar.synthesizedAttributes[silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Specs of the first File (child 0) come before those of the remaining files (child 1).
		// Example: files whose specs are [a] and [b, c] give [a, b, c].
		return ((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar)}, null); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(63), Integer.valueOf(17), Integer.valueOf(63), Integer.valueOf(41), Integer.valueOf(1205), Integer.valueOf(1229)); }
};
		// PnilSyntax.synthesized.markingTokens
		PnilSyntax.synthesizedAttributes[silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// An empty Syntax list has no marking terminals.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(11), Integer.valueOf(22), Integer.valueOf(11), Integer.valueOf(24), Integer.valueOf(320), Integer.valueOf(322)); }
};
		// PnilSyntax.synthesized.bridgeProductions
		PnilSyntax.synthesizedAttributes[silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// An empty Syntax list has no bridge productions either.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(12), Integer.valueOf(26), Integer.valueOf(12), Integer.valueOf(28), Integer.valueOf(350), Integer.valueOf(352)); }
};
		// PconsSyntax.synthesized.markingTokens
		PconsSyntax.synthesizedAttributes[silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Marking terminals of the head declaration followed by those of the tail, in list order.
		return ((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax)}, null); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(17), Integer.valueOf(22), Integer.valueOf(17), Integer.valueOf(58), Integer.valueOf(450), Integer.valueOf(486)); }
};
		// PconsSyntax.synthesized.bridgeProductions
		PconsSyntax.synthesizedAttributes[silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Bridge productions of the head declaration followed by those of the tail, in list order.
		return ((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax)}, null); }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(18), Integer.valueOf(26), Integer.valueOf(18), Integer.valueOf(70), Integer.valueOf(514), Integer.valueOf(558)); }
};
		// NSyntaxDcl.defaultSynthesized.markingTokens
		NSyntaxDcl.defaultSynthesizedAttributes[silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Declarations without their own equation, which here means everything except terminals,
		// add no marking tokens.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(24), Integer.valueOf(22), Integer.valueOf(24), Integer.valueOf(24), Integer.valueOf(632), Integer.valueOf(634)); }
};
		// NSyntaxDcl.defaultSynthesized.bridgeProductions
		NSyntaxDcl.defaultSynthesizedAttributes[silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Declarations without their own equation, which here means everything except productions,
		// add no bridge productions.
		return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(25), Integer.valueOf(26), Integer.valueOf(25), Integer.valueOf(28), Integer.valueOf(662), Integer.valueOf(664)); }
};
		// PsyntaxTerminal.synthesized.markingTokens
		PsyntaxTerminal.synthesizedAttributes[silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Returns a one-element list holding this decorated terminal declaration itself when the
		// marking flag synthesized on its modifiers (child 2) is true, and an empty list
		// otherwise. The flag is unboxed with booleanValue, so it has to be a non-null Boolean.
		return ((Boolean)context.childDecorated(2).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers)).booleanValue() ? new ConsCell(context, ConsCell.nil) : ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(31), Integer.valueOf(22), Integer.valueOf(31), Integer.valueOf(61), Integer.valueOf(792), Integer.valueOf(831)); }
};
		// PsyntaxProduction.synthesized.bridgeProductions
		PsyntaxProduction.synthesizedAttributes[silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// A production counts when its lhsRef list is non-empty and the containingGrammar of that
		// list's head differs from the production's own containingGrammar; the result is then a
		// one-element list of this decorated production. The null test comes first and &&
		// short-circuits, so head is never taken on an empty list. Example: a production in
		// grammar ext whose lhsRef head lies in grammar host is kept, while one in host is not.
		// Grammar names are compared as Java strings.
		return !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_lhsRef__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction)).booleanValue() && !((StringCatter)context.inherited(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).toString().equals(((StringCatter)Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_lhsRef__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction))).inherited(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).toString()) ? new ConsCell(context, ConsCell.nil) : ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(38), Integer.valueOf(4), Integer.valueOf(40), Integer.valueOf(11), Integer.valueOf(979), Integer.valueOf(1081)); }
};
		// Initialize production attributes
		PcstCopperMdaRoot.initProductionAttributeDefinitions();
		// Register production
		RTTIManager.registerProduction(PcstCopperMdaRoot.prodleton);
		// The MdaSpec nonterminal is registered after the productions and terminal above.
		RTTIManager.registerNonterminal(NMdaSpec.nonterminalton);
	}
	// Attribute index counters:
	public static int count_local__ON__silver_compiler_modification_copper_mda_copperMdaDcl = 0;
	/**
	 * These counters must stay above the index fields. Static initializers run in textual order,
	 * and a counter's = 0 running after the indices would reset a count they had already advanced.
	 * After class initialization count_inh on MdaSpec is 1, since compiledGrammars is its only
	 * inherited slot here.
	 */
	public static int count_inh__ON__MdaSpec = 0;
	/**
	 * Synthesized slots on MdaSpec: fullName takes 0 and cstAst takes 1, leaving the counter at 2.
	 */
	public static int count_syn__ON__MdaSpec = 0;
	/**
	 * Locals of mdaSpec: hostmed is 0 and extmed is 1, leaving the counter at 2.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_mdaSpec = 0;
	/**
	 * Locals of runMdaAction: specCstAst 0, outDir 1, parserName 2, dumpFile 3 and buildGrammar 4,
	 * leaving the counter at 5.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_runMdaAction = 0;
	/**
	 * Locals of cstCopperMdaRoot run in declaration order from prettyNames at 0 to extGrammar at
	 * 5, leaving the counter at 6.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = 0;

	// Attribute indices:
	public static final int silver_compiler_modification_copper_mda_Analysis_sv_24_8_spec__ON__silver_compiler_modification_copper_mda_copperMdaDcl = count_local__ON__silver_compiler_modification_copper_mda_copperMdaDcl++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec = count_syn__ON__MdaSpec++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec = count_inh__ON__MdaSpec++;
	public static final int silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec = count_syn__ON__MdaSpec++;
	public static final int silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec = count_local__ON__silver_compiler_modification_copper_mda_mdaSpec++;
	public static final int silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec = count_local__ON__silver_compiler_modification_copper_mda_mdaSpec++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	/**
	 * Attributes this grammar adds to nonterminals declared elsewhere take their slot from that
	 * grammar's counter. Their value therefore depends on how many slots were taken before this
	 * class initialized, is only known at run time, and must be read through these fields.
	 */
	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	/**
	 * markingTokens and bridgeProductions both bump Syntax's counter in textual order, so if it
	 * stood at n, markingTokens gets n and bridgeProductions gets n+1. The same holds for their
	 * SyntaxDcl slots below.
	 */
	public static final int silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__Syntax++;
	public static final int silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__SyntaxDcl++;
	public static final int silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__Syntax++;
	public static final int silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__SyntaxDcl++;
	/**
	 * Each local below takes the next cstCopperMdaRoot slot; setupInheritedAttributes gives each
	 * one only an occurs_local name, not a Lazy array.
	 */
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_58_8_prettyNames__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_63_8_startFound__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_73_8_startLayout__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_80_8_hostGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_86_8_extGrammarElements__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_89_8_extGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;



	// Top-level context node
	final static DecoratedNode context = TopNode.singleton;

}
