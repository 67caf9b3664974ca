/*
 * Builds a semiring value for a machine integer by binary doubling, using only the dictionary's
 * zero, one and add. A count of n takes about 2·log2(n) additions rather than n. getFactory
 * captures one CSemiring dictionary in a Factory, whose invoke passes it along with the single
 * child.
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
 * A number of a semiring: one added to zero n times, by doubling.
 */
public final class PfromNonnegativeInteger {
	public static Object invoke(final OriginContext originCtx, final CSemiring d_silver_core_Semiring_a0, final Object n) {
		try {
			Object result = d_silver_core_Semiring_a0.getMember_zero();
			Object power = d_silver_core_Semiring_a0.getMember_one();
			final NodeFactory<?> add = d_silver_core_Semiring_a0.getMember_add();
			// Each pass tests the low bit of k and then halves k. For n = 5 (binary 101): result =
			// zero+one and power = one+one. At k = 2 the add is skipped and power doubles again.
			// At k = 1, result = (zero+one)+power, which is five ones. Zero or a negative n skips
			// the loop and returns zero.
			for (int k = (Integer)Util.demand(n); k > 0; k >>= 1) {
				if ((k & 1) != 0) {
					result = add.invoke(originCtx, new Object[] {result, power}, null);
				}
				// power is doubled even after the last set bit, but that final value never reaches
				// result.
				power = add.invoke(originCtx, new Object[] {power, power}, null);
			}
			return Util.demand(result);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromNonnegativeInteger", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CSemiring d_silver_core_Semiring_a0) {
		return new Factory(d_silver_core_Semiring_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CSemiring d_silver_core_Semiring_a0;

		public Factory(final CSemiring d_silver_core_Semiring_a0) {
			this.d_silver_core_Semiring_a0 = d_silver_core_Semiring_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfromNonnegativeInteger.invoke(originCtx, d_silver_core_Semiring_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:fromNonnegativeInteger";
		}
	}
}
