/*
 * Builds an application of e to positional arguments es with no named arguments, by passing an
 * empty list as ns to PmkFullFunctionInvocation.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:mkFunctionInvocation: the application of e to the arguments es.
 */
public final class PmkFunctionInvocation {
	public static NExpr invoke(final common.OriginContext originCtx, final Object e, final Object es) {
		try {
			// Errors from the full builder arrive already wrapped, and are wrapped again here
			// under this function's name.
			return PmkFullFunctionInvocation.invoke(originCtx, e, es, common.ConsCell.nil);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkFunctionInvocation", t);
		}
	}

	public static NExpr invoke(final common.OriginContext originCtx, final Object loc, final Object e, final Object es) {
		// The loc overload has no TraceException wrapper, so failures from the full builder
		// propagate unchanged.
		return PmkFullFunctionInvocation.invoke(originCtx, loc, e, es, common.ConsCell.nil);
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads only children[0] and children[1].
			return PmkFunctionInvocation.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Type Expr then [Expr] to Expr, as a two-argument curried function.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:mkFunctionInvocation";
		}
	}
}
