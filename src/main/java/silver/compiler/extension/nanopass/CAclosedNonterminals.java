/*
 * Folds a TreeSet-valued collection attribute for a decorated node. The base set comes first, then
 * each Lazy piece is evaluated in index order and combined into the accumulator with the set
 * Semigroup's append member.
 */
package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import java.util.TreeSet;

import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

public class CAclosedNonterminals extends CollectionAttribute {
	public CAclosedNonterminals(int index) {
		super(index);
	}
	public Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		TreeSet<Object> result = (TreeSet<Object>) ((Object) getBase().eval(context));
		// Each iteration replaces result with the combined set, so later pieces are appended onto
		// everything gathered so far.
		for(int i = 0; i < getPieces().size(); ++i) {
			result = (TreeSet<Object>) ((NodeFactory<? extends Object>) Util.<NodeFactory<? extends Object>>uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(
	context.originCtx, new Object[] { result, (TreeSet<Object>) ((Object) ((Lazy) getPieces().get(i)).eval(context)) }, null);
		}
		return result;
	}
}
