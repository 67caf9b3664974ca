/*
 * Thunk.Evaluable that returns makeInhOccursContextAccess with argument positions 0 to 3 filled.
 * The type values come from the namedSig local: its freeVariables and its contextInhOccurs, each
 * placed behind a Thunk. The two fixed strings name the child variables of the emitted code and
 * are the only values that differ from the local-variable variant.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

// Partially applies makeInhOccursContextAccess for children.
class InitClosure397x1x2x12 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x12(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// Each index in the int array marks the parameter that receives the array entry at the
		// same place. Keep the two arrays the same length and order.
		return silver.compiler.translation.java.core.PmakeInhOccursContextAccess.factory.invokePartial(new int[]{0, 1, 2, 3}, new Object[]{new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// This lookup and the next repeat the namedSig access inside separate Evaluables,
				// so neither one runs until its thunk is evaluated.
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
			}
		}), new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(Init.silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature);
			}
		}), new common.StringCatter("childInhContextTypeVars"), new common.StringCatter("childInheritedAttributes")});
	}
}
