/*
 * Returns an attribute's type by reading the type scheme of the occurs declaration and taking that
 * scheme's typerep.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:determineAttributeType: the type of the attribute of an occurs declaration.
 */
public final class PdetermineAttributeType {
	public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object occursDcl, final Object ntty) {
		try {
			// Two chained attribute reads: typeScheme on the OccursDclInfo, then typerep on the
			// PolyType it yields. Any failure in either read is rethrown wrapped with this
			// function's name.
			return syn(syn(occursDcl, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo), silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:determineAttributeType", t);
		}
	}

	/**
	 * Forces x, decorates it at the top with no inherited values unless it is already decorated,
	 * and returns synthesized attribute i cast unchecked to the caller's type.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdetermineAttributeType.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried function type with two parameters: OccursDclInfo, then Type, giving Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:determineAttributeType";
		}
	}
}
