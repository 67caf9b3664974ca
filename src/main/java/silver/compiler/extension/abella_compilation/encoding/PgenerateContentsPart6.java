/*
 * Inserts a single newline between the full matching relations from PgenerateContentsPart7 and the
 * component matching relations that PgenerateContentsPart5 begins.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class PgenerateContentsPart6 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart7 context;

	PgenerateContentsPart6(final PgenerateContentsPart7 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Only one newline is used here, unlike the blank lines around the pattern and function
		// sections. As a result, these two relation blocks are not split by an added blank line.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n"), new Thunk<Object>(new PgenerateContentsPart5(this))}, null);
	}
}
