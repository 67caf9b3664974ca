/*
 * Innermost step of the header chain. It calls PgenerateStructureEqPrimaryComponentTheorems with
 * the origin context and the children at indices 5 and 10 of an ancestor context. Its result
 * becomes the text that follows the header in PrimaryComponentHeaderThunk.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class StructureEqPrimaryComponentThunk implements Thunk.Evaluable<Object> {

	/**
	 * The step that created this one, itself created by NewlinePairThunk. eval walks outer links
	 * back through both of them to EvalStep74 and further out.
	 */
	final PrimaryComponentHeaderThunk outer;

	StructureEqPrimaryComponentThunk(final PrimaryComponentHeaderThunk __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// Both children are taken with childAsIsLazy and are not evaluated here. Index 10 is the
		// same index that PconsInvokeThunk wraps in a list for the nt-theorem generator, so the
		// two generators read the same position.
		return PgenerateStructureEqPrimaryComponentTheorems.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, 
			outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(5), 
			outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10));
	}
}
