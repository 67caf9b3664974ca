/*
 * Removes duplicates from a list using the equality of an Eq dictionary. invoke takes the
 * dictionary's eq member and passes it, with the list, to PnubBy, which does the work. Factory
 * captures a dictionary, so the function can be called later with only the list as its child. Any
 * failure is rethrown as a TraceException naming silver:core:nub.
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
 * A list without its repeated elements, each kept where it first stands.
 */
public final class Pnub {
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object l) {
		try {
			// With integer equality as the eq member, [1,2,1,3] becomes [1,2,3].
			return PnubBy.invoke(originCtx, d_silver_core_Eq_a0.getMember_eq(), l);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:nub", t);
		}
	}

	public static NodeFactory<ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		private final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the list; named arguments are ignored.
			return Pnub.invoke(originCtx, d_silver_core_Eq_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// A one-argument function from [a] to [a]. The Eq requirement on a does not appear in
			// this type; the captured dictionary holds it.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:nub";
		}
	}
}
