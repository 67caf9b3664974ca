/*
 * Exposes a node's varId annotation through one getter as a boxed Integer.
 */
package silver.compiler.definition.type;

/**
 * Implemented by nodes carrying the varId annotation, the unique number of a type variable.
 */
public interface AvarId {
	Integer getAnno_silver_compiler_definition_type_varId();
}
