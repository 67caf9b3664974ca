/*
 * Separates the pattern production constructors, added by PgenerateContentsPart9, from the full
 * matching relations with one newline.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class PgenerateContentsPart8 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart9 context;

	PgenerateContentsPart8(final PgenerateContentsPart9 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Four context hops reach the ContentsPart object. Its parent chain ends at the originCtx
		// that is passed to append.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("\n"), new Thunk<Object>(new PgenerateContentsPart7(this))}, null);
	}
}
