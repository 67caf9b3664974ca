/*
 * Lazily calls PgenerateStructureEqNtTheorems with the origin context, the child at index 0 of an
 * ancestor context, and a deferred list from PconsInvokeThunk. It hangs off an EvalStep74, just as
 * NewlinePairThunk does, and finds its ancestors through outer, context and parent fields.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class StructureEqNtTheoremsThunk implements Thunk.Evaluable<Object> {

	final EvalStep74 outer;

	StructureEqNtTheoremsThunk(final EvalStep74 __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// The list argument is passed as an unforced Thunk, so PconsInvokeThunk runs only if the
		// generator asks for the list.
		return PgenerateStructureEqNtTheorems.invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, 
			outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0),
			(new Thunk<Object>(new PconsInvokeThunk(this))));
	}
}
