/*
 * Builds the tail of the node tree form section: the node tree form theorems joined to the
 * EvalStep69 text, in that order, through the String semigroup append. Each part sits in its own
 * thunk, so neither is computed until the joined string is demanded.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Appends the two parts that follow the node tree form header.
class ContentsPartA implements Thunk.Evaluable<Object> {

	/**
	 * Header builder that created this object; eval walks up from it to reach the origin context
	 * given to append.
	 */
	final NodeTreeFormHeader outer;

	ContentsPartA(final NodeTreeFormHeader outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// Each class in this group walks outer, then context, then parent links to reach
		// originCtx. The number of outer steps grows by one for each builder nested below the
		// next, so it must match this class's place in the chain.
		return (new Isilver_core_Semigroup_String().getMember_append())
				.invoke(
						this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
						new Object[] {
								new Thunk<Object>(
										new EvalNodeTreeFormTheorems(
												this)),
								new Thunk<Object>(
										new EvalStep69(
												this)) },
						null);
	}

}
