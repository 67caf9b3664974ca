/*
 * Turns a string and a location into a Name node. It picks the uppercase-identifier production
 * when the first character is an uppercase letter, and the lowercase one otherwise. Both branches
 * wrap the string in a matching terminal that carries the demanded location. Factory exposes the
 * same call through NodeFactory.
 */
package silver.compiler.metatranslation;

/**
 * The name n, at loc.
 */
public final class PmakeName {
	public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object c_n, final Object c_loc) {
		try {
			final common.StringCatter n = (common.StringCatter) common.Util.demand(c_n);
			final String s = n.toString();
			// The empty check guards charAt(0), and an empty string falls through to the lowercase
			// branch. For example, "Expr" gives nameIdUpper, while "expr" and "_x" both give
			// nameIdLower.
			if (!s.isEmpty() && Character.isUpperCase(s.charAt(0))) {
				// The location is demanded only inside the chosen branch. The terminal keeps the
				// original StringCatter, not the converted String.
				return new silver.compiler.definition.core.PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIdUpper_t(n, (silver.core.NLocation) common.Util.demand(c_loc)));
			}
			return new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIdLower_t(n, (silver.core.NLocation) common.Util.demand(c_loc)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
		public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The argument order follows getType: the String first, then the Location.
			return PmakeName.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Name"));
		}
		public final String toString() { return "silver:compiler:metatranslation:makeName"; }
	}
}
