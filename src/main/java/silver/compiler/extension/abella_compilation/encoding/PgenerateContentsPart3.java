/*
 * Emits the heading that opens the function relations section, ahead of the split contents and
 * component header built by PgenerateContentsPart2.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class PgenerateContentsPart3 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart4 context;

	PgenerateContentsPart3(final PgenerateContentsPart4 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// The heading carries its own trailing newline, so the SplitContents text begins on the
		// next line. Nine context hops reach the ContentsPart object: eight through to
		// PgenerateContentsPart11, then one more.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("%New function relations\n"), new Thunk<Object>(new PgenerateContentsPart2(this))}, null);
	}
}
