/*
 * Thunk.Evaluable whose eval reads the className local from outer.val$context and joins it with a
 * fixed suffix through the append member of the String semigroup instance, returning a
 * StringCatter.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Builds the generated Java file name: className ++ ".java".
class InitClosure397x1x1 implements Thunk.Evaluable {
	final Init$397$1 outer;
	InitClosure397x1x1(Init$397$1 outer) { this.outer = outer; }
	@Override
	public final Object eval() {
		// The local is passed as localAsIsLazy returns it, and the origin context is built from
		// the undecorated val$context with a null second argument.
		return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(outer.val$context.undecorate(), null), new Object[]{outer.val$context.localAsIsLazy(Init.className__ON__silver_compiler_definition_core_productionDcl), new common.StringCatter(".java")}, null);
	}
}
