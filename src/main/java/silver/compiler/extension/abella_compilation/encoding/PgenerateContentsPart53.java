/*
 * Writes the "%Access uniqueness axioms" header line and leaves the axioms themselves, plus
 * everything after them, to the next part through a thunk.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart53 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link; eval's chain is sixteen outers deep, one longer than that link's own chain.
	 */
	final PgenerateContentsPart52 outer;

	PgenerateContentsPart53(final PgenerateContentsPart52 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * The trailing newline in the literal lets the axioms text begin on its own line.
	 */
	@Override
	public final Object eval() {
		// Section header followed by the lazily built rest.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new StringCatter("%Access uniqueness axioms\n"), new Thunk(new PgenerateContentsPart54(this))}, null);	}

}
