/*
 * Combines a list-valued collection attribute for a decorated node. The base value is evaluated
 * first, then each piece in index order, and each result is appended through a Semigroup derived
 * from the List Alt instance. Results are recomputed on every call.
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

public class CAcloseErrors extends CollectionAttribute {
	public CAcloseErrors(int index) {
		super(index);
	}
	public Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) ((Object) getBase().eval(context));
		// With base b and pieces p0 and p1, the result is append(append(b, p0), p1).
		for(int i = 0; i < getPieces().size(); ++i) {
			result = (ConsCell) ((NodeFactory<? extends Object>) Util.<NodeFactory<? extends Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
	context.originCtx, new Object[] { result, (ConsCell) ((Object) ((Lazy) getPieces().get(i)).eval(context)) }, null);
		}
		return result;
	}
}
