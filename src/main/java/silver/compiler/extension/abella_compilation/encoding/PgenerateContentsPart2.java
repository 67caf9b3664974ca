/*
 * Places the SplitContents output right after the function relations heading from
 * PgenerateContentsPart3, ahead of the blank line and component header.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PgenerateContentsPart2 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart3 context;

	PgenerateContentsPart2(final PgenerateContentsPart3 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Both operands are thunks, and no separator is added here. The blank line between the
		// split contents and the header comes from PgenerateContentsPart1.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk(new SplitContents(this)), new Thunk<Object>(new PgenerateContentsPart1(this))}, null);
	}
}
