/*
 * Joins the WPD primary component theorems to the whole node tree form section that follows them,
 * using the String semigroup append. It passes itself to NodeTreeFormSeparator, and each later
 * builder passes itself on in turn, so the outer links form a chain back to the shared origin
 * context.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Appends the WPD primary component theorems to the node tree form section.
class ContentsPartB implements Thunk.Evaluable<Object> {

	/**
	 * Header builder that created this object and the first outer step toward originCtx.
	 */
	final WpdPrimaryHeader outer;

	ContentsPartB(final WpdPrimaryHeader outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The theorems come first and the separator second, so the blank lines fall between the
		// two sections.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new Thunk<Object>(
										new EvalWpdPrimaryComponentTheorems(
												this)),
								new Thunk<Object>(new NodeTreeFormSeparator(this)) },
						null);
	}

}
