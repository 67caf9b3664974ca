/*
 * Defers a call to PgenerateNodeTreeFormTheorems until a Thunk evaluates it. The call receives the
 * origin context and child 0 of the node context, both reached by walking the this$69 chain.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class EvalNodeTreeFormTheorems implements Thunk.Evaluable<Object> {

	/**
	 * Link to the enclosing object. It is walked to ContentsPart_1 to reach originCtx and context.
	 */
	final ContentsPartA this$69;

	EvalNodeTreeFormTheorems(final ContentsPartA this$69) {
		this.this$69 = this$69;
	}

	@Override public final Object eval() {
		// Only child 0 is passed, and the origin context must come first because invoke binds its
		// arguments by position. Each eval walks the whole chain again rather than keeping what it
		// reached the last time.
		return PgenerateNodeTreeFormTheorems.invoke(
			this.this$69.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
			this.this$69.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0)
		);
	}
}
