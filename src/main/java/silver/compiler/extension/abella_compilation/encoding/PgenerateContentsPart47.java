/*
 * Lazily puts a blank line in front of the rest of the generated contents. eval appends the "\n\n"
 * literal to a thunk wrapping the next part, and that part builds its own piece only when it is
 * forced.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PgenerateContentsPart47 implements Thunk.Evaluable<Object> {
	/**
	 * Enclosing block where the long outer/context/parent chain in eval begins, ending at the
	 * originCtx that is handed to append.
	 */
	final RelationsBlockOne outer;

	PgenerateContentsPart47(final RelationsBlockOne outer) {
		super();
		this.outer = outer;
	}

	
	@Override
	public final Object eval() {
		// Blank-line separator followed by the lazily built rest.
		return new Isilver_core_Semigroup_String().getMember_append().invoke((outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx), new Object[] {new StringCatter("\n\n"), new Thunk(new PgenerateContentsPart48(this))}, null);	}

}
