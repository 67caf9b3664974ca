/*
 * Builds a monadic conditional by handing the condition computation to the bind member of the
 * given Bind dictionary. It also passes a continuation that picks thenM or elseM once the Boolean
 * result is known. Factory captures the dictionary so the function can be called through the
 * generic three-child NodeFactory interface.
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
 * The then computation if the condition computation gives true, else the else one.
 */
public final class PifM {
	public static Object invoke(final OriginContext originCtx, final CBind d_silver_core_Bind_a0, final Object cond, final Object thenM, final Object elseM) {
		try {
			// The continuation gets the unwrapped Boolean as its only positional argument, and
			// null is passed for named arguments. Util.demand then forces whatever bind returns.
			return Util.demand(d_silver_core_Bind_a0.getMember_bind().invoke(originCtx, new Object[] {cond, new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Only the chosen branch is demanded and the other is never touched here, so
					// an erroring else computation does no harm when the condition is true.
					return Util.demand((Boolean)Util.demandIndex(args, 0) ? thenM : elseM);
				}

				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new VarTypeRep(), new VarTypeRep()));
				}

				@Override
				public final String toString() {
					return "silver:core:ifM";
				}
			}}, null));
		} catch (final Throwable t) {
			// Any failure is rethrown with the function name for tracing, including a
			// ClassCastException when the condition value is not a Boolean.
			throw new TraceException("Error while evaluating function silver:core:ifM", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CBind d_silver_core_Bind_a0) {
		return new Factory(d_silver_core_Bind_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CBind d_silver_core_Bind_a0;

		public Factory(final CBind d_silver_core_Bind_a0) {
			this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PifM.invoke(originCtx, d_silver_core_Bind_a0, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_f = new VarTypeRep();
			final TypeRep tv_a = new VarTypeRep();
			// Both type variables are made once and shared, so every argument and the result use
			// the same f and a. The result is (f Boolean, f a, f a) -> f a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(tv_f, new BaseTypeRep("Boolean"))), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:ifM";
		}
	}
}
