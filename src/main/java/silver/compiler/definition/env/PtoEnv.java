/*
 * Builds an Env from a list of definitions d and a list of occurs declarations od by stacking
 * three environment nodes. The Factory lets callers that pass children as an array reach the same
 * construction, and it reports the function's type.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:toEnv: the environment of the definitions d and the occurs declarations od.
 */
public final class PtoEnv {
	public static NEnv invoke(final common.OriginContext originCtx, final Object d, final Object od) {
		try {
			// Built from the inside out: PemptyEnv is the base, PnewScopeEnv puts d over it, and
			// PoccursEnv puts od on top. Each node gets its own construction origin from
			// originCtx, and false marks none of them as unique.
			return new PoccursEnv(originCtx.makeNewConstructionOrigin(true), false, od, new PnewScopeEnv(originCtx.makeNewConstructionOrigin(true), false, d, new PemptyEnv(originCtx.makeNewConstructionOrigin(true), false)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:toEnv", t);
		}
	}

	public static final common.NodeFactory<NEnv> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NEnv> {
		@Override
		public final NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] becomes d and children[1] becomes od, so the caller's array order must
			// match.
			return PtoEnv.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:toEnv";
		}
	}
}
