/*
 * Thunk.Evaluable whose eval takes the typerep of the namedSig local, decorates it as an NType and
 * returns the freeVariables that the Type reports.
 */
package silver.compiler.translation.java.core;

import common.Lazy;
import common.Thunk;

// Free type variables of the signature's type representation.
class InitClosure397x1x2x14 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x14(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// The typerep is cast to NType and decorated with outer.this$1.val$context and a null Lazy
		// array before freeVariables is requested. Without the decorate call, the synthesized
		// attribute could not be asked of it.
		return (common.ConsCell)((silver.compiler.definition.type.NType)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(outer.this$1.val$context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
	}
}
