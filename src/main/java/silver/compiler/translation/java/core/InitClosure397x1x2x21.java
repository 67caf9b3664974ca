/*
 * Thunk.Evaluable that maps a partially applied makeChildReify over the namedSig local's
 * inputElements. The first two arguments of makeChildReify are bound to the fName local and to the
 * number of input elements, and each element supplies the next argument. For example, with three
 * input elements, listLength gives 3, so makeChildReify is called with fName, 3 and each element
 * in turn, and the result is a list of three entries.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.core.Isilver_core_Functor_List;
import silver.core.PlistLength;

// Maps makeChildReify(fName, length of inputs) over the signature's input elements.
class InitClosure397x1x2x21 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x21(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// The partially applied function is wrapped in a Thunk, so makeChildReify is not set up
		// until map forces it.
		return (common.ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.this$1.val$context.undecorate(), null), new Object[]{new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Positions 0 and 1 receive fName and the count in that order. Swapping the array
				// entries would give makeChildReify its arguments in the wrong places.
				return PmakeChildReify.factory.invokePartial(new int[]{0, 1}, new Object[]{outer.this$1.val$context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl), new common.Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The count is computed from a separate inputElements lookup, so it always
						// describes the same list that map walks. An empty list gives 0 and an
						// empty result.
						return PlistLength.invoke(new common.OriginContext(outer.this$1.val$context.undecorate(), null), new common.Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
							}
						}));
					}
				})});
			}
		}), new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return (common.ConsCell)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
			}
		})}, null);
	}
}
