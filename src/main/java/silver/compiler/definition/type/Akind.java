/*
 * Exposes a node's kind annotation through one getter returning NKind.
 */
package silver.compiler.definition.type;

/**
 * Implemented by nodes carrying the kind annotation (type variables); returns its forced value.
 */
public interface Akind {
	NKind getAnno_silver_compiler_definition_type_kind();
}
