/*
 * Yields a single newline joined with the text from ContentsPartC, the last step in the chain of
 * String appends begun by ContentsPart7.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart1 implements Thunk.Evaluable<Object> {
	final ContentsPart2 outer;

	ContentsPart1(final ContentsPart2 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// The walk through outer takes one more hop than in ContentsPart2 because this object sits
		// one level deeper, so both walks reach the same originCtx for the append.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new StringCatter("\n"),new Thunk<Object>(new ContentsPartC(this))},null);
	}
}
