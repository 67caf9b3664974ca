/*
 * Runs a monadic computation again and again for as long as it yields true, in whatever monad the
 * CMonad dictionary supplies. invoke binds body to an anonymous continuation. When the
 * continuation sees true it calls invoke again, building the next bind. When it sees false it
 * returns pure of unit. Factory captures the dictionary so the function can be called through
 * NodeFactory with body as its only child.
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
 * A computation run again and again while it gives true.
 */
public final class PdoWhile_ {
	public static Object invoke(final OriginContext originCtx, final CMonad d_silver_core_Monad_a0, final Object body) {
		try {
			// The continuation is handed to bind together with body, and bind decides when it
			// runs. Its args[0] is the Boolean that body produced.
			return Util.demand(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind().invoke(originCtx, new Object[] {body, new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Example: if body yields true, true, false, then body runs three times and
					// the result is pure of unit. If body yields false first, it runs once. A
					// non-Boolean result fails the cast, and that failure is wrapped below.
					return (Boolean)Util.demandIndex(args, 0)
						? PdoWhile_.invoke(originCtx, d_silver_core_Monad_a0, body)
						: Util.demand(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {new Punit(false)}, null));
				}

				@Override
				public final TypeRep getType() {
					// The continuation's type is Boolean to some monad applied to Unit. A fresh
					// VarTypeRep stands for that monad here.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new VarTypeRep(), new BaseTypeRep("silver:core:Unit")));
				}

				@Override
				public final String toString() {
					return "silver:core:doWhile_";
				}
			}}, null));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:doWhile_", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CMonad d_silver_core_Monad_a0) {
		return new Factory(d_silver_core_Monad_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		/**
		 * The monad dictionary is fixed at construction and passed to every call, so one Factory
		 * serves exactly one monad.
		 */
		private final CMonad d_silver_core_Monad_a0;

		public Factory(final CMonad d_silver_core_Monad_a0) {
			this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdoWhile_.invoke(originCtx, d_silver_core_Monad_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The same tv_f instance is used in both the argument and the result, so unification
			// treats them as one monad.
			final TypeRep tv_f = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(tv_f, new BaseTypeRep("Boolean"))), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:doWhile_";
		}
	}
}
