/*
 * Picks one of two Applicative values by a Boolean. When b is true, the result is the
 * Applicative's pure applied to the unit value; otherwise it is the action. Only the chosen branch
 * is ever demanded. The Factory binds the Applicative dictionary once and then takes b and the
 * action as call arguments.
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
 * The action, unless b holds; else the unit value in the Applicative.
 */
public final class Punless {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object b, final Object action) {
		try {
			// b is forced first, then only one branch. For example, if b is true, pure is invoked
			// with a new Punit(false) and action is never demanded. If b is false, action is
			// forced and returned as is.
			return (Boolean)Util.demand(b)
				? Util.demand(d_silver_core_Applicative_a0.getMember_pure().invoke(originCtx, new Object[] {new Punit(false)}, null))
				: Util.demand(action);
		} catch (final Throwable t) {
			// Catches any Throwable, Errors included, and wraps it with the function's name.
			throw new TraceException("Error while evaluating function silver:core:unless", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CApplicative d_silver_core_Applicative_a0) {
		return new Factory(d_silver_core_Applicative_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		/**
		 * The dictionary given at construction; every invoke on this factory uses it.
		 */
		private final CApplicative d_silver_core_Applicative_a0;

		public Factory(final CApplicative d_silver_core_Applicative_a0) {
			this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Argument order matters: children[0] is the Boolean and children[1] is the action.
			return Punless.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// tv_f is created once and used in both places, so the action and the result must
			// share the same f applied to Unit.
			final TypeRep tv_f = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:unless";
		}
	}
}
