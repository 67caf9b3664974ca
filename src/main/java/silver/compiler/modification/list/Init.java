/*
 * Gives the list grammar extension its three-phase startup for the Silver runtime, with each phase
 * delegating first to the grammars it builds on. initAllStatics runs first, then init, then
 * postInit. init fills in the listtrans attribute on Exprs and registers the list terminals and
 * productions with RTTIManager. The listtrans equations turn comma-separated expression sequences
 * into nested consListOp nodes that end in an emptyList. postInit records with RTTIManager that
 * listtrans occurs on Exprs, using the attribute slot reserved at class load.
 */
package silver.compiler.modification.list;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.TopNode;

import silver.compiler.definition.core.NExprs;
import silver.compiler.definition.core.PexprsCons;
import silver.compiler.definition.core.PexprsEmpty;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public class Init {
/**
 * One guard per phase, so each phase body runs at most once however many grammars call it.
 */
private static boolean preInit = false, init = false, postInit = false;
public static void initAllStatics() {
  // The flag is set before the dependency calls, so a dependency cycle that calls back into this
  // method returns at once instead of recursing.
  if(preInit) { return; } preInit = true;
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	initAllStatics();
}

public static void init() {
  if(init) { return; } init = true;
	// The attribute name is stored in the Exprs occurs table before any dependency's init runs.
	setupInheritedAttributes();
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	init();
	// Terminal, production and equation registration follows every dependency's init call.
	initProductionAttributeDefinitions();
}

public static void postInit() {
  if(postInit) { return; } postInit = true;
	silver.langutil.reflect.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.definition.flow.env.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	postInit();
	// The grammar-qualified names here match the string stored in the Exprs occurs table by
	// setupInheritedAttributes. The index comes from the same static slot.
	RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:modification:list:listtrans", false, Init.silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs);
}

private static void setupInheritedAttributes() {
		// The slot index was reserved by incrementing the Exprs synthesized-attribute counter when
		// this class loaded. The name is written at that position so the runtime can name the
		// attribute.
		NExprs.occurs_syn[silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:modification:list:listtrans";
}
private static void initProductionAttributeDefinitions() {
	// The bracket terminals are registered before the productions that build them.
	RTTIManager.registerTerminal(TLSqr_t.terminalton);
	RTTIManager.registerTerminal(TRSqr_t.terminalton);

	PlistTypeExpr.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PlistTypeExpr.prodleton);
	PlistCtrTypeExpr.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PlistCtrTypeExpr.prodleton);
	PemptyList.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PemptyList.prodleton);
	PconsListOp.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PconsListOp.prodleton);
	PfullList.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfullList.prodleton);
	
	// The equation for an empty Exprs yields an emptyList node with no children besides its
	// bracket tokens. Each Lazy's eval gets the decorated Exprs node as its own context parameter,
	// which shadows the static field of the same name.
	PexprsEmpty.synthesizedAttributes[silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// The new node's construction origin comes from the Exprs node being decorated, so
		// generated trees trace back to the source expression.
		return new PemptyList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
				// The "[" token's location uses fromMaybe. It takes the parsed origin location of
				// the ambient origin when one exists and falls back to bogusLoc otherwise. Both
				// choices sit in thunks, so neither is computed until the token's location is
				// demanded.
				public final Object eval(){ return new TLSqr_t(new common.StringCatter("["), (silver.core.NLocation) common.Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
					})))); }
			}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				// The "]" token gets its location in the same way as the "[" token.
				public final Object eval(){ return new TRSqr_t(new common.StringCatter("]"), (silver.core.NLocation) common.Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
					})))); }
			}));
	} public final NLocation getSourceLocation() {
		// Points this equation at the place in the list grammar's source file where it is defined.
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/list/List.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(37), Integer.valueOf(2108), Integer.valueOf(2143));
	} };
	
	// A single expression e becomes e :: [], a consListOp whose tail is a freshly built emptyList.
	PexprsSingle.synthesizedAttributes[silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Child 0 is passed undecorated, through a thunk, as the head of the cons.
		return new PconsListOp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				// A synthesized "::" token gets the same parsed-origin-or-bogusLoc location as the
				// brackets.
				public final Object eval(){ return new TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation) common.Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
					})))); }
			}), new PemptyList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval(){ return new TLSqr_t(new common.StringCatter("["), (silver.core.NLocation) common.Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval(){ return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
						})))); }
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval(){ return new TRSqr_t(new common.StringCatter("]"), (silver.core.NLocation) common.Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval(){ return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
						})))); }
				})));
	} public final NLocation getSourceLocation() {
		// Source position of the single-expression equation.
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/list/List.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(59), Integer.valueOf(2204), Integer.valueOf(2261));
	} };
	
	// For a longer sequence the head is child 0 and the tail is child 2's own listtrans. For
	// example, a, b, c becomes a :: (b :: (c :: [])), and the recursion stops at the
	// single-expression case.
	PexprsCons.synthesizedAttributes[silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// The head is undecorated from child 0, matching the single-expression equation.
		return new PconsListOp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval(){ return new TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation) common.Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
					})))); }
			}), context.<Object>childDecoratedSynthesizedLazy(2, Init.silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs));
	} public final NLocation getSourceLocation() {
		// Source position of the cons equation.
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/list/List.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(54), Integer.valueOf(2335), Integer.valueOf(2387));
	} };
	// The list type productions are registered after the Exprs equations and complete this phase.
	PlistType.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PlistType.prodleton);
	PlistCtrType.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PlistCtrType.prodleton);
}

/**
 * Local-attribute counters for each production in this grammar, all starting at zero.
 */
public static int count_local__ON__silver_compiler_modification_list_listTypeExpr = 0, count_local__ON__silver_compiler_modification_list_listCtrTypeExpr = 0, count_local__ON__silver_compiler_modification_list_emptyList = 0, count_local__ON__silver_compiler_modification_list_consListOp = 0, count_local__ON__silver_compiler_modification_list_fullList = 0, count_local__ON__silver_compiler_modification_list_listType = 0, count_local__ON__silver_compiler_modification_list_listCtrType = 0;
/**
 * Claims the next free synthesized-attribute slot on Exprs during class initialization. The same
 * index is used by the occurs table, the three equations and the RTTIManager registration.
 */
public static final int silver_compiler_modification_list_listtrans__ON__silver_compiler_definition_core_Exprs = silver.compiler.definition.core.Init.count_syn__ON__Exprs++;
/**
 * Static top-level context for code running outside any decorated node. The equation bodies above
 * use their own context parameter instead.
 */
static final DecoratedNode context = TopNode.singleton;
}
