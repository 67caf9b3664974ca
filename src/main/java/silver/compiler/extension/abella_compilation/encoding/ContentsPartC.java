package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Appends the WPD primary component section to the preceding contents.
class ContentsPartC implements Thunk.Evaluable<Object> {

	/**
	 * This chain is one .outer longer than ContentsPartD's and is the shortest in this group.
	 * Every other class here adds one step per nesting level on top of it.
	 */
	final ContentsPartD outer;

	ContentsPartC(final ContentsPartD outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The left side is the expression text that precedes everything. The right side adds the
		// separator, the WPD primary section and then the node tree form section, in that order.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.outer
								.outer.outer.outer.outer.outer.outer.outer.originCtx,
						new Object[] {
								new Thunk<Object>(
										new Silver_Expr_Concat__ON__compiler_extension_abella_compilation_encoding_catamorphismsContents_Part_B_WPD_Primary_Separator_WPD_Primary_Header(
												this)),
								new Thunk<Object>(new WpdPrimarySeparator(this)) },
						null);
	}

}
