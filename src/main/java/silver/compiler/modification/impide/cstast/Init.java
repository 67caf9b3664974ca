/*
 * Sets up the cstast part of impide. It adds one synthesized attribute, fontAttr, to the
 * SyntaxLexerClassModifier nonterminal of the concrete_syntax ast grammar and registers the
 * lexerClassFont production. All three phases forward only to silver.core.
 */
package silver.compiler.modification.impide.cstast;

import common.RTTIManager;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier", "silver:compiler:modification:impide:cstast:fontAttr", false, silver_compiler_modification_impide_cstast_fontAttr__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
	}

	/**
	 * Writes into the other grammar's NSyntaxLexerClassModifier.occurs_syn, at the slot reserved
	 * below.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.concrete_syntax.ast.NSyntaxLexerClassModifier.occurs_syn[silver_compiler_modification_impide_cstast_fontAttr__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = "silver:compiler:modification:impide:cstast:fontAttr";
	}

	private static void initProductionAttributeDefinitions() {
		PlexerClassFont.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassFont.prodleton);
	}

	public static int count_local__ON__silver_compiler_modification_impide_cstast_lexerClassFont = 0;
	/**
	 * The slot comes from the ast grammar's shared counter, so its value is whatever that counter
	 * held when this class initialized. For example, if three slots were already taken, fontAttr
	 * gets 3 and the counter moves to 4.
	 */
	public static final int silver_compiler_modification_impide_cstast_fontAttr__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__SyntaxLexerClassModifier++;
}
