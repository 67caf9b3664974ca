/*
 * Thunk.Evaluable that maps annoNameElem over the annotations that annotationsForNonterminal
 * returns for the production's output type. The output type is found by decorating the namedSig
 * local's outputElement and reading its typerep. The env inherited attribute from the context is
 * passed as the second argument. The result has one entry per annotation, in the order
 * annotationsForNonterminal returns them.
 */
package silver.compiler.translation.java.core;

import common.Lazy;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

// Maps annoNameElem over the annotations of the production's output nonterminal.
class InitClosure397x1x2x20 implements Thunk.Evaluable {
	final Init$397$1$2 outer;
	InitClosure397x1x2x20(Init$397$1$2 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// The attribute section is built at once and pairs annoNameElem with val$context. The
		// annotation list is deferred in a Thunk, so the nonterminal lookup does not happen until
		// that thunk is evaluated.
		return (common.ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.this$1.val$context.undecorate(), null), new Object[]{new common.AttributeSection.Undecorated(Init.silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement, outer.this$1.val$context), new common.Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The origin context again comes from the undecorated val$context. The env value
				// is handed over lazily through contextInheritedLazy and is not forced at this
				// point.
				return silver.compiler.definition.env.PannotationsForNonterminal.invoke(new common.OriginContext(outer.this$1.val$context.undecorate(), null), new common.Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// outputElement is cast to NamedSignatureElement and decorated with
						// val$context and a null Lazy array so that its typerep can be read. The
						// typerep is then cast to NType.
						return (silver.compiler.definition.type.NType)((silver.compiler.definition.env.NNamedSignatureElement)outer.this$1.val$context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(outer.this$1.val$context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
					}
				}), outer.this$1.val$context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}
		})}, null);
	}
}
