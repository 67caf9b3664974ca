/*
 * Semigroup instance for sets whose append is a NodeFactory that calls Punion.invoke on its first
 * two arguments. It holds no state, so an instance needs nothing from its caller.
 */
package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

import java.util.TreeSet;

import silver.core.CSemigroup;

/**
 * Semigroup instance for Set: append is set union.
 */
public class Isilver_core_Semigroup_silver_util_treeset_Set_a0 implements CSemigroup {

	static final DecoratedNode context = TopNode.singleton;

	public Isilver_core_Semigroup_silver_util_treeset_Set_a0() {
	}

	@Override
	public NodeFactory<TreeSet<Object>> getMember_append() {
		return new NodeFactory<TreeSet<Object>>() {
			@Override
			public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The arguments are passed on unforced; args must hold at least two entries.
				return Punion.invoke(originCtx, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				// One VarTypeRep shared by both inputs and the output gives Set a -> Set a -> Set
				// a, so both sets and the result carry the same element type.
				final VarTypeRep a = new VarTypeRep();
				final TypeRep set = new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a);
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), set), set), set);
			}

			@Override
			public final String toString() {
				return "silver:util:treeset:union";
			}
		};
	}
}
