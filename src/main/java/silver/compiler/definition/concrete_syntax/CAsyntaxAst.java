/*
 * Builds the grammar's concrete-syntax list by appending each piece's list, in order, after the
 * base's.
 */
package silver.compiler.definition.concrete_syntax;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

/**
 * The concrete syntax declared in a grammar: the base and each piece, appended in order.
 */
public class CAsyntaxAst extends CollectionAttribute {
	public CAsyntaxAst(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// Pieces are appended left to right onto the running list, so base [s] with pieces [t]
			// and [u] gives [s, t, u]; with no pieces the base is returned unchanged.
			result = (ConsCell) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[]{result, this.getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
