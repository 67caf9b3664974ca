/*
 * Builds the environment Def for a member of a type class. A class-member declaration
 * (PclassMemberDcl) and the fullName attribute index for ValueDclInfo are passed to
 * defaultEnvItem, and the resulting item is wrapped as a value definition. The Factory maps seven
 * positional children onto invoke's parameters in the same order.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:classMemberDef: the definition of a member of a type class.
 */
public final class PclassMemberDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object bound, final Object head, final Object contexts, final Object ty) {
		try {
			// PclassMemberDcl takes fn, bound, head, contexts and ty first, and sg and sl last,
			// which differs from invoke's order. It is built as non-unique.
			return new PvalueDef(originCtx.makeNewConstructionOrigin(true), false, PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, new PclassMemberDcl(false, fn, bound, head, contexts, ty, sg, sl)));
		} catch (final Throwable t) {
			// Any Throwable is wrapped with the function name for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:classMemberDef", t);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] through children[6] become sg, sl, fn, bound, head, contexts and ty. An
			// array shorter than seven throws before invoke runs.
			return PclassMemberDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried type applies the arity-7 function to String, Location, String, [TyVar],
			// Context, [Context] and Type, giving Def. So bound is a list of type variables, head
			// is a single Context, and contexts is a list.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:classMemberDef";
		}
	}
}
