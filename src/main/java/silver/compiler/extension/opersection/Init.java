/*
 * Runs this grammar's three-phase startup (static setup, attribute initialization, then
 * post-initialization), with each phase first running the same phase of the grammars it builds on,
 * in a fixed order. A boolean flag for each phase is set before any of that phase's calls, so the
 * phase runs once and later or re-entrant calls return at once. The init phase also wires in the
 * one production here: it registers the production for reflection and adds a production name to
 * silver.core's nonterminalAST collection of direct antiquote productions.
 */
package silver.compiler.extension.opersection;

public class Init {


public static void initAllStatics() {
  if(preInit) {
    return;
  }
  preInit = true;
  silver.langutil.reflect.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.compiler.extension.silverconstruction.Init.initAllStatics();
  silver.compiler.metatranslation.Init.initAllStatics();
  silver.compiler.definition.type.Init.initAllStatics();
  silver.compiler.definition.type.syntax.Init.initAllStatics();
  silver.compiler.definition.core.Init.initAllStatics();
  initAllStatics();
}


public static void init() {
  if(init) {
    return;
  }
  init = true;

  // setupInheritedAttributes has an empty body, so this step adds nothing before the dependencies
  // run.
  setupInheritedAttributes();

  silver.langutil.reflect.Init.init();
  silver.langutil.Init.init();
  silver.core.Init.init();
  silver.compiler.extension.silverconstruction.Init.init();
  silver.compiler.metatranslation.Init.init();
  silver.compiler.definition.type.Init.init();
  silver.compiler.definition.type.syntax.Init.init();
  silver.compiler.definition.core.Init.init();
  init();
  // Runs after every dependency's init, since it writes into a table owned by silver.core at a
  // slot number taken from metatranslation's Init.
  initProductionAttributeDefinitions();
}

public static void postInit() {
  if(postInit) {
    return;
  }
  postInit = true;
  silver.langutil.reflect.Init.postInit();
  silver.langutil.Init.postInit();
  silver.core.Init.postInit();
  silver.compiler.extension.silverconstruction.Init.postInit();
  silver.compiler.metatranslation.Init.postInit();
  silver.compiler.definition.type.Init.postInit();
  silver.compiler.definition.type.syntax.Init.postInit();
  silver.compiler.definition.core.Init.postInit();
  postInit();
}


private static void setupInheritedAttributes() {
}

private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;


private static void initProductionAttributeDefinitions() {
PantiquoteAppExpr.initProductionAttributeDefinitions();
// After registration, this contributes a one-element list to the directAntiquoteProductions
// collection. The list holds the antiquoteAppExpr production name from silverconstruction and is
// built inside eval when that piece is evaluated.
common.RTTIManager.registerProduction(PantiquoteAppExpr.prodleton);
((common.CollectionAttribute)silver.core.PnonterminalAST.localAttributes[((int)silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST)]).addPiece(new common.Lazy() {
              @Override
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx=context.originCtx;
                return new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteAppExpr"),common.ConsCell.nil);
              }
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/opersection/OperSection.sv"),((java.lang.Integer)(23)),((java.lang.Integer)(4)),((java.lang.Integer)(23)),((java.lang.Integer)(69)),((java.lang.Integer)(515)),((java.lang.Integer)(580)));
              }
            }
);
}

/**
 * Number of local attributes on antiquoteAppExpr. PantiquoteAppExpr reads it when its class
 * initializes to size all of its local tables, so at zero those tables are empty.
 */
public static int count_local__ON__silver_compiler_extension_opersection_antiquoteAppExpr = 0;

final static common.DecoratedNode context = common.TopNode.singleton;


}
