/*
 * Builds the expression tree for a call to silver:core:just on a given expression, turning a total
 * translation into its partial form. invoke does the work, and the Factory exposes it as a
 * function value of one argument, from Expr to Expr.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The partial form of a total strategy translation e: just(e).
 */
public final class PasPartial {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object e) {
		try {
			// A total translation as a partial one: it always succeeds, with just(e).
			return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:just"), new common.ConsCell(e, common.ConsCell.nil));
		} catch (final Throwable __t) {
			// Any failure, including one raised while building the call, is rethrown wrapped with
			// this function's name so the trace shows where it happened.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", __t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PasPartial.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// FunctionTypeRep(1, no names) is a function of one positional parameter and no named
			// ones; the inner application supplies the parameter type Expr and the outer one the
			// result type Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asPartial";
		}
	}
}
