/*
 * Builds lambda Expr trees whose parameters carry explicit types. The three-argument invoke works
 * out a source location and hands off to the form that takes a location. params turns name and
 * type pairs into the lambda's parameter list and is shared with PbuildMultiLambda. The Factory
 * exposes the three-argument form as a Silver function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * A lambda of one typed parameter: \\ n::ty -> body.
 */
public final class PbuildLambda {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object n, final Object ty, final Object body) {
		try {
			// The location is the parsed-origin location of the ambient origin when there is one,
			// and bogusLoc otherwise; every token the lambda creates gets it.
			return invoke(originCtx, n, ty, body, (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false))));
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildLambda", __t);
		}
	}

	/**
	 * Builds the list from the end so it keeps the input order. For [(x, T1), (y, T2)] it first
	 * wraps y::T2 around nil, then x::T1 around that, giving x::T1 y::T2. An empty list yields
	 * just lambdaRHSNil. Each entry is an Object[] holding the name and then the Type.
	 */
	static silver.compiler.modification.lambda_fn.NLambdaRHS params(final OriginContext originCtx, final java.util.List<Object[]> ps, final silver.core.NLocation loc) {
		silver.compiler.modification.lambda_fn.NLambdaRHS result = new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false);
		for (int i = ps.size() - 1; i >= 0; i--) {
			// Each parameter is name::type, with a fresh :: token placed at loc and the Type
			// wrapped by typerepTypeExpr.
			result = new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false,
					silver.compiler.metatranslation.PmakeName.invoke(originCtx, ps.get(i)[0], loc),
					new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), loc),
					new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, ps.get(i)[1])),
				result);
		}
		return result;
	}

	/**
	 * The same lambda, with its tokens at location l.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object n, final Object ty, final Object body, final Object l) {
		// l may still be unevaluated, so it is demanded before any token uses it.
		final silver.core.NLocation loc = (silver.core.NLocation) common.Util.demand(l);
		// There is only one parameter: the pair (n, ty) goes to params as a single-element list.
		return new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, params(originCtx, java.util.Collections.singletonList(new Object[] {n, ty}), loc), body);
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses the three-argument form, so the location comes from the ambient origin.
			return PbuildLambda.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// The type is Expr ::= String Type Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildLambda";
		}
	}
}
