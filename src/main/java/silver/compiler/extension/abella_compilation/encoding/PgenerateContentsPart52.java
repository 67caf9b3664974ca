/*
 * Closes the WPD relations section with a blank line before the access uniqueness axioms header
 * that the next part writes. The text after it stays lazy.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart52 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link; each extra outer in eval steps back through one earlier link to the same
	 * ancestor.
	 */
	final PgenerateContentsPart51 outer;

	PgenerateContentsPart52(final PgenerateContentsPart51 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * The "\n\n" literal separates sections here, matching the separator that opens the relations
	 * section.
	 */
	@Override
	public final Object eval() {
		// Blank-line separator followed by the lazily built rest.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new StringCatter("\n\n"), new Thunk(new PgenerateContentsPart53(this))}, null);	}

}
