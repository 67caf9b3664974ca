/*
 * Yields, when evaluated, the free variables of the namedSig local on the production declaration,
 * found by climbing five outer links to the root holder's context.
 */
package silver.compiler.translation.java.core;

/**
 * The bound variables a context of the signature is translated with: the signature's free variables.
 */
class InitClosure540x2x7x2x1x1x1 implements common.Lazy {
	final InitClosure540x2x7x2x1x1 outer;

	InitClosure540x2x7x2x1x1x1(final InitClosure540x2x7x2x1x1 o) {
		this.outer = o;
	}

	public final Object eval(final common.DecoratedNode context) {
		// The context parameter is ignored; the value always comes from the root holder's node, so
		// it is the same whichever node evaluates it.
		return outer.outer.outer.outer.outer.context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
	}
}
