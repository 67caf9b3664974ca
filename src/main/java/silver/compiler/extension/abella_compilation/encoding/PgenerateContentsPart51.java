/*
 * Joins the relations built by GenerateWpdNtRelationsThunk with the remainder from the next part.
 * Both are deferred thunks, so neither is computed by this link itself.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart51 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link; eval reaches the shared originCtx through fourteen outers, then context and
	 * parent.
	 */
	final PgenerateContentsPart50 outer;

	PgenerateContentsPart51(final PgenerateContentsPart50 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * The array order puts these relations before the blank line and the header that later parts
	 * emit.
	 */
	@Override
	public final Object eval() {
		// Lazily appends the two remaining pieces of the generated contents.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new Thunk(new GenerateWpdNtRelationsThunk(this)), new Thunk(new PgenerateContentsPart52(this))}, null);	}

}
