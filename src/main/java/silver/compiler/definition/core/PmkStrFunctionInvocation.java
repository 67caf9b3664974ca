/*
 * Builds an application of the function named by the string fn. The name becomes a QName inside a
 * base Expr, which is applied to es with no named arguments through PmkFullFunctionInvocation.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:mkStrFunctionInvocation: the application of the function named fn to the arguments es.
 */
public final class PmkStrFunctionInvocation {
	public static NExpr invoke(final common.OriginContext originCtx, final Object fn, final Object es) {
		try {
			// The QName here is built without an explicit location, and the full builder then
			// takes its token location from the ambient origin.
			return PmkFullFunctionInvocation.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, fn)), es, common.ConsCell.nil);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkStrFunctionInvocation", t);
		}
	}

	public static NExpr invoke(final common.OriginContext originCtx, final Object loc, final Object fn, final Object es) {
		// Both the QName and the generated tokens receive loc, so the whole application shares one
		// location.
		return PmkFullFunctionInvocation.invoke(originCtx, loc, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, loc, fn)), es, common.ConsCell.nil);
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads children[0] as the name and children[1] as the argument list.
			return PmkStrFunctionInvocation.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Type String then [Expr] to Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:mkStrFunctionInvocation";
		}
	}
}
