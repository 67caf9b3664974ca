/*
 * Wires this grammar into the runtime in three guarded phases: initAllStatics, init and postInit.
 * Each phase first runs the same phase on every grammar this one depends on, then does its own
 * work, and a boolean per phase makes repeat calls return at once. init registers this grammar's
 * terminals and productions with RTTIManager. It also adds two pieces to collection attributes on
 * nonterminalAST: a fixed list of production names, and a lazy translation for the antiquote_name
 * and antiquote_qName productions. postInit then attaches each production singleton to the
 * decorators list of the nonterminal it builds.
 */
package silver.compiler.extension.silverconstruction;

import common.Decorator;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PqName;
import silver.core.NEither;
import silver.core.NMaybe;
import silver.core.Pcons;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.reflect.util.Preify;

public class Init {


/**
 * Phase guard for initAllStatics. It is set to true before any dependency is called, so if a
 * dependency grammar calls back into this one during set-up, the nested call returns at once
 * instead of looping through the cycle.
 */
private static boolean preInit = false;
/**
 * Phase guard for init. Like preInit, it is set before the body runs, so re-entrant or repeated
 * calls do nothing and each registration below happens at most once per class load.
 */
private static boolean init = false;
/**
 * Phase guard for postInit. It is set before any decorators are applied, so each production is
 * handed to applyDecorators at most once even if postInit is reached again.
 */
private static boolean postInit = false;

/**
 * First phase: it only reaches the static set-up of the fourteen dependency grammars, in a fixed
 * order. This grammar adds no static state of its own here.
 */
public static void initAllStatics() {
if(preInit) { return; } preInit = true;
silver.langutil.reflect.Init.initAllStatics();
silver.reflect.util.Init.initAllStatics();
silver.compiler.definition.flow.env.Init.initAllStatics();
silver.compiler.analysis.typechecking.core.Init.initAllStatics();
silver.langutil.Init.initAllStatics();
silver.core.Init.initAllStatics();
silver.compiler.metatranslation.Init.initAllStatics();
silver.reflect.Init.initAllStatics();
silver.compiler.extension.patternmatching.Init.initAllStatics();
silver.compiler.modification.list.Init.initAllStatics();
silver.compiler.definition.type.syntax.Init.initAllStatics();
silver.compiler.definition.env.Init.initAllStatics();
silver.compiler.definition.core.Init.initAllStatics();
silver.langutil.pp.Init.initAllStatics();
initAllStatics();
}
/**
 * Second phase. The dependencies' init calls run before initProductionAttributeDefinitions. That
 * method reads attribute index fields declared in silver.compiler.metatranslation.Init and
 * silver.langutil.reflect.Init, and adds pieces to PnonterminalAST.localAttributes, so those
 * grammars must already have been through their own init.
 */
public static void init() {
if(init) { return; } init = true;
// setupInheritedAttributes has an empty body, so this call has no effect. It is placed before the
// dependency calls.
setupInheritedAttributes();
silver.langutil.reflect.Init.init();
silver.reflect.util.Init.init();
silver.compiler.definition.flow.env.Init.init();
silver.compiler.analysis.typechecking.core.Init.init();
silver.langutil.Init.init();
silver.core.Init.init();
silver.compiler.metatranslation.Init.init();
silver.reflect.Init.init();
silver.compiler.extension.patternmatching.Init.init();
silver.compiler.modification.list.Init.init();
silver.compiler.definition.type.syntax.Init.init();
silver.compiler.definition.env.Init.init();
silver.compiler.definition.core.Init.init();
silver.langutil.pp.Init.init();
init();
initProductionAttributeDefinitions();
}
/**
 * Third phase. Decorators are applied only after every dependency's postInit has finished. Each
 * applyDecorators call pairs one nonterminal's decorators list with one production singleton of
 * this grammar.
 */
public static void postInit() {
if(postInit) { return; } postInit = true;
silver.langutil.reflect.Init.postInit();
silver.reflect.util.Init.postInit();
silver.compiler.definition.flow.env.Init.postInit();
silver.compiler.analysis.typechecking.core.Init.postInit();
silver.langutil.Init.postInit();
silver.core.Init.postInit();
silver.compiler.metatranslation.Init.postInit();
silver.reflect.Init.postInit();
silver.compiler.extension.patternmatching.Init.postInit();
silver.compiler.modification.list.Init.postInit();
silver.compiler.definition.type.syntax.Init.postInit();
silver.compiler.definition.env.Init.postInit();
silver.compiler.definition.core.Init.postInit();
silver.langutil.pp.Init.postInit();
postInit();
		// NExpr gets seven productions: antiquoteExpr plus all six quote productions, whatever
		// they quote. NName and NQName get two each: the antiquote form and its underscore
		// variant. Every other nonterminal here gets exactly one.
		Decorator.applyDecorators(silver.compiler.definition.core.NAppExpr.decorators, PantiquoteAppExpr.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NAspectRHS.decorators, PantiquoteAspectRHS.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.type.syntax.NConstraintList.decorators, PantiquoteConstraintList.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PantiquoteExpr.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExprInhs.decorators, PantiquoteExprInhs.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NFunctionSignature.decorators, PantiquoteFunctionSignature.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NName.decorators, PantiquoteName.prodleton);
		Decorator.applyDecorators(silver.compiler.extension.patternmatching.NPattern.decorators, PantiquotePattern.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionRHS.decorators, PantiquoteProductionRHS.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NProductionStmt.decorators, PantiquoteProductionStmt.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NQName.decorators, PantiquoteQName.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NQNameAttrOccur.decorators, PantiquoteQNameAttrOccur.prodleton);
		Decorator.applyDecorators(silver.compiler.extension.convenience.NQNames.decorators, PantiquoteQNames.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.type.syntax.NTypeExpr.decorators, PantiquoteTypeExpr.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NName.decorators, Pantiquote_name.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NQName.decorators, Pantiquote_qName.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquoteAGDcl.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquoteExpr.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquoteExprInh.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquotePattern.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquoteProductionStmt.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquoteTypeExpr.prodleton);
}
private static void setupInheritedAttributes() {
}
/**
 * Registers every terminal and every production of this grammar with RTTIManager. It then
 * contributes one piece each to two collection attributes on nonterminalAST. For each production,
 * initProductionAttributeDefinitions runs before registerProduction, so its attribute definitions
 * exist by the time its singleton is registered. Moving a registerProduction call above its
 * matching initProductionAttributeDefinitions call would break that order.
 */
private static void initProductionAttributeDefinitions() {
// Seventeen terminals are registered in this first block. The five terminals of the later
// productions are registered at the very end of the method.
RTTIManager.registerTerminal(TSilverExpr_t.terminalton);
RTTIManager.registerTerminal(TSilverExprInh_t.terminalton);
RTTIManager.registerTerminal(TSilverPattern_t.terminalton);
RTTIManager.registerTerminal(TSilverAGDcl_t.terminalton);
RTTIManager.registerTerminal(TSilverProductionStmt_t.terminalton);
RTTIManager.registerTerminal(TSilverTypeExpr_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteExpr_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteExprInhs_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteTypeExpr_t.terminalton);
RTTIManager.registerTerminal(TAntiquotePattern_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteAspectRHS_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteProductionStmt_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteQName_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteQNameAttrOccur_t.terminalton);
RTTIManager.registerTerminal(TAntiquoteName_t.terminalton);
RTTIManager.registerTerminal(TAntiquote_qName_t.terminalton);
RTTIManager.registerTerminal(TAntiquote_name_t.terminalton);
// Six quote productions come first, then eleven antiquote productions, each as an init/register
// pair. The remaining five antiquote productions are registered after the two collection pieces
// below.
PquoteAGDcl.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PquoteAGDcl.prodleton);
PquoteProductionStmt.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PquoteProductionStmt.prodleton);
PquoteExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PquoteExpr.prodleton);
PquoteExprInh.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PquoteExprInh.prodleton);
PquotePattern.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PquotePattern.prodleton);
PquoteTypeExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PquoteTypeExpr.prodleton);
PantiquoteExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteExpr.prodleton);
PantiquoteExprInhs.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteExprInhs.prodleton);
PantiquoteTypeExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteTypeExpr.prodleton);
PantiquotePattern.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquotePattern.prodleton);
PantiquoteAspectRHS.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteAspectRHS.prodleton);
PantiquoteProductionStmt.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteProductionStmt.prodleton);
PantiquoteQName.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteQName.prodleton);
PantiquoteQNameAttrOccur.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteQNameAttrOccur.prodleton);
PantiquoteName.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PantiquoteName.prodleton);
Pantiquote_qName.initProductionAttributeDefinitions();
RTTIManager.registerProduction(Pantiquote_qName.prodleton);
Pantiquote_name.initProductionAttributeDefinitions();
RTTIManager.registerProduction(Pantiquote_name.prodleton);

	// Productions of this grammar that are translated as direct antiquotes
	((CollectionAttribute) PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() {
		@Override
		public final Object eval(DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds a nine-element list of fully qualified production names. In order they are
			// antiquoteExpr, antiquoteExprInhs, antiquoteTypeExpr, antiquotePattern,
			// antiquoteAspectRHS, antiquoteProductionStmt, antiquoteQName, antiquoteQNameAttrOccur
			// and antiquoteName. Each tail is a Thunk, so later cells are only built when the list
			// is walked. antiquote_name, antiquote_qName and the five productions registered last
			// are not in this list.
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteExpr"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			// Each nested cell has the same shape: one name string and a thunk for the rest of the
			// list, all tagged with an OriginContext for the current node.
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteExprInhs"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteTypeExpr"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquotePattern"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteAspectRHS"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteProductionStmt"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteQName"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur"),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			// Last name. Its tail is ConsCell.nil, so the list always has exactly nine entries.
			return Pcons.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("silver:compiler:extension:silverconstruction:antiquoteName"),
					ConsCell.nil);
			} }));
			} }));
			} }));
			} }));
			} }));
			} }));
			} }));
			} }));
		}
	});

	// antiquote_name and antiquote_qName become calls to makeName / makeQName on the reified argument and its location
	((CollectionAttribute) PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST]).addPiece(new Lazy() {
		@Override
		public final Object eval(DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Result of this piece for one nonterminalAST node. Child 0 is the production name,
			// child 1 the positional argument list and child 2 the annotation list, each read
			// lazily. The name is then matched. Only antiquote_name and antiquote_qName can
			// produce just a call expression. Any other name gives nothing, and a matched name
			// with the wrong argument shape raises an error.
			return new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
				// The production name as a string. The match below compares it by equality with
				// the two full antiquote production names.
				Thunk<StringCatter> nameStr = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) context.childAsIs(0); } });
				return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
					// Positional arguments as a decorated AST list. The match expects exactly four
					// PconsAST cells ending in PnilAST.
					Thunk<DecoratedNode> args = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return context.childDecorated(1); } });
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
						// Annotations as a decorated named-AST list. The match expects exactly one
						// entry, named silver:core:location.
						Thunk<DecoratedNode> extraArgs = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return context.childDecorated(2); } });
						return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
							// Any other production: no antiquote translation
							Thunk<NMaybe> fallback1 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
								// The result reached through fallback1 is Pnothing. This is the
								// answer for every production name other than the two handled
								// below.
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
									Thunk<NMaybe> fallback2 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
										return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:silverconstruction Translation.sv:22:4\n")));
									} });
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
										Thunk<NMaybe> fallback3 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback2.eval(); } });
										return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
											new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback3.eval(); } });
											return new Pnothing(false);
										} }).eval();
									} }).eval();
								} }).eval();
							} });

							// Dispatches on the production name by string equality. The two
							// accepted names go through identical argument and annotation checks.
							// They differ only in the function the result calls (makeName or
							// makeQName) and in the position text of the match-failure error.
							return new PatternLazy<StringCatter, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, StringCatter scrutineeIter) {
								StringCatter scrutinee = scrutineeIter;

 if (scrutinee.equals("silver:compiler:extension:silverconstruction:antiquote_name")) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // fallback4 is where every shape mismatch for antiquote_name ends up, because fallbacks 6 through
 // 18 each chain back to it. Unlike an unmatched name, a mismatch here raises an error instead of
 // returning nothing.
 Thunk<NMaybe> fallback4 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback5 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback1.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback5.eval(); } });
 // Message example: the text "Unexpected antiquote production arguments: " followed by the pp
 // document of this AST node, rendered by show at width 80.
 return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return new StringCatter(new StringCatter("Unexpected antiquote production arguments: "), (StringCatter) ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[]{Integer.valueOf(80), context.contextSynthesizedLazy(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST)}, null));
 } })));
 } }).eval();
 } }).eval();
 } });

 // Matches the argument list level by level. At each level, if the node is not the expected
 // production but has a forward, the loop retries on the forward. Otherwise that level's fallback
 // is taken. Trace: [a, b, e, d] binds element to e. [a, b, e] fails at the fourth cons, and [a,
 // b, e, d, f] fails the PnilAST check; both end in fallback4.
 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 // Tail after the first argument. The first argument itself plays no part in the result.
 Thunk<DecoratedNode> tail1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback6 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback4.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback7 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback6.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 // Tail after the second argument. The second argument is likewise not used in the result.
 Thunk<DecoratedNode> tail2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback8 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback7.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback9 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback8.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 // The third argument is the only one bound for use. It becomes the first argument of the emitted
 // makeName call after being reified as an Expr.
 Thunk<DecoratedNode> element = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> tail3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback10 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback9.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback11 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback10.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 // The fourth argument is required to exist, but its value is not used in the result.
 new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> tail4 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback12 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback11.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback13 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback12.eval(); } });

 // After four arguments the list must end. A fifth cons fails here and reaches fallback13, which
 // leads back to fallback4's error.
 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PnilAST) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback14 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback13.eval(); } });

 // Annotation list: its head must be a single named entry. An empty annotation list fails here via
 // fallback14.
 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsNamedAST) {
 Thunk<DecoratedNode> namedHead = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> namedTail = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback15 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback14.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 // Splits the annotation into its name string (child 0) and its value (child 1). The value is
 // later translated and passed as the second argument of the emitted call.
 if (scrutineeNode instanceof PnamedAST) {
 Thunk<StringCatter> annoName = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
 Thunk<DecoratedNode> annoValue = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback16 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback15.eval(); } });

 return new PatternLazy<StringCatter, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, StringCatter scrutineeIter) { StringCatter scrutinee = scrutineeIter;
 // Only an annotation named silver:core:location is accepted. Any other name drops to fallback16
 // and from there to the shape error.
 if (scrutinee.equals("silver:core:location")) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback17 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback16.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback18 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback17.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 // The location must be the only annotation. A second named entry fails here and reaches the error
 // through fallback18.
 if (scrutineeNode instanceof PnilNamedAST) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<DecoratedNode> locNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return (DecoratedNode) annoValue.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<DecoratedNode> elem = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return (DecoratedNode) element.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // Reifies the third argument's AST as a value of type silver:compiler:definition:core:Expr. The
 // result is an Either: Left carries an error string, and Right carries the Expr.
 Thunk<NEither> preified = new Thunk(new Thunk.Evaluable<NEither>() { @Override public final NEither eval() { return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:compiler:definition:core:Expr"), Thunk.transformUndecorate(elem)); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // Raised only if the reified Either, after following any forwards, is neither a Left nor a Right.
 // The message names the match position.
 Thunk<NMaybe> fallback19 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:silverconstruction Translation.sv:41:8\n")));
 } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 // Reification failed. The error text is "Error in reifying child of production " followed by the
 // production name from child 0 of the context, a colon and newline, then the Left's message.
 if (scrutineeNode instanceof Pleft) {
 Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback19.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<StringCatter> errMsg = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) s.eval(); } });
 return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return new StringCatter(new StringCatter("Error in reifying child of production "), new StringCatter((StringCatter) context.childAsIs(0), new StringCatter(new StringCatter(":\n"), (StringCatter) errMsg.eval())));
 } })));
 } }).eval();
 } }).eval();
 }
 // Reification succeeded. Its Expr becomes the first argument of the generated call.
 if (scrutineeNode instanceof Pright) {
 Thunk<NExpr> expr = new Thunk(new Thunk.Evaluable<NExpr>() { @Override public final NExpr eval() { return (NExpr) scrutinee.childAsIs(0); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback19.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NExpr> nodeExpr = new Thunk(new Thunk.Evaluable<NExpr>() { @Override public final NExpr eval() { return (NExpr) expr.eval(); } });
 // Builds just a function call expression located at givenLocation. The callee is a base
 // expression naming silver:compiler:metatranslation:makeName. The arguments are [reified Expr,
 // translation of the location annotation]. Example: arguments [a, b, e, d] with location L give
 // just of makeName(e', T(L)), where e' is e reified and T(L) is the translation attribute of L.
 return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 // The call node and the callee name both take their location from the givenLocation local of the
 // current node, not from the location annotation.
 return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
 Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST)),
 new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return new PbaseExpr(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return PqName.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST)), new StringCatter("silver:compiler:metatranslation:makeName"));
 } }));
 } }),
 new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return Pcons.invoke(new OriginContext(context.getNode(), null), nodeExpr, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 // Second call argument: the translation synthesized attribute of the location annotation's value,
 // so the emitted code rebuilds that location.
 return ((DecoratedNode) locNode.eval()).synthesized(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST);
 } }), ConsCell.nil);
 } }));
 } }),
 ConsCell.nil);
 } }));
 } }).eval();
 } }).eval();
 }
 // The value is neither Left nor Right: retry on its forward if there is one, otherwise raise
 // fallback19's match error.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback19.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, ((NEither) preified.eval()).decorate(context, (Lazy[]) null));
 } }).eval();
 } }).eval();
 } }).eval();
 } }).eval();
 }
 // Anything other than an empty tail after the location annotation fails here.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback18.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) namedTail.eval());
 } }).eval();
 } }).eval();
 }
 // The annotation name is not silver:core:location, so the shape error is reached through
 // fallback15, fallback14 and fallback4.
 return (NMaybe) fallback16.eval();
 } }.eval(context, (StringCatter) annoName.eval());
 } }).eval();
 }
 // The head of the annotation list is not a named entry and has no forward, so the match fails
 // toward fallback4's error.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback15.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) namedHead.eval());
 } }).eval();
 }
 // The annotation list is not a cons. This includes an empty list, so a node with no location
 // annotation gets the shape error.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback14.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) extraArgs.eval());
 } }).eval();
 }
 // The argument list did not end after four elements, so the error is raised via fallback13.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback13.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail4.eval());
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback11.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail3.eval());
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback9.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail2.eval());
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback7.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail1.eval());
 } }).eval();
 } }).eval();
 }
 // The argument list has fewer than four elements, or is not an AST list, and has no forward. The
 // unexpected-arguments error is raised.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback4.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) args.eval());
 } }).eval();
 }

 // Same checks as antiquote_name: exactly four arguments, with the third reified as an Expr, and
 // exactly one silver:core:location annotation. Only the called function (makeQName) and the
 // match-failure message differ.
 if (scrutinee.equals("silver:compiler:extension:silverconstruction:antiquote_qName")) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // Separate fallback4 for this branch, with the same unexpected-arguments message rendered from
 // the pp attribute at width 80.
 Thunk<NMaybe> fallback4 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback5 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback1.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback5.eval(); } });
 return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return new StringCatter(new StringCatter("Unexpected antiquote production arguments: "), (StringCatter) ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[]{Integer.valueOf(80), context.contextSynthesizedLazy(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST)}, null));
 } })));
 } }).eval();
 } }).eval();
 } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> tail1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback6 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback4.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback7 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback6.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> tail2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback8 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback7.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback9 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback8.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 // As above, the third argument is the one reified and passed to the generated call.
 Thunk<DecoratedNode> element = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> tail3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback10 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback9.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback11 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback10.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsAST) {
 new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> tail4 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback12 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback11.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback13 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback12.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PnilAST) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback14 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback13.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PconsNamedAST) {
 Thunk<DecoratedNode> namedHead = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
 Thunk<DecoratedNode> namedTail = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback15 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback14.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PnamedAST) {
 Thunk<StringCatter> annoName = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
 Thunk<DecoratedNode> annoValue = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback16 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback15.eval(); } });

 return new PatternLazy<StringCatter, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, StringCatter scrutineeIter) { StringCatter scrutinee = scrutineeIter;
 // The location annotation check is identical to the antiquote_name branch. Any other annotation
 // name falls to fallback16.
 if (scrutinee.equals("silver:core:location")) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback17 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback16.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback18 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback17.eval(); } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PnilNamedAST) {
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<DecoratedNode> locNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return (DecoratedNode) annoValue.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<DecoratedNode> elem = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return (DecoratedNode) element.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // Reifies the third argument as an Expr. Left reports an error, and Right goes into the call.
 Thunk<NEither> preified = new Thunk(new Thunk.Evaluable<NEither>() { @Override public final NEither eval() { return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:compiler:definition:core:Expr"), Thunk.transformUndecorate(elem)); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NMaybe> fallback19 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // Raised only when the reified Either matches neither Left nor Right after following forwards.
 // The position text differs from the antiquote_name branch.
 return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:silverconstruction Translation.sv:26:8\n")));
 } });

 return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof Pleft) {
 Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback19.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<StringCatter> errMsg = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) s.eval(); } });
 return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 // Same message shape as the antiquote_name branch: the production name from child 0, then a colon
 // and newline, then the Left's text.
 return new StringCatter(new StringCatter("Error in reifying child of production "), new StringCatter((StringCatter) context.childAsIs(0), new StringCatter(new StringCatter(":\n"), (StringCatter) errMsg.eval())));
 } })));
 } }).eval();
 } }).eval();
 }
 if (scrutineeNode instanceof Pright) {
 Thunk<NExpr> expr = new Thunk(new Thunk.Evaluable<NExpr>() { @Override public final NExpr eval() { return (NExpr) scrutinee.childAsIs(0); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe) fallback19.eval(); } });
 return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 Thunk<NExpr> nodeExpr = new Thunk(new Thunk.Evaluable<NExpr>() { @Override public final NExpr eval() { return (NExpr) expr.eval(); } });
 // Result example: arguments [a, b, q, d] with location L give just of makeQName(q', T(L)),
 // located at givenLocation.
 return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
 Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST)),
 new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return new PbaseExpr(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 // The only semantic difference from the antiquote_name branch is this callee name.
 return PqName.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST)), new StringCatter("silver:compiler:metatranslation:makeQName"));
 } }));
 } }),
 new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return Pcons.invoke(new OriginContext(context.getNode(), null), nodeExpr, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
 return ((DecoratedNode) locNode.eval()).synthesized(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST);
 } }), ConsCell.nil);
 } }));
 } }),
 ConsCell.nil);
 } }));
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback19.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, ((NEither) preified.eval()).decorate(context, (Lazy[]) null));
 } }).eval();
 } }).eval();
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback18.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) namedTail.eval());
 } }).eval();
 } }).eval();
 }
 return (NMaybe) fallback16.eval();
 } }.eval(context, (StringCatter) annoName.eval());
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback15.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) namedHead.eval());
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback14.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) extraArgs.eval());
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback13.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail4.eval());
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback11.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail3.eval());
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback9.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail2.eval());
 } }).eval();
 } }).eval();
 }
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback7.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) tail1.eval());
 } }).eval();
 } }).eval();
 }
 // A short or malformed argument list with no forward raises the unexpected-arguments error for
 // antiquote_qName.
 if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) fallback4.eval(); } scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, (DecoratedNode) args.eval());
 } }).eval();
 }

								// Neither antiquote name matched, so fallback1 gives nothing.
								return (NMaybe) fallback1.eval();
							} }.eval(context, (StringCatter) nameStr.eval());
						} }).eval();
					} }).eval();
				} }).eval();
			} }).eval();
		}
	});
		// The last five productions follow the same pattern, with attribute definitions first and
		// registration second. They are registered only after both collection pieces have been
		// added.
		PantiquoteAppExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteAppExpr.prodleton);
		PantiquoteConstraintList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteConstraintList.prodleton);
		PantiquoteFunctionSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteFunctionSignature.prodleton);
		PantiquoteProductionRHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteProductionRHS.prodleton);
		PantiquoteQNames.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteQNames.prodleton);
		// Terminals for the five productions just registered, completing the twenty-two terminals
		// of this grammar.
		RTTIManager.registerTerminal(TAntiquoteAppExpr_t.terminalton);
		RTTIManager.registerTerminal(TAntiquoteConstraintList_t.terminalton);
		RTTIManager.registerTerminal(TAntiquoteFunctionSignature_t.terminalton);
		RTTIManager.registerTerminal(TAntiquoteProductionRHS_t.terminalton);
		RTTIManager.registerTerminal(TAntiquoteQNames_t.terminalton);
}

/**
 * One public counter per production registered above, twenty-two in all, each named after its
 * production and starting at zero.
 */
public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteAGDcl = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteProductionStmt = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteExpr = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteExprInh = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_quotePattern = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteTypeExpr = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExpr = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExprInhs = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteTypeExpr = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquotePattern = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAspectRHS = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionStmt = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQName = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteName = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquote_qName = 0;
public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquote_name = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAppExpr = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNames = 0;

/**
 * Shared decoration context for this grammar's static code, fixed to TopNode.singleton.
 */
static final DecoratedNode context = TopNode.singleton;


}
