/*
 * Exposes a node's inhSetBaseMemberTree annotation through a single untyped getter.
 */
package silver.compiler.definition.flow.env;

public interface AinhSetBaseMemberTree {
	Object getAnno_silver_compiler_definition_flow_env_inhSetBaseMemberTree();
}
