/*
 * Places a single newline between the node relations produced upstream and the relations from
 * GenerateWpdNtRelationsThunk that follow, and defers the rest to the next part.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart50 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link; holding it lets eval follow the same chain again with one more outer.
	 */
	final PgenerateContentsPart49 outer;

	PgenerateContentsPart50(final PgenerateContentsPart49 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * Only one newline here, unlike the blank-line links, so the two relation groups stay in the
	 * same section.
	 */
	@Override
	public final Object eval() {
		// Newline separator followed by the lazily built rest.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new StringCatter("\n"), new Thunk(new PgenerateContentsPart51(this))}, null);	}

}
