/*
 * Wires the tuple extension grammar into the runtime in three guarded phases, initAllStatics, init
 * and postInit, each of which first cascades into the same phase of the grammars it depends on. At
 * class load, static index fields are computed by post-incrementing per-nonterminal counters, and
 * setupInheritedAttributes uses those indices to name slots in the nonterminals' tables and the
 * selector production's tables. init then registers this grammar's nonterminals, productions and
 * terminal with RTTIManager. It also installs tupleElems equations on Type productions owned by
 * other grammars, flattening nested Pair types into element lists. postInit finally records each
 * attribute-on-nonterminal pair with RTTIManager.
 */
package silver.compiler.extension.tuple;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.modification.list.PlistCtrType;
import silver.compiler.modification.list.PlistType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Has only static members, so the guard flags, counters and slot indices below are shared by every
 * caller that loads this class.
 */
public class Init {

	/**
	 * Set on entry to initAllStatics, so a repeated call returns without redoing the cascade into
	 * dependencies.
	 */
	private static boolean preInit = false;

	/**
	 * Guards init the same way, so the occurs names and production equations are installed at most
	 * once.
	 */
	private static boolean init = false;

	/**
	 * Guards postInit, so each occurs relation below is registered with RTTIManager at most once.
	 */
	private static boolean postInit = false;

	/**
	 * The flag is set before descending into dependencies, so a dependency whose own
	 * initAllStatics reaches back into this method finds the flag already set and returns instead
	 * of looping.
	 */
	public static void initAllStatics() {
		if (!preInit) {
			preInit = true;
			// None to initialize for this, but initialize our dependencies
			silver.langutil.reflect.Init.initAllStatics();
			silver.langutil.Init.initAllStatics();
			silver.core.Init.initAllStatics();
			silver.compiler.modification.list.Init.initAllStatics();
			silver.compiler.extension.patternmatching.Init.initAllStatics();
			silver.compiler.analysis.typechecking.core.Init.initAllStatics();
			silver.compiler.definition.flow.env.Init.initAllStatics();
			silver.compiler.definition.type.Init.initAllStatics();
			silver.compiler.definition.type.syntax.Init.initAllStatics();
			silver.compiler.definition.env.Init.initAllStatics();
			silver.compiler.definition.core.Init.initAllStatics();
			// Initialize this after our dependencies
			initAllStatics();

		}
	}

	/**
	 * Order matters here: this grammar's occurs names are written before dependencies run their
	 * init, and production equations are installed only after every dependency has initialized,
	 * because those equations are stored into tables owned by the type and list grammars.
	 */
	public static void init() {
		if (!init) {
			init = true;

			// First, set up attribute
			// definitions introduced by this module
			setupInheritedAttributes();
			// Next, initialize our dependencies
			silver.langutil.reflect.Init.init();
			silver.langutil.Init.init();
			silver.core.Init.init();
			silver.compiler.modification.list.Init.init();
			silver.compiler.extension.patternmatching.Init.init();
			silver.compiler.analysis.typechecking.core.Init.init();
			silver.compiler.definition.flow.env.Init.init();
			silver.compiler.definition.type.Init.init();
			silver.compiler.definition.type.syntax.Init.init();
			silver.compiler.definition.env.Init.init();
			silver.compiler.definition.core.Init.init();
			// Next, initialize ourselves
			init();
			// Finally, initialize our production attribute definitions
			initProductionAttributeDefinitions();

		}
	}

