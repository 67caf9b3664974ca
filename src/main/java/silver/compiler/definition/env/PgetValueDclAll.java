/*
 * Returns the list held under the name n in the environment's valueTree, typed as ValueDclInfo
 * values.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:getValueDclAll: every value declaration found under the name n.
 */
public final class PgetValueDclAll {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object n, final Object e) {
		try {
			// Reads the same valueTree with the same arguments as PgetValueDcl, so both return the
			// same list for the same n and e. Plookup performs the lookup after syn decorates e.
			return silver.util.treemap.Plookup.invoke(originCtx, n, syn(e, silver.compiler.definition.env.Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getValueDclAll", t);
		}
	}

	/**
	 * Forces x, decorates it at the top with no inherited values unless it is already a
	 * DecoratedNode, and returns synthesized attribute i cast unchecked.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the name and children[1] the environment; named arguments are
			// ignored.
			return PgetValueDclAll.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type with two parameters, String and Env, giving a list of ValueDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getValueDclAll";
		}
	}
}
