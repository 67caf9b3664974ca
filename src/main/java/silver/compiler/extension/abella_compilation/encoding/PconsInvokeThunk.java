/*
 * Builds, only when forced, a one-element list holding the child at index 10 of an ancestor
 * context. StructureEqNtTheoremsThunk passes this list to its theorem generator as a deferred
 * argument.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Thunk;

import silver.core.Pcons;

class PconsInvokeThunk implements Thunk.Evaluable<Object> {

	/**
	 * The StructureEqNtTheoremsThunk that created this step; each ancestor used in eval is reached
	 * by walking outward from this link.
	 */
	final StructureEqNtTheoremsThunk outer;

	PconsInvokeThunk(final StructureEqNtTheoremsThunk __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// Consing the child onto nil gives a single-element list such as [c10]. The child is taken
		// with childAsIsLazy, and index 10 is also read by StructureEqPrimaryComponentThunk.
		return Pcons.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, 
			outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(10),
			(ConsCell.nil));
	}
}
