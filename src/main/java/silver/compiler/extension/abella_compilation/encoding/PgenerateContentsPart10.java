/*
 * Puts a blank line before the text that starts with the pattern production constructors, as the
 * second operand of the append begun by PgenerateContentsPart11.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class PgenerateContentsPart10 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart11 context;

	PgenerateContentsPart10(final PgenerateContentsPart11 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Two context hops reach the ContentsPart object: one to PgenerateContentsPart11 and one
		// beyond it.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n\n"), new Thunk<Object>(new PgenerateContentsPart9(this))}, null);
	}
}
