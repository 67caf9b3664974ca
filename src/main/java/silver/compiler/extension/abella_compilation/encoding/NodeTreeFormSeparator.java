/*
 * Starts the node tree form section with two newlines followed by the headed section from
 * NodeTreeFormHeader. This sets it apart from the WPD theorems that ContentsPartB appends in front
 * of it.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Prepends a blank line before the node tree form section.
class NodeTreeFormSeparator implements Thunk.Evaluable<Object> {

	/**
	 * Builder whose append result ends with this object's text.
	 */
	final ContentsPartB outer;

	NodeTreeFormSeparator(final ContentsPartB outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The literal is a ready StringCatter, not a thunk, because it needs no evaluation.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new StringCatter("\n\n"),
								new Thunk<Object>(new NodeTreeFormHeader(this)) },
						null);
	}

}
