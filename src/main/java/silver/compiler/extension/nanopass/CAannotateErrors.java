/*
 * Combines a list-valued collection attribute on one decorated node. The base contribution and
 * every contributed piece are joined with the append of a Semigroup built from the List Alt
 * instance. Nothing is cached, so each call re-evaluates all contributions.
 */
package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAannotateErrors extends CollectionAttribute {
	public CAannotateErrors(int index) {
		super(index);
	}
	public Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) ((Object) getBase().eval(context));
		// This is a left fold: base b with pieces p0 and p1 gives append(append(b, p0), p1).
		for(int i = 0; i < getPieces().size(); ++i) {
			result = (ConsCell) ((NodeFactory<? extends Object>) Util.<NodeFactory<? extends Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
	context.originCtx, new Object[] { result, (ConsCell) ((Object) ((Lazy) getPieces().get(i)).eval(context)) }, null);
		}
		return result;
	}
}
