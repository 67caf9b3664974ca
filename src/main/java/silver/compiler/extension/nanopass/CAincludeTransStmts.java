/*
 * Folds a collection attribute whose value is a function returning a list. The base function comes
 * first, then each piece in index order, combined with the append of a Semigroup for one-argument
 * functions layered over the list Semigroup from the List Alt instance. The folded function is
 * returned without being called.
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
import silver.core.Isilver_core_Semigroup_Fn_1__a0_a1;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAincludeTransStmts extends CollectionAttribute {
	public CAincludeTransStmts(int index) {
		super(index);
	}
	public Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		NodeFactory<ConsCell> result = (NodeFactory<ConsCell>) ((Object) getBase().eval(context));
		for(int i = 0; i < getPieces().size(); ++i) {
			result = (NodeFactory<ConsCell>) ((NodeFactory<? extends Object>) Util.<NodeFactory<? extends Object>>uncheckedCast(new Isilver_core_Semigroup_Fn_1__a0_a1(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(
	context.originCtx, new Object[] { result, (NodeFactory<ConsCell>) ((Object) ((Lazy) getPieces().get(i)).eval(context)) }, null);
		}
		return result;
	}
}
