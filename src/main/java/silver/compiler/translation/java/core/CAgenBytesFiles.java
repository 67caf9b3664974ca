/*
 * Computes a collection attribute whose value is a list: eval evaluates the base contribution,
 * then appends each piece's list after it with the list append, so base elements come first and
 * pieces keep their order.
 */
package silver.compiler.translation.java.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;

public class CAgenBytesFiles extends CollectionAttribute {
	public CAgenBytesFiles(final int index) { super(index); }
	public Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell ret = (common.ConsCell)(((Lazy)getBase()).eval(context));
		for(int i = 0; i < getPieces().size(); i++) {
			ret = (common.ConsCell)(((silver.core.Isilver_core_Semigroup_a0_a1)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append().invoke(context.originCtx, new Object[] { ret, (common.ConsCell)(((Lazy)(getPieces().get(i))).eval(context)) }, null));
		}
		return ret;
	}
}
