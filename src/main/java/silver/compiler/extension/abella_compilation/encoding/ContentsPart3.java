/*
 * Puts the heading line "%Equation primary component theorems" in front of the text from
 * ContentsPart2, so the theorem section of the output opens with that label.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart3 implements Thunk.Evaluable<Object> {
	final ContentsPart4 outer;

	ContentsPart3(final ContentsPart4 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// The heading carries its own trailing newline, so the theorem text produced through
		// ContentsPart2 always begins on a fresh line.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new StringCatter("%Equation primary component theorems\n"),new Thunk<Object>(new ContentsPart2(this))},null);
	}
}
