/*
 * Exposes a node's inhSetMemberTree annotation through a single untyped getter.
 */
package silver.compiler.definition.flow.env;

public interface AinhSetMemberTree {
	Object getAnno_silver_compiler_definition_flow_env_inhSetMemberTree();
}
