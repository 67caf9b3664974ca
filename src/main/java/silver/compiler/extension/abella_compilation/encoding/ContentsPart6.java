/*
 * Puts the heading "%Access is axioms" and a newline in front of the text from ContentsPart5,
 * opening the first labelled section in this chain.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class ContentsPart6 implements Thunk.Evaluable<Object> {
	final ContentsPart7 outer;

	ContentsPart6(final ContentsPart7 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// The walk through outer is one hop longer than in ContentsPart7, matching the one extra
		// level of nesting, so both links append on the same originCtx.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,new Object[]{new StringCatter("%Access is axioms\n"),new Thunk<Object>(new ContentsPart5(this))},null);
	}
}
