/*
 * Starts a chain of deferred String appends. Once forced, the chain yields, in order: two
 * newlines, "%Access is axioms", the axioms text, two newlines, "%Equation primary component
 * theorems", the theorems text, one newline, then ContentsPartC's text. Each link is built with
 * its creator as outer.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart7 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart54 outer;

	ContentsPart7(final PgenerateContentsPart54 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// Only the first operand is a literal here. The rest of the output is deferred in
		// ContentsPart6, which takes this object as its outer.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new StringCatter("\n\n"),new Thunk<Object>(new ContentsPart6(this))},null);
	}
}
