package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Appends the WPD primary component section to the preceding contents.
class ContentsPartC implements Thunk.Evaluable<Object> {

	/**
	 * This chain is one .outer longer than ContentsPart1's and is the shortest in this group.
	 * Every other class here adds one step per nesting level on top of it.
	 */
	final ContentsPart1 outer;

	ContentsPartC(final ContentsPart1 outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The left side is the expression text that precedes everything. The right side adds the
		// separator, the WPD primary section and then the node tree form section, in that order.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new Thunk<Object>(
										new EvalInhAttrChildEqTheorems(
												this)),
								new Thunk<Object>(new WpdPrimarySeparator(this)) },
						null);
	}

}
