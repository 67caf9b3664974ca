/*
 * Places the component matching relations before the blank line and function relations section
 * that follow from PgenerateContentsPart4.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PgenerateContentsPart5 implements Thunk.Evaluable<Object> {
	final PgenerateContentsPart6 context;

	PgenerateContentsPart5(final PgenerateContentsPart6 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// The component relations get no separator of their own here. The single newline before
		// them is added by PgenerateContentsPart6.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new Thunk<Object>(new MatchingRelationsComponentThunk(this)), new Thunk<Object>(new PgenerateContentsPart4(this))}, null);
	}
}
