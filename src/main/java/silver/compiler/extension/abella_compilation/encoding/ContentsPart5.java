/*
 * Joins the output of AccessIsAxiomsThunk with everything that follows it, as built from
 * ContentsPart4, making the axioms the body of the access-is section.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart5 implements Thunk.Evaluable<Object> {
	final ContentsPart6 outer;

	ContentsPart5(final ContentsPart6 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// The axioms thunk and the ContentsPart4 thunk are both constructed with this object. Each
		// can then walk the same outer, context and parent chain that this method uses to reach
		// originCtx.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new Thunk<Object>(new AccessIsAxiomsThunk(this)),new Thunk<Object>(new ContentsPart4(this))},null);
	}
}
