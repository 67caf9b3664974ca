/*
 * Puts the node tree form heading in front of the section body built by ContentsPartA. The heading
 * ends in a newline, so the first theorem starts on its own line.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Prepends the node tree form theorems header.
class NodeTreeFormHeader implements Thunk.Evaluable<Object> {

	/**
	 * Separator that created this object; ContentsPartA climbs back through it.
	 */
	final NodeTreeFormSeparator outer;

	NodeTreeFormHeader(final NodeTreeFormSeparator outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// Together with the separator, the section reads "\n\n%Node tree form theorems\n", then
		// the theorems, then the EvalStep69 text.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new StringCatter(
										"%Node tree form theorems\n"),
								new Thunk<Object>(new ContentsPartA(this)) },
						null);
	}

}
