/*
 * Thunk.Evaluable that returns one makeChildUnify result per input element of the namedSig local.
 * It calls the map member of the List functor instance and passes both the function and the list
 * as Thunks. The origin context is made from the undecorated val$context.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.core.Isilver_core_Functor_List;

// Maps makeChildUnify(fName) over the signature's input elements.
class InitClosure397x1x2x15 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x15(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// map keeps the list's length and order, so an empty inputElements list yields an empty
		// list.
		return (common.ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.this$1.val$context.undecorate(), null), new Object[]{new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Only position 0 is bound, to the fName local. map then applies the partial
				// function to each input element in turn, and the element becomes the next
				// argument.
				return silver.compiler.translation.java.core.PmakeChildUnify.factory.invokePartial(new int[]{0}, new Object[]{outer.this$1.val$context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)});
			}
		}), new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// This Evaluable provides the list that map walks.
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
			}
		})}, null);
	}
}
