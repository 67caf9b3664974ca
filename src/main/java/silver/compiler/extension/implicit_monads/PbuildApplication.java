/*
 * Builds an Expr that applies one expression to a list of argument expressions by delegating to
 * mkFunctionInvocation. The Factory exposes the same function as a NodeFactory, so it can be
 * passed around and called as a Silver function value.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The application of fun to the arguments args.
 */
public final class PbuildApplication {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object fun, final Object args) {
		// Any failure, including a runtime exception from the delegate, is rethrown as a
		// TraceException naming this function, so traces show where it happened.
		try {
			return silver.compiler.definition.core.PmkFunctionInvocation.invoke(originCtx, fun, args);
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildApplication", __t);
		}
	}

	/**
	 * The same application, as the callers that still give it a location call it; the location
	 * is not needed.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object fun, final Object args, final Object l) {
		return invoke(originCtx, fun, args);
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the function and children[1] the argument list. Named arguments are
			// ignored.
			return PbuildApplication.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The type is Expr ::= Expr [Expr]: a two-argument function with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildApplication";
		}
	}
}
