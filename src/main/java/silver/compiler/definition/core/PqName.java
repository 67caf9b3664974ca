/*
 * Builds a qualified-name tree from a string by splitting it at every colon, with all pieces
 * sharing one location; one invoke takes the location explicitly, and the other derives it from
 * the origin context.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:qName: the qualified name s, split at each colon.
 */
public final class PqName {
	public static NQName invoke(final common.OriginContext originCtx, final Object s) {
		try {
			return build(originCtx, common.Util.demand(s).toString(), where(originCtx));
		} catch (final Throwable t) {
			// Any failure, including a demand or cast error, is wrapped with the function name;
			// the overload that takes a location has no such wrapper.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
		}
	}

	private static silver.core.NLocation where(final common.OriginContext originCtx) {
		// Uses the parsed location of the ambient origin when there is one, and bogusLoc
		// otherwise.
		return (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
	}

	public static NQName invoke(final common.OriginContext originCtx, final Object loc, final Object s) {
		return build(originCtx, common.Util.demand(s).toString(), (silver.core.NLocation) common.Util.demand(loc));
	}

	private static NQName build(final common.OriginContext originCtx, final String s, final silver.core.NLocation l) {
		// Splits at the first colon and recurses on the rest, so "a:b:c" becomes qNameCons(a, :,
		// qNameCons(b, :, qNameId(c))); the recursion depth equals the number of colons.
		final int i = s.indexOf(':');
		if (i < 0) {
			return new PqNameId(originCtx.makeNewConstructionOrigin(true), false, Pname.invoke(originCtx, s, l));
		}
		return new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, Pname.invoke(originCtx, s.substring(0, i), l), new TColon_t(new common.StringCatter(":"), l), build(originCtx, s.substring(i + 1), l));
	}

	public static final common.NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NQName> {
		@Override
		public final NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the string child is read, so the location always comes from the origin context.
			return PqName.invoke(originCtx, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qName";
		}
	}
}
