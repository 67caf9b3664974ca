/*
 * Turns a string into a Name, choosing the upper-case identifier production when the first
 * character is upper case and the lower-case one otherwise. When no location is passed, it uses
 * the parsed location of the ambient origin, or a bogus location if there is none.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:name: the name n, as a lower or upper case identifier.
 */
public final class Pname {
	public static NName invoke(final common.OriginContext originCtx, final Object n) {
		try {
			return invoke(originCtx, n, where(originCtx));
		} catch (final Throwable t) {
			// Wraps any failure from the one-argument form, including one raised while computing
			// the location, in a TraceException that names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:name", t);
		}
	}

	private static silver.core.NLocation where(final common.OriginContext originCtx) {
		// fromMaybe returns the parsed origin location if one exists, and otherwise the bogusLoc
		// default.
		return (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
	}

	public static NName invoke(final common.OriginContext originCtx, final Object n, final Object loc) {
		final common.StringCatter s = new common.StringCatter(common.Util.demand(n).toString());
		final silver.core.NLocation l = (silver.core.NLocation) common.Util.demand(loc);
		// An empty string fails the length test and so becomes a lower-case identifier. For
		// example, "Foo" gives IdUpper, while "foo" and "_x" give IdLower.
		if (s.toString().length() > 0 && Character.isUpperCase(s.toString().charAt(0))) {
			return new PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false, new TIdUpper_t(s, l));
		}
		return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t(s, l));
	}

	public static final common.NodeFactory<NName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NName> {
		@Override
		public final NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pname.invoke(originCtx, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Name"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:name";
		}
	}
}
