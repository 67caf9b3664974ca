/*
 * Thunk.Evaluable whose eval fetches namedSig from outer.this$1.val$context and returns its
 * inhOccursContextTypes synthesized attribute, cast to a ConsCell.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

// The inherited-occurs context types of the production's named signature.
class InitClosure397x1x2x11 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x11(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// A value of any other type fails the ConsCell cast with ClassCastException.
		return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(Init.silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature);
	}
}
