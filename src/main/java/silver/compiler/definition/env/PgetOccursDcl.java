/*
 * Narrows the occurs declarations of nonterminal fnnt, obtained from PgetAttrOccursOn, to those
 * whose attrOccurring name equals fnat. Matches are buffered in an array and relinked so they keep
 * the order PgetAttrOccursOn gave.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:getOccursDcl: the occurs declarations of the attribute named fnat on the nonterminal named fnnt.
 */
public final class PgetOccursDcl {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object fnat, final Object fnnt, final Object e) {
		try {
			// fnat is forced once, before the loop, so each comparison reuses the same String.
			final String at = common.Util.demand(fnat).toString();
			final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
			for (common.ConsCell c = PgetAttrOccursOn.invoke(originCtx, fnnt, e); !c.nil(); c = c.tail()) {
				// The comparison is exact String.equals, so names must match in full; a stored
				// name differing only in case is skipped.
				if (syn(c.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo).toString().equals(at)) {
					// Every match is kept, so the result can hold more than one declaration for
					// the same attribute.
					found.add(c.head());
				}
			}
			common.ConsCell result = common.ConsCell.nil;
			// Prepending from the back restores the order of PgetAttrOccursOn. When nothing
			// matches the result is nil.
			for (int i = found.size() - 1; i >= 0; i--) {
				result = new common.ConsCell(found.get(i), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getOccursDcl", t);
		}
	}

	/**
	 * Forces x, decorates it at the top with no inherited values unless it is already decorated,
	 * and returns synthesized attribute i cast unchecked.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children are positional: attribute name, nonterminal name, then environment.
			return PgetOccursDcl.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getOccursDcl";
		}
	}
}
