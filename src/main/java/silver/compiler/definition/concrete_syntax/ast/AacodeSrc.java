/*
 * Exposes one getter that yields the acodeSrc annotation as a StringCatter.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * Implemented by action code: the source text of the action.
 */
public interface AacodeSrc {
	common.StringCatter getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc();
}
