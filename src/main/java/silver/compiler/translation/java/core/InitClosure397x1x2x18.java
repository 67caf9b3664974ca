/*
 * Thunk.Evaluable whose eval fetches namedSig through outer.this$1.val$context and returns the
 * signature's inputElements as a ConsCell.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

// The input elements of the production's named signature.
class InitClosure397x1x2x18 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x18(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// A mismatched value type fails this cast with ClassCastException.
		return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
