/*
 * Builds an EitherT over IO whose run always ends in a Left holding a new RunError with the given
 * code and message. It lifts a trivial pure(unit) IO into EitherT, then maps the inner IO to one
 * that ignores it and returns the error instead. As a result, a sequence of EitherT actions stops
 * at this value with that error. Any failure while building is rethrown as a TraceException naming
 * the function.
 */
package silver.compiler.driver;

/**
 * Stops the run with a RunError of the given status and message.
 */
public final class PthrowRunError {
	public static silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object c_code, final Object c_msg) {
		try {
			// Built once and captured by the lambda; the code and message are not demanded here.
			final PrunError err = new PrunError(false, c_code, c_msg);
			final Object unit = new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new silver.core.Punit(false)}, null);
			// The run of a lifted action, with its result replaced by the error.
			return silver.core.PmapEitherT.invoke(originCtx, new common.NodeFactory<Object>() {
				// The incoming inner IO is ignored; the result is always pure(Left(err)), whatever
				// the lifted action held.
				public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new silver.core.Pleft(false, err)}, null);
				}
				public final common.TypeRep getType() {
					// Typed as a one-argument function between unconstrained type variables.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.VarTypeRep());
				}
				public final String toString() {
					return "lambda in silver:compiler:driver:throwRunError";
				}
			}, new silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {unit}, null));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:throwRunError", t);
		}
	}

	public static final common.NodeFactory<silver.core.NEitherT> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NEitherT> {
		public final silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PthrowRunError.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.VarTypeRep()));
		}
		public final String toString() { return "silver:compiler:driver:throwRunError"; }
	}
}
