/*
 * Puts a blank line between the component matching relations and the function relations heading
 * that PgenerateContentsPart3 starts.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class PgenerateContentsPart4 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart5 context;

	PgenerateContentsPart4(final PgenerateContentsPart5 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Eight context hops reach the ContentsPart object: seven through PgenerateContentsPart5
		// to PgenerateContentsPart11, and one beyond. That object's parent chain then gives the
		// origin context.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n\n"), new Thunk<Object>(new PgenerateContentsPart3(this))}, null);
	}
}
