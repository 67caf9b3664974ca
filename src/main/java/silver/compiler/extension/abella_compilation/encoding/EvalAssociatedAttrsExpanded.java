/*
 * Supplies the deferred second argument for EvalWpdToAttrEquationTheorems: when its thunk is
 * evaluated, it builds a Semigroup instance over Alt_List, takes that instance's append member and
 * applies it to child 2 and the associatedAttrsExpanded local of the node context. The operands
 * and the origin context are all reached through the this$73 link and the outer, context and
 * parent chain behind it. That chain must therefore still lead to the same node when the thunk is
 * finally evaluated.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.NodeFactory;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class EvalAssociatedAttrsExpanded implements Thunk.Evaluable<Object> {

	/**
	 * Points at the EvalWpdToAttrEquationTheorems object that created this one. Its chain reaches
	 * ContentsPart_1, where originCtx and context live.
	 */
	final EvalWpdToAttrEquationTheorems this$73;

	EvalAssociatedAttrsExpanded(final EvalWpdToAttrEquationTheorems this$73) {
		this.this$73 = this$73;
	}

	@Override public final Object eval() {
		// A new Semigroup and Alt_List pair is built on every call. getMember_append returns an
		// untyped member, which is cast to NodeFactory before invoke. Child 2 is first in the
		// argument array and the local is second, so swapping them changes the operand order of
		// append. Both operands are passed as the lazy accessors return them, and eval does not
		// force them here.
		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(this.this$73.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{this.this$73.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(2),this.this$73.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2271_2_associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_encoding_generateContents)},null);
	}
}
