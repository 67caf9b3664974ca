/*
 * Defers a call to PgenerateWPDPrimaryComponentTheorems until a Thunk evaluates it. The arguments
 * are the origin context and children 5 and 10 of the node context, all reached through the
 * this$66 chain.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class EvalWpdPrimaryComponentTheorems implements Thunk.Evaluable<Object> {

	/**
	 * Link to the enclosing object. The chain from here to ContentsPart_1 is the only route this class has
	 * to the origin context and the node context.
	 */
	final ContentsPartB this$66;

	/**
	 * The link must be non-null, since eval dereferences it for every argument without any check.
	 */
	EvalWpdPrimaryComponentTheorems(final ContentsPartB this$66) {
		this.this$66 = this$66;
	}

	@Override public final Object eval() {
		// The three arguments share one chain prefix and differ only in the last step: originCtx,
		// then childAsIsLazy(5), then childAsIsLazy(10). Child 5 must come before child 10 because
		// the callee binds them by position, so reordering them hands each child to the other
		// parameter.
		return PgenerateWPDPrimaryComponentTheorems.invoke(
			this.this$66.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,

			this.this$66.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(5),

			this.this$66.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10)

		);
	}
}
