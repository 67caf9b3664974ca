/*
 * Puts the WPD primary component heading in front of ContentsPartB, which holds those theorems and
 * every section that follows. The trailing newline keeps the heading on a line of its own.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Prepends the WPD primary component theorems header.
class WpdPrimaryHeader implements Thunk.Evaluable<Object> {

	/**
	 * Separator that created this object and passed itself in as the link upward.
	 */
	final WpdPrimarySeparator outer;

	WpdPrimaryHeader(final WpdPrimarySeparator outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The heading is a fixed StringCatter; only the following body is deferred.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new StringCatter(
										"%WPD primary component theorems\n"),
								new Thunk<Object>(new ContentsPartB(this)) },
						null);
	}

}
