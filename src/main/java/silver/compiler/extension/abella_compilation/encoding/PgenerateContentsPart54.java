/*
 * Final link in this run. It joins the axioms built by AccessUniquenessAxiomsThunk with the
 * remainder supplied by ContentsPart7, and both are passed as thunks.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart54 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link; with seventeen outers eval still ends at the same ancestor as every earlier
	 * part.
	 */
	final PgenerateContentsPart53 outer;

	PgenerateContentsPart54(final PgenerateContentsPart53 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * ContentsPart7 receives this link as its enclosing object, so it can walk the same chain.
	 */
	@Override
	public final Object eval() {
		// Lazily appends the two remaining pieces of the generated contents.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new Thunk(new AccessUniquenessAxiomsThunk(this)), new Thunk(new ContentsPart7(this))}, null);	}

}
