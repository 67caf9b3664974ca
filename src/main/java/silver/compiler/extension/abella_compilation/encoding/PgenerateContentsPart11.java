package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class PgenerateContentsPart11 implements Thunk.Evaluable<Object> {
	/**
	 * Every Part below this one reaches originCtx through this field. Adding a link in between
	 * means lengthening each deeper context chain by one hop.
	 */
	final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1 context;

	PgenerateContentsPart11(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1 context) {
		super();
		this.context = context;
	}

	@Override
	public final Object eval() {
		// Outermost link: its result is the full text, with the first block followed by everything
		// Part10 down to Part1 yield.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.context.originCtx, new Object[]{new Thunk<Object>(new PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$1(this)), new Thunk<Object>(new PgenerateContentsPart10(this))}, null);
	}
}
