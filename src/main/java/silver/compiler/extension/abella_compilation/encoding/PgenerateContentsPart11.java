/*
 * Starts the right-nested chain of appends that assembles the generated contents. Pattern types
 * come first, followed by everything PgenerateContentsPart10 down to PgenerateContentsPart1
 * produce. Each of those classes appends one piece onto the rest.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PgenerateContentsPart11 implements Thunk.Evaluable<Object> {
	final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1_2_1 context;

	PgenerateContentsPart11(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1_2_1 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Here the ContentsPart object is the direct context, so the parent walk to the origin
		// context starts from it with no context hops.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new PatternTypesThunk(this)), new Thunk<Object>(new PgenerateContentsPart10(this))}, null);
	}
}
