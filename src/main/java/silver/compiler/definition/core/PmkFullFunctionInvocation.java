/*
 * Builds an application Expr from a function expression e, a list of positional argument
 * expressions es and a list of name-expression pairs ns. Both invoke overloads lead to build. They
 * differ only in the location stamped on the generated punctuation tokens: either the ambient
 * parsed origin, or an explicit loc. build folds each list from left to right into a chain of
 * nested nodes and puts an empty node in when a list is empty. Every node it makes takes a fresh
 * construction origin from the same OriginContext.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:mkFullFunctionInvocation: the application of e to the arguments es and the named arguments ns.
 */
public final class PmkFullFunctionInvocation {
	/**
	 * Any Throwable, including one raised while computing the location, is rethrown as a
	 * TraceException naming this function. The loc overload has no such wrapper.
	 */
	public static NExpr invoke(final common.OriginContext originCtx, final Object e, final Object es, final Object ns) {
		try {
			return build(originCtx, e, es, ns, where(originCtx));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkFullFunctionInvocation", t);
		}
	}

	private static silver.core.NLocation where(final common.OriginContext originCtx) {
		// Uses the location of the ambient parsed origin when one is available and otherwise falls
		// back to the result of PbogusLoc.
		return (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
	}

	public static NExpr invoke(final common.OriginContext originCtx, final Object loc, final Object e, final Object es, final Object ns) {
		// loc is forced and cast to NLocation before building.
		return build(originCtx, e, es, ns, (silver.core.NLocation) common.Util.demand(loc));
	}

	private static NExpr build(final common.OriginContext originCtx, final Object e, final Object es, final Object ns, final silver.core.NLocation l) {
		// A null here means no argument has been seen yet. The first becomes PoneAppExprs, and
		// each later one wraps the chain so far in PsnocAppExprs with a comma token. For es = [a,
		// b, c] the result is snoc(snoc(one(a), ",", b), ",", c).
		NAppExprs args = null;
		for (common.ConsCell c = (common.ConsCell) common.Util.demand(es); !c.nil(); c = c.tail()) {
			// headLazy passes each element without forcing it.
			final NAppExpr a = new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, c.headLazy());
			args = args == null ? new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, a) : new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, args, new TComma_t(new common.StringCatter(","), l), a);
		}
		// An empty es gives PemptyAppExprs instead of a null argument list.
		if (args == null) {
			args = new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
		}
		NAnnoAppExprs anns = null;
		for (common.ConsCell c = (common.ConsCell) common.Util.demand(ns); !c.nil(); c = c.tail()) {
			// head() forces each pair. Child 0 is turned into a QName at location l, and child 1
			// is passed lazily as the argument value.
			final silver.core.NPair p = (silver.core.NPair) c.head();
			final NAnnoExpr a = new PannoExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, l, p.getChild(0)), new TEqual_t(new common.StringCatter("="), l), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, p.getChildLazy(1)));
			anns = anns == null ? new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, a) : new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, anns, new TComma_t(new common.StringCatter(","), l), a);
		}
		if (anns == null) {
			anns = new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false);
		}
		// The comma between the positional and named lists is always created, even when either
		// list is empty.
		return new Papplication(originCtx.makeNewConstructionOrigin(true), false, e, new TLParen_t(new common.StringCatter("("), l), args, new TComma_t(new common.StringCatter(","), l), anns, new TRParen_t(new common.StringCatter(")"), l));
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the three positional children are read; the named array is unused.
			return PmkFullFunctionInvocation.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:mkFullFunctionInvocation";
		}
	}
}
