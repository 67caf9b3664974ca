/*
 * Builds a value entry for a rule's left-hand side. A childDcl is wrapped by PdefaultEnvItem using
 * the fullName attribute of ValueDclInfo and placed in a valueDef Def with a fresh construction
 * origin. Factory takes the same four arguments in array order.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:lhsDef: the definition of the left-hand side of a rule, bound as a signature element is.
 */
public final class PlhsDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object ty) {
		try {
			// The childDcl's Boolean argument is fixed to FALSE, and its constructor takes fn and
			// ty first with sg and sl last.
			return new PvalueDef(originCtx.makeNewConstructionOrigin(true), false, PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, new PchildDcl(false, fn, ty, Boolean.FALSE, sg, sl)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:lhsDef", t);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlhsDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// Four curried argument types in invoke's order (String, Location, String, Type), then
			// the Def result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:lhsDef";
		}
	}
}
