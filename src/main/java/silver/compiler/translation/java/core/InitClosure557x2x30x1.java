/*
 * Evaluated on demand, this closure yields the inputElements synthesized on the namedSig local of
 * the node held two outer links up, and these elements feed the lazy child-access cases.
 */
package silver.compiler.translation.java.core;

/**
 * The input elements of the production's signature, for the lazy child access cases.
 */
class InitClosure557x2x30x1 implements common.Thunk.Evaluable<Object> {
	final InitClosure557x2x30 outer;

	InitClosure557x2x30x1(final InitClosure557x2x30 o) {
		this.outer = o;
	}

	public final Object eval() {
		// Takes no node of its own, so the result depends only on the holder's context and not on
		// where the thunk is forced.
		return outer.outer.context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
