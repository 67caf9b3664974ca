/*
 * Builds the environment entry for a lexically scoped type variable. A lexTyVarDcl is wrapped by
 * PdefaultEnvItem using the fullName attribute of TypeDclInfo and then placed in a typeDef Def
 * with a fresh construction origin. Factory takes the same four arguments in array order.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:lexTyVarDef: the definition of a lexically scoped type variable.
 */
public final class PlexTyVarDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object tv) {
		try {
			// fn is passed first and sg, sl last; the third argument is always Boolean.FALSE, so
			// callers have no way to set it through this function.
			return new PtypeDef(originCtx.makeNewConstructionOrigin(true), false, PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, new PlexTyVarDcl(false, fn, Boolean.FALSE, tv, sg, sl)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:lexTyVarDef", t);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlexTyVarDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:lexTyVarDef";
		}
	}
}
