/*
 * Evaluates a list-valued collection attribute by forcing its base and appending each contributed
 * list after it, in order.
 */
package silver.compiler.extension.doc.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute docErrors: the errors in documentation comments, joined in order.
 */
public class CAdocErrors extends CollectionAttribute {
	public CAdocErrors(final int index) {
		super(index);
	}

	public Object eval(final DecoratedNode context) {
		// Order and duplicates are kept; for example, base [a] with pieces [b] and [a] gives [a,
		// b, a].
		common.ConsCell ret = (common.ConsCell) common.Util.demand(((Lazy) getBase()).eval(context));
		for (int i = 0; i < getPieces().size(); i++) {
			final common.ConsCell piece = (common.ConsCell) common.Util.demand(((Lazy) getPieces().get(i)).eval(context));
			// Append comes from the Semigroup instance built over List's Alt instance, and it is
			// called with the running list first and the piece second.
			ret = (common.ConsCell) (common.ConsCell) ((common.NodeFactory<Object>) common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] {ret, piece}, null);
		}
		return ret;
	}
}
