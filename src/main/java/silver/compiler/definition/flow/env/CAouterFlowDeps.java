package silver.compiler.definition.flow.env;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * CAouterFlowDeps -- collection attribute that appends each contributed list onto the base list.
 *
 * This happens to be a very simple combination operation.
 */
public class CAouterFlowDeps extends CollectionAttribute {

	public CAouterFlowDeps(final int inhsSize) {
		super(inhsSize);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// The base list seeds the result, so an empty piece list yields exactly the base.
		@SuppressWarnings("unchecked")
		ConsCell result = (ConsCell) getBase().eval(context);

		for (int i = 0; i < getPieces().size(); ++i) {
			// The result holds the base first, then each piece in index order; swapping the two
			// arguments would reverse that order.
			result = (ConsCell) /*silver:core:append*/((NodeFactory<ConsCell>) Util.<Object>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx , new Object[] {result, (ConsCell) ((Lazy) getPieces().get(i)).eval(context)}, null);
		}
		return result;
	}

}
