/*
 * Filters the instances stored under the class name fntc in instTree down to those whose declared
 * type unifies with ty. Each candidate's typeScheme is turned into a type through typerep, and
 * Punify compares it with ty. A candidate is kept only when the resulting substitution's failure
 * flag is false. Survivors are gathered in an array and then relinked into a cons list in their
 * original order.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:getInstanceDcl: the instances of the class named fntc whose type unifies with ty.
 */
public final class PgetInstanceDcl {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object fntc, final Object ty, final Object e) {
		try {
			final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
			// The lookup runs once, when the loop starts, and its list is then walked front to
			// back.
			for (common.ConsCell c = silver.util.treemap.Plookup.invoke(originCtx, fntc, syn(e, silver.compiler.definition.env.Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)); !c.nil(); c = c.tail()) {
				final Object dcl = c.head();
				// ty is passed first and the instance's type second. Only the outcome's failure
				// flag is read; the substitution itself is dropped.
				final Object sub = silver.compiler.definition.type.Punify.invoke(originCtx, ty, syn(syn(dcl, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo), silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
				if (!((Boolean) syn(sub, silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)).booleanValue()) {
					found.add(dcl);
				}
			}
			common.ConsCell result = common.ConsCell.nil;
			// Iterating backwards while prepending rebuilds the list in order: kept [x, y] become
			// x, y, nil. When nothing is kept the result is nil.
			for (int i = found.size() - 1; i >= 0; i--) {
				result = new common.ConsCell(found.get(i), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getInstanceDcl", t);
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

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children are positional: class name, type, then environment.
			return PgetInstanceDcl.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInstanceDcl";
		}
	}
}
