/*
 * Registers the metatranslation grammar in three guarded phases, each forwarding to silver.core,
 * silver.reflect and definition.core. init fills the name tables and three collection locals, then
 * sets up the dependencies, then installs the lazy local definitions. postInit registers the three
 * AST occurrences after the dependencies finish. The four locals on nonterminalAST take their
 * slots from silver.core's counter, so this grammar adds locals to a production that silver.core
 * counts.
 */
package silver.compiler.metatranslation;

/**
 * Sets up the grammar silver:compiler:metatranslation: the translation of ASTs into the language's syntax, and the locals it adds to nonterminalAST.
 */
public class Init {
	/**
	 * One flag per phase; a second call returns without touching any dependency.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.reflect.Init.init();
		silver.compiler.definition.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.reflect.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:translation", false, silver_compiler_metatranslation_translation__ON__silver_core_AST);
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:patternTranslation", false, silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST);
		// True only here, for the one attribute of the three filed in occurs_inh.
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:givenLocation", true, silver_compiler_metatranslation_givenLocation__ON__silver_core_AST);
	}

	private static void setupInheritedAttributes() {
		// Names each ns local under the slot reserved for it on its own production.
		PmakeQName.occurs_local[silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName] = "silver:compiler:metatranslation:makeQName:local:silver:compiler:metatranslation:Translation_sv:350:8:ns";
		PmakeQNameType.occurs_local[silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType] = "silver:compiler:metatranslation:makeQNameType:local:silver:compiler:metatranslation:Translation_sv:361:8:ns";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_translation__ON__silver_core_AST] = "silver:compiler:metatranslation:translation";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = "silver:compiler:metatranslation:patternTranslation";
		// givenLocation gets its slot from AST's inherited counter, unlike the two synthesized
		// entries above it.
		silver.core.NAST.occurs_inh[silver_compiler_metatranslation_givenLocation__ON__silver_core_AST] = "silver:compiler:metatranslation:givenLocation";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:directAntiquoteProductions";
		// Collection local: the value is the base, or an empty list when no base was given, with
		// each piece's list appended in the order the pieces were added. With base [a] and pieces
		// [b] and [c] it is [a, b, c]; with no base and no pieces it is nil.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST) {
			@Override
			public Object eval(final common.DecoratedNode context) {
				Object result = getBase() == null ? common.ConsCell.nil : getBase().eval(context);
				for (int i = 0; i < getPieces().size(); i++) {
					result = common.AppendCell.append((common.ConsCell) result, (common.ConsCell) getPieces().get(i).eval(context));
				}
				return result;
			}
		};
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:patternAntiquoteProductions";
		// Same append fold as directAntiquoteProductions, in its own slot.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST) {
			@Override
			public Object eval(final common.DecoratedNode context) {
				Object result = getBase() == null ? common.ConsCell.nil : getBase().eval(context);
				for (int i = 0; i < getPieces().size(); i++) {
					result = common.AppendCell.append((common.ConsCell) result, (common.ConsCell) getPieces().get(i).eval(context));
				}
				return result;
			}
		};
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:antiquoteTranslation";
		// Folds Maybe values rather than lists: it starts from the base, or nothing when there is
		// no base, and combines the running result with each piece through Maybe's alt. With no
		// base and no pieces the value is nothing.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST) {
			@Override
			public Object eval(final common.DecoratedNode context) {
				Object result = getBase() == null ? new silver.core.Pnothing(false) : getBase().eval(context);
				for (int i = 0; i < getPieces().size(); i++) {
					// The running result is always the left operand, so the pieces are combined in
					// the order they were added.
					result = new silver.core.Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(context.originCtx, new Object[] {result, getPieces().get(i).eval(context)}, null);
				}
				return result;
			}
		};
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:givenLocation";
		// givenLocation is a decorable local, and its inherited-attribute array is sized by
		// NLocation.num_inh_attrs.
		silver.core.PnonterminalAST.localDecorable[silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST] = true;
		silver.core.PnonterminalAST.localInheritedAttributes[silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private static void initProductionAttributeDefinitions() {
		// The parts of a qualified name, as Names (makeQName) or as strings (makeQNameType).
		PmakeQName.localAttributes[silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// explode splits child 0 on ':' and map applies makeName to each piece, with child
				// 1 bound at argument index 1 through invokePartial. If explode gives ["a", "b"],
				// ns is [makeName("a", child 1), makeName("b", child 1)].
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {PmakeName.factory.invokePartial(new int[] {1}, new Object[] {context.childAsIsLazy(1)}), silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0))}, null);
			}
		};
		PmakeQNameType.localAttributes[silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reads child 0 only.
				return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0));
			}
		};
		// The location an antiquoted node stands at is the one given to the whole AST.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reads the inherited givenLocation of the decorated nonterminalAST node through
				// AST's inherited slot index, so it has a value only where that node was given
				// one.
				return context.inherited(silver_compiler_metatranslation_givenLocation__ON__silver_core_AST);
			}
		};
	}

	/**
	 * The ns local of each production below takes its slot from one of these counters.
	 */
	public static int count_local__ON__silver_compiler_metatranslation_makeQName = 0;
	public static int count_local__ON__silver_compiler_metatranslation_makeQNameType = 0;

	/**
	 * These two take slots from the counters just above, which must stay declared earlier because
	 * static initializers run in text order.
	 */
	public static final int silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName = count_local__ON__silver_compiler_metatranslation_makeQName++;
	public static final int silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType = count_local__ON__silver_compiler_metatranslation_makeQNameType++;
	/**
	 * Slots on AST come from silver.core's counters: two from the synthesized counter, then one
	 * from a separate inherited counter, so givenLocation's index need not follow the other two.
	 */
	public static final int silver_compiler_metatranslation_translation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_compiler_metatranslation_givenLocation__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	/**
	 * Four locals on nonterminalAST, numbered in declaration order from silver.core's local
	 * counter: if it stands at n here, directAntiquoteProductions gets n and givenLocation gets n
	 * + 3.
	 */
	public static final int silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
