/*
 * Exposes the typed sourceGrammar annotation getter for nodes that carry it.
 */
package silver.compiler.definition.env;

/**
 * Implemented by nodes carrying the sourceGrammar annotation: the grammar a declaration comes from.
 */
public interface AsourceGrammar {
	public common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar();
}
