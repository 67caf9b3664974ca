/*
 * Second link in the chain: it writes the header line for the component WPD relations section and
 * defers the section body to the next part through a thunk.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart48 implements Thunk.Evaluable<Object> {
	/**
	 * Previous link; eval walks one more outer than that link did, so after the extra step the
	 * chain lands on the same ancestor and reads the same originCtx.
	 */
	final PgenerateContentsPart47 outer;

	PgenerateContentsPart48(final PgenerateContentsPart47 outer) {
		super();
		this.outer = outer;
	}

	
	/**
	 * The header ends with its own newline, so the relations appended after it start on a fresh
	 * line.
	 */
	@Override
	public final Object eval() {
		// Section header followed by the lazily built rest.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new StringCatter("%New component WPD relations\n"), new Thunk(new PgenerateContentsPart49(this))}, null);	}

}
