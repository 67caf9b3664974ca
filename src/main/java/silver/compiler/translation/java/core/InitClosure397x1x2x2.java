/*
 * Thunk.Evaluable that applies the getChildTypes local to each element of the namedSig local's
 * inputElements through the List functor's map member. The result has one entry per input element,
 * in the same order.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.core.Isilver_core_Functor_List;

// Maps getChildTypes over the signature's input elements.
class InitClosure397x1x2x2 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x2(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// getChildTypes is passed as localAsIsLazy returns it. The list is behind a Thunk, so
		// inputElements is read only when that thunk's Evaluable runs. An empty signature gives an
		// empty result.
		return (common.ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.this$1.val$context.undecorate(), null), new Object[]{outer.this$1.val$context.localAsIsLazy(Init.getChildTypes__ON__silver_compiler_definition_core_productionDcl), new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
			}
		})}, null);
	}
}
