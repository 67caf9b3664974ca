/*
 * Thunk.Evaluable, reached through outer.this$2.this$1, whose eval returns makeAnnoReify with only
 * argument position 0 bound to the fName local, taken lazily from val$context. The remaining
 * arguments are supplied when the result is applied.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

// Partially applies makeAnnoReify to the production's full name.
class InitClosure397x1x2x22x1 implements Thunk.Evaluable {
	final Init$397$1$2$22 outer;
	InitClosure397x1x2x22x1(Init$397$1$2$22 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		return PmakeAnnoReify.factory.invokePartial(new int[]{0}, new Object[]{outer.this$2.this$1.val$context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)});
	}
}
