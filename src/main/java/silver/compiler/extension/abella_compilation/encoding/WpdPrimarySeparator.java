/*
 * Root of the builders in this group; ContentsPartC creates it. It writes two newlines and then
 * the WPD section, which in turn holds the node tree form section.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Prepends a blank line before the WPD primary component section.
class WpdPrimarySeparator implements Thunk.Evaluable<Object> {

	/**
	 * Part whose append result ends with this object's text.
	 */
	final ContentsPartC outer;

	WpdPrimarySeparator(final ContentsPartC outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The fully forced text reads "\n\n%WPD primary component theorems\n", the theorems,
		// "\n\n%Node tree form theorems\n", the theorems, then the EvalStep69 text.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new StringCatter("\n\n"),
								new Thunk<Object>(new WpdPrimaryHeader(this)) },
						null);
	}

}
