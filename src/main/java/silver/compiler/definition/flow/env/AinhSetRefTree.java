/*
 * Exposes a node's inhSetRefTree annotation through a single untyped getter.
 */
package silver.compiler.definition.flow.env;

public interface AinhSetRefTree {
	Object getAnno_silver_compiler_definition_flow_env_inhSetRefTree();
}
