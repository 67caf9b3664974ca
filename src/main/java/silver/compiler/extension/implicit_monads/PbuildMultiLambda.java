/*
 * Builds one lambda Expr with any number of typed parameters from a Silver list of pairs. It walks
 * the list into a Java list of names and types, then lets PbuildLambda.params build the parameter
 * list, so the order is kept. The Factory exposes it as a two-argument Silver function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * A lambda of several typed parameters, given as pairs of name and type.
 */
public final class PbuildMultiLambda {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object ps, final Object body) {
		try {
			// \\ n1::t1 n2::t2 ... -> body, one parameter per pair of name and type
			final silver.core.NLocation loc = (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
			final java.util.ArrayList<Object[]> all = new java.util.ArrayList<Object[]>();
			// Each cell and each pair is demanded as it is visited; fst is taken as the name and
			// snd as the Type. An empty list gives a lambda with no parameters.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(ps); !l.nil(); l = l.tail()) {
				final Object p = common.Util.demand(l.head());
				all.add(new Object[] {((silver.core.Afst) p).getAnno_silver_core_fst(), ((silver.core.Asnd) p).getAnno_silver_core_snd()});
			}
			// The body is passed through as given, without being demanded.
			return new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, PbuildLambda.params(originCtx, all, loc), body);
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMultiLambda", __t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the list of pairs and children[1] the body.
			return PbuildMultiLambda.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The type is Expr ::= [Pair<String Type>] Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildMultiLambda";
		}
	}
}