	/**
	 * Dependencies pass through postInit before this grammar registers its occurs relations, so
	 * Type, which comes from the type grammar, has already gone through its own grammar's postInit
	 * when tupleElems is attached to it.
	 */
	public static void postInit() {
		if (!postInit) {
			postInit = true;
			// None to post-initialize for this, but post-initialize our dependencies
			silver.langutil.reflect.Init.postInit();
			silver.langutil.Init.postInit();
			silver.core.Init.postInit();
			silver.compiler.modification.list.Init.postInit();
			silver.compiler.extension.patternmatching.Init.postInit();
			silver.compiler.analysis.typechecking.core.Init.postInit();
			silver.compiler.definition.flow.env.Init.postInit();
			silver.compiler.definition.type.Init.postInit();
			silver.compiler.definition.type.syntax.Init.postInit();
			silver.compiler.definition.env.Init.postInit();
			silver.compiler.definition.core.Init.postInit();
			// Post-initialize this
			postInit();

			// Finally, associate each nonterminal with the
			// attributes that occur on them in this module

			RTTIManager.registerOccurs("silver:compiler:extension:tuple:TuplePatternList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList);
			// Each registration pairs a nonterminal's full name with an attribute's full name and
			// the slot index claimed for that attribute on that nonterminal below.
			RTTIManager.registerOccurs("silver:compiler:extension:tuple:TuplePatternList", "silver:compiler:extension:tuple:asTuplePattern", false, silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList);
			RTTIManager.registerOccurs("silver:compiler:extension:tuple:TupleList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList);
			RTTIManager.registerOccurs("silver:compiler:extension:tuple:TupleList", "silver:compiler:extension:tuple:translation", false, silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList);
			RTTIManager.registerOccurs("silver:compiler:extension:tuple:ListOfTypeExprs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
			RTTIManager.registerOccurs("silver:compiler:extension:tuple:ListOfTypeExprs", "silver:compiler:extension:tuple:te_translation", false, silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
			RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:extension:tuple:tupleElems", false, silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);

		}
	}

	// Keep track of the total counts for each kind of attribute, then assign each one an index
	// List of all possible inherited attributes that can appear on this nonterminal type synchronized within a module group
	public static int count_inh__ON__TuplePatternList = 0;


	// List of all possible synthesized attributes that can appear on this nonterminal type synchronized within a module group
	public static int count_syn__ON__TuplePatternList = 0;
	/**
	 * Each post-increment hands out the next free slot in textual order, so unparse gets
	 * synthesized index 0 and asTuplePattern gets index 1, leaving the counter at 2; inserting or
	 * reordering a declaration shifts every later index.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList = count_syn__ON__TuplePatternList++;
	public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList = count_syn__ON__TuplePatternList++;
	/**
	 * The dec_site and inhs entries for asTuplePattern are drawn from the inherited counter,
	 * taking inherited slots 0 and 1 on TuplePatternList.
	 */
	public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site = count_inh__ON__TuplePatternList++;
	public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs = count_inh__ON__TuplePatternList++;
	// List of all possible local attributes that can appear on productions of this nonterminal synchronized by module
	public static int count_local__ON__silver_compiler_extension_tuple_emptyTuplePattern = 0;
	/**
	 * These local counters start at zero and are not incremented anywhere in this class, so these
	 * productions claim no local slots from it.
	 */
	public static int count_local__ON__silver_compiler_extension_tuple_tuplePattern = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_patternTuple_two = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_patternTuple_more = 0;

	// Keep track of the total counts for each kind of attribute, then assign each one an index
	// List of all possible inherited attributes that can appear on this nonterminal type synchronized within a module group
	public static int count_inh__ON__TupleList = 0;


	// List of all possible synthesized attributes that can appear on this nonterminal type synchronized within a module group
	public static int count_syn__ON__TupleList = 0;
	/**
	 * Same scheme as TuplePatternList: on TupleList, unparse is synthesized slot 0 and translation
	 * slot 1, and translation's dec_site and inhs take inherited slots 0 and 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList = count_syn__ON__TupleList++;
	public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList = count_syn__ON__TupleList++;
	public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site = count_inh__ON__TupleList++;
	public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs = count_inh__ON__TupleList++;
	// List of all possible local attributes that can appear on productions of this nonterminal synchronized by module
	public static int count_local__ON__silver_compiler_extension_tuple_emptyTuple = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleExpr = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_selector = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_select = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleList_2Elements = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleList_nElements = 0;


	/**
	 * Only the selector production claims locals here: accessIndex, ty and len take local slots 0,
	 * 1 and 2 in that order, matching the entries setupInheritedAttributes writes into Pselector's
	 * tables.
	 */
	public static final int silver_compiler_extension_tuple_Tuple_sv_57_8_accessIndex__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
	public static final int silver_compiler_extension_tuple_Tuple_sv_61_8_ty__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
	public static final int silver_compiler_extension_tuple_Tuple_sv_62_8_len__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
	// Keep track of the total counts for each kind of attribute, then assign each one an index
	// List of all possible inherited attributes that can appear on this nonterminal type synchronized within a module group
	public static int count_inh__ON__ListOfTypeExprs = 0;


	// List of all possible synthesized attributes that can appear on this nonterminal type synchronized within a module group
	public static int count_syn__ON__ListOfTypeExprs = 0;
	/**
	 * ListOfTypeExprs follows the same pattern, with unparse and te_translation at synthesized
	 * slots 0 and 1, and te_translation's dec_site and inhs at inherited slots 0 and 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs = count_syn__ON__ListOfTypeExprs++;
	public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs = count_syn__ON__ListOfTypeExprs++;
	public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site = count_inh__ON__ListOfTypeExprs++;
	public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs = count_inh__ON__ListOfTypeExprs++;
	// List of all possible local attributes that can appear on productions of this nonterminal synchronized by module
	public static int count_local__ON__silver_compiler_extension_tuple_tupleType = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_emptyTupleTypeExpr = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr2 = 0;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn = 0;



	// Synthesized attribute this module adds to the Type nonterminal, indexed in that grammar's count
	public static final int silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;

	/**
	 * The top-level decorated node, kept as a package-visible static; each Lazy equation below
	 * takes its own context parameter, which shadows this field inside eval.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Writes each attribute's full name into the occurs-table slot at the index claimed above; of
	 * all these entries, only selector's ty local also gets an inherited-attribute array and a
	 * decorable flag.
	 */
	private static void setupInheritedAttributes() {
		NTuplePatternList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = "silver:langutil:unparse";
		NTuplePatternList.occurs_syn[silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = "silver:compiler:extension:tuple:asTuplePattern";

		NTupleList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] = "silver:langutil:unparse";
		NTupleList.occurs_syn[silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] = "silver:compiler:extension:tuple:translation";

		Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_57_8_accessIndex__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:57:8:accessIndex";
		// The ty local is marked decorable, so it gets its own array of inherited-attribute
		// equations sized by NType's inherited-attribute count; accessIndex and len receive only
		// names.
		Pselector.localInheritedAttributes[silver_compiler_extension_tuple_Tuple_sv_61_8_ty__ON__silver_compiler_extension_tuple_selector] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_61_8_ty__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:61:8:ty";
		Pselector.localDecorable[silver_compiler_extension_tuple_Tuple_sv_61_8_ty__ON__silver_compiler_extension_tuple_selector] = true;
		Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_62_8_len__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:62:8:len";


		NListOfTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = "silver:langutil:unparse";
		NListOfTypeExprs.occurs_syn[silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = "silver:compiler:extension:tuple:te_translation";


		// tupleElems lives on Type, so its name goes into NType's table at the slot this class
		// took from the type grammar's shared synthesized counter; that index depends on how many
		// slots other classes claimed from the counter before this class loaded.
		NType.occurs_syn[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = "silver:compiler:extension:tuple:tupleElems";


	}

	/**
	 * Each nonterminal is registered just before its productions, and each production sets up its
	 * own equations before it is registered; after ListOfTypeExprs is registered, the tupleElems
	 * equations for Type productions from other grammars are installed.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NTuplePatternList.nonterminalton);
		PemptyTuplePattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyTuplePattern.prodleton);
		PtuplePattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtuplePattern.prodleton);
		PpatternTuple_two.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternTuple_two.prodleton);
		PpatternTuple_more.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternTuple_more.prodleton);
		RTTIManager.registerTerminal(TIntConst.terminalton);
		RTTIManager.registerNonterminal(NTupleList.nonterminalton);
		PemptyTuple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyTuple.prodleton);
		PtupleExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleExpr.prodleton);
		Pselector.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pselector.prodleton);
		Pselect.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pselect.prodleton);
		PtupleList_2Elements.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleList_2Elements.prodleton);
		PtupleList_nElements.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleList_nElements.prodleton);
		RTTIManager.registerNonterminal(NListOfTypeExprs.nonterminalton);

		// Fallback equation stored in NType's default table: a one-element list holding this type
		// node in undecorated form, so a type with no more specific equation counts as a single
		// tuple element.
		silver.compiler.definition.type.NType.defaultSynthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] =
		new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
return
(ConsCell) new ConsCell(Thunk.transformUndecorate(context,new OriginContext(context.getNode(), null)),
ConsCell.nil
);

}
	   // Reports the span in the tuple grammar's Type source where this equation is written.
	   public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/tuple/Type.sv"), /*line_start=*/22, /*column_start=*/19, /*line_end=*/22, /*column_end=*/25, /*char stream offset: start=*/730, /*char stream offset: end=*/736);
	 }
	};
	
		// Equation for type application. When the base type resolves to Pair over two star-kinded
		// types, the elements are child 0's argTypes followed by child 1's own tupleElems, so
		// Pairs nested in the second position flatten; for example, argTypes [a] with child 1's
		// tupleElems [b, c] gives [a, b, c]. Any other shape yields a one-element list of this
		// node.
		silver.compiler.definition.type.PappType.synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] =
		new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Anything other than Pair applied to two star-kinded types is a single element
			final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					// Fall-through error of the match; it is built but never forced
					new Thunk(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
									new StringCatter("Error: pattern match failed at silver:compiler:extension:tuple:Type.sv:32:4\n")));
						}
					});
					// A failed match gives the same shape as the default equation: just this node,
					// undecorated, in a one-element list.
					return new ConsCell(Thunk.transformUndecorate(context, new OriginContext(context.getNode(), null)), ConsCell.nil);
				}
			});

			// baseType is read from child 0 and copied through attrAccessCopy, then decorated with
			// no inherited attributes so it can be inspected through forwarding.
			final NType baseType = (NType) new OriginContext(context.getNode(), null)
					.attrAccessCopy((NType) context.childDecorated(0)
					.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type));

			// Follow forwards until the base type is a nonterminal type
			DecoratedNode type = ((Decorable) baseType).decorate(context, (Lazy[]) null, (Lazy) null);
			// Forwarding is followed one step at a time until a nonterminal-type node appears; a
			// node that is neither one nor forwards ends the match as a failure instead of
			// throwing.
			while (!(type.getNode() instanceof PnonterminalType)) {
				if (!type.getNode().hasForward()) {
					return (ConsCell) matchFail.eval();
				}
				type = type.forward();
			}
			// Child 0 of the nonterminal type holds its full name, and only the exact name
			// silver:core:Pair is accepted.
			if (!((StringCatter) type.childAsIs(0)).equals("silver:core:Pair")) {
				return (ConsCell) matchFail.eval();
			}

			// The kinds must be exactly [*, *]
			final ConsCell kinds = (ConsCell) type.childAsIs(1);
			if (kinds.nil()) {
				return (ConsCell) matchFail.eval();
			}
			DecoratedNode firstKind = ((Decorable) (NKind) kinds.head()).decorate(context, (Lazy[]) null, (Lazy) null);
			// The first kind gets the same forward-following as the type, and a non-star kind with
			// nothing to forward to rejects the match.
			while (!(firstKind.getNode() instanceof PstarKind)) {
				if (!firstKind.getNode().hasForward()) {
					return (ConsCell) matchFail.eval();
				}
				firstKind = firstKind.forward();
			}
			final ConsCell restKinds = kinds.tail();
			if (restKinds.nil()) {
				return (ConsCell) matchFail.eval();
			}
			DecoratedNode secondKind = ((Decorable) (NKind) restKinds.head()).decorate(context, (Lazy[]) null, (Lazy) null);
			while (!(secondKind.getNode() instanceof PstarKind)) {
				if (!secondKind.getNode().hasForward()) {
					return (ConsCell) matchFail.eval();
				}
				secondKind = secondKind.forward();
			}
			// A non-empty tail after two kinds means more than two were given, which is rejected.
			if (!restKinds.tail().nil()) {
				return (ConsCell) matchFail.eval();
			}

			// The third and fourth children are boolean flags, and the match requires the third to
			// be true and the fourth false; the other three combinations fall back.
			if (!((Boolean) type.childAsIs(2))) {
				return (ConsCell) matchFail.eval();
			}
			if ((Boolean) type.childAsIs(3)) {
				return (ConsCell) matchFail.eval();
			}

			// Both operands are passed as lazy child attribute accesses, so child 1's tupleElems,
			// and any recursion through further nested application types, is evaluated only when
			// append demands it; append comes from the Semigroup instance built over the List Alt
			// instance.
			return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
					.invoke(new OriginContext(context.getNode(), null),
					new Object[]{context.childDecoratedSynthesizedLazy(0,
							silver.compiler.definition.type.Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type),
					context.childDecoratedSynthesizedLazy(1,
							silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type)},
					null);

}
	   public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/tuple/Type.sv"), /*line_start=*/32, /*column_start=*/4, /*line_end=*/35, /*column_end=*/7, /*char stream offset: start=*/990, /*char stream offset: end=*/1145);
	 }
	};
	
		// List types are not split into elements: this equation returns a one-element list holding
		// this node, the same as the default.
		PlistType.synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] =
		new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
