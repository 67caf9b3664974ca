/*
 * Inserts a separator of two newlines between the access-is section and the equation theorem
 * section that starts in ContentsPart3.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart4 implements Thunk.Evaluable<Object> {
	final ContentsPart5 outer;

	ContentsPart4(final ContentsPart5 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// If the axioms text before this ends without a newline, "\n\n" leaves exactly one empty
		// line before the next heading. If that text already ends in one, two empty lines result.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new StringCatter("\n\n"),new Thunk<Object>(new ContentsPart3(this))},null);
	}
}
