/*
 * Joins the output of PrimaryComponentTheoremsThunk with the newline-led tail from ContentsPart1,
 * so the theorem text sits right under the heading added by ContentsPart3.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart2 implements Thunk.Evaluable<Object> {
	final ContentsPart3 outer;

	ContentsPart2(final ContentsPart3 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// Both operands are deferred in thunks, and each is built with this object as its outer.
		// The theorems text comes first, and ContentsPart1's result follows it.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new Thunk<Object>(new PrimaryComponentTheoremsThunk(this)),new Thunk<Object>(new ContentsPart1(this))},null);
	}
}
