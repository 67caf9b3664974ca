/*
 * Sets up this grammar package at run time in three phases: initAllStatics, init and postInit.
 * Each phase is guarded by its own boolean flag, so a second call returns at once. Each phase
 * first runs the same phase on the dependency packages and then does its own work. init registers
 * three terminals and four productions with RTTIManager and adds one piece to a collection
 * attribute on nonterminalAST. postInit attaches each of four nonterminals' decorator lists to one
 * production of this package.
 */
package silver.compiler.extension.strategyattr.construction;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.PnonterminalAST;

public class Init {
	/**
	 * The flag is set before any dependency is called, so a cycle that calls back into this
	 * method, including the call to Init.initAllStatics() at the end, returns at once instead of
	 * recursing.
	 */
	private static boolean preInit = false;
	   public static void initAllStatics() {
	     if(preInit)return;
	     preInit = true;
	     silver.langutil.reflect.Init.initAllStatics();
	     silver.compiler.extension.strategyattr.convenience.Init.initAllStatics();
	     silver.langutil.Init.initAllStatics();
	     silver.core.Init.initAllStatics();
	     silver.langutil.pp.Init.initAllStatics();
	     silver.rewrite.Init.initAllStatics();
	     silver.compiler.metatranslation.Init.initAllStatics();
	     silver.reflect.Init.initAllStatics();
	     silver.compiler.extension.silverconstruction.Init.initAllStatics();
	     silver.compiler.extension.strategyattr.Init.initAllStatics();
	     silver.compiler.definition.core.Init.initAllStatics();
	     Init.initAllStatics();
	   }
	   private static boolean init = false;
	   public static void init() {
	     if(init)return;
	     init = true;
	     // This runs before any dependency's init; it is empty here.
	     setupInheritedAttributes();
	     silver.langutil.reflect.Init.init();
	     silver.compiler.extension.strategyattr.convenience.Init.init();
	     silver.langutil.Init.init();
	     silver.core.Init.init();
	     silver.langutil.pp.Init.init();
	     silver.rewrite.Init.init();
	     silver.compiler.metatranslation.Init.init();
	     silver.reflect.Init.init();
	     silver.compiler.extension.silverconstruction.Init.init();
	     silver.compiler.extension.strategyattr.Init.init();
	     silver.compiler.definition.core.Init.init();
	     Init.init();
	     // This runs last because the production definitions index their tables with attribute
	     // numbers held in other packages' Init classes.
	     initProductionAttributeDefinitions();
	   }
	   private static boolean postInit = false;
	   public static void postInit() {
	     if(postInit)return;
	     postInit = true;
	     silver.langutil.reflect.Init.postInit();
	     silver.compiler.extension.strategyattr.convenience.Init.postInit();
	     silver.langutil.Init.postInit();
	     silver.core.Init.postInit();
	     silver.langutil.pp.Init.postInit();
	     silver.rewrite.Init.postInit();
	     silver.compiler.metatranslation.Init.postInit();
	     silver.reflect.Init.postInit();
	     silver.compiler.extension.silverconstruction.Init.postInit();
	     silver.compiler.extension.strategyattr.Init.postInit();
	     silver.compiler.definition.core.Init.postInit();
	     Init.postInit();
		// Each call pairs a nonterminal's decorator list with a production of this package; the
		// last pairs core Expr with quoteStrategyExpr.
		Decorator.applyDecorators(silver.compiler.extension.strategyattr.NStrategyExpr.decorators, PantiquoteStrategyExpr.prodleton);
		Decorator.applyDecorators(silver.compiler.extension.strategyattr.NStrategyExpr_c.decorators, PantiquoteStrategyExpr_c.prodleton);
		Decorator.applyDecorators(silver.compiler.extension.strategyattr.NStrategyQName.decorators, Pantiquote_strategyQName.prodleton);
		Decorator.applyDecorators(silver.compiler.definition.core.NExpr.decorators, PquoteStrategyExpr.prodleton);
	   }
	   private static void setupInheritedAttributes() {
	   }
	   /**
	    * These per-production local-attribute counts are all zero, and the production classes size
	    * their local tables from them, so those tables are empty.
	    */
	   public static int count_local__ON__silver_compiler_extension_strategyattr_construction_quoteStrategyExpr = 0;
	    public static int count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr_c = 0;
	    public static int count_local__ON__silver_compiler_extension_strategyattr_construction_antiquote_strategyQName = 0;
	    public static int count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr = 0;
	   static final DecoratedNode context = TopNode.singleton;
	   private static void initProductionAttributeDefinitions() {
	     // Terminals are registered before productions; each production fills its attribute tables
	     // before its prodleton is registered.
	     RTTIManager.registerTerminal(TSilverStrategyExpr_t.terminalton);
	     RTTIManager.registerTerminal(TAntiquoteStrategyExpr_t.terminalton);
	     RTTIManager.registerTerminal(TAntiquoteStrategyQName_t.terminalton);
	     PquoteStrategyExpr.initProductionAttributeDefinitions();
	     RTTIManager.registerProduction(PquoteStrategyExpr.prodleton);
	     PantiquoteStrategyExpr_c.initProductionAttributeDefinitions();
	     RTTIManager.registerProduction(PantiquoteStrategyExpr_c.prodleton);
	     Pantiquote_strategyQName.initProductionAttributeDefinitions();
	     RTTIManager.registerProduction(Pantiquote_strategyQName.prodleton);
	     PantiquoteStrategyExpr.initProductionAttributeDefinitions();
	     RTTIManager.registerProduction(PantiquoteStrategyExpr.prodleton);
	     
	    {
	    ((CollectionAttribute)(PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST])).
	    addPiece(new Lazy() {
	    

	  @Override
	  public final Object eval(DecoratedNode context) {
	                
	        final OriginContext originCtx = context.originCtx;
	        // Registers antiquoteStrategyExpr as a direct antiquote production
	        return new ConsCell
	       (new StringCatter("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr")
	       ,ConsCell.nil);
	}
	// This is the fixed source span in Construction.sv reported for the piece.
	public final NLocation getSourceLocation() {
	    return new Ploc
	      (new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv")
	      ,62
	      ,2
	      ,63
	      ,82
	      ,2324
	      ,2436);
	}
	});
	}
	}
	   
}
