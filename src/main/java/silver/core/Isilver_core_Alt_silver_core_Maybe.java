/*
 * Alt instance for Maybe: of two values the first just is chosen, otherwise the second is returned
 * as it is. The functor superclass is the Maybe functor, and the member type is Maybe a -> Maybe a
 * -> Maybe a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * The first of two Maybe values that is a just.
 */
public class Isilver_core_Alt_silver_core_Maybe implements CAlt {

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_silver_core_Maybe();
	}

	@Override
	public NodeFactory<NMaybe> getMember_alt() {
		return new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the first argument is forced up front; the second is demanded only when the
				// first turns out not to be a Pjust.
				final NMaybe m = (NMaybe)Util.demandIndex(args, 0);
				// A Pjust is returned unchanged: just(1) with just(2) gives just(1), while a
				// non-just first with just(2) gives just(2).
				return m instanceof Pjust ? m : (NMaybe)Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
			}

			@Override
			public final String toString() {
				return "silver:core:alt";
			}
		};
	}
}
