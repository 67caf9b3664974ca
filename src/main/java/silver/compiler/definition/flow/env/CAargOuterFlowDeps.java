package silver.compiler.definition.flow.env;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * CAargOuterFlowDeps -- collection attribute that appends each contributed list onto the base list.
 *
 * This happens to be a very simple combination operation.
 */
public class CAargOuterFlowDeps extends CollectionAttribute {

	public CAargOuterFlowDeps(final int inhsSize) {
		super(inhsSize);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// With no pieces the loop is skipped and the base list is returned unchanged.
		@SuppressWarnings("unchecked")
		ConsCell result = (ConsCell) getBase().eval(context);

		for (int i = 0; i < getPieces().size(); ++i) {
			// Passing the accumulated list as the first argument keeps the base elements ahead of
			// every piece, with pieces following in the order they were contributed.
			result = (ConsCell) /*silver:core:append*/((NodeFactory<ConsCell>) Util.<Object>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx , new Object[] {result, (ConsCell) ((Lazy) getPieces().get(i)).eval(context)}, null);
		}
		return result;
	}

}
