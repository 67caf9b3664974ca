/*
 * Produces the tail of the generated text: a blank line followed by the component relations
 * header, joined with the String semigroup append.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class PgenerateContentsPart1 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart2 context;

	PgenerateContentsPart1(final PgenerateContentsPart2 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Eleven context hops reach the enclosing ContentsPart object: ten lead through
		// PgenerateContentsPart2 to PgenerateContentsPart11, and one more goes beyond it. From
		// that object, the parent chain supplies the origin context for the append.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n\n"), new Thunk<Object>(new ComponentRelationsHeader(this))}, null);
	}
}
