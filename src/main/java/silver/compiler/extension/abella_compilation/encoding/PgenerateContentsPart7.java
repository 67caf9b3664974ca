/*
 * Appends the full matching relations in front of the newline and component relations produced by
 * PgenerateContentsPart6.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PgenerateContentsPart7 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart8 context;

	PgenerateContentsPart7(final PgenerateContentsPart8 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Five context hops lead to the ContentsPart object: four through PgenerateContentsPart8
		// to PgenerateContentsPart11, and one beyond.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new MatchingRelationsFullThunk(this)), new Thunk<Object>(new PgenerateContentsPart6(this))}, null);
	}
}
