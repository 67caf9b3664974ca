package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

import silver.core.CMonoid;
import silver.core.COrd;
import silver.core.CSemigroup;

/**
 * Monoid instance for Set, given the Ord of the elements: mempty is the empty set, append is union
 * and concat the union of a list of sets.
 */
public class Isilver_core_Monoid_silver_util_treeset_Set_a0 implements CMonoid {

	static final DecoratedNode context = TopNode.singleton;
	public final COrd d_silver_core_Ord_a0;

	public Isilver_core_Monoid_silver_util_treeset_Set_a0(final COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}

	public CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_silver_util_treeset_Set_a0();
	}

	@Override
	public NodeFactory<TreeSet<Object>> getMember_append() {
		return new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append();
	}

	@Override
	public Object getMember_mempty() {
		return RawTreeSet.empty(d_silver_core_Ord_a0.getMember_compare());
	}

	public NodeFactory<TreeSet<Object>> getMember_concat() {
		return new NodeFactory<TreeSet<Object>>() {
			@Override
			public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				TreeSet<Object> result = Pempty.invoke(originCtx, d_silver_core_Ord_a0);
				for (ConsCell c = (ConsCell) Util.demandIndex(args, 0); !c.nil(); c = c.tail()) {
					result = Punion.invoke(originCtx, result, c.head());
				}
				return result;
			}

			@Override
			public final TypeRep getType() {
				final VarTypeRep a = new VarTypeRep();
				final TypeRep set = new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a);
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), set)), set);
			}

			@Override
			public final String toString() {
				return "silver:core:concat";
			}
		};
	}
}