return
(ConsCell) new ConsCell(Thunk.transformUndecorate(context,new OriginContext(context.getNode(), null)),
ConsCell.nil
);

}
	   public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/tuple/Type.sv"), /*line_start=*/44, /*column_start=*/19, /*line_end=*/44, /*column_end=*/25, /*char stream offset: start=*/1320, /*char stream offset: end=*/1326);
	 }
	};
	
		// The list type constructor gets the same single-element result, so it is likewise treated
		// as one tuple element.
		PlistCtrType.synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] =
		new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
return
(ConsCell) new ConsCell(Thunk.transformUndecorate(context,new OriginContext(context.getNode(), null)),
ConsCell.nil
);

}
	   public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/tuple/Type.sv"), /*line_start=*/50, /*column_start=*/19, /*line_end=*/50, /*column_end=*/25, /*char stream offset: start=*/1396, /*char stream offset: end=*/1402);
	 }
	};
	
		// Tuple type-expression productions are set up and registered last, after the tupleElems
		// equations are in place on the Type productions.
		PtupleType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleType.prodleton);
		PemptyTupleTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyTupleTypeExpr.prodleton);
		PtupleTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleTypeExpr.prodleton);
		PtupleTypeExpr2.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleTypeExpr2.prodleton);
		PtupleTypeExprn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleTypeExprn.prodleton);

	}

}
