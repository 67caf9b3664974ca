/*
 * Sets up this grammar's runtime in three phases, initAllStatics, init and postInit, each guarded
 * by its own flag so repeat calls do nothing. Each phase forwards to the same phase of the
 * dependency grammars in a fixed order. Only init does this grammar's own setup, after all
 * dependencies have run. That setup installs attribute definitions for seven productions,
 * registers them and two terminals with RTTIManager, and adds antiquote production names to two
 * collection attributes on nonterminalAST.
 */
package silver.compiler.extension.astconstruction;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.PnonterminalAST;

public class Init {
  public static void initAllStatics() {
	  // The flag is set before the dependency calls, so a call that cycles back into this method
	  // returns at once instead of recursing without end.
	  if (preInit) {return;	}
	  preInit = true;
	  silver.langutil.reflect.Init.initAllStatics();
	  silver.langutil.Init.initAllStatics();
	  silver.core.Init.initAllStatics();
	  silver.compiler.metatranslation.Init.initAllStatics();
	  silver.reflect.Init.initAllStatics();
	  silver.reflect.concretesyntax.Init.initAllStatics();
	  silver.compiler.extension.patternmatching.Init.initAllStatics();
	  silver.compiler.modification.list.Init.initAllStatics();
	  silver.compiler.definition.type.syntax.Init.initAllStatics();
	  silver.compiler.definition.env.Init.initAllStatics();
	  silver.compiler.definition.core.Init.initAllStatics();
	  silver.langutil.pp.Init.initAllStatics();
	  // preInit is already true here, so this call returns at once.
	  initAllStatics();
  }
  
  public static void init() {
	  if (init) {return;	}
	  init = true;
	  // Runs before any dependency grammar's init, and its body is empty in this grammar.
	  setupInheritedAttributes();
	  silver.langutil.reflect.Init.init();
	  silver.langutil.Init.init();
	  silver.core.Init.init();
	  silver.compiler.metatranslation.Init.init();
	  silver.reflect.Init.init();
	  silver.reflect.concretesyntax.Init.init();
	  silver.compiler.extension.patternmatching.Init.init();
	  silver.compiler.modification.list.Init.init();
	  silver.compiler.definition.type.syntax.Init.init();
	  silver.compiler.definition.env.Init.init();
	  silver.compiler.definition.core.Init.init();
	  silver.langutil.pp.Init.init();
	  init();
	  // Runs last, after every dependency grammar's init, so it can read the attribute index
	  // constants and nonterminalAST tables those grammars define.
	  initProductionAttributeDefinitions();
  }
  
  public static void postInit() {
	  if (postInit) {return;	}
	  postInit = true;
	  silver.langutil.reflect.Init.postInit();
	  silver.langutil.Init.postInit();
	  silver.core.Init.postInit();
	  silver.compiler.metatranslation.Init.postInit();
	  silver.reflect.Init.postInit();
	  silver.reflect.concretesyntax.Init.postInit();
	  silver.compiler.extension.patternmatching.Init.postInit();
	  silver.compiler.modification.list.Init.postInit();
	  silver.compiler.definition.type.syntax.Init.postInit();
	  silver.compiler.definition.env.Init.postInit();
	  silver.compiler.definition.core.Init.postInit();
	  silver.langutil.pp.Init.postInit();
	  postInit();
  }
  
  /**
   * One guard per phase; each flips to true on first entry and never resets.
   */
  private static boolean preInit = false,
  						 init = false,
  						 postInit = false;
  

private static void setupInheritedAttributes() {
  }

  private static void initProductionAttributeDefinitions(){
    // Each production's attribute table is filled before its prodleton is registered, so the
    // runtime never sees a registered production with an empty table.
    PquoteAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PquoteAST.prodleton);
    PquoteASTPattern.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PquoteASTPattern.prodleton);
    PantiquoteAST_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PantiquoteAST_c.prodleton);
    PvarAST_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PvarAST_c.prodleton);
    PwildAST_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PwildAST_c.prodleton);
    PantiquoteAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PantiquoteAST.prodleton);
    PantiquotePatternAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PantiquotePatternAST.prodleton);
    // Terminals are only registered; they get no attribute definitions here.
    RTTIManager.registerTerminal(TAST_t.terminalton);
    RTTIManager.registerTerminal(TEscapeAST_t.terminalton);
    ((CollectionAttribute) PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() { 
		@Override public final Object eval(final DecoratedNode context) {
	
    final OriginContext originCtx = context.originCtx;
    // The contribution is a one-element list holding the full name of antiquoteAST, added as one
    // piece of the directAntiquoteProductions collection.
    return new ConsCell(new StringCatter("silver:compiler:extension:astconstruction:antiquoteAST"), ConsCell.nil);
			
			
		}
		
		
		public final NLocation getSourceLocation() {
			// Gives the span of the defining equation in Translation.sv.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Translation.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(63), Integer.valueOf(223), Integer.valueOf(316));
		}
	});
    ((CollectionAttribute) PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() { 
		@Override public final Object eval(final DecoratedNode context) {
	
    final OriginContext originCtx = context.originCtx;
    // Same shape as the piece above, but contributes antiquotePatternAST to the
    // patternAntiquoteProductions collection.
    return new ConsCell(new StringCatter("silver:compiler:extension:astconstruction:antiquotePatternAST"), ConsCell.nil);
			
			
		}
		
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Translation.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(70), Integer.valueOf(319), Integer.valueOf(420));
		}
	});
  }

  /**
   * Each production class copies its counter into num_local_attrs when it loads, and that value
   * sizes all of its local attribute tables. Every counter is 0 here, so those tables are empty.
   */
  public static int count_local__ON__silver_compiler_extension_astconstruction_quoteAST = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_quoteASTPattern = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST_c = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_varAST_c = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_wildAST_c = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_antiquotePatternAST = 0;

  /**
   * Lets code in this grammar that expects a context use the top-level node.
   */
  static final DecoratedNode context = TopNode.singleton;
}
