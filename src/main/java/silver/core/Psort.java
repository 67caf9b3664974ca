/*
 * Sorts a list using the lte member of an Ord dictionary and hands all the work to sortBy, whose
 * merge keeps equal elements in their original order. The factory holds the dictionary, so invoke
 * receives only the list as its single child.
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
import common.exceptions.TraceException;

/**
 * A list in ascending order; equal elements keep their order.
 */
public final class Psort {
	public static ConsCell invoke(final OriginContext originCtx, final COrd d_silver_core_Ord_a0, final Object l) {
		try {
			return PsortBy.invoke(originCtx, d_silver_core_Ord_a0.getMember_lte(), l);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sort", t);
		}
	}

	/**
	 * Builds a new factory on each call, bound to the given dictionary.
	 */
	public static NodeFactory<ConsCell> getFactory(final COrd d_silver_core_Ord_a0) {
		return new Factory(d_silver_core_Ord_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		private final COrd d_silver_core_Ord_a0;

		public Factory(final COrd d_silver_core_Ord_a0) {
			this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psort.invoke(originCtx, d_silver_core_Ord_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// The type is list of a to list of a; the Ord constraint does not appear in it.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:sort";
		}
	}
}
