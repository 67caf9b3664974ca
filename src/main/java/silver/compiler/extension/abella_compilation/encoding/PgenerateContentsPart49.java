/*
 * Joins two pieces, the relations built by GenerateWpdNodeRelationsThunk and the remainder from
 * the next part. Both are passed as unevaluated thunks.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart49 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link, reached with twelve outers in total before the chain turns to context and
	 * parent.
	 */
	final PgenerateContentsPart48 outer;

	PgenerateContentsPart49(final PgenerateContentsPart48 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * This link adds no literal text; the order of the array decides that the node relations come
	 * before everything built by later parts.
	 */
	@Override
	public final Object eval() {
		// Lazily appends the two remaining pieces of the generated contents.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new Thunk(new GenerateWpdNodeRelationsThunk(this)), new Thunk(new PgenerateContentsPart50(this))}, null);	}

}
