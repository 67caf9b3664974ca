/*
 * Registers the concisefunctions grammar in three guarded phases, each forwarding to nine
 * dependency grammars in the same order. init fills the name tables and the sigDefs collection
 * first, then sets up the dependencies, then registers the Fun_kwd terminal and four productions.
 * postInit registers three synthesized occurrences on FunctionSignature after the dependencies
 * finish. The slot numbers come from the static fields at the end: three from definition.core's
 * synthesized counter and five locals of shortFunctionDcl from this class's counter.
 */
package silver.compiler.modification.concisefunctions;

import common.RTTIManager;

public class Init {

	/**
	 * One flag per phase, so a repeat call returns before it touches any dependency, and a
	 * dependency reached through several grammars sets up once.
	 */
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
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// The name tables and the sigDefs collection go in before any dependency is set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.util.treeset.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.util.treeset.Init.postInit();
		// All three flags are false, matching their entries in occurs_syn.
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionConstraintDefs", false, silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionOccursDefs", false, silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature);
	}

	private static void setupInheritedAttributes() {
		// sigDefs is a collection local that needs a base. With a base, each piece's list is
		// appended after it in the order the pieces were added, so base [d1] with pieces [d2] and
		// [d3] gives [d1, d2, d3]. With no base, evaluation throws however many pieces exist.
		PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.CollectionAttribute() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.Lazy base = this.getBase();
				if (base != null) {
					common.ConsCell result = (common.ConsCell) base.eval(context);
					for (int i = 0; i < this.getPieces().size(); i++) {
						result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
					}
					return result;
				}
				// Unlike the metatranslation collections, a missing base is an error here and not
				// an empty list.
				throw new common.exceptions.MissingDefinitionException("Production attribute 'sigDefs' in 'silver:compiler:modification:concisefunctions:shortFunctionDcl' has no base definition");
			}
		};
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionConstraintDefs";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionOccursDefs";
		// errCheck1 is a decorable local, and its inherited-attribute array is sized by
		// NTypeCheck.num_inh_attrs.
		PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:ConciseFunctions_sv:25:8:errCheck1";
		PshortFunctionDcl.localInheritedAttributes[silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PshortFunctionDcl.localDecorable[silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = true;
		// The next three locals only get names in this class.
		PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:allLexicalTyVars";
		PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:fName";
		PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:namedSig";
		PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:sigDefs";
	}

	private static void initProductionAttributeDefinitions() {
		// The Fun_kwd terminal is registered before any of the productions.
		RTTIManager.registerTerminal(TFun_kwd.terminalton);
		// Each production installs its attribute definitions before its prodleton is registered;
		// the slots it uses are already fixed by this class's static fields.
		PshortFunDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortFunDcl.prodleton);
		PshortFunParamDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortFunParamDcl.prodleton);
		PshortFunParamReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortFunParamReference.prodleton);
		PshortFunctionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortFunctionDcl.prodleton);
	}

	/**
	 * Local counters, one per production; in this class only shortFunctionDcl's is incremented,
	 * five times.
	 */
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamReference = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = 0;
	/**
	 * Three consecutive synthesized slots on FunctionSignature from definition.core's counter: if
	 * it stood at 7, these get 7, 8 and 9 and leave it at 10.
	 */
	public static final int silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	/**
	 * Five locals of shortFunctionDcl, numbered in declaration order from the counter declared
	 * above: if it is still 0 here, errCheck1 gets 0, allLexicalTyVars 1, fName 2, namedSig 3 and
	 * sigDefs 4, leaving it at 5. The counter must stay declared above these lines, since static
	 * initializers run in text order.
	 */
	public static final int silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
}
