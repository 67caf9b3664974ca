package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Deferred call to PgenerateWpdToAttrEquationTheorems. The generator runs only when eval does.
 */
class EvalWpdToAttrEquationTheorems implements Thunk.Evaluable<Object> {

	/**
	 * Link to the enclosing object. Both this method and the appending object it creates walk it
	 * to ContentsPart_1.
	 */
	final EvalStep71 this$72;

	EvalWpdToAttrEquationTheorems(final EvalStep71 this$72) {
		this.this$72 = this$72;
	}

	@Override public final Object eval() {
		// Arguments are positional: the origin context, the append of child 2 with the
		// associatedAttrsExpanded local, then children 4, 0 and 11. Instead of calling append
		// here, the second argument is a new Thunk over that computation. It is built from this,
		// so its outer link goes through this object to the same ContentsPart_1. Reordering the child
		// indices changes which child fills each parameter.
		return PgenerateWpdToAttrEquationTheorems.invoke(
			this.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,

			new Thunk<Object>(new EvalAssociatedAttrsExpanded(this)),

			this.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(4),

			this.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0),

			this.this$72.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(11)
		);

	}
}
