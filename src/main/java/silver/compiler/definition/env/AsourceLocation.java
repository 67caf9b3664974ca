/*
 * Exposes the typed sourceLocation annotation getter for nodes that carry it.
 */
package silver.compiler.definition.env;

/**
 * Implemented by nodes carrying the sourceLocation annotation: where a declaration stands.
 */
public interface AsourceLocation {
	public silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation();
}
