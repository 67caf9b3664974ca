/*
 * Builds the environment Def for a type class. A class declaration (PclsDcl) and the fullName
 * attribute index for TypeDclInfo are passed to defaultEnvItem, and the resulting item is wrapped
 * in a type definition. The Factory maps seven positional children onto invoke's parameters in the
 * same order, and it reports the matching curried function type.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:classDef: the definition of a type class.
 */
public final class PclassDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object supers, final Object tv, final Object k, final Object members) {
		try {
			// PclsDcl takes its arguments in a different order from invoke: fn, supers, tv, k and
			// members come first, and sg and sl come last. It is built as non-unique.
			return new PtypeDef(originCtx.makeNewConstructionOrigin(true), false, PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, new PclsDcl(false, fn, supers, tv, k, members, sg, sl)));
		} catch (final Throwable t) {
			// Any Throwable is wrapped with the function name so nested failures show where they
			// came from.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:classDef", t);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] through children[6] become sg, sl, fn, supers, tv, k and members in
			// turn. A shorter array throws ArrayIndexOutOfBoundsException before invoke runs.
			return PclassDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final common.TypeRep getType() {
			// Seven nested AppTypeReps apply the arity-7 function type to String, Location,
			// String, [Context], TyVar, Kind and [a], in parameter order, giving Def. The last
			// list's element type is a VarTypeRep, so members is typed as a list of any element.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:classDef";
		}
	}
}
