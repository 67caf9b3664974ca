/*
 * Scans a list of signature elements for the first one whose elementName equals s. It returns that
 * element's position offset by the starting count z, or -1 when no element matches.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:findNamedSigElem: the position, counted from z, of the element named s in l, or -1.
 */
public final class PfindNamedSigElem {
	public static Integer invoke(final common.OriginContext originCtx, final Object s, final Object l, final Object z) {
		try {
			// s and z are forced before the list, so both are evaluated even when l is empty.
			final String name = common.Util.demand(s).toString();
			int i = ((Integer) common.Util.demand(z)).intValue();
			// i advances with every tail step, so it always equals z plus the index of c. Example:
			// names [a, b, c], s = "b" and z = 1 give 2.
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(l); !c.nil(); c = c.tail(), i++) {
				// The match uses exact, case-sensitive String.equals. The first match wins, so
				// later elements with the same name are never reached.
				if (syn(c.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString().equals(name)) {
					return Integer.valueOf(i);
				}
			}
			// Returned whatever z is, including when l is empty.
			return Integer.valueOf(-1);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:findNamedSigElem", t);
		}
	}

	/**
	 * Decorates x at the top with no inherited values unless it is already decorated, then returns
	 * synthesized attribute i cast unchecked to the caller's type.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Integer> {
		@Override
		public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindNamedSigElem.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:findNamedSigElem";
		}
	}
}
