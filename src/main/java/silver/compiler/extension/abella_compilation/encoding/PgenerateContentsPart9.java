/*
 * Puts the pattern production constructors after the blank line from PgenerateContentsPart10. They
 * come before the newline and relations that PgenerateContentsPart8 chains on.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PgenerateContentsPart9 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart10 context;

	PgenerateContentsPart9(final PgenerateContentsPart10 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Three context hops reach the ContentsPart object: PgenerateContentsPart10, then
		// PgenerateContentsPart11, then the object itself.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new PatternProdConstructorsThunk(this)), new Thunk<Object>(new PgenerateContentsPart8(this))}, null);
	}
}
