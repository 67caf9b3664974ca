/*
 * Thunk.Evaluable that returns makeInhOccursContextAccess with argument positions 0 to 3 bound,
 * ready to be applied later. The first two values are the signature's freeVariables and
 * contextInhOccurs attributes, each wrapped in its own Thunk. The last two are fixed strings that
 * name the local variables of the emitted code.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

// Partially applies makeInhOccursContextAccess for locals.
class InitClosure397x1x2x10 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x10(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// The indices 0, 1, 2, 3 pair in order with the four array entries. If the positions or
		// the array order change, a value ends up in the wrong parameter.
		return silver.compiler.translation.java.core.PmakeInhOccursContextAccess.factory.invokePartial(new int[]{0, 1, 2, 3}, new Object[]{new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Both signature lookups run only inside their Evaluable's eval, so namedSig is
				// not read when the partial application is built.
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
			}
		}), new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(Init.silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature);
			}
		}), new common.StringCatter("localInhContextTypeVars"), new common.StringCatter("localInheritedAttributes")});
	}
}
