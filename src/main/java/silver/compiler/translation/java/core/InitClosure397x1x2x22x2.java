/*
 * Thunk.Evaluable whose eval goes through outer.this$2.this$1.val$context to the namedSig local
 * and returns its namedInputElements synthesized attribute, cast to a ConsCell.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

// The named (annotation) input elements of the production's named signature.
class InitClosure397x1x2x22x2 implements Thunk.Evaluable {
	final Init$397$1$2$22 outer;
	InitClosure397x1x2x22x2(Init$397$1$2$22 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// If the attribute does not hold a ConsCell, this cast throws ClassCastException.
		return (common.ConsCell)outer.this$2.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
