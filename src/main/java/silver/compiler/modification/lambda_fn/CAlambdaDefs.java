/*
 * Combines a collection attribute's contributions for one decorated node: the base value comes
 * first, and every piece is appended after it with the List append taken from the Alt-backed
 * Semigroup instance.
 */
package silver.compiler.modification.lambda_fn;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAlambdaDefs extends common.CollectionAttribute {
	public CAlambdaDefs(final int index) {
		super(index);
	}
	/**
	 * Pieces are folded left to right on the given node; each must evaluate to a ConsCell, and the
	 * append member is fetched afresh on each step.
	 */
	public Object eval(final common.DecoratedNode context) {
		// local variable inlining stuff
		final common.OriginContext originCtx = context.originCtx;
		
		// Evaluate the base attribute
		Object curVal = this.getBase().eval(context);
		
		// Increase currently known value by each piece
		for (int i = 0; i < this.getPieces().size(); i++) {
			// The fold starts from the base and appends each piece in order, so the pieces'
			// contents follow the base's in the result. With no pieces, the base value is returned
			// unchanged.
			curVal = (common.ConsCell) ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{curVal, (common.ConsCell) this.getPieces().get(i).eval(context)}, null);
		}
		
		// Done
		return curVal;
	}
}
