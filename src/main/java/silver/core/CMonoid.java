/*
 * Dictionary for monoids: the semigroup superclass, an empty value held directly, and a default
 * concat built from those two. Concat folds a list from the right with the superclass append,
 * starting from mempty, so an instance gets it without overriding anything. Each call builds a
 * fresh factory whose type is [a] -> a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

/**
 * The semigroups with an empty value, which append leaves the other side as it is.
 */
public interface CMonoid {
	public default CMonoid currentInstance() { return this; }
	public CSemigroup getSuper_silver_core_Semigroup();
	public Object getMember_mempty();

	/**
	 * The values of a list appended in order; the empty value for an empty list.
	 */
	public default NodeFactory<? extends Object> getMember_concat() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Pfoldr with append and mempty: for [x, y] this gives append(x, append(y,
				// mempty)), and an empty list gives mempty itself.
				return Pfoldr.invoke(originCtx, currentInstance().getSuper_silver_core_Semigroup().getMember_append(), currentInstance().getMember_mempty(), args[0]);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), a)), a);
			}

			@Override
			public final String toString() {
				return "silver:core:concat";
			}
		};
	}
}
